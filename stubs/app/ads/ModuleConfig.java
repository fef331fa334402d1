// Stand-in for the bundled Tink library's primitive module config (outside code that can't be had here).
package app.ads;

public class ModuleConfig {
}
