/*
 * Loads typefaces from a font provider synchronously, with an in-memory cache. buildFontKey makes
 * a cache id from each request's id and the style. fetchFont looks up that id and, on a miss,
 * queries the provider. It turns the provider status and the per-font codes into one result code
 * and builds a Typeface from the font info. When several families come back on API 29 or newer it
 * builds with fallback. A successful result is cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceFetcher {
    /**
     * Typeface cache that fetchFont reads and writes under the caller's cache id.
     */
    public static final LruCacheMap typefaceCache = new LruCacheMap(16);
    /**
     * Zero core threads, at most one worker, and a 10-second keep-alive; the deque is unbounded,
     * so extra tasks wait in the queue instead of being rejected.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new WorkerThreadFactory(3));
    public final static Object lock = new Object();
    public static final SmallArrayMap dispatcher = new SmallArrayMap(0);

    static {
        // Core threads may also time out after the keep-alive period.
        TypefaceFetcher.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Joins one "id-style" entry per request, separated by semicolons; for example, ids a and b at
     * style 1 give "a-1;b-1", and an empty list gives an empty string.
     */
    public static String buildFontKey(List<FontRequest> list, int style) {
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        while (index < list.size()) {
            stringBuilder.append(list.get(index).id);
            stringBuilder.append("-");
            stringBuilder.append(style);
            String separator = ";";
            if (index < list.size() - 1) {
                stringBuilder.append(separator);
            }
            index += 1;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns a TypefaceResult holding either a Typeface or a nonzero code. The code is -1 when
     * the provider package is not found, -2 when the provider reports status 1, 1 when the first
     * family has no fonts, a positive per-font code, or -3 for every other failure.
     */
    public static TypefaceResult fetchFont(String cacheId, Context context, List<FontRequest> list, int style) {
        LruCacheMap cache = typefaceCache;
        // Trace sections must pair; the outer finally ends this one on every return, including the
        // early cache hit.
        Trace.beginSection(TraceLabels.sectionLabel("getFontSync"));
        try {
            // A cache hit skips the provider query entirely.
            Typeface typeface = (Typeface) cache.get(cacheId);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }
            FontFamilyResult familyResult;
            try {
                familyResult = FontProvider.getFontFamilyResult(context, list);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                return new TypefaceResult(-1);
            }
            List fontInfos = familyResult.fonts;
            int status = familyResult.statusCode;
            // Success is 0; a failing font gives its own positive code, or -3 when negative.
            int resultCode;
            if (status == 0) {
                // Only the first family's fonts decide the result code, even when several families
                // are returned.
                FontInfo[] fonts = (FontInfo[]) fontInfos.get(0);
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    for (FontInfo font : fonts) {
                        int fontResult = font.resultCode;
                        if (fontResult != 0) {
                            // The first nonzero code decides: fonts with codes 0, 3 and 0 give 3,
                            // while a first nonzero code of -5 gives -3; later fonts are not
                            // checked.
                            resultCode = fontResult < 0 ? -3 : fontResult;
                            break;
                        }
                    }
                } else {
                    // A null or empty first family gives code 1.
                    resultCode = 1;
                }
            } else if (status == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface created;
            // The fallback builder is used only when there is more than one family and the API
            // level is 29 or newer; otherwise only the first family is used.
            if (fontInfos.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatImpl impl = TypefaceCompat.impl;
                Trace.beginSection(TraceLabels.sectionLabel("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    created = TypefaceCompat.impl.createFromFontInfoWithFallback(context, fontInfos, style);
                }
                finally {
                    // Each inner section ends in a finally block, so an exception during creation
                    // still closes it before the outer section closes.
                    Trace.endSection();
                }
            } else {
                FontInfo[] fonts = (FontInfo[]) fontInfos.get(0);
                TypefaceCompatImpl impl = TypefaceCompat.impl;
                Trace.beginSection(TraceLabels.sectionLabel("TypefaceCompat.createFromFontInfo"));
                try {
                    created = TypefaceCompat.impl.createFromFontInfo(context, fonts, style);
                }
                finally {
                    Trace.endSection();
                }
            }
            // A null Typeface from creation gives -3 and nothing is cached, so the next call
            // queries the provider again.
            if (created != null) {
                cache.put(cacheId, created);
                return new TypefaceResult(created);
            }
            return new TypefaceResult(-3);
        }
        finally {
            Trace.endSection();
        }
    }
}
