/* Stand-in for Firebase Messaging's EnhancedIntentService under the obfuscated name a bundled fragment uses (Firebase is not served
 * here); only the member it calls, with a plain body. */
package f2;

import android.content.Intent;

public class h_2 {
    public void b(Intent intent) {
    }
}
