/*
 * Shows sleep analysis as a tabbed pager of day, week and month fragments. createLayoutView
 * inflates the binding, and createTitleBarView and loadFragment read it, so inflation has to run
 * first. initViews sets the title and a calendar icon, then asks the presenter to build the
 * fragments, and the presenter hands them back through loadFragment. loadFragment wires the
 * adapter, the pager and the tab layout. Tapping the calendar icon passes a date-picking request
 * to whichever fragment is on screen, which relies on the list being ordered day, week, month.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivitySleepAnalysisBinding;
import com.dordetec.smart.mvp.presenter.SleepAnalysisPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.fragment.SleepDayFragment;
import com.dordetec.smart.mvp.view.fragment.SleepMonthFragment;
import com.dordetec.smart.mvp.view.fragment.SleepWeekFragment;
import com.dordetec.smart.mvp.view.fragment.base.BaseFragmentAdapter;
import com.dordetec.smart.mvp.view.interfaces.ISleepAnalysisView;

import java.util.ArrayList;
import java.util.List;

public class SleepAnalysisActivity extends MultipleActivity implements ISleepAnalysisView {

    private ActivitySleepAnalysisBinding sleepAnalysisBinding;
    /**
     * Starts empty and is replaced wholesale by loadFragment; onRightClick indexes into it by
     * pager position, so its order must match the pager's pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    private int currentPage;
    private SleepDayFragment sleepDayFragment;
    private SleepWeekFragment sleepWeekFragment;
    private SleepMonthFragment sleepMonthFragment;

    @Override
    public BasePresenter createPresenter() {
        return new SleepAnalysisPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return sleepAnalysisBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        // Kept in a field because the title bar lookup and loadFragment both read it later.
        sleepAnalysisBinding = ActivitySleepAnalysisBinding.inflate(getLayoutInflater());
        return sleepAnalysisBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.sleep));
        setRightTextAndIcon("",R.mipmap.icon_calendar,0);
        ((SleepAnalysisPresenter)presenter).initFragment();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        // Reads the page visible at click time. For example, on the week tab this is 1, so the
        // list entry is cast to SleepWeekFragment and its calendarSelect runs; positions other
        // than 0 to 2 do nothing.
        currentPage = sleepAnalysisBinding.viewPager.getCurrentItem();
        if (currentPage == 0){
            sleepDayFragment = ((SleepDayFragment)fragmentList.get(currentPage));
            sleepDayFragment.calendarSelect();
        } else if (currentPage == 1){
            sleepWeekFragment = ((SleepWeekFragment)fragmentList.get(currentPage));
            sleepWeekFragment.calendarSelect();
        }else if (currentPage == 2){
            sleepMonthFragment = ((SleepMonthFragment)fragmentList.get(currentPage));
            // The month fragment exposes calendarDialog rather than calendarSelect.
            sleepMonthFragment.calendarDialog();
        }
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }

    @Override
    public void loadFragment(List<Fragment> list, List<String> headTitleList) {
        this.fragmentList = list;
        // A null or empty list returns before any adapter is set, so the pager shows no pages and
        // no tabs.
        if (fragmentList == null) return;
        if (fragmentList.size() <= 0) return;
        this.fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragmentList,headTitleList);
        // A limit equal to the page count keeps every fragment alive while swiping, so each tab
        // keeps its state.
        sleepAnalysisBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        sleepAnalysisBinding.viewPager.setAdapter(fragmentAdapter);
        sleepAnalysisBinding.viewPager.setCurrentItem(0);
        // Tabs are built from the pager adapter, which received headTitleList, so those strings
        // become the tab labels.
        sleepAnalysisBinding.tbLayout.setupWithViewPager(sleepAnalysisBinding.viewPager);
    }
}
