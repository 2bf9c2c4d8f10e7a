/*
 * Shows the start screen, loads the server configuration and then opens the login or the main
 * screen. onCreate starts an OkHttp request to the config resource URL. Its callback passes the
 * JSON to ConfigProvider and calls CommitHand from OkHttp's worker thread, which posts to a
 * Handler bound to the main thread. Until the "first" preference is set, a consent dialog is shown
 * instead. Accepting it stores the flag, enables the push and map SDKs and schedules the same
 * delayed start.
 */
package com.vallevan.intellcatering.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.dialog.AlertTongDialog;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;
import com.vallevan.intellcatering.weight.ITextListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动页
 */

public class WelcomeActivity extends AppCompatActivity implements Handler.Callback, ITextListener {
    Class clazz;
    private final int TIMING = 2000;
    private Handler handler;
    private ImageView l_welcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        ActivityUtil.setStatusBarColor();
        // Created on the main thread, so messages sent from the network callback are handled on
        // the UI thread. onDestroy sets it to null, and the null checks in CommitHand and the
        // dialog then drop any late start.
        handler = new Handler(this);
        getUrl();
    }

    //获取服务器地址
    public void getUrl() {
        // A new client is built for each call, with 15 s limits on connect, write and read. A
        // timeout lands in onFailure, so the start still goes on, carrying the failure flag.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(getResources().getString(R.string.config))
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CommitHand(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                // A body cut off mid-read counts as a failed request, so the start goes on.
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // initApiUrl decides success from the JSON. A false result is passed on as
                // requestFailed 1, the same as a network error, so the user still moves on but
                // sees the failure toast.
                if (ConfigProvider.initApiUrl(json)) {
                    CommitHand(0);
                } else {
                    CommitHand(1);
                }

            }
        });
    }

    /**
     * requestFailed is 0 or 1 and travels in arg1 of message 1. Without the "first" flag,
     * requestFailed is dropped and the consent dialog comes first. With the flag, an empty
     * "cookies" value picks LoginActivity, a stored cookie picks MainActivity, and the start is
     * posted 3000 ms later.
     */
    public void CommitHand(int requestFailed) {
        if (!SpUtil.getBoolean("first")) {
            if (null != handler) {
                handler.sendEmptyMessage(2);
            }
        } else {
            if (TextUtils.isEmpty(SpUtil.getString("cookies"))) {//cookie为空
                clazz = LoginActivity.class;
            } else {
                clazz = MainActivity.class;
            }
            if (null != handler) {
                handler.sendMessageDelayed(Message.obtain(handler, 1, requestFailed, 0, clazz), 3000L);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 carries the target class in obj and the failure flag in arg1; message 2 opens
        // the consent dialog. Returning false lets the Handler's own handleMessage run as well.
        switch (msg.what) {
            case 1:
                // Messages posted from the dialog are built without arg1, so it stays 0 and no
                // failure toast appears on that path.
                if (msg.arg1 == 1) {
                    ToastUtils.show("网络请求失败请重试");
                }
                Class obj = (Class) msg.obj;
                startActivity(new Intent(this, obj));
                finish();
                break;
            case 2:
                startDialog();
                break;
        }
        return false;
    }

    private void startDialog() {
        AlertTongDialog alertTongDialog = new AlertTongDialog(this);
        alertTongDialog.setClickListener(new AlertTongDialog.ClickListener() {
            @Override
            public void determine() {
                // Consent is recorded before the push and map SDKs are told about it, so later
                // launches skip the dialog and take CommitHand's delayed start.
                SpUtil.setBoolean("first", true);
                JPushInterface.setDebugMode(true);
                JPushInterface.init(WelcomeActivity.this);
                MapsInitializer.updatePrivacyShow(WelcomeActivity.this, true, true);
                AMapLocationClient.updatePrivacyAgree(WelcomeActivity.this, true);
                if (TextUtils.isEmpty(SpUtil.getString("cookies"))) {//cookie为空
                    clazz = LoginActivity.class;
                } else {
                    clazz = MainActivity.class;
                }
                if (null != handler) {
                    handler.sendMessageDelayed(Message.obtain(handler, 1, clazz), 3000L);
                }
            }

            @Override
            public void cancel() {
                // Declining finishes this screen, brings up the home screen in a new task and then
                // ends the process.
                WelcomeActivity.this.finish();
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                System.exit(0);
            }
        });
        alertTongDialog.show();

    }

    /**
     * Leaving this screen drops the pending start of the next one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued message stops a pending message 1 from starting an activity after
        // this one is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onClickText(String type) {
        Intent intent;
        switch (type) {
            case "0":
                intent = new Intent(this, PolicyActivity.class);
                intent.putExtra("LinkUrl", ConfigProvider.getConfigUrl("privacy"));
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
                break;
            case "1":
                intent = new Intent(this, PolicyActivity.class);
                intent.putExtra("LinkUrl", ConfigProvider.getConfigUrl("takeOutUserAgreement"));
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
        }
    }

}
