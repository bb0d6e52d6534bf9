package com.elbenor.learning.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elbenor.learning.R;

/**
 * Live waveform of the microphone while the user records: a few sine waves whose height follows
 * the input level and which keep moving while speech is being captured. Callers pass the
 * recorder's volume divided by 20, so about 0 to 1.5.
 */
public class WaveFormView extends View {

    private static final int WAVE_COUNT = 3;
    /**
     * Height kept while recording in silence, so the waves still show that the mic is open.
     */
    private static final float IDLE_AMPLITUDE = 0.05f;
    private static final float PHASE_STEP = 0.15f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float targetAmplitude = 0;
    private float amplitude = 0;
    private float phase = 0;
    private boolean capturing = false;

    public WaveFormView(Context context) {
        this(context, null);
    }

    public WaveFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Sets the level to show. With capturing false the waves flatten and stop.
     */
    public void updateAmplitude(float amplitude, boolean capturing) {
        this.capturing = capturing;
        targetAmplitude = capturing ? Math.max(IDLE_AMPLITUDE, Math.min(amplitude, 1f)) : 0;
        if (!capturing) {
            this.amplitude = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float mid = getHeight() / 2f;
        // Eases toward the latest level so the waves don't jump between volume reports.
        amplitude += (targetAmplitude - amplitude) * 0.3f;
        for (int wave = 0; wave < WAVE_COUNT; wave++) {
            // Each further wave is lower, fainter and shifted, which gives the band its depth.
            float scale = 1f - wave / (float) WAVE_COUNT;
            paint.setAlpha((int) (255 * scale));
            float height = mid * amplitude * scale;
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                // The sine is pinched to zero at both ends so the waves leave from a flat line.
                float edge = (float) Math.sin(Math.PI * x / width);
                float y = mid + height * edge * (float) Math.sin(2 * Math.PI * 2 * x / width + phase + wave);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        if (capturing) {
            phase += PHASE_STEP;
            postInvalidateOnAnimation();
        }
    }
}
