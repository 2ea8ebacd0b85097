/*
 * Holds the application object and supplies app-wide objects to Dagger: a Gson, the application
 * itself, a centred short Toast, an OOSUtil and two web API context objects. Every method carries
 * @Singleton, so a component of that scope calls each method once and reuses the result. None of
 * the methods takes parameters, so this module needs no other bindings.
 */
package com.cydetia.view.ncgjsd.di.module;

import android.view.Gravity;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.google.gson.Gson;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    IxnoRioApp ixnoRioApp;

    public AppModule(IxnoRioApp ixnoRioApp) {
        this.ixnoRioApp = ixnoRioApp;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public IxnoRioApp provideIxnoRioApp() {
        return ixnoRioApp;
    }

    @Provides
    @Singleton
    public Toast provideToast() {
        // The Toast is built with empty text, so a caller must set its text before showing it.
        // Calling provideIxnoRioApp directly reuses the stored application as the context.
        Toast toast = Toast.makeText(provideIxnoRioApp(), "", Toast.LENGTH_SHORT);
        // CENTER gravity with zero x and y offsets places the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    @Provides
    @Singleton
    public OOSUtil provideOosUtil() {
        return new OOSUtil();
    }

    @Singleton
    @Provides
    public IotcaWebAPIContext provideIotcaWebAPIContext() {
        return new IotcaWebAPIContext();
    }

    /**
     * 提供CloudposWebAPIContext
     */
    @Singleton
    @Provides
    public CloudposWebAPIContext provideCloudposWebAPIContext(){
        return new CloudposWebAPIContext();
    }
}
