/*
 * Hosts a three-page step-count screen: a pager of day, week and month fragments with tabs, plus a
 * calendar icon in the title bar. During initViews the presenter is asked to build the pages, and
 * loadFragment installs whatever list it receives into the pager. A click on the title-bar icon
 * goes to the calendar picker of the page currently shown. That routing relies on the list holding
 * the day, week and month fragments at indexes 0, 1 and 2.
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
import com.dordetec.smart.databinding.ActivityStepnumberBinding;
import com.dordetec.smart.mvp.presenter.StepNumberPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.fragment.StepDayNumberFragment;
import com.dordetec.smart.mvp.view.fragment.StepMonthNumberFragment;
import com.dordetec.smart.mvp.view.fragment.StepWeekNumberFragment;
import com.dordetec.smart.mvp.view.fragment.base.BaseFragmentAdapter;
import com.dordetec.smart.mvp.view.interfaces.IStepNumberView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :步数
 * </pre>
 */

public class StepNumberActivity extends MultipleActivity implements IStepNumberView {

    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Starts empty so onRightClick has a list before any pages arrive; loadFragment replaces it
     * with the list it is given.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ActivityStepnumberBinding stepNumberBinding;

    private StepDayNumberFragment stepDayNumberFragment;
    private StepWeekNumberFragment stepWeekNumberFragment;
    private StepMonthNumberFragment stepMonthNumberFragment;
    /**
     * Pager index read again on each title-bar click, not kept in sync with swipes.
     */
    private int currentPage;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new StepNumberPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding, so createLayoutView must already have run; before that
        // stepNumberBinding is still null.
        return stepNumberBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        stepNumberBinding = ActivityStepnumberBinding.inflate(getLayoutInflater());
        return stepNumberBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.step_num));
        // Empty text with a calendar icon; clicks on it arrive in onRightClick.
        setRightTextAndIcon("", R.mipmap.icon_calendar, 0);
        ((StepNumberPresenter) presenter).initFragment();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(context);
        currentPage = stepNumberBinding.viewPager.getCurrentItem();
        // The index picks both the fragment and its cast: 0 is day, 1 is week, 2 is month, and any
        // other index does nothing. The month page opens calendarDialog rather than
        // calendarSelect.
        if (currentPage == 0) {
            stepDayNumberFragment = (StepDayNumberFragment) fragmentList.get(currentPage);
            stepDayNumberFragment.calendarSelect();
        } else if (currentPage == 1) {
            stepWeekNumberFragment = (StepWeekNumberFragment) fragmentList.get(currentPage);
            stepWeekNumberFragment.calendarSelect();
        } else if (currentPage == 2) {
            stepMonthNumberFragment = (StepMonthNumberFragment) fragmentList.get(currentPage);
            stepMonthNumberFragment.calendarDialog();
        }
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
    public void loadFragment(List<Fragment> fragmentList, List<String> title) {
        // Stored before the checks, so a null or empty list still replaces the previous one, but
        // the pager is then left untouched.
        this.fragmentList = fragmentList;
        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList, title);
        // The limit equals the page count, e.g. 3 for day, week and month, so the pager keeps
        // every page alive instead of recreating them on swipes.
        stepNumberBinding.viewPager.setOffscreenPageLimit(this.fragmentList.size());
        stepNumberBinding.viewPager.setAdapter(fragmentAdapter);
        stepNumberBinding.viewPager.setCurrentItem(0);
        // Called after the adapter is set so the tabs are built from the pager's pages.
        stepNumberBinding.tbLayout.setupWithViewPager(stepNumberBinding.viewPager);
    }

}
