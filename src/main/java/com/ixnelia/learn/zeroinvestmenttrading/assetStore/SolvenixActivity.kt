/*
 * Runs a simulated trading screen. It reads a serialized trade item from the launching Intent and
 * seeds a line chart with 21 random-walk prices. A repeating task posted on a Handler then keeps
 * extending that walk. placeTrade records the current price as the entry, marks the direction Up
 * or Down and starts a PredictionTimer, after which updatePrice also shows the signed change since
 * the previous tick. Prediction counts, balance and a rating flag are read from shared preferences
 * in onCreate, and the Handler task, connectivity receiver, timer and media player are stopped or
 * released in onDestroy.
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
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.safedk.android.utils.Logger
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade

import animations.ViewSequence
import loader.MultiPurposeHandler
import app.databinding.ChartBinding
import com.google.android.play.core.review.ReviewManagerFactory
import assetstore.listeners.SolvenixAdCallback
import assetstore.listeners.SolvenixClickListener
import app.prediction.ActivityHolder
import app.prediction.PredictionTimer
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import com.google.android.play.core.review.ReviewManager

import java.util.ArrayList
import java.util.Locale

import kotlin.math.abs
import kotlin.random.Random

class SolvenixActivity : ActivityHolder() {

    lateinit var binding: ChartBinding
    lateinit var netInformReceiver: NetInformReceiver
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: TaskRunnable
    /**
     * Price of the previous tick; it starts at 0 and only updatePrice sets it, so on the first
     * call the reported change equals the whole new price.
     */
    var lastPrice: Float = 0f
    @JvmField var countDownTimer: PredictionTimer? = null
    /**
     * Set true by placeTrade; updatePrice refreshes the change label only while it is true.
     */
    @JvmField var isTimerRunning = false
    lateinit var tutorTrade: TutorTrade
    @JvmField var adNetwork: AdNetwork? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    var userBalance = 0f
    @JvmField var totalPrediction = DEFAULT_ZERO
    var correctPrediction = DEFAULT_ZERO
    /**
     * Signed difference between the newest and the previous price, positive when the price rose.
     */
    var priceChange = 0f
    /**
     * Created once in onCreate and reused by saveCorrectPrediction, so onCreate must have run
     * before any save.
     */
    lateinit var editor: SharedPreferences.Editor
    var alertDialog: AlertDialog? = null
    lateinit var reviewManager: ReviewManager
    lateinit var simulator: RandomOffset
    lateinit var closeDialog: AlertDialog
    var infoDialog: AlertDialog? = null
    @JvmField var isRateShown = false
    var statusText: String = ""

    // Timer duration for countdown
    @JvmField var timerDurationMs = 20000L
    /**
     * Both durations start at 20 seconds; updateTimerLabel displays this number while showDuration
     * reads timerDurationMs instead.
     */
    @JvmField var timerSeconds = 20

    // Trade direction (1 = Down, otherwise Up)
    @JvmField var tradeDirection = 1
    /**
     * When false, updatePrice shows "Loading..." instead of the price, though the walk and the
     * chart still advance.
     */
    @JvmField var isPriceLoaded = true
    @JvmField var dialogInfo: AppCompatDialog? = null
    @JvmField var dialogNotify: AppCompatDialog? = null
    @JvmField var rateCount = 0

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        fun saveCorrectPrediction(current: SolvenixActivity) {
            // Writes into the editor kept from onCreate; apply() commits asynchronously without
            // blocking the calling thread.
            val position = current.editor
            position.putInt("correctPrediction", current.correctPrediction)
            val position1 = current.editor
            position1.apply()
        }

        @JvmStatic
        fun hideWidgets(current: SolvenixActivity) {
            // Reverses showControls by removing the three dividers from the layout with GONE.
            val viewBinding = current.binding
            viewBinding.divider3.setVisibility(View.GONE)
            val viewBinding1 = current.binding
            viewBinding1.divider.setVisibility(View.GONE)
            val viewBinding2 = current.binding
            viewBinding2.divider2.setVisibility(View.GONE)
        }

        @JvmStatic
        fun showDuration(current: SolvenixActivity) {
            val timerDurationMs = current.timerDurationMs

            // Only exact values of 20000, 40000 and 60000 ms have labels; any other duration
            // leaves subText unchanged.
            if (timerDurationMs == 20000L) {
                val viewBinding = current.binding
                viewBinding.subText.setText("00:20 Sec.")
            } else if (timerDurationMs == 40000L) {
                val viewBinding1 = current.binding
                viewBinding1.subText.setText("00:40 Sec.")
            } else if (timerDurationMs == 60000L) {
                val viewBinding2 = current.binding
                viewBinding2.subText.setText("00:60 Sec.")
            }
        }

        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored instead of being passed to startActivity.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    fun showControls() {
        val binding = binding
        // Makes the three dividers visible again; hideWidgets in the companion sets them back to
        // GONE.
        binding.divider3.visibility = View.VISIBLE
        val binding1 = binding
        binding1.divider.visibility = View.VISIBLE
        val binding2 = binding
        binding2.divider2.visibility = View.VISIBLE
    }

    fun updatePrice() {
        priceChange = Random.nextInt(-80, 80) + Random.nextFloat()
        // Random walk step of up to +/-40
        val simRandom2 = (Random.nextFloat() - 0.5) * 2 * 40.0
        // The step is added to the simulator's running offset, so prices drift with no floor; e.g.
        // offset 100.0 and a draw of 0.75 gives (0.75 - 0.5) * 2 * 40 = 20, so newPrice is 120.0.
        val newPrice = simulator.offset + simRandom2
        simulator.offset = newPrice
        val latestPrice = newPrice.toFloat()

        // priceChange is previous minus latest and is then negated, giving latest minus previous:
        // going from 100 to 112.5 it ends as 12.5, shown in green as "+12.50".
        priceChange = lastPrice - latestPrice
        lastPrice = latestPrice

        priceChange = -priceChange

        // If the chart has no data yet, the price still advances but no point is plotted.
        val lineData = binding.chart.data
        if (lineData != null) {
            val dataSet = lineData.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR
            val nextX = dataSet.o.size.toFloat()
            lineData.addEntry(Entry(nextX, latestPrice), 0)
            lineData.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // Limits the visible window to 30 x units so the view scrolls as points arrive instead
            // of compressing the whole history.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(nextX)
        }

        // Outside a running trade the change label keeps whatever text it last had.
        if (isTimerRunning) {
            // Zero counts as a fall here, so an unchanged price shows "-0.00" in red.
            if (priceChange > 0) {
                val volumeVal =
                    "+" + String.format("%.2f", priceChange)
                binding.valueText.setText(volumeVal)
                binding.valueText.setTextColor(resources.getColor(R.color.green))
            } else {
                val volumeVal1 =
                    "-" + String.format("%.2f", abs(priceChange))
                binding.valueText.setText(volumeVal1)
                binding.valueText.setTextColor(resources.getColor(R.color.red))
            }
        }

        // Update price text
        if (isPriceLoaded) {
            // Uses Locale.US with grouping and the unrounded Double, e.g. 12345.678 becomes
            // "$12,345.68"; the change label above uses the default locale instead.
            val buttonVal =
                "$" + String.format(Locale.US, "%,.2f", newPrice)
            binding.actionText.setText(buttonVal)
        } else {
            binding.actionText.setText("Loading...")
        }
    }


    fun openBitnexaScreen() {
        // Passes the trade item on under the same "stockData" key that onCreate reads, as JSON
        // produced by Gson.
        val intent = Intent(this, BitnexaActivity::class.java)

        val jsonHelper = Gson()
        val jsonString: String = jsonHelper.toJson(tutorTrade)
        intent.putExtra("stockData", jsonString)

        safedkContextStartActivity(this, intent)
        // Finishing and then passing 0, 0 to overridePendingTransition replaces this screen
        // without a transition animation.
        this.finish()
        overridePendingTransition(0, 0)
    }

    fun updateTimerLabel() {
        // No zero padding is applied: 20 gives "00:20 Sec." but 5 gives "00:5 Sec.".
        val timerMessage = "00:$timerSeconds Sec."
        binding.subText.setText(timerMessage)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Replaces the default back behaviour with a confirmation dialog; super.onBackPressed is
        // not called, so leaving depends on the listener on the yes button.
        val builder = AlertDialog.Builder(this)
        val from = LayoutInflater.from(this)
        val view = from.inflate(R.layout.quit_dialog, null)
        builder.setView(view)
        val findViewById = view.findViewById<View>(R.id.exitapp_template_yesbtn) as TextView
        val findViewById1 = view.findViewById<View>(R.id.exitapp_template_nobtn) as TextView
        // The integer passed to SolvenixClickListener selects its action; the quit dialog uses 0
        // for yes and 2 for no.
        findViewById.setOnClickListener(SolvenixClickListener(this, 0))
        findViewById1.setOnClickListener(SolvenixClickListener(this, 2))
        val create = builder.create()
        // Kept in a field so code outside this method can reach the dialog after it is shown.
        closeDialog = create
        val window = create.window
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(R.color.transparent)
        closeDialog.show()
    }


    fun placeTrade() {
        // tradeDirection 1 means Down and any other value means Up; both branches run the same
        // steps and differ only in label, colour and icon.
        if (tradeDirection == 1) {
            // Down Trade
            updatePrice()

            // Timer
            isTimerRunning = true

            // A new PredictionTimer is built from the current timerDurationMs on each trade and
            // stored so onDestroy can cancel it.
            countDownTimer = PredictionTimer(this, timerDurationMs, 7)
            countDownTimer!!.start()

            showControls()

            // updatePrice has just refreshed actionText, so footerText receives the current price
            // as the entry value.
            val buttonVal = binding.actionText.text
            binding.footerText.setText(buttonVal)

            binding.unitText.setText("Down")
            val color = resources.getColor(R.color.red)
            binding.unitText.setTextColor(color)

            // Show UI elements
            binding.rightPanel.visibility = View.VISIBLE

            val requestBuilder =
                Glide.with(this).load(R.drawable.ic_down)
            requestBuilder.into(binding.iconRight)
        } else {
            // Up Trade
            updatePrice()

            // Timer
            isTimerRunning = true

            countDownTimer = PredictionTimer(this, timerDurationMs, 7)
            countDownTimer!!.start()

            showControls()

            val buttonVal1 = binding.actionText.text
            binding.footerText.setText(buttonVal1)

            // Same sequence as the Down branch; only the label, the green colour and the up icon
            // differ.
            binding.unitText.setText("Up")
            val color1 = resources.getColor(R.color.green)
            binding.unitText.setTextColor(color1)

            // Show UI elements
            binding.rightPanel.visibility = View.VISIBLE

            val requestBuilder1 =
                Glide.with(this).load(R.drawable.ic_up)
            requestBuilder1.into(binding.iconRight)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view access below, since
        // every later step reads views through it.
        binding = ChartBinding.inflate(layoutInflater)

        val viewBinding = binding
        setContentView(viewBinding.root)

        val linearLayoutCompat = binding.root
        setupRoot(this, linearLayoutCompat, 5)

        // The banner and the interstitial are both requested from this one AdNetwork instance, and
        // SolvenixAdCallback receives the interstitial result.
        val adNetwork1 = AdNetwork(this)
        adNetwork = adNetwork1
        adNetwork1.loadBannerOtherAdNetwork(Constant.BANNER_HOME)

        val adNetwork2 = adNetwork
        adNetwork2!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            SolvenixAdCallback(this)
        )

        // Labels are stored Base64-encoded
        val text = binding.tagText
        // Decoded at runtime with Base64.DEFAULT and UTF-8 before being set as the label text.
        val message: String = String(
            Base64.decode("UG9zaXRpb24=".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )
        text.setText(message)
        val body = binding.noteText
        val noteMessage: String = String(
            Base64.decode("Q3VycmVudA==".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )
        body.setText(noteMessage)

        val infoButton2 = binding.statusImage
        // Codes 3 to 7 on this screen each select a different SolvenixClickListener action for the
        // view they are attached to.
        val callback1 = SolvenixClickListener(this, 3)
        infoButton2.setOnClickListener(callback1)

        val infoButton3 = binding.badgeImage
        val callback2 = SolvenixClickListener(this, 4)
        infoButton3.setOnClickListener(callback2)

        updateTimerLabel()

        // The activity expects a "stockData" JSON extra; without it tutorTrade stays uninitialized
        // and reading it a few lines later throws.
        if (getIntent().extras != null) {
            val bundle = getIntent().getStringExtra("stockData")
            val objects = Gson().fromJson(bundle, TutorTrade::class.java)
            tutorTrade = objects
            val contentText = binding.actionText
            contentText.setText(
                ("$" + tutorTrade.price)
            )
            val extra = tutorTrade.stockName
            binding.extraText.setText(extra)
        }

        // price must be non-null because of !!; this value seeds the walk that both the history
        // below and the live ticks continue.
        val startingPrice = tutorTrade.price!!.toDouble()
        val simRandom = RandomOffset()
        simRandom.offset = startingPrice
        simulator = simRandom

        val chartView = binding.chart
        chartView.description.a = false
        chartView.setTouchEnabled(false)
        chartView.setPinchZoom(false)
        chartView.setDrawGridBackground(false)
        chartView.legend.a = false
        chartView.xAxis.o = false
        chartView.axisLeft.o = false
        chartView.axisRight.o = false
        chartView.setPadding(0, 0, 0, 0)
        val rightAxis = chartView.axisRight
        rightAxis.a = true
        rightAxis.q = true
        rightAxis.o = false
        rightAxis.z = 1
        rightAxis.i = 0
        val leftAxis = chartView.axisLeft
        leftAxis.a = false
        val xAxis = chartView.xAxis
        xAxis.a = true
        xAxis.q = true
        xAxis.o = false
        xAxis.w = 2
        xAxis.i = 0
        xAxis.e = 0
        chartView.f()
        chartView.k(115f)

        // Seeds 21 points at x = 0 to 20, each one random step from the previous, so the live
        // ticks continue the same walk.
        val dataPoints = ArrayList<Entry>()
        for (i in 0..20) {
            val simRandom2 = (Random.nextFloat() - 0.5) * 2 * 40.0
            simulator.offset += simRandom2
            val randomPrice = simulator.offset.toFloat()
            dataPoints.add(Entry(i.toFloat(), randomPrice))
        }

        val dataSet = LineDataSet(dataPoints, "")
        dataSet.e(0)
        dataSet.B = true
        dataSet.e(Color.argb(100, 114, 119, 213))
        dataSet.f()
        dataSet.j = false
        dataSet.J = false
        val placedDrawable =
            ContextCompat.getDrawable(this, R.drawable.point_border_bg)
        dataSet.y = placedDrawable
        dataSet.j = false

        val dataSets = arrayOf(dataSet)
        val lineData = LineData(*dataSets)

        chartView.setData(lineData)
        chartView.a()
        chartView.invalidate()

        // The receiver passes connectivity broadcasts to a MultiPurposeHandler built with code 11;
        // it is unregistered in onDestroy.
        val networkListener = MultiPurposeHandler(this, 11)
        val networkInformReceiver =
            NetInformReceiver()
        networkInformReceiver.listener = networkListener
        netInformReceiver = networkInformReceiver

        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val netInformReceiver3 = netInformReceiver
        registerReceiver(netInformReceiver3, filter)

        reviewManager = ReviewManagerFactory.create(this)
        // Reads go straight to getSharedPrefs, while writes go through this single editor kept for
        // the activity's lifetime.
        editor = getSharedPrefs().edit()
        val totalPrediction1 = getSharedPrefs().getInt("totPrediction", 0)
        totalPrediction = totalPrediction1
        val correctPrediction1 = getSharedPrefs().getInt("correctPrediction", 0)
        correctPrediction = correctPrediction1
        val userBalance1 = getSharedPrefs().getFloat("user_balance", 0.0f)
        userBalance = userBalance1
        val isRateShown1 = getSharedPrefs().getBoolean("isRateShow", false)
        isRateShown = isRateShown1
        val text1 = binding.titleText
        // Uses the default locale with two decimals and no grouping, e.g. 1500 becomes "$1500.00"
        // in an English locale.
        val string =
            "$" + String.format("%.2f", userBalance)
        text1.setText(string)

        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // the posted task runs where views may be touched.
        handler = Handler()
        numberGeneratorRunnable =
            TaskRunnable(this, 26)
        // Posting starts the price task; onDestroy removes it from this same handler.
        handler.post(numberGeneratorRunnable)

        val centerIcon = binding.iconCenter
        val iconCenterHandler =
            SolvenixClickListener(this, 5)
        centerIcon.setOnClickListener(iconCenterHandler)

        val elements = arrayOf<android.view.View>(
            binding.chartContainer,
            binding.overlayContainer
        )
        // The same ViewSequence is prepared, given its alpha and translation steps and then
        // started, in that order, for the chart and overlay containers; start receives listener
        // code 6.
        val listener = ViewSequence(elements)

        val animator1 = listener


        animator1.prepare()

        val animator2 = listener


        animator2.animateAlpha()

        val animator3 = listener


        animator3.animateTranslation()


        val rightPanelHandler = SolvenixClickListener(this, 6)
        val animator4 = listener


        animator4.start(rightPanelHandler)

        val leftIconHandler2 = binding.iconLeft
        val iconLeftHandler =
            SolvenixClickListener(this, 7)
        leftIconHandler2.setOnClickListener(iconLeftHandler)

        // Shown as "+", the profitability value, then "%", e.g. 12 becomes "+12%".
        val percent = tutorTrade.profitability
        val stringBuilder2 = StringBuilder().apply {
            append("+")
            append(percent)
            append('%')
        }
        val string1 = stringBuilder2.toString()
        binding.hintText.setText(string1)

        val extraIcon = binding.iconExtra
        val imageUrl = tutorTrade.stockImg
        // The stock image is loaded from the trade item's stockImg value into iconExtra.
        Glide.with(this).load(imageUrl)
            .into(extraIcon)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the posted task first keeps it from touching views after destruction.
        handler.removeCallbacks(numberGeneratorRunnable)
        // countDownTimer stays null until a trade is placed, hence the safe call.
        countDownTimer?.cancel()
        isTimerRunning = false

        // Must match the registerReceiver call in onCreate; unregistering a receiver that was
        // never registered throws.
        unregisterReceiver(netInformReceiver)

        // Released and then cleared, so a later access sees null rather than a released player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
