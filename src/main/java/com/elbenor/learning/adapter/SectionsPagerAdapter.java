package com.elbenor.learning.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of the overview screen, each with the tab title it was added with; the tab layout set up
 * with the pager reads those titles.
 */
public class SectionsPagerAdapter extends ViewPagerAdapter {

    public SectionsPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
    }
}
