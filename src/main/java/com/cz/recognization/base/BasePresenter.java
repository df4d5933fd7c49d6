/*
 * Base for presenters: holds the view it reports to, given once at construction, and a log tag.
 */
package com.cz.recognization.base;

import com.cz.recognization.base.Interface.BaseIView;

public abstract class BasePresenter<V extends BaseIView> {

    protected final String TAG = getClass().getSimpleName();
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
