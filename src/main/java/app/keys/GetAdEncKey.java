/*
 * Interface holding one compile-time constant string and nothing else.
 */
package app.keys;

public interface GetAdEncKey {
	String value = "get_ad_enc";
}
