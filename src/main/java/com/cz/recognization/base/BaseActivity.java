/*
 * Base activity that fixes one setup order for every screen: the layout from getLayoutId is set,
 * ButterKnife binds the annotated view fields, initPresenter creates the presenter, and only then
 * does initData run, so subclasses can use both bound views and the presenter there. On destroy
 * the bindings are released and the activity leaves the default EventBus if a subclass registered
 * it.
 */
package com.cz.recognization.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected void initData() {
    }

    /**
     * Replaces the fragment shown in the container, adding the change to the back stack when asked.
     */
    protected void switchFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        // replace removes whatever fragment sits in the container; without the back stack entry,
        // Back does not bring the old one back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // unbind nulls the bound fields, and a second call throws, so it must run once per bind.
        unbinder.unbind();
        // A destroyed activity must not receive events any more.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
