/*
 * Receives a step count from the acceleration-based step source.
 */
package com.dordetec.smart.utils.gpssporthelp;

public interface StepCallBack {
    void Step(int stepNum);
}
