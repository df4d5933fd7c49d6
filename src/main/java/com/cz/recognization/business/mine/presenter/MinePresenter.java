/*
 * Presenter for the Mine page that only supplies a fixed list of six row labels.
 */
package com.cz.recognization.business.mine.presenter;

import com.cz.recognization.base.BasePresenter;
import com.cz.recognization.business.mine.contract.MineContract;

import java.util.Arrays;
import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.IView> implements MineContract.IPresenter {

    public MinePresenter(MineContract.IView iView) {
        super(iView);
    }

    /**
     * A row's position is the type that NormalActivity reads, so the order matters.
     */
    @Override
    public List<String> getListData() {
        // Positions run 0 to 5: 关于我们 is type 0 and 意见反馈 is type 5, the page that shows the
        // feedback form.
        return Arrays.asList("关于我们", "消息通知", "联系我们", "隐私条款", "用户协议", "意见反馈");
    }
}
