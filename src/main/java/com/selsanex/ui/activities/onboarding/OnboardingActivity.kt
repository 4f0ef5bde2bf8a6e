/*
 * Hosts the onboarding flow and hands off to the main screen when it ends. onCreate inflates the
 * layout, checks that the navigation host is present, shows a one-time snackbar if asked, and then
 * watches the shared OnboardingPagesModel until onboarding is complete. pendingMessage lives in
 * the companion object, so it outlasts any single activity instance, and it is reset after one
 * showing.
 */
package com.selsanex.ui.activities.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.selsanex.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityOnboardingBinding
import unnamed.LayoutResources
import unnamed.OnboardingPagesModel
import unnamed.ViewIds

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private lateinit var binding: ActivityOnboardingBinding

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
        // The check runs before the cast and binding, so a layout without the nav host fails here
        // with the missing view's resource name.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, navHostId) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(navHostId)
            )
        }
        val layout = view as ConstraintLayout
        binding = ActivityOnboardingBinding(layout)
        setContentView(layout)
        if (pendingMessage) {
            // The message is cast to String, so snackbarMessage must hold a non-null String
            // whenever pendingMessage is true, or this throws.
            Snackbar.make(
                binding.root,
                viewModel.snackbarMessage.value as String,
                Snackbar.LENGTH_SHORT,
            ).show()
            pendingMessage = false
        }
        // Only a fresh start looks up the nav host, because on recreation the fragment manager
        // restores it with its back stack.
        if (savedInstanceState == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(ViewIds.onboarding_nav_host_fragment) as NavHostFragment
            navHostFragment.navController
        }
        // Signed in: the main screen replaces onboarding.
        viewModel.onboardingComplete.observe(this) { complete ->
            if (complete) {
                // finish follows the start so that Back from the main screen does not return to
                // onboarding.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
