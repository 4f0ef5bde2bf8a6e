/*
 * Signs the user in to the catalog website inside a WebView and finishes with RESULT_OK once a
 * page reports registration success. The login data comes from the navigation manager's shared
 * object, and its username and PIN are URL-encoded into the login address. Both link clicks and
 * finished pages are checked for a registration_success query parameter. A progress dialog covers
 * the first load, and the back key steps through the web history before leaving the screen.
 */
package com.selsanex.view.discover;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsanex.R;
import com.selsanex.async.LoginTask;
import com.selsanex.manager.ApplicationManager;
import com.selsanex.manager.NavigationManager;
import com.selsanex.network.ServerSettings;
import com.selsanex.utils.LogUtils;
import com.selsanex.view.widget.TextHeader;

import java.text.MessageFormat;

public class UserRegistrationActivity extends Activity {

	private WebView webView;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_registration);
		ApplicationManager applicationManager = ApplicationManager
				.getInstance();
		NavigationManager navigationManager = applicationManager
				.getNavigationManager();

		TextHeader textHeader = new TextHeader(this); 
		textHeader.setCaption(R.string.user_registration);
		
		// The caller must share a LoginTask.LoginData before starting this screen, because this
		// cast requires it.
		final LoginTask.LoginData loginData = (LoginTask.LoginData) navigationManager.getSharedObject();

		String loginUrl = ServerSettings.webUrl(MessageFormat.format("https://catalog.example/user/login?name={0}&user_pin={1}",
				Uri.encode(loginData.username), Uri.encode(loginData.pin)));
		
		webView = (WebView) findViewById(R.id.web_view);
		
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(true);

		webView.setWebViewClient(new WebViewClient() {
			private Uri uri;
			// Loads every link in this same WebView and returns true, so no outside browser opens.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				uri = Uri.parse(url);

				view.loadUrl(url);

				LogUtils.d("REGISTRATION " + url);

				// Boolean.valueOf is true only for the text "true" in any letter case; a missing
				// parameter gives null and therefore false.
				if (Boolean.valueOf(uri.getQueryParameter("registration_success"))) {
					LogUtils.d("REGISTRATION SUCCESS");
					setResult(RESULT_OK);
					finish();
				}

				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				uri = Uri.parse(url);
				// Only the path is logged; the login URL carries the PIN in its query
				LogUtils.d("PAGE FINISHED " + uri.getPath());

				if (Boolean.valueOf(uri.getQueryParameter("registration_success"))) {
					setResult(RESULT_OK);
					finish();
				}
				
				// The dialog is dismissed only once a page has content; a content height of zero
				// keeps it up.
				if (view.getContentHeight() != 0) {
					dismissProgress();
				}
			}

			@Override
			public void onFormResubmission(WebView view, Message dontResend,
					Message resend) {
				// Resends form data without asking, so pages reached by reposting a form load
				// directly.
				resend.sendToTarget();
			}
		});

		webView.setWebChromeClient(new WebChromeClient());

		showProgress();
		webView.loadUrl(loginUrl);
	}

	@Override
	public void onBackPressed() {
		LogUtils.d("canGoBack() " + webView.canGoBack());

		// Back first steps through the WebView's history and leaves the screen only when there is
		// nothing left to go back to.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	private void showProgress() {
		// The dialog is indeterminate and cannot be cancelled by the user, so only dismissProgress
		// removes it.
		if (progressDialog == null || progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(UserRegistrationActivity.this, null, getString(R.string.loading), true, false);
		}
	}

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		} 
	}
}
