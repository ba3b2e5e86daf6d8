/*
 * Loads every generated protobuf outer class by name through reflection and checks each file
 * descriptor's package and outer class name. It then builds a fully set instance of each top-level
 * message type, serialises it and parses it back through the class's own parseFrom. fill walks the
 * descriptor recursively and gives every field a value derived from its number or name, so
 * equality after the round trip shows every field is encoded. The last test builds messages whose
 * fields use types from other outer classes and checks nested values after parsing.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Message;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The socket messages of every job: all 85 descriptors load, every message survives the wire, files refer to each other. */
public class ProtoDescriptorTest {

    private static final String PKG = "com.taldedex.chess.net.message";

    /**
     * One string split on single spaces into the outer class names; the first test asserts 85 of
     * them, so adding a name means changing that count too.
     */
    private static final String[] OUTER = ("AliPayPrecreateProto AliPayPrecreateReqProto AliPayPrecreateResProto"
            + " BeginnerTrainProto DailyProto DailyTaskProto DailyTrainProto FriendEditProto FriendInfoProto"
            + " FriendListProto GameChessProto GameChessTypeProto GameCreatedProto GameLoadingProgressProto"
            + " GameModeProto GameNewTurnProto GameOverProto GamePlayerInfoProto GameReconnectProto GameStartProto"
            + " GameStateProto GameSyncProto GameSystemNoticeProto GameTeamProto GameTypeProto GroupApplyProto"
            + " GroupBaseProto GroupMemberProto GroupTaskProto GuestLoginProto HallBaseInfoProto HallRoomListProto"
            + " HallUserListProto IAPPayProto IMMessageProto QueryOrderProto RoomAddUserProto RoomCreateProto"
            + " RoomEnterProto RoomExitProto RoomInfoProto RoomInviteUserProto RoomMatchProto RoomShowChessProto"
            + " RoomTypeProto RoomUpdateInfoProto RoomUserInfoProto SceneBaseProto SceneILiveProto SceneLiveProto"
            + " SceneTypeProto SceneUserProto ShopProto StreamDataProto StreamLoginProto TaskInfoProto UserAuthProto"
            + " UserAuthorizeProto UserChallengeProto UserClubProto UserCouponProto UserCouponsProto UserCourseProto"
            + " UserHeartBeatProto UserInfoProto UserItemProto UserLoginProto UserManualProto UserModuleDataProto"
            + " UserPrepayProto UserRedeemProto UserReplayProto UserShareProto UserTrainProto UserVipProto"
            + " WXPayPrepayProto WXPayPrepayReqProto WheelAddUserProto WheelCreateProto WheelEnterProto"
            + " WheelExitProto WheelInfoProto WheelListProto WheelRoomsProto WheelUserInfoProto").split(" ");

    /**
     * Calls the outer class's static getDescriptor; a wrong name throws ClassNotFoundException or
     * NoSuchMethodException and fails the test.
     */
    private static FileDescriptor descriptor(String outer) throws Exception {
        return (FileDescriptor) Class.forName(PKG + "." + outer).getMethod("getDescriptor").invoke(null);
    }

    @Test
    public void everyDescriptorLoadsInOnePackage() throws Exception {
        assertEquals(85, OUTER.length);
        for (String outer : OUTER) {
            FileDescriptor fd = descriptor(outer);
            // Each assert passes the outer class name as its message, so a failure names the file;
            // the java_outer_classname option must equal the class name.
            assertEquals(outer, PKG, fd.getPackage());
            assertEquals(outer, outer, fd.getOptions().getJavaOuterClassname());
        }
    }

    @Test
    public void everyMessageRoundTripsThroughBytes() throws Exception {
        for (String outer : OUTER) {
            // getMessageTypes gives only top-level messages, so nested types are covered only
            // where fill reaches them as field values.
            for (Descriptor type : descriptor(outer).getMessageTypes()) {
                // A message's Java class is nested in its outer class, hence the outer$Message
                // name.
                Class<?> cls = Class.forName(PKG + "." + outer + "$" + type.getName());
                Message.Builder builder = (Message.Builder) cls.getMethod("newBuilder").invoke(null);
                Message sent = fill(builder, 0).build();
                Message got = (Message) cls.getMethod("parseFrom", byte[].class).invoke(null, (Object) sent.toByteArray());
                assertEquals(type.getFullName(), sent, got);
                // fill never skips a field at depth 0, so every declared top-level field must be
                // present after building.
                assertEquals(type.getFullName(), sent.getAllFields().size(), type.getFields().size());
            }
        }
    }

