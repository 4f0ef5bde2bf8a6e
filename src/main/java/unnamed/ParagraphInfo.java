/*
 * Records where one paragraph sits inside a larger text: its character range, its line range and
 * its vertical extent from top to bottom. relativeIndex turns an index in the whole text into one
 * local to the paragraph. Equality covers all seven fields, comparing the paragraph by identity
 * and the floats with Float.compare.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    /**
     * startIndex and endIndex bound this paragraph's characters within the whole text, and
     * relativeIndex limits indexes to that range.
     */
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {

        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Bounds the index against start and end with RangeUtils.clamp, then subtracts start, so the
     * result counts from the paragraph's first character. Example: start 10, end 20, index 15
     * gives 5.
     */
    public final int relativeIndex (int index) {
        return RangeUtils.clamp(index, this.startIndex, this.endIndex) - this.startIndex;
    }

    public boolean equals (Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParagraphInfo)) {
            return false;
        } else {
            ParagraphInfo it = (ParagraphInfo)other;
            // The paragraph is compared by reference, not with equals.
            if (!(this.paragraph == it.paragraph)) {
                return false;
            } else if (this.startIndex != it.startIndex) {
                return false;
            } else if (this.endIndex != it.endIndex) {
                return false;
            } else if (this.startLineIndex != it.startLineIndex) {
                return false;
            } else if (this.endLineIndex != it.endLineIndex) {
                return false;
            } else if (Float.compare(this.top, it.top) != 0) {
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // plain == would not.
                return false;
            } else {
                return Float.compare(this.bottom, it.bottom) == 0;
            }
        }
    }

    public int hashCode() {
        // paragraph must be non-null, or hashing throws. The fields are folded in declaration
        // order with multiplier 31, and the bottom hash is added last without a further multiply.
        int result = this.paragraph.hashCode() * 31;
        result = Hashes.combine(this.startIndex, result, 31);
        result = Hashes.combine(this.endIndex, result, 31);
        result = Hashes.combine(this.startLineIndex, result, 31);
        result = Hashes.combine(this.endLineIndex, result, 31);
        result = HashUtils.combine(result, this.top, 31);
        return result + Float.hashCode(this.bottom);
    }

    public String toString() {
        // Builds text of the form ParagraphInfo(paragraph=..., ..., bottom=...). The bottom value
        // and the closing parenthesis are passed to HashUtils.finish to complete it.
        return HashUtils.finish(
                new StringBuilder().append("ParagraphInfo(paragraph=").append(this.paragraph)
                        .append(", startIndex=").append(this.startIndex).append(", endIndex=")
                        .append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex)
                        .append(", endLineIndex=").append(this.endLineIndex).append(", top=")
                        .append(this.top).append(", bottom="), this.bottom, ')');
    }
}
