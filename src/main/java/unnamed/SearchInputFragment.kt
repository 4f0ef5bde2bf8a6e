/*
 * Shows a text field with a submit button and a secondary button, whose texts, hint and brand
 * colours come from SearchViewModel. F inflates the binding, fills the labels from view-model
 * values and sets the submit button's first state from the current text. Q logs the opening,
 * attaches both click listeners and fills the field from the "query" argument. updateButtonState
 * sets the submit button's enabled flag and tint together and needs binding, so it only works
 * after F.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.selsanex.core.datamodels.Branding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class SearchInputFragment : x70() {
    /**
     * Set in F; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBindingHolder

    var analyticsTracker: MultiRoleDelegate? = null

    val viewModelDelegate: sg6

    init {
        val ownerProducer = FragmentSelfProducer(2, this)
        val owner = q99.d(l34.NONE, StoreOwnerProducer(16, ownerProducer))
        val viewModelClass = i56.a.b(SearchViewModel::class.java)
        val storeProducer = StoreOwnerAccessor(owner, 10)
        val extrasProducer = StoreOwnerAccessor(owner, 11)
        val factoryProducer = FactoryProducer(16, this, owner)
        viewModelDelegate = sg6(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflated = ViewBindingHolder.inflateSavedSearchSheet(p(), group)
        this.binding = inflated
        (inflated.secondary as MaterialButton).contentDescription =
            getViewModel().secondaryButtonDescription.value as String?
        (inflated.quinary as TextInputLayout).hint = getViewModel().inputHint.value as String?
        val text = inflated.quaternary as TextInputEditText
        // Uses the same inputHint value as the layout hint above.
        text.contentDescription = getViewModel().inputHint.value as String?
        val button = inflated.tertiary as MaterialButton
        button.text = getViewModel().submitButtonText.value as String?
        button.contentDescription = getViewModel().submitButtonText.value as String?
        val currentText: CharSequence? = text.text
        // Enabled only for non-null, non-empty text, so a field that starts empty shows a disabled
        // button.
        updateButtonState(currentText != null && currentText.length > 0)
        text.addTextChangedListener(TextChangeWatcher(3, this))
        ConsortiumNavigator.register(this)
        return this.binding.primary as ConstraintLayout
    }

    override fun Q(view: View) {
        AnalyticsLogger.logEvent(AnalyticsEvent.ACTION_SHEET_OPENED, U())
        ViewUtils2.setOnClick(binding.secondary as MaterialButton, SearchInputClickListener(this, 0))
        ViewUtils2.setOnClick(binding.tertiary as MaterialButton, SearchInputClickListener(this, 1))
        val bundle: BaseBundle? = Y
        val string = bundle?.getString("query")
        // When Y is null, string is null too, and the field is only filled when
        // StringChecks.hasText accepts the value.
        if (StringChecks.hasText(string)) {
            (binding.quaternary as TextInputEditText).setText(string)
        }
    }

    fun getViewModel(): SearchViewModel {
        return viewModelDelegate.value as SearchViewModel
    }

    fun updateButtonState(enabled: Boolean) {
        (binding.tertiary as MaterialButton).isEnabled = enabled
        // Enabled takes primaryBrandColor and disabled takes disableColor; a null branding gives
        // null either way.
        val primaryBrandColor: String? = if (enabled) {
            (getViewModel().branding.value as Branding?)?.primaryBrandColor
        } else {
            (getViewModel().branding.value as Branding?)?.disableColor
        }
        // Falls back to colorGenericBlue when the chosen colour is null or j87.C holds for it;
        // otherwise Color.parseColor reads it, so "#FF0000" gives opaque red, while an unparsable
        // string such as "red1" throws IllegalArgumentException.
        val color = if (primaryBrandColor != null && !j87.C(primaryBrandColor)) {
            Color.parseColor(primaryBrandColor)
        } else {
            V().getColor(ColorResourceIds.colorGenericBlue)
        }
        (binding.tertiary as MaterialButton).backgroundTintList = ColorStateList.valueOf(color)
    }
}
