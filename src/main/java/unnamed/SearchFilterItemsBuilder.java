/*
 * Turns a search filter model into a flat list of adapter items and submits it. Each visible group
 * becomes a section header, then its contents if the group is expanded, then a divider. Expanded
 * contents are capsules and links for some categories, checkboxes for the rest, and per-subgroup
 * headers for nested groups. After each build, positionIndex maps header keys and checkbox ids to
 * list positions, so indexOf can translate a filter event into the row it concerns.
 */
package unnamed;

import com.selsanex.core.datamodels.SearchFilter;
import com.selsanex.core.datamodels.SearchFilterCategory;
import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.core.datamodels.SearchFilterGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SearchFilterItemsBuilder extends BaseItemsBuilder {
    /**
     * Lazily built map from category key to SearchFilterCategory, created on first access from
     * IndexedProvider id 22.
     */
    public static final LazyValue filterSerializer;
    public final StringsDataSource stringResolver;
    public final LocaleProvider numberFormatter;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    /**
     * Key-to-position table rebuilt by buildItems and read by indexOf. It reflects only the most
     * recently built list.
     */
    public final LinkedHashMap positionIndex;

    static {
        IndexedProvider indexedProvider = new IndexedProvider(22);
        filterSerializer = new LazyValue(indexedProvider);
    }

    public SearchFilterItemsBuilder(StringsProvider stringsProvider, LocaleProvider localeProvider, String str, Integer num, Integer num2, FilterActionListener filterActionListener) {
        // Registers one adapter per item class. Every item type buildItems emits has an entry
        // here. Headers, checkboxes, capsules and links forward events to the given listener.
        super(MapsKt.linkedMapOf(new Pair[]{
                new Pair(SectionHeaderItem.class, new SectionHeaderAdapter(str, new MultiRoleDelegate(19, filterActionListener))),
                new Pair(FilterCheckboxItem.class, new ProviderEntry(new ViewInsetsHelper(13, filterActionListener))),
                new Pair(FilterCapsuleItem.class, new ProviderEntry(FilterCapsuleItem.class, new FilterEventFactory(filterActionListener, 0), 0)),
                new Pair(FilterLinkItem.class, new ProviderEntry(FilterLinkItem.class, new FilterEventFactory(filterActionListener, 1), 8)),
                new Pair(SubsectionHeaderItem.class, new ProviderEntry(23, SubsectionHeaderItem.class)),
                new Pair(SectionDividerItem.class, new ProviderEntry())}));
        this.stringResolver = stringsProvider;
        this.numberFormatter = localeProvider;
        this.leadingIcon = num;
        this.trailingIcon = num2;
        this.positionIndex = new LinkedHashMap();
    }

    /**
     * Builds one checkbox item per filter in the group's order, producing a list as long as the
     * filter list.
     */
    public final ArrayList flattenGroup(SearchFilterGroup.FlattenedGroup flattenedGroup, boolean z) {
        String m;
        Iterable<SearchFilter> filters = flattenedGroup.getFilters();
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(filters, 10));
        for (SearchFilter searchFilter : filters) {
            // Sort options show just the name. Other categories append the locale-formatted count
            // in parentheses, giving a name followed by " (" and the count and ")".
            if (flattenedGroup.getCategory() == SearchFilterCategory.SORT_BY) {
                m = searchFilter.getName();
            } else {
                m = searchFilter.getName() + " (" + NumberFormatting.formatCount(searchFilter.getCount(), this.numberFormatter) + ")";
            }
            String str = m;
            String key = flattenedGroup.getCategory().getKey();
            String id = searchFilter.getId();
            // The localized preferred label is looked up only for preferred filters. Others get
            // null.
            String name2 = searchFilter.isPreferred() ? this.stringResolver.getString(LabelKey.PREFERRED.text()) : null;
            boolean isPreferred = searchFilter.isPreferred();
            boolean isSelected = searchFilter.isSelected();
            // The caller's flag is passed negated. The SORT_BY test on the next line is passed as
            // its own argument.
            boolean z2 = !z;
            boolean z3 = flattenedGroup.getCategory() == SearchFilterCategory.SORT_BY;
            Integer num = this.leadingIcon;
            arrayList.add(new FilterCheckboxItem(key, id, str, name2, isPreferred, isSelected, z2, z3, num, this.trailingIcon));
        }
        return arrayList;
    }

    /**
     * Returns the list position for the event's key, or null if the last build produced no header
     * or checkbox with that key. Event types other than the two handled go to the unreachable
     * handler.
     */
    public final Integer indexOf(ExploreFilterEvent event) {
        String key;
        if (event instanceof CategoryToggleEvent) {
            key = ((CategoryToggleEvent) event).category.getKey();
        } else if (event instanceof SearchEvent) {
            key = ((SearchEvent) event).key;
        } else {
            BranchErrors.unreachable();
            return null;
        }
        return (Integer) this.positionIndex.get(key);
    }

    /**
     * A null model or a null group list produces an empty list. The index is still cleared, and
     * the empty list is submitted.
     */
    public final void buildItems(SearchFilterDataModel searchFilterDataModel, Set expandedCategories, boolean z) {
        Iterable visibleGroups;
        List p;
        Object obj;
        if (searchFilterDataModel != null && (visibleGroups = searchFilterDataModel.getVisibleGroups()) != null) {
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(visibleGroups, 10));
            for (SearchFilterGroup searchFilterGroup : (Iterable<SearchFilterGroup>) visibleGroups) {
                // Only categories in the expanded set get their contents. Collapsed groups
                // contribute just a header and a divider.
                boolean contains = expandedCategories.contains(searchFilterGroup.getCategory());
                ArrayList arrayList2 = new ArrayList();
                String key = searchFilterGroup.getCategory().getKey();
                String name = searchFilterGroup.getName();
                int totalApplied = searchFilterGroup.getTotalApplied();
                StringsDataSource stringsDataSource = this.stringResolver;
                // The header carries the category key, the group name, the expanded state and the
                // number of applied filters.
                arrayList2.add(SectionHeaderFactory.create(stringsDataSource, key, name, contains, totalApplied));
                if (contains) {
                    if (searchFilterGroup instanceof SearchFilterGroup.FlattenedGroup) {
                        SearchFilterGroup.FlattenedGroup flattenedGroup = (SearchFilterGroup.FlattenedGroup) searchFilterGroup;
                        switch (searchFilterGroup.getCategory()) {
                            // For these three categories, selected filters become removable
                            // capsules with a localized remove label, and unselected ones become
                            // links showing their count. The mixed list is then sorted with the
                            // comparator.
                            case GENRE:
                            case TOPIC:
                            case CONTENT:
                                Iterable<SearchFilter> filters = flattenedGroup.getFilters();
                                ArrayList arrayList3 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(filters, 10));
                                for (SearchFilter searchFilter : filters) {
                                    if (searchFilter.isSelected()) {
                                        String key2 = flattenedGroup.getCategory().getKey();
                                        String id = searchFilter.getId();
                                        String name2 = searchFilter.getName();
                                        String removeLabel = StringFormatting.format(stringsDataSource, LabelKey.REMOVE_FILTER.text(), MapsKt.mapOf(new Pair[]{new Pair("title", searchFilter.getName())}));
                                        obj = new FilterCapsuleItem(key2, id, name2, removeLabel);
                                    } else {
                                        String key3 = flattenedGroup.getCategory().getKey();
                                        String id2 = searchFilter.getId();
                                        String label = searchFilter.getName() + " (" + NumberFormatting.formatCount(searchFilter.getCount(), this.numberFormatter) + ")";
                                        obj = new FilterLinkItem(key3, id2, label);
                                    }
                                    arrayList3.add(obj);
                                }
                                arrayList2.addAll(CollectionsKt.sortedWith(arrayList3, new FilterComparator(8)));
                                break;
                            default:
                                // Every other flattened category, SORT_BY included, is shown as
                                // checkboxes.
                                arrayList2.addAll(flattenGroup(flattenedGroup, z));
                                break;
                        }
                    } else if (searchFilterGroup instanceof SearchFilterGroup.NestedGroup) {
                        for (SearchFilterGroup.FlattenedGroup flattenedGroup2 : ((SearchFilterGroup.NestedGroup) searchFilterGroup).getSubgroups()) {
                            String id3 = flattenedGroup2.getId();
                            String name4 = flattenedGroup2.getName();
                            SearchFilterCategory category = flattenedGroup2.getCategory();
                            String id4 = flattenedGroup2.getId();
                            Integer icon;
                            // Only FORMAT subgroups look up an icon, using the subgroup id as a
                            // material type. An unknown id falls back to OTHER. If no icon is
                            // found, or the category is not FORMAT, the generic other icon is
                            // used.
                            if (category == SearchFilterCategory.FORMAT) {
                                BibFormat bibFormat = (BibFormat) MaterialTypes.materialTypes.get(id4);
                                if (bibFormat == null) {
                                    bibFormat = BibFormat.OTHER;
                                }
                                icon = FormatIcons.iconFor(bibFormat);
                            } else {
                                icon = null;
                            }
                            int iconId = icon != null ? icon.intValue() : DrawableResources.ic_other;
                            arrayList2.add(new SubsectionHeaderItem(id3, iconId, name4));
                            arrayList2.addAll(flattenGroup(flattenedGroup2, z));
                        }
                    } else {
                        // A group that is neither flattened nor nested ends the build early.
                        // Nothing is submitted, and the previous position index is left unchanged.
                        BranchErrors.unreachable();
                        return;
                    }
                }
                // The divider is added whether or not the group is expanded, so every group ends
                // with one.
                arrayList2.add(SectionDividerItem.INSTANCE);
                arrayList.add(arrayList2);
            }
            p = CollectionUtilsKt.flatten(arrayList);
        } else {
            p = EmptyList.INSTANCE;
        }
        // remember the position of every header and checkbox item by its key
        Iterator it4 = p.iterator();
        // Entries are cleared at the start of each build, so a key absent from this build has no
        // position.
        this.positionIndex.clear();
        int i2 = 0;
        while (it4.hasNext()) {
            Object next = it4.next();
            int i3 = i2 + 1;
            // The counter wrapping negative means more than Integer.MAX_VALUE items, which is
            // reported as an overflow.
            if (i2 < 0) {
                CollectionsJVMKt.throwIndexOverflow();
                throw null;
            }
            String itemKey;
            // Headers are indexed by category key and checkboxes by filter id. Capsules, links,
            // subsection headers and dividers get no entry. Example: a collapsed group A and an
            // expanded group B with two checkboxes give A→0, B→2, the checkbox ids →3 and 4, with
            // dividers at 1 and 5. If a key repeats, the later position overwrites the earlier
            // one.
            if (next instanceof SectionHeaderItem) {
                itemKey = ((SectionHeaderItem) next).key;
            } else if (next instanceof FilterCheckboxItem) {
                itemKey = ((FilterCheckboxItem) next).id;
            } else {
                itemKey = null;
            }
            if (itemKey != null) {
                this.positionIndex.put(itemKey, Integer.valueOf(i2));
            }
            i2 = i3;
        }
        // Submission happens after the index is rebuilt, so indexOf agrees with the new list once
        // it is shown.
        submitItems(p);
    }
}
