/*
 * Search result entry that pairs bibliographic data with an optional availability format and an
 * action flag, using value-based equality and hashing.
 */
package unnamed;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;

import kotlin.jvm.internal.Intrinsics;

final public class SearchObject {

    public final SearchBibData searchBibData;

    public final BibAvailabilityFormat bibAvailabilityFormat;

    public final boolean isAction;

    public SearchObject(SearchBibData searchBibData,
                        BibAvailabilityFormat bibAvailabilityFormat,
                        boolean isAction) {
        super();
        this.searchBibData = searchBibData;
        this.bibAvailabilityFormat = bibAvailabilityFormat;
        this.isAction = isAction;
    }

    /**
     * In the flag constructor, bit 2 drops the format and isAction is always false. For example, i
     * = 3 gives 3 & 2 = 2, so the format becomes null, while i = 1 keeps the format.
     */
    public SearchObject(SearchBibData searchBibData, BibAvailabilityFormat bibAvailabilityFormat, int i) {
        this(searchBibData, (i & 2) != 0 ? null : bibAvailabilityFormat, false);
    }

    @Override
    public boolean equals(Object obj) {
        // areEqual tolerates null on either side, so two entries whose formats are both null
        // compare equal.
        if (this != obj) {
            return obj instanceof SearchObject
                    && Intrinsics.areEqual(searchBibData, ((SearchObject) obj).searchBibData)
                    && Intrinsics.areEqual(bibAvailabilityFormat, ((SearchObject) obj).bibAvailabilityFormat)
                    && isAction == ((SearchObject) obj).isAction;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The search data is hashed directly and must be non-null, while a null format contributes
        // 0. The result is ((data hash × 31) + format hash) × 31 + flag hash.
        int hash = searchBibData.hashCode() * 31;
        BibAvailabilityFormat format = bibAvailabilityFormat;
        int hashCode = (hash + (format == null ? 0 : format.hashCode())) * 31;
        return Boolean.hashCode(isAction) + hashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchObject(searchBibData=").append(searchBibData)
                .append(", bibAvailabilityFormat=").append(bibAvailabilityFormat).append(", isAction=").append(isAction).append(")").toString();
    }
}
