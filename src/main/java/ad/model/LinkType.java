/*
 * Fixed set of six link kinds, each pairing an int ordinal with a name. Construction is private,
 * so only the six constants exist. fromValue maps a wire int to its constant and fromName maps a
 * name to its constant; getOrdinalValue and toString go back the other way.
 */
package ad.model;

public final class LinkType {
	public static final int WWW_ORDINAL = 0;
	public static final int DOWNLOAD_ORDINAL = 1;
	public static final int PHONE_ORDINAL = 2;
	public static final int SMS_ORDINAL = 3;
	public static final int LOCATION_ORDINAL = 4;
	public static final int ALBUM_ORDINAL = 5;
	/**
	 * Declared before the constants so that the array already exists when their constructors run
	 * during static initialization; placed below them, it would still be null at that point.
	 */
	private static LinkType[] VALUES = new LinkType[6];
	public static final LinkType WWW = new LinkType(0, WWW_ORDINAL, "WWW");
	public static final LinkType DOWNLOAD = new LinkType(1, DOWNLOAD_ORDINAL, "DOWNLOAD");
	public static final LinkType PHONE = new LinkType(2, PHONE_ORDINAL, "PHONE");
	public static final LinkType SMS = new LinkType(3, SMS_ORDINAL, "SMS");
	public static final LinkType LOCATION = new LinkType(4, LOCATION_ORDINAL, "LOCATION");
	public static final LinkType ALBUM = new LinkType(5, ALBUM_ORDINAL, "ALBUM");

	private String name = new String();
	private int ordinalValue;

	/**
	 * Stores the instance at VALUES[index]; for every constant the index equals the ordinal, so
	 * slot n holds the constant with ordinal n.
	 */
	private LinkType(int index, int ordinal, String name) {
		this.name = name;
		this.ordinalValue = ordinal;
		VALUES[index] = this;
	}

	/**
	 * Linear scan. An unknown ordinal such as 6 fails the assertion when assertions are enabled
	 * and otherwise returns null.
	 */
	public static LinkType fromValue(int ordinal) {
		for (int index = 0; index < VALUES.length; index++) {
			if (VALUES[index].getOrdinalValue() == ordinal) {
				return VALUES[index];
			}
		}
		assert false;
		return null;
	}

	/**
	 * Exact, case-sensitive match on the name, so "www" or null returns null.
	 */
	public static LinkType fromName(String name) {
		for (int index = 0; index < VALUES.length; index++) {
			if (VALUES[index].toString().equals(name)) {
				return VALUES[index];
			}
		}
		assert false;
		return null;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}

	public String toString() {
		return name;
	}
}
