/*
 * A plain holder for a wish category row: the setters store the id and image strings, and the
 * getters hand them back unchanged to whatever reads the row.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll;

/**
 * A wish category row: its id and image.
 */
public class Item_main {
    private String id, image, text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }
}
