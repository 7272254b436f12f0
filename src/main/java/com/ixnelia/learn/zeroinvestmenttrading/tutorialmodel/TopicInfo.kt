package com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel

/** A learning topic: its icon, its title and its subtopics; passed between screens as JSON. */
data class TopicInfo(
    var img: Int = 0,
    var category: String = "",
    var myList: ArrayList<TopicDesc> = arrayListOf()
)
