/*
 * Shared test helpers around MainActivity: they launch it through the full lifecycle, read the
 * fragment in the ll_main container, click, and drain the main looper. Because Robolectric's main
 * looper runs posted work only when idled, each action is followed by idle, and answers that come
 * from other threads are waited for with idleUntil.
 */
package com.cz.recognization;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cz.recognization.business.main.view.MainActivity;
import com.wnzhengjianhs.zagj.R;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the host does and runs the main looper while the app works.
 */
public class TestSupport {

    /**
     * The permissions MainActivityTest expects MainActivity to request, in the same order.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Kept so the next launch can take the previous activity off the shared default EventBus;
     * otherwise one CommonBus post would reach both activities.
     */
    private static ActivityController<MainActivity> last;

    /** Launches MainActivity, the permissions granted beforehand when asked; an earlier launch gets no more events. */
    public static MainActivity launchMain(boolean granted) {
        if (last != null) {
            EventBus.getDefault().unregister(last.get());
        }
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        last = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return last.get();
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_main);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep; on timeout the loop ends quietly and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }
}
