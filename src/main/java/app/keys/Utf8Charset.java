/*
 * Holds the UTF-8 charset name as one string constant.
 */
package app.keys;

public interface Utf8Charset {
	String value = "UTF-8";
}
