/*
 * Collects a delivery address and places the cart's order. The country, state and city fields each
 * fetch a pick list through choose, and picking a higher level clears the levels below it. The
 * payment list loads once into PaymentAdapter. The button sends the address, the picks and the
 * stored payment type: with user_id when signed in, or with the email and the stored cart for a
 * guest. Either reply goes to ordered, which resets the cart state and returns to ActMain.
 */
package com.pelvaza.kiddos.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.PaymentAdapter
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActCheckoutBinding
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.model.CityListData
import com.pelvaza.kiddos.model.CountryDataItem
import com.pelvaza.kiddos.model.OrderListData
import com.pelvaza.kiddos.model.StateListData
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.OnItemClickListenerCity
import com.pelvaza.kiddos.utils.OnItemClickListenerCountry
import com.pelvaza.kiddos.utils.OnItemClickListenerGuestCity
import com.pelvaza.kiddos.utils.OnItemClickListenerGuestCountry
import com.pelvaza.kiddos.utils.OnItemClickListenerGuestState
import com.pelvaza.kiddos.utils.OnItemClickListenerState
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils

/**
 * Checkout of the cart (the server's for a signed-in user, the kept list for a guest): an address
 * whose country, state and city are chosen from the server's lists, a guest's email, and one of the
 * server's payment methods (PaymentAdapter stores the chosen one as payment_Type).
 */
class ActCheckout : BaseActivity(), OnItemClickListenerCountry, OnItemClickListenerState,
    OnItemClickListenerCity, OnItemClickListenerGuestCountry, OnItemClickListenerGuestState,
    OnItemClickListenerGuestCity {
    /**
     * setLayout reads this, so initView has to assign it first.
     */
    private lateinit var _binding: ActCheckoutBinding
    /**
     * The current picks. They start empty and are replaced as a whole on each pick.
     */
    private var country = CountryDataItem()
    private var state = StateListData()
    private var city = CityListData()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActCheckoutBinding.inflate(layoutInflater)
        // Read once here, so the form keeps its mode even if the sign-in state changes while it is
        // open.
        val login = Utils.isLogin(this)
        if (login) _binding.edEmail.hide()
        _binding.ivBack.setOnClickListener { finish() }
        _binding.tvCountry.setOnClickListener {
            // Each tap fetches the list again. Both branches reach the same handler, because the
            // guest handlers forward to the signed-in ones.
            choose({ countryList(it) }, { it.name }) { if (login) onItemClick(it) else onItemClickGuest(it) }
        }
        _binding.tvState.setOnClickListener {
            // country_id is read at tap time, so it always follows the latest country pick.
            choose({ stateList(it) }, { it.name }, "country_id" to country.id.toString()) {
                if (login) onItemClickState(it) else onItemClickStateGuest(it)
            }
        }
        _binding.tvCity.setOnClickListener {
            // Before a state is picked, state.id is null, so state_id goes out as the text null.
            choose({ cityList(it) }, { it.name }, "state_id" to state.id.toString()) {
                if (login) onItemClickCity(it) else onItemClickCityGuest(it)
            }
        }
        _binding.rvPayment.layoutManager = LinearLayoutManager(this)
        val request = hashMapOf("theme_id" to getString(R.string.theme_id))
        Utils.call(this, { paymentList(request) }) {
            // The click callback does nothing here. The chosen method reaches the order only
            // through the payment_Type preference that callPlaceOrderApi reads.
            _binding.rvPayment.adapter = PaymentAdapter(this, it.data ?: ArrayList()) { _, _ -> }
        }
        _binding.btnPlaceOrder.setOnClickListener { callPlaceOrderApi(login) }
    }

    /** The server's list from [call] as a pick list; the picked item goes to [chosen]. */
    private fun <T> choose(
        call: suspend ApiInterface.(HashMap<String, String>) -> ApiResponse<ArrayList<T>>,
        name: (T) -> String?,
        vararg keys: Pair<String, String>,
        chosen: (T) -> Unit
    ) {
        // Spreading keys adds any extra pairs after theme_id, for example country_id when fetching
        // states.
        val request = hashMapOf("theme_id" to getString(R.string.theme_id), *keys)
        // An empty or null list still opens a dialog, just with no items.
        Utils.call(this, { call(request) }) { response ->
            val list = response.data ?: ArrayList()
            // Names are mapped in list order, so the tapped index picks the matching item.
            AlertDialog.Builder(this).setItems(list.map { name(it) }.toTypedArray()) { _, i -> chosen(list[i]) }
                .show()
        }
    }

    /**
     * Passes an empty state down, which also empties the city, clearing both fields. So a state or
     * city from the old country is never sent. For example, after choosing a country, state and
     * city, picking another country blanks the state and city.
     */
    override fun onItemClick(countryName: CountryDataItem) {
        country = countryName
        _binding.tvCountry.text = countryName.name
        onItemClickState(StateListData())
    }

    /**
     * In the same way, clears the city whenever the state changes.
     */
    override fun onItemClickState(stateName: StateListData) {
        state = stateName
        _binding.tvState.text = stateName.name
        onItemClickCity(CityListData())
    }

    override fun onItemClickCity(cityName: CityListData) {
        city = cityName
        _binding.tvCity.text = cityName.name
    }

    /**
     * The guest handlers forward to the signed-in ones, so both modes keep the same picks.
     */
    override fun onItemClickGuest(countryName: CountryDataItem) = onItemClick(countryName)

    override fun onItemClickStateGuest(stateName: StateListData) = onItemClickState(stateName)

    override fun onItemClickCityGuest(cityName: CityListData) = onItemClickCity(cityName)

    private fun callPlaceOrderApi(login: Boolean) {
        // Nothing is checked before sending. Empty text and unpicked places go out as empty
        // strings.
        val request = hashMapOf(
            "theme_id" to getString(R.string.theme_id),
            "address" to _binding.edAddress.text.toString().trim(),
            "postcode" to _binding.edPostcode.text.toString().trim(),
            "country" to country.name.orEmpty(),
            "state" to state.name.orEmpty(),
            "city" to city.name.orEmpty(),
            "payment_type" to SharePreference.getStringPref(this, SharePreference.payment_Type).toString()
        )
        // login is the value read in initView.
        if (login) {
            request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            // Both paths hand the reply to ordered.
            Utils.call(this, { placeOrder(request) }, ::ordered)
        } else {
            request["email"] = _binding.edEmail.text.toString().trim()
            // The guest cart goes as the JSON text that ProductTile stores.
            request["product_list"] = SharePreference.getStringPref(this, SharePreference.guestCartList).toString()
            Utils.call(this, { placeOrderGuest(request) }, ::ordered)
        }
    }

    /** The server made the order and emptied the cart: so does the app, then back to the main screen. */
    private fun ordered(response: BaseResponse<OrderListData>) {
        // The badge count is set to 0 in either mode.
        SharePreference.setStringPref(this, SharePreference.cartCount, "0")
        // Checks sign-in again rather than using the initView value. For a guest, the stored cart
        // is emptied.
        if (!Utils.isLogin(this)) SharePreference.setStringPref(this, SharePreference.guestCartList, "")
        // Leaving this screen waits for the alert's callback.
        Utils.successAlert(this, response.message) {
            // CLEAR_TOP with SINGLE_TOP brings the existing ActMain forward and closes the screens
            // above it, instead of starting a new ActMain.
            startActivity(
                Intent(this, ActMain::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            finish()
        }
    }
}
