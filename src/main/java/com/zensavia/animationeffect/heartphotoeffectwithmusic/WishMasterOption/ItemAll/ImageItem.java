package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll;

/**
 * A server wish item: category (cid), kind (sid), id, and its image address or, for a message,
 * its text.
 */
public class ImageItem {
    private String cid, sid, id, img;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
