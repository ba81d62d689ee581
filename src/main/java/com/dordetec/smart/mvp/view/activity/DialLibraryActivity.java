/*
 * Shows a two-column grid of watch faces loaded page by page by the presenter, with
 * pull-to-refresh and load-more driving the presenter's action value and fetch. Tapping a face
 * records its position and asks the presenter to download it; a confirmation dialog then sends the
 * file to the watch if Bluetooth is connected. Transfer progress is shown in a loading dialog, and
 * when the type is 0 the tapped face is posted to onlineDialLiveData and the screen closes. The
 * refresh layout's spinners are stopped in every load callback, including the error ones.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityDailLibraryBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.DialLibraryPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.DialLibraryAdapter;
import com.dordetec.smart.mvp.view.interfaces.IDialLibraryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;

import java.io.File;
import java.util.List;

/**
 * Description:表盘库界面
 */
public class DialLibraryActivity extends MultipleActivity
        implements IDialLibraryView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private ActivityDailLibraryBinding dailLibraryBinding;

    private DialLibraryAdapter dialLibraryAdapter;

    /**
     * Read from the DIAL_SHAPE extra and passed to the adapter in initRecyclerView, so
     * handleExtras has to run before that.
     */
    private int dialShape;

    /**
     * Position of the last tapped face; the success branch of showTransferDialog reads it to find
     * which face was set.
     */
    private int position;

    private CustomDialog dialog;

    private AppCompatDialog appCompatDialog;

    private TextView textView;

    private final String TAG = "DialLibraryActivity";

    @Override
    public int getLayoutId() {
        return 0;
    }

    private void initRecyclerView() {
        dialLibraryAdapter = new DialLibraryAdapter();

        dialLibraryAdapter.setDialShape(dialShape);

        // Two columns, matching the divider's span count of 2.
        dailLibraryBinding.recyclerView.addItemDecoration(new GridDividerItemDecoration(context, 2));

        dailLibraryBinding.recyclerView.setAdapter(dialLibraryAdapter);

        dailLibraryBinding.refreshLayout.setOnRefreshListener(this);
        dailLibraryBinding.refreshLayout.setOnLoadMoreListener(this);

        dialLibraryAdapter.setOnItemClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DialLibraryPresenter(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        dialShape = extras.getInt("DIAL_SHAPE");
    }

    @Override
    public View createTitleBarView() {
        return dailLibraryBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        dailLibraryBinding = ActivityDailLibraryBinding.inflate(getLayoutInflater());
        return dailLibraryBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterTitle(WordUtil.getString(R.string.dial_library));

        initRecyclerView();

        ((DialLibraryPresenter) presenter).getDialLibList(true);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        dailLibraryBinding.refreshLayout.finishLoadMoreWithNoMoreData();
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
    public void loadDialLibList(List<DialLibraryBean> list) {
        dailLibraryBinding.refreshLayout.finishRefresh();
        // A null or empty page clears the rows and shows the empty view instead of keeping stale
        // faces.
        if (list == null || list.size() <= 0) {
            dialLibraryAdapter.setList(null);
            dialLibraryAdapter.setEmptyView(com.dordetec.fit.watch.R.layout.layout_emptyview);
            return;
        } else {
            dialLibraryAdapter.setList(list);
        }
    }

    @Override
    public void loadDialLibListMoreData(List<DialLibraryBean> list) {
        // Appends the next page to the rows already shown.
        dialLibraryAdapter.addData(list);
        dailLibraryBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void loadDialMarketCodeError() {
        // Both spinners are stopped because the error may come from either a refresh or a
        // load-more.
        dailLibraryBinding.refreshLayout.finishLoadMore();
        dailLibraryBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadDialMarketFailure() {
        dailLibraryBinding.refreshLayout.finishLoadMore();
        dailLibraryBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void showDownLoadWatchFaceDialog(File file) {
        // One dialog is reused; only its cancel button is wired once.
        if (dialog == null) {

            dialog = DialogHelper.showDoubleDialog(this.context, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.download_this_dial));

            dialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        // The confirm button is rebound on each call so it sends the newest downloaded file;
        // nothing is sent if the watch is not connected.
        dialog.setOnRightBtnListener(view -> {

            dialog.dismiss();
            if (JToBlueTools.isConnectOk()) {
                JToBlueTools.sendDial(file.getPath());
            }
        });
        // Avoids calling show again on a dialog that is already open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showTransferDialog(DialProgressBean bean) {
        // 表盘传输进度dialog
        if (appCompatDialog == null) {
            // The loading dialog is created once with the first progress value and then reshown on
            // later calls.
            this.appCompatDialog = FitLoader.showLoading(activity, true, bean.getProgress() + "%");
            textView = appCompatDialog.findViewById(com.dordetec.fit.watch.R.id.tv_loading);
        } else {
            appCompatDialog.show();
        }
        // Looks the label up again if it was not found when the dialog was created.
        if (textView == null) {
            textView = appCompatDialog.findViewById(com.dordetec.fit.watch.R.id.tv_loading);
        }
        textView.setText(bean.getProgress() + "%");
        // Type 0 means success; a positive type is shown as a failure code, for example ":3"; for
        // a negative type, only the percentage is updated.
        if (bean.getType() == 0) {
            FitLoader.stopLoading(activity);
            ToastUtil.show(R.string.successfully_set_dial);
            // Uses the position saved in onItemClick, so a tap on a different face during a
            // transfer would change which face is reported.
            MyLiveData.getInstance().onlineDialLiveData.setValue((DialLibraryBean) dialLibraryAdapter.getItem(position));
            ActivityManager.getAppManager().finishActivity(DialLibraryActivity.class);
        } else if (bean.getType() > 0) {
            FitLoader.stopLoading(activity);
            ToastUtil.show(WordUtil.getString(R.string.fail_set_dial) + ":" + bean.getType());
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Saved before the download starts so the success handler can find the chosen face later.
        this.position = position;
        ((DialLibraryPresenter) presenter).downloadChoiceFile((DialLibraryBean) dialLibraryAdapter.getItem(position));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((DialLibraryPresenter) presenter).setAction(1);
        ((DialLibraryPresenter) presenter).getDialLibList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((DialLibraryPresenter) presenter).setAction(0);
        ((DialLibraryPresenter) presenter).getDialLibList(false);
    }
}
