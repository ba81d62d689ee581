// Stands in for the watch (a device, not rebuilt): its file side, the dial and firmware link the
// phone speaks over AE01 writes and AE02 notifications.
package standin.watch;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The watch end of the link documented in the headers of the vendor-SDK stand-ins (jl_rcsp
 * WatchOpImpl and jl_bt_ota BluetoothOTAManager): frames {@code A5, op, seq, N(2), payload(N)},
 * big-endian; each request gets one answer of op | 0x80, the same seq and a payload that starts
 * with a status byte (0 = done). The watch keeps the files and firmware images it receives.
 */
final class WatchFiles {
    private static final int SYNC = 0xA5;
    private static final int HEADER = 5;
    private static final String DEFAULT_BG = "/null";

    private static final int OK = 0;
    private static final int NO_SUCH_FILE = 1;
    private static final int OUT_OF_ORDER = 2;
    private static final int CHECK_FAILED = 3;
    private static final int UNKNOWN_OP = 0x7F;

    private final WatchData data;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<byte[]> firmware = new ArrayList<>();
    private String currentDial;
    private String background;
    private Incoming file;
    private Incoming ota;
    private byte[] pending = new byte[0];

    WatchFiles(WatchData data) {
        this.data = data;
        for (WatchData.StoredFile f : data.files) {
            files.put("/" + f.name, new byte[f.size]);
        }
        currentDial = data.currentFile;
    }

    /**
     * Joins the pieces the phone wrote into whole frames; bytes before a sync byte are dropped.
     */
    synchronized List<byte[]> feed(byte[] piece) {
        byte[] buf = Arrays.copyOf(pending, pending.length + piece.length);
        System.arraycopy(piece, 0, buf, pending.length, piece.length);
        List<byte[]> frames = new ArrayList<>();
        int pos = 0;
        while (true) {
            while (pos < buf.length && (buf[pos] & 0xFF) != SYNC) {
                pos++;
            }
            if (buf.length - pos < HEADER) {
                break;
            }
            int n = ((buf[pos + 3] & 0xFF) << 8) | (buf[pos + 4] & 0xFF);
            if (buf.length - pos < HEADER + n) {
                break;
            }
            frames.add(Arrays.copyOfRange(buf, pos, pos + HEADER + n));
            pos += HEADER + n;
        }
        pending = Arrays.copyOfRange(buf, pos, buf.length);
        return frames;
    }

    synchronized void reset() {
        pending = new byte[0];
        file = null;
        ota = null;
    }

