/*
 * Captures one frame: a unique id, start and end times, and one state entry for each output of
 * each matched stream. The constructor matches the stream ids in playheadTime.streams() against
 * the timeline's stream configs and builds an immutable list of FrameStreamState. It then derives
 * the distinct-stream count from that list. A status flow starts at STARTED. Listeners sit in a
 * copy-on-write list, so they can be iterated while others add or remove them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameSnapshot {
    public final long frameId;
    public final long startTime;
    public final long endTime;
    public final FrameTimeline timeline;
    public final ArrayListBuilder states;
    public final StateFlowRef flow;
    public final CopyOnWriteArrayList listeners;
    // Holds the number of distinct streams in this frame.
    public final IntStateFlow stats;
    /**
     * Shared by all frames. The counter starts at 0 and is incremented atomically, so the first
     * frame gets id 1 and ids stay unique across threads.
     */
    public static final IdCounter ID_COUNTER;

    static {
        IdCounter counter = new IdCounter();
        counter.value = 0L;
        ID_COUNTER = counter;
    }

    public FrameSnapshot(StreamGraph playheadTime, long j, long j2, Set timelineStreams) {
        playheadTime.getClass();
        timelineStreams.getClass();
        this.startTime = j;
        this.endTime = j2;
        IdCounter counter = ID_COUNTER;
        counter.getClass();
        this.frameId = IdCounter.UPDATER.incrementAndGet(counter);
        this.timeline = new FrameTimeline(this);
        ArrayListBuilder builder = ImmutableListFactory.newBuilder();
        // For each stream id, only the first timeline config with that id is used. Ids with no
        // matching config add no states.
        Iterator it = playheadTime.streams().keySet().iterator();
        while (it.hasNext()) {
            int i = ((StreamIdFormatter) it.next()).id;
            Iterator it2 = timelineStreams.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((StreamConfig) next).id == i) {
                    ArrayList list = ((StreamConfig) next).outputs;
                    // All states of one stream share one flow holding that stream's output count.
                    // A stream with 3 outputs adds three states, each sharing a flow of 3.
                    IntStateFlow outputCount = StateFlows.ofInt(list.size());
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        builder.add(new FrameStreamState(this, i, ((OutputSpec) list.get(i2)).format, outputCount));
                    }
                    break;
                }
            }
        }
        this.states = ImmutableListFactory.build(builder);
        this.flow = StateFlows.of(FrameStatus.STARTED);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(this.states, 10));
        ListIterator it3 = this.states.listIterator(0);
        while (true) {
            ListIteratorAdapter listIteratorAdapter = (ListIteratorAdapter) it3;
            if (!listIteratorAdapter.hasNext()) {
                break;
            }
            arrayList.add(new StreamIdFormatter(((FrameStreamState) listIteratorAdapter.next()).streamId));
        }
        // Example: stream 1 with 2 outputs and stream 2 with 1 output give 3 states and ids [1, 1,
        // 2], which dedupe to a count of 2.
        this.stats = StateFlows.ofInt(CollectionOps.toList(CollectionOps.toMutableSet(arrayList)).size());
        this.listeners = new CopyOnWriteArrayList();
    }

    public final String toString() {
        // For frame id 5 running from 100 to 200 this yields Frame-FrameId(value=5)(100@200).
        return "Frame-" + String.valueOf("FrameId(value=" + this.frameId + ")") + "(" + this.startTime + "@" + this.endTime + ")";
    }
}
