/*
 * Builds a repository from two delegate providers, with the kind fixed at construction choosing
 * the type. Kind 0 pairs a cabinet source with a net source into a CabinetRepository. Any other
 * kind pairs two deck sources into a DeckRepository. Each get queries both providers again and
 * returns a new repository.
 */
package unnamed;

public final class ProviderFactory
        implements InstanceFactory {
    public final int kind;
    public final DelegateProvider firstProvider;
    public final DelegateProvider secondProvider;

    public ProviderFactory(DelegateProvider first, DelegateProvider second, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                ValueProvider provider = firstProvider;
                ValueProvider provider2 = secondProvider;

                // The first provider is queried before the second; if either returns another type,
                // the cast throws ClassCastException.
                CabinetSource cabinet = (CabinetSource) provider.get();
                NetSource net = (NetSource) provider2.get();
                CabinetRepository result = new CabinetRepository(cabinet, net);
                return result;
            }
            default: {
                ValueProvider provider = firstProvider;
                ValueProvider provider2 = secondProvider;

                DeckSource localDeckDao = (DeckSource) provider.get();
                DeckSource network = (DeckSource) provider2.get();
                DeckRepository result = new DeckRepository(localDeckDao, network);
                return result;
            }
        }
    }
}
