/*
 * Presenter for city selection: it loads the list of cities for the app id from NetConfig, and the
 * service information of one chosen city. The city list is reworked before it reaches the view:
 * each name gains a one-letter prefix taken from its pinyin, and the list is sorted by pinyin.
 * Both requests show a loading message and are bound through the activity's ONDESTORY transformer.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SelectedCtiyPresenter extends BasePresenter<SelectedCityContract.Model, SelectedCityContract.View> {
    @Inject
    public SelectedCtiyPresenter(SelectedCityContract.Model model, SelectedCityContract.View view) {
        super(model, view);
    }

    public void getCityList() {
        mModel.getCityList(NetConfig.getAppId()).compose(getActivity().<retCityListInfo>getBindTransFormer(ActivityEnum
                .ONDESTORY)).subscribe(new RxLoadingObservable<retCityListInfo>(getActivity(), "正在获取城市信息...") {
            @Override
            public void onDingSuccess(retCityListInfo retCityListInfo) {
                super.onDingSuccess(retCityListInfo);
                List<retCityListInfo.CityList> cityLists = retCityListInfo.getCityList();
                // A null or empty list is reported through getListFailed with a fixed message
                // rather than as a success, so getListSuccessed is only reached with a non-empty
                // list.
                if (cityLists != null && cityLists.size() > 0) {
                    for (int i = 0; i < cityLists.size(); i++) {
                        retCityListInfo.CityList cityList = cityLists.get(i);
                        // Prefixes the name with the first character of its pinyin. If
                        // AppUtil.ToPinyin returned "beijing" for a name, that name becomes "b"
                        // followed by the original name. An empty pinyin result would make
                        // charAt(0) throw StringIndexOutOfBoundsException.
                        cityList.setCityname(AppUtil.ToPinyin(cityList.getCityname()).charAt(0) + cityList.getCityname());
                    }
                    // Sorts in place by comparing the pinyin of the already prefixed names, so the
                    // added letter forms the leading part of each sort key.
                    Collections.sort(cityLists, new Comparator<retCityListInfo.CityList>() {
                        @Override
                        public int compare(retCityListInfo.CityList o1, retCityListInfo.CityList o2) {
                            return AppUtil.ToPinyin(o1.getCityname()).compareTo(AppUtil.ToPinyin(o2.getCityname()));
                        }
                    });
                    mView.getListSuccessed(retCityListInfo);
                } else {
                    mView.getListFailed("获取城市列表为空");
                }


            }

            @Override
            public void onDingFailure(retCityListInfo retCityListInfo) {
                super.onDingFailure(retCityListInfo);
                mView.getListFailed(retCityListInfo.getRetmsg());
            }
        });
    }

    public void getServiceInfo(String citycode) {
        mModel.getServiceInfo(citycode).compose(getActivity().<RetGetServiceInfo>getBindTransFormer(ActivityEnum
                .ONDESTORY)).subscribe(new RxLoadingObservable<RetGetServiceInfo>(getActivity(), "正在获取选择城市信息...") {
            @Override
            public void onDingSuccess(RetGetServiceInfo retGetServiceInfo) {
                super.onDingSuccess(retGetServiceInfo);
                mView.getServiceInfoSuccessed(retGetServiceInfo);
            }

            @Override
            public void onDingFailure(RetGetServiceInfo retGetServiceInfo) {
                super.onDingFailure(retGetServiceInfo);
                mView.getServiceInfoFailed(retGetServiceInfo.getRetmsg());
            }

            @Override
            public void onDingError(Throwable e) {
                super.onDingError(e);
                // Throwable.getMessage() can be null, so the view may receive a null message on
                // this path.
                mView.getServiceInfoFailed(e.getMessage());
            }
        });
    }
}
