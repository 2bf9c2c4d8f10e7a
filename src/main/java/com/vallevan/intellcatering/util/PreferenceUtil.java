/*
 * Keeps VideoHistoryBean lists as Gson JSON under a tag, in their own preferences file apart from
 * SpUtil's, through an eagerly built singleton.
 */
package com.vallevan.intellcatering.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallevan.intellcatering.base.MyApplication;
import com.vallevan.intellcatering.bean.VideoHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of VideoHistoryBean stored as JSON under a tag; a tag never written reads as an empty list.
 */
public class PreferenceUtil {

    private static final PreferenceUtil instance = new PreferenceUtil();
    private final Gson gson = new Gson();

    public static PreferenceUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("intellcatering_list", Context.MODE_PRIVATE);
    }

    public List<VideoHistoryBean> getDataList(String tag) {
        // A missing tag reads as "[]". A stored "null", which setDataList writes when given null,
        // parses to null and is turned into an empty list here.
        List<VideoHistoryBean> list = gson.fromJson(preferences().getString(tag, "[]"),
                new TypeToken<List<VideoHistoryBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setDataList(String tag, List<VideoHistoryBean> list) {
        // commit writes synchronously, so the list is on disk when the call returns.
        preferences().edit().putString(tag, gson.toJson(list)).commit();
    }
}
