/*
 * The cart screen. A signed-in user's cart comes from cartList; a guest's list is stored in
 * preferences as JSON and sent to cartCheckGuest for pricing. Both answers go through setupCart,
 * which replaces cartList and rebuilds the adapters and totals. On each row action, a guest's list
 * is edited locally and a user's cart is changed on the server, and both paths end in
 * callCartApi() so the shown cart is reloaded from the server.
 */
package com.pelvaza.kiddos.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.CartListAdapter
import com.pelvaza.kiddos.adapter.TaxListAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActShoppingCartBinding
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.model.CartData
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * The cart: a signed-in user's cart on the server, or the guest's kept list priced by the server.
 * Items, taxes and totals are always the server's.
 */
class ActShoppingCart : BaseActivity() {
    private lateinit var _binding: ActShoppingCartBinding
    /**
     * Must match the rows the current adapter shows, because onItemClick indexes it by the adapter
     * position.
     */
    private var cartList = ArrayList<ProductListItem>()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActShoppingCartBinding.inflate(layoutInflater)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.btnCheckout.setOnClickListener { openActivity(ActCheckout::class.java) }
        _binding.rvCart.layoutManager = LinearLayoutManager(this)
        _binding.rvTax.layoutManager = LinearLayoutManager(this)
        callCartApi()
    }

    private fun callCartApi() {
        val request = HashMap<String, String>()
        request["theme_id"] = getString(R.string.theme_id)
        // Sign-in is decided by the stored user id on every load, so a session dropped elsewhere
        // switches this screen to the guest path.
        if (Utils.isLogin(this)) {
            request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            Utils.call(this, { cartList(request) }) { it.data?.let(::setupCart) }
        } else {
            // The whole guest list goes as one JSON string, and the server returns it priced.
            request["product_list"] = Gson().toJson(guestCartList())
            Utils.call(this, { cartCheckGuest(request) }) { it.data?.let(::setupCart) }
        }
    }

    private fun setupCart(data: CartData) {
        // A null product list becomes empty, which shows the empty text below.
        cartList = data.productList ?: ArrayList()
        _binding.rvCart.adapter = CartListAdapter(this, cartList, ::onItemClick)
        // Tax rows have no click action.
        _binding.rvTax.adapter = TaxListAdapter(this, data.taxInfo ?: ArrayList()) { _, _ -> }
        val currency = SharePreference.getStringPref(this, SharePreference.currency)
        _binding.tvSubTotal.text =
            getString(R.string.cart_sub_total, currency + Utils.getPrice(data.subTotal.toString()))
        _binding.tvTotal.text =
            getString(R.string.cart_total, currency + Utils.getPrice(data.finalPrice.toString()))
        if (cartList.isEmpty()) {
            _binding.tvEmpty.show()
            _binding.llCart.hide()
        } else {
            _binding.tvEmpty.hide()
            _binding.llCart.show()
        }
    }

    private fun onItemClick(position: Int, type: String) {
        val item = cartList[position]
        // The guest path: the stored list is edited and saved, then reloaded through the server
        // instead of calling cart endpoints.
        if (!Utils.isLogin(this)) {
            val list = guestCartList()
            // A stored line matches the tapped row when both product and variant match, so two
            // variants of one product are separate lines.
            val i = list.indexOfFirst { it.productId == item.productId && it.variantId == item.variantId }
            if (type == Constants.itemDelete) {
                list.removeAt(i)
            } else {
                // A null quantity counts as 1, and the result never goes below 1, e.g. qty 1
                // decreased gives 0, which is raised back to 1; only delete removes a line.
                list[i].qty = ((list[i].qty ?: 1) + if (type == Constants.increase) 1 else -1).coerceAtLeast(1)
            }
            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(list))
            // For a guest, the badge count is the number of lines, not the sum of quantities.
            SharePreference.setStringPref(this, SharePreference.cartCount, list.size.toString())
            callCartApi()
            return
        }
        val request = HashMap<String, String>()
        request["theme_id"] = getString(R.string.theme_id)
        request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        request["product_id"] = item.productId.toString()
        request["variant_id"] = item.variantId.toString()
        // Both server actions share this ending: the cart count comes from the server's answer,
        // then the cart reloads.
        val done: (BaseResponse<*>) -> Unit = {
            SharePreference.setStringPref(this, SharePreference.cartCount, it.count.toString())
            callCartApi()
        }
        if (type == Constants.itemDelete) {
            Utils.call(this, { cartRemove(request) }, done)
        } else {
            // The click type is sent as is, so it is the increase or decrease constant.
            request["quantity_type"] = type
            Utils.call(this, { cartQty(request) }, done)
        }
    }

    /** The list the product page keeps for a guest (ActProductDetails.guestUserAddToCart). */
    private fun guestCartList(): ArrayList<ProductListItem> = Gson().fromJson<ArrayList<ProductListItem>>(
        SharePreference.getStringPref(this, SharePreference.guestCartList),
        object : TypeToken<ArrayList<ProductListItem>>() {}.type
    ) ?: ArrayList()
}
