/*
 * Fills a three-column grid with the shimeji folders found under assets/shimeji and previews the
 * one picked through its two special animations. Applying writes the pick to DBProxy and, when
 * "enable_shimeji" is set, restarts ShimejiService so the overlays show the change. The intent
 * extra "active_id" decides between replacing a row and adding one.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.lib.ShimejiService;
import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;
import com.dornedor.aot.shimeji.lib.mascot.MascotView;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecial2LeftPreview;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecialLeftPreview;
import com.dornedor.aot.shimeji.ui.adapter.ShimejiAdapter;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Lists the shimejis in the assets and previews the selected one. Applying it replaces the
 * shimeji of the row given by "active_id", or adds a row when there is none.
 */
public class ShimejiListActivity extends AppCompatActivity {

    @BindView(R.id.rv_shimeji)
    public RecyclerView mRvShimeji;

    @BindView(R.id.preview_special)
    public MascotView mPreviewSpecial;

    @BindView(R.id.preview_special2)
    public MascotView mPreviewSpecial2;

    /**
     * Folder name of the shimeji shown in the previews; it is set in onCreate, before the first
     * click can reach apply.
     */
    private String mSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shimeji_list);
        ButterKnife.bind(this);
        // One folder per shimeji. Some asset managers list the files inside the folders as well,
        // so each entry counts by its first path segment.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        try {
            // The LinkedHashSet drops repeats ("a/shime1.png" and "a/shime2.png" both give "a")
            // and keeps the listing order.
            for (String path : getAssets().list("shimeji")) {
                names.add(path.split("/")[0]);
            }
        } catch (IOException e) {
            // Unreadable assets stop the screen at once.
            throw new IllegalStateException(e);
        }
        mRvShimeji.setLayoutManager(new GridLayoutManager(this, 3));
        mRvShimeji.setAdapter(new ShimejiAdapter(new ArrayList<>(names), new ShimejiAdapter.Listener() {
            @Override
            public void OnShimejiSelectListener(String name) {
                select(name);
            }
        }));
        // The first folder is previewed at once; with no folder at all, next() throws
        // NoSuchElementException, so assets/shimeji must hold at least one.
        select(names.iterator().next());
    }

    private void select(String name) {
        mSelected = name;
        // One config for both previews, so frames they share are decoded once; each select starts
        // a fresh cache.
        MascotConfig config = new MascotConfig(this, name);
        // play replaces whatever the preview was running; with no overlay params, the preview
        // stays in place.
        mPreviewSpecial.play(new ZSpecialLeftPreview(config));
        mPreviewSpecial2.play(new ZSpecial2LeftPreview(config));
    }

    @OnClick(R.id.btn_apply)
    public void apply() {
        if (getIntent().hasExtra("active_id")) {
            // With the extra present, the default -1 is never used.
            DBProxy.getInstance().updateActiveShimeji(getIntent().getIntExtra("active_id", -1), mSelected);
        } else {
            DBProxy.getInstance().addActiveShimeji(mSelected);
        }
        if (SharedPreferenceUtil.getInstance().getBoolean("enable_shimeji")) {
            // The start action rebuilds every overlay from the table, picking up the row just
            // written.
            startService(new Intent(this, ShimejiService.class).setAction("com.start.shimeji"));
        }
        finish();
    }
}
