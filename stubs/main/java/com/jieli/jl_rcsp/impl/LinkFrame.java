// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frames of the dial link (layout in WatchOpImpl's header) and of the OTA link, which is laid out
 * the same (BluetoothOTAManager's header): A5, op, seq, payload length (2 bytes, big-endian), payload.
 */
public final class LinkFrame {
    static final int SYNC = 0xA5;
    public static final int HEADER = 5;

    public final int op;
    public final int seq;
    public final byte[] payload;

    private LinkFrame(int op, int seq, byte[] payload) {
        this.op = op;
        this.seq = seq;
        this.payload = payload;
    }

    public static byte[] encode(int op, int seq, byte[] payload) {
        byte[] frame = new byte[HEADER + payload.length];
        frame[0] = (byte) SYNC;
        frame[1] = (byte) op;
        frame[2] = (byte) seq;
        frame[3] = (byte) (payload.length >> 8);
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, HEADER, payload.length);
        return frame;
    }

    /**
     * Joins the pieces the link delivers into whole frames. Bytes before a sync byte are skipped.
     */
    public static final class Reassembler {
        private byte[] buf = new byte[256];
        private int len;

        public List<LinkFrame> feed(byte[] data) {
            if (len + data.length > buf.length) {
                buf = Arrays.copyOf(buf, Math.max(buf.length * 2, len + data.length));
            }
            System.arraycopy(data, 0, buf, len, data.length);
            len += data.length;
            List<LinkFrame> frames = new ArrayList<>();
            int pos = 0;
            while (true) {
                while (pos < len && (buf[pos] & 0xFF) != SYNC) {
                    pos++;
                }
                if (len - pos < HEADER) {
                    break;
                }
                int n = ((buf[pos + 3] & 0xFF) << 8) | (buf[pos + 4] & 0xFF);
                if (len - pos < HEADER + n) {
                    break;
                }
                frames.add(new LinkFrame(buf[pos + 1] & 0xFF, buf[pos + 2] & 0xFF,
                        Arrays.copyOfRange(buf, pos + HEADER, pos + HEADER + n)));
                pos += HEADER + n;
            }
            System.arraycopy(buf, pos, buf, 0, len - pos);
            len -= pos;
            return frames;
        }

        public void reset() {
            len = 0;
        }
    }
}
