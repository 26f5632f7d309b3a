/*
 * Converts between JSON text, Java objects, maps and lists, and builds reflective Type values for
 * generic targets. Most parsing goes through fastjson, but toJson and fromJsonList go through
 * Gson, so objectToMap writes with Gson and reads back with fastjson. Null input gives null from
 * nearly every method, and parse or serialize failures are caught and turned into null.
 * fromJsonList is the exception: it returns an empty list instead. The Type builders feed
 * fromJsonType, for example fromJsonType(json, listTypeOf(Foo.class)) to read a List of Foo.
 */
package com.evralio.library_base.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.hjq.http.EasyLog;

public class JsonUtils2 {
    public static final String tag = "a1";

    /**
     * 将json字符串，转成Bean对象
     *
     * @param json       json字符串
     * @param classOfT   Bean的字节码文件
     * @param <T>   Bean的具体类型
     * @return Bean对象
     */
    public static <T> T fromJson(final String json, final Class<T> classOfT) {
        // Null input and any fastjson exception, such as malformed text or a type mismatch, both
        // return null, so callers cannot tell them apart.
        if (json != null) {
            try {
                return JSON.parseObject(json, classOfT);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将json字符串，转成Bean对象
     *
     * @param json       json字符串
     * @param typeOfT   Bean的类型
     * @param <T>   Bean的具体类型
     * @return Bean对象
     */
    public static <T> T fromJsonType(final String json, final Type typeOfT) {
        if (json != null) {
            try {
                return JSON.parseObject(json, typeOfT);
            } catch (Exception e) {
                // Unlike fromJson, this variant logs the failure message through EasyLog before
                // returning null.
                EasyLog.print(e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 生成数组的Type
     * @param componentType 数组中元素的Type
     * @return 数组的Type
     */
    public static Type arrayTypeOf( final Type componentType ) {
        // The anonymous type only supplies the component type and keeps Object's identity
        // equality, so two calls with the same component are not equal.
        return new GenericArrayType() {
            @Override
            public Type getGenericComponentType() {
                return componentType;
            }
        };
    }

    /**
     * 生成List集合的Type
     * @param type List集合中元素的Type
     * @return List集合的Type
     */
    public static Type listTypeOf( final Type type ) {
        // Arguments are passed as actual type arguments, no owner type, then the raw type; for
        // example, listTypeOf(String.class) describes List<String>.
        return new ParameterizedTypeImpl( new Type[]{ type }, null, List.class);
    }

    /**
     * 生成Map的Type
     * @param keyType Map中Key的type
     * @param valueType Map中value的type
     * @return Map的Type
     */
    public static Type mapTypeOf( final Type keyType, final Type valueType ) {
        return new ParameterizedTypeImpl( new Type[]{ keyType, valueType }, null, Map.class );
    }

    /**
     * 生成Set的Type
     * @param type Set中元素的Type
     * @return Set的Type
     */
    public static Type setTypeOf( final Type type) {
        return new ParameterizedTypeImpl(new Type[]{type}, null, Set.class);
    }

    /**
     * 根据泛型类和其泛型参数的Type，生成新的ParameterizedType
     * @param rawType 泛型类的字节码对象
     * @param typeArguments 泛型类的参数Type
     * @return 参数化的Type
     */
    public static Type parameterizedTypeOf( final Type rawType, final Type... typeArguments ) {
        // The varargs become the type arguments in order; for example,
        // parameterizedTypeOf(Map.class, String.class, Integer.class) describes Map<String,
        // Integer>.
        return new ParameterizedTypeImpl(typeArguments, null, rawType);
    }

    /**
     * 检查字符串是否为有效的JSON格式
     *
     * @param json 待检查的字符串
     * @return true 是有效JSON，false 不是有效JSON
     */
    public static boolean isValidJson(final String json) {
        try {
            // Any non-null parse result passes, whatever its kind; a null result or any exception
            // counts as invalid.
            return JSON.parse(json) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查字符串是否为JSONArray格式
     *
     * @param json 待检查的字符串
     * @return true 是JSONArray，false 不是JSONArray
     */
    public static boolean isJsonArray(final String json) {
        try {
            Object parsed = JSON.parse(json);
            // instanceof is false for a null parse result, so that case also returns false without
            // an exception.
            return parsed instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查字符串是否为JSONObject格式
     *
     * @param json 待检查的字符串
     * @return true 是JSONObject，false 不是JSONObject
     */
    public static boolean isJsonObject(final String json) {
        try {
            Object parsed = JSON.parse(json);
            return parsed instanceof JSONObject;
        } catch (Exception e) {
            return false;
        }
    }

    public static Map<?, ?> jsonToMap(String json) {
        if (json != null) {
            // Gson's TypeToken only captures the generic Type here; the actual parsing is still
            // done by fastjson.
            Type type = new TypeToken<Map<?, ?>>() {}.getType();
            Map<?, ?> map;

            try {
                map = JSON.parseObject(json, type);
            } catch (Exception e) {
                return null;
            }

            return map;
        } else {
            return null;
        }
    }

    public static Map<String, Object> jsonToStringMap(String json) {
        if (json != null) {
            Type type = new TypeToken<Map<String, Object>>() {}.getType();
            Map<String, Object> map = null;

            try {
                map = JSON.parseObject(json, type);
            } catch (Exception e) {
                // Unlike jsonToMap, the failure is logged; map stays null, so the caller still
                // gets null.
                Log.e("TEST##", "parse error=" + e.getMessage());
            }

            return map;
        } else {
            return null;
        }
    }

    /**
     * 将Map转换为JSONObject
     * @param map 需要转换的map对象
     * @return 转换后的JSONObject对象
     */
    public static JSONObject mapToJsonObject(Map<String, Object> map) {
        if (map != null) {
            try {
                return new JSONObject(map);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Map<?, ?> objectToMap(Object o) {
        // A null object makes toJson return null, and jsonToMap then returns null, so the chain
        // never throws on null.
        String json = toJson(o);
        return jsonToMap(json);
    }

    /**
     * 将json字符串，转成Bean的集合（List集合）
     *
     * @param json       json字符串
     * @param classOfT   Bean的字节码文件
     * @param <T>   Bean的具体类型
     * @return 实体类的集合
     */
    public static <T> List<T> fromJsonArray(final String json, final Class<T> classOfT) {
        if (json != null) {
            try {
                return JSON.parseArray(json, classOfT);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static <T> List<T> fromJsonList(final String json, final Class<T> classOfT) {
        if (json != null) {
            try {
                // Gson parses into the List type built for classOfT; a null result, an exception
                // and null input all give a new empty ArrayList, never null.
                List<T> list = GsonUtils.fromJson(json, GsonUtils.getListType(classOfT));
                if (list == null) {
                    return new ArrayList<T>();
                } else {
                    return list;
                }
            } catch (Exception e) {
                return new ArrayList<T>();
            }
        } else {
            return new ArrayList<T>();
        }
    }

    /**
     * 将Bean对象转成Json字符串
     *
     * @param object       bean对象
     * @return json字符串
     */
    public static String toJson(final Object object) {
        if (object != null) {
            try {
                return GsonUtils.toJson(object);
            } catch (Exception e) {
                // The stack trace is printed and null is returned, so callers must handle a null
                // string.
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static String toFormattedJson(final Object object){
        if (object != null) {
            try {
                // If toJson fails it returns null, and formatJson(null) also returns null, so a
                // failed serialization ends as null rather than an exception.
                return formatJson(toJson(object));
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将json字符串转换为美观的json数据格式
     * @param strJson 需要转换格式的json字符串
     * @return json 格式化后的json数据
     */
    public static String formatJson(final String strJson)  {
        if (strJson != null) {
            try {
                // OrderedField keeps keys in their input order, so the pretty output lists fields
                // the way the source did.
                Object json = JSON.parse(strJson, Feature.OrderedField);
                if (json instanceof JSONObject) {
                    // The true flag turns on pretty formatting; both container kinds are printed
                    // the same way, while any other parse result gives null.
                    return JSON.toJSONString(json, true);
                } else if (json instanceof JSONArray){
                    return JSON.toJSONString(json, true);
                } else {
                    return null;
                }
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }
}
