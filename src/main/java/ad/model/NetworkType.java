/*
 * Lists ten network connection kinds as singleton instances, each pairing an int code with a
 * label. Each constructor call stores its instance at its index in the shared array, so the array
 * size of ten must match the number of constants. fromCode and fromLabel scan that array linearly.
 */
package ad.model;

public final class NetworkType {

	public static final int _GPRS = 0;
	public static final int _WIFI = 1;
	public static final int _3GNET = 2;
	public static final int _3GWAP = 3;
	public static final int _UNINET = 4;
	public static final int _UNIWAP = 5;
	public static final int _CMNET = 6;
	public static final int _CMWAP = 7;
	public static final int _CTNET = 8;
	public static final int _CTWAP = 9;

	private static NetworkType[] __values = new NetworkType[10];

	public static final NetworkType GPRS = new NetworkType(0, _GPRS, "GPRS");
	public static final NetworkType WIFI = new NetworkType(1, _WIFI, "WIFI");
	/**
	 * Constant names and labels differ here: _3G carries the label "_3GNET" and code 2, and _WAP3G
	 * carries "_3GWAP" and code 3, so fromLabel must be given the label, not the constant name.
	 */
	public static final NetworkType _3G = new NetworkType(2, _3GNET, "_3GNET");
	public static final NetworkType _WAP3G = new NetworkType(3, _3GWAP,
			"_3GWAP");
	public static final NetworkType UNINET = new NetworkType(4, _UNINET,
			"UNINET");
	public static final NetworkType UNIWAP = new NetworkType(5, _UNIWAP,
			"UNIWAP");
	public static final NetworkType CMNET = new NetworkType(6, _CMNET, "CMNET");
	public static final NetworkType CMWAP = new NetworkType(7, _CMWAP, "CMWAP");
	public static final NetworkType CTNET = new NetworkType(8, _CTNET, "CTNET");
	public static final NetworkType CTWAP = new NetworkType(9, _CTWAP, "CTWAP");

	public static NetworkType fromCode(int code) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].getCode() == code)
				return __values[i];
		}
		// Reached for a code outside 0 to 9; with assertions off, the method returns null.
		assert false;
		return null;
	}

	public static NetworkType fromLabel(String label) {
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

	private NetworkType(int index, int code, String label) {
		__label = label;
		__code = code;
		__values[index] = this;
	}

	private String __label = new String();
	private int __code;
}
