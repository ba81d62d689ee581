/*
 * Presenter for the home page. It receives Bluetooth messages through the fragment base and passes
 * one weather payload to the view. It asks for location plus Bluetooth scan and connect
 * permissions on every Android version.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import android.os.Message;

import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.fg.IHomeFgView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;

/**
 * @decs: 描述  首页相应处理
 */
public class HomeFgPresenter<T extends IHomeFgView> extends BaseFmBlueTooth<T> {

    /**
     * 天气情况
     */
    private JTo_DATA_TYPE_weatherRT weatherNow;

    public HomeFgPresenter(T view) {
        super(view);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

        switch (msg.what){
            case 2133600760:
                // The bundle's "data" value overwrites weatherNow even when it is null; only a
                // non-null value reaches the view.
                weatherNow= (JTo_DATA_TYPE_weatherRT) msg.getData().getSerializable("data");
                if (weatherNow!=null){
                    if (viewRef!=null){
                        viewRef.get().loadWeatherNow(weatherNow);
                    }
                }
                break;
        }
    }

    @Override
    public void initPermissions() {
        // No SDK check here, unlike the device page. This runs inside the base constructor before
        // this class's field initializers.
        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    }

}
