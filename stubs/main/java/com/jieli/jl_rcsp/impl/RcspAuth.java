// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Checks that the watch on the link speaks the dial link: the AUTH exchange of WatchOpImpl's
 * header. The phone sends 16 random bytes (op 08) through {@link IRcspAuthOp}; the watch must
 * answer status 0 and the same 16 bytes. The answer comes back through the subclass of
 * WatchOpImpl that receives the link's data, which hands AUTH answers here. This is a liveness
 * check on the link, not a secret handshake. Callbacks come on the main thread.
 */
public class RcspAuth {
    public static final int ERR_SEND_FAILED = WatchOpImpl.ERR_SEND_FAILED;
    public static final int ERR_TIMEOUT = WatchOpImpl.ERR_TIMEOUT;
    public static final int ERR_BAD_ANSWER = WatchOpImpl.ERR_BAD_ANSWER;

    /** Auth exchanges waiting for an answer, by device address. */
    private static final Map<String, AuthTask> RUNNING = new ConcurrentHashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int nextSeq;

    private final IRcspAuthOp op;
    private final OnRcspAuthListener listener;

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        HANDLER.post(() -> listener.onInitResult(true));
    }

    /**
     * Sends the challenge; false when the link did not take it.
     */
    public boolean startAuth(BluetoothDevice device) {
        byte[] challenge = new byte[16];
        RANDOM.nextBytes(challenge);
        int seq;
        synchronized (RcspAuth.class) {
            seq = nextSeq;
            nextSeq = (nextSeq + 1) & 0xFF;
        }
        AuthTask task = new AuthTask(this, device, seq, challenge);
        RUNNING.put(device.getAddress(), task);
        HANDLER.postDelayed(task.timeout, WatchOpImpl.ANSWER_TIMEOUT_MS);
        if (!op.sendAuthDataToDevice(device, LinkFrame.encode(WatchOpImpl.OP_AUTH, seq, challenge))) {
            end(task);
            return false;
        }
        return true;
    }

    /**
     * Forgets a running exchange for the device; its answer, if it still comes, is ignored.
     */
    public void stopAuth(BluetoothDevice device) {
        AuthTask task = RUNNING.get(device.getAddress());
        if (task != null && task.auth == this) {
            end(task);
        }
    }

    /**
     * An AUTH answer from the watch; runs on the main thread.
     */
    static void onAnswer(BluetoothDevice device, int seq, byte[] payload) {
        AuthTask task = device == null ? null : RUNNING.get(device.getAddress());
        if (task == null || task.seq != seq) {
            return;
        }
        end(task);
        OnRcspAuthListener listener = task.auth.listener;
        if (payload.length == 0) {
            listener.onAuthFailed(device, ERR_BAD_ANSWER, "empty answer");
        } else if (payload[0] != 0) {
            listener.onAuthFailed(device, payload[0] & 0xFF, "the watch refused: status " + (payload[0] & 0xFF));
        } else if (!Arrays.equals(Arrays.copyOfRange(payload, 1, payload.length), task.challenge)) {
            listener.onAuthFailed(device, ERR_BAD_ANSWER, "the watch answered other bytes");
        } else {
            listener.onAuthSuccess(device);
        }
    }

    private static void end(AuthTask task) {
        RUNNING.remove(task.device.getAddress(), task);
        HANDLER.removeCallbacks(task.timeout);
    }

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public interface OnRcspAuthListener {
        void onInitResult(boolean isSuccess);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int errCode, String errMsg);
    }

    /**
     * One challenge sent to one device.
     */
    public static final class AuthTask {
        final RcspAuth auth;
        final BluetoothDevice device;
        final int seq;
        final byte[] challenge;
        final Runnable timeout;

        AuthTask(RcspAuth auth, BluetoothDevice device, int seq, byte[] challenge) {
            this.auth = auth;
            this.device = device;
            this.seq = seq;
            this.challenge = challenge;
            this.timeout = () -> {
                if (RUNNING.remove(device.getAddress(), this)) {
                    auth.listener.onAuthFailed(device, ERR_TIMEOUT, "the watch did not answer");
                }
            };
        }
    }
}
