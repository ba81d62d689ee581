package com.dordetec.commonlib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.dordetec.commonlib.BaseApplication;

/**
 * A value followed by its unit in one text, with the unit drawn smaller and optionally in another
 * colour, e.g. "8000" + "steps". create2() adds a second value and unit, e.g. "5" "min" "10" "s".
 */
public class SpannableStringHelper {

    /**
     * Collects the parts; create() builds the text. A builder can be reused: the parts stay set
     * until changed.
     */
    public static class Builder {
        private String content = "";
        private String unit = "";
        private int unitColorRes = 0;
        private float unitRelateSize = 1f;
        private String content2 = "";
        private String unit2 = "";
        private int unitColorRes2 = 0;
        private float unitRelateSize2 = 1f;

        public Builder content(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit == null ? "" : unit;
            return this;
        }

        /**
         * Colour resource of the unit; without one the unit keeps the text colour.
         */
        public Builder unitColor(int colorRes) {
            this.unitColorRes = colorRes;
            return this;
        }

        /**
         * Size of the unit relative to the value, e.g. 0.5f for half the size.
         */
        public Builder unitRelateSize(float size) {
            this.unitRelateSize = size;
            return this;
        }

        public Builder content2(String content) {
            this.content2 = content == null ? "" : content;
            return this;
        }

        public Builder unit2(String unit) {
            this.unit2 = unit == null ? "" : unit;
            return this;
        }

        /**
         * Colour resource of the second unit.
         */
        public Builder unitColor2(int colorRes) {
            this.unitColorRes2 = colorRes;
            return this;
        }

        public Builder unitRelateSize2(float size) {
            this.unitRelateSize2 = size;
            return this;
        }

        /**
         * content followed by unit.
         */
        public SpannableString create() {
            SpannableString text = new SpannableString(content + unit);
            styleUnit(text, content.length(), text.length(), unitRelateSize, unitColorRes);
            return text;
        }

        /**
         * content, unit, content2 and unit2 one after the other.
         */
        public SpannableString create2() {
            SpannableString text = new SpannableString(content + unit + content2 + unit2);
            int unitEnd = content.length() + unit.length();
            styleUnit(text, content.length(), unitEnd, unitRelateSize, unitColorRes);
            styleUnit(text, unitEnd + content2.length(), text.length(), unitRelateSize2, unitColorRes2);
            return text;
        }

        private static void styleUnit(SpannableString text, int start, int end, float relateSize, int colorRes) {
            if (end <= start) {
                return;
            }
            text.setSpan(new RelativeSizeSpan(relateSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorRes != 0) {
                int color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
