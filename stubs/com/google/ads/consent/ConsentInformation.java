package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information; a plain stand-in with no consent server:
 * the status is kept in the context's shared preferences, and as no place can be known here, the
 * request counts as in the EEA or unknown.
 */
public class ConsentInformation {

    private static final String PREFERENCES = "consent";
    private static final String STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static ConsentInformation c(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentData f() {
        ConsentData data = new ConsentData();
        data.underAgeOfConsent = false;
        data.isRequestLocationInEeaOrUnknown = true;
        return data;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS, consentStatus.name()).apply();
    }

    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        listener.b(getConsentStatus());
    }
}
