/*
 * Hosts the main screen: a three-tab bottom menu whose tabs swap fragments into the ll_main
 * container. menuIndex records the tab on show, so tapping that tab again rebuilds nothing. On
 * data init the activity subscribes to EventBus and checks permissions. Once they are held or
 * answered, init shows the agreement dialog, loads the index fragment and seeds a random nickname
 * and avatar through the presenter. A CommonBus event jumps to the recognize tab, building its
 * fragment from the event's type and message.
 */
package com.cz.recognization.business.main.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cz.recognization.base.BaseActivity;
import com.cz.recognization.base.BaseFragment;
import com.cz.recognization.business.index.view.IndexFragment;
import com.cz.recognization.business.main.contract.MainContract;
import com.cz.recognization.business.main.presenter.MainPresenter;
import com.cz.recognization.business.mine.view.MineFragment;
import com.cz.recognization.business.recognize.view.RecognizeFragment;
import com.cz.recognization.util.CommonBus;
import com.cz.recognization.util.CommonCallback;
import com.cz.recognization.util.CommonDialogUtil;
import com.cz.recognization.util.CommonUtil;
import com.cz.recognization.util.SharePreferenceUtils;
import com.wnzhengjianhs.zagj.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<MainPresenter> implements EasyPermissions.PermissionCallbacks, MainContract.IView {

    @BindView(R.id.iv_menu_index)
    ImageView ivIndex;
    @BindView(R.id.tv_menu_index)
    TextView tvIndex;

    @BindView(R.id.iv_menu_camera)
    ImageView ivCamera;
    @BindView(R.id.tv_menu_camera)
    TextView tvCamera;

    @BindView(R.id.iv_menu_mine)
    ImageView ivMine;
    @BindView(R.id.tv_menu_mine)
    TextView tvMine;

    /**
     * All of these are checked together: one missing permission sends the whole array to the
     * request.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 0 is index, 1 is recognize and 2 is mine; onTitleClick and the event handler compare against
     * it to skip rebuilding the tab already shown.
     */
    private int menuIndex = 0;

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPermissions();
        try {
            JSONArray jsonArray = new JSONArray("[{a:a},{b:b},{c:c}]");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ttt", jsonArray);
            Log.e(TAG, "initData: " + jsonObject.toString());
            String result = jsonArray.toString();
            Log.e(TAG, "initData: " + result.substring(1, result.length() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPermissions() {
        // If every permission is already held, init runs at once. Otherwise the request uses
        // request code 0, and init runs later from onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            init();
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", 0, permissions);
        }
    }

    private void init() {
        // A result of 1 keeps the app running and any other result exits it. The steps below this
        // call do not wait for that result.
        CommonDialogUtil.showAgreeTips(this, new CommonCallback() {
            @Override
            public void onResult(int result, Object obj) {
                if (result == 1) {
                    menuIndex = 0;
                } else {
                    CommonUtil.exitApp(MainActivity.this);
                }
            }
        });
        // Set to 0 to match the index fragment loaded next, so a later tap on the index tab is
        // ignored rather than recreating it.
        menuIndex = 0;
        switchFragment(R.id.ll_main, IndexFragment.newInstance(), false);
        // TextUtils.isEmpty is true for both null and "", so a nickname and avatar are generated
        // only while no avatar is stored. After that the saved pair is reused.
        if (TextUtils.isEmpty(SharePreferenceUtils.getAvatar())) {
            SharePreferenceUtils.saveNameAndImage(presenter.getNickName(),presenter.getAvatarPath());
        }
        // The bitmap is only logged here; the path read back is the one saved just above or on an
        // earlier run.
        Bitmap bitmap = CommonUtil.getImageFromAssetsFile(this, SharePreferenceUtils.getAvatar());
        Log.e(TAG, "init: bitmap = " + bitmap);
        Log.e(TAG, "init: getNickName = " + SharePreferenceUtils.getNickName());
        Log.e(TAG, "init: getAvatar = " + SharePreferenceUtils.getAvatar());
    }

    /**
     * Each tab branch builds a new fragment and updates the highlight only when menuIndex differs
     * from that tab. Otherwise fragment stays null and no switch happens.
     */
    @OnClick({R.id.ll_main_index, R.id.ll_main_recognize, R.id.ll_main_mine})
    public void onTitleClick(View view) {
        BaseFragment fragment;
        switch (view.getId()) {
            case R.id.ll_main_index:
                Log.e(TAG, "onTitleClick: IndexFragment menuIndex = " + menuIndex);
                if (menuIndex != 0) {
                    menuIndex = 0;
                    fragment = IndexFragment.newInstance();
                    Log.e(TAG, "onTitleClick: IndexFragment");
                    selected(0);
                } else {
                    fragment = null;
                }
                break;
            case R.id.ll_main_recognize:
                Log.e(TAG, "onTitleClick: RecognizeFragment menuIndex = " + menuIndex);
                if (menuIndex != 1) {
                    menuIndex = 1;
                    // The menu opens the recognize tab with fixed arguments, whereas the event
                    // handler derives them from the event.
                    fragment = RecognizeFragment.newInstance(13, "其他");
                    Log.e(TAG, "onTitleClick: RecognizeFragment");
                    selected(1);
                } else {
                    fragment = null;
                }
                break;
            case R.id.ll_main_mine:
                Log.e(TAG, "onTitleClick: MineFragment menuIndex = " + menuIndex);
                if (menuIndex != 2) {
                    menuIndex = 2;
                    fragment = MineFragment.newInstance();
                    Log.e(TAG, "onTitleClick: MineFragment");
                    selected(2);
                } else {
                    fragment = null;
                }
                break;
            default:
                fragment = null;
                break;
        }

        if (fragment != null) {
            switchFragment(R.id.ll_main, fragment, false);
        }
    }

    /**
     * Only the tab matching index gets the blue colour and its "_s" drawable, and the other two
     * are set grey. An index outside 0..2 greys all three.
     */
    private void selected(int index) {
        boolean indexSelected = index == 0;
        ivIndex.setImageResource(indexSelected ? R.drawable.index_s : R.drawable.index);
        tvIndex.setTextColor(indexSelected ? Color.parseColor("#1F93FF") : Color.parseColor("#8D8D8D"));

        boolean cameraSelected = index == 1;
        ivCamera.setImageResource(cameraSelected ? R.drawable.camera_s : R.drawable.camera_m);
        tvCamera.setTextColor(cameraSelected ? Color.parseColor("#1F93FF") : Color.parseColor("#8D8D8D"));

        boolean mineSelected = index == 2;
        ivMine.setImageResource(mineSelected ? R.drawable.mine_s : R.drawable.mine);
        tvMine.setTextColor(mineSelected ? Color.parseColor("#1F93FF") : Color.parseColor("#8D8D8D"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs for any request code and any outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.i(TAG, "onRequestPermissionsResult = " + permissions.toString());
        // init runs whether the permissions were granted or denied, so a denial still leads to the
        // agreement dialog and the index fragment.
        init();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both EasyPermissions callbacks only log the lists; the follow-up work happens in
        // onRequestPermissionsResult.
        Log.i(TAG, "onPermissionsGranted: " + Arrays.toString(perms.toArray()));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i(TAG, "onPermissionsDenied: " + Arrays.toString(perms.toArray()));
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonBus messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so the fragment switch and view
        // updates below touch the UI safely from any poster.
        Log.e(TAG, "onEventMainThread: menuIndex = " + menuIndex + ", messageEvent = " + messageEvent);
        if (messageEvent == null) {
            return;
        }

        // When the recognize tab is already showing, the event is dropped, and the current
        // fragment keeps its earlier type and message. An event's type is reduced by one before it
        // reaches the fragment; for example, type 5 passes 4.
        if (menuIndex != 1) {
            menuIndex = 1;
            RecognizeFragment fragment = RecognizeFragment.newInstance(messageEvent.getType() - 1, messageEvent.getMessage());
            Log.e(TAG, "onEventMainThread: RecognizeFragment");
            switchFragment(R.id.ll_main, fragment, false);
            selected(1);
        }
    }

}
