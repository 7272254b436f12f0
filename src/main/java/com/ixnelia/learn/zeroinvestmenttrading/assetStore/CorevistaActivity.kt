/*
 * Runs a prediction screen for one stock passed in as JSON under "stockData". onCreate decodes it
 * into tutorTrade, seeds a RandomOffset at the stock price, draws 21 random-walk points and posts
 * a TaskRunnable on a Handler. Each updatePrice call moves the walk one step, appends the point
 * and refreshes the price text; while tradeRunning it also shows the signed change from the
 * previous point. tutorialPrediction copies the current price as the entry, shows the chosen
 * direction and starts a PredictionTimer for tutorialDuration. onDestroy stops the runnable and
 * timer, unregisters the connectivity receiver and releases the media player.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.safedk.android.utils.Logger
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import app.databinding.ChartBinding
import assetstore.listeners.CorevistaAdCallback
import assetstore.listeners.CorevistaClickHandler
import com.google.gson.Gson
import app.prediction.ActivityHolder
import app.prediction.NetworkStateListener
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import com.google.android.play.core.review.ReviewManager
import java.util.Locale
import kotlin.random.Random

class CorevistaActivity : ActivityHolder() {
    companion object {
        const val defaultZero = 0

        @JvmStatic
        fun saveCorrectPrediction(activity: CorevistaActivity) {
            activity.editor.putInt("correctPrediction", activity.correctPredictions)
            activity.editor.apply()
        }

        @JvmStatic
        fun hideResultViews(activity: CorevistaActivity) {
            // Reverses showResultViews by hiding the same three dividers; GONE also frees their
            // layout space.
            val binding = activity.binding
            binding.divider3.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerText(activity: CorevistaActivity) {
            // Only these three exact durations change the label, and any other tutorialDuration
            // leaves subText as it was; 60000 is shown literally as "00:60 Sec.".
            val durationMillis = activity.tutorialDuration
            if (durationMillis == 20000L) {
                activity.binding.subText.text = "00:20 Sec."
            } else if (durationMillis == 40000L) {
                activity.binding.subText.text = "00:40 Sec."
            } else if (durationMillis == 60000L) {
                activity.binding.subText.text = "00:60 Sec."
            }
        }

        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ChartBinding

    /**
     * Last simulated price, which updatePrice subtracts from the next point to get the change; it
     * stays 0 until the first updatePrice call.
     */
    var previousPrice: Float = 0.0f
    var emptyText: String = ""

    /**
     * tutorialPrediction treats 1 as a Down prediction and every other value as Up.
     */
    @JvmField var selectedPrice: Int = 1
    @JvmField var mediaPlayer: MediaPlayer? = null

    @JvmField var countDownTimer: PredictionTimer? = null
    /**
     * Round length in milliseconds; together with timerSeconds = 20 these defaults describe the
     * same 20-second round.
     */
    @JvmField var tutorialDuration: Long = 20000L
    @JvmField var timerSeconds: Int = 20
    /**
     * Set by tutorialPrediction and cleared in onDestroy; while true, updatePrice writes the
     * signed change into valueText.
     */
    @JvmField var tradeRunning: Boolean = false
    @JvmField var totPrediction: Int = 0
    var correctPredictions: Int = 0
    var priceChange: Float = 0.0f

    @JvmField var isFiveStarRate: Boolean = false
    var userBalance: Float = 0.0f

    lateinit var editor: SharedPreferences.Editor
    lateinit var adNetwork: AdNetwork

    lateinit var netInformReceiver: NetInformReceiver

    var secondaryDialog: androidx.appcompat.app.AlertDialog? = null
    var pendingDialog: androidx.appcompat.app.AlertDialog? = null
    lateinit var closeDialog: androidx.appcompat.app.AlertDialog
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateCheckCount = 0

    lateinit var tutorTrade: TutorTrade

    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable

    /**
     * When false, updatePrice shows "Loading..." in place of the price, though the chart still
     * advances.
     */
    @JvmField var priceLoaded = true
    lateinit var simulator: RandomOffset

    lateinit var reviewManager: ReviewManager

    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()

        // Random walk: move the simulated price by up to 40 in either direction
        val simBias = simulator
        // Each step adds (r - 0.5) * 2 * 40 for r in [0, 1); for example offset 100 and r = 0.75
        // give 100 + 20 = 120.
        val simIndex = simBias.offset + ((Random.nextDouble() - 0.5) * 2 * 40.0)
        simBias.offset = simIndex

        var newPrice = simIndex.toFloat()
        val previousPrice2 = previousPrice.toFloat()
        // Change is new minus old: previousPrice 120 and new price 110 give tempResult 10 and
        // priceChange -10, so previousPrice must be overwritten only after this subtraction.
        val tempResult = previousPrice2 - newPrice
        previousPrice = newPrice
        priceChange = -tempResult
        val lineData = binding.chart.data
        if (lineData != null) {
            val dataSet = lineData.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR
            // newPrice is reused as the x-coordinate of the appended entry, while the simulated
            // price stays in simIndex as the y value.
            newPrice = dataSet.o.size.toFloat()
            lineData.addEntry(Entry(newPrice, simIndex.toFloat()), 0)
            lineData.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // At most 30 x-units are shown at once, so the view scrolls as points are added beyond
            // the 21 seeded ones.
            val x = 30.0f
            binding.chart.setVisibleXRangeMaximum(x)
            binding.chart.i(newPrice)
        }
        if (tradeRunning) {
            val change = priceChange
            // A change of exactly zero takes the else branch and is shown as "-0.00" in red.
            if (change > 0.0f) {
                val obj = "+" + String.format("%.2f", change)
                binding.valueText.text = obj
                val color = resources.getColor(R.color.normal_green)
                binding.valueText.setTextColor(color)
            } else {
                val obj = "-" + String.format("%.2f", Math.abs(change))
                binding.valueText.text = obj
                val color = resources.getColor(R.color.red)
                binding.valueText.setTextColor(color)
            }
        }
        if (this.priceLoaded) {
            // Locale.US fixes the separators, so 1234.5 becomes "$1,234.50" on any device, while
            // the change text above uses the default locale.
            val obj = "$" + String.format(Locale.US, "%,.2f", simIndex);
            binding.actionText.text = obj
        } else {
            binding.actionText.text = "Loading..."
        }
    }

    fun showResultViews() {
        val binding = binding
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    fun openSolvenixScreen() {
        val intent = Intent(this@CorevistaActivity, SolvenixActivity::class.java)
        intent.putExtra("stockData", Gson().toJson(tutorTrade))
        safeStartActivity(this@CorevistaActivity, intent)
        this@CorevistaActivity.finish()
        this@CorevistaActivity.overridePendingTransition(0, 0)
    }

    fun tutorialPrediction() {
        if (selectedPrice == 1) {
            // updatePrice runs before tradeRunning is set, so this step shows no change text, and
            // the entry copied into footerText below is the price after this extra step.
            updatePrice()
            tradeRunning = true
            val durationMillis = tutorialDuration
            // Both branches run a timer for tutorialDuration and keep it in countDownTimer so
            // onDestroy can cancel it.
            val predictionTimer = PredictionTimer(this@CorevistaActivity, durationMillis, 2)
            countDownTimer = predictionTimer
            predictionTimer.start()

            showResultViews()

            // The entry is read back from the screen, so if priceLoaded is false the footer shows
            // "Loading..." as the entry.
            val textResult = binding.actionText.text
            binding.footerText.text = textResult
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.red))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this@CorevistaActivity)
                .load(R.drawable.ic_down)
                .into(binding.iconRight)
        } else {
            updatePrice()
            tradeRunning = true
            val durationMillis = tutorialDuration
            val predictionTimer = PredictionTimer(this@CorevistaActivity, durationMillis, 2)
            countDownTimer = predictionTimer
            predictionTimer.start()

            showResultViews()

            val textResult = binding.actionText.text
            binding.footerText.text = textResult
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.normal_green))

            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this@CorevistaActivity)
                .load(R.drawable.ic_up)
                .into(binding.iconRight)
        }
    }

    fun showTimerLabel() {
        // No zero padding is applied: timerSeconds 20 gives "00:20 Sec." but 5 gives "00:5 Sec.".
        val subText = "00:" + timerSeconds + " Sec."
        binding.subText.text = subText
    }

    /**
     * Unlike the companion's updateTimerText, which maps tutorialDuration to fixed labels, this
     * one formats the current timerSeconds.
     */
    fun updateTimerText() = showTimerLabel()

    override fun onBackPressed() {
        // A new dialog is built on every back press and stored in closeDialog, replacing the
        // earlier reference; super.onBackPressed is not called, so leaving depends on the dialog's
        // handlers.
        val closeDialogBuilder = AlertDialog.Builder(this@CorevistaActivity)
        val inflate = LayoutInflater.from(this@CorevistaActivity).inflate(R.layout.close_dialog, null)
        closeDialogBuilder.setView(inflate)

        val closeButton = inflate.findViewById<TextView>(R.id.buttonnoRate)
        val yesButton = inflate.findViewById<TextView>(R.id.buttonyesRate)

        // Codes 6 and 7 tell CorevistaClickHandler which of the two buttons was pressed.
        closeButton.setOnClickListener(CorevistaClickHandler(this, 6))
        yesButton.setOnClickListener(CorevistaClickHandler(this, 7))

        closeDialog = closeDialogBuilder.create()
        val window = closeDialog.window
        window?.setBackgroundDrawableResource(R.color.burnaccent)
        closeDialog.show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val chartBinding = ChartBinding.inflate(layoutInflater)
        binding = chartBinding
        setContentView(chartBinding.root)
        ActivityHolder.setupRootView(this, binding.root, 5)
        adNetwork = AdNetwork(this@CorevistaActivity)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, CorevistaAdCallback(this@CorevistaActivity))

        binding.tagText.text = TextHelpers.asIs("UG9zaXRpb24=","getBytes(...)", Charsets.UTF_8)
        binding.noteText.text = TextHelpers.asIs("Q3VycmVudA==","getBytes(...)", Charsets.UTF_8)

        binding.statusImage.setOnClickListener(CorevistaClickHandler(this@CorevistaActivity, 0))
        binding.badgeImage.setOnClickListener(CorevistaClickHandler(this@CorevistaActivity, 2))

        // The label is set from the default timerSeconds before the stock data is read.
        showTimerLabel()

        val intentExtras = this@CorevistaActivity.intent.extras
        // The launching intent must carry "stockData" with a non-null price; without extras
        // tutorTrade stays uninitialised and the access below throws, and a null price throws at
        // the !! conversion.
        if (intentExtras != null) {
            val originalString = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(originalString, TutorTrade::class.java)
            val priceText = "$" + tutorTrade.price
            binding.actionText.text = priceText
            binding.extraText.text = tutorTrade.stockName
        }

        val pricePoint = tutorTrade.price!!.toDouble()
        // The walk starts at the stock's listed price, so the seeded points and later updates move
        // around that value.
        val priceSim = RandomOffset()
        priceSim.offset = pricePoint
        simulator = priceSim

        binding.chart.description.a = false
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.a = false
        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false
        val padding = 0
        binding.chart.setPadding(padding, padding, padding, padding)

        val axisRight = binding.chart.axisRight
        axisRight.a = true
        axisRight.q = true
        axisRight.o = false
        axisRight.z = 1
        axisRight.i = padding

        val axisLeft = binding.chart.axisLeft
        axisLeft.a = false

        val xAxis = binding.chart.xAxis
        xAxis.a = true
        xAxis.q = true
        xAxis.o = false
        xAxis.w = 2
        xAxis.i = padding
        xAxis.e = padding

        binding.chart.f()
        binding.chart.k(115.0f)

        // Seed the chart with 21 random-walk points starting from the stock price
        val entries = ArrayList<Entry>()
        // Seeded points get x values 0 to 20, and each one continues the walk from the previous
        // point.
        for (i in 0 until 21) {
            val e = Random.nextDouble()
            simulator.offset += (e - 0.5) * 2 * 40.0
            entries.add(Entry(i.toFloat(), simulator.offset.toFloat()))
        }
        val dataSet1 = LineDataSet(entries, "")
        dataSet1.e(0)
        dataSet1.B = true
        dataSet1.e(Color.argb(100, 114, 119, 213))
        dataSet1.f()
        dataSet1.j = false
        dataSet1.J = false
        dataSet1.y = ContextCompat.getDrawable(this, R.drawable.fade_red)

        dataSet1.j = false
        val realtimeData = LineData(dataSet1)
        binding.chart.setData(realtimeData)
        binding.chart.a()
        binding.chart.invalidate()

        // The receiver instance stored here is the one passed to unregisterReceiver in onDestroy,
        // so the two calls must use the same reference.
        val listener = NetworkStateListener(this@CorevistaActivity, 2)
        val netInformReceiver2 = NetInformReceiver()
        netInformReceiver2.listener = listener
        netInformReceiver = netInformReceiver2
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netInformReceiver, intentFilter)

        reviewManager = ReviewManagerFactory.create(this@CorevistaActivity)
        // Missing keys fall back to 0 or false, for example on first launch; editor is created
        // here, which is why saveCorrectPrediction only works after onCreate.
        val prefs = appPreferences()
        editor = prefs.edit()
        var prefs2 = appPreferences()
        totPrediction = prefs2.getInt("totPrediction", defaultZero)
        correctPredictions = appPreferences().getInt("correctPrediction", defaultZero)
        prefs2 = appPreferences()
        userBalance = prefs2.getFloat("user_balance", 0.0f)
        prefs2 = appPreferences()
        isFiveStarRate = prefs2.getBoolean("isRateShow", false)

        // Uses the default locale, unlike the price text in updatePrice, so separators can differ
        // between the two on some devices.
        val balanceArgs = "$" + String.format("%.2f", userBalance)
        binding.titleText.text = balanceArgs

        handler = Handler()

        // The runnable is posted once here; onDestroy removes pending posts of this same instance
        // by reference.
        numberGeneratorRunnable = TaskRunnable(this@CorevistaActivity, 21)
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(CorevistaClickHandler(this@CorevistaActivity, 3))

        val viewsToAnimate = arrayOf<View>(binding.chartContainer, binding.overlayContainer)

        val animationSet = A4.e(viewsToAnimate)
        animationSet.d()
        animationSet.a()
        animationSet.b()
        animationSet.c(CorevistaClickHandler(this@CorevistaActivity, 4))

        binding.iconLeft.setOnClickListener(CorevistaClickHandler(this@CorevistaActivity, 5))

        // profitability is inserted as-is between "+" and "%", with no rounding.
        val profitabilityText = "+" + tutorTrade.profitability + "%"
        binding.hintText.text = profitabilityText

        Glide.with(this@CorevistaActivity)
            .load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending runnable posts are removed and the timer is cancelled, so neither fires against
        // the views after destruction.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        tradeRunning = false
        unregisterReceiver(netInformReceiver)
        // Setting the field to null after release makes any later mediaPlayer?. call do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
