package com.pelvaza.kiddos.ui.activity

/**
 * The menu's way into ActCategoryProduct (extras main_id, sub_id, name, menu).
 */
class ActMenuCatProduct : ActCategoryProduct()
