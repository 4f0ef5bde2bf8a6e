/*
 * A single function type whose mode, fixed at construction, picks one of many unrelated small
 * conversions. Modes cover reading the parents and names of parameter nodes, passing load states
 * through or testing them, and mapping branch contacts to list items. Others extract location
 * filter data and counts, format ranges, and walk navigation nodes, contexts and views. One finds
 * a navigation controller from a view tag and one releases a held handle. Several modes ignore the
 * input and return the unit value.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.selsanex.core.datamodels.BranchContact;
import com.selsanex.core.datamodels.BranchSections;
import com.selsanex.core.datamodels.LocationFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SwitchingFunction implements ValueFunction
{
    public final int mode;

    public SwitchingFunction(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * The adapter is not stored; this constructor only fixes mode 4.
     */
    public SwitchingFunction(BranchSectionsAdapter adapter) {
        super();
        this.mode = 4;
    }

    @Override
    public final Object invoke(Object value) {
        // count stays 0 and found stays null; they are the fallback results of several modes.
        int count = 0;
        Object found = null;
        UnitValue result = UnitValue.INSTANCE;
        switch(this.mode) {
            case 0: {
                ChainNode parent = ((ParameterNode)value).parent;
                // Returns the parent only when it is itself a ParameterNode, otherwise null.
                return parent instanceof ParameterNode ? (ParameterNode)parent : found;
            }
            case 1: {
                ParameterNode node = (ParameterNode)value;
                // For name a and value 1, this yields "a=1".
                return node.name + "=" + node.value;
            }
            case 2: {
                // Modes 2, 8 and 14 return the input unchanged after the cast.
                return ((PageLoadState)value);
            }
            case 3: {
                return ((PageLoadState)value) instanceof PageLoading;
            }
            case 4: {
                // Mode 4 needs sectionData to be a List of BranchContact. Each contact becomes a
                // LocationContactItem with title, value and link URL, in order.
                Object sectionData = ((BranchSections)value).getSectionData();
                Iterable contacts = (List)sectionData;
                ArrayList list = new ArrayList<>();
                for(BranchContact contact : (Iterable<BranchContact>)contacts) {
                    list.add(new LocationContactItem(contact.getTitle(), contact.getValue(), contact.getLinkUrl()));
                }
                return list;
            }
            case 5: {
                LocationFilterCompleted completed = (LocationFilterCompleted)value;
                if(completed instanceof LocationFilterSelected) {
                    found = ((LocationFilterSelected)completed).dataModel;
                }
                else if(completed instanceof LocationFilterReset) {
                    found = ((LocationFilterReset)completed).dataModel;
                }
                // Null for any completion that is neither Selected nor Reset.
                return found;
            }
            case 6: {
                return ((LocationFilterCompleted)value) instanceof LocationFilterSelected;
            }
            case 7: {
                LocationFilterDataModel model = (LocationFilterDataModel)value;
                // True only for a non-null model with at least one selected filter; otherwise the
                // result is count != 0, which is false.
                return model != null && model.getSelectionInput().selectedFilterCount() > 0 ? true : count != 0;
            }
            case 8: {
                return ((PageLoadState)value);
            }
            case 9: {
                LocationFilterSelectionInput input = (LocationFilterSelectionInput)value;
                // A null input counts as 0 selected filters.
                return input != null ? input.selectedFilterCount() : count;
            }
            case 10: {
                return result;
            }
            case 11: {
                return result;
            }
            case 12: {
                AttributeBuilder attributes = (AttributeBuilder)value;
                // Fills five attribute keys, each with an empty string value.
                attributes.put("screen", "");
                attributes.put("line_number", "");
                attributes.put("method_name", "");
                attributes.put("isConsortia", "");
                attributes.put("parent", "");
                return result;
            }
            case 13: {
                ParagraphInfo info = (ParagraphInfo)value;
                // For start 3 and end 7, the builder holds "[3, " before finish receives 7 and
                // ')'.
                return Helpers.finish(new StringBuilder("[").append(info.start).append(", "), info.end, ')');
            }
            case 14: {
                return ((PageLoadState)value);
            }
            case 15: {
                return new SavedStateModel(SavedStateSupport.createHandle((CreationInputs)value));
            }
            case 16: {
                Context context = (Context)value;
                // Unwraps only one ContextWrapper level; any other context gives null.
                return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : found;
            }
            case 17: {
                NavNode node = (NavNode)value;
                NavNodeGroup group = node.parent;
                // Returns the parent group only when this node is that group's start node by id,
                // otherwise null; mode 18 repeats this exactly.
                return group != null && group.startIdentity.id == node.identity.id ? group : found;
            }
            case 18: {
                NavNode node = (NavNode)value;
                NavNodeGroup group = node.parent;
                return group != null && group.startIdentity.id == node.identity.id ? group : found;
            }
            case 19: {
                return ((NavNode)value).identity.id;
            }
            case 20: {
                // Each call builds a new NavState.
                return new NavState();
            }
            case 21: {
                return ((NavNode)value).parent;
            }
            case 22: {
                NavNode node = (NavNode)value;
                if(node instanceof NavNodeGroup) {
                    NavNodeGroup group = (NavNodeGroup)node;
                    // Only a group yields a result, namely its node matching the start id; any
                    // other node gives null.
                    found = group.findNode(group.startIdentity.id);
                }
                return found;
            }
            case 23: {
                ViewParent parent = ((View)value).getParent();
                // Null when the parent is missing or is not a View.
                return parent instanceof View ? (View)parent : found;
            }
            case 24: {
                // The tag may hold the controller directly or inside a WeakReference, whose
                // referent may be null; any other tag gives null.
                Object tag = ((View)value).getTag(NavViewIds.nav_controller_view_tag);
                if(tag instanceof WeakReference) {
                    found = (NavigationController)((WeakReference)tag).get();
                }
                else if(tag instanceof NavigationController) {
                    found = (NavigationController)tag;
                }
                return found;
            }
            case 25: {
                ReleasableHandle handle = ((ScopeHolder)value).handle;
                if(handle != null) {
                    // Releases the handle if one is held; the holder's field is not cleared.
                    handle.release();
                }
                return result;
            }
            case 26: {
                return result;
            }
            case 27: {
                return result;
            }
            case 28: {
                return result;
            }
            default: {
                return result;
            }
        }
    }
}
