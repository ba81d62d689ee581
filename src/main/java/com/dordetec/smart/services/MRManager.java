/*
 * Singleton that, on each doWorkOnce call, checks whether the service class passed to init is
 * running and reacts to the result. MonitorHelper tests whether it is alive, the optional
 * MRPROCESSListener hears onServiceLive or onServiceDead, and RestoreHelper runs recovery only
 * when the service is dead. init must come first; until then doWorkOnce returns without doing
 * anything.
 */
package com.dordetec.smart.services;

public class MRManager {
    private MonitorHelper mMonitorHelper;
    private RestoreHelper mRestoreHelper;
    private Class serviceName;
    private long interval;

    private MRManager() {
    }

    private static MRManager sMRManager;

    /**
     * Created on the first call and reused on every later one.
     */
    public static MRManager getInstance(){
        if (sMRManager == null)
            sMRManager = new MRManager();
            return sMRManager;
    }

    public void doWorkOnce(){
        //这里做各种判断
        if (serviceName == null)
            return;
        if (mMonitorHelper == null)
            return;
        if (mRestoreHelper == null)
            return;
        if (mMonitorHelper.isServiceLive()) {
            if(serviceStateListener!=null)
            serviceStateListener.onServiceLive();
            return;
        }
        // The listener is told about the dead state before recovery starts.
        if(serviceStateListener!=null)
            serviceStateListener.onServiceDead();
        mRestoreHelper.doWork();
    }

    public void init(Class serviceName, long interval) {
        this.serviceName = serviceName;
        this.interval = interval;
        mMonitorHelper = new MonitorHelper(serviceName);
        mRestoreHelper = new RestoreHelper(serviceName);
    }

    public MRPROCESSListener serviceStateListener;
    public void setMRPROCESSListener(MRPROCESSListener serviceStateListener){
        this.serviceStateListener = serviceStateListener;
    }

    public interface  MRPROCESSListener{
        void onServiceDead();
        void onServiceLive();
    }


}
