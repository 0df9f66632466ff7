package com.bikaba.letteringer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts MainActivity under Robolectric, the way this app runs here, and prints what it shows:
 * {@code mvn -q test -Dtest=StartApp}. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String page = shadowOf(activity.webView).getLastLoadedUrl();
        activity.webView.getWebViewClient().onPageFinished(activity.webView, page);
        activity.executor.submit(() -> { }).get();
        FabricDocumentDatabase.instance.queryExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Page: " + page);
        System.out.println("Page script: " + shadowOf(activity.webView).getLastEvaluatedJavascript());
        System.out.println("Consent form showing: " + ShadowDialog.getLatestDialog().isShowing());
        System.out.println("Catalog: " + activity.skuDetailsList);
    }
}
