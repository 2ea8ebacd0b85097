/*
 * Copies an object into another type by serializing it to JSON with the shared Gson instance and
 * parsing that JSON back as the target class or generic Type. An optional callback then gets both
 * the new object and the source, so it can fill fields the JSON round trip cannot carry.
 */
package com.meldaza.webapi.utils;

import com.google.gson.Gson;
import com.meldaza.webapi.WebAPIConstant;

import java.lang.reflect.Type;

public class ConvertUtil
{
	private static final Gson GSON = WebAPIConstant.gson;
	
	public static <T, E> T convert(Class<T> toClass, E fromObject)
	{
		return ConvertUtil.convert(toClass, fromObject, null);
	}
	
	@SuppressWarnings("unchecked")
	public static <T, E> T convert(Class<T> toClass, E fromObject, ConvertUtil.Convert<T, E> convert)
	{
		// A null source yields null, and the callback is not called.
		if (fromObject == null) return null;
		T result = (T)ConvertUtil.GSON.fromJson(ConvertUtil.GSON.toJson(fromObject), toClass);
		if (convert != null) convert.convert(result, fromObject);
		return result;
	}
	
	public static <T, E> T convert(Type type, E fromObject)
	{
		return ConvertUtil.convert(type, fromObject, null);
	}
	
	@SuppressWarnings("unchecked")
	public static <T, E> T convert(Type type, E fromObject, ConvertUtil.Convert<T, E> convert)
	{
		if (fromObject == null) return null;
		T result = ConvertUtil.GSON.fromJson(ConvertUtil.GSON.toJson(fromObject), type);
		if (convert != null) convert.convert(result, fromObject);
		return result;
	}
	
	/**
	 * 类型转换
	 */
	public static interface Convert<T, E>
	{
		void convert(T toObject, E fromObject);
	}
}
