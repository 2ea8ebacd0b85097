/*
 * Blank checks in which null, whitespace-only text and the literal "null" in any letter case all
 * count as empty. The varargs forms combine those checks over each value.
 */
package com.meldaza.webapi.utils;

public class StringUtils
{
	public static boolean isEmpty(String... values)
	{
		if (values == null) return true;
		// True as soon as any one value is empty. With no arguments the loop never runs, so the
		// result is false, while isAllEmpty returns true for the same call.
		for (String v : values) if (StringUtils.isEmpty(v)) return true;
		return false;
	}
	
	public static boolean isAllEmpty(String... values)
	{
		if (values == null) return true;
		boolean result = true;
		for (String v : values) if (!StringUtils.isEmpty(v)) { result = false; break; }
		return result;
	}
	
	public static boolean isEmpty(Object value)
	{
		if (value == null) return true;
		String v = value.toString();
		// A value such as " NULL " trims to "NULL", which matches here, so it counts as empty.
		return v == null || v.trim().length() == 0 || "null".equalsIgnoreCase(v.trim());
	}
	
	public static String isEmptyReplace(Object value, String defValue)
	{
		return StringUtils.isEmpty(value) ? defValue : value.toString();
	}
	
	public static <T> T isEmptyReplace(T value, T defValue)
	{
		return StringUtils.isEmpty(value) ? defValue : value;
	}
	
	public static boolean equals(String v1, String v2)
	{
		return v1 == v2 || (v1 != null && v1.equals(v2));
	}
}
