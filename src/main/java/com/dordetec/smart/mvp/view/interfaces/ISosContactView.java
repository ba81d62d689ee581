package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;

import java.util.ArrayList;

/** @Description： SOS联系人 IView接口 */
public interface ISosContactView extends IBaseView {

    /**
     * Takes no arguments, so no contact data is passed in here.
     */
    void openContact();

    /**
     * Shows the SOS contacts the watch holds.
     */
    void showSosContacts(ArrayList<JTo_DATA_TYPE_CONTACKSOS.SosContact> sosContacts);

}
