/*
 * Static helpers with no per-call state: the only shared data is LANGUAGE_CODES, filled once when
 * the class loads and then only read. The comparator orders scan results. getBluetoothAdapter and
 * isBlePermission answer Bluetooth questions directly from the system. noContainsEmoji walks the
 * text by code point and asks isEmoji about each one. getSystemLanguageStatus and
 * getSystemLanguageStr both start from getSystemLocale, and the former splits Chinese by script
 * and region before falling back to the map.
 */
package com.ixmelia.jtofitsdk.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Phone-side helpers for the link: Bluetooth adapter and permission, the system language as the
 * watch's language code, the maker check and emoji removal for notification text.
 */
public class BleSystemUtils {

    /**
     * Strongest signal first; RSSI is negative dBm, so -40 sorts before -80.
     */
    public static final Comparator<JToBleDevice> comparator = new Comparator<JToBleDevice>() {
        @Override
        public int compare(JToBleDevice o1, JToBleDevice o2) {
            // The arguments are swapped, which reverses the natural order. For o1 at -80 and o2 at
            // -40, compare(-40, -80) is positive, so o1 sorts after o2. Integer.compare is used
            // instead of subtraction so the result cannot overflow.
            return Integer.compare(o2.getRssi(), o1.getRssi());
        }
    };

