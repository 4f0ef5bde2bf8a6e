package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LayoutResources
import unnamed.MultiPurposeHolder
import unnamed.OnboardingPagesModel
import unnamed.SnackbarStyle
import unnamed.ThrowHelper
import unnamed.ViewBindingUtils
import unnamed.ViewIds
import unnamed.makeSnackbar

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private lateinit var binding: MultiPurposeHolder

    companion object {
        // When set, the view model's snackbar message is shown once on the next onCreate.
        var pendingMessage = false
    }

    private val viewModel by viewModels<OnboardingPagesModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutResources.activity_onboarding, null, false)
        val navHostId = ViewIds.onboarding_nav_host_fragment
        // The layout is bound and shown only after the nav host view is found; otherwise a
        // NullPointerException names the missing resource.
        if ((ViewBindingUtils.findChildViewById(view, navHostId) as FragmentContainerView?) == null) {
            ThrowHelper.throwNullPointer(
                "Missing required view with ID: " + view.resources.getResourceName(navHostId)
            )
            return
        }
        val layout = view as ConstraintLayout
        binding = MultiPurposeHolder(6, layout)
        setContentView(layout)
        // The flag lives in the companion object, so it outlives this activity instance; clearing
        // it keeps the snackbar to a single showing. The message must already be a non-null
        // string.
        if (pendingMessage) {
            (binding.root as ConstraintLayout).makeSnackbar(
                viewModel.snackbarMessage.value as String,
                SnackbarStyle.NEUTRAL,
            )
            pendingMessage = false
        }
        // Runs only on first creation; after recreation the fragment manager restores the nav
        // host.
        if (savedInstanceState == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(ViewIds.onboarding_nav_host_fragment) as NavHostFragment
            navHostFragment.b0()
        }
    }
}
