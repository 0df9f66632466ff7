package b.m;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** Stand-in for the shrunk Room query: its SQL and its text or NULL bind arguments. */
public class j {

    public final String sql;
    private final String[] bindings;

    private j(String sql, int count) {
        this.sql = sql;
        this.bindings = new String[count];
    }

    /**
     * Makes a new query on every call, unlike Room's acquire, which reuses pooled queries.
     */
    public static j c(String sql, int count) {
        return new j(sql, count);
    }

    public void e(int index) {
        bindings[index - 1] = null;
    }

    public void f(int index, String text) {
        bindings[index - 1] = text;
    }

    public void g() {
        Arrays.fill(bindings, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int n = 0; n < bindings.length; n++) {
            if (bindings[n] == null) {
                program.bindNull(n + 1);
            } else {
                program.bindString(n + 1, bindings[n]);
            }
        }
    }
}
