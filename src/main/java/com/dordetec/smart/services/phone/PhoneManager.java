/*
 * Process-wide holder for the find-phone controller and the volume observer. getInstance returns
 * the single instance created when Holder is first loaded. init(context) must run before the
 * getters return anything but null. It registers the volume receiver and then creates the
 * FindPhoneControl, and onDestroy only unregisters that receiver.
 */
package com.dordetec.smart.services.phone;

import android.content.Context;

public class PhoneManager {
    private static final String TAG = "BluetoothManager";
    private FindPhoneControl mFindPhoneControl;
    private Context context;
    private VolumeChangeObserver volumeChangeObserver;

    public final static PhoneManager getInstance() {
        return PhoneManager.Holder.getInstance4();
    }

    public static class Holder {
        private static final PhoneManager mInstance = new PhoneManager();

        private Holder() {
        }

        public static PhoneManager getInstance4() {
            return mInstance;
        }
    }

    private void setFindPhoneControl() {
        this.mFindPhoneControl = new FindPhoneControl();
    }

    private void setVolumeChangeObserver(Context context) {
        this.volumeChangeObserver = new VolumeChangeObserver(context);
        this.volumeChangeObserver.registerReceiver();
    }

    public synchronized FindPhoneControl getFindPhoneControl() {
        return mFindPhoneControl;
    }


    public VolumeChangeObserver getVolumeChangeObserver() {
        return this.volumeChangeObserver;
    }

    /**
     * Each call builds and registers a new observer and a new controller, replacing the previous
     * ones.
     */
    public void init(Context context) {
        this.context = context;
        setVolumeChangeObserver(context);
        setFindPhoneControl();
    }

    public void onDestroy() {
        this.volumeChangeObserver.unregisterReceiver();
    }

}
