package com.selsanex.coreui

import com.selsanex.core.datamodels.requestmodel.PromosEvent
import com.selsanex.core.datamodels.requestmodel.PromosModel
import com.selsanex.core.datamodels.webcontent.Location
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.Backgrounds
import unnamed.BaseColors
import unnamed.BorderElement
import unnamed.BoxLayout
import unnamed.BrandColors
import unnamed.CardColors
import unnamed.CardShape
import unnamed.CardShapes
import unnamed.CardTokens
import unnamed.Cards
import unnamed.ChangedFlags
import unnamed.Clickables
import unnamed.ColorMath
import unnamed.ColorScheme
import unnamed.ColorSchemes
import unnamed.ColumnLayout
import unnamed.ColumnScope
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.ComposerDefaults
import unnamed.ComposerImpl
import unnamed.DpComparisons
import unnamed.DrawModifiers
import unnamed.DrawScope
import unnamed.EmptyModifier
import unnamed.Modifier
import unnamed.ModifierMaterializer
import unnamed.NodeHashUpdater
import unnamed.NodeModifierUpdater
import unnamed.NodeUpdater
import unnamed.Paddings
import unnamed.RemoteImages
import unnamed.RoundedCornerShapes
import unnamed.RowLayout
import unnamed.SemanticsModifiers
import unnamed.SemanticsProperties
import unnamed.SemanticsReceiver
import unnamed.ShadowDefaults
import unnamed.ShadowElement
import unnamed.Shapes
import unnamed.SizeModifiers
import unnamed.SolidColorBrush
import unnamed.Spacers
import unnamed.TextAlignments
import unnamed.TextChecks
import unnamed.TextStyle
import unnamed.TextStyles
import unnamed.Texts
import unnamed.UiNodeCompanion
import unnamed.UiNodes
import unnamed.WeightElement

/**
 * This content type selects the staff-list image shape in the promo card.
 */
const val STAFF_LIST_SLUG = "staff_list"

/**
 * Personalized Promo Item
 */
