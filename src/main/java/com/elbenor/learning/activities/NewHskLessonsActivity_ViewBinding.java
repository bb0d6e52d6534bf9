/*
 * Connects NewHskLessonsActivity's view fields to views found under a source view, and sends taps
 * on four of those views to the activity's onClick. The constructor looks up each view by resource
 * id, casts it to the field's type and assigns it. The four clickable views are also kept in
 * private fields so unbind can remove their listeners later. unbind clears every field and
 * listener and may run only once; a second call throws.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.ExpandableLayout;

public class NewHskLessonsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private NewHskLessonsActivity target;

    /**
     * Holds the back image view only so unbind can clear its click listener; the next three fields
     * do the same for the pinyin row, icon row and categories card.
     */
    private View view7f0a04fa;

    private View view7f0a05e5;

    private View view7f0a05d2;

    private View view7f0a010d;

    /**
     * Searches the activity's whole window decor view, so the content view must already be set or
     * the required lookups fail.
     */
    public NewHskLessonsActivity_ViewBinding(NewHskLessonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewHskLessonsActivity_ViewBinding(final NewHskLessonsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception ButterKnife throws when the view is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        view7f0a04fa = view;
        // The debouncing listener ignores rapid repeat taps before forwarding; onClick gets the
        // tapped view so it can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views with no click handler are found and cast in one call.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textSpinnerTitle = Utils.findRequiredViewAsType(source, R.id.text_spinner_title, "field 'textSpinnerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pinyin, "field 'llPinyin' and method 'onClick'");
        target.llPinyin = Utils.castView(view, R.id.ll_pinyin, "field 'llPinyin'", LinearLayout.class);
        view7f0a05e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_icon, "field 'llIcon' and method 'onClick'");
        target.llIcon = Utils.castView(view, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
        view7f0a05d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
        target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", RoundedImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        // The categories card is the fourth and last view wired to onClick.
        view = Utils.findRequiredView(source, R.id.card_categories, "field 'cardCategories' and method 'onClick'");
        target.cardCategories = Utils.castView(view, R.id.card_categories, "field 'cardCategories'", CardView.class);
        view7f0a010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
        target.blur_view = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blur_view'", RealtimeBlurView.class);
    }

    @Override
    public void unbind() {
        NewHskLessonsActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the work below, so even a partial unbind counts as done.
        this.target = null;

        // Dropping these references stops the activity from holding views after unbind.
        target.imageBack = null;
        target.textTitle = null;
        target.textSpinnerTitle = null;
        target.llPinyin = null;
        target.llIcon = null;
        target.imageIcon = null;
        target.textCoin = null;
        target.textNoData = null;
        target.imageBanner = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.cardCategories = null;
        target.expandableLayout = null;
        target.rvCategories = null;
        target.blur_view = null;

        // Each listener captures target, so removing it keeps the views from holding the activity.
        view7f0a04fa.setOnClickListener(null);
        view7f0a04fa = null;
        view7f0a05e5.setOnClickListener(null);
        view7f0a05e5 = null;
        view7f0a05d2.setOnClickListener(null);
        view7f0a05d2 = null;
        view7f0a010d.setOnClickListener(null);
        view7f0a010d = null;
    }
}
