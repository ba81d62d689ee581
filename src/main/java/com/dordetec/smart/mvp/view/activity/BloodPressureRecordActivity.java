/*
 * Shows a pull-to-refresh list of blood pressure records. The view binding is inflated in
 * createLayoutView, and the title bar and list are then taken from it. initViews fills the list by
 * asking the presenter for records with true, the same request a pull-down refresh makes, while a
 * pull-up asks with false. The presenter answers through the IBloodPressureRecordView callbacks:
 * loadData replaces the list, loadMoreData appends to it, setEmptyData clears it and shows an
 * empty view, and setLoadMoreComplete stops paging. Each callback also ends the refresh or
 * load-more animation it belongs to.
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
import com.dordetec.smart.databinding.ActivityBpRecordBinding;
import com.dordetec.smart.mvp.presenter.BloodPressureRecordPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.BPRecordAdapter;
import com.dordetec.smart.mvp.view.interfaces.IBloodPressureRecordView;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 血压记录
 */
public class BloodPressureRecordActivity extends MultipleActivity<BasePresenter, IBloodPressureRecordView> implements IBloodPressureRecordView
        , OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    private BPRecordAdapter bpRecordAdapter;
    private ActivityBpRecordBinding bpRecordBinding;

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is typed as the base BasePresenter, so every loadBPRecord call below
        // casts it back to BloodPressureRecordPresenter.
        return new BloodPressureRecordPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        // bpRecordBinding is assigned only in createLayoutView, so this throws a
        // NullPointerException if called before it.
        return bpRecordBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        bpRecordBinding = ActivityBpRecordBinding.inflate(getLayoutInflater());
        return bpRecordBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.blood_pressure_recording));
        // The adapter must exist before the first load, since loadData and setEmptyData write into
        // it.
        initRecyclerView();
        ((BloodPressureRecordPresenter) presenter).loadBPRecord(true);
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
    public void loadData(List<BloodPressureTb> list) {
        // setList replaces the whole list, so a refresh drops any pages appended earlier.
        bpRecordAdapter.setList(list);
        bpRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreData(List<BloodPressureTb> list) {
        bpRecordAdapter.addData(list);
        bpRecordBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        // No resource id is given; the layout comes from the binding built in createLayoutView.
        return 0;
    }

    private void initRecyclerView() {
        bpRecordAdapter = new BPRecordAdapter();
        bpRecordBinding.recyclerView.setAdapter(bpRecordAdapter);
        bpRecordAdapter.setOnItemClickListener(this);
        // The activity handles both gestures itself, so a pull-down lands in onRefresh and a
        // pull-up in onLoadMore.
        bpRecordBinding.refreshLayout.setOnRefreshListener(this);
        bpRecordBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BloodPressureRecordPresenter) presenter).loadBPRecord(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((BloodPressureRecordPresenter) presenter).loadBPRecord(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void setEmptyData() {
        // Clearing with null first leaves no rows, so the empty view set next is what appears.
        bpRecordAdapter.setList(null);
        bpRecordAdapter.setEmptyView(com.dordetec.fit.watch.R.layout.layout_emptyview);
        bpRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {
        bpRecordBinding.refreshLayout.finishLoadMore();
        // The current load animation ends first, then the list is marked as having no more data so
        // further pull-ups stop asking.
        bpRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

}
