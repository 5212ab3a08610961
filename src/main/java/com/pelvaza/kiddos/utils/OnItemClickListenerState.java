/*
 * Single-method callback that passes one StateListData item to the implementer's onItemClickState.
 */
package com.pelvaza.kiddos.utils;

import com.pelvaza.kiddos.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData stateName);
}
