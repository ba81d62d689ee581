/*
 * Shows one contact per row, with the name and the phone number on two lines of a CheckedTextView.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;

/**
 * <pre>
 *     desc   : 多个通讯录联系人
 * </pre>
 */

public class MultipleContactsAdapter extends CommonAdapter {

  public MultipleContactsAdapter() {
    super(R.layout.item_multiple_contacts);
  }

  @Override public void convert(BaseViewHolder helper, Object item) {
    JTo_DATA_TYPE_CONTACTS.MultipleContacts multipleContacts = (JTo_DATA_TYPE_CONTACTS.MultipleContacts) item;
    helper.setText(R.id.checkTextView, multipleContacts.getName() + "\n" + multipleContacts.getPhone());
    // The checked state is set in both branches, so a recycled row never keeps the previous
    // contact's check mark.
    if(multipleContacts.isSelected()){
      ((CheckedTextView)helper.getView(R.id.checkTextView)).setChecked(true);
    }else{
      ((CheckedTextView)helper.getView(R.id.checkTextView)).setChecked(false);
    }
  }
}
