/*
 * Handles four kinds of value for a ForgotPasswordFragment, chosen by caseIndex. A loading flag
 * toggles the progress bar and submit button, a DialogModel is shown as a simple dialog, and a
 * DialogUiEvent of SUCCESS navigates onward. Any other index reads the email field and starts the
 * reset work on the view model. binding must be set before index 0 or the default index runs.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ForgotPasswordHandler implements us2 {
    public final int caseIndex;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordHandler(ForgotPasswordFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object v(Object value) {
        int index = caseIndex;
        vr7 result = vr7.a;
        ForgotPasswordFragment forgotPasswordFragment = fragment;
        switch (index) {
            case 0:
                {
                    Boolean loading = (Boolean) value;
                    ForgotPasswordBinding forgotPasswordBinding = forgotPasswordFragment.binding;
                    // A null binding calls wg3.q with "binding" and the branch ends in a throw
                    // instead of touching the views.
                    if (forgotPasswordBinding == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    ((ProgressBar) forgotPasswordBinding.progressView).setVisibility(loading.booleanValue() ? 0 : 8);
                    // binding is read and null-checked again; visibility 0 is View.VISIBLE and 8
                    // is View.GONE, and the submit button stays disabled while loading is true.
                    ForgotPasswordBinding currentBinding = forgotPasswordFragment.binding;
                    if (currentBinding == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    ((MaterialButton) currentBinding.submitButton).setEnabled(!loading);
                    return result;
                }
            case 1:
                {
                    DialogModel dialogModel = (DialogModel) value;
                    // The dialog is shown on the Context returned by the fragment's V().
                    Context context = forgotPasswordFragment.V();
                    ContextUtilsKt.showSimpleDialog(context, dialogModel, null);
                    return result;
                }
            case 2:
                {
                    DialogUiEvent dialogUiEvent = (DialogUiEvent) value;
                    switch (dialogUiEvent) {
                        case SUCCESS:
                            {
                                // The transition is read from the fragment's args and passed on
                                // with Presenter.FORGOT_PASSWORD to build the success destination.
                                NavigationTransition transition = ((ForgotPasswordArgs) forgotPasswordFragment.args.getValue()).navigationTransition;
                                Presenter presenter = Presenter.FORGOT_PASSWORD;
                                NavigationUtilsKt.navigate(forgotPasswordFragment, new ForgotPasswordSuccessDirections(presenter, transition));
                                break;
                            }
                        default:
                            // Any event other than SUCCESS calls e23.s() and returns null instead
                            // of unit.
                            e23.s();
                            result = null;
                            break;
                    }
                    return result;
                }
            default:
                {
                    PasswordViewModel viewModel = forgotPasswordFragment.getViewModel();
                    ForgotPasswordBinding forgotPasswordBinding = forgotPasswordFragment.binding;
                    if (forgotPasswordBinding == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    // String.valueOf turns a null getText() into the text "null" before j87.W
                    // processes it.
                    String email = j87.W(String.valueOf(((TextInputEditText) forgotPasswordBinding.emailInput).getText())).toString();
                    // loadingState is set to TRUE before the work starts; PinResetCoroutine is
                    // launched through z99.d on tw8.d(viewModel) with the view model and the
                    // email.
                    viewModel.loadingState.j(Boolean.TRUE);
                    z99.d(tw8.d(viewModel), null, null, new PinResetCoroutine(viewModel, email, null), 3);
                    return result;
                }
        }
    }
}
