package c.c.b.a.e.a;

/** Stand-in for a shrunk Play services type that StringUtils takes as a value. */
public class m52 {
}
