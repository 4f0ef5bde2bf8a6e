/*
 * Reacts to observed values for a dialog web view screen, with the case index choosing which value
 * and which part of the view it handles. The branches style the toolbar, lock the content while a
 * request is in progress, show the loading layer, and report account switch prompts, failures and
 * successes. Others show the account avatar or initials in the toolbar and set their content
 * descriptions. UI work happens only while fragment.binding is non-null, so values that arrive
 * after the view is gone change no views. The account switch branch still reloads the page and
 * clears the switch state.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance handles one kind of observed value for a single fragment; caseIndex picks the
 * branch in handle.
 */
public final class WebViewToolbarHandler implements UnaryFunction {
    public final int caseIndex;
    public final DialogWebViewFragment fragment;

    /**
     * Note the argument order: fragment first, then the case index.
     */
    public WebViewToolbarHandler(DialogWebViewFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    /**
     * Most branches return UnitResult.INSTANCE; case 4 returns null when the result is neither a
     * prompt nor a failure.
     */
    @Override
    public final Object handle(Object o) {
        int t = this.caseIndex;
        UnitResult outcome = null;
        UnitResult r = UnitResult.INSTANCE;

        DialogWebViewFragment fragment = this.fragment;

        switch (t) {
            case 0:
                {
                    ToolbarStyle it = (ToolbarStyle) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        // Applies the emitted style to the toolbar together with the fragment's
                        // view model.
                        ToolbarStyler.apply(binding.toolbar, it, fragment.getViewModel(), null, null);
                    }

                    return r;
                }
            case 1:
                {
                    Boolean inProgress = (Boolean) o;
                    // Unboxing throws NullPointerException if a null flag is observed. When the
                    // flag is true, the view model's current message is shown in the snackbar
                    // container.
                    if (inProgress) {
                        DialogWebViewBinding binding = fragment.binding;
                        if (binding != null) {
                            LinearLayout container = binding.snackbarContainer;
                            if (container != null) {
                                ViewUtils2.showMessage(container, fragment.getViewModel().messageSource.message());
                            }
                        }
                    }

                    // While in progress, the content cannot take focus and is hidden from
                    // accessibility; a false value restores both.
                    boolean booleanValue = inProgress;
                    boolean focusable = !booleanValue;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        View content = binding.contentView;
                        content.setFocusable(focusable);
                        content.setFocusableInTouchMode(focusable);
                        // 1 = IMPORTANT_FOR_ACCESSIBILITY_YES, 2 = IMPORTANT_FOR_ACCESSIBILITY_NO
                        content.setImportantForAccessibility(!booleanValue ? 1 : 2);
                    }

                    return r;
                }
            case 2:
                {
                    Boolean switched = (Boolean) o;
                    // A successful switch shows a success popup, reloads the page from the
                    // navigation arguments, clears the shared switch state, and passes the flag to
                    // the analytics view model.
                    if (switched) {
                        DialogWebViewBinding binding = fragment.binding;
                        if (binding != null) {
                            LinearLayout container = binding.snackbarContainer;
                            if (container != null) {
                                PopupBar accountSuccessPopup = PopupBars.make(container);
                                PopupBars.setMessage(accountSuccessPopup, fragment.getSharedViewModel().switchSuccessMessage(), PopupLevel.SUCCESS);
                                accountSuccessPopup.show();
                            }
                        }

                        // The view model gets the URL and title from the navigation arguments
                        // before reload is called.
                        fragment.getViewModel().load(fragment.getNavArgs().url, fragment.getNavArgs().title);
                        fragment.getViewModel().reload();
                        fragment.getSharedViewModel().clearSwitchState();
                        ((AnalyticsViewModel) fragment.settingsViewModelLazy.getValue()).accountSwitched.j(switched);
                    }

                    return r;
                }
            case 3:
                {
                    Boolean it = (Boolean) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        View loading = binding.loadingLayout.root;
                        it.getClass();
                        // Maps the flag to the loading layer's visibility through
                        // ViewUtils2.visibility.
                        loading.setVisibility(ViewUtils2.visibility(it));
                    }

                    return r;
                }
            case 4:
                {
                    AccountSwitchResult it = (AccountSwitchResult) o;
                    // A prompt opens a dialog with its message and a confirm callback built with
                    // case 12 that captures this fragment and the prompt.
                    if (it instanceof AccountSwitchPrompt) {
                        ContextUtilsKt.showDialog(fragment.V(), ((AccountSwitchPrompt) it).message, new ConfirmCallback(12, fragment, it));
                    } else {
                        // Any result other than a prompt or a failure reaches the no-branch
                        // helper, and null is returned.
                        if (!(it instanceof AccountSwitchFailure)) {
                            ThrowHelper.noWhenBranchMatched();
                            return outcome;
                        }

                        DialogWebViewBinding binding = fragment.binding;
                        if (binding != null) {
                            LinearLayout container = binding.snackbarContainer;
                            if (container != null) {
                                PopupBar accountFailurePopup = PopupBars.make(container);
                                // The failure popup shows the error's message at critical level.
                                PopupBars.setMessage(accountFailurePopup, ((AccountSwitchFailure) it).error.message, PopupLevel.CRITICAL);
                                accountFailurePopup.show();
                            }
                        }
                    }

                    outcome = r;
                    return outcome;
                }
            case 5:
                {
                    ValuePair it = (ValuePair) o;
                    // The first value is a success flag. When it is true, the second value picks
                    // the message: MANUAL gives the manual switch message, and anything else gives
                    // the automatic one.
                    if ((Boolean) it.first) {
                        DialogWebViewBinding binding = fragment.binding;
                        if (binding != null) {
                            LinearLayout container = binding.snackbarContainer;
                            if (container != null) {
                                PopupBar accountSuccessPopup = PopupBars.make(container);
                                PopupBars.setMessage(accountSuccessPopup, it.second == SwitchMode.MANUAL ? fragment.getSharedViewModel().manualSwitchMessage() : fragment.getSharedViewModel().autoSwitchMessage(), PopupLevel.SUCCESS);
                                accountSuccessPopup.show();
                            }
                        }
                    }

                    return r;
                }
            case 6:
                {
                    String accountShortName = (String) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        // Writes the short name into the initials view only when the toolbar has
                        // one.
                        TextView initials = DialogWebViewFragment.findInitialsView(binding.toolbar);
                        if (initials != null) {
                            InitialsBinder.bind(initials, accountShortName);
                        }
                    }

