/*
 * Gives every screen one base for shared setup. onCreate sets up adsPref before the screen's own
 * setup runs. Every preference accessor reads one getter that builds a new SharedPref on each
 * call, and the loading dialog is made on first request and then reused for the life of the
 * screen. The companion's helpers take the activity as an argument so Java code and listeners can
 * call them statically, and the many inset, preference and dialog names lead to the same few
 * methods.
 */
package app.prediction

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref

/**
 * The base of every screen: the app's preferences under each name the screens read them by, one
 * loading dialog under each of its names, the window-insets helpers and the network check.
 */
open class ActivityHolder : AppCompatActivity() {

    lateinit var adsPref: AdsPref

    private var progress: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so a subclass can read adsPref as soon as its own super call
        // returns; reading it before onCreate throws UninitializedPropertyAccessException.
        adsPref = AdsPref(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Nothing is cached: each read makes a new SharedPref for this activity.
     */
    val prefs: SharedPreferences
        get() = SharedPref(this).prefs

    val preferences: SharedPreferences
        get() = prefs

    fun prefs(): SharedPreferences = prefs

    fun preferences(): SharedPreferences = prefs

    fun appPreferences(): SharedPreferences = prefs

    fun getAppPreferences(): SharedPreferences = prefs

    fun getSharedPrefs(): SharedPreferences = prefs

    /** A spinner that back and outside touches don't close; built once per screen. */
    fun loadingDialog(): Dialog {
        // Built with this activity as its context, so one dialog serves one screen only; the four
        // names here all return this same instance.
        if (progress == null) {
            progress = AlertDialog.Builder(this)
                .setView(ProgressBar(this))
                .setCancelable(false)
                .create()
        }
        return progress!!
    }

    fun getLoadingDialog(): Dialog = loadingDialog()

    fun progressDialog(): Dialog = loadingDialog()

    fun getProgressDialog(): Dialog = loadingDialog()

    fun addSystemWindowInsetScrollViewPadding(scrollView: NestedScrollView) {
        // The current padding is read now and handed to the listener, so padding set after this
        // call is not kept; unlike applyWindowInsets, no new inset pass is requested.
        ViewCompat.setOnApplyWindowInsetsListener(
            scrollView,
            WindowInsetsPadding(
                scrollView.paddingLeft, scrollView.paddingTop, scrollView.paddingRight,
                scrollView.paddingBottom, false, true
            )
        )
    }

    fun applyWindowInsets(view: View) = applyWindowInsets(this, view, 5)

    fun setupRootView(view: View) = applyWindowInsets(this, view, 5)

    fun View.applyInsets(dp: Int) = applyWindowInsets(this@ActivityHolder, this, dp)

    companion object {

        /** Pads the view by dp on every side, plus the system bars at its top and bottom. */
        @JvmStatic
        fun applyWindowInsets(activity: Activity, view: View, dp: Int) {
            // Converts dp to pixels and truncates: 5 dp at density 2.75 gives 13.75, so 13 px.
            val px = (dp * activity.resources.displayMetrics.density).toInt()
            ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPadding(px, px, px, px, true, true))
            // Asks for a fresh inset pass so the new listener runs even if insets were already
            // dispatched to this view.
            ViewCompat.requestApplyInsets(view)
        }

        fun applySystemWindowInsets(activity: Activity, view: View, dp: Int) =
            applyWindowInsets(activity, view, dp)

        fun configureRootView(activity: Activity, view: View, dp: Int) =
            applyWindowInsets(activity, view, dp)

        fun setupRoot(activity: Activity, view: View, dp: Int) = applyWindowInsets(activity, view, dp)

        fun setupRootView(activity: Activity, view: View, dp: Int) =
            applyWindowInsets(activity, view, dp)

        fun setupInsets(activity: Activity, view: View, dp: Int) = applyWindowInsets(activity, view, dp)

        fun applyInsets(activity: Activity, view: View, dp: Int) = applyWindowInsets(activity, view, dp)

        // The view's context must be the Activity itself; a wrapping context fails this cast.
        fun applyInsets(view: View, dp: Int) = applyWindowInsets(view.context as Activity, view, dp)

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the value is null, which the comparison turns into false.
            return manager.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

        @JvmStatic
        fun hideKeyboard(activity: Activity, view: View) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Keeps a second tap from starting the same request while the first is checked. */
        @JvmStatic
        fun disableButton(activity: Activity, button: MaterialButton) {
            button.isEnabled = false
            // Re-enabled after 1000 ms whether or not the request has finished.
            button.postDelayed({ button.isEnabled = true }, 1000)
        }

        /** Hands the given text back as it is. */
        @JvmStatic
        fun decodeText(bytes: ByteArray): CharSequence = String(bytes, Charsets.UTF_8)
    }
}
