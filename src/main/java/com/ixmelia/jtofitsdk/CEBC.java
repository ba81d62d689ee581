/*
 * Collects the SDK's shared constants in nested holder classes, one for each kind of value: sport,
 * weather, heart-rate and live-data codes, Bluetooth service and characteristic UUID strings,
 * command types and send priorities, connection and OTA states, file types, acknowledgement bytes,
 * QR and language codes, and default goals. There are no methods, and callers name a value by its
 * full path, such as CEBC.SPORT_TYPE.YOGA. The sets reuse the same small numbers, so 0 is both
 * RUN_OUTDOORS and SUNNY, and a value only means something together with the set it was taken
 * from. Most codes are non-negative and below 256, so each fits in one unsigned byte.
 */
package com.ixmelia.jtofitsdk;

/**
 * Every member is static, so code reaches the values through the class name and never needs an
 * instance.
 */
public class CEBC {
    /**
     * 0xB1 is 177, which is above the signed byte maximum of 127, so the same bits held in a Java
     * byte read as -79; comparing such a byte needs (b & 0xFF) == PROJECT_ID rather than b ==
     * PROJECT_ID.
     */
    public static final int PROJECT_ID = 0xB1;

    // 0: run
    // 1: riding
    // 2: jumping
    // 3: badminton
    // 4: ping-pong
    // 5: tennis
    // 6: moutaineering
    // 7: walking
    // 8: basketball
    // 9: football
    // 10: baseball
    // 11: volleyball
    // 12: cricket
    // 13: hockey
    // 14: dance
    // 15: spinning bike
    // 16: yoga
    // 17: sit-ups
    // 18: treadmill
    // 19: gymnastics
    // 20: boating
    // 21: free training
    // 22: indoor walking
    // 23: indoor running
    // 24: strength training
    // 25: stepping
    // 26: horse riding
    // 27: elliptical machine training
    // 28: Tai Chi
    // 29: shuttlecock
    // 30: boxing
    // 31: out door walking
    // 32: trail running
    // 33: ski
    // 34: puck
    // 35: Taekwondo
    // 36: VO2MAX test
    // 37: rowing machine training
    // 38: walking machine training
    // 39: track and field
    // 40: Waist training
    // 41: karate
    // 42: tidy up relax
    // 43: cross training
    // 44: pilates
    // 45: cross fit
    // 46: functional training
    // 47: physical training
    // 48: archery
    // 49: flexibility
    // 50: mixed aerobic
    // 51: latin dance
    // 52: street dance
    // 53: ballet
    // 54: martial arts
    // 55: climbing stairs
    // 56: handball
    // 57: bowling
    // 58: squash
    // 59: curling
    // 60: hunt
    // 61: snowboard
    // 62: leisure sport
    // 63: hand car
    // 64: fishing
    // 65: frisbee
    // 66: ganlan ball
    // 67: golf
    // 68: folk dance
    // 69: alpine skiing
    // 70: snow sports
    // 71: core training
    // 72: skate
    // 73: aerobics
    // 74: group gymnastics
    // 75: kickboxing
    // 76: lacrosse
    // 77: foam rolling fascia relaxation
    // 78: wrestling
    // 79: fencing
    // 80: softball
    // 81: horizontal bar
    // 82: parallel bars
    // 83: roller skating
    // 84: hula hoop
    // 85: darts
    // 86: pickle ball
    // 87: shooting
    // 88: judo
    // 89: trampoline
    // 90: skateboard
    // 91: balance car
    // 92: rollerblading
    // 93: parkour
    // 94: pull up
    // 95: push ups
    // 96: plank
    // 97: rock climbing
    // 98: high jump
    // 99: bungee jumping
    // 100: long jump
    // 101: marathon
    public static final class SPORT_TYPE {
        /**
         * Codes run from 0 to 0x65 (101) with no gaps and no repeats, 102 values that follow the
         * numbered list above one for one. Where a name and a list label differ, such as
         * RUN_OUTDOORS for run or JUMP_ROPE for jumping, the number is what lines them up. Any
         * value outside 0..101 has no name here.
         */
        public static final int RUN_OUTDOORS = 0;
        public static final int RIDING = 1;
        public static final int JUMP_ROPE = 2;
        public static final int BADMINTON = 3;
        public static final int PING_PONG = 4;
        public static final int TENNIS = 5;
        public static final int MOUNTAINEERING = 6;
        public static final int WALKING = 7;
        public static final int BASKETBALL = 8;
        public static final int FOOTBALL = 9;
        /**
         * From this line on, values are written in hex, so 0x0A is 10. The uppercase 0X prefix
         * used from 0X18 onward is the same literal form in Java, so 0X18 is 24.
         */
        public static final int BASEBALL = 0x0A;
        public static final int VOLLEYBALL = 0x0B;
        public static final int CRICKET = 0x0C;
        public static final int HOCKEY = 0x0D;
        public static final int DANCE = 0x0E;
        public static final int SPINNING_BIKE = 0x0F;
        public static final int YOGA = 0x10;
        public static final int SIT_UPS = 0x11;
        public static final int TREADMILL = 0x12;
        public static final int GYMNASTICS = 0x13;
        public static final int BOATING = 0x14;
        public static final int FREE_TRAINING = 0x15;
        public static final int INDOOR_WALK = 0x16;
        public static final int INDOOR_RUNNING = 0x17;
        public static final int STRENGTH_TRAINING = 0X18;
        public static final int STEPPING = 0X19;
        public static final int HORSE_RIDING = 0X1A;
        public static final int ELLIPTICAL_MACHINE = 0X1B;
        public static final int TAI_CHI = 0X1C;
        public static final int SHUTTLECOCK = 0X1D;
        public static final int BOXING = 0X1E;
        public static final int OUTDOOR_WALKING = 0X1F;
        public static final int TRAIL_RUNNING = 0X20;
        public static final int SKI = 0X21;
        public static final int PUCK = 0X22;
        public static final int TAEKWONDO = 0X23;
        public static final int VO2MAX_TEST = 0X24;
        public static final int ROWING_MACHINE = 0X25;
        public static final int WALKING_MACHINE = 0X26;
        public static final int TRACK_AND_FIELD = 0X27;
        public static final int WAIST_TRAINING = 0X28;
        public static final int KARATE = 0X29;
        public static final int TIDY_UP_RELAX = 0X2A;
        public static final int CROSS_TRAINING = 0X2B;
        public static final int PILATES = 0X2C;
        public static final int CROSS_FIT = 0X2D;
        public static final int FUNCTIONAL_TRAINING = 0X2E;
        public static final int PHYSICAL_TRAINING = 0X2F;
        public static final int ARCHERY = 0X30;
        public static final int FLEXIBILITY = 0X31;
        public static final int MIXED_AEROBIC = 0X32;
        public static final int LATIN_DANCE = 0X33;
        public static final int STREET_DANCE = 0X34;
        public static final int BALLET = 0X35;
        public static final int MARTIAL_ARTS = 0X36;
        public static final int CLIMBING_STAIRS = 0X37;
        public static final int HANDBALL = 0X38;
        public static final int BOWLING = 0X39;
        public static final int SQUASH = 0X3A;
        public static final int CURLING = 0X3B;
        public static final int HUNT = 0X3C;
        public static final int SNOWBOARD = 0X3D;
        public static final int LEISURE_SPORT = 0X3E;
        public static final int HAND_CAR = 0X3F;
        public static final int FISHING = 0X40;
        public static final int FRISBEE = 0X41;
        public static final int GANLANBALL = 0X42;
        public static final int GOLF = 0X43;
        public static final int FOLK_DANCE = 0X44;
        public static final int ALPINE_SKIING = 0X45;
        public static final int SNOW_SPORTS = 0X46;
        public static final int CORE_TRAINING = 0X47;
        public static final int SKATE = 0X48;
        public static final int AEROBICS = 0X49;
        public static final int GROUP_GYMNASTICS = 0X4A;
        public static final int KICKBOXING = 0X4B;
        public static final int LACROSSE = 0X4C;
        public static final int FOAM_ROLLING_FASCIA_RELAXATION = 0X4D;
        public static final int WRESTLING = 0X4E;
        public static final int FENCING = 0X4F;
        public static final int SOFTBALL = 0X50;
        public static final int HORIZONTAL_BAR = 0X51;
        public static final int PARALLEL_BARS = 0X52;
        public static final int ROLLER_SKATING = 0X53;
        public static final int HULA_HOOP = 0X54;
        public static final int DARTS = 0X55;
        public static final int PICKLE_BALL = 0X56;
        public static final int SHOOTING = 0X57;
        public static final int JUDO = 0X58;
        public static final int TRAMPOLINE = 0X59;
        public static final int SKATEBOARD = 0X5A;
        public static final int BALANCE_CAR = 0X5B;
        public static final int ROLLERBLADING = 0X5C;
        public static final int PARKOUR = 0X5D;
        public static final int PULL_UP = 0X5E;
        public static final int PUSH_UPS = 0X5F;
        public static final int PLANK = 0X60;
        public static final int ROCK_CLIMBING = 0X61;
        public static final int HIGH_JUMP = 0X62;
        public static final int BUNGEE_JUMPING = 0X63;
        public static final int LONG_JUMP = 0X64;
        /**
         * 0x65 is 101, the last label in the list above and the highest sport code in this set.
         */
        public static final int MARATHON = 0X65;
    }

