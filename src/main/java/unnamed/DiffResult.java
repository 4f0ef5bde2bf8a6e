/*
 * Turns a list of matching diagonals between an old and a new list into per-position status codes,
 * and then into remove, insert, move and change events. The constructor pads the diagonal list
 * with an empty diagonal at (0,0) when the first one does not start there, and one at the two list
 * ends. It then marks every diagonal position and pairs leftover old and new positions as moves.
 * dispatchUpdatesTo walks the padded diagonals from last to first and feeds a
 * BatchingListUpdateCallback, using removeMatchingEntry to join the two halves of each move.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
   public final ArrayList<DiffSnake> snakes;
   public final int[] oldIndexStatuses;
   public final int[] newIndexStatuses;
   public final DiffCallback2 callback;
   public final int oldListSize;
   public final int newListSize;
   public final boolean detectMove;

   public DiffResult(DiffCallback2 callback1, ArrayList<DiffSnake> diagonals, int[] oldIndexStatuses, int[] newIndexStatuses) {
      this.snakes = diagonals;
      this.oldIndexStatuses = oldIndexStatuses;
      this.newIndexStatuses = newIndexStatuses;
      // Both arrays are cleared, so a position still at 0 after the diagonal pass has no match;
      // they must hold at least oldListSize and newListSize entries.
      Arrays.fill(oldIndexStatuses, 0);
      Arrays.fill(newIndexStatuses, 0);
      this.callback = callback1;
      this.oldListSize = callback1.getOldListSize();
      this.newListSize = callback1.getNewListSize();
      this.detectMove = true;
      DiffSnake first = null;
      if (!diagonals.isEmpty()) {
         first = diagonals.get(0);
      }

      // The leading diagonal at (0,0) and the trailing one at (oldListSize, newListSize) let both
      // passes treat the gaps before the first and after the last real diagonal like any other
      // gap.
      if (first == null || first.oldPos != 0 || first.newPos != 0) {
         diagonals.add(0, new DiffSnake(0, 0, 0));
      }

      diagonals.add(new DiffSnake(this.oldListSize, this.newListSize, 0));

      // Each status keeps the matching position in the other list above the low 4 flag bits.
      for (DiffSnake snake : diagonals) {
         for (int offset = 0; offset < snake.size; ++offset) {
            int x = snake.oldPos + offset;
            int y = snake.newPos + offset;
            int status;
            if (callback1.areContentsTheSame(x, y)) {
               status = 1;
            } else {
               status = 2;
            }

            // For example, old 3 matched with new 5 with equal contents gives oldIndexStatuses[3]
            // = 5<<4|1 = 81 and newIndexStatuses[5] = 3<<4|1 = 49, and status >> 4 recovers the
            // partner.
            oldIndexStatuses[x] = y << 4 | status;
            newIndexStatuses[y] = x << 4 | status;
         }
      }

      // detectMove is set to true above. Each unmatched old gap position is compared with
      // unmatched new positions in the gaps, in diagonal order, and the first item match wins;
      // flag 8 means equal contents, flag 4 changed contents.
      if (this.detectMove) {
         int posOld = 0;
         for (DiffSnake snake : diagonals) {
            int snakeStart;
            while (true) {
               snakeStart = snake.oldPos;
               if (posOld >= snakeStart) {
                  break;
               }

               if (oldIndexStatuses[posOld] == 0) {
                  int count = diagonals.size();
                  int snakeIndex = 0;
                  int posNew = 0;

                  search:
                  while (snakeIndex < count) {
                     DiffSnake other = diagonals.get(snakeIndex);

                     while (true) {
                        int newStart = other.newPos;
                        if (posNew >= newStart) {
                           // Reaching a diagonal's start moves posNew past that diagonal, so only
                           // gap positions are tried.
                           posNew = other.size + newStart;
                           snakeIndex++;
                           break;
                        }

                        if (newIndexStatuses[posNew] == 0 && callback1.areItemsTheSame(posOld, posNew)) {
                           int status;
                           if (callback1.areContentsTheSame(posOld, posNew)) {
                              status = 8;
                           } else {
                              status = 4;
                           }

                           oldIndexStatuses[posOld] = posNew << 4 | status;
                           newIndexStatuses[posNew] = status | posOld << 4;
                           break search;
                        }

                        ++posNew;
                     }
                  }
               }

               ++posOld;
            }

            // Old positions inside the diagonal are already matched, so the scan resumes just
            // after it.
            posOld = snake.size + snakeStart;
         }
      }

   }

   /**
    * Removes and returns the first queued update with this position and flag, or null when none
    * matches. Entries queued after the match get currentPosition lowered by one when isAddition is
    * true and raised by one otherwise; with no match the iterator is already exhausted and nothing
    * shifts.
    */
   public static PendingUpdate removeMatchingEntry(ArrayDeque<PendingUpdate> updateQueue, int position, boolean isAddition) {
      Iterator<PendingUpdate> iterator = updateQueue.iterator();

      PendingUpdate update;
      while(true) {
         if (!iterator.hasNext()) {
            update = null;
            break;
         }

         update = iterator.next();
         if (update.position == position && update.isAddition == isAddition) {
            iterator.remove();
            break;
         }
      }

      while(iterator.hasNext()) {
         PendingUpdate pendingUpdate = iterator.next();
         if (isAddition) {
            --pendingUpdate.currentPosition;
         } else {
            ++pendingUpdate.currentPosition;
         }
      }

      return update;
   }

   /**
    * Works backward from the list ends, so indexes below the current point still equal old-list
    * indexes; currentListSize tracks the list size after the events emitted so far.
    */
   public final void dispatchUpdatesTo(TaggedHolder updateCallback) {
      BatchingListUpdateCallback batchingCallback = new BatchingListUpdateCallback(updateCallback);
      ArrayDeque<PendingUpdate> postponedUpdates = new ArrayDeque<>();
      ArrayList<DiffSnake> diagonals = this.snakes;
      int snakeIndex = diagonals.size() - 1;
      int currentListSize = this.oldListSize;
      int posNew = this.newListSize;
      int posOld = currentListSize;

      while (snakeIndex >= 0) {
         DiffSnake snake = diagonals.get(snakeIndex);
         int startOld = snake.oldPos;
         int size = snake.size;
         int endOld = startOld + size;
         int startNew = snake.newPos;
         int endNew = startNew + size;

         while (posOld > endOld) {
            --posOld;
            int status = this.oldIndexStatuses[posOld];
            // Flags 4 or 8 mark a move; anything else in an old gap is a removal.
            if ((status & 12) != 0) {
               int matchedNew = status >> 4;
               PendingUpdate pendingUpdate = removeMatchingEntry(postponedUpdates, matchedNew, false);
               if (pendingUpdate != null) {
                  // Queued positions count from the end: with currentListSize 10 and a stored 2
                  // the target is index 7, which stays valid while later events land at lower
                  // indexes.
                  int target = currentListSize - pendingUpdate.currentPosition - 1;
                  batchingCallback.onMoved(posOld, target);
                  if ((status & 4) != 0) {
                     this.callback.notifyMoved(posOld, matchedNew);
                     batchingCallback.onChanged(target, 1, null);
                  }
               } else {
                  // No partner queued yet, so the old side waits with its end-relative index until
                  // the new side reaches it.
                  postponedUpdates.add(new PendingUpdate(true, posOld, currentListSize - posOld - 1));
               }
            } else {
               batchingCallback.onRemoved(posOld, 1);
               --currentListSize;
            }
         }

         while (posNew > endNew) {
            --posNew;
            int status = this.newIndexStatuses[posNew];
            if ((status & 12) != 0) {
               int matchedOld = status >> 4;
               PendingUpdate pendingUpdate = removeMatchingEntry(postponedUpdates, matchedOld, true);
               if (pendingUpdate == null) {
                  // The new side waits with currentListSize - posOld as its end-relative slot.
                  postponedUpdates.add(new PendingUpdate(false, posNew, currentListSize - posOld));
               } else {
                  batchingCallback.onMoved(currentListSize - pendingUpdate.currentPosition - 1, posOld);
                  if ((status & 4) != 0) {
                     this.callback.notifyMoved(matchedOld, posNew);
                     batchingCallback.onChanged(posOld, 1, null);
                  }
               }
            } else {
               // Insertions go at posOld because everything before it is still in old-list order.
               batchingCallback.onInserted(posOld, 1);
               ++currentListSize;
            }
         }

         int newItem = startNew;
         int oldItem = startOld;

         for (int offset = 0; offset < size; ++offset) {
            // Low bits equal to 2 mark a diagonal pair whose contents differ; it is reported as a
            // change at its old index.
            if ((this.oldIndexStatuses[oldItem] & 15) == 2) {
               this.callback.notifyMoved(oldItem, newItem);
               batchingCallback.onChanged(oldItem, 1, null);
            }

            ++oldItem;
            ++newItem;
         }

         --snakeIndex;
         posNew = startNew;
         posOld = startOld;
      }

      batchingCallback.dispatchLastEvent();
   }
}
