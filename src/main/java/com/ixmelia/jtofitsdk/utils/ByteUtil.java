package com.ixmelia.jtofitsdk.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for the watch protocol. Multi-byte numbers are big-endian: byte 0 is the high byte,
 * so {0x10, 0xE1} is 4321.
 */
public class ByteUtil {

    /**
     * Two bytes, high byte first, read unsigned (0 to 65535).
     */
    public static int byte2ToInt(byte[] b) {
        return ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
    }

    /**
     * Four bytes, high byte first. The result is a signed int, so 0xFFFFFFFF gives -1.
     */
    public static int byte4ToInt(byte[] b) {
        return byteToInt(b[0], b[1], b[2], b[3]);
    }

    public static int byteToInt(byte b0, byte b1, byte b2, byte b3) {
        return ((b0 & 0xFF) << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    /**
     * One byte read unsigned (0 to 255).
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Up to four bytes, high byte first, each read unsigned. A single byte gives 0 to 255.
     */
    public static int byteToInt(byte[] b) {
        int value = 0;
        for (byte item : b) {
            value = (value << 8) | (item & 0xFF);
        }
        return value;
    }

    /**
     * The low 16 bits, high byte first.
     */
    public static byte[] int2byte2(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * All 32 bits, high byte first.
     */
    public static byte[] intToByte4(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * Two upper-case hex digits, e.g. 0x0A gives "0A".
     */
    public static String byte2hex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /**
     * Upper-case hex with a space between bytes, e.g. "0B 20 00". Null gives "".
     */
    public static String byte2hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(byte2hex(bytes[i]));
        }
        return builder.toString();
    }

    /**
     * CRC-16/CCITT (polynomial 0x1021, no reflection) over the first size bytes, starting from
     * crc. With crc 0xFFFF the nine ASCII bytes "123456789" give 0x29B1.
     */
    public static int crc16_compute(byte[] data, int size, int crc) {
        crc &= 0xFFFF;
        for (int i = 0; i < size; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x8000) != 0) {
                    crc = ((crc << 1) ^ 0x1021) & 0xFFFF;
                } else {
                    crc = (crc << 1) & 0xFFFF;
                }
            }
        }
        return crc;
    }

    /**
     * The same CRC-16 over the first len bytes, starting from 0xFFFF.
     */
    public static int CRC16(byte[] data, int len) {
        return crc16_compute(data, len, 0xFFFF);
    }

    /**
     * A copy of length bytes starting at start.
     */
    public static byte[] subBytes(byte[] src, int start, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(src, start, bytes, 0, length);
        return bytes;
    }

    /**
     * The whole file, or null when the path is empty, is not a file or cannot be read.
     */
    public static byte[] getFileBytes(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bytes;
    }

    /**
     * One ASCII byte per character; characters outside ASCII become '?'.
     */
    public static byte[] getStrToAscii(String str) {
        return str.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Two bytes per character, high byte first (UTF-16BE), as the watch sends names. Decoding
     * stops at the first 0x0000 pair, the padding after the name.
     */
    public static String getByteToStr2(byte[] bytes) {
        int length = 0;
        while (length + 1 < bytes.length && (bytes[length] != 0 || bytes[length + 1] != 0)) {
            length += 2;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_16BE);
    }
}
