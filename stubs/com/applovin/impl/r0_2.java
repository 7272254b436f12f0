/* Stand-in for an AppLovin internal (AppLovin is not served here); a type only, as the bundled fragment uses it. */
package com.applovin.impl;

public class r0_2 {
}
