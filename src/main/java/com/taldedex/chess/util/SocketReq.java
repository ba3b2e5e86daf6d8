/*
 * Builds protobuf request messages for daily rewards, daily tasks, the wheel, coupons, redeem
 * codes, user profile and module data, game records and room exit. Each message is wrapped in a
 * Packet with a message id and handed to TDApplication.send. Every method is independent: it
 * creates a fresh builder and sets a command enum where the message has one. Optional fields are
 * filled only when the caller supplies a meaningful value, and the request goes out at once with
 * no reply returned. The three methods that parse a String user id catch any Exception from
 * building and sending, print it and pass its message to XCLog.throwError.
 */
package com.taldedex.chess.util;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.DailyProto;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.net.message.RoomExitProto;
import com.taldedex.chess.net.message.ShopProto;
import com.taldedex.chess.net.message.UserCouponsProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.net.message.UserRedeemProto;
import com.taldedex.chess.net.message.WheelEnterProto;

import java.util.ArrayList;

/**
 * Des:socket请求
 */
public class SocketReq {

    /**
     * Wraps the reward type and value in a nested DailyRewardMessage under the DAILY_REWARD
     * command, and sends it with the DAILY_REWARD message id.
     */
    public void dailyReward(DailyProto.DailyRewardType rewardType, int value) {
        DailyProto.DailyMessage.Builder builder = DailyProto.DailyMessage.newBuilder();
        builder.setDailyCmd(DailyProto.DailyCmd.DAILY_REWARD);
        DailyProto.DailyRewardMessage.Builder rewardbuilder = DailyProto.DailyRewardMessage.newBuilder();
        rewardbuilder.setRewardType(rewardType);
        rewardbuilder.setRewardValue(value);
        builder.setDailyReward(rewardbuilder);
        Packet repack = new Packet(UserMsgId.DAILY_REWARD, builder.build());
        TDApplication.send(repack);
    }


