/*
 * Runs a practice price chart for one asset, received as a TutorTrade in the JSON extra
 * "stockData". onCreate seeds RandomOffset.offset with the trade's price, draws 21 random-walk
 * points, loads counters and balance from preferences, and posts a TaskRunnable on a Handler.
 * updateChartPrice moves the price by at most 40 either way, appends the point and scrolls the
 * chart. While isRunning is true it also shows the signed change. placePrediction starts a
 * PredictionTimer and labels the guess. The @JvmField fields and numbered SimulatorClickListener
 * instances share this state, and onDestroy stops the handler, timer, receiver and media player.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities

import android.annotation.SuppressLint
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

import animation.ViewAnimation
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import app.databinding.ChartBinding
import com.google.gson.Gson
import loader.MultiPurposeHandler
import app.prediction.ActivityHolder
import app.prediction.AdCallbackListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.prediction.SimulatorClickListener
import app.runnables.TaskRunnable

import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

class SimulatorActivity : ActivityHolder() {

    lateinit var binding: ChartBinding
    /**
     * Holds the live simulated price in offset; every chart point and the displayed price are read
     * from it.
     */
    lateinit var simulator: RandomOffset
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    /**
     * Set by placePrediction and cleared in onDestroy; updateChartPrice writes the change label
     * only while it is true.
     */
    @JvmField var isRunning = false
    /**
     * Chooses placePrediction's branch: 1 records a Down prediction, any other value an Up one.
     */
    @JvmField var direction = 1
    lateinit var tutorTrade: TutorTrade
    @JvmField var countDownTimer: PredictionTimer?=null
    var balance = 0f
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    /**
     * Duration passed to PredictionTimer; updateTimerLabel has text only for 20000, 40000 and
     * 60000.
     */
    @JvmField var timerDurationMs: Long = 20000
    lateinit var reviewManager: ReviewManager
    /**
     * Seconds shown by resetTimerLabel, which is separate from timerDurationMs, so the two must be
     * changed together.
     */
    @JvmField var timerSeconds = 20
    var priceChange = 0f
    /**
     * Price from the previous updateChartPrice call, used to work out the change; it starts at 0,
     * so on the first call the change equals the whole new price.
     */
    var lastPrice: Float = 0f
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var adNetwork: AdNetwork? = null
    var alertDialog: AlertDialog? = null
    lateinit var netInformReceiver: NetInformReceiver
    /**
     * When false, updateChartPrice shows "Loading..." in place of the price.
     */
    @JvmField var priceLoaded = true
    var exitDialog: AlertDialog? = null
    lateinit var editor: SharedPreferences.Editor
    lateinit var closeDialog: AlertDialog
    @JvmField var isRateShown = false
    var stockName: String= ""
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var ratingTrigger = 0
    lateinit var adsPrefs: AdsPref

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsPrefs = adsPref
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureRootView(this@SimulatorActivity, binding.root, 5)
        adNetwork = AdNetwork(this@SimulatorActivity)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            AdCallbackListener(this@SimulatorActivity))
        // Both header labels are stored Base64-encoded and decoded to UTF-8 text at runtime.
        binding.tagText.text = String(
            Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )
        binding.noteText.text = String(
            Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )
        binding.statusImage.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 3))
        binding.badgeImage.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 4))
        resetTimerLabel() // Initialize label
        // tutorTrade is only assigned here, yet the lines after this block read it
        // unconditionally.
        if (intent.extras != null) {
            val jsonHelper = Gson()
            tutorTrade = jsonHelper.fromJson(intent.getStringExtra("stockData"), TutorTrade::class.java)
            binding.actionText.text = "$${tutorTrade!!.price}"
            binding.extraText.text = tutorTrade!!.stockName
        }
        simulator = RandomOffset()
        // Seeds the walk with the trade's price so the chart starts at that level.
        simulator.offset = tutorTrade!!.price!!.toDouble()
        binding.chart.description.isEnabled = false
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.isEnabled = false
        binding.chart.xAxis.setDrawLabels(false)
        binding.chart.axisLeft.setDrawLabels(false)
        binding.chart.axisRight.setDrawLabels(false)

        binding.chart.setPadding(0, 0, 0, 0)

        // Only the right axis and the x axis draw grid lines; no axis draws labels.
        binding.chart.axisRight.apply {
            isEnabled = true
            setDrawGridLines(true)
            setDrawLabels(false)
            z = 1
            i = 0
        }

        binding.chart.axisLeft.isEnabled = false  // Left axis remove karo

        binding.chart.xAxis.apply {
            isEnabled = true
            setDrawGridLines(true)
            setDrawLabels(false)
            w = 2
            i = 0
            e = 0
        }

        binding.chart.f()
        binding.chart.k(115f)

        val entries = ArrayList<com.github.mikephil.charting.data.Entry>()

        // The range 0..20 is inclusive, giving 21 points at x = 0 to 20. Each step is (r - 0.5) *
        // 80, which lies between -40 and +40; for example, r = 0.75 moves the price up by 20.
        for (i in 0..20) {
            simulator.offset += (Random.nextDouble() - 0.5) * 2 * 40.0

            val value = simulator.offset.toFloat()
            entries.add(com.github.mikephil.charting.data.Entry(i.toFloat(), value))
        }

        val dataSet = com.github.mikephil.charting.data.LineDataSet(entries, "")
        dataSet.e(0)
        dataSet.setDrawFilled(true)  // Under the line color gradient

        dataSet.e(Color.argb(100, 114, 119, 213))
        dataSet.f()
        dataSet.j = false
        dataSet.J = false
        dataSet.y = ContextCompat.getDrawable(this, R.drawable.dot_item)
        dataSet.j = false
        // Now create line data
        val lineData = com.github.mikephil.charting.data.LineData(dataSet)
        binding.chart.data = lineData

