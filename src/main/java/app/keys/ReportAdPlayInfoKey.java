/*
 * Declares a single compile-time string constant as the field value.
 */
package app.keys;

public interface ReportAdPlayInfoKey {
	String value = "reportAdPlayInfo";
}
