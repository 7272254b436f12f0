/*
 * Runs a simulated price-chart prediction screen. onCreate parses the trade item from a JSON
 * intent extra and seeds a RandomOffset random walk with its price. It draws 21 starting points,
 * reads balance and prediction counts from shared preferences, and posts a TaskRunnable to a
 * Handler. Each updatePrice call moves the walk by up to 40 in either direction, appends the point
 * to the chart and refreshes the price and change labels. placeTrade starts a PredictionTimer and
 * shows the position panels, and isTimerRunning decides whether the change label is refreshed.
 * onDestroy stops the posted runnable, the timer, the connectivity receiver and the media player.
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
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade

import app.databinding.ChartBinding
import com.google.android.play.core.review.ReviewManagerFactory
import assetstore.listeners.QuantisAdCallback
import assetstore.listeners.QuantisClickListener
import com.google.android.play.core.review.ReviewManager
import com.google.gson.Gson
import app.prediction.ActivityHolder
import app.prediction.NetworkStateListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable

import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.random.Random

class QuantisActivity : ActivityHolder() {

    /**
     * Value appended by the previous updatePrice call; the next call measures priceChange against
     * it.
     */
    var lastPrice: Float = 0f
    lateinit var binding: ChartBinding
    lateinit var netInformReceiver: NetInformReceiver
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    @JvmField var countDownTimer: PredictionTimer? = null
    @JvmField var isTimerRunning = false
    /**
     * Duration handed to every PredictionTimer created in placeTrade; updateTimerLabel only
     * recognises 20000, 40000 and 60000.
     */
    @JvmField var timerDurationMillis: Long = 20000L
    lateinit var tutorTrade: TutorTrade
    @JvmField var adNetwork: AdNetwork? = null

    /**
     * placeTrade takes its first branch when this is 1 and its second branch for any other value.
     */
    @JvmField var tradeDirection = 1
    @JvmField var mediaPlayer: MediaPlayer? = null

    var userBalance = 0f
    @JvmField var totPrediction = 0
    var correctPrediction = 0
    var priceChange = 0f
    lateinit var editor: SharedPreferences.Editor
    var builderDialog: AlertDialog? = null
    /**
     * When false, updatePrice shows "Loading..." in place of the formatted price.
     */
    @JvmField var isPriceLoaded = true
    lateinit var reviewManager: ReviewManager

    //chart
    lateinit var simulator: RandomOffset

    //close custom dialog
    lateinit var closeDialog: AlertDialog
    var popupDialog: AlertDialog? = null
    @JvmField var isRateShow = false
    var stockLabel = ""

    /**
     * Read by resetTimerLabel with no zero padding, so a value of 5 would show as "00:5 Sec.".
     */
    @JvmField var timerSeconds = 20
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateCount = 0

    fun showPanels() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    //chart
    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        // nextDouble is in [0, 1), so the step lies in [-40, 40); for example 0.75 gives (0.25) *
        // 2 * 40 = 20.
        val v1 = (Random.nextDouble() - 0.5) * 2 * 40
        val v2 = simulator.offset + v1
        simulator.offset = v2
        val v3 = v2.toFloat()
        // The change is taken as previous minus new and then negated, so it equals new minus
        // previous: previous 100 and new 120 give -20, which becomes +20.
        priceChange = lastPrice - v3
        lastPrice = v3
        priceChange = -priceChange


        val data = binding.chart.data
        // Chart data exists only after onCreate has called setData, so a point is appended only
        // once the chart is set up.
        if (data != null) {
            val set: ILineDataSet = data.getDataSetByIndex(0)
            val set1 = (set as LineDataSet).also { it.mode = LineDataSet.Mode.LINEAR }
            // x position of the new entry, also used to scroll the chart to it
            val count = set1.o.size.toFloat()
            // Dataset index 0 is the single LineDataSet built in onCreate.
            data.addEntry(Entry(count, v3), 0)
            data.notifyDataChanged()

            binding.chart.notifyDataSetChanged()
            // Caps the visible window at 30 x units, so older points scroll out of view and new
            // ones keep their spacing.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(count)
        }

        // The change label is refreshed only while a prediction timer is active.
        if (isTimerRunning) {
            if (priceChange > 0) {
                binding.valueText.text = "+" + String.format(Locale.US, "%.2f", priceChange)
                binding.valueText.setTextColor(resources.getColor(R.color.up_green))
            } else {
                // The sign is added by hand, so the magnitude is formatted without its minus to
                // avoid "--"; for example -3.456 shows as "-3.46".
                binding.valueText.text =
                    "-" + String.format(Locale.US, "%.2f", priceChange.absoluteValue)
                binding.valueText.setTextColor(resources.getColor(R.color.down_red))
            }
        }
        if (isPriceLoaded) {
            // Formats the walk value with thousands grouping and two decimals; for example 12345.6
            // shows as "$12,345.60".
            binding.actionText.text = "$" + String.format(Locale.US, "%,.2f", v2)
        } else {
            binding.actionText.text = "Loading..."
        }
    }

    /**
     * Passes tutorTrade on as JSON under the same "stockData" key that onCreate reads, closes this
     * screen and turns off the transition animation.
     */
    fun openNetronixActivity() {
        val intent = Intent(this, NetronixActivity::class.java)
        intent.putExtra("stockData", Gson().toJson(tutorTrade))
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }


    /**
     * Both branches advance the price once, start a fresh timer and copy the just-updated price
     * label into footerText as the entry price. They differ only in the direction text, colour and
     * icon.
     */
    fun placeTrade() {
        if (tradeDirection == 1) {
            updatePrice()
            isTimerRunning = true
            countDownTimer = PredictionTimer(this, timerDurationMillis, 6)
            countDownTimer?.start()
            showPanels()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.down_red))
            binding.rightPanel.visibility = View.VISIBLE
            Glide
                .with(this)
                .load(R.drawable.ic_thumb_down)
                .into(binding.iconRight)
        } else {
            updatePrice()
            isTimerRunning = true
            countDownTimer = PredictionTimer(this, timerDurationMillis, 6)
            countDownTimer?.start()
            showPanels()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.up_green))
            binding.rightPanel.visibility = View.VISIBLE
            Glide
                .with(this)
                .load(R.drawable.ic_up)
                .into(binding.iconRight)
        }
    }


    fun resetTimerLabel() {
        binding.subText.text = "00:" + timerSeconds + " Sec."
    }

    /**
     * Replaces the default back navigation with a custom confirmation dialog whose buttons are
     * routed to QuantisClickListener with codes 0 and 2. The dialog is kept in closeDialog, and
     * its window background is made transparent so the inflated layout's own shape is what shows.
     */
    override fun onBackPressed() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.custom_dialog_close, null)
        dialogBuilder.setView(dialogView)

        val noBtn: TextView = dialogView.findViewById(R.id.no_btn)
        val yesBtn: TextView = dialogView.findViewById(R.id.yes_btn)

        noBtn.setOnClickListener(QuantisClickListener(this, 0))

        yesBtn.setOnClickListener(QuantisClickListener(this, 2))

        closeDialog = dialogBuilder.create()
        val dialogWindow: Window? = closeDialog.window
        dialogWindow?.setBackgroundDrawableResource(R.color.transparent)
        closeDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHolder.setupRoot(this, binding.root, 5)
        // The banner and interstitial requests start before the rest of the screen is configured;
        // the interstitial reports to a QuantisAdCallback bound to this activity.
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            QuantisAdCallback(this)
        )

        // The label text is stored Base64-encoded and decoded as UTF-8 when the screen is created.
        val tagLabel = String(Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.tagText.text = tagLabel

        val noteLabel = String(Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = noteLabel

        binding.statusImage.setOnClickListener(QuantisClickListener(this, 3))
        binding.badgeImage.setOnClickListener(QuantisClickListener(this, 4))
        resetTimerLabel()

        if (intent.extras != null) {
            val stockData = intent.getStringExtra("stockData")
            // Gson turns the JSON string extra into a TutorTrade, whose price, name, profitability
            // and image feed the labels below.
            tutorTrade = Gson().fromJson(stockData, TutorTrade::class.java)
            binding.actionText.text = "$" + tutorTrade.price.toString()
            binding.extraText.text = tutorTrade.stockName
        }
        //chart
        val x = tutorTrade.price!!.toDouble()
        // The walk starts at the item's price, so the chart is drawn around that price.
        val mRO = RandomOffset()
        mRO.offset = x
        simulator = mRO
        val chart: LineChart = binding.chart
        chart.description.a = (false)
        // Touch and pinch zoom are disabled, so the chart only displays data.
        chart.setTouchEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        binding.chart.legend.a = false

        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false

        binding.chart.setPadding(0, 0, 0, 0)
        with(binding.chart.axisRight) {
            a = true
            q = true
            o = false
            z = (1)
            i = 0
        }
        binding.chart.axisLeft.a = false
        with(binding.chart.xAxis) {
            a = true
            q = true
            o = false
            w = (2)
            i = (0)
            e = (0)
        }
        binding.chart.f()
        binding.chart.k(115f)

        val vals = ArrayList<Entry>()
        // The range 0..20 is inclusive and gives 21 points at x = 0 through 20. Each point adds a
        // step in [-40, 40) to the running offset, and updatePrice later continues from that
        // offset.
        for (index in 0..20) {
            val v1 = (Random.nextDouble() - 0.5) * 2 * 40
            simulator.offset += v1
            val v2 = simulator.offset.toFloat()
            vals.add(Entry(index.toFloat(), v2))
        }
        val set = LineDataSet(vals, "")
        set.e(0)
        set.B = true
        set.e(Color.argb(100, 114, 119, 213))
        set.f()
        set.j = false
        set.J = false
        // The chart's line fill uses the chart_gradient drawable.
        set.y = ContextCompat.getDrawable(this, R.drawable.chart_gradient)
        set.j = false
        val data = LineData(set)
        binding.chart.setData(data)
        binding.chart.a()
        // update chart
        binding.chart.invalidate()

        // Listens for connectivity broadcasts and reports them to a NetworkStateListener with code
        // 4; onDestroy unregisters it.
        val receiver = NetInformReceiver()
        receiver.listener = NetworkStateListener(this, 4)
        netInformReceiver = receiver
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netInformReceiver, intentFilter)
        reviewManager = ReviewManagerFactory.create(this)

        // The editor is kept so that saveCorrectPrediction can write to the same preferences
        // later. Missing keys fall back to 0 or false.
        editor = getSharedPrefs().edit()
        totPrediction = getSharedPrefs().getInt("totPrediction", 0)
        correctPrediction = getSharedPrefs().getInt("correctPrediction", 0)
        userBalance = getSharedPrefs().getFloat("user_balance", 0f)
        isRateShow = getSharedPrefs().getBoolean("isRateShow", false)

        binding.titleText.text = "$" + String.format(Locale.US, "%.2f", userBalance)

        // Setup handler and runnable
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 25)
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(QuantisClickListener(this, 5))
        val views = arrayOf<View>(binding.chartContainer, binding.overlayContainer)
        val animator = A4.e(views)
        animator.d()
        animator.a()
        animator.b()
        animator.c(QuantisClickListener(this, 6))
        binding.iconLeft.setOnClickListener(QuantisClickListener(this, 7))

        // Shows the item's profitability with a leading "+" and a trailing "%", for example
        // "+12%".
        binding.hintText.text = "+" + tutorTrade.profitability + "%"
        Glide.with(this@QuantisActivity)
            .load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops any pending post of the runnable from reaching this
        // destroyed activity.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isTimerRunning = false
        // Pairs with registerReceiver in onCreate; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        unregisterReceiver(netInformReceiver)
        mediaPlayer?.release() // Release the MediaPlayer object to free up system resources
        // The field is cleared after release so that later code does not touch a released player.
        mediaPlayer = null
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun saveCorrectPrediction(activity: QuantisActivity) {
            with(activity.editor) {
                putInt("correctPrediction", activity.correctPrediction)
                apply()
            }
        }

        @JvmStatic
        fun hidePanels(activity: QuantisActivity) {
            activity.binding.divider3.visibility = View.GONE
            activity.binding.divider.visibility = View.GONE
            activity.binding.divider2.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerLabel(activity: QuantisActivity) {
            when (activity.timerDurationMillis) {
                20000L -> activity.binding.subText.text = "00:20 Sec."

                40000L -> activity.binding.subText.text = "00:40 Sec."
                60000L -> activity.binding.subText.text = "00:60 Sec."
            }
        }
    }

}
