// Stand-in for the dynamic links GoogleApi (shrunk name): runs calls on this device instead of Google's server.
package d0.d.b.n.c;

import com.google.android.gms.tasks.Task;

public final class e {
    public Task<d0.d.b.n.b> doWrite(j call) {
        return call.run();
    }
}
