package unnamed

import com.selsanex.database.entities.LibraryCard

/** A card switch refused for the card's stored credentials: the dialog offers to remove [libraryCard]. */
class CredentialsErrorEvent(@JvmField val dialog: DialogModel, @JvmField val libraryCard: LibraryCard)
