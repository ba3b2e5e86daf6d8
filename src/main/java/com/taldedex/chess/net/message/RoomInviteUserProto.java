/*
 * Defines the wire message a game server sends to invite a player into a room. It has three
 * optional fields: the invited player's id (int32, field 1), the inviter's name (string, field 2)
 * and a nested RoomInfoMessage (field 3). Bytes are read into an immutable RoomInviteUserMessage
 * through PARSER's tag loop, and writeTo turns it back into bytes. Builder collects field values
 * and copies them into a new message in buildPartial. Both classes track which fields are present
 * in bitField0_, using bit 1 for receiver id, 2 for inviter name and 4 for room info. The static
 * block at the end builds the descriptor that reflection-based access in the nested classes reads
 * from.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message, its builder and the descriptor. The private constructor means it is
 * never instantiated.
 */
public final class RoomInviteUserProto {
  private RoomInviteUserProto() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read fields
   * from either one.
   */
  public interface RoomInviteUserMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.taldedex.chess.net.message.RoomInviteUserMessage)
      MessageOrBuilder {

    /**
     * <pre>
     * 被邀请方玩家id
     * </pre>
     *
     * <code>optional int32 receiver_id = 1;</code>
     */
    boolean hasReceiverId();
    /**
     * <pre>
     * 被邀请方玩家id
     * </pre>
     *
     * <code>optional int32 receiver_id = 1;</code>
     */
    int getReceiverId();

    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    boolean hasInviterName();
    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    String getInviterName();
    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    ByteString
        getInviterNameBytes();

    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    boolean hasRoomInfo();
    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    RoomInfoProto.RoomInfoMessage getRoomInfo();
    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.RoomInviteUserMessage}
   *
   * <pre>
   * 房间邀请玩家消息
   * </pre>
   */
  public  static final class RoomInviteUserMessage extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.taldedex.chess.net.message.RoomInviteUserMessage)
      RoomInviteUserMessageOrBuilder {
    // Use RoomInviteUserMessage.newBuilder() to construct.
    private RoomInviteUserMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes the builder's unknown fields so data from unrecognised tags survives a build.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance, which initFields then fills.
     */
    private RoomInviteUserMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message. Builder.mergeFrom compares against it by identity and returns early
     * when it is passed in.
     */
    private static final RoomInviteUserMessage defaultInstance;
    public static RoomInviteUserMessage getDefaultInstance() {
      return defaultInstance;
    }

    public RoomInviteUserMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor that PARSER calls. It fills this instance field by field straight from
     * the stream.
     */
    private RoomInviteUserMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Loops until readTag returns 0 at end of input, or until parseUnknownField reports an
        // end-group tag.
        while (!done) {
          // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18 is field 2
          // length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of the default label does not matter in a switch, so any tag not listed
            // below lands here and is kept in unknownFields.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // Sets the presence bit, so an explicit 0 on the wire is still reported by
              // hasReceiverId.
              receiverId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Stores the raw bytes. Decoding to a String is deferred to getInviterName.
              inviterName_ = input.readBytes();
              break;
            }
            case 26: {
              // If room_info appears more than once, each later copy is merged into the earlier
              // one instead of replacing it. The earlier value is turned back into a builder for
              // that merge.
              RoomInfoProto.RoomInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = roomInfo_.toBuilder();
              }
              roomInfo_ = input.readMessage(RoomInfoProto.RoomInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomInfo_);
                roomInfo_ = subBuilder.buildPartial();
              }
              // The bit is set only after the read, so the first occurrence is never merged with
              // the empty default.
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message, so Builder.mergeFrom can keep the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so callers see one exception type, also carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the unfinished message still has a valid unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RoomInviteUserProto.internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the field names to accessor methods the first time reflection is used.
      return RoomInviteUserProto.internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomInviteUserMessage.class, RoomInviteUserMessage.Builder.class);
    }

    /**
     * Every static parseFrom overload goes through this parser. parsePartialFrom does not check
     * isInitialized itself.
     */
    public static Parser<RoomInviteUserMessage> PARSER =
        new AbstractParser<RoomInviteUserMessage>() {
      public RoomInviteUserMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomInviteUserMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomInviteUserMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for receiverId_, 0x2 for inviterName_, 0x4 for roomInfo_. Getters return
     * defaults regardless, so use the has methods to tell "absent" from "default".
     */
    private int bitField0_;
    public static final int RECEIVER_ID_FIELD_NUMBER = 1;
    private int receiverId_;
    /**
     * <pre>
     * 被邀请方玩家id
     * </pre>
     *
     * <code>optional int32 receiver_id = 1;</code>
     */
    public boolean hasReceiverId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 被邀请方玩家id
     * </pre>
     *
     * <code>optional int32 receiver_id = 1;</code>
     */
    public int getReceiverId() {
      return receiverId_;
    }

    public static final int INVITER_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and caches the result
     * back into this field.
     */
    private Object inviterName_;
    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    public boolean hasInviterName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    public String getInviterName() {
      Object ref = inviterName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Caches the decoded String only when the bytes are valid UTF-8. Otherwise every call
        // decodes again, and getInviterNameBytes keeps returning the original bytes.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          inviterName_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 邀请方玩家名称
     * </pre>
     *
     * <code>optional string inviter_name = 2;</code>
     */
    public ByteString
        getInviterNameBytes() {
      Object ref = inviterName_;
      if (ref instanceof String) {
        // The encoded bytes replace the String, so repeated serialisation does not encode again.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        inviterName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ROOM_INFO_FIELD_NUMBER = 3;
    /**
     * Never null in a message: initFields sets the default instance, and buildPartial always
     * assigns a value.
     */
    private RoomInfoProto.RoomInfoMessage roomInfo_;
    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    public boolean hasRoomInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    public RoomInfoProto.RoomInfoMessage getRoomInfo() {
      // Returns the empty default instance when the field is absent, so check hasRoomInfo first.
      return roomInfo_;
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     *
     * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
     */
    public RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder() {
      return roomInfo_;
    }

    private void initFields() {
      receiverId_ = 0;
      inviterName_ = "";
      roomInfo_ = RoomInfoProto.RoomInfoMessage.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means true. There are no required fields, so the result is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes first, including the nested room info size that writeMessage
      // needs for its length prefix.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set. A field
      // explicitly set to 0 or "" is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, receiverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getInviterNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, roomInfo_);
      }
      // Unknown fields from parsing are written last, after the known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching the size is valid because the message is immutable after construction. -1 means not
     * yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, receiverId 5 takes one tag byte plus one varint byte, 2 in total. Negative
        // int32 values are sign-extended to ten varint bytes.
        size += CodedOutputStream
          .computeInt32Size(1, receiverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // For example, the name "ab" takes one tag byte, one length byte and two data bytes, 4 in
        // total.
        size += CodedOutputStream
          .computeBytesSize(2, getInviterNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Adds the tag, a varint length prefix and the nested message's own serialised size.
        size += CodedOutputStream
          .computeMessageSize(3, roomInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialisation uses the superclass's replacement object rather than these fields.
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Byte-based inputs fail with
     * InvalidProtocolBufferException, while stream inputs declare IOException.
     */
    public static RoomInviteUserMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInviteUserMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInviteUserMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInviteUserMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInviteUserMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInviteUserMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * placed one after another on a single stream.
     */
    public static RoomInviteUserMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomInviteUserMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomInviteUserMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInviteUserMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's present fields and unknown fields.
     */
    public static Builder newBuilder(RoomInviteUserMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested, so the builder can report edits to its parent builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.RoomInviteUserMessage}
     *
     * <pre>
     * 房间邀请玩家消息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.taldedex.chess.net.message.RoomInviteUserMessage)
        RoomInviteUserMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RoomInviteUserProto.internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomInviteUserProto.internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomInviteUserMessage.class, RoomInviteUserMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.RoomInviteUserProto.RoomInviteUserMessage.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is on, the nested room info builder is
        // created eagerly.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getRoomInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit. For room info, this either
       * replaces the stored value or clears the nested builder that is in use.
       */
      public Builder clear() {
        super.clear();
        receiverId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        inviterName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (roomInfoBuilder_ == null) {
          roomInfo_ = RoomInfoProto.RoomInfoMessage.getDefaultInstance();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // The copy goes through buildPartial, so any nested builder state is captured as a built
        // message, not shared.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RoomInviteUserProto.internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor;
      }

      public RoomInviteUserMessage getDefaultInstanceForType() {
        return RoomInviteUserMessage.getDefaultInstance();
      }

      /**
       * The message's isInitialized always returns true, so this never throws for this type.
       */
      public RoomInviteUserMessage build() {
        RoomInviteUserMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, so a cleared field carries its default.
       * Only the bits that were set are carried into the result.
       */
      public RoomInviteUserMessage buildPartial() {
        RoomInviteUserMessage result = new RoomInviteUserMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.receiverId_ = receiverId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.inviterName_ = inviterName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (roomInfoBuilder_ == null) {
          result.roomInfo_ = roomInfo_;
        } else {
          // When a nested builder is active, it is built now, so later edits to it do not change
          // this result.
          result.roomInfo_ = roomInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message has been built from it.
        onBuilt();
        return result;
      }

      /**
       * A message of any other type is merged by the superclass's descriptor-based copy.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RoomInviteUserMessage) {
          return mergeFrom((RoomInviteUserMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RoomInviteUserMessage other) {
        // Merging the empty default changes nothing, so identity with it short-circuits.
        if (other == RoomInviteUserMessage.getDefaultInstance()) return this;
        if (other.hasReceiverId()) {
          setReceiverId(other.getReceiverId());
        }
        if (other.hasInviterName()) {
          bitField0_ |= 0x00000002;
          // Copies the raw String or ByteString reference without converting it.
          inviterName_ = other.inviterName_;
          onChanged();
        }
        if (other.hasRoomInfo()) {
          // Merges into any existing room info instead of replacing it, following the same rule as
          // parsing.
          mergeRoomInfo(other.getRoomInfo());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, because this message has no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message, then merges it in. On a parse error, the partial message is merged
       * first and the exception is then rethrown, so the builder keeps what was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomInviteUserMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomInviteUserMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_. These bits decide which presence bits
       * buildPartial carries over.
       */
      private int bitField0_;

      private int receiverId_ ;
      /**
       * <pre>
       * 被邀请方玩家id
       * </pre>
       *
       * <code>optional int32 receiver_id = 1;</code>
       */
      public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * 被邀请方玩家id
       * </pre>
       *
       * <code>optional int32 receiver_id = 1;</code>
       */
      public int getReceiverId() {
        return receiverId_;
      }
      /**
       * <pre>
       * 被邀请方玩家id
       * </pre>
       *
       * <code>optional int32 receiver_id = 1;</code>
       */
      public Builder setReceiverId(int value) {
        bitField0_ |= 0x00000001;
        receiverId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 被邀请方玩家id
       * </pre>
       *
       * <code>optional int32 receiver_id = 1;</code>
       */
      public Builder clearReceiverId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        receiverId_ = 0;
        onChanged();
        return this;
      }

      private Object inviterName_ = "";
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public boolean hasInviterName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public String getInviterName() {
        // Unlike the message getter, this caches the decoded String even when the bytes were not
        // valid UTF-8. A later getInviterNameBytes then encodes that String again.
        Object ref = inviterName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          inviterName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public ByteString
          getInviterNameBytes() {
        Object ref = inviterName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          inviterName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder setInviterName(
          String value) {
        // Null is rejected. The bit is set even for "", so an empty name is still written.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        inviterName_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder clearInviterName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's name, which is "".
        inviterName_ = getDefaultInstance().getInviterName();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 邀请方玩家名称
       * </pre>
       *
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder setInviterNameBytes(
          ByteString value) {
        // The bytes are stored without a UTF-8 check, and are decoded only when a String is
        // requested.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        inviterName_ = value;
        onChanged();
        return this;
      }

      /**
       * Only one of these holds the value at a time. Once roomInfoBuilder_ exists, roomInfo_ is
       * null and every access goes through the builder.
       */
      private RoomInfoProto.RoomInfoMessage roomInfo_ = RoomInfoProto.RoomInfoMessage.getDefaultInstance();
      private SingleFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder> roomInfoBuilder_;
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public boolean hasRoomInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public RoomInfoProto.RoomInfoMessage getRoomInfo() {
        // Reads from whichever holder is active, as described above.
        if (roomInfoBuilder_ == null) {
          return roomInfo_;
        } else {
          return roomInfoBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public Builder setRoomInfo(RoomInfoProto.RoomInfoMessage value) {
        // Replaces any earlier value outright. For merging, use mergeRoomInfo.
        if (roomInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roomInfo_ = value;
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public Builder setRoomInfo(
          RoomInfoProto.RoomInfoMessage.Builder builderForValue) {
        if (roomInfoBuilder_ == null) {
          // Built at the time of the call, so later edits to builderForValue do not affect this
          // field.
          roomInfo_ = builderForValue.build();
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public Builder mergeRoomInfo(RoomInfoProto.RoomInfoMessage value) {
        // Merges field by field only when room info is already present and not the empty default.
        // Otherwise the value is stored as is. For example, on a fresh builder the value is kept
        // by reference.
        if (roomInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              roomInfo_ != RoomInfoProto.RoomInfoMessage.getDefaultInstance()) {
            roomInfo_ =
              RoomInfoProto.RoomInfoMessage.newBuilder(roomInfo_).mergeFrom(value).buildPartial();
          } else {
            roomInfo_ = value;
          }
          onChanged();
        } else {
          roomInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public Builder clearRoomInfo() {
        // Resets to the empty default, or clears the nested builder if it exists, and clears the
        // presence bit.
        if (roomInfoBuilder_ == null) {
          roomInfo_ = RoomInfoProto.RoomInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public RoomInfoProto.RoomInfoMessage.Builder getRoomInfoBuilder() {
        // Marks the field present and switches to nested-builder mode for good. Edits made through
        // the returned builder appear in later builds.
        bitField0_ |= 0x00000004;
        onChanged();
        return getRoomInfoFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      public RoomInfoProto.RoomInfoMessageOrBuilder getRoomInfoOrBuilder() {
        // Returns the live nested builder view when one exists, without building a message.
        if (roomInfoBuilder_ != null) {
          return roomInfoBuilder_.getMessageOrBuilder();
        } else {
          return roomInfo_;
        }
      }
      /**
       * <pre>
       * 房间信息
       * </pre>
       *
       * <code>optional .com.taldedex.chess.net.message.RoomInfoMessage room_info = 3;</code>
       */
      private SingleFieldBuilder<
          RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder> 
          getRoomInfoFieldBuilder() {
        // Created lazily and seeded with the current value. It is linked to this builder for
        // change notices, and roomInfo_ is set to null so it cannot go stale.
        if (roomInfoBuilder_ == null) {
          roomInfoBuilder_ = new SingleFieldBuilder<
              RoomInfoProto.RoomInfoMessage, RoomInfoProto.RoomInfoMessage.Builder, RoomInfoProto.RoomInfoMessageOrBuilder>(
                  roomInfo_,
                  getParentForChildren(),
                  isClean());
          roomInfo_ = null;
        }
        return roomInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.RoomInviteUserMessage)
    }

    static {
      // The default instance skips field setup in its constructor, then gets its field defaults
      // from initFields.
      defaultInstance = new RoomInviteUserMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.RoomInviteUserMessage)
  }

  /**
   * Set only inside the assigner callback below. The message class's getDescriptor reads this
   * field.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor;
  /**
   * Created in the assigner together with the descriptor, and initialised lazily through
   * ensureFieldAccessorsInitialized.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Null until the static block below has run its assigner.
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialised file descriptor, escaped into a string literal. It must stay
    // byte-for-byte consistent with the fields handled above.
    String[] descriptorData = {
            "\n\033room/room_invite_user.proto\022\036com.talde" +
            "dex.chess.net.message\032\024room/room_info.pr" +
            "oto\"\206\001\n\025RoomInviteUserMessage\022\023\n\013receive" +
            "r_id\030\001 \001(\005\022\024\n\014inviter_name\030\002 \001(\t\022B\n\troom" +
            "_info\030\003 \001(\0132/.com.taldedex.chess.net.mes" +
            "sage.RoomInfoMessageB7\n\036com.taldedex.che" +
            "ss.net.messageB\023RoomInviteUserProtoH\001"
    };
    // Called once the file descriptor is built. It stores the root, takes the single message type
    // at index 0, and creates the accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_RoomInviteUserMessage_descriptor,
                new String[] { "ReceiverId", "InviterName", "RoomInfo", });
            // Returning null means no extensions need registering.
            return null;
          }
        };
    // RoomInfoProto's descriptor is passed as a dependency, so that class is initialised before
    // this descriptor is built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RoomInfoProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
