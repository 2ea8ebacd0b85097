/*
 * Declares GET calls that pass all of their inputs as query parameters: trading a code for an
 * access token, refreshing that token, checking a token and fetching user info. The paths have no
 * leading slash, so Retrofit appends them to the path of the base URL.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.cydetia.view.ncgjsd.bean.wx.AuthAccessToken;
import com.cydetia.view.ncgjsd.bean.wx.Oauth2RefreshToken;
import com.cydetia.view.ncgjsd.bean.wx.WXAccessResult;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WXServiceApi {

    @GET("oauth2/access_token")
    Observable<WXAccessResult> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code,
                                             @Query("grant_type") String grant_type);

    @GET("userinfo")
    Observable<WXUserInfo> getUserMesg(@Query("access_token") String access_token, @Query("openid") String openid);

    @GET("oauth2/refresh_token")
    Observable<Oauth2RefreshToken> getOauth2RefreshToken(@Query("appid") String appid, @Query("grant_type") String  grant_type, @Query("refresh_token") String  refresh_token);

    @GET("auth")
    Observable<AuthAccessToken> getAuthRefreshToken(@Query("access_token") String access_token, @Query("openid") String openid);
}
