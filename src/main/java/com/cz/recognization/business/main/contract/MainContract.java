/*
 * Declares the main screen's view and presenter interfaces; the presenter supplies a random
 * nickname, a random avatar path and a bounded random integer.
 */
package com.cz.recognization.business.main.contract;

import com.cz.recognization.base.Interface.BaseIPresenter;
import com.cz.recognization.base.Interface.BaseIView;

public class MainContract {

    public interface IView extends BaseIView {

    }

    public interface IPresenter extends BaseIPresenter {

        String getNickName();

        String getAvatarPath();

        int getRandom(int min, int max);
    }
}
