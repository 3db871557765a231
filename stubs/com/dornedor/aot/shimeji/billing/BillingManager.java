/*
 * Stand-in for the app store's billing service, which is not rebuilt here: no purchase is ever
 * made, so premium always answers unpaid.
 */
package com.dornedor.aot.shimeji.billing;

public class BillingManager {

    private static final BillingManager instance = new BillingManager();

    public static BillingManager getInstance() {
        return instance;
    }

    public boolean purchasePremium() {
        return false;
    }
}
