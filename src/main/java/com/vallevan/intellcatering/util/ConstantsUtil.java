package com.vallevan.intellcatering.util;

/**
 * 跳转值的存储
 */
public class ConstantsUtil {
    /**
     * 是否更新
     */
    public static boolean isUpdate;
}
