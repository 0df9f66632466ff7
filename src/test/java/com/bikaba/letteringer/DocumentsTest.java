/*
 * Runs the document bridge end to end under Robolectric: it saves, lists, opens and deletes
 * documents through MainActivity and reads the scripts sent to the WebView. Setup drops the cached
 * database, starts the activity and fires onPageFinished by hand so that the list observer is
 * attached. settle drains both executors and then idles the main looper, so every script has been
 * evaluated before the checks read it.
 */
package com.bikaba.letteringer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.fabric.FabricDocument;
import app.fabric.InsertDocumentTask;
import app.fabric.LoadDocumentScriptTask;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        FabricDocumentDatabase.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.webView.getWebViewClient().onPageFinished(activity.webView, "file:///android_asset/index.html");
        settle();
    }

    /** Waits for the page's tasks and the list query, then runs what they posted to the main looper. */
    private void settle() throws Exception {
        // The page executor is drained first because its writes can queue work on the query
        // executor; each empty task returns only after everything queued ahead of it.
        activity.executor.submit(() -> { }).get();
        FabricDocumentDatabase.instance.queryExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastScript() {
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private JSONArray listedDocuments() throws Exception {
        String script = lastScript();
        assertTrue(script, script.contains("$(window).trigger('webview:fabricdocs:retrive'"));
        // The list is the text from the first [ to the last ], parsed back as JSON.
        return new JSONArray(script.substring(script.indexOf('['), script.lastIndexOf(']') + 1));
    }

    @Test
    public void savesListsOpensAndDeletesDocuments() throws Exception {
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        // showDocuments calls $(window).trigger, so the page must load jQuery; opening
        // jquery.min.js fails if that asset is missing.
        String page = new String(activity.getAssets().open("index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<script src=\"jquery.min.js\"></script>"));
        activity.getAssets().open("jquery.min.js").close();
        assertEquals(0, listedDocuments().length());

        // Id 2 is saved first, yet id 1 is listed first, so the list is not in save order.
        activity.saveDocument("2", "Second", "{\"objects\":[2]}", "two.png", "2026-12-02");
        activity.saveDocument("1", "First", "{\"objects\":[1]}", "one.png", "2026-12-01");
        settle();
        JSONArray documents = listedDocuments();
        assertEquals(2, documents.length());
        assertEquals("1", documents.getJSONObject(0).getString("id"));
        assertEquals("First", documents.getJSONObject(0).getString("title"));
        assertEquals("one.png", documents.getJSONObject(0).getString("thumbUrl"));
        assertEquals("2026-12-01", documents.getJSONObject(0).getString("createdOn"));
        assertEquals("2", documents.getJSONObject(1).getString("id"));
        assertTrue(!lastScript().contains("savedStates"));

        activity.loadDocument("1");
        settle();
        String opened = lastScript();
        // Spacing is matched exactly: id 1 appears unquoted, and there is a space before the colon
        // after createdOn.
        assertTrue(opened, opened.contains("id: 1,"));
        assertTrue(opened, opened.contains("title: \"First\","));
        assertTrue(opened, opened.contains("savedStates: {\"objects\":[1]},"));
        assertTrue(opened, opened.contains("thumbUrl: \"one.png\","));
        assertTrue(opened, opened.contains("createdOn : \"2026-12-01\""));

        activity.deleteDocument("2");
        settle();
        documents = listedDocuments();
        assertEquals(1, documents.length());
        assertEquals("1", documents.getJSONObject(0).getString("id"));
    }

    @Test
    public void keepsStoredRowsAndQuotesOtherIds() throws Exception {
        // A second save with the same id and a delete of an unknown id change nothing: one row
        // remains, still titled Stored.
        activity.saveDocument("a-1", "Stored", "not json", null, null);
        activity.saveDocument("a-1", "Second save", "{}", null, null);
        activity.deleteDocument("unknown");
        settle();
        JSONArray documents = listedDocuments();
        assertEquals(1, documents.length());
        assertEquals("Stored", documents.getJSONObject(0).getString("title"));

        activity.loadDocument("a-1");
        settle();
        assertTrue(lastScript(), lastScript().contains("id: \"a-1\","));
        // Saved states that are not JSON open as null.
        assertTrue(lastScript(), lastScript().contains("savedStates: null,"));

        // An id with no row also gives savedStates null.
        activity.executor.submit(new LoadDocumentScriptTask(activity, "unknown", activity.scriptHandler)).get();
        settle();
        assertTrue(lastScript(), lastScript().contains("savedStates: null,"));
    }

    @Test(expected = IllegalStateException.class)
    public void databaseRefusesTheMainThread() {
        // Run on the test thread, which under Robolectric is the main looper's thread, so the
        // database refuses it.
        new InsertDocumentTask(activity.viewModel.repository, new FabricDocument("1", "t", "{}", null, null)).run();
    }
}
