package c.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad; a plain stand-in that shows nothing and keeps the last
 * request it was asked to load.
 */
public class i {

    public e loadedRequest;

    public i(Context context) {
    }

    public void a(e request) {
        loadedRequest = request;
    }
}
