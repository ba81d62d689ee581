/*
 * Builds android.os.Message objects in which what carries the message type and the payload goes
 * either into arg1/arg2 or into a Bundle under the key "data", or "boolean" for a flag. The String
 * overloads turn the type name into an int with String.hashCode() and delegate to the int
 * overloads, so a receiver must compare what against the hashCode() of the same name.
 */
package com.ixmelia.jtofitsdk.utils;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SendToAppMessage {
    public static Message createMessage(int sendType, int value) {
        // Message.obtain() reuses a message from the global pool when one is free instead of
        // always allocating.
        Message msg = Message.obtain();
        msg.arg1 = value;
        msg.what = sendType;
        return msg;
    }

    public static Message createMessage(int sendType, Parcelable parcelable) {
        Message msg = Message.obtain();
        msg.what = sendType;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", parcelable);
        msg.setData(bundle);
        return msg;
    }

    public static Message createMessage(int sendType, ArrayList<Parcelable> parcelableArrayList) {
        Message msg = Message.obtain();
        msg.what = sendType;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", parcelableArrayList);
        msg.setData(bundle);
        return msg;
    }

    public static Message createMessage(int sendType, Serializable serializable) {
        Message msg = Message.obtain();
        msg.what = sendType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serializable);
        msg.setData(bundle);
        return msg;
    }

    public static Message createMessage(int sendType, boolean value) {
        Message msg = Message.obtain();
        msg.what = sendType;
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", value);
        msg.setData(bundle);
        return msg;
    }

    public static Message createMessage(int sendType, Serializable serializable, int arg1) {
        Message msg = Message.obtain();
        msg.what = sendType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serializable);
        msg.setData(bundle);
        msg.arg1 = arg1;
        return msg;
    }


    public static Message createMessage(int sendType, int arg1, int arg2) {
        Message msg = Message.obtain();
        msg.what = sendType;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return msg;
    }

    public static Message createMessage(int sendType, Integer value1, int value2) {
        Message msg = Message.obtain();
        msg.what = sendType;
        // value1 is unboxed here, so a null value1 throws NullPointerException.
        msg.arg1 = value1;
        msg.arg2 = value2;
        return msg;
    }


    public static Message createMessage(String sendType, int value) {
        // Example: "abc".hashCode() is 96354, so createMessage("abc", 7) yields what 96354 and
        // arg1 7.
        return createMessage(sendType.hashCode(), value);
    }

    public static Message createMessage(String sendType, Integer value) {
        // A non-null value is cast to int so that it reaches the arg1 overload, because without
        // the cast Java would choose the Serializable overload, which matches Integer without
        // unboxing. A null value does reach createMessage(int, Serializable), so the message
        // carries null under "data" rather than failing on unboxing.
        if (value != null)
            return createMessage(sendType.hashCode(), (int) value);
        else
            return createMessage(sendType.hashCode(), value);
    }

    public static Message createMessage(String sendType, Parcelable parcelable) {
        return createMessage(sendType.hashCode(), parcelable);
    }

    public static Message createMessage(String sendType, ArrayList<Parcelable> parcelableArrayList) {
        return createMessage(sendType.hashCode(), parcelableArrayList);
    }

    public static Message createMessage(String sendType, Serializable serializable) {
        return createMessage(sendType.hashCode(), serializable);
    }

    public static Message createMessage(String sendType, Serializable serializable, int arg1) {
        return createMessage(sendType.hashCode(), serializable, arg1);
    }


    public static Message createMessage(String sendType, Integer value1, int value2) {
        // Resolves to createMessage(int, Integer, int), so value1 must be non-null here as well.
        return createMessage(sendType.hashCode(), value1, value2);
    }


    public static Message createMessage(String sendType, int arg1, int arg2) {
        return createMessage(sendType.hashCode(), arg1, arg2);
    }


}
