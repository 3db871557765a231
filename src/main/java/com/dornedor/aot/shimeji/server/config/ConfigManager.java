/*
 * Deserializes assets/config.json with Gson straight into a ConfigManager, whose private fields
 * are filled from matching JSON keys. init runs from App.onCreate, and a missing file makes it
 * throw, which stops the app at start.
 */
package com.dornedor.aot.shimeji.server.config;

import android.content.Context;

import com.dornedor.aot.shimeji.server.config.fb.Fanpage;
import com.dornedor.aot.shimeji.server.config.moreapp.MoreApp;
import com.dornedor.aot.shimeji.server.config.shopping.Shopping;
import com.dornedor.aot.shimeji.server.config.youtube.Youtube;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's config, read once from the bundled assets/config.json: there is no config server.
 * An entry left out of the file is null.
 */
public class ConfigManager {

    private static ConfigManager instance;

    /**
     * Filled by field name from the keys "fanpage", "youtube", "shopping" and "moreApp".
     */
    private Fanpage fanpage;
    private Youtube youtube;
    private Shopping shopping;
    private List<MoreApp> moreApp;

    public static void init(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("config.json"), "UTF-8")) {
            instance = new Gson().fromJson(reader, ConfigManager.class);
        } catch (IOException e) {
            throw new IllegalStateException("config.json is missing from the assets", e);
        }
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public Fanpage getFanpage() {
        return fanpage;
    }

    public Youtube getYoutube() {
        return youtube;
    }

    public Shopping getShopping() {
        return shopping;
    }

    public List<MoreApp> getMoreApp() {
        // A missing list gives a fresh empty one on each call, so callers can loop without a null
        // check; adding to it changes nothing stored.
        return moreApp == null ? new ArrayList<MoreApp>() : moreApp;
    }
}
