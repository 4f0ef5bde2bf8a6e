/*
 * Supplies an object from a ModuleState by id: 0 builds a fresh ModuleItem from title and
 * subtitle, any other id wraps the lazily held ModuleItem.
 */
package unnamed;

public final class ProviderSwitch implements ClickCallback {
   public final int id;
   public final ModuleState module;

   public ProviderSwitch(ModuleState module, int id) {
      this.id = id;
      this.module = module;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            return new ModuleItem(this.module.title, this.module.subtitle);
         default:
            return new ItemWrapper((ModuleItem)this.module.itemLazy.getValue());
      }
   }
}
