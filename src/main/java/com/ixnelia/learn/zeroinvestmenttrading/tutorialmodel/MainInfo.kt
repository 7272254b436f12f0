package com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel

import p2.b_2

/**
 * Nine topic lists, each tagged through b_2 with its capitalised name; every list defaults to
 * empty, so a no-argument instance holds no null lists.
 */
data class MainInfo(
    @field:b_2("One")
    var one: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Two")
    var two: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Three")
    var three: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Four")
    var four: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Five")
    var five: ArrayList<TopicDesc> = arrayListOf(),


    @field:b_2("Six")
    var six: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Seven")
    var seven: ArrayList<TopicDesc> = arrayListOf(),

    @field:b_2("Eight")
    var eight: ArrayList<TopicDesc> = arrayListOf(),


    @field:b_2("Nine")
    var nine: ArrayList<TopicDesc> = arrayListOf()
)
