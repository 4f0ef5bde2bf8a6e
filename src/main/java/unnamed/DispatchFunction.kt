/*
 * Puts many unrelated one-argument operations behind one invoke and picks the branch by the kind
 * fixed at construction. Each branch casts input to the type it needs, so an input of any other
 * type fails at runtime instead of being ignored. Branches include type tests, returning the cast
 * input, setting view accessibility or semantics flags, stepping SQL statements, rendering type
 * projections and wrapping numbers in a FloatVector. Several branches only cast and return Unit.
 * Kinds outside 0–28 fall to the last branch, which expects an Int.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.selsanex.core.datamodels.SearchFilterDataModel
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.ShelfItem
import com.selsanex.ui.activities.onboarding.OnboardingActivity

/** Single-argument function whose behaviour is selected by [kind]. */
class DispatchFunction(val kind: Int) : UnaryFunction {

    /**
     * The TypeDescriptor argument is not kept. Every instance built this way renders type
     * projections (kind 23).
     */
    constructor(type: TypeDescriptor) : this(23)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 return a Boolean type test on the row model.
            0 -> (input as RowModel) is PrimaryRowModel
            1 -> (input as RowModel) is SecondaryRowModel
            2 -> {
                (input as View).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                Unit
            }

            3 -> {
                (input as View).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                Unit
            }

            4 -> input as DisplayItem

            // Returns 0 when no filter model can be built from the results.
            5 -> SearchFilterDataModel.from(input as SearchResults)?.selectedVisibleFilterCount() ?: 0

            6 -> (input as EntryCollection).iterator()
            // This is the only branch that accepts any input, including null, without a cast.
            7 -> input == null
            8 -> ShelfItem.fromValue(input as String)
            9 -> {
                input as NodeScope
                Unit
            }

            10 -> input as DisplayItem
            11 -> {
                (input as SemanticsReceiver).set(SemanticsKeys.traversalFlag, true)
                Unit
            }

            12 -> {
                input as ItemScope
                Unit
            }

            13 -> {
                input as Resources
                true
            }

            14 -> {
                input as Float
                Unit
            }

            15 -> {
                input as TextScope
                Unit
            }

            16 -> {
                // A link with any style set gets an extra range carrying its base style.
                val range = input as AnnotatedRange
                // Example: a link whose only set style is focusedStyle yields the original range
                // plus a copy over the same start and end with a default TextSpanStyle, because
                // its base style is null.
                val item = range.item
                val styles = if (item is LinkAnnotationItem) item.styles() else null
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                            styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    val linkStyle = (range.item as LinkAnnotationItem).styles()?.style ?: TextSpanStyle()
                    listOf(range, AnnotatedRange(range.start, range.end, linkStyle))
                } else {
                    // Non-link items and links with no styles come back as a one-element list.
                    listOf(range)
                }
            }

            17 -> {
                (input as SemanticsReceiver).set(SemanticsKeys.collectionMarker, Unit)
                Unit
            }

            18 -> {
                input as FilterEntry
                true
            }

            19 -> {
                input as PageEvent
                Unit
            }

            // Kind 20 advances the statement once and returns the result of that step.
            20 -> (input as SqlStatement).step()
            21 -> {
                val statement = input as SqlStatement
                buildList {
                    // Reads column 0 of each row until step reports no more rows. For example,
                    // rows holding 3 and 7 give [3, 7], and no rows give an empty list. toInt
                    // keeps only the low 32 bits of each Long.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }

            22 -> {
                (input as SemanticsReceiver).set(SemanticsKeys.headingMarker, Unit)
                Unit
            }

            23 -> {
                val projection = input as TypeProjection
                val variance = projection.variance
                // A null variance renders as the star projection "*".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // A descriptor renders itself with the true flag; any other type uses
                    // toString. For example, OUT with a rendered "String" gives "out String".
                    val rendered = if (type is TypeDescriptor) type.render(true) else type.toString()
                    when (variance) {
                        ProjectionVariance.INVARIANT -> rendered
                        ProjectionVariance.IN -> "in $rendered"
                        ProjectionVariance.OUT -> "out $rendered"
                    }
                }
            }

            24 -> {
                input as GestureEvent
                Unit
            }

            25 -> {
                // Only true sets the static flag. false leaves whatever value it already has.
                if (input as Boolean) {
                    OnboardingActivity.onboardingFinished = true
                }
                Unit
            }

            26 -> input as DisplayItem
            27 -> (input as ResultHolder).result
            28 -> FloatVector(input as Float)
            else -> FloatVector((input as Int).toFloat())
        }
    }
}
