/*
 * Binds LearnOverViewActivity's nine view fields to layout ids and wires the back arrow's clicks
 * to the activity's onClick. The back arrow has no field in the activity, so only this binding
 * holds its reference. unbind uses that reference to detach the listener after nulling the fields.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class LearnOverViewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees null and throws.
     */
    private LearnOverViewActivity target;

    private View imageBackView;

    /**
     * Looks views up from the window's decor view, so the activity's layout must already be set.
     */
    public LearnOverViewActivity_ViewBinding(LearnOverViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LearnOverViewActivity_ViewBinding(final LearnOverViewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is absent or the view is of
        // another class.
        target.llNoReport = Utils.findRequiredViewAsType(source, R.id.ll_no_report, "field 'llNoReport'", LinearLayout.class);
        target.imageNoReport = Utils.findRequiredViewAsType(source, R.id.image_no_report, "field 'imageNoReport'", ImageView.class);
        target.textNoReport = Utils.findRequiredViewAsType(source, R.id.text_no_report, "field 'textNoReport'", TextView.class);
        target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
        target.buttonStart = Utils.findRequiredViewAsType(source, R.id.button_start, "field 'buttonStart'", Button.class);
        target.rvLearnOverview = Utils.findRequiredViewAsType(source, R.id.rv_learn_overview, "field 'rvLearnOverview'", RecyclerView.class);
        target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
        target.buttonRevisit = Utils.findRequiredViewAsType(source, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
        target.buttonFinish = Utils.findRequiredViewAsType(source, R.id.button_finish, "field 'buttonFinish'", Button.class);
        // Looked up without a cast because only the click handler needs this view, not a field.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        // Debounced so a quick repeat tap is dropped; the listener captures target, which is why
        // unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LearnOverViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llNoReport = null;
        target.imageNoReport = null;
        target.textNoReport = null;
        target.textDescription = null;
        target.buttonStart = null;
        target.rvLearnOverview = null;
        target.llButtons = null;
        target.buttonRevisit = null;
        target.buttonFinish = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
