package com.selsanex.ui.fragments.shared.webview;

/**
 * The fragment component injects WebViewFragment through this.
 */
public interface WebViewFragment_GeneratedInjector {
    void injectWebViewFragment(WebViewFragment fragment);
}
