/*
 * Defines a network message that carries a host id, a password string, a result code and a nested
 * wheel-info message, along with the parsing, serialization, reflection and builder support the
 * protobuf GeneratedMessage runtime needs. Incoming bytes pass through PARSER into the private
 * stream constructor, which fills the fields and sets a presence bit for each one in bitField0_.
 * Outgoing bytes come from writeTo, which emits only the fields whose bits are set, followed by
 * any unknown fields kept from parsing. Built messages are read-only apart from cached string and
 * size forms; changes go through Builder, whose buildPartial copies values and presence bits into
 * a fresh message. The static block at the bottom builds the file descriptor and field accessor
 * table from serialized descriptor data plus WheelInfoProto's descriptor, and the descriptor and
 * reflection methods read what that block stores.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.WheelInfoProto.WheelInfoMessage;
import com.taldedex.chess.net.message.WheelInfoProto.WheelInfoMessageOrBuilder;

import java.io.InputStream;

/**
 * Holder for the message class, its read interface and the file-level descriptor state; the
 * private constructor means it is never instantiated.
 */
public final class WheelEnterProto {
    private WheelEnterProto() {}

    /**
     * The body is empty, so passing a registry here adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message whose four optional fields each have a has/get pair driven by bitField0_;
     * every instance except the default one comes from the builder or the stream constructor.
     */
    public static final class WheelEnterMessage extends
            GeneratedMessage implements WheelEnterMessageOrBuilder {

        // Use WheelEnterMessage.newBuilder() to construct.
        private WheelEnterMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Takes over the unknown fields the builder collected, so data merged in from parsed
            // bytes survives into the built message.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block to make the default instance; its bitField0_ stays 0, so
         * every has* method on that instance returns false.
         */
        private WheelEnterMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty message, also used by Builder.mergeFrom as a by-reference shortcut for
         * "nothing to merge".
         */
        private static final WheelEnterMessage defaultInstance;

        @Override
        public WheelEnterMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static WheelEnterMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Fields whose tags this class does not recognize, kept so writeTo can emit them again and
         * they survive a round trip.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private WheelEnterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading so any field missing from the input reads as 0, "",
            // SUCCESS or the empty wheel info instead of null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, and
                    // readTag returns 0 at the end of input. So 8 is field 1 as a varint (1<<3|0),
                    // 18 is field 2 length-delimited (2<<3|2), 24 is field 3 as a varint and 34 is
                    // field 4 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are copied into unknownFields; parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // A negative host id arrives as a ten-byte varint and still decodes to
                            // the same int.
                            hostId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // The password is kept as raw bytes here and turned into a String only
                            // when getPassword is first called.
                            password_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            // valueOf gives null for numbers with no constant; such a number, for
                            // example 7, goes into unknownFields as a varint under field 3 so it
                            // is written back out. result_ then stays SUCCESS and hasResult stays
                            // false.
                            WheelEnterResult value = WheelEnterResult.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                result_ = value;
                            }
                            break;
                        }
                        case 34: {
                            WheelInfoMessage.Builder subBuilder = null;
                            // If field 4 shows up more than once, each later copy is merged onto
                            // the earlier one instead of replacing it, so sub-fields set only in
                            // the first copy are kept.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = wheelInfo_.toBuilder();
                            }
                            wheelInfo_ = input.readMessage(WheelInfoMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(wheelInfo_);
                                wheelInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The message read so far is attached to the exception, which lets
                // Builder.mergeFrom keep the fields that were parsed before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as the protobuf exception type, with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so a partial message handed out
                // through the exception still has a non-null unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor that the outer static block stored.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return WheelEnterProto.internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use by matching the names listed in the
            // outer static block to this class's and Builder's get/set/has methods.
            return WheelEnterProto.internal_static_com_taldedex_chess_net_message_WheelEnterMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WheelEnterMessage.class, Builder.class);
        }


        /**
         * Every static parseFrom and parseDelimitedFrom overload below goes through this parser.
         */
        public static Parser<WheelEnterMessage> PARSER =
                new AbstractParser<WheelEnterMessage>() {
                    @Override
                    public WheelEnterMessage parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Returns the message without an initialization check; the public
                        // parseFrom paths run that check, and it always passes here because
                        // isInitialized always returns true.
                        return new WheelEnterMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WheelEnterMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code com.taldedex.chess.net.message.WheelEnterMessage.WheelEnterResult}
         */
        public enum WheelEnterResult
                implements ProtocolMessageEnum {
            /**
             * <code>SUCCESS = 0;</code>
             */
            SUCCESS(0, 0),
            /**
             * <code>PWD_ERROR = 1;</code>
             */
            PWD_ERROR(1, 1),
            /**
             * <code>NOT_WHEEL = 2;</code>
             */
            NOT_WHEEL(2, 2),
            /**
             * <code>FULL_WHEEL = 3;</code>
             */
            FULL_WHEEL(3, 3),
            /**
             * Each constant passes (index, value): index is its position in the enum descriptor's
             * value list and value is its wire number, and for all four they are the same.
             */
            ;

            /**
             * <code>SUCCESS = 0;</code>
             */
            public static final int SUCCESS_VALUE = 0;
            /**
             * <code>PWD_ERROR = 1;</code>
             */
            public static final int PWD_ERROR_VALUE = 1;
            /**
             * <code>NOT_WHEEL = 2;</code>
             */
            public static final int NOT_WHEEL_VALUE = 2;
            /**
             * <code>FULL_WHEEL = 3;</code>
             */
            public static final int FULL_WHEEL_VALUE = 3;


            /**
             * Returns the wire number, which is what writeTo and getSerializedSize encode.
             */
            @Override
            public final int getNumber() { return value; }

            /**
             * Maps a wire number to its constant, or to null for any number outside 0 to 3; the
             * stream constructor relies on that null to route unknown numbers into unknownFields.
             */
            public static WheelEnterResult valueOf(int value) {
                switch (value) {
                    case 0: return SUCCESS;
                    case 1: return PWD_ERROR;
                    case 2: return NOT_WHEEL;
                    case 3: return FULL_WHEEL;
                    default: return null;
                }
            }

            /**
             * Lets the runtime look up constants by wire number through valueOf without
             * reflection.
             */
            public static Internal.EnumLiteMap<WheelEnterResult>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static Internal.EnumLiteMap<WheelEnterResult>
                    internalValueMap =
                    new Internal.EnumLiteMap<WheelEnterResult>() {
                        @Override
                        public WheelEnterResult findValueByNumber(int number) {
                            return WheelEnterResult.valueOf(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up by index rather than wire number, because the descriptor's value list
                // is ordered by declaration.
                return getDescriptor().getValues().get(index);
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // This enum is the first and only enum type nested in the message descriptor,
                // hence position 0.
                return WheelEnterMessage.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once, because each call to values() returns a new array copy.
             */
            private static final WheelEnterResult[] VALUES = values();

            public static WheelEnterResult valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A value descriptor from any other enum type is rejected before the array lookup.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Works only while the constants are declared in the same order as the
                // descriptor's values.
                return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
            private WheelEnterResult(int index, int value) {
                this.index = index;
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.WheelEnterMessage.WheelEnterResult)
        }

        /**
         * Presence bits for the message: 0x1 host id, 0x2 password, 0x4 result, 0x8 wheel info.
         * They are what separate a field explicitly set to its default, such as host id 0, from a
         * field that was never set.
         */
        private int bitField0_;
        public static final int HOST_ID_FIELD_NUMBER = 1;
        private int hostId_;

        public boolean hasHostId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when hasHostId is false, because initFields put that value in place.
         */
        public int getHostId() {
            return hostId_;
        }

        public static final int PASSWORD_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the two accessors below swap it to whichever form
         * was last asked for, without changing the encoded bytes.
         */
        private Object password_;

        public boolean hasPassword() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes are decoded again on each call, and getPasswordBytes keeps returning the
         * original bytes.
         */
        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    password_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String to UTF-8 once and stores the bytes, so repeated serialization
         * does not re-encode it.
         */
        public ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        /**
         * Defaults to SUCCESS, so callers need hasResult to tell an explicit SUCCESS apart from an
         * absent result.
         */
        private WheelEnterResult result_;

        public boolean hasResult() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public WheelEnterResult getResult() {
            return result_;
        }

        public static final int WHEEL_INFO_FIELD_NUMBER = 4;
        /**
         * Set to the shared empty instance by initFields, so getWheelInfo never returns null on a
         * parsed or default message.
         */
        private WheelInfoMessage wheelInfo_;

        public boolean hasWheelInfo() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public WheelInfoMessage getWheelInfo() {
            return wheelInfo_;
        }

        /**
         * A built message holds no nested builder, so the read view is the message itself.
         */
        public WheelInfoMessageOrBuilder getWheelInfoOrBuilder() {
            return wheelInfo_;
        }

        /**
         * Defaults for every field; both the parsing constructor and the static block depend on
         * it, because neither goes through a builder.
         */
        private void initFields() {
            hostId_ = 0;
            password_ = "";
            result_ = WheelEnterResult.SUCCESS;
            wheelInfo_ = WheelInfoMessage.getDefaultInstance();
        }

        /**
         * -1 means not computed yet, 1 means initialized; with no required fields the check below
         * always ends at 1.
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
            // Computing the size first fills in the memoized sizes, including nested ones, before
            // any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // an unset host id costs no bytes even though its value is 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, hostId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, result_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, wheelInfo_);
            }
            // Unknown fields go last, so data from a sender with more fields is passed on
            // unchanged.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed. The cached size stays valid because a built message's field
         * values do not change; the password's String/bytes swap does not change its UTF-8 bytes.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each field adds its tag plus its payload; for example host id 5 adds 1 tag byte and
            // 1 varint byte for 2 bytes, and host id -1 adds 1 plus 10 for 11 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, hostId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeEnumSize(3, result_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, wheelInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the superclass's replacement object, not through these
         * fields directly.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each overload throws InvalidProtocolBufferException on malformed bytes; which source it
         * reads from is the only difference between them.
         */
        public static WheelEnterMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WheelEnterMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WheelEnterMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static WheelEnterMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static WheelEnterMessage parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static WheelEnterMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * The delimited forms first read a varint length prefix and then exactly that many bytes,
         * which lets several messages share one stream.
         */
        public static WheelEnterMessage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static WheelEnterMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static WheelEnterMessage parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static WheelEnterMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builders start out with every presence bit clear and default values in place.
         */
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies through mergeFrom, so only fields whose presence bits are set on the prototype
         * are carried over.
         */
        public static Builder newBuilder(WheelEnterMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code WheelEnterMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<WheelEnterMessage.Builder>
                implements WheelEnterMessageOrBuilder {
            /**
             * Builder keeps its own copy of each field and of the presence bits, plus an optional
             * nested builder for the wheel info, and builds messages from that state.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return WheelEnterProto.internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return WheelEnterProto.internal_static_com_taldedex_chess_net_message_WheelEnterMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WheelEnterMessage.class, Builder.class);
            }

            // Construct using WheelEnterMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime flag is on, the nested wheel info builder is created up front
                // instead of on first use.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getWheelInfoFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets each field and its presence bit; wheel info is reset through the nested
                // builder when one exists, because wheelInfo_ is null in that state.
                super.clear();
                hostId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                password_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                result_ = WheelEnterResult.SUCCESS;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (wheelInfoBuilder_ == null) {
                    wheelInfo_ = WheelInfoMessage.getDefaultInstance();
                } else {
                    wheelInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Builder clone() {
                // Takes a snapshot with buildPartial and merges it into a new builder, so only
                // fields that are set are carried into the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return WheelEnterProto.internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor;
            }

            @Override
            public WheelEnterMessage getDefaultInstanceForType() {
                return WheelEnterMessage.getDefaultInstance();
            }

            @Override
            public WheelEnterMessage build() {
                // Never throws here, because isInitialized always returns true.
                WheelEnterMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WheelEnterMessage buildPartial() {
                // Values are copied whether or not their bits are set, but only set bits reach the
                // result, so an unset field keeps its value but reads as absent. The bit positions
                // are the same in builder and message.
                WheelEnterMessage result = new WheelEnterMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hostId_ = hostId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The password is handed over in whatever form it has now, String or bytes,
                // without conversion.
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // If a nested builder is live, it holds the current wheel info and wheelInfo_ is
                // null, so the value has to come from the builder.
                if (wheelInfoBuilder_ == null) {
                    result.wheelInfo_ = wheelInfo_;
                } else {
                    result.wheelInfo_ = wheelInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Lets the runtime reset its change tracking, so later edits to this builder
                // notify a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Messages of other types go through the superclass's descriptor-based merge.
                if (other instanceof WheelEnterMessage) {
                    return mergeFrom((WheelEnterMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(WheelEnterMessage other) {
                // Merging the shared default instance changes nothing, so it returns right away;
                // the check is by reference.
                if (other == WheelEnterMessage.getDefaultInstance()) return this;
                if (other.hasHostId()) {
                    setHostId(other.getHostId());
                }
                if (other.hasPassword()) {
                    // Copies the stored representation directly instead of calling setPassword,
                    // which avoids decoding or re-encoding; that is why the bit and onChanged are
                    // handled here by hand.
                    bitField0_ |= 0x00000002;
                    password_ = other.password_;
                    onChanged();
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasWheelInfo()) {
                    // Wheel info is merged field by field onto any existing value, not replaced.
                    mergeWheelInfo(other.getWheelInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No fields are required, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                WheelEnterMessage parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it in. On a parse error the
                    // partial message is still merged in the finally block before the exception
                    // propagates, so the builder keeps whatever was read.
                    parsedMessage = WheelEnterMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WheelEnterMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message's bitField0_, so buildPartial can copy each bit to
             * the same position.
             */
            private int bitField0_;

            private int hostId_ ;

            public boolean hasHostId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getHostId() {
                return hostId_;
            }

            /**
             * Sets the presence bit even for 0, so an explicit 0 is written to the wire.
             */
            public Builder setHostId(int value) {
                bitField0_ |= 0x00000001;
                hostId_ = value;
                onChanged();
                return this;
            }
            /**
             * Clearing resets both the bit and the value, so getHostId returns 0 again.
             */
            public Builder clearHostId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hostId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds either a String or a ByteString, like the message field, and starts as the
             * empty string.
             */
            private Object password_ = "";

            public boolean hasPassword() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message accessor, this one caches the decoded String whatever the bytes
             * were, so a later getPasswordBytes returns that String encoded as UTF-8.
             */
            public String getPassword() {
                Object ref = password_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    password_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected here, so password_ is never null in a builder.
             */
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                password_ = value;
                onChanged();
                return this;
            }

            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the default instance's password, which initFields set to the empty string.
                password_ = getDefaultInstance().getPassword();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; they are checked only when read back
             * as a String.
             */
            public Builder setPasswordBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                password_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as SUCCESS with its bit clear, matching the message default.
             */
            private WheelEnterResult result_ = WheelEnterResult.SUCCESS;
            public boolean hasResult() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public WheelEnterResult getResult() {
                return result_;
            }

            /**
             * Only the four defined constants can be set; unknown numbers reach a message only
             * through parsing, where they land in unknown fields.
             */
            public Builder setResult(WheelEnterResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~0x00000004);
                result_ = WheelEnterResult.SUCCESS;
                onChanged();
                return this;
            }

            /**
             * Once created, the nested builder owns the wheel info value and wheelInfo_ is set to
             * null. Each accessor below checks which of the two is live.
             */
            private SingleFieldBuilder<WheelInfoMessage, WheelInfoMessage.Builder, WheelInfoMessageOrBuilder> wheelInfoBuilder_;
            private WheelInfoMessage wheelInfo_ = WheelInfoMessage.getDefaultInstance();
            public boolean hasWheelInfo() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Returns the stored value or the nested builder's current message, so the result
             * reflects edits made through getWheelInfoBuilder.
             */
            public WheelInfoMessage getWheelInfo() {
                if (wheelInfoBuilder_ == null) {
                    return wheelInfo_;
                } else {
                    return wheelInfoBuilder_.getMessage();
                }
            }

            /**
             * In the branch without a nested builder, null is rejected before anything is stored;
             * the presence bit is set in either branch.
             */
            public Builder setWheelInfo(WheelInfoMessage value) {
                if (wheelInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    wheelInfo_ = value;
                    onChanged();
                } else {
                    wheelInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * The given builder is built right away, so later edits to it do not reach this field.
             */
            public Builder setWheelInfo(
                    WheelInfoMessage.Builder builderForValue) {
                if (wheelInfoBuilder_ == null) {
                    wheelInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    wheelInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Merges onto the existing value only when the field is set and is not the empty
             * default; otherwise the given value is adopted as is. For example, merging into an
             * unset field simply stores the given message.
             */
            public Builder mergeWheelInfo(WheelInfoMessage value) {
                if (wheelInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            wheelInfo_ != WheelInfoMessage.getDefaultInstance()) {
                        wheelInfo_ =
                                WheelInfoMessage.newBuilder(wheelInfo_).mergeFrom(value).buildPartial();
                    } else {
                        wheelInfo_ = value;
                    }
                    onChanged();
                } else {
                    wheelInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Clears the value in whichever place owns it, then drops the presence bit.
             */
            public Builder clearWheelInfo() {
                if (wheelInfoBuilder_ == null) {
                    wheelInfo_ = WheelInfoMessage.getDefaultInstance();
                    onChanged();
                } else {
                    wheelInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Sets the presence bit before returning the nested builder, so the field counts as
             * present even if the caller never edits it.
             */
            public WheelInfoMessage.Builder getWheelInfoBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getWheelInfoFieldBuilder().getBuilder();
            }
            /**
             * Returns a live view while a nested builder exists, so it reflects edits that have
             * not been built yet.
             */
            public WheelInfoMessageOrBuilder getWheelInfoOrBuilder() {
                if (wheelInfoBuilder_ != null) {
                    return wheelInfoBuilder_.getMessageOrBuilder();
                } else {
                    return wheelInfo_;
                }
            }
            /**
             * Creates the nested builder on first use from the current value, with this builder as
             * its parent, so edits made through it mark this builder changed.
             */
            private SingleFieldBuilder<WheelInfoMessage, WheelInfoMessage.Builder, WheelInfoMessageOrBuilder>
            getWheelInfoFieldBuilder() {
                if (wheelInfoBuilder_ == null) {
                    wheelInfoBuilder_ = new SingleFieldBuilder<
                            WheelInfoMessage, WheelInfoMessage.Builder, WheelInfoMessageOrBuilder>(
                            wheelInfo_,
                            getParentForChildren(),
                            isClean());
                    // Cleared so the nested builder is the only place the wheel info lives from
                    // now on.
                    wheelInfo_ = null;
                }
                return wheelInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.WheelEnterMessage)
        }

        static {
            // Built with the no-init constructor and then given defaults, so the shared instance
            // has default values and no presence bits.
            defaultInstance = new WheelEnterMessage(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.WheelEnterMessage)
    }

    /**
     * Read-only view implemented by both the message and its Builder, so calling code can read
     * fields from either one.
     */
    public interface WheelEnterMessageOrBuilder extends
            MessageOrBuilder {

        boolean hasHostId();
        int getHostId();

        boolean hasPassword();
        String getPassword();
        ByteString
        getPasswordBytes();

        boolean hasResult();
        WheelEnterMessage.WheelEnterResult getResult();

        boolean hasWheelInfo();
        WheelInfoMessage getWheelInfo();
        WheelInfoMessageOrBuilder getWheelInfoOrBuilder();
    }
    /**
     * Both are assigned inside the descriptor assigner in the static block below and read by the
     * message and builder descriptor methods.
     */
    private static Descriptors.Descriptor
            internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_WheelEnterMessage_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block below.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor, split into string chunks that the runtime joins back
        // together; it has to agree with the field numbers and types the parsing and writing code
        // uses.
        String[] descriptorData = {
                "\n\027wheel/wheel_enter.proto\022\036com.taldedex." +
                "chess.net.message\032\026wheel/wheel_info.prot" +
                "o\"\237\002\n\021WheelEnterMessage\022\017\n\007host_id\030\001 \001(\005" +
                "\022\020\n\010password\030\002 \001(\t\022R\n\006result\030\003 \001(\0162B.com" +
                ".taldedex.chess.net.message.WheelEnterMe" +
                "ssage.WheelEnterResult\022D\n\nwheel_info\030\004 \001" +
                "(\01320.com.taldedex.chess.net.message.Whee" +
                "lInfoMessage\"M\n\020WheelEnterResult\022\013\n\007SUCC" +
                "ESS\020\000\022\r\n\tPWD_ERROR\020\001\022\r\n\tNOT_WHEEL\020\002\022\016\n\nF" +
                "ULL_WHEEL\020\003B3\n\036com.taldedex.chess.net.me",
                "ssageB\017WheelEnterProtoH\001"
        };
        // Called by the runtime once the file descriptor has been built; it stores the descriptor
        // and wires up the message's reflection table.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // The message is the first and only top-level type in this file, hence
                        // position 0.
                        internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names must be in field order, since each one is matched to its
                        // has/get/set methods for reflective access.
                        internal_static_com_taldedex_chess_net_message_WheelEnterMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_WheelEnterMessage_descriptor,
                                new String[] { "HostId", "Password", "Result", "WheelInfo", });
                        // No extensions are declared, so no registry is returned.
                        return null;
                    }
                };
        // WheelInfoProto's descriptor is passed as a dependency so the reference to the nested
        // wheel info message type can be resolved; building it first also runs that class's static
        // initialization.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                WheelInfoProto.getDescriptor(),
                        }, assigner);
    }
}
