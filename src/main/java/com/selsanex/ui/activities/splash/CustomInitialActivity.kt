/*
 * Shows the splash screen and keeps it up while the onboarding view model loads its settings, then
 * reacts to that view model's navigation and error events. In onCreate it binds the splash layout,
 * wires the view model's live data to the progress bar and to CustomInitialActivityHandler, and
 * starts an app update check through AppUpdateCoordinator. A pre-draw listener holds back the
 * first frame until configState is true. The result of the update flow comes back through
 * onActivityResult to the same coordinator that onCreate stored. Notification extras from the
 * launch intent are kept in two fields.
 */
package com.selsanex.ui.activities.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBindings

import com.google.android.gms.tasks.TaskExecutors

import standin.AppUpdates

import unnamed.ActivitySplashBinding
import unnamed.AppUpdateCoordinator
import unnamed.CustomInitialActivityHandler
import unnamed.EmptyStateBinding
import unnamed.LayoutResources
import unnamed.OnboardingViewModel
import unnamed.StyleIds
import unnamed.UpdateFailed
import unnamed.UpdateFailureReason
import unnamed.UpdateStatus
import unnamed.ViewIds

class CustomInitialActivity : Hilt_CustomInitialActivity() {
    lateinit var binding: ActivitySplashBinding
    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Set near the end of onCreate, so onActivityResult must not run before onCreate has finished,
     * or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateCoordinator: AppUpdateCoordinator

    /**
     * Both stay null when the launch intent is missing or lacks the extra.
     */
    var notificationType: String? = null
    var userId: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val coordinator = appUpdateCoordinator
        // Only results from the coordinator's own request code are turned into an update status;
        // every other request goes to the default handling.
        if (requestCode == AppUpdateCoordinator.REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    coordinator.setStatus(UpdateStatus.ACCEPTED)
                }

                // 1: the in-app update failed
                Activity.RESULT_CANCELED, 1 -> {
                    coordinator.setStatus(UpdateFailed(UpdateFailureReason.UPDATE_PREVENTED))
                }

                else -> coordinator.setStatus(UpdateFailed(UpdateFailureReason.UNKNOWN))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed and the theme is set before super.onCreate, so the window
        // is created with them in place.
        installSplashScreen()
        setTheme(StyleIds.WindowBackgroundTheme)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Inflate the splash layout and bind its required child views
        val root = layoutInflater.inflate(LayoutResources.activity_splash, null, false)
        // id always holds the last view looked up, so the exception at the end names the view that
        // was missing. For example, if the guideline is absent, id is ViewIds.guideline when the
        // throw is reached.
        var id = ViewIds.emptyStateLayout
        val emptyStateView = ViewBindings.findChildViewById<View>(root, id)
        if (emptyStateView != null) {
            val emptyState = EmptyStateBinding.bind(emptyStateView)
            id = ViewIds.fallbackView
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, id) != null) {
                id = ViewIds.guideline
                if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                    id = ViewIds.libraryName
                    if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                        // The root is cast only after every required child has been found.
                        val layout = root as ConstraintLayout
                        id = ViewIds.progressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, id)
                        if (progressBar != null) {
                            binding = ActivitySplashBinding(layout, emptyState, progressBar)
                            setContentView(layout)
                            viewModel.configState.observe(this) { configured ->
                                // The progress bar shows until the library's settings are in.
                                progressBar.visibility = if (configured) View.GONE else View.VISIBLE
                            }
                            // The same handler type serves both events; the second argument, 0 or
                            // 1, is the only thing that sets them apart.
                            viewModel.navigationEvent.observe(this) { CustomInitialActivityHandler(this, 0).invoke(it) }
                            viewModel.errorEvent.observe(this) { CustomInitialActivityHandler(this, 1).invoke(it) }

                            val model = viewModel
                            // The update check is the stand-in's (stubs/android): Play is not asked, and
                            // it answers that there is no newer version.
                            val context: Context = applicationContext ?: this
                            val manager = AppUpdates.create(context)
                            val coordinator = AppUpdateCoordinator(model, this, manager)
                            // Registering the coordinator lets it follow this activity's lifecycle
                            // events.
                            lifecycle.addObserver(coordinator)
                            // CHECKING is set before the listeners are attached, so any answer
                            // from the task replaces it.
                            coordinator.setStatus(UpdateStatus.CHECKING)
                            val task = manager.appUpdateInfo
                            // Success is sent to the main thread through an explicit executor; the
                            // failure listener uses the default one.
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { coordinator.onUpdateInfo(it) }
                            task.addOnFailureListener { coordinator.onUpdateFailure(it) }
                            // The field is assigned only after the check has started, and
                            // onActivityResult relies on it.
                            this.appUpdateCoordinator = coordinator

                            val contentView = findViewById<View>(android.R.id.content)
                            val observer = contentView.viewTreeObserver
                            // The first frame waits until the library's settings are in, so the
                            // splash stays up until then.
                            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    // Returning false cancels this frame while configState is null
                                    // or false, so drawing is retried until it becomes true.
                                    if (viewModel.configState.value != true) return false
                                    // After the listener is removed, later frames draw without
                                    // this check.
                                    contentView.viewTreeObserver.removeOnPreDrawListener(this)
                                    return true
                                }
                            }
                            observer.addOnPreDrawListener(preDrawListener)

                            val intent = this.intent ?: return
                            notificationType = intent.getStringExtra("notificationType")
                            userId = intent.getStringExtra("userId")
                            return
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returns null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
