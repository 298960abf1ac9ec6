/*
 * Holds an activation response: a code byte, a sid string, a nested UuidInfo struct and a short
 * errorCode, mapped by JCE to tags 0 to 3. Only tag 0 is required on decode. writeTo leaves out
 * sid and uuid while they are null, matching their optional reads. A static UuidInfo created on
 * the first decode is the template for reading tag 2 in every instance.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResActivateApp extends JceStruct implements Cloneable {

    public byte code;
    public String sid;
    public UuidInfo uuid;
    public short errorCode;

    /**
     * Defaults are code 0, sid empty, uuid null and errorCode 0.
     */
    public ResActivateApp() {
        this.code = 0;
        this.sid = "";
        this.uuid = null;
        this.errorCode = 0;

        setCode(this.code);
        setSid(this.sid);
        setUuid(this.uuid);
        setErrorCode(this.errorCode);
    }

    /**
     * Each argument, null included, replaces the default through its setter after the reset.
     */
    public ResActivateApp(byte code, String sid, UuidInfo uuid, short errorCode) {
        this.code = 0;
        this.sid = "";
        this.uuid = null;
        this.errorCode = 0;

        setCode(code);
        setSid(sid);
        setUuid(uuid);
        setErrorCode(errorCode);
    }

    public String getClassName() {
        return "MobWin.ResActivateApp";
    }

    public void setCode(byte code) {
        this.code = code;
    }

    public void setUuid(UuidInfo uuid) {
        this.uuid = uuid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setErrorCode(short errorCode) {
        this.errorCode = errorCode;
    }

    public String getFullClassName() {
        return "MobWin.ResActivateApp";
    }

    public byte getCode() {
        return code;
    }

    /**
     * Object.clone is shallow here: the clone and the original refer to the same UuidInfo object.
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

    public String getSid() {
        return sid;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(code, "code");
        _ds.display(sid, "sid");
        _ds.display(uuid, "uuid");
        _ds.display(errorCode, "error_code");
    }

    public UuidInfo getUuid() {
        return uuid;
    }

    /**
     * The nested uuid is compared through JceUtil.equals along with the three scalar fields; any
     * mismatch ends the chain.
     */
    public boolean equals(Object o) {
        if (!(o instanceof ResActivateApp))
            return false;
        ResActivateApp t = (ResActivateApp) o;
        return (JceUtil.equals(code, t.code)) && (JceUtil.equals(sid, t.sid))
                && (JceUtil.equals(uuid, t.uuid))
                && (JceUtil.equals(errorCode, t.errorCode));
    }

    public short getErrorCode() {
        return errorCode;
    }

    /**
     * Returns 0 for every instance after printing a stack trace, consistent with equals.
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
     * Only code is required; errorCode falls back to its current value, 0 on a fresh instance,
     * when tag 3 is absent.
     */
    public void readFrom(JceInputStream _is) {
        setCode(_is.read(this.code, 0, true));
        setSid(_is.readString(1, false));
        // The UuidInfo template is created once, on the first decode, and reused by later decodes.
        if (defaultUuid == null) {
            defaultUuid = new UuidInfo();
        }
        setUuid((UuidInfo) _is.read(defaultUuid, 2, false));
        setErrorCode(_is.read(this.errorCode, 3, false));
    }

    /**
     * Tags are written in ascending order 0 to 3, the same order readFrom reads them.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(code, 0);
        // Null sid and uuid are skipped, so the reader treats tags 1 and 2 as absent.
        if (null != sid) {
            _os.write(sid, 1);
        }
        if (null != uuid) {
            _os.write(uuid, 2);
        }
        _os.write(errorCode, 3);
    }

    /**
     * Shared template for the tag 2 read, set only inside readFrom.
     */
    static UuidInfo defaultUuid;
}
