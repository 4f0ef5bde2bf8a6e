/*
 * Builds the rows of the home dashboard list. The viewType chosen at construction selects both the
 * layout resource returned by getLayoutId and the binding and view holder made in
 * onCreateViewHolder. The first constructor ties the adapter to a HomeFragment. The second ties it
 * to an EventsCardController with viewType 6. For rows whose child views are looked up one by one,
 * a missing required child is reported through ErrorReporter with its resource name, and no holder
 * is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Adapter for the home dashboard rows; the view type picks the row layout and the view holder that binds it.
 */
public final class DashboardSectionAdapter extends SingleLayoutAdapter {
   /**
    * Row kind, read by getLayoutId and onCreateViewHolder on every call; it must match the type of
    * host, because onCreateViewHolder casts the host according to it.
    */
   public final int viewType;
   /**
    * Either a HomeFragment or an EventsCardController, depending on which constructor ran;
    * onCreateViewHolder casts it without checking, so the constructors are what keep host and
    * viewType paired.
    */
   public final Object host;

   public DashboardSectionAdapter(List items, HomeFragment fragment, int viewType) {
      super();
      this.viewType = viewType;
      this.host = fragment;
      // Every branch stores the list as given, so viewType changes nothing here and only takes
      // effect later in getLayoutId and onCreateViewHolder; 0 and any unlisted value go through
      // the default branch with the same result.
      switch(viewType) {
      case 1:
         this.items = items;
         return;
      case 2:
         this.items = items;
         return;
      case 3:
         this.items = items;
         return;
      case 4:
         this.items = items;
         return;
      case 5:
         this.items = items;
         return;
      default:
         this.items = items;
      }
   }

   /**
    * Used for event cards outside the fragment; viewType 6 has no case in either switch, so
    * getLayoutId returns the event row layout and onCreateViewHolder takes its default branch,
    * where the host is cast to EventsCardController.
    */
   public DashboardSectionAdapter(List items, EventsCardController controller) {
      super();
      this.viewType = 6;
      this.host = controller;
      this.items = items;
   }

