/*
 * Static helpers for a watch companion app. They build cached lookup tables (sport types, hour and
 * minute pickers, weekday names) and turn durations and weekday bitmasks into display text. Others
 * reset the stored device identity, merge a day's sleep JSON, upload phone details and map action
 * codes to icons. The shared state is the public static lists and the days array: each is filled
 * on its first getter call and then returned as the same instance for the life of the process.
 * byteToWeekString relies on getWeek keeping Sunday at index 0.
 */
package com.dordetec.smart.utils;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.MobileDataUtil;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.network.config.BaseEntity;
import com.dordetec.smart.network.http.GeneralObserver;
import com.dordetec.smart.network.http.RetrofitFactory;
import com.dordetec.smart.network.httpinterface.HttpInterface;
import com.dordetec.smart.room.table.SleepDataTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All members are static, so the cached collections below are process-wide and shared by every
 * caller; any caller that edits a returned list changes what later callers get.
 */
public class AppUtils {

    /**
     * Cache for getSportTypeAppList; it starts empty and is filled by that getter, which only
     * fills it while it is empty.
     */
    public static List<SportType> sportTypeForApp = new ArrayList<>();
    /**
     * Cache for getSportTypeDevList, filled with one entry per sport id on the first call that
     * finds it empty.
     */
    public static List<SportType> sportTypeFromDev = new ArrayList<>();

