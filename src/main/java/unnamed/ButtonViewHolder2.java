/*
 * Wraps one RecyclerView row: the binding's root, cast to LinearLayoutButton, becomes the item
 * view, and the icon flag and click handler are kept for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public final class ButtonViewHolder2 extends RecyclerView.ViewHolder {
   public final ButtonBinding binding;
   public final boolean showIcon;
   public final Consumer clickHandler;

   public ButtonViewHolder2(ButtonBinding binding, boolean showIcon, Consumer clickHandler) {
      super((LinearLayoutButton)binding.root);
      this.binding = binding;
      this.showIcon = showIcon;
      this.clickHandler = clickHandler;
   }
}
