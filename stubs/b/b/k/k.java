package b.b.k;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

/** Stand-in for a shrunk class of static helpers, in its nested class {@link i}. */
public class k {

    public static class i {

        /** The builder of the database {@code klass} kept in the file {@code name}. */
        public static <T extends b.m.h> b.m.h.a<T> Q(Context context, Class<T> klass, String name) {
            return new b.m.h.a<>(context, klass, name);
        }

        /** The index of the column, or an error naming it. */
        public static int a0(Cursor cursor, String column) {
            return cursor.getColumnIndexOrThrow(column);
        }

        /** Logs the message with its cause. */
        public static void S3(String message, Throwable cause) {
            Log.e("RemoteException", message, cause);
        }

        /** Refuses null, naming the value. */
        public static void e2(Object value, String name) {
            if (value == null) {
                throw new NullPointerException(name + " must not be null");
            }
        }
    }
}
