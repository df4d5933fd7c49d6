/*
 * init must run before any other method here, else preferences is still null and every read or
 * write throws.
 */
package com.cz.recognization.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's nickname and avatar path; App hands it the context at start.
 */
public class SharePreferenceUtils {

    private static final String NICK_NAME = "nick_name";
    private static final String AVATAR = "avatar";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static String getNickName() {
        // Missing keys read as empty strings, so an empty value means no profile has been saved
        // yet.
        return preferences.getString(NICK_NAME, "");
    }

    public static String getAvatar() {
        return preferences.getString(AVATAR, "");
    }

    public static void saveNameAndImage(String name, String avatar) {
        // Both values go in one edit; apply changes memory at once and writes the file in the
        // background.
        preferences.edit().putString(NICK_NAME, name).putString(AVATAR, avatar).apply();
    }
}
