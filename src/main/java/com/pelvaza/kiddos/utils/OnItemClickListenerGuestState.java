/*
 * Callback delivering one StateListData item through onItemClickStateGuest, named apart from
 * onItemClickState.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData stateName);

}