fun PersonalizedPromosCard(model: PromosModel, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1074800710)
    // Bits 6 hold the model's change state: 4 means changed, 2 means same, and 0 means the caller
    // didn't say, so the composer compares it. Bits 0x30 do the same for onClick with 32 and 16.
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.changedInstance(model)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    // This skips the body only when nothing forces it (bit 1 clear) and both params are known
    // unchanged. Unchanged model (2) plus unchanged onClick (16) gives 18. Any other mix of these
    // bits runs the body.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val cardAlignment = Alignments.center
        val shadowShape = RoundedCornerShapes.rounded(5f)
        val clipShadow = DpComparisons.compare(2f, 0f) > 0
        val shadowColor = ShadowDefaults.color
        val elevationComparison = DpComparisons.compare(2f, 0f)
        val baseModifier = EmptyModifier.INSTANCE
        // With elevation fixed at 2 against 0, clipShadow is true and the comparison is positive,
        // so the shadow element is always applied. The bare modifier is used only if both
        // elevation checks fail.
        val shadowModifier: Modifier = if (elevationComparison <= 0 && !clipShadow) {
            baseModifier
        } else {
            ShadowElement(shadowShape, clipShadow, shadowColor, shadowColor)
        }
        val borderColor = BrandColors.cardBorder
        val borderShape = RoundedCornerShapes.rounded(5f)
        val borderBrush = SolidColorBrush(borderColor)
        val clickableModifier =
            Clickables.clickable(shadowModifier.then(BorderElement(borderBrush, borderShape)), null, onClick, 15)
        val modelChanged = composerImpl.changedInstance(model)
        var semanticsBlock = composerImpl.rememberedValue()
        // The semantics block captures model, so it is rebuilt whenever the model instance
        // changes. Otherwise the content description would keep describing the old promo.
        if (modelChanged || semanticsBlock === ComposerDefaults.empty) {
            val block: (SemanticsReceiver) -> Unit = { receiver ->
                SemanticsProperties.setContentDescription(receiver, promosContentDescription(model))
                SemanticsProperties.setRole(receiver, 0)
            }
            semanticsBlock = block
            composerImpl.updateRememberedValue(block)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier =
            SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock as (SemanticsReceiver) -> Unit)

        // Box holding the card
        val boxPolicy = BoxLayout.measurePolicy(cardAlignment, false)
        val boxHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
        val uiNode = UiNodes.companion
        val nodeFactory = UiNodeCompanion.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, boxPolicy, composerImpl, boxLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, boxHash, composerImpl),
            boxModifier
        )

        val cardShape = Shapes.rectangle
        val cardModifier = Backgrounds.background(
            SizeModifiers.fillMaxWidth(baseModifier, 1f),
            BaseColors.cardBackground,
            cardShape
        )
        val containerColor = BaseColors.surface
        val contentColor = ColorSchemes.contentColorFor(containerColor, composerImpl)
        val disabledContainerColor = BaseColors.disabledContainer
        val disabledContentColor = BaseColors.withAlpha(0.38f, contentColor)
        val colorScheme = composerImpl.consume(ColorSchemes.localColorScheme) as ColorScheme
        // Default card colors are computed once per color scheme and stored on it. Later cards
        // with the same scheme reuse the cached CardColors instead of resolving the tokens again.
        var cardDefaults = colorScheme.defaultCardColorsCached
        if (cardDefaults == null) {
            val containerToken = CardTokens.containerColor
            val defaultContainer = ColorSchemes.fromToken(colorScheme, containerToken)
            val defaultContent =
                ColorSchemes.contentColorFor(colorScheme, ColorSchemes.fromToken(colorScheme, containerToken))
            val disabledToken = ColorSchemes.fromToken(colorScheme, CardTokens.disabledContainerColor)
            val defaultDisabledContainer = ColorMath.compositeOver(
                BaseColors.withAlpha(CardTokens.disabledContainerOpacity, disabledToken),
                ColorSchemes.fromToken(colorScheme, containerToken)
            )
            val defaultDisabledContent = BaseColors.withAlpha(
                0.38f,
                ColorSchemes.contentColorFor(colorScheme, ColorSchemes.fromToken(colorScheme, containerToken))
            )
            cardDefaults = CardColors(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent)
            colorScheme.defaultCardColorsCached = cardDefaults
        }
        // 16L is the unspecified color, which falls back to the defaults
        val resolvedContainer = if (containerColor != 16L) containerColor else cardDefaults.containerColor
        val resolvedContent = if (contentColor == 16L) cardDefaults.contentColor else contentColor
        val resolvedDisabledContainer =
            if (disabledContainerColor == 16L) cardDefaults.disabledContainerColor else disabledContainerColor
        val resolvedDisabledContent =
            if (disabledContentColor != 16L) disabledContentColor else cardDefaults.disabledContentColor

        val cardContent = ComposableLambdas.rememberComposableLambda(
            706778430,
            { _: ColumnScope, contentComposer: Composer, contentChanged: Int ->
                val contentComposerImpl = contentComposer as ComposerImpl
                if (contentComposerImpl.shouldExecute(contentChanged and 1, (contentChanged and 0x11) != 16)) {
                    val rowPolicy = RowLayout.measurePolicy(
                        Arrangements.start,
                        Alignments.centerVertically,
                        contentComposerImpl,
                        0
                    )
                    val rowHash = contentComposerImpl.compoundKeyHash.hashCode()
                    val rowLocals = contentComposerImpl.currentCompositionLocalMap()
                    val emptyModifier = EmptyModifier.INSTANCE
                    val rowModifier = ModifierMaterializer.materialize(contentComposerImpl, emptyModifier)
                    val rowNode = UiNodes.companion
                    val rowNodeFactory = UiNodeCompanion.nodeFactory
                    contentComposerImpl.startReusableNode()
                    if (contentComposerImpl.inserting) {
                        contentComposerImpl.createNode(rowNodeFactory)
                    } else {
                        contentComposerImpl.useNode()
                    }
                    NodeUpdater.setPolicyAndLocals(rowNode, contentComposerImpl, rowPolicy, contentComposerImpl, rowLocals)
                    NodeModifierUpdater.setModifier(
                        contentComposerImpl,
                        NodeHashUpdater.setCompositeKeyHash(rowNode, contentComposerImpl, rowHash, contentComposerImpl),
                        rowModifier
                    )
                    // The calendar icon needs both month and day to be non-blank. Otherwise the
                    // promo shows a square image.
                    if (model.isEvent == true &&
                        TextChecks.isNotNullOrBlank(model.event?.month) &&
                        TextChecks.isNotNullOrBlank(model.event?.day)
                    ) {
                        // Each branch uses its own group key so switching between the icon and the
                        // image replaces the subtree instead of reusing the wrong one.
                        contentComposerImpl.startReplaceGroup(-1079463080)
                        CalendarIcon(model.event?.month ?: "", model.event?.day ?: "", contentComposerImpl, 0)
                        contentComposerImpl.end(false)
                    } else {
                        contentComposerImpl.startReplaceGroup(-1079348876)
                        // Staff lists get their own image shape. Every other content type uses the
                        // standard shape.
                        if (model.contentType == STAFF_LIST_SLUG) {
                            contentComposerImpl.startReplaceGroup(-311909734)
                            // The 0f size passed here is ignored. Defaults bit 4 is set, so
                            // BibImageSquare replaces it with 120f and the image is always 120 by
                            // 120.
                            BibImageSquare(model.imageUrl ?: "", CardShapes.staffList, 0f, contentComposerImpl, 48, 4)
                            contentComposerImpl.end(false)
                        } else {
                            contentComposerImpl.startReplaceGroup(-311906343)
                            BibImageSquare(model.imageUrl ?: "", CardShapes.standard, 0f, contentComposerImpl, 48, 4)
                            contentComposerImpl.end(false)
                        }
                        // This closes the outer image group. The inner staff-list or standard
                        // group is closed inside its own branch.
                        contentComposerImpl.end(false)
                    }
                    Spacers.spacer(contentComposerImpl, SizeModifiers.width(12f))

                    // Text column
                    val columnModifierSource = Paddings.paddingHorizontal(WeightElement(1f, true), 4f)
                    val columnPolicy = ColumnLayout.measurePolicy(
                        Arrangements.top,
                        Alignments.start,
                        contentComposerImpl,
                        0
                    )
                    val columnHash = contentComposerImpl.compoundKeyHash.hashCode()
                    val columnLocals = contentComposerImpl.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(contentComposerImpl, columnModifierSource)
                    contentComposerImpl.startReusableNode()
                    if (contentComposerImpl.inserting) {
                        contentComposerImpl.createNode(rowNodeFactory)
                    } else {
                        contentComposerImpl.useNode()
                    }
                    NodeUpdater.setPolicyAndLocals(
                        rowNode,
                        contentComposerImpl,
                        columnPolicy,
                        contentComposerImpl,
                        columnLocals
                    )
                    NodeModifierUpdater.setModifier(
                        contentComposerImpl,
                        NodeHashUpdater.setCompositeKeyHash(rowNode, contentComposerImpl, columnHash, contentComposerImpl),
                        columnModifier
                    )
                    // The top gap is 8 in both branches. Here it is the label's 8 padding followed
                    // by a 4 spacer after the label; the other branch uses a plain 8 spacer.
                    if (model.isLibraryRecommended) {
                        contentComposerImpl.startReplaceGroup(1399931229)
                        CaptionLabel(
                            model.libraryRecommendedLabel ?: "",
                            Paddings.padding(emptyModifier, 0f, 8f, 0f, 0f, 13),
                            false,
                            TextStyles.label,
                            contentComposerImpl,
                            3120,
                            4
                        )
                        Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 4f))
                        contentComposerImpl.end(false)
                    } else {
                        contentComposerImpl.startReplaceGroup(1400260201)
                        Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 8f))
                        contentComposerImpl.end(false)
                    }
                    Label(model.contentTypeLabel ?: "", null, contentComposerImpl, 0, 2)
                    Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 8f))
                    // Events get a one-line heading. All other promos allow two lines.
                    Heading(model.title, if (model.isEvent == true) 1 else 2, contentComposerImpl, 0)
                    Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 4f))
                    // The date caption shows only for events whose date, start time and end time
                    // are all non-blank. A blank start or end time hides the date even when the
                    // date itself is set.
                    val validEvent = model.isEvent == true && model.event?.let { isValidDate(it) } == true
                    if (validEvent) {
                        contentComposerImpl.startReplaceGroup(1400972240)
                        CaptionLabel(model.event?.date ?: "", null, false, null, contentComposerImpl, 0, 14)
                        Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 2f))
                        contentComposerImpl.end(false)
                    } else {
                        contentComposerImpl.startReplaceGroup(1401120234)
                        contentComposerImpl.end(false)
                    }
                    // The location caption shows for events with any location. A null name falls
                    // back to an empty caption rather than hiding the row.
                    if (model.isEvent == true && model.location != null) {
                        contentComposerImpl.startReplaceGroup(1401241351)
                        CaptionLabel(model.location?.name ?: "", null, false, null, contentComposerImpl, 0, 14)
                        Spacers.spacer(contentComposerImpl, SizeModifiers.height(emptyModifier, 8f))
                        contentComposerImpl.end(false)
                    } else {
                        contentComposerImpl.startReplaceGroup(1401397994)
                        contentComposerImpl.end(false)
                    }
                    // The first end closes the text column and the second closes the row. Both
                    // must stay paired with the startReusableNode calls above, in reverse order.
                    contentComposerImpl.end(true)
                    contentComposerImpl.end(true)
                } else {
                    contentComposerImpl.skipToGroupEnd()
                }
            },
            composerImpl
        )
        Cards.card(
            cardModifier,
            cardShape,
            CardColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent),
            null,
            cardContent,
            composerImpl,
            196662
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart block calls the function again with the same arguments and bit 1 set in changed,
    // which forces the body to run on recomposition.
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        PersonalizedPromosCard(model, onClick, updatedComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * All three fields are required, not just date, even though only date is displayed.
 */
private fun isValidDate(event: PromosEvent): Boolean {
    return TextChecks.isNotNullOrBlank(event.date) &&
        TextChecks.isNotNullOrBlank(event.startTime) &&
        TextChecks.isNotNullOrBlank(event.endTime)
}

fun CalendarIcon(month: String, day: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(124193464)
    val monthDirty = if (changed and 6 == 0) {
        changed or (if (composerImpl.changed(month)) 4 else 2)
    } else {
        changed
    }
    val dirty = if (changed and 0x30 == 0) {
        monthDirty or (if (composerImpl.changed(day)) 32 else 16)
    } else {
        monthDirty
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val headerColor = BrandColors.calendarHeader
        val monthColor = BaseColors.surface
        val dayColor = BaseColors.onSurface
        val baseModifier = EmptyModifier.INSTANCE
        val paddedModifier = Paddings.padding(baseModifier, 18f, 15f, 0f, 0f, 12)
        val outerAlignment = Alignments.topStart

        // Outer box
        val outerPolicy = BoxLayout.measurePolicy(outerAlignment, false)
        val outerHash = composerImpl.compoundKeyHash.hashCode()
        val outerLocals = composerImpl.currentCompositionLocalMap()
        val outerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
        val uiNode = UiNodes.companion
        val nodeFactory = UiNodeCompanion.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, outerPolicy, composerImpl, outerLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, outerHash, composerImpl),
            outerModifier
        )

        // Calendar body
        val calendarModifierSource = Backgrounds.background(
            SizeModifiers.size(baseModifier, 56f, 56f),
            BaseColors.calendarBackground,
            RoundedCornerShapes.rounded(2f)
        )
        val calendarPolicy = BoxLayout.measurePolicy(outerAlignment, false)
        val calendarHash = composerImpl.compoundKeyHash.hashCode()
        val calendarLocals = composerImpl.currentCompositionLocalMap()
        val calendarModifier = ModifierMaterializer.materialize(composerImpl, calendarModifierSource)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, calendarPolicy, composerImpl, calendarLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, calendarHash, composerImpl),
            calendarModifier
        )

        // Column with the month header and the day
        val fillModifier = SizeModifiers.fillMaxSize
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val columnHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composerImpl, fillModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, columnPolicy, composerImpl, columnLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, columnHash, composerImpl),
            columnModifier
        )

        // Month header
        val rectangle = Shapes.rectangle
        val headerModifierSource = Backgrounds.background(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1f), 20f),
            headerColor,
            rectangle
        )
        val centerAlignment = Alignments.center
        val headerPolicy = BoxLayout.measurePolicy(centerAlignment, false)
        val headerHash = composerImpl.compoundKeyHash.hashCode()
        val headerLocals = composerImpl.currentCompositionLocalMap()
        val headerModifier = ModifierMaterializer.materialize(composerImpl, headerModifierSource)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, headerPolicy, composerImpl, headerLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, headerHash, composerImpl),
            headerModifier
        )
        // The month is shown upper-cased, so "May" renders as "MAY".
        Texts.text(
            month.uppercase(), null, monthColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyles.caption, composerImpl, 384, 12582912, 131066
        )
        composerImpl.end(true)

        // Day box, bordered on the left, right and bottom
        val dayBackground = Backgrounds.background(SizeModifiers.height(fillModifier, 36f), monthColor, rectangle)
        var borderBlock = composerImpl.rememberedValue()
        // The remembered draw block reads nothing from month or day, so it is created once and
        // reused on every later run without a key check.
        if (borderBlock === ComposerDefaults.empty) {
            // The right line sits at width - halfStroke and the bottom line at y = height. There
            // is no top line, so the day box joins the month header above it with no border
            // between them.
            val block: (DrawScope) -> Unit = { scope ->
                val strokeWidth = scope.toPx(1f)
                val halfStroke = strokeWidth / 2f
                val borderColor = BrandColors.calendarBorder
                val leftStart = (halfStroke.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                val leftHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                scope.drawLine(
                    borderColor,
                    leftStart,
                    (halfStroke.toRawBits().toLong() shl 32) or (leftHeight.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth
                )
                val rightStart =
                    ((Float.fromBits((scope.size() shr 32).toInt()) - halfStroke).toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0xffffffffL)
                val rightX = Float.fromBits((scope.size() shr 32).toInt()) - halfStroke
                val rightHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                scope.drawLine(
                    borderColor,
                    rightStart,
                    (rightX.toRawBits().toLong() shl 32) or (rightHeight.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth
                )
                val bottomY = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                val bottomStart = (0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL)
                val bottomEndX = Float.fromBits((scope.size() shr 32).toInt())
                val bottomEndY = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                scope.drawLine(
                    borderColor,
                    bottomStart,
                    (bottomEndX.toRawBits().toLong() shl 32) or (bottomEndY.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth
                )
            }
            borderBlock = block
            composerImpl.updateRememberedValue(block)
        }
        @Suppress("UNCHECKED_CAST")
        val dayModifierSource = DrawModifiers.drawBehind(dayBackground, borderBlock as (DrawScope) -> Unit)
        val dayPolicy = BoxLayout.measurePolicy(centerAlignment, false)
        val dayHash = composerImpl.compoundKeyHash.hashCode()
        val dayLocals = composerImpl.currentCompositionLocalMap()
        val dayModifier = ModifierMaterializer.materialize(composerImpl, dayModifierSource)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, dayPolicy, composerImpl, dayLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, dayHash, composerImpl),
            dayModifier
        )
        Texts.text(
            day, null, dayColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyles.calendarDay, composerImpl, ((dirty shr 3) and 0xe) or 0x180, 12582912, 131066
        )
        // These four ends close, innermost first, the day box, the column, the calendar body and
        // the outer box. The month header node was already closed after its text.
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        CalendarIcon(month, day, updatedComposer, ChangedFlags.update(changed or 1))
    }
}

