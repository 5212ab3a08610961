/*
 * Runs the account screen: it shows the user's name, email, avatar and cart count from
 * SharePreference, and sends each row to another activity. Login state decides which of the login
 * and logout rows is shown, and whether tapping the edit profile row or the avatar leads to
 * ActWelCome instead. Logout asks for confirmation and calls setLogout. On status 1 it wipes the
 * preferences but keeps a set of app-wide keys, then restarts at ActWelCome in a cleared task. An
 * avatar picked through ImagePicker comes back in startForProfileImageResult, which stores it in
 * imageFile, shows it and uploads it through callSetProfile.
 */
package com.pelvaza.kiddos.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.pelvaza.kiddos.R
import com.pelvaza.kiddos.api.ApiClient
import com.pelvaza.kiddos.base.BaseFragment
import com.pelvaza.kiddos.databinding.FragSettingBinding
import com.pelvaza.kiddos.remote.NetworkResponse
import com.pelvaza.kiddos.ui.activity.ActGetAddress
import com.pelvaza.kiddos.ui.activity.ActLoyality
import com.pelvaza.kiddos.ui.activity.ActMyReturns
import com.pelvaza.kiddos.ui.activity.ActOrderHistory
import com.pelvaza.kiddos.ui.activity.ActPersonalDetails
import com.pelvaza.kiddos.ui.activity.ActShoppingCart
import com.pelvaza.kiddos.ui.authentication.ActChangePassword
import com.pelvaza.kiddos.ui.authentication.ActWelCome
import com.pelvaza.kiddos.ui.option.ActMenu
import com.pelvaza.kiddos.utils.ExtensionFunctions.hide
import com.pelvaza.kiddos.utils.ExtensionFunctions.show
import com.pelvaza.kiddos.utils.SharePreference
import com.pelvaza.kiddos.utils.Utils
import java.io.File
import kotlinx.coroutines.launch

/**
 * Keeps its own reference to the inflated binding in _binding, and every handler below reads the
 * views through it.
 */
class FragSetting : BaseFragment<FragSettingBinding>() {
    /**
     * Assigned only in getBinding, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragSettingBinding

    /**
     * Null until an image comes back from the picker. Once it is set, onResume stops reloading the
     * server avatar over the local one, and callSetProfile uploads only when it is non-null.
     */
    private var imageFile: File? = null
    /**
     * Read once in init from the literal "userid" key. An empty string is treated as a guest.
     */
    var userId: String = ""

    /**
     * Inflates a new binding on every call and replaces _binding, so the views used later are
     * always the ones from the last inflate.
     */
    override fun getBinding(): FragSettingBinding {
        _binding = FragSettingBinding.inflate(layoutInflater)
        return _binding
    }

    override fun initView(view: View) {
        init()
    }

