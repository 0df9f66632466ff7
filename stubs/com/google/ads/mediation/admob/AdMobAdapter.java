package com.google.ads.mediation.admob;

/** Stand-in for the ads SDK's mediation adapter class, named as the key of network extras. */
public final class AdMobAdapter {
}
