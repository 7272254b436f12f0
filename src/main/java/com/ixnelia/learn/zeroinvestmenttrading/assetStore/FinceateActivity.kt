/*
 * Runs a simulated trading screen for one asset. onCreate reads the asset from the launching
 * Intent's JSON, seeds a line chart with a random walk that starts at the asset's price, restores
 * counters and balance from preferences, and posts a TaskRunnable on a Handler. updatePrice
 * continues the same walk held in simulator.offset by one point per call, appends that point to
 * the chart and refreshes the labels. startTrade sets tradeActive and starts a PredictionTimer,
 * after which updatePrice also shows the signed change. onDestroy undoes the receiver
 * registration, the posted runnable, the timer and the media player.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade

import app.prediction.ActivityHolder
import app.prediction.RandomOffset
import app.prediction.PredictionTimer
import app.runnables.TaskRunnable
import app.databinding.ChartBinding
import assetstore.listeners.FinceateClickListener
import assetstore.listeners.AdsCallbackListener
import loader.MultiPurposeHandler

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale

import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.random.Random

/**
 * Screen state lives in public fields so that the listeners, runnables and timers built with this
 * activity can read and change it.
 */
class FinceateActivity : ActivityHolder() {
    companion object {
        const val ZERO_VALUE = 0

        /**
         * Writes correctPredictions under the same "correctPrediction" key that onCreate reads
         * back, so counts survive a restart; editor must already have been set by onCreate.
         */
        @JvmStatic
        fun saveCorrectPrediction(activity: FinceateActivity) {
            activity.editor.putInt(
                "correctPrediction",
                activity.correctPredictions
            ).apply()
        }

        /**
         * Inverse of showChartViews, which makes the same three dividers visible again.
         */
        @JvmStatic
        fun hideChartViews(activity: FinceateActivity) {
            with(activity.binding) {
                divider3.visibility = View.GONE
                divider.visibility = View.GONE
                divider2.visibility = View.GONE
            }
        }

        /**
         * Only the three listed durations change the text; any other value of tradeDurationMillis
         * leaves subText as it was.
         */
        @JvmStatic
        fun updateTimerText(activity: FinceateActivity) {
            when (activity.tradeDurationMillis) {
                20000L -> activity.binding.subText.text = "00:20 Sec."
                40000L -> activity.binding.subText.text = "00:40 Sec."
                60000L -> activity.binding.subText.text = "00:60 Sec."
            }
        }
    }

