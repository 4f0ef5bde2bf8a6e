/*
 * Shows the app's build details as a Compose page inside a fragment. The helper creates the view,
 * and each of the five view model values is collected with lifecycle awareness. So the page
 * recomposes when any value changes, and collection pauses while the fragment is below the started
 * state. A screen view is logged on each resume.
 */
package com.selsanex.ui.fragments.settings.interaction.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selsanex.core.datamodels.AnalyticsScreenName

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AnalyticsTracker
import unnamed.ComposeViewHelper
import unnamed.AppVersionViewModel

@AndroidEntryPoint
class AppVersionFragment : Hilt_AppVersionFragment() {

    private val viewModel by viewModels<AppVersionViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        ComposeViewHelper.createView(
            this@AppVersionFragment
        ) {
            // Each .value is read inside composition, so a new emission from any of the five flows
            // redraws the page.
            AppVersionPage(
                updateBuildVersion = viewModel.updateBuildVersion.collectAsStateWithLifecycle().value,
                appBuildDate = viewModel.appBuildDate.collectAsStateWithLifecycle().value,
                appVersionName = viewModel.versionName.collectAsStateWithLifecycle().value,
                appCodeVersion = viewModel.versionCode.collectAsStateWithLifecycle().value,
                fingerPrint = viewModel.fingerPrint.collectAsStateWithLifecycle().value
            )
        }


    /**
     * Runs on every resume, so coming back to this screen logs another view.
     */
    override fun onResume() {
        super.onResume()

        analyticsViewModel.trackScreenView(AnalyticsScreenName.APP_VERSION)
    }
}
