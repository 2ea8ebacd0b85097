package com.cydetia.view.ncgjsd;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerAppComponent;
import com.cydetia.view.ncgjsd.di.module.AppModule;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule;
import com.cydetia.view.ncgjsd.rxjava.base.ShareListener;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: owns the root Dagger component, the stack of open screens and the last known
 * location.
 */
public class IxnoRioApp extends BaseApplication {

    private static IxnoRioApp instance;

    /**
     * Open screens, oldest first. BaseActivity adds itself in onCreate and leaves in onDestroy.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    /**
     * 用户当前位置
     */
    private static LatLng latLng;
    /**
     * 地图移动后的中心位置
     */
    private static LatLng moveLatLng;
    /**
     * 是否在南昌大学范围内 / 是否为南昌大学用户
     */
    public static boolean isInNCU = false;
    public static boolean isNCUUser = false;

    public AMapLocation mLocation;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpUtilModule(new HttpUtilModule())
                .build();
    }

    public static IxnoRioApp getInstance() {
        return instance;
    }

    public static IxnoRioApp getApplication(Context context) {
        return (IxnoRioApp) context.getApplicationContext();
    }

    /**
     * One component for the whole process, so its singletons are shared by every screen.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * An activity already on the stack is not added twice.
     */
    public static void addActivityToStack(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently opened screen of the given class still on the stack, or null.
     */
    public static <T extends Activity> T getActivity(Class<T> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (cls.isInstance(activity)) {
                return cls.cast(activity);
            }
        }
        return null;
    }

    /**
     * Finishes every open screen except the main screen.
     */
    public static void backToMain() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：关闭所有页面
     */
    public static void out() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Hands a WeChat share result to the topmost open screen that listens for one.
     */
    public void updateShareState(int code) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity instanceof ShareListener) {
                ((ShareListener) activity).backCode(code);
                return;
            }
        }
    }

    public static LatLng getLatLng() {
        return latLng;
    }

    public static void setLatLng(LatLng latLng) {
        IxnoRioApp.latLng = latLng;
    }

    public static void setMoveLatLng(LatLng moveLatLng) {
        IxnoRioApp.moveLatLng = moveLatLng;
    }

    public AMapLocation getLocation() {
        return mLocation;
    }

    public void setLocation(AMapLocation location) {
        mLocation = location;
    }
}
