/*
 * Callback delivering one CountryDataItem through onItemClickGuest; the written public modifier
 * changes nothing, since interface methods are public anyway.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    public void onItemClickGuest(CountryDataItem countryName);

}
