/*
 * Marker annotation with no members, kept at runtime and allowed only on types, so code can find
 * it on a class by reflection.
 */
package com.evralio.library_base.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindEventBus {
}
