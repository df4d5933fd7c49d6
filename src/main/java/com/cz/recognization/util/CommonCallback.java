/*
 * Callback answering a result code and an optional object; CommonDialogUtil passes 1 or 0 with
 * null.
 */
package com.cz.recognization.util;

public interface CommonCallback {

    void onResult(int result, Object obj);
}
