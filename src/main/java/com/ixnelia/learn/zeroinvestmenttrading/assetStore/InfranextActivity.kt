/*
 * Runs a price-prediction screen for one trade received as JSON under "stockData". The trade's
 * price seeds a RandomOffset simulator whose value is drawn as a line chart, and each updatePrice
 * call moves that value by a random step and appends a chart point. startTrade copies the current
 * price as the entry, marks the chosen direction and starts a PredictionTimer sized by
 * timeLimitMillis. Prediction counts, balance and the rate flag are read from app preferences in
 * onCreate, and saveCorrectPrediction writes the correct count back through the same editor.
 * onCreate must run before any other member is used, because binding, tutorTrade, simulator,
 * editor and handler are lateinit and set only there.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import animation.ShowHideFromShape
import app.databinding.ChartBinding
import app.prediction.ActivityHolder
import app.prediction.NetworkStateListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import assetstore.listeners.InfranextAdsCallback
import assetstore.listeners.InfranextClickHandler
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewManager
import java.util.Locale
import kotlin.random.Random

class InfranextActivity : ActivityHolder() {

    lateinit var binding: ChartBinding
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable

    /**
     * Stays null until the first startTrade, so onDestroy cancels it through a safe call.
     */
    @JvmField var countDownTimer: PredictionTimer? = null
    @JvmField var tradeDirection = 1 // 1 = down, otherwise up
    /**
     * Set by startTrade and cleared in onDestroy; while false, updatePrice leaves valueText
     * untouched.
     */
    @JvmField var isTrading = false

    @JvmField var timeLimitMillis: Long = 20000L // milliseconds for timer
    @JvmField var secondsLimit: Int = 20       // current seconds selection

    lateinit var tutorTrade: TutorTrade

    @JvmField var adNetwork: AdNetwork? = null
    /**
     * Loaded from the "user_balance" preference in onCreate and shown in titleText.
     */
    var userBalance = 0.0f
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    /**
     * Holds the latest price step, positive when the simulated price rose.
     */
    var priceChange = 0.0f

    lateinit var editor: SharedPreferences.Editor
    @JvmField var mediaPlayer: MediaPlayer? = null

    @JvmField var dialogInfo: AlertDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateStage = 0
    var alertDialog: AlertDialog? = null
    @JvmField var isRateShown = false

    lateinit var reviewManager: ReviewManager

    /**
     * When false, updatePrice shows "Loading..." in actionText instead of the simulated price,
     * though the chart still gets a new point.
     */
    @JvmField var isPriceLoaded = true
    lateinit var netInformReceiver: NetInformReceiver

    // Simulated price that drives the chart
    lateinit var simulator: RandomOffset

    override fun onCreate(savedInstanceBundleState: Bundle?) {
        super.onCreate(savedInstanceBundleState)

        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupInsets(this, binding.root, 5)

        adNetwork = AdNetwork(this).also { it.loadBannerOtherAdNetwork(Constant.BANNER_HOME) }
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            InfranextAdsCallback(this@InfranextActivity)
        )

        binding.tagText.text = String(Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = String(Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)

        binding.statusImage.setOnClickListener(InfranextClickHandler(this, 3))
        binding.badgeImage.setOnClickListener(InfranextClickHandler(this, 4))

        updateTimerText()

        if (intent.extras != null) {
            // The same "stockData" key is written by openResultScreen, so the result screen
            // receives this trade in the same JSON form.
            tutorTrade = Gson().fromJson(intent.getStringExtra("stockData"), TutorTrade::class.java)

            binding.actionText.text = "$" + "${tutorTrade.price}"
            binding.extraText.text = tutorTrade.stockName
        }

        // Start the simulator at the trade's price
        simulator = RandomOffset().apply { value = tutorTrade.price!!.toDouble() }

        val chart = binding.chart
        chart.apply {
            description.a = false
            setTouchEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            legend.a = false
            xAxis.o = false
            axisLeft.o = false
            axisRight.o = false
            setPadding(0, 0, 0, 0)
        }
        chart.axisRight.apply {
            a = true
            q = true
            o = false
            z = 1
            i = 0
        }

        chart.axisLeft.a = false

        chart.xAxis.apply {
            a = true
            q = true
            o = false
            w = 2
            i = 0
            e = 0
        }

        chart.f()
        chart.k(115f)

        // Initial 21 price points
        val initialEntries = ArrayList<Entry>()
        // The range 0..20 is inclusive, so the points take x = 0 through 20, and updatePrice
        // appends later points after them.
        for (i in 0..20) {
            // nextDouble is in [0, 1), so each step lies in [-40, 40); for example 0.75 gives
            // (0.25) * 2 * 40 = +20.
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 40.0
            initialEntries.add(Entry(i.toFloat(), simulator.value.toFloat()))
        }

        val dataSet = LineDataSet(initialEntries)
        dataSet.apply {
            e(0)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j = false
            J = false
            y = ContextCompat.getDrawable(this@InfranextActivity, R.drawable.gradient_blue_green)
            j = false
        }

        chart.apply {
            data = LineData(dataSet)
            a()
            invalidate()
        }

        // Listen for connectivity changes
        netInformReceiver = NetInformReceiver().apply {
            listener = NetworkStateListener(this@InfranextActivity, 3)
        }
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(netInformReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        reviewManager = ReviewManagerFactory.create(this)
        // A single editor is kept for the activity's lifetime and reused by saveCorrectPrediction.
        editor = getAppPreferences().edit()

        totalPredictions = getAppPreferences().getInt("totPrediction", 0)
        correctPredictions = getAppPreferences().getInt("correctPrediction", 0)
        userBalance = getAppPreferences().getFloat("user_balance", 0f)
        isRateShown = getAppPreferences().getBoolean("isRateShow", false)

        // The default-locale format has no grouping, so 1500.0 shows as "$1500.00", while
        // actionText uses "%,.2f" with grouping.
        binding.titleText.text = "$" + String.format("%.2f", userBalance)

        // A no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so the posted runnable runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 23)
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(InfranextClickHandler(this, 5))

        val views = arrayOf<View>(binding.chartContainer, binding.overlayContainer)
        val viewHide = ShowHideFromShape(views)
        viewHide.hide()
        viewHide.applyShape()
        viewHide.applyFade()
        viewHide.start(InfranextClickHandler(this, 6))

        binding.iconLeft.setOnClickListener(InfranextClickHandler(this, 7))

        binding.hintText.text = "+${tutorTrade.profitability}%"
        Glide.with(this).load(tutorTrade.stockImg).into(binding.iconExtra)
    }


    /**
     * Finishing right after startActivity takes this screen off the back stack, and
     * overridePendingTransition(0, 0) suppresses the switch animation.
     */
    fun openResultScreen() {
        val resultIntent = Intent(this, SynerbyteActivity::class.java)
        resultIntent.putExtra("stockData", Gson().toJson(tutorTrade))
        startActivity(resultIntent)
        finish()
        overridePendingTransition(0, 0)
    }


    /**
     * Both branches run updatePrice before setting isTrading, so that update does not write
     * valueText unless a trade was already running, and footerText then records the just-updated
     * actionText as the entry price.
     */
    fun startTrade() {
        // A tradeDirection of 1 selects the Down/red/sell display; any other value selects
        // Up/green/call.
        if (tradeDirection == 1) {
            updatePrice()
            isTrading = true
            countDownTimer = PredictionTimer(this, timeLimitMillis, 4)
            countDownTimer?.start()
            showResultViews()

            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.red_color))

            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.icon_sell_highlight)
                .into(binding.iconRight)
        } else {
            updatePrice()
            isTrading = true
            countDownTimer = PredictionTimer(this, timeLimitMillis, 4)
            countDownTimer?.start()

            showResultViews()

            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.green_color))

            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.icon_call_highlight)
                .into(binding.iconRight)
        }
    }


    /**
     * Reversed by hideResultViews, which sets the same three dividers to GONE.
     */
    fun showResultViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    /**
     * Moves the simulator by one random step, derives priceChange from lastPrice, appends the
     * price to the chart and refreshes the value and price texts.
     */
    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        simulator.value += (Random.nextDouble() - 0.5) * 2 * 40.0

        // Change since the last update
        val currentPrice = simulator.value.toFloat()
        // Example: with lastPrice 100.0 and currentPrice 104.5, difference is -4.5 and priceChange
        // becomes +4.5.
        val difference = lastPrice - currentPrice
        lastPrice = currentPrice
        priceChange = -difference

        // Append the new price to the chart
        val data: LineData? = binding.chart.data
        // The chart data is null before a LineData is set, in which case no point is appended.
        if (data != null) {
            val set = data.getDataSetByIndex(0) as LineDataSet
            set.mode = LineDataSet.Mode.LINEAR

            val newEntryX = set.o.size.toFloat()
            data.addEntry(Entry(newEntryX, currentPrice), 0)

            // The data and then the chart are notified before the visible range and position are
            // set, so the chart works from the new point.
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Caps the visible window at 30 x units, so older points scroll out as new ones
            // arrive.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(newEntryX)
        }

        // Show the change in green or red
        if (isTrading) {
            // A change of exactly 0 falls to the else branch and shows "-0.00" in red.
            if (priceChange > 0) {
                binding.valueText.text = "+%.2f".format(priceChange)
                binding.valueText.setTextColor(resources.getColor(R.color.green_color))
            } else {
                binding.valueText.text = "-%.2f".format(Math.abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.red_color))
            }
        }

        // Update price text
        if (isPriceLoaded) {
            // Locale.US with grouping formats 1234.5 as "$1,234.50", whatever the device locale.
            binding.actionText.text = "$" + String.format(Locale.US, "%,.2f", simulator.value)
        } else {
            binding.actionText.text = "Loading..."
        }
    }



    fun updateTimerText() {
        // With secondsLimit 20 the label reads "00:20 Sec."; the value is inserted as is, so 60
        // reads "00:60 Sec.".
        binding.subText.text = "00:$secondsLimit Sec."
    }

    /**
     * Stops the posted runnable and the timer and unregisters the receiver from onCreate, so none
     * of them reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        // Clean up resources: handlers, timers, receivers, and media
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isTrading = false
        unregisterReceiver(netInformReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
    }


    /**
     * super is not called, so a back press alone never leaves the screen; leaving is left to the
     * dialog's buttons, which get InfranextClickHandler codes 0 and 2.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_layout_close_app, null)
        builder.setView(dialogView)

        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnExit = dialogView.findViewById<TextView>(R.id.btn_exit)

        btnCancel.setOnClickListener(InfranextClickHandler(this, 0))

        btnExit.setOnClickListener(InfranextClickHandler(this, 2))

        closeDialog = builder.create()
        closeDialog.window?.setBackgroundDrawableResource(R.color.white)
        closeDialog.show()
    }


    /**
     * Assigned only in onBackPressed, so reading it before the first back press throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeDialog: AlertDialog

    var pendingText = ""

    /**
     * The previous simulated price, which updatePrice compares against and then overwrites; it
     * starts at 0.
     */
    var lastPrice = 0.0f

    companion object {
        const val defaultMode = 0

        @JvmStatic
        fun saveCorrectPrediction(activity: InfranextActivity) {
            // apply() writes asynchronously, under the same "correctPrediction" key that onCreate
            // reads.
            activity.editor.putInt("correctPrediction", activity.correctPredictions).apply()
        }

        @JvmStatic
        fun hideResultViews(activity: InfranextActivity) {
            // GONE, unlike INVISIBLE, also frees the space the dividers take in the layout.
            activity.binding.divider3.visibility = View.GONE
            activity.binding.divider.visibility = View.GONE
            activity.binding.divider2.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerLabel(activity: InfranextActivity) {
            // Only 20, 40 and 60 seconds are matched; any other timeLimitMillis leaves subText
            // unchanged.
            when (activity.timeLimitMillis) {
                20_000L -> activity.binding.subText.text = "00:20 Sec."
                40_000L -> activity.binding.subText.text = "00:40 Sec."
                60_000L -> activity.binding.subText.text = "00:60 Sec."
            }
        }

    }

}
