/*
 * The app's home screen: a three-column grid of the active shimejis from DBProxy, a coin count,
 * and a switch that starts or stops ShimejiService and saves the choice under "enable_shimeji".
 * From API 23 on, the service needs permission to draw over other apps. checkPermission opens the
 * system settings screen when that permission is missing, and onActivityResult finishes the flow
 * when the user comes back. onResume rebuilds the switch state, the coin text and the grid adapter
 * every time, and the adapter callbacks add, open or remove shimejis and send intent actions to
 * the service.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.ads.AdsManager;
import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.data.model.ActiveShimeji;
import com.dornedor.aot.shimeji.lib.ShimejiService;
import com.dornedor.aot.shimeji.ui.adapter.ActiveShimejiAdapter;
import com.dornedor.aot.shimeji.util.LogUtil;
import com.dornedor.aot.shimeji.util.MenuActionUtil;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.lv_shimeji)
    public RecyclerView mLvShimeji;

    @BindView(R.id.swt_enable)
    public Switch mSwtEnable;

    @BindView(R.id.tv_coins)
    public TextView tvCoins;

    private Context mContext;

    /**
     * Request code that onActivityResult checks to recognise the return from the overlay
     * permission screen.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 3;


    private ArrayList<ActiveShimeji> mActiveShimejiList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.mContext = this;
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout; before it, mLvShimeji and the other view fields are null.
        ButterKnife.bind(this);
        AdsManager.getInstance().showBanner(findViewById(R.id.publisherAdView));

        // set layout
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mLvShimeji.setLayoutManager(gridLayoutManager);
    }

    /**
     * Returns true when overlays can be drawn right now. Below API 23 it always returns true,
     * since no runtime check is made there. When it returns false it has already launched the
     * settings screen, so callers just skip their action.
     */
    public boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }

    @OnClick(R.id.btn_settings)
    public void settings() {
        startActivity(new Intent(mContext, SettingActivity.class));

    }

    @OnClick(R.id.btn_join_community)
    public void joinCommunity() {
        MenuActionUtil.getInstance(this).fb();
    }
    @OnClick(R.id.tv_coins)
    public void earnCoins() {
        startActivity(new Intent(mContext, EarnCoinActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets the "enable_shimeji" preference to whether overlay permission was actually granted,
        // and starts the service once it is. Below API 23 nothing is written.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    SharedPreferenceUtil.getInstance().putBoolean("enable_shimeji", false);
                } else {
                    SharedPreferenceUtil.getInstance().putBoolean("enable_shimeji", true);
                    startService(new Intent(mContext, ShimejiService.class).setAction("com.start.shimeji"));
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener is removed before the saved state is restored, so restoring it does not
        // fire onCheckedChanged. Otherwise the preference would be rewritten and the service
        // started or stopped on every resume.
        mSwtEnable.setOnCheckedChangeListener(null);
        mSwtEnable.setChecked(false);
        if (SharedPreferenceUtil.getInstance().getBoolean("enable_shimeji")) {
            mSwtEnable.setChecked(true);
        } else {
            mSwtEnable.setChecked(false);
        }
        mSwtEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.d(TAG, "onCheckedChanged " + isChecked);
                // The preference is saved as true even when the permission is still missing;
                // onActivityResult later overwrites it with whether the permission was actually
                // granted.
                SharedPreferenceUtil.getInstance().putBoolean("enable_shimeji", isChecked);
                if (isChecked) {
                    // When permission is missing, onActivityResult starts the service once it is granted.
                    if (checkPermission()) {
                        startService(new Intent(mContext, ShimejiService.class)
                                .setAction("com.start.shimeji"));
                    }
                } else {
                    stopService(new Intent(mContext, ShimejiService.class)
                            .setAction("com.stop.shimeji"));
                }
            }
        });
        // Reloaded on every resume so that shimejis added or removed and coins earned elsewhere
        // appear when returning here.
        tvCoins.setText(String.valueOf(SharedPreferenceUtil.getInstance().getCoins()));
        refreshUI();
    }

    /**
     * Reloads the list from DBProxy and gives the grid a new adapter each time, instead of
     * updating the old one. The adapter's callbacks capture this activity.
     */
    private void refreshUI() {

        mActiveShimejiList = DBProxy.getInstance().getActiveShimejiList();
        ActiveShimejiAdapter activeShimejiAdapter = new ActiveShimejiAdapter(mActiveShimejiList, new ActiveShimejiAdapter.Listener() {
            @Override
            public void OnAddShimejiListener() {
                // If the permission is missing, the user is sent to the settings screen and the
                // list screen is not opened, not even after returning, because onActivityResult
                // only starts the service.
                if (checkPermission()) {
                    Intent i = new Intent(mContext, ShimejiListActivity.class);
                    startActivity(i);
                }
            }

            @Override
            public void OnRemoveShimejiListener(ActiveShimeji activeShimeji) {
                // The row is deleted from the database and the grid rebuilt before the service is
                // told, through "com.remove.shimeji" with the shimeji's id under "active_id". The
                // id is read from the object after its database row is gone.
                DBProxy.getInstance().removeActiveShimeji(activeShimeji);
                refreshUI();
                Intent intent = new Intent(mContext, ShimejiService.class);
                intent.setAction("com.remove.shimeji");
                intent.putExtra("active_id", activeShimeji.getId());
                startService(intent);
            }

            @Override
            public void OnShimejiClickListener(ActiveShimeji activeShimeji) {
                // Opens the same screen as adding, but with the tapped shimeji's id under
                // "active_id".
                Intent intent = new Intent(mContext, ShimejiListActivity.class);
                intent.putExtra("active_id", activeShimeji.getId());
                startActivity(intent);
            }
        });
        mLvShimeji.setAdapter(activeShimejiAdapter);
    }
}
