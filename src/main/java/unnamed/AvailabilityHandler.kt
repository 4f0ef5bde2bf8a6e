package unnamed

/** Handles the title sheet's availability request; the first commit's lines call no member of it. */
interface AvailabilityHandler
