/*
 * Immutable group of settings rows with a header name and a view type. Equality, hashing and
 * toString all cover the three fields.
 */
package unnamed;

import java.util.List;

public final class SettingsSection {
    public final String headerName;
    public final List rowList;
    public final SettingsViewType viewType;

    public SettingsSection(String headerName, List list, SettingsViewType type) {
        // getClass throws NullPointerException if headerName or type is null; the row list is
        // stored without a check.
        headerName.getClass();
        type.getClass();
        this.headerName = headerName;
        this.rowList = list;
        this.viewType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSection)) {
            return false;
        }
        SettingsSection other = (SettingsSection) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(headerName, other.headerName) && rowList.equals(other.rowList) && viewType == other.viewType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (header*31 + rows)*31 + type, the same value the usual 31-multiplier hash gives
        // in field order.
        return viewType.hashCode() + (headerName.hashCode() * 31 + rowList.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SettingsSectionData(headerName=" + headerName + ", rowList=" + rowList + ", viewType=" + viewType + ")";
    }
}
