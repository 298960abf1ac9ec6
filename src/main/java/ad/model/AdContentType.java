/*
 * Defines a fixed set of ad content kinds as singleton instances, each with an int code and a
 * label. Each private constructor call stores its instance in the shared array at its index.
 * fromCode and fromLabel scan that array to map a code or a label back to its instance.
 */
package ad.model;

public final class AdContentType {

	public static final int _WORDS = 0;
	public static final int _PIC = 1;
	public static final int _LOGO_WORDS = 2;
	public static final int _SPOT = 3;

	/**
	 * Must be declared before the constants, because static fields initialize in order and the
	 * constructor writes into this array.
	 */
	private static AdContentType[] __values = new AdContentType[4];

	public static final AdContentType WORDS = new AdContentType(0, _WORDS,
			"WORDS");
	public static final AdContentType PIC = new AdContentType(1, _PIC, "PIC");
	public static final AdContentType LOGO_WORDS = new AdContentType(2,
			_LOGO_WORDS, "LOGO_WORDS");
	public static final AdContentType SPOT = new AdContentType(3, _SPOT, "SPOT");

	public static AdContentType fromCode(int code) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].getCode() == code)
				return __values[i];
		}
		assert false;
		return null;
	}

	public static AdContentType fromLabel(String label) {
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

	private AdContentType(int index, int code, String label) {
		__label = label;
		__code = code;
		__values[index] = this;
	}

	private String __label = new String();
	private int __code;
}
