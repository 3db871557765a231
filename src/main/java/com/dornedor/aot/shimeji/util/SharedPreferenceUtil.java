/*
 * Wraps the private "shimeji" SharedPreferences file in one process-wide object. init must create
 * that object before getInstance returns anything but null. Flags read false and coins read 0 when
 * they are absent.
 */
package com.dornedor.aot.shimeji.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: switches such as "enable_shimeji" and "vip", and the coin balance.
 */
public class SharedPreferenceUtil {

    private static SharedPreferenceUtil instance;

    private final SharedPreferences mPreferences;

    private SharedPreferenceUtil(Context context) {
        mPreferences = context.getSharedPreferences("shimeji", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreferenceUtil(context);
    }

    public static SharedPreferenceUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getCoins() {
        return mPreferences.getInt("coins", 0);
    }

    public void addCoins(int coins) {
        // Adds to the balance read just before the write, and a negative argument subtracts: 30
        // stored plus -10 writes 20.
        mPreferences.edit().putInt("coins", getCoins() + coins).apply();
    }
}
