/*
 * Lists the outdoor sport types supplied by EnterGpsSportPresenter and starts a sport session for
 * the one tapped. The view binding is inflated in createLayoutView, and the title bar lookup
 * depends on it. initViews then sets the title and record icon, builds the adapter and fills it
 * from initSportData. A tap opens GoSportActivity only once the presenter's permission check
 * passes, while the right title button opens GpsSportRecordActivity.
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
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.gpsmapsport.gpsutils.GaoDeUtils;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.databinding.ActivityGpsSportBinding;
import com.dordetec.smart.mvp.presenter.EnterGpsSportPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.SportTypeAdapter;
import com.dordetec.smart.mvp.view.interfaces.IEnterGpsSportView;
import com.dordetec.smart.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 户外运动
 */
public class EnterGpsSportActivity extends MultipleActivity implements IEnterGpsSportView {

    //默认的运动类型
    public static final int DEFAULT_INDEX = 0;
    private ActivityGpsSportBinding gpsSportBinding;
    private SportTypeAdapter sportTypeAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new EnterGpsSportPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding created in createLayoutView, so that method has to have run first or
        // this dereferences null.
        return gpsSportBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        gpsSportBinding = ActivityGpsSportBinding.inflate(getLayoutInflater());
        return gpsSportBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.gps_exercise));
        setRightTextAndIcon("", R.mipmap.icon_record,0);
        // The adapter is created here, so this call must come before loadData, which writes into
        // it.
        initRecyclerView();
        loadData(((EnterGpsSportPresenter) presenter).initSportData());
    }

    private void initRecyclerView() {
        sportTypeAdapter=new SportTypeAdapter();
        gpsSportBinding.recyclerView.setAdapter(sportTypeAdapter);
        sportTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When AppUtils.getMapType() is 0, the GaoDe privacy state is updated before
                // permissions are checked; any other map type skips this step.
                if (AppUtils.getMapType()==0)GaoDeUtils.gaoDeUpdatePrivacy(context);
                // If checkPermissions returns false, nothing more happens on this tap.
                if (((EnterGpsSportPresenter) presenter).checkPermissions()){
                    Bundle bundle=new Bundle();
                    // The tapped SportType travels under the key "bean" and is cast to
                    // Serializable, so the item class has to implement it or the cast throws.
                    bundle.putSerializable("bean",(Serializable) sportTypeAdapter.getItem(position));
                    readyGo(GoSportActivity.class,bundle);
                }
            }
        });
    }

    private void loadData(List<SportType>data){
        sportTypeAdapter.setList(data);
    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
        readyGo(GpsSportRecordActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 0;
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
