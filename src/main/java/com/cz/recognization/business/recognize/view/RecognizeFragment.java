/*
 * Shows a single recognize button for one document type; tapping it asks the presenter to start
 * the camera, and the picture taken comes back through onActivityResult. The bitmap goes with the
 * fragment's type to the presenter, which reports back through returnPicInfo. On success the
 * bitmap is put in a static field of CommonUtil and ResultActivity opens with the recognized text
 * and type. On failure a short toast asks the user to retry.
 */
package com.cz.recognization.business.recognize.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.cz.recognization.base.BaseFragment;
import com.cz.recognization.business.recognize.contract.RecognizeContract;
import com.cz.recognization.business.recognize.presenter.RecognizePresenter;
import com.cz.recognization.business.result.view.ResultActivity;
import com.cz.recognization.net.rx.RxManager;
import com.cz.recognization.util.CommonUtil;
import com.wnzhengjianhs.zagj.R;

public class RecognizeFragment extends BaseFragment<RecognizePresenter> implements RecognizeContract.IView {

    /**
     * Read from the fragment's arguments, so each instance keeps the type it was made for.
     */
    private int type;
    private String typeStr;
    /**
     * Passed to the presenter with each recognition request.
     */
    private RxManager rxManager = new RxManager();

    @Override
    protected RecognizePresenter initPresenter() {
        return new RecognizePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognize;
    }

    /**
     * Arguments survive the fragment being recreated by the system, which plain constructor
     * parameters would not.
     */
    public static RecognizeFragment newInstance(int type, String typeStr) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("typeStr", typeStr);
        RecognizeFragment fragment = new RecognizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: requestCode = " + requestCode + ", resultCode = " + resultCode);
        // A cancelled camera returns no data
        if (requestCode == 1 && data != null && data.getExtras() != null) {
            // Only request code 1 is handled. The bitmap comes from the "data" extra, and
            // recognition uses this fragment's type.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            Log.e(TAG, "onActivityResult: bitmap = " + bitmap);
            if (bitmap != null) {
                presenter.getPicInfo(getContext(), rxManager, type, bitmap);
            }
        }
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);
        // getArguments() is null for a fragment not built through newInstance, and this call would
        // then throw.
        type = getArguments().getInt("type");
        typeStr = getArguments().getString("typeStr");
    }

    @OnClick({R.id.iv_recognize})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_recognize:
                presenter.startCamera(this);
                break;
        }
    }

    @Override
    public void returnPicInfo(int type, boolean isSuccess, String result, Bitmap bitmap) {
        // The user may have left the fragment while the request ran.
        if (getActivity() == null) {
            return;
        }
        // A success flag with an empty result still counts as an error and shows the toast.
        if (isSuccess && !TextUtils.isEmpty(result)) {
            // The bitmap is shared through a static field rather than the intent, which carries
            // only the result text and the type.
            CommonUtil.bitmap = bitmap;
            Intent intent = new Intent(getActivity(), ResultActivity.class);
            intent.putExtra("pic_result", result);
            intent.putExtra("pic_type", type);
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getContext(), "识别错误，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}
