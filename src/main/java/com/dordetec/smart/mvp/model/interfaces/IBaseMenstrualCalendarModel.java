/*
 * Contract for applying a menstrual cycle settings object from the device SDK.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

public interface IBaseMenstrualCalendarModel {

    void setMenstrualData(JTo_DATA_TYPE_SETFEMALECIRCLE menstrualData);
}
