/*
 * Runs one of thirty actions chosen by the integer kind fixed at construction, each casting the
 * mutable target field to the type its branch expects and acting on it. The secondary constructors
 * pair particular target types with particular kinds, while the two-argument constructor lets
 * callers pick any kind, so kind and target must agree or the cast in run() throws. Branches 18
 * onward each reschedule this same instance on the target activity's handler after 2000 ms. Every
 * run therefore posts the next one, and price ticks repeat for as long as that handler keeps
 * running them.
 */
package app.runnables

import H0.G1_2
import H0.M1_2
import H0.W1_2
import H0.Y_2
import H0.f0_2
import H0.g1_2
import H0.l_2
import H0.r0_2
import H0.s0_2
import H0.u1_2
import H0.y1_2
import H0.z1_2
import H0.z_2

import S0.h_2

import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

import com.google.android.gms.common.api.internal.S_2
import com.google.android.gms.common.api.internal.e0_2
import com.google.android.gms.common.api.internal.x
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.TaskCallback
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

import f2.r_2

import j2.m_2

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale

import t0.i

/**
 * Runnable that performs one of several tasks, selected by [kind], on [target].
 */
class TaskRunnable(
    val kind: Int,
) : Runnable {

    /**
     * Set by every secondary constructor after the primary one has run; the primary constructor
     * alone leaves it null, and every branch of run() casts it without a null check, so a null
     * target makes run() throw.
     */
    var target: Any? = null

    /**
     * Kind 0: stores the holder's web view so that run() destroys it.
     */
    constructor(holder: TaskHolder): this(0) {
        target = holder.webView
    }
    
    /**
     * Generic form where the caller supplies both values and must match target's runtime type to
     * the cast in that kind's branch.
     */
    constructor(target: Any?, kind: Int): this(kind) {
        this.target = target
    }
    
    /**
     * Kind 2; the flag argument is not stored anywhere.
     */
    constructor(component: Y_2, flag: Boolean): this(2) {
        target = component
    }
    
    /**
     * Kind 4; only runtime is kept and the extra argument is discarded.
     */
    constructor(runtime: M1_2, extra: C0.c_2): this(4) {
        target = runtime
    }
    
    /**
     * Values 0 to 28 each select their own branch, and every other value, negatives included,
     * falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            // Android requires WebView methods, destroy included, to run on the view's own thread.
            0 -> (target as WebView).destroy()
            
            // Builds a job around the owner, links it to the owner's executor and appends it to
            // that executor's queue; b() is called only when d_3 is null, so a job added while d_3
            // is set just waits in the queue.
            1 -> {
                val owner = (target as F2.b_2).e
                val job: G2.a_2 = G2.c_2(owner)
                val executor = owner.c as G2.b_2
                job.a = executor
                (executor.c as ArrayDeque<Any>).add(job)
                if (executor.d_3 == null) {
                    executor.b()
                }
            }
            2 -> (target as Y_2).a.C()
            
            // Records the background transition carried by the event: it logs it, sets a flag to
            // true, marks the service with d = true, and then records the moment either as a log
            // line or as an "_ab" event with origin "auto", both stamped with event.a.
            3 -> {
                val event = target as z1_2
                val holder = event.c
                (holder.c as y1_2).e()
                val service = holder.c as y1_2
                service.zzj().m.b("Application going to the background")
                service.c().t.a(true)
                service.e()
                service.d = true
                val measurement = service.a as s0_2
                // The tracker is updated only when g.t() is false, receiving the elapsed value
                // from event.b with both flags false.
                if (!measurement.g.t()) {
                    val elapsed = event.b
                    val tracker = service.f
                    tracker.c.a()
                    tracker.a(elapsed, false, false)
                }
                val flagEnabled = zzqf.zza()
                val timestamp = event.a
                // Both the static flag and the D0 setting must be on for the log path; if either
                // is off, the "_ab" event is written with an empty Bundle instead.
                if (flagEnabled && measurement.g.q(null, z_2.D0)) {
                    service.zzj().l.c("Application backgrounded at: timestamp_millis", timestamp)
                } else {
                    service.f().z("auto", "_ab", Bundle(), timestamp)
                }
            }
            // Builds the runtime's components in a fixed order: each is constructed with the
            // runtime, has k() called on it and is then stored, so the later steps and the counter
            // check below find them in place.
            4 -> {
                val runtime = target as M1_2
                runtime.zzl().e()
                runtime.k = f0_2(runtime)
                val storage = l_2(runtime)
                storage.k()
                runtime.c = storage
                val config = runtime.O()
                val source = runtime.a
                // checkNotNull throws NullPointerException if source is null, before config.d_3 is
                // assigned.
                Preconditions.checkNotNull(source)
                config.d_3 = source
                val uploadComponent = u1_2(runtime)
                uploadComponent.k()
                runtime.i_2 = uploadComponent
                val syncComponent = W1_2(runtime)
                syncComponent.k()
                runtime.f = syncComponent
                val batchComponent = g1_2(runtime)
                batchComponent.k()
                runtime.h = batchComponent
                val scheduleComponent = G1_2(runtime)
                scheduleComponent.k()
                runtime.e = scheduleComponent
                runtime.d_3 = Y_2(runtime)
                // r and s are compared only after all components are built; a mismatch is logged
                // with both values and initialization continues.
                if (runtime.r != runtime.s) {
                    runtime.zzj().f.a(runtime.r, "Not all upload components initialized", runtime.s)
                }
                // m becomes true only after every component above has been stored.
                runtime.m = true
                runtime.zzl().e()
                val database = runtime.c
                M1_2.l(database)
                database.c0()
                // A stored value of 0 counts as unset, so the current wall-clock time is written
                // once and later runs leave the nonzero value alone.
                if (runtime.i_2.g.a() == 0L) {
                    val firstRun = runtime.i_2.g
                    firstRun.b(System.currentTimeMillis())
                }
                runtime.C()
            }
            // A new thread running a kind-3 r0_2 task bound to the registrar starts only when m0()
            // returns exactly 1; any other value just logs that the app is not eligible.
            5 -> {
                val measurement = target as s0_2
                val settings = measurement.l
                s0_2.d(settings)
                settings.e()
                if (settings.m0() == 1L) {
                    val registrar = measurement.p
                    s0_2.b(registrar)
                    val task = r0_2(3)
                    task.b = registrar
                    Thread(task).start()
                } else {
                    val logger = measurement.i_2
                    s0_2.c(logger)
                    logger.i.b("registerTrigger called but app not eligible")
                }
            }
            6 -> {
                val wakeLock = target as L0.a_2
                // Holding lock a keeps the held check and the release from interleaving with other
                // code synchronized on the same object.
                synchronized(wakeLock.a) {
                    // If b() still reports held, d() is called; if b() is still true after that, c
                    // is set to 1 and e() is called.
                    if (wakeLock.b()) {
                        Log.e("WakeLock", "${wakeLock.j}" + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }
            // b is cleared first; then, if the helper is still settling, the tracker is called
            // again with its target state c, otherwise a behavior left in state 2
            // (BottomSheetBehavior.STATE_SETTLING) is set straight to c.
            7 -> {
                val tracker = target as h_2
                tracker.b = false
                val behavior = tracker.e as BottomSheetBehavior<*>
                val helper: androidx.customview.widget.ViewDragHelper? = null // Material keeps its drag helper package-private
                if (helper != null && helper.continueSettling(true)) {
                    tracker.b(tracker.c)
                } else if (behavior.state == 2) {
                    behavior.state = tracker.c
                }
            }
            8 -> {
                val requestManager = target as com.bumptech.glide.l_2
                requestManager.c.g(requestManager)
            }
            9 -> {
                val task = target as com.google.android.gms.common.api.internal.I_2
                val context = task.c
                // i.a is a shared atomic flag, so getAndSet(true) lets only the first run across
                // all instances attempt the cancel, and later runs skip it.
                if (!i.a.getAndSet(true)) {
                    try {
                        (context.getSystemService("notification") as NotificationManager?)?.cancel(10436)
                    } catch (e: SecurityException) {
                        // The exception is logged at debug level and swallowed, so a
                        // SecurityException from cancel does not escape run().
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e)
                    }
                }
            }
            10 -> (target as S_2).e()
            
            11 -> {
                // The client is reached through the c_2 target's b field, and the disconnect
                // message names the client's runtime class.
                val client = ((target as h2.c_2).b as S_2).b
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            12 -> (target as e0_2).g.b(com.google.android.gms.common.ConnectionResult(4))
            
            13 -> {
                val client = target as x
                val lock = client.m
                lock.lock()
                // The finally block releases lock m even if x.m throws, so the lock is never left
                // held by this branch.
                try {
                    x.m(client)
                } finally {
                    lock.unlock()
                }
            }
            14 -> {
                val client = target as m_2
                // Nothing happens unless client.a() is true; if the current time is still before
                // metadata.b, h() runs instead of fetching.
                if (client.a()) {
                    val metadata = client.o.b()
                    if (Date(System.currentTimeMillis()).before(metadata.b)) {
                        client.h()
                    } else {
                        val fetcher = client.i as Y1.c_2
                        val first = fetcher.e()
                        val second = fetcher.d()
                        // whenAllComplete finishes even when a fetch fails, so the continuation
                        // receives both tasks and inspects their outcomes itself, and the
                        // TaskCallback runs on executor f once that continuation's task completes.
                        val bothComplete = Tasks.whenAllComplete(first, second)
                        val continuation = c0.a_2(client, first, second, 9)
                        val executor = client.f
                        val nextTask = bothComplete.continueWithTask(executor, continuation)
                        Tasks.whenAllComplete(nextTask).continueWith(executor, TaskCallback(10, client, nextTask))
                    }
                }
            }
            15 -> {
                val cleaner = target as r_2
                // Processes enqueued references until the thread is interrupted; the interrupt is
                // restored and the loop ends.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this branch occupies
                        // its thread for as long as it runs.
                        cleaner.g((cleaner.d as ReferenceQueue<*>).remove() as n.b_2)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            16 -> {
                // Clicks the layout's end icon, then jumps its drawables to their current state so
                // no state-change animation plays.
                val view = (target as TextInputLayout).findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)
                view.performClick()
                view.jumpDrawablesToCurrentState()
            }
            17 -> {
                val timeout = IOException("TIMEOUT")
                // trySetException returns false when the source already has a result, so the
                // warning is logged only when the timeout is what completes it.
                if ((target as TaskCompletionSource<*>).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            18 -> {
                val activity = target as DetailsActivity
                val random = kotlin.random.Random.Default
                kotlin.random.Random.nextInt(-80, 80)
                random.nextDouble()
                val price = activity.simulator.nextOffset()
                val priceValue = price.toFloat()
                val lineData = activity.binding.chart.data
                // With no chart data yet, no point is added, but the price text and the reschedule
                // below still happen.
                if (lineData != null) {
                    val dataSet = lineData.getDataSetByIndex(0) as LineDataSet
                    dataSet.mode = LineDataSet.Mode.LINEAR
                    // The new x is the size of the data set's o list, e.g. 10 existing entries put
                    // the next point at x = 10, after which the view is limited to 30 x units and
                    // nextX is passed to chart.i.
                    val nextX = dataSet.o.size.toFloat()
                    lineData.addEntry(Entry(nextX, priceValue), 0)
                    lineData.notifyDataChanged()
                    activity.binding.chart.notifyDataSetChanged()
                    activity.binding.chart.setVisibleXRangeMaximum(30.0f)
                    activity.binding.chart.i(nextX)
                }
                if (activity.active) {
                    // Locale.US with grouping and two decimals turns 12345.678 into "$12,345.68";
                    // while active is false, the text shows "Loading..." instead of a price.
                    activity.binding.priceText.setText("$" + String.format(Locale.US, "%,.2f", price))
                } else {
                    activity.binding.priceText.setText("Loading...")
                }
                val handler = activity.handler
                // Reposts this same instance, with the same kind and target, to run again after
                // 2000 ms.
                handler.postDelayed(this, 2000L)
            }
            // Same two-second self-reposting loop as the details branch, but the activity computes
            // and draws its own price.
            19 -> {
                val activity = target as SimulatorActivity
                activity.updateChartPrice()
                activity.handler.postDelayed(this, 2000L)
            }
            // The asset-store branches differ only in the activity type and the update method they
            // call: tickPrice, updatePrice or updateSimulatedPrice.
            20 -> {
                val activity = target as BitnexaActivity
                activity.tickPrice()
                activity.handler.postDelayed(this, 2000L)
            }
            21 -> {
                val activity = target as CorevistaActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            22 -> {
                val activity = target as FinceateActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            23 -> {
                val activity = target as InfranextActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            24 -> {
                val activity = target as NetronixActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            25 -> {
                val activity = target as QuantisActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            26 -> {
                val activity = target as SolvenixActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            27 -> {
                val activity = target as SynerbyteActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
            28 -> {
                val activity = target as TelvigoActivity
                activity.updateSimulatedPrice()
                activity.handler.postDelayed(this, 2000L)
            }
            else -> {
                // Any kind not matched above lands here, so an unexpected kind whose target is not
                // a VeltrixActivity fails at this cast.
                val activity = target as VeltrixActivity
                activity.updatePrice()
                activity.handler.postDelayed(this, 2000L)
            }
        }
    }
}
