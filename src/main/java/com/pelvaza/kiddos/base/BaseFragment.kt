/*
 * Gives fragments one setup path: the subclass's binding supplies the view, and initView runs once
 * that view exists.
 */
package com.pelvaza.kiddos.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    abstract fun getBinding(): B

    abstract fun initView(view: View)

    /**
     * getBinding is called on every view creation, and its root becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun openActivity(destination: Class<*>) {
        startActivity(Intent(requireActivity(), destination))
    }
}
