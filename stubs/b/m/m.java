package b.m;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the shrunk Room shared statement: one compiled statement that is reused while it is
 * not in use, and a fresh one while it is.
 */
public abstract class m {

    /** Whether the cached statement is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public b.o.a.f.f c;
    private final h database;

    public m(h database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String b();

    public b.o.a.f.f a() {
        database.b();
        if (!a.compareAndSet(false, true)) {
            return database.compileStatement(b());
        }
        if (c == null) {
            c = database.compileStatement(b());
        }
        return c;
    }

    public void c(b.o.a.f.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
