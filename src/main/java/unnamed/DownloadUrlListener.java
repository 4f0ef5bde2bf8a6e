/*
 * Passes WebView download starts to a Kotlin function. The function receives only the URL, and the
 * user agent, content disposition, MIME type and length are dropped. With no function, downloads
 * are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.webkit.DownloadListener;

public final class DownloadUrlListener implements DownloadListener {

    public DownloadUrlListener(Function1 function) {
        this.handler = function;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Function1 function = this.handler;
        if (function != null) {
            // Throws NullPointerException for a null URL before the handler sees it.
            url.getClass();
            function.invoke(url);
        }
    }

    public final Function1 handler;
}
