/*
 * Computes page-sized text ranges for accessibility navigation. The node's height in root
 * coordinates serves as the page height, and layoutResult maps offsets, lines and vertical
 * positions onto each other. computeIntArray spans from an offset to the end of the last line
 * within one page below it. computeIntArrayFor spans from the line start one page above up to the
 * offset. Both need node and layoutResult set first, and both return null when the text is empty
 * or the node's bounds throw IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;

public final class TextRangeNavigator extends TextSegmentIterator {
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;
    public AccessibilityNode node;

    public TextLayout layoutResult;

    public static TextRangeNavigator instance;


    /**
     * Returns the start of the line when its paragraph direction differs from the given one,
     * otherwise the index of the last character of the line.
     */
    public final int getLineBoundary(final int lineNumber, final ResolvedDirection direction) {
        final int line = this.layoutResult.getLineStart(lineNumber);

        if (this.layoutResult.getParagraphDirection(line) != direction) {
            return this.layoutResult.getLineStart(lineNumber);
        }
        final ParagraphGroup paragraphs = this.layoutResult.multiParagraph;
        paragraphs.requireLineIndexInRange(lineNumber);
        final ArrayList infoList = paragraphs.paragraphInfoList;
        final ParagraphEntry entry = (ParagraphEntry) infoList.get(ParagraphLookup.findByLineIndex(infoList, lineNumber));
        final PlatformParagraph paragraph = entry.paragraph;
        final int localLine = lineNumber - entry.startLineIndex;
        // The paragraph-local line end is shifted by the paragraph's startIndex and reduced by 1;
        // a local end of 12 in a paragraph starting at 40 gives 51.
        return paragraph.layout.getLineEnd(localLine) + entry.startIndex - 1;
    }

    @Override
    public final int[] computeIntArray(int offset) {
        // An offset at or past the end has no following page; negative offsets are clamped to 0
        // further down.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        final int pageHeight;
        try {
            final Bounds bounds = this.node.getBoundsInRoot();
            pageHeight = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException ex) {
            return null;
        }
        if (offset <= 0) {
            offset = 0;
        }
        final int lineNumber = this.layoutResult.getLineForOffset(offset);
        final float nextPageTop = this.layoutResult.getLineTop(lineNumber) + pageHeight;
        final float lastLineTop = this.layoutResult.getLineTop(this.layoutResult.multiParagraph.lineCount - 1);
        int endLine;
        // If the page reaches past the last line's top, endLine starts at the line count, so with
        // 20 lines it becomes 20 and the decrement makes it 19, the last line.
        if (nextPageTop < lastLineTop) {
            endLine = this.layoutResult.getLineForVerticalPosition(nextPageTop);
        } else {
            endLine = this.layoutResult.multiParagraph.lineCount;
        }
        endLine--;
        // The range end is one past the index that getLineBoundary returns for endLine in the Ltr
        // direction.
        return this.getRange(offset, this.getLineBoundary(endLine, ltrDirection) + 1);
    }

    @Override
    public final int[] computeIntArrayFor(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        final int pageHeight;
        try {
            final Bounds bounds = this.node.getBoundsInRoot();
            pageHeight = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException ex) {
            return null;
        }
        int length = getText().length();
        if (length <= offset) {
            offset = length;
        }
        final int lineNumber = this.layoutResult.getLineForOffset(offset);
        final float previousPageTop = this.layoutResult.getLineTop(lineNumber) - pageHeight;
        int startLine;
        if (previousPageTop > 0.0F) {
            startLine = this.layoutResult.getLineForVerticalPosition(previousPageTop);
        } else {
            startLine = 0;
        }
        // At the very end of the text the start moves down one line, but never below the offset's
        // own line.
        if (offset == getText().length() && startLine < lineNumber) {
            startLine++;
        }
        // Passing Rtl means lines in non-Rtl paragraphs start at their line start.
        return this.getRange(this.getLineBoundary(startLine, rtlDirection), offset);
    }

    public TextRangeNavigator(int value, boolean flag) {
        super(value, flag);
    }
}
