/*
 * Reports whether the given service class is running, asking SystemUtils by the class's full name
 * with the application context.
 */
package com.dordetec.smart.services;

import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.JToApplication;

public class MonitorHelper {
    private Class serviceName;

    public MonitorHelper(Class serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isServiceLive() {

        return SystemUtils.isServiceRunning(serviceName.getName(), JToApplication.getInstance());
    }
}
