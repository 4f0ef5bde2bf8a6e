/*
 * Static helpers that change Android views in place: text appearance, list dividers, margins,
 * accessibility announcements and roles, focus, visibility and snackbars. The margin setters read
 * the margins already set and pass them back through applyMargins, so only one edge changes.
 * focusViewAt resolves a list position to its item view and hands it to focusDelayed. forEachView
 * and resetChildren walk nested groups recursively. The shared pool is created once at class load,
 * with its type chosen by SDK level.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public abstract class ViewUtils2 {

    /**
     * Created once at class initialisation: API 30 and later get ModernUiTimingTag, and older
     * levels get UiTimingTag, both given 12.
     */
    public static final UiTimingTag pool =
            Build.VERSION.SDK_INT >= 30 ? new ModernUiTimingTag(12) : new UiTimingTag(12);

    public static final void applyTextAppearance(TextLookup lookup, int textAppearance) {
        ArrayList<View> arrayList = new ArrayList<>();
        // Flag 1 is FIND_VIEWS_WITH_TEXT, which collects views whose text contains lookup.text,
        // ignoring case; only the TextView results are restyled.
        lookup.root.findViewsWithText(arrayList, lookup.text, 1);
        for (View view : arrayList) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;

                textView.setTextAppearance(textAppearance);
            }
        }
    }

    public static final void addListDivider(RecyclerView recyclerView) {
        recyclerView.getClass();
        Context context = recyclerView.getContext();
        context.getClass();
        ListDivider listDivider = new ListDivider(context, 1);
        Drawable d = context.getDrawable(DrawableIds.list_divider);
        // The default divider is replaced only when the list_divider drawable resolves.
        if (d != null) {
            listDivider.divider = d;
        }
        recyclerView.g(listDivider);
    }

    public static final void addInsetListDivider(RecyclerView recyclerView) {
        int[] attrs = new int[]{16843284};
        Drawable divider = recyclerView.getContext().getDrawable(DrawableIds.list_divider);
        TypedArray styledAttributes = recyclerView.getContext().obtainStyledAttributes(attrs);
        styledAttributes.getClass();
        int margin = recyclerView.getResources().getDimensionPixelSize(DimenIds.screen_horizontal_margin);
        // Insets the divider by the screen horizontal margin on the left and right edges only.
        InsetDrawable insetDrawable = new InsetDrawable(divider, margin, 0, margin, 0);
        styledAttributes.recycle();
        Context context = recyclerView.getContext();
        context.getClass();
        ListDivider listDivider = new ListDivider(context, 1);
        Drawable d = context.getDrawable(DrawableIds.list_divider);
        if (d != null) {
            listDivider.divider = d;
        }
        // The inset drawable overrides whichever divider was set just above.
        listDivider.divider = insetDrawable;
        recyclerView.g(listDivider);
    }
    public static final void announceForAccessibility(View view, String str) {
        view.getClass(); str.getClass();
        // The accessibility service is looked up by name; getClass throws if it is absent.
        Object objectSystemService = view.getContext().getSystemService("accessibility");
        objectSystemService.getClass();
        AccessibilityManager manager = (AccessibilityManager) objectSystemService;
        // The announcement is built and sent only while accessibility is enabled.
        if (manager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            // 16384 is TYPE_ANNOUNCEMENT
            event.setEventType(16384);
            event.setClassName(view.getClass().getName());
            event.setPackageName(view.getContext().getPackageName());
            event.getText().add(str);
            manager.sendAccessibilityEvent(event);
        }
    }

    public static final void applyMargins(View view, int start, int top, int end, int bottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose layout params carry no margins are left unchanged.
        ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (margins != null) {
            margins.setMargins(start, top, end, bottom);
        }
    }

    /**
     * The group itself is visited first, then its children in index order, depth first; nested
     * groups are handled by the recursive call, so each view reaches the callback exactly once.
     */
    public static final void forEachView(ViewGroup viewGroup, ViewCallback callback) {
        callback.invoke(viewGroup);
        int childCount = viewGroup.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);

            if (childAt instanceof ViewGroup) {
                forEachView((ViewGroup) childAt, callback);
            } else {
                childAt.getClass();
                callback.invoke(childAt);
            }
        }
    }

    public static final void setClickAction(View view, ViewCallback callback) {
        view.getClass();
        view.setOnClickListener(new CallbackClickListener(callback));
    }

    // Without a content description of its own, the first descendant that has one gets the button role.
    public static void setButtonSemantics(View view, StringsDataSource i18nService) {
        AccessibilityRole buttonRole = AccessibilityRole.BUTTON;
        view.getClass(); buttonRole.getClass(); i18nService.getClass();
        if (view.getContentDescription() == null) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Descendants come from a flattening sequence over the group; the first one with a
                // content description is chosen, and if there is none the view becomes null and no
                // delegate is set.
                FlatteningViewIterator it = new FlatteningViewIterator(new FlatteningViewSequence(
                        new IndexedProvider(7, group), new IndexedTransform(16), SequenceLambdas.iteratorOf));

                View next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    View candidateView = (View) candidate;

                    if (candidateView.getContentDescription() != null) {
                        next = candidateView;
                        break;
                    }
                }
                view = next;
            } else {
                view = null;
            }
        }
        if (view != null) {
            AccessibilityViews.setDelegate(view, new RoleAccessibilityDelegate(i18nService, buttonRole));
        }
    }

    public static final void setTextAndDescription(TextView textView, String str, String str2) {
        textView.getClass();
        textView.setText(str);
        // A blank description falls back to the text itself; for example, "Save" with "" sets both
        // the text and the description to "Save".
        if (!TextChecks.isNotBlank(str2)) {
            str2 = str;
        }
        textView.setContentDescription(str2);
    }

    public static void setTabTextAppearance(TabLayout tabLayout) {
        // The casts require the tab layout's first child, and that child's first child, to be
        // ViewGroups; only the direct TextView children of the inner group are restyled.
        View tmp = tabLayout.getChildAt(0);
        tmp.getClass();
        ViewGroup viewGroup = (ViewGroup) tmp;
        View childAt = viewGroup.getChildAt(0);
        childAt.getClass();
        ViewGroup childTabViewGroup = (ViewGroup) childAt;
        int index = 0;
        while (true) {
            if (index >= childTabViewGroup.getChildCount()) {
                break;
            }
            int next = index + 1;
            View childAtIndex = childTabViewGroup.getChildAt(index);
            // A null child inside the counted range is treated as an index error.
            if (childAtIndex == null) {
                throw new IndexOutOfBoundsException();
            }

            if (childAtIndex instanceof TextView) {
                ((TextView) childAtIndex).setTextAppearance(StyleIds.TextAppearance_App_Body2_Semibold);
            }

            index = next;
        }
    }

    public static final void setTopMargin(ViewGroup viewGroup, int topMargin) {
        viewGroup.getClass();
        // The start and end margins reach setMargins as its left and right values; for example,
        // start 16, end 8, bottom 4 and topMargin 12 produce setMargins(16, 12, 8, 4).
        int startMargin = viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams()).getMarginStart() : 0;
        int endMargin = viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams()).getMarginEnd() : 0;
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        applyMargins(viewGroup, startMargin, topMargin, endMargin, margins != null ? margins.bottomMargin : 0);
    }

    public static void focusDelayed(View view) {
        view.getClass();

        // The action is posted to the view's queue and runs after 50 ms.
        view.postDelayed(new ViewAction(view, 3), 50L);
    }

    public static final void focusViewAt(RecyclerView recyclerView, int position) {
        recyclerView.getClass();
        RecyclerView.ViewHolder holder = recyclerView.F(position);
        // A position with no bound holder, or a holder without an item view, is skipped.
        if (holder != null) {
            View view = holder.itemView;

            if (view != null) {
                focusDelayed(view);
            }
        }
    }

    public static final void setBottomMargin(ViewGroup viewGroup, int bottomMargin) {
        viewGroup.getClass();
        // Keeps the start, top and end margins and replaces only the bottom one.
        int startMargin = viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams()).getMarginStart()
                : 0;

        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) viewGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int topMargin = margins != null ? margins.topMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = (ViewGroup.LayoutParams) viewGroup.getLayoutParams();
        applyMargins(viewGroup, startMargin, topMargin, layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0, bottomMargin);
    }

    /**
     * A hidden view maps to GONE rather than INVISIBLE, so it gives up its layout space.
     */
    public static final int toVisibility(boolean visible) {
        if (visible) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public static AppSnackbar makeSnackbar$default(View view, String message, SnackbarTone theme,
                                           String actionText, ClickListener clickListener, int defaults) {
        // Bit 1 is never checked, so the message is always used. For example, defaults 10 sets
        // theme to NEUTRAL and actionText to null, which leaves the action button hidden.
        if ((defaults & 2) != 0) {
            theme = SnackbarTone.NEUTRAL;
        }
        SnackbarTone theme2 = theme;

        // When bit 4 is set, the action button keeps whatever state Snackbars.style left it in.
        boolean showAction = (defaults & 4) == 0;
        if ((defaults & 8) != 0) {
            actionText = null;
        }
        if ((defaults & 16) != 0) {
            clickListener = null;
        }
        ClickListener action = clickListener;
        view.getClass(); message.getClass(); theme2.getClass();
        AppSnackbar snackbar = Snackbars.make(view);
        Snackbars.style(snackbar, message, theme2);
        // The action text colour is set even when the action is not configured below.
        int color = snackbar.context.getColor(ColorResourceIds.colorGenericWhite);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);

        if (showAction) {
            final Button actionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

            // The action is shown only when both text and listener are present; otherwise the
            // button is hidden and hasAction is false.
            if (TextUtils.isEmpty(actionText) || action == null) {
                actionButton.setVisibility(View.GONE);
                actionButton.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionText);
                actionButton.setOnClickListener(new KindedClickListener(8, snackbar, action));
            }
        }
        snackbar.show();
        return snackbar;
    }

    /**
     * Works depth first: each descendant is cleared after its own children, while the group passed
     * in keeps its own left margin, background and padding.
     */
    public static final void resetChildren(ViewGroup viewGroup) {
        int index = 0;

        while (true) {
            if (!(index < viewGroup.getChildCount())) {
                return;
            }
            int next = index + 1;

            View view = viewGroup.getChildAt(index);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }

            if (view instanceof ViewGroup) {
                resetChildren((ViewGroup) view);
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                // Only the left margin is zeroed; the other margins are left as they are.
                marginLayoutParams.leftMargin = 0;
            }

            view.setBackground((Drawable) null);
            view.setPadding(0, 0, 0, 0);

            index = next;
        }
    }
}
