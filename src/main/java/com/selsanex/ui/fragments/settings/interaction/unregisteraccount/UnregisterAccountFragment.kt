/*
 * Builds the unregister-account screen with view binding and hands every user action to the
 * fragment-scoped view model. onCreateView must run first, since it assigns the binding that
 * onViewCreated later uses. The static texts and the card's visibility are copied once from the
 * view model's current values. The card name, loading state, navigation and account removal arrive
 * through observers tied to the view lifecycle. Three status keys all lead to the same account
 * reload.
 */
package com.selsanex.ui.fragments.settings.interaction.unregisteraccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.selsanex.core.datamodels.AnalyticsScreenName

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AnalyticsTracker
import unnamed.DismissAction
import unnamed.FragmentUnregisterAccountBinding
import unnamed.UnregisterAccountViewModel
import unnamed.setClickAction
import unnamed.setDismissNavigationIcon
import unnamed.setMenuItemAllHelp
import unnamed.setMenuItemMoreInfoAction
import unnamed.subscribeOnStatusUpdate

@AndroidEntryPoint
class UnregisterAccountFragment : Hilt_UnregisterAccountFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, so onViewCreated relies on the
     * fragment calling onCreateView first.
     */
    private lateinit var binding: FragmentUnregisterAccountBinding
    private val viewModel by viewModels<UnregisterAccountViewModel>()
    /**
     * Scoped to the activity, so every fragment there shares one tracker instance.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnregisterAccountBinding.inflate(layoutInflater, container, false)

        with(binding.toolbar) {
            // Read once with .value, so a later title change does not reach the toolbar.
            title = viewModel.settingsHeaderTitle.value
            setDismissNavigationIcon(DismissAction.BACK, viewModel)
            setMenuItemMoreInfoAction()
            setNavigationOnClickListener {
                dismiss()
            }
            setMenuItemAllHelp()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so each return to this screen logs another view, not only the first
        // creation.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.UNREGISTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These values are snapshots taken when the view is created; only the observers below
        // update the screen afterwards.
        with(binding) {
            unregisterQuestion.text = viewModel.unregisterQuestion.value
            messageTextView.text = viewModel.messageTextView.value
            unregisterButton.text = viewModel.unregisterButton.value
            privacyStatementButton.text = viewModel.privacyStatementButton.value
            // GONE also frees the card's layout space, unlike INVISIBLE.
            userCard.root.visibility =
                if (viewModel.isUserCardVisible.value) View.VISIBLE else View.GONE
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never gets a stale binding.
        viewModel.userCardName.observe(viewLifecycleOwner) {
            binding.userCard.userCardName.text = it
        }

        // The account is gone: the main shell closes, as log out closes it, and onboarding opens.
        viewModel.accountRemovedEvent.observe(viewLifecycleOwner) { requireActivity().finish() }

        viewModel.isDataLoadingVisible.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        viewModel.navigationTask.observe(viewLifecycleOwner) {
            navigate(it)
        }

        // Any of these three keys triggers the same updateAccount call.
        subscribeOnStatusUpdate("accountSettingSwitched") {
            viewModel.updateAccount()
        }
        subscribeOnStatusUpdate("isCardSwitched") {
            viewModel.updateAccount()
        }
        subscribeOnStatusUpdate("LIBRARY_CARD") {
            viewModel.updateAccount()
        }

        binding.privacyStatementButton.setClickAction {
            viewModel.openPrivacyStatement()
        }

        binding.unregisterButton.setClickAction {
            // Only starts the removal; the screen reacts later, through accountRemovedEvent and
            // isDataLoadingVisible.
            viewModel.removeAccount()
        }

        binding.userCard.root.setClickAction {
            viewModel.callUs()
        }
    }
}
