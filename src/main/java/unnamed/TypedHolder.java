/*
 * Bundles several unrelated helpers behind one class: each constructor sets a kind and fills two
 * untyped slots, primary and secondary, with the state that kind's methods later cast back out.
 * One group answers Kotlin type-system questions by forwarding to TypeSystemOps. The others decode
 * library tag bytes into an item id and set numbers, build and format opening-hour ranges, and
 * store an installation record as JSON on disk. They also dispatch layout position callbacks, find
 * and create transport backends, trim long stack traces, relay HTTP results and cap elements per
 * key. A method works only on an instance whose slots hold the types it casts to, and
 * decodeTagInformation relies on convertBytesToBinary filling both slots first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.util.Range;
import android.view.View;

import com.selsanex.core.datamodels.AvailabilityHours;
import com.selsanex.core.datamodels.DisplayHours;
import com.selsanex.core.datamodels.HourData;
import com.selsanex.core.datamodels.LibraryTagFormat;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.SpecialHoursData;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind is fixed at construction and read only by toString. Every other method trusts that primary
 * and secondary already hold what it casts them to, and a mismatch fails with ClassCastException.
 */
public final class TypedHolder implements ClassDataFinder, TypeSystemOperations, StackTraceTrimmer, ConfigConstants, HttpCallback, Listener, ListSource, KeyedLimiter, ByteSourceConsumer {
    public final int kind;
    /**
     * Its role depends on the constructor used: a trimmer array, a Context, a cached File, the hex
     * strings of a decoded tag, a pending node vector and so on. The tag-decoding methods
     * overwrite it on each call.
     */
    public Object primary;
    /**
     * Holds the companion state, for example the Locale for the hours methods, the cached backend
     * map, the 8-bit strings of a decoded tag, a reusable node array or a one-element offset cell.
     */
    public Object secondary;

    /**
     * Kinds 16, 17, 12 and 26 get purpose-built empty containers, and any other kind gets an
     * AtomicReference holding null plus an IntBox at 0. Kind 17's vector of 16 TreeNode slots is
     * the pending list that sortAndProcess sorts and drains. Its secondary is left null until that
     * method allocates a scratch array.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 17:
                this.primary = new MutableItemVector(new TreeNode[16]);
                return;
            case 12:
                this.primary = new OrderedSet();
                this.secondary = new OrderedSet();
                return;
            case 26:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
            default:
                this.primary = new AtomicReference<>(null);
                this.secondary = new IntBox(0);
                return;
        }
    }

    /**
     * Kind 1 backs limitPerKey and areEquivalent. primary is the KeySelector that maps each
     * element to its key, and secondary is a counter that limitPerKey clears and refills on every
     * call.
     */
    public TypedHolder(KeySelector encoder) {
        this.kind = 1;
        this.primary = encoder;
        ObjectIntCounter emptyCounter = CounterDefaults.EMPTY;
        this.secondary = new ObjectIntCounter();
    }

    public TypedHolder(ItemBinding3 adapter) {
        this.kind = 9;
        BindingRegistry registry = new BindingRegistry(adapter);
        this.secondary = new KeyCycleParams(5);
        this.primary = registry;
    }

    /**
     * Kind 3 pairs an empty map with the given codec in secondary.
     */
    public TypedHolder(EnumCodec enumSerializer) {
        this.kind = 3;
        this.primary = new HashMap();
        this.secondary = enumSerializer;
    }

    /**
     * Kind 8 backs trim. The array supplies the delegates, and the middle-out trimmer built with
     * 24 is the last resort when a trace still has more than 1024 frames.
     */
    public TypedHolder(StackTraceTrimmer[] delegates) {
        this.kind = 8;
        this.primary = delegates;
        this.secondary = new MiddleOutTrimmer(24);
    }

    /**
     * Kind 7 backs loadBackendFactory. A null secondary means the backend map has not yet been
     * read from the service metadata.
     */
    public TypedHolder(Context context) {
        this.kind = 7;
        this.secondary = null;
        this.primary = context;
    }

    public TypedHolder(JavaClassFinderService javaClassFinder, ModuleResolverService moduleClassResolver, DeserializedResolver deserializedDescriptorResolver) {
        this.kind = 21;
        this.primary = javaClassFinder;
        this.secondary = moduleClassResolver;
    }

    /**
     * Kind 15 backs onResponse and onFailure. secondary is the call handed to every callback
     * invocation, and primary is the callback that receives the outcome.
     */
    public TypedHolder(RemoteCall request, ResultCallback delegate) {
        this.kind = 15;
        this.secondary = request;
        this.primary = delegate;
    }

    /**
     * Kind 20 backs areEqualTypeConstructors. getClass makes a null refiner fail fast with
     * NullPointerException, while the cache may be null and is then skipped during comparison.
     */
    public TypedHolder(HashMap conversionCache, TypeConstructorEquality kotlinTypeRefiner) {
        this.kind = 20;
        kotlinTypeRefiner.getClass();
        this.primary = conversionCache;
        this.secondary = kotlinTypeRefiner;
    }

    /**
     * Kind 18 backs cancel and starts the cancellation state at 0 beside the completion source.
     */
    public TypedHolder(CompletionSource taskCompletionSource) {
        this.kind = 18;
        this.primary = taskCompletionSource;
        this.secondary = new CancellationState(0);
    }

    /**
     * Kind 26 copies both builder maps into new HashMaps, so later puts into the builder's maps do
     * not reach this instance.
     */
    public TypedHolder(TypeRegistryBuilder builder) {
        this.kind = 26;
        this.primary = new HashMap(builder.firstMap);
        this.secondary = new HashMap(builder.secondMap);
    }

    /**
     * Kind 24 builds a menu and a popup helper around it for the given view and size. The menu's
     * callback is set to a helper wrapping this holder, and gravity and the dismiss listener are
     * applied to the popup after it is built.
     */
    public TypedHolder(Context context, View view, int gravityAnchor, int width, int height) {
        this.kind = 24;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        this.primary = menuBuilder;
        menuBuilder.callback = new SearchTransitionHelper(5, this);
        PopupHelper popupHelper = new PopupHelper(width, height, menuBuilder, context, view, false);
        this.secondary = popupHelper;
        popupHelper.gravity = gravityAnchor;
        popupHelper.dismissListener = new DismissHandler();
    }

    /**
     * Kind 4 backs the hours methods. secondary must be the Locale that buildAvailabilityHours,
     * buildAvailabilityFromClosing and formatAvailability use to parse and format times. Both
     * location and adapter are null-checked, but only the location is kept.
     */
    public TypedHolder(StringsDataSource adapter, LocationData locationInformation, Locale lang) {
        this.kind = 4;
        locationInformation.getClass();
        adapter.getClass();
        this.primary = locationInformation;
        this.secondary = lang;
    }

    /**
     * Kind 14 stores the error map together with a memoized function built from a tagged function
     * that wraps this holder.
     */
    public TypedHolder(Map errors) {
        this.kind = 14;
        this.primary = errors;
        this.secondary = new CachingStorage("Java nullability annotation states").memoize(new TaggedFunction(21, this));
    }

