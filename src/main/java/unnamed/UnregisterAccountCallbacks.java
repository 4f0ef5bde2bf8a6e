/*
 * A single class acting as seven callbacks for the unregister-account fragment, chosen by
 * caseIndex. Each case casts its argument p to the type it expects, acts on the fragment or its
 * view model and returns UnitValue.INSTANCE. Cases 0 and 3 navigate and case 1 starts the work on
 * the view model. Case 2 opens the input dialog and wires case 1 as its confirm action. Cases 4, 5
 * and the default update views and need the fragment's binding to be set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;

public final class UnregisterAccountCallbacks implements Consumer {
   public final int caseIndex;
   public final UnregisterAccountFragment fragment;

   public UnregisterAccountCallbacks(UnregisterAccountFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object accept(Object p) {
      int caseIndex = this.caseIndex;
      UnitValue result = null;
      UnitValue unit = UnitValue.INSTANCE;
      UnregisterAccountFragment fragment = this.fragment;
      switch (caseIndex) {
      // Navigates to the privacy settings flow with the UNREGISTER presenter; when no flow exists
      // for the key, nothing happens.
      case 0: {
         ((View) p).getClass();
         SettingsKey key = SettingsKey.PRIVACY;
         SettingsNavigationFlow flow = SettingsNavigation.flowFor(key);
         if (flow != null) {
            String keyName = key.getKey();
            Presenter presenter = Presenter.UNREGISTER;
            keyName.getClass();
            presenter.getClass();
            NavigationHelper.navigate(fragment, new ToSettingsFlowAction(keyName, flow, presenter));
         }

         return unit;
      }
      // Runs on dialog confirmation: a LoadingEvent is posted first, so the screen shows loading
      // before the coroutine starts in the view model's scope.
      case 1: {
         ((AlertDialog) p).getClass();
         UnregisterAccountViewModel viewModel = fragment.getViewModel();
         viewModel.messageLiveData.j(LoadingEvent.INSTANCE);
         CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LibraryCardRefreshCoroutine(viewModel, null), 3);
         return unit;
      }
      case 2: {
         ((View) p).getClass();
         Context context = fragment.o();
         // Without a context nothing is shown; otherwise the dialog model comes from
         // showUnregister, isValidBarcode on the view model checks the input, and a case 1
         // instance handles confirmation.
         if (context != null) {
            ContextUtilsKt.showInputDialog(context, (DialogModel) fragment.getViewModel().showUnregister.getValue(),
                  new ActionDispatcher2(1, fragment.getViewModel(), UnregisterAccountViewModel.class, "isValidBarcode",
                  "isValidBarcode(Ljava/lang/String;)Z", 0, 0, 22), new UnregisterAccountCallbacks(fragment, 1), new DispatchFunction(24));
         }

         return unit;
      }
      case 3: {
         ((View) p).getClass();
         NavigationController navController = NavControllers.find(fragment);
         Presenter presenter = Presenter.UNREGISTER;
         presenter.getClass();
         int toLibraryCard = ViewIds.to_libraryCard;
         navController.getClass();
         Bundle bundle = new Bundle();
         // Same Parcelable-then-Serializable packing as the navigation actions; if
         // ArgumentErrors.raise returns, this case returns null instead of unit.
         if (Parcelable.class.isAssignableFrom(Presenter.class)) {
            bundle.putParcelable("presenter", (Parcelable) (Object) presenter);
         } else {
            if (!Serializable.class.isAssignableFrom(Presenter.class)) {
               ArgumentErrors.raise(Presenter.class.getName()
                     .concat(" must implement Parcelable or Serializable or must be an Enum."));
               return result;
            }
            bundle.putSerializable("presenter", presenter);
         }

         navController.navigate(toLibraryCard, bundle, null);
         result = unit;
         return result;
      }
      case 4: {
         String message = (String) p;
         // Blank messages are ignored; others appear as a critical snackbar on the coordinator
         // layout.
         if (StringChecks.hasText(message)) {
            DependencyResolver view = fragment.binding;
            // A null binding means the views are not available; throwUninitialized reports it and
            // the throw ends the call either way.
            if (view == null) {
               ArgumentChecks.throwUninitialized("binding");
               throw null;
            }

            CoordinatorLayout layout = (CoordinatorLayout) view.context;
            layout.getClass();
            message.getClass();
            ViewUtils2.makeSnackbar(layout, message, MessageSeverity.CRITICAL, null, null, 60);
         }

         return unit;
      }
      case 5: {
         // The card shows the initials of the title in the tertiary view, with highlighting from
         // info, the full title in the quinary view and the subtitle in the quaternary view.
         UserCardInfo info = (UserCardInfo) p;
         DependencyResolver view = fragment.binding;
         if (view == null) {
            ArgumentChecks.throwUninitialized("binding");
            throw null;
         }

         CardBinding card = (CardBinding) view.fallback;
         View primary = (LinearLayoutButton) card.primary;
         TextView tertiary = (TextView) card.tertiary;
         String contentDescription = info.contentDescription;
         String title = info.title;
         primary.setContentDescription(contentDescription);
         tertiary.setText(StringChecks.initialsOf(title));
         TextViewExtensions.applyHighlight(tertiary, info.highlighted);
         ((TextView) card.quinary).setText(title);
         ((TextView) card.quaternary).setText(info.subtitle);
         return unit;
      }
      default: {
         // A non-blank string is loaded through Glide as a Drawable into the card's circular image
         // view; blank strings leave the image unchanged.
         String url = (String) p;
         if (StringChecks.hasText(url)) {
            ImageRequestManager requestManager = com.bumptech.glide.Glide.with(fragment.V());
            requestManager.getClass();
            ImageRequestBuilder request = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url);
            DependencyResolver view = fragment.binding;
            if (view == null) {
               ArgumentChecks.throwUninitialized("binding");
               throw null;
            }

            request.into((CircleImageView) ((CardBinding) view.fallback).secondary);
         }

         return unit;
      }
      }
   }
}
