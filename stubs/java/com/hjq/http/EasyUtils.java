/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.listener.OnHttpListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Main-thread posting and the reading of a listener's result type. */
public final class EasyUtils {

    private static volatile Handler sMainHandler;

    private EasyUtils() {
    }

    private static Handler mainHandler() {
        if (sMainHandler == null) {
            synchronized (EasyUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs now when on the main thread, else posts to it. */
    public static void post(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis <= 0) {
            post(runnable);
        } else {
            mainHandler().postDelayed(runnable, delayMillis);
        }
    }

    /** The T of the OnHttpListener<T> that the listener's class fixes, or Object when it is not fixed. */
    public static Type getGenericType(Object object) {
        if (object == null) {
            return Object.class;
        }
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Type type : clazz.getGenericInterfaces()) {
                Type found = argumentOf(type, OnHttpListener.class);
                if (found != null) {
                    return found;
                }
            }
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                Class<?> raw = (Class<?>) ((ParameterizedType) superType).getRawType();
                if (OnHttpListener.class.isAssignableFrom(raw) && arguments.length == 1
                        && !(arguments[0] instanceof java.lang.reflect.TypeVariable)) {
                    return arguments[0];
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }

    private static Type argumentOf(Type type, Class<?> target) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == target) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                return argument;
            }
        }
        return null;
    }
}
