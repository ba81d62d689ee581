/*
 * Saves and reads the bound device address and the pushed-app list through the
 * CEBlueSharedPreference singleton, and hands installed-app loading to PushAppMessage. One shared
 * instance is reached through the nested Holder class.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.interfaces.OnPushAppListListener;
import com.ixmelia.jtofitsdk.pushmessage.PushAppMessage;

import java.util.HashMap;
import java.util.List;

public class Persistent implements IPersistent {

	private Context mContext;

	public static Persistent getInstance() {
		return Holder.getInstance7();
	}

	@Override
	public void setAppDevicePushMessage(List<HashMap> pushAppList) {
		// Stores the package names of open apps joined by "|"; for example entries a (open), b
		// (closed), c (open) give "a|c". A null list, or one with no open app, stores an empty
		// string. Each map must hold a Boolean under keyAppIsOpen, as casting and unboxing a
		// missing value throws NullPointerException.
		if (pushAppList != null) {
			StringBuilder builder = new StringBuilder();
			for (HashMap pushApp : pushAppList) {
				String appPackageName = (String) pushApp.get("keyAppPackageName");
				boolean appIsOpen = (Boolean) pushApp.get("keyAppIsOpen");
				if (appIsOpen) {
					if (builder.length() == 0) {
						builder.append(appPackageName);
					} else {
						builder.append("|" + appPackageName);
					}
				}
			}
			if (builder.length() > 0) {
				CEBlueSharedPreference.getInstance().setAppDevicePushMessage(builder.toString());
			} else {
				CEBlueSharedPreference.getInstance().setAppDevicePushMessage("");
			}
		} else {
			CEBlueSharedPreference.getInstance().setAppDevicePushMessage("");
		}
	}

	@Override
	public String getAppDevicePushMessage() {
		return CEBlueSharedPreference.getInstance().getAppDevicePushMessage();
	}

	@Override
	public String getBlueAddress() {
		return CEBlueSharedPreference.getInstance().getDevAddress();
	}

	@Override
	public void getSdkPushSetting(Context c, OnPushAppListListener onPushListListener) {
		PushAppMessage.getInstance().loadInstalledAppList(c, onPushListListener);
	}

	@Override
	public List<HashMap> loadPushAppList(Context c) {
		return PushAppMessage.getInstance().loadPushAppList(c);
	}

	@Override
	public void setBlueAddress(String address) {
		CEBlueSharedPreference.getInstance().setDevAddress(address);

	}

	@Override
	public void setContext(Context ctx) {
		this.mContext = ctx;

	}

	/**
	 * The JVM builds INSTANCE when Holder is first used, which happens on the first getInstance
	 * call.
	 */
	public static class Holder {
		private final static Persistent INSTANCE = new Persistent();

		private Holder() {}

		public static Persistent getInstance7() {
			return INSTANCE;
		}

	}
}
