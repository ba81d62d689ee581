/*
 * Lists apps for notification pushing; each row is built from a HashMap holding the keys
 * keyAppIcon, keyAppName and keyAppIsOpen.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.widget.MySwitchButton;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : App消息推送.
 * </pre>
 */

public class PushAppNotificationAdapter extends CommonAdapter {

public PushAppNotificationAdapter() {
    super(R.layout.item_pushmessage);
}

@Override
public void convert(BaseViewHolder helper, Object item) {
    HashMap<String, Object> map = (HashMap<String, Object>) item;
    helper.setImageDrawable(R.id.pushItem_icon, (Drawable) map.get("keyAppIcon"));
    helper.setText(R.id.pushItem_title, (String) map.get("keyAppName"));
    ((MySwitchButton) helper.getView(R.id.pushItem_switch)).setOpen((Boolean) map.get("keyAppIsOpen"));
    ((MySwitchButton) helper.getView(R.id.pushItem_switch)).setOnSwichButtonChangedListener(new MySwitchButton.OnSwitchButtonChangedListener() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            map.put("keyAppIsOpen", isChecked);
        }
    });

}
}
