/*
 * Fetches one order by the id in its extra and shows it. callOrderDetailApi fills in the order
 * number, product rows, tax rows and total. A product tap sends a return for that line and then
 * fetches the order again.
 */
package com.pelvaza.kiddos.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.OrderDetailsListAdapter
import com.pelvaza.kiddos.adapter.OrderTaxListAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActOrderDetailsBinding
import com.pelvaza.kiddos.model.ProductItem
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/** One order (id in the Constants.orderId extra): its products, each returnable once, tax lines and total. */
class ActOrderDetails : BaseActivity() {
    private lateinit var _binding: ActOrderDetailsBinding
    /**
     * A missing extra sends an empty order_id.
     */
    private val orderId get() = intent.getStringExtra(Constants.orderId) ?: ""

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActOrderDetailsBinding.inflate(layoutInflater)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvProducts.layoutManager = LinearLayoutManager(this)
        _binding.rvTax.layoutManager = LinearLayoutManager(this)
        callOrderDetailApi()
    }

    private fun callOrderDetailApi() {
        callSignedIn({ orderDetail(it) }, "order_id" to orderId) {
            // If the reply has no data, the screen is left as it was.
            val data = it.data ?: return@callSignedIn
            val products = data.product ?: ArrayList()
            // A null productOrderId shows as #null.
            _binding.tvOrderId.text = "#" + data.productOrderId
            // The adapter is rebuilt on each fetch, so after a return the rows show the new
            // statuses.
            _binding.rvProducts.adapter = OrderDetailsListAdapter(this, products) { position, _ ->
                callProductReturnApi(products[position])
            }
            _binding.rvTax.adapter = OrderTaxListAdapter(this, data.tax ?: ArrayList()) { _, _ -> }
            // Built from the total label, a space, the stored currency text and Utils.getPrice of
            // finalPrice, with no space between the currency and the price.
            _binding.tvTotal.text = getString(R.string.total) + " " +
                SharePreference.getStringPref(this, SharePreference.currency) + Utils.getPrice(data.finalPrice.toString())
        }
    }

    private fun callProductReturnApi(item: ProductItem) {
        callSignedIn(
            { productReturn(it) }, "order_id" to orderId,
            "product_id" to item.productId.toString(), "variant_id" to item.variantId.toString()
        ) {
            // Shows the server's message, then reloads the order.
            Utils.successAlert(this, it.message)
            callOrderDetailApi()
        }
    }
}
