/*
 * Lists SOS contacts, writing each contact's name and phone number into two text views.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;

/**
 * <pre>
 *     desc   : SOS 联系人
 * </pre>
 */

public class SosContactAdapter extends CommonAdapter {

    public SosContactAdapter() {
        super(R.layout.item_sos_contact);
    }

    /**
     * Items must be SosContact instances, or the cast fails.
     */
    @Override public void convert(BaseViewHolder helper, Object item) {
        JTo_DATA_TYPE_CONTACKSOS.SosContact sosContact = (JTo_DATA_TYPE_CONTACKSOS.SosContact) item;
        helper.setText(R.id.tv_name, sosContact.getName());
        helper.setText(R.id.tv_phone, sosContact.getPhone());

    }
}
