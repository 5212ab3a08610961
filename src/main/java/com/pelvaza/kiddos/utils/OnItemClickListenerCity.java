/*
 * Single-method callback that hands its implementer one CityListData item per call.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData cityName);
}
