package io.imfile.download.ui.newui.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON to and from objects and lists, through fastjson.
 */
public class FastJsonUtils {

    public static String convertObjectToJSON(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T convertJsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * The JSON array as a list of clazz; null for empty text.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