    /**
     * Runs each time the screen comes back into view, so edits made in ActPersonalDetails or the
     * cart show up without rebuilding the fragment. Unlike init, login here is judged by
     * Utils.isLogin.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isLogin(requireActivity())) {
            _binding.tvUserEmail.text = SharePreference.getStringPref(requireActivity(), SharePreference.userEmail)
            // Joins the first and last name with one space; for example "Ann" and "Lee" give "Ann
            // Lee".
            _binding.tvUserName.text =
                SharePreference.getStringPref(requireActivity(), SharePreference.userFirstName) + " " +
                        SharePreference.getStringPref(requireActivity(), SharePreference.userLastName)
        } else {
            _binding.tvUserName.text = resources.getString(R.string.guest)
            _binding.tvUserEmail.text = resources.getString(R.string.guest_email)
        }

        // Skipped after a pick in this fragment instance, so the freshly chosen local image is not
        // replaced by the older server image.
        if (imageFile == null) {
            // The image URL is ApiClient.ImageURL.paymentUrl followed by the stored userProfile
            // value, which callSetProfile writes after an upload. The placeholder shows while the
            // image loads.
            Glide.with(requireActivity())
                .load(ApiClient.ImageURL.paymentUrl + SharePreference.getStringPref(
                    requireActivity(),
                    SharePreference.userProfile
                ))
                .placeholder(R.drawable.placeholder)
                .into(_binding.ivUserImage)
        }
        // Cart count text comes straight from the cartCount preference on every resume.
        _binding.tvCount.text=SharePreference.getStringPref(requireActivity(),SharePreference.cartCount)
    }

    /**
     * Called once from initView. It sets which login rows are visible and attaches every click
     * listener; it does not run again on resume.
     */
    private fun init() {
        userId = SharePreference.getStringPref(requireActivity(), "userid").toString()

        // For example, a stored userid of "42" shows the logout row. An empty value shows the
        // login row and fills in the guest texts.
        if (userId != "") {
            _binding.clMyLogout.show()
            _binding.clMyLogin.hide()
        } else {
            _binding.clMyLogin.show()
            _binding.clMyLogout.hide()
            _binding.tvUserEmail.text = resources.getString(R.string.guest_email)
            _binding.tvUserName.text = resources.getString(R.string.guest)
        }

        // Finishes the host activity after opening ActWelCome, so pressing back does not return to
        // this guest screen.
        _binding.clMyLogin.setOnClickListener {
            openActivity(ActWelCome::class.java)
            requireActivity().finish()
        }

        // Opens personal details with no login check, whereas cleditprofile below first checks
        // Utils.isLogin.
        _binding.btneditprofile.setOnClickListener {
            openActivity(ActPersonalDetails::class.java)
        }

        _binding.clAddress.setOnClickListener {
            openActivity(ActGetAddress::class.java)
        }

        _binding.clHistory.setOnClickListener {
            openActivity(ActOrderHistory::class.java)
        }

        _binding.clMyReturn.setOnClickListener {
            openActivity(ActMyReturns::class.java)
        }

        _binding.clLoyality.setOnClickListener {
            openActivity(ActLoyality::class.java)
        }

        _binding.clPassword.setOnClickListener {
            openActivity(ActChangePassword::class.java)
        }

        _binding.ivMenu.setOnClickListener {
            openActivity(ActMenu::class.java)
        }

        _binding.clcart.setOnClickListener{
            openActivity(ActShoppingCart::class.java)
        }
        // Guests are sent to ActWelCome and the host activity is finished; logged-in users open
        // ActPersonalDetails.
        _binding.cleditprofile.setOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActPersonalDetails::class.java)
            } else {
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }

        _binding.clMyLogout.setOnClickListener {
            mLogoutDialog()
        }
        // Only logged-in users can pick an avatar. The picker crops to a square, caps the result
        // at 1080 by 1080, and saves into a KiddosApp folder under the app-specific Pictures
        // directory.
        _binding.card.setOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                // createIntent only builds the picker intent. The chosen image arrives later in
                // the startForProfileImageResult callback, not here.
                ImagePicker.with(requireActivity())
                    .cropSquare()
                    .compress(2024)
                    .saveDir(
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "KiddosApp"
                        )
                    )
                    .maxResultSize(1080, 1080)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            } else {
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }
    }

    /**
     * Confirmation before logout. The positive button sends user_id and theme_id to callLogout.
     * The dialog is made non-cancelable, so only its buttons close it.
     */
    private fun mLogoutDialog() {
        val alterdialogBuilder = AlertDialog.Builder(requireActivity())
        alterdialogBuilder.setTitle(R.string.app_name)
        alterdialogBuilder.setMessage(R.string.logoutdialog)
        alterdialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            var logout = HashMap<String, String>()
            logout["user_id"] =
                SharePreference.getStringPref(requireActivity(), "userid").toString()
            logout["theme_id"] = getString(R.string.theme_id)
            callLogout(logout)
        }
        alterdialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            alterdialogBuilder.setCancelable(true)
        }
        val alert = alterdialogBuilder.create()
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Shows the progress indicator before the request starts, and every response branch dismisses
     * it. The call runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
     * first.
     */
    private fun callLogout(param: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setLogout(param)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val logoutData = response.body

                    // Only statuses 1, 0 and 9 are handled. Any other status just closes the
                    // progress indicator and leaves the screen as it is.
                    when (response.body.status) {
                        1 -> {
                            // App-wide settings survive the logout wipe and are written back afterwards
                            val youtube = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.youtube
                            ) ?: ""
                            val insta = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.insta
                            ) ?: ""
                            val messanger = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.messanger
                            ) ?: ""
                            val twitter = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.twitter
                            ) ?: ""
                            val returnPolicy = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.returnPolicy
                            ) ?: ""
                            val contactus = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.contact_Us
                            ) ?: ""
                            val terms = SharePreference.getStringPref(
                                requireActivity(),
                                SharePreference.terms
                            ) ?: ""
                            // The three URL values use literal keys instead of SharePreference
                            // constants; they must match the keys used wherever they are first
                            // written.
                            val BaseUrl = SharePreference.getStringPref(
                                requireActivity(),
                                "BaseUrl"
                            ) ?: ""
                            val ImageUrl =
                                SharePreference.getStringPref(requireActivity(), "ImageUrl")
                                    ?: ""
                            val PaymentUrl = SharePreference.getStringPref(
                                requireActivity(),
                                "PaymentUrl"
                            ) ?: ""

                            // The wipe must sit between the reads above and the writes below;
                            // moving it earlier would lose the saved values, and moving it later
                            // would erase the restored ones.
                            SharePreference(requireActivity()).mLogout()

                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.youtube,
                                youtube
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.insta,
                                insta
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.messanger,
                                messanger
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.twitter,
                                twitter
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.returnPolicy,
                                returnPolicy
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.contact_Us,
                                contactus
                            )
                            SharePreference.setStringPref(requireActivity(), SharePreference.terms, terms)
                            SharePreference.setStringPref(
                                requireActivity(),
                                "BaseUrl",
                                BaseUrl
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                "ImageUrl",
                                ImageUrl
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                "PaymentUrl",
                                PaymentUrl
                            )
                            // NEW_TASK together with CLEAR_TASK removes the whole back stack, so a
                            // logged-out user cannot navigate back into account screens.
                            val intent = Intent(activity, ActWelCome::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity?.startActivity(intent)
                            activity?.finish()
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), logoutData.message.toString())
                        }

                        // Shows the server message and opens ActWelCome, but unlike status 1 it
                        // neither clears preferences nor finishes the host activity.
                        9 -> {
                            Utils.errorAlert(requireActivity(), logoutData.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body goes to Utils.setInvalidToekn; any other status
                    // shows the server message.
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(requireActivity())
                        else -> Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists during construction, which
     * AndroidX requires before the fragment starts. The avatar card listener launches it.
     */
    val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // Only RESULT_OK and ImagePicker.RESULT_ERROR are handled; any other result code, such
            // as a cancelled pick, does nothing.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data
                    Log.e("FilePath", fileUri!!.path.toString())
                    // imageFile is set before callSetProfile runs, because callSetProfile reads it
                    // to decide whether to upload.
                    imageFile = File(fileUri.path!!)
                    Log.e("imageFileLength", imageFile?.length().toString())
                    // The picked file is shown at once from its local path, before the upload
                    // finishes.
                    Glide.with(requireActivity())
                        .load(fileUri.path)
                        .into(_binding.ivUserImage)
                    callSetProfile()
                }

                // ImagePicker.getError pulls the error text out of the returned intent for the
                // toast.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireActivity(),
                        ImagePicker.getError(data),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

    /**
     * Builds a multipart request: theme id and user id as text bodies, plus the image as a part
     * named "image". When imageFile is null, no request is made and response stays null.
     */
    private fun callSetProfile() {
        Utils.showLoadingProgress(requireActivity())
        val themeId = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = if (imageFile != null) {
                ApiClient.getClient(requireActivity()).setUpdateUserImage(
                    Utils.setRequestBody(themeId),
                    Utils.setRequestBody(
                        SharePreference.getStringPref(requireActivity(), "userid").toString()
                    ),
                    Utils.setImageUpload("image", imageFile!!)
                )
            } else {
                null
            }
            // A null response matches none of the typed branches and falls through to else, which
            // shows the same generic error as UnknownError.
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Stores the message field of the returned data as the profile image name.
                    // onResume puts the paymentUrl prefix in front of it the next time the avatar
                    // loads from the server.
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.userProfile,
                        response.body.data?.message.toString()
                    )
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Same handling as in callLogout: status 9 goes to Utils.setInvalidToekn,
                        // and any other error status shows the server's message.
                        9 -> Utils.setInvalidToekn(requireActivity())
                        else -> Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
                else -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }
}
