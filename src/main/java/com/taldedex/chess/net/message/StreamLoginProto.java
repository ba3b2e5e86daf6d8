/*
 * Defines a protocol buffer message with three optional fields: a string rsa_data, an int32
 * ret_code and a string ret_key. It provides an immutable message class, a mutable Builder and a
 * parser. Incoming bytes go through PARSER into a private constructor, which reads tags and sets a
 * presence bit for each field it finds. Builder setters set values and bits, and buildPartial
 * copies both into a new message; writeTo and getSerializedSize emit only the fields whose bit is
 * set. The outer static initializer builds the descriptor and field accessor table, which the
 * reflective methods need before use.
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
 * Outer holder for the message type and its descriptors; the private constructor keeps it from
 * being instantiated.
 */
public final class StreamLoginProto {
  private StreamLoginProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read either one through
   * the same accessors.
   */
  public interface StreamLoginMessageOrBuilder
      extends MessageOrBuilder {

    // optional string rsa_data = 1;
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    boolean hasRsaData();
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    String getRsaData();
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    ByteString
        getRsaDataBytes();

    // optional int32 ret_code = 2;
    /**
     * <code>optional int32 ret_code = 2;</code>
     */
    boolean hasRetCode();
    /**
     * <code>optional int32 ret_code = 2;</code>
     */
    int getRetCode();

    // optional string ret_key = 3;
    /**
     * <code>optional string ret_key = 3;</code>
     */
    boolean hasRetKey();
    /**
     * <code>optional string ret_key = 3;</code>
     */
    String getRetKey();
    /**
     * <code>optional string ret_key = 3;</code>
     */
    ByteString
        getRetKeyBytes();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.StreamLoginMessage}
   */
  public static final class StreamLoginMessage extends
      GeneratedMessage implements StreamLoginMessageOrBuilder {
    // Use StreamLoginMessage.newBuilder() to construct.
    private StreamLoginMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes over the unknown fields gathered by the builder, so fields this type doesn't declare
      // survive the round trip from builder to message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * The noInit flag is ignored; the only caller is the static initializer at the end of this
     * class, which calls initFields right after.
     */
    private StreamLoginMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its default and no presence bits set; Builder.mergeFrom
     * compares against it by identity to skip work.
     */
    private static final StreamLoginMessage defaultInstance;
    public static StreamLoginMessage getDefaultInstance() {
      return defaultInstance;
    }

    public StreamLoginMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses the wire format field by field. Each tag is (field number << 3) | wire type. For
     * example, 10 = 1<<3|2 is length-delimited rsa_data, 16 = 2<<3|0 is varint ret_code and 26 =
     * 3<<3|2 is length-delimited ret_key. A repeated tag overwrites the earlier value.
     */
    private StreamLoginMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, so fields absent from the input read back as ""
      // or 0.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags that don't match are kept in the unknown-field set. parseUnknownField returns
              // false on an end-group tag, and that also stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Raw bytes are stored without UTF-8 checking; decoding waits until getRsaData is
              // called.
              rsaData_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              retCode_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              retKey_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way, so callers only have to catch one parse
        // exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the final unknownFields field is assigned on
        // every path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return StreamLoginProto.internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StreamLoginProto.internal_static_com_taldedex_chess_net_message_StreamLoginMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StreamLoginMessage.class, StreamLoginMessage.Builder.class);
    }

