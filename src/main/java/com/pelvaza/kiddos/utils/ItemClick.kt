/*
 * Callback for a choice that reports a type plus the chosen names and ids.
 */
package com.pelvaza.kiddos.utils

interface ItemClick {
    fun onClick(type: String, names: ArrayList<String>, ids: ArrayList<String>)
}
