/*
 * Drives the watch-face library screen: it pages a remote list of dial entries, downloads a chosen
 * one and passes on transfer progress reported by the device. getDialLibList sends the page number
 * held in the inherited pageSign. When the reply arrives, it uses pageSign's refresh flag to
 * replace or append the results, and calls pageSign.rollback when a load-more returns nothing.
 * downloadChoiceFile hands the downloaded File to the view's dialog method. OnDataReceived keeps
 * the device's dial list and forwards each progress update to the view.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.mvp.model.DialLibraryModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseDialLibraryModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IDialLibraryView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.entity.DialFile;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialLibraryPresenter<T extends IDialLibraryView> extends BaseBlueTooth<T> {
    private IBaseDialLibraryModel dialLibraryModel;
    /**
     * Last dial list reported by the device. It is null until that message arrives, and a reply
     * with no "data" entry sets it back to null.
     */
    public List<DialFile> dialList;
    private DialProgressBean dialProgressBean;

    public DialLibraryPresenter(T view) {
        super(view);
        dialLibraryModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(DialLibraryModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

        switch (msg.what) {
            case 1841159457:// 获取表盘列表
                dialList = (ArrayList<DialFile>) msg.getData().getSerializable("data");
                break;
            case -398633094:// 表盘传输进度以及状态
                dialProgressBean = (DialProgressBean) msg.getData().getSerializable("data");
                // A progress message without a bean is stored but not shown.
                if (dialProgressBean != null & viewRef != null) {
                    viewRef.get().showTransferDialog(dialProgressBean);
                }
                break;
            default:
                break;
        }
    }

    public void downloadChoiceFile(DialLibraryBean dialLibraryBean) {
        // Only a successful download reaches the view. Code errors and failures get no response.
        dialLibraryModel.downloadChoiceFile(viewRef.get().getSelfContext(), dialLibraryBean, new OnLoadDataListener<File>() {
            @Override
            public void onSuccess(File data) {
                if (viewRef != null) {
                    viewRef.get().showDownLoadWatchFaceDialog(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<File> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void getDialLibList(boolean isNocache) {
        // Sends pageSign.page as it stands at call time. Whether this is a refresh or a load-more
        // is read from pageSign.refresh when the reply arrives.
        dialLibraryModel.getDialLibList(viewRef.get().getSelfContext(), isNocache, pageSign.page, new OnLoadDataListener<List<DialLibraryBean>>() {
            @Override
            public void onSuccess(List<DialLibraryBean> data) {
                // On refresh the list goes to the view even when it is null or empty, so the view
                // handles the empty case itself.
                if (pageSign.refresh) {
                    viewRef.get().loadDialLibList(data);
                } else {
                    if (data != null && data.size() > 0) {
                        viewRef.get().loadDialLibListMoreData(data);
                    } else {
                        // An empty or null next page calls pageSign.rollback before the view is
                        // told there is no more data.
                        pageSign.rollback();
                        viewRef.get().finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Code errors and transport failures go to separate view callbacks, each guarded
            // against a missing view reference.
            @Override
            public void onCodeError(BaseEntity<List<DialLibraryBean>> entity) {
                // 接口请求失败
                if (viewRef != null)
                    viewRef.get().loadDialMarketCodeError();
            }

            @Override
            public void onFailure() {
                // 接口请求失败
                if (viewRef != null)
                    viewRef.get().loadDialMarketFailure();
            }
        });
    }
}
