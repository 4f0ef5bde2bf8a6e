/*
 * Runs a sign-in screen where a patron enters a card number or username and a PIN, with the texts
 * and colours taken from LoginViewModel. Taps and keyboard actions go to that view model, which
 * answers through LiveData observed here: success, loading, errors, a redirect to registration,
 * and which screen to open next. The login button is enabled only while both fields have text and
 * no request is loading. Screens opened from here report back through fragment results or the
 * back-stack entry's saved state under a barcode key. Whenever the fragment is destroyed, it posts
 * a LOGIN result to the parent fragment manager.
 */
package com.selsanex.ui.fragments.onboarding.login

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.activities.registration.RegistrationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import unnamed.AnalyticsTracker
import unnamed.ButtonLifecycleObserver
import unnamed.ContextUtilsKt
import unnamed.DismissAction
import unnamed.ErrorMessageKey
import unnamed.FocusListener
import unnamed.LoginBinding
import unnamed.LoginDenied
import unnamed.LoginFailure
import unnamed.LoginFragmentArgs
import unnamed.LoginNavigation
import unnamed.LoginViewModel
import unnamed.NavigationArgs
import unnamed.SignInPending
import unnamed.R
import unnamed.LoginSource
import unnamed.ToNoLibraryCardAction
import unnamed.ToolbarStyler
import unnamed.ViewIds
import unnamed.prepareToolbar
import unnamed.setBackgroundTint
import unnamed.setSafeOnClickListener

