/* Stand-in for AppLovin MAX's MaxAdReviewListener (AppLovin is not served here); a type only, as the bundled fragment uses it. */
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
