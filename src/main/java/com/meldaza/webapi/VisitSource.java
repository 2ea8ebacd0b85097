/*
 * Keyed string values and nested child sources, from which body constructors read their fields.
 */
package com.meldaza.webapi;

import java.util.List;
import java.util.Set;

public interface VisitSource {
	Set<String> getKeys();
	String getValue(String key);
	VisitSource getNestVisitSource(String key);
	List<VisitSource> getNestVisitSources(String key);
}
