package com.pelvaza.kiddos.model

// The product lists and the product page read the same product object that DataItem holds.
typealias FeaturedProductsSub = DataItem
typealias ProductInfo = DataItem
// Returned orders are listed with the order list's fields.
typealias ReturnOrderItem = OrderListData
