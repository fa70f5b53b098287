package de.belnevex.admileo.ap.annotations.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * References the actual implementation of the service for a specific business component
 * So if we implement a contentservice for the message module to provide the access to
 * messages through the GWT rest service the actual class will have to be annotated with
 * this annotation.
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ContentAdapter {

}
