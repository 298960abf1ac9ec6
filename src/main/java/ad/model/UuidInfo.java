/*
 * Holds two ints and a string as a JCE struct with tags 0 to 2. All three are required on read and
 * written unconditionally by writeTo. The struct has no nested structs, so readFrom needs no
 * static prototypes.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UuidInfo extends JceStruct implements Cloneable {

    public int handleType = 0;

    /**
     * A plain int, read and written as-is at tag 1; this class does no unit conversion.
     */
    public int time = 0;

    /**
     * Required string at tag 2. writeTo writes it without a null check, so it should be non-null
     * before writing.
     */
    public String uuid = "";

    /**
     * The reported name spells the type UUIDInfo, which differs in case from the Java class name.
     */
    public String className() {
        return "MobWin.UUIDInfo";
    }

    public String fullClassName() {
        return "MobWin.UUIDInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.handleType, "handle_type");
        _ds.display(this.time, "time");
        _ds.display(this.uuid, "uuid");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof UuidInfo)) {
            return false;
        }
        UuidInfo _t = (UuidInfo) _o;
        return (JceUtil.equals(this.handleType, _t.handleType) && JceUtil.equals(this.time, _t.time) && JceUtil.equals(
                this.uuid, _t.uuid));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.handleType = _is.read(this.handleType, 0, true);
        this.time = _is.read(this.time, 1, true);
        this.uuid = _is.readString(2, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.handleType, 0);
        _os.write(this.time, 1);
        _os.write(this.uuid, 2);
    }

    /**
     * Defaults are handleType 0, time 0 and an empty uuid.
     */
    public UuidInfo() {
        setHandleType(this.handleType);
        setTime(this.time);
        setUuid(this.uuid);
    }

    public UuidInfo(int handleType, int time, String uuid) {
        setHandleType(handleType);
        setTime(time);
        setUuid(uuid);
    }

    /**
     * Copies through super.clone; the result is null only if that call throws and assertions are
     * disabled.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (UuidInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public int getHandleType() {
        return this.handleType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return this.time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }
}
