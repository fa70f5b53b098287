package de.belnevex.admileo.ap.annotations.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is used for finding all search relevant classes to implement a bundle of searchable elements.
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target(value = { ElementType.TYPE })
public @interface SearchIndex {
}
