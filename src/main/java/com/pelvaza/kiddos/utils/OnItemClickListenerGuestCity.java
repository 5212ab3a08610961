/*
 * Callback delivering one CityListData item; its method name differs from onItemClickCity, so one
 * class can implement both with separate handlers.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData cityName);
}
