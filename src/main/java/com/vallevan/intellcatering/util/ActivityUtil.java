/*
 * Tracks the app's open activities and whether it is in the foreground, through one lifecycle
 * callback object that getActivityLifecycleCallbacks hands out for registration with the
 * Application. Created activities are pushed onto a shared static stack and destroyed ones
 * removed, so the top is the most recently created live activity. Start and stop events move a
 * counter that isBackground reads. The navigation helpers launch from and finish the top activity.
 * Until the callbacks are registered, the stack stays empty and the counter stays at zero.
 */
package com.vallevan.intellcatering.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.vallevan.intellcatering.R;

import java.util.Stack;

/**
 * Activity管理类
 */

public class ActivityUtil {

    //activity栈
    private static Stack<Activity> activityStack = new Stack<>();

    //应用状态检测计数器
    private static int count = 0;

    /**
     * Keeps activityStack and count in step with framework lifecycle events; the single shared
     * instance below is the one handed out.
     */
    private static class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps an instance from sitting in the stack twice if it is reported
            // created again; it then goes on top.
            activityStack.remove(activity);
            activityStack.push(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Counts activities between onStart and onStop. When one activity opens another, the
            // new one starts before the old one stops, so the count stays above zero during the
            // switch.
            count++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps count from going negative when a stop arrives without a start this
            // counter saw, such as for an activity started before registration.
            if (count > 0) {
                count--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // After this, getCurrentActivity falls back to the next most recently created activity
            // still on the stack.
            activityStack.remove(activity);
        }

    }

    private final static MyActivityLifecycleCallbacks instance = new MyActivityLifecycleCallbacks();

    /**
     * 单例模式，获取MyActivityLifecycleCallbacks
     */
    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return instance;
    }

    /**
     * 关闭Activity
     *
     * @param activity 需要关闭的Activity
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing before finish() pops the activity at once, so the next getCurrentActivity
            // call already sees the one below it. The later onActivityDestroyed removal then finds
            // nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 启动Activity
     *
     * @param cls 启动的Activity的Class
     */
    public static void startActivity(Class cls) {
        startActivity(cls, false);
    }

    /**
     * 启动Activity
     *
     * @param cls             启动的Activity的Class
     * @param isFinishCurrent 启动之后是否finish当前Activity
     */
    public static void startActivity(Class cls, boolean isFinishCurrent) {
        // The top activity is the launch context, and the new activity is started before that one
        // is finished.
        Activity activity = getCurrentActivity();
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
        if (isFinishCurrent) {
            finishActivity(activity);
        }
    }

    /**
     * Activity栈中弹出所有的Activity
     */
    public static void closeAllActivity() {
        Activity activity;
        // Each pass finishes the top activity and removes it at once, so three stacked activities
        // take three passes, top first, and the loop stops when the stack is empty.
        while ((activity = getCurrentActivity()) != null) {
            finishActivity(activity);
        }
    }

    /**
     * 获取当前栈顶的Activity
     */
    public static Activity getCurrentActivity() {
        // Returns null instead of letting peek throw EmptyStackException when nothing is tracked.
        return !activityStack.isEmpty() ? activityStack.peek() : null;
    }

    /**
     * @return 当前应用是否处于后台
     */
    public static boolean isBackground() {
        // True whenever no activity is between onStart and onStop, which includes the time before
        // any activity has started.
        return count <= 0;
    }

    /**
     * 设置状态栏颜色为白色并使用深色状态栏图标
     */
    public static void setStatusBarColor() {
        // The dark-icon flag exists from API 23; before it, white icons on a white bar would vanish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both calls act on whichever activity is on top when this runs, so it belongs after
            // that activity has been created.
            getCurrentActivity().getWindow().setStatusBarColor(getCurrentActivity().getResources().getColor(R.color.white));
            getCurrentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

}
