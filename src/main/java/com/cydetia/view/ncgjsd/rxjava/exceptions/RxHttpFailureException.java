/*
 * Exception carrying a caller-supplied message with the fixed server-failure code "1".
 */
package com.cydetia.view.ncgjsd.rxjava.exceptions;

/**
 * http请求通信异常
 */

public class RxHttpFailureException extends RxBaseException {
    public RxHttpFailureException(String message) {
        super(message, RxExceptionInfo.SERVICE_RETURN_FAILURE_CODE);
    }
}
