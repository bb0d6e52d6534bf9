package com.elbenor.learning.interfaces;

import com.elbenor.learning.custom.Country;

/**
 * Receives the country picked from the country code list, with its row index.
 */
public interface CCPInterface {
    void getSelectedCountry(int pos, Country country);
}
