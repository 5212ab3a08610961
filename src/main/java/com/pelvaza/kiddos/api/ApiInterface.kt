/*
 * Declares the shop server's endpoints for Retrofit; each is a suspend function that POSTs to a
 * path relative to ApiClient's base URL. Apart from the multipart image upload, each one sends a
 * HashMap of strings that Gson turns into a JSON object. Replies come back as ApiResponse wrapping
 * BaseResponse of the endpoint's data type. Because the map-taking methods all share that shape,
 * any of them fits BaseActivity.callSignedIn, which adds theme_id and user_id to the map first.
 */
package com.pelvaza.kiddos.api

import com.pelvaza.kiddos.model.AddressListData
import com.pelvaza.kiddos.model.BaseResponse
import com.pelvaza.kiddos.model.CartData
import com.pelvaza.kiddos.model.CityListData
import com.pelvaza.kiddos.model.CountryDataItem
import com.pelvaza.kiddos.model.DataItems
import com.pelvaza.kiddos.model.FeaturedProductsSub
import com.pelvaza.kiddos.model.HomeCategoriesItem
import com.pelvaza.kiddos.model.MessageData
import com.pelvaza.kiddos.model.OrderDetailData
import com.pelvaza.kiddos.model.OrderListData
import com.pelvaza.kiddos.model.PaymentData
import com.pelvaza.kiddos.model.ProductDetailData
import com.pelvaza.kiddos.model.ReturnOrderItem
import com.pelvaza.kiddos.model.SettingsData
import com.pelvaza.kiddos.model.StateListData
import com.pelvaza.kiddos.model.SubcategoryItem
import com.pelvaza.kiddos.model.UserData
import com.pelvaza.kiddos.model.VariantStockData
import com.pelvaza.kiddos.model.WishListDataItem
import com.pelvaza.kiddos.remote.NetworkResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Gives every endpoint the same outer type, NetworkResponse over BaseResponse of the endpoint's
 * data and BaseResponse<Any>; only the first argument changes from call to call.
 */
typealias ApiResponse<T> = NetworkResponse<BaseResponse<T>, BaseResponse<Any>>

/**
 * Retrofit builds the implementation in ApiClient.getClient. Headers such as the bearer token come
 * from that client's interceptor, not from these declarations.
 */
interface ApiInterface {
    @POST("settings")
    suspend fun getSettings(@Body request: HashMap<String, String>): ApiResponse<SettingsData>

    @POST("login")
    suspend fun setLogin(@Body request: HashMap<String, String>): ApiResponse<UserData>

    @POST("logout")
    suspend fun setLogout(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    // Sent as multipart form data instead of JSON. theme_id and user_id go as named RequestBody
    // parts, while the image part carries its own name and body, so the caller must build it as a
    // MultipartBody.Part.
    @Multipart
    @POST("update-user-image")
    suspend fun setUpdateUserImage(
        @Part("theme_id") themeId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part image: MultipartBody.Part
    ): ApiResponse<MessageData>

    @POST("product-detail")
    suspend fun productDetail(@Body request: HashMap<String, String>): ApiResponse<ProductDetailData>

    // The guest form takes the same kind of map and returns the same ProductDetailData; the caller
    // chooses which to call.
    @POST("product-detail-guest")
    suspend fun productDetailGuest(@Body request: HashMap<String, String>): ApiResponse<ProductDetailData>

    @POST("variant-stock")
    suspend fun variantStock(@Body request: HashMap<String, String>): ApiResponse<VariantStockData>

    @POST("product-rating")
    suspend fun productRating(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("addtocart")
    suspend fun addtocart(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("cart-qty")
    suspend fun cartQty(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("notify-user")
    suspend fun notifyUser(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    // Unlike the single-object calls above, this and the other list endpoints reply with an
    // ArrayList of their item type inside BaseResponse.
    @POST("categories")
    suspend fun getCategories(@Body request: HashMap<String, String>): ApiResponse<ArrayList<HomeCategoriesItem>>

    @POST("bestseller")
    suspend fun getBestsellers(@Body request: HashMap<String, String>): ApiResponse<ArrayList<FeaturedProductsSub>>

    @POST("menu")
    suspend fun getMenu(@Body request: HashMap<String, String>): ApiResponse<ArrayList<DataItems>>

    @POST("subcategory")
    suspend fun getSubcategories(@Body request: HashMap<String, String>): ApiResponse<ArrayList<SubcategoryItem>>

    @POST("category-product")
    suspend fun getCategoryProducts(@Body request: HashMap<String, String>): ApiResponse<ArrayList<FeaturedProductsSub>>

    @POST("search")
    suspend fun searchProducts(@Body request: HashMap<String, String>): ApiResponse<ArrayList<FeaturedProductsSub>>

    @POST("wishlist")
    suspend fun setWishlist(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("cart-list")
    suspend fun cartList(@Body request: HashMap<String, String>): ApiResponse<CartData>

    // Replies with the same CartData as cart-list.
    @POST("cart-check-guest")
    suspend fun cartCheckGuest(@Body request: HashMap<String, String>): ApiResponse<CartData>

    @POST("cart-remove")
    suspend fun cartRemove(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("order-list")
    suspend fun orderList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<OrderListData>>

    @POST("return-order-list")
    suspend fun returnOrderList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<ReturnOrderItem>>

    @POST("order-detail")
    suspend fun orderDetail(@Body request: HashMap<String, String>): ApiResponse<OrderDetailData>

    @POST("product-return")
    suspend fun productReturn(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    // Replies with the same OrderListData list type as order-list.
    @POST("loyality-reward")
    suspend fun loyalityReward(@Body request: HashMap<String, String>): ApiResponse<ArrayList<OrderListData>>

    @POST("address-list")
    suspend fun addressList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<AddressListData>>

    @POST("address-delete")
    suspend fun addressDelete(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("address-update")
    suspend fun addressUpdate(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    // Unlike the other update calls, which reply with MessageData, profile-update returns
    // UserData, as login does.
    @POST("profile-update")
    suspend fun profileUpdate(@Body request: HashMap<String, String>): ApiResponse<UserData>

    @POST("change-password")
    suspend fun changePassword(@Body request: HashMap<String, String>): ApiResponse<MessageData>

    @POST("wishlist-list")
    suspend fun wishlistList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<WishListDataItem>>

    @POST("country-list")
    suspend fun countryList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<CountryDataItem>>

    @POST("state-list")
    suspend fun stateList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<StateListData>>

    @POST("city-list")
    suspend fun cityList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<CityListData>>

    @POST("payment-list")
    suspend fun paymentList(@Body request: HashMap<String, String>): ApiResponse<ArrayList<PaymentData>>

    // Returns a single OrderListData rather than the list that order-list gives.
    @POST("place-order")
    suspend fun placeOrder(@Body request: HashMap<String, String>): ApiResponse<OrderListData>

    @POST("place-order-guest")
    suspend fun placeOrderGuest(@Body request: HashMap<String, String>): ApiResponse<OrderListData>
}
