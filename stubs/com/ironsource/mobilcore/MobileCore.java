// Stand-in for the MobileCore ad SDK, which no registry here serves: init and showInterstitial
// accept their arguments and show no ad.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    /**
     * The real call shows a full-screen ad over the activity.
     */
    public static void showInterstitial(Activity activity, Object callback) {
    }
}
