/*
 * Character span that sets underline and strikethrough on the text paint from its two flags.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThru;

    public UnderlineStrikeStyle(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThru = z2;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint) {
        // Both flags are written every time, so false turns off a decoration already set on the
        // paint.
        textpaint.setUnderlineText(underline);
        textpaint.setStrikeThruText(strikeThru);
    }
}
