/*
 * Shared base for the list screens. initView inflates act_list, sets the title and back button,
 * then calls load(). load() runs the subclass's [call] through callSignedIn and hands the returned
 * list to the subclass's adapter. A subclass only chooses the title, the call and the adapter, and
 * openOrder is the shared way to open one order's details.
 */
package com.pelvaza.kiddos.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActListBinding
import com.pelvaza.kiddos.utils.Constants

/**
 * A list screen (act_list) of the signed-in user's orders or wishlist from [call]; an empty list
 * says so. load() reloads it.
 */
abstract class ActOrderList<T : Any>(
    private val title: Int,
    private val call: suspend ApiInterface.(HashMap<String, String>) -> ApiResponse<ArrayList<T>>
) : BaseActivity() {
    private lateinit var _binding: ActListBinding

    abstract fun adapter(list: ArrayList<T>): RecyclerView.Adapter<*>

    override fun setLayout(): View = _binding.root

    override fun initView() {
        // The binding is created here, before any other use, because setLayout() and load() both
        // read it.
        _binding = ActListBinding.inflate(layoutInflater)
        _binding.tvTitle.text = getString(title)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvList.layoutManager = LinearLayoutManager(this)
        load()
    }

    fun load() {
        callSignedIn(call) {
            // A missing list counts as empty, so the no-data text shows and an empty adapter is
            // still set.
            val list = it.data ?: ArrayList()
            _binding.tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // Each reload builds a new adapter, so rows reflect only the latest answer.
            _binding.rvList.adapter = adapter(list)
        }
    }

    fun openOrder(id: Int?) {
        startActivity(Intent(this, ActOrderDetails::class.java).putExtra(Constants.orderId, id.toString()))
    }
}
