/*
 * Holds one static lookup table, built when the class loads, that maps material type code strings
 * to BibFormat values. Many codes collapse onto a shared format, so the original code cannot be
 * recovered from a format. The first block maps codes to broad formats such as BOOK, AUDIOBOOK,
 * MUSIC or MOVIE. The second block maps most codes to a format of the same name. The last block
 * covers archival formats. The map is public, mutable and raw-typed, so callers cast the looked-up
 * value themselves, and a code with no entry gives null from HashMap.get.
 */
package unnamed;

import java.util.HashMap;

/**
 * Maps material type codes to formats.
 */
public abstract class MaterialTypes {
    /**
     * hashMapOf puts the pairs in the order listed, so a code that appears twice keeps its later
     * value. ATLAS resolves to BibFormat.ATLAS rather than BOOK, DEVICE to DEVICE rather than
     * EBOOK, and PASS to PASS rather than BOOK. Moving a second-block entry above its first-block
     * twin, or deleting it, changes what that code resolves to. Lookups are exact, case-sensitive
     * string matches, so codes must use the upper-case spelling shown here.
     */
    public final static HashMap materialTypes = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{
            new kotlin.Pair("AB", BibFormat.AUDIOBOOK),
            new kotlin.Pair("ATLAS", BibFormat.BOOK),
            new kotlin.Pair("ACCESSIBLE_FORMATS", BibFormat.ACCESSIBLE),
            new kotlin.Pair("AUDIOBOOKS_SPOKEN_WORD", BibFormat.AUDIOBOOK),
            new kotlin.Pair("BK", BibFormat.BOOK),
            new kotlin.Pair("BLURAY", BibFormat.CDDVD),
            new kotlin.Pair("BOARD_BK", BibFormat.BOOK),
            new kotlin.Pair("BOOK_CD", BibFormat.AUDIOBOOK),
            new kotlin.Pair("BOOK_PCD", BibFormat.BOOK),
            new kotlin.Pair("BOOKS", BibFormat.BOOK),
            new kotlin.Pair("BR", BibFormat.ACCESSIBLE),
            new kotlin.Pair("CDROM", BibFormat.CDDVD),
            new kotlin.Pair("CS", BibFormat.AUDIOBOOK),
            new kotlin.Pair("DVD", BibFormat.CDDVD),
            new kotlin.Pair("EBOOK", BibFormat.EBOOK),
            new kotlin.Pair("EJ", BibFormat.MAGAZINEJOURNAL),
            new kotlin.Pair("DEVICE", BibFormat.EBOOK),
            new kotlin.Pair("EQUIPMENT", BibFormat.EQUIPMENT),
            new kotlin.Pair("FILM", BibFormat.MOVIE),
            new kotlin.Pair("GAMES_INTERACTIVE_MEDIA", BibFormat.GAME),
            new kotlin.Pair("GRAPHIC_NOVEL", BibFormat.BOOK),
            new kotlin.Pair("JOURNALS_MAGAZINES", BibFormat.MAGAZINEJOURNAL),
            new kotlin.Pair("LP", BibFormat.MUSIC),
            new kotlin.Pair("LPRINT", BibFormat.ACCESSIBLE),
            new kotlin.Pair("MAG", BibFormat.MAGAZINEJOURNAL),
            new kotlin.Pair("MN", BibFormat.MUSIC),
            new kotlin.Pair("MOVIES_TV_VIDEO", BibFormat.MOVIE),
            new kotlin.Pair("MP3_CD", BibFormat.AUDIOBOOK),
            new kotlin.Pair("MUSIC_CD", BibFormat.MUSIC),
            new kotlin.Pair("MUSIC_CS", BibFormat.MUSIC),
            new kotlin.Pair("MUSIC_MP3_CD", BibFormat.MUSIC),
            new kotlin.Pair("MUSIC_SOUND", BibFormat.MUSIC),
            new kotlin.Pair("MUSIC_DOWNLOAD", BibFormat.MUSIC),
            new kotlin.Pair("MUSIC_ONLINE", BibFormat.MUSIC),
            new kotlin.Pair("NEWSPAPER", BibFormat.MAGAZINEJOURNAL),
            new kotlin.Pair("PAPERBACK", BibFormat.BOOK),
            new kotlin.Pair("PASS", BibFormat.BOOK),
            new kotlin.Pair("PLAYAWAY_AUDIOBOOK", BibFormat.AUDIOBOOK),
            new kotlin.Pair("PLAYAWAY_MUSIC", BibFormat.MUSIC),
            new kotlin.Pair("SPOKEN_CD", BibFormat.AUDIOBOOK),
            new kotlin.Pair("VC", BibFormat.MUSIC),
            new kotlin.Pair("VIDEO_DOWNLOAD", BibFormat.MOVIE),
            new kotlin.Pair("VIDEO_GAME", BibFormat.GAME),
            new kotlin.Pair("VIDEO_ONLINE", BibFormat.MOVIE),
            new kotlin.Pair("THREE_D_OBJECT", BibFormat.THREE_D_OBJECT),

            new kotlin.Pair("ATLAS", BibFormat.ATLAS),
            new kotlin.Pair("BOARD_GAME", BibFormat.BOARD_GAME),
            new kotlin.Pair("DATABASE", BibFormat.DATABASE),
            new kotlin.Pair("DEVICE", BibFormat.DEVICE),
            new kotlin.Pair("GLOBE", BibFormat.GLOBE),
            new kotlin.Pair("JIGSAW_PUZZLE", BibFormat.JIGSAW_PUZZLE),
            new kotlin.Pair("KIT", BibFormat.KIT),
            new kotlin.Pair("HOTSPOT", BibFormat.HOTSPOT),
            new kotlin.Pair("MANUSCRIPT", BibFormat.MANUSCRIPT),
            new kotlin.Pair("MAP", BibFormat.MAP),
            new kotlin.Pair("MF", BibFormat.MICROFORM),
            new kotlin.Pair("MIXED_MATERIAL", BibFormat.MIXED_MATERIAL),
            new kotlin.Pair("MUSICAL_INSTRUMENT", BibFormat.MUSICAL_INSTRUMENT),
            new kotlin.Pair("ONLINE_IMAGE", BibFormat.ONLINE_IMAGE),
            new kotlin.Pair("ONLINE_LEARNING", BibFormat.ONLINE_LEARNING),
            new kotlin.Pair("PAINTING", BibFormat.PAINTING),
            new kotlin.Pair("PASS", BibFormat.PASS),
            new kotlin.Pair("PHOTOGRAPH", BibFormat.PHOTOGRAPH),
            new kotlin.Pair("PRINTED_EPHEMERA", BibFormat.PRINTED_EPHEMERA),
            new kotlin.Pair("SCULPTURE", BibFormat.SCULPTURE),
            new kotlin.Pair("SLIDE", BibFormat.SLIDE),
            new kotlin.Pair("SOFTWARE", BibFormat.SOFTWARE),
            new kotlin.Pair("TOOL", BibFormat.TOOL),
            new kotlin.Pair("TOY", BibFormat.TOY),
            new kotlin.Pair("UK", BibFormat.UK),
            new kotlin.Pair("WEBSITE", BibFormat.WEBSITE),
            new kotlin.Pair("OT", BibFormat.OTHER),
            // Archival formats
            new kotlin.Pair("ARCHIVAL_COLLECTION", BibFormat.ARCHIVAL_COLLECTION),
            new kotlin.Pair("ARCHIVAL_OBJECT_DIGITAL", BibFormat.ARCHIVAL_OBJECT_DIGITAL),
            new kotlin.Pair("ARCHIVAL_CONTAINER", BibFormat.ARCHIVAL_CONTAINER),
            new kotlin.Pair("ARCHIVAL_OBJECT", BibFormat.ARCHIVAL_OBJECT)
    });
}
