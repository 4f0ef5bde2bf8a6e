/*
 * A task queue built from a chain of TaskQueueCore segments, of which only the current one is
 * reachable through a volatile field. addTask, removeFirst and close each read that field through
 * Unsafe at an offset found once in the static initializer, act on that core, and when the core
 * answers with its advance signal they swing the field to core.next() by compare-and-swap and try
 * again on the newer core. The field only moves forward along the chain, so threads racing to
 * advance it all land on the same successor. size looks at the current core's packed state only.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    /**
     * Updater for the same field as curOffset; the methods below dereference it but do their reads
     * and swaps through Unsafe.
     */
    public static final AtomicReferenceFieldUpdater curUpdater;

    /**
     * Offset of the current-core field, used by every getObjectVolatile and compareAndSwapObject
     * call in this class.
     */
    public static final long curOffset;
    /**
     * Current segment, starting as TaskQueueCore(8, false); replaced only by one of its successors
     * through compareAndSwapObject.
     */
    private volatile Object _cur$volatile = new TaskQueueCore(8, false);


    static {
        // The name string must match the volatile field declared above; a mismatch makes
        // getDeclaredField throw, and rethrow then fails class initialization with that exception.
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
        curUpdater = newUpdater;
        try {
            curOffset = UnsafeAccess.UNSAFE
                    .objectFieldOffset(
                            LockFreeTaskQueue.class
                                    .getDeclaredField("_cur$volatile")

                    );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true once a core accepts the task with code 0 and false on code 2; code 1 advances
     * to the next core and retries, and any other code simply retries on a freshly read core.
     */
    public final boolean addTask(Runnable runnable) {

        while (true) {
            curUpdater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = curOffset;
            // A volatile read, so a core installed by another thread's swap is seen on the next
            // pass.
            TaskQueueCore core = (TaskQueueCore) unsafe.getObjectVolatile(this, offset);
            int result = core.add(runnable);
            if (result == 0) {
                return true;
            } else if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                // Code 1: the successor is fetched and installed before the outer loop reads the
                // field again.
                TaskQueueCore next = core.next();

                // Ends when this thread installs next or when another thread has already moved the
                // field off core; either way the outer loop re-reads the field and retries.
                while (true) {
                    Unsafe unsafe2 = UnsafeAccess.UNSAFE;

                    if (
                            unsafe2.compareAndSwapObject(
                                    this,
                                    curOffset,
                                    core,
                                    next
                            )
                    ) {
                        break;
                    }

                    // A failed swap while the field still holds core is retried; any other value
                    // means the field has already advanced.
                    if (unsafe2.getObjectVolatile(
                            this,
                            offset
                    ) != core) {
                        break;
                    }
                }
            }
        }

    }

    /**
     * Repeats until the current core's close returns true, advancing to that core's successor each
     * time close returns false.
     */
    public final void close() {
        while (true) {

            curUpdater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = curOffset;


            TaskQueueCore core = (TaskQueueCore) unsafe.getObjectVolatile(this, offset);
            if (!core.close()) {
                TaskQueueCore next = core.next();
                while (true) {
                    Unsafe unsafe2 = UnsafeAccess.UNSAFE;

                    if (
                            unsafe2.compareAndSwapObject(
                                    this,
                                    curOffset,
                                    core,
                                    next
                            )
                    ) {
                        break;
                    }

                    if (unsafe2.getObjectVolatile(this, offset) != core) {
                        break;
                    }
                }
            } else {
                return;
            }
        }

    }


    public final int size() {
        curUpdater.getClass();
        TaskQueueCore core =
                (TaskQueueCore)
                        UnsafeAccess.UNSAFE
                                .getObjectVolatile(
                                        this,
                                        curOffset
                                );

        core.getClass();
        // One atomic read, so the head and tail below come from the same state value.
        long state = TaskQueueCore.stateUpdater.get(core);

        // The state packs two 30-bit indices: bits 30..59 and bits 0..29
        long
                tail = (state & 0xfffffffc0000000L) >> 30;
        long head = state & 1073741823;
        int
                count = (int) tail - (int) head;
        // The 30-bit mask makes the difference wrap correctly: tail 5 and head 2 give 3, and after
        // wraparound tail 1 and head 1073741822 give -1073741821, which masks to 3.
        return 1073741823 & count;
    }

    /**
     * Returns whatever poll yields, except the RETRY marker, which instead advances to the next
     * core and polls again.
     */
    public final Object removeFirst() {
        while (true) {
            curUpdater.getClass();

            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = curOffset;

            TaskQueueCore core = (TaskQueueCore) unsafe.getObjectVolatile(this, offset);
            Object element = core.poll();

            if (element != TaskQueueCore.RETRY) {
                return element;
            } else {
                TaskQueueCore next = core.next();

                while (true) {
                    Unsafe unsafe2 = UnsafeAccess.UNSAFE;
                    if (
                            unsafe2.compareAndSwapObject(
                                    this,
                                    curOffset,
                                    core,
                                    next
                            )
                    ) {
                        break;
                    }

                    if (unsafe2.getObjectVolatile(this, offset) != core) {

                        break;
                    }
                }
            }
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable value) throws T {
        throw (T) value;
    }
}
