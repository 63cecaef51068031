// Stand-in for MMKV (com.tencent.mmkv), Tencent's key-value store: the served build needs its
// Android-ABI native library. This one keeps the values in memory and in a properties file under
// the app's files dir (files/mmkv/mmkv.default), so they last across a restart of the app.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

    private static MMKV defaultInstance;

    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** The store of the running app (its Application gives the files dir). */
    public static synchronized MMKV defaultMMKV() {
        // Unlike MMKV, whose defaultMMKV throws IllegalStateException until MMKV.initialize has
        // been called, this stub needs no initialize call and takes the files dir from the current
        // Application.
        Application app = ActivityThread.currentApplication();
        File file = new File(new File(app.getFilesDir(), "mmkv"), "mmkv.default");
        if (defaultInstance == null || !defaultInstance.file.equals(file)) {
            defaultInstance = new MMKV(file);
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, Integer.toString(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, Boolean.toString(value));
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    private synchronized boolean remove(String key) {
        values.remove(key);
        return save();
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // Each put or remove rewrites the whole properties file at once, unlike MMKV, which
        // appends changes to a memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
