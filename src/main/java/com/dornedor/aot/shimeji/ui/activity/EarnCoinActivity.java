/*
 * Shows the stored coin count and credits coins when a popup ad closes; the balance lives in
 * SharedPreferenceUtil, so it outlives the activity.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.ads.AdsManager;
import com.dornedor.aot.shimeji.ads.PopupAdsListener;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

/**
 * Shows the coin balance; each ad watched to its close adds COINS_PER_AD.
 */
public class EarnCoinActivity extends AppCompatActivity {

    public static final int COINS_PER_AD = 10;

    @BindView(R.id.tv_coins)
    public TextView tvCoins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_coin);
        // Needs the content view set first, since binding looks up tv_coins in it.
        ButterKnife.bind(this);
        showCoins();
    }

    @OnClick(R.id.btn_watch_ad)
    public void watchAd() {
        AdsManager.getInstance().showPopup(new PopupAdsListener() {
            @Override
            public void OnClose() {
                // Only a closed ad credits coins: with 30 coins, closing one shows 40. A failed
                // show adds nothing.
                SharedPreferenceUtil.getInstance().addCoins(COINS_PER_AD);
                showCoins();
            }

            @Override
            public void OnShowFail() {

            }
        });
    }

    private void showCoins() {
        // Reread from preferences each time, so the text matches the stored value.
        tvCoins.setText(String.valueOf(SharedPreferenceUtil.getInstance().getCoins()));
    }
}
