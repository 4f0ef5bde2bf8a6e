/*
 * Builds the row list and row renderers for a branch's detail screen on top of a multi-type
 * adapter. The constructor keys each row class to its renderer: the other-info and contact rows
 * open intents through the `es` callback, and the events card gets the view model, the `gs`
 * callback and the barcode. Static and instance helpers turn a chosen `BranchSections` into a
 * heading plus typed rows, which callers pass to `setItems`. `showEvents` edits a copy of the
 * shown list and inserts the events block at `position`, so callers must set that field first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selsanex.core.datamodels.BranchClosure;
import com.selsanex.core.datamodels.BranchContact;
import com.selsanex.core.datamodels.BranchSections;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.InformationItem;
import com.selsanex.core.datamodels.SectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BranchSectionsAdapter extends MultiTypeAdapter {
    /**
     * Index where `showEvents` inserts the events heading; it must not exceed the list size after
     * that method's removals, or `List.add` throws `IndexOutOfBoundsException`.
     */
    public int position;
    public final BranchDetailsViewModel presenter;
    public final Context context;

    public BranchSectionsAdapter(BranchDetailsViewModel branchDetailsViewModel, Context context, String str, Function1<Intent, Unit> gs, Function1<Intent, Unit> es) {
        // The pairs are built by a static helper because they are evaluated as the `super`
        // argument, before any instance field exists.
        super(MapsKt.mapOf(buildPairs(branchDetailsViewModel, gs, str, es)));
        this.presenter = branchDetailsViewModel;
        this.context = context;
    }

    private static Pair[] buildPairs(BranchDetailsViewModel branchDetailsViewModel, Function1<Intent, Unit> gs, String str, Function1<Intent, Unit> es) {
        // A null barcode is replaced so the events controller never receives null.
        String barcode = str == null ? "" : str;

        // One entry per row class, so each class maps to exactly one renderer.
        return new Pair[]{
                new Pair(LocationDetailHeadingItem.class, new LocationRows(17, LocationDetailHeadingItem.class)),
                new Pair(SectionDividerItem.class, new SavedSearchRows()),
                new Pair(LocationPlanVisitHeaderItem.class, new LocationRows(9, LocationPlanVisitHeaderItem.class)),
                new Pair(LocationTodayHoursItem.class, new LocationRows(25, LocationTodayHoursItem.class)),
                new Pair(HoursItems.class, new LocationRows(7, HoursItems.class)),
                new Pair(LocationNoteItem.class, new LocationRows(10, LocationNoteItem.class)),
                new Pair(LocationClosuresItem.class, new LocationRows(2, LocationClosuresItem.class)),
                // TypeDispatcher's role 25 and RenderDispatcher's 27: a facility's link, or a
                // contact's (map, tel:, mailto:), opens through the screen's launcher.
                new Pair(LocationOtherItem.class, new LocationRows(LocationOtherItem.class, item -> es.invoke(ContactHelper.intentFor(((LocationOtherItem) item).getUrl())), 11)),
                new Pair(LocationContactItem.class, new LocationRows(LocationContactItem.class, item -> {
                    String link = ((LocationContactItem) item).getLinkUrl();
                    // A contact row without a link does nothing when clicked, unlike the
                    // other-info rows, which always fire.
                    if (link != null) {
                        es.invoke(ContactHelper.intentFor(link));
                    }
                }, 3)),
                new Pair(EventsCardItem.class, new EventsCardController(branchDetailsViewModel, gs, barcode))
        };

    }

    /**
     * Finds the first section of `sectionType` by linear search and appends its title heading
     * followed by the rows `sectionMapper` builds from it. Example: sections [A of type X, B of
     * type Y] with type Y append a heading with B's title, then `sectionMapper(B)`. When no
     * section matches, nothing is appended.
     */
    public static void addSectionItems(ArrayList arrayList, List list, SectionType sectionType, Function1<BranchSections, List> sectionMapper) {
        Iterator iterator = list.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                // Null marks "no match", which the check below uses to skip the section.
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
        // The mapper's result must be a `Collection`, or this cast fails.
        arrayList.addAll((Collection) sectionMapper.invoke(sections));
    }

    public BranchDetailsViewModel getViewModel() {
        return presenter;
    }

    public Context getContext() {
        return context;
    }

    public void setItems(List items) {
        submitItems(items);
    }

    /**
     * ActionDispatcher3's role 9 (its lines, moved here): the closure rows, each with its
     * capitalised name, its dates and its status (the closed text, or the hours).
     */
    public List<LocationClosuresItem> buildClosureItems(BranchSections branchSections) {
        BranchDetailsViewModel viewModel = presenter;
        List<LocationClosuresItem> result = new ArrayList<>();
        // Section data must be a list of `BranchClosure`, or the casts throw `ClassCastException`.
        for (Object element : (List) branchSections.getSectionData()) {
            BranchClosure closure = (BranchClosure) element;
            Locale locale = viewModel.getLocaleProvider().getLocale();
            // Falls back to the device default when the provider has no locale.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            String statusText;
            // A CLOSED status shows the localized closed text, capitalized; any other status shows
            // the status pair's second value unchanged.
            if (closure.getStatus().getFirst() == BranchStatus.CLOSED) {
                statusText = StringChecks.capitalize(viewModel.getString(BranchStringKey.BRANCH_CLOSED.getKey()), locale);
            } else {
                statusText = closure.getStatus().getSecond();
            }
            // The title is capitalized in the same locale as the status text.
            result.add(new LocationClosuresItem(StringChecks.capitalize(closure.getTitle(), locale), closure.getDate(),
                    closure.getStatus().getFirst(), statusText));
        }
        return result;
    }

    /** SwitchingFunction's role 4 (its lines, moved here): each contact as a row with its title, value and link. */
    public List<LocationContactItem> buildContactItems(BranchSections branchSections) {
        ArrayList<LocationContactItem> list = new ArrayList<>();
        for (Object element : (List) branchSections.getSectionData()) {
            BranchContact contact = (BranchContact) element;
            list.add(new LocationContactItem(contact.getTitle(), contact.getValue(), contact.getLinkUrl()));
        }
        return list;
    }

    /**
     * LocationDetailObserver's role 4 (its lines, moved here): the branch's events replace any shown
     * before, with their heading, where the contact section starts.
     */
    public void showEvents(DashboardData dashboardData) {
        // Works on a copy of the shown list, then submits the whole edited list at once.
        List<Object> list = new ArrayList<>(getCurrentList());
        int detailIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof EventsCardItem) {
                detailIndex = i;
                break;
            }
        }
        // Only the first events card is removed, along with a divider directly after it, so a
        // repeat call does not stack cards.
        if (detailIndex >= 0) {
            list.remove(detailIndex);
            if (detailIndex < list.size() && list.get(detailIndex) instanceof SectionDividerItem) {
                list.remove(detailIndex);
            }
        }
        int headingIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            Object element = list.get(i);
            // `Intrinsics.areEqual` compares null-safely; the first heading matching the
            // subsection is dropped so it is not duplicated.
            if (element instanceof LocationDetailHeadingItem && Intrinsics.areEqual(((LocationDetailHeadingItem) element).getTitle(), dashboardData.getSubsection())) {
                headingIndex = i;
                break;
            }
        }
        if (headingIndex >= 0) {
            list.remove(headingIndex);
        }
        String subsection = dashboardData.getSubsection();
        // Heading, card and divider are inserted in that order. Example: with `position` 4 they
        // end at indices 4, 5 and 6; the indices count after the removals above.
        list.add(position, new LocationDetailHeadingItem(subsection == null ? "" : subsection));
        list.add(position + 1, new EventsCardItem(dashboardData));
        list.add(position + 2, SectionDividerItem.INSTANCE);
        submitItems(list);
    }

    /**
     * Builds one other-info row per `InformationItem`, flagging whether its URL passes
     * `StringChecks.isValid`.
     */
    public static ArrayList buildSectionItems(BranchSections sections) {
        Object sectionData = sections.getSectionData();

        ArrayList list = new ArrayList();
        for (InformationItem informationItem : (List<InformationItem>) sectionData) {
            list.add(new LocationOtherItem(informationItem.getTitle(), informationItem.getUrl(),
                    StringChecks.isValid(informationItem.getUrl())));
        }
        return list;
    }
}
