package com.ixnelia.learn.zeroinvestmenttrading.networkInformer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prediction.ActivityHolder
import connectivity.ConnectionCallback

/** Registered for connectivity changes; hands the screen's listener whether the device is online. */
class NetInformReceiver : BroadcastReceiver() {
    var listener: ConnectionCallback? = null

    override fun onReceive(context: Context, intent: Intent) {
        listener?.onConnectionChanged(ActivityHolder.isNetworkConnected(context))
    }
}
