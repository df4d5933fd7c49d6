/*
 * Base fragment with the same order as BaseActivity, but tied to the fragment's view: the layout
 * is inflated without attaching it to the container (the fragment manager attaches it), views are
 * bound onto it, the presenter is created, and initData gets the view and saved state. Bindings
 * are released in onDestroyView, because the view can be destroyed while the fragment itself lives
 * on.
 */
package com.cz.recognization.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        initData(view, savedInstanceState);
        return view;
    }

    protected abstract P initPresenter();

    protected abstract int getLayoutId();

    protected void initData(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
