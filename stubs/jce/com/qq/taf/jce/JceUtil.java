/*
 * Stand-in for the outside JCE library (see JceStruct): field comparison for the structs' equals.
 */
package com.qq.taf.jce;

import java.util.Arrays;

public final class JceUtil {

	private JceUtil() {
	}

	/** Null-safe equality; arrays are compared by content. Primitives arrive boxed. */
	public static boolean equals(Object a, Object b) {
		return Arrays.deepEquals(new Object[] { a }, new Object[] { b });
	}
}