fun BibImageSquare(
    imageUrl: String,
    cardShape: CardShape,
    size: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    var imageSize = size
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1197626920)
    if (changed and 6 == 0) {
        dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(cardShape)) 32 else 16)
    }
    // When bit 4 of defaults is set, the size argument is treated as absent. Its dirty bits are
    // forced to 0x180 so size never causes a re-run by itself.
    val sizeDefaulted = defaults and 4
    if (sizeDefaulted != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changed(imageSize)) 256 else 128)
    }
    // 146 is the unchanged state for all three params: 2 for the URL, 16 for the shape and 128 for
    // the size. Only that combination, with bit 1 clear, lets the call skip.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (sizeDefaulted != 0) {
            // The default applies only when the body runs. On a skip, imageSize keeps the caller's
            // value, and that is the value captured for the restart.
            imageSize = 120f
        }
        RemoteImages.asyncImage(
            imageUrl,
            "",
            SizeModifiers.height(SizeModifiers.width(imageSize), imageSize),
            cardShape,
            composerImpl,
            (dirty and 0xe) or 0x30 or ((dirty shl 9) and 0xe000),
            1000
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val finalSize = imageSize
    // The restart block captures the resolved size. Defaults are still passed, so bit 4 replaces
    // the size with 120f again on restart.
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        BibImageSquare(imageUrl, cardShape, finalSize, updatedComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

fun Label(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1511915217)
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of defaults marks the modifier as absent. The null modifier is then replaced by the
    // empty modifier before use.
    val modifierDefaulted = defaults and 2
    var currentModifier: Modifier? = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefaulted != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        // Labels always render upper-cased in the brand label color. A defaulted modifier becomes
        // the empty modifier.
        Texts.text(
            text.uppercase(), currentModifier, BrandColors.label, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyles.label, composerImpl, (dirty and 0x70) or 0x180, 12582912, 131064
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val finalModifier = currentModifier
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        Label(text, finalModifier, updatedComposer, ChangedFlags.update(changed or 1), defaults)
    }
}

fun CaptionLabel(
    text: String,
    modifier: Modifier?,
    textAlign: Boolean,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1435016665)
    if (changed and 6 == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier: Modifier? = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // Defaults bits: 2 is the modifier, 4 is textAlign and 8 is style. Passing 14 defaults all
    // three, giving an empty modifier, start alignment and the caption style. Passing 4 keeps the
    // given modifier and style.
    val textAlignDefaulted = defaults and 4
    var currentTextAlign = textAlign
    if (textAlignDefaulted != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changed(textAlign)) 256 else 128)
    }
    val styleDefaulted = defaults and 8
    var currentStyle: TextStyle? = style
    if (styleDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 2048 else 1024)
    }
    // 1170 is the unchanged state for all four params (2 + 16 + 128 + 1024). Defaulted params are
    // forced to their "same" bits, so they never prevent a skip.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (modifierDefaulted != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        if (textAlignDefaulted != 0) {
            currentTextAlign = false
        }
        if (styleDefaulted != 0) {
            currentStyle = TextStyles.caption
        }
        Texts.text(
            text,
            currentModifier,
            BaseColors.caption,
            0L,
            0L,
            if (currentTextAlign) TextAlignments.center else TextAlignments.start,
            null,
            0L,
            0,
            false,
            0,
            0,
            currentStyle,
            composerImpl,
            (dirty and 0xe) or 0x180 or (dirty and 0x70),
            (dirty shl 12) and 0x1c00000,
            130552
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val finalModifier = currentModifier
    val finalTextAlign = currentTextAlign
    val finalStyle = currentStyle
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        CaptionLabel(
            text,
            finalModifier,
            finalTextAlign,
            finalStyle,
            updatedComposer,
            ChangedFlags.update(changed or 1),
            defaults
        )
    }
}

