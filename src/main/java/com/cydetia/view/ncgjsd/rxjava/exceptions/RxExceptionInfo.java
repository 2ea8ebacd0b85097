/*
 * Shared constants that pair a code with a message for each exception subclass: code "1" for
 * server failures, code "2" with fixed text for missing data.
 */
package com.cydetia.view.ncgjsd.rxjava.exceptions;

/**
 * rx的异常信息码
 */

public interface RxExceptionInfo {

    /**
     * 服务器响应失败信息码
     */
    String SERVICE_RETURN_FAILURE_CODE = "1";
    String SERVICE_RETURN_FAILURE_MESSAGE = "";
    /**
     * rx返回的数据是空的时候(Data)
     */
    String NULL_JAVA_BEAN_CODE = "2";
    String NULL_JAVA_BEAN_MESSAGE = "The result javaBean can't be null";
}
