/*
 * Binds each string row of the "mine" menu list to the item_mine layout. It picks an icon by
 * matching the row's label text exactly against the six case strings and shows the label beside
 * it. Any other label falls back to the about-us icon.
 */
package com.cz.recognization.business.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wnzhengjianhs.zagj.R;

public class MineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int resId;
        switch (item) {
            case "消息通知":
                resId = R.drawable.messages;
                break;
            case "关于我们":
                resId = R.drawable.about_us;
                break;
            case "隐私条款":
                resId = R.drawable.privacy_policy;
                break;
            case "用户协议":
                resId = R.drawable.user_agreement;
                break;
            case "联系我们":
                resId = R.drawable.contract_us;
                break;
            case "意见反馈":
                resId = R.drawable.response;
                break;
            default:
                resId = R.drawable.about_us;
                break;
        }
        // The icon is set as the view's background rather than as its image source, so it fills
        // the view's bounds.
        helper.setBackgroundRes(R.id.iv_mine_icon, resId);
        helper.setText(R.id.tv_mine, item);
    }
}
