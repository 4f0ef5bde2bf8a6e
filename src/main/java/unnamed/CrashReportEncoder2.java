/*
 * Encodes an execution report into an encoding context. It writes five report fields under named
 * keys in a fixed order: threads, exception, appExitInfo, signal, then binaries. The keys are
 * created once in the static initializer and shared through the single INSTANCE, so one encoder
 * serves every report.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportEncoder2 implements BiConsumer {
    public static final CrashReportEncoder2 INSTANCE = new CrashReportEncoder2();
    public static final FieldKey threadsKey;
    public static final FieldKey exceptionKey;
    public static final FieldKey appExitInfoKey;
    public static final FieldKey signalKey;
    public static final FieldKey binariesKey;

    static {
        threadsKey = FieldKey.of("threads");
        exceptionKey = FieldKey.of("exception");
        appExitInfoKey = FieldKey.of("appExitInfo");
        signalKey = FieldKey.of("signal");
        binariesKey = FieldKey.of("binaries");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts assume an ExecutionReportImpl report and an EncodingContext target; any other
        // type throws ClassCastException before anything is written.
        ExecutionReport report = (ExecutionReport) obj;
        EncodingContext context = (EncodingContext) obj2;
        List threads = ((ExecutionReportImpl) report).threads;
        context.add(threadsKey, threads);
        context.add(exceptionKey, ((ExecutionReportImpl) report).exception);
        context.add(appExitInfoKey, ((ExecutionReportImpl) report).appExitInfo);
        context.add(signalKey, ((ExecutionReportImpl) report).signal);
        context.add(binariesKey, ((ExecutionReportImpl) report).binaries);
    }
}
