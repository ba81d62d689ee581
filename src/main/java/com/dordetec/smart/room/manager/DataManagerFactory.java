/*
 * Single shared access point that hands out one lazily created instance of each data manager. The
 * factory itself lives in the nested Holder class, whose static field is set when Holder is
 * initialized, so the JVM builds it once without explicit locking. Each getter constructs its
 * manager on first call and returns that same object afterwards; constructing a manager obtains
 * the JToDatabase instance and its DAOs, so that work happens on the first call to each getter.
 */
package com.dordetec.smart.room.manager;

public class DataManagerFactory {

    public static DataManagerFactory getInstance(){
        return Holder.getInstance();
    }

    /**
     * Holder is initialized on the first getInstance call rather than when DataManagerFactory
     * loads, which makes INSTANCE lazy.
     */
    public static class Holder {
        private static final DataManagerFactory INSTANCE = new DataManagerFactory();

        private Holder() {
        }

        public static DataManagerFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * These start null and are filled only by their getters; nothing resets them, so each manager
     * lives as long as the factory.
     */
    private HeartDataManager heartDataManager;
    private SleepDataManager sleepDataManager;
    private BloodOxygenManager bloodOxygenManager;
    private BloodPressureManager bloodPressureManager;

    private DevStepDataManager devStepDataManager;
    private GpsMixSportDataManager gpsMixSportDataManager;
    private GpsStepInfoPointManager gpsStepInfoPointManager;
    private GpsPointDataManager gpsPointDataManager;


    /**
     * The null check holds no lock; once set, the field is returned unchanged on every later call.
     */
    public HeartDataManager getHeartDataManager() {
        if (heartDataManager == null) {
            heartDataManager = new HeartDataManager();
        }
        return heartDataManager;
    }
    public SleepDataManager getSleepDataManager() {
        if (sleepDataManager == null) {
            sleepDataManager = new SleepDataManager();
        }
        return sleepDataManager;
    }

    public BloodOxygenManager getBloodOxygenManager() {
        if (bloodOxygenManager == null) {
            bloodOxygenManager = new BloodOxygenManager();
        }
        return bloodOxygenManager;
    }

    public BloodPressureManager getBloodPressureManager() {
        if (bloodPressureManager == null) {
            bloodPressureManager = new BloodPressureManager();
        }
        return bloodPressureManager;
    }


    public DevStepDataManager getDevStepDataManager() {
        if (devStepDataManager == null) {
            devStepDataManager = new DevStepDataManager();
        }
        return devStepDataManager;
    }

    public GpsMixSportDataManager getGpsMixSportDataManager() {
        if (gpsMixSportDataManager == null) {
            gpsMixSportDataManager = new GpsMixSportDataManager();
        }
        return gpsMixSportDataManager;
    }

    public GpsStepInfoPointManager getGpsStepInfoPointManager() {
        if (gpsStepInfoPointManager == null) {
            gpsStepInfoPointManager = new GpsStepInfoPointManager();
        }
        return gpsStepInfoPointManager;
    }

    public GpsPointDataManager getGpsPointDataManager() {
        if (gpsPointDataManager == null) {
            gpsPointDataManager = new GpsPointDataManager();
        }
        return gpsPointDataManager;
    }
}
