/*
 * Writes the fields of a crash session record into a field sink under one named key per field, in
 * a fixed order. The keys and the shared INSTANCE are created once in the static initializer, so
 * encode keeps no state and can be reused for every session. Scalar fields go through the typed
 * addLong, addBoolean and addInt calls. Nested parts such as app, user, os, device and events go
 * to the sink's generic add.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ObjectFieldEncoder {
    public static final CrashReportEncoder INSTANCE;
    public static final FieldKey generatorKey;
    public static final FieldKey identifierKey;
    public static final FieldKey sessionIdKey;
    public static final FieldKey startedAtKey;
    public static final FieldKey endedAtKey;
    public static final FieldKey crashedKey;
    public static final FieldKey appKey;
    public static final FieldKey userKey;
    public static final FieldKey osKey;
    public static final FieldKey deviceKey;
    public static final FieldKey eventsKey;
    public static final FieldKey generatorTypeKey;

    public CrashReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        String str = ((SessionRecord) ((CrashSession) obj)).generator;
        FieldSink dataEncoder = (FieldSink) obj2;
        dataEncoder.add(generatorKey, str);
        String str2 = ((SessionRecord) ((CrashSession) obj)).identifier;
        // The identifier is written as bytes in ReportCharsets.DEFAULT rather than as a string, so
        // a null identifier fails here.
        dataEncoder.add(identifierKey, str2.getBytes(ReportCharsets.DEFAULT));
        SessionRecord record = (SessionRecord) ((CrashSession) obj);
        dataEncoder.add(sessionIdKey, record.appQualitySessionId);
        dataEncoder.addLong(startedAtKey, record.startedAt);
        dataEncoder.add(endedAtKey, record.endedAt);
        dataEncoder.addBoolean(crashedKey, record.crashed);
        dataEncoder.add(appKey, record.app);
        dataEncoder.add(userKey, record.user);
        dataEncoder.add(osKey, record.os);
        dataEncoder.add(deviceKey, record.device);
        dataEncoder.add(eventsKey, record.events);
        dataEncoder.addInt(generatorTypeKey, record.generatorType);
    }

    static {
        CrashReportEncoder crashReportEncoder = new CrashReportEncoder();
        INSTANCE = crashReportEncoder;
        generatorKey = FieldKey.of("generator");
        identifierKey = FieldKey.of("identifier");
        sessionIdKey = FieldKey.of("appQualitySessionId");
        startedAtKey = FieldKey.of("startedAt");
        endedAtKey = FieldKey.of("endedAt");
        crashedKey = FieldKey.of("crashed");
        appKey = FieldKey.of("app");
        userKey = FieldKey.of("user");
        osKey = FieldKey.of("os");
        deviceKey = FieldKey.of("device");
        eventsKey = FieldKey.of("events");
        generatorTypeKey = FieldKey.of("generatorType");
    }
}
