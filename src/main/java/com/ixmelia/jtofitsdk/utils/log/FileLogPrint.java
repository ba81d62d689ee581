package com.ixmelia.jtofitsdk.utils.log;

import android.content.Context;

import com.ixmelia.jtofitsdk.utils.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Switches SDK logging on or off and keeps a copy of each log line in a daily file,
 * externalFilesDir/log/applog/sdkLog_yyyyMMdd.txt. Lines are written in order on one background
 * thread, so logging never waits for the disk.
 */
public class FileLogPrint {

    /**
     * JToLog writes nothing, to logcat or file, while this is false.
     */
    public static boolean ISPRINTLOG = false;

    private static final FileLogPrint INSTANCE = new FileLogPrint();

    private final ExecutorService writer = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "FileLogPrint");
            thread.setDaemon(true);
            return thread;
        }
    });
    private File logDir;

    public static FileLogPrint getInstance() {
        return INSTANCE;
    }

    private FileLogPrint() {
    }

    /**
     * Sets ISPRINTLOG and picks the folder from the context. Without external storage the files
     * go under the app's internal files folder.
     */
    public void init(Context context, boolean isPrintLog) {
        ISPRINTLOG = isPrintLog;
        if (context != null) {
            File base = context.getExternalFilesDir("log");
            if (base == null) {
                base = new File(context.getFilesDir(), "log");
            }
            logDir = new File(base, "applog");
        }
    }

    /**
     * Appends "time type/tag: message" to today's file. Nothing is written before init has given
     * a folder.
     */
    public void log(String tag, String message, String type) {
        final File dir = logDir;
        if (dir == null) {
            return;
        }
        final Date now = new Date();
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + type + "/" + tag + ": " + message;
        final String fileName = "sdkLog_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt";
        writer.execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.writeLogToFile(line.getBytes(StandardCharsets.UTF_8), new File(dir, fileName));
            }
        });
    }
}
