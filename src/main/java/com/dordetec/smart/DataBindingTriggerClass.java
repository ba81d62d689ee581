/*
 * Empty class marked with BindingBuildInfo; it holds no members or behaviour.
 */
package com.dordetec.smart;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
