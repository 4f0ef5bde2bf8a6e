/*
 * Produces a value chosen by the integer id passed to the constructor, computing it afresh on each
 * get() call. Most ids return a constant or a new default object. Some build lookup maps from enum
 * values. Two throw to signal that a required local value was never provided, and one parses a
 * system property into a set of bit indices. Any id outside 0 to 28 returns
 * FallbackValue.INSTANCE.
 */
package unnamed;

import android.os.Build;

import com.bc.analytics.helpers.PrettyPrintInterceptor;
import com.selsanex.core.datamodels.AnalyticsProduct;
import com.selsanex.core.datamodels.SearchFilterCategory;
import com.selsanex.coreui.PersonalizedPromosKt;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class IndexedProvider implements ClickCallback {

    /**
     * Selects the branch in get(). Both constructors store it, and nothing else is kept.
     */
    public final int classId;

    @Override // unnamed.ClickCallback
    public final Object get() {
        switch (this.classId) {
            case 0:
                return EmptyItems.value;
            case 1:
                return NoOpState.value;
            case 2:
                // The brand comparison is exact and case-sensitive, so only the lowercase string
                // matches.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 3:
                return new IntSize(0, 0);
            case 4:
                // Reaching this default means no value was supplied for the named local, so
                // reading it fails loudly instead of returning something.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5: {
                ObjectStateFactory objectStateFactory = FactoryHolder.factory;
                return DefaultStates.initial;
            }
            case 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7: {
                DisplayKind[] values = DisplayKind.values();
                int mapCapacity = MapsKt.mapCapacity(values.length);
                // The capacity is floored at 16, so a small enum still gets a map of the default
                // size. Keys come from each constant's key(). If two constants shared a key, the
                // later one in declaration order would win.
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (DisplayKind displayKind : values) {
                    linkedHashMap.put(displayKind.key(), displayKind);
                }
                return linkedHashMap;
            }
            case 8:
                return new ItemWrapper(Boolean.FALSE);
            case 9: {
                ObjectStateFactory objectStateFactory2 = FlagHolder.factory;
                return Boolean.FALSE;
            }
            case 10:
                return LazyHolder.value;
            case 11:
                return new ListState();
            case 12: {
                ClassMapBuilder classMapBuilder = new ClassMapBuilder(0);
                ValueMapper mapper = new ValueMapper(15);
                classMapBuilder.put(ReflectionSupport.PLATFORM.getKotlinClass(RegisteredType.class), mapper);
                return classMapBuilder.build();
            }
            case 13: {
                StructureKind kind = StructureKind.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The name is a non-blank constant and the kind is OBJECT, so this branch builds a
                // descriptor with no type parameters, sized by the builder's element names.
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (kind != StructureKind.CLASS) {
                        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("kotlin.Unit");
                        int size = serialDescriptorBuilder.elementNames.size();
                        List typeParameterList = ArraysKt.toList(typeParameters);
                        return new PrimitiveDescriptor("kotlin.Unit", kind, size, typeParameterList, serialDescriptorBuilder);
                    }
                    ErrorUtils.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ErrorUtils.error("Blank serial names are prohibited");
                }
                return null;
            }
            case 14:
                return "";
            case 15:
                return new EmptyProvider();
            case 16:
                return PersonalizedPromosKt.defaultPromos();
            case 17:
                return PrettyPrintInterceptor.create();
            case 18:
                return new DefaultHolder();
            case 19:
                return new MapWrapper(new LinkedHashMap());
            case 20: {
                ObjectStateFactory objectStateFactory3 = NullableFactoryHolder.factory;
                return null;
            }
            case 21:
                return new CounterState(0);
            case 22: {
                SearchFilterCategory[] values2 = SearchFilterCategory.values();
                // Same construction as id 7, but over search filter categories keyed by getKey().
                // SearchFilterItemsBuilder wraps this id in a lazy value.
                int mapCapacity2 = MapsKt.mapCapacity(values2.length);
                if (mapCapacity2 < 16) {
                    mapCapacity2 = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity2);
                for (SearchFilterCategory searchFilterCategory : values2) {
                    linkedHashMap2.put(searchFilterCategory.getKey(), searchFilterCategory);
                }
                return linkedHashMap2;
            }
            case 23: {
                RegistryEntry registryEntry = FactoryRegistry.entry;
                return null;
            }
            case 24: {
                SharedDefaults sharedDefaults = SharedDefaults.instance;
                InitialValue initialValue = InitialValue.instance;
                return new ValueWrapper(initialValue);
            }
            case 25:
                return new PlaceholderState();
            case 26:
                return new AnalyticsProduct("apps_android", "2.20.0");
            case 27:
                return new FloatValue(0.0f);
            case 28: {
                String str = "";
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    // The property is read reflectively with an empty default. If the lookup
                    // throws for any reason, the exception is swallowed and the string stays
                    // empty.
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    str = (String) invoke;
                } catch (Exception unused) {
                }
                ListBuilder createListBuilder = CollectionsJVMKt.createListBuilder();
                // Each comma-separated part becomes one long. Parts before the first non-numeric
                // entry are kept, and everything after it is dropped.
                for (String part : (List<String>) StringsKt.split(str, new char[]{','})) {
                    try {
                        createListBuilder.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException unused2) {
                        // parsing stops at the first entry that is not a number
                        break;
                    }
                }
                // Each long contributes 64 bits, with the first long holding the lowest bits. For
                // example, the single value 5 sets bits 0 and 2.
                BitSet valueOf = BitSet.valueOf(CollectionsKt.toLongArray(CollectionsJVMKt.build(createListBuilder)));
                int size = valueOf.size();
                if (size != 0) {
                    IntList intList = new IntList(size);
                    // The loop starts at 0 without asking nextSetBit, so bit 0 is tested with
                    // get(). Later steps jump straight to the next set bit. For the value 5, it
                    // adds 0, jumps to 2, adds 2, then gets -1 and stops.
                    for (int nextSetBit = 0; nextSetBit >= 0; nextSetBit = valueOf.nextSetBit(nextSetBit + 1)) {
                        if (valueOf.get(nextSetBit)) {
                            intList.add(nextSetBit);
                        }
                        // This guards against nextSetBit + 1 overflowing when the highest possible
                        // index is set.
                        if (nextSetBit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return SmallSparseSet.of(intList);
                }
                // A BitSet built from no longs has size 0, so an absent or unparsable property
                // yields the empty set.
                return EmptySet.INSTANCE;
            }
            default:
                return FallbackValue.INSTANCE;
        }
    }

    public IndexedProvider(int i) {
        this.classId = i;
    }

    public IndexedProvider(int i, Object obj) {
        this.classId = i;
    }
}
