package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMasterOption.ItemAll;

/**
 * One message text of a list.
 */
public class Message_listitem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
