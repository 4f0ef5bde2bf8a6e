/*
 * Shows a bottom sheet of actions for one library card passed in the arguments, and wires Hilt
 * injection by hand. onAttach wraps the context and injects once through a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, so views and
 * view models resolve against this fragment. onCreateView reads the card and fills the binding
 * from it and the view model. onViewCreated then logs the sheet opening, attaches the three button
 * listeners and loads the avatar, falling back to the initials; it relies on the binding set in
 * onCreateView.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.database.entities.LibraryCard
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import java.util.Locale

class LibraryCardOptionsFragment : BaseBottomSheetFragment(), GeneratedComponentManager<Any> {

    val bibAnalytics: AnalyticsTracker by activityViewModels()

    var libraryCard: LibraryCard? = null
    var contextWrapper: ContextWrapper? = null

    @Volatile
    var generatedComponent: FragmentComponentManager? = null

    val viewModel: LibraryCardsViewModel by viewModels()

    val componentLock = Any()

    lateinit var binding: LibraryCardOptionsBinding

    /**
     * Guards injection, so the two onAttach overloads inject at most once per instance.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.contextWrapper
        // A repeat attach must be to the same activity as the stored wrapper; otherwise checkState
        // throws with this message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.ensureContextWrapper()
        if (!this.injected) {
            this.injected = true
            // The cast fails at once if the component is not a LibraryCardOptionsFragment_GeneratedInjector.
            (this.generatedComponent() as LibraryCardOptionsFragment_GeneratedInjector).injectLibraryCardOptionsFragment(this)
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same steps as the Activity overload minus the activity check; the injected flag keeps
        // injection to one run, whichever overload fires.
        this.ensureContextWrapper()
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as LibraryCardOptionsFragment_GeneratedInjector).injectLibraryCardOptionsFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val bundle: Bundle? = this.arguments
        // Null arguments leave libraryCard null.
        libraryCard = if (bundle != null) {
            // From API 33 the typed getParcelable is used; earlier versions cast the untyped
            // result, giving null if it is not a LibraryCard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("libraryCard", LibraryCard::class.java)
            } else {
                bundle.getParcelable<Parcelable>("libraryCard") as? LibraryCard
            }
        } else null

        binding = LibraryCardOptionsBinding.inflate(this.layoutInflater, group)
        val card = libraryCard
        // With no card the views keep their layout values; only the bottom sheet setup still runs.
        if (card != null) {
            binding.nameText.text = card.fullName
            binding.barcodeText.text = card.barcode
            binding.defaultBadge.visibility = if (card.isDefault) View.VISIBLE else View.GONE
            binding.defaultBadge.text = viewModel.accountDefaultString
            // Initials shown when no avatar is available
            binding.initialsText.text = card.fullName.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            // A null assignedColor falls back to #474747; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            binding.initialsText.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(card.assignedColor ?: "#474747")
            )

            binding.setDefaultButton.text = viewModel.defaultButtonText()
            // A card that is already the default gets a disabled button.
            binding.setDefaultButton.isEnabled = !card.isDefault

            binding.authenticateButton.text = viewModel.authenticateText
            binding.deleteButton.contentDescription = viewModel.deleteDescription
        }
        BottomSheetSetup.setUp(this)
        return binding.rootLayout
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        // Cloned so views inflated by this fragment get the Hilt context wrapper rather than the
        // plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bibAnalytics.trackEvent(AnalyticsEvent.ACTION_SHEET_OPENED)
        // The three buttons share LibraryCardClickListener on this fragment, told apart by indexes
        // 0, 1 and 2.
        binding.setDefaultButton.setOnClickListener(LibraryCardClickListener(this, 0))
        binding.authenticateButton.setOnClickListener(LibraryCardClickListener(this, 1))
        binding.deleteButton.setOnClickListener(LibraryCardClickListener(this, 2))

        val card = libraryCard
        // A null card or a blank URL shows the initials and returns before Glide starts.
        if (card?.avatarUrl.isNullOrBlank()) {
            binding.avatarImage.visibility = View.GONE
            binding.initialsText.visibility = View.VISIBLE
            return
        }

        Glide.with(binding.avatarImage.getContext())
            .asBitmap()
            .load(libraryCard?.avatarUrl)
            .listener(ImageFailureListener {
                // Without the avatar the initials show.
                binding.avatarImage.visibility = View.GONE
                binding.initialsText.visibility = View.VISIBLE
            })
            .into(binding.avatarImage)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the manager is created once, and each call returns the component
        // that manager gives.
        if (this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return this.generatedComponent!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Wraps the base context once so injected dependencies resolve against this fragment
    fun ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records whether Hilt's getContext fix is disabled; getContext reads this flag below.
            this.contextWasSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no base context, null is returned unless contextWasSet is true; in that case the
        // stored wrapper is still returned.
        return if (super.getContext() == null && !this.contextWasSet) {
            null
        } else {
            this.ensureContextWrapper()
            this.contextWrapper
        }
    }

    var contextWasSet: Boolean = false
}
