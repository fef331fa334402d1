// Stand-in for the ad SDK's bundled javax.inject.Provider (outside code that can't be had here).
package app.ads;

public interface InstanceProvider {
    /**
     * Returns Object here, so callers cast; javax.inject.Provider is generic in T.
     */
    Object get();
}
