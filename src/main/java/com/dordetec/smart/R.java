package com.dordetec.smart;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int current_to_left = 2130771998;
        public static final int right_to_current = 2130772044;
        public static final int slide_in_up = 2130772045;
        public static final int slide_out_down = 2130772046;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bottom_line_color = 2130968757;
        public static final int circle_color = 2130968982;
        public static final int height_line_color = 2130969291;
        public static final int line_color = 2130969502;
        public static final int line_width = 2130969503;
        public static final int show_high = 2130970281;
        public static final int text_color = 2130970561;

        private attr() {
        }
    }

    public static final class color {
        public static final int purple_200 = 2131099973;
        public static final int purple_500 = 2131099974;
        public static final int purple_700 = 2131099975;
        public static final int teal_200 = 2131100001;
        public static final int teal_700 = 2131100002;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230891;
        public static final int ic_launcher_foreground = 2131230892;
        public static final int splash_view = 2131230982;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_bar = 2131296376;
        public static final int avgHeartRateDayView = 2131296388;
        public static final int base_left_imgBtn = 2131296391;
        public static final int battery_pb = 2131296393;
        public static final int bc_heart = 2131296394;
        public static final int bc_sleep = 2131296395;
        public static final int bc_sleepMonth = 2131296396;
        public static final int bc_step = 2131296397;
        public static final int btn_addContact = 2131296423;
        public static final int btn_addSos = 2131296424;
        public static final int btn_check = 2131296425;
        public static final int btn_photo = 2131296426;
        public static final int btn_save = 2131296427;
        public static final int btn_sportRight = 2131296428;
        public static final int btn_startSport = 2131296429;
        public static final int btn_sure = 2131296430;
        public static final int btn_switch = 2131296431;
        public static final int btn_upgrade = 2131296432;
        public static final int btn_video = 2131296433;
        public static final int calendarView = 2131296450;
        public static final int capture_layout = 2131296457;
        public static final int checkTextView = 2131296471;
        public static final int clock = 2131296487;
        public static final int contact_back_button = 2131296493;
        public static final int contacts_done_button = 2131296494;
        public static final int csv_calender = 2131296508;
        public static final int customCamera = 2131296510;
        public static final int cv_addDev = 2131296513;
        public static final int devItem = 2131296531;
        public static final int dial_line = 2131296533;
        public static final int fl_rootView = 2131296600;
        public static final int floatAction = 2131296602;
        public static final int fragment_container = 2131296610;
        public static final int gestureRollView = 2131296617;
        public static final int gps_sign_level = 2131296624;
        public static final int heartInfo = 2131296648;
        public static final int heartView = 2131296649;
        public static final int homeBOView = 2131296654;
        public static final int homeItemBloodPressureView = 2131296655;
        public static final int homeItemGpsView = 2131296656;
        public static final int homeItemStepView = 2131296657;
        public static final int image_flash = 2131296673;
        public static final int image_photo = 2131296674;
        public static final int image_switch = 2131296676;
        public static final int imageview = 2131296682;
        public static final int include = 2131296687;
        public static final int includeDate = 2131296688;
        public static final int includeSwitch = 2131296689;
        public static final int includeTitle = 2131296690;
        public static final int itv_period = 2131296697;
        public static final int iv = 2131296698;
        public static final int iv_addDial = 2131296699;
        public static final int iv_album_sq = 2131296700;
        public static final int iv_bottom_updateflag = 2131296701;
        public static final int iv_cicle_bg = 2131296702;
        public static final int iv_custom_dial = 2131296704;
        public static final int iv_defaultImg = 2131296705;
        public static final int iv_del = 2131296706;
        public static final int iv_devBg = 2131296707;
        public static final int iv_devBgSq = 2131296708;
        public static final int iv_devImgCircle = 2131296709;
        public static final int iv_devImgSq = 2131296710;
        public static final int iv_dial = 2131296711;
        public static final int iv_face = 2131296714;
        public static final int iv_head = 2131296715;
        public static final int iv_jianTou_boWarning = 2131296720;
        public static final int iv_jianTou_heart = 2131296721;
        public static final int iv_jianTou_menstrual_cycle = 2131296722;
        public static final int iv_jianTou_screen = 2131296723;
        public static final int iv_jianTou_system = 2131296724;
        public static final int iv_jianTou_warning = 2131296725;
        public static final int iv_jt = 2131296726;
        public static final int iv_logo = 2131296727;
        public static final int iv_next = 2131296728;
        public static final int iv_photo = 2131296729;
        public static final int iv_pre = 2131296730;
        public static final int iv_qr_scan_light = 2131296731;
        public static final int iv_scan = 2131296734;
        public static final int iv_speed_line = 2131296735;
        public static final int iv_sport = 2131296736;
        public static final int iv_sportName = 2131296737;
        public static final int iv_watch = 2131296738;
        public static final int iv_weather = 2131296739;
        public static final int lastSevenStatusView = 2131296744;
        public static final int line = 2131296756;
        public static final int line1 = 2131296757;
        public static final int line2 = 2131296758;
        public static final int line3 = 2131296759;
        public static final int line4 = 2131296760;
        public static final int list = 2131296762;
        public static final int ll_album = 2131296767;
        public static final int ll_boInfo = 2131296769;
        public static final int ll_bottom_start = 2131296770;
        public static final int ll_container = 2131296771;
        public static final int ll_content = 2131296772;
        public static final int ll_control = 2131296774;
        public static final int ll_custom_dial = 2131296775;
        public static final int ll_cycle_day = 2131296776;
        public static final int ll_cycle_duration = 2131296777;
        public static final int ll_data = 2131296778;
        public static final int ll_date = 2131296779;
        public static final int ll_default = 2131296780;
        public static final int ll_devList = 2131296781;
        public static final int ll_dial_center = 2131296782;
        public static final int ll_dot = 2131296783;
        public static final int ll_duration = 2131296784;
        public static final int ll_end_time = 2131296785;
        public static final int ll_face = 2131296786;
        public static final int ll_heartInfo = 2131296787;
        public static final int ll_info = 2131296788;
        public static final int ll_item = 2131296789;
        public static final int ll_last_menstrual_period = 2131296790;
        public static final int ll_loading = 2131296791;
        public static final int ll_logo = 2131296792;
        public static final int ll_lowerLimit = 2131296793;
        public static final int ll_menstrual_calendar = 2131296794;
        public static final int ll_msg = 2131296795;
        public static final int ll_myTitle = 2131296796;
        public static final int ll_progress = 2131296797;
        public static final int ll_ready = 2131296798;
        public static final int ll_reminders_mode = 2131296799;
        public static final int ll_root = 2131296800;
        public static final int ll_rootDate = 2131296801;
        public static final int ll_rootView = 2131296802;
        public static final int ll_select = 2131296803;
        public static final int ll_sleepInfo = 2131296804;
        public static final int ll_sportType = 2131296805;
        public static final int ll_start = 2131296806;
        public static final int ll_start_time = 2131296807;
        public static final int ll_time = 2131296808;
        public static final int ll_time_reminder = 2131296809;
        public static final int ll_upperLimit = 2131296810;
        public static final int ll_watch_circle = 2131296811;
        public static final int ll_watch_sq = 2131296812;
        public static final int ll_week = 2131296813;
        public static final int mVideo = 2131296823;
        public static final int map_fragment = 2131296824;
        public static final int map_layout = 2131296825;
        public static final int miv_about = 2131296871;
        public static final int miv_agreement = 2131296872;
        public static final int miv_alarmClock = 2131296873;
        public static final int miv_appVersion = 2131296874;
        public static final int miv_background = 2131296875;
        public static final int miv_communication = 2131296876;
        public static final int miv_firmwareUpgrade = 2131296877;
        public static final int miv_huawei = 2131296878;
        public static final int miv_infoSettings = 2131296879;
        public static final int miv_oppo = 2131296880;
        public static final int miv_other = 2131296881;
        public static final int miv_otherSettings = 2131296882;
        public static final int miv_photoGraph = 2131296883;
        public static final int miv_privacyPolicy = 2131296884;
        public static final int miv_pushMsg = 2131296885;
        public static final int miv_sos = 2131296886;
        public static final int miv_startupManager = 2131296887;
        public static final int miv_suggestedFeedback = 2131296888;
        public static final int miv_sumsung = 2131296889;
        public static final int miv_targetSettings = 2131296890;
        public static final int miv_vivo = 2131296891;
        public static final int miv_wechatCampaign = 2131296892;
        public static final int miv_xiaomi = 2131296893;
        public static final int msb_bright = 2131296909;
        public static final int msb_comingRing = 2131296910;
        public static final int msb_cycle_reminders = 2131296911;
        public static final int msb_end_of_ovulation_reminder = 2131296912;
        public static final int msb_ndn = 2131296913;
        public static final int msb_off_screen = 2131296914;
        public static final int msb_onOff = 2131296915;
        public static final int msb_ovulation_reminder = 2131296916;
        public static final int msb_popup = 2131296917;
        public static final int msb_ring = 2131296918;
        public static final int msb_switch = 2131296919;
        public static final int msb_vibration = 2131296920;
        public static final int name = 2131296947;
        public static final int notice_permission = 2131296959;
        public static final int npv_hour = 2131296963;
        public static final int npv_min = 2131296964;
        public static final int npv_select_single = 2131296967;
        public static final int ota_progressbar = 2131296982;
        public static final int pb_bloodOxygen = 2131296998;
        public static final int pb_gpsRun = 2131296999;
        public static final int progressBar = 2131297009;
        public static final int pushItem_icon = 2131297012;
        public static final int pushItem_switch = 2131297013;
        public static final int pushItem_title = 2131297014;
        public static final int rb_reset = 2131297020;
        public static final int rb_restart = 2131297021;
        public static final int rb_shutDown = 2131297022;
        public static final int rcv_push = 2131297023;
        public static final int rdv = 2131297024;
        public static final int recyclerView = 2131297027;
        public static final int refreshLayout = 2131297029;
        public static final int rg_control = 2131297031;
        public static final int rl_all_day_heart = 2131297038;
        public static final int rl_bg = 2131297039;
        public static final int rl_bindView = 2131297040;
        public static final int rl_bottom = 2131297041;
        public static final int rl_calorie = 2131297042;
        public static final int rl_chart = 2131297043;
        public static final int rl_comingRing = 2131297044;
        public static final int rl_dayBefore = 2131297045;
        public static final int rl_distance = 2131297046;
        public static final int rl_dnd = 2131297047;
        public static final int rl_factoryReset = 2131297049;
        public static final int rl_findWatch = 2131297050;
        public static final int rl_gender = 2131297051;
        public static final int rl_heartRateWarning = 2131297052;
        public static final int rl_height = 2131297053;
        public static final int rl_icon = 2131297054;
        public static final int rl_id = 2131297055;
        public static final int rl_incoming = 2131297056;
        public static final int rl_length = 2131297057;
        public static final int rl_longSittingReminder = 2131297058;
        public static final int rl_low_blood_oxygen_warning = 2131297059;
        public static final int rl_mainTop = 2131297060;
        public static final int rl_menstrual_cycle = 2131297061;
        public static final int rl_myDial = 2131297062;
        public static final int rl_off_screen_display = 2131297063;
        public static final int rl_ovulation_reminder = 2131297064;
        public static final int rl_popup = 2131297065;
        public static final int rl_reminder_switch = 2131297066;
        public static final int rl_right = 2131297067;
        public static final int rl_rightadd = 2131297068;
        public static final int rl_ring = 2131297069;
        public static final int rl_root = 2131297070;
        public static final int rl_rotateload = 2131297071;
        public static final int rl_sbRange = 2131297072;
        public static final int rl_screenTime = 2131297073;
        public static final int rl_screen_time = 2131297074;
        public static final int rl_setTimeFormat = 2131297075;
        public static final int rl_setUnit = 2131297076;
        public static final int rl_show = 2131297077;
        public static final int rl_sport = 2131297078;
        public static final int rl_stand = 2131297079;
        public static final int rl_step = 2131297080;
        public static final int rl_stepLength = 2131297081;
        public static final int rl_switch = 2131297082;
        public static final int rl_switchDate = 2131297083;
        public static final int rl_system_settings = 2131297084;
        public static final int rl_timeFormat = 2131297085;
        public static final int rl_top = 2131297086;
        public static final int rl_unBind = 2131297087;
        public static final int rl_vibration = 2131297088;
        public static final int rl_wakeScreen = 2131297089;
        public static final int rl_weight = 2131297090;
        public static final int rl_yearOfBirth = 2131297091;
        public static final int root_view = 2131297093;
        public static final int rotateLoadView = 2131297094;
        public static final int roundProgressTextView = 2131297097;
        public static final int rv_color_choice = 2131297100;
        public static final int sb_brightness = 2131297116;
        public static final int sb_heart = 2131297117;
        public static final int sb_range = 2131297118;
        public static final int sb_ringing_volume = 2131297119;
        public static final int sb_vibration_intensity = 2131297120;
        public static final int sdv_sleepView = 2131297129;
        public static final int settingMark = 2131297149;
        public static final int sleepView = 2131297162;
        public static final int sleep_data_view = 2131297163;
        public static final int sv_calories = 2131297213;
        public static final int sv_distance = 2131297214;
        public static final int sv_qr_scan = 2131297215;
        public static final int sv_steps = 2131297216;
        public static final int sw_AllMsg = 2131297217;
        public static final int tabLayout = 2131297221;
        public static final int tbLayout = 2131297238;
        public static final int textView = 2131297252;
        public static final int textview = 2131297271;
        public static final int tvContent_time = 2131297299;
        public static final int tv_Centigrade = 2131297301;
        public static final int tv_Fahrenheit = 2131297302;
        public static final int tv_UnitDistance = 2131297303;
        public static final int tv_addCustom = 2131297304;
        public static final int tv_addDial = 2131297305;
        public static final int tv_appName = 2131297307;
        public static final int tv_avg = 2131297308;
        public static final int tv_avgHeart = 2131297309;
        public static final int tv_bind = 2131297310;
        public static final int tv_birth = 2131297311;
        public static final int tv_bloodOxygen = 2131297312;
        public static final int tv_boValue = 2131297313;
        public static final int tv_boWarning = 2131297314;
        public static final int tv_bpValue = 2131297315;
        public static final int tv_brightness = 2131297316;
        public static final int tv_cadence = 2131297317;
        public static final int tv_callStatus = 2131297319;
        public static final int tv_calorie = 2131297320;
        public static final int tv_calorieValue = 2131297321;
        public static final int tv_calories = 2131297322;
        public static final int tv_center = 2131297323;
        public static final int tv_close = 2131297325;
        public static final int tv_completeDay = 2131297326;
        public static final int tv_content = 2131297327;
        public static final int tv_countCol = 2131297328;
        public static final int tv_countDay = 2131297329;
        public static final int tv_currentStep = 2131297330;
        public static final int tv_cycle_day = 2131297332;
        public static final int tv_cycle_duration = 2131297333;
        public static final int tv_date = 2131297334;
        public static final int tv_dateTime = 2131297335;
        public static final int tv_day = 2131297336;
        public static final int tv_deepDuration = 2131297337;
        public static final int tv_devId = 2131297338;
        public static final int tv_devMac = 2131297339;
        public static final int tv_deviceName = 2131297340;
        public static final int tv_different = 2131297341;
        public static final int tv_differentInfo = 2131297342;
        public static final int tv_distance = 2131297343;
        public static final int tv_dm = 2131297344;
        public static final int tv_dnd = 2131297345;
        public static final int tv_dot = 2131297346;
        public static final int tv_duration = 2131297347;
        public static final int tv_electricity = 2131297349;
        public static final int tv_end_time = 2131297350;
        public static final int tv_front_color = 2131297351;
        public static final int tv_gender = 2131297352;
        public static final int tv_gpsRun = 2131297353;
        public static final int tv_heart = 2131297355;
        public static final int tv_heartValue = 2131297356;
        public static final int tv_heartWarning = 2131297357;
        public static final int tv_height = 2131297358;
        public static final int tv_id = 2131297359;
        public static final int tv_info = 2131297361;
        public static final int tv_jiantou1 = 2131297362;
        public static final int tv_jiantou2 = 2131297363;
        public static final int tv_kg = 2131297365;
        public static final int tv_km = 2131297366;
        public static final int tv_label = 2131297367;
        public static final int tv_last_menstrual_period = 2131297368;
        public static final int tv_left = 2131297369;
        public static final int tv_length_title = 2131297371;
        public static final int tv_lowerLimit = 2131297373;
        public static final int tv_mac = 2131297374;
        public static final int tv_max = 2131297375;
        public static final int tv_maxHeart = 2131297376;
        public static final int tv_md = 2131297377;
        public static final int tv_menstrual_calendar = 2131297378;
        public static final int tv_menstrual_cycle = 2131297379;
        public static final int tv_miles = 2131297381;
        public static final int tv_min = 2131297382;
        public static final int tv_minHeart = 2131297383;
        public static final int tv_month = 2131297384;
        public static final int tv_myDial = 2131297385;
        public static final int tv_name = 2131297386;
        public static final int tv_noData = 2131297387;
        public static final int tv_number = 2131297388;
        public static final int tv_one = 2131297389;
        public static final int tv_otaVersion = 2131297390;
        public static final int tv_pace = 2131297392;
        public static final int tv_pacing = 2131297393;
        public static final int tv_percent = 2131297394;
        public static final int tv_phone = 2131297395;
        public static final int tv_popup = 2131297397;
        public static final int tv_position = 2131297398;
        public static final int tv_pounds = 2131297399;
        public static final int tv_progress = 2131297400;
        public static final int tv_qr_scan_pair_device = 2131297402;
        public static final int tv_repeat = 2131297405;
        public static final int tv_reviveNumber = 2131297406;
        public static final int tv_right = 2131297407;
        public static final int tv_rightadd = 2131297409;
        public static final int tv_ring = 2131297410;
        public static final int tv_ringing_volume = 2131297411;
        public static final int tv_screenDuration = 2131297412;
        public static final int tv_screenTime = 2131297413;
        public static final int tv_selected_photo = 2131297414;
        public static final int tv_shallowDuration = 2131297415;
        public static final int tv_showTime = 2131297416;
        public static final int tv_sitReminder = 2131297417;
        public static final int tv_sleep = 2131297418;
        public static final int tv_sleepDuration = 2131297419;
        public static final int tv_sleepTime = 2131297420;
        public static final int tv_sportCount = 2131297421;
        public static final int tv_sportName = 2131297422;
        public static final int tv_sport_left = 2131297423;
        public static final int tv_stand = 2131297424;
        public static final int tv_start_time = 2131297426;
        public static final int tv_status = 2131297427;
        public static final int tv_step = 2131297428;
        public static final int tv_stepLen = 2131297429;
        public static final int tv_stepNum = 2131297430;
        public static final int tv_stepTime = 2131297431;
        public static final int tv_stepValue = 2131297432;
        public static final int tv_steps = 2131297433;
        public static final int tv_target = 2131297435;
        public static final int tv_temp = 2131297436;
        public static final int tv_temperature = 2131297437;
        public static final int tv_three = 2131297438;
        public static final int tv_time = 2131297439;
        public static final int tv_timeData = 2131297440;
        public static final int tv_timeFormat = 2131297441;
        public static final int tv_timeTf = 2131297442;
        public static final int tv_timeTotal = 2131297443;
        public static final int tv_timeTw = 2131297444;
        public static final int tv_time_jianTou = 2131297445;
        public static final int tv_time_minute = 2131297446;
        public static final int tv_time_reminder = 2131297447;
        public static final int tv_timerange = 2131297448;
        public static final int tv_title = 2131297452;
        public static final int tv_topCountTime = 2131297454;
        public static final int tv_two = 2131297455;
        public static final int tv_unbind = 2131297456;
        public static final int tv_unit = 2131297457;
        public static final int tv_unitCalorie = 2131297458;
        public static final int tv_unitDistance = 2131297459;
        public static final int tv_unitStand = 2131297460;
        public static final int tv_unitStep = 2131297461;
        public static final int tv_upperLimit = 2131297462;
        public static final int tv_value = 2131297463;
        public static final int tv_version = 2131297464;
        public static final int tv_vibration_intensity = 2131297465;
        public static final int tv_waitInfo = 2131297466;
        public static final int tv_wakeupDuration = 2131297467;
        public static final int tv_weight = 2131297468;
        public static final int tv_weight_title = 2131297469;
        public static final int v_line = 2131297480;
        public static final int video_preview = 2131297483;
        public static final int viewPager = 2131297484;
        public static final int view_choice_bg = 2131297485;
        public static final int view_date = 2131297487;
        public static final int view_empty = 2131297488;
        public static final int view_lengthcontain = 2131297489;
        public static final int view_line = 2131297490;
        public static final int view_point = 2131297494;
        public static final int view_tempcontain = 2131297495;
        public static final int view_time = 2131297496;
        public static final int view_weightcontain = 2131297500;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_alrm_clock = 2131492893;
        public static final int activity_background_running = 2131492894;
        public static final int activity_blood_oxygen = 2131492895;
        public static final int activity_blood_oxygen_warning = 2131492896;
        public static final int activity_blood_pressure = 2131492897;
        public static final int activity_bo_record = 2131492898;
        public static final int activity_bp_record = 2131492899;
        public static final int activity_config_alarm = 2131492901;
        public static final int activity_contacts_book = 2131492902;
        public static final int activity_count_back_words = 2131492903;
        public static final int activity_dail_library = 2131492904;
        public static final int activity_firmware_upgrade = 2131492905;
        public static final int activity_go_sport = 2131492906;
        public static final int activity_gps_sport = 2131492907;
        public static final int activity_gps_sport_detail = 2131492908;
        public static final int activity_gps_sport_record = 2131492909;
        public static final int activity_heart_rate = 2131492910;
        public static final int activity_heart_rate_record = 2131492911;
        public static final int activity_heart_rate_warning = 2131492912;
        public static final int activity_imagepreview = 2131492913;
        public static final int activity_incoming = 2131492914;
        public static final int activity_inituserinfo = 2131492915;
        public static final int activity_main = 2131492916;
        public static final int activity_menstrual_cycle = 2131492917;
        public static final int activity_menstrual_reminder_mode = 2131492918;
        public static final int activity_menstrualcalendar = 2131492919;
        public static final int activity_modify_custom_dial = 2131492920;
        public static final int activity_multiple_contacts = 2131492921;
        public static final int activity_nodisturb = 2131492922;
        public static final int activity_othersetting = 2131492923;
        public static final int activity_personalinfo = 2131492924;
        public static final int activity_pushappnofification = 2131492925;
        public static final int activity_qrscan = 2131492926;
        public static final int activity_search_dev = 2131492928;
        public static final int activity_sedentary = 2131492929;
        public static final int activity_showphoto = 2131492930;
        public static final int activity_sleep_analysis = 2131492931;
        public static final int activity_smartakephoto = 2131492932;
        public static final int activity_sos_contact = 2131492933;
        public static final int activity_stepnumber = 2131492934;
        public static final int activity_system_setting = 2131492935;
        public static final int activity_targetsetting = 2131492936;
        public static final int activity_testcontacts = 2131492937;
        public static final int activity_unit_setting = 2131492938;
        public static final int activity_webview = 2131492939;
        public static final int average_heart_rate_day_view = 2131492940;
        public static final int common_set_switch = 2131492947;
        public static final int custom_compliance_status = 2131492949;
        public static final int custom_heart_marker_view = 2131492951;
        public static final int custom_marker_view = 2131492952;
        public static final int custom_takehoto_view = 2131492953;
        public static final int dev_item_list = 2131492972;
        public static final int device_dialplate = 2131492973;
        public static final int dialog_control = 2131492974;
        public static final int fragment_device = 2131492985;
        public static final int fragment_home = 2131492987;
        public static final int fragment_mine = 2131492988;
        public static final int fragment_sleep_day = 2131492989;
        public static final int fragment_sleep_month = 2131492990;
        public static final int fragment_sleep_week = 2131492991;
        public static final int fragment_stepdaynumber = 2131492992;
        public static final int fragment_stepmonthnumber = 2131492993;
        public static final int fragment_stepweeknumber = 2131492994;
        public static final int home_item_blood_oxygen_view = 2131492997;
        public static final int home_item_blood_pressure_view = 2131492998;
        public static final int home_item_gps_view = 2131492999;
        public static final int home_item_heart_view = 2131493000;
        public static final int home_item_sleep_view = 2131493001;
        public static final int home_item_step_view = 2131493002;
        public static final int home_item_temp_view = 2131493003;
        public static final int item_alarm = 2131493005;
        public static final int item_borecord = 2131493006;
        public static final int item_bprecord = 2131493007;
        public static final int item_compliance = 2131493009;
        public static final int item_contacts_book = 2131493010;
        public static final int item_devdial = 2131493011;
        public static final int item_device = 2131493012;
        public static final int item_dial_library = 2131493013;
        public static final int item_heart_rate_view = 2131493014;
        public static final int item_heart_record = 2131493015;
        public static final int item_homefive = 2131493016;
        public static final int item_homefour = 2131493017;
        public static final int item_homeone = 2131493018;
        public static final int item_homeseven = 2131493019;
        public static final int item_homesix = 2131493020;
        public static final int item_homethree = 2131493021;
        public static final int item_hometwo = 2131493022;
        public static final int item_last_seven_view = 2131493023;
        public static final int item_modify_clock_dial_textcolor = 2131493024;
        public static final int item_multiple_contacts = 2131493025;
        public static final int item_pushmessage = 2131493026;
        public static final int item_showphoto = 2131493027;
        public static final int item_sos_contact = 2131493028;
        public static final int item_sport_record = 2131493029;
        public static final int item_sport_type = 2131493030;
        public static final int last_seven_status_view = 2131493031;
        public static final int layout_date_selector = 2131493035;
        public static final int layout_nitification = 2131493038;
        public static final int tab_item_view = 2131493128;
        public static final int title_view = 2131493144;
        public static final int view_sport_ready = 2131493155;
        public static final int view_sport_start = 2131493156;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_logo = 2131623936;
        public static final int ic_launcher = 2131623966;
        public static final int ic_launcher_round = 2131623967;
        public static final int icon_app_logo = 2131623981;
        public static final int ota_updateflag = 2131624063;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int find = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820697;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Base = 2131886092;
        public static final int AppTheme_Dark = 2131886093;
        public static final int SplashTheme = 2131886455;
        public static final int Theme_Jtosmartandroid = 2131886603;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] GestureRollView = {com.dordetec.smart.R.attr.bottom_line_color, com.dordetec.smart.R.attr.circle_color, com.dordetec.smart.R.attr.height_line_color, com.dordetec.smart.R.attr.line_color, com.dordetec.smart.R.attr.line_width, com.dordetec.smart.R.attr.show_high, com.dordetec.smart.R.attr.text_color};
        public static final int GestureRollView_bottom_line_color = 0;
        public static final int GestureRollView_circle_color = 1;
        public static final int GestureRollView_height_line_color = 2;
        public static final int GestureRollView_line_color = 3;
        public static final int GestureRollView_line_width = 4;
        public static final int GestureRollView_show_high = 5;
        public static final int GestureRollView_text_color = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int jto_share_file = 2132017152;
        public static final int network_security_config = 2132017153;

        private xml() {
        }
    }
}
