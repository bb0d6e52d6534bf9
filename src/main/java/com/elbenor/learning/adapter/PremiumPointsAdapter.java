/*
 * Shows the point text of each PremiumPointsModel in its own row, in list order: a row is inflated
 * once per holder and then rebound with the text of whichever position it shows.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.models.PremiumPointsModel;

import java.util.List;

/**
 * Lists the benefits of the premium plan on the subscription screen, one ticked line each.
 */
public class PremiumPointsAdapter extends RecyclerView.Adapter<PremiumPointsAdapter.MyViewHolder> {
    private List<PremiumPointsModel> premiumPoints;

    /**
     * The context argument is not kept, since rows take theirs from the parent. The list is held
     * as given, so later changes to it appear only after a notify call.
     */
    public PremiumPointsAdapter(List<PremiumPointsModel> premiumPoints, Context context) {
        this.premiumPoints = premiumPoints;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, but the parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_premium_points_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position runs from 0 to one less than the list's size, as reported by getItemCount.
        holder.textPoint.setText(premiumPoints.get(position).getPoint());
    }

    @Override
    public int getItemCount() {
        return premiumPoints.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textPoint;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so each bind skips findViewById.
            textPoint = itemView.findViewById(R.id.text_point);
        }
    }
}
