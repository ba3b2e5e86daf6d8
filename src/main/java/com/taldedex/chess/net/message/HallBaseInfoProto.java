/*
 * Defines one Protocol Buffers message with eleven optional fields: nine int32 counters and two
 * enums whose types come from RoomInfoProto. It also supplies the message's builder, its parser
 * and its descriptor wiring. Bytes enter through the static parseFrom methods or
 * Builder.mergeFrom, go to PARSER, and are decoded tag by tag in the private parsing constructor;
 * writeTo sends back out each field whose presence bit is set. Messages are assembled by calling
 * setters on a Builder and then build or buildPartial, which copy values and presence bits into a
 * new immutable message. The message and its Builder each keep a bitField0_ word with the same bit
 * layout, and the static block at the end must finish before reflection over the descriptor can
 * work.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class that is never instantiated; it owns the file-level descriptor and the
 * per-message descriptor and accessor table that the nested message and builder look up by static
 * reference.
 */
public final class HallBaseInfoProto {
  /**
   * Private so the holder can only be used through its static members and nested types.
   */
  private HallBaseInfoProto() {}
  /**
   * The body is empty, so passing a registry here leaves it unchanged; the file declares no
   * extensions for it to add.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by HallBaseInfoMessage and its Builder, so callers can read either a
   * finished message or one still being filled in through the same has/get pairs; each has method
   * reports explicit presence, while the matching get returns the stored or default value.
   */
  public interface HallBaseInfoMessageOrBuilder
      extends MessageOrBuilder {

    // optional int32 total_users_count = 1;
    /**
     * <code>optional int32 total_users_count = 1;</code>
     */
    boolean hasTotalUsersCount();
    /**
     * <code>optional int32 total_users_count = 1;</code>
     */
    int getTotalUsersCount();

    // optional int32 total_match_count = 2;
    /**
     * <code>optional int32 total_match_count = 2;</code>
     *
     * <pre>
     * 总的比赛张数
     * </pre>
     */
    boolean hasTotalMatchCount();
    /**
     * <code>optional int32 total_match_count = 2;</code>
     *
     * <pre>
     * 总的比赛张数
     * </pre>
     */
    int getTotalMatchCount();

    // optional int32 hall_room_count = 3;
    /**
     * <code>optional int32 hall_room_count = 3;</code>
     *
     * <pre>
     * 大厅房间
     * </pre>
     */
    boolean hasHallRoomCount();
    /**
     * <code>optional int32 hall_room_count = 3;</code>
     *
     * <pre>
     * 大厅房间
     * </pre>
     */
    int getHallRoomCount();

    // optional int32 hall_ilive_count = 7;
    /**
     * <code>optional int32 hall_ilive_count = 7;</code>
     */
    boolean hasHallIliveCount();
    /**
     * <code>optional int32 hall_ilive_count = 7;</code>
     */
    int getHallIliveCount();

    // optional int32 hall_wheel_count = 8;
    /**
     * <code>optional int32 hall_wheel_count = 8;</code>
     */
    boolean hasHallWheelCount();
    /**
     * <code>optional int32 hall_wheel_count = 8;</code>
     */
    int getHallWheelCount();

    // optional int32 daily_chess = 9;
    /**
     * <code>optional int32 daily_chess = 9;</code>
     *
     * <pre>
     * 每天棋局
     * </pre>
     */
    boolean hasDailyChess();
    /**
     * <code>optional int32 daily_chess = 9;</code>
     *
     * <pre>
     * 每天棋局
     * </pre>
     */
    int getDailyChess();

    // optional int32 dayil_active = 10;
    /**
     * <code>optional int32 dayil_active = 10;</code>
     *
     * <pre>
     * 每日活跃
     * </pre>
     */
    boolean hasDayilActive();
    /**
     * <code>optional int32 dayil_active = 10;</code>
     *
     * <pre>
     * 每日活跃
     * </pre>
     */
    int getDayilActive();

    // optional int32 total_register = 11;
    /**
     * <code>optional int32 total_register = 11;</code>
     *
     * <pre>
     * 总的注册
     * </pre>
     */
    boolean hasTotalRegister();
    /**
     * <code>optional int32 total_register = 11;</code>
     *
     * <pre>
     * 总的注册
     * </pre>
     */
    int getTotalRegister();

    // optional int32 user_room_count = 4;
    /**
     * <code>optional int32 user_room_count = 4;</code>
     *
     * <pre>
     * 用户房间
     * </pre>
     */
    boolean hasUserRoomCount();
    /**
     * <code>optional int32 user_room_count = 4;</code>
     *
     * <pre>
     * 用户房间
     * </pre>
     */
    int getUserRoomCount();

    // optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;
    /**
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
     *
     * <pre>
     * 用户房间状态
     * </pre>
     */
    boolean hasUserRoomState();
    /**
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
     *
     * <pre>
     * 用户房间状态
     * </pre>
     */
    RoomInfoProto.UserRoomState getUserRoomState();

    // optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;
    /**
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
     *
     * <pre>
     * 用户抽奖状态
     * </pre>
     */
    boolean hasUserDrawState();
    /**
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
     *
     * <pre>
     * 用户抽奖状态
     * </pre>
     */
    RoomInfoProto.UserDrawState getUserDrawState();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.HallBaseInfoMessage}
   */
  public static final class HallBaseInfoMessage extends
      GeneratedMessage
      implements HallBaseInfoMessageOrBuilder {
    // Use HallBaseInfoMessage.newBuilder() to construct.
    private HallBaseInfoMessage(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; the superclass records the builder's state, and the field values and
      // presence bits are copied in by buildPartial afterwards.
      super(builder);
      // Takes over whatever unknown fields the builder collected through mergeFrom, so
      // unrecognized data survives a parse-edit-build round trip.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static initializer calls this, to create the default instance; it sets no field
     * values itself, which is why initFields is called right after it there.
     */
    private HallBaseInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared immutable instance with no presence bits set, returned by getDefaultInstance and
     * compared by identity in Builder.mergeFrom to skip pointless merges.
     */
    private static final HallBaseInfoMessage defaultInstance;
    public static HallBaseInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public HallBaseInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tag this class does not handle, plus enum numbers that RoomInfoProto does
     * not recognize, so that writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream; each tag is the field number shifted left by three
     * bits, ORed with the wire type, which is 0 (varint) for all eleven fields here, so field 1
     * arrives as 8, field 5 as 40 and field 11 as 88.
     */
    private HallBaseInfoMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default before reading, so any field absent from the input reads
      // back as 0 or the NONE enum value instead of an unset reference.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Loops until the end of input (tag 0) or until parseUnknownField reports that a group-end
        // tag closed this message.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches case labels no matter where default sits, so placing it before the
            // numbered cases does not change which branch a known tag takes.
            default: {
              // Skips or stores any unrecognized tag into the local unknown-field builder; a false
              // return means the tag ended an enclosing group, so parsing of this message stops
              // there.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Setting the presence bit is what makes hasTotalUsersCount true; a field sent with
              // value 0 is therefore still distinguishable from a field that was never sent.
              bitField0_ |= 0x00000001;
              // A field repeated in the input simply overwrites the earlier value, so the last
              // occurrence wins.
              totalUsersCount_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              totalMatchCount_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              hallRoomCount_ = input.readInt32();
              break;
            }
            case 32: {
              // Presence bits follow the order the fields are declared in (fields 1, 2, 3, 7, 8,
              // 9, 10, 11, 4, 5, 6), not their numbers, so field 4 uses bit 0x100 rather than
              // 0x008.
              bitField0_ |= 0x00000100;
              userRoomCount_ = input.readInt32();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              // valueOf returns null for a number that UserRoomState does not define, which leads
              // to the branch below.
              RoomInfoProto.UserRoomState value = RoomInfoProto.UserRoomState.valueOf(rawValue);
              if (value == null) {
                // Keeps the unrecognized number as raw varint field 5 so it is written back out,
                // while hasUserRoomState stays false and the getter keeps returning NONE_STATE.
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                userRoomState_ = value;
              }
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              RoomInfoProto.UserDrawState value = RoomInfoProto.UserDrawState.valueOf(rawValue);
              if (value == null) {
                // Same handling as field 5: an unknown draw-state number is preserved as raw field
                // 6 and the presence bit stays clear.
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000400;
                userDrawState_ = value;
              }
              break;
            }
            case 56: {
              bitField0_ |= 0x00000008;
              hallIliveCount_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000010;
              hallWheelCount_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000020;
              dailyChess_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000040;
              dayilActive_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000080;
              totalRegister_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can still merge what was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as a protocol error with the partial message
        // attached, so callers only need to handle one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message carries the unknown
        // fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HallBaseInfoProto.internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor;
    }

    /**
     * The accessor table links descriptor fields to the has/get/set methods by reflection;
     * ensureFieldAccessorsInitialized resolves them on first use against the two classes named
     * here.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HallBaseInfoProto.internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HallBaseInfoMessage.class, Builder.class);
    }

    /**
     * Every parse entry point in this class ends up here, and each call constructs a fresh message
     * through the parsing constructor.
     */
    public static Parser<HallBaseInfoMessage> PARSER =
        new AbstractParser<HallBaseInfoMessage>() {
      public HallBaseInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HallBaseInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<HallBaseInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message: 0x001 total_users_count, 0x002 total_match_count, 0x004
     * hall_room_count, 0x008 hall_ilive_count, 0x010 hall_wheel_count, 0x020 daily_chess, 0x040
     * dayil_active, 0x080 total_register, 0x100 user_room_count, 0x200 user_room_state, 0x400
     * user_draw_state.
     */
    private int bitField0_;
    // optional int32 total_users_count = 1;
    public static final int TOTAL_USERS_COUNT_FIELD_NUMBER = 1;
    private int totalUsersCount_;
    /**
     * <code>optional int32 total_users_count = 1;</code>
     */
    public boolean hasTotalUsersCount() {
      // Tests bit 0x001 alone; for example, with bitField0_ equal to 0x101 this returns true and
      // hasTotalMatchCount returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 total_users_count = 1;</code>
     */
    public int getTotalUsersCount() {
      // Returns the stored value even when the field is absent, which is 0 after initFields, so
      // callers needing to tell 0 from absent must check hasTotalUsersCount.
      return totalUsersCount_;
    }

    // optional int32 total_match_count = 2;
    public static final int TOTAL_MATCH_COUNT_FIELD_NUMBER = 2;
    private int totalMatchCount_;
    /**
     * <code>optional int32 total_match_count = 2;</code>
     *
     * <pre>
     * 总的比赛张数
     * </pre>
     */
    public boolean hasTotalMatchCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 total_match_count = 2;</code>
     *
     * <pre>
     * 总的比赛张数
     * </pre>
     */
    public int getTotalMatchCount() {
      return totalMatchCount_;
    }

    // optional int32 hall_room_count = 3;
    public static final int HALL_ROOM_COUNT_FIELD_NUMBER = 3;
    private int hallRoomCount_;
    /**
     * <code>optional int32 hall_room_count = 3;</code>
     *
     * <pre>
     * 大厅房间
     * </pre>
     */
    public boolean hasHallRoomCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 hall_room_count = 3;</code>
     *
     * <pre>
     * 大厅房间
     * </pre>
     */
    public int getHallRoomCount() {
      return hallRoomCount_;
    }

    // optional int32 hall_ilive_count = 7;
    public static final int HALL_ILIVE_COUNT_FIELD_NUMBER = 7;
    private int hallIliveCount_;
    /**
     * <code>optional int32 hall_ilive_count = 7;</code>
     */
    public boolean hasHallIliveCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 hall_ilive_count = 7;</code>
     */
    public int getHallIliveCount() {
      return hallIliveCount_;
    }

    // optional int32 hall_wheel_count = 8;
    public static final int HALL_WHEEL_COUNT_FIELD_NUMBER = 8;
    private int hallWheelCount_;
    /**
     * <code>optional int32 hall_wheel_count = 8;</code>
     */
    public boolean hasHallWheelCount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 hall_wheel_count = 8;</code>
     */
    public int getHallWheelCount() {
      return hallWheelCount_;
    }

    // optional int32 daily_chess = 9;
    public static final int DAILY_CHESS_FIELD_NUMBER = 9;
    private int dailyChess_;
    /**
     * <code>optional int32 daily_chess = 9;</code>
     *
     * <pre>
     * 每天棋局
     * </pre>
     */
    public boolean hasDailyChess() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 daily_chess = 9;</code>
     *
     * <pre>
     * 每天棋局
     * </pre>
     */
    public int getDailyChess() {
      return dailyChess_;
    }

    // optional int32 dayil_active = 10;
    public static final int DAYIL_ACTIVE_FIELD_NUMBER = 10;
    private int dayilActive_;
    /**
     * <code>optional int32 dayil_active = 10;</code>
     *
     * <pre>
     * 每日活跃
     * </pre>
     */
    public boolean hasDayilActive() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 dayil_active = 10;</code>
     *
     * <pre>
     * 每日活跃
     * </pre>
     */
    public int getDayilActive() {
      return dayilActive_;
    }

    // optional int32 total_register = 11;
    public static final int TOTAL_REGISTER_FIELD_NUMBER = 11;
    private int totalRegister_;
    /**
     * <code>optional int32 total_register = 11;</code>
     *
     * <pre>
     * 总的注册
     * </pre>
     */
    public boolean hasTotalRegister() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 total_register = 11;</code>
     *
     * <pre>
     * 总的注册
     * </pre>
     */
    public int getTotalRegister() {
      return totalRegister_;
    }

    // optional int32 user_room_count = 4;
    public static final int USER_ROOM_COUNT_FIELD_NUMBER = 4;
    private int userRoomCount_;
    /**
     * <code>optional int32 user_room_count = 4;</code>
     *
     * <pre>
     * 用户房间
     * </pre>
     */
    public boolean hasUserRoomCount() {
      // Field 4 is tested against bit 0x100 because of the declaration-order bit layout described
      // at bitField0_.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 user_room_count = 4;</code>
     *
     * <pre>
     * 用户房间
     * </pre>
     */
    public int getUserRoomCount() {
      return userRoomCount_;
    }

    // optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;
    public static final int USER_ROOM_STATE_FIELD_NUMBER = 5;
    private RoomInfoProto.UserRoomState userRoomState_;
    /**
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
     *
     * <pre>
     * 用户房间状态
     * </pre>
     */
    public boolean hasUserRoomState() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
     *
     * <pre>
     * 用户房间状态
     * </pre>
     */
    public RoomInfoProto.UserRoomState getUserRoomState() {
      // When the field was not sent, or arrived with an unrecognized number, this returns
      // NONE_STATE, set by initFields.
      return userRoomState_;
    }

    // optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;
    public static final int USER_DRAW_STATE_FIELD_NUMBER = 6;
    private RoomInfoProto.UserDrawState userDrawState_;
    /**
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
     *
     * <pre>
     * 用户抽奖状态
     * </pre>
     */
    public boolean hasUserDrawState() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
     *
     * <pre>
     * 用户抽奖状态
     * </pre>
     */
    public RoomInfoProto.UserDrawState getUserDrawState() {
      // Returns NONE_DRAW unless a recognized draw-state number was parsed or copied in by
      // buildPartial.
      return userDrawState_;
    }

    /**
     * Sets defaults only and leaves bitField0_ untouched, so every field still reads as absent
     * afterwards.
     */
    private void initFields() {
      totalUsersCount_ = 0;
      totalMatchCount_ = 0;
      hallRoomCount_ = 0;
      hallIliveCount_ = 0;
      hallWheelCount_ = 0;
      dailyChess_ = 0;
      dayilActive_ = 0;
      totalRegister_ = 0;
      userRoomCount_ = 0;
      userRoomState_ = RoomInfoProto.UserRoomState.NONE_STATE;
      userDrawState_ = RoomInfoProto.UserDrawState.NONE_DRAW;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the check always ends up true; the cache only avoids recomputing
     * it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits fields in field-number order 1 through 11, so the bit tests here run in a different
     * order from the bit values; only fields whose presence bit is set are written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the return value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, totalUsersCount_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, totalMatchCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, hallRoomCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(4, userRoomCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // Writes the enum's wire number, which is why setters reject null: getNumber on a null
        // value would fail at this point.
        output.writeEnum(5, userRoomState_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeEnum(6, userDrawState_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(7, hallIliveCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(8, hallWheelCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(9, dailyChess_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(10, dayilActive_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(11, totalRegister_);
      }
      // Unknown fields, including unrecognized enum numbers for fields 5 and 6, come last and keep
      // their original tags.
      getUnknownFields().writeTo(output);
    }

    /**
     * Size cache; -1 means not yet computed; reuse is valid because no method of the message
     * changes its fields after buildPartial or the parsing constructor returns.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts one tag byte plus the varint length; for example total_users_count = 5 adds 1 + 1
        // = 2 bytes, while any negative int32 is sign-extended to a 10-byte varint and adds 11.
        size += CodedOutputStream
          .computeInt32Size(1, totalUsersCount_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, totalMatchCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, hallRoomCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(4, userRoomCount_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeEnumSize(5, userRoomState_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeEnumSize(6, userDrawState_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(7, hallIliveCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(8, hallWheelCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(9, dailyChess_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(10, dayilActive_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(11, totalRegister_);
      }
      // Adds the bytes the unknown fields will take, so the total matches exactly what writeTo
      // produces.
      size += getUnknownFields().getSerializedSize();
      // Stored only after the sum is complete, so a later call never sees a partial total.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to the superclass's replacement object, so the object stream
     * carries this message's encoded form rather than its raw fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands the whole input to PARSER and throws
     * InvalidProtocolBufferException when the bytes do not decode.
     */
    public static HallBaseInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallBaseInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallBaseInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallBaseInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream variants read the stream to its end; parsing several messages from one
     * stream requires the delimited variants below.
     */
    public static HallBaseInfoMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallBaseInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; it returns null if the stream
     * is already at its end before any prefix.
     */
    public static HallBaseInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HallBaseInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HallBaseInfoMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallBaseInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, independent builder with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies in only the fields that are present in the
     * prototype, along with its unknown fields.
     */
    public static Builder newBuilder(HallBaseInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Editing the returned builder never changes this message; the builder holds its own copies of
     * the values.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the library when this message is nested inside a parent builder; the parent
     * reference lets onChanged propagate edits upward.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.HallBaseInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements HallBaseInfoMessageOrBuilder {
      /**
       * Mutable counterpart of HallBaseInfoMessage; setters mark presence bits and store values,
       * and build or buildPartial snapshot them into a new message without resetting the builder.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HallBaseInfoProto.internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HallBaseInfoProto.internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HallBaseInfoMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.HallBaseInfoProto.HallBaseInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if body is empty, so the call has no effect: the message has no message-typed fields
       * needing nested builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value to its default and clears its presence bit, so a following build yields
       * a message equal to the default instance apart from any unknown fields.
       */
      public Builder clear() {
        super.clear();
        totalUsersCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        totalMatchCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        hallRoomCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        hallIliveCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        hallWheelCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        dailyChess_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        dayilActive_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        totalRegister_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        userRoomCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        userRoomState_ = RoomInfoProto.UserRoomState.NONE_STATE;
        bitField0_ = (bitField0_ & ~0x00000200);
        userDrawState_ = RoomInfoProto.UserDrawState.NONE_DRAW;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder, so the
       * clone and the original change independently.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HallBaseInfoProto.internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor;
      }

      public HallBaseInfoMessage getDefaultInstanceForType() {
        return HallBaseInfoMessage.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this type, so the exception branch is never taken
       * and build behaves like buildPartial.
       */
      public HallBaseInfoMessage build() {
        HallBaseInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value across whether or not its bit is set, but carries over only the set
       * bits; for example, a builder bitField0_ of 0x101 produces a message where only
       * total_users_count and user_room_count report present.
       */
      public HallBaseInfoMessage buildPartial() {
        HallBaseInfoMessage result = new HallBaseInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.totalUsersCount_ = totalUsersCount_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.totalMatchCount_ = totalMatchCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.hallRoomCount_ = hallRoomCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.hallIliveCount_ = hallIliveCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hallWheelCount_ = hallWheelCount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.dailyChess_ = dailyChess_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.dayilActive_ = dayilActive_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.totalRegister_ = totalRegister_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userRoomCount_ = userRoomCount_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.userRoomState_ = userRoomState_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.userDrawState_ = userDrawState_;
        // Assigned after all values are copied, so the message's has methods match exactly the
        // bits the builder had set.
        result.bitField0_ = to_bitField0_;
        // Tells the superclass a message was built from this builder, so later edits keep the
        // built message unchanged.
        onBuilt();
        return result;
      }

      /**
       * Messages of this exact type take the typed path; any other Message is merged by the
       * superclass through descriptor-driven reflection.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof HallBaseInfoMessage) {
          return mergeFrom((HallBaseInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite values here; absent fields leave the builder's
       * current values and bits alone.
       */
      public Builder mergeFrom(HallBaseInfoMessage other) {
        // Identity check against the shared default instance, which has no fields set and nothing
        // to merge, so the merge is skipped.
        if (other == HallBaseInfoMessage.getDefaultInstance()) return this;
        if (other.hasTotalUsersCount()) {
          setTotalUsersCount(other.getTotalUsersCount());
        }
        if (other.hasTotalMatchCount()) {
          setTotalMatchCount(other.getTotalMatchCount());
        }
        if (other.hasHallRoomCount()) {
          setHallRoomCount(other.getHallRoomCount());
        }
        if (other.hasHallIliveCount()) {
          setHallIliveCount(other.getHallIliveCount());
        }
        if (other.hasHallWheelCount()) {
          setHallWheelCount(other.getHallWheelCount());
        }
        if (other.hasDailyChess()) {
          setDailyChess(other.getDailyChess());
        }
        if (other.hasDayilActive()) {
          setDayilActive(other.getDayilActive());
        }
        if (other.hasTotalRegister()) {
          setTotalRegister(other.getTotalRegister());
        }
        if (other.hasUserRoomCount()) {
          setUserRoomCount(other.getUserRoomCount());
        }
        if (other.hasUserRoomState()) {
          setUserRoomState(other.getUserRoomState());
        }
        if (other.hasUserDrawState()) {
          setUserDrawState(other.getUserDrawState());
        }
        // Unknown fields are merged rather than replaced, so data collected from earlier merges is
        // kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message first and then merges it, so a parse failure still merges
       * whatever was decoded before the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        HallBaseInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message attached by the parsing constructor is taken out so the finally
          // block can merge it before the exception propagates.
          parsedMessage = (HallBaseInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies the bits one by one using
       * those same masks.
       */
      private int bitField0_;

      // optional int32 total_users_count = 1;
      private int totalUsersCount_ ;
      /**
       * <code>optional int32 total_users_count = 1;</code>
       */
      public boolean hasTotalUsersCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 total_users_count = 1;</code>
       */
      public int getTotalUsersCount() {
        return totalUsersCount_;
      }
      /**
       * <code>optional int32 total_users_count = 1;</code>
       */
      public Builder setTotalUsersCount(int value) {
        // Marks the field present even when value is 0, so the field is still written by writeTo.
        bitField0_ |= 0x00000001;
        totalUsersCount_ = value;
        // Notifies any parent builder that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 total_users_count = 1;</code>
       */
      public Builder clearTotalUsersCount() {
        // Clears presence and restores 0, so the field is omitted from writeTo and
        // hasTotalUsersCount returns false.
        bitField0_ = (bitField0_ & ~0x00000001);
        totalUsersCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 total_match_count = 2;
      private int totalMatchCount_ ;
      /**
       * <code>optional int32 total_match_count = 2;</code>
       *
       * <pre>
       * 总的比赛张数
       * </pre>
       */
      public boolean hasTotalMatchCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 total_match_count = 2;</code>
       *
       * <pre>
       * 总的比赛张数
       * </pre>
       */
      public int getTotalMatchCount() {
        return totalMatchCount_;
      }
      /**
       * <code>optional int32 total_match_count = 2;</code>
       *
       * <pre>
       * 总的比赛张数
       * </pre>
       */
      public Builder setTotalMatchCount(int value) {
        // Presence bit 0x002 matches the one tested by the message's hasTotalMatchCount after
        // buildPartial.
        bitField0_ |= 0x00000002;
        totalMatchCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 total_match_count = 2;</code>
       *
       * <pre>
       * 总的比赛张数
       * </pre>
       */
      public Builder clearTotalMatchCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        totalMatchCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 hall_room_count = 3;
      private int hallRoomCount_ ;
      /**
       * <code>optional int32 hall_room_count = 3;</code>
       *
       * <pre>
       * 大厅房间
       * </pre>
       */
      public boolean hasHallRoomCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 hall_room_count = 3;</code>
       *
       * <pre>
       * 大厅房间
       * </pre>
       */
      public int getHallRoomCount() {
        return hallRoomCount_;
      }
      /**
       * <code>optional int32 hall_room_count = 3;</code>
       *
       * <pre>
       * 大厅房间
       * </pre>
       */
      public Builder setHallRoomCount(int value) {
        bitField0_ |= 0x00000004;
        hallRoomCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 hall_room_count = 3;</code>
       *
       * <pre>
       * 大厅房间
       * </pre>
       */
      public Builder clearHallRoomCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        hallRoomCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 hall_ilive_count = 7;
      private int hallIliveCount_ ;
      /**
       * <code>optional int32 hall_ilive_count = 7;</code>
       */
      public boolean hasHallIliveCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 hall_ilive_count = 7;</code>
       */
      public int getHallIliveCount() {
        return hallIliveCount_;
      }
      /**
       * <code>optional int32 hall_ilive_count = 7;</code>
       */
      public Builder setHallIliveCount(int value) {
        // Bit 0x008 belongs to field 7 because of the declaration-order layout, not the field
        // number.
        bitField0_ |= 0x00000008;
        hallIliveCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 hall_ilive_count = 7;</code>
       */
      public Builder clearHallIliveCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hallIliveCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 hall_wheel_count = 8;
      private int hallWheelCount_ ;
      /**
       * <code>optional int32 hall_wheel_count = 8;</code>
       */
      public boolean hasHallWheelCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 hall_wheel_count = 8;</code>
       */
      public int getHallWheelCount() {
        return hallWheelCount_;
      }
      /**
       * <code>optional int32 hall_wheel_count = 8;</code>
       */
      public Builder setHallWheelCount(int value) {
        bitField0_ |= 0x00000010;
        hallWheelCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 hall_wheel_count = 8;</code>
       */
      public Builder clearHallWheelCount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hallWheelCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 daily_chess = 9;
      private int dailyChess_ ;
      /**
       * <code>optional int32 daily_chess = 9;</code>
       *
       * <pre>
       * 每天棋局
       * </pre>
       */
      public boolean hasDailyChess() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 daily_chess = 9;</code>
       *
       * <pre>
       * 每天棋局
       * </pre>
       */
      public int getDailyChess() {
        return dailyChess_;
      }
      /**
       * <code>optional int32 daily_chess = 9;</code>
       *
       * <pre>
       * 每天棋局
       * </pre>
       */
      public Builder setDailyChess(int value) {
        bitField0_ |= 0x00000020;
        dailyChess_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 daily_chess = 9;</code>
       *
       * <pre>
       * 每天棋局
       * </pre>
       */
      public Builder clearDailyChess() {
        bitField0_ = (bitField0_ & ~0x00000020);
        dailyChess_ = 0;
        onChanged();
        return this;
      }

      // optional int32 dayil_active = 10;
      private int dayilActive_ ;
      /**
       * <code>optional int32 dayil_active = 10;</code>
       *
       * <pre>
       * 每日活跃
       * </pre>
       */
      public boolean hasDayilActive() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 dayil_active = 10;</code>
       *
       * <pre>
       * 每日活跃
       * </pre>
       */
      public int getDayilActive() {
        return dayilActive_;
      }
      /**
       * <code>optional int32 dayil_active = 10;</code>
       *
       * <pre>
       * 每日活跃
       * </pre>
       */
      public Builder setDayilActive(int value) {
        bitField0_ |= 0x00000040;
        dayilActive_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 dayil_active = 10;</code>
       *
       * <pre>
       * 每日活跃
       * </pre>
       */
      public Builder clearDayilActive() {
        bitField0_ = (bitField0_ & ~0x00000040);
        dayilActive_ = 0;
        onChanged();
        return this;
      }

      // optional int32 total_register = 11;
      private int totalRegister_ ;
      /**
       * <code>optional int32 total_register = 11;</code>
       *
       * <pre>
       * 总的注册
       * </pre>
       */
      public boolean hasTotalRegister() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 total_register = 11;</code>
       *
       * <pre>
       * 总的注册
       * </pre>
       */
      public int getTotalRegister() {
        return totalRegister_;
      }
      /**
       * <code>optional int32 total_register = 11;</code>
       *
       * <pre>
       * 总的注册
       * </pre>
       */
      public Builder setTotalRegister(int value) {
        bitField0_ |= 0x00000080;
        totalRegister_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 total_register = 11;</code>
       *
       * <pre>
       * 总的注册
       * </pre>
       */
      public Builder clearTotalRegister() {
        bitField0_ = (bitField0_ & ~0x00000080);
        totalRegister_ = 0;
        onChanged();
        return this;
      }

      // optional int32 user_room_count = 4;
      private int userRoomCount_ ;
      /**
       * <code>optional int32 user_room_count = 4;</code>
       *
       * <pre>
       * 用户房间
       * </pre>
       */
      public boolean hasUserRoomCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 user_room_count = 4;</code>
       *
       * <pre>
       * 用户房间
       * </pre>
       */
      public int getUserRoomCount() {
        return userRoomCount_;
      }
      /**
       * <code>optional int32 user_room_count = 4;</code>
       *
       * <pre>
       * 用户房间
       * </pre>
       */
      public Builder setUserRoomCount(int value) {
        // Field 4 uses bit 0x100; any mask used here must match the ones used in buildPartial and
        // the message's has method.
        bitField0_ |= 0x00000100;
        userRoomCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 user_room_count = 4;</code>
       *
       * <pre>
       * 用户房间
       * </pre>
       */
      public Builder clearUserRoomCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userRoomCount_ = 0;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;
      private RoomInfoProto.UserRoomState userRoomState_ = RoomInfoProto.UserRoomState.NONE_STATE;
      /**
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
       *
       * <pre>
       * 用户房间状态
       * </pre>
       */
      public boolean hasUserRoomState() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
       *
       * <pre>
       * 用户房间状态
       * </pre>
       */
      public RoomInfoProto.UserRoomState getUserRoomState() {
        return userRoomState_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
       *
       * <pre>
       * 用户房间状态
       * </pre>
       */
      public Builder setUserRoomState(RoomInfoProto.UserRoomState value) {
        // Rejects null because the message's writeTo and getSerializedSize call getNumber on a
        // present enum field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        userRoomState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserRoomState user_room_state = 5;</code>
       *
       * <pre>
       * 用户房间状态
       * </pre>
       */
      public Builder clearUserRoomState() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Clearing restores NONE_STATE rather than null, so getUserRoomState never returns null.
        userRoomState_ = RoomInfoProto.UserRoomState.NONE_STATE;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;
      private RoomInfoProto.UserDrawState userDrawState_ = RoomInfoProto.UserDrawState.NONE_DRAW;
      /**
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
       *
       * <pre>
       * 用户抽奖状态
       * </pre>
       */
      public boolean hasUserDrawState() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
       *
       * <pre>
       * 用户抽奖状态
       * </pre>
       */
      public RoomInfoProto.UserDrawState getUserDrawState() {
        return userDrawState_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
       *
       * <pre>
       * 用户抽奖状态
       * </pre>
       */
      public Builder setUserDrawState(RoomInfoProto.UserDrawState value) {
        // Same null rejection as setUserRoomState, for the same reason: the value is later turned
        // into its number on write.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        userDrawState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserDrawState user_draw_state = 6;</code>
       *
       * <pre>
       * 用户抽奖状态
       * </pre>
       */
      public Builder clearUserDrawState() {
        bitField0_ = (bitField0_ & ~0x00000400);
        // Clearing restores NONE_DRAW, matching the message-side default set by initFields.
        userDrawState_ = RoomInfoProto.UserDrawState.NONE_DRAW;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.HallBaseInfoMessage)
    }

    static {
      // Built once when the class loads, using the constructor that skips field setup, and then
      // filled with defaults by the next line.
      defaultInstance = new HallBaseInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.HallBaseInfoMessage)
  }

  /**
   * Both fields start unset and are filled by the assigner callback in the static block below; the
   * message's getDescriptor and accessor table read them.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of this file's descriptor, split into string pieces; the library joins and
    // parses them to rebuild the FileDescriptor that reflection and getDescriptor rely on.
    String[] descriptorData = {
            "\n\031hall/hall_base_info.proto\022\036com.taldede" +
            "x.chess.net.message\032\024room/room_info.prot" +
            "o\"\204\003\n\023HallBaseInfoMessage\022\031\n\021total_users" +
            "_count\030\001 \001(\005\022\031\n\021total_match_count\030\002 \001(\005\022" +
            "\027\n\017hall_room_count\030\003 \001(\005\022\030\n\020hall_ilive_c" +
            "ount\030\007 \001(\005\022\030\n\020hall_wheel_count\030\010 \001(\005\022\023\n\013" +
            "daily_chess\030\t \001(\005\022\024\n\014dayil_active\030\n \001(\005\022" +
            "\026\n\016total_register\030\013 \001(\005\022\027\n\017user_room_cou" +
            "nt\030\004 \001(\005\022F\n\017user_room_state\030\005 \001(\0162-.com." +
            "taldedex.chess.net.message.UserRoomState",
            "\022F\n\017user_draw_state\030\006 \001(\0162-.com.taldedex" +
            ".chess.net.message.UserDrawStateB5\n\036com." +
            "taldedex.chess.net.messageB\021HallBaseInfo" +
            "ProtoH\001"
    };
    // Called by the library once the file descriptor is built; it stores the descriptor and
    // derives the per-message objects from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 is the only message type this file defines.
          internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names follow the descriptor's field order and are used to locate
          // has/get/set methods by reflection, so each must match an accessor name in the classes
          // above.
          internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_HallBaseInfoMessage_descriptor,
              new String[] { "TotalUsersCount", "TotalMatchCount", "HallRoomCount", "HallIliveCount", "HallWheelCount", "DailyChess", "DayilActive", "TotalRegister", "UserRoomCount", "UserRoomState", "UserDrawState", });
          // Returning null means no extension registry needs filling in, since the file has no
          // extensions.
          return null;
        }
      };
    // The dependency array must list the descriptor of every file this one imports; calling
    // RoomInfoProto.getDescriptor() loads that class first, so the enum types used by fields 5 and
    // 6 resolve.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomInfoProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
