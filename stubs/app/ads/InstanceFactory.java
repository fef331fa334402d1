// Stand-in for the ad SDK's bundled Dagger Factory (outside code that can't be had here).
package app.ads;

/**
 * Not generic here, unlike Dagger's Factory<T>.
 */
public interface InstanceFactory extends InstanceProvider {
}
