/*
 * Shows one product, identified by the product id extra in the launching intent, and lets the user
 * pick a variant, rate the product, and either add it to a cart or ask to be notified when it is
 * out of stock. Loading starts with the product detail request, which fills the views and fields
 * and then checks the first variant through the variant stock request, which writes price, stock
 * and variant fields again. Those fields are shared state: the add-to-cart button reads them to
 * choose its path, and cartData copies them into a guest cart entry. Logged-in users go through
 * server cart, quantity and notify requests, while guests keep their cart as a Gson JSON list in
 * shared preferences with the cart count stored next to it. Each network method shows a loading
 * indicator, launches on lifecycleScope, and branches on the NetworkResponse kind and then on the
 * body's status.
 */
package com.pelvaza.kiddos.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.adapter.DescriptionAdapter
import com.pelvaza.kiddos.adapter.RattingAdapter
import com.pelvaza.kiddos.adapter.ViewPagerAdapter
import com.pelvaza.kiddos.adapter.variant.VariantAdapter
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActProductDetailsBinding
import com.pelvaza.kiddos.databinding.DlgConfirmBinding
import com.pelvaza.kiddos.model.ProductDetailData
import com.pelvaza.kiddos.model.ProductImageItem
import com.pelvaza.kiddos.model.ProductInfo
import com.pelvaza.kiddos.model.ProductListItem
import com.pelvaza.kiddos.model.VariantItem
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.utils.Constants
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

/**
 * Product screen built on BaseActivity, which gets its content view from setLayout and its setup
 * from initView.
 */
class ActProductDetails : BaseActivity() {

    private lateinit var _binding: ActProductDetailsBinding
    /**
     * Star rating picked in the feedback dialog, kept as a string; "0" means no star tapped yet,
     * and btnRateNow refuses to send in that state.
     */
    var rattingValue = "0"
    /**
     * Product id as a string, empty until a detail reply with status 1 arrives; the notify and
     * add-to-cart requests and the guest cart duplicate check all read it.
     */
    var product_id = ""
    /**
     * Starts as the product's default variant id and is replaced by the id in each successful
     * variant stock reply, so it always names the last checked variant.
     */
    var variant_id = ""
    /**
     * Default variant name from the detail reply; it is passed to VariantAdapter, used as the
     * first variant filter, and later replaced by the variant string from the stock reply.
     */
    var variantName = ""
    /**
     * The three price fields hold toString forms of the reply values and are copied into the guest
     * cart entry by cartData.
     */
    var finalPrice = ""
    var disCountPrice = ""
    var originalPrice = ""
    /**
     * Replaced by the detail reply; cartData reads its cover image path, id and name.
     */
    var productInfo = ProductInfo()
    /**
     * Stock count as a string; the add-to-cart click treats exactly "0" as out of stock and takes
     * the notify path, and any other text, including the initial empty string, takes the add path.
     */
    var productStock = ""
    /**
     * Image pager adapter; setupIndicator reads its count, so adapterSetup must assign it before
     * building the dots.
     */
    private lateinit var adapter: ViewPagerAdapter
    private lateinit var variantAdapter: VariantAdapter

    /**
     * _binding is lateinit and is only assigned in initView, so this returns a view only after
     * initView has run.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * The binding has to be inflated before init, because every step of init reads views from it.
     */
    override fun initView() {
        _binding = ActProductDetailsBinding.inflate(layoutInflater)
        init()
    }

