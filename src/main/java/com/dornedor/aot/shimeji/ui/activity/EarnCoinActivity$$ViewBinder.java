/*
 * Implements ButterKnife's ViewBinder for EarnCoinActivity: bind looks up tv_coins into the
 * tvCoins field and wires btn_watch_ad to watchAd, and the returned InnerUnbinder later clears
 * both.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornedor.aot.shimeji.R;

public class EarnCoinActivity$$ViewBinder<T extends EarnCoinActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the layout lacks the id, so the layout and these ids must
        // stay in step.
        target.tvCoins = finder.castView(finder.findRequiredView(source, R.id.tv_coins, "field 'tvCoins'"), R.id.tv_coins, "field 'tvCoins'");
        View view = finder.findRequiredView(source, R.id.btn_watch_ad, "method 'watchAd'");
        unbinder.watchAdView = view;
        // The debouncing listener drops a click that follows another too closely, so one tap
        // starts one ad.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.watchAd();
            }
        });
        return unbinder;
    }

    public static class InnerUnbinder<T extends EarnCoinActivity> implements Unbinder {
        public View watchAdView;
        /**
         * Nulled by unbind, which makes a second unbind throw.
         */
        private T target;

        public InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        public void unbind(T target) {
            target.tvCoins = null;
            // The kept button reference lets the listener be removed after the target's field is
            // gone.
            this.watchAdView.setOnClickListener(null);
        }
    }

    public InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
