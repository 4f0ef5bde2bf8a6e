/*
 * Binds three kinds of list row through one TypedRowBinder subclass chosen by viewType: 0 for
 * consortium members, 1 for saved searches and 2 for library cards. Each constructor fixes
 * viewType, the item class given to the base class and two untyped collaborators, primary and
 * secondary. createItemViewHolder casts these back to that constructor's parameter types and hands
 * them to the new view holder. bindItem fills that holder from one item, and the diff checks and
 * getRowCount switch on the same viewType, so every cast relies on items and holders matching the
 * constructor used.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.accessibilityroles.ConstraintLayoutButton;
import com.google.android.material.card.MaterialCardView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public final class MultiViewAdapter extends TypedRowBinder {
    /**
     * Set only by the constructors, to 0, 1 or 2; every switch treats any value other than 0 and 1
     * as the library-card case.
     */
    public final int viewType;
    /**
     * Selected subdomain string for type 0, StringsDataSource for type 1 and CardsViewModel for
     * type 2, recovered by casts in createItemViewHolder.
     */
    public final Object primary;
    /**
     * ConsortiumViewModel for type 0, SearchTransitionHelper for type 1 and CardsActions for type
     * 2.
     */
    public final Object secondary;

    /**
     * Type 0 constructor: the binder goes to the base class and is read back as binder when
     * createItemViewHolder builds each ConsortiumMemberViewHolder.
     */
    public MultiViewAdapter(String selectedSubdomain, ConsortiumViewModel consortiumViewModel, ItemBinder binder) {
        super(ConsortiumMember.class, binder);
        this.viewType = 0;
        this.primary = selectedSubdomain;
        this.secondary = consortiumViewModel;
    }

    /**
     * Identity check for list diffing. Members and cards compare with equals, while two saved
     * searches count as the same item whenever their names match; Intrinsics.areEqual treats two
     * null names as equal, so unnamed searches all match each other.
     */
    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        switch (viewType) {
            case 0:
                ConsortiumMember oldItem = (ConsortiumMember) first;
                ConsortiumMember newItem = (ConsortiumMember) second;
                return oldItem.equals(newItem);
            case 1:
                SavedSearch oldItem2 = (SavedSearch) first;
                SavedSearch newItem2 = (SavedSearch) second;
                String oldName = oldItem2.getName();
                String newName = newItem2.getName();
                return Intrinsics.areEqual(oldName, newName);
            default:
                LibraryCard oldItem3 = (LibraryCard) first;
                LibraryCard newItem3 = (LibraryCard) second;
                return oldItem3.equals(newItem3);
        }
    }

    /**
     * Content check for items already judged the same: members compare only siteId, saved searches
     * use full equals and cards compare only the numeric id, so two cards with the same id but a
     * different barcode report equal contents.
     */
    @Override
    public final boolean areContentsTheSame(Object first, Object second) {
        switch (viewType) {
            case 0:
                ConsortiumMember oldItem = (ConsortiumMember) first;
                ConsortiumMember newItem = (ConsortiumMember) second;
                return Intrinsics.areEqual(oldItem.getSiteId(), newItem.getSiteId());
            case 1:
                SavedSearch oldItem2 = (SavedSearch) first;
                SavedSearch newItem2 = (SavedSearch) second;
                return oldItem2.equals(newItem2);
            default:
                LibraryCard oldItem3 = (LibraryCard) first;
                LibraryCard newItem3 = (LibraryCard) second;
                return oldItem3.id == newItem3.id;
        }
    }

    /**
     * Fills one row; holder must come from createItemViewHolder for the same viewType, since each
     * branch casts data and holder to that type's classes without checking.
     */
    @Override
    public final void bindItem(Object data, RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                ConsortiumMember consortiumMember = (ConsortiumMember) data;
                ConsortiumMemberViewHolder viewHolder = (ConsortiumMemberViewHolder) holder;
                // Both start empty, so a null long name leaves an empty content description and an
                // empty fallback label instead of null text.
                String str = "";
                String text = "";
                ItemViewBinding b = viewHolder.binding;
                TextView name = (TextView) b.fallback;
                LinearLayoutButton contentLayout = (LinearLayoutButton) b.cache;
                name.setText(consortiumMember.getLongName());
                String sub = consortiumMember.getSubdomain();
                String subdomain = viewHolder.selectedSubdomain;
                // A member is selected when its subdomain equals the one the holder was created
                // with. With holder subdomain north and member subdomain north, the row gets the
                // light grey background and the formatted selected-library description; any other
                // member gets white and its plain long name.
                boolean isSelected = Intrinsics.areEqual(sub, subdomain);
                int selectedColor = isSelected ? ColorResourceIds.colorGenericLightGrey : ColorResourceIds.colorGenericWhite;
                contentLayout.setBackgroundColor(contentLayout.getContext().getColor(selectedColor));
                boolean isSelected2 = Intrinsics.areEqual(consortiumMember.getSubdomain(), subdomain);
                if (isSelected2) {
                    StringsDataSource strings = viewHolder.stringsDataSource;
                    String selectedLibraryAccessibilityLabel = LibraryKey.SELECTED_LIBRARY_ACCESSIBILITY_LABEL.getKey();
                    String libraryName = consortiumMember.getLongName();
                    if (libraryName == null) {
                        libraryName = text;
                    }
                    // Fills the libraryName placeholder of the selected-library template, passing
                    // an empty string when the long name is null.
                    text = StringsDataSourceKt.format(strings, selectedLibraryAccessibilityLabel, MapsKt.mapOf(new Pair("libraryName", libraryName)));
                } else {
                    String longName = consortiumMember.getLongName();
                    if (longName != null) {
                        text = longName;
                    }
                }
                contentLayout.setContentDescription(text);
                // A null base URL or icon path adds nothing to the logo path built below.
                String baseUrl = consortiumMember.getBaseUrl();
                String iconLogo = consortiumMember.getIconLogo();
                // The member's site address followed by its app icon's path.
                String logoPath = (baseUrl == null ? "" : baseUrl) + (iconLogo == null ? "" : iconLogo);
                String longName2 = consortiumMember.getLongName();
                if (longName2 != null) {
                    str = longName2;
                }
                ImageView imageView = (ImageView) b.listeners;
                Context context = imageView.getContext();
                // getClass only forces a null check on the context before Glide uses it.
                context.getClass();
                // A loaded logo shows in place of the fallback; a failed one shows the member's
                // name in the fallback instead.
                CustomTarget<Bitmap> imageSuccessListener = new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        ((ImageView) b.listeners).setImageBitmap(bitmap);
                        ((ImageView) b.listeners).setVisibility(View.VISIBLE);
                        ((LinearLayout) b.options).setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        ((ImageView) b.listeners).setImageDrawable(null);
                    }
                };
                // Copied into a final local because str is reassigned above and so cannot be
                // captured by the listener; the listener shows this name when the logo fails.
                String fallbackName = str;
                RequestListener<Bitmap> imageFailureListener = new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ((ImageView) b.listeners).setVisibility(View.GONE);
                        ((LinearLayout) b.options).setVisibility(View.VISIBLE);
                        ((TextView) b.parent).setText(fallbackName);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target after this listener has switched to the text fallback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // false leaves delivery of the bitmap to imageSuccessListener, which shows
                        // the logo.
                        return false;
                    }
                };
                // Rows are recycled, so the view may still carry the target from an earlier bind
                // under this tag. Clearing that request stops an older member's logo from arriving
                // after this row is rebound to a new member.
                Object previousLogoTarget = imageView.getTag(ViewIds.logoImageView);
                if (previousLogoTarget instanceof CustomTarget) {
                    Glide.with(context).clear((CustomTarget<?>) previousLogoTarget);
                }
                // Saved so the next bind of this view can find and clear this request.
                imageView.setTag(ViewIds.logoImageView, imageSuccessListener);
                // The default dot shows while loading; the failure listener and the target
                // together decide whether the logo or the name fallback ends up visible.
                Glide.with(context).asBitmap().load(logoPath).placeholder(DrawableIds.default_dot)
                        .addListener(imageFailureListener)
                        .signature(new ObjectKey(0L))
                        .into(imageSuccessListener);
                MaterialCardView card = (MaterialCardView) b.context;
                card.getClass();
                // clickListener is read when the card is tapped, not when it is bound, and a null
                // listener makes the tap do nothing.
                card.setOnClickListener(v -> {
                    ItemBinder callback = viewHolder.clickListener;
                    if (callback != null) {
                        callback.accept(consortiumMember);
                    }
                });
                break;
            case 1:
                SavedSearch savedSearch = (SavedSearch) data;
                SavedSearchViewHolder viewHolder2 = (SavedSearchViewHolder) holder;
                TripleViewBinding b2 = viewHolder2.binding;
                TextView titleTextView = (TextView) b2.titleTextView;
                titleTextView.setText(savedSearch.getName());
                // The title reads out the bare name, while the whole row below gets the formatted
                // search-name template with the name filled in.
                titleTextView.setContentDescription(savedSearch.getName());
                ConstraintLayoutButton root = (ConstraintLayoutButton) b2.root;
                StringsDataSource strings2 = viewHolder2.stringsDataSource;
                String savedSearchKey = SearchKey.SEARCH_NAME.getKey();
                String searchName = savedSearch.getName();
                String savedSearchDesc = StringsDataSourceKt.format(strings2, savedSearchKey, MapsKt.mapOf(new Pair("searchName", searchName)));
                root.setContentDescription(savedSearchDesc);
                ImageButton buttonA = (ImageButton) b2.actionImageButton;
                // The action button passes 0 and a tap elsewhere on the row passes 1 to the same
                // onSavedSearchClick, which is how the helper tells the two apart.
                buttonA.setOnClickListener(v -> viewHolder2.transitionHelper.onSavedSearchClick(savedSearch, 0));
                buttonA.setContentDescription(strings2.getString(ResourceKeys.ITEM_ACTIONS.getKey()));
                root.setOnClickListener(v -> viewHolder2.transitionHelper.onSavedSearchClick(savedSearch, 1));
                break;
            default:
                LibraryCard item3 = (LibraryCard) data;
                SwitchUserViewHolder viewHolder3 = (SwitchUserViewHolder) holder;
                CardsViewModel viewModel2 = viewHolder3.viewModel;
                ItemViewBinding b3 = viewHolder3.binding;
                TextView userInitials = (TextView) b3.listeners;
                TextView activeLabel = (TextView) b3.cache;
                String fullName = item3.fullName;
                // The initial is the first character of fullName upper-cased in the root locale,
                // so a name starting with a shows A whatever the device language; an empty
                // fullName makes charAt(0) throw.
                String firstChar = String.valueOf(fullName.charAt(0)).toUpperCase(Locale.ROOT);
                firstChar.getClass();
                userInitials.setText(firstChar);
                String color = item3.assignedColor;
                // The tint changes only when a colour string is present and ColorParsing returns a
                // value for it; otherwise the initials background tint is left as it was.
                if (color != null) {
                    Number rawColor = ColorParsing.parseColorOrNull(color);
                    if (rawColor != null) {
                        userInitials.setBackgroundTintList(ColorStateList.valueOf(rawColor.intValue()));
                    }
                }
                TextView userName = (TextView) b3.fallback;
                Locale defaultLocale = Locale.getDefault();
                defaultLocale.getClass();
                // Upper-cases only the first character in the default locale, so ana lee is shown
                // as Ana lee.
                userName.setText(StringsKt.capitalize(fullName, defaultLocale));
                // The view model's current title text goes on every card; the visibility set below
                // decides which card shows it.
                activeLabel.setText(viewModel2.titleState.getValue());
                boolean isDefault = item3.isDefault;
                // The active label shows only on the default card and takes no space elsewhere.
                activeLabel.setVisibility(isDefault ? View.VISIBLE : View.GONE);
                ((TextView) b3.options).setText(item3.barcode);
                ConstraintLayoutButton userLayout = (ConstraintLayoutButton) b3.context;
                // The card for the default account is disabled and described as signed in, while
                // every other card stays enabled, is described as using that account and reports a
                // tap to onCardSelected.
                userLayout.setEnabled(!isDefault);
                userLayout.setContentDescription(isDefault
                        ? StringsDataSourceKt.format(viewModel2, SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.getKey(), MapsKt.mapOf(new Pair("name", fullName)))
                        : StringsDataSourceKt.format(viewModel2, SettingsKey.USE_ACCOUNT_ACCESSIBILITY_TEXT.getKey(), MapsKt.mapOf(new Pair("name", fullName))));
                userLayout.setOnClickListener(v -> viewHolder3.actions.onCardSelected(item3));
                // The avatar URL loads straight into the circular image with no placeholder or
                // listener.
                Glide.with(userLayout.getContext()).asDrawable().load(item3.avatarUrl).into((CircleImageView) b3.parent);
        }
    }

    /**
     * Inflates the row layout for viewType without attaching it to the parent, then finds each
     * required child by id in a fixed order. target always holds the id being looked up, so the
     * exception names the first child that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup group) {
        View view = null;
        int target = 0;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.viewType) {
            case 0:
                view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_consortium_member, group, false);
                int contentLayoutId = ViewIds.contentLayout;
                target = contentLayoutId;
                LinearLayoutButton contentLayout2 = (LinearLayoutButton) ViewBindings.findChildViewById(view, contentLayoutId);
                if (contentLayout2 != null) {
                    int fallbackImageId = ViewIds.fallbackImage;
                    target = fallbackImageId;
                    TextView fallbackImage2 = (TextView) ViewBindings.findChildViewById(view, fallbackImageId);
                    if (fallbackImage2 != null) {
                        int fallbackLayoutId = ViewIds.fallbackLayout;
                        target = fallbackLayoutId;
                        LinearLayout fallbackLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, fallbackLayoutId);
                        if (fallbackLayout2 != null) {
                            int logoImageViewId = ViewIds.logoImageView;
                            target = logoImageViewId;
                            ImageView logoImageView2 = (ImageView) ViewBindings.findChildViewById(view, logoImageViewId);
                            if (logoImageView2 != null) {
                                int nameId = ViewIds.name;
                                target = nameId;
                                TextView name2 = (TextView) ViewBindings.findChildViewById(view, nameId);
                                if (name2 != null) {
                                    // In bindItem these views are reached through the binding's
                                    // fields: context is the tappable card, cache the row
                                    // background, listeners the logo image, options the fallback
                                    // layout, parent the fallback text and fallback the name
                                    // label.
                                    ItemViewBinding b = new ItemViewBinding((MaterialCardView) view, contentLayout2, fallbackImage2, fallbackLayout2, logoImageView2, name2, 16);
                                    ConsortiumViewModel consortiumViewModel = (ConsortiumViewModel) secondary;
                                    String selectedSubdomain = (String) primary;
                                    return new ConsortiumMemberViewHolder(b, binder, consortiumViewModel, selectedSubdomain);
                                }
                            }
                        }
                    }
                }
                // Reached only when a child lookup returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(target)));
            case 1:
                view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_saved_search_action_layout, group, false);
                int actionButtonId = ViewIds.actionImageButton;
                target = actionButtonId;
                ImageButton actionImageButton2 = (ImageButton) ViewBindings.findChildViewById(view, actionButtonId);
                if (actionImageButton2 != null) {
                    int endGuideId = ViewIds.endGuideline;
                    target = endGuideId;
                    Guideline endGuideline2 = (Guideline) ViewBindings.findChildViewById(view, endGuideId);
                    if (endGuideline2 != null) {
                        int startGuideId = ViewIds.startGuideline;
                        target = startGuideId;
                        Guideline startGuideline2 = (Guideline) ViewBindings.findChildViewById(view, startGuideId);
                        if (startGuideline2 != null) {
                            int titleId = ViewIds.titleTextView;
                            target = titleId;
                            TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(view, titleId);
                            if (titleTextView2 != null) {
                                // Both guidelines must exist but are not handed to the binding;
                                // bindItem uses only root, actionImageButton and titleTextView.
                                TripleViewBinding b2 = new TripleViewBinding((ConstraintLayoutButton) view, actionImageButton2, titleTextView2, 26);
                                SearchTransitionHelper transitionHelper = (SearchTransitionHelper) secondary;
                                // For type 1, primary carries the strings source and secondary the
                                // transition helper.
                                StringsDataSource savedSearchViewModel = (StringsDataSource) primary;
                                return new SavedSearchViewHolder(b2, transitionHelper, savedSearchViewModel);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(target)));
            default:
                view = LayoutInflater.from(group.getContext()).inflate(LayoutResources.item_switch_user_layout, group, false);
                int activeLabelId = ViewIds.activeLabel;
                target = activeLabelId;
                TextView activeLabel2 = (TextView) ViewBindings.findChildViewById(view, activeLabelId);
                if (activeLabel2 != null) {
                    int avatarId = ViewIds.avatarImage;
                    target = avatarId;
                    CircleImageView avatarImage2 = (CircleImageView) ViewBindings.findChildViewById(view, avatarId);
                    if (avatarImage2 != null) {
                        int barcodeId = ViewIds.barcode;
                        target = barcodeId;
                        TextView barcode2 = (TextView) ViewBindings.findChildViewById(view, barcodeId);
                        if (barcode2 != null) {
                            int initialsId = ViewIds.initials;
                            target = initialsId;
                            TextView initials2 = (TextView) ViewBindings.findChildViewById(view, initialsId);
                            if (initials2 != null) {
                                // initialsLayout and userLayout must exist, and a missing one
                                // throws below, but neither is passed to the binding.
                                int initialsLayoutId = ViewIds.initialsLayout;
                                target = initialsLayoutId;
                                RelativeLayout initialsLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, initialsLayoutId);
                                if (initialsLayout2 != null) {
                                    int nameId2 = ViewIds.name;
                                    target = nameId2;
                                    TextView name3 = (TextView) ViewBindings.findChildViewById(view, nameId2);
                                    if (name3 != null) {
                                        int userLayoutId = ViewIds.userLayout;
                                        target = userLayoutId;
                                        LinearLayout userLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, userLayoutId);
                                        if (userLayout2 != null) {
                                            // In bindItem, listeners is the initials text, cache
                                            // the active label, fallback the name, options the
                                            // barcode, parent the avatar image and context the
                                            // tappable row.
                                            ItemViewBinding b3 = new ItemViewBinding((ConstraintLayoutButton) view, activeLabel2, avatarImage2, barcode2, initials2, name3, 19);
                                            CardsViewModel cardsViewModel = (CardsViewModel) primary;
                                            CardsActions actions = (CardsActions) secondary;
                                            return new SwitchUserViewHolder(b3, cardsViewModel, actions);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(target)));
        }
    }

    /**
     * Returns the layout resource id for viewType, the same layout createItemViewHolder inflates,
     * rather than a count of rows.
     */
    @Override
    public final int getRowCount() {
        int resId = this.viewType;
        switch (resId) {
            case 0:
                resId = LayoutResources.item_consortium_member;
                break;
            case 1:
                resId = LayoutResources.item_saved_search_action_layout;
                break;
            default:
                resId = LayoutResources.item_switch_user_layout;
        }
        return resId;
    }

    /**
     * Type 1 constructor: passes no binder to the base class; taps are reported through the
     * transition helper instead.
     */
    public MultiViewAdapter(StringsDataSource savedSearchViewModel, SearchTransitionHelper transitionHelper) {
        super(SavedSearch.class, null);
        this.viewType = 1;
        this.primary = savedSearchViewModel;
        this.secondary = transitionHelper;
    }

    /**
     * Type 2 constructor: uses the base constructor that takes only the item class; taps go
     * through CardsActions.
     */
    public MultiViewAdapter(CardsViewModel cardsViewModel, CardsActions actions) {
        super(LibraryCard.class);
        this.viewType = 2;
        this.primary = cardsViewModel;
        this.secondary = actions;
    }
}
