/*
 * Uploads images to an OSS bucket, reports their public URLs, and can then post a repair or
 * booking activity that carries up to three of those URLs. getOSS needs an access key ID, secret,
 * bucket name and endpoint; once a backend reply has supplied all four, they stay in fields and
 * later uploads skip that request. updateAvatarFile puts one compressed image, upload puts several
 * in parallel on a lazily created pool, and uploadToRepair chains upload with postRepairWithFile.
 * getInstance must run first, because the static context it sets supplies the user ID and the
 * image compression.
 */
package com.cydetia.view.ncgjsd.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostAccessKey;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OSSHelper {

    public final static String REALNAME = "realname/";

    /**
     * These are set only from a successful access key reply and then reused; getOSS skips the
     * backend request only when all four are non-empty.
     */
    private String accessKeyID;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;
    private final String HTTPS = "https://";
    private final String FILE_TYPE = ".png";
    private final String AVATAR = "avatar/";

    private String path1;
    private String path2;
    private String path3;
    /**
     * The first getInstance call creates this instance, and the instance is kept from then on, so
     * later calls ignore their bizOmContext and omService arguments.
     */
    private static OSSHelper ossHelper;
    BizomWebAPIContext bizOmWebAPIContext;
    OmService omService;
    ExecutorService cachedThreadPool;
    /**
     * Each getInstance call replaces this, so uploads use whichever activity called getInstance
     * last.
     */
    static BaseActivity context;

    public OSSHelper(BizomWebAPIContext bizOmWebAPIContext, OmService omService) {

        this.bizOmWebAPIContext = bizOmWebAPIContext;
        this.omService = omService;
    }

    public static OSSHelper getInstance(BaseActivity paramContext, BizomWebAPIContext bizOmContext, OmService omService) {
        context = paramContext;
        if (ossHelper == null) {
            ossHelper = new OSSHelper(bizOmContext, omService);
        }
        return ossHelper;
    }

    /**
     * Builds a new client on every call from the given key pair and the endPoint field, so
     * endPoint must already be set; both paths in getOSS make sure it is.
     */
    private OSS initOSS(String accessKeyID, String accessKeySecret) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyID, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSS oss = new OSSClient(NetConfig.getApp(), endPoint, credentialProvider, conf);

        return oss;
    }


    /**
     * Returns a client at once when all four cached fields are set; otherwise it fetches them with
     * postOASAccessKey, stores them and builds the client from the reply.
     */
    private Observable<OSS> getOSS(String token) {
        if (!StringUtils.isEmpty(accessKeyID) && !StringUtils.isEmpty(accessKeySecret)
                && !StringUtils.isEmpty(bucketName) && !StringUtils.isEmpty(endPoint)) {
            return Observable.just(initOSS(accessKeyID, accessKeySecret));
        }

        return postOASAccessKey(token)
                .flatMap(new Function<RetAccessKey, ObservableSource<OSS>>() {
                    @Override
                    public ObservableSource<OSS> apply(RetAccessKey ret) throws Exception {
                        //说明:上传服务返回成功
                        if (WebAPIConstant.isSucessful(ret.getRetcode())
                                && !StringUtils.isEmpty(ret.getAccessKeyID())
                                && !StringUtils.isEmpty(ret.getAccessKeySecret())
                                && !StringUtils.isEmpty(ret.getBucketName())
                                && !StringUtils.isEmpty(ret.getEndPoint())) {

                            // The fields are written only after every check passes, so a partial
                            // reply never half-fills the cache; the next getOSS call then takes
                            // the cached path.
                            accessKeyID = ret.getAccessKeyID();
                            accessKeySecret = ret.getAccessKeySecret();
                            bucketName = ret.getBucketName();
                            endPoint = ret.getEndPoint();




                            return Observable.just(initOSS(ret.getAccessKeyID(), ret.getAccessKeySecret()));
                        } else {
                            // A failed retcode or any empty field ends the stream with this error
                            // and leaves the cached fields as they were.
                            throw new RuntimeException("上传服务异常，请重试");
                        }
                    }
                });
    }





    /**
     *
     * @param filePathList //报告文件列表
     * @param type  //报告类型
     * @param title //报告标题
     * @param content //报告内容
     * @return
     */

    public Observable<RetCreateAcitvity> uploadToRepair(String token, List<String> filePathList,

                                                      String type, String title, String content){
        // Every path is uploaded first, then at most three URLs are sent. With five files the
        // first three become media1 to media3 and the last two are not sent. With two files media3
        // is empty, and otherwise only media1 is filled.
        return upload(token, filePathList)
                .flatMap(new Function<List<String>, Observable<RetCreateAcitvity>>() {
                    @Override
                    public Observable<RetCreateAcitvity> apply(List<String> picFileList) throws Exception {

                        Log.e("RepairContent", "走进判断几个了:" + picFileList.size());

                        if(picFileList.size() >= 3){

                           Log.e("OssHelper", "type:  " + type +
                                    "title:  " + title +
                                    "content: " + content +
                                    picFileList.get(0) + " "
                                    + picFileList.get(1) + "   " + picFileList.get(2));

                            return postRepairWithFile(token,type,title,content,picFileList.get(0),picFileList.get(1),picFileList.get(2));

                        }else if (picFileList.size() == 2){

                            Log.e("OssHelper", "type:  " + type +
                                    "title:  " + title +
                                    "content: " + content +
                                    picFileList.get(0)
                                    + "   " + picFileList.get(1) );


                            return postRepairWithFile(token,type,title,content,picFileList.get(0),picFileList.get(1),"");

                        }else {

                            Log.e("OssHelper", "type:  " + type +
                                    "title:  " + title +
                                    "content: " + content
                                    + picFileList.get(0) + "  " );

                            return postRepairWithFile(token,type,title,content,picFileList.get(0),"","");

                        }

                    }
                });
    }


    /**
     * 用户修改头像
     *
     * @param token
     * @param filePath
     * @return
     */

    public Observable<String> updateAvatarFile(String token, String filePath) {
        return getOSS(token)
                .flatMap(new Function<OSS, Observable<String>>() {
                    @Override
                    public Observable<String> apply(OSS oss) throws Exception {
                        try {

                            // A UUID string has 36 characters including four hyphens, so removing
                            // the hyphens leaves 32 hex characters for the object name.
                            String uniqueString = UUID.randomUUID().toString().replaceAll("-", "");

                            // Keys take the form appId/userID/avatar/<32 hex>.png, placing each
                            // image in the current user's folder.
                            final String objectKey = NetConfig.getAppId().concat("/")
                                    .concat(context.getMyACacheUser().getUserID()).concat("/")
                                    .concat(AVATAR).concat(uniqueString).concat(FILE_TYPE);

                            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, AppUtil.compressImage(context, filePath));
                            // putObject blocks until the put ends, and the URL below is emitted
                            // only if it returns without throwing.
                            oss.putObject(put);

                            return Observable.just(HTTPS.concat(bucketName).concat(".")
                                    .concat(endPoint).concat("/").concat(objectKey));

                        } catch (Exception e) {
                            // showToast posts to the main thread, so it works whatever thread this
                            // flatMap runs on; the thrown error then ends the stream.
                            showToast("上传失败，请重试");
                            throw new RuntimeException("上传失败，请重试");
                        }
                    }
                });
    }


    /**
     * 上传多个文件接口
     *
     * @param token
     * @param filePaths
     * @return
     */
    private Observable<List<String>> upload(final String token, final List<String> filePaths) {
        // Each file gets its own key and put task. URLs are appended by this loop and not by the
        // tasks, so the list keeps the order of filePaths whichever put finishes first.
        return getOSS(token)
                .flatMap(new Function<OSS, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> apply(final OSS oss) throws Exception {
                        final List<String> fileList = new ArrayList<>();
                        final List<String> urlList = new ArrayList<>();
                        final List<Future<?>> putList = new ArrayList<>();

                        try {
                            for (final String item : filePaths) {

                                final String uniqueString = UUID.randomUUID().toString().replaceAll("-", "");

                                final String objectKey = NetConfig.getAppId().concat("/")
                                        .concat(context.getMyACacheUser().getUserID()).concat("/")
                                        .concat(AVATAR).concat(uniqueString).concat(FILE_TYPE);

                                /**
                                 * 优化，初始化一个自动的线程池
                                 * 去保证常驻线程
                                 */
                                if(cachedThreadPool == null){
                                    // A cached pool starts threads as needed and reuses idle ones,
                                    // so the puts of one call can run at the same time.
                                    cachedThreadPool = Executors.newCachedThreadPool();
                                }
                                // The put runs on the pool thread. This loop does not wait for it,
                                // and the URL below is added right away; all puts are awaited
                                // before the list is emitted.
                                putList.add(cachedThreadPool.submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Compression also runs on the pool thread, so errors from
                                        // it reach the outer try through the future.
                                        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, AppUtil.compressImage(context, item));
                                        try {
                                            oss.putObject(put);
                                        } catch (ClientException e1) {
                                            // Client and service errors from the put are printed
                                            // and then end the returned stream.
                                            e1.printStackTrace();
                                            throw new RuntimeException(e1);
                                        } catch (ServiceException e1) {
                                            e1.printStackTrace();
                                            throw new RuntimeException(e1);
                                        }
                                    }
                                }));



                                urlList.add(HTTPS.concat(bucketName).concat(".").concat(endPoint).concat("/").concat(objectKey));

                                Log.e("OssHelper", "url:" + HTTPS.concat(bucketName).concat(".")
                                        .concat(endPoint).concat("/")
                                        .concat(objectKey));
                            }

                            // get() blocks until each put ends and rethrows a put's failure
                            // wrapped in ExecutionException, which the catch turns into a toast
                            // and a fixed error. Once one future fails, later puts are not waited
                            // for here.
                            for (Future<?> putTask : putList) {
                                putTask.get();
                            }

                            return Observable.just(urlList);
                        }catch (Exception e){

                            // The toast shows the caught exception's own message, while the stream
                            // error always carries the fixed retry text.
                            showToast(e.getMessage());
                            throw new RuntimeException("上传失败，请重试");
                        }

                    }
                });
    }



    /**
     * 上传报修信息
     *
     * @return
     */

    public Observable<RetCreateAcitvity> postRepairWithFile(String token, String type,
                                                String title, String content, String media1,
                                                            String media2, String media3){

        // Passes everything unchanged to postActivityWithFile; an empty string marks an unused
        // media slot.
        return postActivityWithFile(token,type,title,content,media1,media2,media3);
    }

    /**
     * 上传预约(报修)信息
     *
     * @return
     */

    private Observable<RetCreateAcitvity> postActivityWithFile(String token, String type,
                                                     String title, String content, String media1,
                                                             String media2, String media3){
        // The body is created from the createActivity path and cast to PostCreateAcitvity, so the
        // context must return that type for this path.
        PostCreateAcitvity acitvityParam =
                (PostCreateAcitvity) bizOmWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");
        acitvityParam.setAccessToken(token);
        acitvityParam.setType(type);
        acitvityParam.setAppId(NetConfig.getAppId());
        acitvityParam.setSerId(NetConfig.getServiceId());
        acitvityParam.setTitle(title);
        acitvityParam.setContent(content);
        acitvityParam.setMedia1(media1);
        acitvityParam.setMedia2(media2);
        acitvityParam.setMedia3(media3);
        Log.e("OssHelper", "type:  " + type + "title:  " + title + "content: " + content);


        // The encoded body goes out through userSubmitMail, with io_main composed onto the reply
        // stream.
        return omService.userSubmitMail(acitvityParam.encode()).compose(RxSchedulers.<RetCreateAcitvity>io_main());
    }



    /**
     * Sends the token with the app and service IDs from NetConfig, and getOSS reads the reply's
     * retcode and four credential fields; no scheduler transformer is composed here.
     */
    public Observable<RetAccessKey> postOASAccessKey(String token) {
        PostAccessKey paramObj =
                (PostAccessKey) bizOmWebAPIContext.createRequestBody("/api/bizom/oss/getOssAccessKey");
        paramObj.setAccessToken(token);
        paramObj.setAppId(NetConfig.getAppId());
        paramObj.setSerId(NetConfig.getServiceId());

        return omService.getOSSAccessKey(paramObj.encode());
    }

    private void showToast(final String text) {
        // Posting to the main looper lets pool and IO threads show a toast, and the application
        // context from NetConfig is used, so no activity is needed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NetConfig.getApp(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

}
