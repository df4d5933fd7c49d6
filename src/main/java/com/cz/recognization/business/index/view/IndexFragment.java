/*
 * Home page listing the document types from the doc_types string array, one row each, its name
 * shown in tv_index. It needs no presenter. A tap posts a CommonBus with the row's position plus
 * one and the row's name on the default EventBus, so the fragment holds no reference to whoever
 * acts on the choice.
 */
package com.cz.recognization.business.index.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cz.recognization.base.BaseFragment;
import com.cz.recognization.base.BasePresenter;
import com.cz.recognization.util.CommonBus;
import com.wnzhengjianhs.zagj.R;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.recyclerview_index)
    RecyclerView recyclerView;

    @Override
    protected BasePresenter initPresenter() {
        // The presenter field stays null, so nothing in this fragment may call it.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);
        // Each row only shows its string; convert fills a recycled row view with one item.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_index) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_index, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The names stand in the order of the recognition type, which counts from 0.
        adapter.setNewData(Arrays.asList(getResources().getStringArray(R.array.doc_types)));
        // Example: tapping the third row, position 2, posts type 3 with that row's name, and the
        // recognition form later carries type 2.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // MainActivity passes the type on one lower.
                EventBus.getDefault().post(new CommonBus(position + 1, (String) adapter.getItem(position)));
            }
        });
    }
}