    /**
     * Seventeen weather codes, 0 through 16 with no gaps. They share numbers with SPORT_TYPE and
     * the other sets, so a stored 3 means LIGHT_RAIN only when it came from this set.
     */
    public static final class CLIMATE_TYPE {
        public static final int SUNNY = 0;
        public static final int CLOUDY = 1;
        public static final int OVERCAST = 2;
        public static final int LIGHT_RAIN = 3;
        public static final int MODERATE_RAIN = 4;
        public static final int HEAVY_RAIN = 5;
        public static final int INTENSE_FALL = 6;
        public static final int SHOWER = 7;
        public static final int T_STORM = 8;
        public static final int SLEET = 9;
        public static final int LIGHT_SNOW = 10;
        public static final int MODERATE_SNOW = 11;
        public static final int HEAVY_SNOW = 12;
        public static final int HEAVY_SNOWFALL = 13;
        public static final int HAZE = 14;
        public static final int SAND_STORM = 15;
        public static final int HAIL = 16;
    }

    public static final class HEART_RATE_TYPE {

        public static final int DAILY_TYPE = 0;
        /**
         * Inside HEART_RATE_TYPE the simple name SPORT_TYPE resolves to this int field (value 1),
         * not to the nested class CEBC.SPORT_TYPE, because Java prefers a variable over a type of
         * the same name. Code inside this class that needs the sport codes must therefore write
         * CEBC.SPORT_TYPE.
         */
        public static final int SPORT_TYPE = 1;
        public static final int MOTIONLESS_TYPE = 2;
    }


