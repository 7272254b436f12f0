/*
 * Runs a simulated live price chart for one tutorial asset and lets the user make an up or down
 * prediction against it. onCreate reads the asset as JSON under "stockData", seeds a random-walk
 * simulator with its price, and draws 21 starting points. It also restores counters and balance
 * from preferences, registers a connectivity receiver and posts a TaskRunnable on a Handler.
 * tickPrice extends the walk by one chart point and, while a trade is active, shows the signed
 * step. placeTrade freezes the shown price as the entry and starts a PredictionTimer; onDestroy
 * undoes what onCreate and placeTrade set up.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore

import android.content.Context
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

import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.safedk.android.utils.Logger
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade

import app.prediction.ActivityHolder
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.databinding.ChartBinding
import app.runnables.TaskRunnable
import assetstore.listeners.BitnexaAdCallback
import assetstore.listeners.BitnexaClickHandler
import loader.MultiPurposeHandler

import java.util.Locale

import kotlin.math.abs
import kotlin.random.Random

class BitnexaActivity : ActivityHolder() {


    companion object {
        /**
         * Used as the data set index in tickPrice; the chart holds a single LineDataSet, so this
         * must stay 0.
         */
        const val initialCount = 0

        @JvmStatic
        fun loggedStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun hideResultViews(activity: BitnexaActivity) = activity.hideResultViews()

        @JvmStatic
        fun updateTimerDuration(activity: BitnexaActivity) = activity.updateTimerDuration()
    }

    lateinit var binding: ChartBinding
    /**
     * Last price added to the chart, used to compute priceChange; starts at 0.
     */
    var previousPrice: Float = 0F
    lateinit var netInformReceiver: NetInformReceiver
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    /**
     * Null until the first placeTrade; onDestroy cancels it if set.
     */
    @JvmField var countDownTimer: PredictionTimer? = null
    /**
     * Set by placeTrade and cleared in onDestroy; while true, tickPrice updates the signed change
     * readout.
     */
    @JvmField var isTradeActive = false
    /**
     * Milliseconds; updateTimerDuration only recognises 20000, 40000 and 60000, and any other
     * value leaves the label unchanged.
     */
    @JvmField var tutorialDuration = 20000L
    lateinit var tutorTrade: TutorTrade
    /**
     * Shown by showTimerLabel as "00:<n> Sec.", so 20 gives "00:20 Sec." but 5 gives "00:5 Sec."
     * with no padding.
     */
    @JvmField var timerSeconds = 20
    /**
     * In placeTrade, 1 means a Down prediction and any other value means Up.
     */
    @JvmField var selectedPrice = 1
    lateinit var adNetwork: AdNetwork
    @JvmField var mediaPlayer: MediaPlayer? = null
    var userBalance = 0F
    @JvmField var totPrediction = 0
    var correctPrediction = 0
    var priceChange = 0F
    lateinit var editor: SharedPreferences.Editor
    lateinit var dialogNotify: AppCompatDialog
    /**
     * When false, tickPrice shows "Loading..." in place of the price while the chart keeps
     * advancing.
     */
    @JvmField var isPriceReady = true
    lateinit var reviewManager: ReviewManager
    lateinit var simulator: RandomOffset
    lateinit var closeDialog: AlertDialog
    lateinit var dialogInfo: AlertDialog
    @JvmField var isFiveStarRate = false
    @JvmField var rateCheckCount = 0
    var lastMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any view access below.
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.root)

        adNetwork = AdNetwork(this)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, BitnexaAdCallback(this))

        binding.tagText.text = String(Base64.decode("UG9zaXRpb24=", Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = String(Base64.decode("Q3VycmVudA==", Base64.DEFAULT), Charsets.UTF_8)
        // Every clickable view shares the BitnexaClickHandler class and is told apart only by its
        // integer code.
        binding.statusImage.setOnClickListener(BitnexaClickHandler(this, 3))
        binding.badgeImage.setOnClickListener(BitnexaClickHandler(this, 4))
        showTimerLabel()

        // "stockData" is the same key openTelvigoScreen writes, so the asset round-trips between
        // the two screens as JSON.
        if (intent.extras != null) {
            val json = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(json, TutorTrade::class.java)
            binding.actionText.text = "\$${tutorTrade.price}"
            binding.extraText.text = tutorTrade.stockName
        }

        simulator = RandomOffset().apply {
            // offset holds the current simulated price; the !! throws if the asset has no price.
            offset = tutorTrade.price!!.toDouble()
        }

        // The chart is display-only: no touch, no pinch zoom, no description and no legend.
        binding.chart.description.isEnabled = false
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.isEnabled = false

        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false

        binding.chart.setPadding(0, 0, 0, 0)
        binding.chart.axisRight.apply {
            isEnabled = true
            q = true
            o = false
            z = 1
            i = 0
        }
        binding.chart.axisLeft.isEnabled = false
        binding.chart.xAxis.apply {
            isEnabled = true
            q = true
            o = false
            w = 2
            i = 0
            e = 0
        }
        binding.chart.f()
        binding.chart.k(115f)

        // Seeds 21 points (x 0..20); each step is uniform in [-40, 40), e.g. from 100 a random
        // value of 0.75 gives +20, so 120.
        val entries = ArrayList<Entry>()
        for (i in 0..20) {
            // Random walk step of up to ±40 from the current price
            simulator.offset += (Random.nextDouble() - 0.5) * 2 * 40.0
            entries.add(Entry(i.toFloat(), simulator.offset.toFloat()))
        }
        val dataSet = LineDataSet(entries).apply {
            e(0)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j = false
            J = false
            // The area under the line is filled with the graph_area drawable.
            y = ContextCompat.getDrawable(this@BitnexaActivity, R.drawable.graph_area)
            j = false
        }
        val data = LineData(dataSet)
        binding.chart.data = data
        binding.chart.a()
        // invalidate forces a redraw with the seeded data.
        binding.chart.invalidate()

        // The receiver registered here must be unregistered in onDestroy; the two calls stay
        // paired.
        val linkMonitor = MultiPurposeHandler(this, 8)
        netInformReceiver = NetInformReceiver()
        netInformReceiver.listener = linkMonitor
        registerReceiver(netInformReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        reviewManager = ReviewManagerFactory.create(this)
        // One shared editor; saveCorrectPrediction writes through it.
        editor = preferences.edit()
        // These keys must match the ones used on write; "isRateShow" differs
        // from the field names.
        totPrediction = preferences.getInt("totPrediction", 0)
        correctPrediction = preferences.getInt("correctPrediction", 0)
        userBalance = preferences.getFloat("user_balance", 0F)
        isFiveStarRate = preferences.getBoolean("isRateShow", false)
        // Two decimals with no grouping, e.g. 1234.5 shows "$1234.50", unlike the grouped price in
        // tickPrice.
        binding.titleText.text = "$%.2f".format(userBalance)

        // The no-argument Handler uses the looper of the thread running onCreate, so posted work
        // runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 20)
        // The runnable is kept in a field so onDestroy can remove any pending post.
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(BitnexaClickHandler(this, 5))
        val transition = A4.e(binding.chartContainer, binding.overlayContainer)
        transition.d()
        transition.a()
        transition.b()
        transition.c(BitnexaClickHandler(this, 6))
        binding.iconLeft.setOnClickListener(BitnexaClickHandler(this, 7))

        // Profitability is shown as "+<value>%".
        binding.hintText.text = "+${tutorTrade.profitability}%"
        Glide.with(this).load(tutorTrade.stockImg).into(binding.iconExtra)
    }

    fun updateTimerDuration() {
        // A 60000 ms duration is labelled "00:60 Sec.", not "01:00".
        when (tutorialDuration) {
            20000L -> binding.subText.text = "00:20 Sec."
            40000L -> binding.subText.text = "00:40 Sec."
            60000L -> binding.subText.text = "00:60 Sec."
        }
    }

    fun saveCorrectPrediction() {
        // apply writes asynchronously; the key matches the one read in onCreate.
        editor.putInt("correctPrediction", correctPrediction)
        editor.apply()
    }

    fun hideResultViews() {
        // The three dividers are toggled together; placeTrade calls showResultViews when a trade
        // starts.
        binding.divider3.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.divider2.visibility = View.GONE
    }

    fun showResultViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    /**
     * Example: with offset 100 and nextDouble 0.25, the step is -20, so the new price is 80; with
     * previousPrice 100, priceChange becomes -20 and shows "-20.00" in red.
     */
    fun tickPrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()

        val currentPrice = simulator.offset + (Random.nextDouble() - 0.5) * 2 * 40.0
        simulator.offset = currentPrice
        val newPrice = currentPrice.toFloat()
        val diff = previousPrice - newPrice
        previousPrice = newPrice
        // The net effect is newPrice minus previousPrice, positive when the price rose.
        priceChange = -diff

        val data = binding.chart.data
        if (data != null) {
            val dataSet = data.getDataSetByIndex(initialCount) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR

            // The x position is the number of entries already in the set, so the first tick after
            // the 21 seeded points lands at x=21.
            val index = dataSet.o.size.toFloat()
            val entry = Entry(index, newPrice)

            data.addEntry(entry, 0)
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Only 30 x units stay visible, so older points scroll out of view.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(index)
        }

        if (isTradeActive) {
            // A zero change falls into the else branch and shows "-0.00" in red.
            if (priceChange > 0) {
                binding.valueText.text = "+%.2f".format(abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.green))
            } else {
                binding.valueText.text = "-%.2f".format(abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.red))
            }
        }

        if (isPriceReady) {
            // Locale.US with grouping, e.g. 12345.678 becomes "12,345.68", regardless of device
            // locale.
            val formatted = String.format(Locale.US, "%,.2f", currentPrice)
            binding.actionText.text = "$$formatted"
        } else {
            binding.actionText.text = "Loading..."
        }
    }

    fun openTelvigoScreen() {
        // Serialises tutorTrade back under the same key, finishes this screen and turns off the
        // transition animation.
        val intent = Intent(this, TelvigoActivity::class.java)
        val json = Gson().toJson(tutorTrade)
        intent.putExtra("stockData", json)
        loggedStartActivity(this, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    fun placeTrade() {
        // Both branches are identical apart from the label, its colour and the hint drawable. The
        // tick runs first so actionText holds a fresh price, which is copied into footerText as
        // the entry price.
        when (selectedPrice) {
            1 -> {
                tickPrice()
                isTradeActive = true

                // The timer is kept in countDownTimer so onDestroy can cancel it.
                countDownTimer = PredictionTimer(this, tutorialDuration, 1).apply {
                    start()
                }

                showResultViews()
                binding.footerText.text = binding.actionText.text
                binding.unitText.text = "Down"
                binding.unitText.setTextColor(resources.getColor(R.color.red))
                binding.rightPanel.visibility = View.VISIBLE

                Glide.with(this).load(R.drawable.chart_action_hint).into(binding.iconRight)
            }
            else -> {
                tickPrice()
                isTradeActive = true

                countDownTimer = PredictionTimer(this, tutorialDuration, 1).apply {
                    start()
                }

                showResultViews()
                binding.footerText.text = binding.actionText.text
                binding.unitText.text = "Up"
                binding.unitText.setTextColor(resources.getColor(R.color.green))
                binding.rightPanel.visibility = View.VISIBLE

                Glide.with(this).load(R.drawable.chart_action_hint_up).into(binding.iconRight)
            }
        }
    }

    /**
     * Thin aliases over showTimerLabel and placeTrade.
     */
    fun updateTimerText() = showTimerLabel()

    fun tutorialPrediction() = placeTrade()

    fun showTimerLabel() {
        binding.subText.text = "00:$timerSeconds Sec."
    }

    override fun onBackPressed() {
        // Back does not finish directly; it shows an exit dialog whose buttons use click codes 0
        // and 2. closeDialog is replaced on each back press.
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null)
        dialogBuilder.setView(dialogLayout)
        val btnCancel: TextView = dialogLayout.findViewById(R.id.btn_cancel)
        val btnExit: TextView = dialogLayout.findViewById(R.id.btn_exit)
        btnCancel.setOnClickListener(BitnexaClickHandler(this, 0))
        btnExit.setOnClickListener(BitnexaClickHandler(this, 2))
        closeDialog = dialogBuilder.create()
        closeDialog.window?.setBackgroundDrawableResource(R.color.dialog_bg)
        closeDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops ticks after destroy. The receiver must be unregistered, and
        // mediaPlayer is released and nulled so no later code uses a released player.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isTradeActive = false
        unregisterReceiver(netInformReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
