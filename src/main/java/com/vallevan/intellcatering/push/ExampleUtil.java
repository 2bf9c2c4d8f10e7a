package com.vallevan.intellcatering.push;

public class ExampleUtil {

    /** True for null, "" or text of white space only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
