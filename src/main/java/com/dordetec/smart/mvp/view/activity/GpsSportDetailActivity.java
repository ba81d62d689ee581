/*
 * Shows one stored mixed-sport record that arrives in the launching Bundle. initData fills the
 * summary text views first. If the record's data source is 1, the map layout is shown, the
 * presenter is asked to load app-side sport data, and initMap waits for the map's loaded callback
 * before asking the presenter for GPS points. Those points come back through loadGpsPoints.
 * Presenter callbacks such as loadAgvAltitude and setStepInfo write into views initData already
 * filled, so their text replaces the earlier values.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.StringUtils;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.gpsmapsport.proxy.IMapWrapper;
import com.dordetec.gpsmapsport.proxy.MapDrawHelper;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.databinding.ActivityGpsSportDetailBinding;
import com.dordetec.smart.mvp.presenter.GpsSportDetailPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.fragment.JToMapFragment;
import com.dordetec.smart.mvp.view.interfaces.IGpsSportDetailView;
import com.dordetec.smart.room.table.DevMixSportTB;

import java.util.List;

public class GpsSportDetailActivity extends MultipleActivity implements IGpsSportDetailView {
    /**
     * Record being shown, read from the "bean" extra. initViews, initData and the map callback all
     * dereference it directly, so that extra has to be present.
     */
    private DevMixSportTB devMixSportTB;
    private String title;
    private ActivityGpsSportDetailBinding gpsSportDetailBinding;
    //地图
    private IMapWrapper mMapWrapper;
    private JToMapFragment jToMapFragment;
    private MapDrawHelper mMapDrawHelper;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new GpsSportDetailPresenter(this);
    }

    @Override
    public void initBeforeView() {
        // Sets up the GPS map library with the map type held by the application object, ahead of
        // initMap reading the wrapper from the map fragment.
        GPSMapInitUtils.init(JToApplication.getInstance().getMapType(), JToApplication.getInstance());
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        // These keys match the ones GpsSportRecordActivity.onItemClick puts into the Bundle:
        // "bean" holds the serialized record and "TITLE" holds the sport type name.
        devMixSportTB = (DevMixSportTB) extras.getSerializable("bean");
        title = extras.getString("TITLE");
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding, so createLayoutView must already have inflated it.
        return gpsSportDetailBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        gpsSportDetailBinding = ActivityGpsSportDetailBinding.inflate(getLayoutInflater());
        return gpsSportDetailBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(title);
        initData();
        // Only data source 1 gets the map and the app-side load. Any other value hides the map
        // layout, and no GPS points are ever requested.
        if (devMixSportTB.getDataSources() == 1) {
            gpsSportDetailBinding.mapLayout.setVisibility(View.VISIBLE);
            (((GpsSportDetailPresenter) presenter)).loadAppSport(devMixSportTB);
            initMap();
        } else {
            gpsSportDetailBinding.mapLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        gpsSportDetailBinding.tvDateTime.setText(DateUtils.areaDateTimeFormat(devMixSportTB.getStartTime()));
        gpsSportDetailBinding.tvDistance.setText(new SpannableStringHelper.Builder()
                .content(UnitUtil.getDistance(devMixSportTB.getDistance()) + "")
                .unit(UnitUtil.getDistanceUnit())
                .unitRelateSize(0.5f)
                .unitColor(R.color.black)
                .create());
        gpsSportDetailBinding.tvDuration.setText(DateUtils.getSleepFromTime(devMixSportTB.getDuration()));
        // Speeds at or below 0.001 skip the pace formatter and show a fixed zero pace. Otherwise
        // the speed is multiplied by 3.6 before formatting, so a stored 2.5 is passed on as 9.0.
        if (devMixSportTB.getSpeed() > 0.001) {
            gpsSportDetailBinding.tvPacing.setText(UnitUtil.km_h2Avgpace((float) (3.6 * devMixSportTB.getSpeed())));
        } else {
            gpsSportDetailBinding.tvPacing.setText("00'00''");
        }
        gpsSportDetailBinding.tvCalorie.setText(new SpannableStringHelper.Builder()
                .content(StringUtils.tranK2(devMixSportTB.getCalorie()))
                .unit(getResources().getString(com.dordetec.commonlib.R.string.kcal))
                .unitRelateSize(1f)
                .unitColor(R.color.black)
                .create());
        gpsSportDetailBinding.tvSteps.setText(devMixSportTB.getSteps() + "");
        gpsSportDetailBinding.tvMinHeart.setText(devMixSportTB.getMinHeart() + "");
        gpsSportDetailBinding.tvAvgHeart.setText(devMixSportTB.getAvgHeart() + "");
        gpsSportDetailBinding.tvMaxHeart.setText(devMixSportTB.getMaxHeart() + "");
        // For data source 0, the cadence field and the spare "different" slot show average and
        // maximum cadence. For other sources that slot is left for loadAgvAltitude.
        if (devMixSportTB.getDataSources() == 0) {
            gpsSportDetailBinding.tvCadence.setText(devMixSportTB.getAvgCadence() + "");
            gpsSportDetailBinding.tvDifferentInfo.setText(WordUtil.getString(com.dordetec.commonlib.R.string.max_cadence));
            gpsSportDetailBinding.tvDifferent.setText(devMixSportTB.getMaxCadence() + "");
        }
    }

    private void initMap() {
        jToMapFragment = (JToMapFragment) getSupportFragmentManager().findFragmentById(com.dordetec.smart.R.id.map_fragment);
        mMapWrapper = jToMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);
        mMapWrapper.setAllGesturesEnabled(false);//禁用地图手势事件
        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {
                // GPS points are requested only once the map reports it has loaded, so the zoom
                // and draw in loadGpsPoints act on a ready map.
                if (mMapWrapper != null) {
                    ((GpsSportDetailPresenter) presenter).loadMixSportGpsPoints(devMixSportTB);
                }
            }
        });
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
    public void loadAgvAltitude(int altitude) {
        // Replaces the spare slot's label and value, which initData may have set to maximum
        // cadence.
        gpsSportDetailBinding.tvDifferentInfo.setText(WordUtil.getString(com.dordetec.commonlib.R.string.avg_altitude));
        gpsSportDetailBinding.tvDifferent.setText(altitude + "");
    }

    @Override
    public void loadGpsPoints(List<PointData> pointsData) {
        // First fits the camera to the points, then draws the route through the helper built on
        // the same wrapper, passing 2 to draw as it stands.
        mMapWrapper.zoom(pointsData, true);
        mMapDrawHelper.draw(pointsData, 2);
    }

    @Override
    public void setStepInfo(float stepInfo) {
        gpsSportDetailBinding.tvCadence.setText(stepInfo + "");
    }
}
