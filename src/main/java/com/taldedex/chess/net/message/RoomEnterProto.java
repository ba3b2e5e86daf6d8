/*
 * Defines the protobuf message RoomEnterMessage, its nested enums RetType and RetState, its
 * Builder, and the runtime file descriptor that describes them. Bytes become a message through
 * PARSER, which runs the private stream constructor; that constructor reads tag by tag into fields
 * and records which ones were present in a has-bit word. Code builds a message by calling Builder
 * setters and then build or buildPartial, which copies values and remaps the builder's bit layout
 * into the message's. writeTo and getSerializedSize walk the same has-bits to emit fields in
 * field-number order. The static initializer at the bottom must run before reflection-based
 * access, because getDescriptor and the accessor table are read from fields it fills.
 */
package com.taldedex.chess.net.message;

/**
 * Serves only as a namespace holding the message type and the descriptor statics; the private
 * constructor keeps it from being instantiated.
 */
public final class RoomEnterProto {
  private RoomEnterProto() {}
  /**
   * Does nothing because this descriptor declares no extensions, so the registry is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by RoomEnterMessage and its Builder, so calling code can inspect either
   * one through the same has/get methods. For each optional field, the has method reports presence
   * and the get method returns the value, or the declared default when the field is absent. The
   * repeated game_times field has no has method; a count of zero is its absent state.
   */
  public interface RoomEnterMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 room_id = 1;
    /**
     * <code>optional int32 room_id = 1;</code>
     */
    boolean hasRoomId();
    /**
     * <code>optional int32 room_id = 1;</code>
     */
    int getRoomId();

    // optional int32 friend_id = 2;
    /**
     * <code>optional int32 friend_id = 2;</code>
     */
    boolean hasFriendId();
    /**
     * <code>optional int32 friend_id = 2;</code>
     */
    int getFriendId();

    // optional .com.taldedex.chess.net.message.GameType game_type = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
     */
    boolean hasGameType();
    /**
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
     */
    com.taldedex.chess.net.message.GameTypeProto.GameType getGameType();

    // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
    /**
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
     */
    boolean hasGameMode();
    /**
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
     */
    com.taldedex.chess.net.message.GameModeProto.GameMode getGameMode();

    // optional .com.taldedex.chess.net.message.RoomState room_state = 5;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
     */
    boolean hasRoomState();
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
     */
    com.taldedex.chess.net.message.RoomInfoProto.RoomState getRoomState();

    // repeated string game_times = 6;
    /**
     * <code>repeated string game_times = 6;</code>
     */
    java.util.List<String>
    getGameTimesList();
    /**
     * <code>repeated string game_times = 6;</code>
     */
    int getGameTimesCount();
    /**
     * <code>repeated string game_times = 6;</code>
     */
    String getGameTimes(int index);
    /**
     * <code>repeated string game_times = 6;</code>
     */
    com.google.protobuf.ByteString
        getGameTimesBytes(int index);

    // optional string pass_word = 7;
    /**
     * <code>optional string pass_word = 7;</code>
     */
    boolean hasPassWord();
    /**
     * <code>optional string pass_word = 7;</code>
     */
    String getPassWord();
    /**
     * <code>optional string pass_word = 7;</code>
     */
    com.google.protobuf.ByteString
        getPassWordBytes();

    // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
     */
    boolean hasEnterResult();
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
     */
    com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType getEnterResult();

    // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
     */
    boolean hasRetState();
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
     */
    com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState getRetState();

    // optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    boolean hasRoomInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage getRoomInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder();
  }

  /**
   * Protobuf type {@code com.taldedex.chess.net.message.RoomEnterMessage}
   */
  public static final class RoomEnterMessage extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.taldedex.chess.net.message.RoomEnterMessage)
      RoomEnterMessageOrBuilder {
    // Use RoomEnterMessage.newBuilder() to construct.
    private RoomEnterMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Takes only the unknown fields from the builder here; buildPartial assigns every declared
      // field and the has-bit word right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to create the default instance; the declared fields keep
     * Java zero values until initFields runs there.
     */
    private RoomEnterMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared instance with every has-bit clear and every field at its default, assigned
     * once in the static block at the end of the class.
     */
    private static final RoomEnterMessage defaultInstance;
    public static RoomEnterMessage getDefaultInstance() {
      return defaultInstance;
    }

    public RoomEnterMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this type does not declare, plus enum numbers that no constant matches, so
     * writeTo can emit them again after the known fields.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor invoked through PARSER: it reads tags until the stream ends, sets a
     * field and its has-bit for each known tag, and sends the rest to unknownFields.
     */
    private RoomEnterMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that any field missing from the input already holds its default, not a Java
      // null or zero.
      initFields();
      // Local flag word, separate from bitField0_; bit 0x20 here means only that gameTimes_ was
      // swapped for a fresh growable list during this parse.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type, so case 8 is field 1 as a varint and case
          // 82 is (10 << 3) | 2, field 10 length-delimited; a tag of 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches case labels regardless of where default is written, so known tags still
            // reach their cases below. parseUnknownField returns false on an end-group tag, which
            // ends the loop early.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // A repeated room_id tag overwrites the earlier value, so the last occurrence in the
              // stream wins.
              roomId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              friendId_ = input.readInt32();
              break;
            }
            case 24: {
              // A number that valueOf does not map, say 99, is kept as varint field 3 in
              // unknownFields, and the has-bit stays clear so getGameType returns the default. The
              // same pattern repeats for fields 4, 5, 8 and 9.
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameTypeProto.GameType value = com.taldedex.chess.net.message.GameTypeProto.GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                gameType_ = value;
              }
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameModeProto.GameMode value = com.taldedex.chess.net.message.GameModeProto.GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                gameMode_ = value;
              }
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.RoomInfoProto.RoomState value = com.taldedex.chess.net.message.RoomInfoProto.RoomState.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                roomState_ = value;
              }
              break;
            }
            case 50: {
              // The first game_times element replaces the shared EMPTY list with a fresh one;
              // later elements append to that same list, so element order matches stream order.
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                gameTimes_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000020;
              }
              // Each element is stored as raw bytes; LazyStringList decodes it to a String only
              // when get is called.
              gameTimes_.add(input.readBytes());
              break;
            }
            case 58: {
              // In the message's own layout pass_word takes bit 0x20, because game_times has no
              // has-bit; the Builder puts pass_word at 0x40 instead.
              bitField0_ |= 0x00000020;
              // Kept as a ByteString, so UTF-8 decoding is deferred until getPassWord is first
              // called.
              passWord_ = input.readBytes();
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType value = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                enterResult_ = value;
              }
              break;
            }
            // RetState.valueOf returns null for 0 because the RetState numbers start at 1, so a
            // zero on the wire ends up in unknownFields with ret_state reported absent.
            case 72: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState value = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                retState_ = value;
              }
              break;
            }
            case 82: {
              // If room_info appears more than once, the second copy is merged into the first
              // through a builder instead of replacing it; fields set only in the earlier copy
              // survive.
              com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = roomInfo_.toBuilder();
              }
              roomInfo_ = input.readMessage(com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomInfo_);
                roomInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled object to the exception so that Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rethrown as InvalidProtocolBufferException, so callers of PARSER
        // see a single checked parse exception type that still carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even the unfinished message attached to an
        // exception has a read-only game_times list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          gameTimes_ = new com.google.protobuf.UnmodifiableLazyStringList(gameTimes_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static set by the descriptor assigner at the bottom of the file; it is null until
      // that static initializer has finished.
      return com.taldedex.chess.net.message.RoomEnterProto.internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the camel-case field names to this class's and
      // Builder's accessors on first reflective use.
      return com.taldedex.chess.net.message.RoomEnterProto.internal_static_com_taldedex_chess_net_message_RoomEnterMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.class, com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.Builder.class);
    }

    /**
     * Every static parseFrom overload and Builder.mergeFrom go through this parser, which just
     * runs the stream constructor; the library supplies the byte-array, ByteString and delimited
     * entry points.
     */
    public static com.google.protobuf.Parser<RoomEnterMessage> PARSER =
        new com.google.protobuf.AbstractParser<RoomEnterMessage>() {
      public RoomEnterMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RoomEnterMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<RoomEnterMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.RoomEnterMessage.RetType}
     *
     * <pre>
     * 加入房间
     * </pre>
     */
    public enum RetType
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>SUCCESS = 0;</code>
       *
       * <pre>
       *加入成功
       * </pre>
       */
      SUCCESS(0, 0),
      /**
       * <code>PWD_ERROR = 1;</code>
       *
       * <pre>
       *密码错误
       * </pre>
       */
      PWD_ERROR(1, 1),
      /**
       * <code>NO_VIEWING = 2;</code>
       *
       * <pre>
       *房间不允许观战
       * </pre>
       */
      NO_VIEWING(2, 2),
      /**
       * <code>NO_EMPTY_POS = 3;</code>
       *
       * <pre>
       *没有空余座位
       * </pre>
       */
      NO_EMPTY_POS(3, 3),
      /**
       * <code>NO_ROOM_ENTER = 4;</code>
       *
       * <pre>
       *没有找到房间，加入失败
       * </pre>
       */
      NO_ROOM_ENTER(4, 4),
      /**
       * Each constant above passes (descriptor index, wire number); for RetType the two coincide,
       * running 0 to 4, and SUCCESS at 0 is the field's default.
       */
      ;

      /**
       * <code>SUCCESS = 0;</code>
       *
       * <pre>
       *加入成功
       * </pre>
       */
      public static final int SUCCESS_VALUE = 0;
      /**
       * <code>PWD_ERROR = 1;</code>
       *
       * <pre>
       *密码错误
       * </pre>
       */
      public static final int PWD_ERROR_VALUE = 1;
      /**
       * <code>NO_VIEWING = 2;</code>
       *
       * <pre>
       *房间不允许观战
       * </pre>
       */
      public static final int NO_VIEWING_VALUE = 2;
      /**
       * <code>NO_EMPTY_POS = 3;</code>
       *
       * <pre>
       *没有空余座位
       * </pre>
       */
      public static final int NO_EMPTY_POS_VALUE = 3;
      /**
       * <code>NO_ROOM_ENTER = 4;</code>
       *
       * <pre>
       *没有找到房间，加入失败
       * </pre>
       */
      public static final int NO_ROOM_ENTER_VALUE = 4;


      /**
       * Returns the wire number, which is what writeTo emits and getSerializedSize measures for
       * enter_result.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant; any number other than 0 to 4 gives null, which the
       * parsing constructor treats as unknown.
       */
      public static RetType valueOf(int value) {
        switch (value) {
          case 0: return SUCCESS;
          case 1: return PWD_ERROR;
          case 2: return NO_VIEWING;
          case 3: return NO_EMPTY_POS;
          case 4: return NO_ROOM_ENTER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RetType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup table that protobuf's internal enum handling uses; it simply delegates to
       * valueOf(int), so it accepts the same numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<RetType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RetType>() {
              public RetType findValueByNumber(int number) {
                return RetType.valueOf(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks the descriptor up by index, not by wire number, so it depends on constants being
        // declared in descriptor order.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // RetType is enum type 0 of the message because it is declared first; RetState is at
        // position 1.
        return com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values() so valueOf(descriptor) avoids cloning the array on each call.
       */
      private static final RetType[] VALUES = values();

      public static RetType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Compares by identity, so a value descriptor from any other enum type, even one with the
        // same shape, is rejected.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position among the enum's values in the descriptor, used for descriptor
       * lookups; value is the number written on the wire.
       */
      private final int index;
      private final int value;

      private RetType(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.RoomEnterMessage.RetType)
    }

    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.RoomEnterMessage.RetState}
     *
     * <pre>
     * 返回状态
     * </pre>
     */
    public enum RetState
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>CONNECT_ENTER = 1;</code>
       *
       * <pre>
       *正常登入进入
       * </pre>
       */
      CONNECT_ENTER(0, 1),
      /**
       * <code>CONNECT_VIEW = 2;</code>
       *
       * <pre>
       *正常登入观战
       * </pre>
       */
      CONNECT_VIEW(1, 2),
      /**
       * <code>RECONNECT_ENTER = 3;</code>
       *
       * <pre>
       *断线重连回来进入
       * </pre>
       */
      RECONNECT_ENTER(2, 3),
      /**
       * <code>RECONNECT_VIEW = 4;</code>
       *
       * <pre>
       *断线重连观战
       * </pre>
       */
      RECONNECT_VIEW(3, 4),
      /**
       * Unlike RetType, RetState's index and wire number differ by one: CONNECT_ENTER is index 0
       * with number 1, and RECONNECT_VIEW is index 3 with number 4.
       */
      ;

      /**
       * <code>CONNECT_ENTER = 1;</code>
       *
       * <pre>
       *正常登入进入
       * </pre>
       */
      public static final int CONNECT_ENTER_VALUE = 1;
      /**
       * <code>CONNECT_VIEW = 2;</code>
       *
       * <pre>
       *正常登入观战
       * </pre>
       */
      public static final int CONNECT_VIEW_VALUE = 2;
      /**
       * <code>RECONNECT_ENTER = 3;</code>
       *
       * <pre>
       *断线重连回来进入
       * </pre>
       */
      public static final int RECONNECT_ENTER_VALUE = 3;
      /**
       * <code>RECONNECT_VIEW = 4;</code>
       *
       * <pre>
       *断线重连观战
       * </pre>
       */
      public static final int RECONNECT_VIEW_VALUE = 4;


      /**
       * Returns the wire number, so CONNECT_ENTER serializes as 1 even though its index is 0.
       */
      public final int getNumber() { return value; }

      /**
       * Only 1 to 4 are recognized; 0 or any other number returns null and the parse records it as
       * an unknown varint.
       */
      public static RetState valueOf(int value) {
        switch (value) {
          case 1: return CONNECT_ENTER;
          case 2: return CONNECT_VIEW;
          case 3: return RECONNECT_ENTER;
          case 4: return RECONNECT_VIEW;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RetState>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<RetState>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RetState>() {
              public RetState findValueByNumber(int number) {
                return RetState.valueOf(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses index, so RECONNECT_ENTER (index 2, number 3) gets the third value descriptor.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.getDescriptor().getEnumTypes().get(1);
      }

      private static final RetState[] VALUES = values();

      public static RetState valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Indexes by descriptor position: a descriptor with index 3 yields RECONNECT_VIEW, whose
        // wire number is 4.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private RetState(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.RoomEnterMessage.RetState)
    }

    /**
     * Presence bits in message layout: 0x1 room_id, 0x2 friend_id, 0x4 game_type, 0x8 game_mode,
     * 0x10 room_state, 0x20 pass_word, 0x40 enter_result, 0x80 ret_state, 0x100 room_info.
     * game_times has no bit.
     */
    private int bitField0_;
    // optional int32 room_id = 1;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private int roomId_;
    /**
     * <code>optional int32 room_id = 1;</code>
     */
    public boolean hasRoomId() {
      // Presence is tracked apart from the value, so an explicit room_id of 0 still reports true
      // and is still written on the wire.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 room_id = 1;</code>
     */
    public int getRoomId() {
      // Returns 0 when the field is absent, so use hasRoomId to tell an unset id from an id of 0.
      return roomId_;
    }

    // optional int32 friend_id = 2;
    public static final int FRIEND_ID_FIELD_NUMBER = 2;
    private int friendId_;
    /**
     * <code>optional int32 friend_id = 2;</code>
     *
     * <pre>
     *进入玩家该房间的id
     * </pre>
     */
    public boolean hasFriendId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 friend_id = 2;</code>
     *
     * <pre>
     *进入玩家该房间的id
     * </pre>
     */
    public int getFriendId() {
      return friendId_;
    }

    // optional .com.taldedex.chess.net.message.GameType game_type = 3;
    public static final int GAME_TYPE_FIELD_NUMBER = 3;
    private com.taldedex.chess.net.message.GameTypeProto.GameType gameType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
     */
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
     */
    public com.taldedex.chess.net.message.GameTypeProto.GameType getGameType() {
      // Returns GAME_TYPE_NONE when absent, and also when the wire carried a number this enum does
      // not define.
      return gameType_;
    }

    // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
    public static final int GAME_MODE_FIELD_NUMBER = 4;
    private com.taldedex.chess.net.message.GameModeProto.GameMode gameMode_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
     */
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
     */
    public com.taldedex.chess.net.message.GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }

    // optional .com.taldedex.chess.net.message.RoomState room_state = 5;
    public static final int ROOM_STATE_FIELD_NUMBER = 5;
    private com.taldedex.chess.net.message.RoomInfoProto.RoomState roomState_;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
     */
    public boolean hasRoomState() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
     */
    public com.taldedex.chess.net.message.RoomInfoProto.RoomState getRoomState() {
      return roomState_;
    }

    // repeated string game_times = 6;
    public static final int GAME_TIMES_FIELD_NUMBER = 6;
    /**
     * Either the shared EMPTY list or an unmodifiable wrapper set during parse or by
     * Builder.buildPartial, so the message's list cannot be changed through it.
     */
    private com.google.protobuf.LazyStringList gameTimes_;
    /**
     * <code>repeated string game_times = 6;</code>
     *
     * <pre>
     *游戏时间
     * </pre>
     */
    public java.util.List<String>
        getGameTimesList() {
      // Returns the stored list itself rather than a copy; because it is unmodifiable or the
      // shared EMPTY list, callers cannot change the message through it.
      return gameTimes_;
    }
    /**
     * <code>repeated string game_times = 6;</code>
     *
     * <pre>
     *游戏时间
     * </pre>
     */
    public int getGameTimesCount() {
      // Zero both when the field was never sent and when it was cleared; repeated fields have no
      // separate presence flag.
      return gameTimes_.size();
    }
    /**
     * <code>repeated string game_times = 6;</code>
     *
     * <pre>
     *游戏时间
     * </pre>
     */
    public String getGameTimes(int index) {
      return gameTimes_.get(index);
    }
    /**
     * <code>repeated string game_times = 6;</code>
     *
     * <pre>
     *游戏时间
     * </pre>
     */
    public com.google.protobuf.ByteString
        getGameTimesBytes(int index) {
      // Returns the element's UTF-8 bytes; writeTo and getSerializedSize use this form, so a
      // string element is encoded without changing its content.
      return gameTimes_.getByteString(index);
    }

    // optional string pass_word = 7;
    public static final int PASS_WORD_FIELD_NUMBER = 7;
    /**
     * Holds either a String or a ByteString; the getters below swap one form for the other and
     * cache the result, so both getters must handle either form.
     */
    private Object passWord_;
    /**
     * <code>optional string pass_word = 7;</code>
     *
     * <pre>
     *密码
     * </pre>
     */
    public boolean hasPassWord() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string pass_word = 7;</code>
     *
     * <pre>
     *密码
     * </pre>
     */
    public String getPassWord() {
      // Returns a cached String directly; otherwise it decodes the stored bytes as UTF-8.
      Object ref = passWord_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded String only when the bytes are valid UTF-8; invalid bytes stay stored
        // so writeTo re-emits the exact input, and each call decodes them again.
        if (bs.isValidUtf8()) {
          passWord_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string pass_word = 7;</code>
     *
     * <pre>
     *密码
     * </pre>
     */
    public com.google.protobuf.ByteString
        getPassWordBytes() {
      // Caches the UTF-8 encoding in place of the String, so the size pass and the write pass
      // encode the password once between them.
      Object ref = passWord_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        passWord_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;
    public static final int ENTER_RESULT_FIELD_NUMBER = 8;
    private com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType enterResult_;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
     */
    public boolean hasEnterResult() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
     */
    public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType getEnterResult() {
      return enterResult_;
    }

    // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;
    public static final int RET_STATE_FIELD_NUMBER = 9;
    private com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState retState_;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
     */
    public boolean hasRetState() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
     */
    public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState getRetState() {
      return retState_;
    }

    // optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;
    public static final int ROOM_INFO_FIELD_NUMBER = 10;
    private com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage roomInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    public boolean hasRoomInfo() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    public com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage getRoomInfo() {
      // Returns the default RoomInfoMessage when absent, never null; hasRoomInfo is the only way
      // to tell an absent field from an empty one.
      return roomInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
     */
    public com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder() {
      // The message has no nested builder, so the read-only view is the stored sub-message itself.
      return roomInfo_;
    }

    /**
     * Sets declared defaults: both ids 0, GAME_TYPE_NONE, GAME_MODE_NONE, WAITING, empty
     * game_times, empty password, SUCCESS, CONNECT_ENTER and the default RoomInfoMessage. It does
     * not touch bitField0_, so defaults never count as present.
     */
    private void initFields() {
      roomId_ = 0;
      friendId_ = 0;
      gameType_ = com.taldedex.chess.net.message.GameTypeProto.GameType.GAME_TYPE_NONE;
      gameMode_ = com.taldedex.chess.net.message.GameModeProto.GameMode.GAME_MODE_NONE;
      roomState_ = com.taldedex.chess.net.message.RoomInfoProto.RoomState.WAITING;
      gameTimes_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      passWord_ = "";
      enterResult_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType.SUCCESS;
      retState_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER;
      roomInfo_ = com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 unknown, 1 true. No field here is required, so the first call
     * always stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect of filling memoizedSerializedSize before any bytes go out; the
      // result is not used here.
      getSerializedSize();
      // Fields go out in ascending field number and only when their has-bit is set, so a parser of
      // this type sees the same presence on the other end.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, friendId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, roomState_.getNumber());
      }
      // Emits one tag plus length-delimited bytes per element, in list order; an empty list writes
      // nothing.
      for (int i = 0; i < gameTimes_.size(); i++) {
        output.writeBytes(6, gameTimes_.getByteString(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Uses the byte form, which may replace a cached String in passWord_ with its encoding.
        output.writeBytes(7, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(8, enterResult_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(9, retState_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // writeMessage emits a length prefix from the nested message's own serialized size and
        // then its bytes.
        output.writeMessage(10, roomInfo_);
      }
      // Unknown fields go last, so a preserved unknown enum number is re-emitted after all known
      // fields rather than in its original position.
      getUnknownFields().writeTo(output);
    }

    /**
     * Safe to memoize because fields are not reassigned after construction; the String and
     * ByteString caching in passWord_ does not change the encoded length.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A negative int32 is sign-extended to ten varint bytes: roomId_ = 5 costs 2 bytes with
        // the tag, while -1 costs 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, friendId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, roomState_.getNumber());
      }
      {
        // dataSize counts a length varint plus content per element: the strings "5+0" and "10+5"
        // give (1+3) + (1+4) = 9.
        int dataSize = 0;
        for (int i = 0; i < gameTimes_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(gameTimes_.getByteString(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since (6 << 3) | 2 = 50 fits in a single byte; with the
        // two strings above the total for field 6 is 9 + 2 = 11.
        size += 1 * getGameTimesList().size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, enterResult_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, retState_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, roomInfo_);
      }
      // Unknown fields are counted too, so the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to the superclass, which swaps this object for a form serialized by its protobuf
      // bytes rather than by its Java fields.
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, which ends in the stream constructor above;
     * malformed input raises InvalidProtocolBufferException.
     */
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from one stream.
     */
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each new builder starts with all fields at their defaults and no has-bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage prototype) {
      // Copies only the fields present in prototype, and its unknown fields, into a fresh builder;
      // toBuilder uses this to get an editable copy.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Gives the builder a parent so that edits made through a nested builder notify the enclosing
     * builder via onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.RoomEnterMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.taldedex.chess.net.message.RoomEnterMessage)
        com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message's, read from the static the file initializer fills.
        return com.taldedex.chess.net.message.RoomEnterProto.internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.RoomEnterProto.internal_static_com_taldedex_chess_net_message_RoomEnterMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.class, com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.newBuilder()
      private Builder() {
        // Usually does nothing, since room_info's nested builder is created lazily on first use.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * alwaysUseFieldBuilders is a library-wide flag; when it is set, the room_info field builder
       * is created up front instead of lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getRoomInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears every builder bit. Clearing 0x20 also means
       * the next game_times edit copies the shared EMPTY list instead of writing into it.
       */
      public Builder clear() {
        super.clear();
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        friendId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        gameType_ = com.taldedex.chess.net.message.GameTypeProto.GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000004);
        gameMode_ = com.taldedex.chess.net.message.GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000008);
        roomState_ = com.taldedex.chess.net.message.RoomInfoProto.RoomState.WAITING;
        bitField0_ = (bitField0_ & ~0x00000010);
        gameTimes_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        passWord_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        enterResult_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType.SUCCESS;
        bitField0_ = (bitField0_ & ~0x00000080);
        retState_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER;
        bitField0_ = (bitField0_ & ~0x00000100);
        // Clears through the nested builder when one exists, because after the nested builder is
        // created roomInfo_ is null and is no longer the source of the value.
        if (roomInfoBuilder_ == null) {
          roomInfo_ = com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.getDefaultInstance();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clone() {
        // Round-trips through buildPartial, which also freezes this builder's game_times list;
        // that is why a later add on either builder copies the list first.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.RoomEnterProto.internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor;
      }

      public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.getDefaultInstance();
      }

      /**
       * Adds the initialization check to buildPartial; with no required fields here the check
       * always passes, so this never throws for this type.
       */
      public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage build() {
        com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values into a new message and translates the builder's presence bits into the
       * message layout. From pass_word on, each builder bit is one position higher: builder 0x241
       * (room_id, pass_word, room_info) becomes message 0x121.
       */
      public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage buildPartial() {
        com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage result = new com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not they are present, so an absent field carries its
        // default into the message and only the bit records presence.
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.friendId_ = friendId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.roomState_ = roomState_;
        // Wraps the list read-only and clears the builder's mutable bit, so builder and message
        // share one list and the next builder edit copies it first instead of changing the built
        // message.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          gameTimes_ = new com.google.protobuf.UnmodifiableLazyStringList(
              gameTimes_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.gameTimes_ = gameTimes_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.passWord_ = passWord_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.enterResult_ = enterResult_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.retState_ = retState_;
        // Builder bit 0x200 (room_info) becomes message bit 0x100, the last step of the
        // one-position shift.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        // A nested builder, when present, holds the live value, so it is built here; otherwise the
        // plain field is shared with the message.
        if (roomInfoBuilder_ == null) {
          result.roomInfo_ = roomInfo_;
        } else {
          result.roomInfo_ = roomInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the library the builder's state has been handed out; later edits are then reported
        // again to any parent.
        onBuilt();
        return result;
      }

      /**
       * Same-type messages get the field-aware merge below; any other message type falls back to
       * the library's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage) {
          return mergeFrom((com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Single fields present in other overwrite this builder's values; game_times appends and
       * room_info merges recursively.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage other) {
        // Identity check against the default instance: nothing in it is present, so merging it
        // would change nothing.
        if (other == com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.getDefaultInstance()) return this;
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasFriendId()) {
          setFriendId(other.getFriendId());
        }
        if (other.hasGameType()) {
          setGameType(other.getGameType());
        }
        if (other.hasGameMode()) {
          setGameMode(other.getGameMode());
        }
        if (other.hasRoomState()) {
          setRoomState(other.getRoomState());
        }
        if (!other.gameTimes_.isEmpty()) {
          // With nothing of its own, the builder shares other's read-only list and clears its
          // mutable bit, so a later add copies that list instead of changing other.
          if (gameTimes_.isEmpty()) {
            gameTimes_ = other.gameTimes_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            // Otherwise the builder's list is made private first and other's elements are appended
            // after its own; with ["a"] here and ["b","c"] in other the result is ["a","b","c"].
            ensureGameTimesIsMutable();
            gameTimes_.addAll(other.gameTimes_);
          }
          onChanged();
        }
        if (other.hasPassWord()) {
          // Copies the stored object as is, String or ByteString, so no UTF-8 conversion happens
          // during the merge.
          bitField0_ |= 0x00000040;
          passWord_ = other.passWord_;
          onChanged();
        }
        if (other.hasEnterResult()) {
          setEnterResult(other.getEnterResult());
        }
        if (other.hasRetState()) {
          setRetState(other.getRetState());
        }
        if (other.hasRoomInfo()) {
          // Merges rather than replaces, so room_info fields set here but absent in other are
          // kept.
          mergeRoomInfo(other.getRoomInfo());
        }
        // Unknown fields from other are merged in too, so values this type cannot decode still
        // pass through a rebuild.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true because the schema has no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage parsedMessage = null;
        try {
          // parsePartialFrom builds a standalone message, which is then merged into this builder
          // instead of being parsed in place.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps whatever the constructor read before failing, so the finally block can merge
          // those fields before the exception goes on to the caller.
          parsedMessage = (com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x1 room_id, 0x2 friend_id, 0x4 game_type, 0x8 game_mode, 0x10 room_state,
       * 0x20 game_times list is privately owned, 0x40 pass_word, 0x80 enter_result, 0x100
       * ret_state, 0x200 room_info.
       */
      private int bitField0_;

      // optional int32 room_id = 1;
      private int roomId_ ;
      /**
       * <code>optional int32 room_id = 1;</code>
       */
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 room_id = 1;</code>
       */
      public int getRoomId() {
        return roomId_;
      }
      /**
       * <code>optional int32 room_id = 1;</code>
       */
      public Builder setRoomId(int value) {
        // Sets presence with the value, so even setRoomId(0) makes hasRoomId true and the field is
        // written.
        bitField0_ |= 0x00000001;
        roomId_ = value;
        // onChanged reports the edit to any parent builder, which keeps an enclosing builder's
        // state in step with this one.
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 room_id = 1;</code>
       */
      public Builder clearRoomId() {
        // Clears presence and restores the default, so the field is omitted from the next build's
        // encoding.
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 friend_id = 2;
      private int friendId_ ;
      /**
       * <code>optional int32 friend_id = 2;</code>
       *
       * <pre>
       *进入玩家该房间的id
       * </pre>
       */
      public boolean hasFriendId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 friend_id = 2;</code>
       *
       * <pre>
       *进入玩家该房间的id
       * </pre>
       */
      public int getFriendId() {
        return friendId_;
      }
      /**
       * <code>optional int32 friend_id = 2;</code>
       *
       * <pre>
       *进入玩家该房间的id
       * </pre>
       */
      public Builder setFriendId(int value) {
        bitField0_ |= 0x00000002;
        friendId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 friend_id = 2;</code>
       *
       * <pre>
       *进入玩家该房间的id
       * </pre>
       */
      public Builder clearFriendId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        friendId_ = 0;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.GameType game_type = 3;
      private com.taldedex.chess.net.message.GameTypeProto.GameType gameType_ = com.taldedex.chess.net.message.GameTypeProto.GameType.GAME_TYPE_NONE;
      /**
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
       */
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
       */
      public com.taldedex.chess.net.message.GameTypeProto.GameType getGameType() {
        return gameType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
       */
      public Builder setGameType(com.taldedex.chess.net.message.GameTypeProto.GameType value) {
        // Null is refused because every enum field must always hold a constant; clearGameType is
        // the way to return to the default.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        gameType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameType game_type = 3;</code>
       */
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gameType_ = com.taldedex.chess.net.message.GameTypeProto.GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
      private com.taldedex.chess.net.message.GameModeProto.GameMode gameMode_ = com.taldedex.chess.net.message.GameModeProto.GameMode.GAME_MODE_NONE;
      /**
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
       */
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
       */
      public com.taldedex.chess.net.message.GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
       */
      public Builder setGameMode(com.taldedex.chess.net.message.GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        gameMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
       */
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gameMode_ = com.taldedex.chess.net.message.GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.RoomState room_state = 5;
      private com.taldedex.chess.net.message.RoomInfoProto.RoomState roomState_ = com.taldedex.chess.net.message.RoomInfoProto.RoomState.WAITING;
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
       */
      public boolean hasRoomState() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
       */
      public com.taldedex.chess.net.message.RoomInfoProto.RoomState getRoomState() {
        return roomState_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
       */
      public Builder setRoomState(com.taldedex.chess.net.message.RoomInfoProto.RoomState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        roomState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomState room_state = 5;</code>
       */
      public Builder clearRoomState() {
        bitField0_ = (bitField0_ & ~0x00000010);
        roomState_ = com.taldedex.chess.net.message.RoomInfoProto.RoomState.WAITING;
        onChanged();
        return this;
      }

      // repeated string game_times = 6;
      private com.google.protobuf.LazyStringList gameTimes_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: while bit 0x20 is clear the list may be EMPTY, another message's list or a
       * list handed to a built message, so it is copied before any edit.
       */
      private void ensureGameTimesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          gameTimes_ = new com.google.protobuf.LazyStringArrayList(gameTimes_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public java.util.List<String>
          getGameTimesList() {
        // Returns a read-only view of the live list, so it shows later additions but cannot be
        // used to change the builder.
        return java.util.Collections.unmodifiableList(gameTimes_);
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public int getGameTimesCount() {
        return gameTimes_.size();
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public String getGameTimes(int index) {
        return gameTimes_.get(index);
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public com.google.protobuf.ByteString
          getGameTimesBytes(int index) {
        return gameTimes_.getByteString(index);
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public Builder setGameTimes(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameTimesIsMutable();
        // Replaces the element in place; the index must already exist in the list.
        gameTimes_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public Builder addGameTimes(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameTimesIsMutable();
        gameTimes_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public Builder addAllGameTimes(
          Iterable<String> values) {
        ensureGameTimesIsMutable();
        // The library helper appends each element in iteration order to the now-private list.
        super.addAll(values, gameTimes_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public Builder clearGameTimes() {
        // Points back to the shared EMPTY list and clears the ownership bit, so the next add
        // copies it rather than writing into the shared instance.
        gameTimes_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string game_times = 6;</code>
       *
       * <pre>
       *游戏时间
       * </pre>
       */
      public Builder addGameTimesBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameTimesIsMutable();
        // Stores bytes without checking that they are UTF-8; they are decoded only when read back
        // as a String.
        gameTimes_.add(value);
        onChanged();
        return this;
      }

      // optional string pass_word = 7;
      private Object passWord_ = "";
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public boolean hasPassWord() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public String getPassWord() {
        // Unlike the message getter, this replaces stored bytes with the decoded String on first
        // call whether or not they were valid UTF-8.
        Object ref = passWord_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          passWord_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public com.google.protobuf.ByteString
          getPassWordBytes() {
        // Encodes a stored String once and keeps the bytes, so repeated calls return the same
        // ByteString.
        Object ref = passWord_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          passWord_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public Builder setPassWord(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        passWord_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public Builder clearPassWord() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Restores the default instance's password, which is the same default that initFields
        // sets.
        passWord_ = getDefaultInstance().getPassWord();
        onChanged();
        return this;
      }
      /**
       * <code>optional string pass_word = 7;</code>
       *
       * <pre>
       *密码
       * </pre>
       */
      public Builder setPassWordBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        // Stores the bytes as they are; UTF-8 decoding waits until getPassWord is called.
        passWord_ = value;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;
      private com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType enterResult_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType.SUCCESS;
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
       */
      public boolean hasEnterResult() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
       */
      public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType getEnterResult() {
        return enterResult_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
       */
      public Builder setEnterResult(com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        enterResult_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetType enter_result = 8;</code>
       */
      public Builder clearEnterResult() {
        bitField0_ = (bitField0_ & ~0x00000080);
        enterResult_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetType.SUCCESS;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;
      private com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState retState_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER;
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
       */
      public boolean hasRetState() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
       */
      public com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState getRetState() {
        return retState_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
       */
      public Builder setRetState(com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        retState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomEnterMessage.RetState ret_state = 9;</code>
       */
      public Builder clearRetState() {
        bitField0_ = (bitField0_ & ~0x00000100);
        retState_ = com.taldedex.chess.net.message.RoomEnterProto.RoomEnterMessage.RetState.CONNECT_ENTER;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;
      private com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage roomInfo_ = com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.getDefaultInstance();
      /**
       * Created lazily by getRoomInfoFieldBuilder; while it exists it holds room_info's value and
       * roomInfo_ is null, so every accessor checks this field first.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder> roomInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public boolean hasRoomInfo() {
        // Uses builder bit 0x200; buildPartial maps it to message bit 0x100.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage getRoomInfo() {
        // Reads from whichever of roomInfo_ and roomInfoBuilder_ currently holds the value.
        if (roomInfoBuilder_ == null) {
          return roomInfo_;
        } else {
          return roomInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public Builder setRoomInfo(com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage value) {
        // Without a nested builder, the null check and the assignment happen here; once a nested
        // builder exists, the new value is handed to it instead.
        if (roomInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roomInfo_ = value;
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public Builder setRoomInfo(
          com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomInfoBuilder_ == null) {
          // Builds the passed builder at once, so later edits to builderForValue do not reach this
          // field.
          roomInfo_ = builderForValue.build();
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public Builder mergeRoomInfo(com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage value) {
        if (roomInfoBuilder_ == null) {
          // Merges field by field only when a non-default value is already present; otherwise
          // value is stored as is, which avoids a needless copy.
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              roomInfo_ != com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.getDefaultInstance()) {
            roomInfo_ =
              com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.newBuilder(roomInfo_).mergeFrom(value).buildPartial();
          } else {
            roomInfo_ = value;
          }
          onChanged();
        } else {
          roomInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public Builder clearRoomInfo() {
        // Clearing with a nested builder empties it instead of dropping it, so builders already
        // returned by getRoomInfoBuilder stay attached to this field.
        if (roomInfoBuilder_ == null) {
          roomInfo_ = com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder getRoomInfoBuilder() {
        // Marks room_info present even if the caller never edits the returned builder, so build
        // then writes an empty sub-message.
        bitField0_ |= 0x00000200;
        onChanged();
        return getRoomInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      public com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder() {
        // Returns the live nested builder view when one exists, so reads show edits made through
        // it that have not been built yet.
        if (roomInfoBuilder_ != null) {
          return roomInfoBuilder_.getMessageOrBuilder();
        } else {
          return roomInfo_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 10;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder> 
          getRoomInfoFieldBuilder() {
        if (roomInfoBuilder_ == null) {
          // Seeds the nested builder with the current value and this builder as parent, so nested
          // edits call back to mark this builder changed.
          roomInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessage.Builder, com.taldedex.chess.net.message.RoomInfoProto.RoomInfoMessageOrBuilder>(
                  roomInfo_,
                  getParentForChildren(),
                  isClean());
          // After the switch the nested builder holds the value, so roomInfo_ is nulled; code must
          // read room_info through getRoomInfo, not the field.
          roomInfo_ = null;
        }
        return roomInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.RoomEnterMessage)
    }

    static {
      // Runs when the class loads: it uses the no-init constructor, then fills the defaults, so
      // getDefaultInstance never returns a half-built object.
      defaultInstance = new RoomEnterMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.RoomEnterMessage)
  }

  
  /**
   * Filled by the assigner below; both getDescriptor methods and the accessor table setup read it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_RoomEnterMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor, which lists this file's message and enum types for
    // reflection.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string literals; it is passed unchanged to the
    // library, which parses it into the runtime descriptor.
    String[] descriptorData = {
            "\n\025room/room_enter.proto\022\036com.taldedex.ch" +
            "ess.net.message\032\024room/room_info.proto\032\024g" +
            "ame/game_mode.proto\032\024game/game_type.prot" +
            "o\032\031hall/hall_room_list.proto\"\256\005\n\020RoomEnt" +
            "erMessage\022\017\n\007room_id\030\001 \001(\005\022\021\n\tfriend_id\030" +
            "\002 \001(\005\022;\n\tgame_type\030\003 \001(\0162(.com.taldedex." +
            "chess.net.message.GameType\022;\n\tgame_mode\030" +
            "\004 \001(\0162(.com.taldedex.chess.net.message.G" +
            "ameMode\022=\n\nroom_state\030\005 \001(\0162).com.talded" +
            "ex.chess.net.message.RoomState\022\022\n\ngame_t",
            "imes\030\006 \003(\t\022\021\n\tpass_word\030\007 \001(\t\022N\n\014enter_r" +
            "esult\030\010 \001(\01628.com.taldedex.chess.net.mes" +
            "sage.RoomEnterMessage.RetType\022L\n\tret_sta" +
            "te\030\t \001(\01629.com.taldedex.chess.net.messag" +
            "e.RoomEnterMessage.RetState\022B\n\troom_info" +
            "\030\n \001(\0132/.com.taldedex.chess.net.message." +
            "RoomInfoMessage\"Z\n\007RetType\022\013\n\007SUCCESS\020\000\022" +
            "\r\n\tPWD_ERROR\020\001\022\016\n\nNO_VIEWING\020\002\022\020\n\014NO_EMP" +
            "TY_POS\020\003\022\021\n\rNO_ROOM_ENTER\020\004\"X\n\010RetState\022" +
            "\021\n\rCONNECT_ENTER\020\001\022\020\n\014CONNECT_VIEW\020\002\022\023\n\017",
            "RECONNECT_ENTER\020\003\022\022\n\016RECONNECT_VIEW\020\004B2\n" +
            "\036com.taldedex.chess.net.messageB\016RoomEnt" +
            "erProtoH\001"
    };
    // Callback the library invokes once the file descriptor is built; it stores the root and
    // derives the per-message statics from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // RoomEnterMessage is message type 0, the only message declared at file level here.
          internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must follow field-number order, RoomId through RoomInfo, because the table
          // pairs each descriptor field with accessors whose names come from these strings.
          internal_static_com_taldedex_chess_net_message_RoomEnterMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_RoomEnterMessage_descriptor,
              new String[] { "RoomId", "FriendId", "GameType", "GameMode", "RoomState", "GameTimes", "PassWord", "EnterResult", "RetState", "RoomInfo", });
          // Returns null because this file registers no extensions.
          return null;
        }
      };
    // Each dependency's getDescriptor is called first, so those files' descriptors are built
    // before this one resolves its cross-file type references.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.taldedex.chess.net.message.RoomInfoProto.getDescriptor(),
          com.taldedex.chess.net.message.GameModeProto.getDescriptor(),
          com.taldedex.chess.net.message.GameTypeProto.getDescriptor(),
          com.taldedex.chess.net.message.HallRoomListProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
