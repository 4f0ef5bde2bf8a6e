package unnamed;

import android.content.Context;

import com.selsanex.core.datamodels.BranchSections;
import com.selsanex.core.datamodels.InformationItem;
import com.selsanex.core.datamodels.SectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BranchSectionsAdapter extends MappedAdapter {
    public int position;
    public final BranchDetailsViewModel presenter;
    public final Context context;

    public BranchSectionsAdapter(BranchDetailsViewModel branchDetailsViewModel, Context context, String str, ComposeContent gs, MultiHandler es) {
        super(MapUtils.of(buildPairs(branchDetailsViewModel, gs, str, es)));
        this.presenter = branchDetailsViewModel;
        this.context = context;
    }

    private static Pair[] buildPairs(BranchDetailsViewModel branchDetailsViewModel, ComposeContent gs, String str, MultiHandler es) {
        // A null barcode becomes an empty string before it reaches the events card controller.
        String barcode = str == null ? "" : str;

        return new Pair[]{
                new Pair(LocationDetailHeadingItem.class, new ProviderEntry(17, LocationDetailHeadingItem.class)),
                new Pair(SectionDividerItem.class, new ProviderEntry()),
                new Pair(LocationPlanVisitHeaderItem.class, new ProviderEntry(9, LocationPlanVisitHeaderItem.class)),
                new Pair(LocationTodayHoursItem.class, new ProviderEntry(25, LocationTodayHoursItem.class)),
                new Pair(HoursItems.class, new ProviderEntry(7, HoursItems.class)),
                new Pair(LocationNoteItem.class, new ProviderEntry(10, LocationNoteItem.class)),
                new Pair(LocationClosuresItem.class, new ProviderEntry(2, LocationClosuresItem.class)),
                new Pair(LocationOtherItem.class, new ProviderEntry(LocationOtherItem.class, new TypeDispatcher(25, es), 11)),
                new Pair(FilterEvent.class, new ProviderEntry(FilterEvent.class, new RenderDispatcher(27, es), 3)),
                new Pair(EventsCardItem.class, new EventsCardController(branchDetailsViewModel, gs, barcode))
        };

    }

    /**
     * Uses only the first section of the matching type and adds its heading before its mapped
     * items. If no section matches, nothing is added.
     */
    public static void addSectionItems(ArrayList arrayList, List list, SectionType sectionType, Consumer sectionMapper) {
        Iterator iterator = list.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((BranchSections) obj).getType() != sectionType);

        BranchSections sections = (BranchSections) obj;
        if (sections == null) {
            return;
        }
        arrayList.add(new LocationDetailHeadingItem(sections.getTitle()));
        arrayList.addAll((Collection) sectionMapper.apply(sections));
    }

    /**
     * Section data must be a list of information items, otherwise the cast fails during iteration.
     */
    public static ArrayList buildSectionItems(BranchSections sections) {
        Object sectionData = sections.getSectionData();

        ArrayList list = new ArrayList();
        for (InformationItem informationItem : (List<InformationItem>) sectionData) {
            // The third argument marks whether the URL is valid. The title and URL are passed as
            // they are.
            list.add(new LocationOtherItem(informationItem.getTitle(), informationItem.getUrl(),
                    StringChecks.isValid(informationItem.getUrl())));
        }
        return list;
    }
}
