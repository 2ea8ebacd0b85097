/*
 * Callback interface delivering a single int result code.
 */
package com.cydetia.view.ncgjsd.rxjava.base;

public interface ShareListener {
    void backCode(int code);
}
