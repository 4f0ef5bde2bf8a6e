/*
 * Sends events built from an EventBuilder in the background, with each EventKey limited to one
 * send per 30-second window on the elapsed-realtime clock. The constructor starts two async tasks,
 * one supplying the session id and one built from the logging options. The module version is
 * looked up only for module names present in the static map. The throttle state lives in
 * per-instance hash maps.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ThrottledEventLogger {
   public static final ArrayBackedMap moduleNameMap;
   public final String packageName;
   public final String installId;
   public final LoggingOptions logConfig;
   public final ParamsCallback eventSink;
   public final String moduleName;
   public final int moduleVersion;
   public final BackgroundTask sessionIdSupplier;
   public final BackgroundTask fallbackSupplier;
   public static LoggerCache cachedInstance;
   /**
    * Maps each key to the elapsed-realtime milliseconds of its last accepted event.
    */
   public final HashMap lastLogTimes = new HashMap();
   public final HashMap sentEventCounts = new HashMap();

   public ThrottledEventLogger(Context context, LoggingOptions logConfig, ParamsCallback eventSink, String moduleName) {
      super();
      this.packageName = context.getPackageName();
      this.installId = InstallIdProvider.getInstallId(context);
      this.logConfig = logConfig;
      this.eventSink = eventSink;
      LoggingRuntime.getInstance();
      this.moduleName = moduleName;
      TaggedHolder holder = TaggedHolder.getInstance();
      IndexedCallable sessionTask = new IndexedCallable(4, this);
      holder.getClass();
      this.sessionIdSupplier = TaggedHolder.runAsync(sessionTask);
      holder = TaggedHolder.getInstance();
      Objects.requireNonNull(logConfig);
      BoundCallable fallbackTask = new BoundCallable(logConfig, 2);
      holder.getClass();
      this.fallbackSupplier = TaggedHolder.runAsync(fallbackTask);
      // Module names missing from moduleNameMap get -1 without any lookup.
      this.moduleVersion = moduleNameMap.containsKey(moduleName) ? ModuleVersions.getVersion(context, (String)moduleNameMap.get(moduleName), false) : -1;
   }

   public final void logEvent(EventBuilder eventType, EventKey contextUid) {
      long now = SystemClock.elapsedRealtime();
      if (this.shouldLog(contextUid, now)) {
         // The timestamp is recorded before the event is built, so a second call right after this
         // one is throttled.
         this.lastLogTimes.put(contextUid, now);
         LogEvent eventAttributes = eventType.build();
         String sessionId = this.resolveSessionId();
         BackgroundExecutor.INSTANCE.execute(new EventRunnable(this, eventAttributes, contextUid, sessionId, 3));
      }

   }

   // Each key is logged at most once every 30 seconds.
   public final boolean shouldLog(EventKey contextUid, long now) {
      HashMap times = this.lastLogTimes;
      // The check is strictly greater than. A key logged at 1000 ms is rejected at 31000 ms
      // (difference 30000) and accepted at 31001 ms.
      return times.get(contextUid) == null || now - ((Long)times.get(contextUid)) > 30000L;
   }

   /**
    * Never waits. It uses the async session id only when that task has already succeeded, and
    * while the task is running or after it fails it uses VersionLookup for the module name.
    */
   public final String resolveSessionId() {
      BackgroundTask task = this.sessionIdSupplier;
      if (task.isSuccessful()) {
         return (String)task.getResult();
      } else {
         String name = this.moduleName;
         VersionLookup lookup = VersionLookup.INSTANCE;
         return lookup.lookup(name);
      }
   }

   /**
    * Nearest-rank percentile over a list sorted in ascending order. The index is ceil(p/100 × n) −
    * 1, clamped to at least 0, so n=10 and p=90 give index 8, and p=0 gives index 0. An empty
    * list, or p above 100, throws IndexOutOfBoundsException.
    */
   public static long percentile(ArrayList sortedValues, double percentile) {
      return (Long)sortedValues.get(Math.max((int)Math.ceil(percentile / 100.0 * (double)sortedValues.size()) - 1, 0));
   }

   static {
      // One entry, mapping a module name to the name passed to ModuleVersions.getVersion.
      ArrayBackedMap map = new ArrayBackedMap(0, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
      moduleNameMap = map;
   }
}
