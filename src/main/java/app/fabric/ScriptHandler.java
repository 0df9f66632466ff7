/*
 * Receives script messages on its looper and runs the "script" string from each message's bundle
 * in the activity's web view, discarding the result.
 */
package app.fabric;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bikaba.letteringer.MainActivity;

public class ScriptHandler extends Handler {

    public final MainActivity activity;

    public ScriptHandler(MainActivity activity, Looper looper){
        super(looper);

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message){
        // A message without a "script" entry passes null to evaluateJavascript.
        String script = message.getData().getString("script");
        activity.webView.evaluateJavascript(script, null);
    }
}
