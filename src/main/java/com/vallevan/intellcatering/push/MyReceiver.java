/*
 * Handles broadcasts from the JPush SDK and keeps their results in two stores. The registration id
 * goes to SpUtil, and received messages go to the "watch" list in PreferenceUtil, with an EventBus
 * event telling listeners the list changed. Private helpers read a bundle's JSON extras key by key
 * and log a bundle's contents as text. startTimer delays one such read by TIMING milliseconds on a
 * Timer thread.
 */
package com.vallevan.intellcatering.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallevan.intellcatering.bean.VideoHistoryBean;
import com.vallevan.intellcatering.util.PreferenceUtil;
import com.vallevan.intellcatering.util.SpUtil;
import com.vallevan.intellcatering.util.eventbus.Event;
import com.vallevan.intellcatering.util.eventbus.EventBusUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Delay in milliseconds that startTimer waits before reading the extras.
     */
    private final int TIMING = 3000;//定义倒计时

    /**
     * Dispatches on the push broadcast action. REGISTRATION stores the registration id under
     * "JIGUANGID" and MESSAGE_RECEIVED saves the message; the other branches just read their values
     * into locals.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The action is the argument of equals, so a null action matches no branch and throws
        // nothing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            SpUtil.setString("JIGUANGID", regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//收到自定义消息
            getExtraNew(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // Bundle.getInt yields 0 when this extra is absent.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Reads as false when the connection extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);

        }
    }

    /**
     * Writes one "\nkey:..., value:..." line per key, in keySet order. The notification id is read
     * as an int and the connection flag as a boolean, because getString would not return them. A
     * bundle holding only NOTIFICATION_ID 5 gives "\nkey:cn.jpush.android.NOTIFICATION_ID,
     * value:5".
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void getExtras(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                // Malformed JSON throws here and is caught below, so the method then returns with
                // nothing done.
                JSONObject extrasJson = new JSONObject(extras);
                if (extrasJson.length() > 0) {
                    Iterator<String> it = extrasJson.keys();
                    if (it != null) {
                        while (it.hasNext()) {
                            String key = it.next();
                            if (key.equals("location_type")) {
                                // getInt throws JSONException for a value that is not a number,
                                // and the empty catch absorbs it.
                                int location_type = extrasJson.getInt("location_type");
                            }
                        }
                    }
                }
            } catch (JSONException e) {

            }
        }

    }

    /**
     * Saves a custom message, unread and stamped with the time it came, at the end of the "watch"
     * list (the notices show it newest first), then tells the notice icon.
     */
    public void getExtraNew(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        if (ExampleUtil.isEmpty(message)) {
            return;
        }
        // Reads the whole list, appends one item and writes it all back, so each message rewrites
        // the stored list.
        List<VideoHistoryBean> list = PreferenceUtil.getInstance().getDataList("watch");
        list.add(new VideoHistoryBean(bundle.getString("cn.jpush.android.TITLE"), message,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), false));
        PreferenceUtil.getInstance().setDataList("watch", list);
        // Listeners pick this event out by its "JIGUANG_MESSAGE" code, and it carries no message
        // data.
        EventBusUtil.sendEvent(new Event<String>("JIGUANG_MESSAGE"));
    }

    private void getExitAccount(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                // Uses the same parse as getExtras, and bad JSON is caught and ignored in the same
                // way.
                JSONObject extrasJson = new JSONObject(extras);
                if (extrasJson.length() > 0) {
                    Iterator<String> it = extrasJson.keys();
                    if (it != null) {
                        while (it.hasNext()) {
                            String key = it.next();
                            key.equals("10002");
                        }
                    }
                }
            } catch (JSONException e) {

            }
        }

    }

    //倒计时结束后读取附加字段
    private void startTimer(Context context, Bundle bundle) {
        // Each call makes a new Timer, and so a new background thread.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancelling first lets the Timer's thread finish after this single run.
                timer.cancel();
                // Runs on the Timer's thread, not the main thread, with the context and bundle
                // captured at scheduling.
                getExtras(context, bundle);
            }
        };
        timer.schedule(task, TIMING);
    }

}
