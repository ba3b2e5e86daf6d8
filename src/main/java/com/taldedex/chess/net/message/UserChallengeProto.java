/*
 * Defines a protocol buffer message for challenge traffic between players: a ChallengeCmd
 * (challenge, cancel, accept or refuse), plus host identity, game settings, timing integers and a
 * viewing flag. Incoming bytes pass through PARSER into a private constructor. That constructor
 * fills the fields and sets a presence bit in bitField0_ for each field read. Outgoing bytes come
 * from writeTo and getSerializedSize, which emit only fields whose bit is set. Callers assemble
 * messages with Builder, which keeps its own fields and bit mask and copies them into a new
 * message in buildPartial. A static block builds the descriptor and reflection table that the
 * getDescriptor and accessor-table methods return.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Outer holder for the message type and its descriptor state. The private constructor below means
 * it is never instantiated; everything is reached through static members.
 */
public final class UserChallengeProto {
  private UserChallengeProto() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both UserChallengeMessage and its Builder, so code can read the
   * fields without caring which one it holds. Each getter returns the field's default when the
   * matching has-method is false.
   */
  public interface UserChallengeMessageOrBuilder
      extends MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.UserChallengeMessage.ChallengeCmd challenge_cmd = 1;
    boolean hasChallengeCmd();
    UserChallengeMessage.ChallengeCmd getChallengeCmd();

    // optional int32 receiver_id = 2;
    boolean hasReceiverId();
    int getReceiverId();

    // optional int32 hoster_id = 3;
    boolean hasHosterId();
    int getHosterId();

    // optional string hoster_name = 4;
    boolean hasHosterName();
    /**
     * The String and ByteString getters read one stored value. Implementations convert between
     * UTF-8 text and bytes on demand and cache the converted form.
     */
    String getHosterName();
    ByteString getHosterNameBytes();

    // optional string hoster_avatar = 12;
    boolean hasHosterAvatar();
    String getHosterAvatar();
    ByteString getHosterAvatarBytes();

    // optional .com.taldedex.chess.net.message.GameType game_type = 5;
    boolean hasGameType();
    GameTypeProto.GameType getGameType();

    // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
    boolean hasGameMode();
    GameModeProto.GameMode getGameMode();

    // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
    boolean hasRoomType();
    RoomTypeProto.RoomType getRoomType();

    // optional .com.taldedex.chess.net.message.GameTeam game_team = 11;
    boolean hasGameTeam();
    GameTeamProto.GameTeam getGameTeam();

    // optional int32 hoster_elo = 13;
    boolean hasHosterElo();
    int getHosterElo();

    // optional int32 init_times = 8;
    boolean hasInitTimes();
    int getInitTimes();

    // optional int32 over_times = 9;
    boolean hasOverTimes();
    int getOverTimes();

