/*
 * Stores string and int values in a private SharedPreferences file named after the package plus
 * "_preferences", and can wipe that file completely. Each setter commits with apply, so the disk
 * write is asynchronous while later reads in the same process see the new value at once. The two
 * public key constants are declared here for callers.
 */
package io.imfile.download.ui.newui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppPreferencesHelper {
    public static final String KEY_SP_SYS_STATE = "key_sp_sys_state";
    public static final String NOTOKENCARGOODS = "NOTOKENCARGOODS";

    private final SharedPreferences mPrefs;
    private final Gson mGson = JsonUtil.gsonBuilder.create();
    private String prefFileName;

    public AppPreferencesHelper(Context context) {
        prefFileName = context.getPackageName() + "_preferences";
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public void clearPreferencesHelper() {
        mPrefs.edit().clear().apply();
    }

    public void setKeyValue(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getKeyValue(String key){
        return ""+ mPrefs.getString(key,"");
    }

    public void setIntValue(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    /**
     * Returns the stored int boxed as an Integer, or intValue when the key is absent.
     */
    public Integer getIntValue(String key,int intValue){
        return mPrefs.getInt(key,intValue);
    }

}
