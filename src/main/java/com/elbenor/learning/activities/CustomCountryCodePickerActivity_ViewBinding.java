/*
 * Connects CustomCountryCodePickerActivity's annotated fields to views in its layout and sends
 * clicks on the search field and the R.id.image view to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root, so it must run after setContentView.
 * Construction throws, with a message naming the field, if a required view is missing from the
 * layout or is the wrong type. unbind undoes the work once, and a second call throws.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class CustomCountryCodePickerActivity_ViewBinding implements Unbinder {
    private CustomCountryCodePickerActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View viewSearchCcp;
    private View viewImage;

    public CustomCountryCodePickerActivity_ViewBinding(CustomCountryCodePickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomCountryCodePickerActivity_ViewBinding(final CustomCountryCodePickerActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        // One lookup serves both the field and the click listener. The debouncing listener filters
        // out rapid repeat clicks before calling onClick.
        view = Utils.findRequiredView(source, R.id.search_ccp, "field 'searchCcp' and method 'onClick'");
        target.searchCcp = Utils.castView(view, R.id.search_ccp, "field 'searchCcp'", SearchView.class);
        viewSearchCcp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvCcp = Utils.findRequiredViewAsType(source, R.id.rv_ccp, "field 'rvCcp'", RecyclerView.class);
        // R.id.image has no field in the activity, only the click handler.
        view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
        viewImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomCountryCodePickerActivity target = this.target;
        // target is cleared before the fields are reset, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.image_back = null;
        target.tvBack = null;
        target.searchCcp = null;
        target.rvCcp = null;

        viewSearchCcp.setOnClickListener(null);
        viewSearchCcp = null;
        viewImage.setOnClickListener(null);
        viewImage = null;
    }
}
