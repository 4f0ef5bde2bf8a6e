package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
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
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.selsanex.core.datamodels.ReadMessageData;
import com.selsanex.core.datamodels.SystemMessageData;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ContextUtilsKt {
    /**
     * True only when location services are on and at least one location permission is granted.
     */
    public static final boolean canUseLocation(Context canUseLocation) {
        return isLocationServiceEnabled(canUseLocation) && hasLocationPermission(canUseLocation);
    }

    public static final void downloadFile(Context downloadFile, String fileUrl) {
        Uri parse = Uri.parse(fileUrl);
        // Only http and https URLs are queued. Other schemes are ignored.
        if (isHttpUrl(parse)) {
            DownloadManager.Request request = new DownloadManager.Request(parse);
            // Visibility 1 keeps the notification shown during the download and after it
            // completes.
            request.setNotificationVisibility(1);
            // The file name is the URL's last path segment.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, parse.getLastPathSegment());
            Object systemService = downloadFile.getSystemService("download");
            DownloadManager downloadManager = (DownloadManager) systemService;
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        }
    }

    /**
     * Any non-zero check result counts as not granted. An empty permission list yields true.
     */
    public static final boolean hasPermissions(Context hasPermissions, String permission) {
        List permissions = ImmutableListFactory.of(permission);
        if (!permissions.isEmpty()) {
            Iterator it = permissions.iterator();
            while (it.hasNext()) {
                if (PermissionUtils.check(hasPermissions, (String) it.next()) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final void hideKeyboard(Activity hideKeyboard, View editText) {
        Object systemService = hideKeyboard.getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static final boolean isLandscape(Context isLandscape) {
        return isLandscape.getResources().getConfiguration().orientation == 2;
    }

    /**
     * A null context or configuration is treated as scale 1.0, so it returns false. Only a scale
     * strictly above 1.0 counts as large.
     */
    public static final boolean isLargeFont(Context isLargeFont) {
        float f;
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

    public static final boolean hasLocationPermission(Context hasLocationPermission) {
        // Either fine or coarse location is enough.
        return hasPermissions(hasLocationPermission, "android.permission.ACCESS_FINE_LOCATION") || hasPermissions(hasLocationPermission, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static final boolean isLocationServiceEnabled(Context isLocationServiceEnabled) {
        Object systemService = isLocationServiceEnabled.getSystemService("location");
        LocationManager locationManager = (LocationManager) systemService;
        int apiLevel = LocationSupport.apiLevel;
        return locationManager.isLocationEnabled();
    }

    public static final boolean isTablet(Context isTablet) {
        return !isLandscape(isTablet) && isTablet.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    /**
     * A message counts as read only if an entry with the same id has a read time strictly after
     * the message's update time. A message updated after it was read, or at the same instant,
     * counts as unread. A null or empty list means unread.
     */
    public static final boolean isMessageRead(SystemMessageData isMessageRead, List<ReadMessageData> list) {
        if (list != null && !list.isEmpty()) {
            Iterator<ReadMessageData> it = list.iterator();
            while (it.hasNext()) {
                ReadMessageData next = it.next();
                if (wg3.b(next.getId(), isMessageRead.getId()) && next.getReadTimeStamp().compareTo(isMessageRead.getUpdatedDateTime()) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isHttpUrl(Uri isHttpUrl) {
        String scheme = isHttpUrl.getScheme();
        if (scheme != null) {
            // Lowercasing with Locale.ROOT keeps the scheme check from depending on the device
            // locale, so "HTTP" still matches.
            scheme = scheme.toLowerCase(Locale.ROOT);
        }
        return wg3.b(scheme, "http") || wg3.b(scheme, "https");
    }

    /**
     * Non-http schemes always open through a plain VIEW intent. For http and https, the feature
     * flag chooses between a Custom Tab and a plain VIEW intent.
     */
    public static void openUrl(Context openUrl, String url) {
        try {
            Uri parse = Uri.parse(url);
            if (!isHttpUrl(parse)) {
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity.
                intent.addFlags(268435456);
                openUrl.startActivity(intent);
            } else {
                Context applicationContext = openUrl.getApplicationContext();
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) ((AppComponent) (FeatureFlagEntryPoint) EntryPointLookup.fromContext(applicationContext, FeatureFlagEntryPoint.class)).featureFlags.get();
                if (featureFlagProvider.isEnabled(LibraryFeature.EXTERNAL_LINK_HANDLING)) {
                    openCustomTab(openUrl, parse);
                } else {
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    intent2.addFlags(268435456);
                    openUrl.startActivity(intent2);
                }
            }
        } catch (ActivityNotFoundException unused) {
        }
    }

    public static final void openCustomTab(Context openCustomTab, Uri uri) {
        ActivityOptions options;
        // ORing with 0xFF000000 forces full opacity. For example, 0x80123456 becomes 0xFF123456.
        int color = openCustomTab.getColor(ColorResourceIds.colorPrimary) | -16777216;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        Bundle bundle = new Bundle();
        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // The session extra must be present, even with a null binder, for browsers to treat the
        // intent as a Custom Tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        intent.putExtras(new Bundle());
        // Toolbar color is merged after the empty bundle, so it survives.
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        String languageTag = adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            // A caller-supplied Accept-Language header is never overwritten.
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        int i = Build.VERSION.SDK_INT;
        // On API 34 and higher, options are created so identity sharing can be turned off.
        if (i >= 34) {
            ActivityOptions makeBasic = ActivityOptions.makeBasic();
            AndroidApiCompat.disableIdentityShare(makeBasic);
            options = makeBasic;
        } else {
            options = null;
        }
        if (i >= 36) {
            if (options == null) {
                options = ActivityOptions.makeBasic();
            }
            // This intent never sets the disable extra, so background interaction is always
            // allowed here.
            BackgroundInteractionCompat.setAllowed(options, !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
        }
        Bundle bundle3 = options != null ? options.toBundle() : null;
        // Data is set last, after all extras are in place.
        intent.setData(uri);
        openCustomTab.startActivity(intent, bundle3);
    }

    public static void shareText(Context shareText, String text, LinearLayout linearLayout) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            shareText.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
     */
    public static final IntBounds toIntRect(FloatBounds toIntRect) {
        return new IntBounds(Math.round(toIntRect.left), Math.round(toIntRect.top), Math.round(toIntRect.right), Math.round(toIntRect.bottom));
    }

    public static final Intent createAppSettingsIntent(FragmentActivity createAppSettingsIntent) {
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + createAppSettingsIntent.getPackageName()));
        return data;
    }

    public static final void showInputDialog(Context showInputDialog, DialogModel dialog, ActionDispatcher2 inputButtonCallback, Consumer onPrimaryButtonClick, Consumer onSecondaryButtonClick) {
        AlertDialog alertDialog = new AlertDialog(showInputDialog);
        String messageTitle = dialog.messageTitle;
        if (StringChecks.hasText(messageTitle)) {
            AlertDialog.title(alertDialog, messageTitle);
        }
        AlertDialog.message(alertDialog, dialog.messageBody);
        if (dialog.input != null) {
            InputCallback inputCallback = new InputCallback(0, inputButtonCallback);
            int md_dialog_stub_input = LayoutIds.md_dialog_stub_input;
            Boolean noVerticalPadding = Boolean.FALSE;
            alertDialog.config.put("md.custom_view_no_vertical_padding", noVerticalPadding);
            DialogLayout layout = alertDialog.view;
            DialogContentLayout contentLayout = layout.getContentLayout();
            // The content layout takes only one custom view. A second attempt fails instead of
            // stacking views.
            if (contentLayout.l0 != null) {
                ErrorUtils.fail("Custom view already set.");
                return;
            }
            contentLayout.addView(contentLayout.l0 = LayoutInflater.from(contentLayout.getContext())
                    .inflate(md_dialog_stub_input, contentLayout, false));
            if (contentLayout.l0 == null) {
                wg3.p();
                throw null;
            }
            DialogCallback showCallback = new DialogCallback(11, alertDialog);
            alertDialog.preShowListeners.add(showCallback);
            DialogActionButtonLayout buttonsLayout = layout.getButtonsLayout();
            DialogActionButton[] visibleButtons;
            boolean hasVisibleButtons;
            if (buttonsLayout != null && (visibleButtons = buttonsLayout.getVisibleButtons()) != null) {
                hasVisibleButtons = visibleButtons.length != 0;
            } else {
                hasVisibleButtons = false;
            }
            // Adds a default positive button when none is visible, so the disabling step below has
            // a button to act on.
            if (!hasVisibleButtons) {
                AlertDialog.positiveButton(alertDialog, null, null, 6);
            }
            Context context = alertDialog.windowContext;
            context.getResources();
            CameraProviderSource.getInputField(alertDialog);
            // The positive button starts disabled. The text watcher added below drives its state
            // from then on.
            DialogActions.setActionButtonEnabled(alertDialog, Sentiment.POSITIVE, false);
            context.getResources();
            TextView inputField = CameraProviderSource.getInputField(alertDialog);
            CameraProviderSource.getInputLayout(alertDialog).setHint((CharSequence) null);
            // Input type 1 is plain text.
            inputField.setInputType(1);
            Duration.applyTextColors(inputField, context, AttrIds.md_color_content, AttrIds.md_color_hint);
            Typeface typeface = alertDialog.bodyFont;
            if (typeface != null) {
                inputField.setTypeface(typeface);
            }
            TextView watchedField = CameraProviderSource.getInputField(alertDialog);
            InputWatcherCallback watcherCallback = new InputWatcherCallback(4, alertDialog, inputCallback);
            watchedField.addTextChangedListener(new SimpleTextWatcher(2, watcherCallback));
        }
        // Sets the real text and callback for the positive button, after any default one added
        // above.
        AlertDialog.positiveButton(alertDialog, dialog.primaryButtonText, new ButtonCallback(0, onPrimaryButtonClick), 1);
        AlertDialog.negativeButton(alertDialog, dialog.secondaryButtonText, new ButtonCallback(1, onSecondaryButtonClick));
        alertDialog.show();
    }

    public static final void showSimpleDialog(Context showSimpleDialog, DialogModel dialog, ClickCallback positiveCallback) {
        AlertDialog alertDialog = new AlertDialog(showSimpleDialog);
        String messageTitle = dialog.messageTitle;
        if (StringChecks.hasText(messageTitle)) {
            AlertDialog.title(alertDialog, messageTitle);
        }
        AlertDialog.message(alertDialog, dialog.messageBody);
        AlertDialog.positiveButton(alertDialog, dialog.primaryButtonText, null, 5);
        DialogEvents.addCallback(alertDialog, new CallbackAdapter(0, positiveCallback));
        alertDialog.show();
    }

    public static void showDialogWithKeyListener(Context showDialogWithKeyListener, DialogModel dialog, ClickCallback positiveCallback) {
        AlertDialog alertDialog = new AlertDialog(showDialogWithKeyListener);
        alertDialog.setOnKeyListener(new DialogKeyListener());
        String messageTitle = dialog.messageTitle;
        if (StringChecks.hasText(messageTitle)) {
            AlertDialog.title(alertDialog, messageTitle);
        }
        AlertDialog.message(alertDialog, dialog.messageBody);
        // Back and outside touches do not close this dialog. The key listener also sees key events
        // first.
        alertDialog.disableCancel();
        AlertDialog.positiveButton(alertDialog, dialog.primaryButtonText, new CallbackAdapter(1, positiveCallback), 1);
        alertDialog.show();
    }

    /**
     * Uses system display metrics rather than a context's, and truncates. For example, 3 dp at
     * density 2.625 is 7.875, which becomes 7 px.
     */
    public static int dpToPx(int dpToPx) {
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        return (int) (((float) dpToPx) * displayMetrics.density);
    }
}
