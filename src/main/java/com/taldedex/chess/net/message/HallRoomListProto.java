/*
 * Defines two protocol buffer message types for the chess network layer. HallRoomListMessage
 * carries a nick name, game type, game mode, room state, a list of game-time strings and a list of
 * RoomInfoMessage entries. HallUserRoomsMessage carries a user id, a game mode and a room list.
 * Each message is read-only once built. It comes either from its Builder (set fields, then build)
 * or from its PARSER, which reads tagged fields from a CodedInputStream in a private constructor.
 * A per-message bit field records which singular fields were set and drives hasX, writeTo and
 * getSerializedSize. The static block at the end builds the file descriptor that reflection-based
 * calls use.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for both message types, their builder interfaces and the shared descriptor state. It has
 * only static members and nested types.
 */
public final class HallRoomListProto {
  /**
   * The private constructor keeps the holder from being instantiated, so it is used purely as a
   * namespace.
   */
  private HallRoomListProto() {}
  /**
   * The body is empty, so calling this leaves the given registry exactly as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one. Each hasX reports whether the singular field was set. The matching getX
   * returns the default value when it was not.
   */
  public interface HallRoomListMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * Presence is tracked separately from the value, because a nick name explicitly set to the
     * empty string must still be written.
     */
    boolean hasNickName();
    String getNickName();
    /**
     * Returns the nick name as UTF-8 bytes. Together with the String getter, this lets either form
     * be cached in the same field.
     */
    ByteString
        getNickNameBytes();
    boolean hasGameType();
    GameTypeProto.GameType getGameType();
    boolean hasGameMode();
    GameModeProto.GameMode getGameMode();
    boolean hasRoomState();
    RoomInfoProto.RoomState getRoomState();
    /**
     * Repeated string field. Order is kept exactly as entries were added or parsed, and duplicates
     * are allowed.
     */
    List<String> getGameTimesList();
    int getGameTimesCount();
    String getGameTimes(int index);
    ByteString
        getGameTimesBytes(int index);
    /**
     * Repeated nested-message field. The OrBuilder variants below let a Builder expose live child
     * builders where the message exposes finished messages.
     */
    List<RoomInfoProto.RoomInfoMessage>
        getRoomListList();
    RoomInfoProto.RoomInfoMessage getRoomList(int index);
    int getRoomListCount();
    List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
        getRoomListOrBuilderList();
    RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
        int index);
  }
  /**
   * Read-only hall room listing. Values are copied in from a Builder by buildPartial, or filled by
   * the stream constructor while parsing. After that, the fields are not reassigned, apart from
   * the nick name switching between its cached String and ByteString forms.
   */
  public static final class HallRoomListMessage extends
      GeneratedMessage
      implements HallRoomListMessageOrBuilder {

    /**
     * Used by Builder.buildPartial. Only the unknown fields are taken here. buildPartial then
     * assigns every declared field and the has-bits directly.
     */
    private HallRoomListMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static default instance uses this constructor. Declared fields stay null until the
     * static block calls initFields.
     */
    private HallRoomListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message. getDefaultInstance returns it, and mergeFrom uses an identity check
     * against it to skip merging.
     */
    private static final HallRoomListMessage defaultInstance;
    public static HallRoomListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public HallRoomListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tagged fields this type does not declare, plus enum numbers that have no matching
     * constant. Because writeTo emits them again at the end, a parse-then-write round trip keeps
     * them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. It starts from initFields defaults and reads tags until
     * the end of input or an end-group tag. Each known tag sets its value and has-bit. Each
     * repeated tag appends to a list created on first use. Unrecognised tags go to the
     * unknown-field set. Any later occurrence of a singular field overwrites an earlier one, so
     * the last value wins.
     */
    private HallRoomListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks which repeated fields got a fresh mutable list during this parse: 0x10 for game
      // times and 0x20 for the room list. It is kept apart from bitField0_, which holds only
      // has-bits of singular fields, so the finally block knows which lists to freeze.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. Otherwise the tag is (field number << 3) | wire
          // type, which is why the cases below are multiples of 8 plus a wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // parseUnknownField stores the field in unknownFields and returns true. It returns
            // false on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited). The raw bytes are stored
            // without UTF-8 checking, and getNickName decodes them on first use.
            case 10: {
              bitField0_ |= 0x00000001;
              nickName_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint. A number with no GameType constant is kept as an
            // unknown varint under field 2 and leaves the has-bit clear. For example, an
            // unrecognised value 99 makes hasGameType false and getGameType return GAME_TYPE_NONE,
            // yet 99 is still written back out.
            case 16: {
              int rawValue = input.readEnum();
              GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                gameType_ = value;
              }
              break;
            }
            // Tag 24 is field 3 as a varint. Unknown numbers are handled the same way as for game
            // type, under field 3.
            case 24: {
              int rawValue = input.readEnum();
              GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                gameMode_ = value;
              }
              break;
            }
            // Tag 32 is field 4 as a varint. An unmatched number leaves roomState_ at its WAITING
            // default with the has-bit clear.
            case 32: {
              int rawValue = input.readEnum();
              RoomInfoProto.RoomState value = RoomInfoProto.RoomState.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                roomState_ = value;
              }
              break;
            }
            // Tag 42 is field 5, length-delimited. The first occurrence replaces the shared empty
            // list from initFields with a private one before adding. This is needed because the
            // shared empty instance must not be added to. Entries keep their arrival order.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                gameTimes_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              gameTimes_.add(input.readBytes());
              break;
            }
            // Tag 50 is field 6, length-delimited. Each occurrence parses one nested
            // RoomInfoMessage with its own parser and the same extension registry, then appends
            // it.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>();
                mutable_bitField0_ |= 0x00000020;
              }
              roomList_.add(input.readMessage(RoomInfoProto.RoomInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          gameTimes_ = new UnmodifiableLazyStringList(gameTimes_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          roomList_ = Collections.unmodifiableList(roomList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallRoomListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HallRoomListMessage.class, Builder.class);
    }

    /**
     * Entry point for every static parseFrom and parseDelimitedFrom overload. parsePartialFrom
     * simply runs the stream constructor. The library's parseFrom variants check isInitialized
     * afterwards, which for this type returns true.
     */
    public static Parser<HallRoomListMessage> PARSER =
        new AbstractParser<HallRoomListMessage>() {
      public HallRoomListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HallRoomListMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<HallRoomListMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits for the singular fields: 0x1 nick name, 0x2 game type, 0x4 game mode and 0x8 room
     * state. Repeated fields have no has-bit; an empty list means absent.
     */
    private int bitField0_;
    public static final int NICK_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, depending on which getter last cached a conversion.
     */
    private Object nickName_;
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the String directly when one is cached. Otherwise it decodes the bytes as UTF-8 and
     * caches the String only if the bytes are valid UTF-8. Invalid bytes therefore stay stored as
     * bytes, are decoded again on each call, and are written out unchanged by writeTo.
     */
    public String getNickName() {
      Object ref = nickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString in its place. This is how
     * writeTo and getSerializedSize obtain the bytes.
     */
    public ByteString
        getNickNameBytes() {
      Object ref = nickName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GAME_TYPE_FIELD_NUMBER = 2;
    private GameTypeProto.GameType gameType_;
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns GAME_TYPE_NONE when the field was absent or carried a number with no matching
     * constant. Use hasGameType to tell absence from an explicit GAME_TYPE_NONE.
     */
    public GameTypeProto.GameType getGameType() {
      return gameType_;
    }

    public static final int GAME_MODE_FIELD_NUMBER = 3;
    private GameModeProto.GameMode gameMode_;
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }

    public static final int ROOM_STATE_FIELD_NUMBER = 4;
    private RoomInfoProto.RoomState roomState_;
    public boolean hasRoomState() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Defaults to WAITING when unset, so check hasRoomState before treating WAITING as sent by the
     * peer.
     */
    public RoomInfoProto.RoomState getRoomState() {
      return roomState_;
    }

    public static final int GAME_TIMES_FIELD_NUMBER = 5;
    private LazyStringList gameTimes_;
    /**
     * Returns the internal list itself, not a copy. After parsing or building, it is the shared
     * empty list or a read-only wrapper, so callers cannot change the message through it.
     */
    public List<String>
        getGameTimesList() {
      return gameTimes_;
    }
    public int getGameTimesCount() {
      return gameTimes_.size();
    }
    /**
     * Indexes straight into the list, so an index outside 0..count-1 throws from the list.
     */
    public String getGameTimes(int index) {
      return gameTimes_.get(index);
    }
    public ByteString
        getGameTimesBytes(int index) {
      return gameTimes_.getByteString(index);
    }

    public static final int ROOM_LIST_FIELD_NUMBER = 6;
    private List<RoomInfoProto.RoomInfoMessage> roomList_;
    /**
     * Both list getters return the same list object. A finished RoomInfoMessage already satisfies
     * the OrBuilder interface.
     */
    public List<RoomInfoProto.RoomInfoMessage> getRoomListList() {
      return roomList_;
    }
    public List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
        getRoomListOrBuilderList() {
      return roomList_;
    }
    public int getRoomListCount() {
      return roomList_.size();
    }
    public RoomInfoProto.RoomInfoMessage getRoomList(int index) {
      return roomList_.get(index);
    }
    public RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
        int index) {
      return roomList_.get(index);
    }

    /**
     * Sets every declared field to its default. It runs first in the parsing constructor and for
     * the default instance. The empty lists here are shared instances, so code must swap in a new
     * list before adding.
     */
    private void initFields() {
      nickName_ = "";
      gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      roomState_ = RoomInfoProto.RoomState.WAITING;
      gameTimes_ = LazyStringArrayList.EMPTY;
      roomList_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized. There are no
     * required fields, so the computed answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set singular fields and every list entry in field-number order, then any unknown
     * fields. It calls getSerializedSize first so all sizes, including nested room messages, are
     * computed and cached before writeMessage emits their length prefixes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, roomState_.getNumber());
      }
      // Each game time becomes its own field-5 record. An empty list writes nothing, which a
      // reader sees as an empty list.
      for (int i = 0; i < gameTimes_.size(); i++) {
        output.writeBytes(5, gameTimes_.getByteString(i));
      }
      for (int i = 0; i < roomList_.size(); i++) {
        output.writeMessage(6, roomList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cache for getSerializedSize, where -1 means not yet computed. Caching holds because the
     * encoded fields do not change after construction. The nick name may switch cached form, but
     * its bytes stay the same.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeBytesSize counts the tag byte, the varint length and the UTF-8 bytes. A 5-byte nick
      // name costs 1 + 1 + 5 = 7 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(4, roomState_.getNumber());
      }
      {
        // Game times are counted as payload plus one tag byte each, because tag 42 fits in a
        // single varint byte. For the entries "5+3" and "10", the payload is (1 + 3) + (1 + 2) = 7
        // and the tags add 2, giving 9 bytes.
        int dataSize = 0;
        for (int i = 0; i < gameTimes_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(gameTimes_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getGameTimesList().size();
      }
      // computeMessageSize counts the tag, the varint length and the nested message's own
      // serialized size. That nested size is computed and cached by the room message itself.
      for (int i = 0; i < roomList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, roomList_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the superclass replacement object from writeReplace, not
     * through these fields directly.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER. The byte-array and ByteString forms report
     * malformed data as InvalidProtocolBufferException. The stream forms may also throw other
     * IOExceptions from the underlying stream.
     */
    public static HallRoomListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallRoomListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallRoomListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallRoomListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallRoomListMessage parseFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallRoomListMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null if the stream is already at its end before the prefix.
     */
    public static HallRoomListMessage parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HallRoomListMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HallRoomListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallRoomListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty Builder whose fields hold the same defaults as getDefaultInstance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and lists into a new Builder via mergeFrom. toBuilder uses
     * this to edit a copy of an existing message.
     */
    public static Builder newBuilder(HallRoomListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the library when this message is nested inside another builder. The parent reference
     * makes onChanged reach the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area for HallRoomListMessage. In the Builder, bits 0x10 and 0x20 of
     * bitField0_ mean the game-times or room list is a private mutable copy. They are not
     * has-bits, and buildPartial clears them after freezing the list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements HallRoomListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallRoomListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HallRoomListMessage.class, Builder.class);
      }

      /**
       * Both constructors may create the room list field builder eagerly. That happens only when
       * the library-wide alwaysUseFieldBuilders flag is set.
       */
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
          getRoomListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and its bit to the defaults used by initFields. If a room list field
       * builder exists, it is emptied in place rather than dropped, so the Builder stays in
       * field-builder mode.
       */
      public Builder clear() {
        super.clear();
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000002);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000004);
        roomState_ = RoomInfoProto.RoomState.WAITING;
        bitField0_ = (bitField0_ & ~0x00000008);
        gameTimes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a new Builder. The two
       * builders may then share frozen lists, but either one copies its list before changing it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor;
      }

      public HallRoomListMessage getDefaultInstanceForType() {
        return HallRoomListMessage.getDefaultInstance();
      }

      /**
       * buildPartial does the work, and the isInitialized check that follows cannot fail for this
       * type. So build throws only if buildPartial does.
       */
      public HallRoomListMessage build() {
        HallRoomListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the singular values into a new message, whether set or not, and passes on only the
       * has-bits 0x1 through 0x8. Lists the Builder owns are wrapped read-only and their ownership
       * bit is cleared. The message then shares the list, and any later Builder edit first copies
       * it, leaving the built message unchanged.
       */
      public HallRoomListMessage buildPartial() {
        HallRoomListMessage result = new HallRoomListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.nickName_ = nickName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.roomState_ = roomState_;
        // If the game-times list is private and mutable, it is frozen here and handed over. For
        // example, after addGameTimes("10") the bit 0x10 is set. The list is wrapped and the bit
        // cleared, so a following addGameTimes copies the list before adding.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          gameTimes_ = new UnmodifiableLazyStringList(
              gameTimes_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.gameTimes_ = gameTimes_;
        // In field-builder mode, the room list comes from the field builder's build, which builds
        // each child builder into a finished message.
        if (roomListBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            roomList_ = Collections.unmodifiableList(roomList_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.roomList_ = roomList_;
        } else {
          result.roomList_ = roomListBuilder_.build();
        }
        // Overwrites the message's has-bits with only those collected above, so the Builder's
        // list-ownership bits never reach the message.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of another type are merged through the superclass's descriptor-based merge. A
       * HallRoomListMessage takes the typed path below.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof HallRoomListMessage) {
          return mergeFrom((HallRoomListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Singular fields are overwritten only when set in other. Lists are concatenated, this
       * Builder's entries first. Merging game times ["A"] with other's ["B","C"] gives
       * ["A","B","C"]. If this list is empty, other's read-only list is adopted without copying
       * and the ownership bit is cleared, so the next edit copies it first.
       */
      public Builder mergeFrom(HallRoomListMessage other) {
        // Merging the shared default instance would change nothing, so the identity check returns
        // early.
        if (other == HallRoomListMessage.getDefaultInstance()) return this;
        if (other.hasNickName()) {
          bitField0_ |= 0x00000001;
          // Copies the stored form, String or ByteString, as it is. This skips the UTF-8 decode a
          // getter would trigger and the null check of setNickName.
          nickName_ = other.nickName_;
          onChanged();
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
          if (gameTimes_.isEmpty()) {
            gameTimes_ = other.gameTimes_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureGameTimesIsMutable();
            gameTimes_.addAll(other.gameTimes_);
          }
          onChanged();
        }
        if (roomListBuilder_ == null) {
          if (!other.roomList_.isEmpty()) {
            if (roomList_.isEmpty()) {
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureRoomListIsMutable();
              roomList_.addAll(other.roomList_);
            }
            onChanged();
          }
        } else {
          // In field-builder mode, an empty field builder is disposed and other's list is adopted
          // directly, just as in plain-list mode. A field builder is then created again only when
          // the library-wide flag requires one.
          if (!other.roomList_.isEmpty()) {
            if (roomListBuilder_.isEmpty()) {
              roomListBuilder_.dispose();
              roomListBuilder_ = null;
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000020);
              roomListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getRoomListFieldBuilder() : null;
            } else {
              roomListBuilder_.addAllMessages(other.roomList_);
            }
          }
        }
        // Unknown fields from other are merged as well, so data this type does not declare
        // survives a merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. If parsing fails, the fields read
       * before the failure are still merged before the exception is rethrown, so the Builder keeps
       * partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        HallRoomListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HallRoomListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 to 0x8 are has-bits for the singular fields. 0x10 marks gameTimes_ and 0x20 marks
       * roomList_ as private mutable lists this Builder may change in place.
       */
      private int bitField0_;

      private Object nickName_ = "";
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this always caches the decoded String, even when the stored
       * bytes were not valid UTF-8.
       */
      public String getNickName() {
        Object ref = nickName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          nickName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nickName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException before any state changes. onChanged notifies a parent
       * builder, if any, that this nested value changed.
       */
      public Builder setNickName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        nickName_ = value;
        onChanged();
        return this;
      }
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's nick name, which initFields sets to the empty string,
        // and clears the has-bit so the field is not written.
        nickName_ = getDefaultInstance().getNickName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without UTF-8 validation. They are written out exactly as given and
       * decoded only when getNickName is called.
       */
      public Builder setNickNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        nickName_ = value;
        onChanged();
        return this;
      }

      private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameTypeProto.GameType getGameType() {
        return gameType_;
      }
      /**
       * Setting GAME_TYPE_NONE explicitly still sets the has-bit, so the value is written. Only
       * clearGameType makes the field absent again.
       */
      public Builder setGameType(GameTypeProto.GameType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        gameType_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }

      private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      /**
       * Rejects null. Setting the default GAME_MODE_NONE still marks the field present, so it is
       * serialized.
       */
      public Builder setGameMode(GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        gameMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }

      private RoomInfoProto.RoomState roomState_ = RoomInfoProto.RoomState.WAITING;
      public boolean hasRoomState() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public RoomInfoProto.RoomState getRoomState() {
        return roomState_;
      }
      /**
       * Rejects null. Setting WAITING still sets bit 0x8, so a reader's hasRoomState returns true
       * even though the value equals the default.
       */
      public Builder setRoomState(RoomInfoProto.RoomState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        roomState_ = value;
        onChanged();
        return this;
      }
      public Builder clearRoomState() {
        bitField0_ = (bitField0_ & ~0x00000008);
        roomState_ = RoomInfoProto.RoomState.WAITING;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list. ensureGameTimesIsMutable copies it into a new list the
       * first time the Builder changes it, so shared or adopted lists are not modified.
       */
      private LazyStringList gameTimes_ = LazyStringArrayList.EMPTY;
      private void ensureGameTimesIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          gameTimes_ = new LazyStringArrayList(gameTimes_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * Returns a read-only wrapper, so callers change entries only through the setters, which
       * keep the ownership bit in step.
       */
      public List<String>
          getGameTimesList() {
        return Collections.unmodifiableList(gameTimes_);
      }
      public int getGameTimesCount() {
        return gameTimes_.size();
      }
      public String getGameTimes(int index) {
        return gameTimes_.get(index);
      }
      public ByteString
          getGameTimesBytes(int index) {
        return gameTimes_.getByteString(index);
      }
      /**
       * The index must already exist; set does not grow the list. Null throws before the list is
       * copied.
       */
      public Builder setGameTimes(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureGameTimesIsMutable();
        gameTimes_.set(index, value);
        onChanged();
        return this;
      }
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
       * Makes the list private first, then appends every value in iteration order.
       */
      public Builder addAllGameTimes(
          Iterable<String> values) {
        ensureGameTimesIsMutable();
        GeneratedMessage.Builder.addAll(values, gameTimes_);
        onChanged();
        return this;
      }
      /**
       * Swaps in the shared empty list rather than clearing in place. A list adopted from another
       * message is therefore left untouched, and the ownership bit resets so later adds copy
       * again.
       */
      public Builder clearGameTimes() {
        gameTimes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes without UTF-8 validation. They are serialized unchanged, and
       * getGameTimes decodes them when read.
       */
      public Builder addGameTimesBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureGameTimesIsMutable();
        gameTimes_.add(value);
        onChanged();
        return this;
      }

      /**
       * At any time exactly one of roomList_ and roomListBuilder_ is in use. Once the field
       * builder exists, roomList_ is null, and every accessor tests roomListBuilder_ first.
       */
      private List<RoomInfoProto.RoomInfoMessage> roomList_ =
        Collections.emptyList();
      private void ensureRoomListIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>(roomList_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * Created lazily by getRoomListFieldBuilder. After that, it owns the room list and tracks
       * child builders handed out by getRoomListBuilder.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder> roomListBuilder_;

      /**
       * In plain-list mode this returns a read-only wrapper. In field-builder mode it returns the
       * field builder's message list, which builds any outstanding child builders.
       */
      public List<RoomInfoProto.RoomInfoMessage> getRoomListList() {
        if (roomListBuilder_ == null) {
          return Collections.unmodifiableList(roomList_);
        } else {
          return roomListBuilder_.getMessageList();
        }
      }
      public int getRoomListCount() {
        if (roomListBuilder_ == null) {
          return roomList_.size();
        } else {
          return roomListBuilder_.getCount();
        }
      }
      public RoomInfoProto.RoomInfoMessage getRoomList(int index) {
        if (roomListBuilder_ == null) {
          return roomList_.get(index);
        } else {
          return roomListBuilder_.getMessage(index);
        }
      }
      /**
       * The null check here covers only the plain-list path. In field-builder mode the value goes
       * straight to the field builder. The index must refer to an existing entry.
       */
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.set(index, value);
          onChanged();
        } else {
          roomListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built immediately, so later edits to that builder do not affect the
       * stored room.
       */
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.set(index, builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after the existing rooms. Duplicates are allowed and the order of calls is kept.
       */
      public Builder addRoomList(RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.add(value);
          onChanged();
        } else {
          roomListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later rooms up. The index may range from 0 to the current
       * count.
       */
      public Builder addRoomList(
          int index, RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.add(index, value);
          onChanged();
        } else {
          roomListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRoomList(
          RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.add(builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRoomList(
          int index, RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.add(index, builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends the values in iteration order. In plain-list mode the list is made private first.
       */
      public Builder addAllRoomList(
          Iterable<? extends RoomInfoProto.RoomInfoMessage> values) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          GeneratedMessage.Builder.addAll(values, roomList_);
          onChanged();
        } else {
          roomListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain-list mode this swaps back to the shared empty list. In field-builder mode it
       * empties the field builder, which stays in use.
       */
      public Builder clearRoomList() {
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry and shifts later entries down. An index outside the list throws from the
       * underlying list or field builder.
       */
      public Builder removeRoomList(int index) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.remove(index);
          onChanged();
        } else {
          roomListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the Builder permanently to field-builder mode and returns a live builder for that
       * entry. Edits to it show up in the next build.
       */
      public RoomInfoProto.RoomInfoMessage.Builder getRoomListBuilder(
          int index) {
        return getRoomListFieldBuilder().getBuilder(index);
      }
      public RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
          int index) {
        // Without a field builder, returns the stored finished message. With one, it returns
        // whichever form, message or builder, is currently held for that index.
        if (roomListBuilder_ == null) {
          return roomList_.get(index);  } else {
          return roomListBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
           getRoomListOrBuilderList() {
        if (roomListBuilder_ != null) {
          return roomListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(roomList_);
        }
      }
      /**
       * Appends a default room and returns its builder, switching to field-builder mode. Fill the
       * returned builder before building this one.
       */
      public RoomInfoProto.RoomInfoMessage.Builder addRoomListBuilder() {
        return getRoomListFieldBuilder().addBuilder(
            RoomInfoProto.RoomInfoMessage.getDefaultInstance());
      }
      public RoomInfoProto.RoomInfoMessage.Builder addRoomListBuilder(
          int index) {
        return getRoomListFieldBuilder().addBuilder(
            index, RoomInfoProto.RoomInfoMessage.getDefaultInstance());
      }
      public List<RoomInfoProto.RoomInfoMessage.Builder>
           getRoomListBuilderList() {
        return getRoomListFieldBuilder().getBuilderList();
      }
      /**
       * On first use, hands the current list to a new RepeatedFieldBuilder. It passes whether the
       * list is privately owned (bit 0x20), so the list can be reused instead of copied, along
       * with the parent and clean state. It then nulls roomList_ so that all later access goes
       * through the field builder.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>
          getRoomListFieldBuilder() {
        if (roomListBuilder_ == null) {
          roomListBuilder_ = new RepeatedFieldBuilder<
              RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>(
                  roomList_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          roomList_ = null;
        }
        return roomListBuilder_;
      }
    }

    static {
      // Created with the no-init constructor and then given defaults. Fields must be set before
      // getDefaultInstance hands the object out.
      defaultInstance = new HallRoomListMessage(true);
      defaultInstance.initFields();
    }
  }
  /**
   * Read-only view shared by HallUserRoomsMessage and its Builder: an int user id, a game mode and
   * a room list.
   */
  public interface HallUserRoomsMessageOrBuilder
      extends MessageOrBuilder {
    boolean hasUserId();
    int getUserId();
    boolean hasGameMode();
    GameModeProto.GameMode getGameMode();
    List<RoomInfoProto.RoomInfoMessage>
        getRoomListList();
    RoomInfoProto.RoomInfoMessage getRoomList(int index);
    int getRoomListCount();
    List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
        getRoomListOrBuilderList();
    RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
        int index);
  }
  /**
   * Read-only list of rooms for one user. Unlike HallRoomListMessage, its field numbers do not
   * follow declaration order: game mode is field 1, the room list field 2 and the user id field 3.
   */
  public static final class HallUserRoomsMessage extends
      GeneratedMessage
      implements HallUserRoomsMessageOrBuilder {
    private HallUserRoomsMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static default instance uses this constructor, and the static block fills its
     * fields afterwards with initFields.
     */
    private HallUserRoomsMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    private static final HallUserRoomsMessage defaultInstance;
    public static HallUserRoomsMessage getDefaultInstance() {
      return defaultInstance;
    }
    public HallUserRoomsMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses tags until the end of input or an end-group tag, starting from initFields defaults.
     * Has-bits follow declaration order (0x1 user id, 0x2 game mode), not field numbers.
     */
    private HallUserRoomsMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x4 marks that the room list was replaced by a private list during this parse, so the
      // finally block wraps it read-only.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. A number with no GameMode constant is kept as an
            // unknown varint under field 1, and hasGameMode stays false.
            case 8: {
              int rawValue = input.readEnum();
              GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                gameMode_ = value;
              }
              break;
            }
            // Tag 18 is field 2, length-delimited. The first occurrence swaps the shared empty
            // list for a new one, and each nested room is appended in arrival order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>();
                mutable_bitField0_ |= 0x00000004;
              }
              roomList_.add(input.readMessage(RoomInfoProto.RoomInfoMessage.PARSER, extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint. A repeated occurrence overwrites the earlier value,
            // so the last one wins.
            case 24: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the attached unfinished message also exposes a read-only room
        // list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          roomList_ = Collections.unmodifiableList(roomList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HallUserRoomsMessage.class, Builder.class);
    }
    /**
     * Used by every static parse method. parsePartialFrom runs the stream constructor.
     */
    public static Parser<HallUserRoomsMessage> PARSER =
        new AbstractParser<HallUserRoomsMessage>() {
      public HallUserRoomsMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HallUserRoomsMessage(input, extensionRegistry);
      }
    };
    @Override
    public Parser<HallUserRoomsMessage> getParserForType() {
      return PARSER;
    }
    /**
     * Has-bits: 0x1 for the user id and 0x2 for the game mode. The room list has no has-bit.
     */
    private int bitField0_;
    /**
     * The field number is 3 even though the user id uses the first has-bit. The tag is therefore
     * 24, and it is written last.
     */
    public static final int USER_ID_FIELD_NUMBER = 3;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when unset. Use hasUserId to tell an absent id from an explicit 0.
     */
    public int getUserId() {
      return userId_;
    }
    public static final int GAME_MODE_FIELD_NUMBER = 1;
    private GameModeProto.GameMode gameMode_;
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public GameModeProto.GameMode getGameMode() {
      return gameMode_;
    }
    public static final int ROOM_LIST_FIELD_NUMBER = 2;
    private List<RoomInfoProto.RoomInfoMessage> roomList_;
    /**
     * Returns the internal list itself, which after parsing or building is the shared empty list
     * or a read-only wrapper.
     */
    public List<RoomInfoProto.RoomInfoMessage> getRoomListList() {
      return roomList_;
    }
    public List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
        getRoomListOrBuilderList() {
      return roomList_;
    }
    public int getRoomListCount() {
      return roomList_.size();
    }
    public RoomInfoProto.RoomInfoMessage getRoomList(int index) {
      return roomList_.get(index);
    }
    public RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
        int index) {
      return roomList_.get(index);
    }
    /**
     * Defaults: user id 0, GAME_MODE_NONE and the shared empty list. The parsing constructor and
     * the default instance both rely on these.
     */
    private void initFields() {
      userId_ = 0;
      gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      roomList_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized. There are no required fields, so it settles on 1 and the method
     * returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes in field-number order, game mode (1), rooms (2) and then user id (3), which is not
     * the order of the has-bits. Sizes are computed first so nested room lengths are cached.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(1, gameMode_.getNumber());
      }
      for (int i = 0; i < roomList_.size(); i++) {
        output.writeMessage(2, roomList_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(3, userId_);
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Cache for the encoded size, where -1 means not computed. It stays valid because the fields
     * are fixed after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(1, gameMode_.getNumber());
      }
      for (int i = 0; i < roomList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, roomList_.get(i));
      }
      // computeInt32Size counts the tag plus the varint. A user id of 300 takes 1 + 2 = 3 bytes. A
      // negative id is sign-extended to ten varint bytes, taking 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(3, userId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization delegates to the superclass replacement object.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Same delegation as HallRoomListMessage: every overload calls PARSER. Malformed bytes give
     * InvalidProtocolBufferException.
     */
    public static HallUserRoomsMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallUserRoomsMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallUserRoomsMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallUserRoomsMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallUserRoomsMessage parseFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallUserRoomsMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then the message body. It returns null when the stream is
     * already at its end.
     */
    public static HallUserRoomsMessage parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HallUserRoomsMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HallUserRoomsMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallUserRoomsMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * newBuilder starts from defaults. The prototype form and toBuilder copy an existing message's
     * set fields and room list via mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(HallUserRoomsMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Used when this message is nested inside another builder, so that onChanged reaches the
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area for HallUserRoomsMessage. Bits 0x1 and 0x2 are has-bits, and 0x4 means
     * roomList_ is a private mutable list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements HallUserRoomsMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HallUserRoomsMessage.class, Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates the room list field builder up front only when the library-wide
       * alwaysUseFieldBuilders flag is set. Otherwise it is created lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getRoomListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets the user id, game mode and room list with their bits. An existing field builder is
       * emptied in place and kept.
       */
      public Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies the current state through buildPartial into a new Builder. Frozen lists may be
       * shared, but each side copies before changing its own.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return HallRoomListProto.internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor;
      }
      public HallUserRoomsMessage getDefaultInstanceForType() {
        return HallUserRoomsMessage.getDefaultInstance();
      }
      /**
       * isInitialized is always true here, so build behaves like buildPartial.
       */
      public HallUserRoomsMessage build() {
        HallUserRoomsMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies both singular values, passes on only has-bits 0x1 and 0x2, and freezes an owned
       * room list. Clearing bit 0x4 makes the next Builder edit copy the list, so the built
       * message is not affected.
       */
      public HallUserRoomsMessage buildPartial() {
        HallUserRoomsMessage result = new HallUserRoomsMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gameMode_ = gameMode_;
        // In plain-list mode the list itself is handed over. In field-builder mode the field
        // builder builds a list of finished rooms.
        if (roomListBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            roomList_ = Collections.unmodifiableList(roomList_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.roomList_ = roomList_;
        } else {
          result.roomList_ = roomListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Other message types go through the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof HallUserRoomsMessage) {
          return mergeFrom((HallUserRoomsMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * The set singular fields of other overwrite this Builder's values through the setters, so
       * an explicit user id of 0 is copied too. Rooms are appended after existing ones, or other's
       * list is adopted without copying when this one is empty.
       */
      public Builder mergeFrom(HallUserRoomsMessage other) {
        if (other == HallUserRoomsMessage.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasGameMode()) {
          setGameMode(other.getGameMode());
        }
        if (roomListBuilder_ == null) {
          if (!other.roomList_.isEmpty()) {
            if (roomList_.isEmpty()) {
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureRoomListIsMutable();
              roomList_.addAll(other.roomList_);
            }
            onChanged();
          }
        } else {
          // In field-builder mode, an empty field builder is disposed so other's list can be
          // adopted directly. It is recreated only when the library-wide flag requires one.
          if (!other.roomList_.isEmpty()) {
            if (roomListBuilder_.isEmpty()) {
              roomListBuilder_.dispose();
              roomListBuilder_ = null;
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000004);
              roomListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getRoomListFieldBuilder() : null;
            } else {
              roomListBuilder_.addAllMessages(other.roomList_);
            }
          }
        }
        // Unknown fields of other are merged, so they survive the round trip through this Builder.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      /**
       * There are no required fields, so the Builder always reports itself initialized.
       */
      public final boolean isInitialized() {
        return true;
      }
      /**
       * Parses a full message and merges it. On a parse error, whatever was read before the
       * failure is merged before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        HallUserRoomsMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HallUserRoomsMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 and 0x2 are has-bits. 0x4 marks roomList_ as a private mutable list this Builder
       * may change in place.
       */
      private int bitField0_;
      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUserId() {
        return userId_;
      }
      /**
       * Any int is accepted, including 0 and negatives. The has-bit is set, so even 0 is
       * serialized.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the has-bit and restores 0, so the user id is left out of the output.
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        onChanged();
        return this;
      }
      private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public GameModeProto.GameMode getGameMode() {
        return gameMode_;
      }
      /**
       * Null throws NullPointerException. Setting GAME_MODE_NONE explicitly still marks the field
       * present.
       */
      public Builder setGameMode(GameModeProto.GameMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        gameMode_ = value;
        onChanged();
        return this;
      }
      public Builder clearGameMode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }
      /**
       * Starts as the shared empty list. ensureRoomListIsMutable copies it into a private list
       * before the first change, keeping shared and adopted lists untouched.
       */
      private List<RoomInfoProto.RoomInfoMessage> roomList_ =
        Collections.emptyList();
      private void ensureRoomListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>(roomList_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Created lazily by getRoomListFieldBuilder. While it exists, roomList_ is null and every
       * room accessor goes through it.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder> roomListBuilder_;
      /**
       * In plain-list mode this returns a read-only wrapper. Otherwise it returns the field
       * builder's list of finished messages.
       */
      public List<RoomInfoProto.RoomInfoMessage> getRoomListList() {
        if (roomListBuilder_ == null) {
          return Collections.unmodifiableList(roomList_);
        } else {
          return roomListBuilder_.getMessageList();
        }
      }
      public int getRoomListCount() {
        if (roomListBuilder_ == null) {
          return roomList_.size();
        } else {
          return roomListBuilder_.getCount();
        }
      }
      public RoomInfoProto.RoomInfoMessage getRoomList(int index) {
        if (roomListBuilder_ == null) {
          return roomList_.get(index);
        } else {
          return roomListBuilder_.getMessage(index);
        }
      }
      /**
       * The null check applies on the plain-list path. The index must already exist in the list.
       */
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.set(index, value);
          onChanged();
        } else {
          roomListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue is built right away, so later changes to it are not reflected here.
       */
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.set(index, builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addRoomList(RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.add(value);
          onChanged();
        } else {
          roomListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addRoomList(
          int index, RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListIsMutable();
          roomList_.add(index, value);
          onChanged();
        } else {
          roomListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRoomList(
          RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.add(builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRoomList(
          int index, RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.add(index, builderForValue.build());
          onChanged();
        } else {
          roomListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value in iteration order, copying the list first when it is not yet owned.
       */
      public Builder addAllRoomList(
          Iterable<? extends RoomInfoProto.RoomInfoMessage> values) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          GeneratedMessage.Builder.addAll(values, roomList_);
          onChanged();
        } else {
          roomListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Swaps back to the shared empty list and clears bit 0x4. In field-builder mode the field
       * builder is emptied instead.
       */
      public Builder clearRoomList() {
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry and shifts later entries down. An index out of range throws.
       */
      public Builder removeRoomList(int index) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          roomList_.remove(index);
          onChanged();
        } else {
          roomListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Moves the Builder into field-builder mode for good and returns a live builder for the room
       * at that index.
       */
      public RoomInfoProto.RoomInfoMessage.Builder getRoomListBuilder(
          int index) {
        return getRoomListFieldBuilder().getBuilder(index);
      }
      public RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
          int index) {
        if (roomListBuilder_ == null) {
          return roomList_.get(index);  } else {
          return roomListBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
           getRoomListOrBuilderList() {
        if (roomListBuilder_ != null) {
          return roomListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(roomList_);
        }
      }
      /**
       * Appends a default room and returns its builder. Later edits to it appear when this Builder
       * is built.
       */
      public RoomInfoProto.RoomInfoMessage.Builder addRoomListBuilder() {
        return getRoomListFieldBuilder().addBuilder(
            RoomInfoProto.RoomInfoMessage.getDefaultInstance());
      }
      public RoomInfoProto.RoomInfoMessage.Builder addRoomListBuilder(
          int index) {
        return getRoomListFieldBuilder().addBuilder(
            index, RoomInfoProto.RoomInfoMessage.getDefaultInstance());
      }
      public List<RoomInfoProto.RoomInfoMessage.Builder>
           getRoomListBuilderList() {
        return getRoomListFieldBuilder().getBuilderList();
      }
      /**
       * On first use, passes the current list and its ownership bit 0x4 to a new
       * RepeatedFieldBuilder, together with the parent and clean state. It then drops roomList_ so
       * the field builder is the single owner.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>
          getRoomListFieldBuilder() {
        if (roomListBuilder_ == null) {
          roomListBuilder_ = new RepeatedFieldBuilder<
              RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>(
                  roomList_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          roomList_ = null;
        }
        return roomListBuilder_;
      }
    }

    static {
      // Builds the shared default instance with defaults before any caller can obtain it.
      defaultInstance = new HallUserRoomsMessage(true);
      defaultInstance.initFields();
    }
  }
  /**
   * Per-message descriptors and accessor tables. They are assigned once by the static block's
   * assigner and read by getDescriptor and internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_HallRoomListMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_fieldAccessorTable;
  /**
   * Returns the file descriptor built by the static block. Other descriptor files that depend on
   * this one call it during their own setup.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the source schema, held as string chunks.
    // internalBuildGeneratedFileFrom parses it together with the dependency descriptors below.
    String[] descriptorData = {
            "\n\031hall/hall_room_list.proto\022\036com.taldede" +
            "x.chess.net.message\032\024game/game_mode.prot" +
            "o\032\024game/game_type.proto\032\024room/room_info." +
            "proto\"\271\002\n\023HallRoomListMessage\022\021\n\tnick_na" +
            "me\030\001 \001(\t\022;\n\tgame_type\030\002 \001(\0162(.com.talded" +
            "ex.chess.net.message.GameType\022;\n\tgame_mo" +
            "de\030\003 \001(\0162(.com.taldedex.chess.net.messag" +
            "e.GameMode\022=\n\nroom_state\030\004 \001(\0162).com.tal" +
            "dedex.chess.net.message.RoomState\022\022\n\ngam" +
            "e_times\030\005 \003(\t\022B\n\troom_list\030\006 \003(\0132/.com.t",
            "aldedex.chess.net.message.RoomInfoMessag" +
            "e\"\250\001\n\024HallUserRoomsMessage\022\017\n\007user_id\030\003 " +
            "\001(\005\022;\n\tgame_mode\030\001 \001(\0162(.com.taldedex.ch" +
            "ess.net.message.GameMode\022B\n\troom_list\030\002 " +
            "\003(\0132/.com.taldedex.chess.net.message.Roo" +
            "mInfoMessageB5\n\036com.taldedex.chess.net.m" +
            "essageB\021HallRoomListProtoH\001"
    };
    // Called once the file descriptor is built. It stores the root, then looks up message types by
    // position: 0 for the room listing and 1 for the user rooms message. Those positions must
    // match the message order in the descriptor. The camel-case names map each field to its getX
    // and setX methods through reflection.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_taldedex_chess_net_message_HallRoomListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_HallRoomListMessage_descriptor,
              new String[] { "NickName", "GameType", "GameMode", "RoomState", "GameTimes", "RoomList", });
          internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_HallUserRoomsMessage_descriptor,
              new String[] { "UserId", "GameMode", "RoomList", });
          // Returning null means no extension registry is needed to finish building this
          // descriptor.
          return null;
        }
      };
    // The GameMode, GameType and RoomInfo descriptors are passed as dependencies. Calling their
    // getDescriptor loads those classes first, so the enum and nested message types referenced by
    // these fields can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          GameModeProto.getDescriptor(),
          GameTypeProto.getDescriptor(),
          RoomInfoProto.getDescriptor(),
        }, assigner);
  }
}
