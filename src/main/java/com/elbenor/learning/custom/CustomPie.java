/*
 * Each setter stores its value and calls invalidate, so a change shows on the next draw. onDraw
 * then fits a square into the padded area and strokes the full background circle on it. It walks
 * the data list in order, advancing one running angle per entry. The paints, the bounds rectangle
 * reused every frame and the copied data list are the state kept between draws.
 */
package com.elbenor.learning.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elbenor.learning.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Doughnut chart: a thin background ring with one coloured band per GraphData on top, clockwise
 * from twelve o'clock. A band's sweep is its value's share of the min to max range, so values
 * that add up to the range close the ring.
 */
public class CustomPie extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final List<GraphData> data = new ArrayList<>();
    /**
     * Only the difference max minus min is used, and values are not shifted by minValue: with min
     * 20 and max 120, a value of 50 still sweeps 180 degrees.
     */
    private float minValue = 0;
    private float maxValue = 100;
    /**
     * Gap in degrees left between two bands.
     */
    private float devideSize = 0;

    public CustomPie(Context context) {
        this(context, null);
    }

    public CustomPie(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.view_bg));
        foregroundPaint.setStyle(Paint.Style.STROKE);
        setBackgroundShapeWidthInDp(10);
        setForegroundShapeWidthInDp(20);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setDevideSize(float devideSize) {
        this.devideSize = devideSize;
        invalidate();
    }

    public void setBackgroundShapeWidthInDp(int widthDp) {
        backgroundPaint.setStrokeWidth(dpToPx(widthDp));
        invalidate();
    }

    public void setForegroundShapeWidthInDp(int widthDp) {
        foregroundPaint.setStrokeWidth(dpToPx(widthDp));
        invalidate();
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's collection are
     * not drawn until setData is called again.
     */
    public void setData(Collection<GraphData> values) {
        data.clear();
        data.addAll(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both rings share one centre line, inset so the wider stroke stays inside the view.
        float inset = Math.max(backgroundPaint.getStrokeWidth(), foregroundPaint.getStrokeWidth()) / 2;
        // With a 300 by 200 view, no padding and 20 px and 40 px strokes, size is 200, left 50,
        // top 0 and inset 20, so the bounds are 70, 20, 230, 180.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        ringBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(ringBounds, 0, 360, false, backgroundPaint);

        float range = maxValue - minValue;
        float startAngle = -90;
        for (GraphData graphData : data) {
            // With min 0, max 100 and a value of 25, the sweep is 90 degrees; a devideSize of 4
            // draws 86 of them and leaves the gap at the band's end.
            float sweep = graphData.getValue() / range * 360;
            // A band no wider than the gap is not drawn, but its sweep still moves the next start,
            // so its place stays empty.
            if (sweep > devideSize) {
                foregroundPaint.setColor(graphData.getColor());
                canvas.drawArc(ringBounds, startAngle, sweep - devideSize, false, foregroundPaint);
            }
            startAngle += sweep;
        }
    }

    private float dpToPx(int dp) {
        // Scales by the current display density, so 10 dp at density 2 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
