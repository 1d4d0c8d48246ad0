/*
 * Holds one post's data as WitAdapter reads it. Every field is a String except heart. Flags such
 * as home, pin and liked are compared by the adapter against the exact string "true", and the
 * counts like and num_comment are passed to Data.number_format as strings. The adapter's like
 * request rewrites like and liked through the setters. The fields are package-private, so code in
 * this package can also read or change them without the accessors.
 */
package net.valmevel.huntsoccer.adapter;

public class WitModel {

    String id;
    String idUser;
    String nameUser;
    String imgUser;
    String imgBorderUser;
    String imgUserVerify;
    String idLeague;
    /**
     * Read as "true" or anything else by the menu to choose add or remove wording, together with
     * pin.
     */
    String home;
    String pin;
    String num_league;
    String nameLeague;
    String title;
    /**
     * An empty string marks a post without an image. The adapter calls isEmpty on it, so it must
     * not be null.
     */
    String img;
    String msg;
    String date;
    /**
     * The adapter displays date_show; it never reads date.
     */
    String date_show;
    /**
     * A count kept as a string and replaced wholesale from the like response.
     */
    String like;
    String liked;
    String num_comment;
    int heart;

    /**
     * All twenty values are positional, and most are Strings, so swapping two adjacent arguments
     * still compiles.
     */
    public WitModel(String id, String idUser, String nameUser, String imgUser, String imgBorderUser, String imgUserVerify, String idLeague, String home, String pin, String num_league, String nameLeague, String title, String img, String msg, String date, String date_show, String like, String liked, String num_comment, int heart) {
        this.id = id;
        this.idUser = idUser;
        this.nameUser = nameUser;
        this.imgUser = imgUser;
        this.imgBorderUser = imgBorderUser;
        this.imgUserVerify = imgUserVerify;
        this.idLeague = idLeague;
        this.home = home;
        this.pin = pin;
        this.num_league = num_league;
        this.nameLeague = nameLeague;
        this.title = title;
        this.img = img;
        this.msg = msg;
        this.date = date;
        this.date_show = date_show;
        this.like = like;
        this.liked = liked;
        this.num_comment = num_comment;
        this.heart = heart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getImgUserVerify() {
        return imgUserVerify;
    }

    public void setImgUserVerify(String imgUserVerify) {
        this.imgUserVerify = imgUserVerify;
    }

    public String getIdLeague() {
        return idLeague;
    }

    public void setIdLeague(String idLeague) {
        this.idLeague = idLeague;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getNum_league() {
        return num_league;
    }

    public void setNum_league(String num_league) {
        this.num_league = num_league;
    }

    public String getNameLeague() {
        return nameLeague;
    }

    public void setNameLeague(String nameLeague) {
        this.nameLeague = nameLeague;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_show() {
        return date_show;
    }

    public void setDate_show(String date_show) {
        this.date_show = date_show;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getNum_comment() {
        return num_comment;
    }

    public void setNum_comment(String num_comment) {
        this.num_comment = num_comment;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }
}
