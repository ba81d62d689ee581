// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_lansanix.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.DeviceStatusManager;

import java.io.File;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * Dial operations on the watch: the dial list, dial switching, the custom background and sending
 * dial files. The subclass owns the link: {@link #sendDataToDevice} carries bytes to the watch
 * and the watch's answers come back through {@link #notifyReceiveDeviceData}; the link may cut
 * both directions into pieces of any size. In this app the subclass writes the frames unframed to
 * characteristic AE01 (dial channel 1, in pieces of the stored BLE MTU) and the watch answers with
 * AE02 notifications.
 *
 * <h3>Dial link exchange</h3>
 * Every message is one frame; all numbers are unsigned and big-endian:
 * <pre>
 * byte 0      A5          sync
 * byte 1      op          request op; the answer carries op | 0x80
 * byte 2      seq         chosen by the phone, 0..255 in turn; the answer repeats it
 * bytes 3-4   N           payload length
 * bytes 5..   payload     N bytes
 * </pre>
 * Only the phone asks; the watch answers each request with exactly one frame whose payload starts
 * with a status byte, 0 = done, any other value = refused (that value reaches the app as the
 * error code). Requests and answers ("+" joins fields; path = "/" + base name, UTF-8, no length
 * byte, it runs to the end of the payload):
 * <pre>
 * 01 INFO        -                                   -> status + width(2) + height(2)   display size
 * 02 LIST        -                                   -> status + count(2) + count * entry
 *                entry = kind(1: 0 file, 1 folder) + size(4) + name length(1) + name (UTF-8, no "/")
 * 03 SELECT      path                                -> status        show that dial
 * 04 SET_BG      path ("/null" = default background) -> status        show that custom background
 * 05 FILE_START  kind(1: 0 dial, 1 background) + size(4) + crc32(4) + path
 *                                                    -> status        the watch makes room
 * 06 FILE_DATA   offset(4) + up to 1024 file bytes   -> status        next piece, in order
 * 07 FILE_END    -                                   -> status        watch checks size and CRC-32
 *                                                                     (java.util.zip.CRC32) and
 *                                                                     keeps the file under path
 * 08 AUTH        16 random bytes                     -> status + the same 16 bytes   (RcspAuth)
 * </pre>
 * Example: the phone's first LIST after connect, seq 1: {@code A5 02 01 00 00}; a watch holding
 * "WATCH" (1000 bytes) answers {@code A5 82 01 00 0E 00 00 01 00 00 00 03 E8 05 57 41 54 43 48}.
 * A file goes START, then DATA pieces one at a time (each sent after the previous answer), then
 * END. After each connect the phone asks INFO; its answer gives onWatchSystemInit(0).
 * <p>
 * Local error codes, used when there is no answer to pass on: {@link #ERR_SEND_FAILED},
 * {@link #ERR_TIMEOUT} (no answer within 10 s), {@link #ERR_DISCONNECTED}, {@link #ERR_FILE},
 * {@link #ERR_BUSY}, {@link #ERR_BAD_ANSWER}. All callbacks come on the main thread.
 */
public abstract class WatchOpImpl {
    public static final int OP_INFO = 0x01;
    public static final int OP_LIST = 0x02;
    public static final int OP_SELECT = 0x03;
    public static final int OP_SET_BG = 0x04;
    public static final int OP_FILE_START = 0x05;
    public static final int OP_FILE_DATA = 0x06;
    public static final int OP_FILE_END = 0x07;
    public static final int OP_AUTH = 0x08;
    public static final int ANSWER = LinkRequests.ANSWER;

    public static final int ERR_SEND_FAILED = LinkRequests.ERR_SEND_FAILED;
    public static final int ERR_TIMEOUT = LinkRequests.ERR_TIMEOUT;
    public static final int ERR_DISCONNECTED = 0x103;
    public static final int ERR_FILE = 0x104;
    public static final int ERR_BUSY = 0x105;
    public static final int ERR_BAD_ANSWER = LinkRequests.ERR_BAD_ANSWER;

    static final int ANSWER_TIMEOUT_MS = 10000;
    private static final int DATA_PIECE = 1024;
    private static final String DEFAULT_BG = "/null";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> watchCallbacks = new CopyOnWriteArrayList<>();
    private final LinkFrame.Reassembler reassembler = new LinkFrame.Reassembler();
    private final LinkRequests requests =
            new LinkRequests(handler, frame -> sendDataToDevice(getConnectedDevice(), frame));
    private ArrayList<FatFile> listed = new ArrayList<>();
    private Transfer transfer;

    /**
     * The app has one kind of watch; the type is not needed by this exchange.
     */
    public WatchOpImpl(int watchType) {
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        watchCallbacks.add(callback);
    }

    /**
     * Status 1 (connected) asks the watch INFO and then reports onWatchSystemInit; status 0
     * (disconnected) fails whatever is waiting for an answer. Other statuses change nothing.
     */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        handler.post(() -> {
            if (status == 1) {
                requests.request(OP_INFO, new byte[0], ANSWER_TIMEOUT_MS, (code, body) -> {
                    if (code == 0) {
                        try {
                            DeviceStatusManager.getInstance().updateExtFlashMsg(device,
                                    new ExternalFlashMsgResponse(body.getShort() & 0xFFFF, body.getShort() & 0xFFFF));
                        } catch (BufferUnderflowException e) {
                            code = ERR_BAD_ANSWER;
                        }
                    }
                    for (OnWatchCallback callback : watchCallbacks) {
                        callback.onWatchSystemInit(code);
                    }
                });
            } else if (status == 0) {
                reassembler.reset();
                DeviceStatusManager.getInstance().clear(device);
                requests.failAll(ERR_DISCONNECTED);
            }
        });
    }

    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        byte[] copy = data.clone();
        handler.post(() -> {
            for (LinkFrame frame : reassembler.feed(copy)) {
                onFrame(device, frame);
            }
        });
    }

    /**
     * The files the watch holds, in the order the watch lists them.
     */
    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        handler.post(() -> requests.request(OP_LIST, new byte[0], ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code != 0) {
                callback.onFailed(error(code));
                return;
            }
            ArrayList<FatFile> files = new ArrayList<>();
            try {
                int count = body.getShort() & 0xFFFF;
                for (int i = 0; i < count; i++) {
                    boolean dir = body.get() == 1;
                    long size = body.getInt() & 0xFFFFFFFFL;
                    byte[] name = new byte[body.get() & 0xFF];
                    body.get(name);
                    String fileName = new String(name, StandardCharsets.UTF_8);
                    files.add(new FatFile(fileName, "/" + fileName, size, dir, (short) i));
                }
            } catch (BufferUnderflowException e) {
                callback.onFailed(error(ERR_BAD_ANSWER));
                return;
            }
            listed = files;
            callback.onSuccess(new ArrayList<>(files));
        }));
    }

    /**
     * Shows the dial at path (a watch path such as "/WATCH"); success gives that file.
     */
    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        handler.post(() -> requests.request(OP_SELECT, path.getBytes(StandardCharsets.UTF_8), ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code == 0) {
                callback.onSuccess(fileAt(path));
            } else {
                callback.onFailed(error(code));
            }
        }));
    }

    /**
     * Shows the custom background at path; "/null" goes back to the default background, and its
     * success gives null as there is no file.
     */
    public void enableCustomWatchBg(String path, OnWatchOpCallback<FatFile> callback) {
        handler.post(() -> requests.request(OP_SET_BG, path.getBytes(StandardCharsets.UTF_8), ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code != 0) {
                callback.onFailed(error(code));
            } else if (DEFAULT_BG.equalsIgnoreCase(path)) {
                callback.onSuccess(null);
            } else {
                callback.onSuccess(fileAt(path));
            }
        }));
    }

    /**
     * Sends the local file to the watch, which keeps it as FatUtil.getFatFilePath(filePath). One
     * file at a time; a second call while one is under way stops at once with ERR_BUSY.
     */
    public void createWatchFile(String filePath, boolean isBackground, OnFatFileProgressListener listener) {
        handler.post(() -> {
            if (transfer != null) {
                listener.onStop(ERR_BUSY);
                return;
            }
            byte[] data;
            try {
                data = Files.readAllBytes(new File(filePath).toPath());
            } catch (IOException e) {
                listener.onStop(ERR_FILE);
                return;
            }
            Transfer t = new Transfer(data, listener);
            transfer = t;
            listener.onStart(filePath);
            CRC32 crc = new CRC32();
            crc.update(data);
            byte[] path = FatUtil.getFatFilePath(filePath).getBytes(StandardCharsets.UTF_8);
            ByteBuffer start = ByteBuffer.allocate(9 + path.length);
            start.put((byte) (isBackground ? 1 : 0)).putInt(data.length).putInt((int) crc.getValue()).put(path);
            requests.request(OP_FILE_START, start.array(), ANSWER_TIMEOUT_MS, (code, body) -> {
                if (code == 0) {
                    sendPiece(t);
                } else {
                    finish(t, code);
                }
            });
        });
    }

    private void sendPiece(Transfer t) {
        if (t.offset == t.data.length) {
            requests.request(OP_FILE_END, new byte[0], ANSWER_TIMEOUT_MS, (code, body) -> finish(t, code));
            return;
        }
        int n = Math.min(DATA_PIECE, t.data.length - t.offset);
        ByteBuffer piece = ByteBuffer.allocate(4 + n);
        piece.putInt(t.offset).put(t.data, t.offset, n);
        requests.request(OP_FILE_DATA, piece.array(), ANSWER_TIMEOUT_MS, (code, body) -> {
            if (code != 0) {
                finish(t, code);
                return;
            }
            t.offset += n;
            t.listener.onProgress(t.offset * 100f / t.data.length);
            sendPiece(t);
        });
    }

    private void finish(Transfer t, int code) {
        if (transfer == t) {
            transfer = null;
        }
        t.listener.onStop(code);
    }

    private FatFile fileAt(String path) {
        for (FatFile f : listed) {
            if (f.getPath().equals(path)) {
                return f;
            }
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return new FatFile(name, path, 0, false, (short) -1);
    }

    private void onFrame(BluetoothDevice device, LinkFrame frame) {
        if (frame.op == (OP_AUTH | ANSWER)) {
            RcspAuth.onAnswer(device, frame.seq, frame.payload);
            return;
        }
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
            case ERR_BAD_ANSWER:
                message = "the watch's answer was malformed";
                break;
            default:
                message = "the watch refused: status " + code;
                break;
        }
        return new BaseError(code, message);
    }


    private static final class Transfer {
        final byte[] data;
        final OnFatFileProgressListener listener;
        int offset;

        Transfer(byte[] data, OnFatFileProgressListener listener) {
            this.data = data;
            this.listener = listener;
        }
    }
}
