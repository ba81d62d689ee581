// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.tool;

public class BaseCbManager {

    /**
     * One event to hand to a listener.
     */
    public interface CallbackImpl {
        void onCallback(Object listener);
    }
}
