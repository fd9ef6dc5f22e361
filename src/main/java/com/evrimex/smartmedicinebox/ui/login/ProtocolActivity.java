/*
 * Shows one document page in a WebView, chosen by the integer "type" extra. getTitleText and
 * initData both map 1 to 6 onto the same six documents, one for the toolbar title and one for the
 * page address. onCreate reads the extra, inflates the layout, starts the load through initData
 * and then configures the WebView's settings and clients. ProtocolWebViewClient keeps navigation
 * on the loaded page and reports load errors with a toast before blanking the view.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.net.http.SslError;
import android.os.Build;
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
import com.evrimex.smartmedicinebox.ui.base.LollipopFixedWebView;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.utils.DateUtils;

public class ProtocolActivity extends ToolbarActivity {

    private LollipopFixedWebView webView;
    private int pageType; //1 用户协议 2 隐私政策 3 免责协议 4 SOS免责协议 5 关于我们 6 用药记录说明

    @Override
    protected String getTitleText() {
        if (pageType == 1) {
            return "用户协议";

        }else if (pageType == 2) {
            return "隐私政策";

        }else if (pageType == 3) {
            return "免责协议";

        }else if (pageType == 4) {
            return "SOS免责协议";

        }else if (pageType == 5) {
            return "关于我们";

        }else if (pageType == 6) {
            return "用药记录说明";

        }
        // Fallback title for 0, which is what a missing extra yields, and for any value outside 1
        // to 6.
        return "协议";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent has no "type" extra, which gives the fallback title and no
        // page load.
        pageType = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_protocol);
        webView = (LollipopFixedWebView) findViewById(R.id.web);
        initData();
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        //设置字符编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //关闭webview中缩放按钮
        webView.getSettings().setBuiltInZoomControls(false);
        //设置WebView是否支持多屏窗口
        webView.getSettings().setSupportMultipleWindows(true);
        //自适应屏幕

        webView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, pages wider than the screen are first shown zoomed out
        // to fit its width.
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setSupportZoom(true);
        //启用插件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //打开DOM存储供JS调用
        webView.getSettings().setDomStorageEnabled(true);
        //自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        //启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);
        //允许JS自动打开窗口（支持window.open）
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //开启 Application Cache 功能
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        //安卓5.0以上允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new ProtocolWebViewClient());

        webView.setWebViewClient(new ProtocolPageWebViewClient(this));
    }

    /**
     * Chooses the page by pageType and appends DateUtils.getTimestamp() as the time query
     * parameter; a pageType outside 1 to 6 loads nothing.
     */
    private void initData(){
        String time = DateUtils.getTimestamp();
        if (pageType == 1) {
            webView.loadUrl("http://docs.medbox.example/yonghu.html?time=" + time);
        }else if (pageType == 2) {
            webView.loadUrl("http://docs.medbox.example/yinsi.html?time=" + time);
        }else if (pageType == 3) {
            webView.loadUrl("http://docs.medbox.example/mianze.html?time=" + time);
        }else if (pageType == 4) {
            webView.loadUrl("http://docs.medbox.example/sos_relief.html?time=" + time);
        }else if (pageType == 5) {
            webView.loadUrl("http://docs.medbox.example/aboutUs.html?time=" + time);
        }else if (pageType == 6) {
            webView.loadUrl("http://docs.medbox.example/statusDesc.html?time=" + time);
        }



    }


    /**
     * WebViewClient that blocks link navigation and turns load errors into a toast plus a reset of
     * the view.
     */
    private class ProtocolWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // The toast shows the error description and the failing URL at the top of the screen
            // for a long duration.
            Toast toast = Toast.makeText(ProtocolActivity.this, "Oh no! " + description+" "+failingUrl, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();

            // Exceptions from stopLoading and from the blank-page load are caught and ignored, so
            // the handler still reaches the back step.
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
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            //证书校验失败时取消请求
            handler.cancel();
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }



}
