/* Stand-in for an ad SDK's web view holder under the name a bundled fragment uses (not served here): the web view it destroys. */
package app.runnables;

import android.webkit.WebView;

public class TaskHolder {
    public final WebView webView;

    public TaskHolder(WebView webView) {
        this.webView = webView;
    }
}
