/*
 * Sets IS_ANDROID once, at class load, by asking the system class loader for an Android platform
 * class.
 */
package com.meldaza.webapi.utils;

public class DetectionUtil
{
	public static boolean IS_ANDROID = isAndroid0();
	
	private static boolean isAndroid0()
	{
		boolean isAndroid = false;
		try
		{
			Class.forName("android.app.Application", false, ClassLoader.getSystemClassLoader());
			isAndroid = true;
		}
		catch (Throwable localThrowable) { }
		return isAndroid;
	}
}
