package de.belnevex.admileo.ap.annotations.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * In this kind of model builder implementation we use a specialized dao as a functional provider to create nodes.
 * The datasourceid has to be the same as the id of the adapter providing access to the live entities.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface NavigationTreeModelBuilder {
	// No default value, so every annotated builder must name it; runtime retention keeps it
	// readable through reflection.
	String dataSourceId();
}
