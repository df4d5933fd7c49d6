package com.cz.recognization.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * The photo that RecognizeFragment hands to ResultActivity.
     */
    public static Bitmap bitmap;

    /**
     * Closes the app by finishing every activity of its task.
     */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Decodes an asset given by its name or its file:///android_asset/ path; null when it can't be read.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String path) {
        if (path.startsWith(ASSET_PREFIX)) {
            path = path.substring(ASSET_PREFIX.length());
        }
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream can also answer null when the data is not an image, besides the
            // IOException case below.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
