/*
 * Shows the checkout-finished page as a full-screen dialog and hands the user's choice back to the
 * checkout fragment that hosts it. onCreateView inflates the layout, finds the views by hand, and
 * fills their texts and tint from a view model owned by the parent fragment. onViewCreated wires
 * the two buttons to dismiss the dialog and call CheckoutHandler, then writes a pluralised
 * item-count message. The lower half is Hilt plumbing: a lazily built context wrapper, a component
 * manager and the view-model factory, all set up from onAttach and getContext.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.content.ContextWrapper
import com.selsanex.ui.fragments.checkout.CheckoutFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import com.selsanex.core.datamodels.AnalyticsScreenName
import com.google.android.material.button.MaterialButton

class CheckoutFinishFragment : BaseFragment(), GeneratedComponentManager<Any> {

    /**
     * Assigned only in onCreateView once all four views are found, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TwoViewBinding

    /**
     * Read back through `theme` when onCreateDialog builds the FullScreenDialog.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FullScreenDialog(this, requireContext(), theme, 2)

    override fun onPause() {
        // Sent on every pause, not only when the user closes the page, so a listener on
        // "CHECKOUT_FINISH" also gets isDismissed = true when the app goes to the background.
        parentFragmentManager.setFragmentResult(
            "CHECKOUT_FINISH",
            bundleOf("isDismissed" to true)
        )
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView =
            inflater.inflate(R.layout.fragment_finish_checkout, container, false)

        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.doneButton

        // Each failed lookup leaves the let block with missingId still naming that view, so
        // control falls through to the throw below; if headingTextView is absent, the message
        // names R.id.headingTextView.
        rootView.let { root ->

            val doneButton =
                root.findViewById<MaterialButton>(missingId) ?: return@let
            missingId = R.id.headingTextView
            val headingTextView =
                root.findViewById<TextView>(missingId) ?: return@let

            missingId = R.id.messageTextView
            // messageTextView is only required to exist and is not kept in the binding.
            root.findViewById<TextView>(missingId) ?: return@let

            missingId = R.id.viewItemsButton
            val viewItemsButton =
                root.findViewById<MaterialButton>(missingId) ?: return@let

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            binding = TwoViewBinding(
                root as ConstraintLayout,
                doneButton,
                headingTextView, viewItemsButton
            )

            // These values are read once here; nothing in this class observes later changes to
            // them.
            headingTextView.text = viewModel.headingText.value
            binding.viewItemsButton.text = viewModel.viewItemsButtonText.value

            // Each content description mirrors its button text for screen readers.
            binding.viewItemsButton.contentDescription = viewModel.viewItemsButtonText.value
            binding.doneButton.text = viewModel.doneButtonText.value
            binding.doneButton.contentDescription = viewModel.doneButtonText.value

            // The brand tint applies only when both branding and its primary color are set, and
            // the color parses.
            viewModel.branding.value?.also {
                it.primaryBrandColor?.let(ColorParsing::parseColorOrNull)?.let {
                    binding.doneButton.backgroundTintList =
                        ColorStateList.valueOf(it)
                }
            }
            // This is a non-local return from onCreateView, so the throw below runs only when a
            // lookup failed.
            return binding.root
        }
        // getResourceName gives the full resource name, such as "<package>:id/doneButton", in the
        // message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(missingId)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs the screen again.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKEDOUT_FINISH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the parent fragment to be a CheckoutActivity, or the cast throws on click.
        // The checkout screen underneath shows the list of the items, or ends the session.
        ViewUtils.setOnClick(binding.viewItemsButton) {
            // Dismissing first takes this dialog off the screen before control passes to the
            // checkout fragment.
            dismiss()
            CheckoutHandler(parentFragment as CheckoutFragment, 12).invoke(it)
        }
        ViewUtils.setOnClick(binding.doneButton) {
            dismiss()
            CheckoutHandler(parentFragment as CheckoutFragment, 18).invoke(true)
        }
        // Without a positive count, the items of the checked-out map are counted instead
        val listItem = itemCountViewModel.checkedOutListMapped.value?.takeIf { it > 0 }
            ?: checkoutViewModel.checkedOutItems.value?.flatMap {
                // Worked example: if the mapped count is null or 0 and checkedOutItems is {a: [x,
                // y], b: [z]}, the flattened lists give 3; if both are null the count is 0.
                it.value
            }?.size ?: 0
        // The map pairs each plural category with its message key, and listItem is the count the
        // strings helper formats against them.
        viewModel.itemCountMessage.value = viewModel.strings.getFormattedString(
            hashMapOf(
                PluralCategory.ZERO to MessageKey.CHECKOUT_ITEM_COUNT_ZERO.key,
                PluralCategory.ONE to MessageKey.CHECKOUT_ITEM_COUNT_ONE.key,
                PluralCategory.OTHER to MessageKey.CHECKOUT_ITEM_COUNT_MANY.key
            ),
            listItem
        )
    }

    /**
     * Scoped to the grandparent so texts set there are shared here; the cast fails under any other
     * host.
     */
    // The checkout screen that opened this page holds the checkout; its texts are read there too.
    private val viewModel by viewModels<BarcodeCheckoutViewModel>(
        ownerProducer = {
            parentFragment as CheckoutFragment
        }
    )

    /**
     * Same class and same owner as viewModel, so ViewModelProvider returns the same instance under
     * the default key.
     */
    private val checkoutViewModel by viewModels<BarcodeCheckoutViewModel>(
        ownerProducer = {
            parentFragment as CheckoutFragment
        }
    )

    /**
     * Scoped to the activity, so every fragment of that activity shares this tracker.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    private val itemCountViewModel by viewModels<BarcodeCheckoutViewModel>(
        ownerProducer = {
            parentFragment as CheckoutFragment
        }
    )

    /**
     * Built once by inject(); getContext returns this wrapper instead of the plain fragment
     * context.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the manager to every
     * thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * without a base context.
     */
    private var hasParentContext = false

    /**
     * Returns null only when there is no base context and the flag is false; otherwise it makes
     * sure the wrapper exists first.
     */
    override fun getContext(): Context? = when {
        super.getContext() == null && !hasParentContext -> null

        else -> {
            inject()
            contextWrapper
        }
    }

    override fun onGetLayoutInflater(
        savedInstanceState: Bundle?
    ): LayoutInflater = super.onGetLayoutInflater(savedInstanceState).let {
        // Cloning the inflater into the wrapper context gives views inflated here the same context
        // that getContext returns.
        it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        contextWrapper.run {
            // Fails fast if the fragment is attached again to a different activity than the one
            // its wrapper was built for.
            check(
                this == null ||
                        FragmentComponentManager.findActivity(this) == activity
            ) {
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            }
        }
        inject()
        // The injected flag makes the component lookup run once per instance, whichever onAttach
        // overload runs first.
        if (!injected) {
            injected = true
            generatedComponent() as CheckoutFinishFragment_GeneratedInjector
        }
    }

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as CheckoutFinishFragment_GeneratedInjector
        }
    }

    /**
     * Only the first call creates the wrapper and reads the flag; later calls do nothing.
     */
    private fun inject() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The Hilt factory wraps the default one, so view models created for this fragment can receive
     * injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Property initializers run at construction, before any onAttach, so the lock exists before
     * generatedComponent first needs it.
     */
    private val lock = Any()
}
