/*
 * Binds two kinds of list rows for a RecyclerView, chosen by the constructor. The constructor
 * taking only a LifecycleOwner sets variant 0 for DisclaimerItem rows, and the one also taking an
 * ItemBinder sets variant 1 for PromoItem rows. Every override switches on variant and treats any
 * non-zero value as the promo case. Each row is a ComposeView inside an inflated layout:
 * createItemViewHolder builds the holder around it, and bindItem wires the holder's lifecycle
 * owner into the view tree before setting the Compose content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.requestmodel.PromosModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListAdapterDelegate extends TypedRowBinder {
    /**
     * Fixed by the constructor: 0 for disclaimers, 1 for promos.
     */
    public final int variant;
    public final LifecycleOwner lifecycle;

    public ListAdapterDelegate(LifecycleOwner cameraLifecycle) {
        super(DisclaimerItem.class);
        this.variant = 0;
        this.lifecycle = cameraLifecycle;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                // Row identity for diffing uses the items' own equals.
                return ((DisclaimerItem) oldItem).equals((DisclaimerItem) newItem);
            default:
                return ((PromoItem) oldItem).equals((PromoItem) newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                // Disclaimer contents count as unchanged when their content values are equal,
                // compared null-safely through Intrinsics.areEqual.
                return Intrinsics.areEqual(((DisclaimerItem) oldItem).content, ((DisclaimerItem) newItem).content);
            default:
                // Promos count as unchanged whenever their ids match, even if other promo fields
                // differ.
                return Intrinsics.areEqual(((PromoItem) oldItem).promo.getId(), ((PromoItem) newItem).promo.getId());
        }
    }

    @Override
    public final void bindItem(Object obj, RecyclerView.ViewHolder vH) {
        switch (this.variant) {
            case 0:
                DisclaimerItem disclaimer = (DisclaimerItem) obj;
                DisclaimerViewHolder vHolder = (DisclaimerViewHolder) vH;
                ComposeView composeView = vHolder.binding.composeView;
                LifecycleOwner view = vHolder.lifecycleOwner;
                // Setting the view-tree lifecycle owner tag lets the ComposeView resolve the
                // holder's lifecycle owner through the view tree.
                composeView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, view);
                // The saved-state registry owner tag is set only when the lifecycle owner also
                // implements SavedStateRegistryOwner.
                SavedStateRegistryOwner registryOwner = view instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) view : null;
                if (registryOwner != null) {
                    composeView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, registryOwner);
                }
                // The composition is disposed only when that lifecycle is destroyed, so it
                // survives the row being detached and reattached while scrolling.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                composeView.setContent(PromoRowContent.disclaimer(disclaimer));
                return;
            default:
                PromoItem item = (PromoItem) obj;
                PromoViewHolder holder = (PromoViewHolder) vH;
                PromosModel promo = item.promo;
                // The promo must be non-null, since getClass throws NullPointerException
                // otherwise.
                promo.getClass();
                ComposeView composeView2 = holder.binding.composeView;
                LifecycleOwner view2 = holder.lifecycleOwner;
                composeView2.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, view2);
                SavedStateRegistryOwner registryOwner2 = view2 instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) view2 : null;
                if (registryOwner2 != null) {
                    composeView2.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, registryOwner2);
                }
                composeView2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                composeView2.setContent(PromoRowContent.promo(item, holder));
                return;
        }
    }

    /**
     * Returns the layout resource for the variant, the same one that createItemViewHolder
     * inflates.
     */
    @Override
    public final int getRowCount() {
        switch (this.variant) {
            case 0:
                return LayoutResources.item_disclaimer;
            default:
                return LayoutResources.item_promos;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.variant) {
            case 0:
                // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_disclaimer, viewGroup, false);
                int i = ViewIds.compose_view;
                // Each row layout must have a ConstraintLayout root containing a ComposeView with
                // id compose_view. If that view is missing, a NullPointerException naming the
                // resource is thrown.
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, i);
                if (composeView != null) {
                    viewHolder = new DisclaimerViewHolder(new ComposeItemBinding((ConstraintLayout) viewInflate, composeView), this.lifecycle);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                }
                break;
            default:
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.item_promos, viewGroup, false);
                int i2 = ViewIds.compose_view;
                ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(viewInflate2, i2);
                if (composeView2 != null) {
                    // Promo holders also receive the binder held by the superclass, which came
                    // from the promo constructor.
                    viewHolder = new PromoViewHolder(new ComposeItemBinding((ConstraintLayout) viewInflate2, composeView2), this.binder, this.lifecycle);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
                }
                break;
        }
        return viewHolder;
    }

    public ListAdapterDelegate(ItemBinder promoActions, LifecycleOwner cameraLifecycle) {
        super(PromoItem.class, promoActions);
        this.variant = 1;
        this.lifecycle = cameraLifecycle;
    }
}
