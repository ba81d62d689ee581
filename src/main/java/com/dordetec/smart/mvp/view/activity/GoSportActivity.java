/*
 * Runs the screen for a GPS workout. A ready panel leads through a countdown activity into a live
 * session whose map, time, distance, pace and heart values follow LiveData from the
 * GoSportPresenter's model. initViews sets up the map before subscribe() registers the observers,
 * so the map wrapper and draw helper exist before any location or track data arrives. A RESULT_OK
 * from the countdown builds the presenter's iGSState, posts status 0, starts and binds
 * GpsSportService and sets isSportStatus, which then gates back navigation and data caching.
 * Ending goes through a confirmation dialog and a minimum-distance check, then the model's
 * stopSportLiveData, which finishes the activity.
 */
package com.dordetec.smart.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.StringUtils;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.RoundProgressTextView;
import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.gpsmapsport.gpsutils.HhMmSs;
import com.dordetec.gpsmapsport.gpsutils.MapUtil;
import com.dordetec.gpsmapsport.loc.ILocationClient;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.gpsmapsport.proxy.IMapWrapper;
import com.dordetec.gpsmapsport.proxy.MapDrawHelper;
import com.dordetec.gpsmapsport.proxy.MapFactory;
import com.dordetec.gpsmapsport.proxy.MapLayout;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.fragment.JToMapFragment;
import com.dordetec.smart.mvp.view.interfaces.IGoSportView;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.services.GpsSportService;
import com.dordetec.smart.services.MRManager;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class GoSportActivity extends MultipleActivity implements IGoSportView {
    private JToMapFragment jToMapFragment;
    private IMapWrapper mMapWrapper;
    private MapDrawHelper mMapDrawHelper;
    private SportType sportType;
    /**
     * Set to true only in onActivityResult once the countdown returns OK; while true, back is
     * ignored and onStop and onSaveInstanceState cache data through the presenter.
     */
    private boolean isSportStatus;
    public static final int DEFAULT_STATE = 0;
    private ILocationClient mLocationClient;
    private SpannableStringHelper.Builder spannableStringHelper;
    /**
     * Mirrors the model's sportStatus (true on 0, false on 1) and decides what the two control
     * buttons do; it is also set true directly right after the countdown.
     */
    private boolean isStart;
    private CustomDialog endDialog;
    /**
     * Holds the result of bindGpsService; onDestroy unbinds presenter.conn only when this is true.
     */
    private boolean isConnected;
    /**
     * Main-looper handler used only for the delayed finish after a stop with enough distance.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.includeTitle)
    public View includeTitle;
    @BindView(R.id.map_layout)
    public MapLayout map_layout;
    @BindView(R.id.ll_ready)
    public LinearLayout ll_ready;
    @BindView(R.id.ll_bottom_start)
    public LinearLayout ll_bottom_start;

    @BindView(R.id.btn_sportRight)
    public StateButton btnSportRight;

    @BindView(R.id.tv_sport_left)
    public TextView tv_left;
    @BindView(R.id.roundProgressTextView)
    public RoundProgressTextView roundProgressTextView;
    //倒数结束后的控制
    @BindView(R.id.ll_control)
    public LinearLayout ll_control;
    @BindView(R.id.tv_showTime)
    public TextView tv_showTime;
    @BindView(R.id.tv_pacing)
    public TextView tvPacing;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_heartValue)
    public TextView tvHeartValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_sport;
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new GoSportPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return includeTitle;
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        // Read from the "bean" extra and null when that extra is absent; in that case the title is
        // left unset, but the value is still passed to initGsState later.
        sportType = (SportType) extras.getSerializable("bean");
    }


    @Override
    @OnClick({R.id.btn_startSport, R.id.btn_sportRight, R.id.tv_sport_left})
    public void onClick(View view) {
        super.onClick(view);
        // What the two control buttons do depends on isStart, which the sportStatus observer keeps
        // in step with the model.
        switch (view.getId()) {
            case R.id.btn_sportRight:
                // While running, a tap marks the pause as user-initiated before pausing; otherwise
                // it restarts the paused session.
                if (isStart) {
                    ((GoSportPresenter) presenter).setUserPause(true);
                    ((GoSportPresenter) presenter).pause();
                } else ((GoSportPresenter) presenter).restart();
                break;
            case R.id.tv_sport_left:
                // While running, the left button swaps the control row for roundProgressTextView,
                // and the animation-complete listener set in initViews shows the row again; while
                // paused it asks whether to end.
                if (isStart)
                {
                    ll_control.setVisibility(View.GONE);
                    roundProgressTextView.setVisibility(View.VISIBLE);
                } else {
                    showEndDialog();
                }
                break;
            case R.id.btn_startSport://点击开始运动
                // Request code 1 is matched in onActivityResult, where a RESULT_OK starts the
                // session.
                readyGoForResult(CountBackWordsActivity.class, 1);
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Every later step casts presenter, so without one the screen closes at once.
        if (presenter == null) {
            ActivityManager.getAppManager().finishActivity(GoSportActivity.class);
            return;
        }
        // The second argument tells the presenter whether a saved state exists, that is, whether
        // the system is recreating the activity rather than opening it fresh.
        if (savedInstanceState == null) {
            ((GoSportPresenter) presenter).initData(getIntent(), false);
        } else {//被系统重建
            ((GoSportPresenter) presenter).initData(getIntent(), true);
        }
        // 默认隐藏
        ll_bottom_start.setVisibility(View.GONE);
        if (sportType != null) {
            setCenterTitle(sportType.getName());
        }

        // Must run before subscribe(), because the location and track observers use mMapWrapper
        // and mMapDrawHelper, which initMap assigns.
        initMap();
        //倒数完成 监听动画完成
        roundProgressTextView.setOnAnimationCompleteListener(new RoundProgressTextView.OnAnimationCompleteListener() {
            @Override
            public void onAnimationComplete() {
                ll_control.setVisibility(View.VISIBLE);
            }
        });
        subscribe();

        // The distance observer formats its text through this builder, so the builder has to be
        // set before that observer receives data.
        spannableStringHelper = new SpannableStringHelper.Builder();
    }


    /**
     * Gets the map wrapper from the fragment in R.id.map_fragment, builds the draw helper on it
     * and turns on location follow. Once the map has loaded, if the fragment has no last address,
     * it creates mLocationClient and requests one fix to centre the map at the default zoom.
     */
    private void initMap() {
        jToMapFragment = (JToMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        mMapWrapper = jToMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);

        // Touch moves on the map layout are received but ignored.
        map_layout.setOnTouchMoveListener(new MapLayout.OnTouchMoveListener() {
            @Override
            public void onMove(float x, float y) {
            }
        });

        locFollow();

        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {
                //没有上次的地址时，定位至当前位置
                if (!jToMapFragment.hasLastAddress()) {
                    // 重新定位一次
                    mLocationClient = MapFactory.createLocationClient(GoSportActivity.this.activity, new ILocationClient.MyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location location) {
                            JToLog.d("定位坐标", "纬度lat=" + location.getLatitude() + " 经度lon=" + location.getLongitude());
                            if (mMapWrapper != null)
                                mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(location), GPSMapInitUtils.getDefaultZoom(), true);
                        }
                    });
                    // Only a single fix is requested here; onActivityResult later calls
                    // setOnceFlag(false) on this same client once the session starts.
                    mLocationClient.requestOnceLocation();
                }
            }
        });
    }

    /**
     * Passes true for both flags, and does nothing if the wrapper is absent.
     */
    private void locFollow() {
        if (mMapWrapper != null) {
            mMapWrapper.setMyLocationConfig(true, true);
        }
    }

    private void showEndDialog() {
        // The dialog is built once and reused, so its listeners are attached only on first
        // display.
        if (endDialog == null) {
            endDialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.end_exercise), WordUtil.getString(com.dordetec.commonlib.R.string.end_the_exercise));
            endDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    endDialog.dismiss();
                }
            });
            endDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endDialog.dismiss();
                    // The dialog is dismissed first, because endSport may then open the
                    // minimum-distance dialog.
                    endSport();
                }
            });
        }
        endDialog.show();
    }

    private void subscribe() {
        ((GoSportPresenter) presenter).getGoSportModel().sportStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer sportStatus) {
                // 0 is the value onActivityResult posts when the session begins, and 1 switches to
                // the paused layout; any other value leaves the buttons unchanged.
                if (sportStatus == 0) {
                    isStart = true;
                    btnSportRight.setText(WordUtil.getString(com.dordetec.commonlib.R.string.sport_suspend));
                    tv_left.setText(WordUtil.getString(com.dordetec.commonlib.R.string.sport_lock));
                    tv_left.setBackgroundResource(com.dordetec.commonlib.R.drawable.bg_text_stroke_c38);
                    tv_left.setTextColor(getResources().getColor(com.dordetec.fit.watch.R.color.black));
                } else if (sportStatus == 1) {
                    isStart = false;
                    btnSportRight.setText(WordUtil.getString(com.dordetec.commonlib.R.string.sport_continue));
                    tv_left.setText(WordUtil.getString(com.dordetec.commonlib.R.string.sport_end));//结束
                    tv_left.setBackgroundResource(com.dordetec.commonlib.R.drawable.bg_text_stroke_c34);
                    tv_left.setTextColor(getResources().getColor(com.dordetec.fit.watch.R.color.white));
                }
            }
        });
        ((GoSportPresenter) presenter).getGoSportModel().stopSportLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a true stop with enough distance, a loading indicator shows for 3000 ms
                // before refreshSportLiveData is set and the screen finishes. With too little
                // distance the screen finishes at once, without that refresh.
                if (aBoolean) {
                    if (((GoSportPresenter) presenter).getGoSportModel().isDistanceEnough()) {
                        FitLoader.showLoading(context);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyLiveData.getInstance().refreshSportLiveData.setValue(true);
                                ActivityManager.getAppManager().finishActivity(GoSportActivity.class);
                            }
                        }, 3 * 1000);
                    } else {
                        ActivityManager.getAppManager().finishActivity(GoSportActivity.class);
                    }

                }
            }
        });
        ((GoSportPresenter) presenter).getGoSportModel().showTime.observe(this, new Observer<HhMmSs>() {
            @Override
            public void onChanged(HhMmSs hhMmSs) {
                tv_showTime.setText(hhMmSs.toString());//显示时长
            }
        });

        // 每次定位更新
        ((GoSportPresenter) presenter).getGoSportModel().locationMutableLiveData.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                // Location updates that arrive before the map has loaded are dropped, not queued.
                if (mMapWrapper.isLoaded()) {
                    mMapWrapper.setMyLocationData(location);
                }
            }
        });
        //需要记录的每条数据
        ((GoSportPresenter) presenter).getGoSportModel().pointList.observe(this, new Observer<ArrayList<PointData>>() {
            @Override
            public void onChanged(ArrayList<PointData> pointLists) {
                // 绘制
                mMapDrawHelper.draw(pointLists, 2);
            }
        });

        // 运动信息刷新UI
        ((GoSportPresenter) presenter).getGoSportModel().devMixSportMutableLiveData.observe(this, new Observer<DevMixSportTB>() {

            @Override
            public void onChanged(DevMixSportTB devMixSportTB) {
                // The distance is converted by UnitUtil, formatted by tranStr and shown with its
                // unit in black at half the number's size.
                if (tvDistance != null)
                    tvDistance.setText(spannableStringHelper.content(StringUtils.tranStr(UnitUtil.getDistance(devMixSportTB.getDistance())))
                            .unit(UnitUtil.getDistanceUnit()).unitColor(com.dordetec.fit.watch.R.color.black)
                            .unitRelateSize(.5f).create());

                if (tvHeartValue != null)
                    tvHeartValue.setText(devMixSportTB.getAvgHeart() + "");

                // Pace shows 0'00'' when the distance is zero or below, or when the converted
                // distance formats to "0.00". Otherwise speed times 3.6 goes to km_h2Avgpace; for
                // example, 2.5 becomes 9.0.
                if (devMixSportTB.getDistance() > 0) {
                    if (StringUtils.tranStr(UnitUtil.getDistance(devMixSportTB.getDistance())).equals("0.00")) {//相当于距离短
                        tvPacing.setText("0\'00\'\'");
                    } else {
                        //速度转成配速
                        tvPacing.setText(UnitUtil.km_h2Avgpace((float) (devMixSportTB.getSpeed() * 3.6)));
                    }
                } else {
                    tvPacing.setText("0\'00\'\'");
                }
            }
        });
    }

    @Override
    public void showLengthAtLeastDialog() {
        CustomDialog dialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.prompt), WordUtil.getString(com.dordetec.commonlib.R.string.gps_sport_stop_show_atleast_length_content));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((GoSportPresenter) presenter).getGoSportModel().end();
            }
        });
        dialog.show();
    }

    /**
     * Ends directly only when the model reports enough distance; otherwise the warning dialog
     * makes the user choose.
     */
    private void endSport() {
        if (((GoSportPresenter) presenter).getGoSportModel().isDistanceEnough()) {
            ((GoSportPresenter) presenter).getGoSportModel().end();
        } else { // 距离不够的情况，弹框提示
            showLengthAtLeastDialog();
        }
    }

    @Override
    public void onBackPressed() {//拦截返回键
        // Once the countdown has started a session, back is swallowed for the rest of it; before
        // that it behaves normally.
        if (!isSportStatus) {
            super.onBackPressed();
        }
    }

    // 以恢复模式打开运动界面
    public static void restoreMyActivity(Context context) {
        //进行页面跳转
        final Intent intent = new Intent(context, GoSportActivity.class);
        // Marks the launch as a restore; this intent reaches the presenter through initData in
        // initViews.
        intent.putExtra("SPORT_ISRSTORE", true);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a changed keep-screen-on setting takes effect when the user
        // returns here; it defaults to off.
        if (SPUtils.getBoolean("getGPSSettingScreenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service is restarted and rebound on return to the foreground only after a session
        // has started; isConnected is overwritten with the new bind result.
        if (isStart) {
            GpsSportService.startService();
            isConnected = ((GoSportPresenter) presenter).bindGpsService(activity);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // During a session, progress is cached through the presenter each time the screen leaves
        // the foreground.
        if (isSportStatus)
            ((GoSportPresenter) presenter).cacheData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // During a session, the data is cached and the presenter's iGSState is stopped before the
        // state is saved.
        if (presenter != null && isSportStatus) {
            ((GoSportPresenter) presenter).cacheData();
            if (((GoSportPresenter) presenter).iGSState != null) {
                ((GoSportPresenter) presenter).iGSState.stop();
            }
        }
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map, presenter, iGSState, service binding, location client and map
        // fragment, each behind a null or flag check.
        if (mMapWrapper != null) {
            mMapWrapper.onDestroy();
        }
        if (presenter != null) ((GoSportPresenter) presenter).onDestroy();
        if (presenter != null && ((GoSportPresenter) presenter).iGSState != null) {
            ((GoSportPresenter) presenter).iGSState.onDestroy();
        }
        if (isConnected) {
            unbindService(((GoSportPresenter) presenter).conn);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (jToMapFragment != null) {
            jToMapFragment.onDestroy();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs MRManager's one-shot work each time the activity comes back from the stopped state.
        MRManager.getInstance().doWorkOnce();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the countdown's OK result this hides the ready panel, shows the bottom controls and
        // builds iGSState for sportType; if that yields none, the screen closes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//倒数结束，开始运动
            ((GoSportPresenter) presenter).setUserPause(false);
            ll_ready.setVisibility(View.GONE);
            ll_bottom_start.setVisibility(View.VISIBLE);
            ((GoSportPresenter) presenter).initGsState(sportType);
            if (((GoSportPresenter) presenter).iGSState == null) {
                ActivityManager.getAppManager().finishActivity(GoSportActivity.class);
                return;
            }
            ((GoSportPresenter) presenter).iGSState.onCreate();
            ((GoSportPresenter) presenter).getGoSportModel().sportStatus.setValue(0);
            isStart = true;
            GpsSportService.startService();
            isConnected = ((GoSportPresenter) presenter).bindGpsService(activity);
            // From here on, back is blocked and caching in onStop and onSaveInstanceState is on.
            isSportStatus = true;
            // mLocationClient exists only if the fragment had no last address when the map loaded.
            if (mLocationClient != null) {
                mLocationClient.setOnceFlag(false);
            }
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
}
