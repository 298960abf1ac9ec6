/*
 * Pairs a Gps struct with a CellInfo struct as a two-tag JCE struct. Both are required on read and
 * both are written without a null check. readFrom lazily creates one static prototype of each
 * type, shared by all instances, and passes it to the stream to decode tags 0 and 1.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UserLocation extends JceStruct implements Cloneable {

    /**
     * Both references start null. Set them before writeTo, which writes them without null checks.
     */
    public Gps gps = null;

    public CellInfo cell = null;

    public String className() {
        return "MobWin.UserLocation";
    }

    public String fullClassName() {
        return "MobWin.UserLocation";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.gps, "gps");
        _ds.display(this.cell, "cell");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof UserLocation)) {
            return false;
        }
        UserLocation _t = (UserLocation) _o;
        return (JceUtil.equals(this.gps, _t.gps) && JceUtil.equals(this.cell, _t.cell));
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
        if (cache_gps == null) {
            cache_gps = new Gps();
        }
        this.gps = (Gps) _is.read((JceStruct) cache_gps, 0, true);
        if (cache_cell == null) {
            cache_cell = new CellInfo();
        }
        this.cell = (CellInfo) _is.read((JceStruct) cache_cell, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write((JceStruct) this.gps, 0);
        _os.write((JceStruct) this.cell, 1);
    }

    /**
     * Leaves both nested structs null.
     */
    public UserLocation() {
        setGps(this.gps);
        setCell(this.cell);
    }

    public UserLocation(Gps gps, CellInfo cell) {
        setGps(gps);
        setCell(cell);
    }

    public Object clone() {
        Object o = null;
        try {
            o = (UserLocation) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setGps(Gps gps) {
        this.gps = gps;
    }

    public Gps getGps() {
        return this.gps;
    }

    public void setCell(CellInfo cell) {
        this.cell = cell;
    }

    public CellInfo getCell() {
        return this.cell;
    }

    /**
     * Static prototypes shared across all UserLocation instances and created on first decode.
     */
    static Gps cache_gps = null;

    static CellInfo cache_cell = null;
}
