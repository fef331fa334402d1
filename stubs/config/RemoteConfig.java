// Stand-in for the ad SDK's internal remote config (outside code that can't be had here).
package config;

public class RemoteConfig {
}
