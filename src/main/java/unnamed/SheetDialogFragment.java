/*
 * Dialog fragment that builds a bottom-sheet dialog and dismisses it through dismissInternal. If
 * the fragment has no theme, the dialog uses the theme's bottom-sheet dialog theme attribute, or
 * the light design bottom-sheet style when that attribute is not set. The dialog is cancelable,
 * cancels on outside touch, requests feature 1 (no title) and takes its edge-to-edge flag from its
 * theme.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

public class SheetDialogFragment extends AppDialogFragment {
    @Override
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            boolean hideable = ((SheetDialog) dialog).getBehavior().hideable;
        }
        dismissInternal(false, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        int i = this.theme;
        // A theme of 0 means none was set. The attribute's resource id is then used when it
        // resolves, and otherwise the fallback style.
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(MotionAttrs.bottomSheetDialogTheme, typedValue, true)) {
                i = typedValue.resourceId;
            } else {
                i = StyleResources.Theme_Design_Light_BottomSheetDialog;
            }
        }
        SheetDialog sheetDialog = new SheetDialog(context, i);
        sheetDialog.cancelable = true;
        sheetDialog.canceledOnTouchOutside = true;
        sheetDialog.behaviorCallback = new BottomSheetCallbackAdapter(sheetDialog, 0);
        sheetDialog.getDelegate().requestWindowFeature(1);
        // Edge-to-edge defaults to false when the theme does not define it. The TypedArray is
        // recycled right after reading so the platform can reuse it.
        TypedArray typedArray = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{MotionAttrs.enableEdgeToEdge});
        sheetDialog.edgeToEdgeEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
        return sheetDialog;
    }
}