    /**
     * Holds exactly two values, 0 and 1; any other number is not a defined source.
     */
    public static final class DATASOURCES {
        //固件存储数据
        public static final int SPORT_FROM_DEV = 0;
        //固件实时数据
        public static final int SPORT_FROM_MOBILE = 1;
    }

    public static final class RESULT_STATUS {
        /**
         * The only named status is 0 for success, so any non-zero result can only be read as not
         * success.
         */
        public static final int success = 0;
    }

    /**
     * Seven live-data kinds, 0 through 6 in order. HEART_RATE here is 2, while
     * HEART_RATE_TYPE.SPORT_TYPE is 1, so values from the two sets can't be swapped.
     */
    public static final class REALDATA_TYPE {
        public static final int STEP = 0;
        public static final int CALORIE = 1;
        public static final int HEART_RATE = 2;
        public static final int BLOOD_OXYGEN = 3;
        public static final int BLOOD_PRESSURE = 4;
        public static final int EMOTION = 5;
        public static final int PRESSURE = 6;
    }

    public static final class BUNDLEKEY {
        /**
         * The key is a plain string, so a writer and a reader agree only when both use the same
         * spelling; this constant fixes that spelling.
         */
        public static final String BLUESTATUS = "bluestatus";
    }

    /**
     * Every UUID here uses the Bluetooth base form 0000xxxx-0000-1000-8000-00805f9b34fb, so only
     * the four hex digits after the leading zeros differ. They form groups: service 6800 with
     * write 6801 and read 6802, service AE00 with write ae01 and read ae02, and 1800 with 1801,
     * which has no read entry.
     */
    public static final class DEVUUID {
        public static final String UUID_WRITE = "00006801-0000-1000-8000-00805f9b34fb";
        public static final String UUID_READ = "00006802-0000-1000-8000-00805f9b34fb";
        public static final String UUID = "00006800-0000-1000-8000-00805f9b34fb";
        /**
         * UUID_2 spells its hex digits in uppercase (AE00), while its partners use lowercase.
         * java.util.UUID.fromString accepts either case, but UUID.toString() returns lowercase, so
         * String.equals against that output matches UUID_WRITE_2 but not UUID_2.
         */
        public static final String UUID_2 = "0000AE00-0000-1000-8000-00805f9b34fb";
        public static final String UUID_WRITE_2 = "0000ae01-0000-1000-8000-00805f9b34fb";
        public static final String UUID_READ_2 = "0000ae02-0000-1000-8000-00805f9b34fb";
        public static final String UUID_3 = "00001800-0000-1000-8000-00805f9b34fb";
        public static final String UUID_WRITE_3 = "00001801-0000-1000-8000-00805f9b34fb";
    }

