/*
 * Wire struct for a cell identity in the JCE format. writeTo and readFrom handle the four ints at
 * tags 0 to 3 in the same order, so both sides must keep that mapping; display prints the fields
 * by name.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * The serving cell's identity, carried beside the Gps fix in UserLocation; tags 0 to 3 are
 * required. -1 marks a value that is not known.
 */
public final class CellInfo extends JceStruct implements Cloneable {

    public int mcc = -1;

    public int mnc = -1;

    public int lac = -1;

    public int cellId = -1;

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.mcc, "mcc");
        _ds.display(this.mnc, "mnc");
        _ds.display(this.lac, "lac");
        _ds.display(this.cellId, "cellId");
    }

    @Override
    public boolean equals(Object _o) {
        // Null and objects of other types fail the instanceof test and give false; otherwise all
        // four fields must be equal.
        if (!(_o instanceof CellInfo)) {
            return false;
        }
        CellInfo _t = (CellInfo) _o;
        return (JceUtil.equals(this.mcc, _t.mcc) && JceUtil.equals(this.mnc, _t.mnc)
                && JceUtil.equals(this.lac, _t.lac) && JceUtil.equals(this.cellId, _t.cellId));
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
        // Each read is passed the field's current value as its default, so on a new object that
        // default is -1.
        this.mcc = _is.read(this.mcc, 0, true);
        this.mnc = _is.read(this.mnc, 1, true);
        this.lac = _is.read(this.lac, 2, true);
        this.cellId = _is.read(this.cellId, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags are written in ascending order, the same order readFrom uses.
        _os.write(this.mcc, 0);
        _os.write(this.mnc, 1);
        _os.write(this.lac, 2);
        _os.write(this.cellId, 3);
    }
}
