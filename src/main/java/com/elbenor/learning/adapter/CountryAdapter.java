/*
 * Keeps two lists: the full country list given at construction, and the list currently shown. The
 * shown list starts as the same object and is replaced by each filter result. Binding, item count
 * and taps all read the shown list, while filtering always searches the full one. A search can
 * therefore be narrowed and then widened again without losing countries.
 */
package com.elbenor.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenor.learning.R;
import com.elbenor.learning.custom.Country;
import com.elbenor.learning.custom.CountryUtils;
import com.elbenor.learning.interfaces.CCPInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the country code picker: flag, name and dial code. The filter narrows the rows to the
 * countries whose name, ISO code or dial code matches the search text; a tap hands the country
 * back through CCPInterface.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> implements Filterable {
    /**
     * Never replaced after construction; every filter pass starts from this list.
     */
    private List<Country> allCountries;
    /**
     * Swapped for a new list in publishResults; positions reported on tap refer to this list.
     */
    private List<Country> countries;
    private CCPInterface ccpInterface;

    public CountryAdapter(Context context, List<Country> countries, CCPInterface ccpInterface) {
        this.allCountries = countries;
        this.countries = countries;
        this.ccpInterface = ccpInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.imageFlag.setImageResource(CountryUtils.getFlagDrawableResId(country));
        holder.textCountryName.setText(country.getName());
        // The plus is added here, so a dial code of 91 shows as +91.
        holder.textCountryCode.setText("+" + country.getPhoneCode());
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Matching ignores case and a leading "+", so "ind", "IN" and "+91" all find India. An empty
     * text shows every country again.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Locale.ROOT keeps lower-casing the same under every device locale, so a Turkish
                // setting cannot turn "I" into a dotless i and break name matches.
                String query = constraint.toString().trim().toLowerCase(Locale.ROOT);
                // Only one leading plus is dropped, so "+91" is compared as "91"; a query of just
                // "+" becomes empty and lists every country.
                if (query.startsWith("+")) {
                    query = query.substring(1);
                }
                List<Country> filtered = new ArrayList<>();
                if (query.isEmpty()) {
                    filtered.addAll(allCountries);
                } else {
                    // Three tests apply: the name may contain the query anywhere, the ISO code
                    // must equal it whole, and the dial code must start with it. So "9" matches
                    // every dial code beginning with 9, and "in" matches names containing "in"
                    // plus the country coded IN.
                    for (Country country : allCountries) {
                        if (country.getName().toLowerCase(Locale.ROOT).contains(query)
                                || country.getNameCode().equalsIgnoreCase(query)
                                || country.getPhoneCode().startsWith(query)) {
                            filtered.add(country);
                        }
                    }
                }
                // performFiltering runs on a worker thread, so it builds a fresh list and leaves
                // the shown one untouched.
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so the shown list is swapped and the
                // rows refreshed there, in one step.
                countries = (List<Country>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageFlag;
        TextView textCountryName;
        TextView textCountryCode;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageFlag = itemView.findViewById(R.id.image_flag);
            textCountryName = itemView.findViewById(R.id.text_country_name);
            textCountryCode = itemView.findViewById(R.id.text_country_code);
            itemView.setOnClickListener(this);
        }

        /**
         * The position is the row's place in the list as filtered when tapped.
         */
        @Override
        public void onClick(View v) {
            int position = getAbsoluteAdapterPosition();
            ccpInterface.getSelectedCountry(position, countries.get(position));
        }
    }
}
