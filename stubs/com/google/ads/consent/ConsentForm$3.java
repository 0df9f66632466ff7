package com.google.ads.consent;

import android.content.DialogInterface;

/** Stand-in for the consent form's on-show listener: a shown form waits for a choice. */
public class ConsentForm$3 implements DialogInterface.OnShowListener {

    private final ConsentForm form;

    public ConsentForm$3(ConsentForm form) {
        this.form = form;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        form.dialog.setCancelable(false);
    }
}
