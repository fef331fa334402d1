/*
 * Decides whether work that requires a metered network may run. It applies only to WorkSpecs whose
 * required network type is METERED, and it checks each NetworkStatus from the tracker. Work stays
 * blocked unless the network is both connected and metered.
 */
package app.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import app.executor.TaskExecutor;
import app.logging.Logger;
import app.model.WorkSpec;
import app.network.NetworkStatus;
import app.trackers.NetworkStateTracker;
import app.trackers.TrackerFactory;

/**
 * A {@link ConstraintController} for work that requires a metered network.
 */
public class NetworkMeteredCtrlr extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredCtrlr(Context context, TaskExecutor taskExecutor) {
        // Reads from the same networkStateTracker field of TrackerFactory.getInstance that
        // NetworkConnectedCtrlr uses.
        super((NetworkStateTracker) TrackerFactory.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Matches METERED only, so work that requires CONNECTED is left to NetworkConnectedCtrlr.
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        // The value must be a NetworkStatus, or the cast throws ClassCastException.
        NetworkStatus state = (NetworkStatus) value;
        // Constrained while not connected or the connection is not metered
        return !state.connected || !state.metered;
    }
}
