/*
 * Cleanup task for a bound service connection, where kind selects the action. Kind 0 takes one
 * active call off a ConnectionHolder and unbinds once none remain. Any other kind unlinks the
 * death recipient of a DeathRecipientHolder's connection. target must have the type that matches
 * kind, or the cast throws ClassCastException.
 */
package unnamed;

public final class ConnectionCleanupTask extends ErrorReportingRunnable {
   public final int kind;
   public final Object target;

   public ConnectionCleanupTask(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute() {
      switch (this.kind) {
         case 0:
            Object lock = ((ConnectionHolder)this.target).lock;
            // The count check, the unbind and the field resets run as one step for any other code
            // that synchronizes on the same lock.
            synchronized (lock) {
               // keep the service bound while other calls are still running
               if (((ConnectionHolder)this.target).activeCalls.get() > 0
                  && ((ConnectionHolder)this.target).activeCalls.decrementAndGet() > 0) {
                  ((ConnectionHolder)this.target).logger.debug("Leaving the connection open for other ongoing calls.");
               } else {
                  ConnectionHolder holder = (ConnectionHolder)this.target;
                  // Trace: activeCalls 2 decrements to 1 and stays open; 1 decrements to 0 and
                  // unbinds; 0 skips the decrement and unbinds. Unbinding happens only if a
                  // service is set, but release runs either way.
                  if (holder.service != null) {
                     holder.logger.debug("Unbind from service.");
                     ConnectionHolder unbinding = (ConnectionHolder)this.target;
                     unbinding.context.unbindService(unbinding.serviceConnection);
                     ConnectionHolder cleared = (ConnectionHolder)this.target;
                     cleared.bound = false;
                     cleared.service = null;
                     cleared.serviceConnection = null;
                  }

                  ((ConnectionHolder)this.target).release();
               }
            }
            break;
         default:
            // Requires a non-null service; afterwards service is cleared and bound is false, but
            // unlike kind 0 this path does not call unbindService.
            ConnectionHolder connection = ((DeathRecipientHolder)this.target).connection;
            connection.logger.debug("unlinkToDeath");
            connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
            connection.service = null;
            connection.bound = false;
      }
   }
}
