/*
 * Sport detail view contract receiving the GPS track points, an int passed as agvAltitude, and a
 * float kcal value.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

import java.util.List;

/** @Description： 运动详情 IView接口 */
public interface IGpsSportDetailView extends IBaseView {

    void loadGpsPoints(List<PointData> points);

    void loadAgvAltitude(int agvAltitude);

    void setStepInfo(float kcal);
}
