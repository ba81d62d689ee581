/*
 * Step count view contract receiving a fragment list and a title string list, the same signature
 * as the sleep analysis view.
 */
package com.dordetec.smart.mvp.view.interfaces;

import androidx.fragment.app.Fragment;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

import java.util.List;

/** @Description： 步数测量 IView接口 */
public interface IStepNumberView extends IBaseView {

    void loadFragment(List<Fragment> fragmentList, List<String> titleList);
}
