/*
 * Declares one string constant; implementers and callers read it as value.
 */
package app.keys;

public interface ClickEncKey {
	String value = "click_enc";
}
