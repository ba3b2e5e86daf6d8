/*
 * Defines a protobuf message with a required int32 goodId (field 1) and an optional string orderNo
 * (field 2), together with its builder, parser and file descriptor. Messages are either built
 * through Builder setters and build(), which rejects a message that lacks goodId, or read by
 * PARSER, which runs the private stream constructor and keeps unrecognised tags as unknown fields.
 * Both the message and the builder track field presence in bitField0_ (0x1 for goodId, 0x2 for
 * orderNo), and only fields whose bit is set are serialized. The static initializer at the end
 * fills the descriptor and accessor-table fields that getDescriptor and
 * internalGetFieldAccessorTable return, so those fields are set only after class initialization.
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

public final class AliPayPrecreateReqProto {

    private AliPayPrecreateReqProto() {}

    /**
     * The body is empty, so calling this adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Read-only view implemented by both the message and its Builder, so presence and values of
     * goodId and orderNo can be queried on either one.
     */
    public interface AliPayPrecreateReqMessageOrBuilder extends
            MessageOrBuilder {
        boolean hasGoodId();

        int getGoodId();


        boolean hasOrderNo();

        String getOrderNo();

        ByteString getOrderNoBytes();
    }

    /**
     * Protobuf type {@code com.taldedex.chess.net.message.AliPayPrecreateReqMessage}
     */
    public static final class AliPayPrecreateReqMessage extends
            GeneratedMessage implements AliPayPrecreateReqMessageOrBuilder {

        private static final long serialVersionUID = 0L;
        // Use AliPayPrecreateReqMessage.newBuilder() to construct.
        private AliPayPrecreateReqMessage(GeneratedMessage.Builder<?> builder) {
            // Takes over the builder's unknown fields so that tags the parser did not recognise
            // survive buildPartial and are written out again.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only the static block at the end calls this, to create the default instance; its field
         * values are filled in afterwards by initFields.
         */
        private AliPayPrecreateReqMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty message with goodId 0, orderNo "" and no presence bits; Builder.mergeFrom
         * compares against it by identity and skips it.
         */
        private static final AliPayPrecreateReqMessage defaultInstance;
        public static AliPayPrecreateReqMessage getDefaultInstance() {
            return defaultInstance;
        }

        public AliPayPrecreateReqMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tag after tag until tag 0 (end of input) or until parseUnknownField returns false.
         * A tag is the field number shifted left by 3, plus the wire type: field 1 varint gives
         * 1<<3|0 = 8, and field 2 length-delimited gives 2<<3|2 = 18.
         */
        private AliPayPrecreateReqMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first, so fields absent from the input read back as 0 and "".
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
                            // Every other tag, including field numbers this type does not declare,
                            // is kept in unknownFields; a false return ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // If field 1 appears more than once, each later value overwrites the
                            // earlier one, so the last value wins.
                            goodId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Keeps the raw bytes. Decoding to a String waits until getOrderNo is
                            // called.
                            orderNo_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge
                // whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped the same way, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so a partial message also carries the unknown fields
                // collected up to that point.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AliPayPrecreateReqProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AliPayPrecreateReqProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AliPayPrecreateReqMessage.class,
                            Builder.class);
        }

        /**
         * Every static parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) goes
         * through this parser, which calls the stream constructor. The parseFrom paths throw when
         * goodId is missing; parsePartialFrom does not.
         */
        public static Parser<AliPayPrecreateReqMessage> PARSER =
                new AbstractParser<AliPayPrecreateReqMessage>() {
                    public AliPayPrecreateReqMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AliPayPrecreateReqMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AliPayPrecreateReqMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 is goodId and 0x2 is orderNo. A field explicitly set to its default
         * value still counts as present and is written.
         */
        private int bitField0_;
        public static final int GOODID_FIELD_NUMBER = 1;
        private int goodId_;

        public boolean hasGoodId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getGoodId() {
            return goodId_;
        }

        public static final int ORDERNO_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the two getters convert between the forms and
         * keep the converted one.
         */
        private Object orderNo_;

        public boolean hasOrderNo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * On the first call after parsing, decodes the bytes as UTF-8. The decoded String replaces
         * the bytes only when the bytes are valid UTF-8; otherwise the bytes are kept, so
         * getOrderNoBytes and writeTo still see the original bytes.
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

        /**
         * Encodes the String once and stores the bytes, so repeated size computation and writing
         * do not encode it again.
         */
        public ByteString getOrderNoBytes() {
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

        private void initFields() {
            goodId_ = 0;
            orderNo_ = "";
        }
        /**
         * -1 means not yet computed, 0 means false and 1 means true. The answer depends only on
         * whether goodId is present.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasGoodId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing; the returned value itself is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, goodId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // orderNo is written as length-delimited bytes, so bytes received from the wire
                // are written back unchanged even if they are not valid UTF-8.
                output.writeBytes(2, getOrderNoBytes());
            }
            // Unknown fields come after the known ones, so tags this type does not declare are
            // kept when a message is read and written again.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total size. Example: goodId 5 alone takes 1 tag byte plus 1 varint byte, which is
         * 2; adding orderNo "AB" adds 1 tag, 1 length and 2 data bytes, which is 6 in total. A
         * negative goodId is encoded as a 10-byte varint, which gives 11 bytes for that field.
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
                        .computeBytesSize(2, getOrderNoBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads differ only in the input source. Each one delegates to PARSER and throws
         * if the parsed message has no goodId.
         */
        public static AliPayPrecreateReqMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AliPayPrecreateReqMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AliPayPrecreateReqMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AliPayPrecreateReqMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AliPayPrecreateReqMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static AliPayPrecreateReqMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * each other in one stream. Returns null when the stream is already at its end.
         */
        public static AliPayPrecreateReqMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static AliPayPrecreateReqMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static AliPayPrecreateReqMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static AliPayPrecreateReqMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts a builder that holds the prototype's present fields and its unknown fields.
         */
        public static Builder newBuilder(AliPayPrecreateReqMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used by the library when this message is edited through a parent builder; changes are
         * then reported to that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.taldedex.chess.net.message.AliPayPrecreateReqMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                AliPayPrecreateReqMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AliPayPrecreateReqProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AliPayPrecreateReqProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AliPayPrecreateReqMessage.class,
                                Builder.class);
            }

            // Construct using com.taldedex.chess.net.message.AliPayPrecreateReqProto.AliPayPrecreateReqMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The body of the check is empty because both fields are scalars, which need no nested
             * field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and their presence bits; super.clear() drops the unknown fields.
             */
            public Builder clear() {
                super.clear();
                goodId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                orderNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder that still lacks goodId can be cloned
             * without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return AliPayPrecreateReqProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
            }

            public AliPayPrecreateReqMessage getDefaultInstanceForType() {
                return AliPayPrecreateReqMessage.getDefaultInstance();
            }

            /**
             * Throws when goodId was never set, for example after
             * newBuilder().setOrderNo("x").build().
             */
            public AliPayPrecreateReqMessage build() {
                AliPayPrecreateReqMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are always copied, but presence bits only when set. orderNo_ is passed on as
             * is, in whichever form it is in; both String and ByteString are immutable.
             */
            public AliPayPrecreateReqMessage buildPartial() {
                AliPayPrecreateReqMessage result = new AliPayPrecreateReqMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.goodId_ = goodId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.orderNo_ = orderNo_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of this same type takes the typed path below; any other message goes
             * through the reflective merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof AliPayPrecreateReqMessage) {
                    return mergeFrom((AliPayPrecreateReqMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only present fields overwrite existing ones. Example: merging {goodId 7} into a
             * builder holding goodId 3 and orderNo "A" gives goodId 7 and orderNo "A".
             */
            public Builder mergeFrom(AliPayPrecreateReqMessage other) {
                if (other == AliPayPrecreateReqMessage.getDefaultInstance()) return this;
                if (other.hasGoodId()) {
                    setGoodId(other.getGoodId());
                }
                if (other.hasOrderNo()) {
                    bitField0_ |= 0x00000002;
                    // Copies the raw reference, so a value still held as bytes is not decoded
                    // here.
                    orderNo_ = other.orderNo_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasGoodId()) {
                    return false;
                }
                return true;
            }

            /**
             * If parsing fails, whatever was read before the error is merged into this builder,
             * and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AliPayPrecreateReqMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AliPayPrecreateReqMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int goodId_ ;

            public boolean hasGoodId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getGoodId() {
                return goodId_;
            }

            public Builder setGoodId(int value) {
                bitField0_ |= 0x00000001;
                goodId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGoodId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                goodId_ = 0;
                onChanged();
                return this;
            }

            private Object orderNo_ = "";

            public boolean hasOrderNo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this one keeps the decoded String even when the bytes are
             * not valid UTF-8. A later getOrderNoBytes call then re-encodes the decoded text
             * instead of returning the original bytes.
             */
            public String getOrderNo() {
                Object ref = orderNo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    orderNo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getOrderNoBytes() {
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
             * null is rejected. Setting "" still sets the presence bit, so the empty string is
             * written.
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

            /**
             * Restores "", the default instance's value, and clears the presence bit so the field
             * is not written.
             */
            public Builder clearOrderNo() {
                bitField0_ = (bitField0_ & ~0x00000002);
                orderNo_ = getDefaultInstance().getOrderNo();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking them as UTF-8; getOrderNo decodes them later.
             */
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
        }

        static {
            // Builds the default instance directly, not through a builder, because build() would
            // throw without goodId.
            defaultInstance = new AliPayPrecreateReqMessage(true);
            defaultInstance.initFields();
        }
    }

    private static Descriptors.Descriptor
            internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Builds the file descriptor from the serialized descriptor data, with no dependencies.
        // The assigner keeps the root, takes message type 0 as this message, and names the
        // accessors GoodId and OrderNo to match the getter and setter stems used by reflection.
        String[] descriptorData = {
                "\n\036pay/alipay_precreate_req.proto\022\036com.ta" +
                "ldedex.chess.net.message\"<\n\031AliPayPrecre" +
                "ateReqMessage\022\016\n\006goodId\030\001 \002(\005\022\017\n\007orderNo" +
                "\030\002 \001(\tB;\n\036com.taldedex.chess.net.message" +
                "B\027AliPayPrecreateReqProtoH\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_AliPayPrecreateReqMessage_descriptor,
                                new String[] { "GoodId", "OrderNo", });
                        // Returning null means no extensions are registered.
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
