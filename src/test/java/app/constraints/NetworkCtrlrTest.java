/*
 * Robolectric tests for two network constraint controllers: which work specs each applies to, and
 * for which network states it holds work back; isConstrained returning true means the constraint
 * is not met.
 */
package app.constraints;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.work.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.executor.TaskExecutor;
import app.model.WorkSpec;
import app.network.NetworkStatus;
import app.trackers.TrackerFactory;

@RunWith(RobolectricTestRunner.class)
public class NetworkCtrlrTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TaskExecutor executor = new TaskExecutor() { };

    private static WorkSpec work(NetworkType type) {
        WorkSpec spec = new WorkSpec();
        spec.constraints.requiredNetworkType = type;
        return spec;
    }

    /** connected, validated, metered */
    private static NetworkStatus net(boolean c, boolean v, boolean m) {
        return new NetworkStatus(c, v, m);
    }

    @Test
    public void connectedNeedsAValidatedConnection() {
        ConstraintController ctrlr = new NetworkConnectedCtrlr(context, executor);
        // The controller uses the same network tracker that TrackerFactory hands out for this
        // context and executor.
        assertSame(TrackerFactory.getInstance(context, executor).networkStateTracker, ctrlr.tracker);
        // Only specs requiring CONNECTED are claimed.
        assertTrue(ctrlr.hasConstraint(work(NetworkType.CONNECTED)));
        assertFalse(ctrlr.hasConstraint(work(NetworkType.METERED)));
        assertFalse(ctrlr.hasConstraint(work(NetworkType.NOT_REQUIRED)));

        // Only a connection that is both up and validated passes; losing either one constrains.
        assertFalse(ctrlr.isConstrained(net(true, true, false)));
        assertTrue(ctrlr.isConstrained(net(true, false, false)));
        assertTrue(ctrlr.isConstrained(net(false, true, false)));
    }

    @Test
    public void meteredNeedsAMeteredConnectionValidatedOrNot() {
        ConstraintController ctrlr = new NetworkMeteredCtrlr(context, executor);
        assertTrue(ctrlr.hasConstraint(work(NetworkType.METERED)));
        assertFalse(ctrlr.hasConstraint(work(NetworkType.CONNECTED)));

        // A metered connection passes even unvalidated, while an unmetered or disconnected one
        // constrains.
        assertFalse(ctrlr.isConstrained(net(true, false, true)));
        assertTrue(ctrlr.isConstrained(net(true, true, false)));
        assertTrue(ctrlr.isConstrained(net(false, true, true)));
    }
}
