/*
 * Stand-in for XXPermissions' OnPermission callback (library not served, 9.x API): told which of
 * the requested permissions were granted and which were denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /**
     * @param granted the requested permissions the app now holds
     * @param isAll   true when every requested permission is among them
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * @param denied the requested permissions still refused
     * @param quick  true when at least one of them was refused for good ("don't ask again"), so
     *               Android will not show its dialog for it any more
     */
    void noPermission(List<String> denied, boolean quick);
}
