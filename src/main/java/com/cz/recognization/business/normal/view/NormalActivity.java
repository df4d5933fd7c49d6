/*
 * Shows one of several pages chosen by the integer "type" extra. Types 0 to 4 put a title and body
 * text in a scrolling content area, while type 5 hides that area and shows the feedback form
 * instead. initData first resets visibility, then lets the switch set the title and text, and
 * finally uses the type to choose between content and form. Both the back icon and the commit
 * button only close the activity.
 */
package com.cz.recognization.business.normal.view;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cz.recognization.base.BaseActivity;
import com.cz.recognization.business.normal.presenter.NormalPresenter;
import com.wnzhengjianhs.zagj.R;

public class NormalActivity extends BaseActivity<NormalPresenter> {

    /**
     * These defaults apply when no case below sets them; a type outside 0 to 5 keeps this title.
     */
    private String title="关于我们";
    private int type=0;
    @BindView(R.id.tv_normal_no_msg)
    TextView tvNoMsg;
    @BindView(R.id.tv_normal_title)
    TextView tvTitle;
    @BindView(R.id.tv_normal_content)
    TextView tvContent;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected NormalPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Resetting to the text-page state first means each case only changes what differs from
        // it.
        flContent.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        tvNoMsg.setVisibility(View.GONE);
        if (intent!=null ) {
            // A missing extra reads as 0, the about page.
            type=intent.getIntExtra("type",0);
            switch (type){
                case 0:
                    title="关于我们";
                    tvContent.setText("万能证件识是一款多功能识别证件信息的软件，手机拍摄扫描即可一件识别证件信息，方便快捷，为用户生活提供方便！\n" +
                            "\n" +
                            "产品特点：识别率高，识别速度快，识别信息一键复制，支持多中证件信息识别！");
                    break;
                case 1:
                    title="消息通知";
                    // Notifications show the no-message view in place of the body text.
                    tvContent.setVisibility(View.GONE);
                    tvNoMsg.setVisibility(View.VISIBLE);
                    tvContent.setText("暂无消息");
                    break;
                case 2:
                    title="联系我们";
                    tvContent.setText("客服邮箱：\nsupport@contact.example");
                    break;
                case 3:
                    title="隐私条款";
                    tvContent.setText(R.string.yinsi);
                    break;
                case 4:
                    title="用户协议";
                    tvContent.setText(R.string.user_protocol);
                    break;
                case 5:
                    title="意见反馈";
                    break;
            }

        }
        tvTitle.setText(title);
        // This check runs after the switch, so it also applies when the intent is null and type
        // keeps its default 0. For example, type 5 hides flContent and shows llOpinion, while type
        // 3 shows flContent with the privacy text.
        if (type == 5){
            flContent.setVisibility(View.GONE);
            llOpinion.setVisibility(View.VISIBLE);
        }else {
            flContent.setVisibility(View.VISIBLE);
            llOpinion.setVisibility(View.GONE);
            // Lets long body text, such as the privacy or agreement strings, scroll inside the
            // TextView.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @OnClick({R.id.iv_normal_back, R.id.btn_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_normal_back:
            case R.id.btn_commit:
                finish();
                break;
        }
    }

}
