package com.dordetec.commonlib.utils;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Hashes for request signatures.
 */
public class PasswordUtils {

    /**
     * MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits.
     */
    public static String md5Hex(String text) {
        return DigestUtils.md5Hex(text);
    }
}
