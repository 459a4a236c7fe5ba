// Stand-in for the host: Forge's configuration property.
package net.minecraftforge.common;

public class Property {
	final String value;
	String comment;
	private final boolean read;

	Property(String value, boolean read) {
		this.value = value;
		this.read = read;
	}

	/** The value was in the file. */
	public boolean wasRead() {
		return read;
	}

	public int getInt() {
		return Integer.parseInt(value);
	}
}
