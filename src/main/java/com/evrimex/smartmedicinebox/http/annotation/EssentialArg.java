/*
 * Marks fields without any values; RUNTIME retention lets reflection detect it on a Field object.
 */
package com.evrimex.smartmedicinebox.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EssentialArg {
}
