package c.c.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's ad request, built from {@link a_2}: it keeps the network extras. */
public class e {

    public final Map<Class<?>, Bundle> networkExtras;

    public e(a_2 builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public a_2 a(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }
    }
}
