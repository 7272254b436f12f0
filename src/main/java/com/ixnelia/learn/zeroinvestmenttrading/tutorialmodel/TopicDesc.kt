package com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel

/** One subtopic of a learning topic: the title its row shows and the text its page shows. */
data class TopicDesc(
    var title: String = "",
    var text: String = ""
)