    //priority
    public static final int PRIORITY_CURR = 10;  //优先处理，立即发送
    /**
     * Priorities rank by numeric value, highest first: CURR 10 > HIGH 2 > MIDDLE 1 > NORMAL 0 >
     * LOW -1. Because LOW is negative, any field that holds a priority has to be signed.
     */
    public static final int PRIORITY_HIGH = 2;   //优先处理
    public static final int PRIORITY_MIDDLE = 1; //其次处理
    public static final int PRIORITY_NORMAL = 0; //普通
    public static final int PRIORITY_LOW = -1;   //不紧急


    public static final class DEFAULTVALUE {
        /**
         * These are plain ints with no unit attached in this class: 5000, 6000 and 380, each read
         * independently of the others.
         */
        public static final int GOALSTEP = 5000;
        public static final int GOALDISTANCE = 6000;
        public static final int GOALCALORIE = 380;
    }


    //it's consistent with the sdk enum value .Don't change it.
    public static final class OPENSTATUS {
        /**
         * Only 0 and 1 are defined. A value v is OPEN exactly when v == 1, which differs from a v
         * != 0 test for an undefined value such as 2.
         */
        public static final int CLOSE = 0;
        public static final int OPEN = 1;
    }

    //cmd type
    public static final int CMD_TYPE_NULL = 0;
    /**
     * Command types 0 through 5 form one consecutive run, so a type value of 3 means
     * CMD_SEND_NO_ACK_TYPE.
     */
    public static final int CMD_SPECIAL_START_TYPE = 1;
    public static final int CMD_SEND_TYPE = 2;
    public static final int CMD_SEND_NO_ACK_TYPE = 3;
    public static final int CMD_REQUEST_TYPE = 4;
    public static final int CMD_ACK_TYPE = 5;

    /**
     * -10001 is negative and far outside the 0..250 span of the other command types, so it can't
     * collide with any of them. For the same reason it can't be carried in a single byte the way
     * they can.
     */
    public static final int CMD_APP_ACK_TYPE = -10001;

    /**
     * 250 is still below 256, so like the values 1 to 5 it fits in one unsigned byte; held in a
     * signed Java byte it reads as -6.
     */
    public static final int CMD_SPECIAL_END_TYPE = 250;

    //channel OTA
    public static final class AE02CHANNEL {
        /**
         * These fields are not final, so they are not compile-time constants. They can't be used
         * as switch case labels, and an assignment anywhere changes the value every later reader
         * sees.
         */
        public static int AE02_DIAL = 0x01;
        /**
         * Only two channels are named, DIAL as 1 and OTA as 2.
         */
        public static int AE02_OTA = 0x02;
    }


    //BLE connection status
    public static final int BLUE_DISCONNECT = 0;
    /**
     * The connection states run 0, 1, 2 in order, from disconnected through connecting to
     * connected.
     */
    public static final int BLUE_CONNECTING = 1;
    public static final int BLUE_CONNECTED = 2;
    /**
     * 6 lies outside the 0..2 run of connection states, so it is a separate signal value rather
     * than a fourth state.
     */
    public static final int BLUE_CONNECT_STATE_CHANGE = 6;

