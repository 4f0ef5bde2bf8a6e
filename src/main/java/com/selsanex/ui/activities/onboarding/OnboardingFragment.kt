/*
 * Shows the first onboarding screen in Compose and picks the splash image it displays. The
 * fragment gets OnboardingPagesModel from the host activity, so it shares one instance with
 * OnboardingActivity. The "LOGIN" and "NO_LIBRARY_CARD" fragment results call into that model, and
 * its onboardingComplete is what the activity watches. splashState is Compose state read by the
 * screen; onViewCreated sets it either at once or later from an image-load callback, and the
 * screen recomposes when it changes.
 */
package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import android.graphics.drawable.Drawable
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.ComposeViewHelper
import unnamed.DrawableIds
import unnamed.DrawableLogo
import unnamed.LoginSplashArgs
import unnamed.SplashState
import unnamed.OnboardingPagesModel
import unnamed.StringKey
import unnamed.ToNoLibraryCardAction
import unnamed.ViewIds

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    /**
     * ownerProducer scopes the model to the activity, which makes it the same instance the
     * activity holds.
     */
    private val viewModel: OnboardingPagesModel by viewModels(ownerProducer = { requireActivity() })
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()
    /**
     * A null title becomes an empty string, so a SplashState never gets a null title from here.
     */
    val title: String
        get() = viewModel.title.value ?: ""

    /**
     * It stays null from the first composition until onViewCreated, or the Glide callback, sets
     * it, and OnboardingScreen receives that null meanwhile.
     */
    private val splashState = mutableStateOf<SplashState?>(null)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeViewHelper.createView(this) {
        OnboardingScreen(
            splashState.value,
            loginLabel = viewModel.getString(StringKey.LOGIN.key),
            noLibraryCardLabel = viewModel.getString(StringKey.NO_LIBRARY_CARD.key),
            onLoginClick = { findNavController().navigate(ViewIds.to_loginFragment) },
            onNoLibraryCardClick = { findNavController().navigate(ToNoLibraryCardAction(Presenter.ONBOARDING)) },
        )
    }

    override fun onStart() {
        super.onStart()
        // Tracking in onStart records a view each time the fragment becomes visible again, for
        // example on returning from login.
        analyticsViewModel.trackScreenView(
            screenName = AnalyticsScreenName.ONBOARD,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones the login and no-library-card screens set; the result
        // bundle itself is ignored.
        setFragmentResultListener("LOGIN") { _, _ ->
            viewModel.onLoginSuccess()
        }

        setFragmentResultListener("NO_LIBRARY_CARD") { _, _ ->
            viewModel.completeOnBoarding()
        }

        // There are three outcomes: a remote image when showLoginSplash is true and the URL is
        // non-null, the library splash from libraryName when the URL is null, and the built-in
        // logo when showLoginSplash is false.
        val showLoginSplash: Boolean = viewModel.showLoginSplash.value
        if (showLoginSplash) {
            val splashURI = viewModel.libraryName.value
            val imageUrl = viewModel.splashImage.value.first
            if (imageUrl != null) {
                val context = requireContext()
                val signatureTime = viewModel.splashImage.value.second
                // Falls back to the library splash when the image can't be loaded.
                val target = object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // title is read when the callback runs, not when the load started.
                        splashState.value = SplashState(resource, title)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        splashState.value = SplashState(LoginSplashArgs(splashURI), title)
                    }

                    // Clearing the target leaves whatever splash is already in splashState.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
                // The time is the cache signature, so a new value makes the same URL load again
                // instead of reusing the disk copy. A null time is taken as 0.
                // Loading is asynchronous, so splashState stays null until the target sets it.
                // This path returns without setting a fallback itself.
                Glide.with(context).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(ObjectKey(signatureTime ?: 0L))
                    .into(target)
                return
            }

            splashState.value = SplashState(LoginSplashArgs(splashURI), title)
            return
        }
        splashState.value = SplashState(DrawableLogo(DrawableIds.splash_image), title)
    }
}
