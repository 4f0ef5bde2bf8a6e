package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import com.selsanex.ui.activities.splash.CustomInitialActivity
import standin.AppUpdates

/**
 * Checks for a newer app version before the launcher goes on. With none, or once the update is
 * dealt with, the view model checks the session and routes.
 */
class AppUpdateCoordinator(
    private val model: OnboardingViewModel,
    private val activity: CustomInitialActivity,
    private val manager: AppUpdates.Manager,
) : DefaultLifecycleObserver {

    var status: UpdateStatus = UpdateStatus.CHECKING
        private set

    fun setStatus(status: UpdateStatus) {
        this.status = status
        when (status) {
            UpdateStatus.CHECKING, UpdateStatus.IN_PROGRESS -> {}
            // An accepted update restarts the app; until then, and after a refusal or a failure,
            // the app goes on with the version it has.
            else -> model.checkSession()
        }
    }

    fun onUpdateInfo(info: AppUpdates.Info) {
        if (info.updateAvailability() == AppUpdates.UPDATE_AVAILABLE &&
            manager.startUpdateFlowForResult(info, activity, REQUEST_CODE)
        ) {
            setStatus(UpdateStatus.IN_PROGRESS)
        } else {
            setStatus(UpdateStatus.NOT_AVAILABLE)
        }
    }

    fun onUpdateFailure(error: Exception) {
        setStatus(UpdateFailed(UpdateFailureReason.UNKNOWN))
    }

    companion object {
        /** The request code onActivityResult reads the update screen's result under. */
        const val REQUEST_CODE = 100
    }
}
