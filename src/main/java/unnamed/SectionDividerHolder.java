package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The plain divider row's holder: the layout is the divider image alone. */
public final class SectionDividerHolder extends RecyclerView.ViewHolder {
    public SectionDividerHolder(ImageView divider) {
        super(divider);
    }
}
