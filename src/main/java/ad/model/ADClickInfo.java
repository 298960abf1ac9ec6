/*
 * Carries an int, a string and an int flag as a three-field JCE struct. readFrom and writeTo must
 * agree on the tags: 0 for adId, 1 for vriKey and 2 for activated. display prints the same fields
 * as labelled text for debugging.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ADClickInfo extends JceStruct implements Cloneable {

    public int adId = 0;

    public String vriKey = "";

    public int activated = 0;

    /**
     * className and fullClassName return the same fixed struct name string. It does not follow the
     * Java class name, so renaming the class leaves it unchanged.
     */
    public String className() {
        return "MobWin.ADClickInfo";
    }

    public String fullClassName() {
        return "MobWin.ADClickInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.adId, "ad_id");
        _ds.display(this.vriKey, "vri_key");
        _ds.display(this.activated, "activated");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof ADClickInfo)) {
            return false;
        }
        ADClickInfo _t = (ADClickInfo) _o;
        return (JceUtil.equals(this.adId, _t.adId) && JceUtil.equals(this.vriKey, _t.vriKey) && JceUtil.equals(this.activated, _t.activated));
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
        this.adId = _is.read(this.adId, 0, true);
        this.vriKey = _is.readString(1, true);
        this.activated = _is.read(this.activated, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.adId, 0);
        _os.write(this.vriKey, 1);
        _os.write(this.activated, 2);
    }

    /**
     * Passes the declared defaults through the setters, so a fresh instance holds adId 0, an empty
     * vriKey and activated 0.
     */
    public ADClickInfo() {
        setAdId(this.adId);
        setVriKey(this.vriKey);
        setActivated(this.activated);
    }

    public ADClickInfo(int adId, String vriKey, int activated) {
        setAdId(adId);
        setVriKey(vriKey);
        setActivated(activated);
    }

    /**
     * If super.clone threw, the assert fires only when assertions are enabled; otherwise the
     * method returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (ADClickInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getAdId() {
        return this.adId;
    }

    public void setVriKey(String vriKey) {
        this.vriKey = vriKey;
    }

    public String getVriKey() {
        return this.vriKey;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public int getActivated() {
        return this.activated;
    }
}
