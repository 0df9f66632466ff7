/*
 * Drives MainActivity's consent and ad startup under Robolectric. Declining the consent dialog
 * must load an interstitial whose request carries npa=1 and must store non-personalized consent. A
 * stored personalized consent skips the form and sends no extras. The second test calls
 * ConsentFormCallback directly for the not-ready and unknown-status branches.
 */
package com.bikaba.letteringer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import app.fabric.ConsentFormCallback;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetDatabase() {
        // Clearing the static instance makes the repository build a fresh database for this test's
        // application.
        FabricDocumentDatabase.instance = null;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void consentChoiceDecidesTheAdRequest() {
        MainActivity first = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No ad is made before the user answers.
        assertNull(first.interstitialAd);

        // The negative button chooses non-personalized ads; idling the main looper runs what the
        // click posted before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1", first.interstitialAd.loadedRequest.networkExtras.get(AdMobAdapter.class).getString("npa"));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.c(first).getConsentStatus());

        // The stored status carries over to the next activity: with PERSONALIZED, no form is built
        // and the request has no network extras.
        ConsentInformation.c(first).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity second = start();
        assertNull(second.consentForm);
        assertTrue(second.interstitialAd.loadedRequest.networkExtras.isEmpty());
    }

    @Test
    public void formBranches() {
        MainActivity activity = start();
        List<String> errors = new ArrayList<>();
        activity.consentForm = new ConsentForm(activity, new ConsentFormListener() {
            @Override
            public void b(String errorDescription) {
                errors.add(errorDescription);
            }
        });
        // Clearing the dialogs first lets the later assertNull prove that no dialog was shown.
        ShadowDialog.reset();
        // With a form that was never loaded, the callback yields the not-ready error through the
        // listener.
        new ConsentFormCallback(activity).c();
        assertEquals(List.of("Consent form is not ready to be displayed."), errors);
        assertNull(ShadowDialog.getLatestDialog());

        activity.useNonPersonalizedAds = false;
        // UNKNOWN is handled like a refusal: the flag turns true and the request carries npa=1.
        new ConsentFormCallback(activity).a(ConsentStatus.UNKNOWN, false);
        assertTrue(activity.useNonPersonalizedAds);
        assertEquals("1", activity.interstitialAd.loadedRequest.networkExtras.get(AdMobAdapter.class).getString("npa"));
    }
}
