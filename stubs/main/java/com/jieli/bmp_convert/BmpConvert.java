// Stands in for the watch vendor's SDK (bmp_convert), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Converts a picture file (anything BitmapFactory decodes: PNG, JPEG, ...) into the raw pixel file
 * the watch takes. Type 1, the only type the app asks for, is RGB565:
 * <pre>
 * offset 0   4 bytes   ASCII "R565"
 * offset 4   2 bytes   width, big-endian
 * offset 6   2 bytes   height, big-endian
 * offset 8   width*height pixels, row by row from the top left, 2 bytes each, big-endian:
 *            red 5 bits | green 6 bits | blue 5 bits (alpha is dropped)
 * </pre>
 * The picture is written at its own size. The work runs on this converter's own thread; onStart
 * and onStop come on the main thread. On failure the output file is removed and onStop gets
 * false with the same output path.
 */
public class BmpConvert {
    public static final int TYPE_RGB565 = 1;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        mainHandler.post(() -> listener.onStart(outPath));
        worker.execute(() -> {
            boolean ok = convert(type, inPath, outPath);
            mainHandler.post(() -> listener.onStop(ok, outPath));
        });
    }

    /**
     * Lets a conversion already handed over finish, then ends the converter's thread.
     */
    public void release() {
        worker.shutdown();
    }

    private static boolean convert(int type, String inPath, String outPath) {
        File out = new File(outPath);
        if (type != TYPE_RGB565) {
            out.delete();
            return false;
        }
        Bitmap bitmap;
        try (InputStream is = new FileInputStream(inPath)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            out.delete();
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            os.write(new byte[]{'R', '5', '6', '5',
                    (byte) (width >> 8), (byte) width, (byte) (height >> 8), (byte) height});
            for (int argb : pixels) {
                int rgb565 = ((argb >> 8) & 0xF800) | ((argb >> 5) & 0x07E0) | ((argb >> 3) & 0x001F);
                os.write(rgb565 >> 8);
                os.write(rgb565);
            }
            return true;
        } catch (IOException e) {
            out.delete();
            return false;
        }
    }
}
