/*
 * Each action starts an activity or a dialog from the wrapped Context. Link actions go through
 * open as ACTION_VIEW intents, and moreApp builds a list dialog from ConfigManager's entries.
 * about reads the installed versionName, and premium records the vip flag in SharedPreferenceUtil
 * only when BillingManager reports a purchase.
 */
package com.dornedor.aot.shimeji.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.billing.BillingManager;
import com.dornedor.aot.shimeji.server.config.ConfigManager;
import com.dornedor.aot.shimeji.server.config.moreapp.MoreApp;

import java.util.List;

/**
 * The actions of the settings menu. The links come from ConfigManager, except the app's own
 * store page and the privacy policy.
 */
public class MenuActionUtil {

    /**
     * Dialogs are built on this context, so moreApp needs one that can host them, such as an
     * Activity.
     */
    private final Context mContext;

    private MenuActionUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Returns a new object on each call; nothing is shared between calls.
     */
    public static MenuActionUtil getInstance(Context context) {
        return new MenuActionUtil(context);
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getStoreLink());
        // The chooser lets the user pick which app sends the store link.
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.share)));
    }

    public void rate() {
        open(getStoreLink());
    }

    public void fb() {
        open(ConfigManager.getInstance().getFanpage().getLink());
    }

    public void ytb() {
        open(ConfigManager.getInstance().getYoutube().getLink());
    }

    public void shopping() {
        open(ConfigManager.getInstance().getShopping().getLink());
    }

    public void privacyPolicy() {
        open(mContext.getString(R.string.privacy_policy_link));
    }

    public void moreApp() {
        final List<MoreApp> apps = ConfigManager.getInstance().getMoreApp();
        // names keeps the order of apps, so the index the dialog passes back picks the same entry.
        // For example, tapping the second row gives which = 1 and opens the link of apps.get(1).
        // An empty list gives a dialog with no rows.
        String[] names = new String[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).getName();
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.more_apps)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        open(apps.get(which).getLink());
                    }
                })
                .show();
    }

    public void about(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package; if it still fails, about throws
            // instead of showing the dialog.
            throw new IllegalStateException(e);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.about)
                .setMessage(activity.getString(R.string.about_message, activity.getString(R.string.app_name), version))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void premium() {
        // Only a true result sets vip; a false one leaves the stored flag unchanged and shows
        // premium_unpaid.
        if (BillingManager.getInstance().purchasePremium()) {
            SharedPreferenceUtil.getInstance().putBoolean("vip", true);
        } else {
            Toast.makeText(mContext, R.string.premium_unpaid, Toast.LENGTH_SHORT).show();
        }
    }

    private String getStoreLink() {
        return "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
    }

    private void open(String link) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
