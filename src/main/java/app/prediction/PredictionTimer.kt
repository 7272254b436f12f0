package app.prediction

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import app.databinding.ChartBinding
import assetstore.listeners.BitnexaClickHandler
import assetstore.listeners.CompletionListener
import assetstore.listeners.CorevistaClickHandler
import assetstore.listeners.FinceateClickListener
import assetstore.listeners.InfranextClickHandler
import assetstore.listeners.NetronixClickHandler
import assetstore.listeners.QuantisClickListener
import assetstore.listeners.SolvenixClickListener
import assetstore.listeners.SynerbyteClickHandler
import assetstore.listeners.TelvigoClickHandler
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity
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

/**
 * The countdown of one Up/Down call. Each second shows the time left in the screen's timer label;
 * at the end the call is settled against the price then: the entry price is the one placing the
 * call wrote into footerText; direction 1 is Down, right when the price ends below the entry price,
 * any other direction Up, right when it ends above. A correct call is counted and earns +$0.50, a
 * wrong one costs $0.25 of "user_balance". Then the running state ends, the screen's rate counter
 * moves on and the result dialog shows, its OK running the screen's notify code.
 *
 * [mode] names the screen as MediaCompletionListener numbers them: 0 Simulator, 1 Bitnexa,
 * 2 Corevista, 3 Finceate, 4 Infranext, 5 Netronix, 6 Quantis, 7 Solvenix, 8 Synerbyte,
 * 9 Telvigo, any other Veltrix. A screen's part is one branch of [round].
 */
class PredictionTimer(private val activity: ActivityHolder, millis: Long, private val mode: Int) :
    CountDownTimer(millis, 1000L) {

    /** What the timer needs from one screen, read when it is used. */
    private class Round(
        val binding: ChartBinding,
        /** The call is Down. */
        val down: Boolean,
        /** The price now. */
        val price: Double,
        /** Counts the correct call and saves the count. */
        val won: () -> Unit,
        /** Ends the running state and counts the rate trigger. */
        val end: () -> Unit,
        /** Keeps the result dialog on the screen and gives its OK handler. */
        val notify: (AppCompatDialog) -> View.OnClickListener
    )

    private fun round(): Round = when (mode) {
        0 -> (activity as SimulatorActivity).let { a ->
            Round(a.binding, a.direction == 1, a.simulator.offset,
                { a.correctPredictions++; SimulatorActivity.saveCorrectPrediction(a) },
                { a.isRunning = false; a.ratingTrigger++ },
                { a.dialogNotify = it; SimulatorClickListener(a, 8) })
        }
        1 -> (activity as BitnexaActivity).let { a ->
            Round(a.binding, a.selectedPrice == 1, a.simulator.offset,
                { a.correctPrediction++; a.saveCorrectPrediction() },
                { a.isTradeActive = false; a.rateCheckCount++ },
                { a.dialogNotify = it; BitnexaClickHandler(a, 8) })
        }
        2 -> (activity as CorevistaActivity).let { a ->
            Round(a.binding, a.selectedPrice == 1, a.simulator.offset,
                { a.correctPredictions++; CorevistaActivity.saveCorrectPrediction(a) },
                { a.tradeRunning = false; a.rateCheckCount++ },
                { a.dialogNotify = it; CorevistaClickHandler(a, 9) })
        }
        3 -> (activity as FinceateActivity).let { a ->
            Round(a.binding, a.tradeMode == 1, a.simulator.offset,
                { a.correctPredictions++; FinceateActivity.saveCorrectPrediction(a) },
                { a.tradeActive = false; a.rateStep++ },
                { a.dialogNotify = it; FinceateClickListener(a, 9) })
        }
        4 -> (activity as InfranextActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPredictions++; InfranextActivity.saveCorrectPrediction(a) },
                { a.isTrading = false; a.rateStage++ },
                { a.dialogNotify = it; InfranextClickHandler(a, 8) })
        }
        5 -> (activity as NetronixActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPredictions++; NetronixActivity.saveCorrectPrediction(a) },
                { a.isPredicting = false; a.rateStage++ },
                { a.dialogNotify = it; NetronixClickHandler(a, 9) })
        }
        6 -> (activity as QuantisActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPrediction++; QuantisActivity.saveCorrectPrediction(a) },
                { a.isTimerRunning = false; a.rateCount++ },
                { a.dialogNotify = it; QuantisClickListener(a, 8) })
        }
        7 -> (activity as SolvenixActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPrediction++; SolvenixActivity.saveCorrectPrediction(a) },
                { a.isTimerRunning = false; a.rateCount++ },
                { a.dialogNotify = it; SolvenixClickListener(a, 9) })
        }
        8 -> (activity as SynerbyteActivity).let { a ->
            Round(a.binding, a.tradeType == 1, a.simulator.offset,
                { a.correctPredictions++; SynerbyteActivity.savePrediction(a) },
                { a.tradeActive = false; a.notifyCount++ },
                { a.dialogNotify = it; SynerbyteClickHandler(a, 8) })
        }
        9 -> (activity as TelvigoActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPredictions++; a.saveCorrectPrediction() },
                { a.tradeRunning = false; a.notifyCount++ },
                { a.dialogNotify = it; TelvigoClickHandler(a, 9) })
        }
        else -> (activity as VeltrixActivity).let { a ->
            Round(a.binding, a.tradeDirection == 1, a.simulator.offset,
                { a.correctPredictions++; VeltrixActivity.saveCorrectPrediction(a) },
                { a.tradeActive = false; a.rateCount++ },
                { a.dialogNotify = it; CompletionListener(a, 8) })
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // A call placed over a running one took its place in the screen's field, out of onDestroy's
        // reach: once the screen is gone it stops here.
        if (activity.isDestroyed) return cancel()
        round().binding.subText.text = String.format("00:%02d Sec.", (millisUntilFinished + 999) / 1000)
    }

    @SuppressLint("InflateParams")
    override fun onFinish() {
        if (activity.isDestroyed) return
        val round = round()
        // The entry price was shown as "$1,234.50"; the price now is compared at the same cents.
        val now = Math.round(round.price * 100) / 100.0
        val entry = round.binding.footerText.text.filter { it.isDigit() || it == '.' || it == '-' }
            .toString().toDoubleOrNull() ?: now
        val correct = if (round.down) now < entry else now > entry
        if (correct) round.won()
        val balance = activity.prefs.getFloat("user_balance", 0f) + if (correct) 0.5f else -0.25f
        activity.prefs.edit().putFloat("user_balance", balance).apply()
        val balanceText = "$" + String.format("%.2f", balance)
        round.binding.titleText.text = balanceText
        round.binding.subText.text = "00:00 Sec."
        round.end()

        val view = LayoutInflater.from(activity).inflate(R.layout.prediction_result_dialog, null)
        view.findViewById<TextView>(R.id.result_title).text = if (correct) "You won!" else "You lost!"
        view.findViewById<TextView>(R.id.result_message).text =
            (if (correct) "+$0.50" else "-$0.25") + " - your balance is now " + balanceText
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        view.findViewById<View>(R.id.result_ok).setOnClickListener(round.notify(dialog))
        dialog.show()
    }
}
