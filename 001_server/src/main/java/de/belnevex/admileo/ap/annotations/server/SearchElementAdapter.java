/*
 * Declares a memberless marker annotation that can be placed only on type declarations.
 */
package de.belnevex.admileo.ap.annotations.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the marker in class files, but runtime reflection cannot see it.
 */
@Retention(value = RetentionPolicy.CLASS)
@Target(value = { ElementType.TYPE })
public @interface SearchElementAdapter {

}
