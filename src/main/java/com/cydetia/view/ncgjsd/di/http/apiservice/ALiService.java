package com.cydetia.view.ncgjsd.di.http.apiservice;

/**
 * @描述 支付宝服务
 **/

public interface ALiService {

}
