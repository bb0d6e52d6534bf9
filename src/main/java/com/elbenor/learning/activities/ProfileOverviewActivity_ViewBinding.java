/*
 * Looks up the activity's views by id, assigns them to its @BindView fields and routes clicks on
 * image_back to onClick; unbind clears them again. The one-argument constructor uses the window's
 * decor view as the root, so the layout must already be set, which onCreate ensures by calling
 * setContentView before ButterKnife.bind.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbenor.learning.R;

public class ProfileOverviewActivity_ViewBinding implements Unbinder {
  private ProfileOverviewActivity target;

  private View imageBackView;

  public ProfileOverviewActivity_ViewBinding(ProfileOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileOverviewActivity_ViewBinding(final ProfileOverviewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the layout lacks the id or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back image is kept in imageBackView as well, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textOVerview = Utils.findRequiredViewAsType(source, R.id.text_overview, "field 'textOVerview'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.constrView = Utils.findRequiredViewAsType(source, R.id.constr_view, "field 'constrView'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfileOverviewActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageBack = null;
    target.textOVerview = null;
    target.tabLayout = null;
    target.constrView = null;
    target.viewPager = null;
    target.frameLayout = null;

    // Removing the listener means a later click on the view no longer calls into the released
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
