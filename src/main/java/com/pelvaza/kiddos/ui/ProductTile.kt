package com.pelvaza.kiddos.ui

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.ProductCategoryAdapter
import com.pelvaza.kiddos.adapter.SearchListAdapter
import com.pelvaza.kiddos.model.FeaturedProductsSub
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.ui.activity.ActProductDetails
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * Product tiles (ProductCategoryAdapter, or SearchListAdapter for search results) and their taps,
 * wherever they show: a tile opens the product page; Add to cart adds the default variant as the
 * product page does (signed in: the server, guest: the kept list, or the welcome screen when out
 * of stock) and shows the count on [badge]; the heart adds to or removes from the wishlist.
 */
class ProductTile(private val activity: FragmentActivity, private val badge: TextView, search: Boolean = false) {
    private val list = ArrayList<FeaturedProductsSub>()
    val adapter: RecyclerView.Adapter<*> = if (search) {
        SearchListAdapter(activity, list) { position, type -> onClick(position, type) }
    } else {
        ProductCategoryAdapter(activity, list) { position, type -> onClick(position, type) }
    }

    fun show(products: List<FeaturedProductsSub>?) {
        list.clear()
        list.addAll(products.orEmpty())
        adapter.notifyDataSetChanged()
    }

    fun showCount() {
        badge.text = SharePreference.getStringPref(activity, SharePreference.cartCount)
    }

    private fun onClick(position: Int, type: String) {
        val product = list[position]
        val request = hashMapOf(
            "theme_id" to activity.getString(R.string.theme_id),
            "user_id" to SharePreference.getStringPref(activity, "userid").toString(),
            "product_id" to product.id.toString()
        )
        when (type) {
            Constants.itemClick -> activity.startActivity(
                Intent(activity, ActProductDetails::class.java).putExtra(Constants.productId, product.id.toString())
            )
            Constants.cartClick -> if (Utils.isLogin(activity)) {
                request["variant_id"] = product.defaultVariantId.toString()
                request["qty"] = "1"
                Utils.call(activity, { addtocart(request) }) { setCount(it.data?.count.toString()) }
            } else if (product.productStock == 0) {
                // As the product page sends a guest at stock 0: to the welcome screen, on a cleared task.
                activity.startActivity(Intent(activity, ActWelCome::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                activity.finish()
            } else {
                guestAddToCart(product)
            }
            Constants.favClick -> {
                request["wishlist_type"] = if (product.inWhishlist == true) "remove" else "add"
                Utils.call(activity, { setWishlist(request) }) {
                    list[position] = product.copy(inWhishlist = product.inWhishlist != true)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /** As ActProductDetails.guestUserAddToCart keeps it: the count is the number of entries. */
    private fun guestAddToCart(product: FeaturedProductsSub) {
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(
            SharePreference.getStringPref(activity, SharePreference.guestCartList), type
        ) ?: ArrayList()
        if (cartList.any { it.variantId == product.defaultVariantId.toString() }) {
            Utils.errorAlert(activity, activity.getString(R.string.product_already_in_cart))
            return
        }
        cartList.add(
            ProductListItem(
                product.coverImagePath.toString(),
                product.defaultVariantId.toString(),
                product.finalPrice.toString(),
                product.discountPrice.toString(),
                product.id.toString(),
                1,
                product.name.toString(),
                "",
                "",
                product.defaultVariantName.toString(),
                product.originalPrice.toString()
            )
        )
        SharePreference.setStringPref(activity, SharePreference.guestCartList, Gson().toJson(cartList))
        setCount(cartList.size.toString())
    }

    private fun setCount(count: String) {
        SharePreference.setStringPref(activity, SharePreference.cartCount, count)
        badge.text = count
    }
}
