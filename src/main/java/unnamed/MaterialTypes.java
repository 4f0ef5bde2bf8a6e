package unnamed;

import java.util.HashMap;

/**
 * Maps material type codes to formats.
 */
public abstract class MaterialTypes {
    /**
     * Keys are matched exactly, so lookups must use these upper-case codes. HashMap.get returns
     * null for any code not listed. Many codes share one format, for example BK, BOOKS and
     * PAPERBACK all give BOOK, so a format cannot be mapped back to a single code. The map is
     * raw-typed, so callers must cast values to BibFormat.
     */
    public final static HashMap materialTypes = MapUtils.mapOf(new ValuePair[]{
            new ValuePair("AB", BibFormat.AUDIOBOOK),
            new ValuePair("ATLAS", BibFormat.BOOK),
            new ValuePair("ACCESSIBLE_FORMATS", BibFormat.ACCESSIBLE),
            new ValuePair("AUDIOBOOKS_SPOKEN_WORD", BibFormat.AUDIOBOOK),
            new ValuePair("BK", BibFormat.BOOK),
            new ValuePair("BLURAY", BibFormat.CDDVD),
            new ValuePair("BOARD_BK", BibFormat.BOOK),
            new ValuePair("BOOK_CD", BibFormat.AUDIOBOOK),
            new ValuePair("BOOK_PCD", BibFormat.BOOK),
            new ValuePair("BOOKS", BibFormat.BOOK),
            new ValuePair("BR", BibFormat.ACCESSIBLE),
            new ValuePair("CDROM", BibFormat.CDDVD),
            new ValuePair("CS", BibFormat.AUDIOBOOK),
            new ValuePair("DVD", BibFormat.CDDVD),
            new ValuePair("EBOOK", BibFormat.EBOOK),
            new ValuePair("EJ", BibFormat.MAGAZINEJOURNAL),
            new ValuePair("DEVICE", BibFormat.EBOOK),
            new ValuePair("EQUIPMENT", BibFormat.EQUIPMENT),
            new ValuePair("FILM", BibFormat.MOVIE),
            new ValuePair("GAMES_INTERACTIVE_MEDIA", BibFormat.GAME),
            new ValuePair("GRAPHIC_NOVEL", BibFormat.BOOK),
            new ValuePair("JOURNALS_MAGAZINES", BibFormat.MAGAZINEJOURNAL),
            new ValuePair("LP", BibFormat.MUSIC),
            new ValuePair("LPRINT", BibFormat.ACCESSIBLE),
            new ValuePair("MAG", BibFormat.MAGAZINEJOURNAL),
            new ValuePair("MN", BibFormat.MUSIC),
            new ValuePair("MOVIES_TV_VIDEO", BibFormat.MOVIE),
            new ValuePair("MP3_CD", BibFormat.AUDIOBOOK),
            new ValuePair("MUSIC_CD", BibFormat.MUSIC),
            new ValuePair("MUSIC_CS", BibFormat.MUSIC),
            new ValuePair("MUSIC_MP3_CD", BibFormat.MUSIC),
            new ValuePair("MUSIC_SOUND", BibFormat.MUSIC),
            new ValuePair("MUSIC_DOWNLOAD", BibFormat.MUSIC),
            new ValuePair("MUSIC_ONLINE", BibFormat.MUSIC),
            new ValuePair("NEWSPAPER", BibFormat.MAGAZINEJOURNAL),
            new ValuePair("PAPERBACK", BibFormat.BOOK),
            new ValuePair("PASS", BibFormat.BOOK),
            new ValuePair("PLAYAWAY_AUDIOBOOK", BibFormat.AUDIOBOOK),
            new ValuePair("PLAYAWAY_MUSIC", BibFormat.MUSIC),
            new ValuePair("SPOKEN_CD", BibFormat.AUDIOBOOK),
            new ValuePair("VC", BibFormat.MUSIC),
            new ValuePair("VIDEO_DOWNLOAD", BibFormat.MOVIE),
            new ValuePair("VIDEO_GAME", BibFormat.GAME),
            new ValuePair("VIDEO_ONLINE", BibFormat.MOVIE),
            new ValuePair("THREE_D_OBJECT", BibFormat.THREE_D_OBJECT),

            new ValuePair("ATLAS", BibFormat.ATLAS),
            new ValuePair("BOARD_GAME", BibFormat.BOARD_GAME),
            new ValuePair("DATABASE", BibFormat.DATABASE),
            new ValuePair("DEVICE", BibFormat.DEVICE),
            new ValuePair("GLOBE", BibFormat.GLOBE),
            new ValuePair("JIGSAW_PUZZLE", BibFormat.JIGSAW_PUZZLE),
            new ValuePair("KIT", BibFormat.KIT),
            new ValuePair("HOTSPOT", BibFormat.HOTSPOT),
            new ValuePair("MANUSCRIPT", BibFormat.MANUSCRIPT),
            new ValuePair("MAP", BibFormat.MAP),
            new ValuePair("MF", BibFormat.MICROFORM),
            new ValuePair("MIXED_MATERIAL", BibFormat.MIXED_MATERIAL),
            new ValuePair("MUSICAL_INSTRUMENT", BibFormat.MUSICAL_INSTRUMENT),
            new ValuePair("ONLINE_IMAGE", BibFormat.ONLINE_IMAGE),
            new ValuePair("ONLINE_LEARNING", BibFormat.ONLINE_LEARNING),
            new ValuePair("PAINTING", BibFormat.PAINTING),
            new ValuePair("PASS", BibFormat.PASS),
            new ValuePair("PHOTOGRAPH", BibFormat.PHOTOGRAPH),
            new ValuePair("PRINTED_EPHEMERA", BibFormat.PRINTED_EPHEMERA),
            new ValuePair("SCULPTURE", BibFormat.SCULPTURE),
            new ValuePair("SLIDE", BibFormat.SLIDE),
            new ValuePair("SOFTWARE", BibFormat.SOFTWARE),
            new ValuePair("TOOL", BibFormat.TOOL),
            new ValuePair("TOY", BibFormat.TOY),
            new ValuePair("UK", BibFormat.UK),
            new ValuePair("WEBSITE", BibFormat.WEBSITE),
            new ValuePair("OT", BibFormat.OTHER),
            // Archival formats
            new ValuePair("ARCHIVAL_COLLECTION", BibFormat.ARCHIVAL_COLLECTION),
            new ValuePair("ARCHIVAL_OBJECT_DIGITAL", BibFormat.ARCHIVAL_OBJECT_DIGITAL),
            new ValuePair("ARCHIVAL_CONTAINER", BibFormat.ARCHIVAL_CONTAINER),
            new ValuePair("ARCHIVAL_OBJECT", BibFormat.ARCHIVAL_OBJECT)
    });
}
