/*
 * Recovery step for a dead service: calls the application's startBlueTooth and returns true every
 * time.
 */
package com.dordetec.smart.services;

import com.dordetec.smart.JToApplication;

public class RestoreHelper {
    private Class serviceName;

    public RestoreHelper (Class serviceName) {
        this.serviceName = serviceName;
    }
    public boolean doWork() {
        JToApplication.getInstance().startBlueTooth();

        return true;
    }
}