    /**
     * Builds the full sport-type table once and returns the cached list after that. Each entry
     * carries an icon, a numeric id, a localized label and a colour value passed through a.b.
     * Labels are resolved through WordUtil when the list is built, so they stay in the language
     * active at the first call.
     */
    public static List<SportType> getSportTypeDevList() {
        // Non-empty means the table was already built, so the same list object is returned;
        // clearing it from outside makes the next call rebuild all entries.
        if (sportTypeFromDev != null && sportTypeFromDev.size() > 0) {
            return sportTypeFromDev;
        }
        // Ids run from 0 to 101 in insertion order, one per line, so an entry's list position
        // equals its id: get(23) returns the treadmill entry with id 23. Keep this order if
        // entries are added or removed. Colours are taken from two different R classes, and
        // several ids reuse the icon of the entry next to them.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_run, 0, WordUtil.getString(R.string.outdoor_running), com.google.android.gms.common.internal.a.b(R.color.C21)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ride, 1, WordUtil.getString(R.string.ride), com.google.android.gms.common.internal.a.b(R.color.C33)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skip, 2, WordUtil.getString(R.string.MIX_SPORT_TYPE_SKIP), com.google.android.gms.common.internal.a.b(R.color.C04)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_badminton, 3, WordUtil.getString(R.string.MIX_SPORT_BADMINTON), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C05)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pingpong, 4, WordUtil.getString(R.string.MIX_SPORT_TYPE_PINGPONG), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C06)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tenis, 5, WordUtil.getString(R.string.MIX_SPORT_TENNIS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C07)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climbing, 6, WordUtil.getString(R.string.MIX_SPORT_MOUNTAIN), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C08)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walk, 7, WordUtil.getString(R.string.walking), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C07)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_basketball, 8, WordUtil.getString(R.string.MIX_SPORT_BASKETBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C08)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_football, 9, WordUtil.getString(R.string.MIX_SPORT_TYPE_FOOTBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_baseball, 10, WordUtil.getString(R.string.MIX_SPORT_BASEBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_volleyball, 11, WordUtil.getString(R.string.MIX_SPORT_VOLLEYBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_cricket, 12, WordUtil.getString(R.string.MIX_SPORT_CRICKET), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hockey, 13, WordUtil.getString(R.string.MIX_SPORT_HOCKEY), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dancing, 14, WordUtil.getString(R.string.MIX_SPORT_DANCING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dancing, 15, WordUtil.getString(R.string.MIX_SPORT_DYNAMIC_BIKE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C09)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_yoga, 16, WordUtil.getString(R.string.MIX_SPORT_YOGA), com.google.android.gms.common.internal.a.b(R.color.C10)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_situps, 17, WordUtil.getString(R.string.MIX_SPORT_SITUPS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_gymnastics, 18, WordUtil.getString(R.string.MIX_SPORT_GYMNASTICS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_gymnastics, 19, WordUtil.getString(R.string.MIX_SPORT_GYMNASTICS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boating, 20, WordUtil.getString(R.string.MIX_SPORT_BOATING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freetraining, 21, WordUtil.getString(R.string.MIX_SPORT_TYPE_FREE_EXERCISE), com.google.android.gms.common.internal.a.b(R.color.C13)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freetraining, 22, WordUtil.getString(R.string.MIX_SPORT_LNDOOR_WALKING), com.google.android.gms.common.internal.a.b(R.color.C14)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_treadmill, 23, WordUtil.getString(R.string.MIX_SPORT_TYPE_TREADMILL), com.google.android.gms.common.internal.a.b(R.color.C15)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_strength, 24, WordUtil.getString(R.string.MIX_SPORT_STRENGTH), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_stepper, 25, WordUtil.getString(R.string.MIX_SPORT_STEPPER), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, 26, WordUtil.getString(R.string.MIX_SPORT_EQUESTRIAN), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_elliptical_machine, 27, WordUtil.getString(R.string.MIX_SPORT_ELLIPTICAL_MACHINE), com.google.android.gms.common.internal.a.b(R.color.C15)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tai_cai, 28, WordUtil.getString(R.string.MIX_SPORT_TAI_CAI), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shuttlecock2, 29, WordUtil.getString(R.string.MIX_SPORT_SHUTTLECOCK), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boxing, 30, WordUtil.getString(R.string.MIX_SPORT_BOXING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boxing, 31, WordUtil.getString(R.string.MIX_SPORT_OUTDOOR_WALKING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_trailrunning, 32, WordUtil.getString(R.string.MIX_SPORT_TRAIL_RUNNING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_crosscountryskiing, 33, WordUtil.getString(R.string.MIX_SPORT_CROSSCOUNTRYSKIING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_hockey, 34, WordUtil.getString(R.string.MIX_SPORT_LCE_HOCKEY), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_taekwondo, 35, WordUtil.getString(R.string.MIX_SPORT_TAEKWONDO), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_taekwondo, 36, WordUtil.getString(R.string.MIX_SPORT_VO2MAX_TEST), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing_machine, 37, WordUtil.getString(R.string.MIX_SPORT_ROWING_MACHINE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing_machine, 38, WordUtil.getString(R.string.MIX_SPORT_MACHINE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_athletics, 39, WordUtil.getString(R.string.MIX_SPORT_ATHLETICS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_athletics, 40, WordUtil.getString(R.string.MIX_SPORT_WAIST_TRAINING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_karete, 41, WordUtil.getString(R.string.MIX_SPORT_KARETE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_karete, 42, WordUtil.getString(R.string.MIX_SPORT_TIDY_UP_RELAX), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, 43, WordUtil.getString(R.string.MIX_SPORT_CROSS_TRAINING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pilates, 44, WordUtil.getString(R.string.MIX_SPORT_PILATES), com.google.android.gms.common.internal.a.b(R.color.C18)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, 45, WordUtil.getString(R.string.MIX_SPORT_CROSS_FIT), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, 46, WordUtil.getString(R.string.MIX_SPORT_FUNCTIONALL_TRAINING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_physical_training, 47, WordUtil.getString(R.string.MIX_SPORT_PHYSICAL_TRAINING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_archery, 48, WordUtil.getString(R.string.MIX_SPORT_ARCHERY), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_flexibility, 49, WordUtil.getString(R.string.MIX_SPORT_FLEXIBILITY), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_flexibility, 50, WordUtil.getString(R.string.MIX_SPORT_MIXED_AEROBIC), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_latin_dance, 51, WordUtil.getString(R.string.MIX_SPORT_LATIN_DANCE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_street_dance, 52, WordUtil.getString(R.string.MIX_SPORT_STREET_DANCE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ballet, 53, WordUtil.getString(R.string.MIX_SPORT_BALLET), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_martial_arts, 54, WordUtil.getString(R.string.MIX_SPORT_MARTIAL_ARTS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climb_stairs, 55, WordUtil.getString(R.string.MIX_SPORT_STAIRSMOVE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_handball, 56, WordUtil.getString(R.string.MIX_SPORT_HANDBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bowling, 57, WordUtil.getString(R.string.MIX_SPORT_BOWLING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_squash, 58, WordUtil.getString(R.string.MIX_SPORT_SQUASH), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_culing, 59, WordUtil.getString(R.string.MIX_SPORT_CULING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_culing, 60, WordUtil.getString(R.string.MIX_SPORT_HUNT), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ski, 61, WordUtil.getString(R.string.MIX_SPORT_SKI), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_culing, 62, WordUtil.getString(R.string.MIX_SPORT_LEISURE_SPORT), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_culing, 63, WordUtil.getString(R.string.MIX_SPORT_HAND_CAR), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_fishing, 64, WordUtil.getString(R.string.MIX_SPORT_FISHING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_frisbee, 65, WordUtil.getString(R.string.MIX_SPORT_FRISBEE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rugby, 66, WordUtil.getString(R.string.MIX_SPORT_RUGBY), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_golf, 67, WordUtil.getString(R.string.MIX_SPORT_GOLF), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_folk_dance, 68, WordUtil.getString(R.string.MIX_SPORT_FOLK_DANCE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_folk_dance, 69, WordUtil.getString(R.string.MIX_SPORT_ALPINE_SKIING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_folk_dance, 70, WordUtil.getString(R.string.MIX_SPORT_SNOW_SPORTS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, 71, WordUtil.getString(R.string.MIX_SPORT_CORE_TRAINING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 72, WordUtil.getString(R.string.MIX_SPORT_LCE_SKATING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 73, WordUtil.getString(R.string.MIX_SPORT_AEROBICS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 74, WordUtil.getString(R.string.MIX_SPORT_GROUP_GYMNASTICS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 75, WordUtil.getString(R.string.MIX_SPORT_KICKBOXING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 76, WordUtil.getString(R.string.MIX_SPORT_LACROSSE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, 77, WordUtil.getString(R.string.MIX_SPORT_FOAM_ROLLING_FASCIA_RELAXATION), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_wresting, 78, WordUtil.getString(R.string.MIX_SPORT_WRESTING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_fenging, 79, WordUtil.getString(R.string.MIX_SPORT_FENCING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_softball, 80, WordUtil.getString(R.string.MIX_SPORT_SOFTBALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_softball, 81, WordUtil.getString(R.string.MIX_SPORT_HORIZONTAL_BAR), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_softball, 82, WordUtil.getString(R.string.MIX_SPORT_PARALLEL_BARS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_roller_skating, 83, WordUtil.getString(R.string.MIX_SPORT_ROLLER_SKATING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hula_hoop, 84, WordUtil.getString(R.string.MIX_SPORT_HULOHOOP), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_darts, 85, WordUtil.getString(R.string.MIX_SPORT_DARTS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_darts, 86, WordUtil.getString(R.string.MIX_SPORT_PICKLE_BALL), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_darts, 87, WordUtil.getString(R.string.MIX_SPORT_SHOOTING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_judo, 88, WordUtil.getString(R.string.MIX_SPORT_JUJITSU), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_judo, 89, WordUtil.getString(R.string.MIX_SPORT_TRAMPOLINE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skatrboarding, 90, WordUtil.getString(R.string.MIX_SPORT_SKATRBOARDING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skatrboarding, 91, WordUtil.getString(R.string.MIX_SPORT_BALANCE_CAR), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skatrboarding, 92, WordUtil.getString(R.string.MIX_SPORT_ROLLERBLADING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkout, 93, WordUtil.getString(R.string.MIX_SPORT_PARKOUT), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkout, 94, WordUtil.getString(R.string.MIX_SPORT_PULL_UP), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkout, 95, WordUtil.getString(R.string.MIX_SPORT_PUSH_UPS), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkout, 96, WordUtil.getString(R.string.MIX_SPORT_PLANK), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rockclimbing, 97, WordUtil.getString(R.string.MIX_SPORT_ROCKCLIMBING), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rockclimbing, 98, WordUtil.getString(R.string.MIX_SPORT_HIGHJUMP), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rockclimbing, 99, WordUtil.getString(R.string.MIX_SPORT_BUNGEE), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_long_jump, 100, WordUtil.getString(R.string.MIX_SPORT_LONG_JUMP), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_marathon, 101, WordUtil.getString(R.string.MIX_SPORT_MARATHON), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C01)));

        // Returns the shared list itself rather than a copy.
        return sportTypeFromDev;
    }


