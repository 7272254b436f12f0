/*
 * Runs the app's home screen. It inflates the card layout, fills a one-column list with ten fixed
 * assets built off the main thread, greets the user by a stored name and shows the stored balance
 * on every resume. At startup it starts loading an interstitial ad, then either shows a short
 * loading dialog followed by that ad or, when offline, a retry dialog. It also asks the Play
 * update manager for an immediate update and reports the result in onActivityResult. Taps and
 * dialog buttons are sent to MainClickListener with a numeric code.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities

import app.learn.ui.TradeAdapter
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import app.databinding.CardFormBinding
import app.prediction.ActivityHolder
import app.prediction.MainClickListener
import app.prediction.NetworkStateListener
import app.prediction.SearchTextWatcher
import app.prediction.TutorTradeAdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : ActivityHolder() {
    private lateinit var sharedPref: SharedPref
    /**
     * Replaced with a new dialog on each back press; exposed as a plain field so code outside the
     * class can reach the current one.
     */
    @JvmField var exitDialog: AlertDialog? = null
    lateinit var mainAdapter: TradeAdapter
    /**
     * TradeAdapter is given this same list object, so items added here show only after the adapter
     * is notified.
     */
    @JvmField val tradeList = ArrayList<Any>()

    /**
     * Assigned only when showNoInternetDialog finds no connection; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogNoInt: AlertDialog
    private lateinit var binding: CardFormBinding
    @JvmField var tutorTrade: TutorTrade? = null
    @JvmField val pendingList = ArrayList<Any>()
    lateinit var adNetwork: AdNetwork

    /**
     * Created in onCreate just before the first update check; calling requestAppUpdateInfo earlier
     * would throw because the property is still unset.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Ties startUpdateFlowForResult to the matching branch in onActivityResult.
     */
    private val updateRequestCode: Int = 124

    companion object {
        const val NO_CODE = 0

        /**
         * Does nothing when the info is null; a SendIntentException is printed and swallowed, so a
         * failed launch leaves the activity running.
         */
        fun launchUpdateFlow(
            activity: MainActivity,
            appUpdateInfo: AppUpdateInfo?
        ) {
            try {
                val manager = activity.appUpdateManager
                if (appUpdateInfo != null) {
                    manager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        activity.updateRequestCode
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    fun requestAppUpdateInfo() {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // The Task is asynchronous and only a success listener is attached, so a failed lookup
        // leads to nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                launchUpdateFlow(this, appUpdateInfo)
            }
        }
    }

    /**
     * When connected, a loading dialog stays up for 700 ms and is then replaced by the
     * interstitial ad.
     */
    fun showNoInternetDialog() {
        if (ActivityHolder.isNetworkConnected(this)) {
            loadingDialog().show()
            Handler().postDelayed({
                loadingDialog().dismiss()
                adNetwork.showInterstitialAd()
            }, 700)
        } else {
            var builder = AlertDialog.Builder(this)
            val view =
                LayoutInflater.from(this).inflate(R.layout.result_no_internet_dialog, null)
            // The dialog can't be dismissed by back or an outside tap; leaving it goes through the
            // retry button's handler (code 5).
            builder.setCancelable(false)
            builder.setView(view)
            view.findViewById<Button>(R.id.no_btn_try_again)
                .setOnClickListener(MainClickListener(this, 5))
            dialogNoInt = builder.create()
            dialogNoInt.window?.setBackgroundDrawableResource(R.color.dialogs_back)
            dialogNoInt.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            // RESULT_CANCELED means the user declined, so no new check is made; any other non-OK
            // code counts as a failure.
            if (resultCode != RESULT_OK) {
                when (resultCode) {
                    RESULT_CANCELED -> Toast.makeText(
                        applicationContext,
                        "Sorry, App Update canceled",
                        Toast.LENGTH_LONG
                    ).show()
                    else -> {
                        Toast.makeText(
                            applicationContext,
                            "Sorry, App Update Failed!",
                            Toast.LENGTH_LONG
                        ).show()
                        // Runs the update check again, which may reopen the immediate update flow.
                        requestAppUpdateInfo()
                    }
                }
            } else {
                Toast.makeText(applicationContext, "App Updated successfully!", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly; leaving depends on the yes
     * button's handler (code 3), and no uses code 4.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        val view =
            LayoutInflater.from(this).inflate(R.layout.outer_exit_dialog, null)
        builder.setView(view)
        val no = view.findViewById<View>(R.id.no_btn) as TextView
        val yes = view.findViewById<View>(R.id.yes_btn) as TextView
        yes.setOnClickListener(MainClickListener(this, 3))
        no.setOnClickListener(MainClickListener(this, 4))
        // Each press builds a fresh dialog, and exitDialog always points to the latest one.
        exitDialog = builder.create()
        exitDialog?.window?.setBackgroundDrawableResource(R.color.dialogs_back)
        exitDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardFormBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        ActivityHolder.applySystemWindowInsets(this, binding.root, 5)
        addSystemWindowInsetScrollViewPadding(binding.scrollView)

        adNetwork = AdNetwork(this)
        // Loading starts here, before showNoInternetDialog at the end of onCreate tries to show
        // the ad.
        adNetwork.loadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            TutorTradeAdsListener(this)
        )

        // The subtitle is the output of ActivityHolder.decodeText applied to the UTF-8 bytes of
        // the literal.
        binding.subtitleText.text =
            ActivityHolder.decodeText("TXkgQmFsYW5jZQ==".toByteArray(Charsets.UTF_8))

        CoroutineScope(Dispatchers.IO).launch {
            // The ten assets, in the order of the prediction screens that Details opens by row
            // position (DetailsActivity.startAssetActivity): row 0 the Simulator, then Veltrix on.
            val assets = listOf(
                TutorTrade(1, "Synerbyte", "Synerbyte Systems", 1450, R.drawable.asset_synerbyte, 12, 4),
                TutorTrade(2, "Veltrix", "Veltrix Motors", 2380, R.drawable.asset_veltrix, 9, 3),
                TutorTrade(3, "Quantis", "Quantis Analytics", 1720, R.drawable.asset_quantis, 15, 6),
                TutorTrade(4, "Netronix", "Netronix Networks", 3140, R.drawable.asset_netronix, 8, 2),
                TutorTrade(5, "Corevista", "Corevista Energy", 1290, R.drawable.asset_corevista, 11, 5),
                TutorTrade(6, "Solvenix", "Solvenix Solar", 1960, R.drawable.asset_solvenix, 14, 7),
                TutorTrade(7, "Bitnexa", "Bitnexa Digital", 4210, R.drawable.asset_bitnexa, 18, 9),
                TutorTrade(8, "Telvigo", "Telvigo Telecom", 1530, R.drawable.asset_telvigo, 7, 3),
                TutorTrade(9, "Finceate", "Finceate Finance", 2670, R.drawable.asset_finceate, 10, 4),
                TutorTrade(10, "Infranext", "Infranext Infrastructure", 1840, R.drawable.asset_infranext, 13, 6)
            )
            // Dispatchers.Main posts this block to the main looper, so it runs after onCreate
            // returns; by then mainAdapter has been assigned further down.
            withContext(Dispatchers.Main) {
                // Adds all ten assets in one batch, and a single full refresh redraws the grid.
                tradeList.addAll(assets)
                mainAdapter.notifyDataSetChanged()
            }
        }

        sharedPref = SharedPref(this)

        // A missing or empty name gives "Hi Dude!"; a stored "Sam" gives "Hi Sam!".
        if (preferences().getString("user_name", "")!!.isEmpty()) {
            binding.captionText.setText("Hi Dude!")
        } else {
            binding.captionText.setText("Hi " + preferences().getString("user_name", "") + "!")
        }

        // A local helper that creates the manager before the check that needs it, keeping the two
        // steps in that order.
        fun requestAppUpdate() {
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            requestAppUpdateInfo()
        }
        requestAppUpdate()

        // The numbers 0, 1 and 2 tell MainClickListener which view was tapped.
        binding.avatarImage.setOnClickListener(MainClickListener(this, 0))
        binding.card.setOnClickListener(MainClickListener(this, 1))
        binding.imageView.setOnClickListener(MainClickListener(this, 2))
        binding.editText.addTextChangedListener(SearchTextWatcher(this))
        // The adapter receives the same tradeList reference and shared preferences, plus a network
        // listener with code 0.
        mainAdapter = TradeAdapter(this, tradeList, sharedPref, NetworkStateListener(this, 0))
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = mainAdapter
        // Called last, so the list and its listeners are already wired up before any dialog covers
        // them.
        showNoInternetDialog()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a balance changed on another screen appears on return; a stored
        // 12.5 shows as "$12.50", and a missing key shows "$0.00".
        if (preferences().getFloat("user_balance", 0F) > 0)
            binding.titleText.text = "$" + String.format(
                "%.2f",
                preferences().getFloat("user_balance", 0F)
            )
        else
            binding.titleText.text = "$" + String.format(
                "%.2f",
                preferences().getFloat("user_balance", 0F)
            )
    }
}
