/*
 * Holds one item's display settings: an id, a background int, an image given both as a link string
 * and as an int, a text with its background, color and size ints, a circle flag, a lock flag and a
 * free string named other. Values are only stored and returned here; nothing is checked or
 * converted, so callers decide which of img_link or img_drawable to use and how to read each int.
 */
package net.valmevel.huntsoccer.adapter;

public class ImgTextModel {
    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without going through the accessors.
     */
    String id,img_link,text,other;
    int background,img_drawable,text_background,text_color,text_size;
    boolean circle,lock;

    /**
     * Shortest constructor: other stays null and lock stays false, the Java defaults for fields
     * the constructor never assigns.
     */
    public ImgTextModel(String id, int background, String img_link, int img_drawable, String text,
                        int text_background, int text_color, int text_size, boolean circle) {
        this.id = id;
        this.background = background;
        this.img_link = img_link;
        this.img_drawable = img_drawable;
        this.text = text;
        this.text_background = text_background;
        this.text_color = text_color;
        this.text_size = text_size;
        this.circle = circle;
    }

    /**
     * Same as the nine-argument constructor with other added; lock is still left at its default of
     * false.
     */
    public ImgTextModel(String id, int background, String img_link, int img_drawable, String text, int text_background,
                        int text_color, int text_size, boolean circle, String other) {
        this.id = id;
        this.background = background;
        this.img_link = img_link;
        this.img_drawable = img_drawable;
        this.text = text;
        this.text_background = text_background;
        this.text_color = text_color;
        this.text_size = text_size;
        this.circle = circle;
        this.other = other;
    }

    /**
     * The only constructor that sets every field, lock included; use it whenever an item must
     * start locked.
     */
    public ImgTextModel(String id, int background, String img_link, int img_drawable, String text, int text_background,
                        int text_color, int text_size, boolean circle, boolean lock, String other) {
        this.id = id;
        this.background = background;
        this.img_link = img_link;
        this.img_drawable = img_drawable;
        this.text = text;
        this.text_background = text_background;
        this.text_color = text_color;
        this.text_size = text_size;
        this.circle = circle;
        this.lock = lock;
        this.other = other;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }

    public int getImg_drawable() {
        return img_drawable;
    }

    public void setImg_drawable(int img_drawable) {
        this.img_drawable = img_drawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getText_background() {
        return text_background;
    }

    public void setText_background(int text_background) {
        this.text_background = text_background;
    }

    public int getText_color() {
        return text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    public int getText_size() {
        return text_size;
    }

    public void setText_size(int text_size) {
        this.text_size = text_size;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    /**
     * Stays false unless the eleven-argument constructor or setLock set it to true.
     */
    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
