/*
 * Contract that supplies the hour and minute values as string lists.
 */
package com.dordetec.smart.mvp.model.interfaces;

import java.util.List;

public interface IBaseConfigAlarmModel {
    List<String> getHourData();
    List<String> getMinData();
}
