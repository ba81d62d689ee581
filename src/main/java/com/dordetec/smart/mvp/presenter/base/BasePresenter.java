/*
 * Base activity presenter and LifecycleObserver. It keeps the view in a WeakReference and offers
 * permission requests, a settings prompt dialog, a broadcast helper and navigation helpers, all of
 * which get the activity or context from the view. Unlike the fragment version, initPermissions
 * runs once in the constructor after attachView, so a later attachView call keeps the existing
 * permissions array. detachView clears and nulls viewRef; the helpers dereference the field
 * directly, so they expect an attached presenter.
 */
package com.dordetec.smart.mvp.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

import java.lang.ref.WeakReference;
import java.util.List;

public class BasePresenter<T extends IBaseView> implements LifecycleObserver {

    /**
     * 弱引用View
     */
    public WeakReference<T> viewRef;

    /**
     * 权限
     */
    public String[] permissions;

    /**
     * 打开权限弹框
     */
    private CustomDialog phonePermissionDialog;

    public BasePresenter(T view) {
        attachView(view);
        // Runs from the base constructor, so a subclass override executes before that subclass's
        // field initializers.
        initPermissions();
    }

    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * 请求权限
     */
    public void requestPermissions(String[] permissions) {
        // Guards only against a collected view; viewRef itself must still be non-null. The result
        // callbacks are empty, so callers must re-check permission state later.
        if (viewRef.get() == null) return;
        XXPermissions.with(viewRef.get().getSelfActivity()).permission(permissions).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {

            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }
        });
    }

    /**
     * 请求权限
     */
    public void requestPermissionsWithListener(String[] permissions, OnRequestPermissionsListener permissionListener) {
        // hasPermission maps to permissionGranted even when isAll is false, so a partial grant
        // reaches the granted branch.
        if (viewRef.get() == null) return;
        XXPermissions.with(viewRef.get().getSelfActivity()).permission(permissions).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (permissionListener != null) {
                    permissionListener.permissionGranted();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (permissionListener != null) {
                    permissionListener.permissionDenied();
                }
            }
        });
    }


    public void detachView() {
        // Repeated calls are no-ops once viewRef is null.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public void initPermissions() {

    }

    /**
     * 申请电话相关权限弹框
     */
    public void showPhonePermissionDialog(){
        // The dialog is created on the first call and shown again on later calls. Its context is
        // fixed from the first view.
        if (phonePermissionDialog == null) {
            phonePermissionDialog = DialogHelper.showDoubleDialog(viewRef.get().getSelfContext(), WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.authorize_permissions));
            phonePermissionDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phonePermissionDialog.dismiss();
                }
            });
            // The right button closes the dialog and opens the app details settings page; the left
            // button only closes it.
            phonePermissionDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phonePermissionDialog.dismiss();
                    SystemUtils.gotoAppDetailIntent();
                }
            });
        }
        phonePermissionDialog.show();
    }

    /**
     * 发送广播
     */
    public final void readyBroadcast(Bundle bundle, String action) {
        // Builds an intent with no component, so delivery depends on matching the action. Extras
        // and action are added only when present; readyBroadcast(null, "") sends an intent with
        // neither.
        if (viewRef.get() == null) return;
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        viewRef.get().getSelfActivity().sendBroadcast(intent);
    }

    /**
     * 从一个页面跳转到另外一个页面
     */
    public final void readyGo(Class<?> goal) {
        // Each navigation helper returns silently when the view has been collected.
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 带返回值切换页面
     *
     * @param goal       目标activity
     * @param requestNum 请求码
     */
    public final void readyGoForResult(Class<?> goal, int requestNum) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        // requestNum is returned to the activity's onActivityResult.
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestNum);
    }

    /**
     * 页面间跳转，带数据
     */
    public final void readyGo(Class<?> goal, Bundle bundle) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        // A null bundle means the intent is started without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 带返回值的页面跳转，带数据
     */
    public final void readyGoForResult(Class<?> goal, int requestNum, Bundle bundle) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestNum);
    }


}
