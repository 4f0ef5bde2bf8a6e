/*
 * Static helpers that take a Context or Activity as their first argument. They check whether
 * location can be used, check runtime permissions, read the screen configuration, start downloads,
 * open links, share text, build system settings intents and show MaterialDialog dialogs built from
 * a DialogModel. canUseLocation combines isLocationServiceEnabled with hasLocationPermission, and
 * shouldOpenSettings reuses the service check. downloadFile and openUrl both pass through
 * isHttpUrl, and openUrl picks openCustomTab or a plain view intent according to a feature flag
 * read from the application's Hilt component. The three dialog helpers share the same title and
 * message setup and differ in input handling, dismissal and back-key behaviour; no state is kept
 * between calls.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.selsanex.core.datamodels.ReadMessageData;
import com.selsanex.core.datamodels.SystemMessageData;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ContextUtilsKt {
    /**
     * True only when the location switch is on and fine or coarse permission is granted; the
     * service check runs first, and when it is false the permission lookup is skipped.
     */
    public static final boolean canUseLocation(Context canUseLocation) {
        return isLocationServiceEnabled(canUseLocation) && hasLocationPermission(canUseLocation);
    }

    public static final void downloadFile(Context downloadFile, String fileUrl) {
        Uri parse = Uri.parse(fileUrl);
        if (isHttpUrl(parse)) {
            DownloadManager.Request request = new DownloadManager.Request(parse);
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, parse.getLastPathSegment());
            Object systemService = downloadFile.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager downloadManager = (DownloadManager) systemService;
            // If no download service is returned, the request is dropped silently.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }

    public static final boolean hasPermissions(Context hasPermissions, String permission) {
        // The list always holds exactly the one permission passed in, so the result is simply
        // whether that permission is granted.
        List permissions = CollectionsKt.listOf(permission);
        if (!permissions.isEmpty()) {
            Iterator it = permissions.iterator();
            while (it.hasNext()) {
                if (ContextCompat.checkSelfPermission(hasPermissions, (String) it.next()) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final void hideKeyboard(Activity hideKeyboard, View editText) {
        // The keyboard is hidden for whichever window holds editText, so the view passed in
        // decides which window is affected.
        Object systemService = hideKeyboard.getSystemService(Context.INPUT_METHOD_SERVICE);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static final boolean isLandscape(Context isLandscape) {
        return isLandscape.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static final boolean isLargeFont(Context isLargeFont) {
        float f;
        // A null context or configuration falls back to a scale of 1.0, which gives false; only a
        // user font scale strictly above 1.0, such as 1.15, counts as large.
        if (isLargeFont != null) {
            Configuration configuration = isLargeFont.getResources().getConfiguration();
            if (configuration != null) {
                f = configuration.fontScale;
                return f > 1.0f;
            }
        }
        f = 1.0f;
        return f > 1.0f;
    }

    /** Location services are off: only the system's settings can turn them on. */
    public static final boolean shouldOpenSettings(Context shouldOpenSettings) {
        return !isLocationServiceEnabled(shouldOpenSettings);
    }

    /** The system's location settings. */
    public static final Intent settingsIntent(Activity settingsIntent) {
        return new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public static final boolean hasLocationPermission(Context hasLocationPermission) {
        // Either fine or coarse access is enough, and fine is checked first.
        return hasPermissions(hasLocationPermission, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermissions(hasLocationPermission, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static final boolean isLocationServiceEnabled(Context isLocationServiceEnabled) {
        // Reports the device-wide location switch, whatever permissions the app holds.
        Object systemService = isLocationServiceEnabled.getSystemService(Context.LOCATION_SERVICE);
        LocationManager locationManager = (LocationManager) systemService;
        int apiLevel = Build.VERSION.SDK_INT;
        return locationManager.isLocationEnabled();
    }

    public static final boolean isTablet(Context isTablet) {
        // smallestScreenWidthDp uses the smaller screen dimension, so rotating the device does not
        // change the answer; exactly 600dp already counts as a tablet.
        return isTablet.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static final boolean isMessageRead(SystemMessageData isMessageRead, List<ReadMessageData> list) {
        // A message counts as read only when some record has the same id and a read timestamp
        // strictly later than the message's update time, so a message edited after it was read
        // counts as unread again. A null or empty list means unread.
        if (list != null && !list.isEmpty()) {
            Iterator<ReadMessageData> it = list.iterator();
            while (it.hasNext()) {
                ReadMessageData next = it.next();
                if (Intrinsics.areEqual(next.getId(), isMessageRead.getId()) && next.getReadTimeStamp().compareTo(isMessageRead.getUpdatedDateTime()) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isHttpUrl(Uri isHttpUrl) {
        String scheme = isHttpUrl.getScheme();
        if (scheme != null) {
            scheme = scheme.toLowerCase(Locale.ROOT);
        }
        return Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https");
    }

    public static void openUrl(Context openUrl, String url) {
        // A missing handler activity is caught below, so a link that no app can open does nothing.
        try {
            Uri parse = Uri.parse(url);
            if (!isHttpUrl(parse)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                // A new task is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openUrl.startActivity(intent);
            } else {
                // The application context must be a Hilt component holder whose component is an
                // AppServiceModule; any other type fails the cast with a ClassCastException, which
                // the catch below does not handle.
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) ((AppServiceModule) ((GeneratedComponentManager<?>) openUrl.getApplicationContext()).generatedComponent()).featureFlagProvider.get();
                // With the flag on, http(s) links open in a Custom Tab; with it off, they go to
                // whatever app handles ACTION_VIEW, the same as other schemes.
                if (featureFlagProvider.isEnabled(LibraryFeature.EXTERNAL_LINK_HANDLING)) {
                    openCustomTab(openUrl, parse);
                } else {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, parse);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openUrl.startActivity(intent2);
                }
            }
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Opens the page in a Custom Tab (androidx.browser): toolbar in the app's primary colour at full
     * opacity, no title, no share item, instant apps allowed; the browser gets the device's first
     * language as Accept-Language, and on API 34 and higher the app's identity is not shared.
     */
    public static final void openCustomTab(Context openCustomTab, Uri uri) {
        int color = openCustomTab.getColor(ColorResourceIds.colorPrimary) | -16777216;
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(false)
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build())
                .setInstantAppsEnabled(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build();
        // launchUrl starts an activity; an ActivityNotFoundException is caught when the call comes
        // through openUrl, but not when this method is called directly.
        customTabsIntent.launchUrl(openCustomTab, uri);
    }

    public static void shareText(Context shareText, String text, LinearLayout linearLayout) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("text/plain");
            // The plain-text ACTION_SEND goes through the system chooser with a null title, so the
            // user picks the target app each time.
            shareText.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException unused) {
        }
    }

    public static final IntRect toIntRect(Rect toIntRect) {
        // Each edge is rounded on its own, so Rect(0.5, 1.4, 10.5, 20.6) becomes IntRect(1, 1, 11,
        // 21).
        return new IntRect(Math.round(toIntRect.getLeft()), Math.round(toIntRect.getTop()), Math.round(toIntRect.getRight()), Math.round(toIntRect.getBottom()));
    }

    public static final Intent createAppSettingsIntent(FragmentActivity createAppSettingsIntent) {
        // The package: URI, followed by this app's package name, points the app-details settings
        // screen at this app.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + createAppSettingsIntent.getPackageName()));
    }

    public static final void showInputDialog(Context showInputDialog, DialogModel dialog, Function1<String, Boolean> inputButtonCallback, Function1<? super MaterialDialog, Unit> onPrimaryButtonClick, Function1<? super MaterialDialog, Unit> onSecondaryButtonClick) {
        MaterialDialog alertDialog = new MaterialDialog(showInputDialog, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        String messageTitle = dialog.messageTitle;
        // The title is set only when it is non-null and not blank, so a title of "  " gives a
        // dialog with just a message.
        if (messageTitle != null && !StringsKt.isBlank(messageTitle)) {
            alertDialog.title(null, messageTitle);
        }
        alertDialog.message(null, dialog.messageBody, null);
        // The text field is added only when the model has an input. Without one,
        // inputButtonCallback is never called and the positive button stays enabled.
        if (dialog.input != null) {
            // The input check decides, on each change of the text, whether the positive button
            // may be pressed.
            kotlin.jvm.functions.Function2<MaterialDialog, CharSequence, Unit> inputCallback = (inputDialog, text) -> {
                if (inputButtonCallback != null) {
                    DialogActionExtKt.setActionButtonEnabled(inputDialog, WhichButton.POSITIVE, inputButtonCallback.invoke(text.toString()));
                }
                return Unit.INSTANCE;
            };
            // A plain text field (input type 1) with no hint; the positive button starts
            // disabled and an empty text keeps it so.
            DialogInputExtKt.input(alertDialog, null, null, null, null, 1, null, false, false, inputCallback);
        }
        // The primary action is the positive button and the secondary action the negative one;
        // each click callback receives the dialog itself.
        alertDialog.positiveButton(null, dialog.primaryButtonText, onPrimaryButtonClick);
        alertDialog.negativeButton(null, dialog.secondaryButtonText, onSecondaryButtonClick);
        alertDialog.show();
    }

    public static final void showSimpleDialog(Context showSimpleDialog, DialogModel dialog, Function0<Unit> positiveCallback) {
        MaterialDialog alertDialog = new MaterialDialog(showSimpleDialog, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        String messageTitle = dialog.messageTitle;
        if (messageTitle != null && !StringsKt.isBlank(messageTitle)) {
            alertDialog.title(null, messageTitle);
        }
        alertDialog.message(null, dialog.messageBody, null);
        // The button gets no click handler of its own. positiveCallback is handed through
        // CallbackAdapter to the dismiss listener, so it runs on every dismissal, not only on a
        // button press.
        alertDialog.positiveButton(null, dialog.primaryButtonText, null);
        // A null callback is allowed: the dialog then just closes.
        DialogCallbackExtKt.onDismiss(alertDialog, new CallbackAdapter(0, positiveCallback));
        alertDialog.show();
    }

    public static void showDialogWithKeyListener(Context showDialogWithKeyListener, DialogModel dialog, Function0<Unit> positiveCallback) {
        MaterialDialog alertDialog = new MaterialDialog(showDialogWithKeyListener, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        // The back key is taken here, so it reaches nothing else while the dialog shows.
        alertDialog.setOnKeyListener((keyDialog, keyCode, event) -> keyCode == android.view.KeyEvent.KEYCODE_BACK);
        String messageTitle = dialog.messageTitle;
        if (messageTitle != null && !StringsKt.isBlank(messageTitle)) {
            alertDialog.title(null, messageTitle);
        }
        alertDialog.message(null, dialog.messageBody, null);
        // Together with the consumed back key, this leaves the positive button as the only way for
        // the user to close the dialog.
        alertDialog.cancelable(false);
        // Unlike showSimpleDialog, the callback is attached to the button click, wrapped in
        // CallbackAdapter with kind 1.
        alertDialog.positiveButton(null, dialog.primaryButtonText, new CallbackAdapter(1, positiveCallback));
        alertDialog.show();
    }

    public static int dpToPx(int dpToPx) {
        // Uses the system display density, not this context's, and truncates: 3dp at density 2.625
        // gives 7.875, which becomes 7 px.
        return (int) (((float) dpToPx) * Resources.getSystem().getDisplayMetrics().density);
    }
}
