/*
 * Serializable view of one inventory item, filled from an ItemInfoMessage. setInfo copies ids,
 * times and amount, stores the value as a string price, and computes currValidDay once from
 * getTime and validTime. Name, icon and desc are set separately, and icon and desc read back as
 * empty strings when unset. getTime is handled as epoch milliseconds and validTime as a count of
 * days everywhere here.
 */
package com.taldedex.chess.model;

import com.google.gson.annotations.SerializedName;
import com.taldedex.chess.net.message.UserItemProto;
import com.taldedex.chess.util.TimeStamp;
import com.taldedex.chess.util.TimeUtil;

import java.io.Serializable;

public class ItemInfoMsg implements Serializable {
    public int amount;
    public long getTime;
    /**
     * Gson maps this field to the JSON key itemId; in the same way, title and values map onto name
     * and price below.
     */
    @SerializedName(value = "itemId")
    public int id;
    public int templateId;
    public int validTime;
    public int currValidDay;
    public int subType;
    public UserItemProto.ItemMainType mainType;
    @SerializedName(value = "title")
    private String name;
    @SerializedName(value = "values")
    private String price;
    private String icon;
    private String desc;

    public int getCurrValidDay() {
        return currValidDay;
    }

    public UserItemProto.ItemMainType getItemMainType() {
        return mainType;
    }

    public ItemInfoMsg(UserItemProto.ItemInfoMessage infoMessage) {
        setInfo(infoMessage);
    }

    public void setInfo(UserItemProto.ItemInfoMessage infoMessage) {
        this.id = infoMessage.getItemId();
        this.templateId = infoMessage.getTmptId();
        this.validTime = infoMessage.getValidTime();
        this.getTime = infoMessage.getGetTime();
        this.amount = infoMessage.getAmount();
        // Stores the string form of the message's values field; getPrice later turns null or empty
        // into "0".
        this.price = infoMessage.getValues() + "";
        // Computed from the clock at load time, so it does not shrink as time passes until setInfo
        // runs again.
        this.currValidDay = countCurrValidDay(infoMessage.getGetTime(), infoMessage.getValidTime());
    }

    /**
     * True within one hour (3,600,000 ms) of getTime; for example, an item obtained 59 minutes ago
     * is new and one obtained 61 minutes ago is not.
     */
    public boolean isNew() {
        return System.currentTimeMillis() - this.getTime < 3600000;
    }

    public int getId() {
        return this.id;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getPeriodTime() {
        // The L suffix makes validTime * 86400000 a long multiplication, so large day counts do
        // not overflow int; both ends are divided by 1000 because formatSecond takes seconds.
        long endTime = this.getTime + this.validTime * 86400000L;
        return TimeUtil.formatSecond(this.getTime / 1000, "yyyy.MM.dd") + "-" + TimeUtil.formatSecond(endTime / 1000, "yyyy.MM.dd");
    }

    /**
     * Returns the remaining whole days rounded up, 1 if expiry has passed but falls on today's
     * date, and 0 otherwise.
     */
    public int countCurrValidDay(long _getTime, int _validTime) {
        long currTime = System.currentTimeMillis();
        // diff is now minus the expiry instant: zero or negative means not yet expired, and
        // positive means expired.
        long diff = currTime - (_getTime + _validTime * 86400000L);
        if (diff <= 0) {
            // remaining days, rounded up
            long mod = Math.abs(diff) % 86400000;
            // For example, 36 hours left gives 1 day with a 12-hour remainder, so the result is 2;
            // exactly 48 hours left gives 2; expiry at this very millisecond gives 0.
            int days = (int) (Math.abs(diff) / 86400000);
            if (mod == 0) {
                return days;
            }
            return days + 1;
        }
        // Both instants are formatted as yyyy-MM-dd strings, so an item that expired earlier today
        // still reports 1 day.
        String date = TimeStamp.timeStamp2Date((_getTime + _validTime * 86400000L) + "", "yyyy-MM-dd");
        String currDate = TimeStamp.timeStamp2Date(currTime + "", "yyyy-MM-dd");
        if (date.equals(currDate)) {
            return 1;
        }
        return 0;
    }

    public String getIcon() {
        return this.icon == null ? "" : this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getAmount() {
        return this.amount;
    }

    /**
     * The same expiry instant, in milliseconds, that getPeriodTime and countCurrValidDay compute.
     */
    public long getEndTime() {
        return this.getTime + this.validTime * 86400000L;
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return (this.price == null || "".equals(this.price)) ? "0" : this.price;
    }
}
