/*
 * Binds LessonsHomeActivity's six view fields from the layout and routes back-arrow clicks to its
 * onClick; unbind nulls those fields and detaches the listener. Every lookup is required, so a
 * missing id or a view of another class throws with the quoted field name.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.elbenor.learning.R;

public class LessonsHomeActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which makes a second unbind throw.
     */
    private LessonsHomeActivity target;

    private View imageBackView;

    public LessonsHomeActivity_ViewBinding(LessonsHomeActivity target) {
        // Lookups run against the decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public LessonsHomeActivity_ViewBinding(final LessonsHomeActivity target, View source) {
        this.target = target;

        View view;
        // Cast to android.widget.Toolbar, matching the field type declared in the activity.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        // The listener captures target, and unbind removes it so the view does not keep the
        // activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
        target.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
        target.blur_view = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blur_view'", RealtimeBlurView.class);
    }

    @Override
    public void unbind() {
        LessonsHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.imageBack = null;
        target.textTitle = null;
        target.textNoData = null;
        target.rvLessons = null;
        target.blur_view = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
