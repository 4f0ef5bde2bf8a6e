/*
 * Renders and handles several kinds of callbacks through one three-argument dispatch, with the
 * constructor's case index choosing which body runs and the state object supplying its receiver.
 * Cases 0 to 2 are content bodies that take a padding, a composer and a change bitmask. Case 0
 * draws a scrolling header text, case 1 draws a centred title, image and description column, and
 * case 2 turns cached HTML into styled text under a title. The other cases wrap a provider into
 * scoped content, cancel or release a resource with a cause, open a web page from a location
 * detail screen, or delegate to the promos divider. Each case casts state and its arguments to its
 * own types, so the pair given to the constructor must match.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.selsanex.core.datamodels.requestmodel.PromosModel;
import com.selsanex.coreui.PersonalizedPromosKt;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.Objects;

/**
 * Every instance is a single callback; caseIndex is fixed at construction and picks the branch in
 * dispatch, and state is the object that branch casts and acts on.
 */
public final class ComposeContent implements CancelAction {
    public final int caseIndex;
    public final Object state;

    /**
     * Always selects case 6, so invoking this instance clears and releases the given holder; the
     * token is not stored.
     */
    public ComposeContent(ViewModelHolder holder, HolderToken token) {
        this.caseIndex = 6;
        this.state = holder;
    }

