/*
 * Ids of the binding variables: 0 means all, 1 is clickListener.
 */
package com.vallevan.intellcatering;

public class BR {
    public static final int _all = 0;

    public static final int clickListener = 1;
}