    //0B02 ota status
    public static final class OTA_STATUS {
        /**
         * Like AE02CHANNEL, these fields are non-final. The two negative values sort before the
         * numbered states: NOT_READY -2 < START -1 < LOADER 0 < UPGRADE 1 < COMPLETE 2. ERROR is
         * 3, the highest value, so a range test such as status >= OTA_COMPLETE also matches
         * OTA_ERROR.
         */
        public static int OTA_NOT_READY = -2;
        public static int OTA_START = -1;
        public static int OTA_LOADER = 0x00;
        public static int OTA_UPGRADE = 0x01;
        public static int OTA_COMPLETE = 0x02;
        public static int OTA_ERROR = 0x03;
    }

    public static final class PACKAGEINFO {
        /**
         * Four string keys for each app entry: icon, name, open flag and package name.
         */
        public static final String KEYAPPICON = "keyAppIcon";
        public static final String KEYAPPNAME = "keyAppName";
        public static final String KEYAPPISOPEN = "keyAppIsOpen";
        public static final String KEYAPPPACKAGENAME = "keyAppPackageName";
    }

    public static final class MUSICPACKAGE {
        /**
         * Package names are exact, case-sensitive identifiers, so these values only match an app
         * whose package id is spelled exactly this way.
         */
        public static final String music_joox = "com.tencent.ibg.joox";
        public static final String music_qq = "com.tencent.qqmusic";
    }


    public static final class QRCODETYPE {
        /**
         * QR types start at 1, not 0, and run without gaps to QR_OTHER at 15, so 0 is not a
         * defined QR type here.
         */
        public static final int QR_WECHAT = 1;
        public static final int QR_QQ = 2;
        public static final int QR_ALIPAY = 3;
        public static final int QR_WHATSAPP = 4;
        public static final int QR_TWITTER = 5;
        public static final int QR_LINKEDIN = 6;
        public static final int QR_INSTAGRAM = 7;
        public static final int QR_FACEBOOK = 8;
        public static final int QR_WEIBO = 9;
        public static final int QR_LINE = 10;
        public static final int QR_TIM = 11;
        public static final int QR_SNAPCHAT = 12;
        public static final int QR_VIBER = 13;
        public static final int QR_PAYPAL = 14;
        public static final int QR_OTHER = 15;
    }

    //filetype
    public static final class FILETYPE {
        /**
         * The nine dial slots take 0x01 to 0x09. The remaining types are declared out of numeric
         * order: OTA 0x0A, OTA_RES 0x0B, TEXT_LOG 0x0C, BIN_LOG 0x0D, then AUDIO at 0x14 (20),
         * which leaves 0x0E to 0x13 unnamed.
         */
        public static final int TYPE_DIAL_ONE = 0x01;
        public static final int TYPE_DIAL_TOW = 0x02;
        public static final int TYPE_DIAL_THREE = 0x03;
        public static final int TYPE_DIAL_FOUR = 0x04;
        public static final int TYPE_DIAL_FIVE = 0x05;
        public static final int TYPE_DIAL_SIX = 0x06;
        public static final int TYPE_DIAL_SEVEN = 0x07;
        public static final int TYPE_DIAL_EIGHT = 0x08;
        public static final int TYPE_DIAL_NINE = 0x09; //length : ten seconds
        public static final int TYPE_AUDIO = 0x14;     //length : >= twenty seconds
        public static final int TYPE_BIN_LOG = 0x0D;   //binary log file
        public static final int TYPE_TEXT_LOG = 0x0C;  //text log file
        public static final int TYPE_OTA_RES = 0x0B;   //characteristic upgrades
        public static final int TYPE_OTA = 0x0A;       //upgrade
    }

    //app ack
    public static class AckApp {
        /**
         * Each value is above 0x7F, so the (byte) cast is required and the stored value is
         * negative: 0x9D is 157 and is stored as -99. A byte read from a buffer compares equal to
         * CMD_ACK directly, but an int made with b & 0xFF (157) does not.
         */
        public static final byte CMD_ACK = (byte) 0x9D;
        /**
         * The five ack types fill 0x98 to 0x9C with no repeats, and CMD_ACK at 0x9D sits just
         * above them.
         */
        public static final byte ACK_TYPE_OVER = (byte) 0x98;
        public static final byte ACK_TYPE_NULL = (byte) 0x9C;
        public static final byte ACK_TYPE_SUCCESS = (byte) 0x9B;
        public static final byte ACK_TYPE_WRONG = (byte) 0x9A;
        public static final byte ACK_TYPE_CRC16_WRONG = (byte) 0x99;
    }

