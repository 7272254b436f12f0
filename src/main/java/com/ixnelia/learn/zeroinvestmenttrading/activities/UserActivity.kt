package com.ixnelia.learn.zeroinvestmenttrading.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.prediction.ActivityHolder
import app.prediction.UserActivityClickListener
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import loader.MultiPurposeHandler

/**
 * The profile: back, payment details (after the interstitial), the learning topics and log out,
 * each wired to UserActivityClickListener by its action.
 */
class UserActivity : ActivityHolder() {
    @JvmField
    var adNetwork: AdNetwork? = null

    /** The log-out dialog; set when it is built (UserActivityClickListener 3). */
    lateinit var dialogInfo: AppCompatDialog

    companion object {
        @JvmStatic
        fun onBackClick(activity: UserActivity) {
            activity.superOnBackPressed()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_user, null, false)
        setContentView(root)
        ActivityHolder.applyWindowInsets(this, root, 5)
        // An interstitial shown from payment details opens AddDetailsActivity when it is closed.
        adNetwork = AdNetwork(this)
        adNetwork!!.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, MultiPurposeHandler(this, 7))
        root.findViewById<View>(R.id.back_button).setOnClickListener(UserActivityClickListener(this, 0))
        root.findViewById<View>(R.id.payment_details).setOnClickListener(UserActivityClickListener(this, 1))
        root.findViewById<View>(R.id.learn).setOnClickListener(UserActivityClickListener(this, 2))
        root.findViewById<View>(R.id.log_out).setOnClickListener(UserActivityClickListener(this, 3))
    }
}
