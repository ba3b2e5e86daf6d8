/*
 * Defines the wire messages for showing chess results in a room. The messages are: an enum that
 * picks listing or removing; a message carrying that choice, a user id, a repeated list of show
 * entries and a remove id; and the show entry itself, which holds an id, a game mode, a game type,
 * two float scores and a nested manual message. Bytes come in through each class's PARSER into a
 * private stream-reading constructor, which fills the fields and sets presence bits. writeTo and
 * getSerializedSize emit only the fields whose bit is set, plus any unknown fields kept from
 * parsing. Builders collect values and copy them into immutable messages in buildPartial. The
 * static block at the end builds the file descriptor and the per-message accessor tables that the
 * descriptor and reflection methods read.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.GameModeProto.GameMode;
import com.taldedex.chess.net.message.GameTypeProto.GameType;
import com.taldedex.chess.net.message.UserManualProto.UserChessManualMessage;
import com.taldedex.chess.net.message.UserManualProto.UserChessManualMessageOrBuilder;

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class only: the private constructor stops instantiation, and all behaviour lives in the
 * nested types and in the static descriptor state at the bottom.
 */
public final class RoomShowChessProto {
  private RoomShowChessProto() {}
  /**
   * No extensions are declared here, so this adds nothing to the registry and can be called
   * freely.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Each constant carries two numbers: index, its position among the enum descriptor's values, and
   * value, the number written on the wire. SHOW_LIST is index 0 and wire 1, and SHOW_REMOVE is
   * index 1 and wire 2, so no constant uses wire number 0.
   */
  public enum ShowChessType
      implements ProtocolMessageEnum {
    SHOW_LIST(0, 1),
    SHOW_REMOVE(1, 2),
    ;

    /**
     * These compile-time constants must stay equal to the second constructor argument of their
     * constant, because callers can switch on them in place of getNumber().
     */
    public static final int SHOW_LIST_VALUE = 1;
    public static final int SHOW_REMOVE_VALUE = 2;


    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant and returns null for any other number, such as 0 or 3.
     * The parsing constructor treats null as an unrecognised value to keep in unknown fields
     * rather than as an error.
     */
    public static ShowChessType valueOf(int value) {
      switch (value) {
        case 1: return SHOW_LIST;
        case 2: return SHOW_REMOVE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ShowChessType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf runtime; it delegates to valueOf(int), so the same
     * null-for-unknown rule applies there.
     */
    private static Internal.EnumLiteMap<ShowChessType>
        internalValueMap =
          new Internal.EnumLiteMap<ShowChessType>() {
            @Override
            public ShowChessType findValueByNumber(int number) {
              return ShowChessType.valueOf(number);
            }
          };

    /**
     * Uses index, not the wire value, to pick the descriptor entry. For SHOW_REMOVE, index 1
     * selects the second value; using its wire number 2 would run past the end of a two-entry
     * list.
     */
    @Override
    public final EnumValueDescriptor getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }

    @Override
    public final EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * ShowChessType is the first enum in this file's descriptor, which the static block at the end
     * of the outer class sets up. That block runs when the outer class is first loaded.
     */
    public static final EnumDescriptor getDescriptor() {
      return RoomShowChessProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a new array copy on every call.
     */
    private static final ShowChessType[] VALUES = values();

    /**
     * Rejects descriptors of any other enum type by identity. The index lookup then works because
     * the constants are declared in the same order as the descriptor's values.
     */
    public static ShowChessType valueOf(EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private ShowChessType(int index, int value) {
      this.index = index;
      this.value = value;
    }

  }

  /**
   * Read view shared by the message and its builder, so code can read either one. The has methods
   * report presence separately, while the getters fall back to defaults when a field is absent.
   */
  public interface RoomShowChessMessageOrBuilder extends MessageOrBuilder {

    
    boolean hasShowChessType();
    ShowChessType getShowChessType();

    
    boolean hasUserId();
    int getUserId();

    
    java.util.List<ChessShowInfoMessage> 
        getShowChessInfosList();
    ChessShowInfoMessage getShowChessInfos(int index);
    int getShowChessInfosCount();
    java.util.List<? extends ChessShowInfoMessageOrBuilder>
        getShowChessInfosOrBuilderList();
    ChessShowInfoMessageOrBuilder getShowChessInfosOrBuilder(
        int index);

    
    boolean hasRemoveId();
    int getRemoveId();
  }
  
  /**
   * Immutable once constructed. Instances come only from the builder, the stream-reading
   * constructor or the single default instance.
   */
  public static final class RoomShowChessMessage extends
      GeneratedMessage implements
        RoomShowChessMessageOrBuilder {
    
    /**
     * Used by buildPartial, which copies the field values and presence bits in after this returns;
     * only the unknown fields are taken here.
     */
    private RoomShowChessMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: fields stay null or zero until the static block below
     * calls initFields.
     */
    private RoomShowChessMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final RoomShowChessMessage defaultInstance;
    public static RoomShowChessMessage getDefaultInstance() {
      return defaultInstance;
    }

    public RoomShowChessMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, as it does
     * on an end-group tag. A tag is the field number shifted left by three, ORed with the wire
     * type. So 8 is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3
     * length-delimited, and 32 is field 4 as a varint. The default label sits first, but Java
     * matches case labels by value, so it is only reached for other tags.
     */
    private RoomShowChessMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Called first so that fields missing from the input read as their defaults instead of null.
      initFields();
      // Local flag that only records whether showChessInfos_ has been replaced by a fresh
      // ArrayList. It is separate from bitField0_, where the same 0x4 bit means removeId is
      // present.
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
              // Tags for fields not defined here are stored in the unknown-field builder, so
              // re-serialising the message writes them back out unchanged.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // A raw 2 becomes SHOW_REMOVE and sets bit 0x1. A raw 5 has no constant, so it is
              // kept as varint field 1 among the unknown fields. hasShowChessType then stays
              // false, the getter returns SHOW_LIST, and writeTo re-emits the 5 through the
              // unknown fields.
              int rawValue = input.readEnum();
              ShowChessType value = ShowChessType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                showChessType_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readInt32();
              break;
            }
            case 26: {
              // The first element replaces the shared empty list left by initFields with a private
              // ArrayList, and later elements append to it. Each element arrives as its own
              // length-delimited submessage.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                showChessInfos_ = new java.util.ArrayList<ChessShowInfoMessage>();
                mutable_bitField0_ |= 0x00000004;
              }
              showChessInfos_.add(input.readMessage(ChessShowInfoMessage.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              // In the message, removeId presence uses bit 0x4; the builder uses 0x8 for it and
              // buildPartial converts between them.
              bitField0_ |= 0x00000004;
              removeId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
          // merge the fields read before the failure.
          throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
          // Other I/O failures are wrapped, so callers of the parser only ever see
          // InvalidProtocolBufferException, still carrying the unfinished message.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure: the list is frozen and the unknown fields are built,
        // so even an unfinished message is read-only.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          showChessInfos_ = java.util.Collections.unmodifiableList(showChessInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static field that the descriptor assigner near the end of the file sets when the
     * outer class loads.
     */
    public static final Descriptor
        getDescriptor() {
      return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is created in the static block, but its reflective accessors are
      // resolved lazily here the first time reflection needs them.
      return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomShowChessMessage.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below goes through this parser.
     * parsePartialFrom itself skips the initialization check; the checking entry points then call
     * isInitialized, which here always returns true.
     */
    public static Parser<RoomShowChessMessage> PARSER =
        new AbstractParser<RoomShowChessMessage>() {
      @Override
      public RoomShowChessMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomShowChessMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomShowChessMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 showChessType, 0x2 userId, 0x4 removeId. The repeated list has no bit,
     * and an empty list stands for absence.
     */
    private int bitField0_;
    
    public static final int SHOW_CHESS_TYPE_FIELD_NUMBER = 1;
    private ShowChessType showChessType_;
    
    public boolean hasShowChessType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public ShowChessType getShowChessType() {
      return showChessType_;
    }

    
    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;
    
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getUserId() {
      return userId_;
    }

    
    public static final int SHOW_CHESS_INFOS_FIELD_NUMBER = 3;
    private java.util.List<ChessShowInfoMessage> showChessInfos_;
    
    public java.util.List<ChessShowInfoMessage> getShowChessInfosList() {
      // Hands out the stored list directly. That list is either an empty list, the unmodifiable
      // list frozen by the parser, or the list given by buildPartial.
      return showChessInfos_;
    }
    
    public java.util.List<? extends ChessShowInfoMessageOrBuilder>
        getShowChessInfosOrBuilderList() {
      return showChessInfos_;
    }
    
    public int getShowChessInfosCount() {
      return showChessInfos_.size();
    }
    
    public ChessShowInfoMessage getShowChessInfos(int index) {
      return showChessInfos_.get(index);
    }
    
    public ChessShowInfoMessageOrBuilder getShowChessInfosOrBuilder(
        int index) {
      return showChessInfos_.get(index);
    }

    
    public static final int REMOVE_ID_FIELD_NUMBER = 4;
    private int removeId_;
    
    public boolean hasRemoveId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getRemoveId() {
      return removeId_;
    }

    /**
     * Defaults: SHOW_LIST is the first declared constant, and the repeated field starts as an
     * empty list so size and iteration work without a null check.
     */
    private void initFields() {
      showChessType_ = ShowChessType.SHOW_LIST;
      userId_ = 0;
      showChessInfos_ = java.util.Collections.emptyList();
      removeId_ = 0;
    }
    /**
     * -1 means not yet computed and 1 means initialized. No field here is required, so the cached
     * answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size first. Fields are then written in field-number order 1 to 4,
      // followed by the unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, showChessType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, userId_);
      }
      // Writes one field-3 record per element and nothing for an empty list, which is how the
      // absence of the list is encoded.
      for (int i = 0; i < showChessInfos_.size(); i++) {
        output.writeMessage(3, showChessInfos_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, removeId_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Caching is valid because the fields never change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, showChessType_.getNumber());
      }
      // A userId of 300 costs 3 bytes: 1 tag byte plus a 2-byte varint. A negative int32 is
      // sign-extended to a 10-byte varint, so 11 bytes in all.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, userId_);
      }
      // Each element's size includes its tag, its length prefix and the nested message's own
      // serialized size.
      for (int i = 0; i < showChessInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, showChessInfos_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(4, removeId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's replacement object, so the stream
     * stores the protobuf form rather than these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static RoomShowChessMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomShowChessMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomShowChessMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomShowChessMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomShowChessMessage parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomShowChessMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message, so several messages can follow one another
     * on one stream.
     */
    public static RoomShowChessMessage parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomShowChessMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomShowChessMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomShowChessMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder from the prototype's values by merging it into an empty builder. toBuilder
     * uses this for the current message.
     */
    public static Builder newBuilder(RoomShowChessMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of the message. Its bits are 0x1 showChessType, 0x2 userId, 0x4 "the
     * list is a private mutable copy" and 0x8 removeId. The list lives either in showChessInfos_
     * or in showChessInfosBuilder_, and at most one of them holds data at a time.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RoomShowChessMessageOrBuilder {
      public static final Descriptor
          getDescriptor() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RoomShowChessMessage.class, Builder.class);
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
       * When the alwaysUseFieldBuilders flag inherited from GeneratedMessage is set, the list
       * starts straight away in field-builder mode instead of plain-list mode.
       */
      private void maybeForceBuilderInitialization() {
        if (RoomShowChessMessage
                .alwaysUseFieldBuilders) {
          getShowChessInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        showChessType_ = ShowChessType.SHOW_LIST;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (showChessInfosBuilder_ == null) {
          showChessInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          showChessInfosBuilder_.clear();
        }
        removeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptor
          getDescriptorForType() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor;
      }

      @Override
      public RoomShowChessMessage getDefaultInstanceForType() {
        return RoomShowChessMessage.getDefaultInstance();
      }

      @Override
      public RoomShowChessMessage build() {
        RoomShowChessMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RoomShowChessMessage buildPartial() {
        RoomShowChessMessage result = new RoomShowChessMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Translates builder bits to message bits: 0x1 and 0x2 carry over unchanged, 0x8 for
        // removeId becomes 0x4, and the builder's 0x4 list-ownership bit is never copied.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.showChessType_ = showChessType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        // If this builder owns a mutable list, the list is frozen, handed to the message and the
        // ownership bit is dropped, so the next edit copies it. Example: add A, build, then add B.
        // The message keeps [A] while the builder now holds a new [A, B].
        if (showChessInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            showChessInfos_ = java.util.Collections.unmodifiableList(showChessInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.showChessInfos_ = showChessInfos_;
        } else {
          result.showChessInfos_ = showChessInfosBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.removeId_ = removeId_;
        result.bitField0_ = to_bitField0_;
        // Tells the base class that the current state has been delivered, so later edits notify
        // any parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof RoomShowChessMessage) {
          return mergeFrom((RoomShowChessMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(RoomShowChessMessage other) {
        // The default instance has nothing set, so merging it changes nothing and is skipped by
        // identity. Otherwise each field set in other overwrites the one here, and the lists are
        // concatenated.
        if (other == RoomShowChessMessage.getDefaultInstance()) return this;
        if (other.hasShowChessType()) {
          setShowChessType(other.getShowChessType());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (showChessInfosBuilder_ == null) {
          if (!other.showChessInfos_.isEmpty()) {
            // An empty list here adopts other's immutable list by reference, with the ownership
            // bit cleared so a later edit copies it first. A non-empty list is made private and
            // appended to: [A] merged with [B, C] gives [A, B, C].
            if (showChessInfos_.isEmpty()) {
              showChessInfos_ = other.showChessInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureShowChessInfosIsMutable();
              showChessInfos_.addAll(other.showChessInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.showChessInfos_.isEmpty()) {
            // An empty field builder is discarded in favour of other's list, exactly as in plain
            // mode. A new field builder is made only when alwaysUseFieldBuilders is set.
            if (showChessInfosBuilder_.isEmpty()) {
              showChessInfosBuilder_.dispose();
              showChessInfosBuilder_ = null;
              showChessInfos_ = other.showChessInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              showChessInfosBuilder_ = 
                RoomShowChessMessage.alwaysUseFieldBuilders
                   ? getShowChessInfosFieldBuilder() : null;
            } else {
              showChessInfosBuilder_.addAllMessages(other.showChessInfos_);
            }
          }
        }
        if (other.hasRemoveId()) {
          setRemoveId(other.getRemoveId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RoomShowChessMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomShowChessMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      
      private ShowChessType showChessType_ = ShowChessType.SHOW_LIST;
      
      public boolean hasShowChessType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public ShowChessType getShowChessType() {
        return showChessType_;
      }
      
      /**
       * Null is rejected because absence is expressed with clearShowChessType, not with a null
       * value.
       */
      public Builder setShowChessType(ShowChessType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        showChessType_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearShowChessType() {
        // After this call hasShowChessType is false, yet getShowChessType still returns SHOW_LIST,
        // the default.
        bitField0_ = (bitField0_ & ~0x00000001);
        showChessType_ = ShowChessType.SHOW_LIST;
        onChanged();
        return this;
      }

      
      private int userId_ ;
      
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getUserId() {
        return userId_;
      }
      
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
        onChanged();
        return this;
      }

      
      /**
       * Starts as the shared immutable empty list. While bit 0x4 is clear, this list must not be
       * modified in place.
       */
      private java.util.List<ChessShowInfoMessage> showChessInfos_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the current contents are copied into a fresh ArrayList once, and the bit
       * then lets later edits go straight to that copy.
       */
      private void ensureShowChessInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          showChessInfos_ = new java.util.ArrayList<ChessShowInfoMessage>(showChessInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Null until getShowChessInfosFieldBuilder runs. From then on showChessInfos_ is null and
       * every list method routes through this field builder.
       */
      private RepeatedFieldBuilder<
          ChessShowInfoMessage, ChessShowInfoMessage.Builder, ChessShowInfoMessageOrBuilder> showChessInfosBuilder_;

      
      public java.util.List<ChessShowInfoMessage> getShowChessInfosList() {
        if (showChessInfosBuilder_ == null) {
          // In plain mode callers get a read-only view, so all edits must go through the builder
          // methods and their copy-on-write step.
          return java.util.Collections.unmodifiableList(showChessInfos_);
        } else {
          return showChessInfosBuilder_.getMessageList();
        }
      }
      
      public int getShowChessInfosCount() {
        if (showChessInfosBuilder_ == null) {
          return showChessInfos_.size();
        } else {
          return showChessInfosBuilder_.getCount();
        }
      }
      
      public ChessShowInfoMessage getShowChessInfos(int index) {
        if (showChessInfosBuilder_ == null) {
          return showChessInfos_.get(index);
        } else {
          return showChessInfosBuilder_.getMessage(index);
        }
      }
      
      public Builder setShowChessInfos(
          int index, ChessShowInfoMessage value) {
        if (showChessInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShowChessInfosIsMutable();
          showChessInfos_.set(index, value);
          onChanged();
        } else {
          showChessInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setShowChessInfos(
          int index, ChessShowInfoMessage.Builder builderForValue) {
        if (showChessInfosBuilder_ == null) {
          ensureShowChessInfosIsMutable();
          // build() takes a snapshot now, so later changes to builderForValue do not reach the
          // stored element.
          showChessInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          showChessInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addShowChessInfos(ChessShowInfoMessage value) {
        if (showChessInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShowChessInfosIsMutable();
          showChessInfos_.add(value);
          onChanged();
        } else {
          showChessInfosBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addShowChessInfos(
          int index, ChessShowInfoMessage value) {
        if (showChessInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureShowChessInfosIsMutable();
          // Inserts before the given position and shifts later elements up; an index equal to the
          // current size appends.
          showChessInfos_.add(index, value);
          onChanged();
        } else {
          showChessInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addShowChessInfos(
          ChessShowInfoMessage.Builder builderForValue) {
        if (showChessInfosBuilder_ == null) {
          ensureShowChessInfosIsMutable();
          showChessInfos_.add(builderForValue.build());
          onChanged();
        } else {
          showChessInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addShowChessInfos(
          int index, ChessShowInfoMessage.Builder builderForValue) {
        if (showChessInfosBuilder_ == null) {
          ensureShowChessInfosIsMutable();
          showChessInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          showChessInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllShowChessInfos(
          Iterable<? extends ChessShowInfoMessage> values) {
        if (showChessInfosBuilder_ == null) {
          ensureShowChessInfosIsMutable();
          // The superclass helper appends each value from the iterable onto the owned list, in
          // iteration order.
          super.addAll(values, showChessInfos_);
          onChanged();
        } else {
          showChessInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      public Builder clearShowChessInfos() {
        if (showChessInfosBuilder_ == null) {
          // Goes back to the shared empty list and drops ownership, so nothing from the old list
          // can leak into later edits.
          showChessInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          showChessInfosBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeShowChessInfos(int index) {
        if (showChessInfosBuilder_ == null) {
          ensureShowChessInfosIsMutable();
          showChessInfos_.remove(index);
          onChanged();
        } else {
          showChessInfosBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches the list to field-builder mode for the rest of this builder's life. Edits made
       * through the returned element builder appear in the next build.
       */
      public ChessShowInfoMessage.Builder getShowChessInfosBuilder(
          int index) {
        return getShowChessInfosFieldBuilder().getBuilder(index);
      }
      
      public ChessShowInfoMessageOrBuilder getShowChessInfosOrBuilder(
          int index) {
        if (showChessInfosBuilder_ == null) {
          return showChessInfos_.get(index);  } else {
          return showChessInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public java.util.List<? extends ChessShowInfoMessageOrBuilder>
           getShowChessInfosOrBuilderList() {
        if (showChessInfosBuilder_ != null) {
          return showChessInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(showChessInfos_);
        }
      }
      
      public ChessShowInfoMessage.Builder addShowChessInfosBuilder() {
        // Appends a default element and returns its builder, so the new entry can be filled in
        // place.
        return getShowChessInfosFieldBuilder().addBuilder(
            ChessShowInfoMessage.getDefaultInstance());
      }
      
      public ChessShowInfoMessage.Builder addShowChessInfosBuilder(
          int index) {
        return getShowChessInfosFieldBuilder().addBuilder(
            index, ChessShowInfoMessage.getDefaultInstance());
      }
      
      public java.util.List<ChessShowInfoMessage.Builder> 
           getShowChessInfosBuilderList() {
        return getShowChessInfosFieldBuilder().getBuilderList();
      }
      /**
       * The field builder receives the current list, whether this builder owns it (so it knows
       * whether it may modify it or must copy it), the parent to notify and the clean state. The
       * plain list is then set to null, so the two modes never both hold data.
       */
      private RepeatedFieldBuilder<
          ChessShowInfoMessage, ChessShowInfoMessage.Builder, ChessShowInfoMessageOrBuilder>
          getShowChessInfosFieldBuilder() {
        if (showChessInfosBuilder_ == null) {
          showChessInfosBuilder_ = new RepeatedFieldBuilder<
              ChessShowInfoMessage, ChessShowInfoMessage.Builder, ChessShowInfoMessageOrBuilder>(
                  showChessInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          showChessInfos_ = null;
        }
        return showChessInfosBuilder_;
      }

      
      private int removeId_ ;
      
      public boolean hasRemoveId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public int getRemoveId() {
        return removeId_;
      }
      
      public Builder setRemoveId(int value) {
        // Builder presence bit 0x8 corresponds to bit 0x4 in the built message; see buildPartial.
        bitField0_ |= 0x00000008;
        removeId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearRemoveId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        removeId_ = 0;
        onChanged();
        return this;
      }

      
    }

    static {
      // The single default instance gets its default field values here. mergeFrom's identity
      // shortcut and getDefaultInstanceForType both rely on this one object.
      defaultInstance = new RoomShowChessMessage(true);
      defaultInstance.initFields();
    }

    
  }

  /**
   * Read view shared by the show entry message and its builder. The chess manual getter returns a
   * default manual instead of null when the field is absent.
   */
  public interface ChessShowInfoMessageOrBuilder extends MessageOrBuilder {

    
    boolean hasShowId();
    int getShowId();

    
    boolean hasGameMode();
    GameMode getGameMode();

    
    boolean hasGameType();
    GameType getGameType();

    
    boolean hasOldChessScore();
    float getOldChessScore();

    
    boolean hasAddChessScore();
    float getAddChessScore();

    
    boolean hasChessManual();
    UserChessManualMessage getChessManual();
    UserChessManualMessageOrBuilder getChessManualOrBuilder();
  }
  
  /**
   * One show entry: an id, two enums, two float scores and a nested manual. No field is repeated,
   * so there is no list-ownership tracking.
   */
  public static final class ChessShowInfoMessage extends
      GeneratedMessage implements
        ChessShowInfoMessageOrBuilder {
    
    private ChessShowInfoMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ChessShowInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ChessShowInfoMessage defaultInstance;
    public static ChessShowInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ChessShowInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags: 8 and 16 and 24 are fields 1 to 3 as varints; 37 is field 4 and 45 is field 5, both
     * with wire type 5 (a fixed 4-byte value); 50 is field 6, a length-delimited nested message.
     */
    private ChessShowInfoMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
              showId_ = input.readInt32();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              // A number with no GameMode constant is kept as varint field 2 among the unknown
              // fields, and hasGameMode stays false. Field 3 below handles GameType the same way.
              GameMode value = GameMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                gameMode_ = value;
              }
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              GameType value = GameType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                gameType_ = value;
              }
              break;
            }
            case 37: {
              bitField0_ |= 0x00000008;
              // A float occupies a fixed four bytes on the wire, so every value costs the same
              // size whatever its magnitude.
              oldChessScore_ = input.readFloat();
              break;
            }
            case 45: {
              bitField0_ |= 0x00000010;
              addChessScore_ = input.readFloat();
              break;
            }
            case 50: {
              UserChessManualMessage.Builder subBuilder = null;
              // If field 6 appears again, the new occurrence is merged into the earlier one rather
              // than replacing it. Fields set in both take the later value, and fields set only in
              // the first are kept.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = chessManual_.toBuilder();
              }
              chessManual_ = input.readMessage(UserChessManualMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(chessManual_);
                chessManual_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptor
        getDescriptor() {
      return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChessShowInfoMessage.class, Builder.class);
    }

    public static Parser<ChessShowInfoMessage> PARSER =
        new AbstractParser<ChessShowInfoMessage>() {
      @Override
      public ChessShowInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChessShowInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChessShowInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x1 to 0x20 mark fields 1 to 6 in order. The builder uses the same layout, so
     * buildPartial copies the bits one for one.
     */
    private int bitField0_;
    
    public static final int SHOW_ID_FIELD_NUMBER = 1;
    private int showId_;
    
    public boolean hasShowId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getShowId() {
      return showId_;
    }

    
    public static final int GAME_MODE_FIELD_NUMBER = 2;
    private GameMode gameMode_;
    
    public boolean hasGameMode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public GameMode getGameMode() {
      return gameMode_;
    }

    
    public static final int GAME_TYPE_FIELD_NUMBER = 3;
    private GameType gameType_;
    
    public boolean hasGameType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public GameType getGameType() {
      return gameType_;
    }

    
    public static final int OLD_CHESS_SCORE_FIELD_NUMBER = 4;
    private float oldChessScore_;
    
    public boolean hasOldChessScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public float getOldChessScore() {
      return oldChessScore_;
    }

    
    public static final int ADD_CHESS_SCORE_FIELD_NUMBER = 5;
    private float addChessScore_;
    
    public boolean hasAddChessScore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public float getAddChessScore() {
      return addChessScore_;
    }

    
    public static final int CHESS_MANUAL_FIELD_NUMBER = 6;
    /**
     * Never null once initialized: it holds the default manual when absent, or the parsed or built
     * value.
     */
    private UserChessManualMessage chessManual_;
    
    public boolean hasChessManual() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public UserChessManualMessage getChessManual() {
      return chessManual_;
    }
    
    public UserChessManualMessageOrBuilder getChessManualOrBuilder() {
      return chessManual_;
    }

    /**
     * Enum defaults are the NONE constants and the scores start at 0. An absent manual reads as
     * the default instance, not null.
     */
    private void initFields() {
      showId_ = 0;
      gameMode_ = GameMode.GAME_MODE_NONE;
      gameType_ = GameType.GAME_TYPE_NONE;
      oldChessScore_ = 0F;
      addChessScore_ = 0F;
      chessManual_ = UserChessManualMessage
          .getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing. The cached size is then reused when this entry is
      // written as an element of the enclosing list.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, showId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFloat(4, oldChessScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFloat(5, addChessScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, chessManual_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, showId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, gameMode_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, gameType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeFloatSize(4, oldChessScore_);
      }
      // A float field always costs 5 bytes: 1 tag byte plus 4 data bytes. So showId 1 with both
      // scores set gives 2 + 5 + 5 = 12 bytes.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeFloatSize(5, addChessScore_);
      }
      // A present manual is written even if empty: a default manual costs 2 bytes, the tag byte
      // plus a zero length.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, chessManual_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ChessShowInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChessShowInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChessShowInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChessShowInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChessShowInfoMessage parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ChessShowInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ChessShowInfoMessage parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ChessShowInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ChessShowInfoMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ChessShowInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChessShowInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of ChessShowInfoMessage. The manual lives either in chessManual_ or in
     * chessManualBuilder_, and the other is null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChessShowInfoMessageOrBuilder {
      public static final Descriptor
          getDescriptor() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChessShowInfoMessage.class, Builder.class);
      }

      
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ChessShowInfoMessage
                .alwaysUseFieldBuilders) {
          getChessManualFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        showId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        gameMode_ = GameMode.GAME_MODE_NONE;
        bitField0_ = (bitField0_ & ~0x00000002);
        gameType_ = GameType.GAME_TYPE_NONE;
        bitField0_ = (bitField0_ & ~0x00000004);
        oldChessScore_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        addChessScore_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (chessManualBuilder_ == null) {
          chessManual_ = UserChessManualMessage.getDefaultInstance();
        } else {
          chessManualBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptor
          getDescriptorForType() {
        return RoomShowChessProto.internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor;
      }

      @Override
      public ChessShowInfoMessage getDefaultInstanceForType() {
        return ChessShowInfoMessage.getDefaultInstance();
      }

      @Override
      public ChessShowInfoMessage build() {
        ChessShowInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ChessShowInfoMessage buildPartial() {
        ChessShowInfoMessage result = new ChessShowInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.showId_ = showId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gameMode_ = gameMode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gameType_ = gameType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.oldChessScore_ = oldChessScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.addChessScore_ = addChessScore_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (chessManualBuilder_ == null) {
          result.chessManual_ = chessManual_;
        } else {
          result.chessManual_ = chessManualBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ChessShowInfoMessage) {
          return mergeFrom((ChessShowInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChessShowInfoMessage other) {
        // Scalars and enums set in other overwrite this builder's values, while a set manual is
        // merged field by field through mergeChessManual.
        if (other == ChessShowInfoMessage.getDefaultInstance()) return this;
        if (other.hasShowId()) {
          setShowId(other.getShowId());
        }
        if (other.hasGameMode()) {
          setGameMode(other.getGameMode());
        }
        if (other.hasGameType()) {
          setGameType(other.getGameType());
        }
        if (other.hasOldChessScore()) {
          setOldChessScore(other.getOldChessScore());
        }
        if (other.hasAddChessScore()) {
          setAddChessScore(other.getAddChessScore());
        }
        if (other.hasChessManual()) {
          mergeChessManual(other.getChessManual());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Same partial-recovery rule as the room message builder: fields parsed before a failure
        // are merged before the exception propagates.
        ChessShowInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ChessShowInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      
      private int showId_ ;
      
      public boolean hasShowId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public int getShowId() {
        return showId_;
      }
      
      public Builder setShowId(int value) {
        bitField0_ |= 0x00000001;
        showId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearShowId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        showId_ = 0;
        onChanged();
        return this;
      }

      
      private GameMode gameMode_ = GameMode.GAME_MODE_NONE;
      
      public boolean hasGameMode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public GameMode getGameMode() {
        return gameMode_;
      }
      
      /**
       * Null is rejected; clearGameMode is the way to remove the value.
       */
      public Builder setGameMode(GameMode value) {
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
        gameMode_ = GameMode.GAME_MODE_NONE;
        onChanged();
        return this;
      }

      
      private GameType gameType_ = GameType.GAME_TYPE_NONE;
      
      public boolean hasGameType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public GameType getGameType() {
        return gameType_;
      }
      
      /**
       * Null is rejected; clearGameType is the way to remove the value.
       */
      public Builder setGameType(GameType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        gameType_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearGameType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gameType_ = GameType.GAME_TYPE_NONE;
        onChanged();
        return this;
      }

      
      private float oldChessScore_ ;
      
      public boolean hasOldChessScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public float getOldChessScore() {
        return oldChessScore_;
      }
      
      public Builder setOldChessScore(float value) {
        bitField0_ |= 0x00000008;
        oldChessScore_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearOldChessScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        oldChessScore_ = 0F;
        onChanged();
        return this;
      }

      
      private float addChessScore_ ;
      
      public boolean hasAddChessScore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public float getAddChessScore() {
        return addChessScore_;
      }
      
      public Builder setAddChessScore(float value) {
        bitField0_ |= 0x00000010;
        addChessScore_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearAddChessScore() {
        bitField0_ = (bitField0_ & ~0x00000010);
        addChessScore_ = 0F;
        onChanged();
        return this;
      }

      
      private UserChessManualMessage chessManual_ = UserChessManualMessage.getDefaultInstance();
      private SingleFieldBuilder<
          UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> chessManualBuilder_;
      
      public boolean hasChessManual() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public UserChessManualMessage getChessManual() {
        if (chessManualBuilder_ == null) {
          return chessManual_;
        } else {
          return chessManualBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces the whole nested manual, unlike mergeChessManual, and sets presence in both
       * modes.
       */
      public Builder setChessManual(UserChessManualMessage value) {
        if (chessManualBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chessManual_ = value;
          onChanged();
        } else {
          chessManualBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      
      public Builder setChessManual(
          UserChessManualMessage.Builder builderForValue) {
        if (chessManualBuilder_ == null) {
          chessManual_ = builderForValue.build();
          onChanged();
        } else {
          chessManualBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      
      /**
       * If a manual is already present and is not the default instance, the two are combined field
       * by field into a new message; otherwise value is adopted as is. For example, an existing
       * manual with field A plus a value with field B gives a manual with both.
       */
      public Builder mergeChessManual(UserChessManualMessage value) {
        if (chessManualBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              chessManual_ != UserChessManualMessage.getDefaultInstance()) {
            chessManual_ =
              UserChessManualMessage.newBuilder(chessManual_).mergeFrom(value).buildPartial();
          } else {
            chessManual_ = value;
          }
          onChanged();
        } else {
          chessManualBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      
      /**
       * Returns the manual to the default instance and clears presence, so hasChessManual becomes
       * false.
       */
      public Builder clearChessManual() {
        if (chessManualBuilder_ == null) {
          chessManual_ = UserChessManualMessage.getDefaultInstance();
          onChanged();
        } else {
          chessManualBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      /**
       * Marks the manual as present immediately, even if the returned builder is never touched. An
       * untouched manual is then still written as an empty nested message.
       */
      public UserChessManualMessage.Builder getChessManualBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getChessManualFieldBuilder().getBuilder();
      }
      
      /**
       * Gives the live nested builder's view in field-builder mode, or the stored message
       * otherwise.
       */
      public UserChessManualMessageOrBuilder getChessManualOrBuilder() {
        if (chessManualBuilder_ != null) {
          return chessManualBuilder_.getMessageOrBuilder();
        } else {
          return chessManual_;
        }
      }
      
      /**
       * Switches the manual to field-builder mode for the rest of this builder's life and nulls
       * the plain field, so reads and writes afterwards all go through the field builder.
       */
      private SingleFieldBuilder<
          UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder> 
          getChessManualFieldBuilder() {
        if (chessManualBuilder_ == null) {
          chessManualBuilder_ = new SingleFieldBuilder<
              UserChessManualMessage, UserChessManualMessage.Builder, UserChessManualMessageOrBuilder>(
                  chessManual_,
                  getParentForChildren(),
                  isClean());
          chessManual_ = null;
        }
        return chessManualBuilder_;
      }

      
    }

    static {
      // Creates the single default entry; mergeFrom's identity check compares against this object.
      defaultInstance = new ChessShowInfoMessage(true);
      defaultInstance.initFields();
    }

    
  }

  /**
   * These four fields are filled once by the descriptor assigner below and are read by each
   * message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static Descriptor
    internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor;
  private static 
    FieldAccessorTable internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_fieldAccessorTable;
  private static Descriptor
    internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor;
  private static 
    FieldAccessorTable internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block below.
   */
  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static FileDescriptor descriptor;
  static {
    // Serialized descriptor of this file, split into string pieces. It must stay consistent with
    // the field numbers, tags and accessor names used above.
    String[] descriptorData = {
            "\n\032room/room_show_chess.proto\022\036com.talded" +
            "ex.chess.net.message\032\024game/game_mode.pro" +
            "to\032\024game/game_type.proto\032\026user/user_manu" +
            "al.proto\"\322\001\n\024RoomShowChessMessage\022F\n\017sho" +
            "w_chess_type\030\001 \001(\0162-.com.taldedex.chess." +
            "net.message.ShowChessType\022\017\n\007user_id\030\002 \001" +
            "(\005\022N\n\020show_chess_infos\030\003 \003(\01324.com.talde" +
            "dex.chess.net.message.ChessShowInfoMessa" +
            "ge\022\021\n\tremove_id\030\004 \001(\005\"\241\002\n\024ChessShowInfoM" +
            "essage\022\017\n\007show_id\030\001 \001(\005\022;\n\tgame_mode\030\002 \001",
            "(\0162(.com.taldedex.chess.net.message.Game" +
            "Mode\022;\n\tgame_type\030\003 \001(\0162(.com.taldedex.c" +
            "hess.net.message.GameType\022\027\n\017old_chess_s" +
            "core\030\004 \001(\002\022\027\n\017add_chess_score\030\005 \001(\002\022L\n\014c" +
            "hess_manual\030\006 \001(\01326.com.taldedex.chess.n" +
            "et.message.UserChessManualMessage*/\n\rSho" +
            "wChessType\022\r\n\tSHOW_LIST\020\001\022\017\n\013SHOW_REMOVE" +
            "\020\002B6\n\036com.taldedex.chess.net.messageB\022Ro" +
            "omShowChessProtoH\001"
    };
    // Called once the root descriptor is built. Message types 0 and 1 follow their declaration
    // order in the descriptor, and the accessor names must match the Java getters and setters,
    // which reflection looks up by these names.
    FileDescriptor.InternalDescriptorAssigner assigner =
        new FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            descriptor = root;
            internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_fieldAccessorTable = new
              FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_RoomShowChessMessage_descriptor,
                new String[] { "ShowChessType", "UserId", "ShowChessInfos", "RemoveId", });
            internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_fieldAccessorTable = new
              FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_ChessShowInfoMessage_descriptor,
                new String[] { "ShowId", "GameMode", "GameType", "OldChessScore", "AddChessScore", "ChessManual", });
            // Returning null means there are no extensions to register for this file.
            return null;
          }
        };
    // Each imported file's descriptor is fetched first, which initializes those classes, so the
    // field types referenced here can be resolved before this file's descriptor is linked.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
          com.taldedex.chess.net.message.GameModeProto.getDescriptor(),
          com.taldedex.chess.net.message.GameTypeProto.getDescriptor(),
          com.taldedex.chess.net.message.UserManualProto.getDescriptor(),
        }, assigner);
  }

}
