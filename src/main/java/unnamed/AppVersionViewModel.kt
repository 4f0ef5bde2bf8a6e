package unnamed

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The version page's build details: the app's version name and code from its package, the date
 * the installed build was put on the device, the system's version and the device's build
 * fingerprint.
 */
class AppVersionViewModel @Inject constructor(@ApplicationContext context: Context) : BaseViewModel() {

    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: StateFlow<String?> = MutableStateFlow(packageInfo.versionName)

    val versionCode: StateFlow<String> = MutableStateFlow(PackageInfoCompat.getLongVersionCode(packageInfo).toString())

    val appBuildDate: StateFlow<String> = MutableStateFlow(DateFormat.getDateInstance().format(Date(packageInfo.lastUpdateTime)))

    val updateBuildVersion: StateFlow<String> = MutableStateFlow(Build.VERSION.RELEASE)

    val fingerPrint: StateFlow<String> = MutableStateFlow(Build.FINGERPRINT)
}
