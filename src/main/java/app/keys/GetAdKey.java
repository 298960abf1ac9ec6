/*
 * Declares one string constant, implicitly public static final, as value.
 */
package app.keys;

public interface GetAdKey {
	String value = "get_ad";
}
