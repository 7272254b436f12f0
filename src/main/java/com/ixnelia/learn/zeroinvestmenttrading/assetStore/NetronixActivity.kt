/*
 * Runs a trading-practice screen for one item: it reads the item from a JSON intent extra, seeds a
 * line chart with a 21-point random walk around its price, and keeps extending that walk while the
 * screen is open. A posted TaskRunnable, PredictionTimer and NetronixClickHandler instances
 * receive this activity and read or drive its public fields, such as isPredicting, tradeDirection,
 * timerDurationMillis and the prediction counters. placeTrade starts a timed prediction, and
 * updatePrice then shows the signed move of each new price. onCreate must run first, because it
 * sets the lateinit binding, simulator, editor and handler that the other methods use.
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

import app.databinding.ChartBinding
import app.prediction.ActivityHolder
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import assetstore.listeners.NetronixAdsCallback
import assetstore.listeners.NetronixClickHandler
import loader.MultiPurposeHandler
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory

import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade

import java.util.Locale

import kotlin.random.Random

import com.google.gson.Gson

import com.google.android.play.core.review.ReviewManager

class NetronixActivity : ActivityHolder() {
    lateinit var binding: ChartBinding
    lateinit var tutorTrade: TutorTrade
    lateinit var numberGeneratorRunnable: TaskRunnable
    @JvmField var isPredicting = false
    /**
     * Kept in step with timerSeconds by default (20000 ms is 20 s), because updateTimerLabel reads
     * the millis and updateTimerText reads the seconds.
     */
    @JvmField var timerDurationMillis = 20000L
    @JvmField var timerSeconds = 20

    lateinit var netInformReceiver: NetInformReceiver
    /**
     * placeTrade takes its "Down" branch when this is 1 and its "Up" branch for any other value.
     */
    @JvmField var tradeDirection = 1
    @JvmField var mediaPlayer: MediaPlayer? = null
    var userBalance = 0f
    @JvmField var totalPredictions = 0
    var correctPredictions = 0
    @JvmField var adNetwork: AdNetwork? = null
    lateinit var editor: SharedPreferences.Editor
    var resultDialog: AlertDialog? = null
    @JvmField var reviewManager: ReviewManager? = null
    @JvmField var countDownTimer: PredictionTimer? = null
    lateinit var handler: Handler
    lateinit var simulator: RandomOffset
    var previousPrice = 0f
    var priceChange = 0f
    lateinit var closeDialog: AlertDialog
    var exitDialog: AlertDialog? = null
    @JvmField var isRateShown = false
    @JvmField var showPrice = true
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateStage = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val binding_root = binding.root
        setupRootView(this,
            binding_root,
            5
        )
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            NetronixAdsCallback(this)
        )
        // The label text is stored Base64-encoded and decoded as UTF-8 before it is shown.
        val tagLabel = String(Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.tagText.text = tagLabel
        val noteLabel = String(Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        binding.noteText.text = noteLabel

        // Each view gets its own NetronixClickHandler, bound to this activity and to a distinct
        // integer code.
        binding.statusImage.setOnClickListener(NetronixClickHandler(this, 3))
        binding.badgeImage.setOnClickListener(NetronixClickHandler(this, 4))


        updateTimerText()
        // tutorTrade is assigned only inside this branch, so the price read below needs the
        // launching intent to carry a "stockData" extra.
        if (intent.extras != null) {
            val jsonStock = intent.getStringExtra("stockData")
            tutorTrade = Gson().fromJson(jsonStock, TutorTrade::class.java)
            binding.actionText.setText("$" + tutorTrade.price)
            binding.extraText.text = tutorTrade.stockName
        }
        // The simulator's offset is the running price. The seeding loop and every later
        // updatePrice call add their random steps to it.
        val startingPrice = tutorTrade.price!!.toDouble()
        simulator = RandomOffset()
        simulator.offset = startingPrice

        binding.chart.description.a = false
        // With touch and pinch zoom turned off, the chart only displays data and takes no
        // gestures.
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.a = false
        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false
        binding.chart.setPadding(0, 0, 0, 0)

        val rightAxis = binding.chart.axisRight
        rightAxis.a = true
        rightAxis.q = true
        rightAxis.o = false
        rightAxis.z = 1
        rightAxis.i = 0

        val leftAxis = binding.chart.axisLeft
        leftAxis.a = false

        val xAxis = binding.chart.xAxis
        xAxis.a = true
        xAxis.q = true
        xAxis.o = false
        xAxis.w = 2
        xAxis.i = 0
        xAxis.e = 0

        binding.chart.f()
        binding.chart.k(115f)

        // Seed the chart with 21 random-walk points around the starting price
        val entryList: MutableList<Entry> = ArrayList()
        // Each step adds a value in [-40, 40). For example, nextDouble 0.75 gives (0.75-0.5)*2*40
        // = +20. The 21 entries sit at x 0 to 20.
        for (i in 0..20) {
            val randomChange = (Random.nextDouble() - 0.5) * 2 * 40
            simulator.offset+=randomChange
            val yPrice = simulator.offset.toFloat()
            entryList.add(Entry(i.toFloat(), yPrice))
        }

        val lineDataSet = LineDataSet(entryList, "")
        lineDataSet.e(0)
        lineDataSet.B = true
        lineDataSet.e(Color.argb(100, 114, 119, 213))
        lineDataSet.f()
        lineDataSet.j = false
        lineDataSet.J= false
        lineDataSet.y =  ContextCompat.getDrawable(this, R.drawable.gradient_fill)
        lineDataSet.j = false

        val lineData =
            LineData(lineDataSet)
        binding.chart.data = lineData
        binding.chart.a()
        // invalidate redraws the chart once it has data, so the seeded walk shows before the first
        // update.
        binding.chart.invalidate()


        val handleNetInformer = MultiPurposeHandler(this, 10)
        val receiver = NetInformReceiver()
        receiver.listener = handleNetInformer
        netInformReceiver = receiver
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Registered for connectivity-change broadcasts. onDestroy unregisters it to match this
        // call.
        registerReceiver(netInformReceiver, intentFilter)
        reviewManager = ReviewManagerFactory.create(this)

        // One editor is kept for the activity's lifetime. saveCorrectPrediction writes through it,
        // so it depends on this line having run.
        editor = preferences().edit()
        totalPredictions = preferences().getInt("totPrediction", 0)
        correctPredictions = preferences().getInt("correctPrediction", 0)
        userBalance = preferences().getFloat("user_balance", 0.0f)
        isRateShown = preferences().getBoolean("isRateShow", false)
        // "%.2f" has no grouping and uses the default locale, so a balance of 1234.5 shows as
        // "$1234.50".
        binding.titleText.text = String.format("$%.2f", userBalance)

        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 24)
        // The runnable is posted once here. onDestroy removes its callbacks so that no pending run
        // outlives the activity.
        handler.post(numberGeneratorRunnable)
        binding.iconCenter.setOnClickListener(NetronixClickHandler(this, 5))
        A4.e(binding.chartContainer, binding.overlayContainer)
            .d()
            .a()
            .b()
            .c(NetronixClickHandler(this, 6))
        binding.iconLeft.setOnClickListener(NetronixClickHandler(this, 7))
        // A profitability of 12 shows as "+12%".
        binding.hintText.text = "+" + tutorTrade.profitability + "%"
        Glide.with(this).load(tutorTrade.stockImg).into(binding.iconExtra)
    }


    companion object {
        const val NO_FLAGS = 0
        @JvmStatic
        fun saveCorrectPrediction(ctx: NetronixActivity) {
            ctx.editor.putInt("correctPrediction", ctx.correctPredictions)
            ctx.editor.apply()
        }

        @JvmStatic
        fun hideResultViews(ctx: NetronixActivity) {
            ctx.binding.divider3.visibility = View.GONE
            ctx.binding.divider.visibility = View.GONE
            ctx.binding.divider2.visibility = View.GONE
        }


        @JvmStatic
        fun updateTimerLabel(ctx: NetronixActivity) {
            if (ctx.timerDurationMillis == 20000L) {
                ctx.binding.subText.text = "00:20 Sec."
            } else if (ctx.timerDurationMillis == 40000L) {
                ctx.binding.subText.text = "00:40 Sec."
            } else if (ctx.timerDurationMillis == 60000L) {
                ctx.binding.subText.text = "00:60 Sec."
            }
        }
    }

    fun showResultViews() {
        binding.divider3.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }
    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        // The step uses the same range as the seeding loop. For example, nextDouble 0.25 gives
        // (0.25-0.5)*2*40 = -20.
        val change = (Random.nextDouble() - 0.5) * 2 * 40

        simulator.offset+= change
        val nextPrice = simulator.offset.toFloat()

        val dif=previousPrice-nextPrice
        previousPrice = nextPrice
        // priceChange ends as the new price minus the previous one. For example, 100 then 120
        // gives dif -20, so priceChange is +20 and shows as "+20.00" in green.
        priceChange = -1 * dif

        val data = binding.chart.data
        if (data != null) {
            val set = data.getDataSetByIndex(0) as LineDataSet
            set.mode = LineDataSet.Mode.LINEAR
            val entryCount = set.o.size
            // The new x equals the current entry count. After the 21 seeded points (x 0 to 20),
            // the first update adds x = 21, which keeps x values contiguous.
            data.addEntry(Entry(entryCount.toFloat(), nextPrice), 0)
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // At most 30 x units are visible, so older points scroll out of view while the data
            // set keeps growing.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(entryCount.toFloat())
        }

        // The signed move is shown only while a prediction is running. A zero change falls into
        // the else branch and shows as "-0.00" in red.
        if (isPredicting) {
            if (priceChange > 0) {
                val formattedString = java.lang.String.format("%.2f", priceChange)
                binding.valueText.text = "+$formattedString"
                binding.valueText.setTextColor(resources.getColor(R.color.color_90EB18))
            } else {
                val formattedString = java.lang.String.format("%.2f", Math.abs(priceChange))
                binding.valueText.text = "-$formattedString"
                binding.valueText.setTextColor(resources.getColor(R.color.color_EB1808))
            }

        }

        if(showPrice){
            // Locale.US with grouping gives, for example, 1234.5 as "$1,234.50". While showPrice
            // is false, the price is hidden behind "Loading...".
            val formattedPrice = java.lang.String.format(Locale.US,"%,.2f", simulator.offset)
            binding.actionText.text = "$$formattedPrice"
        }else{
            binding.actionText.text = "Loading..."
        }

    }

    fun openCorevistaActivity() {
        val intent = Intent(this, CorevistaActivity::class.java)
        val gson = Gson()
        // The same item is passed on under the "stockData" key that onCreate reads, and this
        // activity is then finished.
        intent.putExtra("stockData", gson.toJson(tutorTrade))
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    var displayText = ""
    fun placeTrade() {
        if (tradeDirection == 1) {
            // Both branches advance the price first, so actionText holds a fresh price before
            // footerText copies it as the displayed entry price.
            updatePrice()
            isPredicting = true
            // Each call builds and starts a new timer from the current duration and replaces the
            // previous reference, which onDestroy later cancels.
            countDownTimer = PredictionTimer(this, timerDurationMillis, 5)
            countDownTimer!!.start()
            showResultViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Down"
            binding.unitText.setTextColor(resources.getColor(R.color.color_EB1808))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.iconsdown).into(binding.iconRight)
        } else {
            updatePrice()
            isPredicting = true
            countDownTimer = PredictionTimer(this, timerDurationMillis, 5)
            countDownTimer!!.start()
            showResultViews()
            binding.footerText.text = binding.actionText.text
            binding.unitText.text = "Up"
            binding.unitText.setTextColor(resources.getColor(R.color.color_90EB18))
            binding.rightPanel.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.iconsup).into(binding.iconRight)
        }
    }

    fun updateTimerText() {
        // The seconds are joined as written, so 40 gives "00:40 Sec.".
        binding.subText.text = "00:" + timerSeconds + " Sec."
    }

    override fun onBackPressed() {
        // super is not called, so Back does not close the screen directly. It opens a dialog whose
        // two buttons are routed to handler codes 0 and 2.
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.close_ad_dialog_24, null)
        builder.setView(view)
        val btnOk = view.findViewById<TextView>(R.id.btnOk)
        val btnYes = view.findViewById<TextView>(R.id.btnYes)
        btnOk.setOnClickListener(NetronixClickHandler(this, 0))
        btnYes.setOnClickListener(NetronixClickHandler(this, 2))

        // closeDialog is rebuilt on every Back press and keeps only the most recent dialog.
        this.closeDialog = builder.create()
        this.closeDialog.window?.setBackgroundDrawableResource(R.color.bg_dialog_blank_261)
        this.closeDialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The runnable and timer are stopped and isPredicting is cleared, so no pending callback
        // sees the activity as mid-prediction after it is torn down.
        handler.removeCallbacks(numberGeneratorRunnable)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        isPredicting = false
        unregisterReceiver(netInformReceiver)
        if (mediaPlayer != null) {
            // The player is released and set to null, so a later null check skips a second
            // release.
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

}
