/*
 * expand and collapse record the target state at once and animate expansion toward 1 or 0. Each
 * animation frame stores the new share and requests layout, and onMeasure then scales the measured
 * height by that share.
 */
package com.elbenor.learning.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that opens and closes downwards by animating its height between none and its content's.
 * It starts closed.
 */
public class ExpandableLayout extends FrameLayout {

    private static final long DURATION_MS = 300;

    private boolean expanded = false;
    /**
     * Share of the content height shown, 0 closed to 1 open.
     */
    private float expansion = 0;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports the last requested state, which is already true while the opening animation is still
     * running.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        animateTo(1);
    }

    public void collapse() {
        expanded = false;
        animateTo(0);
    }

    private void animateTo(float target) {
        // Cancelling first and starting from the current share lets a reversal continue from where
        // it is; collapsing at 0.6 runs from 0.6 to 0 over the full 300 ms.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                expansion = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full size first; with a content height of 200 px and expansion
        // 0.5 the frame reports 100 px and keeps its width.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
