package unnamed;

public final class BodyTextStyler implements TextStyler {
    @Override
    public final void applyRegular(TextViewHandle view) {
        if (view != null) {
            ViewUtils2.applyTextAppearance(view, StyleIds.TextAppearance_App_Body2_Regular);
        }
    }

    @Override
    public final void applySemibold(TextViewHandle view) {
        if (view != null) {
            ViewUtils2.applyTextAppearance(view, StyleIds.TextAppearance_App_Body2_Semibold);
        }
    }
}
