/*
 * Response model for a nearby-coach lookup: a return code and a list of coach entries. Each
 * ResultEntity extends TeacherTemplate and adds location, distance, a nickname, a signature, two
 * float scores and authentication fields. Its avatar accessors work on the avatar field inherited
 * from TeacherTemplate. Unlike the club and people variants, these entries are not Comparable, so
 * the list has no natural distance order.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.model.config.TeacherTemplate;

import java.io.Serializable;
import java.util.List;

public class NearByCoachInfo implements Serializable {
    private List<ResultEntity> result;
    private int retCode;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<ResultEntity> getResult() {
        return this.result;
    }

    public int getRetCode() {
        return this.retCode;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing NearByCoachInfo instance.
     */
    public class ResultEntity extends TeacherTemplate {
        private int authenGrade;
        private int authenTypes;
        /**
         * distance, latitude, longitude and std have getters but no setters here, so they stay 0
         * unless written from outside this class.
         */
        private float distance;
        private float latitude;
        private float longitude;
        private String nickName;
        private float rpd;
        private String sign;
        private float std;
        private int userId;

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRpd(float rpd) {
            this.rpd = rpd;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setAuthenGrade(int authenGrade) {
            this.authenGrade = authenGrade;
        }

        /**
         * Writes the avatar field declared in TeacherTemplate, the same field that the getAvatar
         * override below returns.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setAuthenTypes(int authenTypes) {
            this.authenTypes = authenTypes;
        }

        public float getStd() {
            return this.std;
        }

        public float getDistance() {
            return this.distance;
        }

        public String getNickName() {
            return this.nickName;
        }

        public float getLatitude() {
            return this.latitude;
        }

        public float getRpd() {
            return this.rpd;
        }

        public String getSign() {
            return this.sign;
        }

        public int getAuthenGrade() {
            return this.authenGrade;
        }

        /**
         * Overrides TeacherTemplate's getAvatar and returns the inherited field directly.
         */
        @Override
        public String getAvatar() {
            return this.avatar;
        }

        public int getUserId() {
            return this.userId;
        }

        public int getAuthenTypes() {
            return this.authenTypes;
        }

        public float getLongitude() {
            return this.longitude;
        }
    }
}
