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

public final class AliPayPrecreateResProto {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable;

    static {
        // Serialized file descriptor of pay/alipay_precreate_res.proto
        String[] descriptorData = {
                "\n\036pay/alipay_precreate_res.proto\022\036com.ta" +
                "ldedex.chess.net.message\"\220\001\n\031AliPayPrecr" +
                "eateResMessage\022\014\n\004code\030\001 \002(\t\022\013\n\003msg\030\002 \002(" +
                "\t\022\024\n\014out_trade_no\030\003 \001(\t\022\017\n\007qr_code\030\004 \001(\t" +
                "\022\020\n\010sub_code\030\005 \001(\t\022\017\n\007sub_msg\030\006 \001(\t\022\016\n\006i" +
                "temId\030\007 \001(\005B;\n\036com.taldedex.chess.net.me" +
                "ssageB\027AliPayPrecreateResProtoH\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AliPayPrecreateResProto.descriptor = root;
                AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor = AliPayPrecreateResProto.getDescriptor().getMessageTypes().get(0);
                AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor, new String[]{"Code", "Msg", "OutTradeNo", "QrCode", "SubCode", "SubMsg", "ItemId"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private AliPayPrecreateResProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class AliPayPrecreateResMessage extends GeneratedMessage implements AliPayPrecreateResMessageOrBuilder {
        public static Parser<AliPayPrecreateResMessage> PARSER = new AbstractParser<AliPayPrecreateResMessage>() {
            public AliPayPrecreateResMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AliPayPrecreateResMessage(input, extensionRegistry);
            }
        };
        private static final AliPayPrecreateResMessage defaultInstance = new AliPayPrecreateResMessage(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        public static final int CODE_FIELD_NUMBER = 1;
        private Object code_;
        public static final int MSG_FIELD_NUMBER = 2;
        private Object msg_;
        public static final int OUT_TRADE_NO_FIELD_NUMBER = 3;
        private Object outTradeNo_;
        public static final int QR_CODE_FIELD_NUMBER = 4;
        private Object qrCode_;
        public static final int SUB_CODE_FIELD_NUMBER = 5;
        private Object subCode_;
        public static final int SUB_MSG_FIELD_NUMBER = 6;
        private Object subMsg_;
        public static final int ITEMID_FIELD_NUMBER = 7;
        private int itemId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        private AliPayPrecreateResMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private AliPayPrecreateResMessage(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AliPayPrecreateResMessage getDefaultInstance() {
            return defaultInstance;
        }

        public AliPayPrecreateResMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private AliPayPrecreateResMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.bitField0_ |= 1;
                            this.code_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.msg_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.outTradeNo_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.qrCode_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.subCode_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.subMsg_ = input.readBytes();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.itemId_ = input.readInt32();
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

        public static final Descriptors.Descriptor getDescriptor() {
            return AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AliPayPrecreateResMessage.class, Builder.class);
        }

        public Parser<AliPayPrecreateResMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getCode() {
            Object ref = this.code_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.code_ = s;
                }

                return s;
            }
        }

        public ByteString getCodeBytes() {
            Object ref = this.code_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.code_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.msg_ = s;
                }

                return s;
            }
        }

        public ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.msg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasOutTradeNo() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getOutTradeNo() {
            Object ref = this.outTradeNo_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.outTradeNo_ = s;
                }

