/*
 * Stand-in for MPAndroidChart's Description (library not served). The app only switches it off
 * and never gives it a text, so the stand-in has no text and the chart draws nothing for it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
