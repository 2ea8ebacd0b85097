/*
 * Describes a named, serializable pair of string encrypt and decrypt operations; getName gives the
 * key under which it is filed in key maps.
 */
package com.meldaza.webapi;

import java.io.Serializable;

public interface SecureKey extends Serializable {
	String encrypt(String str);
	String decrypt(String str);
	String getName();
}
