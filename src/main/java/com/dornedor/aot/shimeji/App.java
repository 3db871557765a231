/*
 * Initializes the preference, database and config singletons when the process starts, before any
 * activity or service runs, so their getInstance() calls return non-null.
 */
package com.dornedor.aot.shimeji;

import android.app.Application;

import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.server.config.ConfigManager;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

/**
 * Hands the application context to the singletons that callers reach with getInstance().
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtil.init(this);
        DBProxy.init(this);
        ConfigManager.init(this);
    }
}
