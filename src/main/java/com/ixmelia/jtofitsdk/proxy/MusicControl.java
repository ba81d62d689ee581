package com.ixmelia.jtofitsdk.proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import com.ixmelia.jtofitsdk.CEBC;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Knows which installed apps are music players, so their playback notifications are not pushed
 * to the watch, and keeps the last track ticker such an app posted. The watch protocol has no
 * music-control command, so nothing is sent from here.
 */
public class MusicControl {

    /**
     * Ticker text of the latest player notification (set by NtfCollector on Android 11 and up).
     */
    public static String MusicName;

    private final Set<String> musicPackages = new HashSet<>();

    /**
     * Collects the players once: apps in the music-app launcher category, apps that answer the
     * music-player intent, and the players named in CEBC.MUSICPACKAGE. Android 11 and up only show
     * apps the manifest's queries allow.
     */
    public MusicControl(Context context) {
        musicPackages.add(CEBC.MUSICPACKAGE.music_joox);
        musicPackages.add(CEBC.MUSICPACKAGE.music_qq);
        PackageManager packageManager = context.getPackageManager();
        addHandlers(packageManager, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC));
        addHandlers(packageManager, new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER));
    }

    private void addHandlers(PackageManager packageManager, Intent intent) {
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (list == null) {
            return;
        }
        for (ResolveInfo info : list) {
            if (info.activityInfo != null) {
                musicPackages.add(info.activityInfo.packageName);
            }
        }
    }

    /**
     * Whether the package is one of the music players found when this object was built.
     */
    public boolean isExistMusicApp(String packageName) {
        return packageName != null && musicPackages.contains(packageName);
    }
}
