/*
 * Interface holding just one string constant named value, nothing more.
 */
package app.keys;

public interface ReportAdPlayInfoEncKey {
	String value = "reportAdPlayInfo_enc";
}
