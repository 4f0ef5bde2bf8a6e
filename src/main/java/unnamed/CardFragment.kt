/*
 * Shows one library card inside a parent LibraryCardFragment. The card, its index and the total
 * count arrive as fragment arguments in onCreate and are handed to the per-card CardViewModel in
 * onCreateView. setupUi then copies the view model's texts, accessibility descriptions, barcode
 * settings and active state onto the bound views. setupUi runs again whenever the card's isActive
 * or the parent-scoped LibraryCardViewModel's refreshing value changes. Taps and TalkBack clicks
 * on the card call the parent's showOptionsDialog, and the companion's showStatusOrError reports
 * an outcome as either a snackbar or a dialog.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.fragment.app.viewModels

import com.selsanex.database.entities.LibraryCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.snackbar.Snackbar
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardFragment : Hilt_CardFragment() {
    private val cardViewModel: CardViewModel by viewModels()
    @Inject lateinit var bitmapProvider : BarcodeBitmapProvider

    /**
     * Scoped to the parent fragment, so every CardFragment under the same parent shares this
     * instance, including its refreshing flag and hasResumed; requireParentFragment throws if this
     * fragment is not nested in another.
     */
    private val sharedViewModel : LibraryCardViewModel by viewModels (
        ownerProducer =  { requireParentFragment() }
    )

    private lateinit var binding: FragmentCardBinding
    /**
     * Stays null when no card argument was passed or it could not be read as a LibraryCard;
     * setupUi then leaves the views untouched and onCreateView does not set the view model's card.
     */
    private var libraryCard: LibraryCard? = null

    companion object {
        /**
         * Keys of the arguments bundle that onCreate reads.
         */
        const val ARG_LIBRARY_CARD = "libraryCard"
        const val ARG_CURRENT_INDEX = "currentIndex"
        const val ARG_TOTAL_CARDS = "totalCards"

        @JvmStatic
        fun showStatusOrError(cardFragment : CardFragment, callback : LibraryCardFragment.DialogCallback) {
            // An active card shows the view model's message as a long snackbar, with empty text
            // when the message is null. Otherwise a dialog shows error and is given two actions:
            // one reruns setupUi and the other calls the callback's onPositiveClick.
            if (cardFragment.cardViewModel.isActive.value == true) {
                val snackbar = Snackbar.make(cardFragment.binding.root, cardFragment.cardViewModel.message.value.orEmpty(), Snackbar.LENGTH_LONG)
                snackbar.show()
            } else {
                ContextUtilsKt.showInputDialog(
                    cardFragment.requireContext(),
                    cardFragment.cardViewModel.error.value!!,
                    null,
                    { cardFragment.setupUi() },
                    { callback.onPositiveClick() }
                )
            }
        }
    }

    /**
     * Rewrites the card views from the view model's current values. It is called from
     * onViewCreated, from both observers and from the dialog action, so it only sets values and
     * adds no listeners, and repeated calls just overwrite the same views.
     */
    private fun setupUi() {
        val activeLabel = cardViewModel.activeLabel
        val cardNumber = cardViewModel.cardNumberState

        libraryCard?.let {
            val cardBinding = binding.libraryCardView
            val useCardButton = cardBinding.useCardButton
            val nameTextView = cardBinding.nameTextView
            val barcodeTextView = cardBinding.barcodeTextView

            // Set content descriptions for screen readers
            cardBinding.root.contentDescription = cardViewModel.cardDescription.value
            cardBinding.optionButton.contentDescription = cardViewModel.optionDescription.value
            cardBinding.logoImageView.contentDescription = cardViewModel.logoDescription.value
            val barcodeImageView = cardBinding.barcodeImageView
            barcodeImageView.contentDescription = cardViewModel.barcodeDescription.value

            barcodeImageView.setBarcodeBitmapProvider(bitmapProvider)
            // cardNumber.value feeds both the barcode image and the text below it, so the two
            // always show the same number.
            barcodeImageView.setBarcodeMessage(cardNumber.value)
            barcodeImageView.setBarcodeFormat(cardViewModel.barcodeFormat.value)


            barcodeTextView.text = cardNumber.value
            barcodeTextView.contentDescription = cardViewModel.cardNumberDescription.value

            nameTextView.text = cardViewModel.nameText.value
            nameTextView.contentDescription = cardViewModel.nameDescription.value

            cardBinding.expirationTextView.text = cardViewModel.expirationText.value

            val isActive = cardViewModel.isActive.value == true

            // The action row is hidden while the shared refreshing flag is true; a null flag
            // counts as not refreshing, so the row shows.
            cardBinding.actionLayout.visibility = if (sharedViewModel.refreshing.value == true) View.GONE else View.VISIBLE

            // Example: with isActive true, the label and the button description read activeLabel
            // and the icon is a green filled checkmark. With false or null, they read
            // getDisplayName(), the icon is a charcoal unselected radio, and the content layout is
            // marked disabled.
            cardBinding.useCardText.text = if (isActive) activeLabel.value else cardViewModel.getDisplayName()
            cardBinding.useCardButtonLayout.contentDescription = if(isActive) activeLabel.value else cardViewModel.getDisplayName()
            useCardButton.setImageResource(if (isActive) R.drawable.ic_checkmark_filled else R.drawable.ic_radio_unselected)
            useCardButton.imageTintList = android.content.res.ColorStateList.valueOf(requireContext().getColor(if (isActive) R.color.colorGenericGreen else R.color.colorGenericCharcoal))
            cardBinding.cardContentLayout.disabled = !isActive
        }
    }

    // Fragment Lifecycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->

            libraryCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_LIBRARY_CARD, LibraryCard::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_LIBRARY_CARD) as? LibraryCard
            }

            // getInt returns 0 for a missing key.
            cardViewModel.currentIndex = args.getInt(ARG_CURRENT_INDEX)
            cardViewModel.totalCards = args.getInt(ARG_TOTAL_CARDS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only set if this fragment was given a card
        libraryCard?.let {
            // isActive starts from the card's isDefault flag. This runs before the first setupUi
            // and the observers, so the first render already reflects it, and recreating the view
            // resets isActive to isDefault.
            cardViewModel.libraryCard = it
            cardViewModel.isActive.value = cardViewModel.libraryCard.isDefault
        }

        binding =
          FragmentCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Update Card UI
        setupUi()

        // Bound to viewLifecycleOwner, so each observer stops when the view is destroyed and is
        // not stacked again on recreation.
        cardViewModel.isActive.observe(viewLifecycleOwner, {
            setupUi()
        })

        sharedViewModel.refreshing.observe(viewLifecycleOwner, {
            setupUi()
        })

        // Seek back to the Library Card Fragment to open the Library Card Options Dialog
        binding.libraryCardView.useCardButton.setOnClickListener {
            (parentFragment as LibraryCardFragment).showOptionsDialog(cardViewModel, parentFragmentManager)
        }

        // Seek back to the Library Card Fragment to open the Library Card Options Dialog
        binding.libraryCardView.optionButton.setOnClickListener {
            (parentFragment as LibraryCardFragment).showOptionsDialog(cardViewModel, parentFragmentManager)
        }

        // The options dialog can be opened from the barcode only on tablets while enabled is true.
        // In every other case the view is not clickable and gets no listener or accessibility
        // delegate.
        binding.libraryCardView.barcodeImageView.apply {
            // disabling barcode image view on mobile
            if (ContextUtilsKt.isTablet(requireContext()) && cardViewModel.enabled.value == true) {
                isClickable = true
                setOnClickListener {
                    (parentFragment as LibraryCardFragment).showOptionsDialog(cardViewModel, parentFragmentManager)
                }
                /** custom touch behavior for TalkBack */
                setAccessibilityDelegate(object : View.AccessibilityDelegate() {

                    // A TalkBack activation arrives as ACTION_CLICK and opens the same dialog,
                    // returning true to mark it handled; any other action keeps the default
                    // behavior.
                    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                            (parentFragment as LibraryCardFragment).showOptionsDialog(cardViewModel, parentFragmentManager)
                            return true
                        }
                        return super.performAccessibilityAction(host, action, args)
                    }
                })
            } else {
                isClickable = false
            }
        }

        // Use the consortium member's logo when enabled, else the default icon
        val logoImageView = binding.libraryCardView.logoImageView
        if (cardViewModel.useMemberLogo.value == true) {
            cardViewModel.consortiumMember.value?.let {
                // The URL is baseUrl followed by iconLogo, with each null treated as empty. If the
                // load fails, the listener puts back the default icon, which is also used when
                // there is no member or member logos are off.
                val url = it.baseUrl.orEmpty() + it.iconLogo.orEmpty()
                Glide.with(logoImageView.context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(
                        ImageFailureListener {
                            logoImageView.setImageResource(R.drawable.icon)
                        }
                    )
                    .signature(ObjectKey(0L))
                    .into(BitmapTarget(3) { bitmap -> logoImageView.setImageBitmap(bitmap) })
            } ?: run { logoImageView.setImageResource(R.drawable.icon) }
        } else {
            logoImageView.setImageResource(R.drawable.icon)
        }
    }

    override fun onResume() {
        super.onResume()

        // Only refocus the card once it has been shown before
        if (sharedViewModel.hasResumed) {
            // hasResumed lives in the parent-scoped view model. The first resume of any card under
            // that parent therefore skips this step, and every later resume, of this card or a
            // sibling, moves accessibility focus to the card root.
            binding.libraryCardView.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        sharedViewModel.hasResumed = true
    }
}
