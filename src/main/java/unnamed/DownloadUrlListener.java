package unnamed;

import android.webkit.DownloadListener;

public final class DownloadUrlListener implements DownloadListener {

    public DownloadUrlListener(Callback1 function) {
        this.handler = function;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Callback1 function = this.handler;
        // Without a handler, downloads are ignored. Only the url is forwarded.
        if (function != null) {
            // Throws NullPointerException on a null url before the handler runs.
            url.getClass();
            function.invoke(url);
        }
    }

    public final Callback1 handler;
}
