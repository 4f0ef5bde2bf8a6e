package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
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

import com.selsanex.core.datamodels.AnalyticsScreenName
import com.google.android.material.button.MaterialButton

/**
 * Full-screen dialog shown when checkout finishes. Its context, inflater and view model factory
 * are routed through the Hilt component manager below.
 */
class CheckoutFinishFragment : BaseFragment(), GeneratedComponent {

    lateinit var binding: ItemBinding3

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FullScreenDialog(this, requireContext(), theme, 2)

    /**
     * Posted on every pause, before super, so the parent learns of the dismissal even when the
     * dialog is only backgrounded.
     */
    override fun onPause() {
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

        // Each lookup first records its id in missingId, so a failed lookup leaves the block
        // naming exactly that view.
        rootView.let { root ->

            val doneButton =
                root.findViewById<MaterialButton>(missingId) ?: return@let
            missingId = R.id.headingTextView
            val headingTextView =
                root.findViewById<TextView>(missingId) ?: return@let

            missingId = R.id.messageTextView
            // Only checked for presence; the message view is not kept in the binding.
            root.findViewById<TextView>(missingId) ?: return@let

            missingId = R.id.viewItemsButton
            val viewItemsButton =
                root.findViewById<MaterialButton>(missingId) ?: return@let

            binding = ItemBinding3(
                root as ConstraintLayout,
                doneButton,
                headingTextView, viewItemsButton
            )

            headingTextView.text = viewModel.headingText.value
            binding.viewItemsButton.text = viewModel.viewItemsButtonText.value

            binding.viewItemsButton.contentDescription = viewModel.viewItemsButtonText.value
            binding.doneButton.text = viewModel.doneButtonText.value
            binding.doneButton.contentDescription = viewModel.doneButtonText.value

            // The brand tint applies only when both branding and its primary color are set.
            // Color.parseColor throws on a string it cannot parse.
            viewModel.branding.value?.also {
                it.primaryBrandColor?.let {
                    binding.doneButton.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(it))
                }
            }
            return binding.root
        }
        // Reached only when a required view was missing, in which case no view is returned.
        ErrorReporter.report(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(missingId)
            )
        )

        return null
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKEDOUT_FINISH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the parent fragment to be a CheckoutActivity, or the cast throws on click.
        binding.viewItemsButton.setClickAction {
            (parentFragment as CheckoutActivity)
                .navigateWithClearBackStack(CheckoutViewPagerFragment.TAG)
        }
        binding.doneButton.setClickAction {
            (parentFragment as CheckoutActivity)
                .navigateWithClearBackStack(CheckoutOverviewFragment.TAG)
        }
        // Without a positive count, the items of the checked-out map are counted instead
        val listItem = itemCountViewModel.checkedOutListMapped.value?.takeIf { it > 0 }
            ?: checkoutViewModel.checkedOutMapView.value?.flatMap {
                it.value
            }?.size ?: 0
        // The count picks the message key, e.g. 0 gives ZERO, 1 gives ONE and 5 gives OTHER.
        viewModel.itemCountMessage.value = viewModel.strings.quantityString(
            hashMapOf(
                QuantityCategory.ZERO to MessageKey.CHECKOUT_ITEM_COUNT_ZERO.key,
                QuantityCategory.ONE to MessageKey.CHECKOUT_ITEM_COUNT_ONE.key,
                QuantityCategory.OTHER to MessageKey.CHECKOUT_ITEM_COUNT_MANY.key
            ),
            listItem
        )
    }

    /**
     * Scoped to the grandparent so texts set there are shared here; the cast fails under any other
     * host.
     */
    private val viewModel by viewModels<LibraryStringsProvider>(
        ownerProducer = {
            parentFragment?.parentFragment as CheckoutHostFragment
        }
    )

    private val checkoutViewModel by viewModels<BarcodeCheckoutViewModel>(
        ownerProducer = {
            parentFragment as CheckoutActivity
        }
    )

    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    private val itemCountViewModel by viewModels<CheckoutViewModel>()

    var contextWrapper: FragmentContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var hasParentContext = false

    /**
     * Before attach this is null unless the parent context fix is disabled. Otherwise the wrapper,
     * not the raw context, is returned.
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
        // Views inflated here see the fragment's wrapped context.
        it.cloneInContext(FragmentContextWrapper(it, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment re-attached to a different activity is rejected rather than reusing a stale
        // wrapper.
        contextWrapper.run {
            check(
                this == null ||
                        FragmentComponentManager.unwrapContext(this) == activity
            ) {
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            }
        }
        inject()
        // Both onAttach overloads can run, so the flag limits the component lookup to one.
        if (!injected) {
            injected = true
            component() as CheckoutFinishFragmentInjector
        }
    }

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            component() as CheckoutFinishFragmentInjector
        }
    }

    private fun inject() {
        // Built once; hasParentContext is fixed at the same moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            hasParentContext = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun component(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.component()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltDelegate.createFactory(this, super.getDefaultViewModelProviderFactory())

    private val lock = Any()
}
