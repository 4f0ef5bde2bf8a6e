/*
 * Runnable whose id picks the job: ids 0 and 1 just call registrar.a(), while any other id runs
 * one refresh pass over the stored entry. That pass reads the entry under the shared monitor pg2.m
 * plus an aj0 lock, and decides whether to register the entry again or refresh it. It then writes
 * the result back under the same two locks and caches the id when the result is registered.
 * Failures are reported through registrar.h and successes through registrar.i. The b and g calls
 * run outside both locks, so the locks are held only for the read and the write.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class FidRegistrationTask implements Runnable {
    public final int id;
    public final pg2 registrar;

    public FidRegistrationTask(pg2 registrar, int id) {
        this.id = id;
        this.registrar = registrar;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
            case 1:
                registrar.a();
                return;
            default:
                Object obj = pg2.m;
                rx entry;

                // The read is guarded by both the pg2.m monitor and the aj0 lock. The lock is
                // checked for null and released in finally, so a failing read does not leave it
                // held.
                synchronized (obj) {
                    gg2 app = registrar.a;
                    app.a();

                    aj0 lock = aj0.b(app.a);
                    try {
                        entry = registrar.c.J0();
                    } finally {
                        if (lock != null) {
                            lock.I();
                        }
                    }
                }

                rx updatedEntry;
                try {
                    tg5 status = entry.b;
                    // Entries in REGISTER_ERROR or UNREGISTERED go through registrar.g. Any other
                    // status goes through registrar.b, but only when registrar.d accepts the
                    // entry; otherwise the pass ends without writing or reporting anything.
                    if (status != tg5.REGISTER_ERROR && status != tg5.UNREGISTERED) {
                        if (!registrar.d.a(entry)) {
                            return;
                        }
                        updatedEntry = registrar.b(entry);
                    } else {
                        updatedEntry = registrar.g(entry);
                    }

                } catch (rg2 ex) {
                    registrar.h(ex);
                    return;
                }

                synchronized (obj) {
                    gg2 app = registrar.a;
                    app.a();

                    aj0 lock = aj0.b(app.a);
                    try {
                        registrar.c.G0(updatedEntry);
                    } finally {
                        if (lock != null) {
                            lock.I();
                        }
                    }
                }

                synchronized (registrar) {

                    if (!registrar.k.isEmpty() && !TextUtils.equals(entry.a, updatedEntry.a)) {
                        Iterator iterator = registrar.k.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }

                // Only a REGISTERED result updates the cached id in registrar.j, under the
                // registrar's own monitor.
                if (updatedEntry.b == tg5.REGISTERED) {
                    String str = updatedEntry.a;

                    synchronized (registrar) {
                        registrar.j = str;
                    }

                }

                // REGISTER_ERROR reports an rg2, and NOT_GENERATED or ATTEMPT_MIGRATION report an
                // IOException asking for a retry. Every other status is passed to registrar.i as
                // success.
                tg5 tg5Registered = updatedEntry.b;
                if (tg5Registered == tg5.REGISTER_ERROR) {
                    registrar.h(new rg2());
                } else if (tg5Registered == tg5.NOT_GENERATED || tg5Registered == tg5.ATTEMPT_MIGRATION) {
                    registrar.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    registrar.i(updatedEntry);
                }
                return;
        }
    }
}
