/*
 * Connects MainActivity's views for ButterKnife. bind looks up each required view in source,
 * stores three of them in the target's fields, and attaches click listeners that call earnCoins,
 * settings and joinCommunity. Each clicked view is kept on an InnerUnbinder so that unbind can
 * later null the fields and detach the listeners. bind must run after the activity's layout is
 * inflated, because every id is looked up in source.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornedor.aot.shimeji.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mLvShimeji = finder.castView(finder.findRequiredView(source, R.id.lv_shimeji, "field 'mLvShimeji'"), R.id.lv_shimeji, "field 'mLvShimeji'");
        target.mSwtEnable = finder.castView(finder.findRequiredView(source, R.id.swt_enable, "field 'mSwtEnable'"), R.id.swt_enable, "field 'mSwtEnable'");
        // tv_coins is both a bound field and a click target, so one lookup serves both and the
        // view is also kept for unbinding.
        View view = finder.findRequiredView(source, R.id.tv_coins, "field 'tvCoins' and method 'earnCoins'");
        target.tvCoins = finder.castView(view, R.id.tv_coins, "field 'tvCoins'");
        unbinder.tvCoinsView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap opens
        // EarnCoinActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.earnCoins();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_settings, "method 'settings'");
        unbinder.settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.settings();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_join_community, "method 'joinCommunity'");
        unbinder.joinCommunityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.joinCommunity();
            }
        });

        return unbinder;
    }

    public static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        public View joinCommunityView;
        public View settingsView;
        private T target;
        public View tvCoinsView;

        public InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works only once: target is nulled after clearing, so a second call throws
         * instead of touching a released activity.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Undoes everything bind set up. settingsView and joinCommunityView only had their
         * listeners removed, because they have no field on the target.
         */
        public void unbind(T target) {
            target.mLvShimeji = null;
            target.mSwtEnable = null;
            this.tvCoinsView.setOnClickListener(null);
            target.tvCoins = null;
            this.settingsView.setOnClickListener(null);
            this.joinCommunityView.setOnClickListener(null);
        }
    }

    public InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