                return s;
            }
        }

        public ByteString getOutTradeNoBytes() {
            Object ref = this.outTradeNo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.outTradeNo_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasQrCode() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getQrCode() {
            Object ref = this.qrCode_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.qrCode_ = s;
                }

                return s;
            }
        }

        public ByteString getQrCodeBytes() {
            Object ref = this.qrCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.qrCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasSubCode() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getSubCode() {
            Object ref = this.subCode_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.subCode_ = s;
                }

                return s;
            }
        }

        public ByteString getSubCodeBytes() {
            Object ref = this.subCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.subCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasSubMsg() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getSubMsg() {
            Object ref = this.subMsg_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.subMsg_ = s;
                }

                return s;
            }
        }

        public ByteString getSubMsgBytes() {
            Object ref = this.subMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.subMsg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasItemId() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getItemId() {
            return this.itemId_;
        }

        private void initFields() {
            this.code_ = "";
            this.msg_ = "";
            this.outTradeNo_ = "";
            this.qrCode_ = "";
            this.subCode_ = "";
            this.subMsg_ = "";
            this.itemId_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasMsg()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getCodeBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getMsgBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getOutTradeNoBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getQrCodeBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getSubCodeBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getSubMsgBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.itemId_);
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
                    size += CodedOutputStream.computeBytesSize(1, this.getCodeBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getMsgBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getOutTradeNoBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getQrCodeBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getSubCodeBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getSubMsgBytes());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt32Size(7, this.itemId_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AliPayPrecreateResMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AliPayPrecreateResMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AliPayPrecreateResMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AliPayPrecreateResMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AliPayPrecreateResMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AliPayPrecreateResMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AliPayPrecreateResMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AliPayPrecreateResMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AliPayPrecreateResMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AliPayPrecreateResMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AliPayPrecreateResMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements AliPayPrecreateResMessageOrBuilder {
            private int bitField0_;
            private Object code_;
            private Object msg_;
            private Object outTradeNo_;
            private Object qrCode_;
            private Object subCode_;
            private Object subMsg_;
            private int itemId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(AliPayPrecreateResMessage.class, Builder.class);
            }

            private Builder() {
                code_ = "";
                msg_ = "";
                outTradeNo_ = "";
                qrCode_ = "";
                subCode_ = "";
                subMsg_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                code_ = "";
                msg_ = "";
                outTradeNo_ = "";
                qrCode_ = "";
                subCode_ = "";
                subMsg_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (AliPayPrecreateResMessage.alwaysUseFieldBuilders) {
                }

            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.code_ = "";
                this.bitField0_ &= -2;
                this.msg_ = "";
                this.bitField0_ &= -3;
                this.outTradeNo_ = "";
                this.bitField0_ &= -5;
                this.qrCode_ = "";
                this.bitField0_ &= -9;
                this.subCode_ = "";
                this.bitField0_ &= -17;
                this.subMsg_ = "";
                this.bitField0_ &= -33;
                this.itemId_ = 0;
                this.bitField0_ &= -65;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AliPayPrecreateResProto.internal_static_com_taldedex_chess_net_message_AliPayPrecreateResMessage_descriptor;
            }

            public AliPayPrecreateResMessage getDefaultInstanceForType() {
                return AliPayPrecreateResMessage.getDefaultInstance();
            }

            public AliPayPrecreateResMessage build() {
                AliPayPrecreateResMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public AliPayPrecreateResMessage buildPartial() {
                AliPayPrecreateResMessage result = new AliPayPrecreateResMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.code_ = this.code_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.msg_ = this.msg_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.outTradeNo_ = this.outTradeNo_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.qrCode_ = this.qrCode_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.subCode_ = this.subCode_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.subMsg_ = this.subMsg_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.itemId_ = this.itemId_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AliPayPrecreateResMessage) {
                    return this.mergeFrom((AliPayPrecreateResMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AliPayPrecreateResMessage other) {
                if (other == AliPayPrecreateResMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCode()) {
                        this.bitField0_ |= 1;
                        this.code_ = other.code_;
                        this.onChanged();
                    }

                    if (other.hasMsg()) {
                        this.bitField0_ |= 2;
                        this.msg_ = other.msg_;
                        this.onChanged();
                    }

                    if (other.hasOutTradeNo()) {
                        this.bitField0_ |= 4;
                        this.outTradeNo_ = other.outTradeNo_;
                        this.onChanged();
                    }

                    if (other.hasQrCode()) {
                        this.bitField0_ |= 8;
                        this.qrCode_ = other.qrCode_;
                        this.onChanged();
                    }

                    if (other.hasSubCode()) {
                        this.bitField0_ |= 16;
                        this.subCode_ = other.subCode_;
                        this.onChanged();
                    }

                    if (other.hasSubMsg()) {
                        this.bitField0_ |= 32;
                        this.subMsg_ = other.subMsg_;
                        this.onChanged();
                    }

                    if (other.hasItemId()) {
                        this.setItemId(other.getItemId());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasCode() && this.hasMsg();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AliPayPrecreateResMessage parsedMessage = null;

                try {
                    parsedMessage = AliPayPrecreateResMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AliPayPrecreateResMessage)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getCode() {
                Object ref = this.code_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.code_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCodeBytes() {
                Object ref = this.code_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.code_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.code_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearCode() {
                this.bitField0_ &= -2;
                this.code_ = AliPayPrecreateResMessage.getDefaultInstance().getCode();
                this.onChanged();
                return this;
            }

            public Builder setCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.code_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.msg_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.msg_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.msg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearMsg() {
                this.bitField0_ &= -3;
                this.msg_ = AliPayPrecreateResMessage.getDefaultInstance().getMsg();
                this.onChanged();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.msg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasOutTradeNo() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getOutTradeNo() {
                Object ref = this.outTradeNo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.outTradeNo_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOutTradeNoBytes() {
                Object ref = this.outTradeNo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.outTradeNo_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setOutTradeNo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.outTradeNo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearOutTradeNo() {
                this.bitField0_ &= -5;
                this.outTradeNo_ = AliPayPrecreateResMessage.getDefaultInstance().getOutTradeNo();
                this.onChanged();
                return this;
            }

            public Builder setOutTradeNoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.outTradeNo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasQrCode() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getQrCode() {
                Object ref = this.qrCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.qrCode_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getQrCodeBytes() {
                Object ref = this.qrCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.qrCode_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setQrCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.qrCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearQrCode() {
                this.bitField0_ &= -9;
                this.qrCode_ = AliPayPrecreateResMessage.getDefaultInstance().getQrCode();
                this.onChanged();
                return this;
            }

            public Builder setQrCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.qrCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasSubCode() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getSubCode() {
                Object ref = this.subCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.subCode_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSubCodeBytes() {
                Object ref = this.subCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.subCode_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSubCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.subCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSubCode() {
                this.bitField0_ &= -17;
                this.subCode_ = AliPayPrecreateResMessage.getDefaultInstance().getSubCode();
                this.onChanged();
                return this;
            }

            public Builder setSubCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.subCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasSubMsg() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getSubMsg() {
                Object ref = this.subMsg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.subMsg_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSubMsgBytes() {
                Object ref = this.subMsg_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.subMsg_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSubMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.subMsg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSubMsg() {
                this.bitField0_ &= -33;
                this.subMsg_ = AliPayPrecreateResMessage.getDefaultInstance().getSubMsg();
                this.onChanged();
                return this;
            }

            public Builder setSubMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.subMsg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasItemId() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getItemId() {
                return this.itemId_;
            }

            public Builder setItemId(int value) {
                this.bitField0_ |= 64;
                this.itemId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearItemId() {
                this.bitField0_ &= -65;
                this.itemId_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface AliPayPrecreateResMessageOrBuilder extends MessageOrBuilder {
        boolean hasCode();

        String getCode();

        ByteString getCodeBytes();

        boolean hasMsg();

        String getMsg();

        ByteString getMsgBytes();

        boolean hasOutTradeNo();

        String getOutTradeNo();

        ByteString getOutTradeNoBytes();

        boolean hasQrCode();

        String getQrCode();

        ByteString getQrCodeBytes();

        boolean hasSubCode();

        String getSubCode();

        ByteString getSubCodeBytes();

        boolean hasSubMsg();

        String getSubMsg();

        ByteString getSubMsgBytes();

        boolean hasItemId();

        int getItemId();
    }
}
