/*
 * Builds the settings screen with Compose-style composables. SettingsList flattens section models
 * into header, row, logout and user-card items and hands them, with the event consumer, to a lazy
 * column; the other composables draw single items. Each composable opens a restart group with a
 * fixed key and folds change flags for its arguments into a bitmask. It skips its body when
 * nothing changed, and on closing registers a lambda that reruns it with the same arguments. The
 * last three methods save and restore per-thread context values by folding over ContextElements
 * with the keys declared at the top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class SettingsComposables {
    public static final int zeroIndex = 0;
    /**
     * Sentinel meaning no context element needs restoring: resolveSlot returns it when the count
     * is 0, and releaseSlot skips it.
     */
    public static final NamedMarker noThreadElements = new NamedMarker(8, "NO_THREAD_ELEMENTS", false);
    /**
     * Fold keys: rememberKey counts elements in currentValue, updateKey finds the lone element in
     * releaseSlot, and applyKey fills a ThreadStateSnapshot in resolveSlot.
     */
    public static final FoldStep rememberKey = new FoldStep(24);
    public static final FoldStep updateKey = new FoldStep(25);
    public static final FoldStep applyKey = new FoldStep(26);

    /**
     * Reruns only when the section list or the consumer changes; the item list is rebuilt from the
     * sections on every run of the body.
     */
    public static final void SettingsList(List list, EventConsumer eventConsumer, UiModifier uiModifier, UiComposer uiComposer, int i) {
        boolean z = false;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(904100390);
        // Bits 4 or 2 record whether the list changed, 32 or 16 whether the consumer changed, and
        // 384 marks the third slot as static.
        int i3 = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(eventConsumer) ? 32 : 16) | 384;
        UiModifier usedModifier;
        // Under mask 147, the value 146 means list and consumer are both unchanged, so the body is
        // skipped unless bit 1 forces a run.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            int i6 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i7 = i6 + 1;
                // Guards the running section index against int overflow before it is used.
                if (i6 < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                SettingsSection settingsSection = (SettingsSection) next;
                SectionType viewType = settingsSection.viewType;
                List rowList = settingsSection.rowList;
                String headerName = settingsSection.headerName;
                // CARD, LOGOUT and ROWS each map to items; any other section type goes to
                // ThrowHelper.noWhenBranchMatched.
                switch (viewType) {
                    case CARD: {
                        // A card section yields an item only when its first row exists and carries
                        // user card info.
                        SectionEntry firstEntry = (SectionEntry) FirstElementFinder.firstOrNull(rowList);
                        if (firstEntry != null) {
                            UserCardInfo userCardInfo = firstEntry.userCard;
                            if (userCardInfo != null) {
                                arrayList.add(new SettingsUserCardItem(userCardInfo));
                            }
                        }
                        break;
                    }
                    case LOGOUT: {
                        arrayList.add(new SettingsLogoutItem(headerName, headerName));
                        break;
                    }
                    case ROWS: {
                        // Sections at index 0 and 1 get no top margin; from index 2 on,
                        // home_inter_section_margin is used, which SettingsHeader turns into 32 of
                        // top padding.
                        int i9 = DimenIds.zero;
                        if (i6 > 1) {
                            i9 = DimenIds.home_inter_section_margin;
                        }
                        arrayList.add(new SettingsHeaderItem(headerName, i9, headerName));
                        for (Object rowObject : rowList) {
                            SectionEntry entry = (SectionEntry) rowObject;
                            String str = entry.title;
                            arrayList.add(new SettingsRowItem(str, str, entry.value));
                        }
                        break;
                    }
                    default:
                        ThrowHelper.noWhenBranchMatched();
                        return;
                }
                i6 = i7;
            }
            AlignmentSpec defaultModifier = AlignmentSpec.DEFAULT;
            // Full-width list tagged settings.list, with 32 of bottom padding.
            UiModifier listModifier = ModifierTags.testTag(SizeModifiers.fillMaxWidth(defaultModifier, 1.0f), "settings.list");
            PaddingSpec padding = new PaddingSpec(0.0f, 0.0f, 0.0f, 32.0f);
            boolean changed = composer.changedInstance(arrayList);
            // A masked consumer slot equal to 32 means the consumer changed, which forces a new
            // content builder along with a changed item list.
            if ((i3 & 112) == 32) {
                z = true;
            }
            changed |= z;
            // The remembered builder is reused until the item list instance or the consumer
            // changes, or when nothing has been remembered yet.
            Object L = composer.rememberedValue();
            if (changed || L == RememberSentinel.EMPTY) {
                L = new ListContentBuilder(27, arrayList, eventConsumer);
                composer.updateRememberedValue(L);
            }
            ListWidgets.lazyColumn(384, 506, null, null, null, composer, null, (EventConsumer) L, null, listModifier, padding, false);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = uiModifier;
        }
        // Null when the group cannot restart; otherwise the lambda reruns this composable with its
        // original arguments.
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new ListRestartLambda(list, eventConsumer, usedModifier, i, 5);
        }
    }

    /**
     * A blank title becomes a spacer of 24 plus the top margin, e.g. 56 after an inter-section
     * margin; any other title becomes a padded box hosting sectionHeader.
     */
    public static final void SettingsHeader(SettingsHeaderItem settingsHeaderItem, UiComposer uiComposer, int i) {
        String title = settingsHeaderItem.title;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-606335577);
        int i3 = (composer.changed(settingsHeaderItem) ? 4 : 2) | i;
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            float f = 0.0f;
            // Only home_inter_section_margin maps to 32; DimenIds.zero and any other value give 0.
            if (settingsHeaderItem.topMargin == DimenIds.home_inter_section_margin) {
                f = 32.0f;
            }
            boolean blank = StringUtils.isBlank(title);
            AlignmentSpec defaultModifier = AlignmentSpec.DEFAULT;
            if (!blank) {
                // Separate replace-group keys keep the slots of the text branch and the spacer
                // branch apart when the title switches between blank and non-blank.
                composer.startReplaceGroup(1289505691);
                UiModifier headerModifier = ModifierTags.testTag(Paddings.padding(defaultModifier, 0.0f, f, 0.0f, 0.0f, 13), "settings.header");
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                int i4 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
                NodeFactory nodeFactory = NodeSetters.nodeFactory;
                // Emits the layout node that hosts the header text.
                composer.startReusableNode();
                // inserting is true on first composition, when the node must be created; otherwise
                // the existing node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                NodeUpdater.set(composer, NodeSetters.setCompositeKeyHash, (Integer) Integer.valueOf(i4));
                NodeUpdater.reconcile(composer, NodeSetters.applyCompositeKeyHash);
                NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                ListWidgets.sectionHeader(0, composer, (String) null, title, settingsHeaderItem.tag);
                // Closes the node first, then the replace group, matching the order in which they
                // were opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1289764789);
                Spacers.spacer(composer, SizeModifiers.height(defaultModifier, f + 24.0f));
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new ItemRestartLambda(i, 24, settingsHeaderItem);
        }
    }

    /**
     * Text button padded 20 horizontally and 24 on top; (i3 & 112) forwards the callback's change
     * bits, and 384 marks the third argument as static.
     */
    public static final void LogoutButton(SettingsLogoutItem settingsLogoutItem, ClickCallback clickCallback, UiComposer uiComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(1384529549);
        int i3 = (composer.changed(settingsLogoutItem) ? 4 : 2) | i | (composer.changedInstance(clickCallback) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ButtonWidgets.textButton(settingsLogoutItem.title, clickCallback, ModifierTags.testTag(Paddings.padding(Paddings.symmetric(AlignmentSpec.DEFAULT, 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 0.0f, 13), "settings.logout"), Palette.buttonTint, settingsLogoutItem.tag, composer, (i3 & 112) | 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new CallbackRestartLambda(i, 17, settingsLogoutItem, clickCallback);
        }
    }

    /**
     * Row showing the item's title and value; it reruns only when the item or the callback
     * changes.
     */
    public static final void SettingsRow(SettingsRowItem settingsRowItem, ClickCallback clickCallback, UiComposer uiComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-1904417843);
        int i3 = (composer.changed(settingsRowItem) ? 4 : 2) | i | (composer.changedInstance(clickCallback) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            RowWidgets.row(settingsRowItem.title, clickCallback, ModifierTags.testTag(AlignmentSpec.DEFAULT, "settings.row"), settingsRowItem.value, false, composer, (i3 & 112) | 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new CallbackRestartLambda(i, 19, settingsRowItem, clickCallback);
        }
    }

    /**
     * Full-width card padded 20 horizontally and 20 on top, with the click callback passed through
     * ResolutionUtils.process, on a 4-radius rounded surface with card background and border
     * colors.
     */
    public static final void UserCard(SettingsUserCardItem settingsUserCardItem, ClickCallback clickCallback, UiComposer uiComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(690977608);
        int i3 = (composer.changed(settingsUserCardItem) ? 4 : 2) | i | (composer.changedInstance(clickCallback) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            UserCardInfo userCardInfo = settingsUserCardItem.userCard;
            UiModifier tagged = ModifierTags.testTag(ResolutionUtils.process(Paddings.padding(Paddings.symmetric(SizeModifiers.fillMaxWidth(AlignmentSpec.DEFAULT, 1.0f), 20.0f, 0.0f, 2), 0.0f, 20.0f, 0.0f, 0.0f, 13), null, clickCallback, 15), "settings.userCard");
            // The semantics action is remembered per userCardInfo and rebuilt only when that value
            // changes.
            boolean changed = composer.changed(userCardInfo);
            Object L = composer.rememberedValue();
            if (changed || L == RememberSentinel.EMPTY) {
                ActionCallback actionCallback = new ActionCallback(12, userCardInfo);
                composer.updateRememberedValue(actionCallback);
                L = actionCallback;
            }
            UiModifier cardModifier = SemanticsModifiers.semantics(tagged, false, (EventConsumer) L);
            long cardBackground = Palette.cardBackground;
            CornerShape shape = CornerRadiiFactory.rounded(4.0f);
            long cardBorder = Palette.cardBorder;
            SurfaceWidgets.surface(cardModifier, shape, cardBackground, 0L, 0.0f, new StrokeStyle(new ColorFill(cardBorder)), ComposableLambdas.rememberLambda(-1131554483, new UserCardLambda(userCardInfo), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new CallbackRestartLambda(i, 18, settingsUserCardItem, clickCallback);
        }
    }

    /**
     * Column with the name in title style over a row holding the detail text, a 2-wide spacer and
     * a 6 by 10 chevron tinted like the detail.
     */
    public static final void NavigationItem(UserCardInfo userCardInfo, UiComposer uiComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-1519723214);
        int i3 = i | (composer.changed(userCardInfo) ? 4 : 2);
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            AlignmentSpec defaultModifier = AlignmentSpec.DEFAULT;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, defaultModifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Column holding the name and, below it, a row with the detail text and a chevron.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hashCode;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, setCompositeKeyHash, hashValue);
            NodeHashApplier applyCompositeKeyHash = NodeSetters.applyCompositeKeyHash;
            NodeUpdater.reconcile(composer, applyCompositeKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            String name = userCardInfo.name;
            TextStyleSpec titleStyle = TextStyles.titleStyle;
            TextWidgets.text(name, null, Palette.primaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            UiModifier rowModifier = Paddings.padding(defaultModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            VerticalAlign rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            // The row node opens inside the column node, so the two end(true) calls below close
            // the row and then the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap1);
            NodeUpdater.set(composer, setCompositeKeyHash, hashCode1);
            NodeUpdater.reconcile(composer, applyCompositeKeyHash);
            NodeUpdater.set(composer, setModifier, materializedRow);
            String detail = userCardInfo.detail;
            TextStyleSpec captionStyle = TextStyles.captionStyle;
            long secondaryText = Palette.secondaryText;
            TextWidgets.text(detail, null, secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.width(2.0f));
            IconWidgets.icon(PainterResources.load(DrawableIds.ic_chevron_right, composer, 0), null, SizeModifiers.size(defaultModifier, 6.0f, 10.0f), secondaryText, composer, 440, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new UserCardLambda(userCardInfo, i);
        }
    }

    /**
     * Undoes resolveSlot. The sentinel needs nothing, and a ThreadStateSnapshot restores each
     * saved value. Any other value is handed to the single element found by updateKey, and a
     * NullPointerException is thrown if none is found.
     */
    public static final void releaseSlot(ContextElements contextElements, Object obj) {
        if (obj != noThreadElements) {
            if (obj instanceof ThreadStateSnapshot) {
                ThreadStateSnapshot snapshot = (ThreadStateSnapshot) obj;
                ContextElementHandle[] elements = snapshot.elements;
                // Walks the elements from last to first, each restoring its own saved value.
                for (int length = elements.length - 1; -1 < length; length--) {
                    elements[length].restore(snapshot.values[length]);
                }
                return;
            }
            Object w = contextElements.fold(updateKey, null);
            if (w != null) {
                ((ContextElementHandle) w).restore(obj);
            } else {
                throw new NullPointerException();
            }
        }
    }

    /**
     * A null obj is replaced by the element count. A count of 0 yields the sentinel, another count
     * builds a ThreadStateSnapshot of that size through applyKey, and an element object returns
     * its update() result.
     */
    public static final Object resolveSlot(ContextElements contextElements, Object obj) {
        if (obj == null) {
            obj = currentValue(contextElements);
        }
        // The reference comparison works for 0 because Integer.valueOf caches values from -128 to
        // 127, so boxed zeros share one instance.
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            return contextElements.fold(applyKey, new ThreadStateSnapshot(((Number) obj).intValue(), contextElements));
        }
        return ((ContextElementHandle) obj).update();
    }

    /**
     * Folds from 0 with rememberKey; a null result throws NullPointerException.
     */
    public static final Object currentValue(ContextElements contextElements) {
        Object w = contextElements.fold(rememberKey, 0);
        Objects.requireNonNull(w);
        return w;
    }
}
