/*
 * Simulates a live price chart for one stock and lets the user place an up or down trade on it.
 * onCreate reads a TutorTrade from the "stockData" extra, seeds a random-walk offset from its
 * price, draws 21 starting points and loads saved counters and balance from shared preferences.
 * Each updatePrice call moves the walk one random step, appends it to the chart and refreshes the
 * price labels. startTrade starts a PredictionTimer and shows the chosen direction. onDestroy
 * undoes what onCreate started: the handler callback, the timer, the network receiver and the
 * media player.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.databinding.ChartBinding
import app.prediction.ActivityHolder
import app.prediction.NetworkStateListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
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
import assetstore.listeners.SynerbyteAdCallback
import assetstore.listeners.SynerbyteClickHandler
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import java.util.Locale
import kotlin.random.Random

class SynerbyteActivity : ActivityHolder() {

    lateinit var binding: ChartBinding
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    /**
     * Stays null until startTrade creates a timer, so onDestroy cancels it through a safe call.
     */
    @JvmField var timer: PredictionTimer? = null
    @JvmField var tradeActive = false
    /**
     * Kept apart from timerSeconds: showDurationText reads this value and updateTimerLabel reads
     * timerSeconds, so changing one without the other makes the labels disagree.
     */
    @JvmField var timerDurationMillis: Long = 20000
    /**
     * Starts at 0, so the first updatePrice call reports the whole price as its change. With a
     * first price of 100, priceChange becomes 100.
     */
    var previousPrice: Float = 0f
    lateinit var tutorTrade: TutorTrade
    lateinit var adNetwork: AdNetwork
    @JvmField var timerSeconds = 20
    @JvmField var tradeType = 1 // 1 = Down, otherwise Up
    @JvmField var mediaPlayer: MediaPlayer? = null
    var userBalance = 0.0f
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    var priceChange = 0f
    lateinit var editor: SharedPreferences.Editor
    var alertDialog: AlertDialog? = null
    /**
     * When false, updatePrice shows "Loading..." in place of the formatted price.
     */
    @JvmField var priceLoaded = true
    @JvmField var reviewManager: ReviewManager? = null
    lateinit var simulator: RandomOffset
    lateinit var closeDialog: AlertDialog
    @JvmField var dialogInfo: AlertDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var notifyCount = 0
    @JvmField var isRateShow = false
    var statusText: String = ""

    lateinit var netInformReceiver: NetInformReceiver

    companion object {
        @JvmField
        val INITIAL_MODE = 0

        /**
         * Writes only the correct-prediction count; totPrediction is read in onCreate but not
         * stored here. apply() commits asynchronously, and editor must already be created in
         * onCreate.
         */
        @JvmStatic
        fun savePrediction(activity: SynerbyteActivity) {
            activity.editor.putInt("correctPrediction", activity.correctPredictions);
            activity.editor.apply()
        }

        @JvmStatic
        fun hideChartViews(activity: SynerbyteActivity) {
            activity.binding.divider3.setVisibility(View.GONE)
            activity.binding.divider.setVisibility(View.GONE)
            activity.binding.divider2.setVisibility(View.GONE)
        }

        /**
         * Only the three listed durations change the label; any other value leaves the previous
         * text. 60000 ms is shown as "00:60" rather than "01:00".
         */
        @JvmStatic
        fun showDurationText(activity: SynerbyteActivity) {
            val duration = activity.timerDurationMillis
            if (duration == 20000L) {
                activity.binding.subText.text = "00:20 Sec."
            } else if (duration == 40000L) {
                activity.binding.subText.text = "00:40 Sec."
            } else if (duration == 60000L) {
                activity.binding.subText.text = "00:60 Sec."
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRootView(binding.root)
        adNetwork = AdNetwork(this)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)

        adNetwork.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, SynerbyteAdCallback(this))

        // Label texts are stored Base64-encoded
        binding.tagText.text = String(Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = String(Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)

        binding.statusImage.setOnClickListener(SynerbyteClickHandler(this, 3))
        binding.badgeImage.setOnClickListener(SynerbyteClickHandler(this, 4))

        updateTimerLabel()

        // The rest of onCreate needs this extra: tutorTrade is used without a check below. A
        // missing extra, a null price or a non-numeric price throws.
        if (intent.extras != null) {
            val data = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(data, TutorTrade::class.java)
            binding.actionText.text = "$" + tutorTrade.price
            binding.extraText.text = tutorTrade.stockName
        }
        val start = tutorTrade.price!!.toDouble()
        simulator = RandomOffset()
        simulator.offset = start

        binding.chart.apply {
            description.a = false
            setTouchEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
        }

        binding.chart.legend.a = false
        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false
        binding.chart.setPadding(0, 0, 0, 0)

        binding.chart.axisRight.apply {
            a = true
            q = true
            o = false
            z = 1
            i = 0
        }

        binding.chart.axisLeft.apply {
            a = false
        }

        binding.chart.xAxis.apply {
            a = true
            q = true
            o = false
            w = 2
            i = 0
            e = 0
        }

        binding.chart.f()
        binding.chart.k(115f)

        // Builds 21 points, since 0..20 is inclusive. Each step is uniform in [-40, 40): a draw of
        // 0.75 gives (0.25)·2·40 = +20 added to the offset.
        val points = ArrayList<Entry>()
        (0..20).forEach { i ->
            val change = (Random.nextDouble() - 0.5) * 2 * 40.0
            simulator.offset += change
            points.add(Entry(i.toFloat(), simulator.offset.toFloat()))
        }

        val dataSet = LineDataSet(points, "").apply {
            e(0)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j = false
            J = false
            y = ContextCompat.getDrawable(this@SynerbyteActivity, R.drawable.green_holo_background)
            j = false
        }

        val lineData = LineData(dataSet)
        binding.chart.setData(lineData)
        binding.chart.a()
        binding.chart.invalidate()

        netInformReceiver= NetInformReceiver()
        netInformReceiver.listener = NetworkStateListener(this, 5)
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(netInformReceiver,IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        reviewManager = ReviewManagerFactory.create(this)
        // The editor must exist before savePrediction runs, because that method writes through it.
        editor = getSharedPrefs().edit()

        totalPredictions = getSharedPrefs().getInt("totPrediction", 0)
        correctPredictions = getSharedPrefs().getInt("correctPrediction", 0)
        userBalance = getSharedPrefs().getFloat("user_balance", 0.0f)
        isRateShow = getSharedPrefs().getBoolean("isRateShow", false)

        binding.titleText.text = String.format("$%.2f", userBalance)

        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread, so the posted runnable runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable =  TaskRunnable(this@SynerbyteActivity, 27)
        handler.post(numberGeneratorRunnable)
        binding.iconCenter.setOnClickListener(SynerbyteClickHandler(this, 5))
        val animation = A4.e(arrayOf<View>(binding.chartContainer, binding.overlayContainer))
        animation.d()
        animation.a()
        animation.b()
        animation.c(SynerbyteClickHandler(this, 6))
        binding.iconLeft.setOnClickListener(SynerbyteClickHandler(this, 7))
        binding.hintText.text = "+${tutorTrade.profitability}%"
        Glide.with(this).load(tutorTrade.stockImg).into(binding.iconExtra)
    }


    /**
     * Advances the random walk by one step in [-40, 40) and sets priceChange to the new price
     * minus the previous one. If the previous price was 100 and the new one is 112.5, change is
     * -12.5 and priceChange is +12.5. It then appends the point to the chart and updates the
     * labels.
     */
    fun updatePrice() {
        val randomWhole = Random.nextInt(-80, 80)
        val incrementValue = Random.nextFloat()
        priceChange = randomWhole + incrementValue
        val randomDelta = (Random.nextDouble() - 0.5) * 2 * 40.0
        val finalValue = simulator.offset + randomDelta
        simulator.offset = finalValue
        val x = finalValue.toFloat()
        val change = previousPrice - x
        previousPrice = x
        priceChange = -change
        val data = binding.chart.getData()
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR
            val xValue = dataSet.o.size.toFloat()
            val entry = Entry(xValue, x)
            // Both the data object and the chart are notified so the chart recomputes its bounds
            // before the visible range is capped at 30 x-units.
            data.addEntry(entry, 0)
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(xValue)
        }
        // The change label is updated only during a trade. A change of exactly zero falls into the
        // else branch and shows "-0.00" in red.
        if (tradeActive) {
            if (priceChange > 0) {
                binding.valueText.text = String.format("%.2f", priceChange).run { "+${this}" }
                val color = resources.getColor(R.color.app_green_color)
                binding.valueText.setTextColor(color);
            } else {
                binding.valueText.text = String.format("%.2f", Math.abs(priceChange)).run { "-${this}" }
                val color = resources.getColor(R.color.app_red_color)
                binding.valueText.setTextColor(color);
            }
        }
        if (priceLoaded) {
            // Locale.US with grouping fixes the separators: 1234.5 becomes "$1,234.50" on any
            // device locale.
            val formattedDisplay = "$" + String.format(Locale.US, "%,.2f", finalValue)
            binding.actionText.text = formattedDisplay
        } else {
            binding.actionText.text = "Loading..."
        }
    }

    /**
     * Passes the same stock back as JSON under the same "stockData" key and finishes this screen.
     * overridePendingTransition(0, 0) after finish() suppresses the transition animation.
     */
    fun openSimulator() {
        val intent = Intent(this, SimulatorActivity::class.java);
        val data = Gson().toJson(tutorTrade)
        intent.putExtra("stockData", data);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    fun showChartViews() {
        binding.divider3.setVisibility(View.VISIBLE)
        binding.divider.setVisibility(View.VISIBLE)
        binding.divider2.setVisibility(View.VISIBLE)
    }

    /**
     * The two branches differ only in the label text, its colour and the icon drawable.
     * updatePrice runs first so actionText holds a fresh price, which footerText then records as
     * the entry price. If priceLoaded is false, "Loading..." is copied instead.
     */
    fun startTrade() {
        if (tradeType == 1) {
            updatePrice()
            tradeActive = true
            timer = PredictionTimer(this, timerDurationMillis, 0x8)
            timer?.start()
            showChartViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            val color = resources.getColor(R.color.app_red_color)
            binding.unitText.setTextColor(color);
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.synerbyte_red).into(binding.iconRight)
        } else {
            updatePrice()
            tradeActive = true
            timer = PredictionTimer(this, timerDurationMillis, 0x8)
            timer?.start()
            showChartViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            val color = resources.getColor(R.color.app_green_color)
            binding.unitText.setTextColor(color);
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.synerbyte_green).into(binding.iconRight)
        }
    }
    /**
     * Only delegates, so both names produce the same label.
     */
    fun resetTimerLabel() = updateTimerLabel()

    fun updateTimerLabel() {
        // No zero padding is applied: timerSeconds 5 gives "00:5 Sec.", while 20 gives "00:20
        // Sec.".
        binding.subText.text = "00:$timerSeconds Sec."
    }

    /**
     * Back does not close the activity here. It builds a new dialog on each press, overwriting
     * closeDialog, and leaves the rate and close actions to the click handlers attached below.
     */
    override fun onBackPressed() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_layout, null)
        dialogBuilder.setView(dialogView)
        val rateButton: TextView = dialogView.findViewById(R.id.rateButton)
        val exitButton: TextView = dialogView.findViewById(R.id.closeButton)
        rateButton.setOnClickListener(SynerbyteClickHandler(this, 0))
        exitButton.setOnClickListener(SynerbyteClickHandler(this, 2))
        closeDialog = dialogBuilder.create()
        closeDialog.window?.setBackgroundDrawableResource(R.color.d_blur_background)
        closeDialog.show()
    }

    /**
     * Removes the pending price callback and cancels any running timer so neither touches views
     * after destruction. tradeActive is cleared for any callback already in flight.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        timer?.cancel()
        tradeActive = false
        unregisterReceiver(netInformReceiver)
        // Nulling after release keeps later safe calls from touching a released player.
        mediaPlayer?.release(); mediaPlayer = null;
    }

}
