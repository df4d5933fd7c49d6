/*
 * Runs under Robolectric with native graphics so views really draw pixels. It answers the
 * activity's own last permission request rather than a fixed list, so it follows whatever
 * MainActivity asks for, then lets the main looper run and draws the decor view into a bitmap
 * saved as PNG.
 */
package com.cz.recognization;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cz.recognization.business.main.view.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: launches MainActivity, allows the permissions that it asks for as a user
 * would, and writes a screenshot of its window to target/start.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Granting in the shadow application first makes later permission checks agree with the
        // result handed to onRequestPermissionsResult.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] allowed = new int[asked.length];
        Arrays.fill(allowed, PackageManager.PERMISSION_GRANTED);
        // Request code 0, with one PERMISSION_GRANTED per requested name in the same order.
        activity.onRequestPermissionsResult(0, asked, allowed);
        // Runs the work MainActivity posted after the answer, such as its fragment transaction,
        // before drawing.
        TestSupport.idle();

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the window after setup.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // Resolved against the working directory; the target folder must already exist for the
        // stream to open.
        File file = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + file);
    }
}
