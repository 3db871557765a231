/*
 * Callbacks for a popup ad's outcome: closed, or failed to show.
 */
package com.dornedor.aot.shimeji.ads;

/**
 * Told when a popup ad closes, or when none could be shown.
 */
public interface PopupAdsListener {
    void OnClose();

    void OnShowFail();
}
