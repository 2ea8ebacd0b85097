/*
 * Holds one int, version_nc, exposed as getVersion and setVersion; it is 0 until set.
 */
package com.cydetia.view.ncgjsd.bean;

public class PrivateUserProtocol {

	private int version_nc;//版本号

	public int getVersion() {
		return version_nc;
	}

	public void setVersion(int version) {
		this.version_nc = version;
	}
}
