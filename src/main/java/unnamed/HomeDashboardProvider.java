/*
 * Supplies one of several values for the home customization screen, chosen by the case index fixed
 * at construction. Each invoke reads the current state from the owning view model, so results can
 * change between calls. Cases 0 to 3 answer whether events or a library feature are enabled, case
 * 4 resolves the brand color, and case 5 builds the list of dashboard sections. Every other index
 * builds the exit-without-saving dialog. The return type differs by case (Boolean, a parsed color
 * or null, a list, a dialog model), so each caller must cast to the type its own index produces.
 */
package unnamed;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HomeDashboardProvider implements Function0<Object> {
    /**
     * Picks the branch of invoke. Negative values and values above 5 all reach the default dialog
     * branch.
     */
    public final int caseIndex;
    public HomeDashboardProvider(HomeCustomizationViewModel callback, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Checking Event status: If Enabled or Not
                LibraryInformation info = this.owner.getLibraryInformationProvider().getLibraryInformation();
                // Missing library information counts as disabled rather than throwing.
                if (info != null && info.isEventsEnabled()) {
                    return true;
                }
                return false;
            case 1:
                // Cases 1 to 3 ask the owner about one feature each and return its answer as a
                // Boolean.
                return this.owner.isFeatureEnabled(LibraryFeature.ONLINE_RESOURCES);
            case 2:
                return this.owner.isFeatureEnabled(LibraryFeature.BLOG_POSTS);
            case 3:
                return this.owner.isFeatureEnabled(LibraryFeature.NEWS);
            case 4:
                LibraryInformation info2 = this.owner.getLibraryInformationProvider().getLibraryInformation();
                // A null at any step from library information to branding to primary color makes
                // the whole result null.
                if (info2 == null) {
                    return null;
                } else {
                    Branding getBranding = info2.getBranding();
                    if (getBranding == null) {
                        return null;
                    } else {
                        String value = getBranding.getPrimaryBrandColor();
                        // parseColorOrNull may itself give null, so a present but unparseable
                        // color string also ends as null.
                        return value == null ? null : ColorParsing.parseColorOrNull(value);
                    }
                }
            case 5:
                // Each optional section is built only when its flags, read from the owner at call
                // time, are true; otherwise a null takes its slot. listOfNotNull then drops those
                // nulls, so the surviving sections keep the array's order with the gaps closed.
                // The registered-events section needs both its flag and the MY_EVENTS feature.
                // Each flag is unboxed with booleanValue, so a null flag value throws
                // NullPointerException. brandColor is called afresh for every entry.
                return CollectionsKt.listOfNotNull(new HomeCustomizationDataModel[]{
                        new HomeCustomizationDataModel(StringKey.NEW_AT_LIBRARY, DashboardSectionType.BIBS.ordinal(), true, this.owner.brandColor(), true, true),
                        new HomeCustomizationDataModel(StringKey.ON_ORDER_ACTION_TITLE, DashboardSectionType.ON_ORDER.ordinal(), true, this.owner.brandColor(), true, true),
                        this.owner.getRegisteredEventsEnabled().getValue().booleanValue() && this.owner.getFeatureFlagProvider().isEnabled(LibraryFeature.MY_EVENTS) ? new HomeCustomizationDataModel(StringKey.REGISTERED_EVENTS_TITLE, DashboardSectionType.MY_UPCOMING_EVENTS.ordinal(), true, this.owner.brandColor(), true, true) : null,
                        this.owner.getRegisteredEventsEnabled().getValue().booleanValue() ? new HomeCustomizationDataModel(StringKey.EVENTS, DashboardSectionType.EVENTS.ordinal(), true, this.owner.brandColor(), true, true) : null,
                        new HomeCustomizationDataModel(StringKey.FOR_LATER_SHELF, DashboardSectionType.FOR_LATER_SHELF.ordinal(), true, this.owner.brandColor(), true, true),
                        this.owner.getMyEventsEnabled().getValue().booleanValue() ? new HomeCustomizationDataModel(StringKey.ONLINE_RESOURCES, DashboardSectionType.ONLINE_RESOURCES.ordinal(), true, this.owner.brandColor(), true, true) : null,
                        this.owner.getSectionIcons().getValue().booleanValue() ? new HomeCustomizationDataModel(StringKey.NEWS, DashboardSectionType.NEWS.ordinal(), true, this.owner.brandColor(), true, true) : null,
                        this.owner.getSectionTitles().getValue().booleanValue() ? new HomeCustomizationDataModel(StringKey.BLOG_POSTS, DashboardSectionType.BLOGS.ordinal(), true, this.owner.brandColor(), true, true) : null,
                        new HomeCustomizationDataModel(StringKey.STAFF_LISTS, DashboardSectionType.STAFF_LIST.ordinal(), true, this.owner.brandColor(), true, true),
                        new HomeCustomizationDataModel(StringKey.LINKS, DashboardSectionType.CUSTOM_LINKS.ordinal(), true, this.owner.brandColor(), true, true)
                });
            default:
                // All four strings are looked up by key on each call, and the last argument is
                // passed as null.
                return new DialogModel(
                        this.owner.getString(SettingsKey.EXIT_WITHOUT_SAVING_TITLE.getKey()),
                        this.owner.getString(SettingsKey.EXIT_WITHOUT_SAVING_MESSAGE.getKey()),
                        this.owner.getString(CommonKey.CONFIRM.getKey()),
                        this.owner.getString(SettingsKey.CANCEL.getKey()),
                        null);
        }
    }

    /**
     * Owning view model that every branch reads from. It is set once in the constructor.
     */
    public final HomeCustomizationViewModel owner;
}
