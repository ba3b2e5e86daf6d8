/*
 * Defines a protocol buffer message holding an optional host nickname string (field 1) and a
 * repeated list of WheelInfoMessage entries (field 2). It has three parts: an immutable message
 * class, a mutable Builder, and a static file descriptor. Parsing goes from the static PARSER into
 * the stream constructor, which reads tags until the end of input; serialization goes through
 * writeTo, which computes sizes first. Builders track field presence in a bitmask and produce
 * immutable messages through buildPartial, keeping the list either as a plain list or inside a
 * RepeatedFieldBuilder once nested builders are requested. The static initializers must run so the
 * descriptors and the reflection accessor table exist before getDescriptor or
 * internalGetFieldAccessorTable is used.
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

/**
 * Outer holder whose static members carry the file descriptor and the single message type; its
 * private constructor prevents instances.
 */
public final class WheelListProto {
  private WheelListProto() {}
  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either one
   * the same way.
   */
  public interface WheelListMessageOrBuilder
      extends MessageOrBuilder {
    
    // optional string host_nick_name = 1;
    boolean hasHostNickName();
    String getHostNickName();
    ByteString
        getHostNickNameBytes();
    
    // repeated .com.taldedex.chess.net.message.WheelInfoMessage wheel_list = 2;
    List<WheelInfoProto.WheelInfoMessage> 
        getWheelListList();
    /**
     * Index must be in [0, getWheelListCount()); an index outside that range throws from the
     * backing list.
     */
    WheelInfoProto.WheelInfoMessage getWheelList(int index);
    int getWheelListCount();
    List<? extends WheelInfoProto.WheelInfoMessageOrBuilder> 
        getWheelListOrBuilderList();
    WheelInfoProto.WheelInfoMessageOrBuilder getWheelListOrBuilder(
        int index);
  }
  /**
   * Immutable message; instances come from Builder.buildPartial, from PARSER, or from the static
   * default instance.
   */
  public static final class WheelListMessage extends
      GeneratedMessage
      implements WheelListMessageOrBuilder {
    // Use WheelListMessage.newBuilder() to construct.
    private WheelListMessage(Builder builder) {
      super(builder);
      // Takes over the builder's unknown fields so data for field numbers this schema doesn't
      // declare survives a parse and re-serialize round trip.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; its field values are set afterwards by initFields in the
     * static block below.
     */
    private WheelListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message with hostNickName "" and an empty wheel list; Builder.mergeFrom returns
     * immediately when given exactly this instance.
     */
    private static final WheelListMessage defaultInstance;
    public static WheelListMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public WheelListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private WheelListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first so a stream lacking field 1 or field 2 still leaves non-null values.
      initFields();
      // Local bit 0x2 records whether wheelList_ was swapped for a fresh ArrayList during this
      // parse, so the shared empty default list is never added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type; readTag returns 0 at end of input, which
          // ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields; a false return, as for an end-group
              // tag, stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the raw bytes are kept and UTF-8
            // decoding waits until getHostNickName.
            case 10: {
              bitField0_ |= 0x00000001;
              hostNickName_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); each occurrence appends one
            // embedded WheelInfoMessage, so entries keep stream order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                wheelList_ = new ArrayList<WheelInfoProto.WheelInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              wheelList_.add(input.readMessage(WheelInfoProto.WheelInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the list is frozen and the unknown fields
        // stored even when parsing stops early.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          wheelList_ = Collections.unmodifiableList(wheelList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return WheelListProto.internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WheelListProto.internal_static_com_taldedex_chess_net_message_WheelListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WheelListMessage.class, Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom variant below routes through this parser.
     */
    public static Parser<WheelListMessage> PARSER =
        new AbstractParser<WheelListMessage>() {
      public WheelListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WheelListMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<WheelListMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bit 0x1 marks host_nick_name as present; the repeated field needs no presence bit because
     * emptiness stands for absence.
     */
    private int bitField0_;
    // optional string host_nick_name = 1;
    public static final int HOST_NICK_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below swap the cached form lazily.
     */
    private Object hostNickName_;
    public boolean hasHostNickName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The decoded String replaces the bytes only when they are valid UTF-8, so invalid bytes stay
     * stored raw and are re-decoded on each call.
     */
    public String getHostNickName() {
      Object ref = hostNickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hostNickName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String to UTF-8 once and caches the bytes, which writeTo and getSerializedSize
     * then reuse.
     */
    public ByteString
        getHostNickNameBytes() {
      Object ref = hostNickName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        hostNickName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated .com.taldedex.chess.net.message.WheelInfoMessage wheel_list = 2;
    public static final int WHEEL_LIST_FIELD_NUMBER = 2;
    private List<WheelInfoProto.WheelInfoMessage> wheelList_;
    /**
     * Returns the internal list directly, without copying.
     */
    public List<WheelInfoProto.WheelInfoMessage> getWheelListList() {
      return wheelList_;
    }
    public List<? extends WheelInfoProto.WheelInfoMessageOrBuilder> 
        getWheelListOrBuilderList() {
      return wheelList_;
    }
    public int getWheelListCount() {
      return wheelList_.size();
    }
    public WheelInfoProto.WheelInfoMessage getWheelList(int index) {
      return wheelList_.get(index);
    }
    public WheelInfoProto.WheelInfoMessageOrBuilder getWheelListOrBuilder(
        int index) {
      return wheelList_.get(index);
    }
    
    private void initFields() {
      hostNickName_ = "";
      wheelList_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 1 true, 0 false; with no required fields the answer becomes 1 on
     * the first call.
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
      // Computes and memoizes sizes up front; writeMessage needs each entry's size for its length
      // prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getHostNickNameBytes());
      }
      // Each entry is written as its own field-2 record in list order, matching how the parser
      // appends them.
      for (int i = 0; i < wheelList_.size(); i++) {
        output.writeMessage(2, wheelList_.get(i));
      }
      // Unknown fields go last so values kept from parsing are emitted again.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Memoized once, which holds because the message's fields do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: nickname "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getHostNickNameBytes());
      }
      for (int i = 0; i < wheelList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, wheelList_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization replacement to the superclass.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads below only forward to PARSER; malformed data surfaces as
     * InvalidProtocolBufferException.
     */
    public static WheelListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WheelListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WheelListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WheelListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WheelListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static WheelListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited variants read a varint length prefix first, so several messages can follow one
     * another on one stream.
     */
    public static WheelListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static WheelListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static WheelListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static WheelListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding a copy of the prototype's set fields, merged by the rules of
     * mergeFrom.
     */
    public static Builder newBuilder(WheelListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message sits inside another message's builder, so edits here notify that
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message; in bitField0_ bit 0x1 means the nickname is set and bit
     * 0x2 means wheelList_ is an ArrayList this builder owns and may change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements WheelListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return WheelListProto.internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WheelListProto.internal_static_com_taldedex_chess_net_message_WheelListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WheelListMessage.class, Builder.class);
      }
      
      // Construct using com.taldedex.chess.net.message.WheelListProto.WheelListMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the list moves into a
       * RepeatedFieldBuilder immediately instead of on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getWheelListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields; an existing nested list builder is cleared in place rather than
       * dropped.
       */
      public Builder clear() {
        super.clear();
        hostNickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (wheelListBuilder_ == null) {
          wheelList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          wheelListBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Goes through buildPartial, which freezes this builder's list and clears bit 0x2, so this
       * builder's next list change makes a copy.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return WheelListProto.internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor;
      }
      
      public WheelListMessage getDefaultInstanceForType() {
        return WheelListMessage.getDefaultInstance();
      }
      
      /**
       * The message's isInitialized is always true here, so build returns the same result as
       * buildPartial.
       */
      public WheelListMessage build() {
        WheelListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the presence bit and hands off the list: a plain list is frozen and bit 0x2
       * cleared, so a later mutation copies it instead of altering the built message.
       */
      public WheelListMessage buildPartial() {
        WheelListMessage result = new WheelListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.hostNickName_ = hostNickName_;
        if (wheelListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            wheelList_ = Collections.unmodifiableList(wheelList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.wheelList_ = wheelList_;
        } else {
          result.wheelList_ = wheelListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Messages of other types fall back to the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof WheelListMessage) {
          return mergeFrom((WheelListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * The nickname is overwritten only when other has it; list entries are appended after
       * existing ones, so builder [A] merged with [B, C] gives [A, B, C].
       */
      public Builder mergeFrom(WheelListMessage other) {
        if (other == WheelListMessage.getDefaultInstance()) return this;
        if (other.hasHostNickName()) {
          bitField0_ |= 0x00000001;
          hostNickName_ = other.hostNickName_;
          onChanged();
        }
        if (wheelListBuilder_ == null) {
          if (!other.wheelList_.isEmpty()) {
            // An empty list here means other's list can be shared without copying; bit 0x2 is
            // cleared so a later add copies first.
            if (wheelList_.isEmpty()) {
              wheelList_ = other.wheelList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureWheelListIsMutable();
              wheelList_.addAll(other.wheelList_);
            }
            onChanged();
          }
        } else {
          if (!other.wheelList_.isEmpty()) {
            // An empty nested builder is discarded and other's list adopted directly; the field
            // builder is recreated only when the flag forces it.
            if (wheelListBuilder_.isEmpty()) {
              wheelListBuilder_.dispose();
              wheelListBuilder_ = null;
              wheelList_ = other.wheelList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              wheelListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getWheelListFieldBuilder() : null;
            } else {
              wheelListBuilder_.addAllMessages(other.wheelList_);
            }
          }
        }
        // Unknown fields from other are merged as well.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * On a parse error the partial message is still merged in the finally block before the
       * exception propagates, so fields read before the failure are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        WheelListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WheelListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // optional string host_nick_name = 1;
      private Object hostNickName_ = "";
      public boolean hasHostNickName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message's getter, this caches the decoded String without checking UTF-8
       * validity.
       */
      public String getHostNickName() {
        Object ref = hostNickName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          hostNickName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getHostNickNameBytes() {
        Object ref = hostNickName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          hostNickName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and sets the presence bit.
       */
      public Builder setHostNickName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        hostNickName_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores the default value "" taken from the default instance.
       */
      public Builder clearHostNickName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        hostNickName_ = getDefaultInstance().getHostNickName();
        onChanged();
        return this;
      }
      public Builder setHostNickNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        hostNickName_ = value;
        onChanged();
        return this;
      }
      
      // repeated .com.taldedex.chess.net.message.WheelInfoMessage wheel_list = 2;
      private List<WheelInfoProto.WheelInfoMessage> wheelList_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the current list, possibly emptyList or a list shared from a message, is
       * copied into a new ArrayList once, and bit 0x2 then marks it as owned.
       */
      private void ensureWheelListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          wheelList_ = new ArrayList<WheelInfoProto.WheelInfoMessage>(wheelList_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Once created it takes over list storage and wheelList_ becomes null, which is why each
       * list method checks which mode is active.
       */
      private RepeatedFieldBuilder<
          WheelInfoProto.WheelInfoMessage, WheelInfoProto.WheelInfoMessage.Builder, WheelInfoProto.WheelInfoMessageOrBuilder> wheelListBuilder_;
      
      /**
       * In plain mode this returns an unmodifiable view that reflects later changes to the
       * builder.
       */
      public List<WheelInfoProto.WheelInfoMessage> getWheelListList() {
        if (wheelListBuilder_ == null) {
          return Collections.unmodifiableList(wheelList_);
        } else {
          return wheelListBuilder_.getMessageList();
        }
      }
      public int getWheelListCount() {
        if (wheelListBuilder_ == null) {
          return wheelList_.size();
        } else {
          return wheelListBuilder_.getCount();
        }
      }
      public WheelInfoProto.WheelInfoMessage getWheelList(int index) {
        if (wheelListBuilder_ == null) {
          return wheelList_.get(index);
        } else {
          return wheelListBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing entry; the index must be below the current count.
       */
      public Builder setWheelList(
          int index, WheelInfoProto.WheelInfoMessage value) {
        if (wheelListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWheelListIsMutable();
          wheelList_.set(index, value);
          onChanged();
        } else {
          wheelListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores builderForValue.build() as a snapshot, so later edits to that builder are not
       * reflected here.
       */
      public Builder setWheelList(
          int index, WheelInfoProto.WheelInfoMessage.Builder builderForValue) {
        if (wheelListBuilder_ == null) {
          ensureWheelListIsMutable();
          wheelList_.set(index, builderForValue.build());
          onChanged();
        } else {
          wheelListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addWheelList(WheelInfoProto.WheelInfoMessage value) {
        if (wheelListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWheelListIsMutable();
          wheelList_.add(value);
          onChanged();
        } else {
          wheelListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addWheelList(
          int index, WheelInfoProto.WheelInfoMessage value) {
        if (wheelListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWheelListIsMutable();
          wheelList_.add(index, value);
          onChanged();
        } else {
          wheelListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addWheelList(
          WheelInfoProto.WheelInfoMessage.Builder builderForValue) {
        if (wheelListBuilder_ == null) {
          ensureWheelListIsMutable();
          wheelList_.add(builderForValue.build());
          onChanged();
        } else {
          wheelListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addWheelList(
          int index, WheelInfoProto.WheelInfoMessage.Builder builderForValue) {
        if (wheelListBuilder_ == null) {
          ensureWheelListIsMutable();
          wheelList_.add(index, builderForValue.build());
          onChanged();
        } else {
          wheelListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends the values in iteration order after the existing entries.
       */
      public Builder addAllWheelList(
          Iterable<? extends WheelInfoProto.WheelInfoMessage> values) {
        if (wheelListBuilder_ == null) {
          ensureWheelListIsMutable();
          GeneratedMessage.Builder.addAll(
              values, wheelList_);
          onChanged();
        } else {
          wheelListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list and clears bit 0x2, so the next add copies again.
       */
      public Builder clearWheelList() {
        if (wheelListBuilder_ == null) {
          wheelList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          wheelListBuilder_.clear();
        }
        return this;
      }
      /**
       * Later entries shift down by one index.
       */
      public Builder removeWheelList(int index) {
        if (wheelListBuilder_ == null) {
          ensureWheelListIsMutable();
          wheelList_.remove(index);
          onChanged();
        } else {
          wheelListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode for good; edits made through the returned
       * builder show up in this builder's list.
       */
      public WheelInfoProto.WheelInfoMessage.Builder getWheelListBuilder(
          int index) {
        return getWheelListFieldBuilder().getBuilder(index);
      }
      public WheelInfoProto.WheelInfoMessageOrBuilder getWheelListOrBuilder(
          int index) {
        if (wheelListBuilder_ == null) {
          return wheelList_.get(index);  } else {
          return wheelListBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends WheelInfoProto.WheelInfoMessageOrBuilder> 
           getWheelListOrBuilderList() {
        if (wheelListBuilder_ != null) {
          return wheelListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(wheelList_);
        }
      }
      /**
       * Appends an empty WheelInfoMessage entry and returns its builder for in-place editing.
       */
      public WheelInfoProto.WheelInfoMessage.Builder addWheelListBuilder() {
        return getWheelListFieldBuilder().addBuilder(
            WheelInfoProto.WheelInfoMessage.getDefaultInstance());
      }
      public WheelInfoProto.WheelInfoMessage.Builder addWheelListBuilder(
          int index) {
        return getWheelListFieldBuilder().addBuilder(
            index, WheelInfoProto.WheelInfoMessage.getDefaultInstance());
      }
      public List<WheelInfoProto.WheelInfoMessage.Builder> 
           getWheelListBuilderList() {
        return getWheelListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder lazily, seeded with the current list; bit 0x2 tells it
       * whether it owns the list, and isClean tells it whether to notify the parent.
       */
      private RepeatedFieldBuilder<
          WheelInfoProto.WheelInfoMessage, WheelInfoProto.WheelInfoMessage.Builder, WheelInfoProto.WheelInfoMessageOrBuilder> 
          getWheelListFieldBuilder() {
        if (wheelListBuilder_ == null) {
          wheelListBuilder_ = new RepeatedFieldBuilder<
              WheelInfoProto.WheelInfoMessage, WheelInfoProto.WheelInfoMessage.Builder, WheelInfoProto.WheelInfoMessageOrBuilder>(
                  wheelList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // The field builder is the single store from here on, so the plain list reference is
          // dropped.
          wheelList_ = null;
        }
        return wheelListBuilder_;
      }
    }
    
    static {
      // The default instance uses the no-init constructor and only then receives its defaults.
      defaultInstance = new WheelListMessage(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Assigned by the descriptor assigner in the static block at the end of the class.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_WheelListMessage_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor for the schema, split into string chunks and parsed when the
    // class loads.
    String[] descriptorData = {
            "\n\026wheel/wheel_list.proto\022\036com.taldedex.c" +
            "hess.net.message\032\026wheel/wheel_info.proto" +
            "\"p\n\020WheelListMessage\022\026\n\016host_nick_name\030\001" +
            " \001(\t\022D\n\nwheel_list\030\002 \003(\01320.com.taldedex." +
            "chess.net.message.WheelInfoMessageB2\n\036co" +
            "m.taldedex.chess.net.messageB\016WheelListP" +
            "rotoH\001"
    };
    // Invoked once the file descriptor is built; stores it, picks the first message type, and
    // builds the accessor table that finds accessors by the names "HostNickName" and "WheelList".
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_taldedex_chess_net_message_WheelListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_WheelListMessage_descriptor,
              new String[] { "HostNickName", "WheelList", });
          // No extension registry is returned because none is needed.
          return null;
        }
      };
    // Builds the file descriptor with WheelInfoProto's descriptor as its dependency, so that class
    // is initialised first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          WheelInfoProto.getDescriptor(),
        }, assigner);
  }
}
