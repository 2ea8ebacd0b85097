/*
 * Callbacks an encoder calls while writing a body: one object begin and end around a begin, value
 * and end call for each field. Each callback returns text that the encoder appends, and idx with
 * totalCount give the position, such as 3 of 16.
 */
package com.meldaza.webapi;

public interface VisitObject {
	String onFieldBegin(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body);
	String onFieldValue(int foldType, int idx, int totalCount, String str, WebAPIBody body);
	String onFieldEnd(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body);
	String onObjectBegin(int idx, int totalCount, String objectName, WebAPIBody body);
	String onObjectEnd(int idx, int totalCount, String objectName, WebAPIBody body);
}
