package com.dordetec.commonlib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.dordetec.commonlib.BaseApplication;
import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Facts about the phone and this app, and jumps into the system settings.
 */
public class SystemUtils {

    /**
     * Name of the process this code runs in, e.g. the package name in the main process and
     * "package:jtoFitBle" in the Bluetooth process. Falls back to the package name when the system
     * tells nothing.
     */
    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<android.app.ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && info.processName != null) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * Whether a service with this fully qualified class name is running for any app.
     */
    public static boolean isServiceRunning(String className, Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<android.app.ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A random id from 1 to 65535, so it fits the two bytes it is sent in.
     */
    public static int randomValue() {
        return 1 + new Random().nextInt(0xFFFF);
    }

    /**
     * This installation's id: made once as a random UUID and kept in SPNeverUtils under
     * Constants.SPKEY.UNIQUEID.
     */
    public static synchronized String getOnlyId() {
        String id = SPNeverUtils.getString(Constants.SPKEY.UNIQUEID, "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPNeverUtils.putString(Constants.SPKEY.UNIQUEID, id);
        }
        return id;
    }

    /**
     * Whether location is switched on, through GPS or the network provider.
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Asks the user to switch location on. The tip text is a string resource; "sure" opens the
     * system location settings.
     */
    public static void showOpenLocDialog(Context context, int tipsResId) {
        CustomDialog dialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(R.string.open_gps_dialog_title), WordUtil.getString(tipsResId));
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
        dialog.show();
    }

    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Whether this app may read notifications (its listener is enabled in the system settings).
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Opens the system screen where notification access is granted.
     */
    public static void openNotificationListenSettings() {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    /**
     * Opens this app's page in the system settings, where permissions are granted.
     */
    public static void gotoAppDetailIntent() {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hides the soft keyboard of an activity, if it is open. Any other context is ignored.
     */
    public static void hideKeyboardSafe(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The phone's language and region, e.g. "en-US" or "zh-CN" (just "en" when no region is set).
     */
    public static String getSystemLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    /**
     * Language code for the weather service from getSystemLanguage(): "zh" for simplified and
     * "zh-hant" for traditional Chinese (Taiwan, Hong Kong, Macao), otherwise the bare language,
     * e.g. "en" for "en-US".
     */
    public static String getLanCode(String systemLanguage) {
        if (systemLanguage == null || systemLanguage.isEmpty()) {
            return "en";
        }
        String[] parts = systemLanguage.split("[-_]");
        String language = parts[0].toLowerCase(Locale.ROOT);
        if ("zh".equals(language)) {
            String lower = systemLanguage.toLowerCase(Locale.ROOT);
            if (lower.contains("tw") || lower.contains("hk") || lower.contains("mo") || lower.contains("hant")) {
                return "zh-hant";
            }
            return "zh";
        }
        return language;
    }

    /**
     * The app's label as shown in the launcher.
     */
    public static String getApplicationName() {
        Context context = BaseApplication.getInstance();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Decodes an image file, or returns null when it is missing or not an image.
     */
    public static Bitmap getDiskBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A round copy of the bitmap: the centred square of its shorter side, with everything outside
     * the inscribed circle transparent.
     */
    public static Bitmap drawCircleView(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * Writes the bitmap as PNG to path, creating the folder if needed, and returns path, or null
     * when the image could not be written.
     */
    public static String saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        if (!ok) {
            file.delete();
            return null;
        }
        return path;
    }
}
