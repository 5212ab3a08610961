/*
 * Shorthands that make a view visible or remove it from layout.
 */
package com.pelvaza.kiddos.utils

import android.view.View

object ExtensionFunctions {
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }
}
