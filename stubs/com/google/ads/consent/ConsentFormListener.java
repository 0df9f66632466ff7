package com.google.ads.consent;

/** Stand-in for the consent SDK's consent form listener. */
public abstract class ConsentFormListener {

    /** The form has loaded. */
    public void c() {
    }

    /** The form has closed with the user's choice. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form failed. */
    public void b(String errorDescription) {
    }
}
