/*
 * Adds the locale from a LocaleProvider to a link's query under the name "locale", as the locale's
 * language tag. The link is parsed and its query rebuilt name by name, so an existing locale value
 * is overwritten in its place and the other parameters keep their order. With no locale known, the
 * link is returned unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** The web pages' links get the library's locale as a query parameter (moved out of TextSupport, which is still out). */
public final class LocaleParams {
    /**
     * Example with a locale of en-CA: "page?x=1&locale=fr" becomes "page?x=1&locale=en-CA", and
     * "page" becomes "page?locale=en-CA".
     */
    public static final String appendLocaleParam(String str, LocaleProvider localeProvider) {
        localeProvider.getClass();
        Locale locale = localeProvider.getLocale();
        String tag = locale != null ? locale.toLanguageTag() : null;
        if (tag != null) {
            HashMap params = MapsKt.hashMapOf(new Pair("locale", tag));
            Uri uri = Uri.parse(str);
            Set entrySet = params.entrySet();
            entrySet.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                uri.getClass();
                Object key = entry.getKey();
                key.getClass();
                String paramName = (String) key;
                Object value = entry.getValue();
                value.getClass();
                String paramValue = (String) value;
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                Uri.Builder builder = uri.buildUpon().clearQuery();
                boolean replaced = false;
                // Rebuild the query, replacing an existing value for the same name
                for (String name : queryParameterNames) {
                    String newValue;
                    if (Intrinsics.areEqual(name, paramName)) {
                        replaced = true;
                        newValue = paramValue;
                    } else {
                        // The names come as a set and each gets its first value, so a name
                        // repeated in the query keeps only its first value.
                        newValue = uri.getQueryParameter(name);
                    }
                    builder.appendQueryParameter(name, newValue);
                }
                // A name not already in the query is added at its end.
                if (!replaced) {
                    builder = builder.appendQueryParameter(paramName, paramValue);
                }
                uri = builder.build();
                uri.getClass();
            }
            String string = uri.toString();
            string.getClass();
            return string;
        }
        return str;
    }
}
