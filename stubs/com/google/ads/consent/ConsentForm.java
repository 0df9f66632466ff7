package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the consent SDK's consent form: a plain dialog that offers personalized or
 * non-personalized ads, stores the choice and tells the listener. It has no anonymous classes, so
 * that {@link ConsentForm$3} stays its own on-show listener.
 */
public class ConsentForm {

    public enum LoadState {
        NOT_READY,
        LOADED
    }

    public LoadState loadState = LoadState.NOT_READY;
    public final ConsentFormListener listener;
    public final Context context;
    public AlertDialog dialog;

    public ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("May ads be personalized for you?")
                .setPositiveButton("Personalized", (d, which) -> close(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalized", (d, which) -> close(ConsentStatus.NON_PERSONALIZED))
                .create();
        loadState = LoadState.LOADED;
        listener.c();
    }

    private void close(ConsentStatus consentStatus) {
        ConsentInformation.c(context).setConsentStatus(consentStatus);
        dialog.dismiss();
        listener.a(consentStatus, false);
    }
}