    /**
     * Claims a task's reward with the TASK_REWARD command and only the task id. It uses the
     * DAILY_TASK id that commitDailyTask also uses, so the command field is what tells the two
     * requests apart.
     */
    public void taskReward(int taskId) {
        DailyTaskProto.DailyTaskMessage.Builder builder = DailyTaskProto.DailyTaskMessage.newBuilder();
        builder.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_REWARD);
        builder.setTaskId(taskId);
        Packet repack = new Packet(UserMsgId.DAILY_TASK, builder.build());
        TDApplication.send(repack);
    }

    /**
     * Reports progress with the TASK_SUBMIT command and a nested event message holding the event
     * code and its value. Unlike taskReward, no task id is set.
     */
    public void commitDailyTask(int taskEvent, int taskValue) {
        DailyTaskProto.DailyTaskMessage.Builder builder = DailyTaskProto.DailyTaskMessage.newBuilder();
        builder.setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_SUBMIT);
        DailyTaskProto.DailyTaskEventMessage.Builder eventbuilder = DailyTaskProto.DailyTaskEventMessage.newBuilder();
        eventbuilder.setTaskEvent(taskEvent);
        eventbuilder.setTaskValue(taskValue);
        builder.setTaskEvent(eventbuilder);
        Packet repack = new Packet(UserMsgId.DAILY_TASK, builder.build());
        TDApplication.send(repack);
    }

    /**
     * The password is added only when it is non-empty. Because equals is called on it, password
     * must not be null.
     */
    public void getWheelInfo(int hostId, String password) {
        WheelEnterProto.WheelEnterMessage.Builder builder = WheelEnterProto.WheelEnterMessage.newBuilder();
        builder.setHostId(hostId);
        if (!password.equals("")) {
            builder.setPassword(password);
        }
        Packet repack = new Packet(UserMsgId.WHEEL_ENTER, builder.build());
        TDApplication.send(repack);
    }


    /**
     * With a shop type, one filter holding that type and the given goods ids is added to the list
     * request. With a null shop type the list goes out with no filter and goodIds is not read. It
     * is sent under the literal id 35 rather than a UserMsgId constant.
     */
    public void getVoucherList(ShopProto.ShopType shopType, ArrayList<Integer> goodIds) {
        UserCouponsProto.UserCouponsMessage.Builder builder = UserCouponsProto.UserCouponsMessage.newBuilder();
        builder.setCouponsCmd(UserCouponsProto.CouponsCmd.COUPONS_LIST);
        UserCouponsProto.CouponsListMessage.Builder listbuilder = UserCouponsProto.CouponsListMessage.newBuilder();

        if (shopType != null) {
            UserCouponsProto.FilterMessage.Builder filterbuilder = UserCouponsProto.FilterMessage.newBuilder();
            filterbuilder.addAllGoodsIds(goodIds );
            filterbuilder.setShopType(shopType);
            listbuilder.addFilters(filterbuilder);
        }

        builder.setCouponsList(listbuilder);
        Packet repack = new Packet((short) 35, builder.build());
        TDApplication.send(repack);
    }

    /**
     * Requests the redeem list with the LIST command. It shares the literal id 37 with
     * exchangeVoucher, which differs only in its command and payload.
     */
    public void getCashBackList() {
        UserRedeemProto.UserRedeemMessage.Builder builder = UserRedeemProto.UserRedeemMessage.newBuilder();
        builder.setRedeemCmd(UserRedeemProto.RedeemCmd.LIST);
        Packet repack = new Packet((short) 37, builder.build());
        TDApplication.send(repack);
    }

    /**
     * Submits a redeem code under the USE command, nested in a RedeemUseCodeMessage.
     */
    public void exchangeVoucher(String code) {
        UserRedeemProto.UserRedeemMessage.Builder builder = UserRedeemProto.UserRedeemMessage.newBuilder();
        builder.setRedeemCmd(UserRedeemProto.RedeemCmd.USE);
        UserRedeemProto.RedeemUseCodeMessage.Builder codeBuilder = UserRedeemProto.RedeemUseCodeMessage.newBuilder();
        codeBuilder.setRedeemCode(code);
        builder.setUseCode(codeBuilder);
        Packet repack = new Packet((short) 37, builder.build());
        TDApplication.send(repack);
    }

    /**
     * Requests a user's profile by numeric id. A userId that is null or not a decimal int makes
     * Integer.valueOf throw NumberFormatException, so nothing is sent and the catch block reports
     * it.
     */
    public void reqUserInfo(String userId){
        try {
            UserInfoProto.UserInfoMessage.Builder builder = UserInfoProto.UserInfoMessage.newBuilder();
            builder.setUserId(Integer.valueOf(userId));
            Packet repack = new Packet(UserMsgId.USER_INFO, builder.build());
            TDApplication.send(repack);
        }catch (Exception e){
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    /**
     * Asks for three module types in one message, in this order: game PGNs, chess data and game
     * scores. The numeric-id rule and error handling are the same as in reqUserInfo.
     */
    public void reqModuleInfo(String userId){
        try {
            UserModuleDataProto.UserModuleDataMessage.Builder builder = UserModuleDataProto.UserModuleDataMessage.newBuilder();
            builder.setUserId(Integer.valueOf(userId));
            builder.addModuleType(UserModuleDataProto.ModuleType.CHESS_PGNS);
            builder.addModuleType(UserModuleDataProto.ModuleType.CHESS_DATA);
            builder.addModuleType(UserModuleDataProto.ModuleType.CHESS_GAME_SCORE);
            Packet repack = new Packet(UserMsgId.USER_MODULE_DATA, builder.build());
            TDApplication.send(repack);
        }catch (Exception e){
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    /**
     * @param time 0 for the first request; otherwise sent as lastTime.
     */
    public void reqRecentBoard(String userId, long time){
        try {
            UserManualProto.UserManualMessage.Builder builder = UserManualProto.UserManualMessage.newBuilder();
            builder.setManualCmd(UserManualProto.ManualCmd.MANUAL_LIST);
            UserManualProto.UserManualListMessage.Builder listBuilder=UserManualProto.UserManualListMessage.newBuilder();
            listBuilder.setOwnerId(Integer.valueOf(userId));
            // A time of zero or below leaves lastTime unset, so a negative value also acts as a
            // first request.
            if (time>0){
                listBuilder.setLastTime(time);
            }
            builder.setManualList(listBuilder);
            Packet repack = new Packet(UserMsgId.USER_MANUAL, builder.build());
            TDApplication.send(repack);
        }catch (Exception e){
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }


    /**
     * Builds a partial edit: each argument passed as null, and a birthday of 0, is left out, so
     * only the supplied fields are sent. sex is a boxed Boolean so that null can mean "not
     * supplied", which is distinct from false.
     */
    public void reqUpdateUserInfo(String nickName,long birthday,String sign,Boolean sex,String position){
        UserInfoProto.UserEditInfoMessage.Builder builder = UserInfoProto.UserEditInfoMessage.newBuilder();
        if (nickName!=null){
            builder.setNickName(nickName);
        }
        if (birthday!=0){
            builder.setBirth(birthday);
        }
        if (sign!=null){
            builder.setSign(sign);
        }
        if (sex!=null){
            builder.setSex(sex);
        }
        if (position!=null){
            builder.setShowPosition(position);
        }
        Packet repack = new Packet(UserMsgId.USER_EDIT_INFO, builder.build());
        TDApplication.send(repack);
    }

    /**
     * All three fields are set unconditionally, unlike the optional fields in reqUpdateUserInfo.
     */
    public void bindAccount(UserInfoProto.UserBindMode bindMode,String userName,String nickName){
        UserInfoProto.UserBindInfoMessage.Builder builder = UserInfoProto.UserBindInfoMessage.newBuilder();
        builder.setBindMode(bindMode);
        builder.setUserName(userName);
        builder.setNickName(nickName);
        Packet repack = new Packet(UserMsgId.USER_BIND_INFO, builder.build());
        TDApplication.send(repack);
    }

    /**
     * exit from room
     */
    public void exitRoom(int roomId){
        RoomExitProto.RoomExitMessage.Builder builder = RoomExitProto.RoomExitMessage.newBuilder();
        builder.setRoomId(roomId);
        Packet repack = new Packet(UserMsgId.ROOM_EXIT, builder.build());
        TDApplication.send(repack);
    }
}
