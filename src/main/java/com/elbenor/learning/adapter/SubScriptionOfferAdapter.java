/*
 * Shows billing subscription offers in a RecyclerView, sorted from cheapest to most expensive.
 * Each row shows the price, the currency symbol, a plan label and a per-month cost. The row labels
 * assume that positions 0, 1 and 2 are the one-month, six-month and one-year plans. Tapping a row
 * stores its position as the selection, passes its SKU to the callback, logs an analytics event
 * and redraws every row so that only the chosen row is selected. updatelist replaces the offers
 * with the values of a map, sorted by the same price rule.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.elbenor.learning.R;
import com.elbenor.learning.interfaces.SubscribeToPRemiumInteeface;
import com.elbenor.learning.utils.YichiAnalytics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SubScriptionOfferAdapter extends RecyclerView.Adapter< SubScriptionOfferAdapter.MyViewHolder> {
    private Context mContext;
    private List<SkuDetails> skuDetails = new ArrayList<>();
    private  SubscribeToPRemiumInteeface mCallBack;
    /**
     * Index of the selected row; it starts at 2, so the one-year row is selected before any tap.
     */
    private int mExpandedPosition=2;
    /**
     * Overwritten on every bind with the formatted price of the row being bound.
     */
    String price="";
    String permonth="";

    /**
     * The caller's list is kept and sorted in place, so the caller sees the new order.
     */
    public SubScriptionOfferAdapter(List<SkuDetails> skuDetails, Context context,SubscribeToPRemiumInteeface callBack) {
        this.skuDetails = skuDetails;
        this.mContext = context;
        this.mCallBack=callBack;

        // Cheapest plan first: positions map to one month, six months and one year
        Collections.sort(skuDetails, new Comparator<SkuDetails>() {
            @Override
            public int compare(SkuDetails p1, SkuDetails p2) {
                return Long.compare(p1.getPriceAmountMicros(),p2.getPriceAmountMicros());
            }
        });
    }

    @NonNull
    @Override
    public  SubScriptionOfferAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subscription_offers_list_item, parent, false);
        return new  SubScriptionOfferAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull  SubScriptionOfferAdapter.MyViewHolder holder, int position) {
        String symbol=getSymbol(position);

         // Converts micros to currency units with US digit grouping: 4990000 micros gives 4.99 and
         // the text "4.99".
         price= NumberFormat.getNumberInstance(Locale.US).format(skuDetails.get(position).getPriceAmountMicros() / 1000000.0);

        holder.textOffer.setText(price);

        holder.textOfferSymbol.setText(symbol+" ");

        if (position == 0)
            holder.textPlan.setText(R.string.one_month);
        else if (position == 1)
            holder.textPlan.setText(R.string.six_month);
        else if (position==2) {
            // The yearly row shows the bestseller badge.
            holder.imageBestseller.setVisibility(View.VISIBLE);
            holder.textPlan.setText(R.string.one_year);
        }
        holder.textPerMonth.setText(getPermonth(position,symbol));
        // Compares against the stored selection so that a redraw clears the selected state on
        // every other row.
        boolean isExapand=position == mExpandedPosition;
        if (isExapand) {
            holder.itemView.setSelected(true);

        }else{
            holder.itemView.setSelected(false);
        }
    }

    /**
     * Divides the plan price by the number of months its position stands for: 1 at position 0, 6
     * at position 1, and 12 at any later position. Example: "$59.99" at position 2 gives 59.99 /
     * 12 = 4.99916…, which US formatting with at most three decimals turns into "($ 4.999/m)".
     */
    private String getPermonth(int position,String symbol) {
        if (position==0)
            return "("+symbol+" "+NumberFormat.getNumberInstance(Locale.US).format(skuDetails.get(position).getPriceAmountMicros() / 1000000.0)+"/m)";
        else if (position==1)
           return "("+symbol+" "+NumberFormat.getNumberInstance(Locale.US).format((skuDetails.get(position).getPriceAmountMicros() / 1000000.0)/6)+"/m)";
        else
            return "("+symbol+" "+NumberFormat.getNumberInstance(Locale.US).format((skuDetails.get(position).getPriceAmountMicros() / 1000000.0)/12)+"/m)";
    }


    private String getSymbol(int position) {
        // Removes digits, dots and commas from the store's formatted price, keeping the rest:
        // "$4.99" becomes "$", and "4,99 €" becomes " €" with its space.
        return skuDetails.get(position).getPrice().replaceAll("[\\d.,]", "");
    }

    @Override
    public int getItemCount() {
        return skuDetails.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

         @BindView(R.id.text_plan)
        TextView textPlan;
         @BindView(R.id.text_offer)
        TextView textOffer;
         @BindView(R.id.text_offer_symbol)
        TextView textOfferSymbol;
         @BindView(R.id.image_bestseller)
        ImageView imageBestseller;
         @BindView(R.id.text_per_month)
        TextView textPerMonth;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int position=getAbsoluteAdapterPosition();
            // Records the tapped row so that onBindViewHolder marks it as selected on the next
            // redraw.
            mExpandedPosition = position;
            itemView.setSelected(true);
            mCallBack.setButtonEnable(true);
            mCallBack.setPlan(skuDetails.get(position).getSku(),position);

            SkuDetails selectedSkuDetails=skuDetails.get(position);

            YichiAnalytics.getInstance(mContext).subscriptionClicked(selectedSkuDetails.getSubscriptionPeriod(),selectedSkuDetails.getOriginalPrice(),
                    selectedSkuDetails.getPrice(),
                    "");

            // A full redraw is needed because the row that was selected before must be rebound to
            // clear its selected state.
            notifyDataSetChanged();
        }
    }

    public void updatelist(HashMap<String, SkuDetails> skuDetails) {
        // Copies the map's values into a new list, so the map's order does not matter after the
        // sort.
        List<SkuDetails> subscriptionoffers = Collections.list(Collections.enumeration(skuDetails.values()));
        Collections.sort(subscriptionoffers, new Comparator<SkuDetails>() {
            @Override
            public int compare(SkuDetails p1, SkuDetails p2) {
                return Long.compare(p1.getPriceAmountMicros(),p2.getPriceAmountMicros());
            }
        });
        this.skuDetails = subscriptionoffers;
        notifyDataSetChanged();
    }
}
