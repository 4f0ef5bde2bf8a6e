/*
 * Builds a location's week of opening hours and cuts a day's hour ranges at a special time.
 * getHoursList finds the entry marked as today and walks seven days forward from it. It stamps
 * each matching entry with its full date in the given locale, then attaches the first
 * special-hours period whose dates cover that date. availabilityFromOpenTime and
 * availabilityUntilCloseTime compare times as today's epoch milliseconds through
 * DateFormatUtils.toMillis, and formatHourRange and formatAvailability turn ranges into display
 * text. Every method uses the one locale field, so the dates written in the first pass are read
 * back with the same locale.
 */
package unnamed;

import android.util.Range;

import com.selsanex.core.datamodels.AvailabilityHours;
import com.selsanex.core.datamodels.DisplayHours;
import com.selsanex.core.datamodels.HourData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.SpecialHoursData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A location's hours for the week ahead, as LocationHoursUtils reads them (its hours list is
 * TypedHolder's buildDisplayHours, those lines moved here), and today's ranges cut at a special
 * opening or closing time.
 */
public final class LocationWeekHours {
    public final StringsDataSource strings;
    public final LocationData location;
    public final Locale locale;

    public LocationWeekHours(StringsDataSource strings, LocationData location, Locale locale) {
        this.strings = strings;
        this.location = location;
        this.locale = locale;
    }

    /**
     * Returns null when the location has no display hours. Returns an empty list when no entry is
     * marked today or today's day is not an English weekday name. Otherwise the list runs from
     * today onward in calendar order and skips weekdays that have no entry; the entries themselves
     * are changed through setDate and setSpecialHours.
     */
    public final List getHoursList() {
        List list;
        Locale locale = this.locale;
        LocationData location = this.location;
        Iterable<DisplayHours> displayHours = location.getDisplayHours();
        if (displayHours != null) {
            ArrayList<DisplayHours> arrayList = new ArrayList<>();
            DisplayHours today = null;
            for (DisplayHours candidate : displayHours) {
                if (Intrinsics.areEqual(candidate.isToday(), Boolean.TRUE)) {
                    today = candidate;
                    break;
                }
            }
            String day = today != null ? today.getDay() : null;
            if (day != null) {
                Number dayNumber = StringChecks.toDayOfWeek(day);
                if (dayNumber != null) {
                    int dayOfWeek = dayNumber.intValue();
                    Calendar calendar = Calendar.getInstance();
                    // The week is set to begin on today's weekday before that weekday is chosen;
                    // the loop then steps one day at a time, so its seven steps reach each weekday
                    // once.
                    calendar.setFirstDayOfWeek(dayOfWeek);
                    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
                    for (int i = 0; i < 7; i++) {
                        Date time = calendar.getTime();
                        time.getClass();
                        Locale usLocale = Locale.US;
                        usLocale.getClass();
                        // Day names are written in US English to match the English names the
                        // entries carry, which are compared ignoring case.
                        String dayName = DateFormatUtils.format(time, "EEEE", usLocale);
                        DisplayHours matching = null;
                        for (DisplayHours candidate : displayHours) {
                            if (StringsKt.equals(candidate.getDay(), dayName, true)) {
                                matching = candidate;
                                break;
                            }
                        }
                        if (matching != null) {
                            Date time2 = calendar.getTime();
                            time2.getClass();
                            matching.setDate(DateFormatUtils.format(time2, "EEEE, MMMM d, yyyy", locale));
                        }
                        if (matching != null) {
                            arrayList.add(matching);
                        }
                        calendar.add(Calendar.DATE, 1);
                    }
                }
            }
            list = CollectionsKt.toList(arrayList);
        } else {
            list = null;
        }
        if (list != null) {
            for (DisplayHours entry : (List<DisplayHours>) list) {
                String date = entry.getDate();
                SpecialHoursData special = null;
                if (date != null) {
                    // The date written in the first pass is read back with the same pattern and
                    // locale, giving that day at midnight, as the yyyy-MM-dd special dates also
                    // parse.
                    Date entryDate = DateFormatUtils.parse(date, "EEEE, MMMM d, yyyy", locale);
                    ArrayList<SpecialHoursData> specialHours = location.getSpecialHours();
                    int size = specialHours.size();
                    for (int i = 0; i < size; i++) {
                        SpecialHoursData candidate = specialHours.get(i);
                        String startDate = candidate.getStartDate();
                        Date start = startDate != null ? DateFormatUtils.parse(startDate, "yyyy-MM-dd", locale) : null;
                        String endDate = candidate.getEndDate();
                        Date end = endDate != null ? DateFormatUtils.parse(endDate, "yyyy-MM-dd", locale) : null;
                        Range range;
                        // A period with only one of its dates covers that single day. Both bounds
                        // are inclusive, so a start and end two days apart cover three days, and
                        // the first matching period in the list wins.
                        if (start != null && end != null) {
                            range = new Range<>(start, end);
                        } else if (start != null) {
                            range = new Range<>(start, start);
                        } else if (end != null) {
                            range = new Range<>(end, end);
                        } else {
                            range = null;
                        }
                        if (range != null && range.contains(entryDate)) {
                            special = candidate;
                            break;
                        }
                    }
                }
                entry.setSpecialHours(special);
            }
            return list;
        }
        return null;
    }

