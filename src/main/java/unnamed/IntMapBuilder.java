/*
 * Builds a keyframe result from an int-keyed map of keyframes. It walks the map's open-addressing
 * table group by group, reading one metadata long per eight slots. For each occupied slot it
 * records the key and converts the frame's value through the context's converter. It then makes
 * sure keys 0 and endKey are present, sorts the key list, and packages the keys, the converted
 * frames, endKey and the default mode.
 */
package unnamed;

import java.util.Arrays;

public final class IntMapBuilder implements MapBuildable {
    public final IntMapSource source;

    public IntMapBuilder(IntMapSource source) {
        this.source = source;
    }

    @Override
    public final IntMapResult build(BuildContext context) {
        IntMapSource source;
        IntKeyedMap entries;
        // Capacity is the entry count plus 2, leaving room for the extra 0 and endKey keys added
        // below without growing the list.
        IntArrayList keys = new IntArrayList((entries = (source = this.source).entries).size + 2);
        ObjectArrayList frames = new ObjectArrayList(entries.size);
        int[] entryKeys = entries.keys;
        Object[] entryValues = entries.values;
        long[] metadata = entries.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups in which no slot is occupied
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Is 8 for every group before lastGroup and 7 for lastGroup. For example, with
                    // group 0 and lastGroup 1, ~(-1) is 0, so 8 - 0 = 8; at group 1, ~0 is -1 and
                    // -1 >>> 31 is 1, so 8 - 1 = 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 (high bit clear) marks an occupied slot.
                        if ((0xffL & slots) < 128L) {
                            // Each group covers eight slots, so for example group 2, slot 3 is
                            // index 19 in the keys and values arrays.
                            int position = (group << 3) + slot;
                            int key = entryKeys[position];
                            Keyframe frame = (Keyframe) entryValues[position];
                            keys.add(key);
                            // Stores the converted value with the frame's own easing under the
                            // same key. The converter's result must be a VectorValue, or the cast
                            // throws.
                            frames.put(key, new KeyframeInfo((VectorValue) context.converter.handle(frame.value), frame.easing));
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        slots >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this ends the walk
                    // after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // make sure key 0 is present, inserted at the front
        if (!entries.containsKey(0)) {
            int size = keys.size;
            if (size < 0) {
                ThrowHelper.indexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Makes room for one more key, then shifts the existing keys up by one slot so that
            // index 0 is free.
            keys.ensureCapacity(size + 1);
            int[] content = keys.content;
            int currentSize = keys.size;
            if (currentSize != 0) {
                ArrayCopies.copyRange(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            keys.size++;
        }

        // Appends endKey only when the map lacks it.
        if (!entries.containsKey(source.endKey)) {
            keys.add(source.endKey);
        }

        int size = keys.size;
        if (size != 0) {
            int[] content = keys.content;
            content.getClass();
            // Sorts only the used prefix, because the backing array can hold spare capacity beyond
            // size. This also places the front-inserted 0 and the appended endKey in order.
            Arrays.sort(content, 0, size);
        }

        return new IntMapResult(keys, frames, source.endKey, KeyframeDefaults.defaultMode);
    }
}
