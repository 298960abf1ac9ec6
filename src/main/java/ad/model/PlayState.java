/*
 * Fixed set of three playback states, FROZEN, STOP and PLAYING with ordinals 0 to 2, each carrying
 * its name. fromValue and fromName map an int or a name back to its constant by scanning VALUES.
 */
package ad.model;

public final class PlayState {
	public static final int FROZEN_ORDINAL = 0;
	public static final int STOP_ORDINAL = 1;
	public static final int PLAYING_ORDINAL = 2;
	/**
	 * Must come before the constants so that their constructors can store themselves into it
	 * during static initialization.
	 */
	private static PlayState[] VALUES = new PlayState[3];
	public static final PlayState FROZEN = new PlayState(0, FROZEN_ORDINAL, "FROZEN");
	public static final PlayState STOP = new PlayState(1, STOP_ORDINAL, "STOP");
	public static final PlayState PLAYING = new PlayState(2, PLAYING_ORDINAL, "PLAYING");

	private String name = new String();
	private int ordinalValue;

	private PlayState(int index, int ordinal, String name) {
		this.name = name;
		this.ordinalValue = ordinal;
		VALUES[index] = this;
	}

	/**
	 * Returns null for any ordinal outside 0 to 2, after a failed assertion when assertions are
	 * enabled; fromName behaves the same for unknown or null names.
	 */
	public static PlayState fromValue(int ordinal) {
		for (int index = 0; index < VALUES.length; index++) {
			if (VALUES[index].getOrdinalValue() == ordinal) {
				return VALUES[index];
			}
		}
		assert false;
		return null;
	}

	public static PlayState fromName(String name) {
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
