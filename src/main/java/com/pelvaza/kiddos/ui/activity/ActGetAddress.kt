/*
 * Lists the signed-in user's saved addresses and edits them. callAddressList refills the list that
 * the adapter shares. A Delete tap sends the row's id, and any other tap opens a form filled from
 * the row. Each change reloads the whole list from the server.
 */
package com.pelvaza.kiddos.ui.activity

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.AddressAdapter
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActListBinding
import com.pelvaza.kiddos.model.AddressListData
import com.pelvaza.kiddos.utils.Constants

/**
 * The signed-in user's saved addresses; Delete and Edit change them on the server and the list is
 * loaded again from it.
 */
class ActGetAddress : BaseActivity() {
    private lateinit var _binding: ActListBinding
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private val addressList = ArrayList<AddressListData>()

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActListBinding.inflate(layoutInflater)
        _binding.tvTitle.text = getString(R.string.addresses)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvList.layoutManager = LinearLayoutManager(this)
        _binding.rvList.adapter = AddressAdapter(this, addressList) { position, type ->
            if (type == Constants.itemDelete) {
                // The row's id is read at tap time, and success reloads the whole list.
                callSignedIn({ addressDelete(it) }, "address_id" to addressList[position].id.toString()) { callAddressList() }
            } else {
                editAddress(addressList[position])
            }
        }
        callAddressList()
    }

    private fun callAddressList() {
        callSignedIn({ addressList(it) }) {
            addressList.clear()
            addressList.addAll(it.data ?: emptyList())
            _binding.rvList.adapter?.notifyDataSetChanged()
            // tvNoData shows only when the reply has no addresses.
            _binding.tvNoData.visibility = if (addressList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** The row's fields in a form; the server answers an empty one with its status-0 message. */
    private fun editAddress(address: AddressListData) {
        val form = layoutInflater.inflate(R.layout.dlg_address, null)
        // mapOf keeps insertion order, so its values line up by position with the list below;
        // reordering either one breaks the pairing. For example, the third field, edCity, gets
        // address.city.
        val fields = mapOf(
            "title" to R.id.edTitle, "address" to R.id.edAddress, "city" to R.id.edCity,
            "state_name" to R.id.edState, "country_name" to R.id.edCountry, "postcode" to R.id.edPostcode
        ).mapValues { form.findViewById<EditText>(it.value) }
        listOf(address.title, address.address, address.city, address.stateName, address.countryName, address.postcode)
            .zip(fields.values).forEach { (value, field) -> field.setText(value) }
        AlertDialog.Builder(this).setView(form).setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.save) { _, _ ->
                val update = fields.map { (key, field) -> key to field.text.toString().trim() }
                // Sends address_id first, then the six fields. Success reloads the list.
                callSignedIn({ addressUpdate(it) }, "address_id" to address.id.toString(), *update.toTypedArray()) {
                    callAddressList()
                }
            }.show()
    }
}
