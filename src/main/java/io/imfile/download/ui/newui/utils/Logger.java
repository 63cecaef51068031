/*
 * Debug-gated wrapper over android.util.Log: each v, d, i, w or e call writes only while the
 * static isDebug flag is true. Messages go either to the given tag or to the fixed APP_TAG.
 * getMsgFormat appends the calling location, which getFunctionName finds by walking the current
 * stack to the first frame outside Thread and Logger.
 */
package io.imfile.download.ui.newui.utils;

import android.util.Log;

/**
 * 日志输出类
 */
public class Logger {
    private static final String APP_TAG = "ANIMALAPI";
    /**
     * Starts false, so nothing is logged until a caller sets it to true.
     */
    public static boolean isDebug;

    /**
     * 获取输出堆栈信息
     */
    private static String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (sts == null) {
            return null;
        }
        // Frames are scanned from the top; skipping native frames, Thread.getStackTrace and
        // Logger's own methods leaves the logger's caller, e.g. "[ Thread:main, at
        // com.x.Foo.bar(Foo.java:42) ]".
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(Logger.class.getName())) {
                continue;
            }
            return "[ Thread:" + Thread.currentThread().getName() + ", at " + st.getClassName() + "."
                    + st.getMethodName() + "(" + st.getFileName() + ":" + st.getLineNumber() + ") ]";
        }
        // Reached when every frame is skipped; getMsgFormat then appends the text "null".
        return null;
    }

    /**
     * VERBOSE 日志
     *
     * @param msg
     */
    public static void v(String msg) {
        if (IsDebug()) {
            Log.v(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * VERBOSE 日志
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        if (IsDebug()) {
            Log.v(tag, getMsgFormat(msg));
        }
    }

    /**
     * 调试日志
     *
     * @param msg
     */
    public static void d(String msg) {
        if (IsDebug()) {
            Log.d(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * DEBUG 日志
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        if (IsDebug()) {
            Log.d(tag, getMsgFormat(msg));
        }
    }


    /**
     * INFO 日志
     *
     * @param msg
     */
    public static void i(String msg) {
        if (IsDebug()) {
            Log.i(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * INFO 日志
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        if (IsDebug()) {
            Log.i(tag, getMsgFormat(msg));
        }
    }

    /**
     * WARN 日志
     *
     * @param msg
     */
    public static void w(String msg) {
        if (IsDebug()) {
            Log.w(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * WARN 日志
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        if (IsDebug()) {
            Log.w(tag, getMsgFormat(msg));
        }
    }

    public static boolean IsDebug() {
        return isDebug;
    }

    /**
     * ERROR 日志
     *
     * @param msg
     */
    public static void e(String msg) {
        if (IsDebug()) {
            Log.e(APP_TAG, getMsgFormat(msg));
        }
    }

    /**
     * ERROR 日志
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        if (IsDebug()) {
            Log.e(tag, getMsgFormat(msg));
        }
    }

    private static String getMsgFormat(String msg) {
        StringBuilder sb = new StringBuilder();
        // The location is computed on every logged call, so each call walks the whole stack.
        sb.append(msg).append(" ==> ").append(getFunctionName());
        return sb.toString();
    }
}
