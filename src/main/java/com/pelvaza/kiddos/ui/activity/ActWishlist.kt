package com.pelvaza.kiddos.ui.activity

import android.content.Intent
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.WishlistsAdapter
import com.pelvaza.kiddos.model.WishListDataItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * The signed-in user's wishlist: Delete removes an item and reloads, Add to cart adds its variant
 * and keeps the cart count for the badge, a row opens the product page.
 */
class ActWishlist : ActOrderList<WishListDataItem>(R.string.wishlist, { wishlistList(it) }) {
    override fun adapter(list: ArrayList<WishListDataItem>) = WishlistsAdapter(this, list) { position, type ->
        val product = "product_id" to list[position].productId.toString()
        when (type) {
            Constants.itemDelete -> callSignedIn({ setWishlist(it) }, product, "wishlist_type" to "remove") { load() }
            Constants.cartClick -> callSignedIn(
                { addtocart(it) }, product, "variant_id" to list[position].variantId.toString(), "qty" to "1"
            ) {
                SharePreference.setStringPref(this, SharePreference.cartCount, it.data?.count.toString())
                Utils.successAlert(this, it.data?.message)
            }
            Constants.itemClick ->
                startActivity(Intent(this, ActProductDetails::class.java).putExtra(Constants.productId, product.second))
        }
    }
}
