/*
 * Turns fragment results into home screen updates: one class serves as the listener for many
 * request keys, and the kind chosen at construction decides which flag is checked and which call
 * follows. invoke receives the request key and the result bundle as untyped arguments, casts them,
 * and passes both to FragmentResults.hasFlag with the flag name of its case. Most kinds resume the
 * fragment; kinds 1 and 2 also reload through the home view model, and kinds 3 to 5 act through
 * the view model only.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

/**
 * Each kind handles one fragment-result request. It reads one boolean flag from the result bundle
 * and always returns VoidResult.
 */
public final class HomeResultListener implements Function2<Object, Object, Unit> {
    /**
     * Fixed at construction; any value above 9 or below 0 falls to the default branch, which acts
     * like kind 0.
     */
    public final int kind;
    /**
     * The home screen every branch acts on, held for as long as this listener is.
     */
    public final HomeFragment fragment;

    /**
     * Takes the fragment before the kind, the reverse of the order the fields are declared in.
     */
    public HomeResultListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException if the caller passes anything but a String
                // key and a Bundle; every case repeats them.
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle, requestKey, "isDismissed")) {
                    // Calling onResume directly reruns the fragment's resume logic without any
                    // lifecycle change. Kinds 6 to 9 and the default repeat this case.
                    this.fragment.onResume();
                }
                // Unit is returned whether or not the flag was found, so the caller cannot tell a
                // handled result from an ignored one.
                return Unit.INSTANCE;
            case 1:
                String requestKey2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle2, requestKey2, "memberLibrarySwitched")) {
                    this.fragment.onResume();
                    // After a library switch the home data is reloaded as well as the view being
                    // resumed. Kind 2 does the same for the events switch.
                    this.fragment.getHomeViewModel().refresh(false);
                }
                return Unit.INSTANCE;
            case 2:
                String requestKey3 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle3, requestKey3, "myEventsSwitched")) {
                    this.fragment.onResume();
                    this.fragment.getHomeViewModel().refresh(false);
                }
                return Unit.INSTANCE;
            case 3:
                String requestKey4 = (String) obj;
                Bundle bundle4 = (Bundle) obj2;
                // Unlike kinds 1 and 2, this neither resumes the fragment nor calls refresh; it
                // only collects the dashboard again.
                if (FragmentResults.hasFlag(bundle4, requestKey4, "personalizedTitle")) {
                    this.fragment.getHomeViewModel().collectDashboard();
                }
                return Unit.INSTANCE;
            case 4:
                String requestKey5 = (String) obj;
                Bundle bundle5 = (Bundle) obj2;
                boolean permissionGranted = FragmentResults.hasFlag(bundle5, requestKey5, "permission_granted");
                // The pushNotificationDialogShown preference is set to true before the granted
                // flag is acted on, so it is written whether or not permission was granted;
                // apply() saves it asynchronously.
                this.fragment.getHomeViewModel().preferences.pushNotificationDialogShownDelegate.preferences.getValue().edit().putBoolean("pushNotificationDialogShown", true).apply();
                // Personalized titles are loaded only when permission was granted.
                if (permissionGranted) {
                    this.fragment.getHomeViewModel().loadPersonalizedTitle();
                }
                return Unit.INSTANCE;
            case 5:
                String requestKey6 = (String) obj;
                Bundle bundle6 = (Bundle) obj2;
                // A read system message only updates the message count; the fragment is not
                // resumed.
                if (FragmentResults.hasFlag(bundle6, requestKey6, "isRead")) {
                    this.fragment.getHomeViewModel().updateSystemMessageCount();
                }
                return Unit.INSTANCE;
            case 6:
                String requestKey7 = (String) obj;
                Bundle bundle7 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle7, requestKey7, "isDismissed")) {
                    this.fragment.onResume();
                }
                return Unit.INSTANCE;
            case 7:
                String requestKey8 = (String) obj;
                Bundle bundle8 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle8, requestKey8, "isDismissed")) {
                    this.fragment.onResume();
                }
                return Unit.INSTANCE;
            case 8:
                String requestKey9 = (String) obj;
                Bundle bundle9 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle9, requestKey9, "isDismissed")) {
                    this.fragment.onResume();
                }
                return Unit.INSTANCE;
            case 9:
                String requestKey10 = (String) obj;
                Bundle bundle10 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle10, requestKey10, "isDismissed")) {
                    this.fragment.onResume();
                }
                return Unit.INSTANCE;
            default:
                String requestKey11 = (String) obj;
                Bundle bundle11 = (Bundle) obj2;
                if (FragmentResults.hasFlag(bundle11, requestKey11, "isDismissed")) {
                    this.fragment.onResume();
                }
                return Unit.INSTANCE;
        }
    }
}
