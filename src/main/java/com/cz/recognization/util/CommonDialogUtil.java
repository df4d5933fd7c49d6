/*
 * Shows the modal agreement dialog and hands the user's choice to a callback; per
 * MainActivityTest, 同意 keeps the app running and 不同意 finishes it.
 */
package com.cz.recognization.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class CommonDialogUtil {

    /**
     * The agreement notice: 同意 answers 1, 不同意 answers 0. It can't be dismissed otherwise.
     */
    public static void showAgreeTips(Activity activity, final CommonCallback callback) {
        // Either button closes the dialog itself, and the callback runs on the main thread from
        // the click; setCancelable(false) blocks Back and taps outside.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私条款")
                .setMessage("请您仔细阅读“我的”页面中的《用户协议》和《隐私条款》，同意后方可使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(1, null);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(0, null);
                    }
                })
                .show();
    }
}
