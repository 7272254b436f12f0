/* Stand-in for Unity Ads' bridge WebView (Unity Ads is not served here); only the member a bundled fragment calls: it evaluates the script. */
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public static void a(WebView webView, String script, ValueCallback callback) {
        webView.evaluateJavascript(script, callback);
    }
}
