/*
 * Builds a notification push for main command 0x18. Payloads are produced only for sub-command
 * 0x06; any other subCMD gives a size of 0 and a null payload. setMsgTitle and setMsgContent trim
 * their text to limits read from CEBlueSharedPreference. They encode the text as UTF-16BE and
 * record its char count, and getDataSize and getSendByte both rely on those counts and bytes. Both
 * setters must therefore run before toProtocolData; otherwise getSendByte dereferences null byte
 * arrays and throws NullPointerException. The type codes and app package strings are lookup
 * constants that this class itself never reads.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.DateUtils;

import java.nio.charset.StandardCharsets;

public class JTo_DATA_TYPE_MESSAGE extends BaseData {

    /**
     * One-byte codes for the source of a notification; no method in this class reads them.
     */
    public static final byte TYPE_QQ = 0;
    public static final byte TYPE_WX = 1;
    public static final byte TYPE_PHONE = 1;
    public static final byte TYPE_MSG= 2;
    public static final byte TYPE_OTHER = 3;
    public static final byte TYPE_FACEBOOK = 4;
    public static final byte TYPE_EMAIL = 5;
    public static final byte TYPE_TWITTER = 5;
    public static final byte TYPE_WHATSAPP = 6;
    public static final byte TYPE_SKYPE = 7;
    public static final byte TYPE_LINE = 10;
    public static final byte TYPE_LINKED_IN = 11;
    public static final byte TYPE_INSTAGRAM = 12;
    public static final byte TYPE_KAKAO = 14;
    public static final byte TYPE_TELEGRAM = 23;
    public static final byte TYPE_GOOGLE_GMAIL = 18;

    // 微信包名
    public static String WEIXIN="com.tencent.mm";
    //QQ包名
    public static String QQ="com.tencent.mobileqq";
    public static String CONTACTS="com.android.contacts"; //华为换成com.huawei.contacts
    public static String CONTACTS_HUAWEI="com.huawei.contacts";
    public static String DIALER="com.android.dialer";
    public static String MISSCALL = "com.android.incallui";
    public static String XIAOMIMISSCALL = "com.android.server.telecom";
    public static String MISSCALLPHONE = "con.android.phone";
    public static String SMS="com.sms";
    public static String MMS="com.android.mms";
    public static String MMS2="com.mms";
    public static String WHATSAPP="com.whatsapp";
    public static String FACEBOOK="com.facebook.katana";
    public static String FACEBOOK_ORCA="com.facebook.orca";
    public static String TWITTER="com.twitter.android";
    public static String SKYPE="com.skype.raider";
    public static String SKYPE_CN="com.skype.rover"; // skype 中国
    public static String LINE="jp.naver.line.android";
    public static String LINKEDIN="com.linkedin.android";
    public static String INSTAGRAM="com.instagram.android";
    public static String KAKAOTALK="com.kakao.talk"; // KAKAOTALK
    public static String KAKAO_SIMPLE="com.kakao.talk.theme.simple";
    public static String KAKAO_YELLOWID = "com.kakao.yellowid";
    public static String PLAY_STORE="com.android.vending";
    public static String PUSH_OTHER = "other";

    /**
     * Further package-name strings, listed alongside those above for matching notification
     * sources.
     */
    public static String MESSAGING="com.samsung.android.messaging";
    public static String MESSAGING_COMMON="android.messaging";
    public static String MESSAGING_GOOGLE="com.google.android.apps.messaging";
    public static String TELEGRAM="org.telegram.messenger"; // Telegram
    public static String TELEGRAM_WEB="org.telegram.messenger.web";


    /**
     * Stored only; the truncation in the setters uses the limits from CEBlueSharedPreference, not
     * these fields.
     */
    private int maxContent;
    private int maxTitle;

    private String msgContent;
    private int charMsgNum;
    /**
     * UTF-16BE bytes of msgContent, two per char unit, so the length is always 2 * charMsgNum when
     * set through setMsgContent.
     */
    private byte [] msgBytes;

    private String msgTitle;
    private int charTitleNum;
    private byte [] titleBytes;
    private int subCMD;


    private int msgId;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }


    @Override
    public byte[] getSendByte() {
        // The array is allocated before the check, but when the size is 0 the method returns null
        // rather than an empty array.
        int datasize = getDataSize();
        byte[] bytes_data = new byte[datasize];
        if (datasize == 0) {
            return null;
        }

        // The first four bytes carry the current time as adjusted by DateUtils.getTimeAddTimeZone,
        // packed by ByteUtil.intToByte4.
        byte[] reqbytes = ByteUtil.intToByte4(DateUtils.getTimeAddTimeZone(System.currentTimeMillis()));
        System.arraycopy(reqbytes,0,bytes_data,0,4);
        bytes_data[4] = (byte)msgId;
        bytes_data[5] = (byte)charTitleNum;
        // The loop stops at whichever comes first, the end of the title bytes or the buffer. When
        // getDataSize has been capped at the MTU, the tail of the title and content is silently
        // dropped.
        for (int i = 0; i < getTitleBytes().length && 6 + i < datasize;i++) {
            bytes_data[6 + i] = getTitleBytes() [i];
        }
        // The content count sits right after the title bytes, at index 6 + 2t. For example, title
        // "Hi" and content "OK" give a size of 15, a count at index 10 and content at indexes 11
        // to 14. The guard skips the write when the MTU cap ended the buffer earlier.
        if (6 + charTitleNum*2 < datasize) {
            bytes_data[6 + charTitleNum*2 ] = (byte)charMsgNum;
        }
        for (int i = 0; i < getMsgBytes().length && 7 + charTitleNum*2 + i < datasize;i++) {
            bytes_data[7 + charTitleNum*2 + i] = getMsgBytes() [i];
        }
        return bytes_data;
    }

    @Override
    public JToProtocolData toProtocolData(){
        JToProtocolData bleProtocolData = new JToProtocolData();
        int datasize = getDataSize() + JToAction.CMD_HEAD_LENGTH;
        bleProtocolData.setPackageLength(datasize);
        bleProtocolData.setMainCmd((byte)0x18);
        bleProtocolData.setSubCmd(subCMD);
        bleProtocolData.setData(getSendByte());
        return bleProtocolData;
    }

    @Override
    public int getDataSize() {
        // The full length is 7 + 2 * (title chars + content chars). It is capped at the stored BLE
        // MTU once it reaches that value. With an MTU of 20, a title of 5 chars and content of 10
        // chars, 37 becomes 20.
        if(subCMD == 0x06){ // 推送
            int drtLeng = 4 + 1 + 1 + charTitleNum * 2 + 1 + charMsgNum * 2; // 时间 + 编号 + 标题个数 + 标题unicode*2 + 内容数目 + 内容 unicode * 2
            if (drtLeng < CEBlueSharedPreference.getInstance().getBleMtu()) {
                return 4 + 1 + 1 + charTitleNum * 2 + 1 + charMsgNum * 2; // 时间 + 编号 + 标题个数 + 标题unicode*2 + 内容数目 + 内容 unicode * 2
            }
            else {
                return CEBlueSharedPreference.getInstance().getBleMtu();
            }
        }else {
            return 0;
        }
    }

    public int getMaxContent() {
        return maxContent;
    }

    public void setMaxContent(int maxContent) {
        this.maxContent = maxContent;
    }

    public int getMaxTitle() {
        return maxTitle;
    }

    public void setMaxTitle(int maxTitle) {
        this.maxTitle = maxTitle;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        // String.length counts UTF-16 char units, so both the limit and charTitleNum are in char
        // units, not visible characters. A null title throws NullPointerException here.
        if (msgTitle.length() <= CEBlueSharedPreference.getInstance().getMsgMaxTitle()) {
            this.msgTitle = msgTitle;
        }else {
            this.msgTitle = msgTitle.substring(0,CEBlueSharedPreference.getInstance().getMsgMaxTitle());
        }
        setTitleBytes(getMsgTitle().getBytes(StandardCharsets.UTF_16BE));

        // UTF_16BE encoding in String.getBytes writes no byte-order mark, so titleBytes holds
        // exactly twice this count.
        setCharTitleNum(getMsgTitle().length());
    }

    public int getCharTitleNum() {
        return charTitleNum;
    }

    public void setCharTitleNum(int charTitleNum) {
        this.charTitleNum = charTitleNum;
    }

    public byte[] getTitleBytes() {
        return titleBytes;
    }

    public void setTitleBytes(byte[] titleBytes) {
        this.titleBytes = titleBytes;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        // The same trimming and encoding as the title, against the content limit; a null content
        // throws NullPointerException.
        if (msgContent.length() <= CEBlueSharedPreference.getInstance().getMsgMaxContent()) {
            this.msgContent = msgContent;
        }else {
            this.msgContent = msgContent.substring(0,CEBlueSharedPreference.getInstance().getMsgMaxContent());
        }
        setMsgBytes(getMsgContent().getBytes(StandardCharsets.UTF_16BE)) ;
        setCharMsgNum(getMsgContent().length());
    }


    public int getCharMsgNum() {
        return charMsgNum;
    }

    public void setCharMsgNum(int charMsgNum) {
        this.charMsgNum = charMsgNum;
    }

    public byte[] getMsgBytes() {
        return msgBytes;
    }

    public void setMsgBytes(byte[] msgBytes) {
        this.msgBytes = msgBytes;
    }
}