    /** The ranges still to come from a special opening time on: earlier ranges go, the one it falls in starts there. */
    public final List<AvailabilityHours> availabilityFromOpenTime(String openTime, List<HourData> hours) {
        // Example: ranges T09:00–T12:00 and T13:00–T17:00 with openTime T10:00 give T10:00–T12:00
        // and T13:00–T17:00; with T12:30 the first range ends before it and is dropped.
        long from = DateFormatUtils.toMillis(openTime, locale);
        List<AvailabilityHours> ranges = new ArrayList<>();
        for (HourData hour : hours) {
            long close = DateFormatUtils.toMillis(hour.getCloseTime(), locale);
            // A close time that cannot be read counts as 0, so its range is dropped whenever the
            // open time is readable.
            if (close <= from) {
                continue;
            }
            boolean cut = DateFormatUtils.toMillis(hour.getOpenTime(), locale) < from;
            ranges.add(new AvailabilityHours(cut ? openTime : hour.getOpenTime(), hour.getCloseTime()));
        }
        return ranges;
    }

    /** The ranges before a special closing time: later ranges go, the one it falls in ends there. */
    public final List<AvailabilityHours> availabilityUntilCloseTime(String closeTime, List<HourData> hours) {
        // Example: ranges T09:00–T12:00 and T13:00–T17:00 with closeTime T15:00 give T09:00–T12:00
        // and T13:00–T15:00. An unreadable closeTime counts as 0, so every range is dropped.
        long until = DateFormatUtils.toMillis(closeTime, locale);
        List<AvailabilityHours> ranges = new ArrayList<>();
        for (HourData hour : hours) {
            if (DateFormatUtils.toMillis(hour.getOpenTime(), locale) >= until) {
                continue;
            }
            boolean cut = DateFormatUtils.toMillis(hour.getCloseTime(), locale) > until;
            ranges.add(new AvailabilityHours(hour.getOpenTime(), cut ? closeTime : hour.getCloseTime()));
        }
        return ranges;
    }

    /** One range ("T09:00" to "T21:00") as the patron reads it: "9:00AM–9:00PM". */
    public final String formatHourRange(Object hour) {
        if (hour instanceof HourData) {
            return formatAvailability(new AvailabilityHours(((HourData) hour).getOpenTime(), ((HourData) hour).getCloseTime()));
        }
        // Anything other than HourData must be an AvailabilityHours, or the cast throws
        // ClassCastException.
        return formatAvailability((AvailabilityHours) hour);
    }

    /** A range's known ends in the locale's clock, joined by a dash. */
    public final String formatAvailability(AvailabilityHours hours) {
        List<String> ends = new ArrayList<>();
        for (String time : new String[]{hours.getOpenTime(), hours.getCloseTime()}) {
            // A blank or missing end is left out, so a range with one known end shows that time
            // alone with no dash. An end that does not parse stays as its raw text.
            if (StringChecks.hasContent(time)) {
                ends.add(DateFormatUtils.reformat(time, "'T'HH:mm", "h:mma", locale));
            }
        }
        return CollectionsKt.joinToString(ends, "\u2013", "", "", -1, "", null);
    }
}
