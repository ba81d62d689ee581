/*
 * Static file and image helpers: resolving app-specific storage directories, copying, listing,
 * searching and deleting files, and writing bitmaps to disk. Directory lookups fall back from
 * external app storage to internal storage through getFilesDir. roundImg passes its result to
 * bitmap2File, which overwrites the target file. Most methods report I/O errors by printing or
 * logging them and returning null, false or the given file instead of throwing.
 */
package com.dordetec.smart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.text.TextUtils;

import com.dordetec.commonlib.BaseApplication;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Returns the file it was given whether or not writing succeeded; failures only print a stack
     * trace.
     */
    public static File bitmap2File(Bitmap bitmap, File file, Bitmap.CompressFormat bitmapFormat) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // PNG is lossless, so it is written once at quality 100.
            if (bitmapFormat == Bitmap.CompressFormat.PNG) {
                bitmap.compress(bitmapFormat, 100, outputStream);
            } else {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int quality = 100;
                int max = 51200;
                // Lowers quality in steps of 2 until the encoded size is at most 51200 bytes.
                // Example: if qualities 100 through 92 exceed that and 90 gives 50000 bytes, the
                // loop stops at 90. If no quality fits, the loop exits with quality 0, and the
                // bytes from the quality-2 attempt are written.
                while (quality > 0) {
                    // The reset is needed because each attempt encodes into the same buffer.
                    bos.reset();
                    bitmap.compress(bitmapFormat, quality, bos);
                    if (bos.size() <= max) {
                        break;
                    }
                    quality -= 2;
                }
                System.out.println("q= " + quality);
                outputStream.write(bos.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 拷贝，会关闭操作后的流
     */
    public static void copy(File source, File dest) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(dest);
            byte[] bytes = new byte[1024];
            int read;
            // Copies in 1024-byte chunks; both streams are closed in finally, and failures are
            // only printed.
            while ((read = fis.read(bytes)) > 0) {
                fos.write(bytes, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制某个文件至指定路径
     *
     * @param srcPath 原文件路径：  flute1.mp3
     * @param desPath 目标文件路径：  cache/flute1.mp3
     * @return 是否成功 true：成功  false：失败
     */
    public static boolean copyFile(String srcPath, String desPath) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            int byteread;
            in = new FileInputStream(srcPath);
            File newFile = new File(desPath);
            // An existing destination is removed first and missing parent directories are created,
            // so the copy starts from an empty file.
            if (newFile.exists()) {
                newFile.delete();
            }
            newFile.getParentFile().mkdirs();
            out = new FileOutputStream(newFile);
            byte[] buffer = new byte[4096];
            while ((byteread = in.read(buffer)) != -1) {
                out.write(buffer, 0, byteread);
            }
            out.close();
            in.close();
            // Any exception, including a missing source, makes the method return false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delFile(File f) {
        if (!f.exists()) {
            return false;
        }
        // Children are deleted before the directory itself because a directory must be empty to be
        // removed; the return value reflects only whether f was deleted.
        if (f.isDirectory()) {
            for (File sf : f.listFiles()) {
                delFile(sf);
            }
        }
        return f.delete();
    }

    private static File ensureDirExists(File dir) {
        // A failed mkdirs is only logged; the directory is returned either way, so callers may
        // receive a path that does not exist.
        if (!dir.exists() && !dir.mkdirs()) {
            JToLog.e("rd72", String.format("创建目录失败: %s", dir));
        }
        return dir;
    }

    public static File getCacheDir(String type) {
        return ensureDirExists(new File(FileUtil.getDir(true, true), type));
    }

    public static File getDir(boolean isCache, boolean isExternal) {
        Context ctx = BaseApplication.getInstance();
        // Cache requests go to the external cache directory; otherwise the path comes from
        // getFilesDir(null).
        return isCache ? ctx.getExternalCacheDir() : new File(FileUtil.getFilesDir(null));
    }

    /**
     * 获取目录下所有文件
     */
    public static List<File> getFileList(String path) {
        List<File> list = null;
        File file = new File(path);
        // Returns null for a missing path. For an existing directory, only files directly inside
        // it are listed, not files in subdirectories.
        if (!file.exists()) {
            return null;
        }
        list = getFileNames(file, new ArrayList<File>());
        return list;
    }

    /**
     * 获取目录下的文件
     */
    public static List<File> getFileNames(File file, List<File> fileList) {
        File[] files = file.listFiles();
        for (File f : files) {
            if (!f.isDirectory()) {
                fileList.add(f);
            }
        }
        return fileList;
    }

    public static String getFilesDir(String type) {
        File externalDir = BaseApplication.getInstance().getExternalFilesDir(type);
        // Prefers the app's external files directory for the type. Without external storage it
        // falls back to internal files storage and appends type as a subfolder when it is
        // non-empty; for example, "TakePhotoCache" becomes filesDir/TakePhotoCache.
        return externalDir != null
                ? externalDir.getAbsolutePath()
                : TextUtils.isEmpty(type) ? BaseApplication.getInstance().getFilesDir().getAbsolutePath()
                : BaseApplication.getInstance().getFilesDir() + File.separator + type;
    }

    public static String getSDPath() {
        try {
            // Resolves to the app-specific Downloads folder; any exception yields null.
            return getFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } catch (Exception e) {
            return null;
        }
    }

    public static File getTakePhotoCache(Context context) {
        File cacheDir = new File(getFilesDir("TakePhotoCache"));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * 在目录下查找第一个以指定后缀结尾的文件路径
     *
     * @param fileNamePath 文件全路径名
     * @param suffixName   文件后缀
     */
    public static String obtainUpdateFilePath(String fileNamePath, String suffixName) {

        if (fileNamePath == null) {

            return null;
        }

        File file = new File(fileNamePath);
        if (!file.exists()) {

            return null;
        }

        // The suffix is matched against the end of the whole path with endsWith, so the suffix
        // "bin" also matches "x.bin".
        if (file.isFile()) {
            if (fileNamePath.endsWith(suffixName)) {
                return fileNamePath;
            } else {
                return null;
            }
        }

        // Searches depth-first in listFiles order and returns the first matching file found
        // anywhere below the directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File curFile : files) {
                    String filePath = obtainUpdateFilePath(curFile.getPath(), suffixName);
                    if (filePath != null) {
                        return filePath;
                    }
                }
            }
        }

        return null;
    }

    public static File roundImg(File file) {
        if (file == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
        if (bitmap == null) {
            return file;
        }
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        // ARGB_8888 gives the result an alpha channel, so pixels outside the circle stay
        // transparent.
        Bitmap round = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff434343);
        canvas.drawARGB(0, 0, 0, 0);
        // The radius is the average of half the width and half the height, using integer division.
        // Example: a 200x100 image gives center (100, 50) and radius 75.
        canvas.drawCircle(bmpW / 2, bmpH / 2, (bmpW + bmpH) / 4, paint);
        // SRC_IN keeps the image only where the circle was drawn, which clips it to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        // Overwrites the source file as PNG so transparency is kept; if decoding failed above, the
        // file was returned unchanged.
        return bitmap2File(round, file, Bitmap.CompressFormat.PNG);
    }

    public static File saveBitmapFile(Context context, Bitmap bitmap) {
        File file = null;
        try {
            // Uses a fixed name in internal files storage, so each call replaces the previous
            // image; returns null if writing fails.
            file = new File(context.getFilesDir().getAbsolutePath(), "icon.JPEG");
            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            JToLog.e("", "" + e.toString());
            e.printStackTrace();
            return null;
        }
        return file;
    }

}
