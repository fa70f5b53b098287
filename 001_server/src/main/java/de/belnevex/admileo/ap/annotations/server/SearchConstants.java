package de.belnevex.admileo.ap.annotations.server;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation describes content which holds the search context for the search engine
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchConstants {

}
