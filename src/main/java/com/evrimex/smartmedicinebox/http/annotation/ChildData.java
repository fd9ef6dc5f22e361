/*
 * Marks a local variable with a list of classes, empty by default; CLASS retention keeps it out of
 * runtime reflection.
 */
package com.evrimex.smartmedicinebox.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.LOCAL_VARIABLE)
public @interface ChildData {
    /**
     * 该类的数据是否为子元素的集合
     * @return 子元素的类名
     */
    Class[] value() default {};
}
