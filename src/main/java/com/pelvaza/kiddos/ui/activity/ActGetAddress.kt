package com.pelvaza.kiddos.ui.activity

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.AddressAdapter
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActListBinding
import com.pelvaza.kiddos.model.AddressListData
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch

/**
 * The signed-in user's saved addresses; Delete and Edit change them on the server and the list is
 * loaded again from it.
 */
class ActGetAddress : BaseActivity() {
    private lateinit var _binding: ActListBinding
    private val addressList = ArrayList<AddressListData>()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActListBinding.inflate(layoutInflater)
        _binding.tvTitle.text = getString(R.string.addresses)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvList.layoutManager = LinearLayoutManager(this)
        _binding.rvList.adapter = AddressAdapter(this, addressList) { position, type ->
            if (type == Constants.itemDelete) {
                callApi({ addressDelete(request(addressList[position])) }) { callAddressList() }
            } else {
                editAddress(addressList[position])
            }
        }
        callAddressList()
    }

    private fun request(address: AddressListData? = null) = hashMapOf(
        "theme_id" to getString(R.string.theme_id),
        "user_id" to SharePreference.getStringPref(this, "userid").toString()
    ).apply { address?.let { put("address_id", it.id.toString()) } }

    private fun callAddressList() {
        callApi({ addressList(request()) }) {
            addressList.clear()
            addressList.addAll(it ?: emptyList())
            _binding.rvList.adapter?.notifyDataSetChanged()
            _binding.tvNoData.visibility = if (addressList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** The row's fields in a form; the server answers an empty one with its status-0 message. */
    private fun editAddress(address: AddressListData) {
        val form = layoutInflater.inflate(R.layout.dlg_address, null)
        val fields = mapOf(
            "title" to R.id.edTitle, "address" to R.id.edAddress, "city" to R.id.edCity,
            "state_name" to R.id.edState, "country_name" to R.id.edCountry, "postcode" to R.id.edPostcode
        ).mapValues { form.findViewById<EditText>(it.value) }
        listOf(address.title, address.address, address.city, address.stateName, address.countryName, address.postcode)
            .zip(fields.values).forEach { (value, field) -> field.setText(value) }
        AlertDialog.Builder(this).setView(form).setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.save) { _, _ ->
                val update = request(address)
                fields.forEach { (key, field) -> update[key] = field.text.toString().trim() }
                callApi({ addressUpdate(update) }) { callAddressList() }
            }.show()
    }

    private fun <T> callApi(call: suspend ApiInterface.() -> ApiResponse<T>, done: (T?) -> Unit) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActGetAddress).call()) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 1) {
                        done(response.body.data)
                    } else {
                        Utils.errorAlert(this@ActGetAddress, response.body.message.toString())
                    }
                }
                else -> Utils.apiError(this@ActGetAddress, response)
            }
        }
    }
}