fun Heading(text: String, lines: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1660318247)
    var dirty = if (changed and 6 == 0) {
        changed or (if (composerImpl.changed(text)) 4 else 2)
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(lines)) 32 else 16)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The heading keeps a fixed padding on one side. Lines caps its height, and 2 is passed as
        // the overflow setting.
        val paddedModifier = Paddings.padding(EmptyModifier.INSTANCE, 0f, 0f, 12f, 0f, 11)
        Texts.text(
            text, paddedModifier, BaseColors.onSurface, 0L, 0L, null, null, 0L, 2, false, lines, 0,
            TextStyles.heading, composerImpl, (dirty and 0xe) or 0x1b0,
            ((dirty shl 9) and 0xe000) or 0xc00180, 110584
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        Heading(text, lines, updatedComposer, ChangedFlags.update(changed or 1))
    }
}

fun PersonalizedPromosCardPreview(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(349359599)
    // The preview takes no params, so any nonzero changed value keeps it from skipping.
    if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
        val model = PromosModel(
            "1",
            "sptolight",
            false,
            "blog",
            "Anything, Anything, Anything,"
                    + " Anything, Anything, Anything, Anything, Anything",
            "description",
            "https://image.com",
            "https://fastly.picsum.photos/id/760/200/200.jpg",
            true,
            Location("Harold Harold", "https://image.com"),
            PromosEvent("", "May 29, blah blha", "May", "28", "4:00PM", "5:00PM"),
            "Library recommended",
            "Blog Post"
        )
        // The no-op click lambda is remembered so the same instance is passed on every run. 48
        // tells PersonalizedPromosCard that onClick's state is already given, so it isn't
        // compared.
        var onClick = composerImpl.rememberedValue()
        if (onClick === ComposerDefaults.empty) {
            val block: () -> Unit = {}
            onClick = block
            composerImpl.updateRememberedValue(block)
        }
        @Suppress("UNCHECKED_CAST")
        PersonalizedPromosCard(model, onClick as () -> Unit, composerImpl, 48)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        PersonalizedPromosCardPreview(updatedComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Disclaimer Card: shows the disclaimer text and calls [onClick] when tapped.
 */
fun PersonalizedPromosDisclaimerCard(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-507328823)
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val alignment = Alignments.centerStart
        val fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
        // The disclaimer row is a fixed 28 high across the full width, and the whole row is
        // clickable.
        val clickableModifier = Clickables.clickable(SizeModifiers.height(fullWidth, 28f), null, onClick, 15)
        var semanticsBlock = composerImpl.rememberedValue()
        // This block captures nothing, so it is remembered once with no key. It only marks the
        // box's role and adds no description, so the caption text is what gets read.
        if (semanticsBlock === ComposerDefaults.empty) {
            val block: (SemanticsReceiver) -> Unit = { receiver ->
                SemanticsProperties.setRole(receiver, 0)
            }
            semanticsBlock = block
            composerImpl.updateRememberedValue(block)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier =
            SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock as (SemanticsReceiver) -> Unit)
        val boxPolicy = BoxLayout.measurePolicy(alignment, false)
        val boxHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
        val uiNode = UiNodes.companion
        val nodeFactory = UiNodeCompanion.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.setPolicyAndLocals(uiNode, composerImpl, boxPolicy, composerImpl, boxLocals)
        NodeModifierUpdater.setModifier(
            composerImpl,
            NodeHashUpdater.setCompositeKeyHash(uiNode, composerImpl, boxHash, composerImpl),
            boxModifier
        )
        // 10 defaults the modifier and style but keeps textAlign = true, so the disclaimer text is
        // centered. The text's change bits are passed through, and textAlign is marked unchanged
        // with 0x180.
        CaptionLabel(text, null, true, null, composerImpl, (dirty and 0xe) or 0x180, 10)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.block = { updatedComposer, _ ->
        PersonalizedPromosDisclaimerCard(text, onClick, updatedComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * The description lists, in order: the recommended label (only when recommended), the content type
 * label, the title, and for events a non-blank date and location name. Nulls are dropped and the
 * rest are joined with a bare comma. For example, a recommended blog post gives "Library
 * recommended,Blog Post,Title".
 */
private fun promosContentDescription(promos: PromosModel): String {
    val contentDescription = ArrayList<String?>()
    if (promos.isLibraryRecommended) {
        contentDescription.add(promos.libraryRecommendedLabel)
    }
    contentDescription.add(promos.contentTypeLabel)
    contentDescription.add(promos.title)
    if (promos.isEvent == true) {
        // Blank dates and location names become null here, so filterNotNull removes them instead
        // of leaving empty entries.
        contentDescription.add(promos.event?.date?.takeIf { TextChecks.isNotNullOrBlank(it) })
        contentDescription.add(promos.location?.name?.takeIf { TextChecks.isNotNullOrBlank(it) })
    }
    return contentDescription.filterNotNull().joinToString(",")
}
