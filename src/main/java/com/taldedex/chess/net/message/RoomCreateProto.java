/*
 * Defines the room-creation message used on the network and converts it between bytes, builders
 * and immutable message objects. Incoming bytes go through PARSER into a private stream
 * constructor, which fills the field values and sets one presence bit per field in bitField0_.
 * Outgoing messages are assembled in Builder, whose setters set the same bits; buildPartial copies
 * values and bits into a new message. writeTo and getSerializedSize emit only fields whose bit is
 * set, followed by any unknown fields. The outer static block builds the file descriptor and the
 * reflection accessor table that getDescriptor and internalGetFieldAccessorTable read, so it must
 * finish before reflection is used.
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

/**
 * Static holder for the message type, its result enum and the descriptor state; the private
 * constructor prevents instances.
 */
public final class RoomCreateProto {
  private RoomCreateProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either one.
   */
  public interface RoomCreateMessageOrBuilder
      extends MessageOrBuilder {
    
    // optional string room_name = 1;
    boolean hasRoomName();
    /**
     * For each field, the get method returns the default value when the matching has method is
     * false, so callers must check has to tell "sent as default" from "not sent".
     */
    String getRoomName();
    ByteString
        getRoomNameBytes();
    
    // optional string pass_word = 2;
    boolean hasPassWord();
    String getPassWord();
    ByteString
        getPassWordBytes();
    
    // optional bool is_viewing = 3;
    boolean hasIsViewing();
    boolean getIsViewing();
    
    // optional int32 map_id = 4;
    boolean hasMapId();
    int getMapId();
    
    // optional .com.taldedex.chess.net.message.GameType game_type = 5;
    boolean hasGameType();
    GameTypeProto.GameType getGameType();
    
    // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
    boolean hasGameMode();
    GameModeProto.GameMode getGameMode();
    
    // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
    boolean hasRoomType();
    RoomTypeProto.RoomType getRoomType();
    
    // optional int32 init_times = 8;
    boolean hasInitTimes();
    int getInitTimes();
    
    // optional int32 over_times = 9;
    boolean hasOverTimes();
    int getOverTimes();
    
    // optional .com.taldedex.chess.net.message.RoomCreateResult create_result = 10;
    boolean hasCreateResult();
    /**
     * Returns NO_ENOUGH_ROOM when the field is unset, because that is the default assigned in
     * initFields.
     */
    RoomCreateResult getCreateResult();
  }
  /**
   * Immutable message; after construction only the cached String/ByteString form of the two text
   * fields is reassigned, and that never changes their encoded bytes.
   */
  public static final class RoomCreateMessage extends
      GeneratedMessage
      implements RoomCreateMessageOrBuilder {
    // Use RoomCreateMessage.newBuilder() to construct.
    private RoomCreateMessage(Builder builder) {
      super(builder);
      // Takes the builder's unknown fields so data carried through a builder is written back out
      // by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields keep Java defaults until the static block calls
     * initFields.
     */
    private RoomCreateMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message with every presence bit clear; mergeFrom compares against it by
     * identity to skip work.
     */
    private static final RoomCreateMessage defaultInstance;
    public static RoomCreateMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public RoomCreateMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields with unrecognized numbers, plus enum values that valueOf could not map, so they
     * survive a parse and re-serialize cycle.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input; each tag is the field number shifted left by three, ORed with
     * the wire type. For example, case 10 is field 1 with length-delimited type 2, and case 24 is
     * field 3 with varint type 0.
     */
    private RoomCreateMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so any field missing from the input still holds its default value instead of a
      // Java null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means the end of the input has been reached.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false when it reads an end-group tag, which also ends
              // this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Keeps the raw bytes; decoding to String is deferred until getRoomName is called.
              roomName_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              passWord_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              isViewing_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              mapId_ = input.readInt32();
              break;
            }
            case 40: {
              // An enum number that valueOf does not map is kept as unknown varint field 5 with
              // its presence bit left clear, so hasGameType is false but the number is still
              // written back out.
              int rawValue = input.readEnum();
              GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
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
                bitField0_ |= 0x00000020;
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
                bitField0_ |= 0x00000040;
                roomType_ = value;
              }
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              initTimes_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              overTimes_ = input.readInt32();
              break;
            }
            case 80: {
              int rawValue = input.readEnum();
              // RoomCreateResult.valueOf accepts only 0 and 1. A raw value of 2 returns null, goes
              // to unknown field 10, and leaves getCreateResult at NO_ENOUGH_ROOM.
              RoomCreateResult value = RoomCreateResult.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                createResult_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can keep the fields read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rethrown as InvalidProtocolBufferException so callers handle a
        // single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message has its unknown fields
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RoomCreateProto.internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RoomCreateProto.internal_static_com_taldedex_chess_net_message_RoomCreateMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomCreateMessage.class, Builder.class);
    }
    
    /**
     * Each parse constructs a fresh message through the stream constructor above.
     */
    public static Parser<RoomCreateMessage> PARSER =
        new AbstractParser<RoomCreateMessage>() {
      public RoomCreateMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomCreateMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<RoomCreateMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits, one per field in field-number order: 0x1 for room_name up to 0x200 for
     * create_result. For example, init_times (field 8) is bit 0x80.
     */
    private int bitField0_;
    // optional string room_name = 1;
    public static final int ROOM_NAME_FIELD_NUMBER = 1;
    private Object roomName_;
    public boolean hasRoomName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes on first use. The String replaces the bytes only when they are valid
     * UTF-8; invalid bytes are decoded again on each call, and getRoomNameBytes keeps returning
     * the original bytes.
     */
    public String getRoomName() {
      Object ref = roomName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          roomName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 and caches the ByteString in its place, so the field
     * switches between the two forms depending on which getter ran last.
     */
    public ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string pass_word = 2;
    public static final int PASS_WORD_FIELD_NUMBER = 2;
    private Object passWord_;
    public boolean hasPassWord() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding and validity-checked caching as getRoomName, applied to the pass_word
     * field.
     */
    public String getPassWord() {
      Object ref = passWord_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          passWord_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache behaviour as getRoomNameBytes, used by writeTo and getSerializedSize
     * for field 2.
     */
    public ByteString
        getPassWordBytes() {
      Object ref = passWord_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        passWord_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional bool is_viewing = 3;
    public static final int IS_VIEWING_FIELD_NUMBER = 3;
    private boolean isViewing_;
    public boolean hasIsViewing() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsViewing() {
      return isViewing_;
    }
    
    // optional int32 map_id = 4;
    public static final int MAP_ID_FIELD_NUMBER = 4;
    private int mapId_;
    public boolean hasMapId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMapId() {
      return mapId_;
    }
    
    // optional .com.taldedex.chess.net.message.GameType game_type = 5;
    public static final int GAME_TYPE_FIELD_NUMBER = 5;
    private GameTypeProto.GameType gameType_;
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public GameTypeProto.GameType getGameType() {
      return gameType_;
    }
    
    // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
    public static final int GAME_MODE_FIELD_NUMBER = 6;
    private GameModeProto.GameMode gameMode_;
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }
    
    // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
    public static final int ROOM_TYPE_FIELD_NUMBER = 7;
    private RoomTypeProto.RoomType roomType_;
    public boolean hasRoomType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public RoomTypeProto.RoomType getRoomType() {
      return roomType_;
    }
    
    // optional int32 init_times = 8;
    public static final int INIT_TIMES_FIELD_NUMBER = 8;
    private int initTimes_;
    public boolean hasInitTimes() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getInitTimes() {
      return initTimes_;
    }
    
    // optional int32 over_times = 9;
    public static final int OVER_TIMES_FIELD_NUMBER = 9;
    private int overTimes_;
    public boolean hasOverTimes() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getOverTimes() {
      return overTimes_;
    }
    
    // optional .com.taldedex.chess.net.message.RoomCreateResult create_result = 10;
    public static final int CREATE_RESULT_FIELD_NUMBER = 10;
    private RoomCreateResult createResult_;
    public boolean hasCreateResult() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public RoomCreateResult getCreateResult() {
      return createResult_;
    }
    
    /**
     * Defaults shared by parsing and the default instance. Enum fields start at their named NONE
     * value and the result at NO_ENOUGH_ROOM rather than null.
     */
    private void initFields() {
      roomName_ = "";
      passWord_ = "";
      isViewing_ = false;
      mapId_ = 0;
      gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      initTimes_ = 0;
      overTimes_ = 0;
      createResult_ = RoomCreateResult.NO_ENOUGH_ROOM;
    }
    /**
     * A value of -1 means not yet computed and 1 means true. No field here is required, so the
     * check always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size before writing; the write steps below do not read it.
      getSerializedSize();
      // Writes only fields whose presence bit is set, in field-number order. A field explicitly
      // set to its default is still written: setMapId(0) produces tag 32 followed by a zero byte.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isViewing_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, mapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, initTimes_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, overTimes_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, createResult_.getNumber());
      }
      // Unknown fields come after the known ones, which includes enum numbers this code could not
      // map.
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The value is memoized after the first call. As a worked example, room_name "ab" counts 1 tag
     * byte, 1 length byte and 2 data bytes, or 4. A negative map_id is encoded as a ten-byte
     * varint, so with its tag it counts 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getRoomNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPassWordBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isViewing_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, mapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeEnumSize(5, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeEnumSize(6, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeEnumSize(7, roomType_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, initTimes_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, overTimes_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeEnumSize(10, createResult_.getNumber());
      }
      // Includes unknown fields so the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates Java serialization to the superclass's replacement object.
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static RoomCreateMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomCreateMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomCreateMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomCreateMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomCreateMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomCreateMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static RoomCreateMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomCreateMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomCreateMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomCreateMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from empty and merges the prototype, so only fields set in the prototype are marked
     * as set.
     */
    public static Builder newBuilder(RoomCreateMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder linked to a parent builder, so that changes made through it are reported
     * to that parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message, with its own bitField0_ using the same bit layout.
     * Setters mark a field present and clear methods unmark it.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RoomCreateMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RoomCreateProto.internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomCreateProto.internal_static_com_taldedex_chess_net_message_RoomCreateMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomCreateMessage.class, Builder.class);
      }
      
      // Construct using com.taldedex.chess.net.message.RoomCreateProto.RoomCreateMessage.newBuilder()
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
       * Resets each field to the same default used by initFields and clears its bit, so hasX is
       * false afterwards.
       */
      public Builder clear() {
        super.clear();
        roomName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        passWord_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        isViewing_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        mapId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000010);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000020);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000040);
        initTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        overTimes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        createResult_ = RoomCreateResult.NO_ENOUGH_ROOM;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      /**
       * Copies through buildPartial and then merges, so the clone carries the same values and
       * presence bits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RoomCreateProto.internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor;
      }
      
      public RoomCreateMessage getDefaultInstanceForType() {
        return RoomCreateMessage.getDefaultInstance();
      }
      
      /**
       * Because isInitialized always returns true for this message, build returns the same result
       * as buildPartial.
       */
      public RoomCreateMessage build() {
        RoomCreateMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value but only the bits that were set. For example, a builder with only
       * setMapId(5) yields bitField0_ 0x8 and mapId 5, with all other fields at their defaults and
       * reported as absent.
       */
      public RoomCreateMessage buildPartial() {
        RoomCreateMessage result = new RoomCreateMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; unset fields already hold their
        // defaults.
        result.roomName_ = roomName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.passWord_ = passWord_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isViewing_ = isViewing_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mapId_ = mapId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.roomType_ = roomType_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.initTimes_ = initTimes_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.overTimes_ = overTimes_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.createResult_ = createResult_;
        // The builder keeps its own state, so it can keep being changed and built again after this
        // call.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A RoomCreateMessage takes the typed merge below; any other Message falls back to the
       * superclass's merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RoomCreateMessage) {
          return mergeFrom((RoomCreateMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields set in other overwrite this builder, and the last merge wins. The default
       * instance has no bits set, so merging it returns early with nothing changed.
       */
      public Builder mergeFrom(RoomCreateMessage other) {
        if (other == RoomCreateMessage.getDefaultInstance()) return this;
        if (other.hasRoomName()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object as is, whether String or ByteString, without decoding it.
          roomName_ = other.roomName_;
          onChanged();
        }
        if (other.hasPassWord()) {
          bitField0_ |= 0x00000002;
          passWord_ = other.passWord_;
          onChanged();
        }
        if (other.hasIsViewing()) {
          setIsViewing(other.getIsViewing());
        }
        if (other.hasMapId()) {
          setMapId(other.getMapId());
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
        if (other.hasCreateResult()) {
          setCreateResult(other.getCreateResult());
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * On a parse error the partly read message is merged before the exception propagates, so the
       * builder keeps every field read before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RoomCreateMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomCreateMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // optional string room_name = 1;
      private Object roomName_ = "";
      public boolean hasRoomName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes and caches the String without the UTF-8 validity check that the
       * message getter performs.
       */
      public String getRoomName() {
        Object ref = roomName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          roomName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRoomNameBytes() {
        Object ref = roomName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          roomName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * A null value throws NullPointerException. The only way to make the field absent again is
       * clearRoomName.
       */
      public Builder setRoomName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        roomName_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the empty-string default taken from the default instance, with the presence bit
        // cleared above.
        roomName_ = getDefaultInstance().getRoomName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes directly; decoding only happens later, in getRoomName.
       */
      public Builder setRoomNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        roomName_ = value;
        onChanged();
        return this;
      }
      
      // optional string pass_word = 2;
      private Object passWord_ = "";
      public boolean hasPassWord() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getPassWord() {
        Object ref = passWord_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          passWord_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPassWordBytes() {
        Object ref = passWord_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          passWord_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rejection and presence-bit handling as setRoomName, applied to field 2.
       */
      public Builder setPassWord(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        passWord_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassWord() {
        bitField0_ = (bitField0_ & ~0x00000002);
        passWord_ = getDefaultInstance().getPassWord();
        onChanged();
        return this;
      }
      public Builder setPassWordBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        passWord_ = value;
        onChanged();
        return this;
      }
      
      // optional bool is_viewing = 3;
      private boolean isViewing_ ;
      public boolean hasIsViewing() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getIsViewing() {
        return isViewing_;
      }
      public Builder setIsViewing(boolean value) {
        bitField0_ |= 0x00000004;
        isViewing_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsViewing() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isViewing_ = false;
        onChanged();
        return this;
      }
      
      // optional int32 map_id = 4;
      private int mapId_ ;
      public boolean hasMapId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMapId() {
        return mapId_;
      }
      public Builder setMapId(int value) {
        bitField0_ |= 0x00000008;
        mapId_ = value;
        onChanged();
        return this;
      }
      public Builder clearMapId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        mapId_ = 0;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.GameType game_type = 5;
      private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public GameTypeProto.GameType getGameType() {
        return gameType_;
      }
      /**
       * Rejects null. An enum field can be unset only through clearGameType, which restores
       * GAME_TYPE_NONE.
       */
      public Builder setGameType(GameTypeProto.GameType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        gameType_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.GameMode game_mode = 6;
      private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      public Builder setGameMode(GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        gameMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000020);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.RoomType room_type = 7;
      private RoomTypeProto.RoomType roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
      public boolean hasRoomType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public RoomTypeProto.RoomType getRoomType() {
        return roomType_;
      }
      public Builder setRoomType(RoomTypeProto.RoomType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        roomType_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        roomType_ = RoomTypeProto.RoomType.ROOM_TYPE_NONE;
        onChanged();
        return this;
      }
      
      // optional int32 init_times = 8;
      private int initTimes_ ;
      public boolean hasInitTimes() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getInitTimes() {
        return initTimes_;
      }
      public Builder setInitTimes(int value) {
        bitField0_ |= 0x00000080;
        initTimes_ = value;
        onChanged();
        return this;
      }
      public Builder clearInitTimes() {
        bitField0_ = (bitField0_ & ~0x00000080);
        initTimes_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 over_times = 9;
      private int overTimes_ ;
      public boolean hasOverTimes() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getOverTimes() {
        return overTimes_;
      }
      public Builder setOverTimes(int value) {
        bitField0_ |= 0x00000100;
        overTimes_ = value;
        onChanged();
        return this;
      }
      public Builder clearOverTimes() {
        bitField0_ = (bitField0_ & ~0x00000100);
        overTimes_ = 0;
        onChanged();
        return this;
      }
      
      // optional .com.taldedex.chess.net.message.RoomCreateResult create_result = 10;
      private RoomCreateResult createResult_ = RoomCreateResult.NO_ENOUGH_ROOM;
      public boolean hasCreateResult() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public RoomCreateResult getCreateResult() {
        return createResult_;
      }
      /**
       * Setting NO_ENOUGH_ROOM marks the field present, while clearing leaves that same value with
       * the bit clear. Only hasCreateResult tells the two cases apart.
       */
      public Builder setCreateResult(RoomCreateResult value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        createResult_ = value;
        onChanged();
        return this;
      }
      public Builder clearCreateResult() {
        bitField0_ = (bitField0_ & ~0x00000200);
        createResult_ = RoomCreateResult.NO_ENOUGH_ROOM;
        onChanged();
        return this;
      }
    }
    
    static {
      // Builds the default instance without parsing and then applies defaults; bitField0_ stays 0,
      // so every has method on it returns false.
      defaultInstance = new RoomCreateMessage(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Result codes carried in create_result. index is the position in the enum descriptor, and value
   * is the number written on the wire; for both constants the two happen to be equal.
   */
  public enum RoomCreateResult
      implements ProtocolMessageEnum {
    NO_ENOUGH_ROOM(0, 0),
    ROOM_MAX_COUNT(1, 1),
    ;
    
    public static final int NO_ENOUGH_ROOM_VALUE = 0;
    public static final int ROOM_MAX_COUNT_VALUE = 1;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Returns null for any number other than 0 or 1. The parser relies on that null to route
     * unknown numbers into unknownFields.
     */
    public static RoomCreateResult valueOf(int value) {
      switch (value) {
        case 0: return NO_ENOUGH_ROOM;
        case 1: return ROOM_MAX_COUNT;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<RoomCreateResult>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup used by the protobuf runtime to map wire numbers to constants; it shares valueOf's
     * null behaviour.
     */
    private static Internal.EnumLiteMap<RoomCreateResult>
        internalValueMap =
          new Internal.EnumLiteMap<RoomCreateResult>() {
            public RoomCreateResult findValueByNumber(int number) {
              return RoomCreateResult.valueOf(number);
            }
          };
    
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up by index, the descriptor position, rather than by the wire value.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return RoomCreateProto.getDescriptor().getEnumTypes().get(0);
    }
    
    /**
     * Cached once, because values() returns a new array on every call.
     */
    private static final RoomCreateResult[] VALUES = values();
    public static RoomCreateResult valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from a different enum, which could otherwise map to a wrong constant
      // by index.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private RoomCreateResult(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }
  
  /**
   * Both fields are null until the assigner in the static block runs.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_RoomCreateMessage_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string literals and joined by the builder call
    // below. Its message and enum order matter, because the code looks them up by position 0.
    String[] descriptorData = {
            "\n\026room/room_create.proto\022\036com.taldedex.c" +
            "hess.net.message\032\024room/room_type.proto\032\024" +
            "game/game_mode.proto\032\024game/game_type.pro" +
            "to\"\205\003\n\021RoomCreateMessage\022\021\n\troom_name\030\001 " +
            "\001(\t\022\021\n\tpass_word\030\002 \001(\t\022\022\n\nis_viewing\030\003 \001" +
            "(\010\022\016\n\006map_id\030\004 \001(\005\022;\n\tgame_type\030\005 \001(\0162(." +
            "com.taldedex.chess.net.message.GameType\022" +
            ";\n\tgame_mode\030\006 \001(\0162(.com.taldedex.chess." +
            "net.message.GameMode\022;\n\troom_type\030\007 \001(\0162" +
            "(.com.taldedex.chess.net.message.RoomTyp",
            "e\022\022\n\ninit_times\030\010 \001(\005\022\022\n\nover_times\030\t \001(" +
            "\005\022G\n\rcreate_result\030\n \001(\01620.com.taldedex." +
            "chess.net.message.RoomCreateResult*:\n\020Ro" +
            "omCreateResult\022\022\n\016NO_ENOUGH_ROOM\020\000\022\022\n\016RO" +
            "OM_MAX_COUNT\020\001B3\n\036com.taldedex.chess.net" +
            ".messageB\017RoomCreateProtoH\001"
    };
    // Called back once the file descriptor has been built; it stores the descriptor and derives
    // the message descriptor and the accessor table from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Position 0 is the only message type the descriptor holds, so it is RoomCreateMessage.
          internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name maps by reflection to that field's get, set, has and clear methods, and the
          // order must match the field numbers 1 to 10.
          internal_static_com_taldedex_chess_net_message_RoomCreateMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_RoomCreateMessage_descriptor,
              new String[] { "RoomName", "PassWord", "IsViewing", "MapId", "GameType", "GameMode", "RoomType", "InitTimes", "OverTimes", "CreateResult", });
          // Returning null means no extension registry is provided, matching the empty
          // registerAllExtensions.
          return null;
        }
      };
    // The three dependency descriptors are resolved first, which runs those classes' static
    // initializers, because fields 5 to 7 refer to enum types declared in them.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomTypeProto.getDescriptor(),
          GameModeProto.getDescriptor(),
          GameTypeProto.getDescriptor(),
        }, assigner);
  }
}