    /**
     * The answer frame to one request frame.
     */
    synchronized byte[] answer(byte[] frame) {
        int op = frame[1] & 0xFF;
        int seq = frame[2] & 0xFF;
        ByteBuffer in = ByteBuffer.wrap(frame, HEADER, frame.length - HEADER).slice();
        ByteBuffer out = ByteBuffer.allocate(64 + listSize() + frame.length + data.version.length() * 3);
        switch (op) {
            case 0x01: // INFO
                out.put((byte) OK).putShort((short) data.screen.width).putShort((short) data.screen.height);
                break;
            case 0x02: // LIST
                out.put((byte) OK).putShort((short) files.size());
                for (Map.Entry<String, byte[]> e : files.entrySet()) {
                    byte[] name = e.getKey().substring(1).getBytes(StandardCharsets.UTF_8);
                    out.put((byte) 0).putInt(e.getValue().length).put((byte) name.length).put(name);
                }
                break;
            case 0x03: // SELECT
                String dial = fat(text(in));
                if (files.containsKey(dial)) {
                    currentDial = dial;
                    out.put((byte) OK);
                } else {
                    out.put((byte) NO_SUCH_FILE);
                }
                break;
            case 0x04: // SET_BG
                String bg = fat(text(in));
                if (DEFAULT_BG.equalsIgnoreCase(bg)) {
                    background = null;
                    out.put((byte) OK);
                } else if (files.containsKey(bg)) {
                    background = bg;
                    out.put((byte) OK);
                } else {
                    out.put((byte) NO_SUCH_FILE);
                }
                break;
            case 0x05: // FILE_START
                in.get(); // dial or background: both are kept the same way
                file = new Incoming(in.getInt(), in.getInt());
                file.path = fat(text(in));
                out.put((byte) OK);
                break;
            case 0x06: // FILE_DATA
            case 0x12: // OTA_DATA
                out.put((byte) take(op == 0x06 ? file : ota, in));
                break;
            case 0x07: // FILE_END
                Incoming f = file;
                file = null;
                if (f == null) {
                    out.put((byte) NO_SUCH_FILE);
                } else if (!f.complete()) {
                    out.put((byte) CHECK_FAILED);
                } else {
                    files.put(f.path, f.bytes.toByteArray());
                    out.put((byte) OK);
                }
                break;
            case 0x08: // AUTH: the 16 bytes back
                out.put((byte) OK).put(in);
                break;
            case 0x10: // OTA_INFO
                String v = data.version;
                byte[] m = WatchData.hex(data.manufacturerData);
                out.put((byte) OK)
                        .putShort((short) number(v.substring(Math.max(0, v.length() - 4))))
                        .putShort((short) (((m[0] & 0xFF) << 8) | (m[1] & 0xFF)))
                        .putShort((short) data.manufacturerId)
                        .putShort((short) number(v.substring(0, Math.max(0, v.length() - 5))))
                        .put(v.getBytes(StandardCharsets.UTF_8));
                break;
            case 0x11: // OTA_START
                ota = new Incoming(in.getInt(), in.getInt());
                out.put((byte) OK);
                break;
            case 0x13: // OTA_END
                Incoming o = ota;
                ota = null;
                if (o == null) {
                    out.put((byte) NO_SUCH_FILE);
                } else if (!o.complete()) {
                    out.put((byte) CHECK_FAILED);
                } else {
                    firmware.add(o.bytes.toByteArray());
                    out.put((byte) OK);
                }
                break;
            default:
                out.put((byte) UNKNOWN_OP);
                break;
        }
        byte[] payload = Arrays.copyOf(out.array(), out.position());
        byte[] answer = new byte[HEADER + payload.length];
        answer[0] = (byte) SYNC;
        answer[1] = (byte) (op | 0x80);
        answer[2] = (byte) seq;
        answer[3] = (byte) (payload.length >> 8);
        answer[4] = (byte) payload.length;
        System.arraycopy(payload, 0, answer, HEADER, payload.length);
        return answer;
    }

    synchronized Map<String, byte[]> files() {
        Map<String, byte[]> copy = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            copy.put(e.getKey(), e.getValue().clone());
        }
        return copy;
    }

    synchronized List<byte[]> firmware() {
        List<byte[]> copy = new ArrayList<>();
        for (byte[] f : firmware) {
            copy.add(f.clone());
        }
        return copy;
    }

    synchronized String currentDial() {
        return currentDial;
    }

    private int take(Incoming target, ByteBuffer in) {
        if (target == null) {
            return NO_SUCH_FILE;
        }
        if (in.getInt() != target.bytes.size()) {
            return OUT_OF_ORDER;
        }
        byte[] piece = new byte[in.remaining()];
        in.get(piece);
        target.bytes.write(piece, 0, piece.length);
        return OK;
    }

    private int listSize() {
        int n = 0;
        for (String path : files.keySet()) {
            n += 6 + path.getBytes(StandardCharsets.UTF_8).length;
        }
        return n;
    }

    /** Names on the watch's FAT ignore case: the name the watch holds path under, or path if new. */
    private String fat(String path) {
        for (String held : files.keySet()) {
            if (held.equalsIgnoreCase(path)) {
                return held;
            }
        }
        return path;
    }

    private static String text(ByteBuffer in) {
        byte[] b = new byte[in.remaining()];
        in.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    private static int number(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static final class Incoming {
        final int size;
        final int crc;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String path;

        Incoming(int size, int crc) {
            this.size = size;
            this.crc = crc;
        }

        boolean complete() {
            byte[] b = bytes.toByteArray();
            CRC32 c = new CRC32();
            c.update(b);
            return b.length == size && (int) c.getValue() == crc;
        }
    }
}
