/*
 * Shows a web page in a full-screen WebView, started through loadUrl with the address in the
 * EXTRA_LOAD_URL extra. onCreate closes the activity at once when that extra is null or empty.
 * Otherwise it inflates the layout, wires the back arrow to finish, configures the WebView and
 * loads the URL. The WebView client shows a spinner and overlay while each page loads, and on
 * every page start shows a tooltip under the back arrow asking the user to press Back once the
 * reset is done.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.databinding.DialogWebviewBinding;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordWebViewActivity extends AppCompatActivity {

    /**
     * Set only in onCreate when a URL is present; read through getBinding.
     */
    public DialogWebviewBinding binding;

    public final void setBinding(final DialogWebviewBinding binding) {
        this.binding = binding;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null or empty url still starts the activity, which then finishes immediately in
         * onCreate.
         */
        public final void loadUrl(final Context context, final String url) {
            Intent intent = new Intent(context, ResetPasswordWebViewActivity.class);
            intent.putExtra(EXTRA_LOAD_URL, url);
            context.startActivity(intent);
        }
    }

    private final void configureWebView() {

        WebSettings webSettings = getBinding().webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The spinner is hidden on both finish and error, so a failed load does not leave it
        // showing.
        getBinding().webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {
                setLoading(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                // Runs on every page start, so each navigation inside the WebView shows another
                // tooltip.
                showPasswordBalloon();
                setLoading(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(final WebView view,
                                        final WebResourceRequest request,
                                        final WebResourceError error) {
                setLoading(false);
                super.onReceivedError(view, request, error);
            }
        });
    }

    private static void onBackArrowClick(final ResetPasswordWebViewActivity activity, final View v) {
        activity.finish();
    }

    private final void showPasswordBalloon() {
        Balloon.Builder builder = new Balloon.Builder(this);
        // Neither clicks on the tooltip nor touches outside it close it.
        builder.setDismissWhenClicked(false);
        builder.setDismissWhenTouchOutside(false);
        builder.setArrowSize(10);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setArrowPosition(0.5f);
        builder.setWidth(Integer.MIN_VALUE);
        builder.setHeight(Integer.MIN_VALUE);
        builder.setPadding(12);
        // This later call overrides the 0.5 arrow position set above, so 0.7 is the value used.
        builder.setArrowPosition(0.7f);
        builder.setCornerRadius(4f);
        builder.setAlpha(0.9f);
        builder.setText("Please click Back after password reset is done");
        builder.setTextColorResource(R.color.black);
        builder.setTextIsHtml(true);
        builder.setBackgroundColorResource(R.color.white);
        builder.setBalloonAnimation(BalloonAnimation.FADE);
        builder.setLifecycleOwner(builder.lifecycleOwner);
        Balloon balloon = builder.build();
        balloon.showAlignBottom(getBinding().backArrow);
    }

    private final void setLoading(final boolean loading) {
        // Spinner and overlay always change visibility together.
        getBinding().loadingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE);
        getBinding().loadingSpinnerOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_LOAD_URL);
        // Finishing here skips setBinding, so nothing on this path may call getBinding.
        if (url == null || url.length() == 0) {
            finish();
        } else {
            setBinding(DialogWebviewBinding.inflate(getLayoutInflater()));
            setContentView(getBinding().getRoot());
            getBinding().backArrow.setOnClickListener(v -> onBackArrowClick(this, v));
            configureWebView();
            getBinding().webview.loadUrl(url);
        }
    }

    public static final void loadUrl(Context context, String url) {
        Companion.loadUrl(context, url);
    }

    /**
     * Throws if called before onCreate has set the binding, as when the URL extra was missing.
     */
    public final DialogWebviewBinding getBinding() {
        DialogWebviewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Intent extra key shared by loadUrl and onCreate.
     */
    public static final String EXTRA_LOAD_URL = "load_url";

    public static final Companion Companion = new Companion();
}