    /**
     * Each parse call builds a new message through the stream constructor; the static parseFrom
     * helpers below all go through here.
     */
    public static Parser<StreamLoginMessage> PARSER =
        new AbstractParser<StreamLoginMessage>() {
      public StreamLoginMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StreamLoginMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StreamLoginMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 is rsa_data, 0x2 is ret_code, 0x4 is ret_key.
     */
    private int bitField0_;
    // optional string rsa_data = 1;
    public static final int RSA_DATA_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and is converted lazily by the two getters below.
     */
    private Object rsaData_;
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    public boolean hasRsaData() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    public String getRsaData() {
      // Decodes stored bytes on first read. The decoded String is cached only when the bytes are
      // valid UTF-8. Otherwise the original bytes stay in place for getRsaDataBytes and
      // serialization, and a text with replacement characters is returned without being cached.
      Object ref = rsaData_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          rsaData_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string rsa_data = 1;</code>
     */
    public ByteString
        getRsaDataBytes() {
      // Encodes a cached String to UTF-8 and caches the ByteString in its place, so writeTo and
      // getSerializedSize don't encode again.
      Object ref = rsaData_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        rsaData_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 ret_code = 2;
    public static final int RET_CODE_FIELD_NUMBER = 2;
    private int retCode_;
    /**
     * <code>optional int32 ret_code = 2;</code>
     */
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 ret_code = 2;</code>
     */
    public int getRetCode() {
      // Returns 0 when the field is absent as well as when 0 was sent; only hasRetCode tells the
      // two apart.
      return retCode_;
    }

    // optional string ret_key = 3;
    public static final int RET_KEY_FIELD_NUMBER = 3;
    private Object retKey_;
    /**
     * <code>optional string ret_key = 3;</code>
     */
    public boolean hasRetKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string ret_key = 3;</code>
     */
    public String getRetKey() {
      // Same lazy decoding and conditional caching as getRsaData.
      Object ref = retKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          retKey_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string ret_key = 3;</code>
     */
    public ByteString
        getRetKeyBytes() {
      // Same encode-and-cache step as getRsaDataBytes.
      Object ref = retKey_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        retKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets the default value of each field; presence bits are left untouched.
     */
    private void initFields() {
      rsaData_ = "";
      retCode_ = 0;
      retKey_ = "";
    }
    /**
     * Holds -1 while not yet computed and 1 once known to be true. With no required fields,
     * isInitialized returns true.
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
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      // Fields are written in field-number order, and only when their presence bit is set. A field
      // explicitly set to "" or 0 is still written, because setting it also sets its bit.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getRsaDataBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, retCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getRetKeyBytes());
      }
      // Unknown fields seen while parsing are written back after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * Size in bytes, cached after the first call. Example: rsa_data "abc" takes 1 tag byte, 1
     * length byte and 3 data bytes, so 5. ret_code 5 takes 2 bytes, while a negative ret_code
     * takes 11, because int32 is sign-extended to a 10-byte varint.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getRsaDataBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, retCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getRetKeyBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Defers to GeneratedMessage's replacement object, so Java serialization carries the protobuf
     * bytes instead of these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * These overloads all delegate to PARSER. The parse methods reject uninitialized results, but
     * with no required fields that check can't fail here.
     */
    public static StreamLoginMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StreamLoginMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StreamLoginMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StreamLoginMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StreamLoginMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StreamLoginMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes. On a stream already at its end,
     * protobuf returns null instead of throwing.
     */
    public static StreamLoginMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StreamLoginMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StreamLoginMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StreamLoginMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder with mergeFrom.
     */
    public static Builder newBuilder(StreamLoginMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message sits inside a parent builder, so that changes here notify the parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.StreamLoginMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements StreamLoginMessageOrBuilder {
      /**
       * The Builder is the mutable side of the message. It keeps its own presence bits and field
       * values, and they are copied into a new message by buildPartial.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return StreamLoginProto.internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return StreamLoginProto.internal_static_com_taldedex_chess_net_message_StreamLoginMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StreamLoginMessage.class, StreamLoginMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.StreamLoginProto.StreamLoginMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body of the check is empty because this message has no message-typed fields that would
       * need builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value to its default and clears its presence bit, so a cleared field is left
       * out of the next build.
       */
      public Builder clear() {
        super.clear();
        rsaData_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        retKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Goes through buildPartial and a fresh builder's mergeFrom, so the clone has the same
       * values and bits but separate builder state.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return StreamLoginProto.internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor;
      }

      public StreamLoginMessage getDefaultInstanceForType() {
        return StreamLoginMessage.getDefaultInstance();
      }

      /**
       * The initialization check passes for this type, so build returns the same result as
       * buildPartial.
       */
      public StreamLoginMessage build() {
        StreamLoginMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not they are set, while bits are copied one for one. Unset
       * fields still hold their defaults, because the clear methods restore defaults when they
       * drop a bit.
       */
      public StreamLoginMessage buildPartial() {
        StreamLoginMessage result = new StreamLoginMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rsaData_ = rsaData_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.retKey_ = retKey_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was built from this state.
        onBuilt();
        return result;
      }

      /**
       * A StreamLoginMessage takes the typed path below. Any other Message is merged by
       * GeneratedMessage.Builder through its descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof StreamLoginMessage) {
          return mergeFrom((StreamLoginMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite this builder, and absent ones are kept. For example, a
       * builder with ret_code 7 merged with a message holding only rsa_data "x" ends up with both.
       * The raw String or ByteString is copied as it is, so no decoding happens here.
       */
      public Builder mergeFrom(StreamLoginMessage other) {
        if (other == StreamLoginMessage.getDefaultInstance()) return this;
        if (other.hasRsaData()) {
          bitField0_ |= 0x00000001;
          rsaData_ = other.rsaData_;
          onChanged();
        }
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasRetKey()) {
          bitField0_ |= 0x00000004;
          retKey_ = other.retKey_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the finally block still merges the partial message, and the exception is
       * then rethrown. The builder keeps every field read before the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StreamLoginMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StreamLoginMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string rsa_data = 1;
      private Object rsaData_ = "";
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public boolean hasRsaData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public String getRsaData() {
        // Unlike the message's getter, this caches the decoded String without a UTF-8 check. After
        // that, getRsaDataBytes re-encodes the decoded text.
        Object ref = rsaData_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          rsaData_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public ByteString
          getRsaDataBytes() {
        Object ref = rsaData_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          rsaData_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public Builder setRsaData(
          String value) {
        // Null is rejected; use clearRsaData to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        rsaData_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public Builder clearRsaData() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Puts back the default instance's value, "", along with clearing bit 0x1.
        rsaData_ = getDefaultInstance().getRsaData();
        onChanged();
        return this;
      }
      /**
       * <code>optional string rsa_data = 1;</code>
       */
      public Builder setRsaDataBytes(
          ByteString value) {
        // Stores the bytes as given. UTF-8 validity is only checked when a message's getRsaData
        // decodes them.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        rsaData_ = value;
        onChanged();
        return this;
      }

      // optional int32 ret_code = 2;
      private int retCode_ ;
      /**
       * <code>optional int32 ret_code = 2;</code>
       */
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 ret_code = 2;</code>
       */
      public int getRetCode() {
        return retCode_;
      }
      /**
       * <code>optional int32 ret_code = 2;</code>
       */
      public Builder setRetCode(int value) {
        // Setting 0 still sets the presence bit, so writeTo will emit the field even though it
        // matches the default.
        bitField0_ |= 0x00000002;
        retCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ret_code = 2;</code>
       */
      public Builder clearRetCode() {
        // Clears the bit and sets 0, so hasRetCode becomes false and the field is left out of the
        // next build's output.
        bitField0_ = (bitField0_ & ~0x00000002);
        retCode_ = 0;
        onChanged();
        return this;
      }

      // optional string ret_key = 3;
      private Object retKey_ = "";
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public boolean hasRetKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public String getRetKey() {
        // Same decode-and-cache as the builder's getRsaData, with no UTF-8 check.
        Object ref = retKey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          retKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public ByteString
          getRetKeyBytes() {
        Object ref = retKey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          retKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public Builder setRetKey(
          String value) {
        // Null is rejected; use clearRetKey to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        retKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public Builder clearRetKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Puts back the default instance's value, "", along with clearing bit 0x4.
        retKey_ = getDefaultInstance().getRetKey();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ret_key = 3;</code>
       */
      public Builder setRetKeyBytes(
          ByteString value) {
        // Stores the bytes as given, in the same way as setRsaDataBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        retKey_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Creates the shared default instance and fills in its defaults. No presence bits are set,
      // so it serializes to zero bytes.
      defaultInstance = new StreamLoginMessage(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both fields stay null until the outer static initializer's assigner runs. The getDescriptor
   * and internalGetFieldAccessorTable methods read them.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_StreamLoginMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor for this message type, split across string literals.
    String[] descriptorData = {
            "\n\030scene/stream_login.proto\022\036com.taldedex" +
            ".chess.net.message\"I\n\022StreamLoginMessage" +
            "\022\020\n\010rsa_data\030\001 \001(\t\022\020\n\010ret_code\030\002 \001(\005\022\017\n\007" +
            "ret_key\030\003 \001(\tB4\n\036com.taldedex.chess.net." +
            "messageB\020StreamLoginProtoH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called once the file descriptor is built. It stores the root, takes message type 0 as
        // this message, and builds the accessor table. The table maps "RsaData", "RetCode" and
        // "RetKey" to the matching get, set and has methods.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_taldedex_chess_net_message_StreamLoginMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_StreamLoginMessage_descriptor,
              new String[] { "RsaData", "RetCode", "RetKey", });
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // Builds the descriptor with no dependencies and then calls the assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
