/*
 * Defines an immutable protocol buffers message that holds an optional int32 host id (field 1) and
 * a repeated list of RoomInfoMessage entries (field 2), together with its mutable Builder. Wire
 * input reaches the message through PARSER, which calls the private parsing constructor. Builder
 * values reach it through buildPartial, which uses the private builder constructor and then copies
 * the fields across. The message and the Builder each keep host-id presence in bit 0x1 of their
 * own bitField0_. The outer static block builds the file descriptor that the reflection methods
 * read, and the message's own static block creates the default instance.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WheelRoomsProto {

  /**
   * Private, so the holder class is never instantiated and only its static members are used.
   */
  private WheelRoomsProto() {}

  /**
   * The file declares no extensions, so this leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  /**
   * Read view implemented by both the message and its Builder, so callers can read either one
   * without building first.
   */
  public interface WheelRoomsMessageOrBuilder
      extends MessageOrBuilder {

    boolean hasHostId();

    int getHostId();

    List<RoomInfoProto.RoomInfoMessage> getRoomListList();

    RoomInfoProto.RoomInfoMessage getRoomList(int index);

    int getRoomListCount();

    List<? extends RoomInfoProto.RoomInfoMessageOrBuilder>
        getRoomListOrBuilderList();

    RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(int index);

  }
  public static final class WheelRoomsMessage extends
      GeneratedMessage implements WheelRoomsMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields; buildPartial assigns hostId_, roomList_ and bitField0_ right
     * after this returns.
     */
    private WheelRoomsMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the flag is ignored, and the static block calls
     * initFields afterwards.
     */
    private WheelRoomsMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final WheelRoomsMessage defaultInstance;
    public static WheelRoomsMessage getDefaultInstance() {
      return defaultInstance;
    }

    public WheelRoomsMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false on a
     * group-ending tag. A tag is field number shifted left 3 bits, ORed with the wire type. So 8 =
     * field 1 as a varint (1<<3|0) and 18 = field 2 as length-delimited (2<<3|2). Any other tag is
     * kept in unknownFields so that writeTo emits it again.
     */
    private WheelRoomsMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so that a field absent from the input reads as 0 or as an empty list.
      initFields();
      // Local bit 0x2 records that roomList_ now points to a fresh ArrayList, which the finally
      // block must then freeze.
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
            case 8: {
              bitField0_ |= 0x00000001;
              // If host id appears more than once, each later value overwrites the earlier one, so
              // the last one wins.
              hostId_ = input.readInt32();
              break;
            }
            case 18: {
              // The first room entry replaces the shared empty list with a new ArrayList, and
              // later entries are appended in wire order.
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              roomList_.add(input.readMessage(RoomInfoProto.RoomInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can recover what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped, so every caller sees InvalidProtocolBufferException
        // carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even an unfinished message has a read-only list and
        // built unknown fields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          roomList_ = Collections.unmodifiableList(roomList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return WheelRoomsProto.internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WheelRoomsProto.internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WheelRoomsMessage.class, WheelRoomsMessage.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below, and Builder.mergeFrom,
     * delegate to this parser.
     */
    public static Parser<WheelRoomsMessage> PARSER =
        new AbstractParser<WheelRoomsMessage>() {
      public WheelRoomsMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WheelRoomsMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<WheelRoomsMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 means host id was present on the wire or set in the Builder; it is never changed
     * after construction.
     */
    private int bitField0_;

    public static final int HOST_ID_FIELD_NUMBER = 1;
    private int hostId_;

    /**
     * Presence is separate from value. An explicit host id of 0 gives true here, while an absent
     * one also reads 0 from getHostId but gives false.
     */
    public boolean hasHostId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getHostId() {
      return hostId_;
    }

    public static final int ROOM_LIST_FIELD_NUMBER = 2;
    private List<RoomInfoProto.RoomInfoMessage> roomList_;

    /**
     * Returns the stored list itself, which the parsing constructor or buildPartial has already
     * made read-only or left as the empty list.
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

    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
     */
    public RoomInfoProto.RoomInfoMessage getRoomList(int index) {
      return roomList_.get(index);
    }

    public RoomInfoProto.RoomInfoMessageOrBuilder getRoomListOrBuilder(
        int index) {
      return roomList_.get(index);
    }

    private void initFields() {
      hostId_ = 0;
      roomList_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the check always
     * ends up true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the sizes are cached before writing. Output order is host
     * id, then each room in list order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, hostId_);
      }
      for (int i = 0; i < roomList_.size(); i++) {
        output.writeMessage(2, roomList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching is valid because no field of the message changes after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For example, host id 5 costs computeInt32Size = 1 tag byte + 1 varint byte = 2 bytes. A
      // negative host id is sign-extended to a 10-byte varint, giving 11 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, hostId_);
      }
      for (int i = 0; i < roomList_.size(); i++) {
        // Each room costs 1 tag byte + the varint length prefix + the nested size. A 20-byte room
        // adds 1 + 1 + 20 = 22 bytes.
        size += CodedOutputStream
          .computeMessageSize(2, roomList_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to the superclass replacement form rather than serializing
     * these fields directly.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload forwards to PARSER. The initialization check that parseFrom adds always passes
     * here, because isInitialized always returns true.
     */
    public static WheelRoomsMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WheelRoomsMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WheelRoomsMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WheelRoomsMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WheelRoomsMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static WheelRoomsMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null if the stream is already at its end.
     */
    public static WheelRoomsMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static WheelRoomsMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static WheelRoomsMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static WheelRoomsMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom, so only host id when present, the rooms and the
     * unknown fields carry over.
     */
    public static Builder newBuilder(WheelRoomsMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder gets a parent, so edits made through a nested builder notify that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for WheelRoomsMessage. Its room list is either a plain list (roomList_) or a
     * RepeatedFieldBuilder (roomListBuilder_), and once the RepeatedFieldBuilder exists, every
     * list method uses it instead. Bit 0x1 of bitField0_ marks host id as set, and bit 0x2 marks
     * roomList_ as a mutable copy that this builder owns.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements WheelRoomsMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return WheelRoomsProto.internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WheelRoomsProto.internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WheelRoomsMessage.class, Builder.class);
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
       * When the library's alwaysUseFieldBuilders flag is on, the room list switches to
       * RepeatedFieldBuilder form at once.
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
       * Resets host id to 0 and unset. In plain-list mode it drops the list for the shared empty
       * one, and in RepeatedFieldBuilder mode it keeps that builder but empties it.
       */
      public Builder clear() {
        super.clear();
        hostId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies through buildPartial and a merge into a new builder, so the clone and the original
       * share only read-only lists.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return WheelRoomsProto.internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor;
      }

      public WheelRoomsMessage getDefaultInstanceForType() {
        return WheelRoomsMessage.getDefaultInstance();
      }

      /**
       * Same as buildPartial, plus the initialization check, which never fails for this message.
       */
      public WheelRoomsMessage build() {
        WheelRoomsMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the presence bit and values into a new message. In plain-list mode an owned mutable
       * list is frozen and bit 0x2 is cleared. A later edit then copies the list first instead of
       * changing the list the built message now holds.
       */
      public WheelRoomsMessage buildPartial() {
        WheelRoomsMessage result = new WheelRoomsMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset; absence is carried only by the bit copied above, and clearHostId
        // always leaves 0 here.
        result.hostId_ = hostId_;
        if (roomListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            roomList_ = Collections.unmodifiableList(roomList_);
            bitField0_ = (bitField0_ & ~0x00000002);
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
       * Messages of this exact type take the field-by-field path below; any other type falls back
       * to the generic reflection merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof WheelRoomsMessage) {
          return mergeFrom((WheelRoomsMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites host id only when other has it set, and appends other's rooms after this
       * builder's rooms. The default instance adds nothing, so it returns at once.
       */
      public Builder mergeFrom(WheelRoomsMessage other) {
        if (other == WheelRoomsMessage.getDefaultInstance()) return this;
        if (other.hasHostId()) {
          setHostId(other.getHostId());
        }
        if (roomListBuilder_ == null) {
          if (!other.roomList_.isEmpty()) {
            // If this list is empty, other's read-only list is adopted without copying, and bit
            // 0x2 is cleared so a later edit copies it first. Merging [B] into [] shares B's list,
            // while merging [B] into [A] gives [A, B] in an owned ArrayList.
            if (roomList_.isEmpty()) {
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureRoomListIsMutable();
              roomList_.addAll(other.roomList_);
            }
            onChanged();
          }
        } else {
          if (!other.roomList_.isEmpty()) {
            // An empty RepeatedFieldBuilder is disposed and replaced by other's list. It is
            // recreated only if alwaysUseFieldBuilders is set.
            if (roomListBuilder_.isEmpty()) {
              roomListBuilder_.dispose();
              roomListBuilder_ = null;
              roomList_ = other.roomList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              roomListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getRoomListFieldBuilder() : null;
            } else {
              roomListBuilder_.addAllMessages(other.roomList_);
            }
          }
        }
        // Unknown fields from other are merged into this builder's unknown fields rather than
        // replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails partway, the fields read so far are still merged in the finally block
       * before the exception propagates, so this builder keeps partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        WheelRoomsMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WheelRoomsMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int hostId_ ;
      public boolean hasHostId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getHostId() {
        return hostId_;
      }
      /**
       * Marks host id as set even when value is 0, so that 0 is written on serialization.
       */
      public Builder setHostId(int value) {
        bitField0_ |= 0x00000001;
        hostId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and the value, so the built message reports no host id.
       */
      public Builder clearHostId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        hostId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list, and edits are allowed only after
       * ensureRoomListIsMutable copies it.
       */
      private List<RoomInfoProto.RoomInfoMessage> roomList_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first edit copies the current list into an owned ArrayList, and later
       * edits reuse it until buildPartial hands it off.
       */
      private void ensureRoomListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          roomList_ = new ArrayList<RoomInfoProto.RoomInfoMessage>(roomList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until one of the nested-builder accessors or alwaysUseFieldBuilders creates it, after
       * which roomList_ is null.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder> roomListBuilder_;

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
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage value) {
        if (roomListBuilder_ == null) {
          // Null elements are rejected here, before the list is copied or changed.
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
      public Builder setRoomList(
          int index, RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          // The value is built right now, so later changes to builderForValue do not reach this
          // list.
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
      public Builder addAllRoomList(
          Iterable<? extends RoomInfoProto.RoomInfoMessage> values) {
        if (roomListBuilder_ == null) {
          ensureRoomListIsMutable();
          // Appends every element of values to the owned copy through the superclass helper.
          super.addAll(values, roomList_);
          onChanged();
        } else {
          roomListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain-list mode it returns to the shared empty list without copying; otherwise it
       * empties the RepeatedFieldBuilder.
       */
      public Builder clearRoomList() {
        if (roomListBuilder_ == null) {
          roomList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          roomListBuilder_.clear();
        }
        return this;
      }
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
       * Switches the room list to RepeatedFieldBuilder form for the rest of this builder's life
       * and returns a live builder for that element.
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
       * Appends a room holding the default instance's values and returns its builder, so the
       * caller fills the element in place.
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
       * Creates the RepeatedFieldBuilder lazily from the current list. The second argument says
       * whether that list is an owned mutable copy or must be copied before edits. isClean tells
       * it whether this builder has pending changes.
       */
      private RepeatedFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>
          getRoomListFieldBuilder() {
        if (roomListBuilder_ == null) {
          roomListBuilder_ = new RepeatedFieldBuilder<
              RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>(
                  roomList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Set to null so that, from here on, the room list exists only inside roomListBuilder_.
          roomList_ = null;
        }
        return roomListBuilder_;
      }
    }

    static {
      // The default instance has host id 0, not present, and an empty room list. mergeFrom uses it
      // to return early.
      defaultInstance = new WheelRoomsMessage(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set once by the assigner below and then read by getDescriptor and
   * internalGetFieldAccessorTable on the message and the Builder.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the source schema, split across string literals and passed
    // unchanged to the descriptor builder.
    String[] descriptorData = {
            "\n\027wheel/wheel_rooms.proto\022\036com.taldedex." +
            "chess.net.message\032\024room/room_info.proto\"" +
            "h\n\021WheelRoomsMessage\022\017\n\007host_id\030\001 \001(\005\022B\n" +
            "\troom_list\030\002 \003(\0132/.com.taldedex.chess.ne" +
            "t.message.RoomInfoMessageB3\n\036com.taldede" +
            "x.chess.net.messageB\017WheelRoomsProtoH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Runs once the file descriptor is built. It stores that descriptor, takes message type 0
        // as WheelRoomsMessage's descriptor, and binds the accessor names HostId and RoomList for
        // reflection. It returns null because there are no extensions to register.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_WheelRoomsMessage_descriptor,
              new String[] { "HostId", "RoomList", });
          return null;
        }
      };
    // RoomInfoProto's descriptor is passed as a dependency, so its static initialization runs
    // before this file's descriptor is built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomInfoProto.getDescriptor(),
        }, assigner);
  }
}
