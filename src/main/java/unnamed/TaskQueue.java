/*
 * Holds a lock object, a task list and a running flag; the constructor null-checks the executor
 * through getClass before creating both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
   public final Object lock;
   public final ArrayList tasks;
   public boolean isRunning;

   public TaskQueue(Executor executor, CompletionCallback callback) {
      super();
      executor.getClass();
      this.lock = new Object();
      this.tasks = new ArrayList();
   }
}
