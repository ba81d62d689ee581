package com.dordetec.smart.mvp.view.activity.base;

import com.hjq.permissions.OnPermission;

import java.util.List;
import java.util.Objects;

/**
 * hasPermission gets the granted list and whether all were granted; noPermission gets the denied
 * list and whether denial is permanent.
 */
class MultipleActivity$2 implements OnPermission {
    @Override
    public void hasPermission(List<String> permissions, boolean all) {
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public void noPermission(List<String> permissions, boolean never) {
        Objects.requireNonNull(null);
        throw null;
    }
}
