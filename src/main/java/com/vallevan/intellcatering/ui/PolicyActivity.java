/*
 * Shows a web page in a WebView. initView reads the LinkUrl and title extras and sets the header.
 * initData then configures the WebView, installs handlers for progress, geolocation prompts, link
 * clicks and SSL errors, and finally loads LinkUrl. LinkUrl serves two roles: it is the page that
 * is loaded, and it is the reference that isLinkOrigin compares every location request against.
 */
package com.vallevan.intellcatering.ui;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.databinding.ActivityPolicyBinding;
import com.vallevan.intellcatering.util.Header;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * @类 名：PolicyActivity
 * @描 述：网页展示界面
 */
public class PolicyActivity extends BaseActivity {
    
    ActivityPolicyBinding binding;

    private String LinkUrl;

    private String Title;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Both extras are read as Serializable and cast to String.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_policy);

        LinkUrl = (String)getIntent().getSerializableExtra("LinkUrl");
        Title = (String)getIntent().getSerializableExtra("title");

        header=new Header(this,"Default");
        header.setTitle(Title);
    }

    @Override
    protected void initData() {
        //android 4.4及以上版本支持webView 调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // WebView content debugging follows the app's debuggable flag, so it is on only when
            // that flag is set.
            WebView.setWebContentsDebuggingEnabled(isDebuggable());
        }
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);		// 支持javascript
        settings.setDomStorageEnabled(true);		//启用或禁用 DOM Storage API。
        settings.setBuiltInZoomControls(false);		// 不显示缩放按钮
        // Compatibility mode lets an https page load some http resources. Without it, Lollipop and
        // later block that mixed content.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0以上默认不支持混合协议
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
                // The same static setter is called again through reflection, which is why invoke
                // gets a null receiver. Any exception is caught and ignored, so page loading
                // continues either way.
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if(method != null) {
                    method.setAccessible(true);
                    method.invoke(null, isDebuggable());
                }
            } catch(Exception e) {

            }
        }
        binding.webview.setFocusable(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) { // 进度变化
                // Progress i runs from 0 to 100; for example, 42 is shown as "42%". The label is
                // visible only from 1 through 99, so it stays hidden before loading starts and
                // once it finishes.
                binding.progressTV.setText(String.format(Locale.CHINA, "%d%%", i));
                binding.progressTV.setVisibility((i>0 && i<100) ? View.VISIBLE : View.GONE);
            }

            // 授权允许webview获取位置
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(s, callback);
                // Location is granted only when isLinkOrigin accepts the requesting origin. The
                // final false means the decision is not remembered for later requests.
                callback.invoke(s,isLinkOrigin(s),false);
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置响应http协议
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时不继续加载
                handler.cancel();
            }
        });
        // Loading happens only after all settings and clients are in place, so the first page
        // already uses them.
        binding.webview.loadUrl(LinkUrl);
    }

    private boolean isDebuggable() {
        // FLAG_DEBUGGABLE is one bit of ApplicationInfo.flags; masking it and comparing with zero
        // tells whether that bit is set.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private boolean isLinkOrigin(String origin) {
        // A null origin or a missing LinkUrl always denies location.
        if (origin == null || LinkUrl == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri link = Uri.parse(LinkUrl);
        // Host and scheme are compared case-insensitively and the port exactly. getPort() returns
        // -1 when no port is written, so both URLs must either omit the port or give the same one.
        return requested.getHost() != null
                && requested.getHost().equalsIgnoreCase(link.getHost())
                && requested.getScheme() != null
                && requested.getScheme().equalsIgnoreCase(link.getScheme())
                && requested.getPort() == link.getPort();
    }
    
}
