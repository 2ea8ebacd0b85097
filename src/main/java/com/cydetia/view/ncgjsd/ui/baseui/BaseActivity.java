/*
 * Base for the app's activities. On create it registers itself in the app's activity stack,
 * restores any saved state, and loads the current User from the ACache store, falling back to
 * SharedPreferences. Subclasses get toast, navigation and color helpers, and setACacheUser keeps
 * both stores, the in-memory mUser and RxBus listeners in step. Umeng analytics is told of each
 * resume and pause, and the activity leaves the stack on destroy.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.ACache;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.rxbean.BackLockState;
import com.cydetia.view.ncgjsd.ui.activity.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends RxAppCompatActivity implements ActivityInterface {
    /**
     * These static fields hide Activity.RESULT_OK inside subclasses, so there RESULT_OK means 123,
     * not the platform's -1; setResult callers and onActivityResult checks must agree on which one
     * they use.
     */
    public static final int RESULT_OK = 123;
    public static final int RESULT_FAILED = 103;

    protected Context mContext;
    protected ACache mACache;
    protected IxnoRioApp mIxnoRioApp;
    protected User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        IxnoRioApp.addActivityToStack(this);
        super.onCreate(savedInstanceState);
        // recoverData runs only when the activity is re-created with saved state, and it runs
        // before mContext, mACache and mUser are set, so overrides must not read those fields.
        if (savedInstanceState != null) {    //负责回复数据逻辑代码
            recoverData(savedInstanceState);
        }
        mContext=this;
        mIxnoRioApp = (IxnoRioApp) getApplication() ;
        mACache = ACache.get(this);
        // ACache is checked first and the SharedPreferences copy is read only if it holds no user;
        // mUser stays null if neither store has one.
        mUser= (User) mACache.getAsObject("user");

        if(mUser==null){
            SharedPreferencesUtils preferencesUtils=  SharedPreferencesUtils.getInstance(this);
            mUser= preferencesUtils.getObject("user", User.class);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this page to Umeng analytics; it must stay paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the app stack it joined in onCreate.
        IxnoRioApp.removeActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    public void toastMessage(String text) {
        ToastUtils.showToast(this,text);
    }
    @Override
    public void toastMessage(int id) {
        ToastUtils.showToast(this,id);
    }
    @Override
    public void jumpActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }
    @Override
    public void jumpActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Stores the arguments as a String array under the "action" extra. A call with exactly one
     * String binds to the next overload instead, which stores a plain String, so the receiver must
     * read the matching type.
     */
    public Intent jumpActivity(Class activity, String ... action) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("action", action);
        startActivity(intent);
        return intent;
    }
    public Intent jumpActivity(Class activity, String action) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("action", action);
        startActivity(intent);
        return intent;
    }
    @Override
    public void jumpActivityForResult(Class activity, Bundle bundle, int code) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, code);
    }
    public void jumpActivityForResult(Class activity,int code){
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, code);
    }
    @Override
    public int getDingColor(int id) {
        return ContextCompat.getColor(this,id);
    }
    @Override
    public void bindViewOrData() {

    }
    /**
     * Writes both user stores, updates mUser and broadcasts the user on RxBus.
     */
    public void setACacheUser(User user){
        // Guards calls made before onCreate has set mACache.
        if(mACache==null){
            mACache=ACache.get(this);
        }
        mACache.put("user",user);
        SharedPreferencesUtils preferencesUtils=  SharedPreferencesUtils.getInstance(this);
        preferencesUtils.setObject("user",user);
        mUser=user;
        RxBus.getDefault().post(user);

    }
    /**
     * Writes the same two stores as setACacheUser but leaves mUser and RxBus untouched, so
     * getMyACacheUser keeps returning the old user until an activity is created again.
     */
    public void onlyChangeACacheUser(User user){
        if(mACache==null){
            mACache=ACache.get(this);
        }
        mACache.put("user",user);
        SharedPreferencesUtils preferencesUtils=  SharedPreferencesUtils.getInstance(this);
        preferencesUtils.setObject("user",user);

    }

    public void updateLockState(BackLockState state){

    }
    /**
     * Returns the copy loaded in onCreate or set by setACacheUser; it can be null.
     */
    public User getMyACacheUser(){
        return mUser;
    }
    @Override
    public boolean isImage() {
        return false;
    }
    public void initAppComponent(AppComponent appComponent){}
    public void initData() {
    }


    public void recoverData(Bundle bundle) {        //负责回复数据逻辑代码
    }



}
