/*
 * The settings screen. It shows a banner and a popup ad, sets up a collapsing toolbar with an up
 * arrow, and shows or hides menu rows based on the "vip" preference and the feature settings held
 * by ConfigManager. A tap on any row, wired through ButterKnife, is handed to a MenuActionUtil
 * action or, for the request row, does nothing.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.ads.AdsManager;
import com.dornedor.aot.shimeji.ads.PopupAdsListener;
import com.dornedor.aot.shimeji.server.config.ConfigManager;
import com.dornedor.aot.shimeji.server.config.fb.Fanpage;
import com.dornedor.aot.shimeji.server.config.shopping.Shopping;
import com.dornedor.aot.shimeji.server.config.youtube.Youtube;
import com.dornedor.aot.shimeji.util.MenuActionUtil;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to happen before setSupportActionBar and collapsingToolbar.setTitle below,
        // since both use the bound fields.
        ButterKnife.bind(this);
        AdsManager.getInstance().showBanner(findViewById(R.id.publisherAdView));
        // Both popup callbacks are empty, so the screen neither waits for the popup nor reacts
        // when it closes or fails to show.
        AdsManager.getInstance().showPopup(new PopupAdsListener() {
            @Override
            public void OnClose() {

            }

            @Override
            public void OnShowFail() {

            }

        });
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // was actually set up.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Users with the "vip" flag don't see the premium row; nothing else on the screen depends
        // on it.
        boolean isVip = SharedPreferenceUtil.getInstance().getBoolean("vip");
        if (isVip) {
            findViewById(R.id.menu_action_premium).setVisibility(View.GONE);
        }
        collapsingToolbar.setTitle("Settings");
        // Each feature row is shown only when its config object is present and enabled; if it is
        // null or disabled, the row is hidden. Visibility is set in both branches, so the layout's
        // default does not matter.
        Fanpage fanpage = ConfigManager.getInstance().getFanpage();
        if (fanpage != null && fanpage.isEnable()) {
            findViewById(R.id.menu_fb).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.menu_fb).setVisibility(View.GONE);
        }
        Youtube youtube = ConfigManager.getInstance().getYoutube();
        if (youtube != null && youtube.isEnable()) {
            findViewById(R.id.menu_ytb).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.menu_ytb).setVisibility(View.GONE);
        }
        Shopping shopping = ConfigManager.getInstance().getShopping();
        if (shopping != null && shopping.isEnable()) {
            findViewById(R.id.menu_shopping).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.menu_shopping).setVisibility(View.GONE);
        }
        // The more-apps row is shown only when the list has at least one entry.
        if (ConfigManager.getInstance().getMoreApp().size() > 0) {
            findViewById(R.id.menu_more_app).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.menu_more_app).setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen and returns to the one that opened it. The
        // event still goes on to super, and super's result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.menu_action_share)
    public void share() {
        MenuActionUtil.getInstance(this).share();
    }

    @OnClick(R.id.menu_action_rate)
    public void rate() {
        MenuActionUtil.getInstance(this).rate();
    }
    @OnClick(R.id.menu_fb)
    public void community() {
        MenuActionUtil.getInstance(this).fb();
    }
    @OnClick(R.id.menu_more_app)
    public void moreapp() {
        MenuActionUtil.getInstance(this).moreApp();
    }
    @OnClick(R.id.menu_ytb)
    public void youtube() {
        MenuActionUtil.getInstance(this).ytb();
    }
    @OnClick(R.id.menu_shopping)
    public void shopping() {
        MenuActionUtil.getInstance(this).shopping();
    }


    @OnClick(R.id.menu_action_privacy)
    public void privacy() {
        MenuActionUtil.getInstance(this).privacyPolicy();
    }

    @OnClick(R.id.menu_action_request_shimeji)
    public void requestStickers() {}





    @OnClick(R.id.menu_action_about)
    public void about() {
        // Unlike the other actions, about also receives this activity as an argument.
        MenuActionUtil.getInstance(this).about(this);
    }

    @OnClick(R.id.menu_action_premium)
    public void premium() {
        MenuActionUtil.getInstance(this).premium();
    }

}
