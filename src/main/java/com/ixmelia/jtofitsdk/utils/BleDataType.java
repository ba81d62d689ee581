/*
 * Turns a numeric data-type code into a readable label: a Chinese name for the data item, an
 * equals sign, then the code itself, so 5 becomes "电量=5" and 46 becomes "日出日落=46". The single
 * static method keeps no state.
 */
package com.ixmelia.jtofitsdk.utils;

public class BleDataType {

    /**
     * Every labelled branch appends the same code it switched on, so the number at the end of the
     * result always equals the input and only the text before it changes.
     */
    public static String getDataType(int type) {

        // Every possible int reaches some return, so the method never returns null and never
        // throws.
        switch (type) {
            case 0:
                return "MAC地址=" + type;
            case 1:
                return "系统时间=" + type;
            case 2:
                return "蓝牙名=" + type;
            case 3:
                return "功能标志位=" + type;
            case 4:
                return "版本号=" + type;
            case 5:
                return "电量=" + type;
            case 6:
                return "APP控制固件=" + type;
            case 7:
                return "语言=" + type;
            case 8:
                return "SN号=" + type;
            case 9:
                return "来电提醒设置=" + type;
            case 10:
                return "BLE断连提醒设置=" + type;
            case 11:
                return "目标设置=" + type;
            case 12:
                return "勿扰设置=" + type;
            case 13:
                return "翻腕（抬手）亮屏设置=" + type;
            case 14:
                return "心率预警设置=" + type;
            case 15:
                return "血氧过低预警设置=" + type;
            case 16:
                return "标签提醒=" + type;
            case 17:
                return "app唯一识别号=" + type;
            case 18:
                return "单位设置=" + type;
            case 19:
                return "系统设置=" + type;
            case 20:
                return "闹钟=" + type;
            case 22:
                return "查找手机/手表=" + type;
            case 24:
                return "app消息推送=" + type;
            case 25:
                return "消息提醒设置=" + type;
            case 26:
                return "快捷联系人=" + type;
            case 27:
                return "SOS联系人=" + type;
            case 28:
                return "拍照=" + type;
            case 29:
                return "实时天气=" + type;
            case 30:
                return "未来24小时天气=" + type;
            case 31:
                return "未来n天天气=" + type;
            case 32:
                return "实时心率=" + type;
            case 33:
                return "血氧实时数据=" + type;

            // Codes 34 to 36, like 21 and 23, have no case of their own and fall through to the
            // default branch.
            case 37:
                return "实时步数卡路里=" + type;
            case 38:
                return "文件=" + type;
            case 39:
                return "多运动=" + type;
            case 40:
                return "表盘信息=" + type;
            case 41:
                return "久坐提醒设置=" + type;
            case 42:
                return "睡眠=" + type;
            case 43:
                return "女性生理周期设置=" + type;
            case 44:
                return "app前后台信息=" + type;
            case 45:
                return "手表平台=" + type;
            case 46:
                return "日出日落=" + type;
            // Any unlisted code, including negatives and the gaps 21, 23 and 34–36, gets the
            // unknown label joined straight to the number with no equals sign, so 21 gives "未知21".
            default:
                return "未知" + type;
        }
    }

}
