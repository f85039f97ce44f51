/*
 * In-memory stand-in for Realm, written for this project (not the maker's code).
 * Names the model classes a Realm configuration holds.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Realm's annotation also declares library and allClasses.
     */
    Class<?>[] classes() default {};
}
