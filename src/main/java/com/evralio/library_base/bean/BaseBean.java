package com.evralio.library_base.bean;

import java.io.Serializable;

/**
 * Base of the app's data beans: serializable, so a bean can travel in an Intent or Bundle.
 */
public class BaseBean implements Serializable {
}
