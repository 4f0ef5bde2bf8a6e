/*
 * Caches the layout of a piece of rich text so repeated measuring with unchanged inputs can reuse
 * earlier work. update and setDensity record what changed and drop the cached intrinsics and
 * result. layoutFor then reuses the cached result, rewraps the same paragraph with new
 * constraints, or builds a fresh TextIntrinsics and ParagraphLayout. createResult packages the
 * inputs, the paragraph and a constrained size into a LayoutResult. A density must be set before
 * layoutFor can produce a result, since both rebuilding and createResult require it to be
 * non-null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public TextAttributes fontFamilyResolver;
    /**
     * Packed key of density and font scale; UNSPECIFIED until a density is set, and used to spot a
     * repeated density.
     */
    public long lastDensity;
    /**
     * Two-bit event log: each event shifts left by two and ors in a code, 3 for layoutFor, 1 for a
     * density change, 2 for update and 0 for changed font attributes, so only the last 32 events
     * fit in the long.
     */
    public long history;
    public DensityProvider density;
    public TextIntrinsics textLayout;
    public LayoutResult textLayoutResult;
    public RichText text;
    public FontResolver textStyle;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int lineCount;
    public List placeholders;
    public Direction layoutDirection;
    public MinLinesHelper paragraph;

    public MultiParagraphLayoutCache(RichText annotatedString, TextAttributes fontFamilyResolver, FontResolver textStyle, int overflow,
                                     boolean softWrap, int maxLines, int lineCount, List placeholders) {
        this.text = annotatedString;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
        this.placeholders = placeholders;
        this.lastDensity = DensityKey.UNSPECIFIED;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    /**
     * Lays out the text for the given constraints and direction; returns false when the
     * cached result already has exactly these constraints.
     */
    public final boolean layoutFor(long constraints, Direction layoutDirection) {
        // Example: a history of 2 (0b10) becomes 11 (0b1011) after this call.
        this.history = this.history << 2 | 3L;
        // With more than one line requested, the paragraph helper is refreshed for this direction,
        // font resolver, density and style, and its result replaces the incoming constraints
        // before any cache check.
        if (this.lineCount > 1) {
            MinLinesHelper paragraph = this.paragraph;
            TextAttributes fontResolver = this.fontFamilyResolver;
            DensityProvider density = this.density;
            density.getClass();
            constraints = (this.paragraph = MinLinesHelpers.update(paragraph, layoutDirection, fontResolver, density, this.textStyle)).constrain(this.lineCount, constraints);
        }

        LayoutResult textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            ParagraphLayout multiParagraph = textLayoutResult.multiParagraph;
            LayoutInput prevLayout = textLayoutResult.input;
            // A cached result is reused only if its fonts are not stale and the direction matches,
            // and then either the constraints are equal or the widths match, the new max height
            // still fits the laid-out height and the paragraph stayed within its line limit.
            if (!multiParagraph.intrinsics.hasStaleFonts()) {
                Direction prevDirection = prevLayout.layoutDirection;
                long prevConstraints = prevLayout.constraints;
                if (layoutDirection == prevDirection && (
                        ConstraintsValue.areEqual(constraints, prevConstraints) ||
                                ConstraintsValue.getMinWidth(constraints) == ConstraintsValue.getMinWidth(prevConstraints)
                                        && ConstraintsValue.getMaxWidth(constraints) == ConstraintsValue.getMaxWidth(prevConstraints)
                                        && !(ConstraintsValue.getMaxHeight(constraints) < multiParagraph.height)
                                        && !multiParagraph.didExceedMaxLines)) {
                    LayoutResult cached = this.textLayoutResult;
                    cached.getClass();
                    // Equal constraints mean nothing changed, so false tells the caller no new
                    // layout was produced; otherwise the existing paragraph is rewrapped with the
                    // new constraints and true is returned.
                    if (ConstraintsValue.areEqual(constraints, cached.input.constraints)) {
                        return false;
                    }

                    LayoutResult current = this.textLayoutResult;
                    current.getClass();
                    this.textLayoutResult = this.createResult(layoutDirection, constraints, current.multiParagraph);
                    return true;
                }
            }
        }

        TextIntrinsics textLayout = this.textLayout;
        // Intrinsics are rebuilt only when absent, when the direction changed or when their fonts
        // are stale; a null placeholder list becomes the empty list.
        if (textLayout == null || layoutDirection != this.layoutDirection || textLayout.hasStaleFonts()) {
            this.layoutDirection = layoutDirection;
            RichText text = this.text;
            TextAttributes resolved = TextAttributesResolver.resolve(this.fontFamilyResolver, layoutDirection);
            DensityProvider density = this.density;
            density.getClass();
            FontResolver textStyle = this.textStyle;
            List placeholders = this.placeholders;
            List list = placeholders == null ? EmptyCollections.EMPTY_LIST : placeholders;
            textLayout = new TextIntrinsics(text, resolved, list, density, textStyle);
        }

        this.textLayout = textLayout;
        // The available width comes from the constraints, wrap and overflow settings and the
        // text's widest unwrapped line.
        long leftOverWidth = TextConstraints.finalConstraints(constraints, this.softWrap, this.overflow, textLayout.getMaxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        // Non-wrapping text with overflow modes 2, 4 or 5, or a non-positive limit, is laid out on one line
        int lines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
        this.textLayoutResult = this.createResult(layoutDirection, constraints, new ParagraphLayout(textLayout, leftOverWidth, lines, overflow));
        return true;
    }

    /**
     * The first density is stored without clearing anything. A non-null density with an unchanged
     * key is ignored. A null density, or one with a new density or font scale, logs code 1 and
     * drops cached layout.
     */
    public final void setDensity(DensityProvider density) {
        DensityProvider current = this.density;
        long key;
        if (density != null) {
            key = DensityKey.pack(density.getDensity(), density.getFontScale());
        } else {
            key = DensityKey.UNSPECIFIED;
        }

        if (current == null) {
            this.density = density;
            this.lastDensity = key;
            return;
        }
        if (density != null && this.lastDensity == key) {
            return;
        }
        this.density = density;
        this.lastDensity = key;
        this.history = this.history << 2 | 1L;
        this.textLayout = null;
        this.textLayoutResult = null;
    }

    public final LayoutResult createResult(Direction direction, long constraints, ParagraphLayout multiParagraph) {
        // The width is the smaller of the widest line and the paragraph width. Width and height
        // are each rounded up and packed high and low into one long, then fitted to the
        // constraints; for example 120.3 by 40.1 becomes 121 by 41.
        float minIntrinsicWidthAcrossScreen = Math.min(multiParagraph.intrinsics.getMaxIntrinsicWidth(), multiParagraph.width);
        List placeholders = this.placeholders;
        return new LayoutResult(
                new LayoutInput(this.text, this.fontFamilyResolver, placeholders == null ? EmptyCollections.EMPTY_LIST : placeholders,
                        this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), direction, this.textStyle, constraints),
                multiParagraph,
                ConstraintsMath.constrain(constraints,
                        (long) MathHelpers.ceilToInt(minIntrinsicWidthAcrossScreen) << 32 | MathHelpers.ceilToInt(multiParagraph.height) & 0xffffffffL));
    }

    public final void update(RichText text, TextAttributes fontFamilyResolver, FontResolver textStyle, int overflow, boolean softWrap, int maxLines,
                             int lineCount, List placeholders) {
        this.text = text;
        // The attributes are compared before the field is overwritten; a change logs code 0 before
        // the code 2 logged below.
        boolean sameAttributes = fontFamilyResolver.hasSameLayoutAttributes(this.fontFamilyResolver);
        this.fontFamilyResolver = fontFamilyResolver;
        if (!sameAttributes) {
            this.history <<= 2;
            this.textLayout = null;
            this.textLayoutResult = null;
        }

        this.textStyle = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
        this.placeholders = placeholders;
        // Every update logs code 2 and drops cached layout, even when nothing differs, so the next
        // layoutFor always rebuilds.
        this.history = this.history << 2 | 2L;
        this.textLayout = null;
        this.textLayoutResult = null;
    }

    @Override
    public final String toString() {
        // Shows only whether a result exists, the density key, the history value and the cached
        // constraints, or "null" when there is no result.
        StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        LayoutResult result = this.textLayoutResult;
        Object constraints = "null";
        StringBuilder builder1 = builder.append(result != null ? "<TextLayoutResult>" : "null").append(", lastDensity=")
                .append((Object) DensityKey.describe(this.lastDensity)).append(", history=").append(this.history).append(", constraints=");
        LayoutResult result1 = this.textLayoutResult;
        if (result1 != null) {
            LayoutInput textInput = result1.input;
            if (textInput != null) {
                constraints = new ConstraintsValue(textInput.constraints);
            }
        }
        return builder1.append(constraints).append(')').toString();
    }
}
