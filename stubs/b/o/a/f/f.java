package b.o.a.f;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the shrunk compiled statement of the SQLite support library. */
public class f {

    public final SQLiteStatement b;

    public f(SQLiteStatement statement) {
        b = statement;
    }

    /** Executes an update or delete, giving the number of rows changed. */
    public int a() {
        return b.executeUpdateDelete();
    }
}
