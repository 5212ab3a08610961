/*
 * Single-method callback that passes one CountryDataItem to the implementer's onItemClick.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem countryName);
}
