/*
 * Shows the rating and comment sheet as a full-screen dialog: onCreateView inflates the layout,
 * checks that each required child view exists, builds the binding and wires the toolbar, the
 * character-limited text input and the submit button. P then fills labels and the clickable
 * disclaimer from the view model, passes in the navigation arguments and subscribes callbacks to
 * the view model's event streams. K packs the current item and rating state into a bundle under a
 * fixed key. The remaining members are Hilt plumbing: a lazily made component manager, a wrapped
 * context served by getContext and the inflater, and a Hilt view model factory.
 */
package com.selsanex.ui.fragments.ratings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import unnamed.CheckedChangeListener
import unnamed.ClickableTextSpan
import unnamed.DetailsCommonViewModel
import unnamed.FunctionObserver
import unnamed.R
import unnamed.RateButtonLayoutBinding
import unnamed.RateCommentSheetLayoutBinding
import unnamed.RatingCommentCallback
import unnamed.RatingCommentClickListener
import unnamed.RatingCommentDialogFragmentArgs
import unnamed.RatingCommentDialogFragment_GeneratedInjector
import unnamed.RatingCommentViewModel
import unnamed.RatingCommentViewModelFactory
import unnamed.TextChangeWatcher
import unnamed.ToolbarIcon
import unnamed.configureDialog
import unnamed.decorateToolbar
import unnamed.failWithMessage
import unnamed.setUpSingleTitleToolbar
import unnamed.styleToolbar
import unnamed.xo1

/**
 * Fragment Class for Rating and Comment Dialog
 * */
class RatingCommentDialogFragment : xo1(), GeneratedComponentManager<Any> {
    lateinit var viewModelFactory: RatingCommentViewModelFactory

    /* Context wrapper handed out by getContext() and the layout inflater */
    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /* Binding variable */
    private lateinit var binding: RateCommentSheetLayoutBinding

    /**
     * Read only once, together with the first wrapper in initializeComponentContext. Until then it
     * is false, so getContext returns null whenever the underlying fragment context is null.
     */
    private var disableGetContextFix: Boolean = false

    /**
     * Private monitor used only by generatedComponent, so creation of the manager is serialized
     * and no outside code can lock on the same object.
     */
    private val componentManagerLock = Any()

    /**
     * Limits the component lookup in onAttach to one run per instance. The base Fragment's
     * onAttach(Context) calls the deprecated Activity overload when a host activity exists, so
     * both overloads can run during a single attach.
     */
    private var injected: Boolean = false

    /* Instance of the [RatingCommentViewModel] scoped to the fragment  */
    val viewModel: RatingCommentViewModel by viewModels()

    /* Instance of the [DetailsCommonViewModel] scoped to the activity  */
    private val commonViewModel: DetailsCommonViewModel by activityViewModels()

    /* Navigation arguments of this dialog */
    private val args: RatingCommentDialogFragmentArgs by navArgs()

