package com.pelvaza.kiddos.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Screens build their binding in initView() and hand its root back from setLayout().
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setContentView(setLayout())
    }

    fun openActivity(destination: Class<*>) {
        startActivity(Intent(this, destination))
    }
}
