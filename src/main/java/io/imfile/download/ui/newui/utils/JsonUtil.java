package io.imfile.download.ui.newui.utils;

import com.google.gson.GsonBuilder;

/**
 * The shared Gson setup of the preference helpers.
 */
public class JsonUtil {

    public static final GsonBuilder gsonBuilder = new GsonBuilder();
}
