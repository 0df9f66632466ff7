/*
 * Hosts a WebView page that saves, lists, opens and deletes fabric documents through bridge
 * methods, and at start asks for ad consent and product details. onCreate loads the local page.
 * When the page finishes, the view model's document list is observed, and showDocuments renders
 * every change into the page as a jQuery event. The bridge methods only queue tasks on one
 * single-thread executor, so saves, deletes and loads run in call order off the main thread.
 * onDestroy removes the observer and shuts the executor down.
 */
package com.bikaba.letteringer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import app.fabric.AdLoadListener;
import app.fabric.ConsentFormCallback;
import app.fabric.ConsentUpdateListener;
import app.fabric.DeleteDocumentTask;
import app.fabric.FabricDocument;
import app.fabric.FabricDocumentViewModel;
import app.fabric.FabricViewModelFactory;
import app.fabric.InsertDocumentTask;
import app.fabric.LoadDocumentScriptTask;
import app.fabric.ScriptHandler;
import app.fabric.SkuDetailsListener;
import app.fabric.SkuList;

import c.a.a.a.d;
import c.c.b.a.a.i;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one screen: a WebView page that keeps fabric documents through the bridge object "Android".
 */
public class MainActivity extends Activity {

    public static final String logTag = "MainActivity";

    public boolean useNonPersonalizedAds;
    public i interstitialAd;
    public ConsentForm consentForm;
    public FabricDocumentViewModel viewModel;
    public WebView webView;
    public SkuList skuDetailsList;
    public ScriptHandler scriptHandler;
    /** Runs every database task of the page, off the main thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A single fixed instance, so each removeObserver call finds the observer that was added; a
     * fresh method reference each time would not equal it.
     */
    public final Observer<List<FabricDocument>> documentsObserver = this::showDocuments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scriptHandler = new ScriptHandler(this, Looper.getMainLooper());
        viewModel = new FabricViewModelFactory(getApplication()).a(FabricDocumentViewModel.class);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches only the methods annotated with @JavascriptInterface, as
        // window.Android.
        webView.addJavascriptInterface(this, "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Observing anew hands the loaded page the current list.
                viewModel.documents.removeObserver(documentsObserver);
                // observeForever is not tied to the activity's lifecycle, so onDestroy has to
                // remove it.
                viewModel.documents.observeForever(documentsObserver);
            }
        });
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);

        ConsentInformation.c(this).requestConsentInfoUpdate(new ConsentUpdateListener(this));

        skuDetailsList = new SkuList(this);
        // Asks about the sku value of each catalog entry, in catalog order; the answer goes to
        // SkuDetailsListener.
        List<String> skus = new ArrayList<>();
        for (HashMap<String, Object> map : skuDetailsList) {
            skus.add((String) map.get("sku"));
        }
        new d(this).querySkuDetails(skus, new SkuDetailsListener(this));
    }

    @Override
    protected void onDestroy() {
        viewModel.documents.removeObserver(documentsObserver);
        // Queued tasks still finish, but a bridge call after this is rejected with
        // RejectedExecutionException.
        executor.shutdown();
        super.onDestroy();
    }

    @JavascriptInterface
    public void saveDocument(String id, String title, String savedStatesJsonText, String thumbUrl, String createdOn) {
        // Saving an id that is already stored leaves the first row unchanged, as DocumentsTest
        // shows.
        executor.execute(new InsertDocumentTask(viewModel.repository, new FabricDocument(id, title, savedStatesJsonText, thumbUrl, createdOn)));
    }

    @JavascriptInterface
    public void deleteDocument(String id) {
        executor.execute(new DeleteDocumentTask(viewModel.repository, id));
    }

    @JavascriptInterface
    public void loadDocument(String id) {
        // The task runs off the main thread and passes its script to scriptHandler, which runs on
        // the main looper, where the WebView may be used.
        executor.execute(new LoadDocumentScriptTask(this, id, scriptHandler));
    }

    /** Hands the page the list of documents, without their saved states. */
    public void showDocuments(List<FabricDocument> documents) {
        JSONArray fabricDocuments = new JSONArray();
        try {
            // JSONObject.put drops a key whose value is null, so a document saved without a
            // thumbUrl is listed with no thumbUrl key.
            for (FabricDocument document : documents) {
                fabricDocuments.put(new JSONObject()
                        .put("id", document.id)
                        .put("title", document.title)
                        .put("thumbUrl", document.thumbUrl)
                        .put("createdOn", document.createdOn));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The array's text is spliced in as a JavaScript literal, and the page must listen for the
        // event name spelled exactly as here.
        webView.evaluateJavascript("(function(){  $(window).trigger('webview:fabricdocs:retrive', {    fabricDocuments: "
                + fabricDocuments + "  })})();", null);
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    public static void loadAds(MainActivity activity) {
        activity.interstitialAd = new i(activity);
        new AdLoadListener(activity).h();
    }

    public static void showConsentForm(MainActivity activity) {
        activity.consentForm = new ConsentForm(activity, new ConsentFormCallback(activity));
        activity.consentForm.load();
    }
}
