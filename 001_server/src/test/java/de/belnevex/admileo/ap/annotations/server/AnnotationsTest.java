/*
 * Checks by reflection which annotations on the nested class stay visible at run time:
 * NavigationTreeModelBuilder, with its dataSourceId, and SearchConstants are expected to be
 * visible, and ContentAdapter is not.
 */
package de.belnevex.admileo.ap.annotations.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AnnotationsTest {

	@ContentAdapter
	@SearchIndex
	@SearchElementAdapter
	@NavigationTreeModelBuilder(dataSourceId = "messages")
	@SearchConstants
	static class MessageService {
	}

	@Test
	void runtimeAnnotationsAreReadByReflectionAndClassOnesAreNot() {
		assertEquals("messages", MessageService.class.getAnnotation(NavigationTreeModelBuilder.class).dataSourceId());
		assertTrue(MessageService.class.isAnnotationPresent(SearchConstants.class));
		// Reflection returns null for an annotation that lacks RUNTIME retention.
		assertNull(MessageService.class.getAnnotation(ContentAdapter.class));
	}
}
