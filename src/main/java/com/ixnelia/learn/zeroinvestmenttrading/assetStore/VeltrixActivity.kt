/*
 * Runs a simulated price-prediction screen around a line chart seeded from the stock passed in the
 * launching intent, with updatePrice appending random-walk prices to it. startTrade records the
 * current price as the entry, labels the chosen direction and starts a PredictionTimer for
 * countdownMillis. Shared public fields such as tradeActive, lastPrice, the countdown values and
 * the stored prediction counts carry state between calls. Listener, timer and runnable objects
 * receive the activity itself and work through these fields and the companion helpers. onCreate
 * must run first, because it sets up binding, tutorTrade, simulator, editor, the receiver and the
 * handler that later methods and onDestroy use.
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
import animation.ViewAnimation
import app.databinding.ChartBinding
import app.prediction.ActivityHolder
import app.prediction.NetworkStateListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import assetstore.listeners.CompletionListener
import assetstore.listeners.InterstitialListener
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
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

class VeltrixActivity : ActivityHolder() {

    lateinit var binding: ChartBinding
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    lateinit var simulator: RandomOffset

    /**
     * Chooses the branch in startTrade: 1 labels the trade "Down", any other value labels it "Up".
     */
    @JvmField var tradeDirection = 1
    /**
     * Kept alongside countdownMillis; the default 20 matches 20000 ms, and resetTimerText shows
     * this value.
     */
    @JvmField var countdownSeconds = 20
    @JvmField var countdownMillis: Long = 20000L
    /**
     * Loaded from the "user_balance" preference in onCreate and shown with two decimals in
     * titleText.
     */
    var userBalance = 0f
    var correctPredictions = 0
    var stockLabel = ""
    /**
     * Set by startTrade and cleared in onDestroy; updatePrice only writes the signed change into
     * valueText while this is true.
     */
    @JvmField var tradeActive = false
    @JvmField var rateShown = false
    /**
     * When false, updatePrice shows "Loading..." instead of the price.
     */
    @JvmField var priceLoaded = true
    var priceChange = 0f
    /**
     * Starts at 0, so the first updatePrice call reports the whole new price as the change.
     */
    var lastPrice = 0f
    @JvmField var totalPredictions = 0
    /**
     * Created in onCreate; saveCorrectPrediction must not run before then.
     */
    lateinit var editor: SharedPreferences.Editor
    lateinit var tutorTrade: TutorTrade
    @JvmField var countDownTimer: PredictionTimer? = null
    lateinit var netInformReceiver: NetInformReceiver
    lateinit var reviewManager: ReviewManager
    lateinit var adNetwork: AdNetwork
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var resultDialog: AlertDialog
    lateinit var closeDialog: AlertDialog
    lateinit var confirmDialog: AlertDialog
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateCount = 0

    companion object {
        const val INITIAL_ZERO = 0

        /**
         * Writes correctPredictions under the same "correctPrediction" key that onCreate reads
         * back, using an asynchronous apply.
         */
        @JvmStatic
        fun saveCorrectPrediction(activity: VeltrixActivity) {
            activity.editor.putInt("correctPrediction", activity.correctPredictions)
            activity.editor.apply()
        }

        @JvmStatic
        fun hideResultViews(activity: VeltrixActivity) {
            activity.binding.divider3.visibility = View.GONE
            activity.binding.divider.visibility = View.GONE
            activity.binding.divider2.visibility = View.GONE
        }

        /**
         * Only the three listed durations change the label, and any other countdownMillis leaves
         * subText as it was; 60000 ms is shown as "00:60 Sec.".
         */
        @JvmStatic
        fun updateTimerLabel(activity: VeltrixActivity) {
            when (activity.countdownMillis) {
                20000L -> activity.binding.subText.text = "00:20 Sec."
                40000L -> activity.binding.subText.text = "00:40 Sec."
                60000L -> activity.binding.subText.text = "00:60 Sec."
            }
        }
    }

    fun showResultViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    /**
     * Moves the simulated price one random-walk step, appends it to the chart and refreshes the
     * change and price labels.
     */
    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        // Gives a step spread evenly from -40 up to (not including) 40.
        val offset = (Random.nextDouble() - 0.5) * 2 * 40.0
        simulator.offset += offset
        val newPrice = simulator.offset.toFloat()
        // Together with the negation below this leaves the change as new minus previous, e.g.
        // 100.00 then 103.50 gives +3.50.
        priceChange = lastPrice - newPrice
        lastPrice = newPrice
        priceChange = -priceChange

        val data = binding.chart.data
        // If the chart has no data yet, the price still moves but no point is added.
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR
            val newIndex = dataSet.o.size.toFloat()

            data.addEntry(Entry(newIndex, newPrice), 0)
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Keeps at most 30 x units visible so the chart scrolls as points are appended.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(newIndex)
        }

        if (tradeActive) {
            // A change of exactly zero takes the else branch and shows "-0.00" in the negative
            // colour.
            if (priceChange > 0) {
                binding.valueText.text = "+" + String.format("%.2f", priceChange)
                binding.valueText.setTextColor(resources.getColor(R.color.colorPositive))
            } else {
                binding.valueText.text = "-" + String.format("%.2f", abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.colorNegative))
            }
        }

        if (priceLoaded) {
            // Locale.US fixes the separators, e.g. 12345.678 shows as "$12,345.68", while the
            // change label above uses the device locale.
            binding.actionText.text = "$" + String.format(Locale.US, "%,.2f", simulator.offset)
        } else {
            binding.actionText.text = "Loading..."
        }
    }
    fun openQuantisActivity() {
        // Sends tutorTrade back under the same "stockData" key that onCreate parses, then finishes
        // this screen with no transition animation.
        val intent = Intent(this@VeltrixActivity, QuantisActivity::class.java).apply {
            val stockJson = Gson().toJson(tutorTrade)
            putExtra("stockData", stockJson)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Both branches do the same work apart from the label, colour and icon; footerText copies
     * actionText after updatePrice, so it holds the entry price for the trade.
     */
    fun startTrade() {
        if (tradeDirection == 1) {
            updatePrice()
            tradeActive = true
            // The new timer replaces countDownTimer, and onDestroy cancels only the one stored
            // here.
            countDownTimer = PredictionTimer(this, countdownMillis, 10).also { it.start() }
            showResultViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.colorNegative))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.decrement)
                .into(binding.iconRight)
        } else {
            updatePrice()
            tradeActive = true
            countDownTimer = PredictionTimer(this, countdownMillis, 10).also { it.start() }
            showResultViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.colorPositive))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.increment)
                .into(binding.iconRight)
        }
    }

    fun resetTimerText() {
        // No zero padding, so 5 seconds would show as "00:5 Sec.".
        binding.subText.text =
            "00:" + countdownSeconds + " Sec."
    }

    /**
     * Back press opens a confirmation dialog instead of leaving; each press builds a new dialog
     * and stores it in closeDialog.
     */
    override fun onBackPressed() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val  inflater: LayoutInflater = LayoutInflater.from(this)
         val view: View = inflater.inflate(R.layout.bet_exit_layout,null)
        builder.setView(view)
        val btn_yes: TextView = view.findViewById(R.id.btn_yes)
        val btn_no: TextView = view.findViewById(R.id.btn_no)
        btn_yes.setOnClickListener(CompletionListener(this, 0))
        btn_no.setOnClickListener(CompletionListener(this, 2))
        closeDialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show through.
        closeDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        closeDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        applyInsets(view, 5)
        adNetwork = AdNetwork(this)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            InterstitialListener(this)
        )
        binding.tagText.text = String(Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = String(Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.statusImage.setOnClickListener(
            CompletionListener(
                this,
                3
            )
        )
        binding.badgeImage.setOnClickListener(
            CompletionListener(
                this,
                4
            )
        )
        resetTimerText()
        // tutorTrade is read without a check from here on, so the launching intent has to carry a
        // "stockData" extra whose price is not null.
        if (intent.extras != null) {
            val stockDataJson = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(stockDataJson, TutorTrade::class.java)
            binding.actionText.text = "$" + tutorTrade.price
            binding.extraText.text = tutorTrade.stockName
        }
        // The walk starts from the stock's price; the seeding below moves it 21 more steps, so
        // live updates continue from the last seeded point.
        simulator = RandomOffset().apply { offset = tutorTrade.price!!.toDouble() }

        binding.chart.apply {
            description.a = false
            setTouchEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            legend.a = false
            xAxis.o = false
            axisLeft.o = false
            axisRight.o = false
            setPadding(Companion.INITIAL_ZERO, Companion.INITIAL_ZERO, Companion.INITIAL_ZERO, Companion.INITIAL_ZERO)

            axisRight.apply {
                a = true
                q = true
                o = false
                z = 1
                i = Companion.INITIAL_ZERO
            }

            axisLeft.a = false

            xAxis.apply {
                a = true
                q = true
                o = false
                w = 2
                i = Companion.INITIAL_ZERO
                e = Companion.INITIAL_ZERO
            }

            f()
            k(115f)
        }

        // Seed the chart with 21 random-walk points starting from the stock price
        val dataSet = LineDataSet(
            (0..20).map { index ->
                simulator.offset += (Random.nextDouble() - 0.5) * 2 * 40.0
                Entry(index.toFloat(), simulator.offset.toFloat())
            }
        ).apply {
            e(Companion.INITIAL_ZERO)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j = false
            J = false
            y = ContextCompat.getDrawable(this@VeltrixActivity, R.drawable.chart_gradient)
            j = false
        }

        // updatePrice appends to the data set at index 0, which is this single set.
        binding.chart.setData(LineData(dataSet))
        binding.chart.a()
        binding.chart.invalidate()

        netInformReceiver =
            NetInformReceiver().apply { listener = NetworkStateListener(this@VeltrixActivity, 6) }
        // Registered here and unregistered in onDestroy; both calls have to stay paired.
        registerReceiver(netInformReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        reviewManager = ReviewManagerFactory.create(this)
        editor = appPreferences().edit()

        // Counts and flags are read back from the keys the app writes, with defaults of 0, 0f and
        // false when nothing is stored.
        totalPredictions = appPreferences().getInt("totPrediction", 0)
        correctPredictions =
            appPreferences().getInt("correctPrediction", 0)
        userBalance = appPreferences().getFloat("user_balance", 0f)
        rateShown = appPreferences().getBoolean("isRateShow", false)

        binding.titleText.text = "$" + String.format("%.2f", userBalance)
        numberGeneratorRunnable = TaskRunnable(this, 29)
        // The no-argument Handler is bound to the thread running onCreate, so the runnable runs on
        // the main thread.
        handler = Handler()
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(CompletionListener(this, 5))

        val animation = ViewAnimation(arrayOf<View>(binding.chartContainer, binding.overlayContainer))
        animation.prepare()
        animation.arrange()
        animation.configure()
        animation.start(CompletionListener(this, 6))
        binding.iconLeft.setOnClickListener(CompletionListener(this, 7))
        binding.hintText.text = "+" + tutorTrade.profitability + "%"
        Glide.with(this)
            .load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }

    /**
     * Stops the posted runnable and the timer so they no longer call into this activity, then
     * releases the media player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.let {
            it.cancel()
        }
        tradeActive = false
        unregisterReceiver(netInformReceiver)

        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            // Clearing the field means a second pass through this code skips release.
            mediaPlayer = null
        }
    }

}
