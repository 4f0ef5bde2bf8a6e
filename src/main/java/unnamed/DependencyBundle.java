/*
 * Copies five dependencies out of a ViewModelLazy, casting each one; a value of the wrong type
 * fails here with ClassCastException, while null passes through.
 */
package unnamed;

public final class DependencyBundle {
   public final UserStore userStore;
   public final NetworkClient networkClient;
   public final Dispatcher logger;
   public final Dispatcher dispatcher;
   public final PreferencesStore preferences;

   public DependencyBundle(ViewModelLazy source) {
      this.userStore = (UserStore)source.userStore;
      this.networkClient = (NetworkClient)source.networkClient;
      this.logger = (Dispatcher)source.logger;
      this.dispatcher = (Dispatcher)source.dispatcher;
      this.preferences = (PreferencesStore)source.preferences;
   }
}
