/*
 * Contract with a single call that skips login.
 */
package com.dordetec.smart.mvp.model.interfaces;

public interface IBaseMainModel {
    void skipLogin();
}
