// Stand-in for the Google Mobile Ads interstitial, which no registry here serves. The app only
// declares fields of this type.
package com.google.android.gms.ads;

/**
 * The real class loads and shows full-screen ads.
 */
public class InterstitialAd {
}