@AndroidEntryPoint
class LoginFragment:
    Hilt_LoginFragment() {

    /**
     * Set only in onCreateView, so onViewCreated, the observers and the private helpers all depend
     * on onCreateView having run first.
     */
    private lateinit var binding: LoginBinding

    /**
     * Scoped to the host activity, so screen views are recorded on the activity's shared tracker
     * rather than on one owned by this fragment.
     */
    private val analyticsViewModel: AnalyticsTracker by activityViewModels()

    private val args: LoginFragmentArgs by navArgs()
    private val loginViewModel: LoginViewModel by viewModels<LoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginBinding.inflate(layoutInflater, container, false)

        // The transition from the navigation arguments is handed to the view model before any of
        // its other state is read.
        loginViewModel.navigationTransition = args.navigationTransition

        // The observer holds only a weak reference, so it does not keep the button alive on its
        // own.
        val weakRefLoginButton = WeakReference(binding.loginButton)

        this.viewLifecycleOwner.lifecycle.addObserver(
            ButtonLifecycleObserver(weakRefLoginButton)
        )
        val toolbar = binding.toolbar
        // Texts are read once from the LiveData values and are not observed, so a value that
        // arrives later is not shown.
        toolbar.title = loginViewModel.screenTitle.value
        toolbar.prepareToolbar()
        // The navigation icon closes the screen directly, without going through the view model.
        toolbar.setNavigationOnClickListener { dismiss() }
        ToolbarStyler.setUp(
            toolbar,
            DismissAction.BACK,
            loginViewModel,
            null,
            null
        )
        val usernameHintText = loginViewModel.usernameLabel.value

        binding.usernameTextInputLayout.hint = usernameHintText
        binding.usernameEditText.contentDescription = usernameHintText
        binding.barcodeScannerButton.contentDescription =
            loginViewModel.barcodeContentDescription.value

        val passwordHintText = loginViewModel.passwordLabel.value
        binding.passwordTextInputLayout.hint = passwordHintText
        binding.passwordEditText.contentDescription = passwordHintText
        binding.forgotPinButton.text = loginViewModel.forgotPinText.value
        binding.forgotPinButton.contentDescription = loginViewModel.forgotPinText.value
        binding.loginButton.text = loginViewModel.loginText.value
        binding.loginButton.contentDescription = loginViewModel.loginText.value
        binding.noLibraryCardButton.text = loginViewModel.noLibraryCardText.value
        binding.noLibraryCardButton.contentDescription = loginViewModel.noLibraryCardText.value

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The else branch also catches a null presenter, so for example Presenter.LIBRARY_CARD
        // maps to FROM_LIBRARY_CARDS, and null maps to FROM_OTHER.
        val screenSource = when(args.presenter) {
            Presenter.ONBOARDING -> LoginSource.FROM_ONBOARDING
            Presenter.LIBRARY_CARD -> LoginSource.FROM_LIBRARY_CARDS
            else -> LoginSource.FROM_OTHER
        }
        analyticsViewModel.trackScreenView(
            AnalyticsScreenName.LOGIN,
            bindingInfo = screenSource
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
        binding.passwordTextInputLayout.setTextInputAccessibilityDelegate(
            FocusListener(binding.passwordTextInputLayout)
        )

        // Both fields recompute the button after each edit.
        binding.usernameEditText.doAfterTextChanged { updateLoginButtonState() }
        binding.passwordEditText.doAfterTextChanged { updateLoginButtonState() }

        // The handled flag makes each success event act once, even if the observer is attached
        // again to the same event. Clearing the PIN leaves the button disabled before the view
        // model is told the dialog closed.
        loginViewModel.loginSuccess.observe(viewLifecycleOwner) { event ->
            if (!event.handled) {
                event.handled = true
                binding.passwordEditText.setText("")
                updateLoginButtonState()
                closeLoginDialog()
            }
        }

        // The screens the sign-in leads to.
        loginViewModel.navigation.observe(viewLifecycleOwner) { target ->
            when (target) {
                LoginNavigation.FORGOT_PASSWORD -> findNavController().navigate(ViewIds.to_forgotPasswordFragment)
                // A missing presenter falls back to ONBOARDING.
                LoginNavigation.NO_LIBRARY_CARD -> findNavController().navigate(ToNoLibraryCardAction(args.presenter ?: Presenter.ONBOARDING))
                LoginNavigation.CLOSE -> dismiss()
                // The scanner is opened with LOGIN as its presenter and FROM_LOGIN as the default
                // transition.
                LoginNavigation.SCAN_CARD -> findNavController().navigate(
                    ViewIds.to_barcode_scanner,
                    NavigationArgs(Presenter.LOGIN, args.navigationTransition ?: NavigationTransition.FROM_LOGIN).toBundle()
                )
                else -> {}
            }
        }
        // setText fires the doAfterTextChanged callback, so the button state is recomputed after a
        // scanned value is filled in.
        loginViewModel.scannedBarcode.observe(viewLifecycleOwner) { binding.usernameEditText.setText(it) }

        // The emitted value is ignored. The button is forced off, and then updateLoginButtonState
        // reads isLoading.value again, so when loading ends the button comes back on only if both
        // fields have text.
        loginViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loginButton.isEnabled = false
            updateLoginButtonState()
        }

        // The same handled flag shows each error dialog only once.
        loginViewModel.showError.observe(viewLifecycleOwner) { event ->
            if (!event.handled) {
                event.handled = true
                showError()
            }
        }

        // A patron the library sends to finish registering first signs up on its registration
        // page, which then signs in with the card and PIN given here.
        loginViewModel.result.observe(viewLifecycleOwner) { result ->
            if (result is SignInPending) {
                // The result is reset before the activity starts, so observing the same result
                // again does not launch registration a second time. The username is passed trimmed
                // and the PIN exactly as typed.
                loginViewModel.result.value = null
                startActivity(
                    RegistrationActivity.newIntent(
                        requireContext(),
                        result.redirectUrl,
                        binding.usernameEditText.text.toString().trim(),
                        binding.passwordEditText.text.toString(),
                        args.navigationTransition ?: NavigationTransition.FROM_LOGIN,
                    )
                )
            }
        }

        // If there is no current back-stack entry, nothing observes the scanned barcode key.
        val barcodeKeyHandler = findNavController().currentBackStackEntry?.savedStateHandle

        barcodeKeyHandler?.getLiveData<String>("barcode")
            ?.observe(viewLifecycleOwner) { scannedName ->
                loginViewModel.fillBarcodeTextFields(scannedName)
                updateLoginButtonState()
            }

        // These keys must match the ones the other screens use when they set their results.
        setFragmentResultListener(
            "NO_LIBRARY_CARD"
        ) { _, _ ->
            openSignUpWebsite()

        }

        setFragmentResultListener(
            "FORGOT_PASSWORD"
        ) { _, _ ->
            openForgotPasswordWebsite()

        }

        // The scanner closing brings the sign-in back (with the card it read, if any), which is
        // tracked as a view of it again; it is no PIN reset, so the sign-in stays open.
        setFragmentResultListener(
            "BARCODE_SCANNER_LOGIN"
        ) { _, _ ->
            analyticsViewModel.trackScreenView(AnalyticsScreenName.LOGIN)

        }

        // This key and FORGOT_PASSWORD both lead to onForgotPasswordSuccessClicked.
        setFragmentResultListener(
            "FORGOT_PASSWORD_SUCCESS"
        ) { _, _ ->
            openForgotPasswordWebsite()

        }

        // Here the username is sent as typed, without the trim applied when handing it to
        // RegistrationActivity.
        binding.loginButton.setSafeOnClickListener {
            loginViewModel.performLogin(
                userName = binding.usernameEditText.text.toString(),
                pin = binding.passwordEditText.text.toString()
            )
        }

        binding.forgotPinButton.setSafeOnClickListener {

            loginViewModel.onForgotPasswordClicked()

        }

        binding.noLibraryCardButton.setSafeOnClickListener {
            loginViewModel.onNoCardClicked()
        }

        // A tap on this view closes the screen, just like the toolbar icon.
        binding.view.setSafeOnClickListener {
            this.dismiss()
        }

        binding.barcodeScannerButton.setSafeOnClickListener {
            loginViewModel.onScanCardClicked()
        }

        // Done on the PIN keyboard goes through the login button's own click path. Both branches
        // return false, so the editor action is never consumed.
        binding.passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.loginButton.performClick()
                return@setOnEditorActionListener false
            }
            false
        }
    }

    /**
     * The LOGIN result with isDismissed set to true is posted on every destroy, including one
     * after a successful sign-in.
     */
    override fun onDestroy() {
        parentFragmentManager.setFragmentResult(
            "LOGIN",
            bundleOf("isDismissed" to true)
        )
        super.onDestroy()
    }

    /**
     * This theme resource styles the screen.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    /**
     * The button is re-enabled before the dialog opens. An error value of any type other than
     * these two returns without showing anything.
     */
    private fun showError(){
        binding.loginButton.isEnabled = true
        // The failed sign-in's message, by the key its error carries (the generic one for a key
        // the app has no dialog for), in the app's dialog. From the card screen it comes as LoginDenied.
        val error = when (val failure = loginViewModel.error.value) { is LoginFailure -> failure.error; is LoginDenied -> failure.error; else -> return }
        // An error code that matches no ErrorMessageKey entry falls back to ErrorMessageKey.ERROR.
        val key = ErrorMessageKey.entries.firstOrNull { it.code == error.code } ?: ErrorMessageKey.ERROR
        ContextUtilsKt.showSimpleDialog(requireContext(), loginViewModel.createErrorState(key), null)
    }

    /**
     * For example, username 1234 with an empty PIN gives shouldDisable true, so the button is off
     * and tinted with disableColor. If branding has no value yet, the tint argument is null.
     */
    private fun updateLoginButtonState() {

        val shouldDisable =
            (binding.usernameEditText.text.isNullOrEmpty()
                    || (binding.passwordEditText.text.isNullOrEmpty())
                    || (loginViewModel.isLoading.value == true))
        binding.loginButton.isEnabled = !shouldDisable
        binding.loginButton.setBackgroundTint(
            if (!shouldDisable)
                loginViewModel.branding.value?.primaryBrandColor
            else
                loginViewModel.branding.value?.disableColor
        )

    }

    /**
     * Closing is decided by the view model, not by calling dismiss here.
     */
    private fun closeLoginDialog() {

        loginViewModel.onDialogClosed()

    }

    /**
     * Reached from both forgot-password results.
     */
    private fun openForgotPasswordWebsite() {

        loginViewModel.onForgotPasswordSuccessClicked()

    }

    /**
     * Reached only from the NO_LIBRARY_CARD result.
     */
    private fun openSignUpWebsite() {

        loginViewModel.onNoCardSuccessClicked()

    }
}