    /**
     * When reached through super.onAttach(context), this overload usually does the setup first,
     * and the Context overload then finds componentContext and injected already set.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with this message rather than keep a context
        // from another host.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Requesting the component makes generatedComponent create the manager on first use.
            // The cast throws ClassCastException if the component doesn't implement this
            // fragment's injector interface.
            generatedComponent() as RatingCommentDialogFragment_GeneratedInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same once-only setup as the Activity overload, for attaches where that overload isn't
        // reached; the null check and the injected flag make a second pass a no-op.
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as RatingCommentDialogFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layoutInflater is the fragment's inflater obtained through onGetLayoutInflater below, so
        // the sheet's views are created with the component-wrapped context.
        val view = layoutInflater.inflate(R.layout.rate_comment_sheet_layout, container, false)
        // Every child view of the sheet must be present; otherwise the missing id is reported
        var id = R.id.actionLayoutDivider
        // id is reassigned just before each lookup, so when a check fails and control falls out of
        // the nesting, id still names that view. For example, a layout without cardView leaves id
        // = R.id.cardView, and the message ends in ":id/cardView".
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.appBarLayout
            // Lookups like this one only test that the view is present; their results are not
            // stored in the binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                id = R.id.cardView
                if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
                    id = R.id.commentToolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                    if (toolbar != null) {
                        id = R.id.contentLayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                            id = R.id.descriptionLabel
                            val descriptionLabel = ViewBindings.findChildViewById<TextView>(view, id)
                            if (descriptionLabel != null) {
                                id = R.id.disclaimerText
                                val disclaimerText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (disclaimerText != null) {
                                    id = R.id.iconImageView
                                    val iconImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (iconImageView != null) {
                                        id = R.id.imageView
                                        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (imageView != null) {
                                            id = R.id.rateBibContentLayout
                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                id = R.id.rateButtonLayout
                                                val rateButtonLayout = ViewBindings.findChildViewById<View>(view, id)
                                                if (rateButtonLayout != null) {
                                                    // The included button layout gets its own binding
                                                    // from the found view; bind is reached only after
                                                    // the include itself was found.
                                                    val rateButtonBinding = RateButtonLayoutBinding.bind(rateButtonLayout)
                                                    id = R.id.ratingBar
                                                    if (ViewBindings.findChildViewById<AppCompatRatingBar>(view, id) != null) {
                                                        id = R.id.ratingContainer
                                                        if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                                            id = R.id.ratingCountLabel
                                                            val ratingCountLabel =
                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (ratingCountLabel != null) {
                                                                id = R.id.submitButton
                                                                val submitButton =
                                                                    ViewBindings.findChildViewById<MaterialButton>(view, id)
                                                                if (submitButton != null) {
                                                                    id = R.id.textInput
                                                                    val textInput =
                                                                        ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                                                    if (textInput != null) {
                                                                        id = R.id.textInputView
                                                                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                                                                            id = R.id.titleLabel
                                                                            val titleLabel =
                                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (titleLabel != null) {
                                                                                id = R.id.toggleButton
                                                                                val toggleButton =
                                                                                    ViewBindings.findChildViewById<SwitchCompat>(view, id)
                                                                                if (toggleButton != null) {
                                                                                    id = R.id.toggleContainer
                                                                                    if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                                                                        id = R.id.toggleSection
                                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                                                            id = R.id.toggleText
                                                                                            val toggleText =
                                                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (toggleText != null) {
                                                                                                id = R.id.userRatingBar
                                                                                                val userRatingBar =
                                                                                                    ViewBindings.findChildViewById<AppCompatRatingBar>(view, id)
                                                                                                if (userRatingBar != null) {
                                                                                                    id = R.id.userRatingContainer
                                                                                                    if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                                                                                        // The cast requires the inflated root to be a
                                                                                                        // ConstraintLayout and throws ClassCastException
                                                                                                        // otherwise.
                                                                                                        val layout = view as ConstraintLayout
                                                                                                        // Only the views used later are stored; the
                                                                                                        // presence-only views checked above stay out of the
                                                                                                        // binding.
                                                                                                        val sheetBinding = RateCommentSheetLayoutBinding(0)
                                                                                                        sheetBinding.root = layout
                                                                                                        sheetBinding.descriptionLabel = descriptionLabel
                                                                                                        sheetBinding.disclaimerText = disclaimerText
                                                                                                        sheetBinding.iconImageView = iconImageView
                                                                                                        sheetBinding.imageView = imageView
                                                                                                        sheetBinding.rateButtonLayout = rateButtonBinding
                                                                                                        sheetBinding.ratingCountLabel = ratingCountLabel
                                                                                                        sheetBinding.submitButton = submitButton
                                                                                                        sheetBinding.titleLabel = titleLabel
                                                                                                        sheetBinding.toggleButton = toggleButton
                                                                                                        sheetBinding.toggleText = toggleText
                                                                                                        sheetBinding.userRatingBar = userRatingBar

                                                                                                        // set up the toolbar
                                                                                                        toolbar.title = viewModel.closeButton.value
                                                                                                        // The toolbar first gets the close icon and the view
                                                                                                        // model, then the two styling helpers, and its
                                                                                                        // navigation listener is attached last.
                                                                                                        toolbar.setUpSingleTitleToolbar(
                                                                                                            ToolbarIcon.CLOSE, viewModel, null, null
                                                                                                        )
                                                                                                        styleToolbar(toolbar)
                                                                                                        decorateToolbar(toolbar)
                                                                                                        // The RatingCommentClickListener instances here and
                                                                                                        // below differ only in their integer (2 for toolbar
                                                                                                        // navigation, 0 for submit, 1 for the rate label in
                                                                                                        // P), which is all that tells the three click
                                                                                                        // targets apart.
                                                                                                        toolbar.setNavigationOnClickListener(
                                                                                                            RatingCommentClickListener(this, 2)
                                                                                                        )

                                                                                                        // set up the text input and its character limit
                                                                                                        textInput.hint = viewModel.hint.value
                                                                                                        // characterLimit is read once, when the view is
                                                                                                        // built; the int is copied into the LengthFilter, so
                                                                                                        // a later change in the view model doesn't update
                                                                                                        // the limit.
                                                                                                        val characterLimit = viewModel.characterLimit
                                                                                                        // Assigning filters replaces every existing filter,
                                                                                                        // including any maxLength set in the layout.
                                                                                                        // LengthFilter trims typed or pasted text so the
                                                                                                        // length never exceeds the limit. For example, with
                                                                                                        // a limit of 500 and 490 characters present, pasting
                                                                                                        // 20 keeps only the first 10.
                                                                                                        textInput.filters =
                                                                                                            arrayOf<InputFilter>(InputFilter.LengthFilter(characterLimit))
                                                                                                        // The watcher receives this fragment and the integer
                                                                                                        // 3; what it does on each edit is defined in
                                                                                                        // TextChangeWatcher.
                                                                                                        textInput.addTextChangedListener(TextChangeWatcher(3, this))
                                                                                                        submitButton.setOnClickListener(
                                                                                                            RatingCommentClickListener(this, 0)
                                                                                                        )

                                                                                                        // binding is lateinit and P reads it, so it must be
                                                                                                        // assigned here. On the failure path below it stays
                                                                                                        // unset, and reading it there would throw
                                                                                                        // UninitializedPropertyAccessException.
                                                                                                        binding = sheetBinding
                                                                                                        configureDialog(this)
                                                                                                        // Returns the same root that was inflated, now held
                                                                                                        // by the binding.
                                                                                                        return binding.root as ConstraintLayout
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then holds the first missing view's id,
        // and getResourceName turns it into its package:type/name form.
        failWithMessage("Missing required view with ID: " + view.resources.getResourceName(id))
        // null is returned only if failWithMessage returns normally.
        return null
    }

    /**
     * Clones the inflater into a Hilt ViewComponentManager context wrapper tied to this fragment.
     * Every view inflated through it, including the sheet in onCreateView, gets that wrapped
     * context instead of the bare host context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ViewComponentManager.createContextWrapper(inflater, this))
    }

    override fun K() {
        super.K()
        // Hand the current item and rating state back to the list
        val bundle = bundleOf(
            "data" to viewModel.shelfRowItemData.value,
            "state" to viewModel.ratingStateData.value
        )
        // The bundle goes out under the key "rateCommentList", so a receiver must use that key and
        // the "data" and "state" entries. Both values are read when K runs, so later changes in
        // the view model are not included.
        r().c0(bundle, "rateCommentList")
    }

    /**
     * Fills the view from the view model and wires listeners and observers. It relies on binding,
     * so onCreateView must have built the binding successfully first.
     */
    override fun P(view: View) {
        // args is resolved lazily by navArgs on first access and throws IllegalStateException if
        // the fragment has no arguments. The navigated item and rating state reach the view model
        // before any observer below is registered.
        viewModel.shelfRowItem.j(args.shelfRowItem)
        viewModel.ratingState.j(args.ratingState)

        // Binding members are read through casts, which throw ClassCastException if a slot holds
        // another view type. The rate label lives in the included button layout's own binding.
        val rateButtonLabel = (binding.rateButtonLayout as RateButtonLayoutBinding).rateButtonLabel as TextView
        rateButtonLabel.text = viewModel.rateButton.value
        rateButtonLabel.setOnClickListener(RatingCommentClickListener(this, 1))

        (binding.submitButton as MaterialButton).text = viewModel.submitButton.value

        (binding.toggleText as TextView).text = viewModel.toggleText.value

        // Setting isClickable and LinkMovementMethod together lets the clickable span in the
        // disclaimer receive taps; without a movement method, a TextView does not deliver touches
        // to spans.
        val disclaimerText = binding.disclaimerText as TextView
        disclaimerText.isClickable = true
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        // clickText is the part of the full disclaimer text1 that becomes tappable.
        val clickText = viewModel.disclaimerText.value
        val text1 = viewModel.disclaimer.value
        val clickSpan = ClickableTextSpan(RatingCommentCallback(this, 7))
        // indexOf finds the first match only. For example, text1 "Read our terms here" and
        // clickText "terms" give startIndex 9 and endIndex 9 + 5 = 14, so only that word is
        // covered.
        val startIndex = text1.indexOf(clickText)
        val endIndex = clickText.length + startIndex

        val spannable = SpannableString(text1)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on exactly [startIndex, endIndex). If clickText
        // does not occur in text1, startIndex is -1 and setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(clickSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        disclaimerText.text = spannable

        (binding.toggleButton as SwitchCompat).setOnCheckedChangeListener(CheckedChangeListener(2, this))

        // Every observer is registered against viewLifecycleOwner, so it is removed when the view
        // is destroyed, and a recreated view does not stack duplicate subscriptions. The
        // RatingCommentCallback instances differ only in their integer: 0 and 2 to 6 here, and 7
        // for the disclaimer span.
        viewModel.saveSuccessEvent.observe(viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 0)))
        viewModel.showSuccessFragmentEvent.observe(
            viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 2))
        )
        viewModel.isDisclaimerShownSuccessfully.observe(
            viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 3))
        )
        viewModel.submitEvent.observe(viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 4)))
        viewModel.rateEvent.observe(viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 5)))
        viewModel.shelfRowItemData.observe(viewLifecycleOwner, FunctionObserver(28, RatingCommentCallback(this, 6)))
    }

    /**
     * Uses double-checked locking. The unlocked check skips synchronization once the manager
     * exists, and the second check inside the lock stops two threads that both saw null from
     * creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // componentManager is non-null here because either the first check found it set or the
        // locked block set it.
        return componentManager!!.generatedComponent()
    }

    /**
     * Every instance returns the same full-screen dialog style resource, regardless of arguments
     * or state.
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so the fragment-scoped viewModel
     * from viewModels() is created through it; activityViewModels() uses the activity's factory
     * instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Creates the wrapper and reads the flag only while componentContext is null. Later calls,
     * from both onAttach overloads and from getContext, keep the first values.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is required here: this class's getContext calls
            // initializeComponentContext, so using it while componentContext is still null would
            // recurse without end.
            componentContext = ViewComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * If the base context is null and the fix is not disabled, this returns null, as an unattached
     * fragment would. Otherwise the wrapper is created if needed and returned, so attached callers
     * get the component wrapper rather than the host context. Before the first attach the flag is
     * still false, so the first branch applies.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
