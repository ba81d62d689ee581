/*
 * Builds the day, week and month sleep pages for a tabbed view: initFragment fills the title list
 * and hands it to the view together with freshly created fragments, in matching order.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.fragment.SleepDayFragment;
import com.dordetec.smart.mvp.view.fragment.SleepMonthFragment;
import com.dordetec.smart.mvp.view.fragment.SleepWeekFragment;
import com.dordetec.smart.mvp.view.interfaces.ISleepAnalysisView;

import java.util.ArrayList;
import java.util.List;

public class SleepAnalysisPresenter<T extends ISleepAnalysisView> extends BaseBlueTooth<T> {
    private List<String> titleList;

    public SleepAnalysisPresenter(T iView) {
        super(iView);
        titleList = new ArrayList<>();
    }

    /**
     * Creates new fragment instances on every call, in the order day, week, month, which must stay
     * paired by index with the titles added in initFragment.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        SleepDayFragment dayFragment = new SleepDayFragment();
        SleepWeekFragment sleepWeekFragment = new SleepWeekFragment();
        SleepMonthFragment sleepMonthFragment = new SleepMonthFragment();
        fragments.add(dayFragment);
        fragments.add(sleepWeekFragment);
        fragments.add(sleepMonthFragment);
        return fragments;
    }

    /**
     * titleList is a field that is never cleared, so a second call appends three more titles,
     * giving six titles against three new fragments.
     */
    public void initFragment() {
        titleList.add(WordUtil.getString(R.string.day));
        titleList.add(WordUtil.getString(com.dordetec.commonlib.R.string.week));
        titleList.add(WordUtil.getString(R.string.month));
        viewRef.get().loadFragment(getFragment(), titleList);
    }
}