    /**
     * Wires the buttons, starts the detail request and shows the stored cart count; the feedback
     * button visibility chosen here is only provisional, since the detail reply sets it again
     * using the review flag.
     */
    private fun init() {
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        _binding.ivBack.setOnClickListener {
            finish()
        }
        if (Utils.isLogin(this)) {
            _binding.btnFeedback.show()
        } else {
            _binding.btnFeedback.hide()
        }

        initClickListeners()

        // The request runs in a coroutine, so the lines below run before any reply arrives and the
        // cart count text is set from preferences right away.
        callProductDetailApi()
        _binding.tvCount.text =
            SharePreference.getStringPref(this, SharePreference.cartCount).toString()

        _binding.btnFeedback.setOnClickListener {
            openFeedbackDialog()
        }

        // Opens the return policy address saved in preferences in whichever app handles
        // ACTION_VIEW for that URI.
        _binding.btnMore.setOnClickListener {
            val url = SharePreference.getStringPref(this, SharePreference.returnPolicy).toString()
            val implicitIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(implicitIntent)
        }
    }

    /**
     * Builds the request from the intent's product id, or an empty string when the extra is
     * absent, plus the theme id resource, and picks the guest or the signed-in endpoint by the
     * stored token. With a token of "" the guest call is used; with no stored token at all,
     * ?.isEmpty() yields null, null == true is false, and the signed-in call is used.
     */
    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this)
        val productDetailRequest = HashMap<String, String>()
        productDetailRequest["id"] = intent.getStringExtra(Constants.productId) ?: ""
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActProductDetails)
            val response =
                if (SharePreference.getStringPref(this@ActProductDetails, SharePreference.token)
                        ?.isEmpty() == true
                ) {
                    apiService.productDetailGuest(productDetailRequest)
                } else {
                    apiService.productDetail(productDetailRequest)
                }

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Only status 1 updates the screen; any other status inside Success just
                    // removes the loading indicator with no message.
                    if (response.body.status == 1) {
                        // variantName is set before setupDetailData because setupVariantAdapter
                        // and callFirstPositionVariantCheck both read it there.
                        variantName = response.body.data?.productInfo?.defaultVariantName.toString()
                        response.body.data?.let {
                            setupDetailData(it)
                        }
                        // The !! assertion expects data and productInfo to be present; after it
                        // the smart cast lets the lines below read response.body.data.productInfo
                        // without safe calls.
                        productInfo = response.body.data?.productInfo!!

                        // These are the default variant's id and prices; a successful variant
                        // stock reply started inside setupDetailData writes the same fields.
                        product_id = response.body.data.productInfo.id.toString()
                        variant_id = response.body.data.productInfo.defaultVariantId.toString()
                        disCountPrice =
                            response.body.data.productInfo.discountPrice.toString()
                        originalPrice = response.body.data.productInfo.originalPrice.toString()
                        finalPrice = response.body.data.productInfo.finalPrice.toString()
                        _binding.tvReturn.text =
                            response.body.data.productInfo.retuenText.toString()

                        // The feedback button shows only when isReview is 0 and the user is logged
                        // in; for example isReview 0 while logged out, or isReview 1, both hide
                        // it.
                        var isHideFeedback = false
                        response.body.data?.productInfo?.let {
                            if (it.isReview == 0) {
                                isHideFeedback = true
                            }
                        }

                        if (isHideFeedback) {
                            if (Utils.isLogin(this@ActProductDetails)) {
                                _binding.btnFeedback.show()
                            } else {
                                _binding.btnFeedback.hide()
                            }
                        } else {
                            _binding.btnFeedback.hide()
                        }

                        productStock = response.body.data.productInfo.productStock.toString()
                        // Zero stock turns the main button into the notify button and shows the
                        // out-of-stock label; productStock, set just above, makes the click take
                        // the matching path.
                        if (response.body.data.productInfo.productStock == 0) {
                            _binding.btnAddtoCard.text = getString(R.string.notify_me)
                            _binding.tvOutStock.show()
                        } else {
                            _binding.tvOutStock.hide()
                            _binding.btnAddtoCard.text = getString(R.string.add_to_cart)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 is passed to Utils.setInvalidToekn, while any other API error shows
                    // the server's message in an alert.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Fills text, price, variant, image, rating, review and extra description views from one
     * detail reply; the struck-through discount view gets the original price while the main price
     * view gets the final price.
     */
    private fun setupDetailData(data: ProductDetailData) {
        _binding.tvProductName.text = data.productInfo?.name
        _binding.tvProductDesc.text = data.productInfo?.description.toString()
        _binding.tvProductPrice.text = Utils.getPrice(data.productInfo?.finalPrice.toString())
        _binding.tvDiscountPrice.text = Utils.getPrice(data.productInfo?.originalPrice.toString())

        val variantList = ArrayList<VariantItem>()
        // A missing variant list becomes an empty list, so the adapter shows nothing and the
        // first-variant check sends no request.
        data.variant?.let { variantList.addAll(it) }

        setupVariantAdapter(variantList)
        // Logs the variant list as JSON at error level under the tag "gson".
        val jsonData = Gson().toJson(variantList)
        Log.e("gson", jsonData)
        // Must run after setupVariantAdapter so the adapter is in place when the stock reply
        // updates price and stock.
        callFirstPositionVariantCheck(variantList)

        val imageList = ArrayList<ProductImageItem>()
        data.productImage?.let {
            imageList.addAll(it)
        }

        // With no images the pager is hidden and the vieww view is shown in its place.
        if (imageList.size == 0) {
            _binding.viewPager.hide()
            _binding.vieww.show()
        } else {
            _binding.viewPager.show()
            _binding.vieww.hide()
            adapterSetup(imageList)
            // The dots exist only after adapterSetup, so highlighting page 0 has to come after it.
            setCurrentIndicator(0)
        }

        // A missing average rating shows as zero stars.
        _binding.ivratting.rating =
            data.productInfo?.averageRating?.toFloat() ?: 0f



        // Only an empty review list hides these views; a null list makes the comparison false, so
        // the views are shown with a null adapter.
        if (data.productReview?.size == 0) {
            _binding.ivComma.hide()
            _binding.rvReview.hide()
        } else {
            _binding.ivComma.show()
            _binding.rvReview.show()

            // A one-row horizontal grid with a PagerSnapHelper makes the reviews scroll one card
            // at a time.
            val snapHelper: SnapHelper = PagerSnapHelper()
            _binding.rvReview.layoutManager =
                GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
            val adapter =
                data.productReview?.let { RattingAdapter(this, it) { _, _ -> } }
            _binding.rvReview.adapter = adapter
            // A reload attaches a new snap helper, which refuses a list that still has one.
            _binding.rvReview.onFlingListener = null
            snapHelper.attachToRecyclerView(_binding.rvReview)
        }


        val descriptionItem = data.productInfo?.otherDescriptionArray
        // drop entries that have no text to show
        descriptionItem?.removeAll { it?.description.isNullOrEmpty() }

        // removeAll above changes the list inside productInfo, so this size check sees the
        // filtered list; for example 3 entries with 2 blank leave 1 and the list is shown, while
        // all blank leaves 0 and it is hidden.
        if (data.productInfo?.otherDescriptionArray?.size == 0) {
            _binding.rvDescription.hide()
        } else {
            _binding.rvDescription.show()
            _binding.rvDescription.layoutManager = LinearLayoutManager(this)
            val descriptionAdapter = descriptionItem?.let { DescriptionAdapter(it) }
            _binding.rvDescription.adapter = descriptionAdapter
        }
    }

    /**
     * Sets a new image adapter, moves the dot highlight whenever a page is selected, and rebuilds
     * the dots for the new page count.
     */
    private fun adapterSetup(imageList: ArrayList<ProductImageItem>) {
        adapter = ViewPagerAdapter(imageList, this)
        _binding.viewPager.adapter = adapter


        _binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentIndicator(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        setupIndicator()
    }

    /**
     * Clears the container first so a reload leaves exactly one dot per page, then adds one
     * ImageView per adapter page with the default drawable and 8 pixel side margins; all dots
     * share one LayoutParams object.
     */
    private fun setupIndicator() {

        _binding.indicatorContainer.removeAllViews()
        val indicators: Array<ImageView?> = arrayOfNulls(adapter.count)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.tab_indicator_default)
            )
            indicators[i]?.layoutParams = layoutParams
            _binding.indicatorContainer.addView(indicators[i])
        }

    }

    /**
     * Walks every dot and gives the selected drawable only to the one at index; with 3 dots and
     * index 1, dot 1 is selected and dots 0 and 2 are default, and an index beyond the last dot
     * leaves every dot default. The cast holds because setupIndicator adds only ImageViews.
     */
    private fun setCurrentIndicator(index: Int) {

        val childCount: Int = _binding.indicatorContainer.childCount
        for (i in 0 until childCount) {
            val imageview = _binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.tab_indicator_selected
                    )
                )
            } else {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.tab_indicator_default
                    )
                )
            }
        }
    }

    /**
     * Stops at the first variant whose value list is not empty and adds one filter value:
     * variantName when it is set, else that variant's first value, trimmed. At most one value is
     * added, so joinToString gives that single string; for example variantName "" and values
     * ["Red","Blue"] send "Red". If every value list is empty the request is sent with an empty
     * sku, and an empty variant list sends nothing.
     */
    private fun callFirstPositionVariantCheck(variantList: ArrayList<VariantItem>) {
        if (variantList.size != 0) {
            val selectedVariantList = ArrayList<String>()
            for (i in 0 until variantList.size) {
                if (variantList[i].value?.size == 0) {
                    continue
                } else {
                    if (variantName.isNotEmpty()) {
                        selectedVariantList.add(variantName.trim())
                    } else {
                        selectedVariantList.add(variantList[i].value?.get(0)?.trim() ?: "")
                    }
                    break
                }
            }
            val filterValue = selectedVariantList.joinToString("-")
            // fromClick is false here, so no second loading indicator is shown during the initial
            // check.
            callVariantApi(filterValue, false)
        }
    }

    /**
     * The adapter gets the current variantName to mark the preselected choice; its callback turns
     * the picked selection into a string and sends it as the variant sku.
     */
    private fun setupVariantAdapter(variantList: ArrayList<VariantItem>) {
        variantAdapter =
            VariantAdapter(
                variantList,
                this,
                variantName
            ) { selectedVariant ->
                // re-checks the stock and price of the picked variant
                if (variantList.isNotEmpty()) {
                    callVariantApi(selectedVariant.toString(), true)
                }
            }
        _binding.rvVariant.layoutManager = LinearLayoutManager(this)
        _binding.rvVariant.adapter = variantAdapter
        // Lets the variant list pass its scroll to an enclosing scrolling parent.
        _binding.rvVariant.isNestedScrollingEnabled = true
    }

    /**
     * Requests stock and price for one variant sku; the product id comes from the intent extra
     * rather than from product_id, so it works before the detail reply is stored. fromClick only
     * decides whether a loading indicator is shown, while every branch dismisses it.
     */
    internal fun callVariantApi(variant_sku: String, fromClick: Boolean) {
        if (fromClick) {
            Utils.showLoadingProgress(this)
        }
        val productDetailRequest = HashMap<String, String>()
        productDetailRequest["product_id"] = intent.getStringExtra(Constants.productId) ?: ""
        productDetailRequest["variant_sku"] = variant_sku
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val apiService =
                ApiClient.getClient(this@ActProductDetails)
            when (val response = apiService.variantStock(productDetailRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 1) {
                        val responsedata = response.body.data
                        // Prices and the stored currency name are refreshed for the selected
                        // variant.
                        _binding.tvProductPrice.text =
                            Utils.getPrice(responsedata?.finalPrice.toString())
                        _binding.tvCurrency.text = SharePreference.getStringPref(
                            this@ActProductDetails,
                            SharePreference.currency_name
                        ).toString()
                        _binding.tvDiscountPrice.text =
                            Utils.getPrice(responsedata?.originalPrice.toString())

                        // These fields are overwritten so that the add-to-cart request and the
                        // guest cart entry describe the selected variant rather than the default
                        // one.
                        variant_id = responsedata?.id.toString()
                        disCountPrice = responsedata?.discountPrice.toString()
                        originalPrice = responsedata?.originalPrice.toString()
                        finalPrice = responsedata?.finalPrice.toString()
                        variantName = responsedata?.variant.toString()
                        productStock = responsedata?.stock.toString()

                        // Only a stock of exactly 0 switches to notify mode; a null stock keeps
                        // "Add to cart", and productStock then holds "null", which the click also
                        // treats as in stock.
                        var isOutOfStock = false
                        responsedata?.let {
                            if (it.stock == 0) {
                                isOutOfStock = true
                            }
                        }
                        if (isOutOfStock) {
                            _binding.btnAddtoCard.text =
                                getString(R.string.notify_me)
                            _binding.tvOutStock.show()
                        } else {
                            _binding.tvOutStock.hide()
                            _binding.btnAddtoCard.text =
                                getString(R.string.add_to_cart)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a full-screen, non-cancelable feedback dialog with five stars, a title and a note;
     * rattingValue is reset to "0" each time it opens. Any exception while building it is only
     * printed, so the dialog simply does not appear.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog = Dialog(this, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent background, so only the inflated layout is visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val mView: View =
                LayoutInflater.from(this).inflate(R.layout.dlg_feedback, null, false)

            val btnCancel: AppCompatButton = mView.findViewById(R.id.btnCancel)
            val btnRateNow: AppCompatButton = mView.findViewById(R.id.btnRateNow)
            val ivStar1: ImageView = mView.findViewById(R.id.ivStar1)
            val ivStar2: ImageView = mView.findViewById(R.id.ivStar2)
            val ivStar3: ImageView = mView.findViewById(R.id.ivStar3)
            val ivStar4: ImageView = mView.findViewById(R.id.ivStar4)
            val ivStar5: ImageView = mView.findViewById(R.id.ivStar5)
            val title: EditText = mView.findViewById(R.id.edTitle)
            val edNote: AppCompatEditText = mView.findViewById(R.id.edNote)

            // All five stars start white, matching the reset rating.
            ivStar1.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
            rattingValue = "0"

            // Tapping star n tints stars 1 to n with the app color and the rest white, then stores
            // n; tapping star 3 gives stars 1 to 3 colored, 4 and 5 white, and a value of "3". The
            // next four listeners follow the same pattern.
            ivStar1.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "1"
            }

            ivStar2.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar2.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar3.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "2"
            }

            ivStar3.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar2.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar3.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar4.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "3"
            }

            ivStar4.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar2.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar3.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar4.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar5.imageTintList = AppCompatResources.getColorStateList(this, R.color.white)
                rattingValue = "4"
            }

            ivStar5.setOnClickListener {
                ivStar1.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar2.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar3.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar4.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                ivStar5.imageTintList = AppCompatResources.getColorStateList(
                    this,
                    R.color.appcolor
                )
                rattingValue = "5"
            }

            // A rating, a note and a title are all required and each gap shows the same alert,
            // leaving the dialog open. When all are filled, the request uses the "userid"
            // preference and the dialog closes right after sending, before any reply.
            btnRateNow.setOnClickListener {
                if (rattingValue == "0") {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (edNote.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (title.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else {

                    val ratting = HashMap<String, String>()
                    ratting["id"] = intent.getStringExtra(Constants.productId) ?: ""
                    ratting["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    ratting["rating_no"] = rattingValue
                    ratting["title"] = title.text.toString()
                    ratting["description"] = edNote.text.toString()
                    ratting["theme_id"] = getString(R.string.theme_id)

                    callProductRatting(ratting)

                    dialog.dismiss()
                }

            }

            btnCancel.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(mView)
            dialog.show()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the rating; on status 1 the detail request runs again so rating, reviews and the
     * feedback button show the new review, status 0 shows the server message, status 9 opens the
     * welcome screen, and any other status is silent.
     */
    private fun callProductRatting(ratting: HashMap<String, String>) {
        Utils.showLoadingProgress(this)

        lifecycleScope.launch {
            val apiService =
                ApiClient.getClient(this@ActProductDetails)
            when (val response = apiService.productRating(ratting)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                            // The reload shows its own loading indicator while the success alert
                            // is up.
                            callProductDetailApi()
                            Utils.successAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Sets the back and cart buttons and the main button, whose click branches first on stock and
     * then on login: out of stock sends a notify request or sends a guest to the welcome screen;
     * in stock adds through the server or to the guest cart.
     */
    private fun initClickListeners() {
        _binding.ivBack.setOnClickListener { finish() }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }

        _binding.btnAddtoCard.setOnClickListener {
            Log.e("Stock", productStock)
            // This compares the string form, so only the exact text "0" counts as out of stock.
            if (productStock == "0") {
                if (Utils.isLogin(this)) {
                    val notifyUser = HashMap<String, String>()
                    notifyUser.put(
                        "user_id",
                        SharePreference.getStringPref(
                            this,
                            "userid"
                        ).toString()
                    )
                    notifyUser.put("product_id", product_id)
                    notifyUser.put("theme_id", getString(R.string.theme_id))
                    notifyUser(notifyUser)
                } else {
                    val intent = Intent(this, ActWelCome::class.java)
                    // CLEAR_TASK with NEW_TASK empties the task so the welcome screen is left as
                    // its only activity.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                if (Utils.isLogin(this)) {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    addtocart["product_id"] = product_id
                    addtocart["variant_id"] = variant_id
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)

                    // Both ids must parse as integers, so this path expects a detail reply to have
                    // filled them. The last argument 0 is the index dlgAlreadyCart receives on
                    // status 0; the logged-in branch of that dialog never reads it.
                    addtocartApi(addtocart, product_id.toInt(), variant_id.toInt(), 0)

                } else {
                    guestUserAddToCart()
                }
            }
        }
    }

    /**
     * Adds the current variant to the guest cart stored as JSON in preferences; Gson returns null
     * when nothing is stored, and then a new one-entry list is saved. Otherwise an existing entry
     * for the same product and variant opens the quantity dialog, and a new one is appended.
     */
    private fun guestUserAddToCart() {
        val cart = cartData()
        Log.e("cartData2", Gson().toJson(cart))
        val cartListData =
            SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type: Type =
            object : TypeToken<ArrayList<ProductListItem>>() {}.type
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        if (cartList == null) {

            val cartData = ArrayList<ProductListItem>()
            cartData.add(cart)
            SharePreference.setStringPref(
                this,
                SharePreference.guestCartList,
                Gson().toJson(cartData)
            )
            SharePreference.setStringPref(
                this,
                SharePreference.cartCount,
                cartData.size.toString()
            )
            // The count badge and stored count track the number of cart entries, not the sum of
            // quantities.
            _binding.tvCount.text = cartData.size.toString()

        } else {
            // One dialog opens for the stored entry of this product and variant, and gets that
            // entry's index in the stored list.
            if (isProductAlreadyAdded(cartList, product_id)) {
                for (i in 0 until cartList.size) {
                    // Matches the product by integer id and the variant by string id, while
                    // isProductAlreadyAdded compares both as strings.
                    if (cartList[i].productId?.toInt() == product_id.toInt() && cartList[i].variantId == variant_id) {
                        Log.e("SelectId", cartList[i].toString())
                        dlgAlreadyCart(i)
                    }
                }
            } else {
                // The confirmation opens before the list is saved; for example a stored list of 2
                // entries becomes 3 and the badge shows "3".
                dlgConfirm(cart.name.toString() + " add successfully.")
                cartList.add(cart)
                SharePreference.setStringPref(
                    this,
                    SharePreference.guestCartList,
                    Gson().toJson(cartList)
                )
                SharePreference.setStringPref(
                    this,
                    SharePreference.cartCount,
                    cartList.size.toString()
                )
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    /**
     * Asks whether to add one more of an item already in the cart. Yes asks the server to increase
     * the quantity for a logged-in user, or for a guest rereads the stored list and raises the
     * quantity at index i, which must still point to the matching entry. The dialog cannot be
     * dismissed by back or an outside tap, so one button has to be chosen.
     */
    private fun dlgAlreadyCart(i: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->

            val cartqty = HashMap<String, String>()

            if (Utils.isLogin(this)) {
                cartqty["product_id"] = product_id
                cartqty["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = variant_id
                cartqty["quantity_type"] = "increase"

                cartQtyApi(cartqty, "increase")
            } else {
                val cartListData =
                    SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type: Type =
                    object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)
                // The stored quantity must be present; a quantity of 2 is saved as 3. The entry
                // count and the badge stay the same because no entry is added.
                var count = cartList[i].qty?.toInt()!!
                Log.e("Count", count.toString())

                count += 1
                cartList[i].qty = count
                manageOfflineData(cartList)


            }

        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

    /**
     * For every Success reply the server's count is saved to preferences before branching on
     * status; only the stored count changes here, not tvCount. Status 0 shows the message, status
     * 9 also opens the welcome screen, and 1 only dismisses the indicator.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(this)

        lifecycleScope.launch {
            val apiService =
                ApiClient.getClient(this@ActProductDetails)
            when (val response = apiService.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    SharePreference.setStringPref(
                        this@ActProductDetails,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )

                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest list and sets the stored count to its number of entries.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            this,
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            this,
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }


    /**
     * Shows a confirmation with the given message; checkout opens the cart screen, while continue
     * and cancel only close the dialog.
     */
    private fun dlgConfirm(message: String) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * True only when exactly one stored entry has this product id and the current variant_id, both
     * compared as strings.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String
    ): Boolean {
        val list = cartList.filter { s ->
            s.productId == id && s.variantId == variant_id
        }
        return list.size == 1
    }

    /**
     * Builds a guest cart entry from the current fields with quantity 1; the positional arguments
     * follow ProductListItem's constructor order, so a change there must be matched here.
     */
    private fun cartData(): ProductListItem {
        return ProductListItem(
            productInfo.coverImagePath.toString(),
            variant_id,
            finalPrice,
            disCountPrice,
            productInfo.id.toString(),
            1,
            productInfo.name.toString(),
            "",
            "",
            variantName,
            originalPrice
        )
    }

    /**
     * Adds the item on the server for a logged-in user. Status 1 shows the server message, then
     * stores and shows the returned count; status 0 opens the already-in-cart dialog with index i,
     * which must not be null; status 9 shows the message, opens the welcome screen and closes this
     * activity with the ones below it in the task.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val apiService =
                ApiClient.getClient(this@ActProductDetails)
            when (val response = apiService.addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message ?: "")
                            SharePreference.setStringPref(
                                this@ActProductDetails,
                                SharePreference.cartCount,
                                response.body.data?.count.toString()
                            )
                            setCount(response.body.data?.count)
                        }
                        0 -> {
                            dlgAlreadyCart(i!!)
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.data?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Puts the count from the add-to-cart reply into the cart badge.
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }


    /**
     * Sends the back-in-stock request. Status 1 only removes the indicator, 0 shows the server
     * message, and 9 sends the user to the welcome screen and closes the activities in this task.
     */
    private fun notifyUser(notifyUser: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val apiService =
                ApiClient.getClient(this@ActProductDetails)
            when (val response = apiService.notifyUser(notifyUser)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.data?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }
}
