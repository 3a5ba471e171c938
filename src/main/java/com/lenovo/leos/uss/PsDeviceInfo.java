/*
 * Collects device, SIM, network, OS and app identifiers through static methods on a final class.
 * getDeviceIdAndType picks one identifier by falling back from the slot-1 IMEI to a serial step,
 * the wlan0 MAC, the eMMC CID and finally ANDROID_ID, and tags which source won. Carrier detection
 * reads the system APN XML once into the shared netTypeMap, keyed by lower-cased carrier name. It
 * then maps the active connection's extra-info name to one of three carrier labels. The MAC, eMMC
 * id, channel id, push SID and virtual device id are held in static fields, so later calls reuse
 * the first result.
 */
package com.lenovo.leos.uss;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.syreren.haohuo.util.PermissionUtils;
import com.syreren.haohuo.util.FileLogger;
import com.lenovo.leos.uss.sdac.DeviceDataImpl;
import com.lenovo.leos.uss.sdac.MultiSIMDeviceInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class PsDeviceInfo {
    private static final String TAG = "PsDeviceInfo";

    /**
     * Settings.System key under which updateMobileInfo appends a comma-separated list of mobile
     * network names, and from which getMobileInfo splits them back.
     */
    public static final String MOBILE_INFO_KEY = "com.syreren.haohuo.mobile_extra_info";
    /**
     * Carrier labels returned by mapNetType and mapNetOperator; getActiveNetType compares its
     * result against these.
     */
    public static final String CHN_MOBILE = "mobile";
    public static final String CHN_TELCOM = "telcom";
    public static final String CHN_UNICOM = "unicom";

    /**
     * Filled lazily by getActiveNetType from loadNetTypeDefine, mapping lower-cased carrier name
     * to an mcc+mnc string. It is volatile so a map assigned on one thread is seen by others; two
     * threads racing on first use may each load the file.
     */
    static volatile Map<String, String> netTypeMap = null;

    /**
     * Returns the ABI up to its first space, so "armeabi-v7a x" gives "armeabi-v7a". A space index
     * of 0 or -1 returns the whole ABI, and a null ABI gives "arm".
     */
    public static String getShortCpuType() {
        String type = "arm";
        if (Build.CPU_ABI != null) {
            String str = Build.CPU_ABI.trim();
            int index = str.indexOf(' ');
            type = index <= 0 ? Build.CPU_ABI
                    : Build.CPU_ABI.substring(0, index);
        }
        return type;
    }

    /**
     * Percent-escapes only space, comma, ampersand, slash, colon and equals, so "x86,arm" becomes
     * "x86%2Carm". A null ABI falls back to "arm" unescaped.
     */
    public static String getCpuType() {
        String result = Build.CPU_ABI;
        if (result == null) {
            result = "arm";
        } else {
            result = result.replace(" ", "%20").replace(",", "%2C")
                    .replace("&", "%26").replace("/", "%2F").replace(":", "%3A")
                    .replace("=", "%3D");
        }
        return result;
    }

    /**
     * True when "64" appears anywhere in the ABI, as in "arm64-v8a" or "x86_64"; a null ABI gives
     * false.
     */
    public static boolean is64bitABI() {
        String cpuAbi = Build.CPU_ABI;
        if (cpuAbi != null && cpuAbi.contains("64")) {
            return true;
        }
        return false;
    }

    /**
     * A new DeviceDataImpl is created for every call, and the slot is passed through unchanged.
     */
    public static String getImeiAddr(Context context, int slot) {
        return new DeviceDataImpl().getIMEI(context, slot);
    }

    /**
     * Returns true when any of three independent signals holds. Each check only sets its own flag,
     * so all three run even after one has succeeded, including the Settings read in getMobileInfo.
     */
    public static boolean checkDualSimCard(Context context) {
        String imei1 = null;
        String imei2 = null;
        // 检查订阅者号是否存在
        boolean bSubscriber = false;
        // Slot 1's subscriber counts only when it is present and either slot 0 has none or it
        // differs from the default subscriber id.
        String subscriber1 = getSubscriberId(context, 1);
        String subscriber2 = getSubscriberId(context, 0);
        String subscriber = getSubscriberId(context);
        if (!TextUtils.isEmpty(subscriber1)) {
            if (TextUtils.isEmpty(subscriber2)
                    || !TextUtils.equals(subscriber1, subscriber)) {
                bSubscriber = true;
            }
        }
        // 检查IMEI
        boolean bIMEI = false;
        // Both IMEIs must be non-empty and different; a single IMEI or two equal ones leave this
        // flag false.
        imei1 = getImeiAddr(context, 0);
        imei2 = getImeiAddr(context, 1);
        if (!TextUtils.isEmpty(imei1) && !TextUtils.isEmpty(imei2)) {
            if (!TextUtils.equals(imei1, imei2)) {
                bIMEI = true;
            }
        }
        // 检查已记录的移动网络信息
        boolean bCo = false;
        // More than one network name recorded by updateMobileInfo also counts as dual SIM.
        String[] infos = getMobileInfo(context);
        if (infos != null && infos.length > 1) {
            bCo = true;
        }
        return bSubscriber || bIMEI || bCo;
    }

    /**
     * A null or empty result from getActiveNetType gives false.
     */
    public static boolean isChinaMobileActive(Context context) {
        return TextUtils.equals(CHN_MOBILE, getActiveNetType(context));
    }

    /**
     * Returns null with no active network, and "" when the network has no extra info. Otherwise
     * the name is looked up in the APN map and the match goes through mapNetOperator; with no
     * match, the prefix heuristic runs instead. The heuristic receives the original-case name, so
     * "cmnet" falls back to "mobile" but "CMNET" is returned as is.
     */
    public static String getActiveNetType(Context context) {
        // An empty map, as left by a missing or unparsable file, is still non-null, so the file is
        // not read again.
        if (null == netTypeMap) {
            netTypeMap = loadNetTypeDefine();
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (null == ni) {
            return null;
        }
        // The map keys were lower-cased when loaded, so the name is looked up lower-cased too.
        String name = ni.getExtraInfo();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String netTypeName = netTypeMap.get(name.toLowerCase());
        if (TextUtils.isEmpty(netTypeName)) {
            // 无匹配的定义，采用通用匹配算法
            return mapNetType(name);
        }
        return mapNetOperator(netTypeName);

    }

    /**
     * Fallback for unmapped names: "cm…" gives mobile, "ct…" telcom and "3g…" unicom. Anything
     * else is returned unchanged, so "uninet" stays "uninet", and null stays null.
     */
    private static String mapNetType(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (name.startsWith("cm")) {
                return CHN_MOBILE;
            }
            if (name.startsWith("ct")) {
                return CHN_TELCOM;
            }
            if (name.startsWith("3g")) {
                return CHN_UNICOM;
            }
        }
        return name;
    }

    /**
     * Exact match of an mcc+mnc string against the listed codes. A code not listed, such as
     * "46020", is returned as given.
     */
    private static String mapNetOperator(String netOperator) {
        if (!TextUtils.isEmpty(netOperator)) {
            if (TextUtils.equals(netOperator, "46000")
                    || TextUtils.equals(netOperator, "46002")
                    || TextUtils.equals(netOperator, "46007")) {
                return CHN_MOBILE;
            }
            if (TextUtils.equals(netOperator, "46001")
                    || TextUtils.equals(netOperator, "46099")) {
                return CHN_UNICOM;
            }
            if (TextUtils.equals(netOperator, "46003")
                    || TextUtils.equals(netOperator, "46012")
                    || TextUtils.equals(netOperator, "46013")) {
                return CHN_TELCOM;
            }
        }
        return netOperator;
    }

    /**
     * Parses the system APN XML into a map from lower-cased carrier to mcc+mnc. Only apn entries
     * with mcc 460, an mnc, a carrier and a type containing "default" are kept, and the first
     * qualifying entry per carrier wins. For example carrier="CMNET" mcc="460" mnc="00"
     * type="default,supl" yields "cmnet"→"46000". Any exception ends parsing silently and returns
     * what was collected so far.
     */
    public static Map<String, String> loadNetTypeDefine() {
        Map<String, String> mapNetType = new HashMap<String, String>();
        final String APN_FILE_PATH = "/etc/apns-conf.xml";
        FileReader apnReader = null;
        try {
            apnReader = new FileReader(APN_FILE_PATH);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(apnReader);
            int eventType = xmlPullParser.getEventType();
            // Every branch of the pull loop advances with next(); a branch that skipped it would
            // spin on the same event.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_TAG) {
                    eventType = xmlPullParser.next();
                    continue;
                }
                String tagName = xmlPullParser.getName();
                if (!tagName.equals("apn")) {
                    eventType = xmlPullParser.next();
                    continue;
                }
                // Attributes are copied into a map so the checks below can look them up by name; a
                // repeated attribute name keeps its last value.
                Map<String, String> apnContent = new HashMap<String, String>();
                for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                    apnContent.put(xmlPullParser.getAttributeName(i),
                            xmlPullParser.getAttributeValue(i));
                }
                // The parser is advanced before the filters, so it moves on whether or not this
                // entry is kept.
                eventType = xmlPullParser.next();
                // only 460
                if (apnContent.containsKey("mcc")
                        && apnContent.containsKey("mnc")
                        && TextUtils.equals("460", apnContent.get("mcc"))
                        && apnContent.containsKey("carrier")) {
                    String key = apnContent.get("carrier");
                    key = key.toLowerCase();
                    if (!mapNetType.containsKey(key)) {
                        String type = apnContent.get("type");
                        // The type must be non-empty and contain "default" as a substring, so
                        // "default,mms" qualifies and "mms" alone does not.
                        if (!TextUtils.isEmpty(type) && type.contains("default")) {
                            // 只取default类型
                            mapNetType.put(key,
                                    apnContent.get("mcc")
                                            + apnContent.get("mnc"));
                        }
                    }
                }
            }

        } catch (Exception e) {

        } finally {
            // The reader is closed whether parsing finished or threw, and close errors are
            // swallowed.
            if (null != apnReader) {
                try {
                    apnReader.close();
                } catch (Exception e) {
                }
            }

        }

        return mapNetType;
    }

    /**
     * Cached result of reading the wlan0 address; the flag below marks it as read, so a null
     * result is cached rather than retried.
     */
    private static String macAddressByCmd = null;

    private static boolean macAddressByCmdInited = false;

    private static final String GET_MAC_CMD = "cat /sys/class/net/wlan0/address";

    /**
     * Serial-number step of the device id fallback; it returns null, so getDeviceIdAndType always
     * moves on to the MAC.
     */
    private static String getSnAddr() {
        return null;
    }

    /**
     * On API 23+ the MAC is read once from sysfs and cached. If that gives null, or on older
     * releases, it falls back to WifiManager and then to "unknown". Colons are stripped, so
     * "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
     */
    public static String getMacAddr(Context context) {
        String macAddress = null;

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // The flag is set before the read, so a failed read stays cached as null and
            // WifiManager is used from then on.
            if (macAddressByCmdInited == false) {
                macAddressByCmdInited = true;
                macAddressByCmd = fetchInfobyCmd(GET_MAC_CMD);
            }
            macAddress = macAddressByCmd;
        }

        if (macAddress == null) {
            // If getConnectionInfo returns null, macAddress stays null and becomes "unknown"
            // below.
            WifiManager wm = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wm.getConnectionInfo();
            if (wi != null) {
                if (wi.getMacAddress() == null) {
                    macAddress = "unknown";
                } else {
                    macAddress = wi.getMacAddress();
                }
            }
        }
        if (macAddress == null) {
            macAddress = "unknown";
        }
        return macAddress.replace(":", "");
    }

    /**
     * Cached eMMC CID, read once under the same inited-flag scheme as the MAC.
     */
    private static String emmcIdStatic = null;

    private static boolean emmcIdStaticInited = false;

    private static final String GET_EMMC_CODE = "cat /sys/block/mmcblk0/device/cid";

    /**
     * Reads the first line of the eMMC cid file on the first call and returns the cached value
     * afterwards, null included; context is not used.
     */
    public static String getEmmcId(Context context) {
        if (emmcIdStaticInited == false) {
            emmcIdStaticInited = true;
            emmcIdStatic = fetchInfobyCmd(GET_EMMC_CODE);
        }
        return emmcIdStatic;
    }

    /**
     * Runs the command and returns only its first output line. It returns null when exec or
     * reading throws IOException or there is no output. The finally block closes the stream and
     * destroys the process.
     */
    private static String fetchInfobyCmd(String cmd) {
        String result = null;
        BufferedReader in = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
            in = new BufferedReader(
                    new InputStreamReader(p.getInputStream()), 2048);
            result = in.readLine();
        } catch (IOException ex) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return result;
    }

    /**
     * Returns the identifier half of getDeviceIdAndType, which is "" when every source failed.
     */
    public static String getDeviceId(Context context) {
        String[] deviceIdAndType = getDeviceIdAndType(context);
        if (null != deviceIdAndType && deviceIdAndType.length > 0) {
            return deviceIdAndType[0];
        }
        return "";
    }

    /**
     * Picks an identifier by ordered fallback and returns {id, type}: slot-1 IMEI ("imei"), serial
     * ("sn"), MAC ("mac"), eMMC CID ("emmc"), then ANDROID_ID ("androidId"). Each step runs only
     * when the previous value is null, too short or a placeholder. For example, no IMEI and MAC
     * "aabbccddeeff" gives {"aabbccddeeff", "mac"}. If everything fails, the id is "" while the
     * type is still "androidId".
     */
    public static String[] getDeviceIdAndType(Context context) {
        String deviceId = null;
        String deviceIdType = null;

        deviceId = getImeiAddr(context, 1);

        // An IMEI of length 0 or 1, or the all-zero string, is treated as absent.
        if (deviceId == null || deviceId.length() <= 1
                || "00000000".equals(deviceId)) {
            deviceId = getSnAddr();
            if (deviceId == null || deviceId.equalsIgnoreCase("unknown")) {
                deviceId = getMacAddr(context);
                // getMacAddr returns "unknown" rather than null, so that string is checked here.
                // The fixed placeholder MAC is rejected only on API 23 and above.
                if (deviceId == null || deviceId.length() <= 0
                        || deviceId.equalsIgnoreCase("unknown")
                        || ("020000000000".equals(deviceId) // M版6.0机型过滤无效MAC地址，防止不同设备出现相同设备号
                        && android.os.Build.VERSION.SDK_INT >= 23)) {
                    deviceId = getEmmcId(context);
                    if (deviceId == null || deviceId.length() <= 0) {
                        deviceId = getAndroidId(context);
                        if (deviceId == null || deviceId.length() <= 0) {
                                deviceId = "";
                                deviceIdType = "androidId";
                        } else {
                            deviceIdType = "androidId";
                        }
                    } else {
                        deviceIdType = "emmc";
                    }

                } else {
                    deviceIdType = "mac";
                }

            } else {
                deviceIdType = "sn";
            }
        } else {
            deviceIdType = "imei";
        }

        return new String[]{deviceId, deviceIdType};
    }

    /**
     * Any exception is logged and null is returned, which getDeviceIdAndType turns into "".
     */
    public static String getAndroidId(Context ctx) {
        String androidId = null;
        try {

            androidId = Settings.Secure.getString(ctx.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            FileLogger.logErrorWithStack(TAG, "", e);
        }
        return androidId;
    }

    public static String getSubscriberId(Context context) {
        // Without the permission this returns "" instead of calling into TelephonyManager. The
        // value TelephonyManager returns can itself be null.
        if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSubscriberId();
        }
        return "";
    }

    /**
     * Unlike the subscriber, line-number and serial getters, this one and getNetworkOperator have
     * no permission check; a missing TelephonyManager gives "".
     */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperator();
    }

    /**
     * Returns SIM_STATE_UNKNOWN when TelephonyManager is unavailable.
     */
    public static int getSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
        return tm == null ? TelephonyManager.SIM_STATE_UNKNOWN : tm
                .getSimState();
    }

    /**
     * True only for SIM_STATE_READY; unknown, absent and locked states all give false.
     */
    public static boolean getSimStateReady(Context context) {
        int simState = getSimState(context);
        return simState == TelephonyManager.SIM_STATE_READY ? true : false;
    }

    /**
     * Returns "" without READ_PHONE_STATE or without a TelephonyManager; otherwise it returns the
     * raw number, which may itself be null.
     */
    public static String getLine1Number(Context context) {
        // Check permission first
        if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);

        return tm == null ? "" : tm.getLine1Number();
    }

    /**
     * Same permission and null guards as getLine1Number.
     */
    public static String getSimSerialNumber(Context context) {
        // Check permission first
        if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);

        return tm == null ? "" : tm.getSimSerialNumber();
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getApplicationContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperator();
    }

    /**
     * Per-slot lookups go through the MultiSIMDeviceInfo instance for the context, which also
     * defines the slot numbering.
     */
    public static String getSubscriberId(Context context, int slot) {
        MultiSIMDeviceInfo multiSim = MultiSIMDeviceInfo.getInstance(context);
        return multiSim.getSubscriberId(slot);
    }

    public static String getSimOperator(Context context, int slot) {
        MultiSIMDeviceInfo multiSim = MultiSIMDeviceInfo.getInstance(context);
        return multiSim.getSimOperator(slot);
    }

    public static String getNetOperator(Context context, int slot) {
        MultiSIMDeviceInfo multiSim = MultiSIMDeviceInfo.getInstance(context);
        return multiSim.getNetworkOperator(slot);
    }

    /**
     * Adds a mobile network's extra-info name to the comma-separated Settings.System list, once
     * per name. Non-mobile networks and null names are ignored, and nothing is written without
     * write-settings permission. Duplicates are found by substring, so with "cmnet,3gnet" stored,
     * both "cmnet" and "net" are skipped. Exceptions on read or write are swallowed.
     */
    public static void updateMobileInfo(final Context context,
                                        final NetworkInfo ni) {
        if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
            String name = ni.getExtraInfo();
            if (name != null) {
                try {
                    ContentResolver cr = context.getContentResolver();
                    String names = Settings.System.getString(cr,
                            MOBILE_INFO_KEY);
                    if (PermissionUtils.hasWriteSettingsPermission(context)) {
                        if (TextUtils.isEmpty(names)) {
                            Settings.System.putString(cr, MOBILE_INFO_KEY,
                                    name);
                        } else if (!names.contains(name)) {
                            names = names + "," + name;
                            Settings.System.putString(cr, MOBILE_INFO_KEY,
                                    names);
                        }
                    }
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * A missing or empty value gives a zero-length array rather than null, so callers can test the
     * length directly.
     */
    public static String[] getMobileInfo(Context context) {
        ContentResolver cr = context.getContentResolver();
        String names = Settings.System.getString(cr, MOBILE_INFO_KEY);
        if (TextUtils.isEmpty(names)) {
            return new String[0];
        } else {
            return names.split(",");
        }
    }

    /**
     * Builds the same carrier→mcc+mnc map as loadNetTypeDefine but without the "default" type
     * filter, so the first mcc-460 entry per carrier wins whatever its type. Parse errors are
     * logged and the partial map is returned.
     */
    public static Map<String, String> loadApnConfiguration() {
        Map<String, String> mapNetType = new HashMap<String, String>();
        final String APN_FILE_PATH = "/etc/apns-conf.xml";
        FileReader apnReader = null;
        try {
            apnReader = new FileReader(APN_FILE_PATH);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(apnReader);
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_TAG) {
                    eventType = xmlPullParser.next();
                    continue;
                }
                String tagName = xmlPullParser.getName();
                if (tagName.equals("apn")) {
                    Map<String, String> apnContent = new HashMap<String, String>();
                    for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                        apnContent.put(xmlPullParser.getAttributeName(i),
                                xmlPullParser.getAttributeValue(i));
                    }
                    if (apnContent.containsKey("mcc")
                            && apnContent.containsKey("mnc")
                            && apnContent.containsKey("carrier")) {
                        if (TextUtils.equals("460", apnContent.get("mcc"))) {
                            String key = apnContent.get("carrier");
                            key = key.toLowerCase();
                            if (!mapNetType.containsKey(key)) {
                                mapNetType.put(key,
                                        apnContent.get("mcc")
                                                + apnContent.get("mnc"));
                            }
                        }

                    }
                }
                // next() is called once per event here, for apn and non-apn tags alike.
                eventType = xmlPullParser.next();
            }

        } catch (Exception e) {
            FileLogger.logErrorWithStack("", "", e);
        } finally {
            if (null != apnReader) {
                try {
                    apnReader.close();
                } catch (Exception e) {
                }
            }

        }
        return mapNetType;
    }

    /**
     * Escapes only the listed reserved characters, so "a+b c" becomes "a%2Bb%20c" and other
     * characters pass through.
     */
    public static String urlEncode(String value) {
        value = value.replace("+", "%2B");
        value = value.replace(" ", "%20");
        value = value.replace(",", "%2C");
        value = value.replace("&", "%26");
        value = value.replace("/", "%2F");
        value = value.replace(":", "%3A");
        value = value.replace("=", "%3D");
        value = value.replace("?", "%3F");
        return value;
    }

    /**
     * URLEncoder encodes the whole brand as UTF-8, with a space becoming "+". The catch handles
     * only UnsupportedEncodingException, and there it falls back to urlEncode, or "unknown" for a
     * null brand.
     */
    public static String getDeviceBrand() {
        String brand;
        try {
            brand = URLEncoder.encode(android.os.Build.BRAND, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            brand = (android.os.Build.BRAND == null) ? "unknown" : urlEncode(android.os.Build.BRAND);
        }
        return brand;

    }

    /**
     * Same encoding and fallback scheme as getDeviceBrand, applied to the manufacturer.
     */
    public static String getDeviceVendor() {
        String vendor;
        try {
            vendor = URLEncoder.encode(android.os.Build.MANUFACTURER, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            vendor = (android.os.Build.MANUFACTURER == null) ? "unknown" : urlEncode(android.os.Build.MANUFACTURER);
        }
        return vendor;
    }

    /**
     * Same encoding and fallback scheme as getDeviceBrand, applied to the model.
     */
    public static String getDeviceModel() {
        String model;
        try {
            model = URLEncoder.encode(android.os.Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            model = (android.os.Build.MODEL == null) ? "unknown" : urlEncode(android.os.Build.MODEL);
        }
        return model;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getOsSdkVersion() {
        return android.os.Build.VERSION.SDK;
    }

    public static int getOsSdkLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getOsApiLevel() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Joins model, fingerprint and radio with underscores, as in "M1_fp_r1"; a null part appears
     * as "null".
     */
    public static String getFirmwareVersion() {
        String firmwareVersion = android.os.Build.MODEL + "_";
        firmwareVersion = firmwareVersion + android.os.Build.FINGERPRINT + "_";
        firmwareVersion = firmwareVersion + android.os.Build.RADIO;
        return firmwareVersion;
    }

    public static String getLeosApiLevel() {
        return android.os.Build.DISPLAY;
    }

    /**
     * Formats "android:<package>-<version>", as in "android:com.foo-1.2". Both lookups catch their
     * own failures and fall back to defaults.
     */
    public static String getSource(Context context) {
        String appPackageName = getAppPackageName(context);
        String appVersion = getAppVersion(context);
        StringBuilder src = new StringBuilder();
        src.append("android:").append(appPackageName).append("-")
                .append(appVersion);
        return src.toString();
    }

    /**
     * Locale string with underscores turned into hyphens, so zh_CN becomes "zh-CN"; any failure
     * also gives "zh-CN".
     */
    public static String getLanguage(final Context context) {
        String value;
        try {
            value = context.getResources().getConfiguration().locale.toString()
                    .replace('_', '-');
        } catch (Exception e) {
            e.printStackTrace();
            value = "zh-CN";
        }
        return value;
    }

    public static String getDeviceCategory(Context context) {
        return "unknown";
    }

    public static String getDeviceFamily(Context context) {
        return "unknown";
    }

    /**
     * Falls back to a fixed package name if getPackageName throws.
     */
    public static String getAppPackageName(Context context) {
        String packageName = "com.example.goods";
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
        }
        return packageName;
    }

    /**
     * Returns "unknown" when the package lookup fails; a null versionName is returned as null.
     */
    public static String getAppVersion(final Context context) {
        String appVersion = "unknown";
        try {
            String appPackageName = getAppPackageName(context);
            PackageManager pm = context.getPackageManager();
            appVersion = pm.getPackageInfo(appPackageName, 0).versionName;
        } catch (Exception e) {
        }
        return appVersion;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getAppVersionCode(final Context context) {
        int appVersionCode = 0;
        try {
            String appPackageName = getAppPackageName(context);
            PackageManager pm = context.getPackageManager();
            appVersionCode = pm.getPackageInfo(appPackageName, 0).versionCode;
        } catch (Exception e) {
        }
        return appVersionCode;
    }

    /**
     * Scans /etc/version.conf, keeping the last line that contains "operating" and the text after
     * its first comma; a line with no comma is kept whole. That text must split into exactly two
     * parts on ":", and the first three characters of the second part are returned. For example
     * "operating system,ver:2.5.1" gives "ver:2.5.1" and then "2.5". A missing file, read error,
     * no match, other colon counts or a part shorter than three characters all give "unknown".
     */
    public static String getLeosVersion(final Context context) {
        String path = "/etc/version.conf";
        FileInputStream inStream = null;
        InputStreamReader inStreamReader = null;
        BufferedReader bufReader = null;
        String leosVersion = null;
        try {
            inStream = new FileInputStream(path);
            inStreamReader = new InputStreamReader(inStream,
                    Charset.forName("UTF-8"));
            bufReader = new BufferedReader(inStreamReader, 1024);
            String line = null;
            try {
                while ((line = bufReader.readLine()) != null) {
                    if (line.indexOf("operating") != -1) {
                        leosVersion = line.substring(
                                line.indexOf(',') + 1, line.length());
                    }
                }
            } finally {
                if (bufReader != null) {
                    bufReader.close();
                }
            }
        } catch (SecurityException e) {
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        if (leosVersion == null) {
            leosVersion = "unknown";
        } else {
            String[] sp = leosVersion.split(":");
            if (sp.length == 2 && sp[1].length() >= 3) {
                leosVersion = sp[1].substring(0, 3);
            } else {
                leosVersion = "unknown";
            }
        }
        return leosVersion;
    }

    /**
     * Holds "88888" until setChannelId receives a non-null value; any object is stored through
     * String.valueOf, and null leaves the value unchanged.
     */
    private static String channelId = "88888";

    public static void setChannelId(Object channelId) {
        if (null != channelId) {
            PsDeviceInfo.channelId = String.valueOf(channelId);
        }
    }

    public static String getChannelId() {
        return channelId;
    }

    /**
     * Cached push SID; setPushSID ignores null, so once a value is set it can only be replaced,
     * not cleared.
     */
    private static String mPushSID = null;

    public static void setPushSID(Object sid) {
        if (null != sid) {
            PsDeviceInfo.mPushSID = String.valueOf(sid);
        }
    }

    /**
     * Returns the cached SID, or reads the "lenovo:pushsid" manifest meta-data. A missing
     * meta-data bundle throws, which is logged and stores "0". An absent key leaves the SID null,
     * so the lookup repeats on the next call.
     */
    public static String getPushSID(Context ctx) {
        if (!TextUtils.isEmpty(mPushSID)) {
            return mPushSID;
        }

        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            setPushSID(info.metaData.get("lenovo:pushsid"));
        } catch (Exception e) {
            FileLogger.logErrorWithStack("PsDeviceInfo",
                    "getPushSID", e);

            mPushSID = "0";
        }
        return mPushSID;
    }

    /**
     * Stays "" until initVirtualDeviceId runs.
     */
    private static String virtualDeviceId = "";

    /**
     * Copies getMacAddr's colon-free MAC or "unknown"; any exception leaves "".
     */
    public static void initVirtualDeviceId(Context ctx) {
        try {
            virtualDeviceId = getMacAddr(ctx); // 虚拟设备号默认取mac地址
        } catch (Exception e) {
            virtualDeviceId = "";
        }
    }

    public static String getVirtualDeviceId() {
        return virtualDeviceId;
    }
}
