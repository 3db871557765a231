/*
 * Connects SettingActivity's views for ButterKnife. bind stores the toolbar and the collapsing
 * toolbar in the activity's fields. For each of ten menu rows it looks up the view, keeps it on an
 * InnerUnbinder and attaches a debounced click listener that calls the matching SettingActivity
 * method. unbind later nulls the two fields and detaches all ten listeners, and it can succeed
 * only once.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornedor.aot.shimeji.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The two toolbars are only stored in fields: they get no listener, so they are not kept
        // on the unbinder.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapsingToolbar = finder.castView(finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapsingToolbar'"), R.id.collapse_toolbar, "field 'collapsingToolbar'");

        // Every row lookup is required, even for rows that SettingActivity may hide with GONE.
        // These ids must therefore stay in activity_setting whether or not the feature is enabled,
        // or bind fails.
        View view = finder.findRequiredView(source, R.id.menu_action_share, "method 'share'");
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.share();
            }
        });

        view = finder.findRequiredView(source, R.id.menu_action_rate, "method 'rate'");
        unbinder.rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.rate();
            }
        });

        view = finder.findRequiredView(source, R.id.menu_more_app, "method 'moreapp'");
        unbinder.moreAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.moreapp();
            }
        });
        // The same steps as above repeat for each row: look up the view, keep it for unbinding,
        // then forward clicks to the activity method named in the lookup message.
        view = finder.findRequiredView(source, R.id.menu_fb, "method 'community'");
        unbinder.communityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.community();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_ytb, "method 'youtube'");
        unbinder.youtubeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.youtube();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_shopping, "method 'shopping'");
        unbinder.shoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.shopping();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_privacy, "method 'privacy'");
        unbinder.privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.privacy();
            }
        });

        view = finder.findRequiredView(source, R.id.menu_action_request_shimeji, "method 'requestStickers'");
        unbinder.requestStickersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.requestStickers();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_about, "method 'about'");
        unbinder.aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.about();
            }
        });
        view = finder.findRequiredView(source, R.id.menu_action_premium, "method 'premium'");
        unbinder.premiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.premium();
            }
        });

        return unbinder;
    }

    /**
     * Holds one View for each clickable row, so that unbind can detach its listener. The target is
     * kept only until the first unbind.
     */
    public static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
        public View aboutView;
        public View premiumView;
        public View privacyView;
        public View rateView;
        public View requestStickersView;
        public View shareView;
        public View communityView;
        public View moreAppView;
        public View shoppingView;
        public View youtubeView;
        private T target;

        public InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target is nulled once clearing is done, so a repeated call throws IllegalStateException
         * instead of clearing twice.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * This must cover every view bind touched. Adding a row means adding a field here, an
         * assignment in bind and a line in this method; if the field is missing here, the row
         * keeps a listener that points at the old activity.
         */
        public void unbind(T target) {
            target.toolbar = null;
            target.collapsingToolbar = null;
            this.shareView.setOnClickListener(null);
            this.rateView.setOnClickListener(null);
            this.moreAppView.setOnClickListener(null);
            this.communityView.setOnClickListener(null);
            this.youtubeView.setOnClickListener(null);
            this.shoppingView.setOnClickListener(null);
            this.privacyView.setOnClickListener(null);
            this.requestStickersView.setOnClickListener(null);
            this.aboutView.setOnClickListener(null);
            this.premiumView.setOnClickListener(null);
        }
    }

    /**
     * Because unbind(T) is public and not final, a subclass could override this method to return
     * its own InnerUnbinder that clears more bindings.
     */
    public InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
