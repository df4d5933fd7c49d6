/*
 * Shows one recognition result: the photo from CommonUtil.bitmap, the text from the pic_result
 * extra and, as title, the doc_types name at the pic_type index. It has no presenter, and the back
 * icon finishes it.
 */
package com.cz.recognization.business.result.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cz.recognization.base.BaseActivity;
import com.cz.recognization.base.BasePresenter;
import com.cz.recognization.util.CommonUtil;
import com.wnzhengjianhs.zagj.R;

public class ResultActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.tv_result_title)
    TextView tvTitle;
    @BindView(R.id.iv_result_pic)
    ImageView ivPic;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // The photo comes through a static field rather than the intent, so it must be set before
        // this activity starts.
        ivPic.setImageBitmap(CommonUtil.bitmap);
        tvResult.setText(getIntent().getStringExtra("pic_result"));
        // pic_type indexes the array directly from 0: type 13 shows 其他, the fourteenth name;
        // without the extra the first name is shown.
        tvTitle.setText(getResources().getStringArray(R.array.doc_types)[getIntent().getIntExtra("pic_type", 0)]);
    }

    @OnClick(R.id.iv_result_back)
    public void onClick(View view) {
        finish();
    }
}
