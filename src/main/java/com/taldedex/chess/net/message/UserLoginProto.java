/*
 * Defines the Protocol Buffers message UserLoginMessage, which has six optional fields, and the
 * three-value UserRoleType enum carried in one of them, along with the parse, serialize and build
 * paths the protobuf runtime drives. Incoming bytes pass through PARSER into a stream-reading
 * constructor. That constructor fills the immutable message fields tag by tag and records each
 * field it sees in a presence bit mask. Output walks the same mask in field-number order. Edits go
 * through Builder, which keeps its own mask and field copies and copies them into a new message in
 * buildPartial. The static block at the end builds the file descriptor and accessor table that all
 * descriptor and reflection lookups read, so it has to run before any of them.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class with a private constructor and no instance members; it only groups the nested types
 * and the static descriptor state they share.
 */
public final class UserLoginProto {
    /**
     * Each constant stores two numbers: its position in the descriptor's value list (index) and
     * its wire number (value). getValueDescriptor uses index, while getNumber and valueOf(int) use
     * value. Here the two coincide for every constant.
     */
    public enum UserRoleType implements ProtocolMessageEnum {
        NONE_ROLE(0, 0),
        ADMIN_ROLE(1, 1),
        COACH_ROLE(2, 2),
        ;

        /**
         * Plain int copies of the wire numbers, usable as switch case labels where the enum
         * constants themselves cannot be.
         */
        public static final int NONE_ROLE_VALUE = 0;
        public static final int ADMIN_ROLE_VALUE = 1;
        public static final int COACH_ROLE_VALUE = 2;


        public final int getNumber() { return value; }

