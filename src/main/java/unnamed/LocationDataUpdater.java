/*
 * Fills derived display fields in place on a list of LocationData, with each method working
 * independently: distance text from a user location, a preferred-branch label, and the latest
 * availability status. Each method walks the whole list, writes through setters and returns
 * nothing, so callers read the results back from the same objects.
 */
package unnamed;

import android.icu.text.MeasureFormat;
import android.icu.util.LocaleData;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.location.Location;

import com.selsanex.core.datamodels.CentrePointData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.MapLocationData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LocationDataUpdater {
    /**
     * Entries lacking a map location, centre point, latitude or longitude are skipped and keep
     * whatever distance fields they already had.
     */
    public static final void updateDistances(List list, Location location, Locale locale, StringsDataSource stringsDataSource) {
        list.getClass();
        location.getClass();
        stringsDataSource.getClass();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            LocationData locationData = (LocationData) it.next();
            MapLocationData mapLocation = locationData.getMapLocation();
            CentrePointData centrePoint;
            if (mapLocation != null && (centrePoint = mapLocation.getCentrePoint()) != null) {
                Double lat = centrePoint.getLat();
                if (lat != null) {
                    double doubleValue = lat.doubleValue();
                    Double lng = centrePoint.getLng();
                    if (lng != null) {
                        double doubleValue2 = lng.doubleValue();
                        // A bare Location holding only the centre point's coordinates lets
                        // distanceTo give the distance from the user in metres.
                        Location location2 = new Location("");
                        location2.setLatitude(doubleValue);
                        location2.setLongitude(doubleValue2);
                        float distanceTo = location.distanceTo(location2);
                        // Metres become kilometres for SI locales and miles for others: 2500 m
                        // gives 2.5 km, or 2.5 × 0.62137 ≈ 1.553 mi.
                        float f = LocaleData.getMeasurementSystem(ULocale.forLocale(locale)) == LocaleData.MeasurementSystem.SI ? distanceTo / 1000.0f : (distanceTo / 1000.0f) * 0.62137f;
                        // Rounds to one decimal place with ties to even, so 1.553 becomes 1.6.
                        float floatValue = new BigDecimal((double) f).setScale(1, RoundingMode.HALF_EVEN).floatValue();
                        MeasureFormat instance = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT);
                        MeasureUnit measureUnit = LocaleData.getMeasurementSystem(ULocale.forLocale(locale)) == LocaleData.MeasurementSystem.SI ? MeasureUnit.KILOMETER : MeasureUnit.MILE;
                        // A rounded value below 1 shows as the LESS_THAN_DISTANCE template around
                        // a formatted Measure of 1, so 0.4 km reads as "less than 1 km". Otherwise
                        // the rounded value is formatted with the short unit, for example 1.6 mi.
                        String format = floatValue < 1.0f ? stringsDataSource.getFormattedString(DistanceStrings.LESS_THAN_DISTANCE.getText(), MapsKt.mapOf(new Pair("distance", instance.formatMeasures(new Measure(1, measureUnit))))) : instance.formatMeasures(new Measure(Float.valueOf(floatValue), measureUnit));
                        // The stored distance is the rounded value in the locale's unit, not the
                        // raw metres.
                        locationData.setDistance(floatValue);
                        locationData.setDistanceDisplayText(format);
                        // The spoken label wraps the same display text, including the less-than
                        // form.
                        locationData.setDistanceAccessibilityLabel(stringsDataSource.getFormattedString(DistanceStrings.DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL.getText(), MapsKt.mapOf(new Pair("distance", format))));
                    }
                }
            }
        }
    }

    /**
     * Tests each entry against list2 for preferred status. Entries that are not preferred get null
     * display text, which clears any label left by an earlier pass.
     */
    public static final void updatePreferences(List list, List list2, StringsDataSource stringsDataSource) {
        list.getClass();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            LocationData locationData = (LocationData) it.next();
            boolean isPreferredBranch = locationData.isPreferredBranch(list2);
            locationData.setPreferred(isPreferredBranch);
            String preferenceText = stringsDataSource.getString(DistanceStrings.PREFERRED_LOCATION_TITLE.getText());
            locationData.setPreferenceDisplayText(isPreferredBranch ? preferenceText : null);
        }
    }

    /**
     * Replaces each entry's status with the one LocationHoursUtils computes from that entry and
     * the given locale.
     */
    public static final void updateAvailabilityStatuses(List list, Locale locale, StringsDataSource stringsDataSource) {
        list.getClass();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            LocationData locationData = (LocationData) it.next();
            locationData.setLatestAvailabilityStatus(LocationHoursUtils.getAvailability(stringsDataSource, locationData, locale));
        }
    }
}
