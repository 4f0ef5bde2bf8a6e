/*
 * Builds and holds eighteen providers for one scope, each a SwitchingProvider wrapped by rv1.a.
 * The first number picks which binding a provider serves, and the second is 3 for every one of
 * them. Each SwitchingProvider receives the component and this holder, so it can reach the other
 * providers through these fields. Three providers sit behind eh2 holders that are created empty
 * first and filled later, so those holder objects already exist while the providers between them
 * are built.
 */
package unnamed;

public final class ComponentProviders {
    public final MenuPresenter scope;
    public final bt5 lazyProviderZero;
    public final bt5 lazyProviderOne;
    public final bt5 lazyProviderTwo;
    public final eh2 providerListThree;
    public final bt5 lazyProviderFour;
    public final bt5 lazyProviderFive;
    public final bt5 lazyProviderSix;
    public final eh2 providerListSeven;
    public final eh2 providerListEight;
    public final bt5 lazyProviderNine;
    public final bt5 lazyProviderTen;
    public final bt5 lazyProviderEleven;
    public final bt5 lazyProviderTwelve;
    public final bt5 lazyProviderThirteen;
    public final bt5 lazyProviderFourteen;
    public final bt5 lazyProviderFifteen;
    public final bt5 lazyProviderSixteen;
    public final bt5 lazyProviderSeventeen;

    public ComponentProviders(AppComponent component, MenuPresenter menuPresenter) {
        // The presenter is stored before any provider is built, so it is already set when a
        // provider holding this object reads the scope field.
        scope = menuPresenter;

        // Construction runs in a different order from the numbering. Each eh2 holder must be
        // created before the eh2.a line that fills it, and every final field must be assigned
        // exactly once before the constructor returns.
        lazyProviderTwo = rv1.a(new SwitchingProvider(2, 3, component, this));

        lazyProviderOne = rv1.a(new SwitchingProvider(1, 3, component, this));

        lazyProviderFour = rv1.a(new SwitchingProvider(4, 3, component, this));


        // Delegates are bound once the providers they wrap have been created.
        providerListThree = new eh2();

        providerListSeven = new eh2();

        providerListEight = new eh2();


        lazyProviderNine = rv1.a(new SwitchingProvider(9, 3, component, this));

        // eh2.a binds the wrapped provider into the holder that was created empty above; holders
        // seven and three are bound the same way further down.
        eh2.a(providerListEight, rv1.a(new SwitchingProvider(8, 3, component, this)));

        eh2.a(providerListSeven, rv1.a(new SwitchingProvider(7, 3, component, this)));

        lazyProviderTen = rv1.a(new SwitchingProvider(10, 3, component, this));

        lazyProviderEleven = rv1.a(new SwitchingProvider(11, 3, component, this));

        lazyProviderSix = rv1.a(new SwitchingProvider(6, 3, component, this));

        lazyProviderFive = rv1.a(new SwitchingProvider(5, 3, component, this));

        eh2.a(providerListThree, rv1.a(new SwitchingProvider(3, 3, component, this)));

        lazyProviderThirteen = rv1.a(new SwitchingProvider(13, 3, component, this));

        lazyProviderFourteen = rv1.a(new SwitchingProvider(14, 3, component, this));

        lazyProviderTwelve = rv1.a(new SwitchingProvider(12, 3, component, this));


        lazyProviderFifteen = rv1.a(new SwitchingProvider(15, 3, component, this));

        lazyProviderSeventeen = rv1.a(new SwitchingProvider(17, 3, component, this));

        lazyProviderSixteen = rv1.a(new SwitchingProvider(16, 3, component, this));

        lazyProviderZero = rv1.a(new SwitchingProvider(0, 3, component, this));
    }
}
