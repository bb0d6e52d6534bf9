/*
 * The corner radius comes from a dimen and the overlay colour from the locked colour.
 * onSizeChanged rebuilds the rounded clip outline for each new size, and draw clips every frame of
 * the blur to that outline.
 */
package com.elbenor.learning.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mmin18.widget.RealtimeBlurView;
import com.elbenor.learning.R;

/**
 * Blur layer with rounded corners, laid over a card's locked part so it keeps the card's shape.
 */
public class CustomShapeBlurView extends RealtimeBlurView {

    private final Path clipPath = new Path();
    private final float cornerRadius;

    public CustomShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = context.getResources().getDimension(R.dimen.corner_radius);
        setOverlayColor(ContextCompat.getColor(context, R.color.locked));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count removes the clip again, so nothing drawn after this view is
        // cut to its outline.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
