/*
 * Base fragment presenter. It holds the fragment view through a WeakReference and offers
 * XXPermissions requests, a settings prompt dialog, and activity navigation helpers that get the
 * host activity from the view. The constructor calls attachView, and attachView calls
 * initPermissions, so subclasses fill the permissions array each time a view is attached.
 * detachView clears and nulls viewRef. Every helper dereferences viewRef without a null check on
 * the field, so helpers expect to be called between attach and detach.
 */
package com.dordetec.smart.mvp.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseFmPresenter<T extends IBaseFragmentView> {

    /**
     * 弱引用Fragment View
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

    public BaseFmPresenter(T view) {
        attachView(view);
    }

    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
        // This is reached from the constructor, so an override runs before the subclass's own
        // field initializers and can rely only on fields of this base class.
        initPermissions();
    }

    /**
     * 请求权限
     */
    public void requestPermissions(String[] permissions) {
        // Returns early when there is no host activity. Both result callbacks are empty, so the
        // caller learns nothing and must check permissions again itself.
        if (viewRef.get().getSelfActivity() == null) return;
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
        // hasPermission triggers permissionGranted whatever isAll is, so a partial grant also
        // reports success. noPermission triggers permissionDenied.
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
        // A second call does nothing because viewRef is already null.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Empty by default; subclasses assign the permissions array here.
     */
    public void initPermissions() {

    }

    /**
     * 申请电话相关权限弹框
     */
    public void showPhonePermissionDialog(){
        // The dialog is created once, with the context of the view at that moment. Later calls
        // only show the same instance.
        if (phonePermissionDialog == null) {
            phonePermissionDialog = DialogHelper.showDoubleDialog(viewRef.get().getSelfContext(), WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.authorize_permissions));
            phonePermissionDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phonePermissionDialog.dismiss();
                }
            });
            // The left button only closes the dialog; the right button closes it and opens the app
            // details settings screen through SystemUtils.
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
     * 从一个页面跳转到另外一个页面
     */
    public final void readyGo(Class<?> goal) {
        // Returns silently when the host activity is null.
        if (viewRef.get().getSelfActivity() == null) return;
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
        if (viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        // The request code comes back to the host activity's onActivityResult, because
        // startActivityForResult is called on the activity.
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestNum);
    }

    /**
     * 页面间跳转，带数据
     */
    public final void readyGo(Class<?> goal, Bundle bundle) {
        if (viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        // Extras are copied only when a bundle is given; a null bundle starts a plain intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 带返回值的页面跳转，带数据
     */
    public final void readyGoForResult(Class<?> goal, int requestNum, Bundle bundle) {
        if (viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestNum);
    }


}
