package b.m;

/** Stand-in for the shrunk Room container of a database's LiveData. */
public class e {

    public final h b;

    public e(h database) {
        b = database;
    }
}
