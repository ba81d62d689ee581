/*
 * Shows a paged list of stored heart-rate records with pull-to-refresh and load-more. Refresh and
 * the first load ask the presenter for records with true, and load-more asks with false. The
 * presenter answers through loadData, loadMoreData, setEmptyData or setLoadMoreComplete, which
 * replace or append the adapter's rows and close the matching refresh-layout spinner. The view
 * binding is built in createLayoutView, and createTitleBarView and initViews read it, so that
 * method must run first.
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
import com.dordetec.smart.databinding.ActivityHeartRateRecordBinding;
import com.dordetec.smart.mvp.presenter.HeartRateRecordPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.HeartRecordAdapter;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateRecordView;
import com.dordetec.smart.room.table.HeartDataTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HeartRateRecordActivity extends MultipleActivity implements IHeartRateRecordView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {


    /**
     * Set only in createLayoutView. Every other use in this class dereferences it, so it is null
     * before that call.
     */
    private ActivityHeartRateRecordBinding heartRateRecordBinding;

    private HeartRecordAdapter heartRecordAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new HeartRateRecordPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        return heartRateRecordBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        heartRateRecordBinding = ActivityHeartRateRecordBinding.inflate(getLayoutInflater());
        return heartRateRecordBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.heart_rate));
        // The adapter and listeners are set up before the first load so that loadData has an
        // adapter to fill. The load then passes true, the same flag onRefresh uses, to fetch from
        // the start.
        initRecyclerView();

        ((HeartRateRecordPresenter) presenter).loadHeartRecord(true);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }


    private void initRecyclerView() {
        heartRecordAdapter = new HeartRecordAdapter();
        heartRateRecordBinding.recyclerView.setAdapter(heartRecordAdapter);
        heartRecordAdapter.setOnItemClickListener(this);

        heartRateRecordBinding.refreshLayout.setOnRefreshListener(this);
        heartRateRecordBinding.refreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData(List<HeartDataTb> list) {
        // setList replaces all rows, so this ends a refresh or the first load rather than
        // appending a page.
        heartRecordAdapter.setList(list);
        heartRateRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreData(List<HeartDataTb> list) {
        // addData appends the page after the existing rows, and then the load-more footer is
        // closed.
        heartRecordAdapter.addData(list);
        heartRateRecordBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public void setEmptyData() {
        // Clears the rows and shows the empty layout. That layout comes from a different module's
        // resource class than the strings used here.
        heartRecordAdapter.setList(null);
        heartRecordAdapter.setEmptyView(com.dordetec.fit.watch.R.layout.layout_emptyview);
        heartRateRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {

        // Closes the pending load-more first, then marks that no more data exists so the footer
        // stops asking for pages.
        heartRateRecordBinding.refreshLayout.finishLoadMore();
        heartRateRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((HeartRateRecordPresenter) presenter).loadHeartRecord(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((HeartRateRecordPresenter) presenter).loadHeartRecord(true);
    }

}
