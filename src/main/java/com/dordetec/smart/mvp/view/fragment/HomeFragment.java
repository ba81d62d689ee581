/*
 * Shows the home screen's list of health data cards with today's date and the current weather,
 * redraws cards as device data arrives, and opens a detail screen when a card is tapped. initData
 * builds the adapter, registers this fragment for item taps and pull-to-refresh, fills in the
 * date, loads the card list and then subscribes to the shared MyLiveData streams. Each data stream
 * maps to a card type and calls refreshItem, which redraws only the cards of that type, while a
 * connection status change rebuilds the whole list and redraws every card. Weather reaches the
 * screen through the IHomeFgView callback loadWeatherNow.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.bean.HomeItemBean;
import com.dordetec.smart.databinding.FragmentHomeBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.HomeFgPresenter;
import com.dordetec.smart.mvp.view.activity.BloodOxygenActivity;
import com.dordetec.smart.mvp.view.activity.BloodPressureActivity;
import com.dordetec.smart.mvp.view.activity.EnterGpsSportActivity;
import com.dordetec.smart.mvp.view.activity.HeartRateActivity;
import com.dordetec.smart.mvp.view.activity.SleepAnalysisActivity;
import com.dordetec.smart.mvp.view.activity.StepNumberActivity;
import com.dordetec.smart.mvp.view.adapter.HomeAdapter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IHomeFgView;
import com.dordetec.smart.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment
        extends MultipleFragment
        implements IHomeFgView, OnItemClickListener, OnRefreshListener {

    public FragmentHomeBinding binding;
    /**
     * Backing list handed to the adapter; loadHomeItemData clears and refills this same instance.
     */
    private List<HomeItemBean> list = new ArrayList<>();
    private HomeAdapter homeAdapter;

    @Override
    public BaseFmPresenter createPresenter() {
        return new HomeFgPresenter<>(this);
    }

    @Override
    public View createView() {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        homeAdapter = new HomeAdapter(list);
        binding.recyclerView.setAdapter(homeAdapter);
        // With no item animator, notifyItemChanged redraws a card in place without the default
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        homeAdapter.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // The adapter must exist before loadHomeItemData and subscribe run, because both go
        // through homeAdapter.
        setHomeDate();
        loadHomeItemData();
        subscribe();
    }

    private void loadHomeItemData() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // Looping over 0 to 6 while skipping 3 and 6 leaves five cards, built from the values 1,
        // 2, 3, 5 and 6 in that order.
        for (int index = 0; index < 7; index++) {
            if (index == 3 || index == 6) {
                continue;
            }
            HomeItemBean bean = new HomeItemBean(index + 1, index + 1, 1, true);
            list.add(bean);
        }
        // setList hands the refilled list to the adapter and redraws the whole list.
        homeAdapter.setList(list);
    }


    /**
     * Redraws every card and the date, then ends the pull-to-refresh indicator; the connection
     * status observer also takes this path.
     */
    private void refreshHomeUi() {
        refreshData();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The date text is the current time in a month-day pattern, then a full-width comma, then the
     * weekday string from DateUtils.
     */
    private void setHomeDate() {
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatDataTime(System.currentTimeMillis(), "MM月dd日"))
                .append("，").append(DateUtils.getWeekStr());
        binding.tvTimeData.setText(sb.toString());

    }

    private void subscribe() {
        // observe(this, ...) ties each callback to the fragment's lifecycle, so it fires only
        // while the fragment is at least started and is removed when the fragment is destroyed; if
        // a stream already holds a value, it is delivered again when the fragment becomes active.
        MyLiveData.getInstance().readTimeHrLiveData.observe(this, new Observer<JTO_DATA_TYPE_REALTIMEHR>() {
            @Override
            public void onChanged(JTO_DATA_TYPE_REALTIMEHR jto_data_type_realtimehr) {
                // Real-time heart rate redraws cards of type 3, the type onItemClick sends to the
                // heart rate screen.
                refreshItem(3);
            }
        });
        MyLiveData.getInstance().setTargetLiveData.observe(this, new Observer<JTo_DATA_TYPE_SETTARGET>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_SETTARGET jTo_data_type_settarget) {
                // Target changes and real-time steps both redraw type 1, the type that opens the
                // step screen.
                refreshItem(1);
            }
        });
        MyLiveData.getInstance().realTimeStepLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshItem(1);
            }
        });
        MyLiveData.getInstance().bloodOxygenLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshItem(6);//血氧数据
            }
        });
        MyLiveData.getInstance().bloodPressureLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshItem(5);//血压数据
            }
        });
        MyLiveData.getInstance().refreshSportLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshItem(7);//运动数据
            }
        });
        MyLiveData.getInstance().sleepLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshItem(2);//睡眠数据
            }
        });

        MyLiveData.getInstance().connectStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Rebuilds the card list first and then redraws every card and the date; the
                // static helpers only forward to the private instance methods.
                reloadHomeItems(HomeFragment.this);
                refreshHomeScreen(HomeFragment.this);
            }
        });
    }

    /**
     * 重新加载首页上模块树
     */
    public static void reloadHomeItems(HomeFragment homeFragment) {
        homeFragment.loadHomeItemData();
    }

    /**
     * 重新加载首页上模块数据
     */
    public static void refreshHomeScreen(HomeFragment homeFragment) {
        homeFragment.refreshHomeUi();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void refreshData() {
        // Redraws by type, so a card whose type is shared with others is notified once per card of
        // that type.
        for (HomeItemBean bean : homeAdapter.getData()) {
            refreshItem(bean.getItemDataType());
        }
        setHomeDate();
    }

    public void refreshItem(int itemType) {
        // Guards against calls that arrive before initData has created the adapter.
        if (homeAdapter == null) {
            return;
        }
        // Every position with a matching type is notified, not just the first.
        for (int i = 0; i < homeAdapter.getData().size(); i++) {
            HomeItemBean bean = homeAdapter.getItem(i);
            if (bean.getItemDataType() == itemType) {
                homeAdapter.notifyItemChanged(i);
            }
        }
    }


    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void loadWeatherNow(JTo_DATA_TYPE_weatherRT weanther) {
        // The temperature is shown as given with a degree Celsius suffix, and the icon is whatever
        // drawable AppUtils returns for the climate value.
        binding.tvTemperature.setText(weanther.getTemperature() + "℃");
        binding.ivWeather.setImageResource(AppUtils.getImageSrc(weanther.getClimate()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Chooses the screen from the tapped card's data type; type 4 and types outside 1 to 7
        // open nothing.
        if (homeAdapter.getItem(position).getItemDataType() == 1) {
            openActivity(StepNumberActivity.class);
        } else if (homeAdapter.getItem(position).getItemDataType() == 2) {
            openActivity(SleepAnalysisActivity.class);
        } else if (homeAdapter.getItem(position).getItemDataType() == 3) {
            openActivity(HeartRateActivity.class);
        } else if (homeAdapter.getItem(position).getItemDataType() == 4) {

        } else if (homeAdapter.getItem(position).getItemDataType() == 5) {
            openActivity(BloodPressureActivity.class);
        } else if (homeAdapter.getItem(position).getItemDataType() == 6) {
            openActivity(BloodOxygenActivity.class);
        } else if (homeAdapter.getItem(position).getItemDataType() == 7) {
            openActivity(EnterGpsSportActivity.class);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh only redraws from the adapter's current data; nothing here requests new
        // data from the device.
        refreshHomeUi();
    }
}
