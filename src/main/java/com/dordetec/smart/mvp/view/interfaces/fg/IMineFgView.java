/*
 * Adds no methods; only the base activity and context accessors apply.
 */
package com.dordetec.smart.mvp.view.interfaces.fg;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

public interface IMineFgView extends IBaseFragmentView {
}
