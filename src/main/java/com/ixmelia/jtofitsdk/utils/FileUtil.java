/*
 * Holds file helpers: a recursive search for the first file whose path ends with a suffix, a
 * chunked write that replaces a file's contents with a byte array, and a log writer that appends.
 * Both writers are static synchronized, so they share the FileUtil class lock and never run at the
 * same time.
 */
package com.ixmelia.jtofitsdk.utils;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class FileUtil {

    public static String obtainUpdateFilePath(String filePath, String suffix) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        // A plain file is its own answer only when the whole path string ends with the suffix, so
        // ".bin" matches "/a/fw.bin" but not "/a/fw.bin.bak".
        if (file.isFile()) {
            if (filePath.endsWith(suffix)) {
                return filePath;
            } else {
                return null;
            }
        } else if (file.isDirectory()) {
            String filename = null;
            File[] files = file.listFiles();
            if (files == null) {
                return null;
            }
            // Entries are tried in the order listFiles returns them, and each nested directory is
            // searched fully before its next sibling, so the first match found wins.
            for (File mFile : files) {
                filename = obtainUpdateFilePath(mFile.getPath(), suffix);
                if (filename != null) {
                    return filename;
                }
            }
            // Reached only when no entry matched, so this returns null, as it also does for an
            // empty directory.
            return filename;
        }
        return null;
    }


    synchronized public static File writeBytesToFile(byte[] bytes, File file) throws IOException {

        int len;
        // FileOutputStream truncates an existing file, so its old contents are replaced, not
        // appended to; an empty array leaves an empty file.
        OutputStream outputStream = new FileOutputStream(file);
        try {
            InputStream inStream = new ByteArrayInputStream(bytes);
            byte[] buf = new byte[1024];
            while ((len = inStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            inStream.close();
        } finally {
            outputStream.close();
        }

        return file;
    }

    public static String logContent;

    synchronized public static void writeLogToFile(byte[] bytes, File file) {

        try {
            logContent = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // The true flag opens the file in append mode, and newLine adds the platform
            // separator, so each call adds one line-terminated entry.
            FileWriter writer = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(writer);
            try {
                bw.write(logContent);
                bw.newLine();
            } finally {
                bw.close();
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
