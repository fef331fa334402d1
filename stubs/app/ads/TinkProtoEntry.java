// Stand-in for the bundled Tink library's keyset metadata key-info message (outside code that can't be had here).
package app.ads;

public class TinkProtoEntry {
}
