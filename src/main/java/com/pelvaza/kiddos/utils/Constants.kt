/*
 * String keys shared by screens: intent extras, and the click types adapters pass to callbacks,
 * also sent as quantity_type.
 */
package com.pelvaza.kiddos.utils

object Constants {
    const val productId = "product_id"
    const val itemClick = "itemClick"
    const val cartClick = "cartClick"
    const val favClick = "favClick"
    const val itemDelete = "itemDelete"
    const val itemEdit = "itemEdit"
    const val productReturn = "productReturn"
    const val orderId = "order_id"
    const val increase = "increase"
    const val decrease = "decrease"
}
