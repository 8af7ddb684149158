package com.sollador.enterprise.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;

/**
 * Shows the terms and conditions or the privacy policy in a WebView.
 */
public final class TermsConditionWebActivity extends BaseActivity {

    public Integer termsType;
    public WebView webView;

    /**
     * Called when the activity is starting. This is where most initialization
     * should go: calling {@link #setContentView(int)} to inflate the
     * activity's UI, using {@link #findViewById} to programmatically interact
     * with widgets in the UI, calling
     * {@link #managedQuery}.
     * <p>
     * You can call {@link #finish} from within this function, in
     * which case onDestroy() will be immediately called after {@link #onCreate} without any of the rest
     * of the activity lifecycle ({@link #onStart}, {@link #onResume}, onPause(), etc) executing.
     * <p>
     * <em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in {@link #onSaveInstanceState}.  <b><i>Note: Otherwise it is null.</i></b>
     * @see #onStart
     * @see #onSaveInstanceState
     * @see #onRestoreInstanceState
     * @see #onPostCreate
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condtions);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which opens the privacy policy; unboxing into
        // Integer means the null check below never fails.
        termsType = intent.getIntExtra("INTENT_TERMS_CONDITION", 0);

        webView = findViewById(R.id.webViewTerms);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for both pages loaded below.
        webSettings.setJavaScriptEnabled(true);
        configureToolbar(true, false);

        // Set before loadUrl so redirects and links from the first page stay in this WebView.
        webView.setWebViewClient(new WebViewUrlOverrideClient());

        String title;
        // Only type 100 loads the terms page; any other value shows the privacy policy.
        if (termsType != null && termsType == 100) {
            webView.loadUrl("https://tutoring.example/2-refund-and-cancellation");
            title = getString(R.string.terms_and_conditions);
        } else {
            title = getString(R.string.privacy_policy);
            webView.loadUrl(getString(R.string.privacy_url));
        }
        setToolbarTitle(title, R.color.colorPrimary);
    }
}