    /**
     * The adapter from the system BluetoothManager, or the default adapter when that service is
     * not there. Null on a phone without Bluetooth.
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // getSystemService can return null where the Bluetooth system service is not registered,
        // so the manager is checked before use.
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            return manager.getAdapter();
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Whether the app may open a GATT connection: BLUETOOTH_CONNECT from Android 12, the install
     * time BLUETOOTH permission before that.
     */
    public static boolean isBlePermission(Context context) {
        // Android 12 is API level S. From there BLUETOOTH_CONNECT is a runtime permission, so this
        // check is made on every call and turns false if the user revokes it later.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_CONNECT : Manifest.permission.BLUETOOTH;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSAMSUNG() {
        // The literal is the receiver, so a null Build.MANUFACTURER gives false instead of
        // throwing. Ignoring case lets "Samsung" and "SAMSUNG" match too.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The text without emoji: pictographs and other characters outside the basic plane, the
     * symbol and dingbat blocks, variation selectors, joiners and keycap marks. Null gives "".
     */
    public static String noContainsEmoji(String source) {
        if (source == null) {
            return "";
        }
        // The source length is enough capacity because characters are only ever dropped, never
        // added.
        StringBuilder builder = new StringBuilder(source.length());
        // The loop steps by code point, not by char. A pictograph such as U+1F600 is a surrogate
        // pair, so i moves by 2 and the low surrogate is never tested on its own. For example, "a"
        // followed by U+1F600 and then "b" has length 4 and gives "ab".
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // The ranges are inclusive, and a character is removed when it falls in any of them. Whole
        // blocks go, so a symbol in those blocks is dropped even when it is not drawn as an emoji.
        // A keycap sequence "1", U+FE0F, U+20E3 keeps only "1".
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // pictographs, flags, emoticons
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // miscellaneous symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // arrows and stars (e.g. U+2B50)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) // variation selectors
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // tag characters
                || codePoint == 0x200D                          // zero width joiner
                || codePoint == 0x20E3;                         // combining keycap
    }

    /**
     * The system language as the watch's language code (CEBC.LANGUAGE), e.g. 1 simplified
     * Chinese, 2 traditional Chinese, 5 English, 22 Arabic. A language the watch has no code for
     * gives English.
     */
    public static int getSystemLanguageStatus() {
        // Resources.getSystem() reads the device configuration, not the app's own resources, so a
        // locale set only inside the app is not seen here.
        Locale locale = getSystemLocale();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            // getScript returns "" rather than null when the locale has no script, so isEmpty can
            // be called on it directly.
            String script = locale.getScript();
            String country = locale.getCountry();
            // An explicit script decides first, and the region is used only when no script is set.
            // zh-Hant-CN gives traditional, zh-TW gives traditional, zh-Hans-HK gives simplified
            // and zh-CN gives simplified.
            if ("Hant".equals(script) || (script.isEmpty()
                    && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)))) {
                return CEBC.LANGUAGE.LAN_CHINESE_TRADITIONAL;
            }
            return CEBC.LANGUAGE.LAN_CHINESE_SIMPLE;
        }
        // The lookup uses the language alone and ignores the region, so pt-BR and pt-PT both give
        // Portuguese. A code missing from the map, for example "xx", gives English.
        Integer code = LANGUAGE_CODES.get(language);
        return code != null ? code : CEBC.LANGUAGE.LAN_ENGLISH;
    }

    /**
     * The system language as a BCP 47 tag, e.g. "zh-CN" or "en-US".
     */
    public static String getSystemLanguageStr() {
        // The tag includes a script when the locale has one, so a locale with language zh, script
        // Hans and country CN gives "zh-Hans-CN".
        return getSystemLocale().toLanguageTag();
    }

    private static Locale getSystemLocale() {
        // From Android 7 (API level N) the configuration holds a list of locales, and entry 0 is
        // the user's first choice. Before that, the single locale field is all the configuration
        // has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * ISO 639 codes to watch codes. Both the old ("iw", "in") and new ("he", "id") codes for
     * Hebrew and Indonesian are listed, since Locale may give either.
     */
    private static final Map<String, Integer> LANGUAGE_CODES = new HashMap<>();

    static {
        // Static initializers run in source order. This block must stay below the LANGUAGE_CODES
        // declaration, since the map has to exist before the first put. A language listed twice
        // keeps the last value put.
        LANGUAGE_CODES.put("ja", CEBC.LANGUAGE.LAN_JAPANESE);
        LANGUAGE_CODES.put("ko", CEBC.LANGUAGE.LAN_KOREAN);
        LANGUAGE_CODES.put("en", CEBC.LANGUAGE.LAN_ENGLISH);
        LANGUAGE_CODES.put("fr", CEBC.LANGUAGE.LAN_FRENCH);
        LANGUAGE_CODES.put("de", CEBC.LANGUAGE.LAN_GERMAN);
        LANGUAGE_CODES.put("it", CEBC.LANGUAGE.LAN_ITALIAN);
        LANGUAGE_CODES.put("nl", CEBC.LANGUAGE.LAN_NETHERLANDS);
        LANGUAGE_CODES.put("pt", CEBC.LANGUAGE.LAN_PORTUGUESE);
        LANGUAGE_CODES.put("es", CEBC.LANGUAGE.LAN_SPANISH);
        LANGUAGE_CODES.put("sv", CEBC.LANGUAGE.LAN_SWEDISH);
        LANGUAGE_CODES.put("cs", CEBC.LANGUAGE.LAN_CZECH);
        LANGUAGE_CODES.put("da", CEBC.LANGUAGE.LAN_DANSK);
        LANGUAGE_CODES.put("pl", CEBC.LANGUAGE.LAN_POLISH);
        LANGUAGE_CODES.put("ru", CEBC.LANGUAGE.LAN_RUSSIAN);
        LANGUAGE_CODES.put("tr", CEBC.LANGUAGE.LAN_TURKISH);
        LANGUAGE_CODES.put("he", CEBC.LANGUAGE.LAN_HEBREW);
        LANGUAGE_CODES.put("iw", CEBC.LANGUAGE.LAN_HEBREW);
        LANGUAGE_CODES.put("th", CEBC.LANGUAGE.LAN_THAI);
        LANGUAGE_CODES.put("hu", CEBC.LANGUAGE.LAN_HUNGARIAN);
        LANGUAGE_CODES.put("ro", CEBC.LANGUAGE.LAN_ROMANIAN);
        LANGUAGE_CODES.put("ar", CEBC.LANGUAGE.LAN_ARABIC);
        LANGUAGE_CODES.put("vi", CEBC.LANGUAGE.LAN_VIETNAMESE);
        LANGUAGE_CODES.put("bo", CEBC.LANGUAGE.LAN_TIBETAN);
        LANGUAGE_CODES.put("id", CEBC.LANGUAGE.LAN_INDONESIA);
        LANGUAGE_CODES.put("in", CEBC.LANGUAGE.LAN_INDONESIA);
        LANGUAGE_CODES.put("jv", CEBC.LANGUAGE.LAN_Javanese);
        LANGUAGE_CODES.put("pa", CEBC.LANGUAGE.LAN_PUNJABI);
        LANGUAGE_CODES.put("ur", CEBC.LANGUAGE.LAN_URDU);
        LANGUAGE_CODES.put("bn", CEBC.LANGUAGE.LAN_BENGALI);
        LANGUAGE_CODES.put("hi", CEBC.LANGUAGE.LAN_HINDI);
        LANGUAGE_CODES.put("sk", CEBC.LANGUAGE.LAN_SLOVAK);
        LANGUAGE_CODES.put("be", CEBC.LANGUAGE.LAN_BELARUSIAN);
        LANGUAGE_CODES.put("sq", CEBC.LANGUAGE.LAN_ALBANIAN);
        // Some languages have no two-letter ISO 639 code, so Locale reports three letters, as with
        // arq, cnr, nap, mai, fil, ceb, syr and ilo. The keys must match that exact form.
        LANGUAGE_CODES.put("arq", CEBC.LANGUAGE.LAN_ALGERIAN);
        LANGUAGE_CODES.put("am", CEBC.LANGUAGE.LAN_AMHARIC);
        LANGUAGE_CODES.put("az", CEBC.LANGUAGE.LAN_AZERBAIJANI);
        LANGUAGE_CODES.put("ga", CEBC.LANGUAGE.LAN_IRISH);
        LANGUAGE_CODES.put("oc", CEBC.LANGUAGE.LAN_OCCITAN);
        LANGUAGE_CODES.put("or", CEBC.LANGUAGE.LAN_ORIYA);
        LANGUAGE_CODES.put("om", CEBC.LANGUAGE.LAN_OROMO);
        LANGUAGE_CODES.put("eu", CEBC.LANGUAGE.LAN_BASQUE);
        LANGUAGE_CODES.put("bg", CEBC.LANGUAGE.LAN_BULGARIAN);
        LANGUAGE_CODES.put("bs", CEBC.LANGUAGE.LAN_BOSNIAN);
        LANGUAGE_CODES.put("fa", CEBC.LANGUAGE.LAN_FARSI);
        LANGUAGE_CODES.put("fil", CEBC.LANGUAGE.LAN_FILIPINO);
        LANGUAGE_CODES.put("km", CEBC.LANGUAGE.LAN_CAMBODIAN);
        LANGUAGE_CODES.put("gu", CEBC.LANGUAGE.LAN_GUJARATI);
        LANGUAGE_CODES.put("kk", CEBC.LANGUAGE.LAN_KAZAKH);
        LANGUAGE_CODES.put("ht", CEBC.LANGUAGE.LAN_HAITIAN_CREOLE);
        LANGUAGE_CODES.put("ha", CEBC.LANGUAGE.LAN_HAUSA);
        LANGUAGE_CODES.put("cnr", CEBC.LANGUAGE.LAN_MONTENEGRIN);
        LANGUAGE_CODES.put("ca", CEBC.LANGUAGE.LAN_CATALAN);
        LANGUAGE_CODES.put("kn", CEBC.LANGUAGE.LAN_KANNADA);
        LANGUAGE_CODES.put("xh", CEBC.LANGUAGE.LAN_XHOSA);
        LANGUAGE_CODES.put("hr", CEBC.LANGUAGE.LAN_CROATIAN);
        LANGUAGE_CODES.put("qu", CEBC.LANGUAGE.LAN_QUECHUA);
        LANGUAGE_CODES.put("ku", CEBC.LANGUAGE.LAN_KURDISH);
        LANGUAGE_CODES.put("la", CEBC.LANGUAGE.LAN_LATIN);
        LANGUAGE_CODES.put("lb", CEBC.LANGUAGE.LAN_LUXEMBOURGISH);
        LANGUAGE_CODES.put("rw", CEBC.LANGUAGE.LAN_KINYARWANDA);
        LANGUAGE_CODES.put("rm", CEBC.LANGUAGE.LAN_ROMANSH);
        LANGUAGE_CODES.put("mg", CEBC.LANGUAGE.LAN_MALAGASY);
        LANGUAGE_CODES.put("mr", CEBC.LANGUAGE.LAN_MARATHI);
        LANGUAGE_CODES.put("ml", CEBC.LANGUAGE.LAN_MALAYALAM);
        LANGUAGE_CODES.put("ms", CEBC.LANGUAGE.LAN_MALAYSIAN);
        LANGUAGE_CODES.put("mk", CEBC.LANGUAGE.LAN_MACEDONIAN);
        LANGUAGE_CODES.put("mai", CEBC.LANGUAGE.LAN_MAITHILI);
        LANGUAGE_CODES.put("gv", CEBC.LANGUAGE.LAN_MANX);
        LANGUAGE_CODES.put("my", CEBC.LANGUAGE.LAN_BURMESE);
        LANGUAGE_CODES.put("nap", CEBC.LANGUAGE.LAN_NEAPOLITAN);
        LANGUAGE_CODES.put("ne", CEBC.LANGUAGE.LAN_NEPALI);
        // "no", "nb" and "nn" all map to Norwegian, so the generic, Bokmål and Nynorsk locales
        // give the same watch code.
        LANGUAGE_CODES.put("no", CEBC.LANGUAGE.LAN_NORWEGIAN);
        LANGUAGE_CODES.put("nb", CEBC.LANGUAGE.LAN_NORWEGIAN);
        LANGUAGE_CODES.put("nn", CEBC.LANGUAGE.LAN_NORWEGIAN);
        LANGUAGE_CODES.put("ps", CEBC.LANGUAGE.LAN_PASHTO);
        LANGUAGE_CODES.put("ny", CEBC.LANGUAGE.LAN_CHICHEWA);
        LANGUAGE_CODES.put("sr", CEBC.LANGUAGE.LAN_SERBIAN);
        LANGUAGE_CODES.put("si", CEBC.LANGUAGE.LAN_SINHALA);
        LANGUAGE_CODES.put("sl", CEBC.LANGUAGE.LAN_SLOVENIAN);
        LANGUAGE_CODES.put("sw", CEBC.LANGUAGE.LAN_SWAHILI);
        LANGUAGE_CODES.put("ceb", CEBC.LANGUAGE.LAN_CEBUANO);
        LANGUAGE_CODES.put("so", CEBC.LANGUAGE.LAN_SOMALI);
        LANGUAGE_CODES.put("sm", CEBC.LANGUAGE.LAN_SAMOAN);
        LANGUAGE_CODES.put("tl", CEBC.LANGUAGE.LAN_TAGALOG);
        LANGUAGE_CODES.put("tg", CEBC.LANGUAGE.LAN_TAJIK);
        LANGUAGE_CODES.put("te", CEBC.LANGUAGE.LAN_TELUGU);
        LANGUAGE_CODES.put("ta", CEBC.LANGUAGE.LAN_TAMIL);
        LANGUAGE_CODES.put("ti", CEBC.LANGUAGE.LAN_TIGRINYA);
        LANGUAGE_CODES.put("tk", CEBC.LANGUAGE.LAN_TURKMEN);
        LANGUAGE_CODES.put("uk", CEBC.LANGUAGE.LAN_UKRAINIAN);
        LANGUAGE_CODES.put("uz", CEBC.LANGUAGE.LAN_UZBEK);
        LANGUAGE_CODES.put("el", CEBC.LANGUAGE.LAN_GREEK);
        LANGUAGE_CODES.put("sd", CEBC.LANGUAGE.LAN_SINDHI);
        LANGUAGE_CODES.put("sn", CEBC.LANGUAGE.LAN_SHONA);
        LANGUAGE_CODES.put("syr", CEBC.LANGUAGE.LAN_SYRIAC);
        LANGUAGE_CODES.put("ig", CEBC.LANGUAGE.LAN_IGBO);
        LANGUAGE_CODES.put("ilo", CEBC.LANGUAGE.LAN_ILOCANO);
        LANGUAGE_CODES.put("yo", CEBC.LANGUAGE.LAN_YORUBA);
        LANGUAGE_CODES.put("fi", CEBC.LANGUAGE.LAN_FINNISH);
        LANGUAGE_CODES.put("zu", CEBC.LANGUAGE.LAN_ZULU);
        LANGUAGE_CODES.put("mn", CEBC.LANGUAGE.LAN_MONGOLIAN);
    }
}
