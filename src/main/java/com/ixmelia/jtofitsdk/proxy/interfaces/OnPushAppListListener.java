/*
 * Callback pair: one delivers a list of maps, the other reports an exception.
 */
package com.ixmelia.jtofitsdk.proxy.interfaces;

import java.util.HashMap;
import java.util.List;

public interface OnPushAppListListener {
    public void onPushAppList(List<HashMap> data);
    public void onPushAppError(Exception e);
}