    /**
     * The state must have the type that the chosen case casts to, or dispatch throws
     * ClassCastException.
     */
    public ComposeContent(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * The meaning of the three arguments depends on the case. Cases 3 and 7 return what they build
     * or delegate to; every other case returns UnitResult.INSTANCE.
     */
    @Override
    public final Object dispatch(Object first, Object second, Object third) {
        int index = this.caseIndex;
        // Shared by cases 1 and 2: spacing is the column's vertical arrangement, modifier is the
        // empty base for child modifiers, and spanIndex is case 2's loop counter.
        Spacing spacing = Spacings.defaultSpacing;
        OptionalWeight modifier = OptionalWeight.INSTANCE;
        int spanIndex = 0;
        UnitResult r = UnitResult.INSTANCE;
        Object target = this.state;

        switch (index) {
            case 0:
                {
                    HeaderState header = (HeaderState) target;
                    ContentPadding padding = (ContentPadding) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // Throws NullPointerException when no padding is passed, before anything is
                    // composed.
                    padding.getClass();
                    // Bits 1 and 2 of changed carry padding's change state. When both are zero the
                    // caller did not know, so the composer compares padding with its last value
                    // and ORs in 4 if it differs or 2 if it is the same.
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // Masks bits 0, 1 and 4. Only the value 18 (2 | 16) allows skipping: padding
                    // reported unchanged, bit 4 set and bit 0 clear. For example changed = 18
                    // gives false, while changed = 20 (4 | 16) gives 16 and forces composition.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // When the composer lets the body skip, skipToGroupEnd keeps the previous
                    // output for this group.
                    if (impl.shouldExecute(changed & 1, shouldCompose)) {
                        String title = header.title;
                        // Copies the body style with HeaderTextValues.textSpacing as its spacing
                        // value.
                        TextStyling style = TextStyling.copy(TextStyles.bodyStyle, 0L, 0L, null, null, 0L, HeaderTextValues.textSpacing, null, null, 16646143);
                        long color = ThemeColors.primaryText;
                        // Reading the modifier chain inside out: fill the screen, apply the
                        // scaffold padding, scroll vertically with remembered state, add the
                        // horizontal screen margin, and then add edge padding from the two
                        // checkout dimension resources.
                        TextComponents.text(title, PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(ScrollModifiers.verticalScroll(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding), ScrollModifiers.rememberScrollState(impl)),
                                DimensionResources.get(impl, Dimens.screen_horizontal_margin), 0.0F, 2), 0.0F,
                                DimensionResources.get(impl, Dimens.checkout_button_margin), 0.0F, DimensionResources.get(impl, Dimens.checkout_content_margin), 5),
                                color, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131064);
                    } else {
                        impl.skipToGroupEnd();
                    }

                    return r;
                }
            case 1:
                {
                    InstructionContent instruction = (InstructionContent) target;
                    ContentPadding padding = (ContentPadding) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldCompose)) {
                        // The whole column scrolls with a remembered scroll state, after the
                        // scaffold padding, so content under the bars stays reachable.
                        UiModifier scrolled = ScrollModifiers.verticalScroll(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding), ScrollModifiers.rememberScrollState(impl));
                        float unit = DpValues.unit;
                        // Adds 32 on the second axis of the symmetric padding; the first axis is
                        // left at its default.
                        UiModifier padded = PaddingModifiers.paddingSymmetric(scrolled, 0.0F, 32.0F, 1);
                        // Lays the children out top to bottom with the shared spacing, centred
                        // horizontally.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(spacing, Alignments.centerHorizontally, impl, 48);
                        // Gathers the key hash, the current locals and the materialized modifier
                        // before the node is emitted, because the setters below write them into
                        // that node.
                        int keyHash = Long.hashCode(impl.compoundKey);
                        LocalsMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, padded);
                        UiNodeType.Companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.create;
                        // emit the column node, creating it only while inserting
                        impl.startReusableNode();
                        // A new layout node is built only on first composition; on recomposition
                        // the existing node is reused and only the values set below are updated.
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }

                        // The policy, locals, key and modifier are written after the node exists
                        // and before its children are emitted.
                        NodeUpdater.set(impl, UiNodeSetters.measurePolicy, policy);
                        NodeUpdater.set(impl, UiNodeSetters.locals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(impl, UiNodeSetters.compositeKey, keyHashValue);
                        NodeUpdater.apply(impl, UiNodeSetters.keyUpdate);
                        NodeUpdater.set(impl, UiNodeSetters.modifier, materialized);
                        String title = instruction.title;
                        TextStyling titleStyle = TextStyles.headlineStyle;
                        long color = ThemeColors.primaryText;
                        // The title fills the width with 20 padding on the first axis and uses
                        // TextAlignment(3).
                        TextComponents.text(title, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), color, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                                0, titleStyle, impl, 0, 0, 130040);
                        // The image sits between the title and the description and takes its
                        // content description from the instruction.
                        ImageComponents.image(PainterResources.load(Drawables.ic_instruction_image, impl, 0), instruction.imageDescription, PaddingModifiers.paddingBoth(modifier, 20.0F, 32.0F), null, null, 0.0F,
                                impl, 8, 120);
                        // The description uses the same width, padding, colour and alignment as
                        // the title, but the caption style.
                        String description = instruction.description;
                        TextStyling descriptionStyle = TextStyles.captionStyle;
                        TextComponents.text(description, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), color, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                                0, descriptionStyle, impl, 0, 0, 130040);
                        // Closes the column opened by startReusableNode; the title, image and
                        // description emitted in between become its children.
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }

                    return r;
                }
            case 2:
                {
                    MessageContent message = (MessageContent) target;
                    // The HTML is read before the padding check, so it is available as the cache
                    // key below.
                    String html = message.html;
                    ContentPadding padding = (ContentPadding) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldCompose)) {
                        // changed records html in the composer and reports whether it differs from
                        // the last value; rememberedValue returns the cached styled text, or the
                        // EMPTY sentinel on first composition.
                        boolean invalidated = impl.changed(html);
                        Object whenDone = impl.rememberedValue();

                        // rebuild the styled text only when the HTML changed or nothing is cached yet
                        if (invalidated || whenDone == ComposerSentinels.EMPTY) {
                            // Parses the HTML into Android spans. These spans are then copied onto
                            // a builder that holds the same plain text, so the offsets line up.
                            SpannableString spannable = HtmlUtils.fromHtml(html);
                            long linkColor = ThemeColors.linkText;
                            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                            String plain = spannable.toString();
                            // The plain text is appended first, and its length bounds the query.
                            // Asking for Object.class returns spans of every type over the whole
                            // text.
                            Object[] styleSpans = spannable.getSpans(0, builder.text.append(plain).length(), Object.class);
                            styleSpans.getClass();
                            int spanCount = styleSpans.length;

                            // Each span is converted on its own, so overlapping spans (for example
                            // bold inside a link) stack on the same range.
                            for (; spanIndex < spanCount; spanIndex++) {
                                Object spanType = styleSpans[spanIndex];
                                int spanStart = spannable.getSpanStart(spanType);
                                int spanEnd = spannable.getSpanEnd(spanType);
                                // Skips spans that are not attached (start of -1) or cover no
                                // characters.
                                if (spanStart >= 0 && spanEnd > spanStart) {
                                    boolean isUrl = spanType instanceof URLSpan;
                                    LineDecoration underline = LineDecoration.UNDERLINE;
                                    if (isUrl) {
                                        // A URL span becomes a link annotation styled with the
                                        // link colour and an underline. requireNonNull throws if a
                                        // URL span has no URL.
                                        UrlLink link = new UrlLink(Objects.requireNonNull(((URLSpan) spanType).getURL()),
                                                new LinkStyling(new SpanStyling(linkColor, 0L, null, null, null, null, null, 0L, null, null,
                                                null, 0L, underline, null, 61438), null, null, null));
                                        AnnotationRange range = new AnnotationRange(spanStart, spanEnd, link);
                                        builder.annotations.add(range);
                                    } else if (spanType instanceof StyleSpan) {
                                        // Style values follow android.graphics.Typeface: 1 is
                                        // bold, 2 is italic, 3 is bold italic, and any other value
                                        // gives an empty styling.
                                        int style = ((StyleSpan) spanType).getStyle();
                                        // For example, an HTML bold tag gives style 1 and adds
                                        // bold weight over the span's range, while style 3 adds
                                        // both the bold weight and FontStyling(1).
                                        builder.addStyle(style != 1
                                                ? style != 2
                                                ? style != 3
                                                ? new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, 65535)
                                                : new SpanStyling(0L, 0L, TextWeight.BOLD, new FontStyling(1), null, null, null, 0L, null, null,
                                                null, 0L, null, null, 65523)
                                                : new SpanStyling(0L, 0L, null, new FontStyling(1), null, null, null, 0L, null, null,
                                                null, 0L, null, null, 65527)
                                                : new SpanStyling(0L, 0L, TextWeight.BOLD, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, 65531), spanStart, spanEnd);
                                    } else if (spanType instanceof UnderlineSpan) {
                                        // Underline and strikethrough spans add only a line
                                        // decoration. Span types that match no branch are dropped.
                                        builder.addStyle(new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                                underline, null, 61439), spanStart, spanEnd);
                                    } else if (spanType instanceof StrikethroughSpan) {
                                        builder.addStyle(new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                                LineDecoration.LINE_THROUGH, null, 61439), spanStart, spanEnd);
                                    } else if (spanType instanceof ForegroundColorSpan) {
                                        // The span's ARGB int colour is converted to the text
                                        // colour value that SpanStyling expects.
                                        builder.addStyle(new SpanStyling(ColorConversions.fromArgb(((ForegroundColorSpan) spanType).getForegroundColor()), 0L, null,
                                                null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                                                spanStart, spanEnd);
                                    }
                                }
                            }

                            // Caches the built text, so later recompositions with the same HTML
                            // skip parsing.
                            whenDone = builder.build();
                            impl.updateRememberedValue(whenDone);
                        }

                        // The cast holds because the remembered slot only ever receives the
                        // builder's output.
                        AnnotatedText styledText = (AnnotatedText) whenDone;
                        UiModifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding);
                        float unit = DpValues.unit;
                        // Reading inside out: scaffold padding, 32 bottom edge padding, vertical
                        // scroll, and then 20 on the symmetric padding's first axis.
                        UiModifier columnModifier = PaddingModifiers.paddingSymmetric(ScrollModifiers.verticalScroll(PaddingModifiers.paddingEdges(padded, 0.0F, 0.0F, 0.0F, 32.0F, 7), ScrollModifiers.rememberScrollState(impl)), 20.0F, 0.0F, 2);
                        // Unlike case 1, this column aligns its children to the start.
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(spacing, Alignments.start, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKey);
                        LocalsMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
                        UiNodeType.Companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.create;
                        // emit the column node, creating it only while inserting
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }

                        NodeUpdater.set(impl, UiNodeSetters.measurePolicy, policy);
                        NodeUpdater.set(impl, UiNodeSetters.locals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(impl, UiNodeSetters.compositeKey, keyHashValue);
                        NodeUpdater.apply(impl, UiNodeSetters.keyUpdate);
                        NodeUpdater.set(impl, UiNodeSetters.modifier, materialized);
                        String title = message.title;
                        // The title uses the label style with its own spacing value and the
                        // secondary text colour, above the body.
                        TextStyling titleStyle = TextStyling.copy(TextStyles.labelStyle, 0L, 0L, null, null, 0L, MessageTextValues.titleSpacing, null, null, 16646143);
                        long titleColor = ThemeColors.secondaryText;
                        // The title fills the width, with 16 and 12 edge padding set in the second
                        // and fourth edge slots.
                        TextComponents.text(title, PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 12.0F, 5), titleColor, 0L, 0L, null, null, 0L, 0,
                                false, 0, 0, titleStyle, impl, 0, 0, 131064);
                        TextStyling bodyStyle = TextStyling.copy(TextStyles.bodyStyle, 0L, 0L, null, null, 0L, MessageTextValues.bodySpacing, null, null, 16646143);
                        long bodyColor = ThemeColors.primaryText;
                        // Renders the cached annotated text, so links, bold, italic, underline,
                        // strikethrough and colour ranges appear in the body style.
                        TextComponents.annotatedText(styledText, PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7), bodyColor, 0L, 0L, 0L, 0, false, 0, 0,
                                null, null, bodyStyle, impl, 0);
                        // Closes the start-aligned column, whose children are the title and the
                        // styled body.
                        impl.endNode(true);
                    } else {
                        impl.skipToGroupEnd();
                    }

                    return r;
                }
            case 3:
                {
                    ContentProvider provider = (ContentProvider) target;
                    ContentScope scope = (ContentScope) first;
                    // Builds the content object instead of rendering, capturing the third argument
                    // together with the provider and the scope.
                    return new ScopedContent(third, provider, scope);
                }
            case 4:
                {
                    Cancellable cancellable = (Cancellable) target;
                    Throwable cause = (Throwable) first;
                    ExecutionContext context = (ExecutionContext) third;
                    // Cancels with the cause given as the first argument; the context argument is
                    // not consulted.
                    cancellable.cancel(cause);
                    return r;
                }
            case 5:
                {
                    LocationDetailFragment thiz = (LocationDetailFragment) target;
                    NavigationFlow from = (NavigationFlow) first;
                    String locationTitle = (String) second;
                    Arguments feedback = (Arguments) third;
                    // These calls throw NullPointerException before navigating if the flow, title
                    // or presenter is null.
                    from.getClass();
                    locationTitle.getClass();
                    Presenter presenter = Presenter.LOCATIONS_DETAIL;
                    presenter.getClass();
                    // Opens the web screen from the location detail fragment, passing the
                    // arguments, the LOCATIONS_DETAIL presenter, the flow and the location title.
                    NavigationHelper.navigate(thiz, new ToWebFragment(feedback, presenter, from, locationTitle));
                    return r;
                }
            case 6:
                {
                    ViewModelHolder holder = (ViewModelHolder) target;
                    Throwable cause = (Throwable) first;
                    UnitResult value = (UnitResult) second;
                    ExecutionContext context = (ExecutionContext) third;
                    // Clears the holder's OWNER field first, so release runs with no owner
                    // recorded.
                    ViewModelHolder.OWNER.set(holder, null);
                    holder.release(null);
                    return r;
                }
            case 7:
                // Delegates to the promos divider, forwarding the model and the three arguments
                // unchanged.
                return PersonalizedPromosKt.promosDivider((PromosModel) target, (ColumnContentScope) first, (UiComposer) second, (Integer) third);
            default:
                {
                    ReleasableResource call = (ReleasableResource) target;
                    Throwable cause = (Throwable) first;
                    UnitResult value = (UnitResult) second;
                    ExecutionContext context = (ExecutionContext) third;
                    // Releases the resource whatever the cause; the cause, value and context are
                    // not consulted.
                    call.release();
                    return r;
                }
        }
    }
}
