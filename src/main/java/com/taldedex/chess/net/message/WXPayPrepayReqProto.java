/*
 * Defines the WXPayPrepayReqMessage protocol buffer type with four fields: required int32 goodId
 * (1), required string tradeType (2), and optional strings appType (3) and orderNo (4). Callers
 * fill a Builder, whose setters record presence in a bit mask, and build() copies the values into
 * an immutable message, throwing if goodId or tradeType is unset. Serialization writes only the
 * present fields, and PARSER reads bytes back through the private stream constructor. String
 * fields are held as either String or ByteString and switch form lazily on access. The static
 * block at the end builds the file descriptor and field accessor table that the reflective
 * descriptor methods read.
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
 * 微信支付预支付下单请求
 */
public final class WXPayPrepayReqProto {
  /**
   * Private, so the outer class is never instantiated and serves only as a holder for the message
   * types and descriptors.
   */
  private WXPayPrepayReqProto() {}
  /**
   * The body is empty, so the given registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder; each has method reports the field's
   * presence bit, and each get method returns 0 or "" while the field is unset.
   */
  public interface WXPayPrepayReqMessageOrBuilder extends
      MessageOrBuilder {

    // required int32 goodId = 1;
    boolean hasGoodId();
    int getGoodId();

    // required string tradeType = 2;
    boolean hasTradeType();
    /**
     * The String and ByteString getters read the same field; implementations may replace the
     * stored form with whichever one was last requested.
     */
    String getTradeType();
    ByteString
        getTradeTypeBytes();

    // optional string appType = 3;
    boolean hasAppType();
    String getAppType();
    ByteString
        getAppTypeBytes();

    // optional string orderNo = 4;
    boolean hasOrderNo();
    String getOrderNo();
    ByteString
        getOrderNoBytes();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.WXPayPrepayReqMessage}
   */
  public static final class WXPayPrepayReqMessage extends
      GeneratedMessage
      implements WXPayPrepayReqMessageOrBuilder {
    // Use WXPayPrepayReqMessage.newBuilder() to construct.
    private WXPayPrepayReqMessage(Builder builder) {
      super(builder);
      // Takes the builder's unknown fields so that unrecognised tags survive a build.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance, which is then filled by
     * initFields; it starts with no unknown fields.
     */
    private WXPayPrepayReqMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every presence bit clear; Builder.mergeFrom compares against it by
     * identity to skip a no-op merge.
     */
    private static final WXPayPrepayReqMessage defaultInstance;
    public static WXPayPrepayReqMessage getDefaultInstance() {
      return defaultInstance;
    }

    public WXPayPrepayReqMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields with tags this type does not recognise, so that writeTo can emit them again
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private WXPayPrepayReqMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so that a field absent from the input reads as 0 or "", not null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType. For example, goodId is field 1, varint type 0,
          // giving 8; tradeType is field 2, length-delimited type 2, giving 18; likewise 26 and 34
          // stand for fields 3 and 4.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in unknownFields; a false return, which marks an
              // end-group tag, stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The presence bit is set before the value is read, so a field that appears with
              // value 0 or "" still counts as present.
              bitField0_ |= 0x00000001;
              goodId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // The raw bytes are kept; UTF-8 decoding waits until getTradeType is first called.
              tradeType_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              appType_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              orderNo_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is attached to the exception so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException, which also carries
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return WXPayPrepayReqProto.internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor;
    }

    /**
     * Maps field names to accessor methods for reflective access; ensureFieldAccessorsInitialized
     * resolves them on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WXPayPrepayReqProto.internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WXPayPrepayReqMessage.class, WXPayPrepayReqMessage.Builder.class);
    }

    /**
     * parsePartialFrom performs no required-field check; the library's parseFrom variants built on
     * it throw if goodId or tradeType is missing.
     */
    public static Parser<WXPayPrepayReqMessage> PARSER =
        new AbstractParser<WXPayPrepayReqMessage>() {
      public WXPayPrepayReqMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WXPayPrepayReqMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WXPayPrepayReqMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 goodId, 0x2 tradeType, 0x4 appType, 0x8 orderNo. They are set while
     * parsing or copied by buildPartial, and are not changed after that.
     */
    private int bitField0_;
    // required int32 goodId = 1;
    public static final int GOODID_FIELD_NUMBER = 1;
    private int goodId_;
    public boolean hasGoodId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getGoodId() {
      return goodId_;
    }

    // required string tradeType = 2;
    public static final int TRADETYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the ByteString read from the wire; the getters below switch between
     * the two forms.
     */
    private Object tradeType_;
    public boolean hasTradeType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The decoded String is cached only when the bytes are valid UTF-8; otherwise each call
     * decodes again, and the original bytes stay in place for serialization.
     */
    public String getTradeType() {
      Object ref = tradeType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tradeType_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and stores the bytes in its place, so repeated serialization avoids
     * re-encoding; a later getTradeType decodes again.
     */
    public ByteString
        getTradeTypeBytes() {
      Object ref = tradeType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        tradeType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string appType = 3;
    public static final int APPTYPE_FIELD_NUMBER = 3;
    /**
     * Same String or ByteString scheme as tradeType_, for field 3.
     */
    private Object appType_;
    public boolean hasAppType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAppType() {
      Object ref = appType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appType_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppTypeBytes() {
      Object ref = appType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        appType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string orderNo = 4;
    public static final int ORDERNO_FIELD_NUMBER = 4;
    /**
     * Same String or ByteString scheme as tradeType_, for field 4.
     */
    private Object orderNo_;
    public boolean hasOrderNo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getOrderNo() {
      Object ref = orderNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          orderNo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getOrderNoBytes() {
      Object ref = orderNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        orderNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults match the values an unset field reports through its getter.
     */
    private void initFields() {
      goodId_ = 0;
      tradeType_ = "";
      appType_ = "";
      orderNo_ = "";
    }
    /**
     * -1 means not yet checked, 0 means missing a required field, and 1 means complete; caching
     * works because the presence bits do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only goodId and tradeType are required; appType and orderNo may be absent.
      if (!hasGoodId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTradeType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Writes the present fields in field-number order, then appends any unknown fields; absent
      // fields produce no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, goodId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // getTradeTypeBytes is used so that a String value is encoded, and cached, before it is
        // written.
        output.writeBytes(2, getTradeTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAppTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getOrderNoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached wire size, with -1 meaning not yet computed. For example, goodId=5 with
     * tradeType="APP" gives 2 bytes for field 1 (tag + varint) plus 5 bytes for field 2 (tag +
     * length + 3 bytes), 7 in total before unknown fields.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, goodId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getTradeTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAppTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getOrderNoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass, which replaces the object with its protobuf
     * byte form.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException if the
     * input is malformed or lacks a required field.
     */
    public static WXPayPrepayReqMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WXPayPrepayReqMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WXPayPrepayReqMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static WXPayPrepayReqMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static WXPayPrepayReqMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static WXPayPrepayReqMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; returns null if the stream is
     * already at its end.
     */
    public static WXPayPrepayReqMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static WXPayPrepayReqMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static WXPayPrepayReqMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static WXPayPrepayReqMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh Builder starts with every presence bit clear and default values.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields that are present in prototype, plus its unknown fields.
     */
    public static Builder newBuilder(WXPayPrepayReqMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the library when this message is built inside a parent builder, which is then
     * notified through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.WXPayPrepayReqMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements WXPayPrepayReqMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return WXPayPrepayReqProto.internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return WXPayPrepayReqProto.internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                WXPayPrepayReqMessage.class, WXPayPrepayReqMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.WXPayPrepayReqProto.WXPayPrepayReqMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check has an empty body, so nothing happens whichever way the flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit; super.clear also drops the
       * unknown fields.
       */
      public Builder clear() {
        super.clear();
        goodId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        tradeType_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        appType_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        orderNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through buildPartial, so a builder with missing required fields can still be cloned
       * without an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return WXPayPrepayReqProto.internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor;
      }

      public WXPayPrepayReqMessage getDefaultInstanceForType() {
        return WXPayPrepayReqMessage.getDefaultInstance();
      }

      /**
       * For example, a builder with only goodId set throws an UninitializedMessageException here,
       * because tradeType's presence bit is clear.
       */
      public WXPayPrepayReqMessage build() {
        WXPayPrepayReqMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set; an unset field always holds its default
       * here, because clear and the clearX methods reset both bit and value. Only the bits that
       * are set are carried over to the result.
       */
      public WXPayPrepayReqMessage buildPartial() {
        WXPayPrepayReqMessage result = new WXPayPrepayReqMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.goodId_ = goodId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.tradeType_ = tradeType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.appType_ = appType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.orderNo_ = orderNo_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so its next change notifies a parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Messages of another type take the superclass's descriptor-based merge path.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof WXPayPrepayReqMessage) {
          return mergeFrom((WXPayPrepayReqMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder's values; absent fields leave the
       * current values as they are. String fields are copied in whatever form, String or
       * ByteString, other currently holds.
       */
      public Builder mergeFrom(WXPayPrepayReqMessage other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == WXPayPrepayReqMessage.getDefaultInstance()) return this;
        if (other.hasGoodId()) {
          setGoodId(other.getGoodId());
        }
        if (other.hasTradeType()) {
          bitField0_ |= 0x00000002;
          tradeType_ = other.tradeType_;
          onChanged();
        }
        if (other.hasAppType()) {
          bitField0_ |= 0x00000004;
          appType_ = other.appType_;
          onChanged();
        }
        if (other.hasOrderNo()) {
          bitField0_ |= 0x00000008;
          orderNo_ = other.orderNo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call instead of cached, since the builder's presence bits can still
       * change.
       */
      public final boolean isInitialized() {
        if (!hasGoodId()) {
          return false;
        }
        if (!hasTradeType()) {
          return false;
        }
        return true;
      }

      /**
       * On a parse error the partial message is merged before the exception propagates, so the
       * builder keeps every field read before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        WXPayPrepayReqMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WXPayPrepayReqMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, in the same layout as the message's; buildPartial copies
       * them over.
       */
      private int bitField0_;

      // required int32 goodId = 1;
      private int goodId_ ;
      /**
       * <code>required int32 goodId = 1;</code>
       */
      public boolean hasGoodId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 goodId = 1;</code>
       */
      public int getGoodId() {
        return goodId_;
      }
      /**
       * <code>required int32 goodId = 1;</code>
       */
      public Builder setGoodId(int value) {
        bitField0_ |= 0x00000001;
        goodId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 goodId = 1;</code>
       */
      public Builder clearGoodId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        goodId_ = 0;
        onChanged();
        return this;
      }

      // required string tradeType = 2;
      private Object tradeType_ = "";
      /**
       * <code>required string tradeType = 2;</code>
       */
      public boolean hasTradeType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string tradeType = 2;</code>
       */
      public String getTradeType() {
        // Replaces stored bytes with the decoded String on every conversion, without checking that
        // the bytes are valid UTF-8.
        Object ref = tradeType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          tradeType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string tradeType = 2;</code>
       */
      public ByteString
          getTradeTypeBytes() {
        Object ref = tradeType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          tradeType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string tradeType = 2;</code>
       */
      public Builder setTradeType(
          String value) {
        // null is rejected, but "" is accepted and marks the field present, so an empty tradeType
        // passes the required check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradeType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string tradeType = 2;</code>
       */
      public Builder clearTradeType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, which initFields set to "".
        tradeType_ = getDefaultInstance().getTradeType();
        onChanged();
        return this;
      }
      /**
       * <code>required string tradeType = 2;</code>
       */
      public Builder setTradeTypeBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8; they are decoded only when getTradeType is
        // called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradeType_ = value;
        onChanged();
        return this;
      }

      // optional string appType = 3;
      private Object appType_ = "";
      /**
       * <code>optional string appType = 3;</code>
       */
      public boolean hasAppType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string appType = 3;</code>
       */
      public String getAppType() {
        // Same conversion as getTradeType, applied to appType_.
        Object ref = appType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string appType = 3;</code>
       */
      public ByteString
          getAppTypeBytes() {
        Object ref = appType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          appType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string appType = 3;</code>
       */
      public Builder setAppType(
          String value) {
        // null is rejected; any other value, including "", marks appType present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        appType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string appType = 3;</code>
       */
      public Builder clearAppType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to "" taken from the default instance and clears the presence bit.
        appType_ = getDefaultInstance().getAppType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string appType = 3;</code>
       */
      public Builder setAppTypeBytes(
          ByteString value) {
        // Bytes are stored as given and decoded lazily by getAppType.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        appType_ = value;
        onChanged();
        return this;
      }

      // optional string orderNo = 4;
      private Object orderNo_ = "";
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public boolean hasOrderNo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public String getOrderNo() {
        // Same conversion as getTradeType, applied to orderNo_.
        Object ref = orderNo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          orderNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public ByteString
          getOrderNoBytes() {
        Object ref = orderNo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          orderNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public Builder setOrderNo(
          String value) {
        // null is rejected; any other value, including "", marks orderNo present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        orderNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public Builder clearOrderNo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to "" taken from the default instance and clears the presence bit.
        orderNo_ = getDefaultInstance().getOrderNo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string orderNo = 4;</code>
       */
      public Builder setOrderNoBytes(
          ByteString value) {
        // Bytes are stored as given and decoded lazily by getOrderNo.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        orderNo_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.WXPayPrepayReqMessage)
    }

    static {
      // Builds the shared default instance through the noInit constructor and then sets its field
      // defaults; getDefaultInstance and mergeFrom's identity check both rely on this object.
      defaultInstance = new WXPayPrepayReqMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.WXPayPrepayReqMessage)
  }

  /**
   * Set by the assigner in the static block below; both the message and Builder getDescriptor
   * methods read it.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string pieces in which each char holds one byte;
    // it is passed to internalBuildGeneratedFileFrom as given.
    String[] descriptorData = {
            "\n\032pay/wxpay_prepay_req.proto\022\036com.talded" +
            "ex.chess.net.message\"\\\n\025WXPayPrepayReqMe" +
            "ssage\022\016\n\006goodId\030\001 \002(\005\022\021\n\ttradeType\030\002 \002(\t" +
            "\022\017\n\007appType\030\003 \001(\t\022\017\n\007orderNo\030\004 \001(\tB7\n\036co" +
            "m.taldedex.chess.net.messageB\023WXPayPrepa" +
            "yReqProtoH\001"
    };
    // Called back once the file descriptor is built; it stores the descriptor and takes message
    // type index 0 as this message.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The names must match the accessor method suffixes, such as getGoodId and hasGoodId,
            // because the table looks those methods up by reflection.
            internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_WXPayPrepayReqMessage_descriptor,
                new String[] { "GoodId", "TradeType", "AppType", "OrderNo", });
            // Returns null because there are no extensions to register.
            return null;
          }
        };
    // The empty array means this descriptor depends on no other files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
