/*
 * Shows a bottom sheet of actions for one search result: a header, a call-number line and buttons
 * for checkout, availability, save-for-later and save-as-completed. onCreateView reads the title
 * and its availability format from the arguments, copies them and the two flags into
 * BibShelfViewModel, then resolves the layout's views into a binding. onViewCreated wires LiveData
 * observers and click listeners: shelf saves and the checkout and availability results dismiss the
 * sheet, while loading and errors toggle the save buttons. Hilt setup runs on attach through a
 * context wrapper and a lazily created component manager. onDismiss tells sheetState whether a
 * shelf save caused the dismissal.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BibType
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.ShelfType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import kotlinx.coroutines.launch

/**
 * Implements GeneratedComponentManager so Hilt reaches this fragment's component through
 * generatedComponent().
 */
class BibActionSheetFragment : BottomSheetDialogFragment(),

    GeneratedComponentManager<Any> {
    /**
     * Called from onDismiss with isDismissed, so it receives true only when a save-for-later or
     * save-as-completed result closed the sheet.
     */
    var sheetState: ((Boolean) -> Unit)? = null
    var shelfUpdateListener: ShelfUpdateListener? = null
    /**
     * Replaced in onCreateView by the "bibData" argument, or by null when the arguments or that
     * key are missing, so a value set earlier does not survive.
     */
    var bibData: SearchBibData? = null
    var availabilityFormat: BibAvailabilityFormat? = null
    /**
     * Must be set before onCreateView, where it is copied into viewModel.showCallNumberOnly;
     * onViewCreated also reads it to show the checkout button and route its click to
     * componentObserver.
     */
    var isCheckoutEnabled = false
    /**
     * Must be set before onCreateView, where it is copied into viewModel.loading. When true it
     * shows the checkout button and hides the availability button, the save-as-completed button
     * and its separator.
     */
    var isAvailableForPickup = false

    /**
     * Assigned only when every required view is found in onCreateView; onViewCreated and
     * setActionButtonsEnabled read it, so calling them earlier throws.
     */
    lateinit var binding: BibActionItemLayoutBinding
    var availabilityHandler: AvailabilityHandler? = null
    /**
     * Set to true only by the two save observers, just before they call dismiss.
     */
    var isDismissed = false
    var checkoutHandler: CheckoutHandler? = null

    /** The checkout screen that opened the sheet: its checkout button hands it the title's format. */
    var componentObserver: FormatSelectionListener? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Keeps injectIfNecessary from fetching the presenter more than once when both onAttach
     * overloads run.
     */
    var isInjected = false
    var presenter: MainActivityPresenter? = null

    var contextWrapper: ContextWrapper? = null

    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    var hasContextWrapper = false

    /**
     * Created through defaultViewModelProviderFactory below, which wraps the default factory with
     * Hilt's.
     */
    val viewModel: BibShelfViewModel by viewModels()

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different activity fails here.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        inject()
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A second call after the Activity overload does nothing, because the wrapper is already
        // set and isInjected is already true.
        inject()
        injectIfNecessary()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bibData = arguments?.let {
            // API 33 and later use the typed lookup; older versions cast with as?, so a value of
            // another type yields null instead of throwing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bibData", SearchBibData::class.java)
            } else {
                it.getParcelable<Parcelable>("bibData") as? SearchBibData
            }
        }
        availabilityFormat = arguments?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("availabilityData", BibAvailabilityFormat::class.java)
            } else {
                it.getParcelable<Parcelable>("availabilityData") as? BibAvailabilityFormat
            }
        }

        // The view model gets these values once here, so changing the fields after onCreateView
        // does not reach it.
        with(viewModel) {
            availabilityFormat = this@BibActionSheetFragment.availabilityFormat
            searchBibData = bibData
            loading = isAvailableForPickup
            showCallNumberOnly = isCheckoutEnabled
        }

        // layoutInflater comes from onGetLayoutInflater, so the views are inflated with the Hilt
        // context wrapper.
        val inflatedBinding = layoutInflater.inflate(R.layout.bib_action_item_layout, container, false)
        // Resolve the layout's views; the first one that is missing is reported below.
        var missingId = R.id.availabilityButton
        // return@run leaves only this block. Reaching the throw below means a lookup failed, and
        // missingId was updated before each lookup so it names that view.
        run {
            val availabilityButton =
                ViewBindings.findChildViewById<MaterialButton>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.buttonLayout
            // buttonLayout and the two separators checked further down are required to exist but
            // are not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.callNumber
            val callNumber = ViewBindings.findChildViewById<TextView>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.callNumberLayout
            val callNumberLayout =
                ViewBindings.findChildViewById<LinearLayout>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.checkoutButton
            val checkoutButton =
                ViewBindings.findChildViewById<MaterialButton>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.closeButton
            val closeButton =
                ViewBindings.findChildViewById<MaterialButton>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.headerLayout
            val headerLayout = ViewBindings.findChildViewById<View>(inflatedBinding, missingId) ?: return@run
            val headerBinding = SearchResultBinding.bind(headerLayout)
            missingId = R.id.saveAsCompletedButton
            val saveAsCompletedButton =
                ViewBindings.findChildViewById<MaterialButton>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.saveForLaterButton
            val saveForLaterButton =
                ViewBindings.findChildViewById<MaterialButton>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.separatorCallNumberToButton
            val separatorCallNumberToButton =
                ViewBindings.findChildViewById<View>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.separatorFirstButtonToSaveForLater
            ViewBindings.findChildViewById<View>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.separatorHeaderToFirstButton
            ViewBindings.findChildViewById<View>(inflatedBinding, missingId) ?: return@run
            missingId = R.id.separatorLaterToCompleted
            val separatorLaterToCompleted =
                ViewBindings.findChildViewById<View>(inflatedBinding, missingId) ?: return@run

            // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
            binding = BibActionItemLayoutBinding(
                rootView = inflatedBinding as CoordinatorLayout,
                availabilityButton = availabilityButton,
                callNumber = callNumber,
                callNumberLayout = callNumberLayout,
                checkoutButton = checkoutButton,
                closeButton = closeButton,
                headerLayout = headerBinding,
                saveAsCompletedButton = saveAsCompletedButton,
                saveForLaterButton = saveForLaterButton,
                separatorCallNumberToButton = separatorCallNumberToButton,
                separatorLaterToCompleted = separatorLaterToCompleted
            )
            BottomSheetSetup.setUp(this)

            return binding.rootView
        }
        throw NullPointerException(
            "Missing required view with ID: " + inflatedBinding.resources.getResourceName(missingId)
        )
    }

    /**
     * The clone carries the Hilt context wrapper to every view inflated for this fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.track(AnalyticsEvent.ACTION_SHEET_OPENED, analyticsContext())

        viewModel.saveForLaterResult.observe(viewLifecycleOwner) {
            // Setting the flag before dismiss makes onDismiss report true to sheetState.
            isDismissed = true
            dismiss()
        }
        viewModel.saveAsCompletedResult.observe(viewLifecycleOwner) {
            isDismissed = true
            dismiss()
        }
        // Only the two save buttons are toggled; an error re-enables them even if loading never
        // reports false.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setActionButtonsEnabled(!it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            setActionButtonsEnabled(true)
        }
        // Each result is the web page to open (the title's page, its availability).
        viewModel.checkoutResult.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(this, it)
            // These dismissals leave isDismissed false.
            dismiss()
        }
        viewModel.availabilityResult.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(this, it)
            dismiss()
        }
        with(viewModel) {
            // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than
            // the view's.
            viewModelScope.launch { loadShelfStatus() }
        }

        val availabilityData = availabilityFormat
        // False when the format is null, which keeps the availability button hidden.
        val itemTypePhysical = availabilityData?.bibType == BibType.PHYSICAL

        SearchResultViews.bindSearchResult(binding.headerLayout, this.bibData, this.availabilityFormat, true)

        binding.saveForLaterButton.also {
            // The lambda names differ from the views they hold: deleteShelfItemButton is
            // closeButton, updateShelfButton is checkoutButton and completedButton is
            // availabilityButton. saveForLaterButton and saveButton are set up further down.
            binding.closeButton.also { deleteShelfItemButton ->
                binding.saveAsCompletedButton.also { saveButton ->
                    binding.availabilityButton.also { completedButton ->
                        binding.checkoutButton.also { updateShelfButton ->
                            deleteShelfItemButton.also {
                                // The close button only dismisses, so sheetState receives false.
                                it.contentDescription = viewModel.deleteShelfText.value
                                it.setOnClickListener {
                                    dismiss()
                                }
                            }
                            updateShelfButton.also {
                                // Visible when available for pickup, the opposite of the
                                // save-as-completed button and its separator, and on a checkout
                                // screen's sheet.
                                it.visibility =
                                    if (isAvailableForPickup || isCheckoutEnabled) View.VISIBLE else View.GONE
                                // The texts are read once from the view model's current values and
                                // do not update later.
                                it.text = viewModel.updateShelfText.value
                                it.contentDescription = viewModel.addToShelfText.value
                                it.setOnClickListener {
                                    // A checkout screen's sheet hands it the title's format to check out.
                                    val observer = componentObserver
                                    val format = availabilityFormat
                                    // Otherwise, when checkout is not enabled or the observer or
                                    // format is null, the view model handles it and its answer
                                    // arrives through checkoutResult.
                                    if (isCheckoutEnabled && observer != null && format != null) {
                                        observer.onFormatSelected(format)
                                        dismiss()
                                    } else {
                                        viewModel.onCheckoutClicked()
                                    }
                                }

                            }
                            completedButton.also {
                                // For a physical format not available for pickup this shows the
                                // button; with pickup available it is hidden and the checkout
                                // button shows instead.
                                it.visibility =
                                    if (itemTypePhysical && !isAvailableForPickup) View.VISIBLE else View.GONE
                                it.text = viewModel.forLaterLabel.value
                                it.contentDescription = viewModel.completedLabel.value

                                it.setOnClickListener {
                                    viewModel.onAvailabilityClicked()
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.callNumber.also {
            // With no format the call number is empty, leaving only the label and two spaces.
            val shelfType = viewModel.getString(ShelfType.CALL_NUMBER.value).uppercase()
            val callNumber = viewModel.availabilityFormat?.callNumber ?: ""
            val content = "$shelfType  $callNumber"
            val spannableString = SpannableString(content)
            // All three spans cover indices 0 to the label length, so for a 4-character label only
            // characters 0 to 3 are styled and the call number stays plain.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, shelfType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(RelativeSizeSpan(0.85f), 0, shelfType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(viewModel.highlightColor), 0, shelfType.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannableString
        }

        binding.callNumberLayout.also {
            // The same check drives the layout and its separator, so both show or hide together.
            it.isVisible = viewModel.shouldShowCallNumber()
        }

        binding.separatorCallNumberToButton.also {
            it.isVisible = viewModel.shouldShowCallNumber()
        }

        binding.saveForLaterButton.also {
            it.text = viewModel.getString(ShelfActionType.SAVE_FOR_LATER.value)
            it.setOnClickListener {
                viewModel.saveForLater()
            }
        }

        binding.separatorLaterToCompleted.also {
            it.isVisible = !isAvailableForPickup
        }

        binding.saveAsCompletedButton.also {
            // Hidden together with separatorLaterToCompleted whenever the title is available for
            // pickup.
            it.isVisible = !isAvailableForPickup
            it.text = viewModel.getString(ShelfActionType.SAVE_TO_COMPLETED.value)
            it.setOnClickListener {
                viewModel.saveAsCompleted()
            }
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking ensures a single FragmentComponentManager even with concurrent
        // first calls.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Never null here, because the block above assigns it when it was missing.
        return componentManager!!.generatedComponent()
    }

    /**
     * Lets viewModels() build Hilt-provided view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The checkout and availability buttons are left as they are.
     */
    fun setActionButtonsEnabled(enabled: Boolean) {
        binding.saveForLaterButton.isEnabled = enabled
        binding.saveAsCompletedButton.isEnabled = enabled

    }

    fun inject() {
        // Creates the wrapper only on the first call; later calls keep the existing one.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectIfNecessary() {
        if (!isInjected) {
            isInjected = true

            // Stores the presenter from the singleton component's provider.
            presenter = ((generatedComponent() as BibActionSheetFragmentGeneratedInjector) as FragmentComponentImpl)
                .singletonComponent.presenterProvider.get() as MainActivityPresenter
        }
    }

    override fun getContext(): Context? {
        // Hands out the Hilt wrapper instead of the base context, creating it on first use.
        return if (super.getContext() != null || hasContextWrapper) {
            inject()
            contextWrapper
        } else {
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the close button and swipe-down.
        sheetState?.invoke(isDismissed)
    }
}
