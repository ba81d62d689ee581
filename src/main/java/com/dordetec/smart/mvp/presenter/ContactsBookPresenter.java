/*
 * Manages the contact list synced to the connected watch: it loads a cached contacts object, sends
 * contact commands over Bluetooth and reacts to the device's replies. The constructor restores the
 * object saved under "CONTACTS" plus the current device name, or starts an empty one, so each
 * device name has its own cache. sendBleData sets a sub-command on that shared object and sends it
 * while connected. OnDataReceived handles two message codes by showing toasts, updating the view
 * or loader and saving the cache again. checkReadContactsPermission makes opening the
 * multiple-contacts activity depend on the read-contacts permission.
 */
package com.dordetec.smart.mvp.presenter;

import android.Manifest;
import android.os.Message;

import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.MultipleContactsActivity;
import com.dordetec.smart.mvp.view.interfaces.IContactsBookView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class ContactsBookPresenter<T extends IContactsBookView> extends BaseBlueTooth<T> {
    private final String TAG = "ContactsBookPresenter";

    /**
     * Shared between outgoing commands and the cache. sendBleData changes and sends it, a
     * successful add reply saves it, and a delete reply reads its delete index.
     */
    public JTo_DATA_TYPE_CONTACTS jtoDataTypeContacts;
    /**
     * Once a request is granted, this listener opens the multiple-contacts activity for a result
     * with request code 1000. A denial does nothing.
     */
    public OnRequestPermissionsListener permissionListener = new OnRequestPermissionsListener() {
        @Override
        public void permissionGranted() {
            readyGoForResult(MultipleContactsActivity.class, 1000);
        }

        @Override
        public void permissionDenied() {

        }
    };

    public ContactsBookPresenter(T view) {
        super(view);

        Object contactsDataObj = SPUtils.readObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName());
        if (contactsDataObj == null) {
            this.jtoDataTypeContacts = new JTo_DATA_TYPE_CONTACTS();
        } else {
            this.jtoDataTypeContacts = (JTo_DATA_TYPE_CONTACTS) contactsDataObj;
        }
    }

    @Override
    public void initPermissions() {
        // Replaces the base permission list with the one that checkReadContactsPermission checks
        // and requests.
        this.permissions = new String[]{Manifest.permission.READ_CONTACTS};
    }

    /**
     * 判断是否有读取通讯录权限
     */
    public boolean checkReadContactsPermission() {
        // Returns true with no side effect when the permission is already held. Otherwise it
        // starts a request and returns false, and the activity opens later from permissionListener
        // if the permission is granted.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        }

        requestPermissionsWithListener(permissions, permissionListener);
        return false;
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

        switch (msg.what) {
            case -1161448662:
                // For this code, arg2 picks the operation and arg1 == 1 marks success. A value of
                // 6 is only logged, 7 toasts and updates the view list, and 4 calls
                // FitLoader.showLoading with false.
                if (msg.arg2 == 6) {
                    if (msg.arg1 == 1) {
                        JToLog.i(TAG, "app请求最大联系人数成功");
                    } else {
                        JToLog.i(TAG, "app请求最大联系人数失败");
                    }
                } else if (msg.arg2 == 7) {
                    JToLog.i(TAG, "收到删除联系人");
                    if (msg.arg1 == 1) {
                        ToastUtil.show(R.string.successfully_deleted);
                        if (viewRef != null) {
                            // The index to remove is read from the shared contacts object, not
                            // from the reply message.
                            viewRef.get().delNotifyList(jtoDataTypeContacts.getDelIndex());
                        }
                    } else {
                        ToastUtil.show(R.string.delete_failed);
                    }
                } else if (msg.arg2 == 4) {
                    if (viewRef != null) {
                        FitLoader.showLoading(viewRef.get().getSelfContext(), false);
                    }
                }

                break;
            case 1508590918:
                JToLog.i(TAG, "收到联系人1");
                JTo_DATA_TYPE_CONTACTS data = (JTo_DATA_TYPE_CONTACTS) msg.getData().getSerializable("data");
                if (data == null) {
                    // A reply with no "data" entry is dropped. Nothing follows the switch, so
                    // returning here has the same effect as break.
                    return;
                }
                JToLog.i(TAG, "收到联系人2" + data.getSubCMD());
                // Result 0 takes the success toast, and then the in-memory object is cached, not
                // the reply. The loader is stopped whether the add succeeded or failed.
                if (data.getSubCMD() == 3) {// 添加联系人
                    if (data.getResult() == 0) {
                        ToastUtil.show(WordUtil.getString(R.string.contact_successfully_added));
                        SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), jtoDataTypeContacts);
                    } else {
                        ToastUtil.show(WordUtil.getString(R.string.contact_addition_failed));
                    }
                    if (viewRef != null) {
                        FitLoader.stopLoading(viewRef.get().getSelfContext());
                    }
                } else if (data.getSubCMD() == 128) {// 联系人数量
                    // For the count reply, the reply object itself is published and saved over the
                    // cache, but jtoDataTypeContacts in memory is not replaced. LiveData.setValue
                    // has to run on the main thread.
                    MyLiveData.getInstance().contactsCountLiveData.setValue(data);
                    SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), data);
                }

                break;
            default:
                break;
        }
    }

    public void sendBleData(int cmd) {
        // While disconnected, nothing is sent and the sub-command on the shared object stays
        // unchanged.
        if (JToBlueTools.isConnectOk()) {
            this.jtoDataTypeContacts.setSubCMD(cmd);
            JToBlueTools.sendContacts(this.jtoDataTypeContacts);
        }
    }
}
