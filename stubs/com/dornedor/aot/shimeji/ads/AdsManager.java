/*
 * Stand-in for the ad network: no ad service exists here. The banner slot is hidden, and a popup
 * reports itself closed at once, so the code that runs after an ad still runs.
 */
package com.dornedor.aot.shimeji.ads;

import android.view.View;

public class AdsManager {

    private static final AdsManager instance = new AdsManager();

    public static AdsManager getInstance() {
        return instance;
    }

    public void showBanner(View adView) {
        adView.setVisibility(View.GONE);
    }

    public void showPopup(PopupAdsListener listener) {
        listener.OnClose();
    }
}
