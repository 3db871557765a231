/*
 * ViewBinder for ShimejiListActivity: bind fills the grid field and the two preview fields from
 * the layout and wires btn_apply to apply, and InnerUnbinder nulls the fields and drops the click
 * listener.
 */
package com.dornedor.aot.shimeji.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornedor.aot.shimeji.R;

public class ShimejiListActivity$$ViewBinder<T extends ShimejiListActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // castView casts to the field's declared type, so preview_special and preview_special2
        // must be MascotViews in the layout, and a missing id fails bind.
        target.mRvShimeji = finder.castView(finder.findRequiredView(source, R.id.rv_shimeji, "field 'mRvShimeji'"), R.id.rv_shimeji, "field 'mRvShimeji'");
        target.mPreviewSpecial = finder.castView(finder.findRequiredView(source, R.id.preview_special, "field 'mPreviewSpecial'"), R.id.preview_special, "field 'mPreviewSpecial'");
        target.mPreviewSpecial2 = finder.castView(finder.findRequiredView(source, R.id.preview_special2, "field 'mPreviewSpecial2'"), R.id.preview_special2, "field 'mPreviewSpecial2'");
        View view = finder.findRequiredView(source, R.id.btn_apply, "method 'apply'");
        unbinder.applyView = view;
        // Debounced, so rapid repeated taps run apply once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.apply();
            }
        });
        return unbinder;
    }

    public static class InnerUnbinder<T extends ShimejiListActivity> implements Unbinder {
        public View applyView;
        /**
         * Cleared on unbind; unbinding again throws IllegalStateException.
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
            target.mRvShimeji = null;
            target.mPreviewSpecial = null;
            target.mPreviewSpecial2 = null;
            // Uses the kept button, since the target holds no field for it.
            this.applyView.setOnClickListener(null);
        }
    }

    public InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