    // Dispatches position callbacks to the node's modifier chain, then recurses into its children.
    public static void processNode(TreeNode node) {
        // Nodes with attachCount 0 are skipped entirely: their flag is not cleared and their
        // children are not visited.
        if (node.attachCount > 0) {
            NodeState state = node.layoutDelegate.state;
            NodeState idle = NodeState.Idle;
            int i = 0;
            // Callbacks fire only for an idle, attached, active node with no pending measure or
            // layout. Otherwise the flag below is still cleared and the children are still
            // visited.
            if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
                ModifierNode head = (ModifierNode) node.nodes.head;
                // Bit 0x100 marks modifier nodes that receive position callbacks. Testing the
                // head's aggregateMask first lets a chain without that bit be skipped in one
                // check.
                if ((head.aggregateMask & 0x100) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kindMask & 0x100) != 0) {
                            ModifierNode current = head;
                            MutableItemVector stack = null;
                            while (current != null) {
                                // A matching node gets onPlaced with its coordinator, which is
                                // looked up with the same bit, 256 being 0x100.
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positioned = (PositionAwareNode) current;
                                    positioned.onPlaced(NodeTraversal.requireCoordinator(positioned, 256));
                                } else if ((current.kindMask & 0x100) != 0 && current instanceof DelegatingNode) {
                                    // A delegating node is expanded into those of its delegates
                                    // that carry the bit. With exactly one, current moves to it
                                    // and the loop continues; with two or more, all of them go
                                    // onto a stack and are popped in turn.
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindMask & 0x100) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableItemVector(new ModifierNode[16]);
                                                }
                                                // When a second match appears, the first one still
                                                // held in current is pushed too, so no match is
                                                // lost.
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next stacked node; the inner walk ends when this
                                // yields null.
                                current = NodeTraversal.popNext(stack);
                            }
                        }
                        // The outer walk over the chain stops as soon as the current head's
                        // aggregateMask lacks the bit.
                        if ((head.aggregateMask & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Clearing the flag here is what lets sortAndProcess skip nodes it already reached
            // through an ancestor's recursion.
            node.needsOnPositioned = false;
            MutableItemVector children = node.childVector();
            Object[] items = children.items;
            int count = children.size;
            // i is still 0 here; it serves only as this loop's counter.
            for (; i < count; i++) {
                processNode((TreeNode) items[i]);
            }
        }
    }

    @Override
    public final RigidTypeModel lowerIfFlexible(TypeModel type) {
        type.getClass();
        // A flexible type answers with its lower bound. Anything else must convert to a simple
        // type, and getClass throws NullPointerException when that conversion yields null.
        FlexibleKotlinType flexible = TypeSystemOps.asFlexible(type);
        if (flexible != null) {
            SimpleKotlinType lower = TypeSystemOps.lowerBound(flexible);
            if (lower != null) {
                return lower;
            }
        }
        SimpleKotlinType simple = TypeSystemOps.asSimple(type);
        simple.getClass();
        return simple;
    }

    @Override
    public final TypeArgumentListModel argumentList(RigidTypeModel rigidType) {
        return TypeSystemOps.asArgumentList(rigidType);
    }

    @Override
    public final TypeModel lowerType(CapturedTypeModel capturedType) {
        return TypeSystemOps.lowerTypeOf(capturedType);
    }

    @Override
    public final UnwrappedKotlinType createFlexibleType(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
        return TypeSystemOps.createFlexible(this, lowerBound, upperBound);
    }

    @Override
    public final Collection supertypes(TypeConstructorModel constructor) {
        return TypeSystemOps.supertypesOf(constructor);
    }

    @Override
    public final TypeModel makeDefinitelyNotNullOrNotNull(TypeModel type) {
        return TypeSystemOps.definitelyNotNullOrNotNull(this, type);
    }

    @Override
    public final boolean isAnyConstructor(TypeConstructorModel constructor) {
        return TypeSystemOps.isAnyConstructor(constructor);
    }

    @Override
    public final boolean isNullableType(TypeModel type) {
        return TypeSystemOps.isNullableType(type);
    }

    @Override
    public final TypeConstructorModel typeConstructor(RigidTypeModel rigidType) {
        return TypeSystemOps.typeConstructorOf(rigidType);
    }

    /**
     * Truncates a sorted list of open/close slots at the given closing time. Slots that end before
     * it are copied, the slot that holds it is cut to end there, and a closing time at or before a
     * slot's opening yields a (null, null) entry. Example: with slots 09:00–12:00 and 13:00–17:00
     * and closing 15:00, the first slot is kept as is. The second matches (13:00, 17:00] and
     * becomes 13:00–15:00, giving two entries.
     */
    public final ArrayList buildAvailabilityHours(String uncoveredHourClose, List sortedArrangements) {
        Locale locale = (Locale) this.secondary;
        long closeMillis = TimeFormatting.parseTime(uncoveredHourClose, locale);
        ArrayList<AvailabilityHours> arrayList = new ArrayList<>();
        Iterator it = sortedArrangements.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            HourData hourData = (HourData) it.next();
            long openMillis = TimeFormatting.parseTime(hourData.getOpenTime(), locale);
            long slotCloseMillis = TimeFormatting.parseTime(hourData.getCloseTime(), locale);
            String nextOpenTime = null;
            // If the closing time is not after this slot's opening, a (null, null) marker is
            // appended after any slots already copied and the list is returned at once. Closing at
            // 08:00 on the example gives only that marker.
            if (closeMillis <= openMillis) {
                arrayList.add(new AvailabilityHours(null, null));
                return arrayList;
            }
            // The next slot's opening bounds the gap after the current slot; for the last slot it
            // is null.
            HourData nextSlot = (HourData) FirstElementFinder.elementOrNull(sortedArrangements, i2);
            if (nextSlot != null) {
                nextOpenTime = nextSlot.getOpenTime();
            }
            long nextOpenMillis = TimeFormatting.parseTime(nextOpenTime, locale);
            // The slot is cut when the closing time equals its close string, falls after its
            // opening up to its close, or falls in the gap after its close up to the next opening.
            // In the gap case, closing 12:30 between slots ending 12:00 and starting 13:00 makes
            // the result end with 09:00–12:30.
            if (uncoveredHourClose.equals(hourData.getCloseTime())
                    || openMillis + 1L <= closeMillis && closeMillis <= slotCloseMillis
                    || slotCloseMillis + 1L <= closeMillis && closeMillis <= nextOpenMillis) {
                arrayList.add(new AvailabilityHours(hourData.getOpenTime(), uncoveredHourClose));
                break;
            }
            // For the last slot, a closing time after its close also extends the slot to it, so
            // closing 19:00 turns 13:00–17:00 into 13:00–19:00.
            if (closeMillis > slotCloseMillis && i == sortedArrangements.size() - 1) {
                arrayList.add(new AvailabilityHours(hourData.getOpenTime(), uncoveredHourClose));
                return arrayList;
            }
            // A slot that ends before the closing time is copied unchanged and the scan moves on.
            arrayList.add(new AvailabilityHours(hourData.getOpenTime(), hourData.getCloseTime()));
            i = i2;
        }
        return arrayList;
    }

    @Override
    public final CaptureMode captureStatus(CapturedTypeModel capturedType) {
        return TypeSystemOps.captureStatusOf(capturedType);
    }

    /**
     * Keeps the part of the schedule that follows the given time. The first slot whose close lies
     * after that time is cut to start there, and every later slot is copied unchanged. Example:
     * with slots 09:00–12:00 and 13:00–17:00 and time 10:00, the result is 10:00–12:00 followed by
     * 13:00–17:00.
     */
    public final List buildAvailabilityFromClosing(String uncoveredHourClose, List sortedArrangements) {
        Locale locale = (Locale) this.secondary;
        long closeMillis = TimeFormatting.parseTime(uncoveredHourClose, locale);
        ArrayList<AvailabilityHours> arrayList = new ArrayList<>();
        Iterator iterator = FirstElementFinder.withIndex(sortedArrangements).iterator();
        Object next;
        HourData hourData;
        long openMillis;
        long slotCloseMillis;
        // Skips slots whose close string equals the given time or whose close is not after it.
        // next stays null when no slot qualifies.
        do {
            IndexingIterator indexing = (IndexingIterator) iterator;
            if (!indexing.source.hasNext()) {
                next = null;
                break;
            }
            next = indexing.next();
            hourData = (HourData) ((IndexedItem) next).value;
            openMillis = TimeFormatting.parseTime(hourData.getOpenTime(), locale);
            slotCloseMillis = TimeFormatting.parseTime(hourData.getCloseTime(), locale);
        } while (uncoveredHourClose.equals(hourData.getCloseTime()) || closeMillis >= slotCloseMillis
                || closeMillis >= openMillis && closeMillis < openMillis && closeMillis >= slotCloseMillis);
        IndexedItem indexed = (IndexedItem) next;
        int index;
        if (indexed != null) {
            index = indexed.index;
            arrayList.add(new AvailabilityHours(uncoveredHourClose, ((HourData) indexed.value).getCloseTime()));
        } else {
            index = -1;
        }
        HourData lastSlot = (HourData) FirstElementFinder.lastOrNull(sortedArrangements);
        long lastCloseMillis = TimeFormatting.parseTime(lastSlot != null ? lastSlot.getCloseTime() : null, locale);
        // When no slot qualified and the time is after the last close, such as 18:00 on the
        // example, the result is a single (null, null) marker in an immutable list.
        if (arrayList.isEmpty() && closeMillis > lastCloseMillis) {
            return ImmutableListFactory.listOf(new AvailabilityHours(null, null));
        }
        // index is the cut slot's position, or -1, so adding one makes drop skip exactly the slots
        // up to and including the cut one.
        index++;
        for (HourData remaining : (List<HourData>) FirstElementFinder.drop(sortedArrangements, index)) {
            arrayList.add(new AvailabilityHours(remaining.getOpenTime(), remaining.getCloseTime()));
        }
        return arrayList;
    }

    @Override
    public final List listFor(Integer funcInitScript) {
        // The wrapped source is always asked with null. The argument only feeds the extra entry
        // built below.
        List list = ((ListSource) this.primary).listFor(null);
        ListState state = (ListState) this.secondary;
        int position = state.position;
        // With a negative position no entry is added and the wrapped list is returned as is.
        // Otherwise an entry built from the state, the argument, the position and the item at that
        // position is joined with the list.
        if (position < 0) {
            return list;
        }
        return FirstElementFinder.concat(EntryFactory.create(state, funcInitScript, position, state.itemAt(state.items, position)), list);
    }

    /**
     * Serialises the entry to JSON under seven fixed keys and writes it to a temporary file in the
     * app's files directory. It then renames that file onto the path from getPersistedFile, so
     * that path only ever receives a fully written file. JSON or I/O failures, including a failed
     * rename, are swallowed and leave the earlier file in place.
     */
    public final void persistInstallation(InstallationEntry prefs) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", prefs.fid);
            // The status is stored as its enum ordinal, which readPersistedInstallation turns back
            // through values(). Reordering RegistrationStatus would change the meaning of files
            // already on disk.
            jSONObject.put("Status", prefs.registrationStatus.ordinal());
            jSONObject.put("AuthToken", prefs.authToken);
            jSONObject.put("RefreshToken", prefs.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", prefs.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", prefs.expiresInSecs);
            jSONObject.put("FisError", prefs.fisError);
            AppInstance app = (AppInstance) this.secondary;
            app.checkNotDeleted();
            File fileCreateTempFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if (!fileCreateTempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    @Override
    public final boolean hasItems() {
        return ((ListSource) this.primary).hasItems();
    }

    public TypeCheckingState newTypeCheckingState() {
        TypePreparer preparer = TypePreparer.DEFAULT;
        // Passes this holder as the type-system context, together with the default preparer and
        // the default refiner. All three flags are true.
        return new TypeCheckingState(true, true, true, this, preparer, TypeRefinerDefaults.INSTANCE);
    }

    @Override
    public final boolean hasFlexibleNullability(TypeModel type) {
        type.getClass();
        // Compares the nullability marks of the two bounds. A flexible type with a non-null lower
        // bound and a nullable upper bound returns true. A non-flexible type is its own lower and
        // upper bound, so it returns false.
        return TypeSystemOps.isMarkedNullable(lowerIfFlexible(type)) != TypeSystemOps.isMarkedNullable(upperIfFlexible(type));
    }

    /**
     * Returns the original type that a definitely-not-null wrapper holds, or otherwise the given
     * type itself. The final cast throws ClassCastException if that type is not a SimpleTypeModel.
     */
    public final SimpleTypeModel unwrapFlexible(RigidTypeModel rigidType) {
        DefinitelyNotNullKotlinType notNullType = TypeSystemOps.asDefinitelyNotNull(rigidType);
        if (notNullType != null) {
            SimpleKotlinType original = notNullType.original;
            if (original != null) {
                return original;
            }
        }
        return (SimpleTypeModel) rigidType;
    }

    @Override
    public final boolean isDefinitelyNotNullType(TypeModel type) {
        type.getClass();
        // Only simple types can be definitely-not-null here; a type that does not convert to
        // simple answers false.
        SimpleKotlinType simple = TypeSystemOps.asSimple(type);
        return (simple != null ? TypeSystemOps.asDefinitelyNotNull(simple) : null) != null;
    }

    /**
     * Reads the JSON written by persistInstallation and rebuilds the entry. Any read or parse
     * failure, including a missing file, is treated as an empty object. Every field then takes its
     * default: null strings, status ATTEMPT_MIGRATION and zero for both times.
     */
    public final InstallationEntry readPersistedInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getPersistedFile())) {
                while (true) {
                    // Reads in chunks of up to 16384 bytes into the in-memory stream. A negative
                    // count marks end of file and triggers the parse.
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        RegistrationStatus defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION;
        int statusOrdinal = jSONObject.optInt("Status", defaultStatus.ordinal());
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultFlags = InstallationEntry.DEFAULT_FLAGS;
        InstallationEntryBuilder builder = new InstallationEntryBuilder();
        // The builder records in setFields which primitive fields have been set: bit 2 for
        // tokenCreationEpochInSecs and bit 1 for expiresInSecs. Both are set here with defaults
        // and set again below with the stored values, which replace the defaults.
        builder.tokenCreationEpochInSecs = 0L;
        builder.setFields |= 2;
        builder.setRegistrationStatus(defaultStatus);
        builder.expiresInSecs = 0L;
        builder.setFields |= 1;
        builder.fid = fid;
        // The stored ordinal indexes values() directly. A number outside the enum's range throws
        // ArrayIndexOutOfBoundsException, which this method does not catch.
        builder.setRegistrationStatus(RegistrationStatus.values()[statusOrdinal]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        byte flags = (byte) (builder.setFields | 2);
        builder.expiresInSecs = expiresInSecs;
        builder.setFields = (byte) (flags | 1);
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Turns the input into two parallel lists that both leave out the first byte. primary gets
     * two-digit hex strings and secondary gets 8-character binary strings, so index k in either
     * list describes byteArray[k + 1]. The input needs at least one byte, because subList(1, 0) on
     * an empty array throws IllegalArgumentException.
     */
    public final void convertBytesToBinary(byte[] byteArray) {
        ArrayList arrayList = new ArrayList();
        for (byte b : byteArray) {
            // %02x on a Byte formats negative values as unsigned eight-bit numbers, so -1 becomes
            // "ff" and every entry has exactly two digits.
            arrayList.add(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        List subList = arrayList.subList(1, byteArray.length);
        this.primary = subList;
        if (subList == null) {
            ArgumentChecks.throwUninitialized("hexCodes");
            throw null;
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        Iterator it = subList.iterator();
        while (it.hasNext()) {
            Object[] formatArgs = new Object[1];
            String hex = (String) it.next();
            Locale locale = Locale.US;
            RadixChecks.checkRadix(16);
            // Each hex string is parsed back, rendered in base 2 and padded to eight characters
            // with zeros: "05" gives "101", then "     101", then "00000101".
            formatArgs[0] = Integer.toBinaryString(Integer.parseInt(hex, 16));
            String strReplace = String.format(locale, "%8s", Arrays.copyOf(formatArgs, 1)).replace(' ', '0');
            strReplace.getClass();
            arrayList2.add(strReplace);
        }
        this.secondary = arrayList2;
    }

    @Override
    public final SimpleKotlinType asSimpleType(AbstractKotlinType type) {
        return TypeSystemOps.asSimple(type);
    }

    @Override
    public final boolean isDefinitelyNotNull(RigidTypeModel rigidType) {
        rigidType.getClass();
        return TypeSystemOps.asDefinitelyNotNull(rigidType) != null;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames are returned untouched.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceTrimmer[] delegates = (StackTraceTrimmer[]) this.primary;
        StackTraceElement[] trimmed = stackTrace;
        // Only the first delegate is consulted, so the array must hold at least one element. Its
        // result is returned if it brings the trace to 1024 frames or fewer.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer delegate = delegates[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = delegate.trim(stackTrace);
        }
        if (trimmed.length <= 1024) {
            return trimmed;
        }
        // A trace that is still too long after the delegate goes to the middle-out trimmer built
        // with 24.
        return ((MiddleOutTrimmer) this.secondary).trim(trimmed);
    }

    /**
     * Drains the pending node vector. It sorts the vector with the depth comparator, copies the
     * nodes into a reusable scratch array and empties the vector. It then runs processNode on each
     * flagged node, walking the scratch array from its last element back to its first.
     */
    public final void sortAndProcess() {
        MutableItemVector pending = (MutableItemVector) this.primary;
        NodeComparators comparator = NodeComparators.DEPTH;
        Object[] items = pending.items;
        int sortCount = pending.size;
        Arrays.sort(items, 0, sortCount, comparator);
        int count = pending.size;
        TreeNode[] tmpItemTree = (TreeNode[]) this.secondary;
        // The scratch array is kept across calls and replaced only when too small, with at least
        // 16 slots.
        if (tmpItemTree == null || tmpItemTree.length < count) {
            tmpItemTree = new TreeNode[Math.max(16, count)];
        }
        // secondary stays null while nodes are processed, so a nested call made from a callback
        // allocates its own array instead of overwriting this one.
        this.secondary = null;
        for (int i = 0; i < count; i++) {
            ((Object[]) tmpItemTree)[i] = pending.items[i];
        }
        // The vector is cleared before any callback runs, so nodes queued during the callbacks
        // wait for the next call rather than joining this pass.
        pending.clear();
        for (int i = count - 1; -1 < i; i--) {
            TreeNode node = tmpItemTree[i];
            node.getClass();
            // A node already reached through an ancestor's processNode has its flag cleared and is
            // skipped here.
            if (node.needsOnPositioned) {
                processNode(node);
            }
            // Each slot is cleared after use, so the scratch array holds no nodes between calls.
            tmpItemTree[i] = null;
        }
        this.secondary = tmpItemTree;
    }

    @Override
    public final boolean isClassType(RigidTypeModel rigidType) {
        return TypeSystemOps.isClassConstructor(TypeSystemOps.typeConstructorOf(rigidType));
    }

    @Override
    public final SupertypePolicy supertypePolicy(RigidTypeModel rigidType) {
        return TypeSystemOps.supertypePolicyFor(this, rigidType);
    }

    /**
     * Fills both slots from the raw bytes, then reads the item id and set numbers in the way the
     * tag format dictates. Every TagInformation returned carries true as its third argument.
     * Positions mentioned below are list indices, which lag the raw byte positions by one.
     */
    public final TagInformation decodeTagInformation(byte[] hexCodes, LibraryTagFormat billingScope) {
        billingScope.getClass();
        convertBytesToBinary(hexCodes);
        switch (billingScope) {
            // The id is hex entries 4 to 18 with trailing "00" entries removed, so the raw input
            // needs at least 20 bytes. Binary entry 1's high and low nibbles give the two set
            // numbers; for example, "00100011" gives 2 and 3.
            case ALPHANUMERIC_3M: {
                List list = (List) this.primary;
                if (list == null) {
                    ArgumentChecks.throwUninitialized("hexCodes");
                    throw null;
                }
                ArrayList trimmed = FirstElementFinder.toMutableList(list.subList(4, 19));
                if (!trimmed.isEmpty()) {
                    while (ArgumentChecks.areEqual(FirstElementFinder.last(trimmed), "00")) {
                        ListMutations.removeLast(trimmed);
                    }
                }
                String itemId = TagCodec.hexToText(FirstElementFinder.toList(trimmed));
                ArrayList binaries = (ArrayList) this.secondary;
                if (binaries == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String highNibble = ((String) binaries.get(1)).substring(0, 4);
                RadixChecks.checkRadix(2);
                int first = Integer.parseInt(highNibble, 2);
                ArrayList binaries2 = (ArrayList) this.secondary;
                if (binaries2 == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String lowNibble = ((String) binaries2.get(1)).substring(4, 8);
                RadixChecks.checkRadix(2);
                int second = Integer.parseInt(lowNibble, 2);
                TagSetInfo setInfo = new TagSetInfo(first, second);
                return new TagInformation(itemId, setInfo, true);
            }
            case ISO_28560_2: {
                List list = (List) this.primary;
                if (list == null) {
                    ArgumentChecks.throwUninitialized("hexCodes");
                    throw null;
                }
                ArrayList trimmed = FirstElementFinder.toMutableList(list.subList(4, 19));
                if (!trimmed.isEmpty()) {
                    while (ArgumentChecks.areEqual(FirstElementFinder.last(trimmed), "00")) {
                        ListMutations.removeLast(trimmed);
                    }
                }
                ArrayList binaries = (ArrayList) this.secondary;
                if (binaries == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                // The first binary entry is a header. Its leading bit marks the extended layout,
                // and its next three bits choose the encoding: 001 integer, 010 numeric, 100 B6,
                // anything else none. For example, "10100000" is extended and numeric.
                String header = (String) binaries.get(0);
                header.getClass();
                if (header.length() != 0) {
                    boolean extended = ArgumentChecks.areEqual(String.valueOf(header.charAt(0)), "1");
                    String encodingBits = header.substring(1, 4);
                    TagDataEncoding encoding = encodingBits.equals("001") ? TagDataEncoding.INTEGER
                            : encodingBits.equals("010") ? TagDataEncoding.NUMERIC
                            : encodingBits.equals("100") ? TagDataEncoding.B6 : TagDataEncoding.NONE;
                    ArrayList lengths = (ArrayList) this.secondary;
                    int dataLength;
                    // The data length is binary entry 1 alone, or in the extended layout entries 1
                    // and 2 added together, so 3 and 2 give 5.
                    if (extended) {
                        if (lengths == null) {
                            ArgumentChecks.throwUninitialized("binaries");
                            throw null;
                        }
                        int firstLength = TagCodec.binaryToInt((String) lengths.get(1));
                        dataLength = TagCodec.binaryToInt((String) lengths.get(2)) + firstLength;
                    } else {
                        if (lengths == null) {
                            ArgumentChecks.throwUninitialized("binaries");
                            throw null;
                        }
                        dataLength = TagCodec.binaryToInt((String) lengths.get(1));
                    }
                    String itemId = "";
                    switch (encoding) {
                        case INTEGER: {
                            // Extended integer data starts at hex entry 3 and drops its last skip
                            // entries, with skip read from binary entry 1.
                            if (extended) {
                                ArrayList binaries2 = (ArrayList) this.secondary;
                                if (binaries2 == null) {
                                    ArgumentChecks.throwUninitialized("binaries");
                                    throw null;
                                }
                                int skip = TagCodec.binaryToInt((String) binaries2.get(1));
                                if (dataLength != 0) {
                                    List hexList = (List) this.primary;
                                    if (hexList == null) {
                                        ArgumentChecks.throwUninitialized("hexCodes");
                                        throw null;
                                    }
                                    String hex = FirstElementFinder.join(FirstElementFinder.dropLast(hexList.subList(3, dataLength + 3), skip), "", null, null, null, 62);
                                    RadixChecks.checkRadix(16);
                                    itemId = String.valueOf(Long.parseLong(hex, 16));
                                }
                                break;
                            }
                            // Plain integer data is hex entries 2 up to dataLength + 1, read as
                            // one base-16 number: "00", "30", "39" give 0x3039, so the id is
                            // "12345". Values past Long.MAX_VALUE throw NumberFormatException, and
                            // a zero length leaves the id empty.
                            if (dataLength != 0) {
                                List hexList = (List) this.primary;
                                if (hexList == null) {
                                    ArgumentChecks.throwUninitialized("hexCodes");
                                    throw null;
                                }
                                String hex = FirstElementFinder.join(hexList.subList(2, dataLength + 2), "", null, null, null, 62);
                                RadixChecks.checkRadix(16);
                                itemId = String.valueOf(Long.parseLong(hex, 16));
                            }
                            break;
                        }
                        case NUMERIC: {
                            ArrayList binaries2 = (ArrayList) this.secondary;
                            if (binaries2 == null) {
                                ArgumentChecks.throwUninitialized("binaries");
                                throw null;
                            }
                            // The numeric byte count comes from binary entry 2 in both layouts.
                            // The bits from entry 3 onward are split into 4-bit nibbles, one per
                            // digit.
                            int numericLength = TagCodec.binaryToInt((String) binaries2.get(2));
                            ArrayList binaries3 = (ArrayList) this.secondary;
                            if (binaries3 == null) {
                                ArgumentChecks.throwUninitialized("binaries");
                                throw null;
                            }
                            ArrayList nibbles = StringUtils.chunked(4, FirstElementFinder.join(binaries3.subList(3, numericLength + 3), "", null, null, null, 62));
                            ArrayList digitBits = new ArrayList<>(nibbles);
                            // A trailing 1111 nibble is padding.
                            if (ArgumentChecks.areEqual(FirstElementFinder.last(digitBits), "1111")) {
                                ListMutations.removeLast(digitBits);
                            }
                            // Bytes 0x12 and 0x3F give nibbles 1, 2, 3 and 15. The 15 is dropped
                            // as padding and the id is "123". A nibble from 10 to 14 would add two
                            // characters to the id.
                            ArrayList digits = new ArrayList<>(CollectionUtils.sizeOrDefault(digitBits, 10));
                            for (String nibble : (ArrayList<String>) digitBits) {
                                digits.add(Integer.valueOf(TagCodec.binaryToInt(nibble)));
                            }
                            itemId = FirstElementFinder.join(digits, "", null, null, null, 62);
                            break;
                        }
                        case B6: {
                            ArrayList dataBlocks = new ArrayList<>();
                            ArrayList binaries2 = (ArrayList) this.secondary;
                            // Extended B6 data starts at binary entry 3 and its end is moved back
                            // by skip, read from entry 1. Plain data is entries 2 up to dataLength
                            // + 1.
                            if (extended) {
                                if (binaries2 == null) {
                                    ArgumentChecks.throwUninitialized("binaries");
                                    throw null;
                                }
                                int skip = TagCodec.binaryToInt((String) binaries2.get(1));
                                if (dataLength != 0) {
                                    ArrayList binaries3 = (ArrayList) this.secondary;
                                    if (binaries3 == null) {
                                        ArgumentChecks.throwUninitialized("binaries");
                                        throw null;
                                    }
                                    dataBlocks = FirstElementFinder.toMutableList(binaries3.subList(3, dataLength + 3 - skip));
                                }
                            } else {
                                if (binaries2 == null) {
                                    ArgumentChecks.throwUninitialized("binaries");
                                    throw null;
                                }
                                dataBlocks = FirstElementFinder.toMutableList(binaries2.subList(2, dataLength + 2));
                            }
                            String bits = FirstElementFinder.join(dataBlocks, "", null, null, null, 62);
                            // The padding checks read the last six characters, so at least one
                            // data entry is needed. With none, the substring call throws
                            // StringIndexOutOfBoundsException.
                            int length = bits.length();
                            // Strip the trailing padding pattern before splitting into 6-bit characters.
                            if (bits.substring(length - 6, length).equals("100000")) {
                                bits = StringUtils.removeRange(bits, length - 6, length).toString();
                            } else if (bits.substring(length - 4, length).equals("1000")) {
                                bits = StringUtils.removeRange(bits, bits.length() - 4, bits.length()).toString();
                            } else if (bits.substring(length - 2, length).equals("10")) {
                                bits = StringUtils.removeRange(bits, bits.length() - 2, bits.length()).toString();
                            }
                            ArrayList sixBitGroups = StringUtils.chunked(6, bits);
                            ArrayList octets = new ArrayList<>();
                            // Each 6-bit group becomes a byte: a leading 1 gets the prefix 00 and
                            // a leading 0 gets 01, so "110000" becomes 0x30 and "000001" becomes
                            // 0x41. Every full group lands between 0x20 and 0x5F, so toHexString
                            // always gives two digits.
                            for (String group : (ArrayList<String>) sixBitGroups) {
                                if (StringUtils2.startsWith(group, "1", false)) {
                                    octets.add("00".concat(group));
                                    continue;
                                }
                                if (StringUtils2.startsWith(group, "0", false)) {
                                    octets.add("01".concat(group));
                                }
                            }
                            ArrayList hexValues = new ArrayList<>();
                            for (String octet : (ArrayList<String>) octets) {
                                RadixChecks.checkRadix(2);
                                String hexValue = Integer.toHexString(Integer.parseInt(octet, 2));
                                hexValue.getClass();
                                hexValues.add(hexValue);
                            }
                            itemId = TagCodec.hexToText(hexValues);
                            break;
                        }
                        case NONE:
                            break;
                        default:
                            ThrowHelper.unexpectedBranch();
                            return null;
                    }
                    // The set-information search begins at binary entry dataLength + 1. A tag
                    // without such a block yields set numbers 0 and 0.
                    TagSetInfo setInfo = findTagSetInfo(dataLength + 1);
                    return new TagInformation(itemId, setInfo, true);
                }
                ElementErrors.noSuchElement("Char sequence is empty.");
                return null;
            }
            case ISO_28560_3: {
                List list = (List) this.primary;
                if (list == null) {
                    ArgumentChecks.throwUninitialized("hexCodes");
                    throw null;
                }
                // The id is hex entries 3 to 17 with trailing "00" entries removed. Here the first
                // set number is the whole of binary entry 2 and the second is the whole of entry
                // 1.
                ArrayList trimmed = FirstElementFinder.toMutableList(list.subList(3, 18));
                if (!trimmed.isEmpty()) {
                    while (ArgumentChecks.areEqual(FirstElementFinder.last(trimmed), "00")) {
                        ListMutations.removeLast(trimmed);
                    }
                }
                String itemId = TagCodec.hexToText(FirstElementFinder.toList(trimmed));
                ArrayList binaries = (ArrayList) this.secondary;
                if (binaries == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String firstBits = (String) binaries.get(2);
                RadixChecks.checkRadix(2);
                int first = Integer.parseInt(firstBits, 2);
                ArrayList binaries2 = (ArrayList) this.secondary;
                if (binaries2 == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String secondBits = (String) binaries2.get(1);
                RadixChecks.checkRadix(2);
                int second = Integer.parseInt(secondBits, 2);
                TagSetInfo setInfo = new TagSetInfo(first, second);
                return new TagInformation(itemId, setInfo, true);
            }
            default:
                ThrowHelper.unexpectedBranch();
                return null;
        }
    }

    @Override
    public final Collection possibleIntegerTypes(RigidTypeModel rigidType) {
        return TypeSystemOps.possibleIntegerTypes(this, rigidType);
    }

    @Override
    public final TypeModel normalize(TypeModel type) {
        return TypeSystemOps.normalize(type);
    }

    /**
     * Maps a backend name to a factory class listed in the service metadata and creates it through
     * its no-argument constructor. It returns null when the name is unknown or creation fails. The
     * name-to-class map is built once and cached in secondary; when the metadata is missing, the
     * cached map is empty and later calls return null without rereading.
     */
    public final CctBackendFactory loadBackendFactory(String cct) {
        if ((Map) this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. Each value is
                    // a comma-separated list of names, and each name is mapped to the key minus
                    // its 8-character prefix. For example, "backend:a.B" with "cct, x" maps both
                    // "cct" and "x" to "a.B", and blank names are dropped. A name listed under two
                    // keys keeps whichever key is visited last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String name : names) {
                            String trimmedName = name.trim();
                            if (!trimmedName.isEmpty()) {
                                map.put(trimmedName, key.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            this.secondary = backends;
        }
        String className = (String) ((Map) this.secondary).get(cct);
        if (className == null) {
            return null;
        }
        try {
            // Reflection failures caught below are logged and turned into null. A class that is
            // not a CctBackendFactory makes asSubclass throw ClassCastException, which is not
            // among them.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e2);
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e3);
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e4);
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e5);
        }
        return null;
    }

    @Override
    public final void checkStub(RigidTypeModel rigidType) {
        TypeSystemOps.checkStub(rigidType);
    }

    @Override
    public final int parametersCount(TypeConstructorModel constructor) {
        return TypeSystemOps.parameterCount(constructor);
    }

    @Override
    public final RigidTypeModel upperIfFlexible(TypeModel type) {
        type.getClass();
        // Mirrors lowerIfFlexible with the upper bound. A non-flexible type gives the same simple
        // type from both methods.
        FlexibleKotlinType flexible = TypeSystemOps.asFlexible(type);
        if (flexible != null) {
            SimpleKotlinType upper = TypeSystemOps.upperBound(flexible);
            if (upper != null) {
                return upper;
            }
        }
        SimpleKotlinType simple = TypeSystemOps.asSimple(type);
        simple.getClass();
        return simple;
    }

    @Override
    public final CapturedTypeModel asCapturedType(SimpleTypeModel simpleType) {
        return TypeSystemOps.asCaptured(this, simpleType);
    }

    @Override
    public final void consume(ByteSource source, int length) throws IOException {
        // secondary is a one-element array holding the write offset into the primary buffer, so
        // successive calls append. The offset moves only after a read that did not throw, and the
        // source is closed either way.
        int[] offset = (int[]) this.secondary;
        try {
            byte[] buffer = (byte[]) this.primary;
            source.read(buffer, offset[0], length);
            offset[0] = offset[0] + length;
        } finally {
            source.close();
        }
    }

    /**
     * Resolves the installation file path once and caches it in primary, using double-checked
     * locking. The name embeds the app's persistence key and the file lives in the no-backup
     * directory. A file of the same name in the ordinary files directory is moved over on first
     * use.
     */
    public final File getPersistedFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    String fileName = "PersistedInstallation." + ((AppInstance) this.secondary).persistenceKey() + ".json";
                    AppInstance app = (AppInstance) this.secondary;
                    app.checkNotDeleted();
                    File noBackupFilesDir = app.applicationContext.getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    this.primary = file;
                    if (file.exists()) {
                        return (File) this.primary;
                    }
                    AppInstance app2 = (AppInstance) this.secondary;
                    app2.checkNotDeleted();
                    File filesDir = app2.applicationContext.getFilesDir();
                    File legacyFile = new File(filesDir, fileName);
                    // If that move fails, the error is logged and this call returns the file at
                    // its old location.
                    if (legacyFile.exists() && !legacyFile.renameTo((File) this.primary)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return legacyFile;
                    }
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public final void limitPerKey(TrackedSet trackedSet) {
        // Keeps at most seven elements per key, in the set's link order. The counter is cleared,
        // then each element raises its key's count until the count reaches 7, and any later
        // element with that key is removed. With nine elements of key k, the eighth and ninth are
        // removed.
        ObjectIntCounter destValue = (ObjectIntCounter) this.secondary;
        destValue.clear();
        LinkedEntryStore store = (LinkedEntryStore) trackedSet.store;
        Object[] elements = store.elements;
        long[] metadata = store.links;
        int size = 7;
        int i = store.head;
        while (true) {
            int subindex = i;
            if (subindex != Integer.MAX_VALUE) {
                // The next index sits in bits 31 to 61 of the link word and is read before any
                // removal, so dropping the current element does not cut the walk short.
                // Integer.MAX_VALUE ends the list.
                i = (int) ((metadata[subindex] >> 31) & 2147483647L);
                Object value = elements[subindex];
                Object key = ((KeySelector) this.primary).keyOf(value);
                int sourceIndex = destValue.indexOf(key);
                int entryCount = sourceIndex >= 0 ? destValue.values[sourceIndex] : 0;
                if (entryCount == size) {
                    trackedSet.remove(value);
                } else {
                    destValue.put(entryCount + 1, key);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final TypeModel intersectTypes(ArrayList types) {
        // An empty list fails with an illegal-argument error, and a single type is returned as is.
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
                Iterator it = types.iterator();
                boolean nullableAnyInTypes = false;
                boolean contextReceiversAndDispatchReceiver = false;
                while (it.hasNext()) {
                    UnwrappedKotlinType unwrapped = (UnwrappedKotlinType) it.next();
                    // Any error type among the inputs turns the whole result into an error type
                    // whose text is the list.
                    nullableAnyInTypes = nullableAnyInTypes || TypeChecks.isErrorType(unwrapped);
                    SimpleKotlinType newType;
                    if (unwrapped instanceof SimpleKotlinType) {
                        newType = (SimpleKotlinType) unwrapped;
                    } else {
                        if (!(unwrapped instanceof FlexibleKotlinType)) {
                            ThrowHelper.unexpectedBranch();
                            return null;
                        }
                        // A flexible input contributes its lower bound, and the flag records that
                        // the result must be flexible.
                        newType = ((FlexibleKotlinType) unwrapped).lower;
                        contextReceiversAndDispatchReceiver = true;
                    }
                    lowerBounds.add(newType);
                }
                if (nullableAnyInTypes) {
                    return ErrorTypes.createErrorConstructor(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
                }
                IntersectionBuilder intersection = IntersectionBuilder.INSTANCE;
                if (!contextReceiversAndDispatchReceiver) {
                    return intersection.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
                Iterator it2 = types.iterator();
                while (it2.hasNext()) {
                    upperBounds.add(FlexibleTypes.upperIfFlexible((UnwrappedKotlinType) it2.next()));
                }
                // For inputs flexible (L..U) and simple S, the lower bound intersects L with S and
                // the upper bound intersects U with whatever upperIfFlexible returns for S.
                return FlexibleTypeFactory.create(intersection.intersect(lowerBounds), intersection.intersect(upperBounds));
            }
            return (UnwrappedKotlinType) FirstElementFinder.single(types);
        }
        ErrorUtils.illegalArgument("Expected some types");
        return null;
    }

    @Override
    public final boolean hasRecursiveBounds(TypeParameterModel parameter, TypeConstructorModel constructor) {
        return TypeSystemOps.hasRecursiveBounds(parameter, constructor);
    }

    @Override
    public final TypeArgumentModel asTypeArgument(TypeModel type) {
        return TypeSystemOps.asTypeArgument(type);
    }

    @Override
    public final void cancel() {
        CancellationState state = (CancellationState) this.secondary;
        if (!state.compareAndSet(1, 1)) {
            ((CompletionSource) this.primary).trySetCanceled();
        }
    }

    @Override
    public final int argumentsCount(TypeModel type) {
        return TypeSystemOps.argumentCount(type);
    }

    @Override
    public final TypeArgumentModel projection(CapturedTypeConstructorModel annotations) {
        return TypeSystemOps.projectionOf(annotations);
    }

    @Override
    public final BuiltInsProvider getBuiltIns() {
        // Every call throws, so callers must not ask this context for built-ins.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final boolean identicalArguments(RigidTypeModel first, RigidTypeModel second) {
        return TypeSystemOps.haveIdenticalArguments(first, second);
    }

    @Override
    public final RigidTypeModel makeNonNullable(RigidTypeModel rigidType) {
        // makeNullable further down makes the same call with true.
        return TypeSystemOps.withNullability(rigidType, false);
    }

    @Override
    public final TypeParameterModel getParameter(TypeConstructorModel constructor, int index) {
        return TypeSystemOps.parameterAt(constructor, index);
    }

    @Override
    public final RigidTypeModel upperBoundAsRigid(FlexibleTypeModel flexibleType) {
        return TypeSystemOps.upperBound(flexibleType);
    }

    @Override
    public final boolean areEqualTypeConstructors(TypeConstructorModel first, TypeConstructorModel second) {
        first.getClass();
        second.getClass();
        // Both constructors must be KotlinTypeConstructor, or the requirement check fails. They
        // count as equal when TypeSystemOps says so, when the refiner says so, or when the cache
        // maps either one to the other. With a cache entry A to B, both (A, B) and (B, A) are
        // equal.
        if (first instanceof KotlinTypeConstructor) {
            if (second instanceof KotlinTypeConstructor) {
                if (TypeSystemOps.areEqualConstructors(first, second)) {
                    return true;
                }
                KotlinTypeConstructor firstConstructor = (KotlinTypeConstructor) first;
                KotlinTypeConstructor secondConstructor = (KotlinTypeConstructor) second;
                Map map = (Map) this.primary;
                if (!((TypeConstructorEquality) this.secondary).areEqual(firstConstructor, secondConstructor)) {
                    if (map != null) {
                        KotlinTypeConstructor mappedFirst = (KotlinTypeConstructor) map.get(firstConstructor);
                        KotlinTypeConstructor mappedSecond = (KotlinTypeConstructor) map.get(secondConstructor);
                        if ((mappedFirst != null && mappedFirst.equals(secondConstructor)) || (mappedSecond != null && mappedSecond.equals(firstConstructor))) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            ErrorUtils.requirementFailed("Failed requirement.");
            return false;
        }
        ErrorUtils.requirementFailed("Failed requirement.");
        return false;
    }

    @Override
    public final RigidTypeModel lowerBoundAsRigid(FlexibleTypeModel flexibleType) {
        return TypeSystemOps.lowerBound(flexibleType);
    }

    @Override
    public final boolean isCapturedRigidType(RigidTypeModel rigidType) {
        SimpleKotlinType simple = TypeSystemOps.asSimple(rigidType);
        // Definitely-not-null wrappers are unwrapped first, so a captured type inside one counts.
        // A type that does not convert to simple answers false.
        return (simple != null ? TypeSystemOps.asCaptured(this, unwrapFlexible(simple)) : null) != null;
    }

    @Override
    public final boolean isOldCapturedType(CapturedTypeModel capturedType) {
        return capturedType instanceof LegacyCapturedType;
    }

    @Override
    public final boolean isSpecialType(TypeModel type) {
        type.getClass();
        return type instanceof SpecialTypeMarker;
    }

    @Override
    public final boolean areEquivalent(Object a, Object b) {
        KeySelector selector = (KeySelector) this.primary;
        return ArgumentChecks.areEqual(selector.keyOf(a), selector.keyOf(b));
    }

    @Override
    public final void checkBuilderStub(RigidTypeModel rigidType) {
        TypeSystemOps.checkBuilderStub(rigidType);
    }

    @Override
    public final boolean isStarProjection(TypeArgumentModel argument) {
        return TypeSystemOps.isStarProjection(argument);
    }

    @Override
    public final FlexibleTypeModel asFlexibleType(TypeModel type) {
        return TypeSystemOps.asFlexible(type);
    }

    @Override
    public final void onResponse(HttpCall call, Response response) {
        ResultCallback callback = (ResultCallback) this.primary;
        RemoteCall remoteCall = (RemoteCall) this.secondary;
        ParsedResponse parsed;
        try {
            // Parsing has its own try, so only parse errors reach onFailure. An exception thrown
            // by onResponse itself is printed, not reported as a failure. Every catch first passes
            // the throwable to throwIfFatal.
            parsed = remoteCall.parseResponse(response);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            try {
                callback.onFailure(remoteCall, th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(remoteCall, parsed);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public final TypeConstructorModel typeConstructorOfType(TypeModel type) {
        type.getClass();
        // A type that does not convert to simple is taken through its lower bound.
        RigidTypeModel rigidType = TypeSystemOps.asSimple(type);
        if (rigidType == null) {
            rigidType = lowerIfFlexible(type);
        }
        return TypeSystemOps.typeConstructorOf(rigidType);
    }

    @Override
    public final int argumentListSize(TypeArgumentListModel argumentList) {
        argumentList.getClass();
        // Rigid types count their own arguments, a TypeArgumentList reports its size, and any
        // other list type fails with a message naming its class.
        if (argumentList instanceof RigidTypeModel) {
            return TypeSystemOps.argumentCount((TypeModel) argumentList);
        }
        if (argumentList instanceof TypeArgumentList) {
            return ((TypeArgumentList) argumentList).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argumentList);
        Class listClass = argumentList.getClass();
        MessageErrors.throwWithClass(builder, ReflectionSupport.PLATFORM.getKotlinClass(listClass));
        return 0;
    }

    @Override
    public final boolean isClassTypeConstructor(TypeConstructorModel constructor) {
        return TypeSystemOps.isClassConstructor(constructor);
    }

    @Override
    public final VarianceKind variance(TypeArgumentModel argument) {
        return TypeSystemOps.varianceOf(argument);
    }

    @Override
    public final RigidTypeModel asRigidType(TypeModel type) {
        return TypeSystemOps.asSimple(type);
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        // An exception from the callback is printed rather than propagated, after the throwIfFatal
        // check.
        try {
            ((ResultCallback) this.primary).onFailure((RemoteCall) this.secondary, e);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public final CapturedTypeModel asCapturedRigidType(RigidTypeModel rigidType) {
        return TypeSystemOps.asCaptured(this, unwrapFlexible(rigidType));
    }

    @Override
    public final void checkFlexible(TypeModel type) {
        type.getClass();
        TypeSystemOps.asFlexible(type);
    }

    @Override
    public final boolean isIntegerLiteralTypeConstructor(TypeConstructorModel constructor) {
        return TypeSystemOps.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public final TypeModel getType(TypeArgumentModel argument) {
        return TypeSystemOps.typeOf(this, argument);
    }

    @Override
    public final boolean isProjectionNotNull(CapturedTypeModel capturedType) {
        return TypeSystemOps.isProjectionNotNull(capturedType);
    }

    @Override
    public final boolean isDenotable(TypeConstructorModel constructor) {
        return TypeSystemOps.isDenotable(constructor);
    }

    @Override
    public final boolean isFinalClassTypeConstructor(TypeConstructorModel constructor) {
        return TypeSystemOps.isFinalClassConstructor(constructor);
    }

    @Override
    public final CapturedTypeConstructorModel capturedTypeConstructor(CapturedTypeModel capturedType) {
        return TypeSystemOps.capturedConstructorOf(capturedType);
    }

    @Override
    public final TypeArgumentModel argumentListGet(TypeArgumentListModel argumentList, int index) {
        argumentList.getClass();
        // Unlike argumentListSize, this tests for SimpleTypeModel rather than RigidTypeModel. A
        // list element is null-checked before the cast.
        if (argumentList instanceof SimpleTypeModel) {
            return TypeSystemOps.argumentAt((TypeModel) argumentList, index);
        }
        if (argumentList instanceof TypeArgumentList) {
            Object argument = ((TypeArgumentList) argumentList).get(index);
            argument.getClass();
            return (TypeArgumentModel) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argumentList);
        Class listClass = argumentList.getClass();
        MessageErrors.throwWithClass(builder, ReflectionSupport.PLATFORM.getKotlinClass(listClass));
        return null;
    }

    @Override
    public final RigidTypeModel captureFromArguments(RigidTypeModel rigidType, CaptureMode status) {
        return TypeSystemOps.captureFromArguments(rigidType, status);
    }

    @Override
    public final boolean isIntersection(TypeConstructorModel constructor) {
        return TypeSystemOps.isIntersectionConstructor(constructor);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 27 prints the variable's nine strengths between brackets, followed by the
            // variable itself. A null variable skips the strengths.
            case 27: {
                LinearVariable variable = (LinearVariable) this.primary;
                String string = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        string = TextBuilders.builderOf(string).append(((LinearVariable) this.primary).strengths[i]).append(" ").toString();
                    }
                }
                return TextConcat.builderOf(string, "] ").append((LinearVariable) this.primary).toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final ClassDataSource findClassData(ClassIdentifier classId) {
        classId.getClass();
        JvmClassResolver context = (JvmClassResolver) this.primary;
        ClassDataDeserializer annotationDeserializer = (ClassDataDeserializer) this.secondary;
        annotationDeserializer.getComponents().configuration.getClass();
        // A class the finder cannot locate yields null; otherwise the deserializer builds class
        // data from the found class.
        ClassInfo findClass = ClassFinderSupport.findClass(context, classId, ResolverContext.DEFAULT);
        if (findClass == null) {
            return null;
        }
        ReflectJavaClassifierTypes.classIdOf(findClass.binaryClass).equals(classId);
        return annotationDeserializer.createClassData(findClass);
    }

    @Override
    public final TypeArgumentModel getArgument(TypeModel type, int index) {
        return TypeSystemOps.argumentAt(type, index);
    }

    @Override
    public final boolean isNothingConstructor(TypeConstructorModel constructor) {
        return TypeSystemOps.isNothingConstructor(constructor);
    }

    /**
     * Formats an hours entry as open–close with an en dash, converting "'T'HH:mm" times to
     * "h:mma". A null side is dropped, so (T09:00, T17:30) gives 9:00AM–5:30PM in an English
     * locale and (T09:00, null) gives 9:00AM alone.
     */
    public final String formatAvailability(AvailabilityHours availability) {
        Locale locale = (Locale) this.secondary;
        String openTime = availability.getOpenTime();
        String formattedOpen = openTime != null ? TimeFormatting.reformat(openTime, "'T'HH:mm", "h:mma", locale) : null;
        String closeTime = availability.getCloseTime();
        return FirstElementFinder.join(ArrayHelpers.listOfNonNull(new String[]{formattedOpen, closeTime != null ? TimeFormatting.reformat(closeTime, "'T'HH:mm", "h:mma", locale) : null}),
                "\u2013", null, null, null, 62);
    }

    @Override
    public final boolean isSingleClassifierType(RigidTypeModel rigidType) {
        rigidType.getClass();
        // Answers true only for a final-class constructor on a type that is not an error type.
        return TypeSystemOps.isFinalClassConstructor(typeConstructorOfType(rigidType)) && !TypeSystemOps.isErrorType(rigidType);
    }

    @Override
    public final boolean hasDifferentBoundConstructors(TypeModel type) {
        type.getClass();
        // A non-flexible type is its own lower and upper bound, so it always answers false.
        return !ArgumentChecks.areEqual(TypeSystemOps.typeConstructorOf(lowerIfFlexible(type)), TypeSystemOps.typeConstructorOf(upperIfFlexible(type)));
    }

    @Override
    public final boolean isNothing(RigidTypeModel rigidType) {
        rigidType.getClass();
        return TypeSystemOps.isNothingConstructor(TypeSystemOps.typeConstructorOf(rigidType));
    }

    @Override
    public final boolean isMarkedNullable(TypeModel type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public final TypeArgumentModel getArgumentOrNull(RigidTypeModel rigidType, int index) {
        // Out-of-range indices, negatives included, give null instead of failing.
        if (0 > index || index >= TypeSystemOps.argumentCount(rigidType)) {
            return null;
        }
        return TypeSystemOps.argumentAt(rigidType, index);
    }

    // Walks the tag's data blocks until the set-information block (code 0100) is found.
    public final TagSetInfo findTagSetInfo(int i) {
        ArrayList binaries = (ArrayList) this.secondary;
        if (binaries == null) {
            ArgumentChecks.throwUninitialized("binaries");
            throw null;
        }
        // Both the block at i and its length at i + 1 must exist; otherwise set numbers 0 and 0
        // are returned.
        if (i < binaries.size()) {
            int lengthIndex = i + 1;
            ArrayList binaries2 = (ArrayList) this.secondary;
            if (binaries2 == null) {
                ArgumentChecks.throwUninitialized("binaries");
                throw null;
            }
            if (lengthIndex < binaries2.size()) {
                ArrayList binaries3 = (ArrayList) this.secondary;
                if (binaries3 == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String block = (String) binaries3.get(i);
                block.getClass();
                // The block's low four bits, characters 4 to 7, name its type, and 0100 marks set
                // information.
                boolean isSetInfo = block.substring(4, 8).equals("0100");
                ArrayList binaries4 = (ArrayList) this.secondary;
                if (isSetInfo) {
                    if (binaries4 == null) {
                        ArgumentChecks.throwUninitialized("binaries");
                        throw null;
                    }
                    String lengthBits = (String) binaries4.get(lengthIndex);
                    RadixChecks.checkRadix(2);
                    int length = Integer.parseInt(lengthBits, 2);
                    ArrayList binaries5 = (ArrayList) this.secondary;
                    if (binaries5 == null) {
                        ArgumentChecks.throwUninitialized("binaries");
                        throw null;
                    }
                    int start = i + 2;
                    // The length says how many entries follow, and subList throws if they are not
                    // all present. The values are joined as decimal digits, split into halves and
                    // returned last half first. Entries 3 and 5 give "35", halves "3" and "5", and
                    // TagSetInfo(5, 3).
                    Iterable dataBlocks = binaries5.subList(start, length + start);
                    ArrayList values = new ArrayList(CollectionUtils.sizeOrDefault(dataBlocks, 10));
                    for (String dataBlock : (Iterable<String>) dataBlocks) {
                        values.add(Integer.valueOf(TagCodec.binaryToInt(dataBlock)));
                    }
                    String joined = FirstElementFinder.join(values, "", null, null, null, 62);
                    ArrayList halves = StringUtils.chunked(joined.length() / 2, joined);
                    int first = Integer.parseInt((String) FirstElementFinder.first(halves));
                    int last = Integer.parseInt((String) FirstElementFinder.last(halves));
                    return new TagSetInfo(last, first);
                }
                if (binaries4 == null) {
                    ArgumentChecks.throwUninitialized("binaries");
                    throw null;
                }
                String skipBits = (String) binaries4.get(lengthIndex);
                RadixChecks.checkRadix(2);
                // Any other block is skipped together with its data, so a block at i with length 2
                // makes the search resume at i + 4.
                return findTagSetInfo(i + 2 + Integer.parseInt(skipBits, 2));
            }
        }
        return new TagSetInfo(0, 0);
    }

    @Override
    public final VarianceKind parameterVariance(TypeParameterModel parameter) {
        return TypeSystemOps.parameterVarianceOf(parameter);
    }

    @Override
    public final void onTypeConstructorChecked(RigidTypeModel rigidType, TypeConstructorModel typeConstructorArgument) {
    }

    @Override
    public final SimpleKotlinType upperBoundOf(FlexibleTypeModel flexibleType) {
        return TypeSystemOps.upperBound(flexibleType);
    }

    @Override
    public final SimpleKotlinType lowerBoundOf(FlexibleTypeModel flexibleType) {
        return TypeSystemOps.lowerBound(flexibleType);
    }

    @Override
    public final SimpleKotlinType makeNullable(RigidTypeModel rigidType) {
        return TypeSystemOps.withNullability(rigidType, true);
    }

    /**
     * Stores both slots as given under the given kind.
     */
    public TypedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * primary starts null, which getPersistedFile reads as a path not yet resolved.
     */
    public TypedHolder(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * The flag is ignored and both slots stay null.
     */
    public TypedHolder(int kind, boolean isOeshResponse) {
        this.kind = kind;
    }
}
