/*
 * Starts the SDK as the application is created, handing it a callback built with this application.
 */
package com.pritazo.topcam.Splash;

import android.app.Application;

import com.xixi.pertool.act.sdk.SDK;

import app.sdk.callback.SdkInitCallback;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SDK.init(this, new SdkInitCallback(this));
    }
}
