package com.ixmelia.jtofitsdk.bluetooth.sysble;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Calls BluetoothDevice methods that the public API does not expose.
 */
public class ClsUtils {

    /**
     * Unpairs the device through its hidden removeBond() method. Returns what that method returns
     * (true when unpairing started); throws if the method is missing or refused.
     */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue != null && returnValue;
    }
}
