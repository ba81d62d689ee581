/*
 * Builds an immutable pid and name pair from a SparseArray of manufacturer data. The array's only
 * key becomes pid. The first two bytes of its value, turned into an int by ByteUtil.byte2ToInt,
 * become an upper-case hex name padded to at least four digits. Both parse overloads share this
 * logic and return null when the array does not hold exactly one entry or that entry is shorter
 * than two bytes. The overload that takes service UUIDs also logs the first UUID and requires
 * exactly one UUID.
 */
package com.ixmelia.jtofitsdk.entity;

import android.os.ParcelUuid;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: JToManufacturerInfo 广播数据中厂商信息
 */
public class JToManufacturerInfo implements Serializable {
    private final String TAG = JToManufacturerInfo.class.getSimpleName();

    public final int pid;
    public final String name;

    public JToManufacturerInfo(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    @Nullable
    public static JToManufacturerInfo parse(@Nullable List<ParcelUuid> serviceUuids, SparseArray<byte[]> data) {
        if (serviceUuids != null && !serviceUuids.isEmpty()) {
            JToLog.i("UUID", "未过滤UUID:" + serviceUuids.get(0).toString());
        }
        // The check comes after the log line, so a record with two or more UUIDs is still logged
        // before it is rejected.
        if (serviceUuids == null || serviceUuids.size() != 1) {
            return null;
        }

        if (data.size() == 1) {
            int nameIndex = data.keyAt(0);
            byte[] nameData = data.get(nameIndex);
            if (nameData.length >= 2) {
                byte[] pidByte = new byte[2];
                System.arraycopy(nameData, 0, pidByte, 0, 2);
                String pidString = Integer.toHexString(ByteUtil.byte2ToInt(pidByte));
                // Pads with zeros on the left. For example, if byte2ToInt returns 26, toHexString
                // gives "1a", which becomes "001a" and then "001A". Strings of four or more digits
                // are left as they are.
                if (pidString.length() < 4) {
                    StringBuilder stringBuffer = new StringBuilder(pidString);
                    for (int i = pidString.length(); i < 4; i++) {
                        stringBuffer.insert(0, "0");
                        pidString = stringBuffer.toString();
                    }
                }
                JToLog.i("JToManufacturerInfo", "pid=" + nameIndex + " name=" + pidString);
                return new JToManufacturerInfo(nameIndex, pidString.toUpperCase());
            }
        }
        return null;
    }

    /**
     * Same steps as the overload above, minus the UUID checks. data must not be null, because
     * size() is called on it directly.
     */
    public static JToManufacturerInfo parse(SparseArray<byte[]> data) {
        if (data.size() == 1) {
            int nameIndex = data.keyAt(0);
            byte[] nameData = data.get(nameIndex);
            if (nameData.length >= 2) {
                byte[] pidByte = new byte[2];
                System.arraycopy(nameData, 0, pidByte, 0, 2);
                String pidString = Integer.toHexString(ByteUtil.byte2ToInt(pidByte));
                if (pidString.length() < 4) {
                    StringBuilder stringBuffer = new StringBuilder(pidString);
                    for (int i = pidString.length(); i < 4; i++) {
                        stringBuffer.insert(0, "0");
                        pidString = stringBuffer.toString();
                    }
                }
                JToLog.i("JToManufacturerInfo", "pid=" + nameIndex + " name=" + pidString);
                return new JToManufacturerInfo(nameIndex, pidString.toUpperCase());
            }
        }
        return null;
    }
}
