/*
 * Response model for a nearby-people lookup: a return code and a list of user entries with
 * location, distance, profile text and authentication fields. Entries compare by distance, so
 * Collections.sort on the result list puts the nearest person first. Unlike the club entry,
 * distance is set as a float here, so fractional distances are kept.
 */
package com.taldedex.chess.model;

import java.util.List;

public class NearByPeopleInfo {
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
     * Non-static inner class, so each entry is tied to an enclosing NearByPeopleInfo instance.
     */
    public class ResultEntity implements Comparable<ResultEntity> {
        private int authenGrade;
        private int authenTypes;
        private String avatar;
        private float distance;
        private float latitude;
        private float longitude;
        private String nickName;
        /**
         * rpd, std and longitude have getters but no setters here, so they stay 0 unless written
         * from outside this class.
         */
        private float rpd;
        private String sign;
        private float std;
        private int userId;

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setAuthenGrade(int authenGrade) {
            this.authenGrade = authenGrade;
        }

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

        /**
         * Returns 1 when this entry is farther, 0 at equal distance and -1 when nearer; for
         * example, this 1.2 against another 0.8 gives 1, so the 0.8 entry sorts first.
         */
        public int compareTo(ResultEntity another) {
            return another.distance < this.distance ? 1 : another.distance == this.distance ? 0 : -1;
        }
    }
}
