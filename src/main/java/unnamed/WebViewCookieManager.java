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

public final class WebViewCookieManager extends CookieManager implements CookieStorage {
    public final android.webkit.CookieManager webCookieManager;

    public WebViewCookieManager(android.webkit.CookieManager manager) {
        this.webCookieManager = manager;
    }

    @Override
    public final Map get(URI uri, Map map) throws IOException {
        if (uri == null || map == null) {
            Map<String, List<String>> defaults = super.get(uri, map);
            defaults.getClass();
            return defaults;
        }
        String url = uri.toString();
        url.getClass();
        HashMap headers = new HashMap();
        android.webkit.CookieManager manager = this.webCookieManager;
        String cookie = null;
        if (manager != null) {
            cookie = manager.getCookie(url);
        }
        if (cookie != null) {
            List list = (List) headers.put("Cookie", CollectionUtil.listOf(cookie));
        }
        return headers;
    }

    @Override
    public final CookieStore getCookieStore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveFromResponse(RequestUrl request, List list) {
        request.getClass();
        try {
            URI uri = request.toUri();
            List<String> values = new ArrayList<>(vy0.o(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                values.add(((ParsedCookie) it.next()).toString());
            }
            put(uri, aj4.d(new jd5("Set-Cookie", values)));
        } catch (Exception e) {
            Log.e("WebCookieManager", "Failed to save cookies from response", e);
        }
    }

    @Override
    public final void put(URI uri, Map map) throws IOException {
        super.put(uri, map);
        if (uri == null || map == null) {
            return;
        }
        String url = uri.toString();
        url.getClass();
        for (String key : (Set<String>) map.keySet()) {
            if (!ArgumentChecks.areEqual(key, "Set-Cookie")) {
                continue;
            }
            List<String> list = (List) map.get(key);
            if (list == null) {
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
    public final List loadForRequest(RequestUrl request) {
        request.getClass();
        List<ParsedCookie> list = new ArrayList<>();
        try {
            for (List<String> headerValues : (Collection<List<String>>) this.get(request.toUri(), new HashMap<>()).values()) {
                for (String headerValue : headerValues) {
                    for (String part : (List<String>) j87.O(headerValue, new String[]{";"}, 6)) {
                        Pattern pattern = ParsedCookie.pattern;
                        ParsedCookie cookie = CookieParser.parse(request, part);
                        if (cookie != null) {
                            list.add(cookie);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("WebCookieManager", "Failed to load cookies for request", e);
        }
        return list;
    }
}
