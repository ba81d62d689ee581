/*
 * Routes contact lists and file transfers to the BaseJToDevProxy given to initProxy. Contacts go
 * through the proxy's send-data manager, file requests go straight to the proxy, and every call is
 * silently dropped while no proxy is set.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class Transfer implements ITransfer {

    private Context mContext;
    private BaseJToDevProxy jToDevProxy;

    /**
     * Holds the single shared instance, which is created when Holder is first initialised by
     * getInstance.
     */
    public static class Holder {
        private final static Transfer INSTANCE = new Transfer();

        private Holder() {
        }

        public static Transfer getInstance() {
            return INSTANCE;
        }
    }

    public static Transfer getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void initProxy(Context mContext, BaseJToDevProxy jToDevProxy) {
        this.mContext = mContext;
        this.jToDevProxy = jToDevProxy;
    }


    @Override
    public void sendContacts(JTo_DATA_TYPE_CONTACTS contacts) {
        if (jToDevProxy != null) {
            jToDevProxy.getJToDevSendDataManager().sendContacts(contacts);
        }
    }

    @Override
    public void setReceiveFile(int index) {
        // index is passed to the proxy unchanged.
        if (jToDevProxy != null) {
            jToDevProxy.sendReceiveFile(index);
        }

    }

    @Override
    public void sendTransferFiles(String filePath) {
        if (jToDevProxy != null) {
            jToDevProxy.sendTransferFiles(filePath);
        }
    }
}
