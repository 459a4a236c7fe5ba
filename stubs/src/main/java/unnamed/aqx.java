// Stand-in for the host: Minecraft 1.5's bounding box (obfuscated name aqx).
package unnamed;

public class aqx {
}
