/*
 * Gates entry to a GPS sport on location permissions, and supplies the list of sport types.
 * checkPermissions lets versions below Android 10 through, returns true when fine and coarse
 * location are both held, and otherwise starts a request whose denial shows a phone-permission
 * dialog. hasBackgroundLocationPermission follows the same version rule and requests background
 * location only once coarse location is already held.
 */
package com.dordetec.smart.mvp.presenter;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.XXPermissions;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IEnterGpsSportView;
import com.dordetec.smart.utils.AppUtils;

import java.util.List;

public class EnterGpsSportPresenter<T extends IEnterGpsSportView> extends BaseBlueTooth<T> {

    public EnterGpsSportPresenter(T view) {
        super(view);

        // Background location is requested as soon as the presenter is built, if foreground location
        // has already been granted. The returned result is not used here.
        hasBackgroundLocationPermission();
    }

    @Override
    public void initPermissions() {
        // The pair that checkPermissions checks and requests together.
        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * 判断是否有定位权限
     */
    public boolean checkPermissions() {
        // Android 9及以下不校验
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }

        // A false result below means a request was started, not that it was refused. A grant does
        // nothing in the listener, so the caller has to check again before going on.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        }

        requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
            @Override
            public void permissionDenied() {
                showPhonePermissionDialog();
            }

            @Override
            public void permissionGranted() {
            }
        });
        return false;
    }

    /**
     * 判断后台定位权限
     */
    public boolean hasBackgroundLocationPermission() {
        // Android 9及以下不校验
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }

        // Holding background location is enough on its own, and foreground location is not checked
        // in that case.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return true;
        }

        // Background location can only be requested once foreground location has been granted.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return false;
        }

        // Both outcomes are ignored and false is returned, so true comes only from a grant made
        // earlier.
        requestPermissionsWithListener(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new OnRequestPermissionsListener() {
            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionGranted() {

            }
        });
        return false;
    }

    public List<SportType> initSportData(){
        // Returns the list supplied by AppUtils.getSportTypeAppList, unchanged.
        return AppUtils.getSportTypeAppList();
    }
}
