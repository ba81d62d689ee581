/*
 * Lists stored mixed-sport records with pull-to-refresh and paging, and shows overall totals above
 * the list. The presenter fills the list through loadData on a refresh, through loadMoreData when
 * paging, or through setEmptyData. It fills the totals through setSportCount. Tapping a row opens
 * GpsSportDetailActivity with that record and its sport name. currentPosition remembers the tapped
 * row, so a later OK result for request code 10010 can remove that row locally.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.databinding.ActivityGpsSportRecordBinding;
import com.dordetec.smart.mvp.presenter.GpsSportRecordPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.SportRecordAdapter;
import com.dordetec.smart.mvp.view.interfaces.IGpsSportRecordView;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GpsSportRecordActivity extends MultipleActivity implements IGpsSportRecordView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private ActivityGpsSportRecordBinding gpsSportRecordBinding;
    private SportRecordAdapter sportRecordAdapter;
    /**
     * Index of the last row opened through onItemClick, used by onActivityResult to drop that row.
     * It is only updated when the row's sport type resolves.
     */
    private int currentPosition;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new GpsSportRecordPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return gpsSportRecordBinding.include.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        gpsSportRecordBinding = ActivityGpsSportRecordBinding.inflate(getLayoutInflater());
        return gpsSportRecordBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.sport_record));
        // Makes the title bar background transparent on top of the base title setup.
        gpsSportRecordBinding.include.llMyTitle.setBackgroundColor(getResources().getColor(com.dordetec.commonlib.R.color.transparent));

        // The adapter and listeners are attached before the presenter loads anything, so data that
        // comes back finds them in place. The initial load passes true, the same as a
        // pull-to-refresh.
        initRecyclerView();
        (((GpsSportRecordPresenter) presenter)).loadSportRecord(true);
        (((GpsSportRecordPresenter) presenter)).loadMixSportByAllCount();
    }

    private void initRecyclerView() {
        sportRecordAdapter = new SportRecordAdapter();
        gpsSportRecordBinding.recyclerView.setAdapter(sportRecordAdapter);
        sportRecordAdapter.setOnItemClickListener(this);
        gpsSportRecordBinding.refreshLayout.setOnRefreshListener(this);
        gpsSportRecordBinding.refreshLayout.setOnLoadMoreListener(this);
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
    public void loadData(List<DevMixSportTB> devMixSportTBS) {
        // Replaces the whole list with the first page and ends the refresh animation.
        sportRecordAdapter.setList(devMixSportTBS);
        gpsSportRecordBinding.refreshLayout.finishRefresh();
    }


    @Override
    public void loadMoreData(List<DevMixSportTB> devMixSportTBS) {
        // Appends the next page after the rows already shown and ends only the load-more
        // animation.
        sportRecordAdapter.addData(devMixSportTBS);
        gpsSportRecordBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removes the remembered row from the adapter without reloading from the presenter. The
        // count shown in the header is not recomputed here.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            sportRecordAdapter.removeAt(currentPosition);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Resolves the sport type from the row's type and data source. If that gives null, the tap
        // does nothing and currentPosition keeps its old value.
        SportType sportType = sportRecordAdapter.getCurrentSportType(sportRecordAdapter.getItem(position).getSportType(), sportRecordAdapter.getItem(position).getDataSources());
        if (sportType != null) {
            currentPosition = position;
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", sportType.getName());
            bundle.putSerializable("bean", sportRecordAdapter.getItem(position));
            readyGo(GpsSportDetailActivity.class, bundle);
        }
    }

    /**
     * Asks for the next page by passing false. The presenter reports back through loadMoreData or
     * setLoadMoreComplete.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        (((GpsSportRecordPresenter) presenter)).loadSportRecord(false);
    }

    /**
     * Reloads the first page and the totals, the same pair of calls initViews makes.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        (((GpsSportRecordPresenter) presenter)).loadSportRecord(true);
        (((GpsSportRecordPresenter) presenter)).loadMixSportByAllCount();
    }

    @Override
    public void setEmptyData() {
        // Clears the rows and shows the empty-state layout in their place, then ends the refresh
        // so the spinner stops.
        sportRecordAdapter.setList(null);
        sportRecordAdapter.setEmptyView(R.layout.layout_emptyview);
        gpsSportRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {
        gpsSportRecordBinding.refreshLayout.finishLoadMore();
        // Ends the current load-more and then marks the layout as having no more data, so further
        // scrolling stops triggering onLoadMore.
        gpsSportRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setSportCount(DevMixSportTB allSport) {
        gpsSportRecordBinding.tvSportCount.setText(new SpannableStringHelper.Builder()
                .content(allSport.getCountSport() + "")
                .unit(getResources().getString(com.dordetec.commonlib.R.string.repetitions))
                .unitRelateSize(0.5f)
                .unitColor(R.color.black)
                .create());
        // A positive calorie total is divided by 1000 before being shown with the kcal unit. Zero
        // or negative totals show "0" instead.
        if (allSport.getCountCalorie() > 0){
            gpsSportRecordBinding.tvCountCol.setText(new SpannableStringHelper.Builder()
                    .content(allSport.getCountCalorie()/1000 + "")
                    .unit(getResources().getString(com.dordetec.commonlib.R.string.kcal))
                    .unitRelateSize(0.5f)
                    .unitColor(R.color.black)
                    .create());
        }else {
            gpsSportRecordBinding.tvCountCol.setText(new SpannableStringHelper.Builder()
                    .content("0")
                    .unit(getResources().getString(com.dordetec.commonlib.R.string.kcal))
                    .unitRelateSize(0.5f)
                    .unitColor(R.color.black)
                    .create());
        }

        gpsSportRecordBinding.tvCountDay.setText(new SpannableStringHelper.Builder()
                .content(allSport.getCountDay() + "")
                .unit(getResources().getString(com.dordetec.commonlib.R.string.day2))
                .unitRelateSize(0.5f)
                .unitColor(R.color.black)
                .create());
        // The duration total is split across two text views by showTime.
        showTime(allSport.getCountDuration(), gpsSportRecordBinding.tvTime, gpsSportRecordBinding.tvTimeMinute);
    }

    /**
     * Splits a duration into an hour view and a minute view, treating duration / 60 as minutes.
     * Under 60 it shows "0" minutes, and exactly 60 shows "1". Under 3600 it shows whole minutes,
     * so 150 becomes 2 and the hour view is hidden. From 3600 up the hour view is shown too: 3725
     * gives 62 minutes, displayed as 1 hour and 2 minutes.
     */
    private void showTime(int duration, TextView tvTime, TextView tvTimeMinute) {
        if (duration < 60) {
            tvTime.setVisibility(View.GONE);
            tvTimeMinute.setText(new SpannableStringHelper.Builder()
                    .content("0")
                    .unit(getResources().getString(com.dordetec.commonlib.R.string.minute))
                    .unitRelateSize(0.5f)
                    .unitColor(R.color.black)
                    .create());
        } else if (duration == 60) {
            tvTime.setVisibility(View.GONE);
            tvTimeMinute.setText(new SpannableStringHelper.Builder()
                    .content("1")
                    .unit(getResources().getString(com.dordetec.commonlib.R.string.minute))
                    .unitColor(R.color.black)
                    .unitRelateSize(0.5f)
                    .create());
        } else if (duration < 60 * 60) {
            tvTime.setVisibility(View.GONE);
            tvTimeMinute.setText(new SpannableStringHelper.Builder()
                    .content((duration / 60) + "")//分钟
                    .unit(getResources().getString(com.dordetec.commonlib.R.string.minute))
                    .unitColor(R.color.black)
                    .unitRelateSize(0.5f)
                    .create());
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // Whole minutes, which are then split into hours (/ 60) and leftover minutes (% 60).
            int tempMinute = duration / 60;
            tvTime.setText(new SpannableStringHelper.Builder()
                    .content((tempMinute / 60) + "")//小时
                    .unit(getResources().getString(R.string.hour) + " ")
                    .unitColor(R.color.black)
                    .unitRelateSize(0.5f)
                    .create());
            tvTimeMinute.setText(new SpannableStringHelper.Builder()
                    .content((tempMinute % 60) + "")//分钟
                    .unit(getResources().getString(R.string.min))
                    .unitColor(R.color.black)
                    .unitRelateSize(0.5f)
                    .create());
        }
    }
}
