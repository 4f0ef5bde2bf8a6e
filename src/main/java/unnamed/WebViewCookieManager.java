/*
 * Bridges cookies between java.net's CookieManager, OkHttp's CookieJar and the Android WebView
 * cookie store. For requests, it reads the WebView cookie string for the URL and splits it into
 * separate OkHttp cookies. For responses, it turns OkHttp cookies into Set-Cookie strings, records
 * them in the base manager and writes each one into the WebView store. Load and save failures are
 * logged, not thrown.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class WebViewCookieManager extends CookieManager implements CookieJar {
    public final android.webkit.CookieManager webCookieManager;

    public WebViewCookieManager(android.webkit.CookieManager manager) {
        this.webCookieManager = manager;
    }

    @Override
    public final Map get(URI uri, Map map) throws IOException {
        // With a null URI or header map, the base CookieManager answers instead of the WebView
        // store.
        if (uri == null || map == null) {
            Map<String, List<String>> defaults = super.get(uri, map);
            defaults.getClass();
            return defaults;
        }
        String url = uri.toString();
        url.getClass();
        // The given request headers are ignored; the result holds only a Cookie entry from the
        // WebView string, or is empty when there is no cookie or no manager.
        HashMap headers = new HashMap();
        android.webkit.CookieManager manager = this.webCookieManager;
        String cookie = null;
        if (manager != null) {
            cookie = manager.getCookie(url);
        }
        if (cookie != null) {
            List list = (List) headers.put("Cookie", java.util.Collections.singletonList(cookie));
        }
        return headers;
    }

    @Override
    public final CookieStore getCookieStore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveFromResponse(HttpUrl request, List list) {
        request.getClass();
        try {
            URI uri = request.uri();
            List<String> values = new ArrayList<>(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                values.add(((Cookie) it.next()).toString());
            }
            put(uri, java.util.Collections.singletonMap("Set-Cookie", values));
        } catch (Exception e) {
            Log.e("WebCookieManager", "Failed to save cookies from response", e);
        }
    }

    @Override
    public final void put(URI uri, Map map) throws IOException {
        // The base manager is updated before any value is copied into the WebView store.
        super.put(uri, map);
        if (uri == null || map == null) {
            return;
        }
        String url = uri.toString();
        url.getClass();
        for (String key : (Set<String>) map.keySet()) {
            // Only the exact key Set-Cookie is forwarded; the comparison is case-sensitive.
            if (!java.util.Objects.equals(key, "Set-Cookie")) {
                continue;
            }
            List<String> list = (List) map.get(key);
            if (list == null) {
                // A null value list ends processing of the whole map, not just this key.
                return;
            }
            for (String line : list) {
                android.webkit.CookieManager manager = this.webCookieManager;
                if (manager != null) {
                    manager.setCookie(url, line);
                }
            }
        }
    }

    @Override
    public final List loadForRequest(HttpUrl request) {
        request.getClass();
        List<Cookie> list = new ArrayList<>();
        try {
            for (List<String> headerValues : (Collection<List<String>>) this.get(request.uri(), new HashMap<>()).values()) {
                for (String headerValue : headerValues) {
                    // The WebView string holds every cookie for the URL, e.g. "a=1; b=2", so it is
                    // split on ';' and each part is parsed against the request URL; parts that do
                    // not parse are dropped.
                    for (String part : headerValue.split(";")) {
                        Cookie cookie = Cookie.parse(request, part);
                        if (cookie != null) {
                            list.add(cookie);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including an IOException from get, returns the cookies parsed so far
            // instead of an error.
            Log.e("WebCookieManager", "Failed to load cookies for request", e);
        }
        return list;
    }
}
