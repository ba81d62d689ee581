/*
 * Forwards a female cycle setting from the view to a model obtained through the Android
 * ViewModelProvider, so the presenter itself keeps no cycle state.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.MenstrualCalendarModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseMenstrualCalendarModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IMenstrualCalendarView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;

public class MenstrualCalendarPresenter<T extends IMenstrualCalendarView> extends BaseBlueTooth<T> {

    public IBaseMenstrualCalendarModel menstrualCalendarModel;

    public MenstrualCalendarPresenter(T view) {
        super(view);
        // The model is scoped to the view's activity, so the same activity always gets the same
        // model instance back; viewRef must already hold a live view when this constructor runs.
        menstrualCalendarModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance()))
                .get(MenstrualCalendarModel.class);
    }

    public void setMenstrualData(JTo_DATA_TYPE_SETFEMALECIRCLE jToDataTypeSetFemaleCircle) {
        menstrualCalendarModel.setMenstrualData(jToDataTypeSetFemaleCircle);
    }
}