   @Override
   public final int getLayoutId() {
      // Types 3 and 4 share the staff list row layout and differ only in their holder; 6 and any
      // other unlisted value fall back to the event row layout, the same as type 1.
      switch(this.viewType) {
      case 0:
         return LayoutResources.custom_dashboard_bib_row_layout;
      case 1:
         return LayoutResources.custom_dashboard_event_row_layout;
      case 2:
         return LayoutResources.custom_dashboard_my_event_row_layout;
      case 3:
         return LayoutResources.custom_dashboard_staff_list_row_layout;
      case 4:
         return LayoutResources.custom_dashboard_staff_list_row_layout;
      case 5:
         return LayoutResources.custom_dashboard_section_layout;
      default:
         return LayoutResources.custom_dashboard_event_row_layout;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group) {
      LayoutInflater layoutInflater;
      HomeFragment fragment;
      StaffListRowBinding staffListBinding;
      View root;
      // Types 0 to 5 cast the host to HomeFragment and the default branch casts it to
      // EventsCardController, so an adapter built with a fragment must use 0 to 5; with viewType 7
      // and a HomeFragment host, the cast in the default branch would throw ClassCastException.
      switch(this.viewType) {
      case 0:
         fragment = (HomeFragment)this.host;
         root = LayoutInflater.from(group.getContext()).inflate(LayoutResources.custom_dashboard_bib_row_layout, group, false);
         // The inflated root is itself the clickable LinearLayoutButton, and it is passed twice to
         // BibCardBinding, once as the root and once as the button.
         LinearLayoutButton bibRowButton = (LinearLayoutButton)root;
         int bibMissingId = ViewIds.bibTypeIcon;
         // Children are checked one after another, and the first missing one stops the chain: its
         // resource name goes to ErrorReporter and null is returned instead of a holder.
         ImageView bibTypeIcon = (ImageView)ViewBindings.findChildViewById(root, ViewIds.bibTypeIcon);
         if (bibTypeIcon == null) {
            ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(bibMissingId));
            return null;
         } else {
            RelativeLayout emptyJacketLayout = (RelativeLayout)ViewBindings.findChildViewById(root, ViewIds.emptyJacketLayout);
            if (emptyJacketLayout == null) {
               bibMissingId = ViewIds.emptyJacketLayout;
               ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(bibMissingId));
               return null;
            } else {
               ImageView jacketImageView = (ImageView)ViewBindings.findChildViewById(root, ViewIds.jacketImageView);
               if (jacketImageView == null) {
                  bibMissingId = ViewIds.jacketImageView;
                  ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(bibMissingId));
                  return null;
               } else {
                  TextView jacketMetadataTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.jacketMetadataTextView);
                  if (jacketMetadataTextView == null) {
                     bibMissingId = ViewIds.jacketMetadataTextView;
                     ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(bibMissingId));
                     return null;
                  } else {
                     TextView jacketTitleTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.jacketTitleTextView);
                     if (jacketTitleTextView == null) {
                        bibMissingId = ViewIds.jacketTitleTextView;
                        ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(bibMissingId));
                        return null;
                     } else {
                        return new HomeSectionViewHolder(fragment, new BibCardBinding(bibRowButton, bibRowButton, bibTypeIcon, emptyJacketLayout, jacketImageView, jacketMetadataTextView, jacketTitleTextView));
                     }
                  }
               }
            }
         }
      case 1:
         fragment = (HomeFragment)this.host;
         layoutInflater = LayoutInflater.from(group.getContext());
         // EventCardBinding inflates into the parent itself, so no child lookups or missing-view
         // reports happen for this type.
         return new HomeSectionViewHolder(fragment, EventCardBinding.inflate(layoutInflater, group));
      case 2:
         fragment = (HomeFragment)this.host;
         root = LayoutInflater.from(group.getContext()).inflate(LayoutResources.custom_dashboard_my_event_row_layout, group, false);
         // eventMissingId is advanced before each lookup, so when the nested chain breaks, the
         // single report after it names the first child that was not found.
         int eventMissingId = ViewIds.contentLayout;
         // contentLayout only has to exist; it is checked but not passed into the binding.
         if ((ConstraintLayout)ViewBindings.findChildViewById(root, ViewIds.contentLayout) != null) {
            eventMissingId = ViewIds.dateLayout;
            LinearLayout dateLayout = (LinearLayout)ViewBindings.findChildViewById(root, ViewIds.dateLayout);
            if (dateLayout != null) {
               eventMissingId = ViewIds.eventDayTextView;
               TextView eventDayTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventDayTextView);
               if (eventDayTextView != null) {
                  eventMissingId = ViewIds.eventFullDateTextView;
                  TextView eventFullDateTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventFullDateTextView);
                  if (eventFullDateTextView != null) {
                     eventMissingId = ViewIds.eventLocationTextView;
                     TextView eventLocationTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventLocationTextView);
                     if (eventLocationTextView != null) {
                        // The root is cast to FrameLayoutButton and passed as both the binding's
                        // root and its button argument.
                        FrameLayoutButton eventRowButton = (FrameLayoutButton)root;
                        eventMissingId = ViewIds.eventMonthTextView;
                        TextView eventMonthTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventMonthTextView);
                        if (eventMonthTextView != null) {
                           eventMissingId = ViewIds.eventTag;
                           TextView eventTag = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventTag);
                           if (eventTag != null) {
                              eventMissingId = ViewIds.eventTitleTextView;
                              TextView eventTitleTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.eventTitleTextView);
                              if (eventTitleTextView != null) {
                                 // The extra (byte)0 selects a different HomeSectionViewHolder
                                 // constructor from the one type 5 uses with its own
                                 // ButtonBinding.
                                 return new HomeSectionViewHolder(fragment, new ButtonBinding(eventRowButton, eventDayTextView, eventFullDateTextView, eventLocationTextView, eventRowButton, eventMonthTextView, eventTag, eventTitleTextView), (byte)0);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when one of the lookups above returned null, with eventMissingId holding
         // the id of that view.
         ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(eventMissingId));
         return null;
      case 3:
         fragment = (HomeFragment)this.host;
         layoutInflater = LayoutInflater.from(group.getContext());
         // Types 3 and 4 bind the same staff list row; only the holder class differs,
         // HomeSectionViewHolder here and StaffListViewHolder for type 4.
         staffListBinding = StaffListRowBinding.bindStaffListRow(layoutInflater, group);
         return new HomeSectionViewHolder(fragment, staffListBinding);
      case 4:
         fragment = (HomeFragment)this.host;
         layoutInflater = LayoutInflater.from(group.getContext());
         staffListBinding = StaffListRowBinding.bindStaffListRow(layoutInflater, group);
         return new StaffListViewHolder(fragment, staffListBinding);
      case 5:
         // Type 5 is a whole section: a nested RecyclerView, empty-state and loading placeholders,
         // and a title row with a more button, all of which must be present.
         root = LayoutInflater.from(group.getContext()).inflate(LayoutResources.custom_dashboard_section_layout, group, false);
         int sectionMissingId = ViewIds.emptySectionContentLayout;
         View emptySectionView = ViewBindings.findChildViewById(root, ViewIds.emptySectionContentLayout);
         if (emptySectionView == null) {
            ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
            return null;
         } else {
            // The empty-state child is wrapped as soon as it is found, before the remaining
            // lookups; if a later view is missing, this binding is discarded along with the root.
            SectionEmptyBinding emptySectionBinding = SectionEmptyBinding.bind(emptySectionView);
            sectionMissingId = ViewIds.filterButton;
            MaterialButton filterButton = (MaterialButton)ViewBindings.findChildViewById(root, ViewIds.filterButton);
            if (filterButton == null) {
               ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
               return null;
            } else {
               sectionMissingId = ViewIds.loadingEventsLayout;
               View loadingView = ViewBindings.findChildViewById(root, ViewIds.loadingEventsLayout);
               if (loadingView != null) {
                  LinearLayout loadingLayout = (LinearLayout)loadingView;
                  // The loading view is cast to LinearLayout and wrapped in its own placeholder
                  // binding before the lookups continue.
                  LoadingPlaceholderBinding loadingEventsBinding = new LoadingPlaceholderBinding(loadingLayout);
                  sectionMissingId = ViewIds.subSectionRecyclerView;
                  RecyclerView subSectionRecyclerView = (RecyclerView)ViewBindings.findChildViewById(root, ViewIds.subSectionRecyclerView);
                  if (subSectionRecyclerView == null) {
                     ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                     return null;
                  } else {
                     sectionMissingId = ViewIds.titleMoreButtonChevron;
                     ImageView titleMoreButtonChevron = (ImageView)ViewBindings.findChildViewById(root, ViewIds.titleMoreButtonChevron);
                     if (titleMoreButtonChevron == null) {
                        ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                        return null;
                     } else {
                        TextView titleMoreButtonLabel = (TextView)ViewBindings.findChildViewById(root, ViewIds.titleMoreButtonLabel);
                        if (titleMoreButtonLabel == null) {
                           // Here the id is set only after the lookup fails, unlike the other
                           // steps, but the reported name is the same either way.
                           sectionMissingId = ViewIds.titleMoreButtonLabel;
                           ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                           return null;
                        } else {
                           sectionMissingId = ViewIds.titleMoreButtonLayout;
                           LinearLayoutButton titleMoreButtonLayout = (LinearLayoutButton)ViewBindings.findChildViewById(root, ViewIds.titleMoreButtonLayout);
                           if (titleMoreButtonLayout == null) {
                              ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                              return null;
                           } else {
                              sectionMissingId = ViewIds.titleTextView;
                              TextView titleTextView = (TextView)ViewBindings.findChildViewById(root, ViewIds.titleTextView);
                              if (titleTextView == null) {
                                 ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                                 return null;
                              } else {
                                 LinearLayout sectionRoot = (LinearLayout)root;
                                 ButtonBinding sectionBinding = new ButtonBinding(sectionRoot, emptySectionBinding, filterButton, loadingEventsBinding, subSectionRecyclerView, titleMoreButtonLabel, titleMoreButtonLayout, titleTextView);
                                 // The host is cast only after every required view has been found,
                                 // so a missing view returns null before any cast.
                                 fragment = (HomeFragment)this.host;
                                 return new HomeSectionViewHolder(fragment, sectionBinding);
                              }
                           }
                        }
                     }
                  }
               } else {
                  ErrorReporter.report("Missing required view with ID: " + root.getResources().getResourceName(sectionMissingId));
                  return null;
               }
            }
         }
      default:
         // Only the second constructor guarantees an EventsCardController here; the row is the
         // same event card as type 1, but bound to the controller instead of the fragment.
         EventsCardController controller = (EventsCardController)this.host;
         return new HomeSectionViewHolder(controller, EventCardBinding.inflate(LayoutInflater.from(group.getContext()), group));
      }
   }
}
