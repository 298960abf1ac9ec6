/*
 * Names the two GPS coordinate systems as fixed singleton instances, each with an int code and a
 * label. fromCode and fromLabel search the registry array that the private constructor fills.
 */
package ad.model;

public final class GpsCoordSystem {

	public static final int _WGS84 = 0;
	public static final int _MARS = 1;

	private static GpsCoordSystem[] __values = new GpsCoordSystem[2];

	public static final GpsCoordSystem WGS84 = new GpsCoordSystem(0, _WGS84,
			"GPS_WGS84");
	public static final GpsCoordSystem MARS = new GpsCoordSystem(1, _MARS,
			"GPS_MARS");

	public static GpsCoordSystem fromCode(int code) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].getCode() == code)
				return __values[i];
		}
		// Reached for an unknown code; with assertions disabled, the method returns null.
		assert false;
		return null;
	}

	/**
	 * Matches the label, not the constant name: fromLabel("GPS_WGS84") gives WGS84, while
	 * fromLabel("WGS84") finds nothing.
	 */
	public static GpsCoordSystem fromLabel(String label) {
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

	private GpsCoordSystem(int index, int code, String label) {
		__label = label;
		__code = code;
		__values[index] = this;
	}

	private String __label = new String();
	private int __code;
}
