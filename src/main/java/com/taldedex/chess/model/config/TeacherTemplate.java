/*
 * A teacher profile read from configuration. The price is filled from the JSON key authorizeParam.
 * Chess years and teaching years are either given directly or, when zero, parsed lazily from the
 * comma-separated label. sqlId holds a local database row id and defaults to -1.
 */
package com.taldedex.chess.model.config;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.constant.Urls;

import java.io.Serializable;
import java.util.regex.Pattern;

public class TeacherTemplate implements Serializable {

    private String name; //老师昵称
    @SerializedName("authorizeParam")
    private float price;//课时费
    private String location;
    public String avatar;
    private int elo;
    private String introduces;
    private String experience;
    private int id;
    private String label;   //棋龄，教龄
    private String titleCn;            //中文称号
    private String titleEn;            //英文称号
    private int teacherYear;
    private int chessYear;
    private String authorizeType;

    public int sqlId = -1;//数据库表格中对应的id

    public String getEnGradeDesc(){
        return titleEn;
    }

    public String getLabel() {
        return label;
    }

    public String getIntroduces() {
        return introduces;
    }

    public String getName() {
        return name;
    }

    public int getElo() {
        return elo;
    }

    public String getLocation() {
        return location;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * avatar is a relative name appended to TEACHER_HEAD. A null avatar produces the text "null"
     * at the end of the URL.
     */
    public String getAvatarUrl(){
        return Urls.TEACHER_HEAD + avatar;
    }

    public int getId() {
        return id;
    }

    public String getExperience() {
        return experience;
    }

    public float getPrice() {
        return price;
    }


    public String getCnGradeDesc(){
        return titleCn;
    }

    /**
     * A zero value makes formatLabel fill both years at once. If the label cannot be parsed, the
     * value stays zero and parsing is retried on the next call.
     */
    public int getChessYear() {
        if(chessYear == 0){
            formatLabel();
        }
        return chessYear;
    }

    public int getTeacherYear() {
        if(teacherYear == 0){
            formatLabel();
        }
        return teacherYear;
    }

    /**
     * Keeps only the digits of the first two comma-separated parts. For example, "chess 12
     * years,teaching 5 years" gives chessYear 12 and teacherYear 5. A null label, a part with no
     * digits, or fewer than two parts throws and is caught. In that case chessYear may already be
     * set when the second part fails.
     */
    public void formatLabel(){
        try {
            String[] ss = label.split(",");
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            chessYear = Integer.valueOf(p.matcher(ss[0]).replaceAll("").trim());
            teacherYear = Integer.valueOf(p.matcher(ss[1]).replaceAll("").trim());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
