/*
 * The constructor binds eighteen views. Three of them (back, listen and the coin row) are also
 * kept in this binder's own fields so unbind can find them again. Between construction and unbind,
 * target is non-null, and unbind resets to null every field the constructor assigned on the
 * activity.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbenor.learning.R;

/**
 * Binds the sub-lesson screen's views by id and wires back, listen and the coin row to
 * target.onClick; unbind() reverses both. Every id must exist in the layout, or binding throws
 * with the quoted field description.
 */
public class NewHskSubLessionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private NewHskSubLessionActivity target;

    /**
     * The back image, held only so unbind can remove its listener.
     */
    private View imageBackView;

    /**
     * The listen image, held for the same reason.
     */
    private View imageListenView;

    /**
     * The coin row, held for the same reason.
     */
    private View llCoinView;

    public NewHskSubLessionActivity_ViewBinding(NewHskSubLessionActivity target) {
        // The decor view is the root, so this only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is searched for each id. findRequiredViewAsType also checks the view's class, so a
     * layout that uses another widget type for an id fails here rather than on first use.
     */
    public NewHskSubLessionActivity_ViewBinding(final NewHskSubLessionActivity target, View source) {
        this.target = target;

        // Holds the raw view for each of the three clickable ids across the lookup, the cast and
        // the listener setup.
        View view;
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        // The debouncing listener drops a second tap that comes before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener uses the final constructor parameter, so it keeps reaching the
                // activity even after this.target is cleared.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_listen, "field 'imageListen' and method 'onClick'");
        target.imageListen = Utils.castView(view, R.id.image_listen, "field 'imageListen'", ImageView.class);
        imageListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // From here on there are only typed lookups, except for the coin row below; imageInfo and
        // rlBack get no click handling in this binder.
        target.imageInfo = Utils.findRequiredViewAsType(source, R.id.image_info, "field 'imageInfo'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rvSublessons = Utils.findRequiredViewAsType(source, R.id.rv_sublessons, "field 'rvSublessons'", RecyclerView.class);
        target.textSpinner = Utils.findRequiredViewAsType(source, R.id.text_spinner, "field 'textSpinner'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textSubSpinner = Utils.findRequiredViewAsType(source, R.id.text_sub_spinner, "field 'textSubSpinner'", TextView.class);
        target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
        // Same three-step pattern as back and listen: raw lookup, typed cast, then a listener
        // forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onClick'");
        target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
        llCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // The two toolbars have separate ids, toolbar and hsk_toolbar, bound to separate fields;
        // both must be present in the layout.
        target.appbarLayoutActivity = Utils.findRequiredViewAsType(source, R.id.appbar_layout_activity, "field 'appbarLayoutActivity'", CoordinatorLayout.class);
        target.hskToolbar = Utils.findRequiredViewAsType(source, R.id.hsk_toolbar, "field 'hskToolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is set
        // to null.
        NewHskSubLessionActivity target = this.target;
        // Clearing target first makes a second unbind() fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the same eighteen fields the constructor set, in the same order; adding a
        // binding means adding its reset here.
        target.imageBack = null;
        target.imageListen = null;
        target.imageInfo = null;
        target.rlBack = null;
        target.rvSublessons = null;
        target.textSpinner = null;
        target.textTitle = null;
        target.textSubSpinner = null;
        target.textCoin = null;
        target.llCoin = null;
        target.llTool = null;
        target.llTop = null;
        target.toolbar = null;
        target.appbar = null;
        target.appbarLayoutActivity = null;
        target.hskToolbar = null;
        target.collapsingToolbar = null;
        target.imageBanner = null;

        // The listeners capture target, so they are removed to let the activity go.
        imageBackView.setOnClickListener(null);
        // Nulling the stored views afterwards leaves this binder holding nothing from the view
        // tree.
        imageBackView = null;
        imageListenView.setOnClickListener(null);
        imageListenView = null;
        llCoinView.setOnClickListener(null);
        llCoinView = null;
    }
}
