/*
 * Supplies one location-screen value per kind from a LocationsViewModel: localized strings for
 * kinds 0, 1, 2 and 5, the library branding for 3, the custom location URL feature for 4, and a
 * new LocationsProvider for any other kind.
 */
package unnamed;

import com.selsanex.core.datamodels.LibraryInformation;

public final class LocationStringProvider implements ClickCallback {

  public final int kind;
  public final LocationsViewModel source;

  public LocationStringProvider(LocationsViewModel source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {

      case (0):
        return source.getString(StringKey.ENABLE_LOCATION_TITLE.getKey());
      case (1):
        return source.getString(StringKey.ENABLE_LOCATION_SUBTITLE.getKey());
      case (2):
        return source.getString(StringKey.ENABLE_LOCATION_BUTTON_TITLE.getKey());
      case (3):
        // If there is no library information, this returns null rather than throwing.
        LibraryInformation libInfo =
            ((LibraryInformationRepository) source.repository).getLibraryInformation();
        return libInfo != null ? libInfo.getBranding() : null;
      case (4):
        return source.featureFlags.getFeature(LibraryFeature.CUSTOM_LOCATION_URL);
      case (5):
        return source.getString(StringKey.LOCATIONS.getKey());
      default:
        // Each call builds a new provider, wired to the same model through a
        // LocationsViewModelAction of kind 1.
        return new LocationsProvider(source.context, new LocationsViewModelAction(source, 1));
    }
  }
}
