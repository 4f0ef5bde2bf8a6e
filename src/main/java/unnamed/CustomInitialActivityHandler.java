/*
 * Acts as a Function1 callback bound to a CustomInitialActivity, with a mode that picks its job:
 * splash navigation, showing the view model's dialog, or filling a log map. Onboarding and main
 * navigation forward the notification type and user id as extras. Library-members navigation first
 * runs a mode-2 handler to build log parameters, logs them, and then opens the selection activity.
 * External URLs open without finishing the activity. Each path returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.splash.CustomInitialActivity;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;

import java.util.HashMap;

public final class CustomInitialActivityHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * 0 and 1 pick their own branches; any other value fills the log map.
     */
    public final int mode;
    public final CustomInitialActivity activity;

    public CustomInitialActivityHandler(CustomInitialActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 handles a navigation action, mode 1 shows the error dialog, any other mode fills in log parameters.
    @Override
    public final Object invoke(Object message) {
        switch (mode) {
            case 0:
                {
                    // In mode 0 the message must be a NavigationAction, or the cast throws
                    // ClassCastException.
                    NavigationAction navigationAction = (NavigationAction) message;
                    Bundle bundle = null;
                    if (navigationAction.equals(NavigationTarget.ONBOARDING)) {
                        String notificationType = activity.getNotificationType();
                        // The extras bundle exists only when a notification type is present, so a
                        // user id alone is never forwarded.
                        if (notificationType != null) {
                            bundle = new Bundle();
                            bundle.putString("notificationType", notificationType);
                            String userId = activity.getUserId();
                            if (userId != null) {
                                bundle.putString("userId", userId);
                            }
                        }
                        Intent intent = new Intent(activity, OnboardingActivity.class);
                        // With no notification type, the activity starts with no extras.
                        if (bundle != null) {
                            intent.putExtras(bundle);
                        }
                        activity.startActivity(intent);
                    } else if (navigationAction.equals(NavigationTarget.MAIN)) {
                        String notificationType = activity.getNotificationType();
                        if (notificationType != null) {
                            bundle = new Bundle();
                            bundle.putString("notificationType", notificationType);
                            String userId = activity.getUserId();
                            if (userId != null) {
                                bundle.putString("userId", userId);
                            }
                        }
                        Intent intent = new Intent(activity, MainActivity.class);
                        if (bundle != null) {
                            intent.putExtras(bundle);
                        }
                        activity.startActivity(intent);
                    } else if (navigationAction instanceof ExternalUrl) {
                        ContextUtilsKt.openUrl(activity, ((ExternalUrl) navigationAction).url);
                    } else {
                        // An action matching no branch throws before any activity starts or the
                        // splash finishes.
                        if (!navigationAction.equals(NavigationTarget.LIBRARY_MEMBERS)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        HashMap<String, String> logParams = new HashMap<>();
                        // The mode-2 handler writes the log fields into logParams in place.
                        new CustomInitialActivityHandler(activity, 2).invoke(logParams);
                        android.util.Log.i("Splash", logParams.toString());
                        Bundle extras = new Bundle();
                        Presenter presenter = Presenter.ONBOARDING;
                        extras.putSerializable("presenter", presenter);
                        NavigateFrom from = NavigateFrom.ONBOARDING;
                        extras.putSerializable("navigatedFrom", from);
                        Intent intent = new Intent(activity, LibraryMembersSelectionActivity.class);
                        intent.putExtras(extras);
                        // The same two values are also set directly under the same keys,
                        // overwriting the bundle entries with identical values.
                        intent.putExtra("navigatedFrom", from);
                        intent.putExtra("presenter", presenter);
                        activity.startActivity(intent);
                    }
                    // External URLs leave the splash activity running; every other handled action
                    // finishes it.
                    if (!(navigationAction instanceof ExternalUrl)) {
                        activity.finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing makes a null message throw NullPointerException; false shows
                    // nothing.
                    Boolean show = (Boolean) message;
                    if (show) {
                        String title = activity.getViewModel().getDialogTitle().getValue();
                        String messageText = activity.getViewModel().getDialogMessage().getValue();
                        String positiveButton = activity.getViewModel().getDialogButtonText().getValue();
                        // Dismissing the notice lets the view model act on the library's status.
                        android.content.DialogInterface.OnDismissListener onDismiss = d -> activity.getViewModel().onLibraryChanged();
                        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        // The title is set only when non-empty, while the message and button text
                        // are always passed, even when null.
                        if (title != null && !title.isEmpty()) {
                            dialog.setTitle(title);
                        }
                        dialog.setMessage(messageText);
                        // With a null listener the button only dismisses the dialog, which still
                        // runs onDismiss.
                        dialog.setPositiveButton(positiveButton, null);
                        dialog.setOnDismissListener(onDismiss);
                        dialog.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // In any other mode the message must be a HashMap, and it is filled in place
                    // with string values.
                    HashMap params = (HashMap) message;
                    params.put("screen", "Splash");
                    params.put("line_number", "136");
                    params.put("method_name", "startMemberListActivity");
                    boolean consortia = activity.getViewModel().isConsortia();
                    // Stored as the text "true" or "false".
                    params.put("isConsortia", Boolean.toString(consortia));
                    // String.valueOf turns a null parent into the text "null".
                    String parent = String.valueOf(activity.getViewModel().getSharedPreferences().getParentConsortiumInformation());
                    params.put("parent", parent);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
