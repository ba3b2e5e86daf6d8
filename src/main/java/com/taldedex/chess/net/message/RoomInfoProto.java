/*
 * Encodes and decodes one room record in protobuf form, along with three enums (RoomState,
 * UserRoomState, UserDrawState). The record type is RoomInfoMessage, which has nineteen fields,
 * including nested user records and a packed list of integers. A read-only interface is shared by
 * the immutable message and its mutable Builder, and a file descriptor backs all of these types.
 * Incoming bytes go through PARSER into a private streaming constructor that reads one tag at a
 * time, sets presence bits and freezes lists. Outgoing data is assembled with Builder setters,
 * turned into a message by build or buildPartial, and encoded by writeTo, which relies on
 * getSerializedSize having cached the packed list's length first. Message and Builder number their
 * presence bits differently for fields 17 to 19, and every descriptor accessor reads state set by
 * the static block at the end.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Non-instantiable holder that groups the three enums, the room message with its read interface
 * and Builder, and the file descriptor that all of them take their metadata from.
 */
public final class RoomInfoProto {
  /**
   * Private, so no instance can exist; every member is static or nested.
   */
  private RoomInfoProto() {}
  /**
   * Leaves the registry unchanged; this class registers no extensions, so callers that pass a
   * registry get nothing added.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.RoomState}
   */
  public enum RoomState
      implements ProtocolMessageEnum {
    /**
     * <code>WAITING = 1;</code>
     */
    WAITING(0, 1),
    /**
     * <code>GAMEING = 2;</code>
     */
    GAMEING(1, 2),
    /**
     * Each constant carries two numbers: its position in the descriptor's value list (index) and
     * its wire number (value). For RoomState they differ: WAITING is index 0 but wire number 1,
     * and GAMEING is index 1 but wire number 2.
     */
    ;

    /**
     * <code>WAITING = 1;</code>
     */
    public static final int WAITING_VALUE = 1;
    /**
     * <code>GAMEING = 2;</code>
     */
    public static final int GAMEING_VALUE = 2;


    /**
     * Returns the wire number, not the position, so GAMEING yields 2; this is the number writeTo
     * puts on the wire for room_state.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant. Any number other than 1 or 2, including 0, yields
     * null, and the parsing constructor then keeps the raw number among the unknown fields instead
     * of setting room_state.
     */
    public static RoomState valueOf(int value) {
      switch (value) {
        case 1: return WAITING;
        case 2: return GAMEING;
        default: return null;
      }
    }

    /**
     * Exposes the shared number-to-constant map that the protobuf runtime uses for this enum.
     */
    public static Internal.EnumLiteMap<RoomState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so it also answers null for any number outside 1 and 2.
     */
    private static Internal.EnumLiteMap<RoomState>
        internalValueMap =
          new Internal.EnumLiteMap<RoomState>() {
            public RoomState findValueByNumber(int number) {
              return RoomState.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up by index rather than wire number. For GAMEING that is position 1 of the two-entry
      // list, whereas its wire number 2 would be out of range.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 0 of the file's enum list; the three enums here use positions 0, 1 and 2, so this
      // order has to agree with the serialized descriptor.
      return RoomInfoProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on every call.
     */
    private static final RoomState[] VALUES = values();

    public static RoomState valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Compares descriptors by identity, so a value descriptor that belongs to another enum is
      // refused before its index is used here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor index picks the constant declared at that position, which works because
      // each constructor's index equals its declaration order.
      return VALUES[desc.getIndex()];
    }

    /**
     * index selects the descriptor entry and value is the wire number; both are fixed per constant
     * and never change.
     */
    private final int index;
    private final int value;

    /**
     * Only the constants above are ever created; each passes its declaration position as index so
     * that VALUES and getValueDescriptor agree.
     */
    private RoomState(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.RoomState)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.UserRoomState}
   */
  public enum UserRoomState
      implements ProtocolMessageEnum {
    /**
     * <code>NONE_STATE = 0;</code>
     */
    NONE_STATE(0, 0),
    /**
     * <code>SELF_TURN = 1;</code>
     */
    SELF_TURN(1, 1),
    /**
     * <code>SIDE_TURN = 2;</code>
     */
    SIDE_TURN(2, 2),
    /**
     * <code>GAME_WAIT = 3;</code>
     */
    GAME_WAIT(3, 3),
    /**
     * Unlike RoomState, index and wire number coincide here (0 to 3), so NONE_STATE is both the
     * first descriptor entry and the zero wire value.
     */
    ;

    /**
     * <code>NONE_STATE = 0;</code>
     */
    public static final int NONE_STATE_VALUE = 0;
    /**
     * <code>SELF_TURN = 1;</code>
     */
    public static final int SELF_TURN_VALUE = 1;
    /**
     * <code>SIDE_TURN = 2;</code>
     */
    public static final int SIDE_TURN_VALUE = 2;
    /**
     * <code>GAME_WAIT = 3;</code>
     */
    public static final int GAME_WAIT_VALUE = 3;


    /**
     * Returns the wire number that writeTo writes for user_room_state, e.g. 3 for GAME_WAIT.
     */
    public final int getNumber() { return value; }

    /**
     * Accepts only 0 to 3, and 0 decodes to NONE_STATE. The number 4 or any negative number gives
     * null, which the parser then keeps as an unknown field under number 17.
     */
    public static UserRoomState valueOf(int value) {
      switch (value) {
        case 0: return NONE_STATE;
        case 1: return SELF_TURN;
        case 2: return SIDE_TURN;
        case 3: return GAME_WAIT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<UserRoomState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Same delegating map as RoomState's, answering null for out-of-range numbers.
     */
    private static Internal.EnumLiteMap<UserRoomState>
        internalValueMap =
          new Internal.EnumLiteMap<UserRoomState>() {
            public UserRoomState findValueByNumber(int number) {
              return UserRoomState.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up by index; for this enum the index equals the wire number, so GAME_WAIT maps to
      // entry 3 either way.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Second entry (position 1) of the file's enum list.
      return RoomInfoProto.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached to avoid the copy that values() makes on each call.
     */
    private static final UserRoomState[] VALUES = values();

    public static UserRoomState valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Identity check against this enum's own descriptor, so a descriptor from RoomState or
      // UserDrawState is refused instead of being indexed here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index 0 to 3 maps directly to the constant declared at that position.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private UserRoomState(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.UserRoomState)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.UserDrawState}
   */
  public enum UserDrawState
      implements ProtocolMessageEnum {
    /**
     * <code>NONE_DRAW = 0;</code>
     */
    NONE_DRAW(0, 0),
    /**
     * <code>SELF_APPLY = 1;</code>
     */
    SELF_APPLY(1, 1),
    /**
     * <code>SIDE_APPLY = 2;</code>
     */
    SIDE_APPLY(2, 2),
    /**
     * <code>SELF_REFUSE = 3;</code>
     */
    SELF_REFUSE(3, 3),
    /**
     * <code>SIDE_REFUSE = 4;</code>
     */
    SIDE_REFUSE(4, 4),
    /**
     * Five constants whose index and wire number both run from 0 to 4.
     */
    ;

    /**
     * <code>NONE_DRAW = 0;</code>
     */
    public static final int NONE_DRAW_VALUE = 0;
    /**
     * <code>SELF_APPLY = 1;</code>
     */
    public static final int SELF_APPLY_VALUE = 1;
    /**
     * <code>SIDE_APPLY = 2;</code>
     */
    public static final int SIDE_APPLY_VALUE = 2;
    /**
     * <code>SELF_REFUSE = 3;</code>
     */
    public static final int SELF_REFUSE_VALUE = 3;
    /**
     * <code>SIDE_REFUSE = 4;</code>
     */
    public static final int SIDE_REFUSE_VALUE = 4;


    /**
     * Returns 0 to 4, the number stored on the wire for user_draw_state.
     */
    public final int getNumber() { return value; }

    /**
     * Numbers 0 to 4 map to constants in declaration order. The number 5 or above, or any negative
     * value, gives null, and the parser then files the raw number under field 18 in the unknown
     * set.
     */
    public static UserDrawState valueOf(int value) {
      switch (value) {
        case 0: return NONE_DRAW;
        case 1: return SELF_APPLY;
        case 2: return SIDE_APPLY;
        case 3: return SELF_REFUSE;
        case 4: return SIDE_REFUSE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<UserDrawState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int) for the runtime's number lookups.
     */
    private static Internal.EnumLiteMap<UserDrawState>
        internalValueMap =
          new Internal.EnumLiteMap<UserDrawState>() {
            public UserDrawState findValueByNumber(int number) {
              return UserDrawState.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // For SIDE_REFUSE this reads entry 4 of the five descriptor values.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Third entry (position 2) of the file's enum list, after the entries used by RoomState and
      // UserRoomState.
      return RoomInfoProto.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached constants, indexed by descriptor position.
     */
    private static final UserDrawState[] VALUES = values();

    public static UserDrawState valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Descriptors of other enum types are refused before indexing, so an index such as 4 taken
      // from a foreign descriptor cannot select a constant here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Per-constant pair: position for descriptor lookups, and wire number for getNumber.
     */
    private final int index;
    private final int value;

    private UserDrawState(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.UserDrawState)
  }

  /**
   * Read-only view shared by RoomInfoMessage and its Builder, so code that only reads fields can
   * accept either. Each optional field pairs a has-method, which reports whether the field was
   * set, with a getter that returns the field default when it was not. Repeated fields instead
   * offer a list, a count and indexed access.
   */
  public interface RoomInfoMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.taldedex.chess.net.message.RoomInfoMessage)
      MessageOrBuilder {

    /**
     * <pre>
     *房间ID 
     * </pre>
     *
     * <code>optional int32 room_id = 1;</code>
     */
    boolean hasRoomId();
    /**
     * <pre>
     *房间ID 
     * </pre>
     *
     * <code>optional int32 room_id = 1;</code>
     */
    int getRoomId();

    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    boolean hasRoomName();
    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    String getRoomName();
    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    ByteString
        getRoomNameBytes();

    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    boolean hasPassWord();
    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    String getPassWord();
    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    ByteString
        getPassWordBytes();

    /**
     * <pre>
     *地图ID 
     * </pre>
     *
     * <code>optional int32 map_id = 4;</code>
     */
    boolean hasMapId();
    /**
     * <pre>
     *地图ID 
     * </pre>
     *
     * <code>optional int32 map_id = 4;</code>
     */
    int getMapId();

    /**
     * <pre>
     *是否观战 
     * </pre>
     *
     * <code>optional bool is_viewing = 5;</code>
     */
    boolean hasIsViewing();
    /**
     * <pre>
     *是否观战 
     * </pre>
     *
     * <code>optional bool is_viewing = 5;</code>
     */
    boolean getIsViewing();

    /**
     * <pre>
     *可否进入该房间 
     * </pre>
     *
     * <code>optional bool is_can_enter = 6;</code>
     */
    boolean hasIsCanEnter();
    /**
     * <pre>
     *可否进入该房间 
     * </pre>
     *
     * <code>optional bool is_can_enter = 6;</code>
     */
    boolean getIsCanEnter();

    /**
     * <pre>
     *房间状态 等待，游戏中
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
     */
    boolean hasRoomState();
    /**
     * <pre>
     *房间状态 等待，游戏中
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
     */
    RoomState getRoomState();

    /**
     * <pre>
     *游戏类别 
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
     */
    boolean hasGameType();
    /**
     * <pre>
     *游戏类别 
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
     */
    GameTypeProto.GameType getGameType();

    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
     */
    boolean hasGameMode();
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
     */
    GameModeProto.GameMode getGameMode();

    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
     */
    boolean hasRoomType();
    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
     */
    RoomTypeProto.RoomType getRoomType();

    /**
     * <pre>
     *起始时间
     * </pre>
     *
     * <code>optional int32 init_times = 11;</code>
     */
    boolean hasInitTimes();
    /**
     * <pre>
     *起始时间
     * </pre>
     *
     * <code>optional int32 init_times = 11;</code>
     */
    int getInitTimes();

    /**
     * <pre>
     *比赛耗时
     * </pre>
     *
     * <code>optional int32 over_times = 12;</code>
     */
    boolean hasOverTimes();
    /**
     * <pre>
     *比赛耗时
     * </pre>
     *
     * <code>optional int32 over_times = 12;</code>
     */
    int getOverTimes();

    /**
     * <pre>
     *棋的类别
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
     */
    boolean hasChessType();
    /**
     * <pre>
     *棋的类别
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
     */
    GameChessTypeProto.GameChessType getChessType();

    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    boolean hasChessFen();
    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    String getChessFen();
    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    ByteString
        getChessFenBytes();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    List<RoomUserInfoProto.RoomUserInfoMessage> 
        getAllUsersList();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    RoomUserInfoProto.RoomUserInfoMessage getAllUsers(int index);
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    int getAllUsersCount();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    List<? extends RoomUserInfoProto.RoomUserInfoMessageOrBuilder> 
        getAllUsersOrBuilderList();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    RoomUserInfoProto.RoomUserInfoMessageOrBuilder getAllUsersOrBuilder(
        int index);

    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    List<Integer> getRoomPosStateList();
    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    int getRoomPosStateCount();
    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    int getRoomPosState(int index);

    /**
     * <pre>
     *我 对面 游戏等待
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
     */
    boolean hasUserRoomState();
    /**
     * <pre>
     *我 对面 游戏等待
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
     */
    UserRoomState getUserRoomState();

    /**
     * <pre>
     *我 对面 和棋状态
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
     */
    boolean hasUserDrawState();
    /**
     * <pre>
     *我 对面 和棋状态
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
     */
    UserDrawState getUserDrawState();

    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>optional int64 user_surplus_time = 19;</code>
     */
    boolean hasUserSurplusTime();
    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>optional int64 user_surplus_time = 19;</code>
     */
    long getUserSurplusTime();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.RoomInfoMessage}
   */
  public static final class RoomInfoMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.taldedex.chess.net.message.RoomInfoMessage)
      RoomInfoMessageOrBuilder {
    // Use RoomInfoMessage.newBuilder() to construct.
    private RoomInfoMessage(GeneratedMessage.Builder<?> builder) {
      // Takes over the builder's unknown fields; every declared field and the presence word are
      // filled in afterwards by Builder.buildPartial, not here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance: it starts with no unknown fields and leaves field
     * defaults to initFields, which the static block calls next.
     */
    private RoomInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty message, set once in the static block; Builder.mergeFrom checks for it
     * by identity to skip a no-op merge.
     */
    private static final RoomInfoMessage defaultInstance;
    public static RoomInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public RoomInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Data the parser could not map to a declared field, including enum numbers that no constant
     * has; writeTo emits it after the known fields, so it survives a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private RoomInfoMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are put in place before reading, so fields absent from the input, or left unread
      // when parsing stops early, still read as their defaults.
      initFields();
      // Tracks which lists this constructor has replaced with its own ArrayList: 0x4000 for
      // all_users and 0x8000 for room_pos_state. It is kept apart from bitField0_, where the same
      // bit values mean presence of fields 17 and 18.
      int mutable_bitField0_ = 0;
      // Gathers unrecognised tags and unknown enum numbers; it becomes unknownFields in the
      // finally block whatever the outcome.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as (number << 3) | type. So 8 is field 1 as
          // a varint, and 18 is field 2 length-delimited (2 << 3 | 2).
          int tag = input.readTag();
          switch (tag) {
            // The stream returns tag 0 at end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied into the unknown-field set. parseUnknownField returns
              // false on an end-group tag, which also stops this loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Setting the presence bit is what lets hasRoomId be true even when the value read is
            // 0.
            case 8: {
              bitField0_ |= 0x00000001;
              roomId_ = input.readInt32();
              break;
            }
            case 18: {
              // Kept as raw bytes; UTF-8 is decoded only when getRoomName is first called, so
              // invalid text does not make parsing fail.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              roomName_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              passWord_ = bs;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              mapId_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 as a varint; any nonzero varint reads as true.
            case 40: {
              bitField0_ |= 0x00000010;
              isViewing_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              isCanEnter_ = input.readBool();
              break;
            }
            case 56: {
              // Reads the raw enum number first, so a number without a constant can still be
              // preserved.
              int rawValue = input.readEnum();
              RoomState value = RoomState.valueOf(rawValue);
              // An unknown number, e.g. 3 for room_state, leaves the field unset. The field keeps
              // reading as WAITING with hasRoomState false, and the raw 3 goes into the unknown
              // set under field 7, to be written out again later.
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                roomState_ = value;
              }
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
              // Unknown game type numbers are treated as for room_state: kept raw under field 8
              // while game_type stays unset.
              GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                gameType_ = value;
              }
              break;
            }
            case 72: {
              int rawValue = input.readEnum();
              GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                gameMode_ = value;
              }
              break;
            }
            case 80: {
              int rawValue = input.readEnum();
              // Same unknown-number handling for room_type, kept under field 10.
              RoomTypeProto.RoomType value = RoomTypeProto.RoomType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                roomType_ = value;
              }
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              initTimes_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              overTimes_ = input.readInt32();
              break;
            }
            case 104: {
              int rawValue = input.readEnum();
              // Same handling for chess_type, kept under field 13; chess_type then stays at its
              // NONE default.
              GameChessTypeProto.GameChessType value = GameChessTypeProto.GameChessType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(13, rawValue);
              } else {
                bitField0_ |= 0x00001000;
                chessType_ = value;
              }
              break;
            }
            // Tag 114 is field 14 length-delimited (14 << 3 | 2); chess_fen is stored as bytes
            // like the other strings.
            case 114: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00002000;
              chessFen_ = bs;
              break;
            }
            case 122: {
              // The first all_users element swaps the shared empty list for a private ArrayList
              // and marks it owned; later elements append to that same list.
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                allUsers_ = new ArrayList<RoomUserInfoProto.RoomUserInfoMessage>();
                mutable_bitField0_ |= 0x00004000;
              }
              // Each element is read with the nested type's parser and the same extension
              // registry, and the elements keep their wire order.
              allUsers_.add(input.readMessage(RoomUserInfoProto.RoomUserInfoMessage.PARSER, extensionRegistry));
              break;
            }
            case 128: {
              // Tag 128 is field 16 sent unpacked, one varint per tag. It is accepted alongside
              // the packed form, so both encodings decode to the same list and may even be mixed.
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                roomPosState_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00008000;
              }
              roomPosState_.add(input.readInt32());
              break;
            }
            case 130: {
              // Tag 130 is field 16 packed: a byte length followed by bare varints. pushLimit
              // confines reading to that length, so the loop ends at the block's end instead of
              // the message's.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is created only when the block has content, so an empty packed block
              // leaves the shared empty list untouched.
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000) && input.getBytesUntilLimit() > 0) {
                roomPosState_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00008000;
              }
              while (input.getBytesUntilLimit() > 0) {
                roomPosState_.add(input.readInt32());
              }
              // Restores the outer limit so that tag reading continues after the packed block.
              input.popLimit(limit);
              break;
            }
            case 136: {
              int rawValue = input.readEnum();
              UserRoomState value = UserRoomState.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(17, rawValue);
              } else {
                // Presence of user_room_state lives at message bit 0x4000, while the builder uses
                // 0x10000. The message reserves no bits for repeated fields 15 and 16, whereas the
                // builder does.
                bitField0_ |= 0x00004000;
                userRoomState_ = value;
              }
              break;
            }
            case 144: {
              int rawValue = input.readEnum();
              UserDrawState value = UserDrawState.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(18, rawValue);
              } else {
                // Presence of user_draw_state is message bit 0x8000, which corresponds to builder
                // bit 0x20000.
                bitField0_ |= 0x00008000;
                userDrawState_ = value;
              }
              break;
            }
            case 152: {
              // Tag 152 is field 19 as a varint; presence goes in message bit 0x10000.
              bitField0_ |= 0x00010000;
              userSurplusTime_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers such as
        // Builder.mergeFrom can still use what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped, so callers see only InvalidProtocolBufferException,
        // again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike: lists this constructor built are frozen, so the
        // message stays immutable however parsing ended.
        if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
          allUsers_ = Collections.unmodifiableList(allUsers_);
        }
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          roomPosState_ = Collections.unmodifiableList(roomPosState_);
        }
        // Unknown data gathered so far becomes part of the message in every outcome.
        this.unknownFields = unknownFields.build();
        // Part of the library's end-of-parse steps; this message type declares no extensions of
        // its own to freeze.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Read from a static field of the outer class; that field is set by the outer static block,
      // which runs when the outer class is first initialised.
      return RoomInfoProto.internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective field access to this class and Builder on first use, through the
      // camel-case names listed in the static block.
      return RoomInfoProto.internal_static_com_taldedex_chess_net_message_RoomInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomInfoMessage.class, Builder.class);
    }

    /**
     * Parsing entry point shared by every parseFrom overload and by Builder.mergeFrom;
     * parsePartialFrom simply runs the streaming constructor.
     */
    public static Parser<RoomInfoMessage> PARSER =
        new AbstractParser<RoomInfoMessage>() {
      public RoomInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for singular fields: 0x1 for room_id up to 0x2000 for chess_fen, then 0x4000,
     * 0x8000 and 0x10000 for fields 17, 18 and 19. Repeated fields 15 and 16 take no bit here.
     */
    private int bitField0_;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private int roomId_;
    /**
     * <pre>
     *房间ID 
     * </pre>
     *
     * <code>optional int32 room_id = 1;</code>
     */
    public boolean hasRoomId() {
      // Presence is read from the bit rather than inferred from the value, so an explicit 0 and an
      // absent field can be told apart.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *房间ID 
     * </pre>
     *
     * <code>optional int32 room_id = 1;</code>
     */
    public int getRoomId() {
      return roomId_;
    }

    public static final int ROOM_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either the raw ByteString from parsing or a String; the two getters convert lazily and
     * cache the form they produce.
     */
    private Object roomName_;
    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    public boolean hasRoomName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    public String getRoomName() {
      // Decodes the stored bytes to a String on demand; a String that is already cached is
      // returned as is.
      Object ref = roomName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 is cached as a String. Invalid input is decoded again on every call,
        // but the original bytes stay in place for getRoomNameBytes and writeTo.
        if (bs.isValidUtf8()) {
          roomName_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *房间名称 
     * </pre>
     *
     * <code>optional string room_name = 2;</code>
     */
    public ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded bytes, so getSerializedSize and writeTo, which both call this, encode
        // the String only once.
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASS_WORD_FIELD_NUMBER = 3;
    /**
     * Same String-or-bytes scheme as roomName_, with the same lazy conversion in both directions.
     */
    private Object passWord_;
    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    public boolean hasPassWord() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    public String getPassWord() {
      Object ref = passWord_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decoding replaces malformed sequences, so the returned text may differ from the stored
        // bytes; only valid input gets cached.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          passWord_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *房间密码 
     * </pre>
     *
     * <code>optional string pass_word = 3;</code>
     */
    public ByteString
        getPassWordBytes() {
      Object ref = passWord_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        passWord_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MAP_ID_FIELD_NUMBER = 4;
    private int mapId_;
    /**
     * <pre>
     *地图ID 
     * </pre>
     *
     * <code>optional int32 map_id = 4;</code>
     */
    public boolean hasMapId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     *地图ID 
     * </pre>
     *
     * <code>optional int32 map_id = 4;</code>
     */
    public int getMapId() {
      return mapId_;
    }

    public static final int IS_VIEWING_FIELD_NUMBER = 5;
    private boolean isViewing_;
    /**
     * <pre>
     *是否观战 
     * </pre>
     *
     * <code>optional bool is_viewing = 5;</code>
     */
    public boolean hasIsViewing() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     *是否观战 
     * </pre>
     *
     * <code>optional bool is_viewing = 5;</code>
     */
    public boolean getIsViewing() {
      return isViewing_;
    }

    public static final int IS_CAN_ENTER_FIELD_NUMBER = 6;
    private boolean isCanEnter_;
    /**
     * <pre>
     *可否进入该房间 
     * </pre>
     *
     * <code>optional bool is_can_enter = 6;</code>
     */
    public boolean hasIsCanEnter() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     *可否进入该房间 
     * </pre>
     *
     * <code>optional bool is_can_enter = 6;</code>
     */
    public boolean getIsCanEnter() {
      return isCanEnter_;
    }

    public static final int ROOM_STATE_FIELD_NUMBER = 7;
    /**
     * Holds WAITING from initFields when field 7 was absent or carried an unknown number;
     * hasRoomState tells that case apart from an explicit WAITING.
     */
    private RoomState roomState_;
    /**
     * <pre>
     *房间状态 等待，游戏中
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
     */
    public boolean hasRoomState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     *房间状态 等待，游戏中
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
     */
    public RoomState getRoomState() {
      return roomState_;
    }

    public static final int GAME_TYPE_FIELD_NUMBER = 8;
    /**
     * Holds GAME_TYPE_NONE from initFields when field 8 was absent; use hasGameType to tell that
     * apart from an explicit GAME_TYPE_NONE.
     */
    private GameTypeProto.GameType gameType_;
    /**
     * <pre>
     *游戏类别 
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
     */
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     *游戏类别 
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
     */
    public GameTypeProto.GameType getGameType() {
      return gameType_;
    }

    public static final int GAME_MODE_FIELD_NUMBER = 9;
    private GameModeProto.GameMode gameMode_;
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
     */
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
     */
    public GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }

    public static final int ROOM_TYPE_FIELD_NUMBER = 10;
    private RoomTypeProto.RoomType roomType_;
    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
     */
    public boolean hasRoomType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
     */
    public RoomTypeProto.RoomType getRoomType() {
      return roomType_;
    }

    public static final int INIT_TIMES_FIELD_NUMBER = 11;
    private int initTimes_;
    /**
     * <pre>
     *起始时间
     * </pre>
     *
     * <code>optional int32 init_times = 11;</code>
     */
    public boolean hasInitTimes() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     *起始时间
     * </pre>
     *
     * <code>optional int32 init_times = 11;</code>
     */
    public int getInitTimes() {
      return initTimes_;
    }

    public static final int OVER_TIMES_FIELD_NUMBER = 12;
    private int overTimes_;
    /**
     * <pre>
     *比赛耗时
     * </pre>
     *
     * <code>optional int32 over_times = 12;</code>
     */
    public boolean hasOverTimes() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <pre>
     *比赛耗时
     * </pre>
     *
     * <code>optional int32 over_times = 12;</code>
     */
    public int getOverTimes() {
      return overTimes_;
    }

    public static final int CHESS_TYPE_FIELD_NUMBER = 13;
    /**
     * Holds NONE from initFields when field 13 was absent; hasChessType separates that from a NONE
     * that was actually sent.
     */
    private GameChessTypeProto.GameChessType chessType_;
    /**
     * <pre>
     *棋的类别
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
     */
    public boolean hasChessType() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <pre>
     *棋的类别
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
     */
    public GameChessTypeProto.GameChessType getChessType() {
      return chessType_;
    }

    public static final int CHESS_FEN_FIELD_NUMBER = 14;
    /**
     * Same String-or-bytes scheme as roomName_.
     */
    private Object chessFen_;
    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    public boolean hasChessFen() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    public String getChessFen() {
      Object ref = chessFen_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          chessFen_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *fen 
     * </pre>
     *
     * <code>optional string chess_fen = 14;</code>
     */
    public ByteString
        getChessFenBytes() {
      Object ref = chessFen_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        chessFen_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ALL_USERS_FIELD_NUMBER = 15;
    /**
     * Starts as the shared empty list and is replaced only by a frozen list, so the getters below
     * hand it out directly without copying.
     */
    private List<RoomUserInfoProto.RoomUserInfoMessage> allUsers_;
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    public List<RoomUserInfoProto.RoomUserInfoMessage> getAllUsersList() {
      return allUsers_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    public List<? extends RoomUserInfoProto.RoomUserInfoMessageOrBuilder> 
        getAllUsersOrBuilderList() {
      // The same list also serves as the OrBuilder view, since every message is its own OrBuilder.
      return allUsers_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    public int getAllUsersCount() {
      // Returns 0 for a message without users, because the default list is empty rather than null.
      return allUsers_.size();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    public RoomUserInfoProto.RoomUserInfoMessage getAllUsers(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0 to count minus 1, as List.get
      // does.
      return allUsers_.get(index);
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
     */
    public RoomUserInfoProto.RoomUserInfoMessageOrBuilder getAllUsersOrBuilder(
        int index) {
      return allUsers_.get(index);
    }

    public static final int ROOM_POS_STATE_FIELD_NUMBER = 16;
    /**
     * Boxed Integers, each encoded as a varint. Small non-negative values take one byte, while
     * negative values take ten because int32 varints are sign-extended.
     */
    private List<Integer> roomPosState_;
    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    public List<Integer>
        getRoomPosStateList() {
      return roomPosState_;
    }
    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    public int getRoomPosStateCount() {
      return roomPosState_.size();
    }
    /**
     * <pre>
     *位置状态
     * </pre>
     *
     * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
     */
    public int getRoomPosState(int index) {
      // Auto-unboxes the stored Integer at the requested position.
      return roomPosState_.get(index);
    }
    /**
     * Byte length of the packed room_pos_state payload, excluding tag and length prefix.
     * getSerializedSize fills it and writeTo reads it for the length prefix; it stays -1 until the
     * size has been computed.
     */
    private int roomPosStateMemoizedSerializedSize = -1;

    public static final int USER_ROOM_STATE_FIELD_NUMBER = 17;
    private UserRoomState userRoomState_;
    /**
     * <pre>
     *我 对面 游戏等待
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
     */
    public boolean hasUserRoomState() {
      // Message bit 0x4000; the builder's equivalent is 0x10000, and buildPartial translates
      // between them.
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <pre>
     *我 对面 游戏等待
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
     */
    public UserRoomState getUserRoomState() {
      return userRoomState_;
    }

    public static final int USER_DRAW_STATE_FIELD_NUMBER = 18;
    private UserDrawState userDrawState_;
    /**
     * <pre>
     *我 对面 和棋状态
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
     */
    public boolean hasUserDrawState() {
      // Message bit 0x8000, matching builder bit 0x20000.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <pre>
     *我 对面 和棋状态
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
     */
    public UserDrawState getUserDrawState() {
      return userDrawState_;
    }

    public static final int USER_SURPLUS_TIME_FIELD_NUMBER = 19;
    private long userSurplusTime_;
    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>optional int64 user_surplus_time = 19;</code>
     */
    public boolean hasUserSurplusTime() {
      // Message bit 0x10000, matching builder bit 0x40000.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>optional int64 user_surplus_time = 19;</code>
     */
    public long getUserSurplusTime() {
      return userSurplusTime_;
    }

    /**
     * Sets defaults: zeros and false for scalars, empty strings, the first declared constant of
     * each enum, and shared immutable empty lists. Both the parsing constructor and the static
     * block for the default instance call it; messages made by buildPartial get every field
     * assigned there instead.
     */
    private void initFields() {
      roomId_ = 0;
      roomName_ = "";
      passWord_ = "";
      mapId_ = 0;
      isViewing_ = false;
      isCanEnter_ = false;
      // WAITING has wire number 1, not 0, so an absent room_state reads as WAITING rather than as
      // any zero-valued constant.
      roomState_ = RoomState.WAITING;
      gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      initTimes_ = 0;
      overTimes_ = 0;
      chessType_ = GameChessTypeProto.GameChessType.NONE;
      chessFen_ = "";
      // Immutable empty lists, so the default instance and messages without users can never be
      // appended to.
      allUsers_ = Collections.emptyList();
      roomPosState_ = Collections.emptyList();
      userRoomState_ = UserRoomState.NONE_STATE;
      userDrawState_ = UserDrawState.NONE_DRAW;
      userSurplusTime_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No field is required, so the computed answer is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Must run first: it fills roomPosStateMemoizedSerializedSize, which the packed
      // room_pos_state length prefix below depends on. Its return value is discarded.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set, so
      // values left at their defaults without a setter call are not sent.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Goes through getRoomNameBytes, so a String is encoded once and cached as bytes for later
        // writes.
        output.writeBytes(2, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, mapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isViewing_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isCanEnter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Writes the wire number from getNumber, not the ordinal, so GAMEING goes out as 2.
        output.writeEnum(7, roomState_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(8, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(9, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, initTimes_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, overTimes_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeEnum(13, chessType_.getNumber());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getChessFenBytes());
      }
      // Repeated messages have no presence bit; each element is written under tag 15 in list
      // order, and an empty list writes nothing.
      for (int i = 0; i < allUsers_.size(); i++) {
        output.writeMessage(15, allUsers_.get(i));
      }
      if (getRoomPosStateList().size() > 0) {
        // 130 is the packed tag for field 16 (16 << 3 | 2) and takes two varint bytes. Tag and
        // length are emitted only when the list is non-empty.
        output.writeRawVarint32(130);
        output.writeRawVarint32(roomPosStateMemoizedSerializedSize);
      }
      // The elements follow as bare varints without tags; for an empty list this loop writes
      // nothing.
      for (int i = 0; i < roomPosState_.size(); i++) {
        output.writeInt32NoTag(roomPosState_.get(i));
      }
      // Message bit 0x4000 here means user_room_state, not the all_users list.
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeEnum(17, userRoomState_.getNumber());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeEnum(18, userDrawState_.getNumber());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeInt64(19, userSurplusTime_);
      }
      // Unknown fields go last, including enum numbers that had no constant, so they are written
      // back unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * Total encoded size, cached because the message cannot change after construction; -1 until
     * first computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeInt32Size counts the tag plus the varint value: a room_id of 300 takes 1 tag byte
        // and 2 value bytes, 3 in all.
        size += CodedOutputStream
          .computeInt32Size(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts tag, length varint and UTF-8 bytes: a 5-byte name gives 1 + 1 + 5 = 7.
        size += CodedOutputStream
          .computeBytesSize(2, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, mapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A bool always counts 2 bytes: one for the tag and one for the value.
        size += CodedOutputStream
          .computeBoolSize(5, isViewing_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, isCanEnter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Measured from the wire number; WAITING and GAMEING each need one value byte.
        size += CodedOutputStream
          .computeEnumSize(7, roomState_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeEnumSize(8, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeEnumSize(9, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeEnumSize(10, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, initTimes_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(12, overTimes_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeEnumSize(13, chessType_.getNumber());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(14, getChessFenBytes());
      }
      // Each nested user counts its tag, its length prefix and its own serialized size.
      for (int i = 0; i < allUsers_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(15, allUsers_.get(i));
      }
      {
        // Payload bytes of the packed list alone, without its tag or length prefix.
        int dataSize = 0;
        for (int i = 0; i < roomPosState_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(roomPosState_.get(i));
        }
        size += dataSize;
        if (!getRoomPosStateList().isEmpty()) {
          // The 2 is for tag 130, whose varint needs two bytes. For positions [0, 1, -1], dataSize
          // is 1 + 1 + 10 = 12; adding 2 for the tag and 1 for the length gives 15.
          size += 2;
          size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty (as 0); writeTo reads it only when there are
        // elements.
        roomPosStateMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeEnumSize(17, userRoomState_.getNumber());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeEnumSize(18, userDrawState_.getNumber());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        // An int64 as a varint takes between 1 and 10 bytes; negative values always take 10.
        size += CodedOutputStream
          .computeInt64Size(19, userSurplusTime_);
      }
      // Unknown fields are counted too, matching what writeTo emits last.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the base class's replacement object rather than through
      // this class's fields.
      return super.writeReplace();
    }

    /**
     * Every parse overload hands off to PARSER. The library also checks isInitialized on the
     * result, which always passes for this type.
     */
    public static RoomInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants read a varint length first, so several messages can follow one
     * another on one stream.
     */
    public static RoomInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomInfoMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field unset and at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomInfoMessage prototype) {
      // Starts from an empty builder and merges in the prototype, so only fields set in the
      // prototype are copied.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits to the returned builder never reach this message, because shared lists are copied
     * before their first change.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder variant used when this message is nested inside another builder; its changes then
      // notify that parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.RoomInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.taldedex.chess.net.message.RoomInfoMessage)
        RoomInfoMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RoomInfoProto.internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table that the message uses, bound to both classes on first use.
        return RoomInfoProto.internal_static_com_taldedex_chess_net_message_RoomInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomInfoMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Creates the repeated-field builder early only when the library's global flag asks for
        // it; otherwise all_users stays a plain list until a nested builder is requested.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAllUsersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears every presence bit together with the list
       * ownership bits 0x4000 and 0x8000.
       */
      public Builder clear() {
        super.clear();
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        roomName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        passWord_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        mapId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        isViewing_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        isCanEnter_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        roomState_ = RoomState.WAITING;
        bitField0_ = (bitField0_ & ~0x00000040);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000080);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000100);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000200);
        initTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        overTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        chessType_ = GameChessTypeProto.GameChessType.NONE;
        bitField0_ = (bitField0_ & ~0x00001000);
        chessFen_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        // In builder mode allUsers_ is null and the list belongs to allUsersBuilder_, so only that
        // builder can be cleared.
        if (allUsersBuilder_ == null) {
          allUsers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00004000);
        } else {
          allUsersBuilder_.clear();
        }
        roomPosState_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        // Builder bits 0x10000, 0x20000 and 0x40000 for fields 17 to 19 sit above the two
        // list-ownership bits.
        userRoomState_ = UserRoomState.NONE_STATE;
        bitField0_ = (bitField0_ & ~0x00010000);
        userDrawState_ = UserDrawState.NONE_DRAW;
        bitField0_ = (bitField0_ & ~0x00020000);
        userSurplusTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }

      public Builder clone() {
        // Copies through buildPartial, which freezes this builder's lists and drops ownership;
        // both builders therefore copy before any later change, and neither alters the other.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RoomInfoProto.internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor;
      }

      public RoomInfoMessage getDefaultInstanceForType() {
        return RoomInfoMessage.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized is false, which cannot happen for this type because it has
       * no required fields, so build and buildPartial give the same result.
       */
      public RoomInfoMessage build() {
        RoomInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public RoomInfoMessage buildPartial() {
        // The constructor copies only the unknown fields; every field value and the presence word
        // are assigned below.
        RoomInfoMessage result = new RoomInfoMessage(this);
        int from_bitField0_ = bitField0_;
        // Presence is rebuilt bit by bit because builder and message number their bits differently
        // beyond 0x2000.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set, so an unset field carries its default
        // into the message.
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The String-or-bytes reference is copied as is; both forms are immutable, so message and
        // builder can share it.
        result.roomName_ = roomName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.passWord_ = passWord_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mapId_ = mapId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isViewing_ = isViewing_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isCanEnter_ = isCanEnter_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.roomState_ = roomState_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.roomType_ = roomType_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.initTimes_ = initTimes_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.overTimes_ = overTimes_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.chessType_ = chessType_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.chessFen_ = chessFen_;
        if (allUsersBuilder_ == null) {
          // Hands the list over frozen and clears the ownership bit, so a later add on this
          // builder copies the list first instead of altering the built message.
          if (((bitField0_ & 0x00004000) == 0x00004000)) {
            allUsers_ = Collections.unmodifiableList(allUsers_);
            bitField0_ = (bitField0_ & ~0x00004000);
          }
          result.allUsers_ = allUsers_;
        } else {
          // In builder mode the repeated-field builder produces the list for the message.
          result.allUsers_ = allUsersBuilder_.build();
        }
        // Same hand-over for room_pos_state: frozen, shared, and no longer owned by the builder.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          roomPosState_ = Collections.unmodifiableList(roomPosState_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.roomPosState_ = roomPosState_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          // Builder bit 0x10000 becomes message bit 0x4000; likewise 0x20000 becomes 0x8000 and
          // 0x40000 becomes 0x10000 below. A builder with only setUserDrawState called has
          // 0x20000, so the message gets 0x8000 and hasUserDrawState is true.
          to_bitField0_ |= 0x00004000;
        }
        result.userRoomState_ = userRoomState_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.userDrawState_ = userDrawState_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.userSurplusTime_ = userSurplusTime_;
        // Replaces the presence word outright, so the message reports only the bits translated
        // above.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was produced from it; the base class uses this
        // when deciding whether later edits notify a parent.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A RoomInfoMessage takes the typed path below; any other Message is merged reflectively
        // by the base class, which rejects one of a different type.
        if (other instanceof RoomInfoMessage) {
          return mergeFrom((RoomInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RoomInfoMessage other) {
        // Merging the default instance could change nothing, so it returns at once.
        if (other == RoomInfoMessage.getDefaultInstance()) return this;
        // Singular fields set in the other message overwrite this builder's values; fields unset
        // there are left as they are.
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasRoomName()) {
          // Copies the raw field directly so stored bytes are not decoded just to be stored again,
          // and sets the presence bit by hand.
          bitField0_ |= 0x00000002;
          roomName_ = other.roomName_;
          onChanged();
        }
        if (other.hasPassWord()) {
          bitField0_ |= 0x00000004;
          passWord_ = other.passWord_;
          onChanged();
        }
        if (other.hasMapId()) {
          setMapId(other.getMapId());
        }
        if (other.hasIsViewing()) {
          setIsViewing(other.getIsViewing());
        }
        if (other.hasIsCanEnter()) {
          setIsCanEnter(other.getIsCanEnter());
        }
        if (other.hasRoomState()) {
          setRoomState(other.getRoomState());
        }
        if (other.hasGameType()) {
          setGameType(other.getGameType());
        }
        if (other.hasGameMode()) {
          setGameMode(other.getGameMode());
        }
        if (other.hasRoomType()) {
          setRoomType(other.getRoomType());
        }
        if (other.hasInitTimes()) {
          setInitTimes(other.getInitTimes());
        }
        if (other.hasOverTimes()) {
          setOverTimes(other.getOverTimes());
        }
        if (other.hasChessType()) {
          setChessType(other.getChessType());
        }
        if (other.hasChessFen()) {
          bitField0_ |= 0x00002000;
          chessFen_ = other.chessFen_;
          onChanged();
        }
        if (allUsersBuilder_ == null) {
          if (!other.allUsers_.isEmpty()) {
            // If this builder's list is empty it adopts the other frozen list and drops ownership,
            // so the first later add copies it. Otherwise it makes its own list private and
            // appends, keeping this builder's users first.
            if (allUsers_.isEmpty()) {
              allUsers_ = other.allUsers_;
              bitField0_ = (bitField0_ & ~0x00004000);
            } else {
              ensureAllUsersIsMutable();
              allUsers_.addAll(other.allUsers_);
            }
            onChanged();
          }
        } else {
          if (!other.allUsers_.isEmpty()) {
            // An empty repeated-field builder is discarded so the other list can be adopted
            // without copying; a new one is created only if the global flag demands it.
            if (allUsersBuilder_.isEmpty()) {
              allUsersBuilder_.dispose();
              allUsersBuilder_ = null;
              allUsers_ = other.allUsers_;
              bitField0_ = (bitField0_ & ~0x00004000);
              allUsersBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getAllUsersFieldBuilder() : null;
            } else {
              // Appends the other message's users after the existing entries.
              allUsersBuilder_.addAllMessages(other.allUsers_);
            }
          }
        }
        // Same adopt-or-append rule as all_users: [1, 2] merged with [3] gives [1, 2, 3], while an
        // empty list merged with [3] shares the other list until the next change.
        if (!other.roomPosState_.isEmpty()) {
          if (roomPosState_.isEmpty()) {
            roomPosState_ = other.roomPosState_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensureRoomPosStateIsMutable();
            roomPosState_.addAll(other.roomPosState_);
          }
          onChanged();
        }
        if (other.hasUserRoomState()) {
          setUserRoomState(other.getUserRoomState());
        }
        if (other.hasUserDrawState()) {
          setUserDrawState(other.getUserDrawState());
        }
        if (other.hasUserSurplusTime()) {
          setUserSurplusTime(other.getUserSurplusTime());
        }
        // Combines the other message's unknown fields with this builder's.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        // No required fields, so a builder is complete in any state.
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomInfoMessage parsedMessage = null;
        try {
          // Parses a complete message first, then merges it below.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message carried by the exception is kept, merged in the
          // finally block, and only then is the error rethrown; the builder keeps every field read
          // before the failure.
          parsedMessage = (RoomInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits 0x1 to 0x2000 mark fields 1 to 14, 0x4000 and 0x8000 mark ownership of the
       * all_users and room_pos_state lists, and 0x10000, 0x20000 and 0x40000 mark fields 17, 18
       * and 19.
       */
      private int bitField0_;

      private int roomId_ ;
      /**
       * <pre>
       *房间ID 
       * </pre>
       *
       * <code>optional int32 room_id = 1;</code>
       */
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       *房间ID 
       * </pre>
       *
       * <code>optional int32 room_id = 1;</code>
       */
      public int getRoomId() {
        return roomId_;
      }
      /**
       * <pre>
       *房间ID 
       * </pre>
       *
       * <code>optional int32 room_id = 1;</code>
       */
      public Builder setRoomId(int value) {
        // Setters mark presence even for a default value, so setRoomId(0) makes hasRoomId true and
        // the field is written.
        bitField0_ |= 0x00000001;
        roomId_ = value;
        // Notifies a parent builder, if one exists, that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间ID 
       * </pre>
       *
       * <code>optional int32 room_id = 1;</code>
       */
      public Builder clearRoomId() {
        // Clearing drops presence as well as resetting the value, so the field is no longer
        // written.
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = 0;
        onChanged();
        return this;
      }

      private Object roomName_ = "";
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public boolean hasRoomName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public String getRoomName() {
        // Unlike the message getter, this caches the decoded String whether or not the bytes were
        // valid UTF-8, so getRoomNameBytes afterwards re-encodes that String.
        Object ref = roomName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          roomName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public ByteString
          getRoomNameBytes() {
        Object ref = roomName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          roomName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public Builder setRoomName(
          String value) {
        // Null is rejected; an empty string is accepted and still counts as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roomName_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public Builder clearRoomName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, the empty string that initFields sets.
        roomName_ = getDefaultInstance().getRoomName();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间名称 
       * </pre>
       *
       * <code>optional string room_name = 2;</code>
       */
      public Builder setRoomNameBytes(
          ByteString value) {
        // Stores the bytes as given without checking UTF-8; decoding happens only when a String
        // getter is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        roomName_ = value;
        onChanged();
        return this;
      }

      private Object passWord_ = "";
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public boolean hasPassWord() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public String getPassWord() {
        Object ref = passWord_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          passWord_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public ByteString
          getPassWordBytes() {
        Object ref = passWord_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          passWord_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public Builder setPassWord(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        passWord_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public Builder clearPassWord() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Clears presence and restores the empty default from the default instance.
        passWord_ = getDefaultInstance().getPassWord();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间密码 
       * </pre>
       *
       * <code>optional string pass_word = 3;</code>
       */
      public Builder setPassWordBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        passWord_ = value;
        onChanged();
        return this;
      }

      private int mapId_ ;
      /**
       * <pre>
       *地图ID 
       * </pre>
       *
       * <code>optional int32 map_id = 4;</code>
       */
      public boolean hasMapId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       *地图ID 
       * </pre>
       *
       * <code>optional int32 map_id = 4;</code>
       */
      public int getMapId() {
        return mapId_;
      }
      /**
       * <pre>
       *地图ID 
       * </pre>
       *
       * <code>optional int32 map_id = 4;</code>
       */
      public Builder setMapId(int value) {
        bitField0_ |= 0x00000008;
        mapId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *地图ID 
       * </pre>
       *
       * <code>optional int32 map_id = 4;</code>
       */
      public Builder clearMapId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        mapId_ = 0;
        onChanged();
        return this;
      }

      private boolean isViewing_ ;
      /**
       * <pre>
       *是否观战 
       * </pre>
       *
       * <code>optional bool is_viewing = 5;</code>
       */
      public boolean hasIsViewing() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       *是否观战 
       * </pre>
       *
       * <code>optional bool is_viewing = 5;</code>
       */
      public boolean getIsViewing() {
        return isViewing_;
      }
      /**
       * <pre>
       *是否观战 
       * </pre>
       *
       * <code>optional bool is_viewing = 5;</code>
       */
      public Builder setIsViewing(boolean value) {
        bitField0_ |= 0x00000010;
        isViewing_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *是否观战 
       * </pre>
       *
       * <code>optional bool is_viewing = 5;</code>
       */
      public Builder clearIsViewing() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isViewing_ = false;
        onChanged();
        return this;
      }

      private boolean isCanEnter_ ;
      /**
       * <pre>
       *可否进入该房间 
       * </pre>
       *
       * <code>optional bool is_can_enter = 6;</code>
       */
      public boolean hasIsCanEnter() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *可否进入该房间 
       * </pre>
       *
       * <code>optional bool is_can_enter = 6;</code>
       */
      public boolean getIsCanEnter() {
        return isCanEnter_;
      }
      /**
       * <pre>
       *可否进入该房间 
       * </pre>
       *
       * <code>optional bool is_can_enter = 6;</code>
       */
      public Builder setIsCanEnter(boolean value) {
        bitField0_ |= 0x00000020;
        isCanEnter_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *可否进入该房间 
       * </pre>
       *
       * <code>optional bool is_can_enter = 6;</code>
       */
      public Builder clearIsCanEnter() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isCanEnter_ = false;
        onChanged();
        return this;
      }

      /**
       * Builder defaults match initFields, so a fresh builder and the default instance read alike.
       */
      private RoomState roomState_ = RoomState.WAITING;
      /**
       * <pre>
       *房间状态 等待，游戏中
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
       */
      public boolean hasRoomState() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       *房间状态 等待，游戏中
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
       */
      public RoomState getRoomState() {
        return roomState_;
      }
      /**
       * <pre>
       *房间状态 等待，游戏中
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
       */
      public Builder setRoomState(RoomState value) {
        // Enum setters reject null; clearRoomState restores WAITING and drops presence.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        roomState_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间状态 等待，游戏中
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 7;</code>
       */
      public Builder clearRoomState() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets to WAITING, the same default that initFields uses.
        roomState_ = RoomState.WAITING;
        onChanged();
        return this;
      }

      private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      /**
       * <pre>
       *游戏类别 
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
       */
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <pre>
       *游戏类别 
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
       */
      public GameTypeProto.GameType getGameType() {
        return gameType_;
      }
      /**
       * <pre>
       *游戏类别 
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
       */
      public Builder setGameType(GameTypeProto.GameType value) {
        // Null is rejected; GAME_TYPE_NONE itself is accepted and marks the field present.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        gameType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *游戏类别 
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 8;</code>
       */
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }

      private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      /**
       * <pre>
       *游戏模式
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
       */
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <pre>
       *游戏模式
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
       */
      public GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      /**
       * <pre>
       *游戏模式
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
       */
      public Builder setGameMode(GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        gameMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *游戏模式
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 9;</code>
       */
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000100);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }

      private RoomTypeProto.RoomType roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
       */
      public boolean hasRoomType() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
       */
      public RoomTypeProto.RoomType getRoomType() {
        return roomType_;
      }
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
       */
      public Builder setRoomType(RoomTypeProto.RoomType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        roomType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomType room_type = 10;</code>
       */
      public Builder clearRoomType() {
        bitField0_ = (bitField0_ & ~0x00000200);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        onChanged();
        return this;
      }

      private int initTimes_ ;
      /**
       * <pre>
       *起始时间
       * </pre>
       *
       * <code>optional int32 init_times = 11;</code>
       */
      public boolean hasInitTimes() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <pre>
       *起始时间
       * </pre>
       *
       * <code>optional int32 init_times = 11;</code>
       */
      public int getInitTimes() {
        return initTimes_;
      }
      /**
       * <pre>
       *起始时间
       * </pre>
       *
       * <code>optional int32 init_times = 11;</code>
       */
      public Builder setInitTimes(int value) {
        bitField0_ |= 0x00000400;
        initTimes_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *起始时间
       * </pre>
       *
       * <code>optional int32 init_times = 11;</code>
       */
      public Builder clearInitTimes() {
        bitField0_ = (bitField0_ & ~0x00000400);
        initTimes_ = 0;
        onChanged();
        return this;
      }

      private int overTimes_ ;
      /**
       * <pre>
       *比赛耗时
       * </pre>
       *
       * <code>optional int32 over_times = 12;</code>
       */
      public boolean hasOverTimes() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <pre>
       *比赛耗时
       * </pre>
       *
       * <code>optional int32 over_times = 12;</code>
       */
      public int getOverTimes() {
        return overTimes_;
      }
      /**
       * <pre>
       *比赛耗时
       * </pre>
       *
       * <code>optional int32 over_times = 12;</code>
       */
      public Builder setOverTimes(int value) {
        bitField0_ |= 0x00000800;
        overTimes_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *比赛耗时
       * </pre>
       *
       * <code>optional int32 over_times = 12;</code>
       */
      public Builder clearOverTimes() {
        bitField0_ = (bitField0_ & ~0x00000800);
        overTimes_ = 0;
        onChanged();
        return this;
      }

      private GameChessTypeProto.GameChessType chessType_ = GameChessTypeProto.GameChessType.NONE;
      /**
       * <pre>
       *棋的类别
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
       */
      public boolean hasChessType() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       *棋的类别
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
       */
      public GameChessTypeProto.GameChessType getChessType() {
        return chessType_;
      }
      /**
       * <pre>
       *棋的类别
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
       */
      public Builder setChessType(GameChessTypeProto.GameChessType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        chessType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *棋的类别
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.GameChessType chess_type = 13;</code>
       */
      public Builder clearChessType() {
        bitField0_ = (bitField0_ & ~0x00001000);
        chessType_ = GameChessTypeProto.GameChessType.NONE;
        onChanged();
        return this;
      }

      private Object chessFen_ = "";
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public boolean hasChessFen() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public String getChessFen() {
        Object ref = chessFen_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          chessFen_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public ByteString
          getChessFenBytes() {
        Object ref = chessFen_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          chessFen_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public Builder setChessFen(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        chessFen_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public Builder clearChessFen() {
        bitField0_ = (bitField0_ & ~0x00002000);
        // Restores the default from the default instance and drops presence.
        chessFen_ = getDefaultInstance().getChessFen();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *fen 
       * </pre>
       *
       * <code>optional string chess_fen = 14;</code>
       */
      public Builder setChessFenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        chessFen_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ownership bit 0x4000 records whether it has
       * been replaced by a private ArrayList that may be changed in place.
       */
      private List<RoomUserInfoProto.RoomUserInfoMessage> allUsers_ =
        Collections.emptyList();
      private void ensureAllUsersIsMutable() {
        // Copy-on-write: the first change after construction, after adopting another message's
        // list, or after buildPartial copies the list, so shared or frozen lists are never
        // modified.
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          allUsers_ = new ArrayList<RoomUserInfoProto.RoomUserInfoMessage>(allUsers_);
          bitField0_ |= 0x00004000;
         }
      }

      /**
       * Once created, this takes over all_users completely and allUsers_ is set to null; each
       * accessor below first checks which of the two holds the data.
       */
      private RepeatedFieldBuilder<
          RoomUserInfoProto.RoomUserInfoMessage, RoomUserInfoProto.RoomUserInfoMessage.Builder, RoomUserInfoProto.RoomUserInfoMessageOrBuilder> allUsersBuilder_;

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public List<RoomUserInfoProto.RoomUserInfoMessage> getAllUsersList() {
        if (allUsersBuilder_ == null) {
          // Read-only view in list mode, so changes have to go through the add, set and remove
          // methods.
          return Collections.unmodifiableList(allUsers_);
        } else {
          return allUsersBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public int getAllUsersCount() {
        if (allUsersBuilder_ == null) {
          return allUsers_.size();
        } else {
          return allUsersBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public RoomUserInfoProto.RoomUserInfoMessage getAllUsers(int index) {
        if (allUsersBuilder_ == null) {
          return allUsers_.get(index);
        } else {
          return allUsersBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder setAllUsers(
          int index, RoomUserInfoProto.RoomUserInfoMessage value) {
        if (allUsersBuilder_ == null) {
          // Null is checked here in list mode; in builder mode the value goes straight to the
          // repeated-field builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllUsersIsMutable();
          allUsers_.set(index, value);
          onChanged();
        } else {
          allUsersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder setAllUsers(
          int index, RoomUserInfoProto.RoomUserInfoMessage.Builder builderForValue) {
        if (allUsersBuilder_ == null) {
          ensureAllUsersIsMutable();
          // The nested builder is built at call time, so later changes to builderForValue do not
          // reach this list.
          allUsers_.set(index, builderForValue.build());
          onChanged();
        } else {
          allUsersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder addAllUsers(RoomUserInfoProto.RoomUserInfoMessage value) {
        if (allUsersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllUsersIsMutable();
          allUsers_.add(value);
          onChanged();
        } else {
          allUsersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder addAllUsers(
          int index, RoomUserInfoProto.RoomUserInfoMessage value) {
        if (allUsersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllUsersIsMutable();
          // Inserts before the element at index; an index equal to the count appends, and a larger
          // one throws as List.add does.
          allUsers_.add(index, value);
          onChanged();
        } else {
          allUsersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder addAllUsers(
          RoomUserInfoProto.RoomUserInfoMessage.Builder builderForValue) {
        if (allUsersBuilder_ == null) {
          ensureAllUsersIsMutable();
          allUsers_.add(builderForValue.build());
          onChanged();
        } else {
          allUsersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder addAllUsers(
          int index, RoomUserInfoProto.RoomUserInfoMessage.Builder builderForValue) {
        if (allUsersBuilder_ == null) {
          ensureAllUsersIsMutable();
          allUsers_.add(index, builderForValue.build());
          onChanged();
        } else {
          allUsersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder addAllAllUsers(
          Iterable<? extends RoomUserInfoProto.RoomUserInfoMessage> values) {
        if (allUsersBuilder_ == null) {
          ensureAllUsersIsMutable();
          // Appends every element of values in iteration order after the list has been made
          // private.
          GeneratedMessage.Builder.addAll(
              values, allUsers_);
          onChanged();
        } else {
          allUsersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder clearAllUsers() {
        if (allUsersBuilder_ == null) {
          // Drops ownership together with the contents, so the next add starts a fresh private
          // list.
          allUsers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00004000);
          onChanged();
        } else {
          allUsersBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public Builder removeAllUsers(int index) {
        if (allUsersBuilder_ == null) {
          ensureAllUsersIsMutable();
          // Removes the element at index and shifts later ones down; an out-of-range index throws.
          allUsers_.remove(index);
          onChanged();
        } else {
          allUsersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public RoomUserInfoProto.RoomUserInfoMessage.Builder getAllUsersBuilder(
          int index) {
        // Asking for a nested builder switches all_users to builder mode for the rest of this
        // builder's life.
        return getAllUsersFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public RoomUserInfoProto.RoomUserInfoMessageOrBuilder getAllUsersOrBuilder(
          int index) {
        if (allUsersBuilder_ == null) {
          return allUsers_.get(index);  } else {
          return allUsersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public List<? extends RoomUserInfoProto.RoomUserInfoMessageOrBuilder> 
           getAllUsersOrBuilderList() {
        if (allUsersBuilder_ != null) {
          return allUsersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(allUsers_);
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public RoomUserInfoProto.RoomUserInfoMessage.Builder addAllUsersBuilder() {
        // Appends a new element started from the default instance and returns its builder; edits
        // to it appear in the next build.
        return getAllUsersFieldBuilder().addBuilder(
            RoomUserInfoProto.RoomUserInfoMessage.getDefaultInstance());
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public RoomUserInfoProto.RoomUserInfoMessage.Builder addAllUsersBuilder(
          int index) {
        return getAllUsersFieldBuilder().addBuilder(
            index, RoomUserInfoProto.RoomUserInfoMessage.getDefaultInstance());
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>repeated .com.taldedex.chess.net.message.RoomUserInfoMessage all_users = 15;</code>
       */
      public List<RoomUserInfoProto.RoomUserInfoMessage.Builder> 
           getAllUsersBuilderList() {
        // Builders for every element, in order; obtaining them also switches to builder mode.
        return getAllUsersFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          RoomUserInfoProto.RoomUserInfoMessage, RoomUserInfoProto.RoomUserInfoMessage.Builder, RoomUserInfoProto.RoomUserInfoMessageOrBuilder> 
          getAllUsersFieldBuilder() {
        if (allUsersBuilder_ == null) {
          // Hands the current list and its ownership flag to a new repeated-field builder, which
          // therefore knows whether it may change the list in place or must copy it first.
          allUsersBuilder_ = new RepeatedFieldBuilder<
              RoomUserInfoProto.RoomUserInfoMessage, RoomUserInfoProto.RoomUserInfoMessage.Builder, RoomUserInfoProto.RoomUserInfoMessageOrBuilder>(
                  allUsers_,
                  ((bitField0_ & 0x00004000) == 0x00004000),
                  getParentForChildren(),
                  isClean());
          // From now on only the repeated-field builder holds the elements.
          allUsers_ = null;
        }
        return allUsersBuilder_;
      }

      /**
       * Same copy-on-write scheme as allUsers_, with ownership bit 0x8000.
       */
      private List<Integer> roomPosState_ = Collections.emptyList();
      private void ensureRoomPosStateIsMutable() {
        // Copies the shared or frozen list into a private ArrayList before the first change.
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
          roomPosState_ = new ArrayList<Integer>(roomPosState_);
          bitField0_ |= 0x00008000;
         }
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public List<Integer>
          getRoomPosStateList() {
        // Read-only view, so changes go through setRoomPosState and the add methods.
        return Collections.unmodifiableList(roomPosState_);
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public int getRoomPosStateCount() {
        return roomPosState_.size();
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public int getRoomPosState(int index) {
        return roomPosState_.get(index);
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public Builder setRoomPosState(
          int index, int value) {
        ensureRoomPosStateIsMutable();
        // Replaces an existing position; index must be below the count, since set cannot grow the
        // list.
        roomPosState_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public Builder addRoomPosState(int value) {
        ensureRoomPosStateIsMutable();
        roomPosState_.add(value);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public Builder addAllRoomPosState(
          Iterable<? extends Integer> values) {
        ensureRoomPosStateIsMutable();
        // Appends every value in iteration order after making the list private.
        GeneratedMessage.Builder.addAll(
            values, roomPosState_);
        onChanged();
        return this;
      }
      /**
       * <pre>
       *位置状态
       * </pre>
       *
       * <code>repeated int32 room_pos_state = 16 [packed = true];</code>
       */
      public Builder clearRoomPosState() {
        // Drops ownership together with the contents, so a later add starts a fresh private list.
        roomPosState_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        onChanged();
        return this;
      }

      private UserRoomState userRoomState_ = UserRoomState.NONE_STATE;
      /**
       * <pre>
       *我 对面 游戏等待
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
       */
      public boolean hasUserRoomState() {
        // Builder bit 0x10000; buildPartial turns it into message bit 0x4000.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <pre>
       *我 对面 游戏等待
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
       */
      public UserRoomState getUserRoomState() {
        return userRoomState_;
      }
      /**
       * <pre>
       *我 对面 游戏等待
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
       */
      public Builder setUserRoomState(UserRoomState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Marks presence on builder bit 0x10000 even for NONE_STATE.
        bitField0_ |= 0x00010000;
        userRoomState_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *我 对面 游戏等待
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 17;</code>
       */
      public Builder clearUserRoomState() {
        bitField0_ = (bitField0_ & ~0x00010000);
        userRoomState_ = UserRoomState.NONE_STATE;
        onChanged();
        return this;
      }

      private UserDrawState userDrawState_ = UserDrawState.NONE_DRAW;
      /**
       * <pre>
       *我 对面 和棋状态
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
       */
      public boolean hasUserDrawState() {
        // Builder bit 0x20000; it becomes message bit 0x8000 in buildPartial.
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <pre>
       *我 对面 和棋状态
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
       */
      public UserDrawState getUserDrawState() {
        return userDrawState_;
      }
      /**
       * <pre>
       *我 对面 和棋状态
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
       */
      public Builder setUserDrawState(UserDrawState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Marks builder bit 0x20000 even when NONE_DRAW is set explicitly.
        bitField0_ |= 0x00020000;
        userDrawState_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *我 对面 和棋状态
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 18;</code>
       */
      public Builder clearUserDrawState() {
        bitField0_ = (bitField0_ & ~0x00020000);
        userDrawState_ = UserDrawState.NONE_DRAW;
        onChanged();
        return this;
      }

      private long userSurplusTime_ ;
      /**
       * <pre>
       *剩余时间
       * </pre>
       *
       * <code>optional int64 user_surplus_time = 19;</code>
       */
      public boolean hasUserSurplusTime() {
        // Builder bit 0x40000; it becomes message bit 0x10000 in buildPartial.
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <pre>
       *剩余时间
       * </pre>
       *
       * <code>optional int64 user_surplus_time = 19;</code>
       */
      public long getUserSurplusTime() {
        return userSurplusTime_;
      }
      /**
       * <pre>
       *剩余时间
       * </pre>
       *
       * <code>optional int64 user_surplus_time = 19;</code>
       */
      public Builder setUserSurplusTime(long value) {
        // Any long is accepted, including 0 and negative values, and is marked present.
        bitField0_ |= 0x00040000;
        userSurplusTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *剩余时间
       * </pre>
       *
       * <code>optional int64 user_surplus_time = 19;</code>
       */
      public Builder clearUserSurplusTime() {
        bitField0_ = (bitField0_ & ~0x00040000);
        userSurplusTime_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.RoomInfoMessage)
    }

    static {
      // The default instance is created without a builder and then given defaults. It backs
      // getDefaultInstance, the string clear methods and the shortcut in mergeFrom.
      defaultInstance = new RoomInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.RoomInfoMessage)
  }

  /**
   * Message descriptor, assigned by the assigner in the static block below.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor;
  /**
   * Reflection table for the message, also assigned in the static block and bound lazily to the
   * classes on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_RoomInfoMessage_fieldAccessorTable;

  /**
   * Root descriptor of this definition; the enum descriptors index into its enum list.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the message definition, split into string chunks; the protobuf library
    // parses it, and no code here reads its contents.
    String[] descriptorData = {
            "\n\024room/room_info.proto\022\036com.taldedex.che" +
            "ss.net.message\032\031room/room_user_info.prot" +
            "o\032\024game/game_mode.proto\032\024game/game_type." +
            "proto\032\024room/room_type.proto\032\032game/game_c" +
            "hess_type.proto\"\205\006\n\017RoomInfoMessage\022\017\n\007r" +
            "oom_id\030\001 \001(\005\022\021\n\troom_name\030\002 \001(\t\022\021\n\tpass_" +
            "word\030\003 \001(\t\022\016\n\006map_id\030\004 \001(\005\022\022\n\nis_viewing" +
            "\030\005 \001(\010\022\024\n\014is_can_enter\030\006 \001(\010\022=\n\nroom_sta" +
            "te\030\007 \001(\0162).com.taldedex.chess.net.messag" +
            "e.RoomState\022;\n\tgame_type\030\010 \001(\0162(.com.tal",
            "dedex.chess.net.message.GameType\022;\n\tgame" +
            "_mode\030\t \001(\0162(.com.taldedex.chess.net.mes" +
            "sage.GameMode\022;\n\troom_type\030\n \001(\0162(.com.t" +
            "aldedex.chess.net.message.RoomType\022\022\n\nin" +
            "it_times\030\013 \001(\005\022\022\n\nover_times\030\014 \001(\005\022A\n\nch" +
            "ess_type\030\r \001(\0162-.com.taldedex.chess.net." +
            "message.GameChessType\022\021\n\tchess_fen\030\016 \001(\t" +
            "\022F\n\tall_users\030\017 \003(\01323.com.taldedex.chess" +
            ".net.message.RoomUserInfoMessage\022\032\n\016room" +
            "_pos_state\030\020 \003(\005B\002\020\001\022F\n\017user_room_state\030",
            "\021 \001(\0162-.com.taldedex.chess.net.message.U" +
            "serRoomState\022F\n\017user_draw_state\030\022 \001(\0162-." +
            "com.taldedex.chess.net.message.UserDrawS" +
            "tate\022\031\n\021user_surplus_time\030\023 \001(\003*%\n\tRoomS" +
            "tate\022\013\n\007WAITING\020\001\022\013\n\007GAMEING\020\002*L\n\rUserRo" +
            "omState\022\016\n\nNONE_STATE\020\000\022\r\n\tSELF_TURN\020\001\022\r" +
            "\n\tSIDE_TURN\020\002\022\r\n\tGAME_WAIT\020\003*`\n\rUserDraw" +
            "State\022\r\n\tNONE_DRAW\020\000\022\016\n\nSELF_APPLY\020\001\022\016\n\n" +
            "SIDE_APPLY\020\002\022\017\n\013SELF_REFUSE\020\003\022\017\n\013SIDE_RE" +
            "FUSE\020\004B1\n\036com.taldedex.chess.net.message",
            "B\rRoomInfoProtoH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Called by the library once the file descriptor is built; it stores the root so
            // getDescriptor can return it.
            descriptor = root;
            // Position 0 of the file's message list supplies the RoomInfoMessage descriptor used
            // by getDescriptor and the accessor table.
            internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The names are camel-case field names in field order, and the table finds methods
            // such as getRoomId and hasRoomId through them, so they have to match the accessors
            // above.
            internal_static_com_taldedex_chess_net_message_RoomInfoMessage_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_RoomInfoMessage_descriptor,
                new String[] { "RoomId", "RoomName", "PassWord", "MapId", "IsViewing", "IsCanEnter", "RoomState", "GameType", "GameMode", "RoomType", "InitTimes", "OverTimes", "ChessType", "ChessFen", "AllUsers", "RoomPosState", "UserRoomState", "UserDrawState", "UserSurplusTime", });
            // Returning null means no extension registry needs to be populated.
            return null;
          }
        };
    // The listed descriptors come from the other message definitions that several fields refer to,
    // so those classes are initialised first; the built result is then given to the assigner
    // above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomUserInfoProto.getDescriptor(),
          GameModeProto.getDescriptor(),
          GameTypeProto.getDescriptor(),
          RoomTypeProto.getDescriptor(),
          GameChessTypeProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
