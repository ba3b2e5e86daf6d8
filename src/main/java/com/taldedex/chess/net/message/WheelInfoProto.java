package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.taldedex.chess.net.message.GameTeamProto.GameTeam;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WheelInfoProto {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptor internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_fieldAccessorTable;
    private static Descriptor internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_WheelInfoMessage_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\026wheel/wheel_info.proto\022\036com.taldedex.c" +
                "hess.net.message\032\024game/game_team.proto\032\033" +
                "wheel/wheel_user_info.proto\"\363\003\n\020WheelInf" +
                "oMessage\022\022\n\ninit_times\030\001 \001(\005\022\022\n\nover_tim" +
                "es\030\002 \001(\005\022\022\n\nhost_times\030\003 \001(\005\022;\n\thost_tea" +
                "m\030\004 \001(\0162(.com.taldedex.chess.net.message" +
                ".GameTeam\022\023\n\013create_time\030\005 \001(\003\022A\n\014wheel_" +
                "status\030\006 \001(\0162+.com.taldedex.chess.net.me" +
                "ssage.WheelStatus\022G\n\tdata_info\030\007 \001(\01324.c" +
                "om.taldedex.chess.net.message.WheelDataI",
                "nfoMessage\022\030\n\020wheel_user_count\030\010 \001(\005\022G\n\t" +
                "host_info\030\t \001(\01324.com.taldedex.chess.net" +
                ".message.WheelUserInfoMessage\022H\n\nuser_in" +
                "fos\030\n \003(\01324.com.taldedex.chess.net.messa" +
                "ge.WheelUserInfoMessage\022\030\n\020is_need_passw" +
                "ord\030\013 \001(\010\"s\n\024WheelDataInfoMessage\022\022\n\ntot" +
                "al_nums\030\001 \001(\005\022\020\n\010win_nums\030\002 \001(\005\022\021\n\tlose_" +
                "nums\030\003 \001(\005\022\021\n\tdraw_nums\030\004 \001(\005\022\017\n\007manuals" +
                "\030\005 \003(\t*4\n\013WheelStatus\022\013\n\007WAITING\020\001\022\013\n\007GA" +
                "MEING\020\002\022\013\n\007CLOSING\020\003B2\n\036com.taldedex.che",
                "ss.net.messageB\016WheelInfoProtoH\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                WheelInfoProto.descriptor = root;
                WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor = WheelInfoProto.getDescriptor().getMessageTypes().get(0);
                WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor, new String[]{"InitTimes", "OverTimes", "HostTimes", "HostTeam", "CreateTime", "WheelStatus", "DataInfo", "WheelUserCount", "HostInfo", "UserInfos", "IsNeedPassword"});
                WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor = WheelInfoProto.getDescriptor().getMessageTypes().get(1);
                WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor, new String[]{"TotalNums", "WinNums", "LoseNums", "DrawNums", "Manuals"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GameTeamProto.getDescriptor(), WheelUserInfoProto.getDescriptor()}, assigner);
    }

    private WheelInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum WheelStatus implements ProtocolMessageEnum {
        WAITING(0, 1),
        GAMEING(1, 2),
        CLOSING(2, 3);

        public static final int WAITING_VALUE = 1;
        public static final int GAMEING_VALUE = 2;
        public static final int CLOSING_VALUE = 3;
        private static Internal.EnumLiteMap<WheelStatus> internalValueMap = new Internal.EnumLiteMap<WheelStatus>() {
            public WheelStatus findValueByNumber(int number) {
                return WheelStatus.valueOf(number);
            }
        };
        private static final WheelStatus[] VALUES = values();
        private final int index;
        private final int value;

        private WheelStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public final int getNumber() {
            return this.value;
        }

        public static WheelStatus valueOf(int value) {
            switch (value) {
                case 1:
                    return WAITING;
                case 2:
                    return GAMEING;
                case 3:
                    return CLOSING;
                default:
                    return null;
            }
        }

        public static EnumLiteMap<WheelStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public final EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }

        public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final EnumDescriptor getDescriptor() {
            return WheelInfoProto.getDescriptor().getEnumTypes().get(0);
        }

        public static WheelStatus valueOf(EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

    }

    public static final class WheelDataInfoMessage extends GeneratedMessage implements WheelInfoProto.WheelDataInfoMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int TOTAL_NUMS_FIELD_NUMBER = 1;
        private int totalNums_;
        public static final int WIN_NUMS_FIELD_NUMBER = 2;
        private int winNums_;
        public static final int LOSE_NUMS_FIELD_NUMBER = 3;
        private int loseNums_;
        public static final int DRAW_NUMS_FIELD_NUMBER = 4;
        private int drawNums_;
        public static final int MANUALS_FIELD_NUMBER = 5;
        private LazyStringList manuals_;
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        public static Parser<WheelInfoProto.WheelDataInfoMessage> PARSER = new AbstractParser<WheelInfoProto.WheelDataInfoMessage>() {
            public WheelInfoProto.WheelDataInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WheelInfoProto.WheelDataInfoMessage(input, extensionRegistry);
            }
        };
        private static final WheelInfoProto.WheelDataInfoMessage defaultInstance = new WheelInfoProto.WheelDataInfoMessage(true);

        private WheelDataInfoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.totalNums_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.winNums_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.loseNums_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.drawNums_ = input.readInt32();
                            break;
                        case 42:
                            if ((mutableBitField0 & 16) != 16) {
                                this.manuals_ = new LazyStringArrayList();
                                mutableBitField0 |= 16;
                            }

                            this.manuals_.add(input.readBytes());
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
                if ((mutableBitField0 & 16) == 16) {
                    this.manuals_ = new UnmodifiableLazyStringList(this.manuals_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        private WheelDataInfoMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private WheelDataInfoMessage(boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WheelInfoProto.WheelDataInfoMessage getDefaultInstance() {
            return defaultInstance;
        }

        public WheelInfoProto.WheelDataInfoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelInfoProto.WheelDataInfoMessage.class, WheelInfoProto.WheelDataInfoMessage.Builder.class);
        }

        public Parser<WheelInfoProto.WheelDataInfoMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasTotalNums() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getTotalNums() {
            return this.totalNums_;
        }

        public boolean hasWinNums() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getWinNums() {
            return this.winNums_;
        }

        public boolean hasLoseNums() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getLoseNums() {
            return this.loseNums_;
        }

        public boolean hasDrawNums() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getDrawNums() {
            return this.drawNums_;
        }

        public List<String> getManualsList() {
            return this.manuals_;
        }

        public int getManualsCount() {
            return this.manuals_.size();
        }

        public String getManuals(int index) {
            return this.manuals_.get(index);
        }

        public ByteString getManualsBytes(int index) {
            return this.manuals_.getByteString(index);
        }

        private void initFields() {
            this.totalNums_ = 0;
            this.winNums_ = 0;
            this.loseNums_ = 0;
            this.drawNums_ = 0;
            this.manuals_ = LazyStringArrayList.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.totalNums_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.winNums_);
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.loseNums_);
            }

            if((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.drawNums_);
            }

            for(int i = 0; i < this.manuals_.size(); ++i) {
                output.writeBytes(5, this.manuals_.getByteString(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.totalNums_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.winNums_);
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.loseNums_);
                }

                if((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.drawNums_);
                }

                int dataSize = 0;

                for(int i = 0; i < this.manuals_.size(); ++i) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(this.manuals_.getByteString(i));
                }

                size += dataSize;
                size += 1 * this.getManualsList().size();
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelInfoProto.WheelDataInfoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelDataInfoMessage.Builder newBuilder() {
            return WheelInfoProto.WheelDataInfoMessage.Builder.create();
        }

        public WheelInfoProto.WheelDataInfoMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WheelInfoProto.WheelDataInfoMessage.Builder newBuilder(WheelInfoProto.WheelDataInfoMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public WheelInfoProto.WheelDataInfoMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        protected WheelInfoProto.WheelDataInfoMessage.Builder newBuilderForType(BuilderParent parent) {
            WheelInfoProto.WheelDataInfoMessage.Builder builder = new WheelInfoProto.WheelDataInfoMessage.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<WheelInfoProto.WheelDataInfoMessage.Builder> implements WheelInfoProto.WheelDataInfoMessageOrBuilder {
            private int bitField0_;
            private int totalNums_;
            private int winNums_;
            private int loseNums_;
            private int drawNums_;
            private LazyStringList manuals_;

            public static final Descriptor getDescriptor() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelInfoProto.WheelDataInfoMessage.class, WheelInfoProto.WheelDataInfoMessage.Builder.class);
            }

            private Builder() {
                this.manuals_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.manuals_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WheelInfoProto.WheelDataInfoMessage.alwaysUseFieldBuilders) {
                }

            }

            private static WheelInfoProto.WheelDataInfoMessage.Builder create() {
                return new WheelInfoProto.WheelDataInfoMessage.Builder();
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clear() {
                super.clear();
                this.totalNums_ = 0;
                this.bitField0_ &= -2;
                this.winNums_ = 0;
                this.bitField0_ &= -3;
                this.loseNums_ = 0;
                this.bitField0_ &= -5;
                this.drawNums_ = 0;
                this.bitField0_ &= -9;
                this.manuals_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelDataInfoMessage_descriptor;
            }

            public WheelInfoProto.WheelDataInfoMessage getDefaultInstanceForType() {
                return WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
            }

            public WheelInfoProto.WheelDataInfoMessage build() {
                WheelInfoProto.WheelDataInfoMessage result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WheelInfoProto.WheelDataInfoMessage buildPartial() {
                WheelInfoProto.WheelDataInfoMessage result = new WheelInfoProto.WheelDataInfoMessage(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.totalNums_ = this.totalNums_;
                if((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.winNums_ = this.winNums_;
                if((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.loseNums_ = this.loseNums_;
                if((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.drawNums_ = this.drawNums_;
                if((this.bitField0_ & 16) == 16) {
                    this.manuals_ = new UnmodifiableLazyStringList(this.manuals_);
                    this.bitField0_ &= -17;
                }

                result.manuals_ = this.manuals_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder mergeFrom(Message other) {
                if(other instanceof WheelInfoProto.WheelDataInfoMessage) {
                    return this.mergeFrom((WheelInfoProto.WheelDataInfoMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder mergeFrom(WheelInfoProto.WheelDataInfoMessage other) {
                if(other == WheelInfoProto.WheelDataInfoMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasTotalNums()) {
                        this.setTotalNums(other.getTotalNums());
                    }

                    if(other.hasWinNums()) {
                        this.setWinNums(other.getWinNums());
                    }

                    if(other.hasLoseNums()) {
                        this.setLoseNums(other.getLoseNums());
                    }

                    if(other.hasDrawNums()) {
                        this.setDrawNums(other.getDrawNums());
                    }

                    if(!other.manuals_.isEmpty()) {
                        if(this.manuals_.isEmpty()) {
                            this.manuals_ = other.manuals_;
                            this.bitField0_ &= -17;
                        } else {
                            this.ensureManualsIsMutable();
                            this.manuals_.addAll(other.manuals_);
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WheelInfoProto.WheelDataInfoMessage parsedMessage = null;

                try {
                    parsedMessage = WheelInfoProto.WheelDataInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WheelInfoProto.WheelDataInfoMessage)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasTotalNums() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getTotalNums() {
                return this.totalNums_;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder setTotalNums(int value) {
                this.bitField0_ |= 1;
                this.totalNums_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clearTotalNums() {
                this.bitField0_ &= -2;
                this.totalNums_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasWinNums() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getWinNums() {
                return this.winNums_;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder setWinNums(int value) {
                this.bitField0_ |= 2;
                this.winNums_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clearWinNums() {
                this.bitField0_ &= -3;
                this.winNums_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLoseNums() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getLoseNums() {
                return this.loseNums_;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder setLoseNums(int value) {
                this.bitField0_ |= 4;
                this.loseNums_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clearLoseNums() {
                this.bitField0_ &= -5;
                this.loseNums_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDrawNums() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getDrawNums() {
                return this.drawNums_;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder setDrawNums(int value) {
                this.bitField0_ |= 8;
                this.drawNums_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clearDrawNums() {
                this.bitField0_ &= -9;
                this.drawNums_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureManualsIsMutable() {
                if((this.bitField0_ & 16) != 16) {
                    this.manuals_ = new LazyStringArrayList(this.manuals_);
                    this.bitField0_ |= 16;
                }

            }

            public List<String> getManualsList() {
                return Collections.unmodifiableList(this.manuals_);
            }

            public int getManualsCount() {
                return this.manuals_.size();
            }

            public String getManuals(int index) {
                return this.manuals_.get(index);
            }

            public ByteString getManualsBytes(int index) {
                return this.manuals_.getByteString(index);
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder setManuals(int index, String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureManualsIsMutable();
                    this.manuals_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder addManuals(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureManualsIsMutable();
                    this.manuals_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder addAllManuals(Iterable<String> values) {
                this.ensureManualsIsMutable();
                addAll(values, this.manuals_);
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder clearManuals() {
                this.manuals_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder addManualsBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureManualsIsMutable();
                    this.manuals_.add(value);
                    this.onChanged();
                    return this;
                }
            }

        }
    }

    public interface WheelDataInfoMessageOrBuilder extends MessageOrBuilder {
        boolean hasTotalNums();

        int getTotalNums();

        boolean hasWinNums();

        int getWinNums();

        boolean hasLoseNums();

        int getLoseNums();

        boolean hasDrawNums();

        int getDrawNums();

        List<String> getManualsList();

        int getManualsCount();

        String getManuals(int index);

        ByteString getManualsBytes(int index);
    }

    public static final class WheelInfoMessage extends GeneratedMessage implements WheelInfoProto.WheelInfoMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int INIT_TIMES_FIELD_NUMBER = 1;
        private int initTimes_;
        public static final int OVER_TIMES_FIELD_NUMBER = 2;
        private int overTimes_;
        public static final int HOST_TIMES_FIELD_NUMBER = 3;
        private int hostTimes_;
        public static final int HOST_TEAM_FIELD_NUMBER = 4;
        private GameTeam hostTeam_;
        public static final int CREATE_TIME_FIELD_NUMBER = 5;
        private long createTime_;
        public static final int WHEEL_STATUS_FIELD_NUMBER = 6;
        private WheelInfoProto.WheelStatus wheelStatus_;
        public static final int DATA_INFO_FIELD_NUMBER = 7;
        private WheelInfoProto.WheelDataInfoMessage dataInfo_;
        public static final int WHEEL_USER_COUNT_FIELD_NUMBER = 8;
        private int wheelUserCount_;
        public static final int HOST_INFO_FIELD_NUMBER = 9;
        private WheelUserInfoProto.WheelUserInfoMessage hostInfo_;
        public static final int USER_INFOS_FIELD_NUMBER = 10;
        private List<WheelUserInfoProto.WheelUserInfoMessage> userInfos_;
        public static final int IS_NEED_PASSWORD_FIELD_NUMBER = 11;
        private boolean isNeedPassword_;
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        public static Parser<WheelInfoProto.WheelInfoMessage> PARSER = new AbstractParser<WheelInfoProto.WheelInfoMessage>() {
            public WheelInfoProto.WheelInfoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WheelInfoProto.WheelInfoMessage(input, extensionRegistry);
            }
        };
        private static final WheelInfoProto.WheelInfoMessage defaultInstance = new WheelInfoProto.WheelInfoMessage(true);

        private WheelInfoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();

                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.initTimes_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.overTimes_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.hostTimes_ = input.readInt32();
                            break;
                        case 32:
                            int rawHostTeam = input.readEnum();
                            GameTeam hostTeam = GameTeam.valueOf(rawHostTeam);
                            if(hostTeam == null) {
                                unknownFields.mergeVarintField(4, rawHostTeam);
                                break;
                            } else {
                                this.bitField0_ |= 8;
                                this.hostTeam_ = hostTeam;
                                break;
                            }
                        case 40:
                            this.bitField0_ |= 16;
                            this.createTime_ = input.readInt64();
                            break;
                        case 48:
                            int rawWheelStatus = input.readEnum();
                            WheelInfoProto.WheelStatus wheelStatus = WheelInfoProto.WheelStatus.valueOf(rawWheelStatus);
                            if(wheelStatus == null) {
                                unknownFields.mergeVarintField(6, rawWheelStatus);
                                break;
                            } else {
                                this.bitField0_ |= 32;
                                this.wheelStatus_ = wheelStatus;
                                break;
                            }
                        case 58:
                            WheelInfoProto.WheelDataInfoMessage.Builder dataInfoSubBuilder = null;
                            if((this.bitField0_ & 64) == 64) {
                                dataInfoSubBuilder = this.dataInfo_.toBuilder();
                            }

                            this.dataInfo_ = input.readMessage(WheelInfoProto.WheelDataInfoMessage.PARSER, extensionRegistry);
                            if(dataInfoSubBuilder != null) {
                                dataInfoSubBuilder.mergeFrom(this.dataInfo_);
                                this.dataInfo_ = dataInfoSubBuilder.buildPartial();
                            }

                            this.bitField0_ |= 64;
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.wheelUserCount_ = input.readInt32();
                            break;
                        case 74:
                            WheelUserInfoProto.WheelUserInfoMessage.Builder hostInfoSubBuilder = null;
                            if((this.bitField0_ & 256) == 256) {
                                hostInfoSubBuilder = this.hostInfo_.toBuilder();
                            }

                            this.hostInfo_ = input.readMessage(WheelUserInfoProto.WheelUserInfoMessage.PARSER, extensionRegistry);
                            if(hostInfoSubBuilder != null) {
                                hostInfoSubBuilder.mergeFrom(this.hostInfo_);
                                this.hostInfo_ = hostInfoSubBuilder.buildPartial();
                            }

                            this.bitField0_ |= 256;
                            break;
                        case 82:
                            if((mutableBitField0 & 512) != 512) {
                                this.userInfos_ = new ArrayList<>();
                                mutableBitField0 |= 512;
                            }

                            this.userInfos_.add(input.readMessage(WheelUserInfoProto.WheelUserInfoMessage.PARSER, extensionRegistry));
                            break;
                        case 88:
                            this.bitField0_ |= 512;
                            this.isNeedPassword_ = input.readBool();
                            break;
                        default:
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if((mutableBitField0 & 512) == 512) {
                    this.userInfos_ = Collections.unmodifiableList(this.userInfos_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        private WheelInfoMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private WheelInfoMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WheelInfoProto.WheelInfoMessage getDefaultInstance() {
            return defaultInstance;
        }

        public WheelInfoProto.WheelInfoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelInfoProto.WheelInfoMessage.class, WheelInfoProto.WheelInfoMessage.Builder.class);
        }

        public Parser<WheelInfoProto.WheelInfoMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasInitTimes() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getInitTimes() {
            return this.initTimes_;
        }

        public boolean hasOverTimes() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getOverTimes() {
            return this.overTimes_;
        }

        public boolean hasHostTimes() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getHostTimes() {
            return this.hostTimes_;
        }

        public boolean hasHostTeam() {
            return (this.bitField0_ & 8) == 8;
        }

        public GameTeam getHostTeam() {
            return this.hostTeam_;
        }

        public boolean hasCreateTime() {
            return (this.bitField0_ & 16) == 16;
        }

        public long getCreateTime() {
            return this.createTime_;
        }

        public boolean hasWheelStatus() {
            return (this.bitField0_ & 32) == 32;
        }

        public WheelInfoProto.WheelStatus getWheelStatus() {
            return this.wheelStatus_;
        }

        public boolean hasDataInfo() {
            return (this.bitField0_ & 64) == 64;
        }

        public WheelInfoProto.WheelDataInfoMessage getDataInfo() {
            return this.dataInfo_;
        }

        public WheelInfoProto.WheelDataInfoMessageOrBuilder getDataInfoOrBuilder() {
            return this.dataInfo_;
        }

        public boolean hasWheelUserCount() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getWheelUserCount() {
            return this.wheelUserCount_;
        }

        public boolean hasHostInfo() {
            return (this.bitField0_ & 256) == 256;
        }

        public WheelUserInfoProto.WheelUserInfoMessage getHostInfo() {
            return this.hostInfo_;
        }

        public WheelUserInfoProto.WheelUserInfoMessageOrBuilder getHostInfoOrBuilder() {
            return this.hostInfo_;
        }

        public List<WheelUserInfoProto.WheelUserInfoMessage> getUserInfosList() {
            return this.userInfos_;
        }

        public List<? extends WheelUserInfoProto.WheelUserInfoMessageOrBuilder> getUserInfosOrBuilderList() {
            return this.userInfos_;
        }

        public int getUserInfosCount() {
            return this.userInfos_.size();
        }

        public WheelUserInfoProto.WheelUserInfoMessage getUserInfos(int index) {
            return this.userInfos_.get(index);
        }

        public WheelUserInfoProto.WheelUserInfoMessageOrBuilder getUserInfosOrBuilder(int index) {
            return this.userInfos_.get(index);
        }

        public boolean hasIsNeedPassword() {
            return (this.bitField0_ & 512) == 512;
        }

        public boolean getIsNeedPassword() {
            return this.isNeedPassword_;
        }

        private void initFields() {
            this.initTimes_ = 0;
            this.overTimes_ = 0;
            this.hostTimes_ = 0;
            this.hostTeam_ = GameTeam.NONE_TEAM;
            this.createTime_ = 0L;
            this.wheelStatus_ = WheelInfoProto.WheelStatus.WAITING;
            this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
            this.wheelUserCount_ = 0;
            this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance();
            this.userInfos_ = Collections.emptyList();
            this.isNeedPassword_ = false;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.initTimes_);
            }

            if((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.overTimes_);
            }

            if((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.hostTimes_);
            }

            if((this.bitField0_ & 8) == 8) {
                output.writeEnum(4, this.hostTeam_.getNumber());
            }

            if((this.bitField0_ & 16) == 16) {
                output.writeInt64(5, this.createTime_);
            }

            if((this.bitField0_ & 32) == 32) {
                output.writeEnum(6, this.wheelStatus_.getNumber());
            }

            if((this.bitField0_ & 64) == 64) {
                output.writeMessage(7, this.dataInfo_);
            }

            if((this.bitField0_ & 128) == 128) {
                output.writeInt32(8, this.wheelUserCount_);
            }

            if((this.bitField0_ & 256) == 256) {
                output.writeMessage(9, this.hostInfo_);
            }

            for(int i = 0; i < this.userInfos_.size(); ++i) {
                output.writeMessage(10, this.userInfos_.get(i));
            }

            if((this.bitField0_ & 512) == 512) {
                output.writeBool(11, this.isNeedPassword_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.initTimes_);
                }

                if((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.overTimes_);
                }

                if((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.hostTimes_);
                }

                if((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeEnumSize(4, this.hostTeam_.getNumber());
                }

                if((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt64Size(5, this.createTime_);
                }

                if((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeEnumSize(6, this.wheelStatus_.getNumber());
                }

                if((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeMessageSize(7, this.dataInfo_);
                }

                if((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt32Size(8, this.wheelUserCount_);
                }

                if((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeMessageSize(9, this.hostInfo_);
                }

                for(int i = 0; i < this.userInfos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(10, this.userInfos_.get(i));
                }

                if((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBoolSize(11, this.isNeedPassword_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelInfoMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static WheelInfoProto.WheelInfoMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WheelInfoProto.WheelInfoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static WheelInfoProto.WheelInfoMessage.Builder newBuilder() {
            return WheelInfoProto.WheelInfoMessage.Builder.create();
        }

        public WheelInfoProto.WheelInfoMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static WheelInfoProto.WheelInfoMessage.Builder newBuilder(WheelInfoProto.WheelInfoMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public WheelInfoProto.WheelInfoMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        protected WheelInfoProto.WheelInfoMessage.Builder newBuilderForType(BuilderParent parent) {
            WheelInfoProto.WheelInfoMessage.Builder builder = new WheelInfoProto.WheelInfoMessage.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<WheelInfoProto.WheelInfoMessage.Builder> implements WheelInfoProto.WheelInfoMessageOrBuilder {
            private int bitField0_;
            private int initTimes_;
            private int overTimes_;
            private int hostTimes_;
            private GameTeam hostTeam_;
            private long createTime_;
            private WheelInfoProto.WheelStatus wheelStatus_;
            private WheelInfoProto.WheelDataInfoMessage dataInfo_;
            private SingleFieldBuilder<WheelInfoProto.WheelDataInfoMessage, WheelInfoProto.WheelDataInfoMessage.Builder, WheelInfoProto.WheelDataInfoMessageOrBuilder> dataInfoBuilder_;
            private int wheelUserCount_;
            private WheelUserInfoProto.WheelUserInfoMessage hostInfo_;
            private SingleFieldBuilder<WheelUserInfoProto.WheelUserInfoMessage, WheelUserInfoProto.WheelUserInfoMessage.Builder, WheelUserInfoProto.WheelUserInfoMessageOrBuilder> hostInfoBuilder_;
            private List<WheelUserInfoProto.WheelUserInfoMessage> userInfos_;
            private RepeatedFieldBuilder<WheelUserInfoProto.WheelUserInfoMessage, WheelUserInfoProto.WheelUserInfoMessage.Builder, WheelUserInfoProto.WheelUserInfoMessageOrBuilder> userInfosBuilder_;
            private boolean isNeedPassword_;

            public static final Descriptor getDescriptor() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(WheelInfoProto.WheelInfoMessage.class, WheelInfoProto.WheelInfoMessage.Builder.class);
            }

            private Builder() {
                this.hostTeam_ = GameTeam.NONE_TEAM;
                this.wheelStatus_ = WheelInfoProto.WheelStatus.WAITING;
                this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
                this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance();
                this.userInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.hostTeam_ = GameTeam.NONE_TEAM;
                this.wheelStatus_ = WheelInfoProto.WheelStatus.WAITING;
                this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
                this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance();
                this.userInfos_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(WheelInfoProto.WheelInfoMessage.alwaysUseFieldBuilders) {
                    this.getDataInfoFieldBuilder();
                    this.getHostInfoFieldBuilder();
                    this.getUserInfosFieldBuilder();
                }

            }

            private static WheelInfoProto.WheelInfoMessage.Builder create() {
                return new WheelInfoProto.WheelInfoMessage.Builder();
            }

            public WheelInfoProto.WheelInfoMessage.Builder clear() {
                super.clear();
                this.initTimes_ = 0;
                this.bitField0_ &= -2;
                this.overTimes_ = 0;
                this.bitField0_ &= -3;
                this.hostTimes_ = 0;
                this.bitField0_ &= -5;
                this.hostTeam_ = GameTeam.NONE_TEAM;
                this.bitField0_ &= -9;
                this.createTime_ = 0L;
                this.bitField0_ &= -17;
                this.wheelStatus_ = WheelInfoProto.WheelStatus.WAITING;
                this.bitField0_ &= -33;
                if(this.dataInfoBuilder_ == null) {
                    this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
                } else {
                    this.dataInfoBuilder_.clear();
                }

                this.bitField0_ &= -65;
                this.wheelUserCount_ = 0;
                this.bitField0_ &= -129;
                if(this.hostInfoBuilder_ == null) {
                    this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance();
                } else {
                    this.hostInfoBuilder_.clear();
                }

                this.bitField0_ &= -257;
                if(this.userInfosBuilder_ == null) {
                    this.userInfos_ = Collections.emptyList();
                    this.bitField0_ &= -513;
                } else {
                    this.userInfosBuilder_.clear();
                }

                this.isNeedPassword_ = false;
                this.bitField0_ &= -1025;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return WheelInfoProto.internal_static_com_taldedex_chess_net_message_WheelInfoMessage_descriptor;
            }

            public WheelInfoProto.WheelInfoMessage getDefaultInstanceForType() {
                return WheelInfoProto.WheelInfoMessage.getDefaultInstance();
            }

            public WheelInfoProto.WheelInfoMessage build() {
                WheelInfoProto.WheelInfoMessage result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public WheelInfoProto.WheelInfoMessage buildPartial() {
                WheelInfoProto.WheelInfoMessage result = new WheelInfoProto.WheelInfoMessage(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.initTimes_ = this.initTimes_;
                if((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.overTimes_ = this.overTimes_;
                if((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.hostTimes_ = this.hostTimes_;
                if((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.hostTeam_ = this.hostTeam_;
                if((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }

                result.createTime_ = this.createTime_;
                if((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }

                result.wheelStatus_ = this.wheelStatus_;
                if((fromBitField0 & 64) == 64) {
                    toBitField0 |= 64;
                }

                if(this.dataInfoBuilder_ == null) {
                    result.dataInfo_ = this.dataInfo_;
                } else {
                    result.dataInfo_ = this.dataInfoBuilder_.build();
                }

                if((fromBitField0 & 128) == 128) {
                    toBitField0 |= 128;
                }

                result.wheelUserCount_ = this.wheelUserCount_;
                if((fromBitField0 & 256) == 256) {
                    toBitField0 |= 256;
                }

                if(this.hostInfoBuilder_ == null) {
                    result.hostInfo_ = this.hostInfo_;
                } else {
                    result.hostInfo_ = this.hostInfoBuilder_.build();
                }

                if(this.userInfosBuilder_ == null) {
                    if((this.bitField0_ & 512) == 512) {
                        this.userInfos_ = Collections.unmodifiableList(this.userInfos_);
                        this.bitField0_ &= -513;
                    }

                    result.userInfos_ = this.userInfos_;
                } else {
                    result.userInfos_ = this.userInfosBuilder_.build();
                }

                // The builder tracks the repeated list at bit 512, so the password flag shifts down one bit in the message
                if((fromBitField0 & 1024) == 1024) {
                    toBitField0 |= 512;
                }

                result.isNeedPassword_ = this.isNeedPassword_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public WheelInfoProto.WheelInfoMessage.Builder mergeFrom(Message other) {
                if(other instanceof WheelInfoProto.WheelInfoMessage) {
                    return this.mergeFrom((WheelInfoProto.WheelInfoMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WheelInfoProto.WheelInfoMessage.Builder mergeFrom(WheelInfoProto.WheelInfoMessage other) {
                if(other == WheelInfoProto.WheelInfoMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasInitTimes()) {
                        this.setInitTimes(other.getInitTimes());
                    }

                    if(other.hasOverTimes()) {
                        this.setOverTimes(other.getOverTimes());
                    }

                    if(other.hasHostTimes()) {
                        this.setHostTimes(other.getHostTimes());
                    }

                    if(other.hasHostTeam()) {
                        this.setHostTeam(other.getHostTeam());
                    }

                    if(other.hasCreateTime()) {
                        this.setCreateTime(other.getCreateTime());
                    }

                    if(other.hasWheelStatus()) {
                        this.setWheelStatus(other.getWheelStatus());
                    }

                    if(other.hasDataInfo()) {
                        this.mergeDataInfo(other.getDataInfo());
                    }

                    if(other.hasWheelUserCount()) {
                        this.setWheelUserCount(other.getWheelUserCount());
                    }

                    if(other.hasHostInfo()) {
                        this.mergeHostInfo(other.getHostInfo());
                    }

                    if(this.userInfosBuilder_ == null) {
                        if(!other.userInfos_.isEmpty()) {
                            if(this.userInfos_.isEmpty()) {
                                this.userInfos_ = other.userInfos_;
                                this.bitField0_ &= -513;
                            } else {
                                this.ensureUserInfosIsMutable();
                                this.userInfos_.addAll(other.userInfos_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.userInfos_.isEmpty()) {
                        if(this.userInfosBuilder_.isEmpty()) {
                            this.userInfosBuilder_.dispose();
                            this.userInfosBuilder_ = null;
                            this.userInfos_ = other.userInfos_;
                            this.bitField0_ &= -513;
                            this.userInfosBuilder_ = WheelInfoProto.WheelInfoMessage.alwaysUseFieldBuilders?this.getUserInfosFieldBuilder():null;
                        } else {
                            this.userInfosBuilder_.addAllMessages(other.userInfos_);
                        }
                    }

                    if(other.hasIsNeedPassword()) {
                        this.setIsNeedPassword(other.getIsNeedPassword());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public WheelInfoProto.WheelInfoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WheelInfoProto.WheelInfoMessage parsedMessage = null;

                try {
                    parsedMessage = WheelInfoProto.WheelInfoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WheelInfoProto.WheelInfoMessage)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasInitTimes() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getInitTimes() {
                return this.initTimes_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setInitTimes(int value) {
                this.bitField0_ |= 1;
                this.initTimes_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearInitTimes() {
                this.bitField0_ &= -2;
                this.initTimes_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasOverTimes() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getOverTimes() {
                return this.overTimes_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setOverTimes(int value) {
                this.bitField0_ |= 2;
                this.overTimes_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearOverTimes() {
                this.bitField0_ &= -3;
                this.overTimes_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHostTimes() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getHostTimes() {
                return this.hostTimes_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setHostTimes(int value) {
                this.bitField0_ |= 4;
                this.hostTimes_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearHostTimes() {
                this.bitField0_ &= -5;
                this.hostTimes_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHostTeam() {
                return (this.bitField0_ & 8) == 8;
            }

            public GameTeam getHostTeam() {
                return this.hostTeam_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setHostTeam(GameTeam value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.hostTeam_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearHostTeam() {
                this.bitField0_ &= -9;
                this.hostTeam_ = GameTeam.NONE_TEAM;
                this.onChanged();
                return this;
            }

            public boolean hasCreateTime() {
                return (this.bitField0_ & 16) == 16;
            }

            public long getCreateTime() {
                return this.createTime_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setCreateTime(long value) {
                this.bitField0_ |= 16;
                this.createTime_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearCreateTime() {
                this.bitField0_ &= -17;
                this.createTime_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasWheelStatus() {
                return (this.bitField0_ & 32) == 32;
            }

            public WheelInfoProto.WheelStatus getWheelStatus() {
                return this.wheelStatus_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setWheelStatus(WheelInfoProto.WheelStatus value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.wheelStatus_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearWheelStatus() {
                this.bitField0_ &= -33;
                this.wheelStatus_ = WheelInfoProto.WheelStatus.WAITING;
                this.onChanged();
                return this;
            }

            public boolean hasDataInfo() {
                return (this.bitField0_ & 64) == 64;
            }

            public WheelInfoProto.WheelDataInfoMessage getDataInfo() {
                return this.dataInfoBuilder_ == null?this.dataInfo_:this.dataInfoBuilder_.getMessage();
            }

            public WheelInfoProto.WheelInfoMessage.Builder setDataInfo(WheelInfoProto.WheelDataInfoMessage value) {
                if(this.dataInfoBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.dataInfo_ = value;
                    this.onChanged();
                } else {
                    this.dataInfoBuilder_.setMessage(value);
                }

                this.bitField0_ |= 64;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setDataInfo(WheelInfoProto.WheelDataInfoMessage.Builder builderForValue) {
                if(this.dataInfoBuilder_ == null) {
                    this.dataInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataInfoBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 64;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder mergeDataInfo(WheelInfoProto.WheelDataInfoMessage value) {
                if(this.dataInfoBuilder_ == null) {
                    if((this.bitField0_ & 64) == 64 && this.dataInfo_ != WheelInfoProto.WheelDataInfoMessage.getDefaultInstance()) {
                        this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.newBuilder(this.dataInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.dataInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataInfoBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 64;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearDataInfo() {
                if(this.dataInfoBuilder_ == null) {
                    this.dataInfo_ = WheelInfoProto.WheelDataInfoMessage.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.dataInfoBuilder_.clear();
                }

                this.bitField0_ &= -65;
                return this;
            }

            public WheelInfoProto.WheelDataInfoMessage.Builder getDataInfoBuilder() {
                this.bitField0_ |= 64;
                this.onChanged();
                return this.getDataInfoFieldBuilder().getBuilder();
            }

            public WheelInfoProto.WheelDataInfoMessageOrBuilder getDataInfoOrBuilder() {
                return this.dataInfoBuilder_ != null?this.dataInfoBuilder_.getMessageOrBuilder():this.dataInfo_;
            }

            private SingleFieldBuilder<WheelInfoProto.WheelDataInfoMessage, WheelInfoProto.WheelDataInfoMessage.Builder, WheelInfoProto.WheelDataInfoMessageOrBuilder> getDataInfoFieldBuilder() {
                if(this.dataInfoBuilder_ == null) {
                    this.dataInfoBuilder_ = new SingleFieldBuilder<>(this.dataInfo_, this.getParentForChildren(), this.isClean());
                    this.dataInfo_ = null;
                }

                return this.dataInfoBuilder_;
            }

            public boolean hasWheelUserCount() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getWheelUserCount() {
                return this.wheelUserCount_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setWheelUserCount(int value) {
                this.bitField0_ |= 128;
                this.wheelUserCount_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearWheelUserCount() {
                this.bitField0_ &= -129;
                this.wheelUserCount_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHostInfo() {
                return (this.bitField0_ & 256) == 256;
            }

            public WheelUserInfoProto.WheelUserInfoMessage getHostInfo() {
                return this.hostInfoBuilder_ == null?this.hostInfo_:this.hostInfoBuilder_.getMessage();
            }

            public WheelInfoProto.WheelInfoMessage.Builder setHostInfo(WheelUserInfoProto.WheelUserInfoMessage value) {
                if(this.hostInfoBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.hostInfo_ = value;
                    this.onChanged();
                } else {
                    this.hostInfoBuilder_.setMessage(value);
                }

                this.bitField0_ |= 256;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setHostInfo(WheelUserInfoProto.WheelUserInfoMessage.Builder builderForValue) {
                if(this.hostInfoBuilder_ == null) {
                    this.hostInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.hostInfoBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 256;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder mergeHostInfo(WheelUserInfoProto.WheelUserInfoMessage value) {
                if(this.hostInfoBuilder_ == null) {
                    if((this.bitField0_ & 256) == 256 && this.hostInfo_ != WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance()) {
                        this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.newBuilder(this.hostInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.hostInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.hostInfoBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 256;
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearHostInfo() {
                if(this.hostInfoBuilder_ == null) {
                    this.hostInfo_ = WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.hostInfoBuilder_.clear();
                }

                this.bitField0_ &= -257;
                return this;
            }

            public WheelUserInfoProto.WheelUserInfoMessage.Builder getHostInfoBuilder() {
                this.bitField0_ |= 256;
                this.onChanged();
                return this.getHostInfoFieldBuilder().getBuilder();
            }

            public WheelUserInfoProto.WheelUserInfoMessageOrBuilder getHostInfoOrBuilder() {
                return this.hostInfoBuilder_ != null?this.hostInfoBuilder_.getMessageOrBuilder():this.hostInfo_;
            }

            private SingleFieldBuilder<WheelUserInfoProto.WheelUserInfoMessage, WheelUserInfoProto.WheelUserInfoMessage.Builder, WheelUserInfoProto.WheelUserInfoMessageOrBuilder> getHostInfoFieldBuilder() {
                if(this.hostInfoBuilder_ == null) {
                    this.hostInfoBuilder_ = new SingleFieldBuilder<>(this.hostInfo_, this.getParentForChildren(), this.isClean());
                    this.hostInfo_ = null;
                }

                return this.hostInfoBuilder_;
            }

            private void ensureUserInfosIsMutable() {
                if((this.bitField0_ & 512) != 512) {
                    this.userInfos_ = new ArrayList<>(this.userInfos_);
                    this.bitField0_ |= 512;
                }

            }

            public List<WheelUserInfoProto.WheelUserInfoMessage> getUserInfosList() {
                return this.userInfosBuilder_ == null?Collections.unmodifiableList(this.userInfos_):this.userInfosBuilder_.getMessageList();
            }

            public int getUserInfosCount() {
                return this.userInfosBuilder_ == null?this.userInfos_.size():this.userInfosBuilder_.getCount();
            }

            public WheelUserInfoProto.WheelUserInfoMessage getUserInfos(int index) {
                return this.userInfosBuilder_ == null?this.userInfos_.get(index):this.userInfosBuilder_.getMessage(index);
            }

            public WheelInfoProto.WheelInfoMessage.Builder setUserInfos(int index, WheelUserInfoProto.WheelUserInfoMessage value) {
                if(this.userInfosBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfosIsMutable();
                    this.userInfos_.set(index, value);
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setUserInfos(int index, WheelUserInfoProto.WheelUserInfoMessage.Builder builderForValue) {
                if(this.userInfosBuilder_ == null) {
                    this.ensureUserInfosIsMutable();
                    this.userInfos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder addUserInfos(WheelUserInfoProto.WheelUserInfoMessage value) {
                if(this.userInfosBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfosIsMutable();
                    this.userInfos_.add(value);
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.addMessage(value);
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder addUserInfos(int index, WheelUserInfoProto.WheelUserInfoMessage value) {
                if(this.userInfosBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserInfosIsMutable();
                    this.userInfos_.add(index, value);
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder addUserInfos(WheelUserInfoProto.WheelUserInfoMessage.Builder builderForValue) {
                if(this.userInfosBuilder_ == null) {
                    this.ensureUserInfosIsMutable();
                    this.userInfos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder addUserInfos(int index, WheelUserInfoProto.WheelUserInfoMessage.Builder builderForValue) {
                if(this.userInfosBuilder_ == null) {
                    this.ensureUserInfosIsMutable();
                    this.userInfos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder addAllUserInfos(Iterable<? extends WheelUserInfoProto.WheelUserInfoMessage> values) {
                if(this.userInfosBuilder_ == null) {
                    this.ensureUserInfosIsMutable();
                    addAll(values, this.userInfos_);
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearUserInfos() {
                if(this.userInfosBuilder_ == null) {
                    this.userInfos_ = Collections.emptyList();
                    this.bitField0_ &= -513;
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.clear();
                }

                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder removeUserInfos(int index) {
                if(this.userInfosBuilder_ == null) {
                    this.ensureUserInfosIsMutable();
                    this.userInfos_.remove(index);
                    this.onChanged();
                } else {
                    this.userInfosBuilder_.remove(index);
                }

                return this;
            }

            public WheelUserInfoProto.WheelUserInfoMessage.Builder getUserInfosBuilder(int index) {
                return this.getUserInfosFieldBuilder().getBuilder(index);
            }

            public WheelUserInfoProto.WheelUserInfoMessageOrBuilder getUserInfosOrBuilder(int index) {
                return this.userInfosBuilder_ == null?this.userInfos_.get(index):this.userInfosBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends WheelUserInfoProto.WheelUserInfoMessageOrBuilder> getUserInfosOrBuilderList() {
                return this.userInfosBuilder_ != null?this.userInfosBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.userInfos_);
            }

            public WheelUserInfoProto.WheelUserInfoMessage.Builder addUserInfosBuilder() {
                return this.getUserInfosFieldBuilder().addBuilder(WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance());
            }

            public WheelUserInfoProto.WheelUserInfoMessage.Builder addUserInfosBuilder(int index) {
                return this.getUserInfosFieldBuilder().addBuilder(index, WheelUserInfoProto.WheelUserInfoMessage.getDefaultInstance());
            }

            public List<WheelUserInfoProto.WheelUserInfoMessage.Builder> getUserInfosBuilderList() {
                return this.getUserInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<WheelUserInfoProto.WheelUserInfoMessage, WheelUserInfoProto.WheelUserInfoMessage.Builder, WheelUserInfoProto.WheelUserInfoMessageOrBuilder> getUserInfosFieldBuilder() {
                if(this.userInfosBuilder_ == null) {
                    this.userInfosBuilder_ = new RepeatedFieldBuilder<>(this.userInfos_, (this.bitField0_ & 512) == 512, this.getParentForChildren(), this.isClean());
                    this.userInfos_ = null;
                }

                return this.userInfosBuilder_;
            }

            public boolean hasIsNeedPassword() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public boolean getIsNeedPassword() {
                return this.isNeedPassword_;
            }

            public WheelInfoProto.WheelInfoMessage.Builder setIsNeedPassword(boolean value) {
                this.bitField0_ |= 1024;
                this.isNeedPassword_ = value;
                this.onChanged();
                return this;
            }

            public WheelInfoProto.WheelInfoMessage.Builder clearIsNeedPassword() {
                this.bitField0_ &= -1025;
                this.isNeedPassword_ = false;
                this.onChanged();
                return this;
            }

        }
    }

    public interface WheelInfoMessageOrBuilder extends MessageOrBuilder {
        boolean hasInitTimes();

        int getInitTimes();

        boolean hasOverTimes();

        int getOverTimes();

        boolean hasHostTimes();

        int getHostTimes();

        boolean hasHostTeam();

        GameTeam getHostTeam();

        boolean hasCreateTime();

        long getCreateTime();

        boolean hasWheelStatus();

        WheelInfoProto.WheelStatus getWheelStatus();

        boolean hasDataInfo();

        WheelInfoProto.WheelDataInfoMessage getDataInfo();

        WheelInfoProto.WheelDataInfoMessageOrBuilder getDataInfoOrBuilder();

        boolean hasWheelUserCount();

        int getWheelUserCount();

        boolean hasHostInfo();

        WheelUserInfoProto.WheelUserInfoMessage getHostInfo();

        WheelUserInfoProto.WheelUserInfoMessageOrBuilder getHostInfoOrBuilder();

        List<WheelUserInfoProto.WheelUserInfoMessage> getUserInfosList();

        WheelUserInfoProto.WheelUserInfoMessage getUserInfos(int index);

        int getUserInfosCount();

        List<? extends WheelUserInfoProto.WheelUserInfoMessageOrBuilder> getUserInfosOrBuilderList();

        WheelUserInfoProto.WheelUserInfoMessageOrBuilder getUserInfosOrBuilder(int index);

        boolean hasIsNeedPassword();

        boolean getIsNeedPassword();
    }
}
