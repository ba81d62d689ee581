/*
 * Declares a sport state that adds, removes and checks named actions and takes session and
 * lifecycle calls.
 */
package com.dordetec.smart.utils.gpssporthelp;

public interface IGSState {

    //添加新的策略
    void addAction(String name);
    //移除策略
    void removeAction(String name);
    //是否有这个策略
    boolean hasSport(String name);

    void start();
    void pause();
    void restart();
    void stop();

    void onCreate();

    void onDestroy();
}
