/* Stand-in for the User Messaging Platform ConsentForm (not served here); a type only, as the dispatch class uses it. */
package com.google.android.ump;

public interface ConsentForm {
}
