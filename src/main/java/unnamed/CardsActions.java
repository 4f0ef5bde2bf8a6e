package unnamed;

import com.selsanex.database.entities.LibraryCard;

/** What choosing a stored card in the account switcher does. */
public interface CardsActions {
    void onCardSelected(LibraryCard card);
}
