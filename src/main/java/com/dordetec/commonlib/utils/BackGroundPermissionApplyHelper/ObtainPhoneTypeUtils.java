/*
 * Chooses an IphoneType from Build.BRAND and Build.MANUFACTURER by testing vendors in a fixed
 * order, and the first match wins. A null brand, an exception or no match yields a CommonPhone.
 * Each call builds a new object and never returns null.
 */
package com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper;

import android.os.Build;

import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.CommonPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.HonorPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.HuaweiPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.IphoneType;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.MeizuPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.OppoPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.SumsangPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.VivoPhone;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.XiaoMiPhone;

public class ObtainPhoneTypeUtils {


    public static final String UN_PROCESS = "";

    public static IphoneType getPhoneType() {
        String brand = Build.BRAND;
        if (brand == null) {
            return new CommonPhone(UN_PROCESS);
        }
        // Equality checks use the raw brand and ignore case. The startsWith checks use this
        // trimmed copy and are case-sensitive. For example, brand "samsung" matches
        // SumsangPhone.NAME, but "Samsung" passes no test and ends as CommonPhone.
        String phoneName = brand.trim();
        try {
            // This may be null. equalsIgnoreCase(null) returns false, so a missing manufacturer
            // only disables those comparisons and never throws.
            String buildManufacturer = Build.MANUFACTURER;
            /**
             * OPPO
             */
            if ("oppo".equalsIgnoreCase(brand)
                    || "oppo".equalsIgnoreCase(buildManufacturer)
                    || phoneName.startsWith(OppoPhone.NAME)) {
                return new OppoPhone(phoneName);
            }
            /**
             * VIVO
             */
            if ("vivo".equalsIgnoreCase(brand)
                    || "vivo".equalsIgnoreCase(buildManufacturer)
                    || phoneName.startsWith("vivo")) {
                return new VivoPhone(phoneName);
            }
            /**
             * huawei
             */
            if ("huawei".equalsIgnoreCase(brand)
                    || "huawei".equalsIgnoreCase(buildManufacturer)
                    || phoneName.startsWith(HuaweiPhone.NAME)) {
                return new HuaweiPhone(phoneName);
            }
            /**
             * HONOR
             */
            if (phoneName.startsWith(HonorPhone.NAME) || phoneName.startsWith(HonorPhone.NAME_1)) {
                return new HonorPhone(phoneName);
            }
            /**
             * XiaoMi
             */
            if ("xiaomi".equalsIgnoreCase(brand)
                    || "xiaomi".equalsIgnoreCase(buildManufacturer)
                    || phoneName.startsWith(XiaoMiPhone.NAME)
                    || phoneName.startsWith(XiaoMiPhone.NAME1)
                    || phoneName.startsWith(XiaoMiPhone.NAME2)
                    || phoneName.startsWith(XiaoMiPhone.NAME3)) {
                return new XiaoMiPhone(phoneName);
            }

            /**
             * SumSang
             */
            if (phoneName.startsWith(SumsangPhone.NAME)) {
                return new SumsangPhone(phoneName);
            }
            /**
             * MeiZu
             */
            if ("meizu".equalsIgnoreCase(brand)
                    || "meizu".equalsIgnoreCase(buildManufacturer)
                    || "22c4185e".equalsIgnoreCase(brand)
                    || phoneName.startsWith(MeizuPhone.NAME)) {
                return new MeizuPhone(phoneName);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure during matching gives the generic type instead of propagating into the
            // helper's constructor.
            return new CommonPhone(UN_PROCESS);
        }

        return new CommonPhone(UN_PROCESS);
    }

}
