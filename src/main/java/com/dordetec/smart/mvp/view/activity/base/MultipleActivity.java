/*
 * Adds a chain of back-press handlers on top of BaseTitleActivity: registered callbacks are asked
 * in order, the first that returns true consumes the back press, and otherwise normal back
 * handling runs. It also gives empty defaults for initBeforeView and handleExtras and sets dark
 * status-bar text again on every resume. It offers an RxJava transformer that runs work on an IO
 * thread and delivers results on the main thread.
 */
package com.dordetec.smart.mvp.view.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dordetec.smart.interfaces.OnBackPressedCallback;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.hjq.permissions.OnPermission;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 处理点击物理按键返回机制
 */
public abstract class MultipleActivity<K extends BasePresenter, V extends IBaseView> extends BaseTitleActivity<K, V>{
    /* 保存所有onBackPressed事件链 */
    private List<OnBackPressedCallback> mOnBackPressedCallbacks = null;

    /**
     * 添加返回按钮点击监听
     */
    public void addOnBackPressedCallback(@NonNull OnBackPressedCallback callback) {
        // The list is created on the first registration, so it stays null in activities that never
        // register a callback.
        if (mOnBackPressedCallbacks == null) {
            mOnBackPressedCallbacks = new ArrayList<>();
        }
        // contains uses equals, so a callback already in the list is only logged, not added twice.
        if (!mOnBackPressedCallbacks.contains(callback)) {
            mOnBackPressedCallbacks.add(callback);
        }else{
            /* 避免重复添加相同的监听处理事件 */
            JToLog.i("MultipleActivity","不要重复添加同一个callback对象");
        }
    }

    @Override
    public void onBackPressed() {
        if (mOnBackPressedCallbacks != null) {
            // Callbacks run in the order they were added; a callback must not add or remove
            // callbacks while handling, since changing the list during this loop throws
            // ConcurrentModificationException.
            for (OnBackPressedCallback callback : mOnBackPressedCallbacks) {
                if (callback.handleOnBackPressed()) {
                    /* 回调已处理返回事件, 拦截 */
                    return;
                }
            }
        }
        // Reached when no callbacks are registered or none of them returned true.
        super.onBackPressed();
    }


    /**
     * 移除返回按钮监听
     *
     * @param callback callback
     */
    public void removeOnBackPressedCallback(@NonNull OnBackPressedCallback callback) {
        if (mOnBackPressedCallbacks == null) return;
        // Removing a callback that was never added does nothing.
        mOnBackPressedCallbacks.remove(callback);
    }

    @Override
    public void initBeforeView() {

    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so dark status-bar text is set again after returning from another
        // page.
        initImmersionBars(true);
    }

    /**
     * 注入Rxjava调度器
     */
    public <T> ObservableTransformer<T, T> setThread() {
        // Use with compose: subscription work runs on the IO scheduler and downstream callbacks
        // arrive on the main thread, where views can be updated.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    static class PermissionCallback implements OnPermission {
        @Override
        public void hasPermission(List<String> permissions, boolean all) {
            Objects.requireNonNull(null);
            throw null;
        }

        @Override
        public void noPermission(List<String> permissions, boolean never) {
            Objects.requireNonNull(null);
            throw null;
        }
    }

}
