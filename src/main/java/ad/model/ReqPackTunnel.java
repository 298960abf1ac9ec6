/*
 * Carries a request envelope for JCE transfer: a code byte, os and sdkVersion strings, a data byte
 * array, an optional sec byte array and a compression flag, mapped to tags 0 to 5. writeTo emits
 * the tags in ascending order and readFrom consumes them in that same order. Tags 0 to 3 are
 * required on decode, and tags 4 and 5 are optional. Two static byte arrays, created on the first
 * decode, serve as template arguments to the array reads for every instance.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ReqPackTunnel extends JceStruct implements Cloneable {

    public byte code;
    public String os;
    public String sdkVersion;
    public byte[] data;
    public byte[] sec;
    public boolean compressed;

    /**
     * Defaults are code 0, empty strings, both arrays null and compressed true.
     */
    public ReqPackTunnel() {
        this.code = 0;
        this.os = "";
        this.sdkVersion = "";
        this.data = null;
        this.sec = null;
        this.compressed = true;

        setCode(this.code);
        setOs(this.os);
        setSdkVersion(this.sdkVersion);
        setData(this.data);
        setSec(this.sec);
        setCompressed(this.compressed);
    }

    /**
     * Fields are first reset to the defaults and then replaced through the setters by the
     * arguments, including null arrays.
     */
    public ReqPackTunnel(byte code, String os, String sdkVersion,
            byte[] data, byte[] sec, boolean compressed) {
        this.code = 0;
        this.os = "";
        this.sdkVersion = "";
        this.data = null;
        this.sec = null;
        this.compressed = true;

        setCode(code);
        setOs(os);
        setSdkVersion(sdkVersion);
        setData(data);
        setSec(sec);
        setCompressed(compressed);
    }

    public String getClassName() {
        return "MobWin.ReqPackTunnel";
    }

    public void setCode(byte code) {
        this.code = code;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getFullClassName() {
        return "MobWin.ReqPackTunnel";
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSec(byte[] sec) {
        this.sec = sec;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Object.clone copies references, so the clone shares the data and sec arrays with the
     * original; changing an element in one shows in the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public String getOs() {
        return os;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(code, "code");
        _ds.display(os, "os");
        _ds.display(sdkVersion, "sdkVersion");
        _ds.display(data, "data");
        _ds.display(sec, "sec");
        _ds.display(compressed, "isCompressed");
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * instanceof rejects null and other types before the six fields are compared in order,
     * stopping at the first mismatch.
     */
    public boolean equals(Object o) {
        if (!(o instanceof ReqPackTunnel))
            return false;
        ReqPackTunnel t = (ReqPackTunnel) o;
        return (JceUtil.equals(code, t.code)) && (JceUtil.equals(os, t.os))
                && (JceUtil.equals(sdkVersion, t.sdkVersion))
                && (JceUtil.equals(data, t.data)) && (JceUtil.equals(sec, t.sec))
                && (JceUtil.equals(compressed, t.compressed));
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getSec() {
        return sec;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /**
     * Logs a stack trace and returns 0 for every instance, so equal objects still hash alike.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * code, os, sdkVersion and data are read as required; compressed is optional and keeps its
     * current value, true on a fresh instance, when tag 5 is absent.
     */
    public void readFrom(JceInputStream _is) {
        setCode(_is.read(this.code, 0, true));
        setOs(_is.readString(1, true));
        setSdkVersion(_is.readString(2, true));
        // The one-byte template is built once and kept in a static field, so later decodes reuse
        // it instead of allocating.
        if (defaultData == null) {
            defaultData = new byte[1];

            defaultData[0] = 0;
        }
        setData(_is.read(defaultData, 3, true));
        // Same lazy setup for the template used with the optional tag 4.
        if (defaultSec == null) {
            defaultSec = new byte[1];

            defaultSec[0] = 0;
        }
        setSec(_is.read(defaultSec, 4, false));
        setCompressed(_is.read(this.compressed, 5, false));
    }

    /**
     * The write order 0 to 5 matches the read order in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(code, 0);
        _os.write(os, 1);
        _os.write(sdkVersion, 2);
        _os.write(data, 3);
        // sec is left out when null, matching its optional read; data at tag 3 is written without
        // such a check because its read is required.
        if (null != sec) {
            _os.write(sec, 4);
        }
        _os.write(compressed, 5);
    }

    /**
     * Templates shared by all instances; they are set only inside readFrom, on first use.
     */
    static byte[] defaultData;
    static byte[] defaultSec;
}
