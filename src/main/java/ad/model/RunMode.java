/*
 * Defines the two run modes, test and normal, as singleton instances whose codes equal their array
 * indexes and whose labels equal their constant names. fromCode and fromLabel scan the registry
 * array that the private constructor fills, returning null for unknown input when assertions are
 * off.
 */
package ad.model;

public final class RunMode {

	public static final int _TEST = 0;
	public static final int _NORMAL = 1;

	private static RunMode[] __values = new RunMode[2];

	public static final RunMode TEST = new RunMode(0, _TEST, "TEST");
	public static final RunMode NORMAL = new RunMode(1, _NORMAL, "NORMAL");

	public static RunMode fromCode(int code) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].getCode() == code)
				return __values[i];
		}
		assert false;
		return null;
	}

	public static RunMode fromLabel(String label) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].toString().equals(label))
				return __values[i];
		}
		assert false;
		return null;
	}

	public int getCode() {
		return __code;
	}

	@Override
	public String toString() {
		return __label;
	}

	private RunMode(int index, int code, String label) {
		__label = label;
		__code = code;
		__values[index] = this;
	}

	private String __label = new String();
	private int __code;
}
