/*
 * Serves as one of three callbacks for the registration screen, chosen by mode. Mode 0 opens the
 * main activity and finishes this activity and those below it with the same affinity. Mode 1 loads
 * a URL into the web view, and any other mode shows or hides the progress overlay. The expected
 * argument type depends on the mode, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationCallback implements Function1<Object, Object> {
    public final int mode;
    public final RegistrationActivity activity;

    public RegistrationCallback(RegistrationActivity registrationActivity, int n) {
        this.mode = n;
        this.activity = registrationActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        RegistrationActivity registrationActivity = this.activity;
        switch (mode) {
            case 0: {
                Unit unit = (Unit) object;
                int flag = RegistrationActivity.DEFAULT_FLAG;
                // Only null-checks the argument; its value is otherwise unused.
                unit.getClass();
                registrationActivity.startActivity(new Intent(registrationActivity, MainActivity.class));
                registrationActivity.finishAffinity();
                return result;
            }
            case 1: {
                String string = (String) object;
                ToolbarWebViewBinding binding = registrationActivity.binding;
                // An unset binding raises UninitializedPropertyAccessException, so the following
                // throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebView webView = binding.webView;
                // A null URL is skipped rather than loaded.
                if (string != null) {
                    webView.loadUrl(string);
                }
                return result;
            }
            default: {
                Boolean showProgress = (Boolean) object;
                ToolbarWebViewBinding binding = registrationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // true maps to VISIBLE and false to GONE, so hidden progress takes no layout
                // space; a null Boolean throws.
                binding.progressLayout.root.setVisibility(showProgress.booleanValue() ? View.VISIBLE : View.GONE);
                return result;
            }
        }
    }
}
