/*
 * Forwards notifications from other apps to a connected Bluetooth device. Android calls
 * onNotificationPosted, which returns unless the Bluetooth helper reports a connection and
 * otherwise hands the notification to execute. execute filters the notification against a stored,
 * pipe-separated list of enabled package fragments and several per-package rules. It then maps the
 * package to a numeric message type, picks a title and content, strips emoji and sends them with
 * sub-command 0x06. The instance fields exitTime, messageDetails and lastLineMessage carry
 * duplicate-suppression state from one notification to the next.
 */
package com.ixmelia.jtofitsdk.pushmessage;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_MESSAGE;
import com.ixmelia.jtofitsdk.proxy.MusicControl;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.receiver.SystemStatusChangeReceiver;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.HashMap;
import java.util.List;

@SuppressLint("OverrideAbstract")
public class NtfCollector extends NotificationListenerService {
    private final String TAG = "NtfCollector";
    private String appMsgJsonString;
    private String[] tAppMsgOpenList;


    /**
     * Returns early at each filter. An exception in the first try block is logged and processing
     * goes on with b as last set. Any exception in the second try block drops the notification
     * without sending.
     */
    private void execute(StatusBarNotification msg) {
        if (msg == null) {
            return;
        }
        //亮屏状态下忽略短信分组通知
        if (!SystemStatusChangeReceiver.offScreen && msg.getGroupKey() != null && msg.getGroupKey().contains("g:group_key_mms")) {
            return;
        }
        String pack = msg.getPackageName();  //获取包名
        // A notification from the WHATSAPP package that has an actions array with fewer than two
        // entries is dropped.
        if (msg.getNotification() != null && msg.getNotification().actions != null && msg.getNotification().actions.length < 2 && pack.equals(JTo_DATA_TYPE_MESSAGE.WHATSAPP))
            return;
        boolean b = false;
        String notificationMessage;
        Notification notification = msg.getNotification();   //获取 推送信息
        // On SDK levels above 29, a music app's ticker text is stored in MusicControl.MusicName
        // unless it equals one fixed playback string. On any SDK level, a package that the music
        // control recognises is never forwarded.
        if (Build.VERSION.SDK_INT > 29) {
            if (JToBluetoothHelper.getInstance().getMusicControl() != null && JToBluetoothHelper.getInstance().getMusicControl().isExistMusicApp(pack)) {
                //如果是音频或者视频APP
                //判断一下是否是网易云，如果是网易云不需要进入下面的流程
                if (notification != null && notification.tickerText != null) {
                    notificationMessage = notification.tickerText.toString();   //推送过来的 内容
                    if ("网易云音乐正在播放".equals(notificationMessage)) {
                        return;
                    }
                    MusicControl.MusicName = notification.tickerText.toString();
                }
                return;
            }
        } else {
            if (JToBluetoothHelper.getInstance().getMusicControl() != null && JToBluetoothHelper.getInstance().getMusicControl().isExistMusicApp(pack)) {
                //如果是音频或者视频APP
                return;
            }
        }
        try {
            //自己设置的  以此为准
            appMsgJsonString = CEBlueSharedPreference.getInstance().getAppDevicePushMessage();
            if (appMsgJsonString == null) {
                appMsgJsonString = "";
            }
            tAppMsgOpenList = appMsgJsonString.split("\\|");
            for (String s : tAppMsgOpenList) {
                if (!TextUtils.isEmpty(s)) {
                    if (pack.contains(s)) {
                        b = true;
                    }
                }
            }
            // If the list holds the PUSH_OTHER entry, a package found in PushAppMessage's local
            // app list is forwarded only if it also matches an enabled fragment. A package absent
            // from that local list is always forwarded.
            for (String s : tAppMsgOpenList) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals(JTo_DATA_TYPE_MESSAGE.PUSH_OTHER)) {
                        b = true;
                        boolean ss = false;
                        List<HashMap<String, Object>> pushAppList = PushAppMessage.getPushAppList(this);  //设置中的列表
                        for (int k = 0; k < pushAppList.size(); k++) {
                            HashMap<String, Object> ssa = pushAppList.get(k);
                            String ss22 = (String) ssa.get("keyAppPackageName"); // package name
                            if (pack.contains(ss22)) {
                                ss = true;  //和本地列表匹配
                                break;
                            }
                        }
                        if (ss) {
                            //和本地列表匹配
                            boolean ss222 = false;
                            // Repeats the first loop's fragment match, so a listed app that the
                            // user did not enable is turned off here even though PUSH_OTHER set b
                            // to true.
                            for (String s1 : tAppMsgOpenList) {
                                if (!TextUtils.isEmpty(s1)) {
                                    if (pack.contains(s1)) {
                                        ss222 = true;
                                    }
                                }
                            }
                            b = ss222;
                        } else {
                            b = true;//全部的消息不被匹配到，所以需要开启消息推送
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            JToLog.e(TAG, e.getMessage());
        }
        try {
            if (!b) {
                JToLog.i(TAG, "当前APP消息未打开推送");
                return;
            }
            //进行中的通知只保留 WhatsApp 来电、SKYPE 和微信
            if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0
                    && !(pack.equals(JTo_DATA_TYPE_MESSAGE.WHATSAPP) && !TextUtils.isEmpty(notification.category) && Notification.CATEGORY_CALL.equals(notification.category))
                    && !pack.equals(JTo_DATA_TYPE_MESSAGE.SKYPE) && !pack.equals(JTo_DATA_TYPE_MESSAGE.SKYPE_CN) && !pack.equals(JTo_DATA_TYPE_MESSAGE.WEIXIN)) {
                return;
            }

            // The host app's own notifications are never forwarded.
            if (pack.equalsIgnoreCase(getPackageName())) {
                JToLog.i(TAG, "自己的应用消息不提醒");
                return;
            }

            // The checks run in order and the first match wins. The "mail" suffix is tested before
            // the "mms"/"sms"/"messaging" substrings, so a package ending in "mail" gets 5 even if
            // it also contains "sms". Several types share codes: WEIXIN and MISSCALL both get 1,
            // TWITTER and mail apps both get 5. Unmatched packages get 3.
            int msgType = 4;
            if (JTo_DATA_TYPE_MESSAGE.WEIXIN.equals(pack)) {
                msgType = 1;
            } else if (JTo_DATA_TYPE_MESSAGE.FACEBOOK.equals(pack) || JTo_DATA_TYPE_MESSAGE.FACEBOOK_ORCA.equals(pack)) {
                msgType = 4;
            } else if (JTo_DATA_TYPE_MESSAGE.TWITTER.equals(pack)) {
                msgType = 5;
            } else if (JTo_DATA_TYPE_MESSAGE.QQ.equals(pack)) {
                msgType = 0;
            } else if (JTo_DATA_TYPE_MESSAGE.WHATSAPP.equals(pack)) {
                msgType = 6;
            } else if (pack.endsWith("mail") || "com.corp21cn.mail189".equals(pack)) {
                msgType = 5;
            } else if (JTo_DATA_TYPE_MESSAGE.SKYPE.equals(pack) || JTo_DATA_TYPE_MESSAGE.SKYPE_CN.equals(pack)) {
                msgType = 7;
            } else if (JTo_DATA_TYPE_MESSAGE.LINKEDIN.equals(pack)) {
                msgType = 11;
            } else if (JTo_DATA_TYPE_MESSAGE.LINE.equals(pack)) {
                msgType = 10;
            } else if (pack.contains("mms") || pack.contains("sms") || pack.contains("messaging")) {
                msgType = 2;
            } else if (JTo_DATA_TYPE_MESSAGE.MISSCALL.equals(pack)) {
                msgType = 1;
            } else if (JTo_DATA_TYPE_MESSAGE.KAKAOTALK.equals(pack) || JTo_DATA_TYPE_MESSAGE.KAKAO_SIMPLE.equals(pack) || JTo_DATA_TYPE_MESSAGE.KAKAO_YELLOWID.equals(pack)) {
                msgType = 14;
            } else if (JTo_DATA_TYPE_MESSAGE.INSTAGRAM.equals(pack)) {
                msgType = 12;
            } else if (JTo_DATA_TYPE_MESSAGE.TELEGRAM.equals(pack) || JTo_DATA_TYPE_MESSAGE.TELEGRAM_WEB.equals(pack)) {
                msgType = 23;
            } else {
                msgType = 3;
            }

            String title = "";
            String text = "";

            String tickerText = null;
            if (notification.tickerText != null) {
                tickerText = notification.tickerText.toString();
            }
            if (tickerText == null) {
                tickerText = "";
            }

            // A notification whose ticker text is exactly "misscall" is dropped.
            if (tickerText.equals("misscall")) {
                return;
            }

            // Each extra is read as an Object and converted with toString, so styled text arrives
            // as plain text. textLines is only checked for emptiness further down, so it works as
            // a presence flag for EXTRA_TEXT_LINES.
            Object titleObj = notification.extras.get(Notification.EXTRA_TITLE);
            if (titleObj != null) {
                title = titleObj.toString();
            }
            Object textObj = notification.extras.get(Notification.EXTRA_TEXT);
            if (textObj != null) {
                text = textObj.toString();   //正文内容
            }
            String textLines = "";
            Object textLinesObj = notification.extras.get(Notification.EXTRA_TEXT_LINES);
            if (textLinesObj != null) {
                textLines = textLinesObj.toString();    //正文内容
            }
            String subTextLines = "";
            Object subTextLinesObj = notification.extras.get(Notification.EXTRA_SUB_TEXT);   // 不一定存在 SUB_TEXT
            if (subTextLinesObj != null) {
                subTextLines = subTextLinesObj.toString();  //  subText   内容
            }

            Object summaryObj = notification.extras.get(Notification.EXTRA_SUMMARY_TEXT);//不一定存在 SUMMARY_TEXT
            JToLog.i(TAG, "-tickerText-  " + tickerText + "-EXTRA_TITLE-  " + title + "-EXTRA_TEXT-  " + text + "-EXTRA_TEXT_LINES-  " + textLines + "-EXTRA_SUB_TEXT-  " + subTextLines + "-EXTRA_SUMMARY_TEXT-  " + (summaryObj != null ? summaryObj.toString() : ""));
            JToLog.i(TAG, "-EXTRA_ALL-" + notification.extras);

            // For type 10, the extras' string form is split on commas and the last segment
            // containing "line.message.id" becomes the key. If no segment matches, the whole
            // string is the key. A key equal to the previous one drops the notification; otherwise
            // lastLineMessage is updated, even when the try block threw.
            if (msgType == 10) {
                String lineMsg = notification.extras.toString();
                try {
                    String[] lineMessages = lineMsg.split(",");
                    for (String message : lineMessages) {
                        if (message != null && message.contains("line.message.id")) {
                            lineMsg = message;
                        }
                    }
                    if (!TextUtils.isEmpty(lastLineMessage) && lastLineMessage.equals(lineMsg)) {
                        return;
                    }
                    JToLog.i(TAG, "lineMsg=" + lineMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                    JToLog.i(TAG, "Line Exception =" + e);
                }
                lastLineMessage = lineMsg;
            }

            // For types 6 and 7, a notification with no tag, category "msg" and text lines present
            // is dropped.
            if ((msgType == 6 || msgType == 7) && msg.getTag() == null && !TextUtils.isEmpty(notification.category) && "msg".equals(notification.category) && !TextUtils.isEmpty(textLines)) {
                //忽略没有 tag 且带多行内容的 msg 通知
                return;
            }
            // On devices that BleSystemUtils.isSAMSUNG reports, type-2 notifications without a
            // category are dropped.
            if (msgType == 2 && TextUtils.isEmpty(notification.category) && BleSystemUtils.isSAMSUNG()) {
                //三星手机上忽略没有 category 的短信通知
                return;
            }

            // Text equal to the previous one within 1500 ms is dropped, and the timer restarts, so
            // a steady repeat stays suppressed. For example, the same text at 0, 1000 and 2200 ms
            // is sent once: at 2200 only 1200 ms have passed since 1000.
            if (!TextUtils.isEmpty(messageDetails) && messageDetails.equals(text) && (System.currentTimeMillis() - exitTime < 1500)) {
                exitTime = System.currentTimeMillis(); //1.5 秒内相同内容不重复推送
                return;
            }

            exitTime = System.currentTimeMillis();

            // Set before title and content extraction, so a notification dropped below still
            // becomes the duplicate reference.
            messageDetails = text;
            //依次从 标题/正文/tickerText 中取出标题和内容
            String[] sourceText = null;
            boolean isAlerting = false;
            if (text.length() > 0 && title.length() > 0) {
                sourceText = new String[2];
                isAlerting = true;
                sourceText[0] = title.trim();
                sourceText[1] = text.trim();
            }
            if (!isAlerting && text.length() > 0 && text.contains(":")) {
                // A split may give more or fewer than two parts. "a:b:c" yields title "a" and
                // content "b", and "c" is dropped. "Ann:" yields one part and is rejected below.
                sourceText = text.split(":");
                isAlerting = true;
            }
            if (!isAlerting && tickerText.length() > 0 && tickerText.contains(":")) {
                sourceText = tickerText.split(":");
                isAlerting = true;
            }
            if (!isAlerting && title.length() > 0 && tickerText.length() > 0) {
                sourceText = new String[2];
                isAlerting = true;
                sourceText[0] = title.trim();
                sourceText[1] = tickerText.trim();
            }
            if (!isAlerting && title.length() > 0) {
                sourceText = new String[2];
                isAlerting = true;
                sourceText[0] = title.trim();
                sourceText[1] = "";
            }
            if (!isAlerting && text.length() > 0) {
                sourceText = new String[2];
                isAlerting = true;
                sourceText[0] = "";
                sourceText[1] = text.trim();
            }
            if (!isAlerting && tickerText.length() > 0) {
                sourceText = new String[2];
                isAlerting = true;
                sourceText[0] = "";
                sourceText[1] = tickerText.trim();
            }

            if (!isAlerting) {
                return;
            }
            String messageContent;

            // A colon split that leaves fewer than two parts ends processing.
            if (sourceText.length < 2) {
                return;
            }
            sourceText[0] = sourceText[0].trim();
            sourceText[1] = sourceText[1].trim();
            // Drops the notification when both trimmed parts are empty.
            if (TextUtils.isEmpty(sourceText[1]) && TextUtils.isEmpty(sourceText[1].trim()) && TextUtils.isEmpty(sourceText[0]) && TextUtils.isEmpty(sourceText[0].trim())) {
                return;
            }

            String sourceTitle = null;
            // If removing emoji leaves nothing, as for an emoji-only text, the unstripped text is
            // kept.
            String titleNoEmoji = BleSystemUtils.noContainsEmoji(sourceText[1]);  //去掉emoji表情
            if (!TextUtils.isEmpty(titleNoEmoji)) {
                messageContent = titleNoEmoji;
            } else {
                messageContent = sourceText[1];
            }
            sourceTitle = sourceText[0];
            String titleNoEmojiTemp = BleSystemUtils.noContainsEmoji(sourceTitle);
            if (!TextUtils.isEmpty(titleNoEmojiTemp)) {
                sourceTitle = titleNoEmojiTemp;
            }
            // The message carries sub-command 0x06 and msgType as its id. Connection is checked
            // again because the filtering above takes time, and the send is delayed 20 ms on the
            // calling thread.
            JTo_DATA_TYPE_MESSAGE jToDataTypeMessage = new JTo_DATA_TYPE_MESSAGE();
            jToDataTypeMessage.setSubCMD(0x06);
            jToDataTypeMessage.setMsgId(msgType);
            jToDataTypeMessage.setMsgTitle(sourceTitle);
            jToDataTypeMessage.setMsgContent(messageContent);
            if (JToBluetoothHelper.getInstance().isConnectOk()) {
                Thread.sleep(20);
                JToBluetoothHelper.getInstance().getSendBlueData().sendAppMessage(jToDataTypeMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only logs and delegates, so the platform's listener binding is unchanged.
        Log.e(TAG, "onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        // Publishes this instance in the static ntfCollector field and creates a Handler on the
        // main looper. The Handler is not used within this class.
        super.onCreate();

        ntfCollector = this;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
    }

    /***
     * 开启监听
     */
    @Override
    public void onListenerConnected() {
        // Only logs and does no setup.
        Log.e(TAG, "onListenerConnected");
    }

    @Override
    public void onListenerDisconnected() {
        // Only logs and does no cleanup.
        Log.e(TAG, "onListenerDisconnected");
    }

    /**
     * exitTime starts at 0 and messageDetails at null, so the first notification always passes the
     * 1.5-second duplicate check.
     */
    private long exitTime = 0L;
    private String messageDetails;
    public String lastLineMessage = null;

    @Override
    public void onNotificationPosted(StatusBarNotification msg) {
        JToLog.i(TAG, "检测到消息...");
        try {
            //如果蓝牙没连接，就不处理数据
            if (JToBluetoothHelper.getInstance().isConnectOk()) {
                if (CEBlueSharedPreference.getInstance().getMsgMaxTitle() == 0 || CEBlueSharedPreference.getInstance().getMsgMaxContent() == 0) {
                    JTo_DATA_TYPE_MESSAGE jToDataTypeMessage = new JTo_DATA_TYPE_MESSAGE();
                    jToDataTypeMessage.setSubCMD(0x04);  // 获取app消息推送信息
                    JToBluetoothHelper.getInstance().getSendBlueData().sendAppMessage(jToDataTypeMessage);
                }
            } else {
                JToLog.e(TAG, "蓝牙未连接");
                return;
            }
            execute(msg);
        } catch (Exception e) {
            e.printStackTrace();
            JToLog.e(TAG, "出错:" + e.getMessage());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public ComponentName startService(Intent service) {
        // Logs and delegates to the normal service start.
        JToLog.e(TAG, "tarting Notification service");
        return super.startService(service);
    }

    /**
     * Null until onCreate runs, and onDestroy does not clear it.
     */
    public static NtfCollector ntfCollector;

    public Handler handler;

}
