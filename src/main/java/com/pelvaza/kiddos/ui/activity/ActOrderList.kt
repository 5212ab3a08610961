package com.pelvaza.kiddos.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.api.ApiInterface
import com.pelvaza.kiddos.api.ApiResponse
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActListBinding
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch

/**
 * Sends theme_id, the user's user_id and [keys] by [call] with the loader; status 1 hands the reply
 * to [done], the other replies take the screens' error ways.
 */
fun <T> BaseActivity.callSignedIn(
    call: suspend ApiInterface.(HashMap<String, String>) -> ApiResponse<T>,
    vararg keys: Pair<String, String>,
    done: (BaseResponse<T>) -> Unit
) {
    Utils.showLoadingProgress(this)
    val request = hashMapOf(
        "theme_id" to getString(R.string.theme_id),
        "user_id" to SharePreference.getStringPref(this, "userid").toString(), *keys
    )
    lifecycleScope.launch {
        when (val response = ApiClient.getClient(this@callSignedIn).call(request)) {
            is NetworkResponse.Success -> {
                Utils.dismissLoadingProgress()
                when (response.body.status) {
                    1 -> done(response.body)
                    0 -> Utils.errorAlert(this@callSignedIn, response.body.message.toString())
                    9 -> {
                        Utils.errorAlert(this@callSignedIn, response.body.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
            }
            else -> Utils.apiError(this@callSignedIn, response)
        }
    }
}

/** A list screen (act_list) of the signed-in user's orders from [call]; an empty list says so. */
abstract class ActOrderList<T>(
    private val title: Int,
    private val call: suspend ApiInterface.(HashMap<String, String>) -> ApiResponse<ArrayList<T>>
) : BaseActivity() {
    private lateinit var _binding: ActListBinding

    abstract fun adapter(list: ArrayList<T>): RecyclerView.Adapter<*>

    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActListBinding.inflate(layoutInflater)
        _binding.tvTitle.text = getString(title)
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvList.layoutManager = LinearLayoutManager(this)
        callSignedIn(call) {
            val list = it.data ?: ArrayList()
            if (list.isEmpty()) _binding.tvNoData.show() else _binding.rvList.adapter = adapter(list)
        }
    }

    fun openOrder(id: Int?) {
        startActivity(Intent(this, ActOrderDetails::class.java).putExtra(Constants.orderId, id.toString()))
    }
}
