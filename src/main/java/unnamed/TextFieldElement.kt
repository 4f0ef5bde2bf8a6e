/*
 * Describes a text node and, in update, compares the new parameters with the node's current ones
 * to decide how much work to redo. A text change clears the last layout. A change to style layout,
 * text or line settings drops the cached measurement, and text or setting changes push all values
 * into the node's state. When the node is attached, layout, semantics and focus are invalidated
 * according to what changed. equals and hashCode cover all seven parameters.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

class TextFieldElement(
    private val text: String,
    private val textStyleState: TextStyleState,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val maxLinesOrMinLines: Int
) : ModifierNodeElement<TextFieldNode>() {

    override fun create(): TextFieldNode {
        val node = TextFieldNode()
        node.text = text
        node.textStyleState = textStyleState
        node.fontFamilyResolver = fontFamilyResolver
        node.maxLines = maxLines
        node.singleLine = singleLine
        node.minLines = minLines
        node.maxLinesOrMinLines = maxLinesOrMinLines
        return node
    }

    override fun update(node: TextFieldNode) {
        val previousTextStyle = node.textStyleState
        val nextTextStyle = textStyleState
        // The layout check is skipped when the same style object is passed again; otherwise only a
        // base style with a different layout counts.
        val textLayoutChanged = nextTextStyle !== previousTextStyle &&
            !nextTextStyle.baseStyle.isSameLayout(previousTextStyle.baseStyle)
        val nextText = text
        val textChanged = node.text != nextText
        if (textChanged) {
            node.text = nextText
            // lastLayout is dropped so the old text's layout is not reused.
            node.lastLayout = null
        }

        // Compares against the node's style before the next line overwrites it, so this order must
        // stay.
        var visualContentChanged = !node.textStyleState.isSameVisual(nextTextStyle)
        node.textStyleState = nextTextStyle

        val nextMaxLinesOrMinLines = maxLinesOrMinLines
        // A change here sets renderParamsChanged, which below has the same effect as a visual
        // change.
        val renderParamsChanged = if (node.maxLinesOrMinLines != nextMaxLinesOrMinLines) {
            node.maxLinesOrMinLines = nextMaxLinesOrMinLines
            true
        } else {
            false
        }

        val nextMinLines = minLines
        if (node.minLines != nextMinLines) {
            node.minLines = nextMinLines
            visualContentChanged = true
        }

        val nextSingleLine = singleLine
        if (node.singleLine != nextSingleLine) {
            node.singleLine = nextSingleLine
            visualContentChanged = true
        }

        val nextFontFamilyResolver = fontFamilyResolver
        if (node.fontFamilyResolver != nextFontFamilyResolver) {
            node.fontFamilyResolver = nextFontFamilyResolver
            visualContentChanged = true
        }

        val nextMaxLines = maxLines
        if (node.maxLines != nextMaxLines) {
            node.maxLines = nextMaxLines
            visualContentChanged = true
        }

        // Example: if only minLines goes from 1 to 2, visualContentChanged is true, so the cached
        // measure is cleared and the state refreshed. When attached, semantics and focus are then
        // invalidated but layout is not.
        val layoutNeedNewState = renderParamsChanged || visualContentChanged
        if (textLayoutChanged || textChanged || layoutNeedNewState) {
            node.cachedMeasure = null
        }

        if (textChanged || layoutNeedNewState) {
            // By this point every node field already holds the new value.
            node.state().updateState(
                node.text,
                node.textStyleState,
                node.fontFamilyResolver,
                node.maxLines,
                node.singleLine,
                node.minLines,
                node.maxLinesOrMinLines
            )
        }

        if (node.isAttached) {
            // && binds tighter than ||, so layout is invalidated on any text change, or on a
            // layout style change only while cachedTouch is set.
            if (textChanged || textLayoutChanged && node.cachedTouch != null) {
                invalidateLayout(node)
            }
            if (textChanged || layoutNeedNewState) {
                invalidateSemantics(node)
                invalidateFocusable(node)
            }
            // A layout-only style change still refreshes focus, even when semantics are left
            // alone.
            if (textLayoutChanged) {
                invalidateFocusable(node)
            }
        }
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textStyleState.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + minLines
        result = 31 * result + maxLinesOrMinLines
        result = 31 * result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldElement) return false

        if (text != other.text) return false
        if (textStyleState != other.textStyleState) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (maxLines != other.maxLines) return false
        if (singleLine != other.singleLine) return false
        if (minLines != other.minLines) return false
        if (maxLinesOrMinLines != other.maxLinesOrMinLines) return false

        return true
    }
}
