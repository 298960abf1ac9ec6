/*
 * Holds three int coordinates, an int type code and an optional byte array as a JCE struct with
 * tags 0 to 4. The four ints are required on read and always written. The byte array at tag 4 is
 * written only when non-null. It is decoded with a one-element static array, shared by all
 * instances, as the type prototype. UserLocation holds a Gps at its tag 0.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Gps extends JceStruct implements Cloneable {

    /**
     * These initializers are the values a new instance carries until a setter or readFrom replaces
     * them. readFrom overwrites all four ints because their tags are required.
     */
    public int iLat = 900000000;

    public int iLon = 900000000;

    public int iAlt = -10000000;

    public int eType = 0;

    public byte[] vLBSKeyData = null;

    public String className() {
        return "MobWin.GPS";
    }

    public String fullClassName() {
        return "MobWin.GPS";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iLat, "iLat");
        _ds.display(this.iLon, "iLon");
        _ds.display(this.iAlt, "iAlt");
        _ds.display(this.eType, "eType");
        _ds.display(this.vLBSKeyData, "vLBSKeyData");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof Gps)) {
            return false;
        }
        Gps _t = (Gps) _o;
        return (JceUtil.equals(this.iLat, _t.iLat) && JceUtil.equals(this.iLon, _t.iLon)
                && JceUtil.equals(this.iAlt, _t.iAlt) && JceUtil.equals(this.eType, _t.eType) && JceUtil.equals(
                this.vLBSKeyData, _t.vLBSKeyData));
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
        this.iLat = _is.read(this.iLat, 0, true);
        this.iLon = _is.read(this.iLon, 1, true);
        this.iAlt = _is.read(this.iAlt, 2, true);
        this.eType = _is.read(this.eType, 3, true);
        // The array holding the single element 0 serves only as the type prototype for the
        // byte-array read. It is created once and shared by every Gps instance.
        if (cache_vLBSKeyData == null) {
            cache_vLBSKeyData = new byte[1];
            cache_vLBSKeyData[0] = 0;
        }
        this.vLBSKeyData = _is.read(cache_vLBSKeyData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iLat, 0);
        _os.write(this.iLon, 1);
        _os.write(this.iAlt, 2);
        _os.write(this.eType, 3);
        if (this.vLBSKeyData != null) {
            _os.write(this.vLBSKeyData, 4);
        }
    }

    /**
     * Applies the declared defaults through the setters; vLBSKeyData stays null.
     */
    public Gps() {
        setILat(this.iLat);
        setILon(this.iLon);
        setIAlt(this.iAlt);
        setEType(this.eType);
        setVLBSKeyData(this.vLBSKeyData);
    }

    public Gps(int iLat, int iLon, int iAlt, int eType, byte[] vLBSKeyData) {
        setILat(iLat);
        setILon(iLon);
        setIAlt(iAlt);
        setEType(eType);
        setVLBSKeyData(vLBSKeyData);
    }

    /**
     * Copies through super.clone; the result is null only if that call throws and assertions are
     * disabled.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (Gps) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setILat(int iLat) {
        this.iLat = iLat;
    }

    public int getILat() {
        return this.iLat;
    }

    public void setILon(int iLon) {
        this.iLon = iLon;
    }

    public int getILon() {
        return this.iLon;
    }

    public void setIAlt(int iAlt) {
        this.iAlt = iAlt;
    }

    public int getIAlt() {
        return this.iAlt;
    }

    public void setEType(int eType) {
        this.eType = eType;
    }

    public int getEType() {
        return this.eType;
    }

    public void setVLBSKeyData(byte[] vLBSKeyData) {
        this.vLBSKeyData = vLBSKeyData;
    }

    public byte[] getVLBSKeyData() {
        return this.vLBSKeyData;
    }

    static int cache_eType = 0;

    static byte[] cache_vLBSKeyData = null;
}
