package com.ixnelia.learn.zeroinvestmenttrading.adsutil

import android.app.Activity
import android.util.Log
import app.dispatch.DispatchAdapter
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** The user's consent to personalised ads, asked through the consent form when it is required. */
class GDPR {
    companion object {
        private var consentInformation: ConsentInformation? = null

        /** Refreshes the consent status; when a form is available, loads it (DispatchAdapter shows it). */
        fun updateConsentStatus(activity: Activity) {
            val information = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation = information
            information.requestConsentInfoUpdate(
                activity,
                ConsentRequestParameters.Builder().build(),
                { if (information.isConsentFormAvailable) loadConsentForm(activity) },
                { error -> Log.d("GDPR", "Consent info update failed: " + error.message) }
            )
        }

        private fun loadConsentForm(activity: Activity) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                DispatchAdapter(activity, 0),
                { error -> Log.d("GDPR", "Consent form load failed: " + error.message) }
            )
        }

        /** Shows the loaded form while consent is required; once answered, the status is refreshed. */
        fun showConsentForm(activity: Activity, consentForm: ConsentForm) {
            if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(activity) { loadConsentForm(activity) }
            }
        }
    }
}
