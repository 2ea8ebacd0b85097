/*
 * Exposes a return code and a return message as strings.
 */
package com.meldaza.webapi;

public interface WebAPIMessage {
	public String getRetCode();
	public String getRetMsg();
}
