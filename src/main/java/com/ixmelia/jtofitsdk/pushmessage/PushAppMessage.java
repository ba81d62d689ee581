package com.ixmelia.jtofitsdk.pushmessage;

import android.content.Context;
import android.os.Build;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.R;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_MESSAGE;
import com.ixmelia.jtofitsdk.proxy.interfaces.OnPushAppListListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fixed list of apps whose notifications can be pushed to the watch, in screen order: Phone,
 * Message, QQ, WeChat, WhatsApp, Facebook, Twitter, Skype, Line, LinkedIn, Instagram, KakaoTalk,
 * Telegram, Play Store, Email and Other. Each entry is a map with keyAppIcon (Drawable),
 * keyAppName (String), keyAppIsOpen (Boolean) and keyAppPackageName (String).
 * <p>
 * keyAppPackageName is what Persistent saves, '|'-joined, for the switched-on entries, and what
 * NtfCollector looks for inside a posting app's package name. So it may be a part of a name:
 * "com.facebook" covers Facebook and Messenger, "mail" every mail app, and "other" stands for all
 * apps not in the list.
 */
public class PushAppMessage {

    private static final PushAppMessage INSTANCE = new PushAppMessage();

    public static PushAppMessage getInstance() {
        return INSTANCE;
    }

    private PushAppMessage() {
    }

    /**
     * The fixed list, each entry switched on when its package name is in the saved push setting.
     */
    public static List<HashMap<String, Object>> getPushAppList(Context context) {
        Set<String> openSet = new HashSet<>();
        String saved = CEBlueSharedPreference.getInstance().getAppDevicePushMessage();
        if (!TextUtils.isEmpty(saved)) {
            openSet.addAll(Arrays.asList(saved.split("\\|")));
        }
        List<HashMap<String, Object>> list = new ArrayList<>();
        list.add(createItem(context, R.mipmap.icon_push_call, R.string.Phone, getPhonePackage(context), openSet));
        list.add(createItem(context, R.mipmap.icon_push_message, R.string.CE_Message, getMessagePackage(context), openSet));
        list.add(createItem(context, R.mipmap.icon_push_qq, R.string.CE_QQ, JTo_DATA_TYPE_MESSAGE.QQ, openSet));
        list.add(createItem(context, R.mipmap.icon_push_weixin, R.string.CE_Wechat, JTo_DATA_TYPE_MESSAGE.WEIXIN, openSet));
        list.add(createItem(context, R.mipmap.icon_push_whatsapp, R.string.CE_WhatsApp, JTo_DATA_TYPE_MESSAGE.WHATSAPP, openSet));
        list.add(createItem(context, R.mipmap.icon_push_facebook, R.string.CE_Facebook, "com.facebook", openSet));
        list.add(createItem(context, R.mipmap.icon_push_twitter, R.string.CE_Twitter, JTo_DATA_TYPE_MESSAGE.TWITTER, openSet));
        list.add(createItem(context, R.mipmap.icon_push_skype, R.string.CE_Skype, "com.skype", openSet));
        list.add(createItem(context, R.mipmap.icon_push_line, R.string.CE_Line, JTo_DATA_TYPE_MESSAGE.LINE, openSet));
        list.add(createItem(context, R.mipmap.icon_push_linkedin, R.string.CE_Linked_in, JTo_DATA_TYPE_MESSAGE.LINKEDIN, openSet));
        list.add(createItem(context, R.mipmap.icon_push_instagram, R.string.CE_Instagram, JTo_DATA_TYPE_MESSAGE.INSTAGRAM, openSet));
        list.add(createItem(context, R.mipmap.icon_push_kakaotalk, R.string.push_kakao_talk, JTo_DATA_TYPE_MESSAGE.KAKAOTALK, openSet));
        list.add(createItem(context, R.mipmap.icon_push_telegram, R.string.push_telegram, JTo_DATA_TYPE_MESSAGE.TELEGRAM, openSet));
        list.add(createItem(context, R.mipmap.icon_push_playstore, R.string.push_play_store, JTo_DATA_TYPE_MESSAGE.PLAY_STORE, openSet));
        // The sdk has no mail icon, so Email shares the Other icon.
        list.add(createItem(context, R.mipmap.icon_push_other, R.string.CE_Email, "mail", openSet));
        list.add(createItem(context, R.mipmap.icon_push_other, R.string.CE_Other, JTo_DATA_TYPE_MESSAGE.PUSH_OTHER, openSet));
        return list;
    }

    /**
     * The saved push setting as the list the settings screen shows.
     */
    public List<HashMap> loadPushAppList(Context context) {
        return new ArrayList<HashMap>(getPushAppList(context));
    }

    /**
     * Hands the same list to the listener, or the exception if building it failed.
     */
    public void loadInstalledAppList(Context context, OnPushAppListListener listener) {
        List<HashMap> list;
        try {
            list = loadPushAppList(context);
        } catch (Exception e) {
            if (listener != null) {
                listener.onPushAppError(e);
            }
            return;
        }
        if (listener != null) {
            listener.onPushAppList(list);
        }
    }

    private static HashMap<String, Object> createItem(Context context, int iconId, int nameId, String packageName, Set<String> openSet) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(CEBC.PACKAGEINFO.KEYAPPICON, context.getDrawable(iconId));
        map.put(CEBC.PACKAGEINFO.KEYAPPNAME, context.getString(nameId));
        map.put(CEBC.PACKAGEINFO.KEYAPPISOPEN, openSet.contains(packageName));
        map.put(CEBC.PACKAGEINFO.KEYAPPPACKAGENAME, packageName);
        return map;
    }

    /**
     * The phone's default dialer, which posts the missed-call notifications. Without one it is
     * the contacts app, com.huawei.contacts on Huawei phones.
     */
    private static String getPhonePackage(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        String dialer = telecomManager != null ? telecomManager.getDefaultDialerPackage() : null;
        if (!TextUtils.isEmpty(dialer)) {
            return dialer;
        }
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) ? JTo_DATA_TYPE_MESSAGE.CONTACTS_HUAWEI : JTo_DATA_TYPE_MESSAGE.CONTACTS;
    }

    /**
     * The phone's default SMS app, or com.android.mms when there is none.
     */
    private static String getMessagePackage(Context context) {
        String sms = Telephony.Sms.getDefaultSmsPackage(context);
        return !TextUtils.isEmpty(sms) ? sms : JTo_DATA_TYPE_MESSAGE.MMS;
    }
}
