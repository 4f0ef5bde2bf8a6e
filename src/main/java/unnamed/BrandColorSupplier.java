/*
 * Supplies one of four values chosen by the id given at construction. Ids 0 and 1 return labels
 * looked up through the label source. Id 2 returns the primary brand color parsed by
 * TextSupport.parseColorOrNull, and any other id returns that same color as the raw string. Both
 * color branches walk library information, then branding, then the color, and return null as soon
 * as any link in that chain is null.
 */
package unnamed;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LibraryInformation;

public final class BrandColorSupplier implements rs2 {
    public final int id;
    public final LabelSource source;

    public BrandColorSupplier(LabelSource source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object e() {
        String str = null;
        LibraryInformation libraryInformation;
        Object num = null;
        switch (id) {
            case 0:
                return source.getLabel(LabelKey.CLEAR_ALL.getKey());
            case 1:
                return source.getLabel(LabelKey.CLEAR_ALL_ACCESSIBILITY_LABEL.getKey());
            case 2:
                // The repository field is cast on every call, so it must hold a
                // LibraryInformationRepository or this line throws ClassCastException.
                libraryInformation = ((LibraryInformationRepository) source.libraryInformationRepository).getLibraryInformation();
                if (libraryInformation != null) {
                    Branding branding = libraryInformation.getBranding();
                    if (branding != null) {
                        String primaryBrandColor = branding.getPrimaryBrandColor();
                        if (primaryBrandColor != null) {
                            // num stays null unless every step of the chain is present, and the
                            // parse result is returned unchanged.
                            num = TextSupport.parseColorOrNull(primaryBrandColor);
                        }
                    }
                }
                return num;
            default:
                libraryInformation = ((LibraryInformationRepository) source.libraryInformationRepository).getLibraryInformation();
                if (libraryInformation != null) {
                    Branding branding = libraryInformation.getBranding();
                    if (branding != null) {
                        str = branding.getPrimaryBrandColor();
                    }
                }
                return str;
        }
    }
}
