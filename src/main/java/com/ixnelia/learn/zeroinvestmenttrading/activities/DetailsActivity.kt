/*
 * Shows one asset's detail screen. It parses a TutorTrade from the JSON "stockData" intent extra
 * and seeds a RandomOffset simulator with its price. It then draws a line chart from 21 simulated
 * points plus one appended point. Most other figures on the screen are random numbers or further
 * simulator outputs formatted to two decimals, so each launch shows different values. onCreate
 * also loads ads, registers a connectivity receiver and posts a TaskRunnable; onDestroy undoes the
 * last two. The companion object picks the next activity from Constant.assetPos and forwards the
 * same JSON string.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import androidx.core.content.ContextCompat
import databinding.ActivityDetailsBinding
import app.prediction.ActivityHolder
import app.prediction.BlockTouchListener
import app.prediction.DetailsAdsCallback
import app.prediction.DetailsClickListener
import app.prediction.DetailsConnectionListener
import app.prediction.NoOpClickListener
import app.prediction.RandomOffset
import app.runnables.TaskRunnable
import com.safedk.android.utils.Logger
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.TelvigoActivity
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity
import com.ixnelia.learn.zeroinvestmenttrading.networkInformer.NetInformReceiver
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade
import com.google.gson.Gson
import java.util.ArrayList
import kotlin.random.Random

class DetailsActivity : ActivityHolder() {
    var active = true

    /**
     * Assigned only when the intent carries extras, yet the price is read from it right after that
     * check, so the activity must be started with the stockData extra.
     */
    lateinit var  tutorTrade: TutorTrade

    /**
     * Every nextOffset call advances this one sequence, shared by the chart, forecasts and price
     * ranges, so the order of calls in onCreate decides which value lands in which view.
     */
    lateinit var  simulator: RandomOffset
    lateinit var handler: Handler
    /**
     * Posted once in onCreate and removed in onDestroy; it receives this activity and the number
     * 18.
     */
    lateinit var numberGeneratorRunnable: TaskRunnable

    /**
     * The raw JSON text, kept so startAssetActivity can forward it unchanged instead of
     * re-serializing tutorTrade.
     */
    lateinit var stockDetails:String
    @JvmField var adNetwork: AdNetwork? = null

    lateinit var binding: ActivityDetailsBinding
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    lateinit var netInformReceiver: NetInformReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyInsets(dp = 5)

        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.loadInterstitialOtherAdNetwork(Constant.INTERSTITIAL_POST_LIST, DetailsAdsCallback(this))

        // The button label is decoded from Base64 at runtime and read as UTF-8.
        binding.tradeButton.text = String(
            Base64.decode("VHJhZGUgTm93".toByteArray(Charsets.UTF_8), Base64.DEFAULT),
            Charsets.UTF_8
        )

        // The same listener class serves the toolbar icon and the trade button; only the second
        // argument, 0 here and 1 below, tells the two apart.
        binding.toolbar.toolbarIcon.setOnClickListener(DetailsClickListener(this, 0))
        binding.toolbar.toolbarTitle.text = "Asset Details"

        // Both bars get a BlockTouchListener; their progress is set randomly further down.
        binding.buyBar.setOnTouchListener(BlockTouchListener())
        binding.balanceBar.setOnTouchListener(BlockTouchListener())

       if (intent.extras != null) {
            // The when has only an else branch, so it just yields the extra; concatenating with an
            // empty string turns a missing extra into the text null rather than a Kotlin null.
            stockDetails = "" + when {
                else -> intent.getStringExtra("stockData")
            }
            val jsonHelper = Gson()
            // Gson fills TutorTrade from the JSON; price, stockName, stockImg and profitability
            // are read from it later.
            tutorTrade = jsonHelper.fromJson(
                stockDetails, TutorTrade::class.java
            )
           binding.priceText.text = "${tutorTrade.price}"
           binding.stockNameText.text = tutorTrade.stockName
           // Glide loads the image asynchronously, so the view fills in after onCreate returns.
           com.bumptech.glide.Glide.with(this).load(tutorTrade.stockImg).into(binding.stockImage)
       }

        // price must be non-null; its numeric value becomes the simulator's offset before any
        // point is drawn.
        val startingValue = tutorTrade.price!!.toDouble()
        simulator = RandomOffset().apply { offset = startingValue }

        // Initialize chart
        binding.chart.description.a = false
        binding.chart.setTouchEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.legend.a = false

        binding.chart.xAxis.o = false
        binding.chart.axisLeft.o = false
        binding.chart.axisRight.o = false

        // Padding goes only on the right and bottom; left and top stay 0.
        val padding = resources.getDimensionPixelSize(R.dimen.dp_35)
        binding.chart.setPadding(0, 0, padding, padding)

        binding.chart.axisRight.apply {
            a = true
            q = true
            o = false
            z = 1
            i = Color.TRANSPARENT
        }
        binding.chart.axisLeft.a = false
        binding.chart.xAxis.apply {
            a = true
            q = true
            o = false
            w = 2
            i = Color.TRANSPARENT
            e = Color.TRANSPARENT
        }
        binding.chart.f()

        binding.chart.k(110f)

        // Initialize chart with historical data
        val entries = ArrayList<Entry>().apply {
            // 0..20 is inclusive, giving 21 entries with x from 0 to 20, each taking a fresh
            // simulator value.
            for (i in 0..20) add(Entry(i.toFloat(), simulator.nextOffset().toFloat()))
        }

        val dataSet = LineDataSet(entries, "").apply {
            e(Color.TRANSPARENT)
            B = true
            e(Color.argb(100, 114, 119, 213))
            f()
            j = false
            J= false
            y = ContextCompat.getDrawable(this@DetailsActivity, R.drawable.fade_red)
            j = false
        }

        val lineData = LineData(dataSet)
        binding.chart.data = lineData
        binding.chart.a()
        binding.chart.invalidate()


        // Advances the simulator once more for a point appended after the chart already holds
        // data.
        val nextOffset = simulator.nextOffset()
        binding.chart.data?.let { data ->
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            dataSet.mode = LineDataSet.Mode.LINEAR

            val nextIndex = dataSet.o.size.toFloat()
            data.addEntry(Entry(nextIndex, nextOffset.toFloat()), 0)


            // The data must recompute its bounds before the chart recomputes its axes, hence this
            // order.
            data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
            // At most 30 x units are visible at once.
            binding.chart.setVisibleXRangeMaximum(30f)
            binding.chart.i(nextIndex)
        }

        binding.tradeButton.setOnClickListener(DetailsClickListener(this, 1))

        netInformReceiver = NetInformReceiver().apply {
            listener = DetailsConnectionListener(this@DetailsActivity)
        }
        registerReceiver(
            netInformReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        prefs.edit()
        prefs.getInt("totPrediction", 0)
        prefs.getInt("correctPrediction", 0)
        prefs.getFloat("user_balance", 0f)

        // The no-argument Handler binds to the current thread's looper, here the main thread.
        handler = Handler()
        numberGeneratorRunnable = TaskRunnable(this, 18)
        handler.post(numberGeneratorRunnable)

        binding.buyBar.setOnClickListener(NoOpClickListener())
        // For example, a profitability of 3.5 shows "+3.5%".
        binding.profitabilityText.text = "+${tutorTrade.profitability}%"
        // nextInt excludes its upper bound, so progress is 0 to 99.
        binding.buyBar.progress = Random.nextInt(0, 100)
        binding.balanceBar.progress = Random.nextInt(0, 100)

        val highFraction = Random.nextDouble(0.0, 1.0).toFloat()
        val highStep = Random.nextInt(50, 500)
        // High forecast is the offset plus a fraction below 1 plus 50 to 499; offset 1000,
        // fraction 0.25 and step 120 give "1120.25".
        val highOffset = simulator.nextOffset().toFloat() + highFraction + highStep
        // String.format uses the device's default locale, so the decimal separator can be a comma.
        binding.highForecastText.text = String.format("%.2f", highOffset)

        val lowFraction = Random.nextDouble(0.0, 1.0).toFloat()
        val lowStep = Random.nextInt(700, 1000)
        // Low forecast subtracts 700 to 999 and a fraction; offset 1000, fraction 0.5 and step 800
        // give "199.50".
        val lowOffset = simulator.nextOffset().toFloat() - lowFraction - lowStep
        binding.titleText.text = String.format("%.2f", lowOffset)

        val valueFraction = Random.nextDouble(0.0, 1.0).toFloat()
        val valueStep = Random.nextInt(50, 500)
        val value = simulator.nextOffset().toFloat() + valueFraction - valueStep

        binding.valueText.text = String.format("%.2f", value)

        val dropStep = Random.nextInt(0, 20)
        val dropFraction = Random.nextDouble(0.0, 1.0).toFloat()
        // Drops the previous value by 0 to 19 plus a fraction below 1.
        val lowt = value - dropFraction - dropStep

        binding.lowText.text = String.format("%.2f", lowt)

        val rightValue = Random.nextDouble(90.0, 100.0).toFloat()

        binding.rightText.text = String.format("%.2f", rightValue).toString()
        val highText = Random.nextDouble(0.0, 0.1).toFloat()

        binding.highText.text = String.format("%.2f", highText).toString()

        val upText = Random.nextDouble(-2.0, 2.0).toFloat()

        binding.changePercentText.text ="${String.format("%.2f", upText)}%".toString()
        // Shows 1.5 times the change; 1.20 becomes "1.80%". The range and volatility pairs below
        // use the same formula.
        binding.upText.text = "${String.format("%.2f", (upText /2)+ upText)}%".toString()

        val rangeText = Random.nextDouble(1.0, 10.0).toFloat()

        binding.rangeText.text = "${String.format("%.2f", rangeText)}%".toString()
        binding.rangeHighText.text = "${String.format("%.2f", (rangeText /2)+ rangeText)}%".toString()

        val rangeVol = Random.nextDouble(10.0, 30.0).toFloat()
        binding.volatilityText.text = "${String.format("%.2f", rangeVol)}%".toString()
        binding.forecastPercentText.text ="${String.format("%.2f", (rangeVol /2)+ rangeVol)}%".toString()

        Random.nextInt(-10, 10)
        Random.nextDouble()
        // Converting through Float keeps only float precision. A value of 200 gives "189.50" and
        // "215.50" below.
        val currentPrice = simulator.nextOffset().toFloat().toDouble()
        val fdLow = String.format("%.2f", currentPrice - 10.5).toString()
        val fdHigh = String.format("%.2f", currentPrice + 15.5).toString()

        binding.minPriceText.text = fdLow.toString()
        binding.maxPriceText.text = fdHigh.toString()

        Random.nextInt(-100, 80)
        Random.nextDouble()
        // The same pattern with a wider band: 200 gives "99.50" and "280.30".
        val currentPrice2 = simulator.nextOffset().toFloat().toDouble()
        val fdLow2 = String.format("%.2f", currentPrice2 - 100.5).toString()
        val fdHigh2 = String.format("%.2f", currentPrice2 + 80.3).toString()

        binding.lowerPriceText.text = fdLow2.toString()
        binding.upperPriceText.text = fdHigh2.toString()


        val buyPercentage = Random.nextInt(0, 100) // Example random value between 0 and 100
        val sellPercentage = Random.nextInt(0, 100) // Example random value between 0 and 100
        val holdPercentage = Random.nextInt(0, 100) // Example random value between 0 and 100
        // The upper bound is excluded, so volume runs from 2,000,000 to 2,999,999.
        val volume =Random.nextInt(2000000, 3000000)

        // The comparisons take ties, so the largest value is shown. For example, buy = sell = 70
        // and hold = 10 shows "70%".
        if (buyPercentage >= sellPercentage && buyPercentage >= holdPercentage) {
            binding.majorityText.text = "$buyPercentage%"
        } else if (sellPercentage >= buyPercentage && sellPercentage >= holdPercentage) {
            binding.majorityText.text = "$sellPercentage%"
        } else {
            binding.majorityText.text = "$holdPercentage%"
        }


        binding.buyLabel.text = "Buy $buyPercentage%"
        binding.buyIndicator.progress = buyPercentage

        binding.sellLabel.text = "Sell $sellPercentage%"
        binding.sellIndicator.progress = sellPercentage

        binding.holdLabel.text = "Hold $holdPercentage%"
        binding.holdIndicator.progress = holdPercentage

        binding.volumeValue.text = "$volume"
        // Parsing back the text works because it holds only the digits of an Int; 2,500,000 gives
        // 2,510,000.
        val total2 = binding.volumeValue.text.toString().toInt()+ 10000
        binding.totalText.text = "$total2"

       // The integer division happens before the fraction is added, so 2,500,001 halves to
       // 1,250,000. At that size a Float keeps about seven significant digits, so the fraction is
       // coarsely rounded.
       val amounts:Float =Random.nextDouble(0.0,1.0).toFloat()+(binding.volumeValue.text.toString().toInt()/2)
        binding.amountText.text = "$amounts"

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending post of the runnable so the handler no longer calls into this
        // destroyed activity.
        handler.removeCallbacks(numberGeneratorRunnable) // Stop the task
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onCreate having completed.
        unregisterReceiver(netInformReceiver)
    }

    companion object{
        const val DEFAULT_INDEX = 0
        /**
         * The log line is written before the null check, so it appears even when no activity is
         * started.
         */
        fun startContextActivity(activity: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return
            }
            activity.startActivity(intent)

        }

        fun startAssetActivity(activity: DetailsActivity) {
            // Kotlin's % keeps the dividend's sign, so a negative assetPos gives -1 to -9 and
            // falls to the else branch; assetPos 13 gives 3 and opens NetronixActivity.
            val intent = when (Constant.assetPos % 10) {
                0 -> Intent(activity, SimulatorActivity::class.java)
                1 -> Intent(activity, VeltrixActivity::class.java)
                2 -> Intent(activity, QuantisActivity::class.java)
                3 -> Intent(activity, NetronixActivity::class.java)
                4 -> Intent(activity, CorevistaActivity::class.java)
                5 -> Intent(activity, SolvenixActivity::class.java)
                6 -> Intent(activity, BitnexaActivity::class.java)
                7 -> Intent(activity, TelvigoActivity::class.java)
                8 -> Intent(activity, FinceateActivity::class.java)
                9 -> Intent(activity, InfranextActivity::class.java)
                else -> Intent(activity, SynerbyteActivity::class.java)
            }
            // Forwards the JSON under the same key, so stockDetails must already be set.
            intent.putExtra("stockData", activity.stockDetails)
            startContextActivity(activity, intent)
        }
    }

}
