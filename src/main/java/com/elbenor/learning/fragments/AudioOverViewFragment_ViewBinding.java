/*
 * Binds AudioOverViewFragment's view fields to the views found by id in the inflated layout and
 * routes close-button clicks to its onClick; unbind clears all of them. Binding happens in the
 * constructor, so the layout must contain every id or construction fails.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.islamkhsh.CardSliderViewPager;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.WaveFormView;

public class AudioOverViewFragment_ViewBinding implements Unbinder {
    private AudioOverViewFragment target;

    private View closeView;

    public AudioOverViewFragment_ViewBinding(final AudioOverViewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view
        // found has another type.
        target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", ConstraintLayout.class);
        target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager1'", CardSliderViewPager.class);
        target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", WaveFormView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // The debouncing listener ignores further clicks until a reset posted to the main thread
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AudioOverViewFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAudio = null;
        target.viewPager1 = null;
        target.waveview = null;
        target.close = null;

        // Removing the listener drops its reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
