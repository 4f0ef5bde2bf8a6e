/*
 * Static helpers for identifying devices and checking preconditions. They match the manufacturer
 * or brand, detect Spreadtrum-based hardware, and throw IllegalStateException when a state check
 * fails. The class also holds a volatile shared instance and a static lambda holder.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceChecks {
    public static volatile SharedInstance instance;
    public static final LambdaHolder hashConfig = new LambdaHolder(new IndexedLambda(2, (byte) 0), -1923858571, false);

    public static boolean isDevice(String modelOrBrand) {
        String manufacturer = Build.MANUFACTURER;
        // Comparison ignores case and tries the manufacturer first, then the brand; either match
        // is enough.
        if (manufacturer.equalsIgnoreCase(modelOrBrand)) {
            return true;
        }

        String brand = Build.BRAND;
        return brand.equalsIgnoreCase(modelOrBrand);
    }

    public static boolean isSpreadtrum() {
        boolean result = false;
        // SOC_MANUFACTURER exists only from API 31. On older releases, or when it doesn't match,
        // the hardware name is checked instead: "ums" in it is enough, and on Itel devices "sp"
        // also counts.
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            result = true;
        } else {
            String hardware = Build.HARDWARE;
            hardware = hardware.toLowerCase(Locale.ROOT);
            if (StringUtils2.contains(hardware, "ums", false)) {
                result = true;
            } else if (!isDevice("Itel")) {
                result = false;
            } else {
                result = false;
                hardware = Build.HARDWARE;
                hardware = hardware.toLowerCase(Locale.ROOT);
                if (StringUtils2.contains(hardware, "sp", false)) {
                    result = true;
                }
            }
        }

        return result;
    }

    public static void checkState(boolean state, String message, Object... messageArgs) {
        if (!state) {
            // The message is formatted only when the check fails, so passing checks pay no
            // formatting cost.
            throw new IllegalStateException(String.format(message, messageArgs));
        }
    }
}
