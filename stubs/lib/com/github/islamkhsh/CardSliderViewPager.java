// A small working replacement of the cardslider library's CardSliderViewPager for this app: a
// pager of cards that can slide on by itself every few seconds.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;

/**
 * Pages through the cards of an adapter. With an auto-slide time it moves to the next card after
 * that many seconds on one card, back to the first after the last; a time of zero or less keeps
 * it where the user leaves it.
 */
public class CardSliderViewPager extends ViewPager2 {
    private int autoSlideTime = -1;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getItemCount());
            }
            scheduleSlide();
        }
    };

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Seconds each card stays before the pager slides on; -1 turns sliding off.
     */
    public void setAutoSlideTime(int seconds) {
        autoSlideTime = seconds;
        scheduleSlide();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }

    private void scheduleSlide() {
        removeCallbacks(slide);
        if (autoSlideTime > 0 && isAttachedToWindow()) {
            postDelayed(slide, autoSlideTime * 1000L);
        }
    }
}
