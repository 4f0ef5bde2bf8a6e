/*
 * Runs RFID checkout as a full-screen dialog. It fills the toolbar and buttons from the view
 * model's current state values and builds an RfidTagReader. The reader only goes live when the
 * checkout button is pressed: checkNfcState registers it with MainActivity, and NFC foreground
 * dispatch is enabled only if the device has an adapter that is switched on. Otherwise a dialog
 * asks the user to turn NFC on. Other screens are reached through fragment results and navigation.
 * On dismiss, the reader is unhooked from the activity only if it is still the registered handler.
 */
package com.selsanex.ui.fragments.checkout.rfidcheckout.checkout

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.graphics.drawable.GradientDrawable
import android.nfc.NfcManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.ui.activities.main.MainActivity
import unnamed.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppAlertDialog
import unnamed.BaseDialogFragment
import unnamed.ButtonBranding as BrandUtils
import unnamed.CheckoutViewModel
import unnamed.ColorResourceIds
import unnamed.DeactivationReason
import unnamed.DialogModel
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.MessageKey
import unnamed.PluralCategory
import unnamed.RfidCheckoutBinding
import unnamed.RfidTagReader
import unnamed.ScanMode
import unnamed.SettingsKey
import unnamed.StyleIds
import unnamed.ToolbarHelper
import unnamed.ViewIds
import unnamed.pluralFormat
import unnamed.registerForCameraLifecycle
import unnamed.setClickAction
import unnamed.setMenuTitle
import unnamed.setShowListener
import unnamed.setTextAndDescription
import unnamed.showInputDialog
import unnamed.toVisibility

/**
 * Hilt generates the Hilt_ base class, and this annotation is what lets the delegated view models
 * below be injected.
 */
@AndroidEntryPoint
class RFIDCheckoutFragment : Hilt_RFIDCheckoutFragment() {
  
  /**
   * This view model is scoped to this fragment, so its checkout state lasts only as long as the
   * fragment does.
   */
  private val viewModel: CheckoutViewModel by viewModels()

  /**
   * This view model is scoped to the activity, so it is shared with every other fragment hosted by
   * that activity.
   */
  private val analyticsViewModel: AnalyticsTracker by activityViewModels()

  private val maxRetries = MAX_RETIRES

  /**
   * It is assigned in onCreateView, and every later use depends on that having run first.
   */
  private lateinit var binding: RfidCheckoutBinding

  /**
   * It is created in onViewCreated, and showCheckoutDialog reuses this one instance for every
   * message.
   */
  private lateinit var dialog: AppAlertDialog

  /**
   * When this is null, checkNfcState skips registration and goes straight to the turn-on-NFC
   * dialog. onDismiss compares it by identity with the activity's current handler.
   */
  private var tagReader: RfidTagReader? = null

