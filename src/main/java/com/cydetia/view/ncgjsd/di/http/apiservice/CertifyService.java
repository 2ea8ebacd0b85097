/*
 * Retrofit endpoints under /api/certification for identity checks: submitting an image
 * certification, reading its result, listing already-passed certifications, fetching certification
 * config and querying student status.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.certify.v1.RetCertify;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;
import com.meldaza.webapi.certify.v1.RetQueryStu;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyService {
    /**
     * 图像认证   /api/certification/user/certify
     */
    @POST("/api/certification/user/certify")
    Observable<RetCertify> getRetCertify(@Body String json);

    /**
     * 查询图像认证结果
     */
    @POST("/api/certification/user/getCertInfo")
    Observable<RetGetCertInfo> getRetGetCertInfo(@Body String json);

    /**
     * 当前用户所属项目已经成功的认证 /api/certification/user/whiteListStatus
     */
    @POST("/api/certification/user/whiteListStatus")
    Observable<RetWhiteListStatus> getRetWhiteListStatus(@Body String json);

    /**
     * 查询认证服务配置 /api/certification/config/listCertConfig
     */
    @POST("/api/certification/config/listCertConfig")
    Observable<RetListCertConfig> getBindCardInfo(@Body String json);

    /**
     * 查询学生认证 /api/certification/univ/queryStu
     */
    @POST("/api/certification/univ/queryStu")
    Observable<RetQueryStu> verifyIsStudent(@Body String json);

}
