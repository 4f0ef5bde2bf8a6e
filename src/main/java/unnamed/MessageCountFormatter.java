/*
 * Maps a value for the home dashboard in one of two ways, chosen by rootElement. Case 0 turns an
 * unread message count into display text; any other value forwards a load state's items to
 * itemWrapper and returns UnitValue.
 */
package unnamed;

import java.util.HashMap;

public final class MessageCountFormatter implements ValueMapper {
    public final int rootElement;
    public final HomeDashboardViewModel presenter;

    public MessageCountFormatter(HomeDashboardViewModel dashboardViewModel3, int i) {
        this.rootElement = i;
        this.presenter = dashboardViewModel3;
    }

    @Override
    public final Object format(Object obj) {
        Object unitValue;
        int i = this.rootElement;
        HomeDashboardViewModel dashboardViewModel3 = this.presenter;
        switch (i) {
            case 0:
                String[] strArr = new String[2];
                Integer num = (Integer) obj;
                strArr[0] = dashboardViewModel3.getString(StringKey.SYSTEM_MESSAGE.getKey());
                // Throws on a null count before any plural lookup.
                num.getClass();
                int intValue = num;
                KeyValuePair[] pairs = new KeyValuePair[3];
                pairs[0] = new KeyValuePair(PluralCategory.ZERO, UiMessageKey.NO_UNREAD_MESSAGES.getKey());
                pairs[1] = new KeyValuePair(PluralCategory.ONE, UiMessageKey.ONE_UNREAD_MESSAGES.getKey());
                pairs[2] = new KeyValuePair(PluralCategory.OTHER, UiMessageKey.MANY_UNREAD_MESSAGES.getKey());
                // ZERO, ONE and OTHER point to the no, one and many unread message keys;
                // formatPlural receives the count to pick among them.
                HashMap pluralKeys = MapBuilders.hashMapOf(pairs);
                strArr[1] = dashboardViewModel3.strings.formatPlural(pluralKeys, intValue);
                // The system message label comes first, followed by the count phrase.
                return BibTitleText.join(CollectionUtil.toList(strArr));
            default:
                ItemWrapper itemWrapper = dashboardViewModel3.itemWrapper;
                LoadState loadState = (LoadState) obj;
                if (loadState instanceof LoadedState) {
                    itemWrapper.submit(((LoadedState) loadState).value);
                } else if (loadState instanceof LoadingState) {
                    // While loading, the list is replaced with an empty one; any other state
                    // leaves itemWrapper untouched.
                    itemWrapper.submit(DefaultBranches.EMPTY);
                }
                unitValue = UnitValue.INSTANCE;
                return unitValue;
        }
    }
}