  override fun getTheme(): Int {
    return StyleIds.AppTheme_Dialog_FullScreen
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false for attachToParent leaves it to the dialog fragment to add the root view
    // itself.
    binding = RfidCheckoutBinding.inflate(inflater, container, false)

    binding.apply {
      toolbar.apply {
        // The title is read once from the current value, so later changes to toolbarTitle are not
        // shown.
        title = viewModel.toolbarTitle.value
        ToolbarHelper.applyDefault(this)
        setNavigationOnClickListener {
          dismiss()
        }

        val helpItem = menu.findItem(ViewIds.action_help)
        helpItem.setMenuTitle(viewModel.helpTitle.value)
        helpItem.setOnMenuItemClickListener {
          // The bundle is empty, so the RFID_HELP listener in onViewCreated reads isDismissed as
          // false and navigates to the help screen.
          parentFragmentManager.setFragmentResult("RFID_HELP", bundleOf())
          true
        }
      }
    }

    registerForCameraLifecycle()

    // It gets snapshots of the tag format and warning state as they are at this moment. Creating
    // it does not start reading; that waits for checkNfcState to register it with the activity.
    tagReader = RfidTagReader(
      requireActivity(),
      this,
      viewModel.libraryTagFormat.value,
      viewModel.checkoutWarningState.value
    )

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // RFID is marked as the scanner source before any button or observer is wired.
    viewModel.scannerSource.value = ScanMode.RFID

    dialog = AppAlertDialog(requireContext())
    // This is set up once, here, and later calls only change its text and show it.
    dialog.setup()

    binding.apply {
      val checkoutButton = checkoutItemButton
      val skipButton = checkoutAnotherItemButton
      val deactivateButton = deactivateSecurityButton

      checkoutButton.apply {
        setTextAndDescription(
          viewModel.checkoutButtonState.value,
          null
        )
        BrandUtils.applyBrandColor(
          this,
          viewModel.checkoutStatusView.value?.primaryBrandColor
        )
      }

      findTagButton.apply {
        setTextAndDescription(viewModel.checkoutMessageState.value, null)
      }

      deactivateButton.apply {
        setTextAndDescription(
          viewModel.checkoutRetryState.value,
          null
        )
        BrandUtils.applyBrandColor(
          this,
          viewModel.checkoutStatusView.value?.primaryBrandColor
        )
      }

      skipButton.apply {
        setTextAndDescription(
          viewModel.checkoutSkipState.value,
          null
        )
        BrandUtils.applyBrandColor(
          this,
          viewModel.checkoutStatusView.value?.primaryBrandColor
        )
      }

      checkoutFinishButton.apply {
        setTextAndDescription(viewModel.scanHintState.value, null)
      }

      descriptionText.apply {
        setTextAndDescription(viewModel.checkoutDescriptionState.value, null)
      }

      // The green tint is used only for the initial dot below.
      val colorRes = ColorResourceIds.colorGenericGreen
      val color = requireContext().getColor(colorRes)

      phoneImageView.apply {
        contentDescription = viewModel.scanCountState.value
      }

      initialDot.apply {
        setColorFilter(color)
      }

      // This line and the next are exact opposites, so exactly one of the two progress bars is
      // visible.
      securityProgressBarView.visibility = viewModel.isSecurityScanEnabled().toVisibility()

      noSecurityProgressBarView.visibility = viewModel.isSecurityScanEnabled().not().toVisibility()
    }

    setFragmentResultListener("deactivateError") { requestKey, result ->
    }

    setFragmentResultListener("RFID_HELP") { requestKey, result ->
      // The help menu's request (an empty result) opens the help; the help's own result on closing
      // says isDismissed.
      if (!result.getBoolean("isDismissed")) findNavController().navigate(ViewIds.to_checkoutHelpFragment)
    }

    setFragmentResultListener("RFID_CHECKOUT_ERROR") { requestKey, result ->
    }

    binding.apply {
      findTagButton.setClickAction {
        dismiss()
      }
      checkoutItemButton.setClickAction {
        // Only this button starts NFC reading; the other buttons dismiss the dialog.
        ensureNfcEnabled(viewModel.isSecurityScanEnabled())
      }
      deactivateSecurityButton.setClickAction {
        dismiss()
      }
      checkoutAnotherItemButton.setClickAction {
        dismiss()
      }
      checkoutFinishButton.setClickAction {
        dismiss()
      }
      viewCheckedOutItemsButton.setClickAction {
        dismiss()
      }
    }

    viewModel.apply {
      checkoutSummaryLiveData.observe(viewLifecycleOwner) {
      }
      checkoutLabelLiveData.observe(viewLifecycleOwner) {
      }
      checkoutResultLiveData.observe(viewLifecycleOwner, Observer {
      })
      checkoutCountLiveData.observe(viewLifecycleOwner) {
        // The label follows every count the view model emits, replacing whatever was set at
        // creation.
        binding.viewCheckedOutItemsButton.setTextAndDescription(it, null)
      }
      checkedOutItemsLiveData.observe(viewLifecycleOwner) {
      }
      bookDetailsLiveData.observe(viewLifecycleOwner) {
      }
      checkoutStatusLiveData.observe(viewLifecycleOwner, Observer {
      })
      checkoutEnabledLiveData.observe(viewLifecycleOwner) {
      }
      checkoutHintLiveData.observe(viewLifecycleOwner) {
      }
      checkoutProgressLiveData.observe(viewLifecycleOwner) {
      }
      checkoutMessageLiveData.observe(viewLifecycleOwner) {
        // The description first shows checkoutDescriptionState and is then overwritten by each
        // emitted message.
        binding.descriptionText.setTextAndDescription(it, null)
      }
      scannedItemLiveData.observe(viewLifecycleOwner) {
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The screen view is logged on every resume, so coming back from the help screen logs it
    // again.
    analyticsViewModel.trackScreenView(AnalyticsScreenName.RFID_CHECKOUT)
  }

  override fun onStop() {
    // The isDismissed=true result is posted on every stop, including when the app only goes to the
    // background. It is posted before super.onStop runs.
    parentFragmentManager.setFragmentResult(
      "RFID_CHECKOUT",
      bundleOf("isDismissed" to true)
    )
    super.onStop()
  }

  override fun onDismiss(di: DialogInterface) {
    super.onDismiss(di)
    // Orientation goes back to unspecified, so the activity again follows the device or its own
    // setting.
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    // Hands NFC back to the activity once this dialog is gone.
    val mainActivity = requireActivity() as MainActivity
    // The identity check leaves alone any handler that another screen registered after this one.
    if (tagReader != null && mainActivity.nfcTagHandler === tagReader) {
      mainActivity.nfcTagHandler = null
      // Android only allows NfcAdapter foreground dispatch to be disabled while the activity is
      // resumed, so the call is skipped in any other state.
      if (mainActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        mainActivity.disableNfcForegroundDispatch()
      }
    }
  }

  /**
   * This sets the card's height from a dimension resource and gives it a solid, rounded-rectangle
   * background. The corner radius comes from card_corner_radius, converted to pixels and then to a
   * float.
   */
  private fun styleCard(
    card: View,
    heightDimen: Int,
    colorRes: Int
  ) {
    card.updateLayoutParams<ConstraintLayout.LayoutParams> {
      height = card.resources.getDimensionPixelSize(heightDimen)
    }
    card.background =
      GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(requireContext().getColor(colorRes))
        cornerRadius =
          card.resources.getDimensionPixelSize(DimenIds.card_corner_radius).toFloat()
      }
  }

  /**
   * A complete step shows a filled checkmark tinted green; an incomplete step shows an outlined
   * one tinted dark grey.
   */
  private fun setCheckmarkIcon(
    icon: ImageView,
    isComplete: Boolean
  ) {
    if (isComplete) {
      val drawableRes = DrawableIds.ic_checkmark_filled
      icon.setImageResource(drawableRes)
      val colorRes = ColorResourceIds.colorGenericGreen
      val color = requireContext().getColor(colorRes)
      icon.setColorFilter(color)
    } else {
      val drawableRes = DrawableIds.ic_checkmark_outline
      icon.setImageResource(drawableRes)
      val colorRes = ColorResourceIds.colorGenericDarkGrey
      val color = requireContext().getColor(colorRes)
      icon.setColorFilter(color)
    }
  }

  /**
   * onReady runs only after the reader is registered as the activity's tag handler and an enabled
   * adapter has been found. In every other case the turn-on-NFC dialog is shown instead.
   */
  private fun checkNfcState(onReady: () -> Unit) {
    tagReader?.let {
      // Register the reader with the activity; continue only if NFC is on.
      val mainActivity = it.activity as MainActivity
      mainActivity.nfcTagHandler = it
      val nfcManager =
        mainActivity.getSystemService(Context.NFC_SERVICE) as NfcManager
      // defaultAdapter is null on devices without NFC hardware. The check below treats that the
      // same as NFC being switched off.
      val adapter = nfcManager.defaultAdapter
      mainActivity.nfcAdapter = adapter
      val nfcIsAvailable = adapter != null && adapter.isEnabled
      if (nfcIsAvailable) {
        onReady()
        return
      }
    }

    // This is reached when tagReader is null, or when NFC is missing or disabled.
    requireContext().showInputDialog(
      dialogModel =
        DialogModel(
          title = viewModel.getMessage(MessageKey.CHECKOUT_NFC_TURN_ON_TITLE.key),
          message = viewModel.getMessage(MessageKey.CHECKOUT_NFC_TURN_ON_MESSAGE.key),
          buttonText =
            viewModel.getMessage(MessageKey.CHECKOUT_NFC_TURN_ON_BUTTON_TITLE.key)
        ),
      onCancel = null,
      onConfirm = {
      },
      onDismiss = {
      }
    )
  }

  private fun ensureNfcEnabled(isSecurityMode: Boolean) {
    // Foreground dispatch is enabled only from the onReady callback, after checkNfcState has
    // stored the adapter on the activity.
    checkNfcState {
      (requireActivity() as MainActivity).enableNfcForegroundDispatch()
    }
  }

  /**
   * The error is reported first, and navigation is then posted to the UI thread so this method can
   * be called from any thread.
   */
  fun onTagReadingError() {
    viewModel.reportError(
      reason = DeactivationReason.TAG_READING_ERROR
    )
    requireActivity().runOnUiThread {
      // The RFID checkout error page says the tag couldn't be read.
      findNavController().navigate(
        ViewIds.to_rfidCheckoutErrorFragment,
        bundleOf("description" to viewModel.getMessage(MessageKey.CHECKOUT_TAG_ERROR.key))
      )
    }
  }

  /**
   * This builds the leave confirmation dialog. Its message is two paragraphs separated by a blank
   * line: a plural-chosen main line, then viewModel.leaveMessageSecondary. Confirming runs the
   * caller's onConfirm.
   */
  private fun showLeaveDialog(onConfirm: () -> Unit) {
    requireContext().showInputDialog(
      dialogModel =
        DialogModel(
          title = viewModel.getMessage(MessageKey.CHECKOUT_LEAVE_TITLE.key),
          message =
            listOf(
              viewModel.pluralFormat(
                formats =
                  hashMapOf(
                    PluralCategory.ONE to MessageKey.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.key,
                    PluralCategory.OTHER to MessageKey.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.key
                  ),
                count = viewModel.checkedOutListLiveData.value?.size ?: 0,
                replacements = hashMapOf("nonBreakingSpace" to " \u00a0 ")
              ),
              viewModel.leaveMessageSecondary
            ).joinToString("\n\n"),
          buttonText = viewModel.getMessage(MessageKey.CHECKOUT_FINISH_TEXT.key),
          cancelText = viewModel.getMessage(SettingsKey.CANCEL.value)
        ),
      onCancel = null,
      onConfirm = onConfirm,
      onDismiss = {
      }
    )
  }

  private fun showCheckoutDialog(dialogModel: DialogModel) {
    // An open dialog is dismissed before the shared instance is reconfigured and shown again.
    if (dialog.isShowing) {
      dialog.dismiss()
    }
    with(dialog) {
      // setTitle is called only when the title is non-blank; otherwise it is not called at all.
      if (dialogModel.title.isNotBlank()) {
        setTitle(title = dialogModel.title)
      }

      setMessage(message = dialogModel.message)

      setNegativeButton(
        text = dialogModel.buttonText,
        onClick = {
        }
      )

      setShowListener {
      }

      show()
    }
  }

  companion object {
    /**
     * This is copied into maxRetries when the fragment is created.
     */
    const val MAX_RETIRES = 3
  }
}
