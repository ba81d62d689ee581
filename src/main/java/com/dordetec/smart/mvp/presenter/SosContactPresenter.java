/*
 * Drives the emergency-contact screen. The constructor immediately sends a sub-command 2 request,
 * and OnDataReceived passes a received list to showSosContacts. checkReadContactsPermission either
 * reports READ_CONTACTS as granted or starts a request, after which permissionListener calls
 * openContact. getContactPhone then turns the picked contact's cursor into a name-to-number map.
 */
package com.dordetec.smart.mvp.presenter;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Message;
import android.provider.ContactsContract;

import com.hjq.permissions.XXPermissions;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ISosContactView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the device for its stored emergency numbers as soon as the presenter is created, and shows
 * the list the device answers with.
 */
public class SosContactPresenter<T extends ISosContactView> extends BaseBlueTooth<T> {

    public SosContactPresenter(T iView) {
        super(iView);
        requestSosNumber();
    }

    /**
     * 请求紧急号码
     */
    private void requestSosNumber() {
        JTo_DATA_TYPE_CONTACKSOS jTo_data_type_contacksos = new JTo_DATA_TYPE_CONTACKSOS();
        jTo_data_type_contacksos.setSubCMD(2);
        JToBlueTools.sendContactsSOS(jTo_data_type_contacksos);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

        switch (msg.what) {
            case -1943102070:
                // Sub 2 carries the capacity and field lengths, which the SDK keeps to read the list
                // that follows as sub 0.
                JTo_DATA_TYPE_CONTACKSOS data = (JTo_DATA_TYPE_CONTACKSOS) msg.getData().getSerializable("data");
                // Only sub-command 0 replies that carry a list reach the view; other sub-commands
                // of the same message type are ignored here.
                if (data != null && data.getSubCMD() == 0 && data.getList() != null && viewRef != null) {
                    viewRef.get().showSosContacts(data.getList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * On grant the view is asked to open contacts; a denial does nothing, so no contact screen
     * appears.
     */
    public OnRequestPermissionsListener permissionListener = new OnRequestPermissionsListener() {
        @Override
        public void permissionGranted() {
            if (viewRef != null){
                viewRef.get().openContact();
            }
        }

        @Override
        public void permissionDenied() {

        }
    };

    /**
     * 检查权限
     */
    public boolean checkReadContactsPermission() {
        // Relies on permissions holding READ_CONTACTS, as set by initPermissions. Returns false
        // whenever a request is started; the later grant arrives through permissionListener, not
        // through this return value.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            // 权限申请
            requestPermissionsWithListener(permissions, permissionListener);
            return false;
        }
    }

    @Override
    public void initPermissions() {
        permissions = new String[]{Manifest.permission.READ_CONTACTS};
    }

    /**
     * 读取联系人
     */
    public Map<String, String> getContactPhone(Context context, Cursor cursor) {
        // Only the first cursor row is read, so the map holds at most one entry; an empty cursor
        // gives an empty map.
        Map<String, String> phoneNumbers = new HashMap<>();
        if (cursor.moveToFirst()) {
            String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // HAS_PHONE_NUMBER is compared as the text "1"; any other value skips the phone lookup
            // and leaves the map empty.
            boolean isPhoneNumber = Boolean.parseBoolean(hasPhone.equalsIgnoreCase("1") ? "true" : "false");
            if (isPhoneNumber) {
                Cursor phones = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID, null, null);
                String number = "";
                // When the contact has several numbers, each pass overwrites number, so the last
                // row wins; with no rows, an empty string is stored under the name.
                while (phones.moveToNext()) {
                    number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phoneNumbers.put(contactName, number);
                phones.close();
            }
        }
        return phoneNumbers;
    }
}
