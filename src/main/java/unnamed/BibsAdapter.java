/*
 * Binds a list of bib entries to card rows in a RecyclerView. onCreateViewHolder inflates the card
 * layout, looks up each required child view and wraps them in a binding held by a GroupedAdapter
 * holder, which also gets the adapter's click listener, jacket cache and action dispatcher.
 * onBindViewHolder then reads the entry at the bound position and fills the card with a content
 * description, title, jacket image or no-jacket fallback, and a click action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.Jacket;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import java.util.List;
import java.util.Map;

public final class BibsAdapter extends SingleLayoutAdapter {
    /**
     * Indexed directly by adapter position; each element is cast to BibsData when bound.
     */
    public final List bibs;
    public final StringsDataSource clickListener;
    public final Map jacketCache;
    public final ActionDispatcher viewStateProvider;

    public BibsAdapter(List bibs, StringsDataSource clickListener, Map jacketCache, ActionDispatcher viewStateProvider) {
        super(DiffCallback.BIBS);
        this.bibs = bibs;
        this.clickListener = clickListener;
        this.jacketCache = jacketCache;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to GroupedAdapter, the type onCreateViewHolder returns.
        GroupedAdapter instance = (GroupedAdapter) holder;
        BibsData listItem = (BibsData) this.bibs.get(position);

        BibCardBinding binding = instance.config;
        View button = binding.button;
        View root = binding.root;

        // The description comes from the entry plus the holder's itemFactory and itemTypes, and is
        // set on the button view, not the root.
        button.setContentDescription(BibContentDescription.describe(listItem, instance.itemFactory, instance.itemTypes));

        View emptyJacketLayout = binding.emptyJacketLayout;
        BriefInfo visibilityInfo = listItem.getBriefInfo();
        // A missing BriefInfo, Jacket or URL all leave visibilityUrl null.
        Jacket visibilityJacket = visibilityInfo != null ? visibilityInfo.getJacket() : null;
        String visibilityUrl = visibilityJacket != null ? visibilityJacket.getFinalUrl() : null;
        // The empty-jacket layout shows only when there is no jacket image URL.
        emptyJacketLayout.setVisibility(visibilityUrl == null ? 0 : 8);
        TextView textView = binding.jacketTitleTextView;
        BriefInfo titleInfo = listItem.getBriefInfo();
        textView.setText(titleInfo != null ? titleInfo.getTitle() : null);

        BriefInfo briefInfo = listItem.getBriefInfo();

        Jacket jacket = briefInfo != null ? briefInfo.getJacket() : null;
        // The URL is read again through the same null chain to choose how the jacket is loaded.
        String finalUrl = jacket != null ? jacket.getFinalUrl() : null;
        // Both callbacks get the binding and the entry so they can update this card.
        JacketLoadCallback loadCallback = new JacketLoadCallback(0, binding, listItem);
        JacketPlaceholderCallback placeholderCallback = new JacketPlaceholderCallback(0, listItem, binding);
        if (finalUrl != null) {
            Context context = root.getContext();
            // Builds the request from the root view's context for finalUrl, with
            // PlaceholderDrawable.DEFAULT, the placeholder callback and an ImageCacheStrategy
            // built from 0L. The load callback, the request itself and ImageLoadDefaults.OPTIONS
            // are then passed to the next line.
            GlideRequest request = (GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).c().B(finalUrl).d(PlaceholderDrawable.DEFAULT)).A(placeholderCallback).p(new ImageCacheStrategy(0L));
            request.y(loadCallback, null, request, ImageLoadDefaults.OPTIONS);
        }
        else {
            // Without a URL no image request is made; BibJacketViews fills the card from the entry
            // alone.
            BibJacketViews.bindWithoutJacket(listItem, binding);
        }

        // The click action goes on the root, apart from the button that carries the description;
        // the dispatcher gets the holder and the entry.
        ViewUtils2.setClickAction(root, new CallbackDispatcher(3, instance, listItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = LayoutResources.item_bib_layout;
        LinearLayoutButton inflatedView = (LinearLayoutButton) from.inflate(layoutId, parent, false);
        // viewId always holds the id of the lookup in progress, so when a lookup returns null the
        // report below names exactly that view.
        int viewId = ViewIds.bibTypeIcon;
        ImageView bibTypeIconView = (ImageView) ViewUtils3.findChildViewById(inflatedView, viewId);
        if (bibTypeIconView != null) {
            viewId = ViewIds.emptyJacketLayout;
            RelativeLayout emptyJacketLayout = (RelativeLayout) ViewUtils3.findChildViewById(inflatedView, viewId);
            if (emptyJacketLayout != null) {
                viewId = ViewIds.jacketImageView;
                ImageView jacketImageView = (ImageView) ViewUtils3.findChildViewById(inflatedView, viewId);
                if (jacketImageView != null) {
                    viewId = ViewIds.jacketMetadataTextView;
                    TextView jacketMetadataTextView = (TextView) ViewUtils3.findChildViewById(inflatedView, viewId);
                    if (jacketMetadataTextView != null) {
                        viewId = ViewIds.jacketTitleTextView;
                        TextView jacketTitleTextView = (TextView) ViewUtils3.findChildViewById(inflatedView, viewId);
                        if (jacketTitleTextView != null) {

                            // The inflated LinearLayoutButton fills the first two binding slots,
                            // followed by the five children found above.
                            BibCardBinding binding = new BibCardBinding(inflatedView, inflatedView, bibTypeIconView, emptyJacketLayout, jacketImageView, jacketMetadataTextView, jacketTitleTextView);
                            Map jacketCache = this.jacketCache;
                            ActionDispatcher viewStateProvider = this.viewStateProvider;
                            StringsDataSource clickListener = this.clickListener;
                            return new GroupedAdapter(binding, clickListener, jacketCache, viewStateProvider);
                        }
                    }
                }
            }
        }

        // Reached only when a required child is absent; after the report, null is returned instead
        // of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final int getItemCount() {
        // Counts the same list onBindViewHolder indexes, so positions run from 0 to bibs.size() -
        // 1.
        return this.bibs.size();
    }
}
