package app.fabric;

import android.os.Bundle;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;

import com.bikaba.letteringer.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * 広告の読み込みリスナー
 */
public class AdLoadListener extends c_2 {

    public final MainActivity activity;

    public AdLoadListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void h(){
        e adRequest;
        if (activity.useNonPersonalizedAds) {
            // Non-personalized ads.
            // Request an ad without requesting personalized ads.
            Bundle bundle = activity.getNonPersonalizedAdsBundle();
            e.a_2 builder = new e.a_2();

            builder.a(AdMobAdapter.class, bundle);
            adRequest = new e(builder);
        } else {
            // Personalized ads.
            // Request an ad and allow the SDK to return personalized ads.
            e.a_2 builder = new e.a_2();

            adRequest = new e(builder);
        }

        activity.interstitialAd.a(adRequest);

    }
}
