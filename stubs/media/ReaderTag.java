// Stand-in for the ad SDK's bundled media reader tag (outside code that can't be had here).
package media;

public class ReaderTag {
}
