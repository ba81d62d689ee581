package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;

/**
 * <pre>
 *     desc   : 手表通讯录联系人
 * </pre>
 * One row per contact on the watch: name, phone and a delete icon (iv_del), whose clicks the
 * screen registers as child clicks.
 */

public class ContactsBookAdapter extends CommonAdapter {

    public ContactsBookAdapter() {
        super(R.layout.item_contacts_book);
    }

    @Override public void convert(BaseViewHolder helper, Object item) {
        JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts = (JTo_DATA_TYPE_CONTACTS.MultipleContacts) item;
        helper.setText(R.id.tv_name, contacts.getName());
        helper.setText(R.id.tv_phone, contacts.getPhone());
    }
}
