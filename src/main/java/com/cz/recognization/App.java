/*
 * Application entry that hands SharePreferenceUtils its context when the process starts, before
 * any preference is read.
 */
package com.cz.recognization;

import android.app.Application;

import com.cz.recognization.util.SharePreferenceUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceUtils.init(this);
    }
}
