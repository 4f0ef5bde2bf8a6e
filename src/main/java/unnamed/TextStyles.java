/*
 * Builds a fixed set of text styles once, in the static initializer. Six base styles each combine
 * a font size, a line height, the default family, the normal font style and one shared platform
 * style. Every other stored style is a copy of a base that changes only the font style, and in one
 * case the family as well.
 */
package unnamed;

public abstract class TextStyles {
  public static final TextStyle baseStyle;
  public static final TextStyle boldStyle;
  public static final TextStyle linkStyle;
  public static final TextStyle captionStyle;
  public static final TextStyle emphasisStyle;
  public static final TextStyle subtitleStyle;
  public static final TextStyle subtitleBoldStyle;
  public static final TextStyle smallStyle;
  public static final TextStyle smallBoldStyle;
  public static final TextStyle headlineStyle;
  public static final TextStyle titleStyle;
  public static final TextStyle titleBoldStyle;
  public static final TextStyle titleLinkStyle;
  public static final TextStyle heroStyle;
  public static final TextStyle heroBoldStyle;

  static {
    // Line heights for the six base styles, in sp: 28 for base, 20 for subtitle, 16 for small, 40
    // for headline, 28 for title and 24 for hero.
    long lineHeightBase = TextUnitKt.getSp(28);
    long lineHeightSubtitle = TextUnitKt.getSp(20);
    TextUnitKt.getSp(24);
    TextUnitKt.getSp(24);
    long lineHeightSmall = TextUnitKt.getSp(16);
    TextUnitKt.getSp(112);
    TextUnitKt.getSp(72);
    TextUnitKt.getSp(56);
    long lineHeightHeadline = TextUnitKt.getSp(40);
    long lineHeightTitle = TextUnitKt.getSp(28);
    long lineHeightHero = TextUnitKt.getSp(24);
    TextUnitKt.getSp(22);
    TextUnitKt.getSp(16);
    TextUnitKt.getSp(16);
    PlatformTextStyle platformTextStyle = new PlatformTextStyle(true);
    FontFamily defaultFamily = FontDefaults.DEFAULT;
    FontStyleKind normal = FontStyleKind.NORMAL;

    // Base body text is 16 sp, packed with the same constant used for every size here, with normal
    // style and line height 28.
    baseStyle = new TextStyle(TextUnitKt.pack(16.0F, 4294967296L), normal, defaultFamily, lineHeightBase, platformTextStyle, 16121817);
    FontStyleKind italic = FontStyleKind.ITALIC;
    // Copies that change only the font style pass mask 16777211 with zeros and nulls elsewhere;
    // boldStyle gets italic and linkStyle gets oblique.
    boldStyle = TextStyle.copy(baseStyle, 0L, 0L, italic, null, 0L, 0L, null, null, 16777211);
    FontStyleKind oblique = FontStyleKind.OBLIQUE;
    linkStyle = TextStyle.copy(baseStyle, 0L, 0L, oblique, null, 0L, 0L, null, null, 16777211);
    captionStyle = TextStyle.copy(baseStyle, 0L, 0L, normal, null, 0L, 0L, null, null, 16777211);
    // emphasisStyle also swaps in FontDefaults.ALTERNATE as its family and passes a different
    // mask, 16777179.
    emphasisStyle = TextStyle.copy(baseStyle, 0L, 0L, italic, FontDefaults.ALTERNATE, 0L, 0L, null, null, 16777179);
    // These color copies of linkStyle set only the first argument, a color from Colors, and pass
    // mask 16777214.
    TextStyle.copy(linkStyle, Colors.PRIMARY, 0L, null, null, 0L, 0L, null, null, 16777214);
    TextStyle.copy(linkStyle, Colors.SECONDARY, 0L, null, null, 0L, 0L, null, null, 16777214);
    TextStyle.copy(linkStyle, Colors.TERTIARY, 0L, null, null, 0L, 0L, null, null, 16777214);
    TextStyle.copy(linkStyle, Colors.QUATERNARY, 0L, null, null, 0L, 0L, null, null, 16777214);

    // The subtitle base is 14 sp with line height 20; subtitleBoldStyle is its oblique copy.
    subtitleStyle = new TextStyle(TextUnitKt.pack(14.0F, 4294967296L), normal, defaultFamily, lineHeightSubtitle, platformTextStyle, 16121817);
    TextStyle.copy(subtitleStyle, 0L, 0L, italic, null, 0L, 0L, null, null, 16777211);
    subtitleBoldStyle = TextStyle.copy(subtitleStyle, 0L, 0L, oblique, null, 0L, 0L, null, null, 16777211);

    // The small base is 12 sp with line height 16.
    smallStyle = new TextStyle(TextUnitKt.pack(12.0F, 4294967296L), normal, defaultFamily, lineHeightSmall, platformTextStyle, 16121817);
    smallBoldStyle = TextStyle.copy(smallStyle, 0L, 0L, oblique, null, 0L, 0L, null, null, 16777211);

    // The headline base is 34 sp with line height 40.
    headlineStyle = new TextStyle(TextUnitKt.pack(34.0F, 4294967296L), normal, defaultFamily, lineHeightHeadline, platformTextStyle, 16121817);
    TextStyle.copy(headlineStyle, 0L, 0L, italic, null, 0L, 0L, null, null, 16777211);

    // The title base is 24 sp with line height 28; titleBoldStyle is its oblique copy and
    // titleLinkStyle its italic copy.
    titleStyle = new TextStyle(TextUnitKt.pack(24.0F, 4294967296L), normal, defaultFamily, lineHeightTitle, platformTextStyle, 16121817);
    titleBoldStyle = TextStyle.copy(titleStyle, 0L, 0L, oblique, null, 0L, 0L, null, null, 16777211);
    titleLinkStyle = TextStyle.copy(titleStyle, 0L, 0L, italic, null, 0L, 0L, null, null, 16777211);

    // The hero base is 20 sp with line height 24, with one oblique copy.
    heroStyle = new TextStyle(TextUnitKt.pack(20.0F, 4294967296L), normal, defaultFamily, lineHeightHero, platformTextStyle, 16121817);
    heroBoldStyle = TextStyle.copy(heroStyle, 0L, 0L, oblique, null, 0L, 0L, null, null, 16777211);
  }
}