                    return r;
                }
            case 7:
                {
                    String it = (String) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        Toolbar toolbar = binding.toolbar;
                        View avatar = DialogWebViewFragment.findAvatarView(toolbar);
                        if (avatar != null) {
                            // 8 is View.GONE and 0 is View.VISIBLE, so the initials replace the
                            // avatar and show the given text.
                            avatar.setVisibility(8);
                        }

                        TextView initials = DialogWebViewFragment.findInitialsView(toolbar);
                        if (initials != null) {
                            initials.setVisibility(0);
                            initials.setText(it);
                        }
                    }

                    return r;
                }
            case 8:
                {
                    String imageUrl = (String) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        Toolbar toolbar = binding.toolbar;
                        View initials = DialogWebViewFragment.findInitialsView(toolbar);
                        if (initials != null) {
                            // The reverse of case 7: the initials are hidden and the avatar is
                            // shown with the image.
                            initials.setVisibility(8);
                        }

                        CircleImageView avatar = DialogWebViewFragment.findAvatarView(toolbar);
                        if (avatar != null) {
                            avatar.setVisibility(0);
                            // Passes imageUrl and the avatar view into a Glide request chain
                            // started from the avatar's context.
                            com.bumptech.glide.a.c(avatar.getContext()).c().B(imageUrl).z(avatar);
                        }
                    }

                    return r;
                }
            default:
                {
                    // Gives the avatar, the initials view and the switch menu item the same
                    // description, so the control reads the same in whichever form it is shown.
                    String description = (String) o;
                    DialogWebViewBinding binding = fragment.binding;
                    if (binding != null) {
                        Toolbar toolbar = binding.toolbar;
                        View avatar = DialogWebViewFragment.findAvatarView(toolbar);
                        if (avatar != null) {
                            avatar.setContentDescription(description);
                        }

                        View initials = DialogWebViewFragment.findInitialsView(toolbar);
                        if (initials != null) {
                            initials.setContentDescription(description);
                        }

                        MenuItem switchItem = DialogWebViewFragment.findSwitchItem(toolbar);
                        // Uses the description as both the menu item's title and its content
                        // description.
                        switchItem.setTitle(description);
                        MenuItemDescriptions.set(switchItem, description);
                    }

                    return r;
                }
        }
    }
}
