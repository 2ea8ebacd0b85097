/*
 * Supplies the visitor used for encoding, and the named source that bodies are read from.
 */
package com.meldaza.webapi;

public interface VisitPair {
	VisitSource getVisitorSource(String str);
	VisitObject getVisitorObject();
}
