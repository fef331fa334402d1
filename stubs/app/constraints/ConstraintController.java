// Stand-in for WorkManager's internal constraint controller base (outside code that can't be had here).
package app.constraints;

import app.model.WorkSpec;
import app.trackers.NetworkStateTracker;

/** Decides, from its tracker's values, whether work with its constraint may run. */
public abstract class ConstraintController {
    public final NetworkStateTracker tracker;

    protected ConstraintController(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);
}
