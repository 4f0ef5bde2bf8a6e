/*
 * Reads color state lists, drawables and dimensions from styled attribute arrays, resolves text
 * appearance line heights, and checks for a large font scale. Color and drawable reads prefer a
 * compat lookup by resource id and fall back to the array's own getter. A final helper runs a
 * suspend block undispatched while a coroutine context's thread-context elements are installed.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TypedArrayUtils {
    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun getColorStateList(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
        // The wrapper's typedArray is cast, so a wrapper holding anything other than a TypedArray
        // throws ClassCastException.
        val typedArray = attributes.typedArray as TypedArray
        if (typedArray.hasValue(index)) {
            // Resource id 0 means the value is not a resource reference, such as an inline color
            // literal, so it falls through to the direct getter, as does a null compat result.
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = CompatResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    @JvmStatic
    fun getColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
        // Uses the same lookup order as the StyledAttributes overload, but on a raw TypedArray.
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = CompatResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    @JvmStatic
    fun getDimensionPixelSize(context: Context, typedArray: TypedArray, index: Int, defaultValue: Int): Int {
        val typedValue = TypedValue()
        // type 2 is a theme attribute reference, resolved against the current theme
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // The one-entry array puts the referenced attribute at index 0, and defaultValue
            // applies when the theme does not define it.
            val themeArray = context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
            val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
            themeArray.recycle()
            return dimensionPixelSize
        }
        // Values that are not theme references, and indexes with no value, use the array's normal
        // getter and default.
        return typedArray.getDimensionPixelSize(index, defaultValue)
    }

    @JvmStatic
    fun getDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = CompatDrawables.getDrawable(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return typedArray.getDrawable(index)
    }

    @JvmStatic
    fun getTextAppearanceLineHeight(context: Context, textAppearance: Int): Int {
        // A zero text appearance skips the lookup and yields 0, as does an appearance with neither
        // line height attribute.
        if (textAppearance != 0) {
            val array = context.obtainStyledAttributes(textAppearance, R.styleable.MaterialTextAppearance)
            val value = TypedValue()
            // The library's lineHeight attribute wins, and android:lineHeight is read only when it
            // is absent.
            val hasLineHeight = array.getValue(R.styleable.MaterialTextAppearance_lineHeight, value) ||
                array.getValue(R.styleable.MaterialTextAppearance_android_lineHeight, value)
            array.recycle()
            if (hasLineHeight) {
                // For example, 16sp at density 2 gives 32 pixels even when the font scale is 1.3.
                val complexUnit = value.complexUnit
                val data = value.data
                // sp values are scaled by density only, ignoring the user's font scale
                if (complexUnit == 2) {
                    return Math.round(TypedValue.complexToFloat(data) * context.resources.displayMetrics.density)
                }
                // Other units use the standard conversion, so 20dp at density 2 gives 40 pixels.
                return TypedValue.complexToDimensionPixelSize(data, context.resources.displayMetrics)
            }
        }
        return 0
    }

    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        // A font scale of exactly 1.3 counts as large, while 1.15 does not.
        return context.resources.configuration.fontScale >= 1.3f
    }

    /**
     * Runs [block] with [value] in the caller's frame while the thread-context elements of
     * [newContext] are installed, restoring them once the block completes.
     */
    @JvmStatic
    suspend fun <V> withContextUndispatched(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> Any?,
    ): Any? {
        // The thread context is switched before the block starts and restored in finally, so it is
        // restored whether the block returns, throws or suspends on this thread.
        val oldValue = ThreadContextUtils.updateThreadContext(newContext, countOrElement)
        try {
            // A block that completes without suspending returns its result directly. Otherwise
            // COROUTINE_SUSPENDED is returned, and the result later reaches the caller through a
            // ContextWrappingContinuation built from the caller's continuation and newContext.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                block.startCoroutineUninterceptedOrReturn(value, ContextWrappingContinuation(continuation, newContext))
            }
        } finally {
            ThreadContextUtils.restoreThreadContext(newContext, oldValue)
        }
    }
}
