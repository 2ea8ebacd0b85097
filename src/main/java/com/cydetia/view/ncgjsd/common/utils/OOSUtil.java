/*
 * Holds the four values needed to reach an OSS bucket: key id, secret, bucket name and endpoint.
 * They are plain mutable fields with getters and setters and no checks, and each stays null until
 * it is set.
 */
package com.cydetia.view.ncgjsd.common.utils;

/**
 * 阿里云 OSS 的访问凭证与目标，由 RxSchedulers.retAccessKeyToOss 从服务器返回的 RetAccessKey 填入
 */
public class OOSUtil {

    private String accessKeyID;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;

    public String getAccessKeyID() {
        return accessKeyID;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }
}