// Refresh chart
        binding.chart.a()
        binding.chart.invalidate()


        // The connectivity receiver passes network changes to a MultiPurposeHandler built with
        // this activity and code 4; it is unregistered in onDestroy.
        val callback = MultiPurposeHandler(this@SimulatorActivity,4)
        netInformReceiver = NetInformReceiver().apply {
            this.listener = callback
        }
        val netFilter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(netInformReceiver, netFilter)
        this.reviewManager = ReviewManagerFactory.create(this)
        // One editor is kept for the activity's lifetime and used later by saveCorrectPrediction.
        editor = appPreferences().edit()
        this.totalPredictions = appPreferences().getInt("totPrediction", 0)
        this.correctPredictions = appPreferences().getInt("correctPrediction", 0)
        this.balance = appPreferences().getFloat("user_balance", 0.0f)
        this.isRateShown = appPreferences().getBoolean("isRateShow", false)
        // The balance is formatted with the default locale, unlike the price label, which uses
        // Locale.US.
        binding.titleText.text = "$" + String.format("%.2f", balance)

        // The no-argument Handler binds to the main looper of the thread running onCreate, so
        // posted work can touch views.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 19)
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 5))

        val viewAnimation = ViewAnimation(binding.chartContainer, binding.overlayContainer)
        viewAnimation.prepare()
        viewAnimation.fadeIn()
        viewAnimation.slideIn()
        viewAnimation.start(SimulatorClickListener(this, 6))

        binding.iconLeft.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 7))

        // A profitability of 12, for example, shows as "+12%".
        binding.hintText.text = "+${tutorTrade.profitability}%"

        Glide.with(this)
            .load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }

    /**
     * Back asks for confirmation through the close dialog rather than leaving at once.
     */
    override fun onBackPressed() {
        showCloseDialog()
    }

    @SuppressLint("InflateParams")
    fun showCloseDialog() {
      // A new dialog is built on every call and stored in closeDialog, which is first assigned
      // here.
      val builder = AlertDialog.Builder(this@SimulatorActivity)
      val layout = LayoutInflater.from(this@SimulatorActivity).inflate(R.layout.app_back_dialog, null)
      val yesId = layout.findViewById<TextView>(R.id.yes_id)
      val noId = layout.findViewById<TextView>(R.id.no_id)
      builder.setView(layout)
      yesId.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 0))
      noId.setOnClickListener(SimulatorClickListener(this@SimulatorActivity, 2))
      closeDialog = builder.create()
      closeDialog.window?.setBackgroundDrawableResource(R.color.primaryDark)
      closeDialog.show()
   }


    fun updateChartPrice() {
        priceChange = (-80..80).random().toFloat() + Random.nextFloat()

        // Takes the same bounded step as the initial points, so each tick moves the price by at
        // most 40.
        simulator.offset += (Random.nextDouble() - 0.5) * 2 * 40.0
        val newValue = simulator.offset.toFloat()
        // The change is new minus previous. For example, going from 100 to 112.5 gives lastValue =
        // -12.5 and priceChange = +12.5.
        val lastValue = lastPrice - newValue
        lastPrice = newValue
        priceChange = -lastValue


        val chart = binding.chart
        val data = chart.data

        data?.let {
            val set = it.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet
            set.mode = com.github.mikephil.charting.data.LineDataSet.Mode.LINEAR

            // The new x equals the current entry count, so after the 21 starting points the next
            // point lands at x = 21.
            val entryIndex = set.entryCount.toFloat()
            val newEntry = com.github.mikephil.charting.data.Entry(entryIndex, newValue)

            it.addEntry(newEntry, 0)
            it.notifyDataChanged()

            chart.notifyDataSetChanged()
            // Keeps at most 30 x units in view and scrolls to the newest point, so the chart pans
            // instead of squeezing.
            chart.setVisibleXRangeMaximum(30f)
            chart.moveViewToX(entryIndex)
        }

        if (isRunning) {
            // A change of exactly zero goes to the else branch and shows as "-0.00" in red.
            if (priceChange > 0) {
                val textValue = "%.2f".format(priceChange)
                val upText = "+${textValue}"
                binding.valueText.text = upText
                binding.valueText.setTextColor(
                    resources.getColor(
                        R.color.primary_color
                    )
                )
            } else {
                val textValue = "%.2f".format(abs(priceChange))
                val downText = "-${textValue}"
                binding.valueText.text = downText  // Math.abs() use karo
                binding.valueText.setTextColor(
                    resources.getColor(
                        R.color.red
                    )
                ) //  red
            }
        }

        if (priceLoaded) {
            // Locale.US with grouping turns 12345.678 into "$12,345.68", whatever the device
            // locale is.
            binding.actionText.text = "$" + String.format(Locale.US, "%,.2f", simulator.offset)
        } else {
            binding.actionText.text = "Loading..."
        }

    }


    fun openVeltrixActivity() {
// Your destination Activity
        val intent = Intent(this, VeltrixActivity::class.java)
        val jsonHelper = Gson()
        // The trade is serialised back to JSON under the same "stockData" key that onCreate reads.
        intent.putExtra("stockData", jsonHelper.toJson(tutorTrade!!))
        startActivity(intent)
        finish()
        // Passing 0 for both animations turns off the transition between the two screens.
        overridePendingTransition(0, 0)

    }

    /**
     * With timerSeconds = 20 the label reads "00:20 Sec."
     */
    fun resetTimerLabel() {
        binding.subText.text = "00:$timerSeconds Sec."
    }

    fun showResultViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    /**
     * Both branches advance the price once before starting the timer, so the entry price recorded
     * below is the freshly updated one.
     */
    fun placePrediction() {
        if (direction == 1) {
            updateChartPrice()
            isRunning = true
            countDownTimer = PredictionTimer(
                this,
                timerDurationMs,
                0
            )
            countDownTimer!!.start()

            showResultViews()
            // Copies the displayed price as the entry price for this prediction.
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(
                resources.getColor(R.color.red)
            )
            binding.rightPanel.visibility = View.VISIBLE

            Glide.with(this)
                .load(R.drawable.ixnelia_question)
                .into(binding.iconRight)
        } else {
            updateChartPrice()
            isRunning = true
            countDownTimer = PredictionTimer(
                this,
                timerDurationMs,
                0
            )
            countDownTimer!!.start()

            showResultViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(
                resources.getColor(R.color.primary_color)
            )
            // Show result cards and set text labels
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.ixnelia_arrow)
                .into(binding.iconRight)
        }

    }

    /**
     * Removing callbacks first stops the runnable from updating the chart again after the views
     * are gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isRunning = false

        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(netInformReceiver)

        mediaPlayer?.release()

        // Nulling the player after release keeps later ?. calls from touching a released instance.
        mediaPlayer = null
    }

    companion object {
        const val initialCount = 0

        /**
         * Only the correct count is written here; apply stores it asynchronously.
         */
        fun saveCorrectPrediction(activity: SimulatorActivity) {
            activity.editor.putInt("correctPrediction", activity.correctPredictions)
            activity.editor.apply()
        }

        @JvmStatic
        fun hideResultViews(activity: SimulatorActivity) {
            activity.binding.divider3.visibility = View.GONE
            activity.binding.divider.visibility = View.GONE
            activity.binding.divider2.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerLabel(activity: SimulatorActivity) {
            // Any other duration leaves the label unchanged.
            when (activity.timerDurationMs) {
                20000L -> activity.binding.subText.text = "00:20 Sec."
                40000L -> activity.binding.subText.text = "00:40 Sec."
                60000L -> activity.binding.subText.text = "00:60 Sec."
            }
        }

    }
}
