package c.c.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Play services object wrapper, an interface carried by a binder. */
public interface a_2 extends IInterface {

    /** The binder side of the interface. */
    abstract class a_3 extends Binder implements a_2 {

        static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the binder's local interface of this type, else a wrapper of the binder. */
        public static a_2 T0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
