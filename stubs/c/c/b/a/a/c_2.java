package c.c.b.a.a;

/** Stand-in for the ads SDK's listener base class; a plain stand-in, no ad network behind it. */
public abstract class c_2 {

    public void h() {
    }
}
