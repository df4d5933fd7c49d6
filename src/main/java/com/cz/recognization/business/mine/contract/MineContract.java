/*
 * Contract between the Mine page and its presenter: the presenter supplies the row labels, and the
 * view is asked to start an activity for a given type.
 */
package com.cz.recognization.business.mine.contract;

import com.cz.recognization.base.Interface.BaseIPresenter;
import com.cz.recognization.base.Interface.BaseIView;

import java.util.List;

public class MineContract {

    public interface IView extends BaseIView {

        void startActivity(boolean isOpen, int type);
    }

    public interface IPresenter extends BaseIPresenter {

        List<String> getListData();
    }
}
