/*
 * Reacts to consent-form events for the main activity. One callback shows the form held on the
 * activity. Another turns the user's chosen consent status into the activity's ad-personalization
 * flag and then starts ad loading, and a third ignores form errors. Showing the form needs the
 * activity's consentForm to be set beforehand: if it is null nothing happens, and each failure to
 * display is reported through the form's own listener rather than thrown.
 */
package app.fabric;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.bikaba.letteringer.MainActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentForm$3;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * 同意フォーム用のリスナー
 */
public class ConsentFormCallback extends ConsentFormListener {

    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void c() {
        // Show the consent form, reporting an error when it cannot be displayed
        ConsentForm consentForm = activity.consentForm;
        if (consentForm != null) {
            ConsentFormListener listener;
            String errorDescription;
            // A form that has not finished loading is not shown, and the listener gets a readable
            // reason instead.
            if (consentForm.loadState != ConsentForm.LoadState.LOADED) {
                listener = consentForm.listener;
                errorDescription = "Consent form is not ready to be displayed.";
            } else {
                ConsentInformation information = ConsentInformation.c(consentForm.context);
                boolean underAgeOfConsent;
                // The under-age flag is read while holding the lock on the shared consent
                // information object.
                synchronized (information) {
                    underAgeOfConsent = information.f().underAgeOfConsent;
                }
                // Users tagged as under the age of consent never see the form.
                if (underAgeOfConsent) {
                    listener = consentForm.listener;
                    errorDescription = "Error: tagged for under age of consent";
                } else {
                    // The dialog fills the window, and its transparent background leaves only the
                    // form's content visible.
                    consentForm.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    consentForm.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    consentForm.dialog.setOnShowListener(new ConsentForm$3(consentForm));
                    consentForm.dialog.show();
                    // A dialog that is showing ends the call with no callback; only a dialog that
                    // did not appear falls through to the error report.
                    if (consentForm.dialog.isShowing()) {
                        return;
                    }
                    listener = consentForm.listener;
                    errorDescription = "Consent form could not be displayed.";
                }
            }
            // Every failure path above reaches this single error callback with the reason chosen
            // on that path.
            listener.b(errorDescription);
        }
    }

    @Override
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // UNKNOWN is treated like NON_PERSONALIZED, so a user with no recorded choice gets
        // non-personalized ads; ads are loaded after the switch for any status.
        switch (consentStatus){
            case NON_PERSONALIZED :
            case UNKNOWN :
                activity.useNonPersonalizedAds = true;
                break;
            case PERSONALIZED :
                activity.useNonPersonalizedAds = false;
                break;
        }
        MainActivity.loadAds(activity);
    }

    /**
     * Form errors are ignored here, and this callback does not start ad loading.
     */
    @Override
    public void b(String errorDescription) {
        // Consent form error.
    }

}
