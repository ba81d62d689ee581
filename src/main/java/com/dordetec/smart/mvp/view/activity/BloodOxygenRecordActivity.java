/*
 * Lists stored blood oxygen records in a pull-to-refresh list with paging. The initial load and
 * each refresh call loadBORecord(true), while a load-more swipe calls loadBORecord(false). The
 * presenter answers through loadData, loadMoreData, setEmptyData or setLoadMoreComplete. Each
 * answer updates the adapter, then ends the matching refresh or load-more indicator on
 * refreshLayout.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityBoRecordBinding;
import com.dordetec.smart.mvp.presenter.BloodOxygenRecordPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.BORecordAdapter;
import com.dordetec.smart.mvp.view.interfaces.IBloodOxygenRecordView;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BloodOxygenRecordActivity extends MultipleActivity implements IBloodOxygenRecordView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityBoRecordBinding boRecordBinding;
    /**
     * Holds every loaded page: a refresh replaces its rows and a load-more appends to them.
     */
    private BORecordAdapter boRecordAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new BloodOxygenRecordPresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return boRecordBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        boRecordBinding = ActivityBoRecordBinding.inflate(getLayoutInflater());
        return boRecordBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.blood_oxygen_recording));
        // 初始化Recyclerview
        initRecyclerView();
        // 获取血氧记录
        ((BloodOxygenRecordPresenter)presenter).loadBORecord(true);
    }

    /**
     * Runs before the first loadBORecord so the adapter exists when the presenter's answer
     * arrives; the answer callbacks would fail on a null adapter.
     */
    private void initRecyclerView() {
        boRecordAdapter = new BORecordAdapter();
        boRecordBinding.recyclerView.setAdapter(boRecordAdapter);
        boRecordAdapter.setOnItemClickListener(this);
        // The activity itself listens for both gestures and turns each into a loadBORecord call.
        boRecordBinding.refreshLayout.setOnRefreshListener(this);
        boRecordBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void loadMoreData(List<BloodOxygenTb> list) {
        // Appends the next page after the rows already shown, then stops the load-more indicator.
        boRecordAdapter.addData(list);
        boRecordBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void loadData(List<BloodOxygenTb> list) {
        // Replaces all rows with the first page, then stops the refresh indicator.
        boRecordAdapter.setList(list);
        boRecordBinding.refreshLayout.finishRefresh();
    }

    /**
     * Passing false asks the presenter for the following page rather than the first.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((BloodOxygenRecordPresenter)presenter).loadBORecord(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BloodOxygenRecordPresenter)presenter).loadBORecord(true);
    }

    @Override
    public void setEmptyData() {
        // Clears the rows and installs the empty layout, which the adapter shows while it has no
        // data, then ends the refresh.
        boRecordAdapter.setList(null);
        boRecordAdapter.setEmptyView(com.dordetec.fit.watch.R.layout.layout_emptyview);
        boRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {
        // Ends the load-more indicator and puts the footer into its no-more-data state.
        boRecordBinding.refreshLayout.finishLoadMore();
        boRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