    // optional bool is_viewing = 10;
    boolean hasIsViewing();
    boolean getIsViewing();
  }
  public static final class UserChallengeMessage extends
      GeneratedMessage
      implements UserChallengeMessageOrBuilder {
    // Use UserChallengeMessage.newBuilder() to construct.
    private UserChallengeMessage(GeneratedMessage.Builder<?> builder) {
      // Fills the base class from the builder; the field values and presence bits are copied
      // afterwards by Builder.buildPartial.
      super(builder);
      // Keeps the builder's unknown fields, so values this class cannot interpret survive a
      // rebuild and are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance. Fields are filled there by
     * initFields and no presence bit is set.
     */
    private UserChallengeMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared instance with every field at its default and no fields marked present. mergeFrom
     * compares against it by reference to skip work.
     */
    private static final UserChallengeMessage defaultInstance;
    public static UserChallengeMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public UserChallengeMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Tags and enum numbers the parser did not recognise. They are kept here so they can be
     * re-serialized unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads tags until the end of input and stores each
     * known field along with its presence bit. Any other tag goes into an UnknownFieldSet, which
     * is attached in the finally block.
     */
    private UserChallengeMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so fields absent from the input read as defaults
      // instead of Java zero or null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, OR'd with the wire type. For
          // example, receiver_id is field 2 with varint type 0, giving 2<<3|0 = 16.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies the field into unknownFields. It returns false on an
              // end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // An enum number outside ChallengeCmd makes valueOf return null. The raw number is
              // then kept as unknown field 1 and the presence bit stays clear. For example, raw 7
              // leaves hasChallengeCmd false and getChallengeCmd returning CHALLENGE.
              int rawValue = input.readEnum();
              ChallengeCmd value = ChallengeCmd.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                // Presence bits follow the order of the interface, not field numbers. For example,
                // hoster_avatar (field 12) owns bit 0x10, while game_type (field 5) owns 0x20.
                bitField0_ |= 0x00000001;
                challengeCmd_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              receiverId_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              hosterId_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4 with wire type 2 (length-delimited): 4<<3|2 = 34. The raw bytes
            // are stored, and UTF-8 decoding is left to getHosterName.
            case 34: {
              bitField0_ |= 0x00000008;
              hosterName_ = input.readBytes();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                // game_type is field 5 but the sixth declared field, so its bit is 0x20.
                bitField0_ |= 0x00000020;
                gameType_ = value;
              }
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                gameMode_ = value;
              }
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              RoomTypeProto.RoomType value = RoomTypeProto.RoomType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                roomType_ = value;
              }
              break;
            }
            // init_times is field 8 (tag 8<<3 = 64) but owns bit 0x400, after game_team and
            // hoster_elo.
            case 64: {
              bitField0_ |= 0x00000400;
              initTimes_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000800;
              overTimes_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00001000;
              isViewing_ = input.readBool();
              break;
            }
            case 88: {
              int rawValue = input.readEnum();
              GameTeamProto.GameTeam value = GameTeamProto.GameTeam.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                gameTeam_ = value;
              }
              break;
            }
            // Tag 98 is field 12 as a length-delimited string: 12<<3|2 = 98. It arrives after
            // field 11 in number order but sets the lower bit 0x10.
            case 98: {
              bitField0_ |= 0x00000010;
              hosterAvatar_ = input.readBytes();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000200;
              // Tag 104 is 13<<3 with varint type 0. It is the highest field number this switch
              // reads.
              hosterElo_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps other I/O failures in the protobuf exception type, with the same unfinished
        // message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partly parsed message carries the
        // unknown fields gathered up to the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Read from the outer class's static field, which the descriptor block at the end of the
      // outer class assigns during class initialization.
      return UserChallengeProto.internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The shared accessor table binds lazily to this class and Builder on first use. It lets
      // reflective protobuf code read and write fields by name.
      return UserChallengeProto.internal_static_com_taldedex_chess_net_message_UserChallengeMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserChallengeMessage.class, Builder.class);
    }
    
    /**
     * Each static parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom
     * builds the message with the parsing constructor above.
     */
    public static Parser<UserChallengeMessage> PARSER =
        new AbstractParser<UserChallengeMessage>() {
      public UserChallengeMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserChallengeMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<UserChallengeMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.UserChallengeMessage.ChallengeCmd}
     */
    public enum ChallengeCmd
        implements ProtocolMessageEnum {
      /**
       * <code>CHALLENGE = 0;</code>
       */
      CHALLENGE(0, 0),
      /**
       * <code>CANCEL = 1;</code>
       */
      CANCEL(1, 1),
      /**
       * <code>ACCEPT = 2;</code>
       */
      ACCEPT(2, 2),
      /**
       * <code>REFUSE = 3;</code>
       */
      REFUSE(3, 3),
      /**
       * Each constant carries two numbers: its position among the constants (index) and its wire
       * number (value). They match here: CHALLENGE is 0/0 and REFUSE is 3/3.
       */
      ;
      
      /**
       * <code>CHALLENGE = 0;</code>
       */
      public static final int CHALLENGE_VALUE = 0;
      /**
       * <code>CANCEL = 1;</code>
       */
      public static final int CANCEL_VALUE = 1;
      /**
       * <code>ACCEPT = 2;</code>
       */
      public static final int ACCEPT_VALUE = 2;
      /**
       * <code>REFUSE = 3;</code>
       */
      public static final int REFUSE_VALUE = 3;

      /**
       * Returns the wire number used by writeTo and getSerializedSize, not the declaration index.
       */
      public final int getNumber() { return value; }

      /**
       * Maps wire numbers back to constants. Any number outside 0 to 3 gives null, which the
       * parser treats as an unknown enum value.
       */
      public static ChallengeCmd valueOf(int value) {
        switch (value) {
          case 0: return CHALLENGE;
          case 1: return CANCEL;
          case 2: return ACCEPT;
          case 3: return REFUSE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ChallengeCmd>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Adapter that lets protobuf runtime code look up constants by number. It applies the same
       * null-for-unknown rule as valueOf.
       */
      private static Internal.EnumLiteMap<ChallengeCmd>
          internalValueMap =
            new Internal.EnumLiteMap<ChallengeCmd>() {
              public ChallengeCmd findValueByNumber(int number) {
                return ChallengeCmd.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses the declaration index, so the order of constants must match the order of values in
        // the enum descriptor.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // ChallengeCmd is the first and only enum type nested in the message descriptor, so
        // position 0 is used.
        return UserChallengeMessage.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() allocates a new array on every call. It is indexed by
       * descriptor index below.
       */
      private static final ChallengeCmd[] VALUES = values();

      public static ChallengeCmd valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors from any other enum type. Otherwise their index could pick an
        // unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the descriptor and value is the number on the wire. Code that
       * writes bytes must use value via getNumber.
       */
      private final int index;
      private final int value;

      private ChallengeCmd(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }
    
    /**
     * Presence mask for the thirteen optional fields, bits 0x1 through 0x1000, assigned in
     * interface order. A set bit means the field was parsed or set explicitly, even if the value
     * equals the default.
     */
    private int bitField0_;
    // optional .com.taldedex.chess.net.message.UserChallengeMessage.ChallengeCmd challenge_cmd = 1;
    public static final int CHALLENGE_CMD_FIELD_NUMBER = 1;
    private ChallengeCmd challengeCmd_;
    public boolean hasChallengeCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ChallengeCmd getChallengeCmd() {
      // Returns the stored value whether or not the field is present, which is CHALLENGE when
      // initFields supplied it. Callers needing to tell "absent" from "CHALLENGE" must check
      // hasChallengeCmd.
      return challengeCmd_;
    }
    
    // optional int32 receiver_id = 2;
    public static final int RECEIVER_ID_FIELD_NUMBER = 2;
    private int receiverId_;
    public boolean hasReceiverId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getReceiverId() {
      return receiverId_;
    }
    
    // optional int32 hoster_id = 3;
    public static final int HOSTER_ID_FIELD_NUMBER = 3;
    private int hosterId_;
    public boolean hasHosterId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHosterId() {
      return hosterId_;
    }
    
    // optional string hoster_name = 4;
    public static final int HOSTER_NAME_FIELD_NUMBER = 4;
    private Object hosterName_;
    public boolean hasHosterName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * After parsing, the field holds a ByteString. The first call decodes it, and later calls
     * return the cached String.
     */
    public String getHosterName() {
      Object ref = hosterName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
        // keeps its original bytes, so getHosterNameBytes and writeTo still emit exactly what was
        // received.
        if (bs.isValidUtf8()) {
          hosterName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String back to UTF-8 and keeps the bytes, so repeated serialization does
     * not re-encode.
     */
    public ByteString getHosterNameBytes() {
      Object ref = hosterName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        hosterName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string hoster_avatar = 12;
    public static final int HOSTER_AVATAR_FIELD_NUMBER = 12;
    private Object hosterAvatar_;
    public boolean hasHosterAvatar() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getHosterAvatar() {
      Object ref = hosterAvatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Same lazy decode as getHosterName. Invalid UTF-8 keeps the raw bytes for
        // re-serialization, while the caller receives the lossy decoded text.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hosterAvatar_ = s;
        }
        return s;
      }
    }
    public ByteString getHosterAvatarBytes() {
      Object ref = hosterAvatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        hosterAvatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional .com.taldedex.chess.net.message.GameType game_type = 5;
    public static final int GAME_TYPE_FIELD_NUMBER = 5;
    private GameTypeProto.GameType gameType_;
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public GameTypeProto.GameType getGameType() {
      return gameType_;
    }
    
    // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
    public static final int GAME_MODE_FIELD_NUMBER = 6;
    private GameModeProto.GameMode gameMode_;
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }
    
    // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
    public static final int ROOM_TYPE_FIELD_NUMBER = 7;
    private RoomTypeProto.RoomType roomType_;
    public boolean hasRoomType() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public RoomTypeProto.RoomType getRoomType() {
      return roomType_;
    }
    
    // optional .com.taldedex.chess.net.message.GameTeam game_team = 11;
    public static final int GAME_TEAM_FIELD_NUMBER = 11;
    private GameTeamProto.GameTeam gameTeam_;
    public boolean hasGameTeam() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public GameTeamProto.GameTeam getGameTeam() {
      return gameTeam_;
    }
    
    // optional int32 hoster_elo = 13;
    public static final int HOSTER_ELO_FIELD_NUMBER = 13;
    private int hosterElo_;
    public boolean hasHosterElo() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getHosterElo() {
      return hosterElo_;
    }
    
    // optional int32 init_times = 8;
    public static final int INIT_TIMES_FIELD_NUMBER = 8;
    private int initTimes_;
    public boolean hasInitTimes() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getInitTimes() {
      return initTimes_;
    }
    
    // optional int32 over_times = 9;
    public static final int OVER_TIMES_FIELD_NUMBER = 9;
    private int overTimes_;
    public boolean hasOverTimes() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getOverTimes() {
      return overTimes_;
    }
    
    // optional bool is_viewing = 10;
    public static final int IS_VIEWING_FIELD_NUMBER = 10;
    private boolean isViewing_;
    public boolean hasIsViewing() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public boolean getIsViewing() {
      return isViewing_;
    }
    
    private void initFields() {
      // Defaults match those the Builder fields start with and restore in clear(): the first enum
      // constant, zero, empty string or false. clearHosterName and clearHosterAvatar read theirs
      // from the default instance built by this method.
      challengeCmd_ = ChallengeCmd.CHALLENGE;
      receiverId_ = 0;
      hosterId_ = 0;
      hosterName_ = "";
      hosterAvatar_ = "";
      gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      gameTeam_ = GameTeamProto.GameTeam.NONE_TEAM;
      hosterElo_ = 0;
      initTimes_ = 0;
      overTimes_ = 0;
      isViewing_ = false;
    }
    /**
     * Caches the answer: -1 means not yet computed and 1 means initialized. No field is required,
     * so the answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending field-number order, followed by unknown fields. The
     * has-bits decide what is written, so a field explicitly set to its default is still emitted.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the total size before writing; the returned value is not used by
      // this method.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, challengeCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, receiverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, hosterId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getHosterNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(5, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(6, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(7, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(8, initTimes_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(9, overTimes_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBool(10, isViewing_);
      }
      // game_team (field 11) is written after is_viewing (field 10) even though its presence bit
      // is lower, keeping output in field-number order.
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(11, gameTeam_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(12, getHosterAvatarBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(13, hosterElo_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Memoized encoded length, -1 until first computed. Fields are not changed after a message is
     * built, except for the String/ByteString caching, which leaves the encoded bytes the same.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An enum costs one tag byte plus its varint value. For example, CANCEL (1) in field 1
        // takes 1 + 1 = 2 bytes.
        size += CodedOutputStream
          .computeEnumSize(1, challengeCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, receiverId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, hosterId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // For strings, computeBytesSize counts the tag, a varint length and the UTF-8 bytes. This
        // may cache the encoded form through getHosterNameBytes.
        size += CodedOutputStream
          .computeBytesSize(4, getHosterNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeEnumSize(5, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeEnumSize(6, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeEnumSize(7, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(8, initTimes_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(9, overTimes_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBoolSize(10, isViewing_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeEnumSize(11, gameTeam_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(12, getHosterAvatarBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(13, hosterElo_);
      }
      // Unknown fields are counted too, matching writeTo, which appends them after the known
      // fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization delegates to the superclass, which supplies the object written in place
      // of this message.
      return super.writeReplace();
    }
    
    public static UserChallengeMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // The parseFrom overloads differ only in input type and optional extension registry. All of
      // them parse through PARSER.
      return PARSER.parseFrom(data);
    }
    public static UserChallengeMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserChallengeMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserChallengeMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserChallengeMessage parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserChallengeMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static UserChallengeMessage parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message, so
      // several messages can share one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserChallengeMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserChallengeMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserChallengeMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Each call returns a new empty Builder, whose fields start at defaults with no presence bits
     * set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UserChallengeMessage prototype) {
      // Starts from a copy of the prototype's present fields and unknown fields, merged through
      // mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Changing the returned builder does not affect this message. Builder state is copied into a
     * new message only by build or buildPartial.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the protobuf runtime when this message sits inside a parent builder. The parent is
      // notified through onChanged when this builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.UserChallengeMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UserChallengeMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Builder holds its own copy of every field plus its own presence mask. Setters mark a
        // field present and clear methods unmark it and restore the default. build and
        // buildPartial copy this state into a new UserChallengeMessage.
        return UserChallengeProto.internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserChallengeProto.internal_static_com_taldedex_chess_net_message_UserChallengeMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserChallengeMessage.class, Builder.class);
      }
      
      // Construct using com.taldedex.chess.net.message.UserChallengeProto.UserChallengeMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its presence bit, then returns this for
       * chaining. super.clear() also drops any unknown fields the builder held.
       */
      public Builder clear() {
        super.clear();
        challengeCmd_ = ChallengeCmd.CHALLENGE;
        bitField0_ = (bitField0_ & ~0x00000001);
        receiverId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        hosterId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        hosterName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        hosterAvatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000020);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000040);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000080);
        gameTeam_ = GameTeamProto.GameTeam.NONE_TEAM;
        bitField0_ = (bitField0_ & ~0x00000100);
        hosterElo_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        initTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        overTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        isViewing_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      
      public Builder clone() {
        // Copies through a freshly built message, so the clone and this builder share no mutable
        // state.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserChallengeProto.internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor;
      }
      
      public UserChallengeMessage getDefaultInstanceForType() {
        return UserChallengeMessage.getDefaultInstance();
      }
      
      /**
       * Because isInitialized always returns true, this never throws and returns the same result
       * as buildPartial.
       */
      public UserChallengeMessage build() {
        UserChallengeMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public UserChallengeMessage buildPartial() {
        // Values are copied unconditionally, but only bits set in this builder's mask are carried
        // over. A never-set field therefore reaches the message as its default and reads as
        // absent.
        UserChallengeMessage result = new UserChallengeMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.challengeCmd_ = challengeCmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.receiverId_ = receiverId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.hosterId_ = hosterId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // The String or ByteString reference is shared with the message. Both types are immutable,
        // so later builder changes do not alter the built message.
        result.hosterName_ = hosterName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hosterAvatar_ = hosterAvatar_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.roomType_ = roomType_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.gameTeam_ = gameTeam_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.hosterElo_ = hosterElo_;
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
        result.isViewing_ = isViewing_;
        // The assembled mask replaces the one the constructor left at zero. Any has-method called
        // on the result before this line would report false.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder a message has been built, so later changes go through its
        // change-tracking path.
        onBuilt();
        return result;
      }
      
      /**
       * Same-type messages use the field-by-field merge below. Any other message type falls back
       * to the generic descriptor-driven merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof UserChallengeMessage) {
          return mergeFrom((UserChallengeMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields present in other overwrite this builder; absent ones leave current values
       * alone. For example, merging a message with just receiver_id = 5 changes receiver_id and
       * nothing else.
       */
      public Builder mergeFrom(UserChallengeMessage other) {
        // The default instance has no present fields and no unknown fields, so skipping it changes
        // nothing.
        if (other == UserChallengeMessage.getDefaultInstance()) return this;
        if (other.hasChallengeCmd()) {
          setChallengeCmd(other.getChallengeCmd());
        }
        if (other.hasReceiverId()) {
          setReceiverId(other.getReceiverId());
        }
        if (other.hasHosterId()) {
          setHosterId(other.getHosterId());
        }
        if (other.hasHosterName()) {
          // Strings are copied as stored, String or ByteString, avoiding a decode. The presence
          // bit is set by hand because no setter is called.
          bitField0_ |= 0x00000008;
          hosterName_ = other.hosterName_;
          onChanged();
        }
        if (other.hasHosterAvatar()) {
          bitField0_ |= 0x00000010;
          hosterAvatar_ = other.hosterAvatar_;
          onChanged();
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
        if (other.hasGameTeam()) {
          setGameTeam(other.getGameTeam());
        }
        if (other.hasHosterElo()) {
          setHosterElo(other.getHosterElo());
        }
        if (other.hasInitTimes()) {
          setInitTimes(other.getInitTimes());
        }
        if (other.hasOverTimes()) {
          setOverTimes(other.getOverTimes());
        }
        if (other.hasIsViewing()) {
          setIsViewing(other.getIsViewing());
        }
        // Unknown fields from other are added to this builder's set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        // No field of this message is required, so a builder is always ready to build.
        return true;
      }
      
      /**
       * Parses a whole message from the stream and merges it into this builder. If parsing fails,
       * fields read before the failure are still merged, and then the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserChallengeMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message that the parsing constructor attached to the exception,
          // so the finally block can merge it.
          parsedMessage = (UserChallengeMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence mask with the same bit layout as the message's. buildPartial copies
       * it bit by bit.
       */
      private int bitField0_;
      
      // optional .com.taldedex.chess.net.message.UserChallengeMessage.ChallengeCmd challenge_cmd = 1;
      private ChallengeCmd challengeCmd_ = ChallengeCmd.CHALLENGE;
      public boolean hasChallengeCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ChallengeCmd getChallengeCmd() {
        return challengeCmd_;
      }
      public Builder setChallengeCmd(ChallengeCmd value) {
        // Null is rejected here because the field always holds a constant. Clearing the field is
        // done with clearChallengeCmd.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        challengeCmd_ = value;
        onChanged();
        return this;
      }
      public Builder clearChallengeCmd() {
        // Clears the presence bit and restores CHALLENGE, so writeTo will omit the field after the
        // next build.
        bitField0_ = (bitField0_ & ~0x00000001);
        challengeCmd_ = ChallengeCmd.CHALLENGE;
        onChanged();
        return this;
      }
      
      // optional int32 receiver_id = 2;
      private int receiverId_ ;
      public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getReceiverId() {
        return receiverId_;
      }
      /**
       * Any int is accepted, including negative values. Protobuf encodes a negative int32 as a
       * ten-byte varint.
       */
      public Builder setReceiverId(int value) {
        bitField0_ |= 0x00000002;
        receiverId_ = value;
        onChanged();
        return this;
      }
      public Builder clearReceiverId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        receiverId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 hoster_id = 3;
      private int hosterId_ ;
      public boolean hasHosterId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHosterId() {
        return hosterId_;
      }
      public Builder setHosterId(int value) {
        bitField0_ |= 0x00000004;
        hosterId_ = value;
        onChanged();
        return this;
      }
      public Builder clearHosterId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        hosterId_ = 0;
        onChanged();
        return this;
      }
      
      // optional string hoster_name = 4;
      private Object hosterName_ = "";
      public boolean hasHosterName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getHosterName() {
        Object ref = hosterName_;
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8. After that call the original bytes are no longer kept.
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          hosterName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getHosterNameBytes() {
        Object ref = hosterName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          hosterName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setHosterName(
          String value) {
        // Null is rejected. An empty string is allowed and still marks the field present, so it is
        // written on the wire.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hosterName_ = value;
        onChanged();
        return this;
      }
      public Builder clearHosterName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores the default instance's value, the empty string set by initFields.
        hosterName_ = getDefaultInstance().getHosterName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given without checking UTF-8. Invalid bytes are written out unchanged,
       * while reading them as a String yields decoded replacement text.
       */
      public Builder setHosterNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hosterName_ = value;
        onChanged();
        return this;
      }
      
      // optional string hoster_avatar = 12;
      private Object hosterAvatar_ = "";
      public boolean hasHosterAvatar() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getHosterAvatar() {
        Object ref = hosterAvatar_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          hosterAvatar_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getHosterAvatarBytes() {
        Object ref = hosterAvatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          hosterAvatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setHosterAvatar(
          String value) {
        // Same rules as setHosterName, applied to field 12 and presence bit 0x10.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        hosterAvatar_ = value;
        onChanged();
        return this;
      }
      public Builder clearHosterAvatar() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hosterAvatar_ = getDefaultInstance().getHosterAvatar();
        onChanged();
        return this;
      }
      public Builder setHosterAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        hosterAvatar_ = value;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.GameType game_type = 5;
      private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public GameTypeProto.GameType getGameType() {
        return gameType_;
      }
      public Builder setGameType(GameTypeProto.GameType value) {
        // Null is rejected. The enum's "none" constant is a legal value and, once set, marks the
        // field present.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        gameType_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
      private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      public Builder setGameMode(GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        gameMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000040);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
      private RoomTypeProto.RoomType roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      public boolean hasRoomType() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public RoomTypeProto.RoomType getRoomType() {
        return roomType_;
      }
      public Builder setRoomType(RoomTypeProto.RoomType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        roomType_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.GameTeam game_team = 11;
      private GameTeamProto.GameTeam gameTeam_ = GameTeamProto.GameTeam.NONE_TEAM;
      public boolean hasGameTeam() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public GameTeamProto.GameTeam getGameTeam() {
        return gameTeam_;
      }
      public Builder setGameTeam(GameTeamProto.GameTeam value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        gameTeam_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameTeam() {
        bitField0_ = (bitField0_ & ~0x00000100);
        gameTeam_ = GameTeamProto.GameTeam.NONE_TEAM;
        onChanged();
        return this;
      }
      
      // optional int32 hoster_elo = 13;
      private int hosterElo_ ;
      public boolean hasHosterElo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getHosterElo() {
        return hosterElo_;
      }
      public Builder setHosterElo(int value) {
        // Like the other int setters, this marks the field present even for 0, so an explicit zero
        // is serialized while an unset field is not.
        bitField0_ |= 0x00000200;
        hosterElo_ = value;
        onChanged();
        return this;
      }
      public Builder clearHosterElo() {
        bitField0_ = (bitField0_ & ~0x00000200);
        hosterElo_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 init_times = 8;
      private int initTimes_ ;
      public boolean hasInitTimes() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getInitTimes() {
        return initTimes_;
      }
      public Builder setInitTimes(int value) {
        bitField0_ |= 0x00000400;
        initTimes_ = value;
        onChanged();
        return this;
      }
      public Builder clearInitTimes() {
        bitField0_ = (bitField0_ & ~0x00000400);
        initTimes_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 over_times = 9;
      private int overTimes_ ;
      public boolean hasOverTimes() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getOverTimes() {
        return overTimes_;
      }
      public Builder setOverTimes(int value) {
        bitField0_ |= 0x00000800;
        overTimes_ = value;
        onChanged();
        return this;
      }
      public Builder clearOverTimes() {
        bitField0_ = (bitField0_ & ~0x00000800);
        overTimes_ = 0;
        onChanged();
        return this;
      }
      
      // optional bool is_viewing = 10;
      private boolean isViewing_ ;
      public boolean hasIsViewing() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public boolean getIsViewing() {
        return isViewing_;
      }
      public Builder setIsViewing(boolean value) {
        // Setting false still marks the field present. The wire then carries an explicit false
        // rather than omitting it.
        bitField0_ |= 0x00001000;
        isViewing_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsViewing() {
        bitField0_ = (bitField0_ & ~0x00001000);
        isViewing_ = false;
        onChanged();
        return this;
      }
    }
    
    static {
      // Runs when UserChallengeMessage is first initialized. It creates the shared default
      // instance and fills its defaults, leaving the presence mask at zero.
      defaultInstance = new UserChallengeMessage(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set only inside the assigner callback below. The getDescriptor and accessor-table methods
   * return them afterwards.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_UserChallengeMessage_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into string pieces.
    // internalBuildGeneratedFileFrom parses it together with the four dependency descriptors.
    String[] descriptorData = {
            "\n\031user/user_challenge.proto\022\036com.taldede" +
            "x.chess.net.message\032\024room/room_type.prot" +
            "o\032\024game/game_mode.proto\032\024game/game_type." +
            "proto\032\024game/game_team.proto\"\313\004\n\024UserChal" +
            "lengeMessage\022X\n\rchallenge_cmd\030\001 \001(\0162A.co" +
            "m.taldedex.chess.net.message.UserChallen" +
            "geMessage.ChallengeCmd\022\023\n\013receiver_id\030\002 " +
            "\001(\005\022\021\n\thoster_id\030\003 \001(\005\022\023\n\013hoster_name\030\004 " +
            "\001(\t\022\025\n\rhoster_avatar\030\014 \001(\t\022;\n\tgame_type\030" +
            "\005 \001(\0162(.com.taldedex.chess.net.message.G",
            "ameType\022;\n\tgame_mode\030\006 \001(\0162(.com.taldede" +
            "x.chess.net.message.GameMode\022;\n\troom_typ" +
            "e\030\007 \001(\0162(.com.taldedex.chess.net.message" +
            ".RoomType\022;\n\tgame_team\030\013 \001(\0162(.com.talde" +
            "dex.chess.net.message.GameTeam\022\022\n\nhoster" +
            "_elo\030\r \001(\005\022\022\n\ninit_times\030\010 \001(\005\022\022\n\nover_t" +
            "imes\030\t \001(\005\022\022\n\nis_viewing\030\n \001(\010\"A\n\014Challe" +
            "ngeCmd\022\r\n\tCHALLENGE\020\000\022\n\n\006CANCEL\020\001\022\n\n\006ACC" +
            "EPT\020\002\022\n\n\006REFUSE\020\003B6\n\036com.taldedex.chess." +
            "net.messageB\022UserChallengeProtoH\001"
    };
    // Callback invoked once the file descriptor has been built. It stores the root and derives the
    // message descriptor and accessor table from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names are looked up reflectively as getX, setX and hasX methods on the
          // message and Builder. Renaming any of those methods breaks this table.
          internal_static_com_taldedex_chess_net_message_UserChallengeMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_UserChallengeMessage_descriptor,
              new String[] { "ChallengeCmd", "ReceiverId", "HosterId", "HosterName", "HosterAvatar", "GameType", "GameMode", "RoomType", "GameTeam", "HosterElo", "InitTimes", "OverTimes", "IsViewing", });
          // Returning null means no extension registry is supplied to the descriptor builder.
          return null;
        }
      };
    // Dependencies are passed as already-built descriptors. Referencing them initializes those
    // four outer classes before this file's descriptor can be built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomTypeProto.getDescriptor(),
          GameModeProto.getDescriptor(),
          GameTypeProto.getDescriptor(),
          GameTeamProto.getDescriptor(),
        }, assigner);
  }
}
