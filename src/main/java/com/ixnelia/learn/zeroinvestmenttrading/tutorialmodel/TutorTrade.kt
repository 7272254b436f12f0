/*
 * Carries seven nullable values, each defaulting to null, so every field may be omitted;
 * data-class equality compares all seven.
 */
package com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel

data class TutorTrade(
    val id: Int? = null,
    val stockName: String? = null,
    val companyName: String? = null,
    val price: Int? = null,
    val stockImg: Int? = null,
    val profitability: Int? = null,
    val lossbility: Int? = null
)
