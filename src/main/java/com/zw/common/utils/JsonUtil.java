package com.zw.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonUtil {


    /**
     * 对象转字符串 转成对应的 类型
     *
     * @param jsonObj 对象
     * @param clazz   类型
     * @param <T>
     * @return
     */
    public static <T> T stringToOjbect(Object jsonObj, Class<T> clazz) {
        // Converts by round-tripping through JSON text, so only the fields fastjson writes and
        // reads carry over.
        return JSON.parseObject(JSON.toJSONString(jsonObj), clazz);
    }


    /**
     * Only a JSONObject is converted. Anything else gets an unchecked cast, so a wrong type fails
     * later, where the result is used.
     */
    public static <T> T cast(Object obj, Class<T> clazz) {
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).toJavaObject(clazz);
        }
        return (T) obj;
    }


}
