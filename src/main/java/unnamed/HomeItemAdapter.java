/*
 * Binds three kinds of list rows from one class: system messages, search result cards and
 * borrowing headers. The constructor called fixes the type field, and every callback branches on
 * it. Each constructor hands the row's item class and click handler to the base binder and keeps
 * the matching view model for new holders. The list machinery calls createItemViewHolder to
 * inflate and wire a layout, bindItem to fill it from an item, and the two comparison methods to
 * diff old and new lists. Every branch casts to the classes its constructor implies, so an item of
 * another class throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeItemAdapter extends TypedRowBinder {
    /**
     * 0 selects message rows and 1 selects search cards. Any other value falls to the borrowing
     * header branch, which only the third constructor sets, using 2.
     */
    public final int type;
    /**
     * Given to each new view holder. createItemViewHolder casts it back to the view model class
     * that the constructor for this type accepted.
     */
    public final BaseViewModel presenter;

    /**
     * Message rows take SystemMessageData items, and taps go to messageHandler.
     */
    public HomeItemAdapter(LibrariesViewModel librariesViewModel, ItemBinder messageHandler) {
        super(SystemMessageData.class, messageHandler);
        this.type = 0;
        this.presenter = librariesViewModel;
    }

    /**
     * Search rows take SearchObject items, and taps on the card or its formats go to
     * searchHandler.
     */
    public HomeItemAdapter(SearchViewModel searchViewModel, ItemBinder searchHandler) {
        super(SearchObject.class, searchHandler);
        this.type = 1;
        this.presenter = searchViewModel;
    }

    /**
     * Header rows take BorrowingHeaderItem items, and taps go to borrowingHeaderHandler.
     */
    public HomeItemAdapter(ShelvesViewModel borrowingHeaderViewModel, ItemBinder borrowingHeaderHandler) {
        super(BorrowingHeaderItem.class, borrowingHeaderHandler);
        this.type = 2;
        this.presenter = borrowingHeaderViewModel;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object other) {
        // Decides whether an already matched row must be rebound, using each item class's own
        // equals.
        switch (this.type) {
            case 0:
                return ((SystemMessageData) obj).equals((SystemMessageData) other);
            case 1:
                return ((SearchObject) obj).equals((SearchObject) other);
            default:
                return ((BorrowingHeaderItem) obj).equals((BorrowingHeaderItem) other);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object other) {
        // Decides whether two items are the same row: messages match by id, search cards by the
        // wrapped bib data's id, and headers by title. Intrinsics.areEqual is null-safe, so two
        // null ids count as a match. Two headers with the same title but different values are one
        // row, and areContentsTheSame then triggers the rebind.
        switch (this.type) {
            case 0:
                SystemMessageData systemMessageData = (SystemMessageData) obj;
                SystemMessageData otherMessageData = (SystemMessageData) other;
                return Intrinsics.areEqual(systemMessageData.getId(), otherMessageData.getId());
            case 1:
                SearchObject searchObject = (SearchObject) obj;
                SearchObject otherSearchObject = (SearchObject) other;
                return Intrinsics.areEqual(searchObject.searchBibData.getId(), otherSearchObject.searchBibData.getId());
            default:
                BorrowingHeaderItem borrowingHeaderItem = (BorrowingHeaderItem) obj;
                BorrowingHeaderItem otherHeaderItem = (BorrowingHeaderItem) other;
                return Intrinsics.areEqual(borrowingHeaderItem.getTitle(), otherHeaderItem.getTitle());
        }
    }

    @Override
    public final void bindItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        // Holders are recycled, so each branch sets every view it uses to keep values from the
        // previously bound item out of the row.
        switch (this.type) {
            case 0:
                SystemMessageData systemMessageData = (SystemMessageData) obj;
                LibraryMessageViewHolder libraryMessageViewHolder = (LibraryMessageViewHolder) viewHolder;
                LibrariesViewModel librariesViewModel = libraryMessageViewHolder.viewModel;
                // Only an explicit TRUE counts as read. A null or FALSE flag is treated as unread.
                boolean isRead = Intrinsics.areEqual(systemMessageData.isMessageRead(), Boolean.TRUE);
                ThreeViewBinding messageBinding = libraryMessageViewHolder.binding;
                LinearLayoutButton root = (LinearLayoutButton) messageBinding.root;
                TextView timestampView = (TextView) messageBinding.first;
                // Read messages use dark grey and unread ones graphite, and the same colour is
                // applied to the timestamp and the message text.
                int color = root.getContext().getColor(ColorResourceIds.colorGenericDarkGrey);
                LinearLayoutButton rootButton = (LinearLayoutButton) messageBinding.root;
                int textColor = rootButton.getContext().getColor(ColorResourceIds.colorGenericGraphite);
                if (isRead) {
                    textColor = color;
                }
                TextView messageView = (TextView) messageBinding.third;
                TextView indicatorView = (TextView) messageBinding.second;
                timestampView.setText(ExceptionCallback.formatTimeStamp(librariesViewModel.stringsFormatter, systemMessageData));
                timestampView.setTextColor(textColor);
                // The dot shows only on unread messages.
                indicatorView.setVisibility(isRead ? View.GONE : View.VISIBLE);
                // The dot takes the branding's primary colour when branding exists, the colour
                // string is not blank and parseColorOrNull accepts it. Otherwise the generic blue
                // resource is used. For example, a null branding, a blank string or text the
                // parser rejects each give blue.
                Branding branding = librariesViewModel.lazyLocalizedStrings.getValue();
                String primaryBrandColor = branding != null ? branding.getPrimaryBrandColor() : null;
                Integer parsedColor;
                int tintColor;
                if (primaryBrandColor != null && !primaryBrandColor.isBlank() && (parsedColor = ColorParsing.parseColorOrNull(primaryBrandColor)) != null) {
                    tintColor = parsedColor.intValue();
                } else {
                    Context context = rootButton.getContext();
                    tintColor = context.getColor(ColorResourceIds.colorGenericBlue);
                }
                indicatorView.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                String message = systemMessageData.getMessage();
                // A null message clears the text.
                messageView.setText(message != null ? Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) : null);
                messageView.setTextColor(textColor);
                // The holder's binder is read when the tap happens, and a null binder turns the
                // tap into a no-op.
                messageBinding.root.setOnClickListener(v -> {
                    ItemBinder listener = libraryMessageViewHolder.binder;
                    if (listener != null) {
                        listener.accept(systemMessageData);
                    }
                });
                return;
            case 1:
                SearchObject searchObject = (SearchObject) obj;
                SearchCardViewHolder searchCardViewHolder = (SearchCardViewHolder) viewHolder;
                SearchBibData searchBibData = searchObject.searchBibData;
                // Fails at once with NullPointerException when the search object carries no bib
                // data.
                searchBibData.getClass();
                ThreeViewBinding cardBinding = searchCardViewHolder.binding;
                ((FrameLayoutButton) cardBinding.second).setContentDescription(searchBibData.getContentDescription());
                SearchResultViews.bindSearchResult((SearchResultBinding) cardBinding.first, searchBibData, null, false);
                ((FrameLayoutButton) cardBinding.second).setOnClickListener(v -> searchCardViewHolder.binder.accept(new SearchObject(searchBibData, null, 6)));
                // A new availability adapter is built on every bind, so the nested format list
                // never shows formats left from another item. It shares the holder's binder for
                // taps on formats.
                BibAvailabilityAdapter bibAvailabilityAdapter = new BibAvailabilityAdapter(searchBibData, searchCardViewHolder.binder);
                ((RecyclerView) cardBinding.third).setAdapter(bibAvailabilityAdapter);
                bibAvailabilityAdapter.submitItems(searchBibData.getAvailableFormats());
                return;
            default:
                BorrowingHeaderItem borrowingHeaderItem = (BorrowingHeaderItem) obj;
                BorrowingHeaderViewHolder borrowingHeaderViewHolder = (BorrowingHeaderViewHolder) viewHolder;
                TitleValueRowBinding titleValueBinding = borrowingHeaderViewHolder.binding;
                String title = borrowingHeaderItem.getTitle();
                titleValueBinding.titleView.setText(title);
                TextView valueView = titleValueBinding.valueView;
                String subtitle = borrowingHeaderItem.getValue();
                valueView.setText(subtitle);
                RelativeLayout relativeLayout = titleValueBinding.root;
                relativeLayout.getClass();
                // The spacing chooses the top margin and the vertical padding from dimension
                // resources. A margin or padding value without a branch throws
                // NoWhenBranchMatchedException.
                BorrowingSpacing borrowingHeaderStyle = borrowingHeaderItem.getSpacing();
                Resources resources = relativeLayout.getResources();
                int marginRes;
                switch (borrowingHeaderStyle.getMargin()) {
                    case NONE:
                        marginRes = R.dimen.borrowing_header_margin_none;
                        break;
                    case SMALL:
                        marginRes = R.dimen.borrowing_header_margin_small;
                        break;
                    case REGULAR:
                        marginRes = R.dimen.borrowing_header_margin_regular;
                        break;
                    case LARGE:
                        marginRes = R.dimen.borrowing_header_margin_large;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // This cast expects the parent to give the row MarginLayoutParams. Setting the
                // params back is what applies the new top margin.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams();
                marginParams.topMargin = resources.getDimensionPixelSize(marginRes);
                relativeLayout.setLayoutParams(marginParams);
                // Horizontal padding is fixed on both sides, and only the vertical padding follows
                // the spacing.
                int horizontalPadding = relativeLayout.getResources().getDimensionPixelSize(R.dimen.borrowing_header_horizontal_padding);
                Resources paddingResources = relativeLayout.getResources();
                int paddingRes;
                switch (borrowingHeaderStyle.getPadding()) {
                    case SMALL:
                        paddingRes = R.dimen.borrowing_header_vertical_padding_small;
                        break;
                    case REGULAR:
                        paddingRes = R.dimen.borrowing_header_vertical_padding_regular;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                int verticalPadding = paddingResources.getDimensionPixelSize(paddingRes);
                relativeLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // Screen readers hear title and value together. For example, title Loans and value
                // 3 read as "Loans, 3". A null part is appended as the text null.
                relativeLayout.setContentDescription(title + ", " + subtitle);
                // Reporting the class name as Button makes accessibility services announce the row
                // as a button.
                ViewCompat.setAccessibilityDelegate(relativeLayout, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClassName(Button.class.getName());
                    }
                });
                relativeLayout.setOnClickListener(v -> borrowingHeaderViewHolder.binder.accept(borrowingHeaderItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Each branch inflates its layout without attaching it to the parent, then looks up the
        // required children in order. The id variable is updated before each lookup, so the
        // NullPointerException names the first child that is missing.
        switch (this.type) {
            case 0:
                View messageItem = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_library_message, viewGroup, false);
                int messageId = R.id.messageTextView;
                TextView messageView = (TextView) ViewBindings.findChildViewById(messageItem, messageId);
                if (messageView != null) {
                    messageId = R.id.readUnreadIndicatorView;
                    TextView indicatorView = (TextView) ViewBindings.findChildViewById(messageItem, messageId);
                    if (indicatorView != null) {
                        messageId = R.id.timestampTextView;
                        TextView timestampView = (TextView) ViewBindings.findChildViewById(messageItem, messageId);
                        if (timestampView != null) {
                            ThreeViewBinding messageBinding = new ThreeViewBinding((LinearLayoutButton) messageItem, messageView, indicatorView, timestampView, 25);
                            return new LibraryMessageViewHolder(messageBinding, this.binder, (LibrariesViewModel) this.presenter);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(messageItem.getResources().getResourceName(messageId)));
            case 1:
                View cardItem = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_search_card, viewGroup, false);
                int cardId = R.id.availabilityRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(cardItem, cardId);
                if (recyclerView != null) {
                    cardId = R.id.main_layout;
                    FrameLayoutButton frameLayoutButton = (FrameLayoutButton) ViewBindings.findChildViewById(cardItem, cardId);
                    if (frameLayoutButton != null) {
                        MaterialCardView materialCardView = (MaterialCardView) cardItem;
                        cardId = R.id.searchHeader;
                        View headerView = ViewBindings.findChildViewById(cardItem, cardId);
                        if (headerView != null) {
                            ThreeViewBinding cardBinding = new ThreeViewBinding(materialCardView, recyclerView, frameLayoutButton, SearchResultBinding.bind(headerView), 28);
                            return new SearchCardViewHolder(cardBinding, this.binder, (SearchViewModel) this.presenter);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cardItem.getResources().getResourceName(cardId)));
            default:
                View shelvesItem = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_my_shelves_layout, viewGroup, false);
                int shelvesId = R.id.disclosureIndicator;
                // The disclosure indicator is only checked for presence and is not kept in the
                // binding.
                if (((ImageView) ViewBindings.findChildViewById(shelvesItem, shelvesId)) != null) {
                    shelvesId = R.id.titleTextView;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(shelvesItem, shelvesId);
                    if (titleView != null) {
                        shelvesId = R.id.valueTextView;
                        TextView valueView = (TextView) ViewBindings.findChildViewById(shelvesItem, shelvesId);
                        if (valueView != null) {
                            TitleValueRowBinding titleValueBinding = new TitleValueRowBinding((RelativeLayout) shelvesItem, titleView, valueView);
                            return new BorrowingHeaderViewHolder(titleValueBinding, (ShelvesViewModel) this.presenter, this.binder);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(shelvesItem.getResources().getResourceName(shelvesId)));
        }
    }

    @Override
    public final int getRowCount() {
        // Returns the layout resource for the row kind, the same one createItemViewHolder
        // inflates.
        switch (this.type) {
            case 0:
                return LayoutResources.item_library_message;
            case 1:
                return LayoutResources.item_search_card;
            default:
                return LayoutResources.item_my_shelves_layout;
        }
    }
}
