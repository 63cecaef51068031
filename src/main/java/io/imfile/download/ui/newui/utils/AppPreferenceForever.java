/*
 * Wraps a private SharedPreferences file named after the package with a "_forever" suffix, kept
 * apart from the "_preferences" file that AppPreferencesHelper uses. It offers string and int get
 * and set plus a full clear. Every write goes through apply, so it reaches disk asynchronously.
 */
package io.imfile.download.ui.newui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppPreferenceForever {

    private final SharedPreferences mPrefs;
    private String prefFileName;

    private final Gson mGson = JsonUtil.gsonBuilder.create();



    public AppPreferenceForever(Context context) {
        prefFileName = context.getPackageName() + "_forever";
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public void clearPreferencesForever() {
        mPrefs.edit().clear().apply();
    }

    public void setKeyValue(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getKeyValue(String key){
        // A missing key comes back as an empty string rather than null.
        return ""+ mPrefs.getString(key,"");
    }

    public void setKeyIntValue(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public int getKeyIntValue(String key,int defvalue){
        return mPrefs.getInt(key,defvalue);
    }

}