    lateinit var binding: ChartBinding
    lateinit var netInformReceiver: NetInformReceiver
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    @JvmField var countDownTimer: PredictionTimer? = null
    /**
     * Passed to each PredictionTimer as its length, and matched by updateTimerText against 20000,
     * 40000 and 60000.
     */
    @JvmField var tradeDurationMillis = 20000L // 20 seconds
    lateinit var tutorTrade: TutorTrade
    lateinit var adNetwork: AdNetwork
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Loaded from "user_balance" in onCreate and shown in titleText with two decimals.
     */
    var userBalance = 0f
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    var priceChange = 0f
    lateinit var editor: SharedPreferences.Editor
    var alertDialog: AlertDialog? = null
    /**
     * While false, updatePrice shows "Loading..." instead of the price, though the chart still
     * advances.
     */
    @JvmField var isPriceLoaded = true
    lateinit var reviewManager: ReviewManager
    lateinit var closeDialog: AlertDialog
    var pendingDialog: AlertDialog? = null
    @JvmField var isRateShown = false
    @JvmField var dialogInfo: AlertDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateStep = 0
    var pendingText = ""
    /**
     * Price from the previous updatePrice call, used to compute priceChange; it starts at 0, so
     * the first call reports the whole new price as the change.
     */
    var lastPrice = 0f
    @JvmField var durationSeconds = 20
    /**
     * A value of 1 makes startTrade show the "Down" panel; any other value shows "Up".
     */
    @JvmField var tradeMode = 1
    /**
     * Gates the signed change label in updatePrice and is cleared again in onDestroy.
     */
    @JvmField var tradeActive = false
    /**
     * Its offset is the running simulated price, shared by the seeding loop in onCreate and every
     * updatePrice call.
     */
    lateinit var simulator: RandomOffset
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHolder.applyInsets(this, binding.root, 5)
        adNetwork = AdNetwork(this@FinceateActivity)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            AdsCallbackListener(
                this@FinceateActivity
            )
        )
        // Label texts are stored Base64-encoded
        val charset: Charset = Charsets.UTF_8
        binding.tagText.text = String(Base64.decode("UG9zaXRpb24=".toByteArray(charset), Base64.DEFAULT), charset)
        binding.noteText.text = String(Base64.decode("Q3VycmVudA==".toByteArray(charset), Base64.DEFAULT), charset)
        // Setting click listener for binding.statusImage
        binding.statusImage.setOnClickListener(FinceateClickListener(this@FinceateActivity, 3))

        // Setting click listener for binding.badgeImage
        binding.badgeImage.setOnClickListener(FinceateClickListener(this@FinceateActivity, 4))
        showDurationText()
        // The launching Intent must carry "stockData" JSON, because tutorTrade is read
        // unconditionally just below.
        if (intent.extras != null) {
            val jsonTutor = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(
                jsonTutor,
                TutorTrade::class.java
            )
            binding.actionText.text = "$" + tutorTrade.price
            binding.extraText.text = tutorTrade.stockName
        }
        // The walk starts at the asset's price, so the chart and the price label begin near the
        // value the user saw on the previous screen.
        val startingPrice = tutorTrade.price!!
        val fixedPrice = startingPrice.toDouble().toDouble()
        simulator = RandomOffset()
        simulator.offset = fixedPrice
        with(binding.chart) {
            description.a = false
            setTouchEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            legend.a = false
            xAxis.o = false
            axisLeft.o = false
            axisRight.o = false
            setPadding(0, 0, 0, 0)
            // Right y-axis settings
            axisRight.apply {
                a = true
                q = true
                o = false
                z=1
                i=0
            }
            axisLeft.a = false
            // X-Axis settings
            xAxis.apply {
                a = true
                q = true
                o = false
                w = 2
                i = 0
                e = 0
            }
            f()
            k(115f)
        }
        // Seeds 21 points at x = 0..20 before the first tick, so the chart is never empty when
        // updatePrice appends at x = 21.
        val initialEntries = ArrayList<Entry>()
        val randomYvar=40.0
        for (i in 0..20) {
            // Each step is uniform in [-40, 40); for example nextDouble 0.75 gives 0.25 × 2 × 40 =
            // +20. Since offset keeps the last seeded value, updatePrice carries on from the end
            // of this curve.
            val change = (Random.nextDouble() - 0.5) * 2 * randomYvar
            simulator.offset += change
            val value = simulator.offset.toFloat()
            initialEntries.add(Entry(i.toFloat(), value))
        }

        val dataset = LineDataSet(initialEntries, "").apply {
            e(0)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j=false
            J=false
            y = ContextCompat.getDrawable(this@FinceateActivity, R.drawable.chart_fill)
            j=false

        }

        binding.chart.setData(LineData(dataset))

        binding.chart.a()
        binding.chart.invalidate()

        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired, or the activity leaks.
        netInformReceiver = NetInformReceiver()
        netInformReceiver.listener = MultiPurposeHandler(this@FinceateActivity, 9)

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netInformReceiver, intentFilter)

        reviewManager = ReviewManagerFactory.create(this@FinceateActivity)
        // A single editor is kept for later writes such as saveCorrectPrediction, which is why
        // that method needs onCreate to have run.
        editor = prefs().edit()
        totalPredictions = prefs().getInt("totPrediction", ZERO_VALUE)
        correctPredictions =prefs().getInt("correctPrediction", ZERO_VALUE)
        userBalance = prefs().getFloat("user_balance", ZERO_VALUE.toFloat())
        isRateShown = prefs().getBoolean("isRateShow", false)
        // Uses the default locale, unlike the Locale.US format that updatePrice uses for the asset
        // price.
        binding.titleText.text = "$" + String.format("%.2f", userBalance)
        // A Handler made without a Looper binds to the calling thread, here the main thread, so
        // the posted runnable may update views.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this@FinceateActivity, 22)
        handler.post(numberGeneratorRunnable)
        binding.iconCenter.setOnClickListener(FinceateClickListener(this@FinceateActivity, 5))
        A4.e(binding.chartContainer, binding.overlayContainer).apply {
            d()
            a()
            b()
            c(FinceateClickListener(this@FinceateActivity, 6))
        }
        binding.iconLeft.setOnClickListener(FinceateClickListener(this@FinceateActivity, 7))
        binding.hintText.text = "+" + tutorTrade.profitability + "%"
        Glide.with(this)
            .load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }

    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        // Same ±40 step as the seeding loop; the priceChange that is kept is computed afterwards
        // from lastPrice.
        val adjustment = (Random.nextDouble() - 0.5) * 2 * 40.0
        simulator.offset += adjustment
        val newPrice = simulator.offset.toFloat()
        // Subtracting and then negating leaves new minus old: with lastPrice 100 and newPrice
        // 104.5, priceChange becomes -4.5 and then +4.5, shown as "+4.50".
        priceChange = lastPrice - newPrice
        lastPrice = newPrice
        priceChange = -priceChange
        binding.chart.data?.let {

            val dataSet = it.getDataSetByIndex(0) as LineDataSet

            dataSet.mode = LineDataSet.Mode.LINEAR

            // The new x is the current size of dataSet.o, so each tick lands one step to the right
            // of the last.
            val maxXEntry = dataSet.o.size.toFloat()
            it.addEntry(Entry(maxXEntry, newPrice), 0)
            it.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Caps the window at 30 x-units, so the view scrolls as points accumulate.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(maxXEntry)
        }

        // Update valueText with particular price logic
        if (tradeActive) {
            if (priceChange > 0f) {
                binding.valueText.text = "+" + String.format("%.2f", priceChange)
                binding.valueText.setTextColor(resources.getColor(R.color.price_up))
            } else {
                // Zero also falls into this branch and is shown as "-0.00" in the down color.
                binding.valueText.text = "-" + String.format("%.2f", Math.abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.price_down))
            }
        }
    // Update the price with particular price logic
        if (isPriceLoaded) {
            // Example: an offset of 1234.5 shows as "$1,234.50", with grouping and a dot decimal
            // whatever the device locale.
            binding.actionText.text = "$" + String.format(Locale.US, "%,.2f", simulator.offset)
        } else {
            binding.actionText.text = "Loading..."
        }

    }

    /**
     * Passes tutorTrade on under the same "stockData" key this screen reads, then finishes this
     * activity so Back does not return to it; the (0, 0) transition turns off the animation.
     */
    fun openNextScreen() {
        val intent = Intent(this@FinceateActivity, InfranextActivity::class.java)
        val gson = Gson()
        intent.putExtra("stockData", gson.toJson(tutorTrade))
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }
    fun showChartViews() {
        with(binding) {
            divider3.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            divider2.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches differ only in the label, color and icon. updatePrice runs first, so
     * footerText records the price at the moment the trade starts.
     */
    fun startTrade() {
        if (tradeMode == 1) {
            updatePrice()
            tradeActive = true
            countDownTimer = PredictionTimer(this, tradeDurationMillis, 3).apply { start() }
            showChartViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.price_down))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this@FinceateActivity)
                .load(R.drawable.ic_down)
                .into(binding.iconRight)
        } else {
            updatePrice()
            tradeActive = true
            countDownTimer = PredictionTimer(this, tradeDurationMillis, 3).apply { start() }
            showChartViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.price_up))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.ic_up).into(binding.iconRight)
        }
    }
    /**
     * For example, durationSeconds 20 gives "00:20 Sec."; it is called in onCreate before any
     * timer exists.
     */
    fun showDurationText() {
        binding.subText.text = "00:$durationSeconds Sec."
    }
    /**
     * super.onBackPressed is not called, so Back only opens the close dialog and its two listeners
     * decide what happens next.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this@FinceateActivity)
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_close, null)
        builder.setView(view)
        val noText: TextView = view.findViewById(R.id.dialogNo)
        val yesText: TextView = view.findViewById(R.id.dialogYes)
        noText.setOnClickListener(FinceateClickListener(this, 0))
        yesText.setOnClickListener(FinceateClickListener(this, 2))
        closeDialog = builder.create()
        // A transparent window background lets the inflated layout draw its own shape.
        closeDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        closeDialog.show()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removing the callbacks stops further price ticks that would otherwise touch a destroyed
        // view.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        tradeActive = false // Ensure tradeActive is reset
        unregisterReceiver(netInformReceiver)
        // The player is nulled after release so that no later code can use a released instance.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
