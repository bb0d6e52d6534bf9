package com.elbenor.learning.custom;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbenor.learning.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The country list of the phone form, read once from res/raw/countries.json (names, ISO codes
 * and dial codes, sorted by name).
 */
public class CountryUtils {

    private static List<Country> countries;

    private CountryUtils() {
    }

    /**
     * The same cached list on every call; callers copy it before changing it.
     */
    public static synchronized List<Country> getAllCountries(Context context) {
        if (countries == null) {
            Resources resources = context.getResources();
            try (Reader reader = new InputStreamReader(resources.openRawResource(R.raw.countries), StandardCharsets.UTF_8)) {
                List<Country> list = new Gson().fromJson(reader, new TypeToken<ArrayList<Country>>() {
                }.getType());
                // A flag drawable named flag_<iso code> is used when the app ships one; every
                // other country shows the plain flag.
                for (Country country : list) {
                    int resId = resources.getIdentifier("flag_" + country.getNameCode(), "drawable", context.getPackageName());
                    country.setFlagResId(resId != 0 ? resId : R.drawable.flag_default);
                }
                countries = list;
            } catch (IOException e) {
                throw new IllegalStateException("countries.json can't be read", e);
            }
        }
        return countries;
    }

    /**
     * Looks a country up by its ISO code in either case; null when the list has none.
     */
    public static Country getCountryForNameCode(Context context, String nameCode) {
        for (Country country : getAllCountries(context)) {
            if (country.getNameCode().equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }

    public static int getFlagDrawableResId(Country country) {
        return country.getFlagResId();
    }
}
