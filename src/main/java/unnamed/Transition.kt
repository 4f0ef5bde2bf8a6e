package unnamed

/**
 * Where the user came to a screen from; analytics adds it to the screen's page path.
 */
interface Transition
