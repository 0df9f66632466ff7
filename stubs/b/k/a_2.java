package b.k;

import android.app.Application;

/** Stand-in for the shrunk lifecycle application view model base class. */
public class a_2 {

    public a_2(Application application) {
    }
}
