/*
 * Shows a message's detail page in a WebView under a fixed toolbar title; the page address arrives
 * in the "url" intent extra. Before loading, a stored float preference is read, and when it equals
 * 1.375, "?zoom=1" is appended to the address. The WebView is set up with caching off, JavaScript
 * and DOM storage on, wide viewport and overview mode, and mixed content allowed from Lollipop on.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;

public class TidingsMsgActivity extends ToolbarActivity {

    @Override
    protected String getTitleText() {
        return "系统消息";
    }
    private WebView webView;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidings_msg);
        webView = (WebView) findViewById(R.id.web);
        // The preference defaults to 0f when unset, which leads to the plain-URL branch.
        float size=(float)PreferenceUtils.get (TidingsMsgActivity.this,"字体大小调整",0f);
                // 1.375 is exact in binary floating point, so this direct equality test can match
                // the stored value.
                if (size==1.375){
                    url=getIntent().getStringExtra("url")+"?zoom=1";
                }else {
                    url = getIntent().getStringExtra("url");
                }
        webView.loadUrl(url);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        webView.getSettings().setBuiltInZoomControls(false);//设置放大缩小
        webView.getSettings ().setSupportMultipleWindows (true);
        webView.getSettings ().setUseWideViewPort (true);
        webView.getSettings ().setLoadWithOverviewMode (true);
        webView.getSettings ().setSupportZoom (true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient (new WebChromeClient ());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings ().setMixedContentMode (WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new TidingsWebClient());
        webView.setWebViewClient(new TidingsMsgWebViewClient (this));
    }

    /**
     * WebViewClient that reports load errors and refuses both SSL failures and in-page navigation.
     */
    private class TidingsWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }


        /**
         * 加载异常提示
         *
         * */



        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error, a long toast at the top shows the description and failing URL.
            // Loading is then stopped, the page is blanked and, when history allows, one step is
            // taken back. Each call sits in its own empty catch, so one failing step does not skip
            // the next.
            Toast toast = Toast.makeText(TidingsMsgActivity.this, "Oh no! " + description + " " + failingUrl, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();

            try {
                webView.stopLoading();
            } catch (Exception e) {
            }

            try {
                webView.loadUrl("about:blank");
            } catch (Exception e) {
            }

            if (webView.canGoBack()) {
                webView.goBack();
            }

        }


        /**
         * Cancelling aborts the load on any certificate error instead of continuing it.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * Returning true tells WebView not to load the target itself, and nothing here loads it,
         * so link taps inside the page do not navigate.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

    }
}
