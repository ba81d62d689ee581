/*
 * Extends the fragment base contract with one callback that receives a real-time weather data
 * object.
 */
package com.dordetec.smart.mvp.view.interfaces.fg;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;

public interface IHomeFgView extends IBaseFragmentView {

    void loadWeatherNow(JTo_DATA_TYPE_weatherRT weatherRT);
}
