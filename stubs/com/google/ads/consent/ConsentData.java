package com.google.ads.consent;

/** Stand-in for the consent SDK's consent data. */
public class ConsentData {

    public boolean underAgeOfConsent;
    public boolean isRequestLocationInEeaOrUnknown;
}
