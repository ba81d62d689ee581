/*
 * Writes messages to Android logcat and also to FileLogPrint's log, prefixing each logcat line
 * with the calling class's simple name and line number. The public level methods d, e, i and v
 * each check FileLogPrint.ISPRINTLOG first. They then capture the call site from the stack and
 * pass everything to print. print splits the text into chunks for logcat through longLog and hands
 * the whole message once to FileLogPrint.
 */
package com.ixmelia.jtofitsdk.utils.log;

import android.util.Log;

public class JToLog {

    /**
     * Chunk size in characters for each logcat call; longLog cuts the message at multiples of this
     * value.
     */
    private static int LOG_MAXLENGTH = 2000;

    /**
     * The constants are lowercase to mirror the Log method names; print maps each one to the
     * one-letter type string passed to FileLogPrint.
     */
    public enum LOG_TYPE {
        e,
        w,
        d,
        i,
        v
    }

    public static void d(String tag, Object message) {
        if(FileLogPrint.ISPRINTLOG)
        print(tag, LOG_TYPE.d, message, getAutoJumpLogInfo());

    }

    public static void e(String tag, Object message) {
        if(FileLogPrint.ISPRINTLOG)
        print(tag, LOG_TYPE.e, message, getAutoJumpLogInfo());
    }

    // Returns the calling class's simple name, method name and line number
    private static String[] getAutoJumpLogInfo() {
        // Starts as three empty strings so callers can always index 0 to 2, even when the stack is
        // too short or reading it fails.
        String[] jumpLogInfo = new String[]{"", "", ""};
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // Frame 4 is read as the code that called d, e, i or v, since this method and the
            // level method sit between it and the top frames; calling getAutoJumpLogInfo from any
            // other depth reports a different frame.
            if (elements.length >= 5) {
                // Keeps the text after the last dot, so a.b.Foo becomes Foo; a name with no dot
                // gives lastIndexOf -1 and keeps the whole name, and nested classes keep their $
                // suffix, as in Outer$Inner.
                jumpLogInfo[0] = elements[4].getClassName().substring(elements[4].getClassName().lastIndexOf(".") + 1);
                // The method name is captured, but longLog prints only entries 0 and 2.
                jumpLogInfo[1] = elements[4].getMethodName() + "";
                jumpLogInfo[2] = elements[4].getLineNumber() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jumpLogInfo;
    }

    /**
     * Returns the runtime class's simple name; a null object throws NullPointerException inside
     * the try, so "unknown" is returned instead.
     */
    public static String getClassName(Object object) {
        try {
            return object.getClass().getSimpleName();
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
    }

    public static void i(String tag, Object message) {
        if(FileLogPrint.ISPRINTLOG)
        print(tag, LOG_TYPE.i, message, getAutoJumpLogInfo());

    }

    // Writes the message in chunks of LOG_MAXLENGTH characters, at most 100 chunks before the last part
    public static void longLog(String tag, String message, LOG_TYPE type, String[] printInfo) {
        // message must be non-null; print always passes a concatenated string, so a null object
        // arrives here as "null".
        int length = message.length();
        int start = 0;
        int end = LOG_MAXLENGTH;

        // Example: a 4500-character message prints 0 to 2000 and 2000 to 4000 as full chunks; on
        // the third pass, 4500 <= 6000, so it prints 4000 to 4500 and stops.
        for (int i = 0; i < 100; ++i) {
            // Last or only chunk: the substring ends at length, so it never runs past the message;
            // an empty message prints one line holding only the prefix.
            if (length <= end) {
                switch (type) {
                    case e:
                        // Every line carries the caller prefix built from printInfo, such as "|*
                        // MainActivity line:42 *| ".
                        Log.e(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, length));
                        break;
                    case w:
                        Log.w(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, length));
                        break;
                    case d:
                        Log.d(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, length));
                        break;
                    case i:
                        Log.i(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, length));
                        break;
                    case v:
                        Log.v(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, length));
                        break;
                }
                break;
            }

            switch (type) {
                case e:
                    Log.e(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, end));
                    break;
                case w:
                    Log.w(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, end));
                    break;
                case d:
                    Log.d(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, end));
                    break;
                case i:
                    Log.i(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, end));
                    break;
                case v:
                    Log.v(tag, "|* "+printInfo[0]+" line:"+printInfo[2]+" *| " + message.substring(start, end));
                    break;
            }
            // Slide the window forward by one chunk for the next pass.
            start = end;
            end += LOG_MAXLENGTH;
        }

    }

    private static void pFile(String tag, Object message, String type) {
        // message + "" turns a null message into the text "null" instead of throwing.
        FileLogPrint.getInstance().log(tag, message + "", type);
    }


    /**
     * The message reaches logcat in chunks but reaches FileLogPrint whole and only once, tagged
     * with the enum constant's name as its type string.
     */
    private static void print(String tag, LOG_TYPE type, Object message, String[] printInfo) {
        longLog(tag, message + "", type, printInfo);
        if (type.equals(LOG_TYPE.v)) {
            pFile(tag, message + "", "v");
        } else if (type.equals(LOG_TYPE.d)) {
            pFile(tag, message + "", "d");
        } else if (type.equals(LOG_TYPE.e)) {
            pFile(tag, message + "", "e");
        } else if (type.equals(LOG_TYPE.i)) {
            pFile(tag, message + "", "i");
        } else if (type.equals(LOG_TYPE.w)) {
            pFile(tag, message + "", "w");
        }

    }

    public static void v(String tag, Object message) {
        if(FileLogPrint.ISPRINTLOG)
        print(tag, LOG_TYPE.v, message, getAutoJumpLogInfo());

    }
}
