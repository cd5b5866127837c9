/*
 * True for null or a zero-length string; spaces count as content.
 */
package com.nordetix.lib.baseui.utils;

public class EmptyUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
