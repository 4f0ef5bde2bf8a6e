/*
 * Click handler in Kotlin function form for a customization item: it forwards the data model to
 * the holder's listener, as a primary click when kind is 0 and as a secondary click for any other
 * kind.
 */
package unnamed;

import android.view.View;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomizationActionListener implements Function1<Object, Unit> {
    public final int kind;
    public final CustomizationViewHolder presenter;
    public final HomeCustomizationDataModel model;

    public CustomizationActionListener(CustomizationViewHolder presenter, HomeCustomizationDataModel model, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // The view argument is only null-checked through getClass before dispatch and is not
        // passed on; both branches return Unit.
        switch (this.kind) {
            case 0:
                ((View) obj).getClass();
                this.presenter.listener.onPrimaryClick(this.model);
                return unitValue;
            default:
                ((View) obj).getClass();
                this.presenter.listener.onSecondaryClick(this.model);
                return unitValue;
        }
    }
}