        /**
         * Maps a wire number back to a constant. Any number other than 0, 1 or 2 yields null, for
         * example 7 gives null. The parser relies on that null to keep unrecognised role numbers
         * as unknown fields instead of failing.
         */
        public static UserRoleType valueOf(int value) {
            switch (value) {
                case 0: return NONE_ROLE;
                case 1: return ADMIN_ROLE;
                case 2: return COACH_ROLE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<UserRoleType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object the runtime uses to turn wire numbers into constants; it delegates to
         * valueOf(int), so unknown numbers also give null here.
         */
        private static Internal.EnumLiteMap<UserRoleType>
                internalValueMap =
                new Internal.EnumLiteMap<UserRoleType>() {
                    public UserRoleType findValueByNumber(int number) {
                        return UserRoleType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Selects by index, the declaration position, not by wire number.
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // UserRoleType is the first enum type in the file descriptor, so position 0. This only
            // works after the outer static block has assigned the descriptor.
            return UserLoginProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh array copy on every call.
         */
        private static final UserRoleType[] VALUES = values();

        public static UserRoleType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum type would carry an index into a different value
            // list, so it is rejected here rather than silently mapped.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Descriptor index equals declaration order, so for example the ADMIN_ROLE descriptor
            // has index 1 and selects VALUES[1].
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private UserRoleType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so reading code can accept either. A
     * has method reports explicit presence. The matching get method returns the field's default
     * when the field is absent.
     */
    public interface UserLoginMessageOrBuilder extends MessageOrBuilder {

        /**
         * <code>optional int32 ret_code = 1;</code>
         */
        boolean hasRetCode();
        /**
         * <code>optional int32 ret_code = 1;</code>
         */
        int getRetCode();

        /**
         * <code>optional string rsa_data = 2;</code>
         */
        boolean hasRsaData();
        /**
         * <code>optional string rsa_data = 2;</code>
         */
        String getRsaData();
        /**
         * <code>optional string rsa_data = 2;</code>
         */
        ByteString
        getRsaDataBytes();

        /**
         * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
         */
        boolean hasUserInfo();
        /**
         * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
         */
        UserInfoProto.UserInfoMessage getUserInfo();
        /**
         * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
         */
        UserInfoProto.UserInfoMessageOrBuilder getUserInfoOrBuilder();

        /**
         * <code>optional int64 server_time = 4;</code>
         */
        boolean hasServerTime();
        /**
         * <code>optional int64 server_time = 4;</code>
         */
        long getServerTime();

        /**
         * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
         */
        boolean hasRoleType();
        /**
         * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
         */
        UserRoleType getRoleType();

        /**
         * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
         */
        boolean hasAuthorizeList();
        /**
         * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
         */
        UserAuthorizeProto.AuthorizeListMessage getAuthorizeList();
        /**
         * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
         */
        UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder();
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.UserLoginMessage}
     */
    public  static final class UserLoginMessage extends
            GeneratedMessage implements UserLoginMessageOrBuilder {
        /**
         * Takes only the unknown fields from the builder; buildPartial copies the field values and
         * presence mask into the new object right after this constructor returns.
         */
        private UserLoginMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; its fields are filled by initFields in the static
         * block below, and its mask stays zero.
         */
        private UserLoginMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with every field at its default and no presence bits set, so every has
         * method on it returns false.
         */
        private static final UserLoginMessage defaultInstance = new UserLoginMessage(true);
        static {
            defaultInstance.initFields();
        }
        public static UserLoginMessage getDefaultInstance() {
            return defaultInstance;
        }

        public UserLoginMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Final but assigned in each constructor; the stream constructor sets it in its finally
         * block so it is set even when parsing fails.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads one tag at a time until tag 0 or until parseUnknownField returns false. Each tag
         * is the field number shifted left by three, OR'd with the wire type. So 8 is field 1
         * varint, 18 is field 2 length-delimited (2<<3|2), 26 is field 3, 32 is field 4, 40 is
         * field 5 and 50 is field 6.
         */
        private UserLoginMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first, so fields missing from the input hold default values instead of
            // null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through the
                    // case 0 branch.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed below are kept in the unknown-field set, so writing
                            // the message back out reproduces them. A false return ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // A scalar that appears more than once keeps its last value, because
                            // each occurrence overwrites retCode_.
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Stores the raw bytes unconverted; UTF-8 decoding is deferred to
                            // getRsaData, which is why rsaData_ is typed Object.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            rsaData_ = bs;
                            break;
                        }
                        case 26: {
                            UserInfoProto.UserInfoMessage.Builder subBuilder = null;
                            // A second occurrence of user_info is merged into the first rather
                            // than replacing it. For example, one occurrence that sets field A
                            // followed by one that sets field B yields a message with both A and
                            // B.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(UserInfoProto.UserInfoMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            serverTime_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            // A number not in UserRoleType is stored as unknown varint field 5 and
                            // leaves the presence bit clear. So hasRoleType returns false and
                            // getRoleType returns NONE_ROLE, while serialization still emits the
                            // raw number through the unknown fields.
                            int rawValue = input.readEnum();
                            UserRoleType value = UserRoleType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                roleType_ = value;
                            }
                            break;
                        }
                        case 50: {
                            UserAuthorizeProto.AuthorizeListMessage.Builder subBuilder = null;
                            // Same merge-on-repeat rule as user_info, applied to authorize_list.
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = authorizeList_.toBuilder();
                            }
                            authorizeList_ = input.readMessage(UserAuthorizeProto.AuthorizeListMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(authorizeList_);
                                authorizeList_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message attached to an
                // exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Set by the outer static block's assigner; reading it earlier yields null.
            return UserLoginProto.internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use, matching them to the camel-case names
            // listed in the outer static block.
            return UserLoginProto.internal_static_com_taldedex_chess_net_message_UserLoginMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserLoginMessage.class, Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload below routes through this parser. Each
         * parse creates a new message through the stream constructor.
         */
        public static Parser<UserLoginMessage> PARSER =
                new AbstractParser<UserLoginMessage>() {
                    public UserLoginMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new UserLoginMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<UserLoginMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x01 is ret_code, 0x02 rsa_data, 0x04 user_info, 0x08 server_time, 0x10
         * role_type and 0x20 authorize_list. A getter's value counts as set only when its bit is
         * on.
         */
        private int bitField0_;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int retCode_;
        @Override
        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRetCode() {
            return retCode_;
        }

        public static final int RSA_DATA_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Each getter converts to the form it needs and may
         * cache that form back into this field.
         */
        private Object rsaData_;
        @Override
        public boolean hasRsaData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes a ByteString as UTF-8, but caches the decoded String only when the bytes are
         * valid UTF-8. With invalid bytes the field keeps its original bytes, which
         * getRsaDataBytes and serialization continue to use.
         */
        @Override
        public String getRsaData() {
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
        @Override
        public ByteString
        getRsaDataBytes() {
            // Encodes a String form as UTF-8 and caches the resulting ByteString, so serialization
            // and later calls reuse it. This changes only the representation, never the content.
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

        public static final int USER_INFO_FIELD_NUMBER = 3;
        private UserInfoProto.UserInfoMessage userInfo_;
        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public UserInfoProto.UserInfoMessage getUserInfo() {
            // Never null: an absent field holds the default instance set by initFields.
            return userInfo_;
        }
        @Override
        public UserInfoProto.UserInfoMessageOrBuilder getUserInfoOrBuilder() {
            // The message itself serves as its own read-only view.
            return userInfo_;
        }

        public static final int SERVER_TIME_FIELD_NUMBER = 4;
        private long serverTime_;
        @Override
        public boolean hasServerTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public long getServerTime() {
            return serverTime_;
        }

        public static final int ROLE_TYPE_FIELD_NUMBER = 5;
        private UserRoleType roleType_;
        @Override
        public boolean hasRoleType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public UserRoleType getRoleType() {
            return roleType_;
        }

        public static final int AUTHORIZE_LIST_FIELD_NUMBER = 6;
        private UserAuthorizeProto.AuthorizeListMessage authorizeList_;
        @Override
        public boolean hasAuthorizeList() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public UserAuthorizeProto.AuthorizeListMessage getAuthorizeList() {
            return authorizeList_;
        }
        @Override
        public UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder() {
            return authorizeList_;
        }

        /**
         * Gives each field its default. The stream constructor and the default instance both call
         * it so that no field is left null.
         */
        private void initFields() {
            retCode_ = 0;
            rsaData_ = "";
            userInfo_ = UserInfoProto.UserInfoMessage.getDefaultInstance();
            serverTime_ = 0L;
            roleType_ = UserRoleType.NONE_ROLE;
            authorizeList_ = UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance();
        }
        /**
         * -1 means not yet computed and 1 means initialized. With no required fields,
         * isInitialized always ends up returning true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes before writing, because writeMessage prefixes each
            // nested message with its length, which comes from the nested message's cached size.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field number. A
            // field explicitly set to its default, such as setRetCode(0), still has its bit and is
            // still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getRsaDataBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, userInfo_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, serverTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Writes the enum's wire number; the constant's index plays no part in the
                // encoding.
                output.writeEnum(5, roleType_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, authorizeList_);
            }
            // Unknown fields are appended last, including any unrecognised role numbers kept by
            // the parser.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks not yet computed. Caching is valid because the field contents of a built
         * message do not change after construction.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus varint. For example, retCode 1 takes 1 + 1 = 2 bytes, while a
                // negative int32 is sign-extended to a 10-byte varint, so -1 takes 1 + 10 = 11
                // bytes.
                size += CodedOutputStream
                        .computeInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getRsaDataBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Counts the tag, the length prefix and the nested message's own cached size.
                size += CodedOutputStream
                        .computeMessageSize(3, userInfo_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, serverTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeEnumSize(5, roleType_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, authorizeList_);
            }
            // Adds the size of the preserved unknown fields so the total matches exactly what
            // writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private  static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass replacement, which is based on the
         * message's encoded form.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each overload delegates to PARSER and throws on malformed input. The byte-array and
         * ByteString forms read the whole buffer as one message.
         */
        public static UserLoginMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserLoginMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserLoginMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserLoginMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserLoginMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static UserLoginMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message. This
         * allows several messages to be read back to back from one stream.
         */
        public static UserLoginMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static UserLoginMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static UserLoginMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static UserLoginMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder with every presence bit clear.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and merges the prototype into it, so only the prototype's
         * present fields and unknown fields are copied.
         */
        public static Builder newBuilder(UserLoginMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used by the runtime when this message is a nested field of another builder. The parent
         * link lets changes here propagate up to that builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message. A nested field is held either as a plain message
         * value or, once a nested builder has been requested, inside a SingleFieldBuilder, with
         * the plain field set to null from then on.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements UserLoginMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UserLoginProto.internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UserLoginProto.internal_static_com_taldedex_chess_net_message_UserLoginMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserLoginMessage.class, Builder.class);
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
             * When the runtime's alwaysUseFieldBuilders flag is set, both nested field builders
             * are created eagerly instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (UserLoginMessage.alwaysUseFieldBuilders) {
                    getUserInfoFieldBuilder();
                    getAuthorizeListFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value and clears every presence bit. Nested fields are cleared through
             * their field builder when one exists, because the plain field is null in that state.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                rsaData_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (userInfoBuilder_ == null) {
                    userInfo_ = UserInfoProto.UserInfoMessage.getDefaultInstance();
                } else {
                    userInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                serverTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                roleType_ = UserRoleType.NONE_ROLE;
                bitField0_ = (bitField0_ & ~0x00000010);
                if (authorizeListBuilder_ == null) {
                    authorizeList_ = UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance();
                } else {
                    authorizeListBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through a built snapshot, so the clone shares no mutable nested builders with
             * this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UserLoginProto.internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor;
            }

            public UserLoginMessage getDefaultInstanceForType() {
                return UserLoginMessage.getDefaultInstance();
            }

            /**
             * Never throws here in practice, since isInitialized is always true for this message
             * type, which has no required fields.
             */
            public UserLoginMessage build() {
                UserLoginMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, but only the presence bits that are set. A nested field held in
             * a field builder is built into an immutable message at this point.
             */
            public UserLoginMessage buildPartial() {
                UserLoginMessage result = new UserLoginMessage(this);
                // Bits are translated one at a time, but their positions match between builder and
                // message. For example, a builder mask of 0x05 (ret_code and user_info) becomes a
                // message mask of 0x05.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rsaData_ = rsaData_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.serverTime_ = serverTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.roleType_ = roleType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (authorizeListBuilder_ == null) {
                    result.authorizeList_ = authorizeList_;
                } else {
                    result.authorizeList_ = authorizeListBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Notifies the runtime's change tracking that a message was produced from this
                // builder.
                onBuilt();
                return result;
            }

            /**
             * A message of the same type takes the field-by-field path below; any other message
             * type is merged reflectively by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof UserLoginMessage) {
                    return mergeFrom((UserLoginMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars, the string and the enum are overwritten when present in other. Nested
             * messages merge field by field, and unknown fields are added. Passing the shared
             * default instance returns at once, because it has nothing set.
             */
            public Builder mergeFrom(UserLoginMessage other) {
                if (other == UserLoginMessage.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasRsaData()) {
                    bitField0_ |= 0x00000002;
                    // Copies the raw Object, so whichever form other holds, String or ByteString,
                    // is shared without conversion.
                    rsaData_ = other.rsaData_;
                    onChanged();
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.hasServerTime()) {
                    setServerTime(other.getServerTime());
                }
                if (other.hasRoleType()) {
                    setRoleType(other.getRoleType());
                }
                if (other.hasAuthorizeList()) {
                    mergeAuthorizeList(other.getAuthorizeList());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Always true, because no field of this message is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first and then merges it in. On a parse error, whatever was
             * read before the failure is still merged before the exception is rethrown, so the
             * builder keeps partial data.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserLoginMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserLoginMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder's own presence mask, using the same bit layout as the message's bitField0_.
             */
            private int bitField0_;
            private int retCode_ ;
            /**
             * <code>optional int32 ret_code = 1;</code>
             */
            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 ret_code = 1;</code>
             */
            public int getRetCode() {
                return retCode_;
            }
            /**
             * <code>optional int32 ret_code = 1;</code>
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 ret_code = 1;</code>
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional string rsa_data = 2;</code>
             */
            private Object rsaData_ = "";
            /**
             * <code>optional string rsa_data = 2;</code>
             */
            public boolean hasRsaData() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string rsa_data = 2;</code>
             */
            public String getRsaData() {
                Object ref = rsaData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    rsaData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string rsa_data = 2;</code>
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
             * <code>optional string rsa_data = 2;</code>
             */
            public Builder setRsaData(
                    String value) {
                // Null is rejected; to remove the value, callers use clearRsaData, which also
                // clears the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                rsaData_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string rsa_data = 2;</code>
             */
            public Builder clearRsaData() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default comes from the default instance, which initFields filled.
                rsaData_ = getDefaultInstance().getRsaData();
                onChanged();
                return this;
            }
            /**
             * <code>optional string rsa_data = 2;</code>
             */
            public Builder setRsaDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                rsaData_ = value;
                onChanged();
                return this;
            }

            /**
             * Active only while userInfoBuilder_ is null. After getUserInfoFieldBuilder has run,
             * the value lives in the field builder, which is why each accessor below checks which
             * holder is in use.
             */
            private UserInfoProto.UserInfoMessage userInfo_ = UserInfoProto.UserInfoMessage.getDefaultInstance();
            private SingleFieldBuilder<
                    UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder> userInfoBuilder_;
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public boolean hasUserInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public UserInfoProto.UserInfoMessage getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public Builder setUserInfo(UserInfoProto.UserInfoMessage value) {
                // Both branches replace the whole nested value and set the presence bit; only the
                // holder that is active receives the value.
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public Builder setUserInfo(
                    UserInfoProto.UserInfoMessage.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    // The passed builder is built immediately, so later edits to that builder do
                    // not reach this one.
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public Builder mergeUserInfo(UserInfoProto.UserInfoMessage value) {
                // Merges only when the field is already present with a non-default value;
                // otherwise the incoming value is taken as is. For example, if user_info is unset,
                // the value simply becomes the field; if it holds field A, merging a value with
                // field B leaves both.
                if (userInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            userInfo_ != UserInfoProto.UserInfoMessage.getDefaultInstance()) {
                        userInfo_ =
                                UserInfoProto.UserInfoMessage.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = UserInfoProto.UserInfoMessage.getDefaultInstance();
                    onChanged();
                } else {
                    userInfoBuilder_.clear();
                }
                // Clears the presence bit in both branches, so hasUserInfo returns false
                // afterwards.
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public UserInfoProto.UserInfoMessage.Builder getUserInfoBuilder() {
                // Marks the field present even if the caller never edits the returned builder. The
                // built message then reports hasUserInfo true and writes field 3, possibly as an
                // empty message.
                bitField0_ |= 0x00000004;
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            public UserInfoProto.UserInfoMessageOrBuilder getUserInfoOrBuilder() {
                // Returns a live read-only view without building, whichever holder is active.
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_;
                }
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserInfoMessage user_info = 3;</code>
             */
            private SingleFieldBuilder<
                    UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder>
            getUserInfoFieldBuilder() {
                // Wraps the current value in a SingleFieldBuilder linked to this builder as
                // parent, so edits made through the nested builder reach this builder's change
                // tracking.
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new SingleFieldBuilder<
                            UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder>(
                            userInfo_,
                            getParentForChildren(),
                            isClean());
                    // From this point on the field builder owns the value, and every accessor
                    // reads through userInfoBuilder_.
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            private long serverTime_ ;
            /**
             * <code>optional int64 server_time = 4;</code>
             */
            public boolean hasServerTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int64 server_time = 4;</code>
             */
            public long getServerTime() {
                return serverTime_;
            }
            /**
             * <code>optional int64 server_time = 4;</code>
             */
            public Builder setServerTime(long value) {
                // Sets the presence bit even for 0, so server_time is then written with value 0.
                bitField0_ |= 0x00000008;
                serverTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 server_time = 4;</code>
             */
            public Builder clearServerTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                serverTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Default NONE_ROLE matches the message's default, so an absent role reads the same
             * from the builder and from a built message.
             */
            private UserRoleType roleType_ = UserRoleType.NONE_ROLE;
            /**
             * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
             */
            public boolean hasRoleType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
             */
            public UserRoleType getRoleType() {
                return roleType_;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
             */
            public Builder setRoleType(UserRoleType value) {
                // Null is rejected, and only enum constants are accepted, so a number outside
                // UserRoleType cannot be stored in this field through the builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                roleType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.UserRoleType role_type = 5;</code>
             */
            public Builder clearRoleType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                roleType_ = UserRoleType.NONE_ROLE;
                onChanged();
                return this;
            }

            /**
             * Holds the value in the same two ways as user_info: plain while authorizeListBuilder_
             * is null, otherwise through the field builder.
             */
            private UserAuthorizeProto.AuthorizeListMessage authorizeList_ = UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance();
            private SingleFieldBuilder<
                    UserAuthorizeProto.AuthorizeListMessage, UserAuthorizeProto.AuthorizeListMessage.Builder, UserAuthorizeProto.AuthorizeListMessageOrBuilder> authorizeListBuilder_;
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public boolean hasAuthorizeList() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public UserAuthorizeProto.AuthorizeListMessage getAuthorizeList() {
                if (authorizeListBuilder_ == null) {
                    return authorizeList_;
                } else {
                    return authorizeListBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public Builder setAuthorizeList(UserAuthorizeProto.AuthorizeListMessage value) {
                if (authorizeListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    authorizeList_ = value;
                    onChanged();
                } else {
                    authorizeListBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public Builder setAuthorizeList(
                    UserAuthorizeProto.AuthorizeListMessage.Builder builderForValue) {
                if (authorizeListBuilder_ == null) {
                    authorizeList_ = builderForValue.build();
                    onChanged();
                } else {
                    authorizeListBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public Builder mergeAuthorizeList(UserAuthorizeProto.AuthorizeListMessage value) {
                // Same rule as mergeUserInfo: merge into a present non-default value, or else take
                // the incoming value as is.
                if (authorizeListBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            authorizeList_ != UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance()) {
                        authorizeList_ =
                                UserAuthorizeProto.AuthorizeListMessage.newBuilder(authorizeList_).mergeFrom(value).buildPartial();
                    } else {
                        authorizeList_ = value;
                    }
                    onChanged();
                } else {
                    authorizeListBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public Builder clearAuthorizeList() {
                if (authorizeListBuilder_ == null) {
                    authorizeList_ = UserAuthorizeProto.AuthorizeListMessage.getDefaultInstance();
                    onChanged();
                } else {
                    authorizeListBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public UserAuthorizeProto.AuthorizeListMessage.Builder getAuthorizeListBuilder() {
                // As with getUserInfoBuilder, asking for the nested builder marks authorize_list
                // present even if it is never edited.
                bitField0_ |= 0x00000020;
                onChanged();
                return getAuthorizeListFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            public UserAuthorizeProto.AuthorizeListMessageOrBuilder getAuthorizeListOrBuilder() {
                if (authorizeListBuilder_ != null) {
                    return authorizeListBuilder_.getMessageOrBuilder();
                } else {
                    return authorizeList_;
                }
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.AuthorizeListMessage authorize_list = 6;</code>
             */
            private SingleFieldBuilder<
                    UserAuthorizeProto.AuthorizeListMessage, UserAuthorizeProto.AuthorizeListMessage.Builder, UserAuthorizeProto.AuthorizeListMessageOrBuilder>
            getAuthorizeListFieldBuilder() {
                if (authorizeListBuilder_ == null) {
                    authorizeListBuilder_ = new SingleFieldBuilder<
                            UserAuthorizeProto.AuthorizeListMessage, UserAuthorizeProto.AuthorizeListMessage.Builder, UserAuthorizeProto.AuthorizeListMessageOrBuilder>(
                            authorizeList_,
                            getParentForChildren(),
                            isClean());
                    // Hands ownership of the value to the new field builder; accessors read
                    // through it from now on.
                    authorizeList_ = null;
                }
                return authorizeListBuilder_;
            }

        }


    }
    /**
     * Both statics are null until the assigner in the static block below runs; every descriptor
     * and accessor lookup in this file reads them.
     */
    private static Descriptors.Descriptor
            internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_taldedex_chess_net_message_UserLoginMessage_fieldAccessorTable;

    /**
     * The file descriptor reached by both the enum's and the message's getDescriptor; valid once
     * this class's static initialization has finished.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor bytes held as Java string literals. The runtime joins the
        // array elements before parsing them into the descriptor.
        String[] descriptorData = {
                "\n\025user/user_login.proto\022\036com.taldedex.ch" +
                "ess.net.message\032\024user/user_info.proto\032\031u" +
                "ser/user_authorize.proto\"\236\002\n\020UserLoginMe" +
                "ssage\022\020\n\010ret_code\030\001 \001(\005\022\020\n\010rsa_data\030\002 \001(" +
                "\t\022B\n\tuser_info\030\003 \001(\0132/.com.taldedex.ches" +
                "s.net.message.UserInfoMessage\022\023\n\013server_" +
                "time\030\004 \001(\003\022?\n\trole_type\030\005 \001(\0162,.com.tald" +
                "edex.chess.net.message.UserRoleType\022L\n\016a" +
                "uthorize_list\030\006 \001(\01324.com.taldedex.chess" +
                ".net.message.AuthorizeListMessage*=\n\014Use",
                "rRoleType\022\r\n\tNONE_ROLE\020\000\022\016\n\nADMIN_ROLE\020\001" +
                "\022\016\n\nCOACH_ROLE\020\002B2\n\036com.taldedex.chess.n" +
                "et.messageB\016UserLoginProtoH\001"
        };
        // Called by the runtime once the descriptor is built. It stores the root, takes message
        // type 0 as UserLoginMessage, and builds the accessor table from the camel-case field
        // names in field-number order. Returning null registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_taldedex_chess_net_message_UserLoginMessage_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_UserLoginMessage_descriptor,
                                new String[] { "RetCode", "RsaData", "UserInfo", "ServerTime", "RoleType", "AuthorizeList", });
                        return null;
                    }
                };
        // The two dependency descriptors must exist before this file's descriptor can resolve its
        // references to UserInfoMessage and AuthorizeListMessage. Calling their getDescriptor
        // methods triggers their own static initialization first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                UserInfoProto.getDescriptor(),
                                UserAuthorizeProto.getDescriptor(),
                        }, assigner);
    }

    /**
     * Private so the holder class is never instantiated.
     */
    private UserLoginProto() {}
    /**
     * Does nothing, because no extensions are declared in this file's descriptor.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
