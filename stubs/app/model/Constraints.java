// Stand-in for WorkManager's work constraints (outside code that can't be had here).
package app.model;

import androidx.work.NetworkType;

public class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
}
