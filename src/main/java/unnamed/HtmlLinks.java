/*
 * Turns an HTML string into a SpannableString where both the HTML's own anchor links and the plain
 * URLs that Linkify finds in its text can be clicked.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

/** A label's HTML as text with its links working (moved from TextSupport, out of the build). */
public final class HtmlLinks {
    private HtmlLinks() {
    }

    public static final SpannableString linkifyHtml(String input) {
        // A null input throws NullPointerException here, before any parsing.
        input.getClass();
        Spanned urlSpans = Html.fromHtml(input, Html.FROM_HTML_MODE_COMPACT);
        URLSpan[] spans = urlSpans.getSpans(0, urlSpans.length(), URLSpan.class);
        spans.getClass();
        SpannableString spannableString = new SpannableString(urlSpans);
        // Linkify.addLinks removes the URLSpans already on the text, so the loop below puts the
        // HTML's links back at their original ranges.
        Linkify.addLinks(spannableString, 15);
        for (URLSpan spanString : spans) {
            spannableString.setSpan(spanString, urlSpans.getSpanStart(spanString), urlSpans.getSpanEnd(spanString), 0);
        }
        return spannableString;
    }
}
