/*
 * Decides whether work that needs a connected network may run. It applies only to WorkSpecs whose
 * required network type is CONNECTED, and it judges each NetworkStatus it is given from the
 * tracker's networkStateTracker.
 */
package app.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import app.executor.TaskExecutor;
import app.model.WorkSpec;
import app.network.NetworkStatus;
import app.trackers.NetworkStateTracker;
import app.trackers.TrackerFactory;

public class NetworkConnectedCtrlr extends ConstraintController {

    public NetworkConnectedCtrlr(Context context, TaskExecutor taskExecutor) {
        // Reads from the same networkStateTracker field of TrackerFactory.getInstance that
        // NetworkMeteredCtrlr uses.
        super((NetworkStateTracker) TrackerFactory.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(Object value) {
        // The value must be a NetworkStatus, or the cast throws ClassCastException.
        NetworkStatus state = (NetworkStatus) value;
        // Constrained while not connected or the connection is not validated
        return !state.connected || !state.validated;
    }
}
