/*
 * Shows the game page in a WebView with JavaScript on. The H5Box bridge is attached before the
 * game URL, read from resources, is loaded.
 */
package com.nortetix.ghost.bt;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        new H5Box(this, webView);
        setContentView(webView);
        webView.loadUrl(getString(R.string.game_url));
    }
}
