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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UserVipProto {

    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_UserVipMessage_fieldAccessorTable;

    private UserVipProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class UserVipInfoMessage extends GeneratedMessage
            implements UserVipInfoMessageOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int EXPIRE_TIME_FIELD_NUMBER = 4;
        private static final UserVipInfoMessage defaultInstance;
        private final UnknownFieldSet unknownFields;
        public static Parser<UserVipInfoMessage> PARSER = new AbstractParser<UserVipInfoMessage>() {
            @Override
            public UserVipInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserVipInfoMessage(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private VipType type_;
        private int level_;
        private VipStatus status_;
        private long expireTime_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private UserVipInfoMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private UserVipInfoMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserVipInfoMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserVipInfoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserVipInfoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            VipType value = VipType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.type_ = value;
                            }
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.level_ = input.readInt32();
                            break;
                        case 24:
                            int rawStatus = input.readEnum();
                            VipStatus statusValue = VipStatus.valueOf(rawStatus);
                            if (statusValue == null) {
                                unknownFields.mergeVarintField(3, rawStatus);
                            } else {
                                this.bitField0_ |= 4;
                                this.status_ = statusValue;
                            }
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.expireTime_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static Descriptors.Descriptor getDescriptor() {
            return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVipInfoMessage.class, UserVipInfoMessage.Builder.class);
        }

        public Parser<UserVipInfoMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public VipType getType() {
            return this.type_;
        }

        public boolean hasLevel() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getLevel() {
            return this.level_;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 4) == 4;
        }

        public VipStatus getStatus() {
            return this.status_;
        }

        public boolean hasExpireTime() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getExpireTime() {
            return this.expireTime_;
        }

        private void initFields() {
            this.type_ = VipType.NORMAL_VIP;
            this.level_ = 0;
            this.status_ = VipStatus.NONE_YEARS;
            this.expireTime_ = 0L;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.type_.getNumber());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.level_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.status_.getNumber());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.expireTime_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.level_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeEnumSize(3, this.status_.getNumber());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt64Size(4, this.expireTime_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UserVipInfoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserVipInfoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserVipInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserVipInfoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserVipInfoMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserVipInfoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserVipInfoMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserVipInfoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UserVipInfoMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserVipInfoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserVipInfoMessage.Builder newBuilder() {
            return UserVipInfoMessage.Builder.create();
        }

        @Override
        public UserVipInfoMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static UserVipInfoMessage.Builder newBuilder(UserVipInfoMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public UserVipInfoMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected UserVipInfoMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new UserVipInfoMessage(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<UserVipInfoMessage.Builder> implements UserVipInfoMessageOrBuilder {

            private int bitField0_;
            private VipType type_;
            private int level_;
            private VipStatus status_;
            private long expireTime_;

            public static Descriptors.Descriptor getDescriptor() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVipInfoMessage.class, UserVipInfoMessage.Builder.class);
            }

            private Builder() {
                this.type_ = VipType.NORMAL_VIP;
                this.status_ = VipStatus.NONE_YEARS;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.type_ = VipType.NORMAL_VIP;
                this.status_ = VipStatus.NONE_YEARS;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserVipInfoMessage.alwaysUseFieldBuilders) {
                }
            }

            private static UserVipInfoMessage.Builder create() {
                return new Builder();
            }

            public UserVipInfoMessage.Builder clear() {
                super.clear();
                this.type_ = VipType.NORMAL_VIP;
                this.bitField0_ &= ~1;
                this.level_ = 0;
                this.bitField0_ &= ~2;
                this.status_ = VipStatus.NONE_YEARS;
                this.bitField0_ &= ~4;
                this.expireTime_ = 0L;
                this.bitField0_ &= ~8;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor;
            }

            public UserVipInfoMessage getDefaultInstanceForType() {
                return UserVipInfoMessage.getDefaultInstance();
            }

            public UserVipInfoMessage build() {
                UserVipInfoMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UserVipInfoMessage buildPartial() {
                UserVipInfoMessage result = new UserVipInfoMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.type_ = this.type_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.level_ = this.level_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.status_ = this.status_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.expireTime_ = this.expireTime_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public UserVipInfoMessage.Builder mergeFrom(Message other) {
                if (other instanceof UserVipInfoMessage) {
                    return this.mergeFrom((UserVipInfoMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UserVipInfoMessage.Builder mergeFrom(UserVipInfoMessage other) {
                if (other == UserVipInfoMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasLevel()) {
                        this.setLevel(other.getLevel());
                    }

                    if (other.hasStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    if (other.hasExpireTime()) {
                        this.setExpireTime(other.getExpireTime());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public UserVipInfoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserVipInfoMessage parsedMessage = null;

                try {
                    parsedMessage = UserVipInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserVipInfoMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            public VipType getType() {
                return this.type_;
            }

            public UserVipInfoMessage.Builder setType(VipType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UserVipInfoMessage.Builder clearType() {
                this.bitField0_ &= ~1;
                this.type_ = VipType.NORMAL_VIP;
                this.onChanged();
                return this;
            }

            public boolean hasLevel() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getLevel() {
                return this.level_;
            }

            public UserVipInfoMessage.Builder setLevel(int value) {
                this.bitField0_ |= 2;
                this.level_ = value;
                this.onChanged();
                return this;
            }

            public UserVipInfoMessage.Builder clearLevel() {
                this.bitField0_ &= ~2;
                this.level_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 4) == 4;
            }

            public VipStatus getStatus() {
                return this.status_;
            }

            public UserVipInfoMessage.Builder setStatus(VipStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.status_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UserVipInfoMessage.Builder clearStatus() {
                this.bitField0_ &= ~4;
                this.status_ = VipStatus.NONE_YEARS;
                this.onChanged();
                return this;
            }

            public boolean hasExpireTime() {
                return (this.bitField0_ & 8) == 8;
            }

            public long getExpireTime() {
                return this.expireTime_;
            }

            public UserVipInfoMessage.Builder setExpireTime(long value) {
                this.bitField0_ |= 8;
                this.expireTime_ = value;
                this.onChanged();
                return this;
            }

            public UserVipInfoMessage.Builder clearExpireTime() {
                this.bitField0_ &= ~8;
                this.expireTime_ = 0L;
                this.onChanged();
                return this;
            }
        }
    }

    public static final class UserVipMessage extends GeneratedMessage
            implements UserVipMessageOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final UserVipMessage defaultInstance;
        private final UnknownFieldSet unknownFields;
        public static Parser<UserVipMessage> PARSER = new AbstractParser<UserVipMessage>() {
            @Override
            public UserVipMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserVipMessage(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private UserVipMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private UserVipMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserVipMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserVipMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserVipMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static Descriptors.Descriptor getDescriptor() {
            return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVipMessage.class, UserVipMessage.Builder.class);
        }

        public Parser<UserVipMessage> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UserVipMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserVipMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserVipMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserVipMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserVipMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserVipMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserVipMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserVipMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UserVipMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserVipMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserVipMessage.Builder newBuilder() {
            return UserVipMessage.Builder.create();
        }

        @Override
        public UserVipMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static UserVipMessage.Builder newBuilder(UserVipMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public UserVipMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected UserVipMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new UserVipMessage(true);
            defaultInstance.initFields();
        }


        public static final class Builder extends GeneratedMessage.Builder<UserVipMessage.Builder> implements UserVipMessageOrBuilder {

            public static Descriptors.Descriptor getDescriptor() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserVipMessage.class, UserVipMessage.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserVipMessage.alwaysUseFieldBuilders) {
                }
            }

            private static UserVipMessage.Builder create() {
                return new Builder();
            }

            public UserVipMessage.Builder clear() {
                super.clear();
                return this;
            }

            public UserVipMessage.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor;
            }

            public UserVipMessage getDefaultInstanceForType() {
                return UserVipMessage.getDefaultInstance();
            }

            public UserVipMessage build() {
                UserVipMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UserVipMessage buildPartial() {
                UserVipMessage result = new UserVipMessage(this);
                this.onBuilt();
                return result;
            }

            public UserVipMessage.Builder mergeFrom(Message other) {
                if (other instanceof UserVipMessage) {
                    return this.mergeFrom((UserVipMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UserVipMessage.Builder mergeFrom(UserVipMessage other) {
                if (other == UserVipMessage.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }


            public UserVipMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserVipMessage parsedMessage = null;

                try {
                    parsedMessage = UserVipMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserVipMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }


    public interface UserVipInfoMessageOrBuilder extends MessageOrBuilder {

        boolean hasType();

        VipType getType();

        boolean hasLevel();

        int getLevel();

        boolean hasStatus();

        VipStatus getStatus();

        boolean hasExpireTime();

        long getExpireTime();
    }

    public interface UserVipMessageOrBuilder extends MessageOrBuilder {
    }

    public static enum VipStatus implements ProtocolMessageEnum {
        NONE_YEARS(0, -1),
        NONE_QUART(1, -2),
        NONE_MONTH(2, -3),
        NONE_WEEKS(3, -4),
        VIP_NONE(4, 0),
        VIP_YEARS(5, 1),
        VIP_QUART(6, 2),
        VIP_MONTH(7, 3),
        VIP_WEEKS(8, 4);

        public static final int NONE_YEARS_VALUE = -1;
        public static final int NONE_QUART_VALUE = -2;
        public static final int NONE_MONTH_VALUE = -3;
        public static final int NONE_WEEKS_VALUE = -4;
        public static final int VIP_NONE_VALUE = 0;
        public static final int VIP_YEARS_VALUE = 1;
        public static final int VIP_QUART_VALUE = 2;
        public static final int VIP_MONTH_VALUE = 3;
        public static final int VIP_WEEKS_VALUE = 4;
        private static Internal.EnumLiteMap<VipStatus> internalValueMap = new Internal.EnumLiteMap<VipStatus>() {
            @Override
            public VipStatus findValueByNumber(int number) {
                return VipStatus.valueOf(number);
            }
        };
        private static final VipStatus[] VALUES = values();
        private final int index;
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static VipStatus valueOf(int value) {
            switch (value) {
                case -4:
                    return NONE_WEEKS;
                case -3:
                    return NONE_MONTH;
                case -2:
                    return NONE_QUART;
                case -1:
                    return VipStatus.NONE_YEARS;
                case 0:
                    return VIP_NONE;
                case 1:
                    return VIP_YEARS;
                case 2:
                    return VIP_QUART;
                case 3:
                    return VIP_MONTH;
                case 4:
                    return VIP_WEEKS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<VipStatus> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UserVipProto.getDescriptor().getEnumTypes().get(1);
        }

        public static VipStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private VipStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }


    public static enum VipType implements ProtocolMessageEnum {
        NORMAL_VIP(0, 1),
        COURSE_VIP(1, 2);

        public static final int NORMAL_VIP_VALUE = 1;
        public static final int COURSE_VIP_VALUE = 2;
        private static Internal.EnumLiteMap<VipType> internalValueMap = new Internal.EnumLiteMap<VipType>() {
            @Override
            public VipType findValueByNumber(int number) {
                return VipType.valueOf(number);
            }
        };
        private static final VipType[] VALUES = values();
        private final int index;
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static VipType valueOf(int value) {
            switch (value) {
                case 1:
                    return NORMAL_VIP;
                case 2:
                    return COURSE_VIP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<VipType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UserVipProto.getDescriptor().getEnumTypes().get(0);
        }

        public static VipType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private VipType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    static {
        String[] descriptorData = new String[]{
                "\n\023user/user_vip.proto\022\036com.taldedex.ches" +
                "s.net.message\"\020\n\016UserVipMessage\"\252\001\n\022User" +
                "VipInfoMessage\0225\n\004type\030\001 \001(\0162\'.com.talde" +
                "dex.chess.net.message.VipType\022\r\n\005level\030\002" +
                " \001(\005\0229\n\006status\030\003 \001(\0162).com.taldedex.ches" +
                "s.net.message.VipStatus\022\023\n\013expire_time\030\004" +
                " \001(\003*)\n\007VipType\022\016\n\nNORMAL_VIP\020\001\022\016\n\nCOURS" +
                "E_VIP\020\002*\271\001\n\tVipStatus\022\027\n\nNONE_YEARS\020\377\377\377\377" +
                "\377\377\377\377\377\001\022\027\n\nNONE_QUART\020\376\377\377\377\377\377\377\377\377\001\022\027\n\nNONE_" +
                "MONTH\020\375\377\377\377\377\377\377\377\377\001\022\027\n\nNONE_WEEKS\020\374\377\377\377\377\377\377\377\377",
                "\001\022\014\n\010VIP_NONE\020\000\022\r\n\tVIP_YEARS\020\001\022\r\n\tVIP_QU" +
                "ART\020\002\022\r\n\tVIP_MONTH\020\003\022\r\n\tVIP_WEEKS\020\004B0\n\036c" +
                "om.taldedex.chess.net.messageB\014UserVipPr" +
                "otoH\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UserVipProto.descriptor = root;
                UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor = UserVipProto.getDescriptor().getMessageTypes().get(0);
                UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipMessage_descriptor, new String[0]);
                UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor = UserVipProto.getDescriptor().getMessageTypes().get(1);
                UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(UserVipProto.internal_static_com_taldedex_chess_net_message_UserVipInfoMessage_descriptor, new String[]{"Type", "Level", "Status", "ExpireTime"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
