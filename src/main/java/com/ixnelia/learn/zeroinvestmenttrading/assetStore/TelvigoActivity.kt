/*
 * Shows a live, randomly moving price chart for one stock passed in as JSON, and lets the user
 * open a timed Up or Down prediction on it. onCreate decodes the TutorTrade from the intent, seeds
 * a RandomOffset simulator with its price, draws 21 starting points, loads saved counters and
 * balance from preferences, and posts a TaskRunnable on a Handler. Each updateSimulatedPrice call
 * moves the simulator one random step, appends the point to the chart and refreshes the price and
 * change texts. placeTrade starts a PredictionTimer and shows the trade views, while the click
 * handlers and callbacks receive this activity and work on its public fields. onDestroy stops the
 * runnable, the timer, the receiver and the media player.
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
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import app.databinding.ChartBinding
import assetstore.listeners.TelvigoAdCallback
import assetstore.listeners.TelvigoClickHandler
import loader.MultiPurposeHandler
import com.google.gson.Gson
import app.prediction.ActivityHolder
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

class TelvigoActivity : ActivityHolder() {

    lateinit var adNetwork: AdNetwork
    lateinit var simulator: RandomOffset
    lateinit var closeDialog: AlertDialog
    @JvmField var dialogInfo: AlertDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var notifyCount = 0
    lateinit var binding: ChartBinding

    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    @JvmField var mediaPlayer: MediaPlayer? = null

    /**
     * Loaded in onCreate from the "totPrediction" and "correctPrediction" preference keys;
     * saveCorrectPrediction writes the second one back.
     */
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    var userBalance = 0f

    /**
     * The two values are set independently: updateTimerLabel reads the millisecond value and
     * resetTimerLabel reads the seconds value.
     */
    @JvmField var timerDurationMillis = 20000L
    @JvmField var timerSeconds = 20
    /**
     * placeTrade sets this to true and onDestroy sets it to false; while it is true,
     * updateSimulatedPrice writes the signed change into valueText.
     */
    @JvmField var tradeRunning = false


    @JvmField var countDownTimer: PredictionTimer? = null
    @JvmField var reviewManager: ReviewManager? = null


    /**
     * lastPrice starts at 0 and is not set by the initial chart fill, so the first update reports
     * the whole price as the change; for example, a first price of 150.30 gives +150.30.
     */
    var priceChange = 0f
    var lastPrice = 0f
    var exitDialog: AlertDialog? = null
    lateinit var tutorTrade: TutorTrade

    @JvmField var isRateShow = false
    lateinit var editor: SharedPreferences.Editor
    var dataString: String = ""
    @JvmField var tradeDirection: Int = 1

    lateinit var netInformReceiver: NetInformReceiver
    /**
     * When false, actionText shows "Loading..." instead of the formatted price.
     */
    @JvmField var showPrice: Boolean = true


    /**
     * Shows the three dividers, and hideTradeViews hides them again; placeTrade calls this once a
     * trade starts.
     */
    fun showTradeViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }


    fun hideTradeViews() {
        binding.divider3.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.divider2.visibility = View.GONE
    }

    fun updateSimulatedPrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()

        // Random.nextDouble() is in [0, 1), so the step lies in [-40, 40); for example, 0.75 gives
        // (0.25) * 2 * 40 = +20.
        val randomChange = (Random.nextDouble() - 0.5) * 2 * 40.0
        val newValue = simulator.value + randomChange
        simulator.value = newValue
        val newPrice = newValue.toFloat()

        // priceChange ends up as newPrice minus the previous price; for example, 100.0 followed by
        // 112.5 gives +12.5.
        val difference = lastPrice - newPrice
        lastPrice = newPrice
        priceChange = -difference

        // The chart has no data until onCreate assigns it, and this guard skips the chart update
        // in that case.
        val data = binding.chart.data
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR
            val entryCount = dataSet.o.size.toFloat()
            data.addEntry(Entry(entryCount, newPrice), 0)
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Keeps at most 30 x units on screen, so the view scrolls as points are added.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(entryCount)
        }

        if (tradeRunning) {
            // Zero or a negative change takes the minus branch, using the absolute value and the
            // loss color; -3.456 shows as "-3.46" and 0 shows as "-0.00".
            if (priceChange > 0) {
                binding.valueText.text = "+" + String.format("%.2f", priceChange)

                binding.valueText.setTextColor(resources.getColor(R.color.all_gains))
            } else {
                binding.valueText.text = "-" + String.format("%.2f", abs(priceChange))
                binding.valueText.setTextColor(resources.getColor(R.color.all_loss))
            }
        }

        if (showPrice) {
            // The unrounded double is formatted with US grouping; 12345.678 shows as "$12,345.68".
            binding.actionText.text =
                "$" + String.format(Locale.US, "%,.2f", newValue)
        } else {
            binding.actionText.text = "Loading..."
        }
    }


    fun updateTimerLabel() {
        // Only 20, 40 and 60 seconds have labels, and any other duration leaves the text
        // unchanged; the companion object exposes this method as a static call.
        when (timerDurationMillis) {
            20000L -> binding.subText.text = "00:20 Sec."
            40000L -> binding.subText.text = "00:40 Sec."
            60000L -> binding.subText.text = "00:60 Sec."
        }
    }

    fun resetTimerLabel() {
        // The seconds are not zero-padded: 20 gives "00:20 Sec." and 5 gives "00:5 Sec.".
        binding.subText.text = "00:$timerSeconds Sec."
    }

    // Stores the number of correct predictions
    fun saveCorrectPrediction() {
        // The editor is created in onCreate, so this must run after onCreate; apply() writes to
        // disk asynchronously.
        editor.putInt("correctPrediction", correctPredictions)
        editor.apply()
    }

    fun openResultScreen() {
        // The trade goes back out as JSON under "stockData", the same key that onCreate reads, so
        // the next screen can decode it the same way.
        val intent = Intent(this, FinceateActivity::class.java)
        intent.putExtra("stockData", Gson().toJson(tutorTrade))
        startActivity(intent)
        // finish() removes this screen from the back stack, and overridePendingTransition(0, 0)
        // turns off the transition animation.
        finish()
        overridePendingTransition(0, 0)
    }


    fun placeTrade() {
        // A tradeDirection of 1 makes a Down trade and any other value makes an Up trade. The default
        // of 1 makes Down the starting choice.
        if (tradeDirection == 1) {
            // The price is refreshed first so that the actionText copied into footerText as the
            // entry price is the current one.
            updateSimulatedPrice()
            tradeRunning = true
            // A new timer is built on each call with the currently selected duration and this
            // activity.
            countDownTimer = PredictionTimer(this, timerDurationMillis, 9)
            countDownTimer!!.start()
            showTradeViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.all_loss))
            binding.rightPanel.visibility = View.VISIBLE

            Glide.with(this)
                .load(R.drawable.ic_trade_down).into(binding.iconRight)
        } else {
            // This branch matches the Down branch step for step and differs only in the label,
            // color and icon.
            updateSimulatedPrice()
            tradeRunning = true
            countDownTimer = PredictionTimer(this, timerDurationMillis, 9)
            countDownTimer!!.start()
            showTradeViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.all_gains))
            binding.rightPanel.visibility = View.VISIBLE

            Glide.with(this)
                .load(R.drawable.ic_trade_up).into(binding.iconRight)
        }
    }


    /**
     * A new dialog is built on every back press; its buttons go to TelvigoClickHandler with codes
     * 0 and 2, and closeDialog is initialized only from this point on.
     */
    private fun backDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.back_dialog_layout, null)
        alertDialogBuilder.setView(dialogView)
        val no: TextView = dialogView.findViewById(R.id.btn_nooo)
        val yees: TextView = dialogView.findViewById(R.id.btn_yessss)

        no.setOnClickListener(TelvigoClickHandler(this, 0))
        yees.setOnClickListener(TelvigoClickHandler(this, 2))

        closeDialog = alertDialogBuilder.create()
        // Replaces the default dialog window background with the transparent color, so only the
        // inflated layout is visible.
        closeDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        closeDialog.show()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly and always goes through
        // the dialog.
        backDialog()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be inflated before this call because its root view is passed in.
        setupRootView(this, binding.root, 5)

        adNetwork = AdNetwork(this)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            TelvigoAdCallback(this)
        )

        // Label texts are kept Base64-encoded
        binding.tagText.text = String(
            Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )
        binding.noteText.text = String(
            Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )

        binding.statusImage.setOnClickListener(TelvigoClickHandler(this, 3))
        binding.badgeImage.setOnClickListener(TelvigoClickHandler(this, 4))

        resetTimerLabel()
        // tutorTrade is assigned only here; the price is shown exactly as stored until the first
        // simulated update reformats it.
        if (intent.extras != null) {
            val stockData = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(stockData, TutorTrade::class.java)
            binding.actionText.text = "$" + tutorTrade.price
            binding.extraText.text = tutorTrade.stockName
        }

        // Simulator with the current tutorTrade price
        val price = tutorTrade.price!!
        val priceValue = price.toDouble()
        simulator = RandomOffset()
        simulator.value = priceValue

        // Additional chart configuration
        binding.chart.description.a = false
        // Touch and pinch zoom are turned off, so the chart is display-only.
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.a = false
        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false
        binding.chart.setPadding(0, 0, 0, 0)
        binding.chart.axisRight.a = true
        binding.chart.axisRight.q = true
        binding.chart.axisRight.o = false
        binding.chart.axisRight.z = 1
        binding.chart.axisRight.i = 0
        binding.chart.axisLeft.a = false
        binding.chart.xAxis.a = true
        binding.chart.xAxis.q = true
        binding.chart.xAxis.o = false
        binding.chart.xAxis.w = 2
        binding.chart.xAxis.i = 0
        binding.chart.xAxis.e = 0
        binding.chart.f()
        binding.chart.k(115f)

        val values = ArrayList<Entry>()
        // Builds a random walk from the seeded price at x = 0..20, and the simulator keeps the
        // last value so later updates continue from it.
        for (i in 0 until 21) {
            val randomChange = (Random.nextDouble() - 0.5) * 2 * 40.0
            simulator.value += randomChange
            values.add(Entry(i.toFloat(), simulator.value.toFloat()))
        }

        val dataSet = LineDataSet(values, "")
        dataSet.e(0)
        dataSet.B = true
        dataSet.e(Color.argb(100, 114, 119, 213))
        dataSet.f()
        dataSet.j = false
        dataSet.J = false
        dataSet.y = ContextCompat.getDrawable(this, R.drawable.graph_flag)
        dataSet.j = false
        val lineData = LineData(dataSet)
        // The data is attached before the runnable is posted below, so the chart already has data
        // when updates begin.
        binding.chart.data = lineData
        binding.chart.a()
        binding.chart.invalidate()

        val receiver = NetInformReceiver()
        receiver.listener = MultiPurposeHandler(this, 12)
        netInformReceiver = receiver
        // Listens for connectivity-change broadcasts through MultiPurposeHandler code 12, and
        // onDestroy unregisters the receiver to match this registration.
        val intentFilters = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netInformReceiver, intentFilters)

        reviewManager = ReviewManagerFactory.create(this)
        editor = preferences().edit()
        // Each value falls back to its default (0, 0f or false) when the key has never been saved.
        totalPredictions = preferences().getInt("totPrediction", 0)
        correctPredictions = preferences().getInt("correctPrediction", 0)
        userBalance = preferences().getFloat("user_balance", 0f)
        isRateShow = preferences().getBoolean("isRateShow", false)
        binding.titleText.text = "$" + String.format("%.2f", userBalance)

        // The no-argument Handler uses the looper of the current thread, which is the main thread
        // here; the runnable is posted once and removed again in onDestroy.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 28)
        handler.post(numberGeneratorRunnable)

        binding.iconCenter.setOnClickListener(TelvigoClickHandler(this, 5))
        val pushDownAnim = A4.e(arrayOf<View>(binding.chartContainer, binding.overlayContainer))
        pushDownAnim.d()
        pushDownAnim.a()
        pushDownAnim.b()
        pushDownAnim.c(TelvigoClickHandler(this, 6))

        binding.iconLeft.setOnClickListener(TelvigoClickHandler(this, 7))
        // The profitability value is shown as stored, with "+" and "%" added around it.
        binding.hintText.text =
            "+" + tutorTrade.profitability + "%"

        Glide.with(this).load(tutorTrade.stockImg)
            .into(binding.iconExtra)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Removing the callbacks stops further posts, and the timer is cancelled so that neither
        // reaches this activity after it is destroyed.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        tradeRunning = false
        unregisterReceiver(netInformReceiver)
        // The player is released and set to null, so a second release cannot reach the freed
        // instance.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun hideTradeViews(activity: TelvigoActivity) = activity.hideTradeViews()

        @JvmStatic
        fun updateTimerLabel(activity: TelvigoActivity) = activity.updateTimerLabel()
    }

}
