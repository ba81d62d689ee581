/*
 * Lists Bluetooth devices, showing each JToBleDevice's name and the address of its BluetoothDevice
 * after a "Mac:" label.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;

public class DeviceAdapter extends CommonAdapter  {
    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        JToBleDevice deviceBean = (JToBleDevice) item;
        helper.setText(R.id.name, deviceBean.getName());
        // getBluetoothDevice must not return null here, or binding throws NullPointerException.
        helper.setText(R.id.tv_devMac, " Mac:" +deviceBean.getBluetoothDevice().getAddress());

    }
}
