/*
 * Stand-in for MPAndroidChart's Legend (library not served): whether the bar chart draws a row of
 * data-set swatches and labels under the plot, and the swatch shape. EMPTY draws no swatch.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, EMPTY
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