    /**
     * 获取SportType排序，App显示
     */
    public static List<SportType> getSportTypeAppList() {
        // Same lazy fill-once rule as getSportTypeDevList, using its own separate cache.
        if (sportTypeForApp != null && sportTypeForApp.size() > 0) {
            return sportTypeForApp;
        }
        // Only three entries, in display order run (id 0), walk (id 7), ride (id 1). Unlike the
        // device table, the position here does not equal the id: index 1 holds id 7, so look these
        // up by id, not by index.
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_run, 0, WordUtil.getString(R.string.outdoor_running), com.google.android.gms.common.internal.a.b(R.color.C21)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_walk, 7, WordUtil.getString(R.string.walking), com.google.android.gms.common.internal.a.b(com.dordetec.fit.watch.R.color.C07)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_ride, 1, WordUtil.getString(R.string.ride), com.google.android.gms.common.internal.a.b(R.color.C33)));
        // Returns the cached list object itself.
        return sportTypeForApp;
    }

    /**
     * Builds a new list on every call holding the strings "1" to "15", fifteen entries, with no
     * caching.
     */
    public static final List<String> getDurationDay() {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            days.add("" + i);
        }
        return days;
    }

    /**
     * Drops the century only for years strictly above 2000: 2023 gives 23, while 2000 itself and
     * any smaller value, such as 23, come back unchanged.
     */
    public static int getYear(int Year) {
        return Year > 2000 ? Year - 2000 : Year;
    }

    /**
     * New list on each call with "10" through "60" inclusive, 51 entries, with no zero padding.
     */
    public static final List<String> getCycleDay() {
        List<String> days = new ArrayList<>();
        for (int i = 10; i <= 60; i++) {
            days.add("" + i);
        }
        return days;
    }

    /**
     * Shared caches for getHour and getMin; they start empty and are filled by those getters.
     */
    public static List<String> hourList = new ArrayList<>();
    public static List<String> minList = new ArrayList<>();

    /**
     * Returns 24 two-digit strings "00" to "23"; index i holds hour i, so a selected picker index
     * can be used directly as the hour.
     */
    public static List<String> getHour() {
        // Once filled, the same list object is returned; nothing refills it unless a caller
        // empties it.
        if (hourList != null && hourList.size() > 0) {
            return hourList;
        }

        for (int i = 0; i <= 23; i++) {
            // Pads single digits with a leading zero, so 5 becomes "05" and 12 stays "12".
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }

        return hourList;
    }

    /**
     * Returns 60 two-digit strings "00" to "59", cached the same way as getHour; index equals the
     * minute value.
     */
    public static List<String> getMin() {
        if (minList != null && minList.size() > 0) {
            return minList;
        }

        // Upper bound 59 is inclusive, giving exactly 60 entries.
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(i + "");
            }
        }

        return minList;
    }

    /**
     * Weekday label cache; it stays null until the first getWeek call.
     */
    public static String[] days;

    /**
     * Builds the weekday array once: index 0 is Sunday through index 6 Saturday, and index 7 is an
     * empty string, giving eight slots. Labels are resolved once and kept, so later locale changes
     * are not picked up.
     */
    public static String[] getWeek() {
        if (days == null) {
            // The array is sized 8 although only seven days exist; the last slot is deliberately
            // set to an empty string rather than left null.
            days = new String[8];
            days[0] = WordUtil.getString(com.dordetec.fit.watch.R.string.sunday);
            days[1] = WordUtil.getString(com.dordetec.fit.watch.R.string.monday);
            days[2] = WordUtil.getString(com.dordetec.fit.watch.R.string.tuesday);
            days[3] = WordUtil.getString(com.dordetec.fit.watch.R.string.wednesday);
            days[4] = WordUtil.getString(com.dordetec.fit.watch.R.string.thursday);
            days[5] = WordUtil.getString(com.dordetec.fit.watch.R.string.friday);
            days[6] = WordUtil.getString(com.dordetec.fit.watch.R.string.saturday);
            days[7] = "";
        }
        return days;
    }


    /**
     * Returns a new two-element array each call: index 0 is the 24-hour label and index 1 the
     * 12-hour label, so a selection index 0 or 1 maps to these strings.
     */
    public static String[] getTimeFormats() {
        return new String[]{WordUtil.getString(R.string.time_show_type24), WordUtil.getString(R.string.time_show_type12)};
    }

    /**
     * 知道起始秒数，算出时分秒，然后显示对应的单位
     */
    public static void showTime(int second, TextView secondTv, float relateSize, int colorId) {
        // Below one minute only seconds are shown, and exactly 0 shows "--" instead of "0".
        // Negative input also takes this branch and prints the number as is.
        if (second < 60) {
            //显示秒  5秒
            secondTv.setText(new SpannableStringHelper.Builder()
                    .content(second == 0 ? "--" : second + "")
                    .unit(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.second))
                    .unitRelateSize(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .create());
        } else if (second == 60) {
            // Exactly 60 seconds is handled on its own so it reads as "1 min" and not "1 min 0 s";
            // 61 to 3599 fall to the next branch.
            secondTv.setText(new SpannableStringHelper.Builder()
                    .content(second / 60 + "")
                    .unit(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.min))
                    .unitRelateSize(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .create());
        } else if (second < 60 * 60) {
            //显示分，秒   5分10秒
            int min = second / 60;
            // Remainder seconds after whole minutes: 130 s gives min = 2 and s = 10, shown as 2
            // min 10 s with both units styled via content2 and unit2 and built with create2.
            int s = second - min * 60;
            // A relateSize of zero or less falls back to 0.5, and colorId 0 falls back to black;
            // the same defaults are applied to both the first and second units.
            secondTv.setText(new SpannableStringHelper.Builder()
                    .content(min + "")
                    .unit(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.min))
                    .unitRelateSize(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .content2(s + "")
                    .unit2(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.second))
                    .unitRelateSize2(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor2(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .create2());
        } else {
            // From 3600 seconds upward the display is hours and minutes, and leftover seconds are
            // dropped. For example, 3725 s gives min = 62, h = 1 and m = 2, shown as 1 h 2 min;
            // exactly 3600 shows 1 h 0 min.
            int min = second / 60;
            int h = min / 60;
            int m = min % 60;
            secondTv.setText(new SpannableStringHelper.Builder()
                    .content(h + "")
                    .unit(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.hour))
                    .unitRelateSize(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .content2(m + "")
                    .unit2(com.dordetec.commonlib.utils.WordUtil.getString(com.dordetec.fit.watch.R.string.min))
                    .unitRelateSize2(relateSize <= 0 ? 0.5f : relateSize)
                    .unitColor2(colorId == 0 ? com.dordetec.fit.watch.R.color.black : colorId)
                    .create2());
        }
    }

    /**
     * 根据weekValue的值，判断星期哪几个选上了
     */
    public static String byteToWeekString(int weekValue) {
        // Only the low 8 bits of weekValue survive this cast, so 256 is treated the same as 0.
        byte weekValueByte = (byte) weekValue;
        byte[] weekValueByte1 = new byte[]{weekValueByte};
        // A value of zero means no day is set and maps to the one-time label before any bit is
        // checked.
        if (ByteUtil.byteToInt(weekValueByte1) == 0) {
            return WordUtil.getString(R.string.single_time);
        }
        // 255, with all eight bits set, maps to the every-day label; other values go through the
        // per-day loop.
        if (ByteUtil.byteToInt(weekValueByte) == 255) {
            return WordUtil.getString(R.string.every_day);
        }
        // Bit i (0 to 6) selects getWeek()[i], so bit 0 is Sunday. For example 0x05 has bits 0 and
        // 2 set and yields Sunday and Tuesday, each followed by a space, so the result ends with a
        // trailing space.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            // The shift promotes the byte to a sign-extended int, but only bits 0 to 6 are read,
            // so the sign and bit 7 never affect which days are listed.
            byte weekday = (byte) ((weekValueByte >> i) & 1);
            if (weekday == 1) {
                sb.append(getWeek()[i]).append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Picks the map type and also writes it to the preference key: 0 when SystemUtils reports
     * Huawei or the language status is 1 or 2, otherwise 1.
     */
    public static int getMapType() {
        // getSystemLanguageStatus is called up to twice here, once per compared value.
        if (SystemUtils.isHuaWei() || BleSystemUtils.getSystemLanguageStatus() == 1 || BleSystemUtils.getSystemLanguageStatus() == 2) {
            // In this branch the method returns 0 right after storing it and never reads the
            // preference back.
            SPUtils.putInt("settingMapType", 0);
            return 0;
        } else {
            SPUtils.putInt("settingMapType", 1);
        }
        // Reads the key back with default 1 after the else branch has just written 1 to it.
        int type = SPUtils.getInt("settingMapType", 1);
        return type;
    }

    /**
     * Pads to two characters for values below 10: 7 gives "07" and 12 gives "12". Any value under
     * 10, negatives included, gets the "0" prefix.
     */
    public static String formatTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * 状态 0：关闭 1：开启
     */
    public static String getOnOffContent(int status) {
        // Only 1 counts as on; 0 and any other value, such as 2 or -1, give the closed label.
        if (status == 1) {
            return WordUtil.getString(R.string.opened);
        } else {
            return WordUtil.getString(R.string.close);
        }
    }

    /**
     * 浅色主题
     */
    public static ContextThemeWrapper createLightTheme(Context context) {
        // Wraps the given context with the light overlay style; views inflated with the returned
        // wrapper use that theme while the original context is left as it was.
        return new ContextThemeWrapper(context, R.style.AppThemeOverlay_c07);
    }

    /**
     * 开始日期   2023.1.1号
     */
    public static Calendar getStartDateCalendar() {
        // A new Calendar at the current moment is created on each call, so callers may modify it
        // freely.
        Calendar calendarStart = Calendar.getInstance();
        // The month argument is zero-based, so 0 is January. Hour, minute, second and millisecond
        // are not reset, so they carry the time of day from the moment of the call.
        calendarStart.set(2023, 0, 1);
        return calendarStart;
    }

    /**
     * The stored device address serves as the query key for data; after disConnectDev it is the
     * empty string.
     */
    public static String dataQueryCondition() {
        return CEBlueSharedPreference.getInstance().getDevAddress();
    }

    /**
     * Drops the Bluetooth link first and then clears the stored device identity, so a later
     * dataQueryCondition call returns an empty address.
     */
    public static void disConnectDev() {
        JToBlueTools.disConnectDev();
        CEBlueSharedPreference.getInstance().setDevAddress("");
        CEBlueSharedPreference.getInstance().setDeviceName("");
        // The random app id is reset to "0", not to an empty string like the other fields.
        CEBlueSharedPreference.getInstance().setRandomAppId("0");
        CEBlueSharedPreference.getInstance().setProjectNumber("");
    }

    /**
     * 一天下来所有的睡眠数据，转成一天的列表
     */
    public static String transSleepDayData(List<SleepDataTb> dataList) {
        // Each SleepDataTb holds its own detail JSON; this list gathers all of their entries in
        // input order.
        List<JTo_DATA_TYPE_SLEEP.SleepData> newList = new ArrayList<>();

        // Rows are merged in the order given with no sorting or de-duplication, so the caller
        // controls the order. An empty dataList serializes an empty list.
        for (SleepDataTb sleepDataTb : dataList) {
            // Parses one row's detail JSON into SleepData beans before they are appended to the
            // combined list.
            List<JTo_DATA_TYPE_SLEEP.SleepData> lists = com.dordetec.commonlib.utils.JsonUtils.jsonToBeanList(sleepDataTb.getSleepDetail(), JTo_DATA_TYPE_SLEEP.SleepData.class);
            newList.addAll(lists);
        }
        // Serializes the merged list back to a single JSON string for the whole day.
        return com.dordetec.commonlib.utils.JsonUtils.beanToJson(newList);
    }

    /**
     * Sends app and phone details to the server: package name, a "brand-model-release" string, the
     * screen size as "width*height" such as 1080*2340, and the stored coordinate string.
     */
    public static void uploadByMobileInfo() {
        // The request runs on the IO scheduler and its callbacks are delivered on the Android main
        // thread.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .uploadByMobileInfo("1.0.15.3", SystemUtils.getPackageName(JToApplication.getInstance()),
                        Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE,
                        MobileDataUtil.getDeviceWidth(JToApplication.getInstance().getApplicationContext()) + "*" + MobileDataUtil.getDeviceHeight(JToApplication.getInstance().getApplicationContext()),
                        CEBlueSharedPreference.getInstance().getCoordinateStr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver(null, false) {
                    // Server error codes are passed to GeneralObserver's own handling through the
                    // super call.
                    @Override
                    public void onCodeError(BaseEntity entity) {
                        super.onCodeError(entity);
                    }

                    // Network and other failures are ignored here; nothing is retried or reported
                    // to the user.
                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }

                    // The response body is not used; the upload does not change any local state.
                    @Override
                    public void onSuccess(Object obj) {

                    }
                });
    }

    /**
     * Maps an action code to an icon resource; codes 1 to 16 have specific icons.
     */
    public static int getImageSrc(int workAction) {
        switch (workAction) {
            case 1:
                return R.mipmap.hf101;
            case 2:
                return R.mipmap.hf102;
            case 3:
                return R.mipmap.hf305;
            case 4:
                return R.mipmap.hf306;
            case 5:
                return R.mipmap.hf307;
            case 6:
                return R.mipmap.hf310;
            case 7:
                return R.mipmap.hf309;
            case 8:
                return R.mipmap.hf303;
            case 9:
                return R.mipmap.hf404;
            case 10:
                return R.mipmap.hf401;
            case 11:
                return R.mipmap.hf402;
            // Codes 12 and 13 fall through to share the same icon.
            case 12:
            case 13:
                return R.mipmap.hf403;
            case 14:
                return R.mipmap.hf504;
            case 15:
                return R.mipmap.hf503;
            case 16:
                return R.mipmap.hf318;
            // Any code outside 1 to 16, including 0 and negatives, gets the fallback icon.
            default:
                return R.mipmap.hf100;
        }
    }
}
