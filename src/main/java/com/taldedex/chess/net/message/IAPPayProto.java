/*
 * Defines two wire messages for a payment exchange and the descriptor data behind them. The
 * request carries a trade number, a nested shop-cart message, a certificate string and an optional
 * order number; the response carries a required status and an optional order number. Each message
 * is immutable once built: callers fill a nested Builder, whose bit mask records which fields were
 * set, and build() rejects results missing required fields. Incoming bytes go through each type's
 * static PARSER, whose stream constructor reads tagged fields into a fresh instance. The static
 * block at the end turns the serialized file descriptor into per-message descriptors and accessor
 * tables, which the reflective base-class methods rely on.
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
 * Holder for both message types and the file-level descriptor state; the private constructor means
 * it is never instantiated.
 */
public final class IAPPayProto {
  private IAPPayProto() {}
  /**
   * Leaves the registry untouched, because the file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view of the request that both the message and its Builder implement, so code can
   * read fields from either one.
   */
  public interface IAPPayReqMessageOrBuilder
      extends MessageOrBuilder {

    // required string tradeNo = 1;
    boolean hasTradeNo();
    /**
     * Returns "" when the field was never set; call hasTradeNo to tell an unset field from an
     * empty one.
     */
    String getTradeNo();
    ByteString
        getTradeNoBytes();

    // required .com.taldedex.chess.net.message.ShopCartMessage shop_cart = 2;
    boolean hasShopCart();
    /**
     * Returns the cart's default instance, never null, when the field is unset.
     */
    ShopProto.ShopCartMessage getShopCart();
    ShopProto.ShopCartMessageOrBuilder getShopCartOrBuilder();

    // required string certificate = 3;
    boolean hasCertificate();
    String getCertificate();
    ByteString
        getCertificateBytes();

    // optional string orderNo = 4;
    boolean hasOrderNo();
    String getOrderNo();
    ByteString
        getOrderNoBytes();
  }
  /**
   * Immutable request message; instances come from the Builder, from PARSER, or from the shared
   * default instance.
   */
  public static final class IAPPayReqMessage extends
      GeneratedMessage
      implements IAPPayReqMessageOrBuilder {
    // Use IAPPayReqMessage.newBuilder() to construct.
    private IAPPayReqMessage(Builder builder) {
      super(builder);
      // Keeps the fields the builder did not recognise, so they are written back out unchanged by
      // writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; its fields are filled afterwards
     * by initFields.
     */
    private IAPPayReqMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom returns at once when it is
     * given this exact object.
     */
    private static final IAPPayReqMessage defaultInstance;
    public static IAPPayReqMessage getDefaultInstance() {
      return defaultInstance;
    }

    public IAPPayReqMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Stream-parsing constructor behind PARSER; it reads tags until end of input and fills the
     * fields and presence bits as each tag arrives.
     */
    private IAPPayReqMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so fields that never appear in the input read as "" or the default
      // cart instead of null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input or at the end of a length-limited region, which ends
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any unrecognised tag is kept in unknownFields; parseUnknownField returns false on an
            // end-group tag, which also stops parsing.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 shifted left three bits with wire type 2, length-delimited (1 << 3
            // | 2). The raw bytes are stored and UTF-8 decoding waits until getTradeNo.
            case 10: {
              bitField0_ |= 0x00000001;
              tradeNo_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2. If the cart already appeared earlier in the same input, the new
            // occurrence is merged into the earlier one instead of replacing it.
            case 18: {
              ShopProto.ShopCartMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = shopCart_.toBuilder();
              }
              shopCart_ = input.readMessage(ShopProto.ShopCartMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(shopCart_);
                shopCart_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, length-delimited; the bytes are kept undecoded like tradeNo.
            case 26: {
              bitField0_ |= 0x00000004;
              certificate_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4; orderNo is optional, so leaving it out does not fail
            // isInitialized.
            case 34: {
              bitField0_ |= 0x00000008;
              orderNo_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so Builder.mergeFrom can keep whatever was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol-buffer error carrying the same partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor;
    }

    /**
     * Returns the reflection table; ensureFieldAccessorsInitialized looks up the accessor methods
     * of both classes the first time it is called.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IAPPayReqMessage.class, IAPPayReqMessage.Builder.class);
    }

    /**
     * Single entry point for every parseFrom overload. parsePartialFrom skips the required-field
     * check, while the AbstractParser parseFrom methods run it afterwards and throw when it fails.
     */
    public static Parser<IAPPayReqMessage> PARSER =
        new AbstractParser<IAPPayReqMessage>() {
      public IAPPayReqMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IAPPayReqMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IAPPayReqMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 tradeNo, 0x2 shopCart, 0x4 certificate, 0x8 orderNo. Each has* method
     * tests one bit, and writeTo and getSerializedSize skip fields whose bit is clear.
     */
    private int bitField0_;
    // required string tradeNo = 1;
    public static final int TRADENO_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; each getter converts on demand and caches the converted
     * form.
     */
    private Object tradeNo_;
    public boolean hasTradeNo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes on first call. The decoded String is cached only when the bytes are
     * valid UTF-8, so for invalid input getTradeNoBytes still returns the original bytes rather
     * than a lossy re-encoding.
     */
    public String getTradeNo() {
      Object ref = tradeNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tradeNo_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 and keeps the ByteString in its place; a later getTradeNo
     * decodes again.
     */
    public ByteString
        getTradeNoBytes() {
      Object ref = tradeNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        tradeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required .com.taldedex.chess.net.message.ShopCartMessage shop_cart = 2;
    public static final int SHOP_CART_FIELD_NUMBER = 2;
    /**
     * Never null: initFields sets the default cart before parsing, and the parser replaces it only
     * with a parsed message.
     */
    private ShopProto.ShopCartMessage shopCart_;
    public boolean hasShopCart() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ShopProto.ShopCartMessage getShopCart() {
      return shopCart_;
    }
    public ShopProto.ShopCartMessageOrBuilder getShopCartOrBuilder() {
      return shopCart_;
    }

    // required string certificate = 3;
    public static final int CERTIFICATE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as tradeNo, with presence bit 0x4.
     */
    private Object certificate_;
    public boolean hasCertificate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes and caches only valid UTF-8, so invalid certificate bytes survive when serialized
     * again.
     */
    public String getCertificate() {
      Object ref = certificate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          certificate_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCertificateBytes() {
      Object ref = certificate_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        certificate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string orderNo = 4;
    public static final int ORDERNO_FIELD_NUMBER = 4;
    /**
     * Optional field with presence bit 0x8; it stays "" when absent from the input.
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
     * Sets every field to its default but leaves bitField0_ alone, so all has* methods still
     * report false afterwards.
     */
    private void initFields() {
      tradeNo_ = "";
      shopCart_ = ShopProto.ShopCartMessage.getDefaultInstance();
      certificate_ = "";
      orderNo_ = "";
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true. The cache holds
     * because the fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only the three required fields are checked for presence; orderNo is optional and never
      // affects the result.
      if (!hasTradeNo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasShopCart()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCertificate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested cart must also pass its own required-field check, so an incomplete cart makes
      // the whole request uninitialized.
      if (!getShopCart().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes the size first, so the nested cart has its size memoized before writeMessage
      // writes its length prefix.
      getSerializedSize();
      // Fields go out in field-number order, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTradeNoBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, shopCart_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getCertificateBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getOrderNoBytes());
      }
      // Unknown fields from parsing go last, after every known field.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the computed value stays valid because the message cannot change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Includes the tag and length prefix. Example: tradeNo "ABC" costs 1 tag byte + 1 length
        // byte + 3 data bytes = 5 bytes.
        size += CodedOutputStream
          .computeBytesSize(1, getTradeNoBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts the tag, the length varint and the cart's own serialized size.
        size += CodedOutputStream
          .computeMessageSize(2, shopCart_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getCertificateBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getOrderNoBytes());
      }
      // Unknown fields count toward the total, matching what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses the replacement object the superclass supplies instead of this
     * object's fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed bytes or missing required fields.
     */
    public static IAPPayReqMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IAPPayReqMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IAPPayReqMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IAPPayReqMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IAPPayReqMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IAPPayReqMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from the same stream.
     */
    public static IAPPayReqMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IAPPayReqMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IAPPayReqMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IAPPayReqMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field of the prototype into a new builder through mergeFrom.
     */
    public static Builder newBuilder(IAPPayReqMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, so edits here notify the parent that it has
     * changed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the request. It has its own bit mask and field copies, and
     * buildPartial copies them into a new message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements IAPPayReqMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IAPPayReqMessage.class, IAPPayReqMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.IAPPayProto.IAPPayReqMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is on, the cart's field builder is created at
       * once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getShopCartFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. An existing cart field builder is
       * cleared in place, so references obtained from getShopCartBuilder stay attached.
       */
      public Builder clear() {
        super.clear();
        tradeNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (shopCartBuilder_ == null) {
          shopCart_ = ShopProto.ShopCartMessage.getDefaultInstance();
        } else {
          shopCartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        certificate_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        orderNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Goes through buildPartial, so cloning works even while required fields are still missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor;
      }

      public IAPPayReqMessage getDefaultInstanceForType() {
        return IAPPayReqMessage.getDefaultInstance();
      }

      /**
       * Throws when a required field is missing. Example: with only tradeNo and certificate set,
       * hasShopCart is false and the build fails.
       */
      public IAPPayReqMessage build() {
        IAPPayReqMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds without any required-field check. Values are copied whether or not their bit is
       * set, so an unset string arrives as "".
       */
      public IAPPayReqMessage buildPartial() {
        IAPPayReqMessage result = new IAPPayReqMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are translated one by one; the message uses the same bit positions as the
        // builder.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tradeNo_ = tradeNo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // When a field builder is active it owns the cart, so the cart comes from it rather than
        // from shopCart_, which is null in that mode.
        if (shopCartBuilder_ == null) {
          result.shopCart_ = shopCart_;
        } else {
          result.shopCart_ = shopCartBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.certificate_ = certificate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.orderNo_ = orderNo_;
        result.bitField0_ = to_bitField0_;
        // Signals the base builder that a message was handed out, so later edits can notify a
        // parent.
        onBuilt();
        return result;
      }

      /**
       * Messages of any other type are merged reflectively by the superclass through their
       * descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof IAPPayReqMessage) {
          return mergeFrom((IAPPayReqMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields set in other overwrite this builder's values, the cart is merged field by field,
       * and fields not set in other are left alone.
       */
      public Builder mergeFrom(IAPPayReqMessage other) {
        if (other == IAPPayReqMessage.getDefaultInstance()) return this;
        if (other.hasTradeNo()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object as is, String or ByteString, without converting it.
          tradeNo_ = other.tradeNo_;
          onChanged();
        }
        if (other.hasShopCart()) {
          mergeShopCart(other.getShopCart());
        }
        if (other.hasCertificate()) {
          bitField0_ |= 0x00000004;
          certificate_ = other.certificate_;
          onChanged();
        }
        if (other.hasOrderNo()) {
          bitField0_ |= 0x00000008;
          orderNo_ = other.orderNo_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's own unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached as in the message, since the builder's fields can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasTradeNo()) {
          
          return false;
        }
        if (!hasShopCart()) {
          
          return false;
        }
        if (!hasCertificate()) {
          
          return false;
        }
        if (!getShopCart().isInitialized()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses from the stream and merges the result. On a parse error the finally block still
       * merges what was read before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IAPPayReqMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message the parsing constructor attached to the exception.
          parsedMessage = (IAPPayReqMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, using the same positions as the message's bitField0_.
       */
      private int bitField0_;

      // required string tradeNo = 1;
      private Object tradeNo_ = "";
      public boolean hasTradeNo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message's getter, this caches the decoded String even when the bytes are not
       * valid UTF-8.
       */
      public String getTradeNo() {
        Object ref = tradeNo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          tradeNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTradeNoBytes() {
        Object ref = tradeNo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          tradeNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; use clearTradeNo to unset the field.
       */
      public Builder setTradeNo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tradeNo_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default value, so hasTradeNo is false and getTradeNo
       * returns "".
       */
      public Builder clearTradeNo() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tradeNo_ = getDefaultInstance().getTradeNo();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes undecoded; they are checked only when read as a String.
       */
      public Builder setTradeNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tradeNo_ = value;
        onChanged();
        return this;
      }

      // required .com.taldedex.chess.net.message.ShopCartMessage shop_cart = 2;
      private ShopProto.ShopCartMessage shopCart_ = ShopProto.ShopCartMessage.getDefaultInstance();
      /**
       * Created only on demand. Once it exists it owns the cart value and shopCart_ becomes null,
       * so every cart accessor first checks which of the two is active.
       */
      private SingleFieldBuilder<
          ShopProto.ShopCartMessage, ShopProto.ShopCartMessage.Builder, ShopProto.ShopCartMessageOrBuilder> shopCartBuilder_;
      public boolean hasShopCart() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Returns the plain value, or the field builder's current message once one has been created.
       */
      public ShopProto.ShopCartMessage getShopCart() {
        if (shopCartBuilder_ == null) {
          return shopCart_;
        } else {
          return shopCartBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected directly when no field builder exists; otherwise the value is handed to
       * the field builder.
       */
      public Builder setShopCart(ShopProto.ShopCartMessage value) {
        if (shopCartBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          shopCart_ = value;
          onChanged();
        } else {
          shopCartBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder at once, so it throws if that builder lacks its cart's required
       * fields.
       */
      public Builder setShopCart(
          ShopProto.ShopCartMessage.Builder builderForValue) {
        if (shopCartBuilder_ == null) {
          shopCart_ = builderForValue.build();
          onChanged();
        } else {
          shopCartBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges field by field only when a non-default cart is already set; otherwise the value
       * simply becomes the cart. Either way the presence bit is set afterwards.
       */
      public Builder mergeShopCart(ShopProto.ShopCartMessage value) {
        if (shopCartBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              shopCart_ != ShopProto.ShopCartMessage.getDefaultInstance()) {
            shopCart_ =
              ShopProto.ShopCartMessage.newBuilder(shopCart_).mergeFrom(value).buildPartial();
          } else {
            shopCart_ = value;
          }
          onChanged();
        } else {
          shopCartBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clears the value, or resets the active field builder in place, then clears the presence
       * bit.
       */
      public Builder clearShopCart() {
        if (shopCartBuilder_ == null) {
          shopCart_ = ShopProto.ShopCartMessage.getDefaultInstance();
          onChanged();
        } else {
          shopCartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the cart present even if the caller never edits the returned builder, and switches
       * this field into field-builder mode for good.
       */
      public ShopProto.ShopCartMessage.Builder getShopCartBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getShopCartFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view of the cart without building it when a field builder is active.
       */
      public ShopProto.ShopCartMessageOrBuilder getShopCartOrBuilder() {
        if (shopCartBuilder_ != null) {
          return shopCartBuilder_.getMessageOrBuilder();
        } else {
          return shopCart_;
        }
      }
      /**
       * Creates the field builder lazily, seeded with the current cart and this builder as parent.
       */
      private SingleFieldBuilder<
          ShopProto.ShopCartMessage, ShopProto.ShopCartMessage.Builder, ShopProto.ShopCartMessageOrBuilder>
          getShopCartFieldBuilder() {
        if (shopCartBuilder_ == null) {
          shopCartBuilder_ = new SingleFieldBuilder<
              ShopProto.ShopCartMessage, ShopProto.ShopCartMessage.Builder, ShopProto.ShopCartMessageOrBuilder>(
                  shopCart_,
                  getParentForChildren(),
                  isClean());
          // Drops the plain value so the field builder is the only holder of the cart from now on.
          shopCart_ = null;
        }
        return shopCartBuilder_;
      }

      // required string certificate = 3;
      private Object certificate_ = "";
      /**
       * Presence bit 0x4, used by isInitialized and buildPartial.
       */
      public boolean hasCertificate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getCertificate() {
        Object ref = certificate_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          certificate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCertificateBytes() {
        Object ref = certificate_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          certificate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the certificate is a required field, and build() fails while it is
       * unset.
       */
      public Builder setCertificate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        certificate_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores "", which makes the builder uninitialized again.
       */
      public Builder clearCertificate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        certificate_ = getDefaultInstance().getCertificate();
        onChanged();
        return this;
      }
      public Builder setCertificateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        certificate_ = value;
        onChanged();
        return this;
      }

      // optional string orderNo = 4;
      private Object orderNo_ = "";
      /**
       * Presence bit 0x8; this optional field never affects isInitialized.
       */
      public boolean hasOrderNo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getOrderNo() {
        Object ref = orderNo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          orderNo_ = s;
          return s;
        } else {
          return (String) ref;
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
       * Null is rejected; clearOrderNo unsets the field.
       */
      public Builder setOrderNo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        orderNo_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default "" value.
       */
      public Builder clearOrderNo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        orderNo_ = getDefaultInstance().getOrderNo();
        onChanged();
        return this;
      }
      public Builder setOrderNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        orderNo_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.IAPPayReqMessage)
    }

    static {
      // Builds the shared default instance once, when the class is loaded, with empty strings and
      // a default cart.
      defaultInstance = new IAPPayReqMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.IAPPayReqMessage)
  }

  /**
   * Read-only view of the response, implemented by both the message and its Builder.
   */
  public interface IAPPayResMessageOrBuilder
      extends MessageOrBuilder {

    // required string status = 1;
    boolean hasStatus();
    /**
     * Returns "" when unset; hasStatus tells an unset status from an empty one.
     */
    String getStatus();
    ByteString
        getStatusBytes();

    // optional string orderNo = 2;
    boolean hasOrderNo();
    String getOrderNo();
    ByteString
        getOrderNoBytes();
  }
  /**
   * Immutable response message, parsed and built the same way as the request but without nested
   * messages.
   */
  public static final class IAPPayResMessage extends
      GeneratedMessage
      implements IAPPayResMessageOrBuilder {
    // Use IAPPayResMessage.newBuilder() to construct.
    private IAPPayResMessage(Builder builder) {
      super(builder);
      // Keeps the fields the builder did not recognise so writeTo emits them again.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to make the default instance; its fields are set afterwards by initFields.
     */
    private IAPPayResMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final IAPPayResMessage defaultInstance;
    public static IAPPayResMessage getDefaultInstance() {
      return defaultInstance;
    }

    public IAPPayResMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Stream-parsing constructor behind PARSER; fields missing from the input keep the defaults
     * set by initFields.
     */
    private IAPPayResMessage(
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
            // Unrecognised tags are kept as unknown fields; an end-group tag stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited; the status bytes are decoded only when first
            // read.
            case 10: {
              bitField0_ |= 0x00000001;
              status_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 here. Presence bit 0x2 tracks orderNo in the response, while in
            // the request it tracks the cart.
            case 18: {
              bitField0_ |= 0x00000002;
              orderNo_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a caller can keep what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeded or not, so the partial message also has its unknown
        // fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayResMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IAPPayResMessage.class, IAPPayResMessage.Builder.class);
    }

    /**
     * Entry point for every parseFrom overload; the AbstractParser variants check for the required
     * status afterwards.
     */
    public static Parser<IAPPayResMessage> PARSER =
        new AbstractParser<IAPPayResMessage>() {
      public IAPPayResMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IAPPayResMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IAPPayResMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 status, 0x2 orderNo.
     */
    private int bitField0_;
    // required string status = 1;
    public static final int STATUS_FIELD_NUMBER = 1;
    private Object status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes and caches the String only when they are valid UTF-8.
     */
    public String getStatus() {
      Object ref = status_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          status_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String and keeps the ByteString in its place.
     */
    public ByteString
        getStatusBytes() {
      Object ref = status_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        status_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string orderNo = 2;
    public static final int ORDERNO_FIELD_NUMBER = 2;
    private Object orderNo_;
    public boolean hasOrderNo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as getStatus; returns "" when the field is absent.
     */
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
     * Defaults for both strings; presence bits stay clear.
     */
    private void initFields() {
      status_ = "";
      orderNo_ = "";
    }
    /**
     * Cached check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Status is the only required field, so a response that sets only status passes.
      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes the size first so it is memoized before the fields are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getStatusBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOrderNoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each string costs tag + length varint + UTF-8 bytes. Example: status "OK" gives 1 + 1 + 2
      // = 4 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getStatusBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getOrderNoBytes());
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

    public static IAPPayResMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IAPPayResMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IAPPayResMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IAPPayResMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IAPPayResMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IAPPayResMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, so several responses can share one stream.
     */
    public static IAPPayResMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IAPPayResMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IAPPayResMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IAPPayResMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(IAPPayResMessage prototype) {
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
     * Mutable counterpart of the response; buildPartial copies its fields and bits into a new
     * message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements IAPPayResMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayResMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IAPPayResMessage.class, IAPPayResMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.IAPPayProto.IAPPayResMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has nothing to create, because the response has no nested message fields.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both strings to "" and clears both presence bits.
       */
      public Builder clear() {
        super.clear();
        status_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        orderNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return IAPPayProto.internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor;
      }

      public IAPPayResMessage getDefaultInstanceForType() {
        return IAPPayResMessage.getDefaultInstance();
      }

      /**
       * Throws when status is unset; a missing orderNo does not matter.
       */
      public IAPPayResMessage build() {
        IAPPayResMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and translates the presence bits without any required-field check.
       */
      public IAPPayResMessage buildPartial() {
        IAPPayResMessage result = new IAPPayResMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.orderNo_ = orderNo_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof IAPPayResMessage) {
          return mergeFrom((IAPPayResMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields set in other overwrite this builder; the default instance is skipped entirely.
       */
      public Builder mergeFrom(IAPPayResMessage other) {
        if (other == IAPPayResMessage.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          bitField0_ |= 0x00000001;
          status_ = other.status_;
          onChanged();
        }
        if (other.hasOrderNo()) {
          bitField0_ |= 0x00000002;
          orderNo_ = other.orderNo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasStatus()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even on failure, before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IAPPayResMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IAPPayResMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required string status = 1;
      private Object status_ = "";
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Caches the decoded String even for invalid UTF-8, unlike the message's getter.
       */
      public String getStatus() {
        Object ref = status_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          status_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStatusBytes() {
        Object ref = status_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          status_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; status is required for build() to succeed.
       */
      public Builder setStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores "", so build() will fail until status is set again.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = getDefaultInstance().getStatus();
        onChanged();
        return this;
      }
      public Builder setStatusBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        status_ = value;
        onChanged();
        return this;
      }

      // optional string orderNo = 2;
      private Object orderNo_ = "";
      public boolean hasOrderNo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getOrderNo() {
        Object ref = orderNo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          orderNo_ = s;
          return s;
        } else {
          return (String) ref;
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
       * Null is rejected; use clearOrderNo to unset the field.
       */
      public Builder setOrderNo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        orderNo_ = value;
        onChanged();
        return this;
      }
      public Builder clearOrderNo() {
        bitField0_ = (bitField0_ & ~0x00000002);
        orderNo_ = getDefaultInstance().getOrderNo();
        onChanged();
        return this;
      }
      public Builder setOrderNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        orderNo_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.IAPPayResMessage)
    }

    static {
      defaultInstance = new IAPPayResMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.IAPPayResMessage)
  }

  /**
   * Filled once by the assigner in the static block below; until then the message getDescriptor
   * methods return null.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_IAPPayResMessage_fieldAccessorTable;

  /**
   * File-level descriptor holding both message types; it is available once class initialisation
   * has finished.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole file, split across string literals. Its message order
    // fixes the indexes 0 and 1 used by the assigner below.
    String[] descriptorData = {
            "\n\021pay/iap_pay.proto\022\036com.taldedex.chess." +
            "net.message\032\016pay/shop.proto\"\215\001\n\020IAPPayRe" +
            "qMessage\022\017\n\007tradeNo\030\001 \002(\t\022B\n\tshop_cart\030\002" +
            " \002(\0132/.com.taldedex.chess.net.message.Sh" +
            "opCartMessage\022\023\n\013certificate\030\003 \002(\t\022\017\n\007or" +
            "derNo\030\004 \001(\t\"3\n\020IAPPayResMessage\022\016\n\006statu" +
            "s\030\001 \002(\t\022\017\n\007orderNo\030\002 \001(\tB/\n\036com.taldedex" +
            ".chess.net.messageB\013IAPPayProtoH\001"
    };
    // Called once the file descriptor is built. It stores the root and derives each message's
    // descriptor by index, so the indexes must follow the message order in the serialized data.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names let the accessor table find methods such as getTradeNo and
          // hasTradeNo reflectively, one name per field in field order.
          internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_IAPPayReqMessage_descriptor,
              new String[] { "TradeNo", "ShopCart", "Certificate", "OrderNo", });
          internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_IAPPayResMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_IAPPayResMessage_descriptor,
              new String[] { "Status", "OrderNo", });
          // Returns no extension registry, because the file declares no extensions.
          return null;
        }
      };
    // Builds the descriptor against ShopProto's descriptor, which must exist first because the
    // request refers to the cart type; calling ShopProto.getDescriptor here starts that class's
    // initialisation.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ShopProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
