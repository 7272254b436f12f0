/*
 * Inflates the info layout, decodes the subtopic from its JSON extra with Gson, and fills the
 * included toolbar's title and the body text; the toolbar's back button runs the normal back
 * handling.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities

import android.os.Bundle
import android.widget.TextView
import app.prediction.ActivityHolder
import com.google.gson.Gson
import com.ixnelia.learn.zeroinvestmenttrading.R
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicDesc
import include.IncludedBinding

/** Shows one subtopic, passed in as TopicDesc JSON under the "Title" extra: its title and its text. */
class InfoActivity : ActivityHolder() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_info, null, false)
        setContentView(root)
        ActivityHolder.applyWindowInsets(this, root, 5)
        val toolbar = IncludedBinding.bind(root.findViewById(R.id.toolbar_include))
        // Without the "Title" extra Gson returns null and reading its title fails, so callers must
        // pass it.
        val topicDesc = Gson().fromJson(intent.getStringExtra("Title"), TopicDesc::class.java)
        (toolbar.titleText as TextView).text = topicDesc.title
        root.findViewById<TextView>(R.id.info_text).text = topicDesc.text
        toolbar.backButton.setOnClickListener { onBackPressed() }
    }
}
