/*
 * Shows a searchable list of countries and hands the one the user taps back to the calling screen.
 * onCreate binds the views through ButterKnife, fills the RecyclerView from CountryUtils, then
 * wires the SearchView so each text change is pushed into the adapter's filter. The adapter
 * reports a tap through the CCPInterface callback getSelectedCountry, which packs the country into
 * a result Intent and finishes the activity. The list and adapter are set up before the query
 * listener is attached, since beginSearch calls straight into the adapter.
 */
package com.elbenor.learning.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbenor.learning.R;
import com.elbenor.learning.adapter.CountryAdapter;
import com.elbenor.learning.custom.Country;
import com.elbenor.learning.custom.CountryUtils;
import com.elbenor.learning.interfaces.CCPInterface;

import java.util.ArrayList;

public class CustomCountryCodePickerActivity extends AppCompatActivity implements CCPInterface {

    /**
     * Passed to setResult as the result code, so the caller compares the resultCode it receives
     * against 101.
     */
    public static final int READ_REQUEST_CODE = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.search_ccp)
    SearchView searchCcp;
    @BindView(R.id.rv_ccp)
    RecyclerView rvCcp;
    /**
     * Backing list given to the adapter; it is filled once in initRecycler and not changed here
     * afterwards.
     */
    private ArrayList<Country> countries= new ArrayList<>();
    private CountryAdapter countryCodeArrayAdapter;
    private SearchManager searchManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_country_code_picker);
        // Must run before initRecycler, which uses rvCcp, and before the SearchView calls below,
        // because the bound fields stay null until this call.
        ButterKnife.bind(this);
        initRecycler();
        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (null != searchCcp) {
            // Links the SearchView to this activity's searchable configuration, looked up through
            // the system search service.
            searchCcp.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchCcp.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() != 0) {
                    beginSearch(newText);
                } else {
                    beginSearch("");
                }
                return false;
            }

        });
    }

    private void initRecycler(){
        // Loads the full country list once; later filtering happens inside the adapter, which gets
        // this list and this activity as its selection listener.
        countries.addAll(CountryUtils.getAllCountries(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCcp.setLayoutManager(mLayoutManager);
        countryCodeArrayAdapter = new CountryAdapter(this, countries, this);
        rvCcp.setAdapter(countryCodeArrayAdapter);
    }


    /**
     * Tapping the search field expands it with setIconified(false); a tap on the R.id.image view
     * goes back.
     */
    @OnClick({R.id.search_ccp, R.id.image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image : {
                onBackPressed();
            }break;

            case R.id.search_ccp : {
                searchCcp.setIconified(false);
            }break;
        }

    }

    public void beginSearch(String value) {
        // Empty text reaches this line too, so clearing the query runs the filter with an empty
        // string.
        countryCodeArrayAdapter.getFilter().filter(value);
    }

    @Override
    public void getSelectedCountry(int pos, Country country) {
        Intent intent = new Intent();
        intent.putExtra("request_pojo", country);
        intent.putExtra("position", pos);
        setResult(READ_REQUEST_CODE, intent);
        finish();
    }
}
