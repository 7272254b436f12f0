/*
 * Builds the payment-details screen in onCreate. It inflates the binding, picks the bank form or
 * the single PayPal field by the pay option, and shows any saved entry from preferences. It then
 * hands the submit, back and remove controls to AddDetailsClickListener with kinds 0, 1 and 2.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.databinding.AddDetailsActivityBinding
import app.prediction.ActivityHolder
import app.prediction.AddDetailsClickListener
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config

/**
 * Payment details: the bank form when the splash's pay option is 1, else the PayPal id; a saved
 * entry shows above the form until it is removed.
 */
class AddDetailsActivity : ActivityHolder() {
    lateinit var binding: AddDetailsActivityBinding
    lateinit var editor: SharedPreferences.Editor

    companion object {
        /**
         * Lets outside code reach the platform's back handling through the private wrapper below,
         * since super.onBackPressed can only be called from inside the class.
         */
        @JvmStatic
        fun callSuperOnBackPressed(activity: AddDetailsActivity) {
            activity.superOnBackPressed()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHolder.applyWindowInsets(this, binding.root, 5)
        editor = getSharedPrefs().edit()
        if (Config.IS_PAY_OPTION != 1) {
            binding.formLayout.visibility = View.GONE
            binding.alternateInput.visibility = View.VISIBLE
        }
        // The flag and the text are stored separately; with the flag set but no ppInfo, the entry
        // shows as empty text.
        if (getSharedPrefs().getBoolean("isPpDetailsAdd", false)) {
            binding.addedInfoTitle.visibility = View.VISIBLE
            binding.addedInfoLayout.visibility = View.VISIBLE
            binding.addedInfoText.text = getSharedPrefs().getString("ppInfo", "")
        }
        binding.submitButton.setOnClickListener(AddDetailsClickListener(this, 0))
        binding.backButton.setOnClickListener(AddDetailsClickListener(this, 1))
        binding.removeButton.setOnClickListener(AddDetailsClickListener(this, 2))
    }
}
