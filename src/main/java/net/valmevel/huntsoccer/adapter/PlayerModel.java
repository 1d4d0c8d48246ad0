/*
 * Carries one player's record as a flat set of strings: identity and image, owner and team ids,
 * the post and end groups, age and number, energy values, skill values, practice values, silver
 * bounds and sale details. Every value is stored as a String, including ones that look numeric, so
 * any code doing arithmetic or comparisons must parse it first and cope with null or non-numeric
 * text. The single constructor fills every field at once, and the getters and setters return or
 * replace one field at a time, with no validation or conversion anywhere.
 */
package net.valmevel.huntsoccer.adapter;

public class PlayerModel {
    /**
     * Fields are package-private, so code in this package can bypass the accessors. The
     * declaration order here differs from the constructor's parameter order, so build instances
     * from the constructor signature, not from this list.
     */
    String id,name,img,legend,legendPrice,nameUser,idUser,idTeam,imgUser,age,post,post_int,end,desEnd,dayEnd,endColor,
            number,energy,energy_buy,energy_day,power,control,dribl,speed,pass,technique,shoot,practice,
            practice_item,practice_control,practice_dribl,practice_speed,practice_pass,practice_technique,
            practice_shoot,min_silver,max_silver,tamdid_silver,sell,sell_type,sell_price;

    /**
     * Takes forty-one positional String parameters, all of the same type, so the compiler cannot
     * catch two swapped arguments. Note the order: idUser and idTeam come before nameUser, unlike
     * the field list, and age comes right after endColor instead of before post. For example, a
     * display name passed in the sixth slot is stored in idUser. Any argument may be null; nothing
     * here rejects it.
     */
    public PlayerModel(String id, String name, String img, String legend, String legendPrice,
                       String idUser, String idTeam, String nameUser, String imgUser, String post, String post_int,
                       String end, String desEnd, String dayEnd, String endColor, String age, String number,
                       String energy, String energy_buy, String energy_day, String power, String control,
                       String dribl, String speed, String pass, String technique, String shoot, String practice,
                       String practice_item, String practice_control, String practice_dribl, String practice_speed,
                       String practice_pass, String practice_technique, String practice_shoot, String min_silver,
                       String max_silver, String tamdid_silver, String sell, String sell_type, String sell_price) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.legend = legend;
        this.legendPrice = legendPrice;
        // The sixth to eighth arguments land here in constructor order, idUser, idTeam, nameUser,
        // which is not the order the fields are declared in.
        this.idUser = idUser;
        this.idTeam = idTeam;
        this.nameUser = nameUser;
        this.imgUser = imgUser;
        this.post = post;
        this.post_int = post_int;
        this.end = end;
        this.desEnd = desEnd;
        this.dayEnd = dayEnd;
        this.endColor = endColor;
        // age is the sixteenth argument, placed after endColor, although its field is declared
        // before post.
        this.age = age;
        this.number = number;
        this.energy = energy;
        this.energy_buy = energy_buy;
        this.energy_day = energy_day;
        this.power = power;
        this.control = control;
        this.dribl = dribl;
        this.speed = speed;
        this.pass = pass;
        this.technique = technique;
        this.shoot = shoot;
        // The practice value and its item and per-skill practice fields are stored side by side;
        // nothing relates them to the matching skill fields above.
        this.practice = practice;
        this.practice_item = practice_item;
        this.practice_control = practice_control;
        this.practice_dribl = practice_dribl;
        this.practice_speed = practice_speed;
        this.practice_pass = practice_pass;
        this.practice_technique = practice_technique;
        this.practice_shoot = practice_shoot;
        // min_silver and max_silver are stored independently; nothing here checks that one is not
        // greater than the other.
        this.min_silver = min_silver;
        this.max_silver = max_silver;
        this.tamdid_silver = tamdid_silver;
        this.sell = sell;
        this.sell_type = sell_type;
        this.sell_price = sell_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLegend() {
        return legend;
    }

    public void setLegend(String legend) {
        this.legend = legend;
    }

    public String getLegendPrice() {
        return legendPrice;
    }

    public void setLegendPrice(String legendPrice) {
        this.legendPrice = legendPrice;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getIdTeam() {
        return idTeam;
    }

    public void setIdTeam(String idTeam) {
        this.idTeam = idTeam;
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

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    /**
     * Despite the _int suffix this is a String like every other field; parse it before using it as
     * a number.
     */
    public String getPost_int() {
        return post_int;
    }

    public void setPost_int(String post_int) {
        this.post_int = post_int;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDesEnd() {
        return desEnd;
    }

    public void setDesEnd(String desEnd) {
        this.desEnd = desEnd;
    }

    public String getDayEnd() {
        return dayEnd;
    }

    public void setDayEnd(String dayEnd) {
        this.dayEnd = dayEnd;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getEnergy_buy() {
        return energy_buy;
    }

    public void setEnergy_buy(String energy_buy) {
        this.energy_buy = energy_buy;
    }

    public String getEnergy_day() {
        return energy_day;
    }

    public void setEnergy_day(String energy_day) {
        this.energy_day = energy_day;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getDribl() {
        return dribl;
    }

    public void setDribl(String dribl) {
        this.dribl = dribl;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getTechnique() {
        return technique;
    }

    public void setTechnique(String technique) {
        this.technique = technique;
    }

    public String getShoot() {
        return shoot;
    }

    public void setShoot(String shoot) {
        this.shoot = shoot;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getPractice_item() {
        return practice_item;
    }

    public void setPractice_item(String practice_item) {
        this.practice_item = practice_item;
    }

    public String getPractice_control() {
        return practice_control;
    }

    public void setPractice_control(String practice_control) {
        this.practice_control = practice_control;
    }

    public String getPractice_dribl() {
        return practice_dribl;
    }

    public void setPractice_dribl(String practice_dribl) {
        this.practice_dribl = practice_dribl;
    }

    public String getPractice_speed() {
        return practice_speed;
    }

    public void setPractice_speed(String practice_speed) {
        this.practice_speed = practice_speed;
    }

    public String getPractice_pass() {
        return practice_pass;
    }

    public void setPractice_pass(String practice_pass) {
        this.practice_pass = practice_pass;
    }

    public String getPractice_technique() {
        return practice_technique;
    }

    public void setPractice_technique(String practice_technique) {
        this.practice_technique = practice_technique;
    }

    public String getPractice_shoot() {
        return practice_shoot;
    }

    public void setPractice_shoot(String practice_shoot) {
        this.practice_shoot = practice_shoot;
    }

    /**
     * Returns the raw string. A caller comparing it with max_silver must parse both first, because
     * string comparison puts "900" after "1000".
     */
    public String getMin_silver() {
        return min_silver;
    }

    public void setMin_silver(String min_silver) {
        this.min_silver = min_silver;
    }

    public String getMax_silver() {
        return max_silver;
    }

    public void setMax_silver(String max_silver) {
        this.max_silver = max_silver;
    }

    public String getTamdid_silver() {
        return tamdid_silver;
    }

    public void setTamdid_silver(String tamdid_silver) {
        this.tamdid_silver = tamdid_silver;
    }

    public String getSell() {
        return sell;
    }

    /**
     * Setters replace one field and leave the rest unchanged; related values such as sell,
     * sell_type and sell_price have to be updated one call at a time.
     */
    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getSell_type() {
        return sell_type;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }
}
