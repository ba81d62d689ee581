// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.impl;

import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The requests waiting for the watch's answer on a link laid out as LinkFrame says (the dial link of
 * WatchOpImpl and the OTA link of BluetoothOTAManager): each request gets a sequence number and a
 * timeout, and the answer (op | 0x80, the same seq, a status byte first) or a local error code reaches
 * its Answer on the handler's thread. Runs on the handler's thread.
 */
public final class LinkRequests {
    public static final int ANSWER = 0x80;
    public static final int ERR_SEND_FAILED = 0x101;
    public static final int ERR_TIMEOUT = 0x102;
    public static final int ERR_BAD_ANSWER = 0x106;

    public interface Answer {
        void onAnswer(int code, ByteBuffer body);
    }

    public interface Link {
        boolean send(byte[] frame);
    }

    private final Handler handler;
    private final Link link;
    private final Map<Integer, Pending> pending = new HashMap<>();
    private int nextSeq;

    public LinkRequests(Handler handler, Link link) {
        this.handler = handler;
        this.link = link;
    }

    /** Sends one request; the answer (or a local error code with a null body) reaches answer. */
    public void request(int op, byte[] payload, int timeoutMs, Answer answer) {
        int seq = nextSeq;
        nextSeq = (nextSeq + 1) & 0xFF;
        Pending p = new Pending(op, answer);
        p.timeout = () -> {
            if (pending.remove(seq, p)) {
                answer.onAnswer(ERR_TIMEOUT, null);
            }
        };
        pending.put(seq, p);
        handler.postDelayed(p.timeout, timeoutMs);
        if (!link.send(LinkFrame.encode(op, seq, payload))) {
            pending.remove(seq);
            handler.removeCallbacks(p.timeout);
            answer.onAnswer(ERR_SEND_FAILED, null);
        }
    }

    /** Hands an answer frame to the request it answers; other frames are ignored. */
    public void onFrame(LinkFrame frame) {
        Pending p = pending.get(frame.seq);
        if (p == null || frame.op != (p.op | ANSWER)) {
            return;
        }
        pending.remove(frame.seq);
        handler.removeCallbacks(p.timeout);
        if (frame.payload.length == 0) {
            p.answer.onAnswer(ERR_BAD_ANSWER, null);
        } else {
            p.answer.onAnswer(frame.payload[0] & 0xFF,
                    ByteBuffer.wrap(frame.payload, 1, frame.payload.length - 1).slice());
        }
    }

    /** Ends every waiting request with code. */
    public void failAll(int code) {
        List<Pending> waiting = new ArrayList<>(pending.values());
        pending.clear();
        for (Pending p : waiting) {
            handler.removeCallbacks(p.timeout);
            p.answer.onAnswer(code, null);
        }
    }

    /** Forgets every waiting request without answering it. */
    public void clear() {
        pending.clear();
    }

    private static final class Pending {
        final int op;
        final Answer answer;
        Runnable timeout;

        Pending(int op, Answer answer) {
            this.op = op;
            this.answer = answer;
        }
    }
}
