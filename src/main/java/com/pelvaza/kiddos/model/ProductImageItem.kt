/*
 * Gson shape of one image path of a product.
 */
package com.pelvaza.kiddos.model

import com.google.gson.annotations.SerializedName

data class ProductImageItem(

	@field:SerializedName("image_path")
	val imagePath: String? = null
)
