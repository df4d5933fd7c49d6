/*
 * Presenter that has photos read by a remote service. startCamera sends the capture intent; once
 * the fragment holds the photo, getPicInfo compresses it, posts it with its type as a form on an
 * IO thread, and reports the answer or the failure to the view on the main thread. Each call's
 * subscription goes into the caller's RxManager, which holds it.
 */
package com.cz.recognization.business.recognize.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.cz.recognization.base.BasePresenter;
import com.cz.recognization.business.recognize.contract.RecognizeContract;
import com.cz.recognization.net.rx.RxManager;
import com.wnzhengjianhs.zagj.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RecognizePresenter extends BasePresenter<RecognizeContract.IView> implements RecognizeContract.IPresenter {

    /**
     * One OkHttpClient per presenter, shared by all its calls so connections can be reused.
     */
    private final OkHttpClient client = new OkHttpClient();

    public RecognizePresenter(RecognizeContract.IView iView) {
        super(iView);
    }

    /**
     * Sends the photo (JPEG, Base64) and its type to the recognition service and answers the text it read.
     */
    @Override
    public void getPicInfo(Context context, RxManager rxManager, final int type, final Bitmap bitmap) {
        // Read on the calling thread before any work moves to the IO scheduler.
        final String url = context.getString(R.string.recognize_url);
        // fromCallable runs nothing until subscribed; subscribeOn then moves both the compression
        // and the blocking execute() off the main thread.
        rxManager.add(Observable.fromCallable(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 90 of 100; the bytes are sent as Base64 with NO_WRAP, so the form value has
            // no line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            FormBody body = new FormBody.Builder()
                    .add("type", String.valueOf(type))
                    .add("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                if (!response.isSuccessful()) {
                    // Any non-2xx status becomes an error, so the view gets isSuccess false and
                    // null text.
                    throw new IOException("recognition failed: " + response.code());
                }
                // An empty body still arrives as success with text "", so handling that case is
                // left to the view.
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> view.returnPicInfo(type, true, text, bitmap),
                        error -> view.returnPicInfo(type, false, null, bitmap)));
    }

    /**
     * Asks the camera app for a photo; RecognizeFragment reads the answer under request code 1.
     */
    @Override
    public void startCamera(Fragment fragment) {
        // The intent carries no output URI, so the camera app returns only a small thumbnail in
        // the result's data extra.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }
}
