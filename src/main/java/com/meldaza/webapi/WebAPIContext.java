/*
 * Factory and holder for web API bodies. It creates request or response bodies from a mapping
 * path, optionally with a source name, a visitor pair and a key. It also holds the shared visitor
 * pair and the named keys that bodies fall back on when encoding. Both setters return the context,
 * so calls can be chained.
 */
package com.meldaza.webapi;

import java.util.Map;

public interface WebAPIContext {
	<T extends WebAPIBody> T createRequestBody(String mapping);
	<T extends WebAPIBody> T createRequestBody(String mapping, String sourceName);
	<T extends WebAPIBody> T createRequestBody(String mapping, String sourceName, VisitPair visitPair);
	<T extends WebAPIBody> T createRequestBody(String mapping, String sourceName, VisitPair visitPair, SecureKey secureKey);
	<T extends WebAPIBody> T createResponseBody(String mapping);
	<T extends WebAPIBody> T createResponseBody(String mapping, String sourceName);
	<T extends WebAPIBody> T createResponseBody(String mapping, String sourceName, VisitPair visitPair);
	<T extends WebAPIBody> T createResponseBody(String mapping, String sourceName, VisitPair visitPair, SecureKey secureKey);

	WebAPIContext setSecureKey(SecureKey secureKey);
	Map<String, SecureKey> getSecureKeys();
	SecureKey getSecureKey(String name);
	VisitPair getVisitPair();
	WebAPIContext setVisitPair(VisitPair visitPair);
}
