/*
 * Presenter that turns advertising-banner URLs into web-view navigation. When
 * ScanUtils.TruncateUrlPage returns null and the URL contains ADVER_TO_DIIING, it appends the
 * current user token and a type parameter, then asks the view to open the result.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;

import javax.inject.Inject;

public class AdPresenter extends BasePresenter<AdContract.Model, AdContract.View> {

    @Inject
    public AdPresenter(AdContract.Model model, AdContract.View view) {
        super(model, view);
    }

    /**
     * 广告条跳转
     */
    public void jumpWhereActivity(String url) {
        if (ScanUtils.TruncateUrlPage(url) == null) {
            if (url.contains("ADVER_TO_DIIING")) {
                String token = UserTokenManager.getToken();
                // Example: a url ending in ADVER_TO_DIIING with token abc becomes that url
                // followed by ?accessToken=abc&type=Diiing, and the view receives it with the tag
                // fromAD.
                url += "?accessToken="
                        + token
                        + "&type=Diiing";
                mView.jumpWebViewActivity(url, "fromAD");
            } else if (url.contains("GAME_TO_DIIING")) {
                UserTokenManager.getToken();
            }
        }else {
            if (url.contains("ADVER_TO_DIIING")) {
                String uid = UserTokenManager.getToken();
            }else if (url.contains("GAME_TO_DIIING")) {
                UserTokenManager.getToken();
            }
        }
    }
}
