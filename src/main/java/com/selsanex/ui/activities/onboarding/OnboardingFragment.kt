package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.bumptech.glide.a
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsViewModel
import unnamed.DrawableIds
import unnamed.DrawableLogo
import unnamed.GlideRequest
import unnamed.ImageCacheStrategy
import unnamed.ImageExecutors
import unnamed.ImageFailureListener
import unnamed.ImageSignature
import unnamed.ImageSuccessListener
import unnamed.LoginSplashArgs
import unnamed.OnboardingPagesModel
import unnamed.SplashState
import unnamed.createComposeView

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    /**
     * Owned by the activity, so this is the same OnboardingPagesModel instance the host activity
     * reads its snackbar message from.
     */
    private val viewModel: OnboardingPagesModel by viewModels(ownerProducer = { requireActivity() })
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    /**
     * Empty when the view model has no title yet.
     */
    val title: String
        get() = viewModel.title.value ?: ""

    private val splashState = mutableStateOf<SplashState?>(null)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView { OnboardingScreen(splashState.value) }

    override fun onStart() {
        super.onStart()
        analyticsViewModel.trackScreenView(
            screenName = AnalyticsScreenName.ONBOARD,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones the sending fragments use. Both results are forwarded to
        // the shared view model.
        setFragmentResultListener("LOGIN") { _, _ ->
            viewModel.onLoginSuccess()
        }

        setFragmentResultListener("NO_LIBRARY_CARD") { _, _ ->
            viewModel.completeOnBoarding()
        }

        // There are three outcomes: the remote splash image, the library splash built from its
        // name, or the bundled splash drawable.
        val showLoginSplash: Boolean = viewModel.showLoginSplash.value
        if (showLoginSplash) {
            val splashURI = viewModel.libraryName.value
            val imageUrl = viewModel.splashImage.value.first
            if (imageUrl != null) {
                val context = requireContext()
                val signatureTime = viewModel.splashImage.value.second
                val target = ImageSuccessListener(2) {
                    splashState.value = SplashState(it, title)
                }
                // Falls back to the library splash when the image can't be loaded.
                val failureListener = ImageFailureListener(1) {
                    splashState.value = SplashState(LoginSplashArgs(splashURI), title)
                }
                // The time is the cache signature, so a new value makes the same URL load again
                // instead of reusing the disk copy. A null time is taken as 0.
                val request = (a.c(context).createRequest().load(imageUrl)
                    .diskCacheStrategy(ImageCacheStrategy.DEFAULT) as GlideRequest)
                    .addListener(failureListener)
                    .signature(ImageSignature(signatureTime ?: 0L)) as GlideRequest
                // Loading is asynchronous, so splashState stays null until one of the two
                // listeners sets it. This path returns without setting a fallback itself.
                request.into(target, null, request, ImageExecutors.DEFAULT)
                return
            }

            splashState.value = SplashState(LoginSplashArgs(splashURI), title)
            return
        }
        splashState.value = SplashState(DrawableLogo(DrawableIds.splash_image), title)
    }
}
