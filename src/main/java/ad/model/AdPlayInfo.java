/*
 * Records how many seconds an ad was played, as a JCE struct that pairs an ad identifier with that
 * duration. writeTo emits the id at tag 0 and the seconds at tag 1. readFrom reads both back as
 * required under the same tags, so the numbering in the two methods must stay aligned.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AdPlayInfo extends JceStruct implements Cloneable {

    public int adId;

    public int playSeconds;

    /**
     * Both fields start at 0; the setter calls just repeat those assignments.
     */
    public AdPlayInfo() {
        this.adId = 0;
        this.playSeconds = 0;
        setAdId(this.adId);
        setPlaySeconds(this.playSeconds);
    }

    public AdPlayInfo(int adId, int playSeconds) {
        this.adId = 0;
        this.playSeconds = 0;
        this.adId = adId;
        this.playSeconds = playSeconds;
        setAdId(this.adId);
        setPlaySeconds(this.playSeconds);
    }

    public String className() {
        return "MobWin.ADPlayInfo";
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getFullClassName() {
        return "MobWin.ADPlayInfo";
    }

    public void setPlaySeconds(int playSeconds) {
        this.playSeconds = playSeconds;
    }

    public int getAdId() {
        return this.adId;
    }

    public int getPlaySeconds() {
        return this.playSeconds;
    }

    /**
     * Object.clone copies both ints, so the copy is independent of the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return null;
    }

    public void display(StringBuilder os, int level) {
        JceDisplayer _os = new JceDisplayer(os, level);
        _os.display(this.adId, "ad_id");
        _os.display(this.playSeconds, "play_seconds");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AdPlayInfo) {
            AdPlayInfo o = (AdPlayInfo) obj;
            return JceUtil.equals(this.adId, o.adId) && JceUtil.equals(this.playSeconds, o.playSeconds);
        }
        return false;
    }

    /**
     * Returns 0 for every instance and prints a stack trace on each call; equal instances
     * therefore still share a hash.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Both tags are required, so a stream missing tag 0 or tag 1 fails to decode instead of
     * falling back to the field values passed in.
     */
    public void readFrom(JceInputStream _is) {
        setAdId(_is.read(this.adId, 0, true));
        setPlaySeconds(_is.read(this.playSeconds, 1, true));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.adId, 0);
        _os.write(this.playSeconds, 1);
    }
}