    /** Sets every field (one element for repeated ones), with the last value of each enum and nested messages three deep. */
    private static Message.Builder fill(Message.Builder b, int depth) {
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            Object v;
            switch (f.getJavaType()) {
                // Values come from the field number: field 3 gets int 3*7-100 = -79, long 2^40+3,
                // float 3.5 and double 3.25; the long starts at 1<<40 so it needs more than 32
                // bits.
                case INT: v = f.getNumber() * 7 - 100; break;
                case LONG: v = (1L << 40) + f.getNumber(); break;
                case FLOAT: v = f.getNumber() + 0.5f; break;
                case DOUBLE: v = f.getNumber() + 0.25; break;
                case BOOLEAN: v = true; break;
                // Strings end in non-ASCII characters, so UTF-8 encoding is exercised.
                case STRING: v = f.getName() + "·棋"; break;
                case BYTE_STRING: v = ByteString.copyFromUtf8(f.getName()); break;
                case ENUM:
                    List<EnumValueDescriptor> values = f.getEnumType().getValues();
                    // The last value, which differs from the first one whenever the enum has more
                    // than one value.
                    v = values.get(values.size() - 1);
                    break;
                // The default branch covers message-typed fields, each filled through its own
                // sub-builder one level deeper.
                default:
                    // Past depth 2, optional message fields are left unset so that self-referring
                    // types stop; required ones are still filled so build does not throw on a
                    // missing required field.
                    if (depth > 2 && !f.isRequired()) continue;
                    v = fill(b.newBuilderForField(f), depth + 1).build();
            }
            // Repeated fields get one element; the others are set once.
            if (f.isRepeated()) b.addRepeatedField(f, v); else b.setField(f, v);
        }
        return b;
    }

    @Test
    public void messagesHoldingOtherFilesTypesParseWithNestedValues() throws Exception {
        // GameCreatedMessage holds players from GamePlayerInfoProto and enums from GameModeProto
        // and GameTeamProto, so parsing relies on those files' descriptors being linked.
        GameCreatedProto.GameCreatedMessage created = GameCreatedProto.GameCreatedMessage.newBuilder()
                .setGameId(77).setGameMode(GameModeProto.GameMode.TIMELY)
                .addPlayerInfos(GamePlayerInfoProto.GamePlayerInfoMessage.newBuilder()
                        .setUserId(1).setNickName("白方").setGameTeam(GameTeamProto.GameTeam.WHITE).setTurnSurplusTime(600000L))
                .addPlayerInfos(GamePlayerInfoProto.GamePlayerInfoMessage.newBuilder()
                        .setUserId(2).setNickName("黑方").setGameTeam(GameTeamProto.GameTeam.BLACE))
                .build();
        GameCreatedProto.GameCreatedMessage game = GameCreatedProto.GameCreatedMessage.parseFrom(created.toByteArray());
        assertEquals(GameModeProto.GameMode.TIMELY, game.getGameMode());
        assertEquals(2, game.getPlayerInfosCount());
        // The order of the repeated players is kept, and the long time set only on the first
        // player comes back on that player.
        assertEquals("黑方", game.getPlayerInfos(1).getNickName());
        assertEquals(GameTeamProto.GameTeam.WHITE, game.getPlayerInfos(0).getGameTeam());
        assertEquals(600000L, game.getPlayerInfos(0).getTurnSurplusTime());

        // Three levels across files: FriendList holds FriendInfo, which holds a UserViewInfo with
        // enums from UserInfoProto and UserVipProto.
        FriendListProto.FriendListMessage list = FriendListProto.FriendListMessage.parseFrom(
                FriendListProto.FriendListMessage.newBuilder().addOnlineFriends(FriendInfoProto.FriendInfoMessage.newBuilder()
                        .setFriendId(9).setRelation(FriendInfoProto.FriendRelation.FRIEND)
                        .setFriendInfo(UserInfoProto.UserViewInfoMessage.newBuilder().setNickName("棋友")
                                .setModeType(UserInfoProto.ModeType.T_GAME).setCvipStatus(UserVipProto.VipStatus.VIP_YEARS)))
                        .build().toByteArray());
        UserInfoProto.UserViewInfoMessage friend = list.getOnlineFriends(0).getFriendInfo();
        assertEquals("棋友", friend.getNickName());
        assertEquals(UserInfoProto.ModeType.T_GAME, friend.getModeType());
        assertEquals(UserVipProto.VipStatus.VIP_YEARS, friend.getCvipStatus());
    }
}
