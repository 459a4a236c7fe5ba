// Stand-in for the host: Minecraft 1.5's moving piston block (obfuscated name aqv).
package unnamed;

public class aqv extends apa {
	public aqv(int id) {
		super(id, aif.q);
	}
}
