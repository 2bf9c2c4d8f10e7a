/*
 * Application that stores itself in a static field, then registers ActivityUtil's lifecycle
 * callbacks and initialises ToastUtils. getInstance returns null until onCreate has run.
 */
package com.vallevan.intellcatering.base;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.vallevan.intellcatering.util.ActivityUtil;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityUtil.getActivityLifecycleCallbacks());
        ToastUtils.init(this);
    }
}
