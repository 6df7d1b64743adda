package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll;

/**
 * One page of a card, frame or wallpaper pager: its image and the text shown on it.
 */
public class Itemcards {
    private String img, text;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
