/*
 * Config key that returns fixed full and short flag name strings; the static instance field starts
 * null and is not set here.
 */
package unnamed;

public final class MemoryCaptureFrequencyForegroundConfig extends ConfigKey {
    public static MemoryCaptureFrequencyForegroundConfig instance;

    @Override
    public final String getFullFlagName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getFlagName() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
