/*
 * Holds a protocol buffers message with seven optional fields: a password string, three int32
 * counts, a GameTeam value, an int64 creation time and a result enum. It also holds the message's
 * builder, its nested WheelCreateResult enum and the file descriptor that reflection relies on.
 * Incoming bytes go through PARSER into the private stream constructor, which fills the field
 * values and sets one presence bit per field found. Builders collect values and buildPartial
 * copies them into a new message, while writeTo and getSerializedSize emit only the fields whose
 * presence bit is set, followed by any unknown fields. The outer static block must finish building
 * the descriptor and field accessor table before getDescriptor, internalGetFieldAccessorTable or
 * enum descriptor lookups are used.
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
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.GameTeamProto.GameTeam;

/**
 * Outer holder for the message type and the file-level descriptor; it has only static members and
 * nested types.
 */
public final class WheelCreateProto {

    /**
     * Private so the holder is never instantiated; all access goes through its static members.
     */
    private WheelCreateProto() {
    }

    /**
     * Protobuf type {@code com.taldedex.chess.net.message.WheelCreateMessage}
     */
    public static final class WheelCreateMessage extends
            GeneratedMessage implements
            WheelCreateMessageOrBuilder {
        // Use WheelCreateMessage.newBuilder() to construct.
        private WheelCreateMessage(GeneratedMessage.Builder<?> builder) {
            // The builder's unknown fields are carried over so that fields the builder did not
            // recognise still survive into the built message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the default instance; field values stay at Java defaults here, and
         * the static block at the end of the class calls initFields to set the proper defaults.
         */
        private WheelCreateMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared immutable instance with no presence bits set; the static initializer of this
         * class assigns it, and mergeFrom compares against it by identity.
         */
        private static final WheelCreateMessage defaultInstance;

        public static WheelCreateMessage getDefaultInstance() {
            return defaultInstance;
        }

        public WheelCreateMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields read from the wire that this type does not define, plus enum numbers it does not
         * recognise; writeTo emits them again after the known fields.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream by reading tags until the end of input or an
         * end-group tag, storing each known field and setting its presence bit.
         */
        private WheelCreateMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so that any field missing from the input reads back as "", 0,
            // NONE_TEAM or SUCCESS rather than as a Java null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs (field number << 3) | wire type, so the case labels below are
                    // field numbers shifted left by three, with wire type 0 for varints and 2 for
                    // length-delimited data.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input has no more bytes, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, which is the length-delimited password field.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are stored without UTF-8 decoding; getPassword decodes
                            // them on first use.
                            password_ = input.readBytes();
                            break;
                        }
                        // 16 = (2 << 3) | 0, which is init_times as a varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            initTimes_ = input.readInt32();
                            break;
                        }
                        // 24 = (3 << 3) | 0, which is over_times.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            overTimes_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0, which is host_times.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            hostTimes_ = input.readInt32();
                            break;
                        }
                        // 40 = (5 << 3) | 0; host_team arrives as a varint enum number.
                        case 40: {
                            int rawValue = input.readEnum();
                            GameTeam value = GameTeam.valueOf(rawValue);
                            // An enum number GameTeam does not know is kept as unknown varint
                            // field 5 and the presence bit stays clear, so getHostTeam keeps
                            // returning NONE_TEAM and re-serialising still writes the original
                            // number.
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                hostTeam_ = value;
                            }
                            break;
                        }
                        // 48 = (6 << 3) | 0, which is create_time read as a 64-bit varint.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            createTime_ = input.readInt64();
                            break;
                        }
                        // 56 = (7 << 3) | 0; result is handled like host_team. For example, a
                        // value of 9 is not matched by valueOf, so it goes to unknown field 7 and
                        // getResult stays SUCCESS.
                        case 56: {
                            int rawValue = input.readEnum();
                            WheelCreateResult value = WheelCreateResult.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(7, rawValue);
                            } else {
                                bitField0_ |= 0x00000040;
                                result_ = value;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partially filled message is attached to the exception;
                // Builder.mergeFrom(CodedInputStream, ...) retrieves it and merges whatever was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as a protocol exception so that callers see a
                // single exception type carrying the unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            }
            finally {
                // This runs on success and on failure, so even an unfinished message has its
                // unknown fields frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // This is assigned by the assigner in the outer static block, so it is null until that
            // block has run.
            return WheelCreateProto.internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and Builder the first time it is
            // needed; the accessor names come from the outer static block.
            return WheelCreateProto.internal_static_com_taldedex_chess_net_message_WheelCreateMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WheelCreateMessage.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom method delegates to this parser, which in
         * turn calls the stream constructor.
         */
        public static Parser<WheelCreateMessage> PARSER =
                new AbstractParser<WheelCreateMessage>() {
                    public WheelCreateMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // No isInitialized check is made here; the library's parseFrom wrappers
                        // add that check, and this message always passes it.
                        return new WheelCreateMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<WheelCreateMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 password, 0x02 init_times, 0x04 over_times, 0x08 host_times, 0x10
         * host_team, 0x20 create_time, 0x40 result.
         */
        private int bitField0_;
        public static final int PASSWORD_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below convert between them lazily
         * and cache the result.
         */
        private Object password_;

        /**
         * <code>optional string password = 1;</code>
         */
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string password = 1;</code>
         */
        public String getPassword() {
            // When the field holds bytes, it decodes them as UTF-8 and returns the text.
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8; invalid
                // bytes stay as they are, so getPasswordBytes and writeTo reproduce the exact
                // input.
                if (bs.isValidUtf8()) {
                    password_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string password = 1;</code>
         */
        public ByteString
        getPasswordBytes() {
            // When the field holds a String, it is encoded to UTF-8 once and the bytes replace it,
            // so repeated serialisation does not re-encode.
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

        public static final int INIT_TIMES_FIELD_NUMBER = 2;
        private int initTimes_;

        /**
         * <code>optional int32 init_times = 2;</code>
         */
        public boolean hasInitTimes() {
            // Getters return the initFields default when the field is absent, so callers need
            // hasInitTimes to tell an explicit 0 apart from an unset field; the same holds for
            // every field.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 init_times = 2;</code>
         */
        public int getInitTimes() {
            return initTimes_;
        }

        public static final int OVER_TIMES_FIELD_NUMBER = 3;
        private int overTimes_;

        /**
         * <code>optional int32 over_times = 3;</code>
         */
        public boolean hasOverTimes() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int32 over_times = 3;</code>
         */
        public int getOverTimes() {
            return overTimes_;
        }

        public static final int HOST_TIMES_FIELD_NUMBER = 4;
        private int hostTimes_;

        /**
         * <code>optional int32 host_times = 4;</code>
         */
        public boolean hasHostTimes() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int32 host_times = 4;</code>
         */
        public int getHostTimes() {
            return hostTimes_;
        }

        public static final int HOST_TEAM_FIELD_NUMBER = 5;
        /**
         * Defaults to GameTeam.NONE_TEAM, both when the field is absent and when the wire value
         * was an unknown number.
         */
        private GameTeam hostTeam_;

        /**
         * <pre>
         * 房主方
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
         */
        public boolean hasHostTeam() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 房主方
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
         */
        public GameTeam getHostTeam() {
            return hostTeam_;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        private long createTime_;

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>optional int64 create_time = 6;</code>
         */
        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>optional int64 create_time = 6;</code>
         */
        public long getCreateTime() {
            return createTime_;
        }

        public static final int RESULT_FIELD_NUMBER = 7;
        /**
         * Defaults to SUCCESS, so an absent result reads as SUCCESS; hasResult shows whether the
         * sender actually set it.
         */
        private WheelCreateResult result_;

        /**
         * <pre>
         * 创建结果
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         * 创建结果
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
         */
        public WheelCreateResult getResult() {
            return result_;
        }

        /**
         * Sets the declared defaults; it is called from the parsing constructor and, for the
         * default instance, from the static block.
         */
        private void initFields() {
            password_ = "";
            initTimes_ = 0;
            overTimes_ = 0;
            hostTimes_ = 0;
            hostTeam_ = GameTeam.NONE_TEAM;
            createTime_ = 0L;
            result_ = WheelCreateResult.SUCCESS;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // No field is required, so the answer is always true once cached.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The string field is written as bytes, which has the same wire encoding as a
                // string and avoids decoding.
                output.writeBytes(1, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, initTimes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, overTimes_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, hostTimes_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The enum's wire number is written, not its ordinal or index.
                output.writeEnum(5, hostTeam_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, createTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeEnum(7, result_.getNumber());
            }
            // Unknown fields come last, so fields and enum numbers this type does not understand
            // are written back out after a parse.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cache for getSerializedSize, where -1 means not computed; the message's fields do not
         * change after construction, so one computation holds.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Sums the tag and payload size of each present field. For example, init_times = 5
            // takes 1 tag byte plus 1 varint byte, which is 2, while init_times = -1 takes 1 + 10
            // bytes, because negative int32 values are sign-extended to 64-bit varints.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, initTimes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, overTimes_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, hostTimes_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeEnumSize(5, hostTeam_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, createTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeEnumSize(7, result_.getNumber());
            }
            // Unknown fields add their own encoded size so that the total matches what writeTo
            // produces.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed Java serialisation version for this class.
         */
        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Delegates Java serialisation to the superclass's replacement object instead of
            // serialising fields directly.
            return super.writeReplace();
        }

        /**
         * These parseFrom overloads differ only in input type and in whether an extension registry
         * is given; each one goes through PARSER.
         */
        public static WheelCreateMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelCreateMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelCreateMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelCreateMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelCreateMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelCreateMessage parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many message bytes; the library
         * returns null if the stream is already at its end before the prefix.
         */
        public static WheelCreateMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static WheelCreateMessage parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static WheelCreateMessage parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelCreateMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields and unknown fields into a fresh builder.
         */
        public static Builder newBuilder(WheelCreateMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the library when this message is edited as a nested builder, so that changes
         * propagate to the parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.taldedex.chess.net.message.WheelCreateMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                WheelCreateMessageOrBuilder {
            /**
             * The same descriptor as the message's, exposed on the builder for reflection.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return WheelCreateProto.internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return WheelCreateProto.internal_static_com_taldedex_chess_net_message_WheelCreateMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WheelCreateMessage.class, Builder.class);
            }

            // Construct using com.taldedex.chess.net.message.WheelCreateProto.WheelCreateMessage.newBuilder()
            private Builder() {
                // No field of this message is itself a message, so there are no nested field
                // builders to create.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its presence bit, keeping the builder
             * itself for reuse.
             */
            public Builder clear() {
                super.clear();
                password_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                initTimes_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                overTimes_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                hostTimes_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                hostTeam_ = GameTeam.NONE_TEAM;
                bitField0_ = (bitField0_ & ~0x00000010);
                createTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                result_ = WheelCreateResult.SUCCESS;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder,
                // so later edits to either builder do not affect the other.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return WheelCreateProto.internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor;
            }

            public WheelCreateMessage getDefaultInstanceForType() {
                return WheelCreateMessage.getDefaultInstance();
            }

            /**
             * The same as buildPartial plus the initialization check; since isInitialized is
             * always true, it never throws here.
             */
            public WheelCreateMessage build() {
                WheelCreateMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * All values are copied whether or not they are set, but only the bits that are set in
             * the builder are carried across, so an unset field in the result still reports has
             * false.
             */
            public WheelCreateMessage buildPartial() {
                WheelCreateMessage result = new WheelCreateMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The String or ByteString object is shared rather than copied; both types are
                // immutable.
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.initTimes_ = initTimes_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.overTimes_ = overTimes_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.hostTimes_ = hostTimes_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hostTeam_ = hostTeam_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.createTime_ = createTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.result_ = result_;
                // The result's presence bits are assigned in one step after all values are copied.
                result.bitField0_ = to_bitField0_;
                // Informs the library that this builder has produced a message.
                onBuilt();
                return result;
            }

            /**
             * A message of this exact type takes the field-by-field path below; any other Message
             * is merged reflectively by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof WheelCreateMessage) {
                    return mergeFrom((WheelCreateMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(WheelCreateMessage other) {
                // The default instance has no present fields and no unknown fields, so merging it
                // would change nothing.
                if (other == WheelCreateMessage.getDefaultInstance()) return this;
                if (other.hasPassword()) {
                    bitField0_ |= 0x00000001;
                    // The raw password object is taken over directly, so no UTF-8 conversion
                    // happens during the merge.
                    password_ = other.password_;
                    onChanged();
                }
                if (other.hasInitTimes()) {
                    setInitTimes(other.getInitTimes());
                }
                if (other.hasOverTimes()) {
                    setOverTimes(other.getOverTimes());
                }
                if (other.hasHostTimes()) {
                    setHostTimes(other.getHostTimes());
                }
                if (other.hasHostTeam()) {
                    setHostTeam(other.getHostTeam());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                // Unknown fields are merged as well, so values this type cannot read survive
                // copying through a builder.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * With no required fields, a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses a full message from the stream and merges it into this builder,
                // overwriting fields that the input contains.
                WheelCreateMessage parsedMessage = null;
                try {
                    parsedMessage = WheelCreateMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Even on a parse error, the fields read before the failure are kept: the
                    // unfinished message is merged in the finally block, and then the exception
                    // propagates.
                    parsedMessage = (WheelCreateMessage) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    // parsedMessage stays null only if parsePartialFrom failed without attaching a
                    // message, in which case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's presence bits use the same layout as the message's bitField0_.
             */
            private int bitField0_;

            private Object password_ = "";

            /**
             * <code>optional string password = 1;</code>
             */
            public boolean hasPassword() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string password = 1;</code>
             */
            public String getPassword() {
                // Unlike the message getter, this one caches the decoded String without checking
                // the bytes for UTF-8 validity.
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

            /**
             * <code>optional string password = 1;</code>
             */
            public ByteString
            getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string password = 1;</code>
             */
            public Builder setPassword(
                    String value) {
                // Null is rejected because the field stores either a String or a ByteString, and
                // the getters cast to those types.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                password_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string password = 1;</code>
             */
            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's password, which initFields sets to "".
                password_ = getDefaultInstance().getPassword();
                onChanged();
                return this;
            }

            /**
             * <code>optional string password = 1;</code>
             */
            public Builder setPasswordBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                password_ = value;
                onChanged();
                return this;
            }

            private int initTimes_ ;

            /**
             * <code>optional int32 init_times = 2;</code>
             */
            public boolean hasInitTimes() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 init_times = 2;</code>
             */
            public int getInitTimes() {
                return initTimes_;
            }

            /**
             * <code>optional int32 init_times = 2;</code>
             */
            public Builder setInitTimes(int value) {
                // Sets the value and presence bit together; onChanged tells a parent builder, if
                // any, that this builder was modified.
                bitField0_ |= 0x00000002;
                initTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 init_times = 2;</code>
             */
            public Builder clearInitTimes() {
                // Clearing drops the presence bit, so the field is omitted on the wire even though
                // the value reads back as 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                initTimes_ = 0;
                onChanged();
                return this;
            }

            private int overTimes_ ;

            /**
             * <code>optional int32 over_times = 3;</code>
             */
            public boolean hasOverTimes() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int32 over_times = 3;</code>
             */
            public int getOverTimes() {
                return overTimes_;
            }

            /**
             * <code>optional int32 over_times = 3;</code>
             */
            public Builder setOverTimes(int value) {
                bitField0_ |= 0x00000004;
                overTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 over_times = 3;</code>
             */
            public Builder clearOverTimes() {
                bitField0_ = (bitField0_ & ~0x00000004);
                overTimes_ = 0;
                onChanged();
                return this;
            }

            private int hostTimes_ ;

            /**
             * <code>optional int32 host_times = 4;</code>
             */
            public boolean hasHostTimes() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int32 host_times = 4;</code>
             */
            public int getHostTimes() {
                return hostTimes_;
            }

            /**
             * <code>optional int32 host_times = 4;</code>
             */
            public Builder setHostTimes(int value) {
                bitField0_ |= 0x00000008;
                hostTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 host_times = 4;</code>
             */
            public Builder clearHostTimes() {
                bitField0_ = (bitField0_ & ~0x00000008);
                hostTimes_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts at NONE_TEAM, which matches the message default, so clear, clearHostTeam and
             * a fresh builder all agree.
             */
            private GameTeam hostTeam_ = GameTeam.NONE_TEAM;

            /**
             * <pre>
             * 房主方
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
             */
            public boolean hasHostTeam() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <pre>
             * 房主方
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
             */
            public GameTeam getHostTeam() {
                return hostTeam_;
            }

            /**
             * <pre>
             * 房主方
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
             */
            public Builder setHostTeam(GameTeam value) {
                // Enum setters reject null, so buildPartial never copies a null enum into a
                // message.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                hostTeam_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房主方
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
             */
            public Builder clearHostTeam() {
                bitField0_ = (bitField0_ & ~0x00000010);
                hostTeam_ = GameTeam.NONE_TEAM;
                onChanged();
                return this;
            }

            /**
             * Starts at 0L, the same default that clear and clearCreateTime restore.
             */
            private long createTime_;

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional int64 create_time = 6;</code>
             */
            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional int64 create_time = 6;</code>
             */
            public long getCreateTime() {
                return createTime_;
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional int64 create_time = 6;</code>
             */
            public Builder setCreateTime(long value) {
                bitField0_ |= 0x00000020;
                createTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 创建时间
             * </pre>
             *
             * <code>optional int64 create_time = 6;</code>
             */
            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                createTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at SUCCESS, matching initFields, so a builder that never sets result yields
             * SUCCESS with hasResult false.
             */
            private WheelCreateResult result_ = WheelCreateResult.SUCCESS;

            /**
             * <pre>
             * 创建结果
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
             */
            public boolean hasResult() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <pre>
             * 创建结果
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
             */
            public WheelCreateResult getResult() {
                return result_;
            }

            /**
             * <pre>
             * 创建结果
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
             */
            public Builder setResult(WheelCreateResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                result_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 创建结果
             * </pre>
             *
             * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
             */
            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~0x00000040);
                result_ = WheelCreateResult.SUCCESS;
                onChanged();
                return this;
            }



            // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.WheelCreateMessage)
        }

        /**
         * Protobuf enum {@code com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult}
         */
        public enum WheelCreateResult implements ProtocolMessageEnum {
            /**
             * <code>SUCCESS = 0;</code>
             */
            SUCCESS(0, 0),
            /**
             * <code>EXIST_WHEEL = 1;</code>
             */
            EXIST_WHEEL(1, 1),
            /**
             * <code>LIMIT_AUTH = 2;</code>
             */
            LIMIT_AUTH(2, 2), ;

            /**
             * Wire numbers of the constants, usable in switch statements without touching the enum
             * objects.
             */
            public static final int EXIST_WHEEL_VALUE = 1;
            public static final int LIMIT_AUTH_VALUE = 2;
            public static final int SUCCESS_VALUE = 0;
            /**
             * index is the position in the descriptor's value list and value is the wire number;
             * they happen to be equal for all three constants, but getValueDescriptor uses index
             * and getNumber uses value.
             */
            private final int index;
            private final int value;


            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number to a constant and returns null for any other number; the parsing
             * constructor relies on that null to route unknown numbers into unknownFields.
             */
            public static WheelCreateResult valueOf(int value) {
                switch (value) {
                    case 0:
                        return SUCCESS;
                    case 1:
                        return EXIST_WHEEL;
                    case 2:
                        return LIMIT_AUTH;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<WheelCreateResult>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lets the library look up constants by wire number without reflection; it delegates
             * to valueOf(int), so it also yields null for unknown numbers.
             */
            private static Internal.EnumLiteMap<WheelCreateResult>
                    internalValueMap =
                    new Internal.EnumLiteMap<WheelCreateResult>() {
                        public WheelCreateResult findValueByNumber(int number) {
                            return WheelCreateResult.valueOf(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up this constant's descriptor by index, so the order of the constants must
                // match the order in the descriptor.
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // This enum is the first and only enum type nested in the message descriptor,
                // hence get(0).
                return WheelCreateMessage.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * values() returns a new array on each call, so it is cached once for
             * valueOf(EnumValueDescriptor).
             */
            private static final WheelCreateResult[] VALUES = values();

            public static WheelCreateResult valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A descriptor from a different enum type could carry an index that is valid here,
                // so the type is checked first.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private WheelCreateResult(int index, int value) {
                this.index = index;
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult)
        }

        static {
            // The default instance is built with the noInit constructor and then given its field
            // defaults; it has no presence bits set.
            defaultInstance = new WheelCreateMessage(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.WheelCreateMessage)
    }

    /**
     * The read-only view shared by WheelCreateMessage and its Builder, so code can read has/get
     * values from either without building.
     */
    public interface WheelCreateMessageOrBuilder extends
            MessageOrBuilder {

        // optional string password = 1;

        /**
         * <code>optional string password = 1;</code>
         */
        boolean hasPassword();

        /**
         * <code>optional string password = 1;</code>
         */
        String getPassword();

        /**
         * <code>optional string password = 1;</code>
         */
        ByteString
        getPasswordBytes();

        // optional int32 init_times = 2;

        /**
         * <code>optional int32 init_times = 2;</code>
         */
        boolean hasInitTimes();

        /**
         * <code>optional int32 init_times = 2;</code>
         */
        int getInitTimes();

        // optional int32 over_times = 3;

        /**
         * <code>optional int32 over_times = 3;</code>
         */
        boolean hasOverTimes();

        /**
         * <code>optional int32 over_times = 3;</code>
         */
        int getOverTimes();

        // optional int32 host_times = 4;

        /**
         * <code>optional int32 host_times = 4;</code>
         */
        boolean hasHostTimes();

        /**
         * <code>optional int32 host_times = 4;</code>
         */
        int getHostTimes();

        // optional .com.taldedex.chess.net.message.GameTeam host_team = 5;

        /**
         * <pre>
         * 房主方
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
         */
        boolean hasHostTeam();

        /**
         * <pre>
         * 房主方
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.GameTeam host_team = 5;</code>
         */
        GameTeam getHostTeam();

        // optional int64 create_time = 6;

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>optional int64 create_time = 6;</code>
         */
        boolean hasCreateTime();

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>optional int64 create_time = 6;</code>
         */
        long getCreateTime();

        // optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;

        /**
         * <pre>
         * 创建结果
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
         */
        boolean hasResult();

        /**
         * <pre>
         * 创建结果
         * </pre>
         *
         * <code>optional .com.taldedex.chess.net.message.WheelCreateMessage.WheelCreateResult result = 7;</code>
         */
        WheelCreateMessage.WheelCreateResult getResult();
    }

    /**
     * These are filled in by the assigner below, once the file descriptor has been built from
     * descriptorData.
     */
    private static Descriptors.Descriptor
            internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_taldedex_chess_net_message_WheelCreateMessage_fieldAccessorTable;

    /**
     * Returns the file descriptor, which is available only after this class's static block has
     * run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // A serialized file descriptor split into string chunks; internalBuildGeneratedFileFrom
        // joins and parses them, and it must stay byte-for-byte consistent with the field numbers
        // and types used in the parsing and writing code.
        String[] descriptorData = {
                "\n\030wheel/wheel_create.proto\022\036com.taldedex" +
                ".chess.net.message\032\024game/game_team.proto" +
                "\"\315\002\n\022WheelCreateMessage\022\020\n\010password\030\001 \001(" +
                "\t\022\022\n\ninit_times\030\002 \001(\005\022\022\n\nover_times\030\003 \001(" +
                "\005\022\022\n\nhost_times\030\004 \001(\005\022;\n\thost_team\030\005 \001(\016" +
                "2(.com.taldedex.chess.net.message.GameTe" +
                "am\022\023\n\013create_time\030\006 \001(\003\022T\n\006result\030\007 \001(\0162" +
                "D.com.taldedex.chess.net.message.WheelCr" +
                "eateMessage.WheelCreateResult\"A\n\021WheelCr" +
                "eateResult\022\013\n\007SUCCESS\020\000\022\017\n\013EXIST_WHEEL\020\001",
                "\022\016\n\nLIMIT_AUTH\020\002B4\n\036com.taldedex.chess.n" +
                "et.messageB\020WheelCreateProtoH\001"
        };
        // The library calls this back with the built file descriptor so that the static descriptor
        // fields can be assigned in one place.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // The message is the first message type declared in the file, hence
                        // get(0).
                        internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // These camel-case names are used to find the hasX, getX and setX methods
                        // reflectively, so they must stay in field order and match the accessor
                        // names exactly.
                        internal_static_com_taldedex_chess_net_message_WheelCreateMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_WheelCreateMessage_descriptor,
                                new String[]{"Password",
                                             "InitTimes",
                                             "OverTimes",
                                             "HostTimes",
                                             "HostTeam",
                                             "CreateTime",
                                             "Result",});
                        // Returning null means there is no extension registry to populate.
                        return null;
                    }
                };
        // Builds this file's descriptor with GameTeamProto's descriptor as a dependency, because
        // host_team refers to the GameTeam enum defined there.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                                                new Descriptors.FileDescriptor[]{
                                                        GameTeamProto.getDescriptor(),
                                                }, assigner);
    }


    /**
     * This file declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    // @@protoc_insertion_point(outer_class_scope)
}
