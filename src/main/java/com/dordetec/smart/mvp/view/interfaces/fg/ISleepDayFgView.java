/*
 * Extends the fragment base contract with one callback receiving a daily sleep database row.
 */
package com.dordetec.smart.mvp.view.interfaces.fg;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;
import com.dordetec.smart.room.table.SleepDayDataTb;

public interface ISleepDayFgView extends IBaseFragmentView {
    void setSleepDay(SleepDayDataTb sleepDayDataTb);
}
