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

public final class GameSystemNoticeProto {
   private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   // Builds the file descriptor from the serialized proto definition.
   static {
      String[] descriptorData = new String[]{
              "\n\035game/game_system_notice.proto\022\036com.tal" +
              "dedex.chess.net.message\"j\n\027GameSystemNot" +
              "iceMessage\022B\n\013notice_type\030\001 \001(\0162-.com.ta" +
              "ldedex.chess.net.message.SysNoticeType\022\013" +
              "\n\003msg\030\002 \001(\t*\033\n\rSysNoticeType\022\n\n\006NORMAL\020\001" +
              "B9\n\036com.taldedex.chess.net.messageB\025Game" +
              "SystemNoticeProtoH\001"
      };
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            GameSystemNoticeProto.descriptor = root;
            GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor = (Descriptors.Descriptor)GameSystemNoticeProto.getDescriptor().getMessageTypes().get(0);
            GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor, new String[]{"NoticeType", "Msg"});
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
   }

   private GameSystemNoticeProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static enum SysNoticeType implements ProtocolMessageEnum {
      NORMAL(0, 1);

      public static final int NORMAL_VALUE = 1;
      private static Internal.EnumLiteMap<GameSystemNoticeProto.SysNoticeType> internalValueMap = new Internal.EnumLiteMap<GameSystemNoticeProto.SysNoticeType>() {
         public GameSystemNoticeProto.SysNoticeType findValueByNumber(int number) {
            return GameSystemNoticeProto.SysNoticeType.valueOf(number);
         }
      };
      private static final GameSystemNoticeProto.SysNoticeType[] VALUES = values();
      private final int index;
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      public static GameSystemNoticeProto.SysNoticeType valueOf(int value) {
         GameSystemNoticeProto.SysNoticeType type;
         switch(value) {
         case 1:
            type = NORMAL;
            break;
         default:
            type = null;
         }

         return type;
      }

      public static Internal.EnumLiteMap<GameSystemNoticeProto.SysNoticeType> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GameSystemNoticeProto.getDescriptor().getEnumTypes().get(0);
      }

      public static GameSystemNoticeProto.SysNoticeType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }

      private SysNoticeType(int index, int value) {
         this.index = index;
         this.value = value;
      }
   }

   public interface GameSystemNoticeMessageOrBuilder extends MessageOrBuilder {
      boolean hasNoticeType();

      GameSystemNoticeProto.SysNoticeType getNoticeType();

      boolean hasMsg();

      String getMsg();

      ByteString getMsgBytes();
   }

   public static final class GameSystemNoticeMessage extends GeneratedMessage implements GameSystemNoticeProto.GameSystemNoticeMessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int NOTICE_TYPE_FIELD_NUMBER = 1;
      private GameSystemNoticeProto.SysNoticeType noticeType_;
      public static final int MSG_FIELD_NUMBER = 2;
      private Object msg_;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private final UnknownFieldSet unknownFields;
      public static Parser<GameSystemNoticeProto.GameSystemNoticeMessage> PARSER = new AbstractParser<GameSystemNoticeProto.GameSystemNoticeMessage>() {
         public GameSystemNoticeProto.GameSystemNoticeMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GameSystemNoticeProto.GameSystemNoticeMessage(input, extensionRegistry);
         }
      };
      private static final GameSystemNoticeProto.GameSystemNoticeMessage defaultInstance = new GameSystemNoticeProto.GameSystemNoticeMessage(true);

      static {
         defaultInstance.initFields();
      }

      private GameSystemNoticeMessage(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      private GameSystemNoticeMessage(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage getDefaultInstance() {
         return defaultInstance;
      }

      public GameSystemNoticeProto.GameSystemNoticeMessage getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GameSystemNoticeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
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
                  int rawValue = input.readEnum();
                  GameSystemNoticeProto.SysNoticeType value = GameSystemNoticeProto.SysNoticeType.valueOf(rawValue);
                  if (value != null) {
                     this.bitField0_ |= 1;
                     this.noticeType_ = value;
                  } else {
                     unknownFields.mergeVarintField(1, rawValue);
                  }
                  break;
               case 18:
                  this.bitField0_ |= 2;
                  this.msg_ = input.readBytes();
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
         return GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GameSystemNoticeProto.GameSystemNoticeMessage.class, GameSystemNoticeProto.GameSystemNoticeMessage.Builder.class);
      }

      public Parser<GameSystemNoticeProto.GameSystemNoticeMessage> getParserForType() {
         return PARSER;
      }

      public boolean hasNoticeType() {
         return (this.bitField0_ & 1) == 1;
      }

      public GameSystemNoticeProto.SysNoticeType getNoticeType() {
         return this.noticeType_;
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

      private void initFields() {
         this.noticeType_ = GameSystemNoticeProto.SysNoticeType.NORMAL;
         this.msg_ = "";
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
            output.writeEnum(1, this.noticeType_.getNumber());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getMsgBytes());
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
               size += CodedOutputStream.computeEnumSize(1, this.noticeType_.getNumber());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getMsgBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage.Builder newBuilder() {
         return GameSystemNoticeProto.GameSystemNoticeMessage.Builder.create();
      }

      public GameSystemNoticeProto.GameSystemNoticeMessage.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GameSystemNoticeProto.GameSystemNoticeMessage.Builder newBuilder(GameSystemNoticeProto.GameSystemNoticeMessage prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public GameSystemNoticeProto.GameSystemNoticeMessage.Builder toBuilder() {
         return newBuilder(this);
      }

      protected GameSystemNoticeProto.GameSystemNoticeMessage.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         GameSystemNoticeProto.GameSystemNoticeMessage.Builder builder = new GameSystemNoticeProto.GameSystemNoticeMessage.Builder(parent);
         return builder;
      }

      public static final class Builder extends GeneratedMessage.Builder<GameSystemNoticeProto.GameSystemNoticeMessage.Builder> implements GameSystemNoticeProto.GameSystemNoticeMessageOrBuilder {
         private int bitField0_;
         private GameSystemNoticeProto.SysNoticeType noticeType_;
         private Object msg_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GameSystemNoticeProto.GameSystemNoticeMessage.class, GameSystemNoticeProto.GameSystemNoticeMessage.Builder.class);
         }

         private Builder() {
            this.noticeType_ = GameSystemNoticeProto.SysNoticeType.NORMAL;
            this.msg_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.noticeType_ = GameSystemNoticeProto.SysNoticeType.NORMAL;
            this.msg_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GameSystemNoticeProto.GameSystemNoticeMessage.alwaysUseFieldBuilders) {
            }

         }

         private static GameSystemNoticeProto.GameSystemNoticeMessage.Builder create() {
            return new GameSystemNoticeProto.GameSystemNoticeMessage.Builder();
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder clear() {
            super.clear();
            this.noticeType_ = GameSystemNoticeProto.SysNoticeType.NORMAL;
            this.bitField0_ &= -2;
            this.msg_ = "";
            this.bitField0_ &= -3;
            return this;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GameSystemNoticeProto.internal_static_com_taldedex_chess_net_message_GameSystemNoticeMessage_descriptor;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage getDefaultInstanceForType() {
            return GameSystemNoticeProto.GameSystemNoticeMessage.getDefaultInstance();
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage build() {
            GameSystemNoticeProto.GameSystemNoticeMessage result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage buildPartial() {
            GameSystemNoticeProto.GameSystemNoticeMessage result = new GameSystemNoticeProto.GameSystemNoticeMessage(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.noticeType_ = this.noticeType_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.msg_ = this.msg_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder mergeFrom(Message other) {
            return other instanceof GameSystemNoticeProto.GameSystemNoticeMessage ? this.mergeFrom((GameSystemNoticeProto.GameSystemNoticeMessage)other) : super.mergeFrom(other);
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder mergeFrom(GameSystemNoticeProto.GameSystemNoticeMessage other) {
            if (other == GameSystemNoticeProto.GameSystemNoticeMessage.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasNoticeType()) {
                  this.setNoticeType(other.getNoticeType());
               }

               if (other.hasMsg()) {
                  this.bitField0_ |= 2;
                  this.msg_ = other.msg_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GameSystemNoticeProto.GameSystemNoticeMessage parsedMessage = null;

            try {
               parsedMessage = GameSystemNoticeProto.GameSystemNoticeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GameSystemNoticeProto.GameSystemNoticeMessage)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasNoticeType() {
            return (this.bitField0_ & 1) == 1;
         }

         public GameSystemNoticeProto.SysNoticeType getNoticeType() {
            return this.noticeType_;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder setNoticeType(GameSystemNoticeProto.SysNoticeType value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.noticeType_ = value;
               this.onChanged();
               return this;
            }
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder clearNoticeType() {
            this.bitField0_ &= -2;
            this.noticeType_ = GameSystemNoticeProto.SysNoticeType.NORMAL;
            this.onChanged();
            return this;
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

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder setMsg(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.msg_ = value;
               this.onChanged();
               return this;
            }
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder clearMsg() {
            this.bitField0_ &= -3;
            this.msg_ = GameSystemNoticeProto.GameSystemNoticeMessage.getDefaultInstance().getMsg();
            this.onChanged();
            return this;
         }

         public GameSystemNoticeProto.GameSystemNoticeMessage.Builder setMsgBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.msg_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }
}
