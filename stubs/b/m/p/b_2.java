package b.m.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import b.m.h;
import b.m.j;

/** Stand-in for the shrunk Room database utilities. */
public class b_2 {

    public static Cursor c(h database, j query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query);
    }
}
