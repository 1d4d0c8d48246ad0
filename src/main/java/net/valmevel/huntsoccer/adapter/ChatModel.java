/*
 * Carries one record as 24 String fields, filled by a single positional constructor and exposed
 * through one getter and one setter per field, none of which check or convert values. Nine fields
 * prefixed reply_ repeat top-level names (id, type, type_msg, sticker, text, idUser, nameUser,
 * imgUser, verifyUser), and reply itself has no unprefixed partner. response_player, color,
 * imgBorderUser and verifyImg have no reply_ copy. Because the layout is flat, a ChatModel holds
 * its reply data directly instead of pointing to a second ChatModel.
 */
package net.valmevel.huntsoccer.adapter;

public class ChatModel {

    /**
     * Fields have package access, so other classes in net.valmevel.huntsoccer.adapter can read or
     * overwrite them directly, bypassing the setters. Nothing here restricts what they may hold,
     * including null.
     */
    String id, type, type_msg, response_player, sticker, color, text;
    String idUser, nameUser, imgUser, imgBorderUser, verifyUser, verifyImg;
    /**
     * The reply_ fields are independent of the top-level ones. Setting reply_text never touches
     * text, and each of these keeps whatever the constructor or its own setter was given.
     */
    String reply, reply_id, reply_type, reply_type_msg, reply_sticker, reply_text, reply_idUser, reply_nameUser, reply_imgUser, reply_verifyUser;
    /**
     * Kept as a raw String with no parsing or formatting, so its format is whatever the caller
     * passes in.
     */
    String date;


    /**
     * Takes all 24 values positionally, in the same order the fields are declared, ending with
     * date. Every parameter is a String, so swapping two arguments still compiles and silently
     * stores values in the wrong fields; callers must match this order exactly.
     */
    public ChatModel(String id, String type, String type_msg, String response_player, String sticker, String color, String text, String idUser, String nameUser, String imgUser, String imgBorderUser, String verifyUser, String verifyImg, String reply, String reply_id, String reply_type, String reply_type_msg, String reply_sticker, String reply_text, String reply_idUser, String reply_nameUser, String reply_imgUser, String reply_verifyUser, String date) {
        this.id = id;
        this.type = type;
        this.type_msg = type_msg;
        this.response_player = response_player;
        this.sticker = sticker;
        this.color = color;
        this.text = text;
        this.idUser = idUser;
        this.nameUser = nameUser;
        this.imgUser = imgUser;
        this.imgBorderUser = imgBorderUser;
        this.verifyUser = verifyUser;
        this.verifyImg = verifyImg;
        this.reply = reply;
        this.reply_id = reply_id;
        this.reply_type = reply_type;
        this.reply_type_msg = reply_type_msg;
        this.reply_sticker = reply_sticker;
        this.reply_text = reply_text;
        this.reply_idUser = reply_idUser;
        this.reply_nameUser = reply_nameUser;
        this.reply_imgUser = reply_imgUser;
        this.reply_verifyUser = reply_verifyUser;
        this.date = date;
    }

    /**
     * Every accessor below is a plain read or write of its field. A setter triggers nothing else,
     * so code that has already read a value does not see a later change.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_msg() {
        return type_msg;
    }

    public void setType_msg(String type_msg) {
        this.type_msg = type_msg;
    }

    public String getResponse_player() {
        return response_player;
    }

    public void setResponse_player(String response_player) {
        this.response_player = response_player;
    }

    public String getSticker() {
        return sticker;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getImgUser() {
        return imgUser;
    }

    public void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

    public String getImgBorderUser() {
        return imgBorderUser;
    }

    public void setImgBorderUser(String imgBorderUser) {
        this.imgBorderUser = imgBorderUser;
    }

    public String getVerifyUser() {
        return verifyUser;
    }

    public void setVerifyUser(String verifyUser) {
        this.verifyUser = verifyUser;
    }

    public String getVerifyImg() {
        return verifyImg;
    }

    public void setVerifyImg(String verifyImg) {
        this.verifyImg = verifyImg;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getReply_type() {
        return reply_type;
    }

    public void setReply_type(String reply_type) {
        this.reply_type = reply_type;
    }

    public String getReply_type_msg() {
        return reply_type_msg;
    }

    public void setReply_type_msg(String reply_type_msg) {
        this.reply_type_msg = reply_type_msg;
    }

    public String getReply_sticker() {
        return reply_sticker;
    }

    public void setReply_sticker(String reply_sticker) {
        this.reply_sticker = reply_sticker;
    }

    public String getReply_text() {
        return reply_text;
    }

    public void setReply_text(String reply_text) {
        this.reply_text = reply_text;
    }

    public String getReply_idUser() {
        return reply_idUser;
    }

    public void setReply_idUser(String reply_idUser) {
        this.reply_idUser = reply_idUser;
    }

    public String getReply_nameUser() {
        return reply_nameUser;
    }

    public void setReply_nameUser(String reply_nameUser) {
        this.reply_nameUser = reply_nameUser;
    }

    public String getReply_imgUser() {
        return reply_imgUser;
    }

    public void setReply_imgUser(String reply_imgUser) {
        this.reply_imgUser = reply_imgUser;
    }

    public String getReply_verifyUser() {
        return reply_verifyUser;
    }

    public void setReply_verifyUser(String reply_verifyUser) {
        this.reply_verifyUser = reply_verifyUser;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
