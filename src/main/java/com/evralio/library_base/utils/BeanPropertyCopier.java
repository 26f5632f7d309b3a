/*
 * Copies property values from one object to another by reflection. Each source method whose name
 * contains "get" is paired with a target method named "set" plus the same suffix, and the getter's
 * result is passed to that setter. Both objects' methods are collected once per call through
 * declaredMethods, and findMethodByName resolves each setter by name alone. Null results and empty
 * collections are never written, so the target keeps what it already held for those properties.
 * The excluding and including variants differ only in which names pass the filter and in how they
 * change the names' case.
 */
package com.evralio.library_base.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 对象赋值工具
 */

public class BeanPropertyCopier {
    /**
     * Copies every matching getter/setter pair, because a null exclusion list lets every name
     * through.
     */
    public static void copyProperties(Object servicesRequestBean, Object dataBaseBean) throws Exception {
        copyPropertiesExcluding(servicesRequestBean, dataBaseBean, null);
    }

    /**
     * The methods declared on each class and on its superclasses (up to Object) are scanned, so a
     * bean's inherited getters and setters are copied too.
     */
    public static void copyPropertiesExcluding(Object servicesRequestBean, Object dataBaseBean, String[] excludsArray) throws Exception {
        //排除不想赋值的参数
        List<String> excludesList = null;
        // A null or empty array leaves excludesList null, which the filter below treats as
        // excluding nothing.
        if (excludsArray != null && excludsArray.length > 0) {
            excludesList = Arrays.asList(excludsArray);
        }
        // Gathered once per call, so each setter lookup scans an array instead of reflecting
        // again.
        Method[] servicesRequestBeanMethods = declaredMethods(servicesRequestBean.getClass());
        Method[] dataBaseBeanMethods = declaredMethods(dataBaseBean.getClass());
        Method getMethod;
        Method setMethod;
        Object value;
        String methodName;
        for (int i = 0; i < servicesRequestBeanMethods.length; i++) {
            getMethod = servicesRequestBeanMethods[i];
            methodName = getMethod.getName();
            // Matches "get" anywhere in the name, then drops the first three characters as if they
            // were the prefix: getUserName gives the suffix UserName.
            if (methodName.contains("get")) {
                // The suffix is lowercased in full before the lookup, so exclusion entries must be
                // all lowercase: "username" skips getUserName, while "userName" does not.
                if (excludesList == null || !excludesList.contains(methodName.substring(3).toString().toLowerCase())) {
                    // getUserName looks for setUserName; the first method with that name wins,
                    // parameter types are not checked, and a missing setter just skips the
                    // property.
                    setMethod = findMethodByName(dataBaseBeanMethods, "set" + methodName.substring(3));
                    if (setMethod != null) {
                        value = getMethod.invoke(servicesRequestBean);
                        // A null value is not written, so a null source field never clears the
                        // target.
                        if (value != null) {
                            // An empty collection is skipped like null; a non-empty one is handed
                            // to the setter as the same reference.
                            if (value instanceof Collection) {
                                if (((Collection) value).size() > 0) {
                                    setMethod.invoke(dataBaseBean, value);
                                }
                            } else {
                                setMethod.invoke(dataBaseBean, value);
                            }
                        }
                    }
                }
            }
        }
    }

    //只复制包含列表中的参数
    public static void copyPropertiesIncluding(Object servicesRequestBean, Object dataBaseBean, String[] includsArray) throws Exception {
        List<String> includsList = null;
        // Unlike the excluding variant, a null or empty include list copies nothing, since the
        // whole loop sits inside this check.
        if (includsArray != null && includsArray.length > 0) {
            includsList = Arrays.asList(includsArray);
            Method[] servicesRequestBeanMethods = declaredMethods(servicesRequestBean.getClass());
            Method[] dataBaseBeanMethods = declaredMethods(dataBaseBean.getClass());
            Method getMethod;
            Method setMethod;
            Object value;
            String methodName;
            String methodNameFirstUpCase;
            String methodNameFirstLoCase;
            for (int i = 0; i < servicesRequestBeanMethods.length; i++) {
                getMethod = servicesRequestBeanMethods[i];
                methodName = getMethod.getName();
                if (methodName.contains("get")) {
                    methodNameFirstUpCase = methodName.substring(3);
                    // Only the first letter is lowercased, so getUserName becomes userName, and
                    // the list entry must match that case exactly.
                    methodNameFirstLoCase = methodNameFirstUpCase.substring(0, 1).toLowerCase() + methodNameFirstUpCase.substring(1);
                    if (includsList.contains(methodNameFirstLoCase)) {
                        setMethod = findMethodByName(dataBaseBeanMethods, "set" + methodName.substring(3));
                        if (setMethod != null) {
                            value = getMethod.invoke(servicesRequestBean);
                            if (value != null) {
                                if (value instanceof Collection) {
                                    if (((Collection) value).size() > 0) {
                                        setMethod.invoke(dataBaseBean, value);
                                    }
                                } else {
                                    setMethod.invoke(dataBaseBean, value);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The methods declared on the class and its superclasses but Object, the class's own first. */
    private static Method[] declaredMethods(Class<?> type) {
        java.util.List<Method> methods = new java.util.ArrayList<>();
        // Walks up the superclass chain and stops before Object, so Object's methods such as
        // getClass are never paired. Subclass methods come first, which lets an override shadow
        // its superclass version in findMethodByName.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            methods.addAll(Arrays.asList(c.getDeclaredMethods()));
        }
        return methods.toArray(new Method[0]);
    }

    /**
     * Linear scan that returns the first method whose name equals name exactly, or null when none
     * does; overloads are not told apart.
     */
    public static Method findMethodByName(Method[] methods, String name) {
        for (int j = 0; j < methods.length; j++) {
            if (methods[j].getName().equals(name)) {
                return methods[j];
            }
        }
        return null;
    }
}
