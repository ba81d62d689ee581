package com.ixmelia.jtofitsdk.entity;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The watch to connect to, as sent from the app to the BLE service in the message bundle under
 * "data". It is Parcelable only, so createMessage picks the Parcelable overload. The
 * BluetoothDevice may be null when only the MAC is known.
 */
public class JToDevice implements Parcelable {

    private BluetoothDevice bluetoothDevice;
    private String address;
    private String name;

    public JToDevice(BluetoothDevice bluetoothDevice, String address, String name) {
        this.bluetoothDevice = bluetoothDevice;
        this.address = address;
        this.name = name;
    }

    protected JToDevice(Parcel in) {
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        address = in.readString();
        name = in.readString();
    }

    public static final Creator<JToDevice> CREATOR = new Creator<JToDevice>() {
        @Override
        public JToDevice createFromParcel(Parcel in) {
            return new JToDevice(in);
        }

        @Override
        public JToDevice[] newArray(int size) {
            return new JToDevice[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeString(address);
        dest.writeString(name);
    }
}
