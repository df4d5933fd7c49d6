/*
 * Shows the profile screen: a nickname and a circle-cropped avatar read from shared preferences,
 * above a vertical menu list whose rows come from the presenter. Tapping a row opens
 * NormalActivity with the row's position as its "type" extra. The order of the presenter's list
 * therefore decides which page each row opens, and the label text plays no part in that choice.
 */
package com.cz.recognization.business.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cz.recognization.base.BaseFragment;
import com.cz.recognization.business.mine.adapter.MineAdapter;
import com.cz.recognization.business.mine.contract.MineContract;
import com.cz.recognization.business.mine.presenter.MinePresenter;
import com.cz.recognization.business.normal.view.NormalActivity;
import com.cz.recognization.util.SharePreferenceUtils;
import com.wnzhengjianhs.zagj.R;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.IView {

    private MineAdapter adapter;
    @BindView(R.id.iv_mine_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_mine_nickname)
    TextView tvNickName;
    @BindView(R.id.recyclerview_mine)
    RecyclerView recyclerView;

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);

        //初始化列表
        adapter = new MineAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The list data is fetched once here, and rows only change if setNewData is called again.
        adapter.setNewData(presenter.getListData());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object data = adapter.getItem(position);
                Log.d(TAG, "onItemClick: position = " + position + ", type = " + data);
                // The position, not the row's label, becomes the type: position 5 reaches
                // NormalActivity's feedback case, and positions 0 to 4 reach its text pages.
                startActivity(position != 5, position);
            }
        });
        tvNickName.setText(SharePreferenceUtils.getNickName());
        // Glide loads whatever the saved avatar value points to and crops it to a circle before
        // placing it in ivAvatar.
        Glide.with(getActivity()).load(SharePreferenceUtils.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivAvatar);
    }

    @Override
    public void startActivity(boolean isOpen, int type) {
        Intent intent = new Intent(getActivity(), NormalActivity.class);
        // NormalActivity reads this extra with a default of 0 and picks its title and content from
        // it.
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
