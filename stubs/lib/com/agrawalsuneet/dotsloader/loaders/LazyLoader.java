// A small working replacement of the dotsloader library's LazyLoader for this app: a row of three
// dots that rise in turn while something is loading.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots across the view's width; each in turn lifts and brightens for a third of a cycle.
 * The animation runs from the frame clock only while the view is shown, so a hidden loader costs
 * nothing.
 */
public class LazyLoader extends View {
    private static final int DOTS = 3;
    private static final long CYCLE_MS = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LazyLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) DOTS;
        float radius = Math.min(slot, height) / 4f;
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        int active = (int) (phase * DOTS);
        // How far through its own turn the active dot is: 0 to 1 and back down to 0.
        float lift = (float) Math.sin((phase * DOTS - active) * Math.PI);
        for (int i = 0; i < DOTS; i++) {
            float rise = i == active ? lift * (height / 2f - radius) : 0f;
            paint.setAlpha(i == active ? 255 - (int) (105 * (1 - lift)) : 150);
            float cx = getPaddingLeft() + slot * (i + 0.5f);
            float cy = getPaddingTop() + height / 2f + (height / 2f - radius) / 2f - rise;
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
