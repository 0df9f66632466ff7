package b.m;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shrunk Room database base class, on Android's own SQLite. A subclass named
 * {@code <Class>_Impl} gives the tables and creates the schema.
 */
public abstract class h {

    public SQLiteDatabase database;
    public f e;
    /** Runs the queries of observed LiveData off the main thread. */
    public final ExecutorService queryExecutor = Executors.newSingleThreadExecutor();

    protected abstract String[] tableNames();

    protected abstract void createAllTables(SQLiteDatabase db);

    /** Refuses the main thread. */
    public void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void c() {
        b();
        database.beginTransaction();
    }

    public void l() {
        database.setTransactionSuccessful();
    }

    /** Ends the transaction; once the outermost one ends, the tracker is told of the change. */
    public void g() {
        database.endTransaction();
        if (!database.inTransaction()) {
            e.notifyObservers();
        }
    }

    public Cursor query(j query) {
        b();
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public b.o.a.f.f compileStatement(String sql) {
        return new b.o.a.f.f(database.compileStatement(sql));
    }

    /** Builder: {@link #b()} makes {@code <Class>_Impl} and opens the named database file. */
    public static class a<T extends h> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public a(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        @SuppressWarnings("unchecked")
        public T b() {
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", ex);
            }
            db.database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            db.createAllTables(db.database);
            db.e = new f(db, db.tableNames());
            return db;
        }
    }
}
