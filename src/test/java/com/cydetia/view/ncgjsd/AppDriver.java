package com.cydetia.view.ncgjsd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.activity.AdActivity;
import com.cydetia.view.ncgjsd.ui.activity.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.cydetia.view.ncgjsd.common.utils.ACache;
import com.cydetia.view.ncgjsd.common.utils.DownloadUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.oss.OSSHelper;
import com.cydetia.view.ncgjsd.qc.camera.CameraManager;
import com.cydetia.view.ncgjsd.rxjava.RxBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import backend.BackendStandIn;

/**
 * Runs the app as a phone and its user would: the backend stand-in on loopback, the launcher
 * activity, each screen the app starts (results handed back to the screen that asked), the
 * permission prompts answered, a location fix from the device; taps and typing through views.
 * The start's ad is skipped, as a user in a hurry does, unless skipAds is off.
 */
public class AppDriver {
    public final BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> forResult = new ArrayList<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    public boolean skipAds = true;

    /** The app's background calls (RxJava's io scheduler), counted so that settle() waits for them. */
    private static final ThreadPoolExecutor io = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    public AppDriver() throws Exception {
        newProcess();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        backend = BackendStandIn.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BthLockService.class);
        BthLockService lockService = Robolectric.buildService(BthLockService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                bind.getComponent(), lockService.onBind(bind));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setExtras(hangzhou());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(
                android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The fix's extras: AMap's city code of Hangzhou. */
    static Bundle hangzhou() {
        Bundle extras = new Bundle();
        extras.putString("cityCode", "0571");
        return extras;
    }

    /**
     * Each test is a fresh start of the app, as a new process would be: Robolectric gives each
     * test a new application, and the app's process-wide singletons and screen stack are dropped.
     */
    private static void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{SharedPreferencesUtils.class, ACache.class, RxBus.class,
                DownloadUtil.class, OSSHelper.class, CameraManager.class, IxnoRioApp.class, BaseApplication.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                // The application of this test has already run its onCreate: it stays the instance.
                if (field.getType() == type) field.set(null, type.isInstance(RuntimeEnvironment.getApplication()) ? RuntimeEnvironment.getApplication() : null);
                else if (field.getType() == long.class && !Modifier.isFinal(field.getModifiers())) field.setLong(null, 0);
                else if (Collection.class.isAssignableFrom(field.getType())) ((Collection<?>) field.get(null)).clear();
            }
        }
        PersistentNet.getInstance().destroy(); // the long connection of an earlier test's process
    }

    public void stop() {
        backend.stop();
    }

    /** Starts the launcher activity as the phone's launcher does. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        return open(intent, null);
    }

    /** Opens a screen by intent, as another app or the system would. */
    public Activity open(Intent intent, Intent startedForResult) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        forResult.add(startedForResult);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Lets the main looper and the network run until nothing more happens: started screens are
     * opened, finished ones closed with their result handed back, permission requests granted.
     */
    public Activity settle() {
        long giveUp = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 8 && System.currentTimeMillis() < giveUp; ) {
            ShadowLooper.idleMainLooper();
            boolean moved = false;
            if (skipAds && top() instanceof AdActivity && !top().isFinishing()) {
                top().findViewById(R.id.tvAdSkip).performClick();
                moved = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                ShadowActivity shadow = shadowOf(activity);
                ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() != null
                        && next.intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                    if (activity.isFinishing()) {
                        stack.get(i).pause().stop();
                    }
                    open(next.intent, next.requestCode >= 0 ? next.intent : null);
                    moved = true;
                    break;
                }
                ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
                if (asked != null && answered.add(asked)) {
                    int[] granted = new int[asked.requestedPermissions.length];
                    for (int g = 0; g < granted.length; g++) granted[g] = PackageManager.PERMISSION_GRANTED;
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    moved = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    ActivityController<? extends Activity> done = stack.remove(i);
                    Intent asked = forResult.remove(i);
                    ShadowActivity shadow = shadowOf(activity);
                    if (asked != null && i > 0) {
                        shadowOf(stack.get(i - 1).get()).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    done.pause().stop().destroy();
                    moved = true;
                }
            }
            if (moved || io.getActiveCount() > 0 || !io.getQueue().isEmpty()) {
                quiet = 0;
            } else {
                quiet++;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return top();
    }

    /** The showing dialog fragment's root view on the top screen, or null. */
    public View dialog() {
        if (!(top() instanceof FragmentActivity)) return null;
        for (Fragment fragment : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    public void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        view.performClick();
        settle();
    }

    public void click(int id) {
        click(top().getWindow().getDecorView(), id);
    }

    public void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
        settle();
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All visible texts under the view, one string. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /**
     * Lets the phone's time pass, a quarter second at a time (Picasso hands its pictures over in
     * batches 200 ms apart), until the image view shows a picture: the colour at its middle, or 0
     * if none came within 2.5 s.
     */
    public int pictureColour(ImageView view) {
        for (int i = 0; i < 10 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            settle();
        }
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /**
     * Brings the top screen to the front again as the phone does when the screen above it has
     * closed (this driver leaves covered screens resumed): it is stopped, then onRestart, onStart
     * and onResume run.
     */
    public Activity resumeTop() {
        stack.get(stack.size() - 1).pause().stop().restart().resume();
        return settle();
    }
}
