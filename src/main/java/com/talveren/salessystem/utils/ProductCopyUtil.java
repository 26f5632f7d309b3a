/*
 * Walks the class chain from source's runtime class up to, but not including, Object. For each
 * class that target is also an instance of, it copies every non-static declared field by
 * reflection. The copy is shallow: objects such as lists that the fields refer to end up shared by
 * source and target.
 */
package com.talveren.salessystem.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies a product's fields into another object of the same class, so a product read from the
 * product library can be changed (barcode filled in, ...) without touching the cached original.
 */
public final class ProductCopyUtil {

    /**
     * Private constructor: the class only has a static method.
     */
    private ProductCopyUtil() {
    }

    /** Copies every non-static field declared by source's class and its superclasses into target. */
    public static <T> void copyProperties(T source, T target) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            // Skips classes in the chain that target does not extend. If source's class is a
            // subclass of target's class, the subclass fields are skipped and the shared
            // superclass fields are copied.
            if (!c.isInstance(target)) {
                continue;
            }
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    // setAccessible lets private fields be read and written.
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (IllegalAccessException e) {
                    // A field that still can't be accessed stops the copy with an unchecked
                    // exception. Fields copied before it stay changed in target.
                    throw new IllegalStateException("cannot copy " + field.getName(), e);
                }
            }
        }
    }
}
