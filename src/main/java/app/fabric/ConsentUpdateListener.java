/*
 * Decides, once the consent status is known, whether to load ads right away or to show the consent
 * form first. A PERSONALIZED or NON_PERSONALIZED status sets the activity's non-personalized flag
 * and loads ads. An UNKNOWN status shows the form only when the request is in the EEA or its
 * location is unknown; otherwise it loads ads with the flag left as it was.
 */
package app.fabric;

import com.bikaba.letteringer.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * 広告の配信用ID等の取得状況に応じて処理を変化させるリスナー
 * 同意状況が分かっている場合は広告のロードを開始し、EEA内または所在地不明の場合は、同意フォームを表示する
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                activity.useNonPersonalizedAds = false;
                MainActivity.loadAds(activity);
                break;
            case NON_PERSONALIZED:
                activity.useNonPersonalizedAds = true;
                MainActivity.loadAds(activity);
                break;
            // Outside the EEA, an unknown status loads ads without changing useNonPersonalizedAds.
            case UNKNOWN:
                ConsentInformation consentInformation = ConsentInformation.c(activity.getBaseContext());
                if (consentInformation.f().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentForm(activity);
                } else {
                    MainActivity.loadAds(activity);
                }
                break;
        }
    }

    /**
     * A failed status update is ignored, so neither ads nor the form are started from here.
     */
    @Override
    public void a(String errorDescription) {
    }
}
