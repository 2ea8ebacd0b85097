/*
 * Exception whose code and message both come fixed from RxExceptionInfo, used when response data
 * is absent.
 */
package com.cydetia.view.ncgjsd.rxjava.exceptions;

/**
 * 空的实体类型异常.Data为空时
 */

public class NullJavaBeanException extends RxBaseException {
    public NullJavaBeanException() {
        super(RxExceptionInfo.NULL_JAVA_BEAN_MESSAGE, RxExceptionInfo.NULL_JAVA_BEAN_CODE);
    }
}
