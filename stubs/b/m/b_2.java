package b.m;

/** Stand-in for the shrunk Room insert adapter. */
public abstract class b_2<T> extends m {

    public b_2(h database) {
        super(database);
    }

    public abstract void d(b.o.a.f.f statement, T entity);

    public final void e(T entity) {
        b.o.a.f.f statement = a();
        try {
            d(statement, entity);
            statement.b.executeInsert();
        } finally {
            c(statement);
        }
    }
}
