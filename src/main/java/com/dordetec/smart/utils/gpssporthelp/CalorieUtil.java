/*
 * Estimates distance from step count and calories from distance, time or steps, using the profile
 * stored under "userInfo" for weight, height, sex and age, with fallbacks when none is stored.
 * step2Calorie goes through step2distance and then distance2Calories. The getCalorie overloads are
 * separate formulas, and only the one that fills in weight reads the profile.
 */
package com.dordetec.smart.utils.gpssporthelp;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.smart.bean.UserInfoBean;

public class CalorieUtil {
    public static double distance2Calories(double distance, double factor) {
        // Weight comes from the user's profile (default 50); e.g. 60 × 2 × 1.3 = 156.
        return weight(50) * distance * factor;
    }

    /** The profile the user gave on the first-run or personal information screen, or null. */
    private static UserInfoBean profile() {
        Object user = SPUtils.readObject("userInfo");
        return user instanceof UserInfoBean ? (UserInfoBean) user : null;
    }

    private static float weight(float defValue) {
        UserInfoBean user = profile();
        return user == null ? defValue : user.getWeight();
    }

    /**
     * @param step   步数
     * @param factor 系数
     */
    public static double step2Calorie(int step, double factor) {
        // Zero steps short-circuits to 0 without reading the profile.
        if (step == 0) {
            return 0;
        }

        return distance2Calories(step2distance(step), factor);
    }

    /**
     * 计算具体多少热量
     *
     * @param time   time 秒
     * @param factor 系数
     */
    public static double time2Calories(int time, double factor) {
        // time / 60 is integer division, so only whole minutes count: 119 s is 1 minute, and
        // weight 60, time 150, factor 2 gives 60 × 2 × 2 = 240.
        return weight(50) * (time / 60) * factor;
    }

    private static float perStepDistanceWith(float height, float gener, int age, float weight) {
        // A height of 0 or less replaces height, sex and age with 170, 0 and 25, giving 76.5 cm;
        // otherwise height is clamped to 120..220.
        if (height <= 0.0F) {
            height = 170.0F;
            gener = 0.0F;
            age = 25;
        } else if (height < 120.0F) {
            height = 120.0F;
        } else if (height > 220.0F) {
            height = 220.0F;
        }

        // Stride in cm is 45% of height, minus 5 outside ages 16..45, minus 10 when gener is 1,
        // never below 40; height 175, sex 1, age 20 gives 78.75 − 10 = 68.75.
        float pStepDistance = 45.0F * height / 100.0F;
        if (age < 16 || age > 45) {
            pStepDistance -= 5.0F;
        }

        if (1.0F == gener) {
            pStepDistance -= 10.0F;
        }

        if (pStepDistance < 40.0F) {
            pStepDistance = 40.0F;
        }

        return pStepDistance;
    }

    // m
    public static double step2distance(int steps) {
        // Without a profile: this weight default (70) differs from the 50 used in
        // distance2Calories, and a sex default of 1 triggers the 10 cm reduction.
        UserInfoBean user = profile();
        float height = user == null ? 175 : user.getHeight();
        int sex = user == null ? 1 : user.getSex();
        int age1 = user == null ? 20 : user.getAge();
        float weight = weight(70);

        float perSetpDistance = perStepDistanceWith(height, sex, age1, weight);
        // Centimetres per step divided by 100 gives metres: 1000 steps at 68.75 cm is 687.5 m.
        return steps * (perSetpDistance / 100f);

    }

    public static double getCalorie(int steps, double weight, int type) {
        if (steps == 0 || type / 400 == 0) {
            return 0;
        }

        // Integer division: type below 400 makes type / 400 zero, and time_hour can be 0; both
        // cases return 0.
        int time_hour = (steps / 60) / (type / 400); // 总时间小时
        if (time_hour == 0) {
            return 0;
        }
        // Example: 600 steps with type 400 give 10 / 1 = 10, speed 30 / 10 = 3 and weight × 600 ×
        // 3 / 3.6, that is 500 × weight; any time_hour above 30 makes speed 0 and the result 0.
        int speed_kilometre_hour = 30 / time_hour; //平均速度
        double jaoli_ = weight * steps * speed_kilometre_hour / 3.6;

        return jaoli_;
    }

    public static double getCalorie(double kilometre_kilo, double time_sec, int type) {
        return getCalorie(weight(70), kilometre_kilo, time_sec, type);
    }

    public static double getCalorie(double weight, double kilometre_kilo, double time_sec, int type) {
        // Distances of 6 or less return 0 before the type is looked at.
        if (kilometre_kilo <= 6) {
            return 0;
        }

        double xishu = 0;

        switch (type) {
            case 1://跑步
                xishu = 0.2 * kilometre_kilo + 3.5 + 0.01 * kilometre_kilo * 0.9;
                break;
            case 2: //步行
                xishu = 0.1 * kilometre_kilo + 3.5 + 0.01 * kilometre_kilo * 1.8;

                break;
            case 3://无氧
                xishu = 0.2 * kilometre_kilo + 3.5 + 0.01 * kilometre_kilo * 0.9;

                break;
            default:
                return 0;
        }
        // Example: type 1, 10 km, weight 60 and 3600 s give 5.59 / 3.5 × 60 × 1 × 1000 ≈ 95 829;
        // types 1 and 3 share the same coefficient formula.
        return xishu / 3.5 * weight * time_sec / 3600 * 1000;
    }

    public static double getCalorie(double time_ms, int type) {
        double xishu = 0;

        switch (type) {
            case 1://快走
                xishu = 2;
                break;
            case 2: //平地
                xishu = 1;

                break;
            case 3://山地
                xishu = 3;

                break;
            default:
                return 0;
        }
        // The time is multiplied by 2, 1 or 3 for types 1, 2 and 3; any other type already
        // returned 0.
        return time_ms * xishu;
    }
}