    public static final class LANGUAGE {
        /**
         * Language codes start at 0x01, so 0 is not a language. They cover 0x01 to 0x66 (102
         * values) with no gaps and no repeats, although a few are declared out of order.
         */
        public static final int LAN_CHINESE_SIMPLE = 0x01;
        public static final int LAN_CHINESE_TRADITIONAL = 0x02;
        public static final int LAN_JAPANESE = 0x03;
        public static final int LAN_KOREAN = 0x04;
        public static final int LAN_ENGLISH = 0x05;
        public static final int LAN_FRENCH = 0x06;
        public static final int LAN_GERMAN = 0x07;
        public static final int LAN_ITALIAN = 0x08;
        public static final int LAN_NETHERLANDS = 0x09;
        public static final int LAN_PORTUGUESE = 0x0A;
        public static final int LAN_SPANISH = 0x0B;
        public static final int LAN_SWEDISH = 0x0C;
        public static final int LAN_CZECH = 0x0D;
        public static final int LAN_DANSK = 0x0E;
        public static final int LAN_POLISH = 0x0F;
        public static final int LAN_RUSSIAN = 0x10;
        public static final int LAN_TURKISH = 0x11;
        public static final int LAN_HEBREW = 0x12;
        public static final int LAN_THAI = 0x13;
        public static final int LAN_HUNGARIAN = 0x14;
        public static final int LAN_ROMANIAN = 0x15;
        public static final int LAN_ARABIC = 0x16;
        public static final int LAN_VIETNAMESE = 0x17;
        public static final int LAN_TIBETAN = 0x18;
        /**
         * From 0x19 to 0x1E the declarations are shuffled, with INDONESIA 0x1A first and HINDI
         * 0x19 last, so go by the value, not the position, when checking which codes are taken.
         */
        public static final int LAN_INDONESIA = 0x1A;
        public static final int LAN_Javanese = 0x1D; //爪哇语
        public static final int LAN_PUNJABI = 0x1E;  // 旁遮普语
        public static final int LAN_URDU = 0x1C;   //乌尔都语
        public static final int LAN_BENGALI = 0x1B; //孟加拉语
        public static final int LAN_HINDI = 0x19;  //印地语
        public static final int LAN_SLOVAK = 0x1F;  //斯洛伐克语
        public static final int LAN_BELARUSIAN = 0x20; //白俄罗斯语
        public static final int LAN_ALBANIAN = 0x21;  //阿尔巴尼亚语
        public static final int LAN_ALGERIAN = 0x22;  //阿尔及利亚人
        public static final int LAN_AMHARIC = 0x23;  //阿姆哈拉
        public static final int LAN_AZERBAIJANI = 0x24;  //阿塞拜疆
        public static final int LAN_IRISH = 0x25; //爱尔兰人
        public static final int LAN_OCCITAN = 0x26; //奥克语
        public static final int LAN_ORIYA = 0x27;  //奥里亚人
        public static final int LAN_OROMO = 0x28;  //奥罗莫
        public static final int LAN_BASQUE = 0x29;  //巴斯克人
        public static final int LAN_BULGARIAN = 0x2A;  // 保加利亚人
        public static final int LAN_BOSNIAN = 0x2B;  //  波斯尼亚
        public static final int LAN_FARSI = 0x2C;  // 波斯语
        public static final int LAN_FILIPINO = 0x2D;  // 菲律宾语
        public static final int LAN_CAMBODIAN = 0x2E; //柬埔寨
        public static final int LAN_GUJARATI = 0x2F;  //古吉拉特
        public static final int LAN_KAZAKH = 0x30;  //  哈萨克人
        public static final int LAN_HAITIAN_CREOLE = 0x31; //海地克里奥尔人
        public static final int LAN_HAUSA = 0x32;   //豪萨语
        public static final int LAN_MONTENEGRIN = 0x33;  // 黑山
        public static final int LAN_CATALAN = 0x34;  //加泰罗尼亚
        public static final int LAN_KANNADA = 0x35;  //卡纳达
        public static final int LAN_XHOSA = 0x36;  //科萨语
        public static final int LAN_CROATIAN = 0x37;  //克罗地亚
        public static final int LAN_QUECHUA = 0x38;  //克丘亚语
        public static final int LAN_KURDISH = 0x39;   // 库尔德人
        public static final int LAN_LATIN = 0x3A;   //拉丁语
        public static final int LAN_LUXEMBOURGISH = 0x3B;     //卢森堡语
        public static final int LAN_KINYARWANDA = 0x3C;  //卢旺达语
        public static final int LAN_ROMAN = 0x3D;  //罗马人
        public static final int LAN_ROMANSH = 0x3E;    //罗曼什语
        public static final int LAN_MALAGASY = 0x3F;  //马尔加什
        /**
         * MARATHI2 (0x40) and MARATHI (0x41) are separate codes, and so are INDONESIA (0x1A) and
         * INDONESIAN (0x62). Which of each pair a device accepts can't be told from this class.
         */
        public static final int LAN_MARATHI2 = 0x40;  //马拉地语
        public static final int LAN_MARATHI = 0x41;   //马拉地语
        public static final int LAN_MALAYALAM = 0x42;    //马拉雅拉姆
        public static final int LAN_MALAYSIAN = 0x43; //马来西亚人
        public static final int LAN_MACEDONIAN = 0x44;  //马其顿
        public static final int LAN_MAITHILI = 0x45;  //迈提利语
        public static final int LAN_MANX = 0x46; //曼克斯
        public static final int LAN_BURMESE = 0x47;  // 缅甸人
        public static final int LAN_NEAPOLITAN = 0x48; //那不勒斯
        public static final int LAN_NEPALI = 0x49; //尼泊尔语
        public static final int LAN_NORWEGIAN = 0x4A; //挪威人
        public static final int LAN_PASHTO = 0x4B; //普什图语
        public static final int LAN_CHICHEWA = 0x4C; //齐切瓦语
        public static final int LAN_SERBIAN = 0x4D; //塞尔维亚
        public static final int LAN_SINHALA = 0x4E;   //僧伽罗语
        public static final int LAN_SLOVENIAN = 0x4F;  //斯洛文尼亚
        public static final int LAN_SWAHILI = 0x50; //斯瓦希里
        public static final int LAN_CEBUANO = 0x51; //宿雾语
        public static final int LAN_SOMALI = 0x52; //索马里
        public static final int LAN_SAMOAN = 0x53;  //萨摩亚
        public static final int LAN_TAGALOG = 0x54; //他加禄
        public static final int LAN_TAJIK = 0x55;  //塔吉克
        public static final int LAN_TELUGU = 0x56;   //泰卢固语
        public static final int LAN_TAMIL = 0x57;   //泰米尔
        public static final int LAN_TIGRINYA = 0x58; //提格里尼亚
        public static final int LAN_TURKMEN = 0x59; //土库曼
        public static final int LAN_UKRAINIAN = 0x5A; //乌克兰
        public static final int LAN_UZBEK = 0x5B;    //乌兹别克
        public static final int LAN_GREEK = 0x5C;    //希腊
        public static final int LAN_SINDHI = 0x5D;    // 信德
        public static final int LAN_SHONA = 0x5E; //修纳
        public static final int LAN_SYRIAC = 0x5F; //叙利亚
        public static final int LAN_IGBO = 0x60;   // 伊博人
        public static final int LAN_ILOCANO = 0x61;   //伊洛卡诺人
        public static final int LAN_INDONESIAN = 0x62;  //印度尼西亚人
        public static final int LAN_YORUBA = 0x63; // 约鲁巴
        public static final int LAN_FINNISH = 0x64;    //芬兰
        /**
         * MONGOLIAN takes 0x66 and ZULU takes 0x65, declared in reverse order; 0x66 (102) is the
         * highest language code.
         */
        public static final int LAN_MONGOLIAN = 0x66;  //蒙古语
        public static final int LAN_ZULU = 0x65;  //祖鲁人
    }


}
