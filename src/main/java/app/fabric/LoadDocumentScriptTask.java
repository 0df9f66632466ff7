/*
 * Looks up one document by id and posts the page a script that triggers the
 * 'webview:fabricdocs:retrive' event on window with that document. The script travels through the
 * supplied Handler in a message bundle under the key "script", which ScriptHandler evaluates in
 * the web view. Only the first matching row is used, and when no row matches nothing is sent.
 */
package app.fabric;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bikaba.letteringer.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadDocumentScriptTask implements Runnable {

    public final MainActivity activity;
    public final String id;
    public final Handler handler;

    public LoadDocumentScriptTask(MainActivity activity, String id, Handler handler) {
        this.activity = activity;
        this.id = id;
        this.handler = handler;
    }

    @Override
    public void run() {
        FabricDocumentDaoImpl dao = (FabricDocumentDaoImpl) activity.viewModel.repository.dao;
        FabricDocument doc = null;
        b.m.j query = b.m.j.c("SELECT * FROM fabric_documents WHERE id = ?", 1);
        if (id == null) {
            query.e(1);
        } else {
            query.f(1, id);
        }
        dao.database.b();
        Cursor cursor = b.m.p.b_2.c(dao.database, query, false, null);
        try {
            int idColumn = b.b.k.k.i.a0(cursor, "id");
            int titleColumn = b.b.k.k.i.a0(cursor, "title");
            int savedStatesColumn = b.b.k.k.i.a0(cursor, "saved_states_json_text");
            int thumbUrlColumn = b.b.k.k.i.a0(cursor, "thumb_url");
            int createdOnColumn = b.b.k.k.i.a0(cursor, "created_on");
            if (cursor.moveToFirst()) {
                doc = new FabricDocument(cursor.getString(idColumn), cursor.getString(titleColumn), cursor.getString(savedStatesColumn), cursor.getString(thumbUrlColumn), cursor.getString(createdOnColumn));
            }
        } finally {
            cursor.close();
            // The query is built fresh for this one lookup, so it is released as soon as the
            // cursor closes.
            query.g();
        }
        // A deleted or stale id has no row: nothing is sent to the page.
        if (doc == null) {
            Log.d(MainActivity.logTag, new StringBuilder().append("No document with id : ").append(id).toString());
            return;
        }

        // Saved-state text that is not a valid JSON object is caught here and leaves savedStates
        // null, so the page receives savedStates: null instead of the task stopping.
        JSONObject savedStates = null;
        try {
            savedStates = new JSONObject(doc.savedStatesJsonText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each value goes in as a JavaScript literal. Strings pass through JSONObject.quote, which
        // escapes quotes and backslashes, so a title of He said "hi" becomes "He said \"hi\"".
        // String.valueOf turns a null title, thumbUrl or createdOn into the quoted text "null".
        String script = new StringBuilder()
                .append("(function(){")
                .append("  $(window).trigger('webview:fabricdocs:retrive', {")
                .append("    fabricDocuments: [{")
                .append("      id: ").append(idLiteral(doc.id)).append(",")
                .append("      title: ").append(JSONObject.quote(String.valueOf(doc.title))).append(",")
                .append("      savedStates: ").append(savedStates != null ? savedStates.toString() : "null").append(",")
                .append("      thumbUrl: ").append(JSONObject.quote(String.valueOf(doc.thumbUrl))).append(",")
                .append("      createdOn : ").append(JSONObject.quote(String.valueOf(doc.createdOn)))
                .append("    }]")
                .append("  })")
                .append("})();")
                .toString();

        // The message goes to the handler's own target, so the script is handled on that handler's
        // looper thread; ScriptHandler reads it back under the "script" key.
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("script", script);
        message.setData(bundle);
        message.sendToTarget();

        Log.d(MainActivity.logTag, new StringBuilder().append("savedStatesJsonText : ").append(doc.savedStatesJsonText).toString());
    }

    /**
     * Turns an id into a script literal: null gives null, and an optional minus followed by
     * digits, such as -42, passes through as a number. Anything else, such as a1, is quoted as
     * "a1".
     */
    private static String idLiteral(String value) {
        if (value == null) {
            return "null";
        }
        if (value.matches("-?\\d+")) {
            return value;
        }
        return JSONObject.quote(value);
    }

}
