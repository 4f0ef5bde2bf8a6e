package unnamed

/** What the home screen is to the handlers it gives its views. */
interface HomeFragmentContract
