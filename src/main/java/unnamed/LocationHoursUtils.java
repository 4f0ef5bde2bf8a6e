/*
 * Works out from a location's weekly hours whether it is open now, and produces the status text
 * shown with it; also maps camera exceptions to internal error codes, formats a special-hours date
 * span, and extracts a five-bit field. getAvailability builds today's hour ranges, from special
 * hours when present and regular hours otherwise, checks them in order against the current time,
 * and if none decides, searches the coming days for an opening. Times are compared as millis from
 * DateFormatUtils.toMillis and shown by reformatting "'T'HH:mm" values into "h:mma". The methods
 * share no state.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Log;

import com.selsanex.core.datamodels.AvailabilityHours;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.DisplayHours;
import com.selsanex.core.datamodels.HourData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.SpecialHoursData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LocationHoursUtils {
    // Maps a camera exception to an internal error code.
    public static int toCameraErrorCode(final Exception ex) {
        // Becomes true only on the Android P branch, when the top stack frame is
        // _enableShutterSound.
        boolean shutterSoundFrame = false;

        if (ex instanceof CameraAccessException) {
            // Each listed reason gets its own internal code; any other reason logs a warning and
            // falls back to 11, the same code as unexpected throwables.
            switch (((CameraAccessException)ex).getReason()) {
                case 4: {
                    return 1;
                }
                case 5: {
                    return 2;
                }
                case 3: {
                    return 0;
                }
                case 1: {
                    return 3;
                }
                case 2: {
                    return 6;
                }
                default: {
                    Log.w("CXCP", "Unexpected CameraAccessException: " + ex);
                    return 11;
                }
            }
        }
        else {
            // These run before the P-only RuntimeException test, so an IllegalArgumentException or
            // SecurityException gets 7 or 8 even when thrown from _enableShutterSound.
            if (ex instanceof IllegalArgumentException) {
                return 7;
            }
            if (ex instanceof SecurityException) {
                return 8;
            }
            // An empty stack trace gives null for the method name, so it never matches and the
            // exception falls through to 11.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                if (ex instanceof RuntimeException) {
                    final StackTraceElement[] stackTrace = ((RuntimeException)ex).getStackTrace();
                    shutterSoundFrame = Intrinsics.areEqual(stackTrace.length == 0 ? null : stackTrace[0].getMethodName(), "_enableShutterSound");
                }
                if (shutterSoundFrame) {
                    return 10;
                }
            }
            Log.w("CXCP", "Unexpected throwable: " + ex);
            return 11;
        }
    }

    /**
     * Returns OPEN with the closing time plus an optional next-availability line, or CLOSED with
     * the time it opens later today, tomorrow's or another day's opening text, or null. A missing
     * hours list or no entry for today returns CLOSED with null.
     */
    public static final Pair<BranchStatus, String> getAvailability(final StringsDataSource stringsDataSource, final LocationData locationData, final Locale locale) {
        final LocationWeekHours weekHours = new LocationWeekHours(stringsDataSource, locationData, locale);
        final List hoursList = weekHours.getHoursList();
        if (hoursList != null) {
            final DisplayHours displayHours = DisplayHoursLookup.forToday(hoursList);
            if (displayHours != null) {
                final List<HourData> hours = displayHours.getHours();
                final SpecialHoursData specialHours = displayHours.getSpecialHours();
                List listOf;
                // Special hours replace the regular ranges for today; if both special bounds are
                // null the list stays empty and the method goes straight to the closed-day search.
                if (specialHours != null) {
                    final String openTime = specialHours.getOpenTime();
                    final String closeTime = specialHours.getCloseTime();
                    listOf = new ArrayList<AvailabilityHours>();
                    build: {
                        if (openTime != null || closeTime != null) {
                            // Both special bounds have content, so they form the only range.
                            if (StringChecks.hasContent(closeTime) && StringChecks.hasContent(openTime)) {
                                listOf.add(new AvailabilityHours(openTime, closeTime));
                            }
                            else if (hours != null && hours.size() == 1) {
                                String rangeOpen = openTime;
                                if (openTime == null) {
                                    rangeOpen = hours.get(0).getOpenTime();
                                }
                                final long rangeCloseMillis = DateFormatUtils.toMillis(hours.get(0).getCloseTime(), locale);
                                String rangeClose;
                                if (closeTime != null) {
                                    rangeClose = closeTime;
                                }
                                else if (rangeCloseMillis > DateFormatUtils.toMillis(openTime, locale)) {
                                    rangeClose = hours.get(0).getCloseTime();
                                }
                                else {
                                    rangeClose = null;
                                }
                                listOf.add(new AvailabilityHours(rangeOpen, rangeClose));
                            }
                            else if (hours != null && hours.size() > 1) {
                                if (openTime != null && !StringsKt.isBlank(openTime)) {
                                    listOf = weekHours.availabilityFromOpenTime(openTime, hours);
                                    break build;
                                }
                                if (closeTime != null && !StringsKt.isBlank(closeTime)) {
                                    listOf = weekHours.availabilityUntilCloseTime(closeTime, hours);
                                    break build;
                                }
                            }
                        }
                    }
                }
                else if (hours != null) {
                    listOf = new ArrayList<AvailabilityHours>(CollectionsKt.collectionSizeOrDefault(hours, 10));
                    for (final HourData hourData : hours) {
                        listOf.add(new AvailabilityHours(hourData.getOpenTime(), hourData.getCloseTime()));
                    }
                }
                else {
                    listOf = CollectionsKt.emptyList();
                }
                // Current epoch millis, compared directly with the millis from
                // DateFormatUtils.toMillis.
                final long time = new Date().getTime();
                // Ranges are checked in list order and the first one that decides returns; a range
                // that is already over is passed by so the next one is tried.
                final Iterator iterator2 = CollectionsKt.withIndex(listOf).iterator();
                while (iterator2.hasNext()) {
                    final IndexedValue indexedItem = (IndexedValue)iterator2.next();
                    final int index = indexedItem.getIndex();
                    final AvailabilityHours availabilityHours = (AvailabilityHours)indexedItem.getValue();
                    final String rangeOpen = availabilityHours.getOpenTime();
                    final String rangeClose = availabilityHours.getCloseTime();
                    // While a range is open, the next range's opening time feeds the
                    // next-availability line; the last range has none.
                    final AvailabilityHours nextRange = (AvailabilityHours)CollectionsKt.getOrNull(listOf, index + 1);
                    String nextOpen;
                    if (nextRange != null) {
                        nextOpen = nextRange.getOpenTime();
                    }
                    else {
                        nextOpen = null;
                    }
                    final long openMillis = DateFormatUtils.toMillis(rangeOpen, locale);
                    final long closeMillis = DateFormatUtils.toMillis(rangeClose, locale);
                    // Before this range opens: CLOSED with its opening time, e.g. at 08:00 with
                    // range 09:00 to 17:00 the text is the formatted 9:00AM.
                    if (time < openMillis) {
                        final BranchStatus branchStatus = BranchStatus.CLOSED;
                        String opensAt;
                        if (rangeOpen != null) {
                            opensAt = DateFormatUtils.reformat(rangeOpen, "'T'HH:mm", "h:mma", locale);
                        }
                        else {
                            opensAt = null;
                        }
                        return new Pair(branchStatus, opensAt);
                    }
                    int inRange;
                    // Both ends are inclusive, so exactly at the closing millis still counts as
                    // open.
                    if (openMillis <= time && time <= closeMillis) {
                        inRange = 1;
                    }
                    else {
                        inRange = 0;
                    }
                    int open;
                    // A range whose open millis is 0 also counts as open while a positive close
                    // millis is still ahead.
                    if (inRange != 0 || (openMillis == 0L && closeMillis > 0L && time < closeMillis)) {
                        open = 1;
                    }
                    else {
                        open = 0;
                    }
                    if (open != 0) {
                        String nextOpening;
                        if (nextOpen != null) {
                            // The next range's opening time fills "timeParameter" in the
                            // LOCATION_NEXT_AVAILABILITY_TIME string.
                            nextOpening = stringsDataSource.getFormattedString(StringKey.LOCATION_NEXT_AVAILABILITY_TIME.getKey(), MapsKt.mapOf(new Pair[] { new Pair("timeParameter", DateFormatUtils.reformat(nextOpen, "'T'HH:mm", "h:mma", locale)) }));
                        }
                        else {
                            nextOpening = null;
                        }
                        String closesAt;
                        if (rangeClose != null) {
                            closesAt = DateFormatUtils.reformat(rangeClose, "'T'HH:mm", "h:mma", locale);
                        }
                        else {
                            closesAt = null;
                        }
                        // Null parts are dropped before joining with a newline: with close 17:00
                        // and a later range, two lines; with neither, an empty string.
                        return new Pair(BranchStatus.OPEN, CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[] { closesAt, nextOpening }), "\n", "", "", -1, "...", null));
                    }
                    // A range with close millis 0 and a positive open ends the scan as CLOSED.
                    if (closeMillis == 0L && openMillis > 0L) {
                        if (time < openMillis) {
                            String opensAt;
                            if (rangeOpen != null) {
                                opensAt = DateFormatUtils.reformat(rangeOpen, "'T'HH:mm", "h:mma", locale);
                            }
                            else {
                                opensAt = null;
                            }
                            return new Pair(BranchStatus.CLOSED, opensAt);
                        }
                        return new Pair(BranchStatus.CLOSED, null);
                    }
                }
                // Closed now: describe when the branch opens next, tomorrow or later in the week.
                String nextOpeningText = null;
                // Tomorrow is offset 1 from today's entry; an opening time with content gives the
                // TOMORROW_TIMING text.
                final DisplayHours todayHours = DisplayHoursLookup.forToday(hoursList);
                if (todayHours != null) {
                    final DisplayHours tomorrowHours = DisplayHoursLookup.forDayOffset(hoursList, todayHours, 1, locale);
                    if ((tomorrowHours != null ? DisplayHoursLookup.openTime(tomorrowHours) : null) != null && StringChecks.hasContent(DisplayHoursLookup.openTime(tomorrowHours))) {
                        final String key = StringKey.TOMORROW_TIMING.getKey();
                        final String tomorrowOpen = DisplayHoursLookup.openTime(tomorrowHours);
                        final String formatted = tomorrowOpen != null ? DateFormatUtils.reformat(tomorrowOpen, "'T'HH:mm", "h:mma", locale) : "";
                        nextOpeningText = stringsDataSource.getFormattedString(key, MapsKt.mapOf(new Pair("timeParameter", formatted)));
                    }
                    else {
                        final DisplayHours currentHours = DisplayHoursLookup.forToday(hoursList);
                        if (currentHours != null) {
                            // Otherwise offsets 2 through 6 are searched; the first day with an
                            // opening time gives DAY_OPENING_STATUS with the time and weekday
                            // name, and the search stops there even if that day has no date,
                            // leaving the text null.
                            for (int days = 2; days < 7; days++) {
                                final DisplayHours laterHours = DisplayHoursLookup.forDayOffset(hoursList, currentHours, days, locale);
                                String laterOpen;
                                if (laterHours != null) {
                                    laterOpen = DisplayHoursLookup.openTime(laterHours);
                                }
                                else {
                                    laterOpen = null;
                                }
                                if (laterOpen != null && StringChecks.hasContent(laterOpen)) {
                                    final String date = laterHours.getDate();
                                    if (date != null) {
                                        final Pair[] parameters = new Pair[2];
                                        final String day = DateFormatUtils.reformat(date, "EEEE, MMMM d, yyyy", "EEEE", locale);
                                        final String key = StringKey.DAY_OPENING_STATUS.getKey();
                                        final String openAt = DateFormatUtils.reformat(laterOpen, "'T'HH:mm", "h:mma", locale);
                                        parameters[0] = new Pair("timeParameter", openAt);
                                        parameters[1] = new Pair("day", day);
                                        nextOpeningText = stringsDataSource.getFormattedString(key, MapsKt.mapOf(parameters));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // CLOSED with the found text, or null when no day in the week opens.
                return new Pair(BranchStatus.CLOSED, nextOpeningText);
            }
        }
        return new Pair(BranchStatus.CLOSED, null);
    }

    /**
     * Reformats the start and end dates from yyyy-MM-dd to a long form and joins them with " - ";
     * a null date is dropped, so one date shows alone and two nulls give an empty string.
     */
    public static final String formatSpecialHours(final SpecialHoursData specialHoursData, final Locale locale) {
        final String startDate = specialHoursData.getStartDate();
        final String s = null;
        String start;
        if (startDate != null) {
            start = DateFormatUtils.reformat(startDate, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", locale);
        }
        else {
            start = null;
        }
        final String endDate = specialHoursData.getEndDate();
        String end = s;
        if (endDate != null) {
            end = DateFormatUtils.reformat(endDate, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", locale);
        }
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[] { start, end }), " - ", "", "", -1, "...", null);
    }

    // Extracts the 5-bit field that starts at the given shift.
    public static final int fiveBitsAt(final int value, final int shift) {
        // Example: value 672 with shift 5 gives 672 >> 5 = 21, and the mask keeps the result
        // within 0 to 31 whatever the sign.
        return value >> shift & 0x1f;
    }
}
