/*
 * An IGSState whose every method does nothing and whose hasSport reports no action, for use where
 * a state object is required but no sport tracking should run.
 */
package com.dordetec.smart.utils.gpssporthelp;

public class EmptyAction implements IGSState {
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void addAction(String actionID) {

    }

    @Override
    public void removeAction(String actionID) {

    }

    @Override
    public boolean hasSport(String actionID) {
        return false;
    }
}
