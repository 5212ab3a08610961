package com.pelvaza.kiddos.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.pelvaza.kiddos.base.BaseActivity
import com.pelvaza.kiddos.databinding.ActMainBinding
import com.pelvaza.kiddos.ui.fragment.FragHome
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.ui.fragment.FragSetting
import com.pelvaza.kiddos.utils.Utils

/**
 * The main screen: Home and Settings, switched by the bottom bar, whose Wishlist opens the
 * wishlist (a guest gets the welcome screen, as Settings' guest links do).
 */
class ActMain : BaseActivity() {
    private lateinit var _binding: ActMainBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMainBinding.inflate(layoutInflater)
        _binding.tvHome.setOnClickListener { showFragment(FragHome()) }
        _binding.tvSetting.setOnClickListener { showFragment(FragSetting()) }
        _binding.tvWishlist.setOnClickListener {
            if (Utils.isLogin(this)) {
                openActivity(ActWishlist::class.java)
            } else {
                openActivity(ActWelCome::class.java)
                finish()
            }
        }
        showFragment(FragHome())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(_binding.flContainer.id, fragment).commit()
    }
}
