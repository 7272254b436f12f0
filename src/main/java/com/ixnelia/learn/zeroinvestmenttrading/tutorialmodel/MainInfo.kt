package com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel

import com.google.gson.annotations.SerializedName

/**
 * Nine topic lists, each tagged through SerializedName with its capitalised name; every list defaults to
 * empty, so a no-argument instance holds no null lists.
 */
data class MainInfo(
    @field:SerializedName("One")
    var one: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Two")
    var two: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Three")
    var three: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Four")
    var four: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Five")
    var five: ArrayList<TopicDesc> = arrayListOf(),


    @field:SerializedName("Six")
    var six: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Seven")
    var seven: ArrayList<TopicDesc> = arrayListOf(),

    @field:SerializedName("Eight")
    var eight: ArrayList<TopicDesc> = arrayListOf(),


    @field:SerializedName("Nine")
    var nine: ArrayList<TopicDesc> = arrayListOf()
)
