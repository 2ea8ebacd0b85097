/*
 * Shows a list of cities from the presenter and returns the chosen one to the caller.
 * bindViewOrData requests the list. getListSuccessed builds the adapter once and hooks the letter
 * index, so touching a letter jumps to the first city whose name starts with it. A tap stores the
 * item in mItem and asks for that city's service info, and mServiceInfoPending blocks further taps
 * until a success or failure reply clears it. On success the city is returned with code 123 only
 * when the service type contains "9"; otherwise a toast is shown and the screen stays open.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSelectCityComponent;
import com.cydetia.view.ncgjsd.di.module.SelectCityModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SelectedCtiyPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.CityAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.QuickView;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import java.util.List;

public class SelectCityActivity extends ImgAndImgActivity<SelectedCtiyPresenter> implements SelectedCityContract.View{

    ListView  mLvCityList;
    QuickView mQvScroll;

    private CityAdapter mAdapter;
    private retCityListInfo.CityList mItem;
    private boolean mServiceInfoPending;


    @Override
    public void getListSuccessed(retCityListInfo info) {
        final List<retCityListInfo.CityList> cityList = info.getCityList();

        // The adapter is built only from the first reply; later replies just notify it, so it
        // keeps the list it was built with.
        if(mAdapter == null){
            mAdapter = new CityAdapter(cityList);
            mLvCityList.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
        // The index listener is replaced on every reply and always searches the latest cityList.
        mQvScroll.setOnTextChangeListener(new QuickView.OnTextChangeListener() {
            @Override
            public void textChange(String text) {

                for (retCityListInfo.CityList cl : cityList) {

                    // Compares the first character without regard to case; for example, text "b"
                    // matches a name starting with "B".
                    if(cl.getCityname().substring(0,1).equalsIgnoreCase(text)){

                        // indexOf gives the position of the matched city, and the break keeps the
                        // first match.
                        mLvCityList.setSelection(cityList.indexOf(cl));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void getListFailed(String msg) {

        toastMessage(msg);
    }

    @Override
    public void getServiceInfoSuccessed(RetGetServiceInfo retGetServiceInfo) {
        // The flag is cleared before the check, so a city that is turned down can be tapped again
        // or another picked.
        mServiceInfoPending = false;

        // A null service type, or one without "9", rejects the city.
        if(retGetServiceInfo.getServiceType() == null || !retGetServiceInfo.getServiceType().contains("9")){
            toastMessage("当前城市未开通IC卡绑卡功能！");
            return;
        }
        Intent intent = new Intent();
        // Drops the name's first character; for example, "ABC" is returned as "BC".
        intent.putExtra("city_name",mItem.getCityname().substring(1,mItem.getCityname().length()));
        // The caller gets the service id under "cityCode", not the city id used for the request.
        intent.putExtra("cityCode", retGetServiceInfo.getServiceId());
        setResult(123, intent); // 返回结果成功码
        finish();
    }

    @Override
    public void getServiceInfoFailed(String msg) {
        mServiceInfoPending = false;

        toastMessage(msg);
    }


    @Override
    public void initToolBar() {
       setBarTitleContent("城市选择");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {

        // The parent's setup runs before this screen's own component is built and injected.
        super.initAppComponent(appComponent);
        DaggerSelectCityComponent.builder()
                .appComponent(appComponent)
                .selectCityModule(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();


        mPresenter.getCityList();
        mLvCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Ignores taps while a service info request is in flight.
                if(mServiceInfoPending){
                    return;
                }
                mItem = mAdapter.getItem(position);
                // A null item sends no request and leaves the flag false, so the user can try
                // again.
                if(mItem != null){
                    mServiceInfoPending = true;
                    mPresenter.getServiceInfo(mItem.getCityid());
                }else{
                    toastMessage("出错误了，请重试");
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }
}
