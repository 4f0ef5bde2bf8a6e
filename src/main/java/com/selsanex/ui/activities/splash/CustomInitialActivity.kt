package com.selsanex.ui.activities.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import unnamed.ActivityCallback
import unnamed.ActivityConfigurator
import unnamed.ActivityObserver
import unnamed.ActivitySplashBinding
import unnamed.AppUpdateCoordinator
import unnamed.AppUpdateService
import unnamed.CallbackObserver
import unnamed.CoordinatorCallback
import unnamed.EmptyStateBinding
import unnamed.ErrorHelper
import unnamed.FunctionObserver
import unnamed.InstallErrorException
import unnamed.LayoutResources
import unnamed.ManagerHolder
import unnamed.ManagerProvider
import unnamed.OnboardingViewModel
import unnamed.PlayLogger
import unnamed.PlayTask
import unnamed.ServiceRequestRunnable
import unnamed.SplashPreDrawListener
import unnamed.SplashScreenImpl
import unnamed.SplashScreenImpl31
import unnamed.StyleIds
import unnamed.TaskExecutorHolder
import unnamed.TaskFactory
import unnamed.TaskSource
import unnamed.UpdateComponent
import unnamed.UpdateFailed
import unnamed.UpdateFailureReason
import unnamed.UpdateManager
import unnamed.UpdateModule
import unnamed.UpdateStatus
import unnamed.UpdateTaskListener
import unnamed.ViewBindingUtils
import unnamed.ViewIds

class CustomInitialActivity : Hilt_CustomInitialActivity() {
    lateinit var binding: ActivitySplashBinding
    val viewModel: OnboardingViewModel by viewModels()

    lateinit var appUpdateCoordinator: AppUpdateCoordinator

    var notificationType: String? = null
    var userId: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val coordinator = appUpdateCoordinator
        // Only request code 100 is treated as an update-flow result; any other code goes to super.
        if (requestCode == 100) {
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
        (if (Build.VERSION.SDK_INT >= 31) SplashScreenImpl31(this) else SplashScreenImpl(27, this)).install()
        setTheme(StyleIds.WindowBackgroundTheme)
        ActivityConfigurator.configure(this)
        super.onCreate(savedInstanceState)

        // Inflate the splash layout and bind its required child views
        val root = layoutInflater.inflate(LayoutResources.activity_splash, null, false)
        // id always holds the child being looked up, so the final error names the first missing
        // view.
        var id = ViewIds.emptyStateLayout
        val emptyStateView = ViewBindingUtils.findChildViewById<View>(root, id)
        if (emptyStateView != null) {
            val emptyState = EmptyStateBinding.bind(emptyStateView)
            id = ViewIds.fallbackView
            if (ViewBindingUtils.findChildViewById<ConstraintLayout>(root, id) != null) {
                id = ViewIds.guideline
                if (ViewBindingUtils.findChildViewById<Guideline>(root, id) != null) {
                    id = ViewIds.libraryName
                    if (ViewBindingUtils.findChildViewById<TextView>(root, id) != null) {
                        // The root is cast only after every required child is found.
                        val layout = root as ConstraintLayout
                        id = ViewIds.progressBar
                        val progressBar = ViewBindingUtils.findChildViewById<ProgressBar>(root, id)
                        if (progressBar != null) {
                            binding = ActivitySplashBinding(layout, emptyState, progressBar)
                            setContentView(layout)
                            viewModel.configState.observe(this, FunctionObserver(1, ActivityCallback(this, 0)))
                            viewModel.navigationEvent.observe(this, ActivityObserver(2, this))
                            viewModel.errorEvent.observe(
                                this,
                                CallbackObserver(2, ActivityCallback(this, 1))
                            )

                            val model = viewModel
                            // The shared component is created at most once per process; the lock
                            // stops two activities starting together from each building one.
                            val component = synchronized(ManagerHolder::class.java) {
                                if (ManagerHolder.component == null) {
                                    // The application context is preferred so the process-wide
                                    // component does not keep this activity alive; the activity is
                                    // used only if it is null.
                                    val context: Context = applicationContext ?: this
                                    ManagerHolder.component = UpdateComponent(UpdateModule(context, 6))
                                }
                                ManagerHolder.component
                            }
                            val manager = (component.managerProvider as ManagerProvider).provide() as UpdateManager
                            val coordinator = AppUpdateCoordinator(model, this, manager)
                            // The coordinator observes the lifecycle before CHECKING is set and
                            // the request is sent.
                            lifecycle.addObserver(coordinator)
                            coordinator.setStatus(UpdateStatus.CHECKING)

                            // Ask the update service whether an app update is available
                            val service = manager.service
                            val packageName = manager.context.packageName
                            val logger = AppUpdateService.logger
                            val connection = service.connection
                            val task: PlayTask
                            // With no service connection nothing is posted; the task is failed at
                            // once with error -9, so the failure listener still runs.
                            if (connection == null) {
                                val args = arrayOf<Any>(-9)
                                // Priority 6 is Log.ERROR, so the message is written only when
                                // that level is enabled for the tag.
                                if (Log.isLoggable("PlayCore", 6)) {
                                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
                                }
                                task = TaskFactory.failedTask(InstallErrorException(-9))
                            } else {
                                logger.info("requestUpdateInfo(%s)", packageName)
                                val source = TaskSource()
                                val request = ServiceRequestRunnable(service, source, packageName, source)
                                // The request runs on the connection's handler thread, and its
                                // result is delivered through source.task.
                                val runnable = ServiceRequestRunnable(connection, source, source, request)
                                connection.handler().post(runnable)
                                task = source.task
                            }
                            val statusCallback = CoordinatorCallback(26, coordinator)
                            val successListener = UpdateTaskListener(22, statusCallback)
                            // Success is handled on the main thread because it updates coordinator
                            // state.
                            task.addSuccessListener(TaskExecutorHolder.MAIN_THREAD, successListener)
                            task.addFailureListener(UpdateTaskListener(23, coordinator))
                            // onActivityResult reads this field, so it is set only once the update
                            // check is fully wired.
                            this.appUpdateCoordinator = coordinator

                            val contentView = findViewById<View>(android.R.id.content)
                            val observer = contentView.viewTreeObserver
                            val preDrawListener = SplashPreDrawListener(this, contentView)
                            observer.addOnPreDrawListener(preDrawListener)

                            // With no intent, notificationType and userId stay null.
                            val intent = this.intent ?: return
                            notificationType = intent.getStringExtra("notificationType")
                            userId = intent.getStringExtra("userId")
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; id still names that child.
        ErrorHelper.raise("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
