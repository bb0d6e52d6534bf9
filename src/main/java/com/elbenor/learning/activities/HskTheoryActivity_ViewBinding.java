/*
 * Connects HskTheoryActivity's view fields to the views of its layout and sends clicks on four of
 * those views to the activity's onClick. The constructor looks up each id under a source view,
 * casts it to the field's type and stores it on the target. It also keeps the four clickable views
 * in its own fields. unbind later nulls every field it set and detaches those four listeners, and
 * it can run only once.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class HskTheoryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released, so a second unbind
     * throws.
     */
    private HskTheoryActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the same goes for the three View
     * fields below.
     */
    private View imageBackView;

    private View llIconView;

    private View textLearnView;

    private View textQuizView;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
     * activity's content when binding happens.
     */
    public HskTheoryActivity_ViewBinding(HskTheoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HskTheoryActivity_ViewBinding(final HskTheoryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source, and the cast throws if
        // the view is not of the stated class; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        // The debouncing listener drops a rapid repeat click and passes the clicked view on, so
        // the single onClick can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.imageSettings = Utils.findRequiredViewAsType(source, R.id.image_settings, "field 'imageSettings'", ImageView.class);
        target.imageOverview = Utils.findRequiredViewAsType(source, R.id.image_overview, "field 'imageOverview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_icon, "field 'llIcon' and method 'onClick'");
        target.llIcon = Utils.castView(view, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
        llIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
        target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
        target.llDoubleTab = Utils.findRequiredViewAsType(source, R.id.ll_double_tab, "field 'llDoubleTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_learn, "field 'textLearn' and method 'onClick'");
        target.textLearn = Utils.castView(view, R.id.text_learn, "field 'textLearn'", TextView.class);
        textLearnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_quiz, "field 'textQuiz' and method 'onClick'");
        target.textQuiz = Utils.castView(view, R.id.text_quiz, "field 'textQuiz'", TextView.class);
        textQuizView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSingleTab = Utils.findRequiredViewAsType(source, R.id.ll_single_tab, "field 'llSingleTab'", LinearLayout.class);
        target.textSingleLearn = Utils.findRequiredViewAsType(source, R.id.text_single_learn, "field 'textSingleLearn'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HskTheoryActivity target = this.target;
        // Unbinding twice is rejected with an exception rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.imageBack = null;
        target.textTitle = null;
        target.imageSettings = null;
        target.imageOverview = null;
        target.llIcon = null;
        target.imageIcon = null;
        target.textCoin = null;
        target.llDoubleTab = null;
        target.textLearn = null;
        target.textQuiz = null;
        target.llSingleTab = null;
        target.textSingleLearn = null;
        target.frameLayout = null;

        // Each listener captured target, so leaving it attached would keep the activity reachable
        // from the view after the fields were nulled.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        llIconView.setOnClickListener(null);
        llIconView = null;
        textLearnView.setOnClickListener(null);
        textLearnView = null;
        textQuizView.setOnClickListener(null);
        textQuizView = null;
    }
}
