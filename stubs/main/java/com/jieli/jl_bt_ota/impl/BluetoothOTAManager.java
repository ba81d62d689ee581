// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.impl;

import com.jieli.jl_rcsp.impl.LinkFrame;
import com.jieli.jl_rcsp.impl.LinkRequests;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.File;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * Firmware upgrade of the watch over a link the subclass owns: {@link #sendDataToDevice} carries
 * bytes to the watch, and the watch's answers come back through {@link #onReceiveDeviceData}; the
 * link may cut both directions into pieces of any size.
 *
 * <h3>OTA link exchange</h3>
 * The same frames as the dial link (jl_rcsp WatchOpImpl): {@code A5, op, seq, N(2), payload(N)},
 * numbers unsigned and big-endian; the watch answers each request with one frame of op | 0x80 and
 * the same seq, whose payload starts with a status byte (0 = done, other = refused, passed on as
 * the error code):
 * <pre>
 * 10 OTA_INFO   -                         -> status + versionCode(2) + pid(2) + uid(2)
 *                                            + projectCode(2) + versionName (UTF-8, to the end)
 * 11 OTA_START  size(4) + crc32(4)        -> status        the watch makes room for the firmware
 * 12 OTA_DATA   offset(4) + bytes         -> status        next piece, in order; a piece holds at
 *                                                          most (MTU - 9) bytes, so a frame fits
 *                                                          one write of the MTU last reported
 * 13 OTA_END    -                         -> status        the watch checks size and CRC-32
 *                                                          (java.util.zip.CRC32) and installs
 * </pre>
 * Example: {@code A5 10 00 00 00} asks OTA_INFO; a watch with version 102 "JT09A-0102", pid 0x0501,
 * uid 0x0002, project 9 answers {@code A5 90 00 00 13 00 00 66 05 01 00 02 00 09} followed by the
 * ten name bytes. Local error codes: {@link #ERR_SEND_FAILED}, {@link #ERR_TIMEOUT} (no answer in
 * 10 s; 60 s for OTA_END), {@link #ERR_DISCONNECTED}, {@link #ERR_FILE}, {@link #ERR_BUSY},
 * {@link #ERR_BAD_ANSWER}. All callbacks come on the main thread.
 */
public abstract class BluetoothOTAManager {
    public static final int OP_OTA_INFO = 0x10;
    public static final int OP_OTA_START = 0x11;
    public static final int OP_OTA_DATA = 0x12;
    public static final int OP_OTA_END = 0x13;
    public static final int ANSWER = LinkRequests.ANSWER;

    public static final int ERR_SEND_FAILED = LinkRequests.ERR_SEND_FAILED;
    public static final int ERR_TIMEOUT = LinkRequests.ERR_TIMEOUT;
    public static final int ERR_DISCONNECTED = 0x103;
    public static final int ERR_FILE = 0x104;
    public static final int ERR_BUSY = 0x105;
    public static final int ERR_BAD_ANSWER = LinkRequests.ERR_BAD_ANSWER;

    private static final int ANSWER_TIMEOUT_MS = 10000;
    private static final int END_TIMEOUT_MS = 60000;

    /**
     * The context given to the constructor. The app's subclass reads this field by this name.
     */
    protected Context b0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final LinkFrame.Reassembler reassembler = new LinkFrame.Reassembler();
    private final LinkRequests requests =
            new LinkRequests(handler, frame -> sendDataToDevice(getConnectedDevice(), frame));
    private BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
    private int linkMtu;
    private TargetInfoResponse deviceInfo;
    private volatile Upgrade upgrade;

    public BluetoothOTAManager(Context context) {
        this.b0 = context;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
    }

    /**
     * The settings in use (the same object, so changes to it take effect).
     */
    public BluetoothOTAConfigure getBluetoothOption() {
        return configure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Passes the link status to the registered callbacks (posted to the main thread, so a callback
     * registered right after this call still hears it). Status 0 fails a running upgrade.
     */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        handler.post(() -> {
            if (status == 0) {
                reassembler.reset();
                requests.failAll(ERR_DISCONNECTED);
            }
            for (BtEventCallback callback : callbacks) {
                callback.onConnection(device, status);
            }
        });
    }

    /**
     * The link's usable payload size; OTA pieces are cut to fit it.
     */
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            linkMtu = mtu;
        }
    }

    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        byte[] copy = data.clone();
        handler.post(() -> {
            for (LinkFrame frame : reassembler.feed(copy)) {
                onFrame(frame);
            }
        });
    }

    /**
     * Asks the watch for its firmware facts (OTA_INFO); they are kept for getDeviceInfo.
     */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        handler.post(() -> requests.request(OP_OTA_INFO, new byte[0], ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code != 0) {
                callback.onError(error(code));
                return;
            }
            try {
                int versionCode = body.getShort() & 0xFFFF;
                int pid = body.getShort() & 0xFFFF;
                int uid = body.getShort() & 0xFFFF;
                int projectCode = body.getShort() & 0xFFFF;
                byte[] name = new byte[body.remaining()];
                body.get(name);
                deviceInfo = new TargetInfoResponse(versionCode, new String(name, StandardCharsets.UTF_8),
                        projectCode, pid, uid);
            } catch (BufferUnderflowException e) {
                callback.onError(error(ERR_BAD_ANSWER));
                return;
            }
            callback.onSuccess(deviceInfo);
        }));
    }

    /**
     * The last facts the watch gave in OTA_INFO, or null before any.
     */
    public TargetInfoResponse getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isOTA() {
        return upgrade != null;
    }

    /**
     * Sends the firmware file at the configured path to the watch.
     */
    public void startOTA(IUpgradeCallback callback) {
        handler.post(() -> {
            if (upgrade != null) {
                callback.onError(error(ERR_BUSY));
                return;
            }
            String path = configure.getFirmwareFilePath();
            byte[] data = null;
            if (path != null) {
                try {
                    data = Files.readAllBytes(new File(path).toPath());
                } catch (IOException e) {
                    data = null;
                }
            }
            if (data == null) {
                callback.onError(new BaseError(ERR_FILE, 0, "cannot read the firmware file " + path));
                return;
            }
            Upgrade u = new Upgrade(data, callback);
            upgrade = u;
            callback.onStartOTA();
            CRC32 crc = new CRC32();
            crc.update(data);
            ByteBuffer start = ByteBuffer.allocate(8).putInt(data.length).putInt((int) crc.getValue());
            requests.request(OP_OTA_START, start.array(), ANSWER_TIMEOUT_MS, (code, body) -> {
                if (code == 0) {
                    sendPiece(u);
                } else {
                    fail(u, code);
                }
            });
        });
    }

    /**
     * Drops the callbacks and anything waiting; a running upgrade is reported as cancelled.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        requests.clear();
        reassembler.reset();
        callbacks.clear();
        Upgrade u = upgrade;
        upgrade = null;
        if (u != null) {
            u.callback.onCancelOTA();
        }
    }

    private void sendPiece(Upgrade u) {
        if (u.offset == u.data.length) {
            requests.request(OP_OTA_END, new byte[0], END_TIMEOUT_MS, (code, body) -> {
                if (code != 0) {
                    fail(u, code);
                } else if (upgrade == u) {
                    upgrade = null;
                    u.callback.onStopOTA();
                }
            });
            return;
        }
        int mtu = linkMtu > 0 ? linkMtu : configure.getMtu();
        int n = Math.min(Math.max(mtu - LinkFrame.HEADER - 4, 1), u.data.length - u.offset);
        ByteBuffer piece = ByteBuffer.allocate(4 + n).putInt(u.offset).put(u.data, u.offset, n);
        requests.request(OP_OTA_DATA, piece.array(), ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code != 0) {
                fail(u, code);
                return;
            }
            u.offset += n;
            u.callback.onProgress(1, u.offset * 100f / u.data.length);
            sendPiece(u);
        });
    }

    private void fail(Upgrade u, int code) {
        if (upgrade == u) {
            upgrade = null;
            u.callback.onError(error(code));
        }
    }

    private void onFrame(LinkFrame frame) {
        requests.onFrame(frame);
    }

    private static BaseError error(int code) {
        String message;
        switch (code) {
            case ERR_SEND_FAILED:
                message = "the link did not take the data";
                break;
            case ERR_TIMEOUT:
                message = "the watch did not answer";
                break;
            case ERR_DISCONNECTED:
                message = "the watch disconnected";
                break;
            case ERR_BUSY:
                message = "an upgrade is already running";
                break;
            case ERR_BAD_ANSWER:
                message = "the watch's answer was malformed";
                break;
            default:
                message = "the watch refused: status " + code;
                break;
        }
        return new BaseError(code, 0, message);
    }


    private static final class Upgrade {
        final byte[] data;
        final IUpgradeCallback callback;
        int offset;

        Upgrade(byte[] data, IUpgradeCallback callback) {
            this.data = data;
            this.callback = callback;
        }
    }
}
