package unnamed

/** Told of a title's shelf change by the sheet that made it; the first commit's lines call no member of it. */
interface ShelfUpdateListener
