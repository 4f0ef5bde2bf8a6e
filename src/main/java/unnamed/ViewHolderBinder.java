package unnamed;

/** What a list row's holder is handed for its taps: each kind of row's callbacks implement it. */
public interface ViewHolderBinder {
}
