package com.vallevan.intellcatering.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的Service
 */
public class PushService extends JCommonService {
}
