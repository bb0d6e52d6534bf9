/*
 * Loads each banner's image by position. On a tap it logs the click and hands the banner's address
 * to the system as an ACTION_VIEW intent started from the host activity. The banner list is held
 * by reference and read again on every bind and tap.
 */
package com.elbenor.learning.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.responsePojo.CourseViewPojo;
import com.elbenor.learning.utility.GlideApp;
import com.elbenor.learning.utils.YichiAnalytics;

import java.util.List;

/**
 * Pages of the Learn tab's banner slider. A tap opens the banner's address: the app's own links
 * (learning://app?s=...) come back to HomeActivity, any other address goes to the app that views
 * it.
 */
public class HomeBannerRecylerView extends RecyclerView.Adapter<HomeBannerRecylerView.MyViewHolder> {
    /**
     * Used for Glide and analytics; intents are started from mParent instead.
     */
    private Context context;
    private List<CourseViewPojo.BannerList> bannerLists;
    private HomeActivity mParent;

    public HomeBannerRecylerView(Context context, List<CourseViewPojo.BannerList> bannerLists, HomeActivity mParent) {
        this.context = context;
        this.bannerLists = bannerLists;
        this.mParent = mParent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_banner_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The placeholder shows until the image loads, and fitCenter scales the image into the
        // view without cropping.
        GlideApp.with(context).load(bannerLists.get(position).getBannerImage()).placeholder(R.drawable.place_holder).fitCenter().into(holder.imageBanner);
    }

    @Override
    public int getItemCount() {
        return bannerLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageBanner;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageBanner = itemView.findViewById(R.id.image_banner);
            imageBanner.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            CourseViewPojo.BannerList banner = bannerLists.get(getAbsoluteAdapterPosition());
            // The click is logged before the address is checked, so taps on banners without an
            // address are counted too.
            YichiAnalytics.getInstance(context).bannerClicked(banner.getSkBannerId(), banner.getRedirectUrl());
            // A null or empty address makes the tap do nothing beyond that log entry.
            if (banner.getRedirectUrl() == null || banner.getRedirectUrl().isEmpty()) {
                return;
            }
            try {
                // Uri.parse does not validate the address; one that no installed app can open ends
                // in the catch below.
                mParent.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getRedirectUrl())));
            } catch (ActivityNotFoundException e) {
                // No app on the device opens this address; the banner stays as it is.
            }
        }
    }
}
