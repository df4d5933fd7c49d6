/*
 * Contract for the recognize screen: the presenter starts the camera for a fragment and sends a
 * photo to be read, tying the call to the caller's RxManager; the view gets back the type, a
 * success flag, the text (null on failure) and the same bitmap.
 */
package com.cz.recognization.business.recognize.contract;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.cz.recognization.base.Interface.BaseIPresenter;
import com.cz.recognization.base.Interface.BaseIView;
import com.cz.recognization.net.rx.RxManager;

public class RecognizeContract {

    public interface IView extends BaseIView {

        void returnPicInfo(int type, boolean isSuccess, String result, Bitmap bitmap);
    }

    public interface IPresenter extends BaseIPresenter {

        void getPicInfo(Context context, RxManager rxManager, int type, Bitmap bitmap);

        void startCamera(Fragment fragment);
    }
}
