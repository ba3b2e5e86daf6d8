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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GroupMemberProto {
  private GroupMemberProto() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.GroupMemberCmd}
   */
  public enum GroupMemberCmd
      implements ProtocolMessageEnum {
    /**
     * <code>MEMBER_ADD = 1;</code>
     */
    MEMBER_ADD(0, 1),
    /**
     * <code>MEMBER_LIST = 2;</code>
     */
    MEMBER_LIST(1, 2),
    /**
     * <code>MEMBER_REMOVE = 3;</code>
     */
    MEMBER_REMOVE(2, 3),
    /**
     * <code>MEMBER_UPDATE = 4;</code>
     */
    MEMBER_UPDATE(3, 4),
    ;

    /**
     * <code>MEMBER_ADD = 1;</code>
     */
    public static final int MEMBER_ADD_VALUE = 1;
    /**
     * <code>MEMBER_LIST = 2;</code>
     */
    public static final int MEMBER_LIST_VALUE = 2;
    /**
     * <code>MEMBER_REMOVE = 3;</code>
     */
    public static final int MEMBER_REMOVE_VALUE = 3;
    /**
     * <code>MEMBER_UPDATE = 4;</code>
     */
    public static final int MEMBER_UPDATE_VALUE = 4;


    public final int getNumber() { return value; }

    public static GroupMemberCmd valueOf(int value) {
      switch (value) {
        case 1: return MEMBER_ADD;
        case 2: return MEMBER_LIST;
        case 3: return MEMBER_REMOVE;
        case 4: return MEMBER_UPDATE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<GroupMemberCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<GroupMemberCmd>
        internalValueMap =
          new Internal.EnumLiteMap<GroupMemberCmd>() {
            public GroupMemberCmd findValueByNumber(int number) {
              return GroupMemberCmd.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.getDescriptor().getEnumTypes().get(0);
    }

    private static final GroupMemberCmd[] VALUES = values();

    public static GroupMemberCmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private GroupMemberCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.GroupMemberType}
   */
  public enum GroupMemberType
      implements ProtocolMessageEnum {
    /**
     * <code>NONE_MEMBER = 0;</code>
     */
    NONE_MEMBER(0, 0),
    /**
     * <code>NORMAL = 1;</code>
     */
    NORMAL(1, 1),
    /**
     * <code>HOSTER = 2;</code>
     */
    HOSTER(2, 2),
    ;

    /**
     * <code>NONE_MEMBER = 0;</code>
     */
    public static final int NONE_MEMBER_VALUE = 0;
    /**
     * <code>NORMAL = 1;</code>
     */
    public static final int NORMAL_VALUE = 1;
    /**
     * <code>HOSTER = 2;</code>
     */
    public static final int HOSTER_VALUE = 2;


    public final int getNumber() { return value; }

    public static GroupMemberType valueOf(int value) {
      switch (value) {
        case 0: return NONE_MEMBER;
        case 1: return NORMAL;
        case 2: return HOSTER;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<GroupMemberType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<GroupMemberType>
        internalValueMap =
          new Internal.EnumLiteMap<GroupMemberType>() {
            public GroupMemberType findValueByNumber(int number) {
              return GroupMemberType.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.getDescriptor().getEnumTypes().get(1);
    }

    private static final GroupMemberType[] VALUES = values();

    public static GroupMemberType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private GroupMemberType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  public interface GroupMemberMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
     */
    boolean hasMemberCmd();
    /**
     * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
     */
    GroupMemberCmd getMemberCmd();

    /**
     * <code>required int32 current_group_id = 2;</code>
     */
    boolean hasCurrentGroupId();
    /**
     * <code>required int32 current_group_id = 2;</code>
     */
    int getCurrentGroupId();

    /**
     * <code>optional int32 current_user_id = 3;</code>
     */
    boolean hasCurrentUserId();
    /**
     * <code>optional int32 current_user_id = 3;</code>
     */
    int getCurrentUserId();

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    boolean hasMemberList();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    GroupMemberListMessage getMemberList();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    GroupMemberListMessageOrBuilder getMemberListOrBuilder();

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    boolean hasMemberUpdate();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    GroupMemberUpdateMessage getMemberUpdate();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    GroupMemberUpdateMessageOrBuilder getMemberUpdateOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberMessage}
   */
  public static final class GroupMemberMessage extends
      GeneratedMessage implements
      GroupMemberMessageOrBuilder {
    // Use GroupMemberMessage.newBuilder() to construct.
    private GroupMemberMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupMemberMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final GroupMemberMessage defaultInstance;
    public static GroupMemberMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupMemberMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GroupMemberMessage(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              GroupMemberCmd value = GroupMemberCmd.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                memberCmd_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              currentGroupId_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              currentUserId_ = input.readInt32();
              break;
            }
            case 34: {
              GroupMemberListMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = memberList_.toBuilder();
              }
              memberList_ = input.readMessage(GroupMemberListMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(memberList_);
                memberList_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              GroupMemberUpdateMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = memberUpdate_.toBuilder();
              }
              memberUpdate_ = input.readMessage(GroupMemberUpdateMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(memberUpdate_);
                memberUpdate_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupMemberMessage.class, Builder.class);
    }

    public static Parser<GroupMemberMessage> PARSER =
        new AbstractParser<GroupMemberMessage>() {
      public GroupMemberMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GroupMemberMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GroupMemberMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int MEMBER_CMD_FIELD_NUMBER = 1;
    private GroupMemberCmd memberCmd_;
    /**
     * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
     */
    public boolean hasMemberCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
     */
    public GroupMemberCmd getMemberCmd() {
      return memberCmd_;
    }

    public static final int CURRENT_GROUP_ID_FIELD_NUMBER = 2;
    private int currentGroupId_;
    /**
     * <code>required int32 current_group_id = 2;</code>
     */
    public boolean hasCurrentGroupId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 current_group_id = 2;</code>
     */
    public int getCurrentGroupId() {
      return currentGroupId_;
    }

    public static final int CURRENT_USER_ID_FIELD_NUMBER = 3;
    private int currentUserId_;
    /**
     * <code>optional int32 current_user_id = 3;</code>
     */
    public boolean hasCurrentUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 current_user_id = 3;</code>
     */
    public int getCurrentUserId() {
      return currentUserId_;
    }

    public static final int MEMBER_LIST_FIELD_NUMBER = 4;
    private GroupMemberListMessage memberList_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    public boolean hasMemberList() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    public GroupMemberListMessage getMemberList() {
      return memberList_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
     */
    public GroupMemberListMessageOrBuilder getMemberListOrBuilder() {
      return memberList_;
    }

    public static final int MEMBER_UPDATE_FIELD_NUMBER = 5;
    private GroupMemberUpdateMessage memberUpdate_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    public boolean hasMemberUpdate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    public GroupMemberUpdateMessage getMemberUpdate() {
      return memberUpdate_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
     */
    public GroupMemberUpdateMessageOrBuilder getMemberUpdateOrBuilder() {
      return memberUpdate_;
    }

    private void initFields() {
      memberCmd_ = GroupMemberCmd.MEMBER_ADD;
      currentGroupId_ = 0;
      currentUserId_ = 0;
      memberList_ = GroupMemberListMessage.getDefaultInstance();
      memberUpdate_ = GroupMemberUpdateMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasMemberCmd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCurrentGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, memberCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, currentGroupId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, currentUserId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, memberList_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, memberUpdate_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, memberCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, currentGroupId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, currentUserId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, memberList_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, memberUpdate_);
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

    public static GroupMemberMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GroupMemberMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GroupMemberMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GroupMemberMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GroupMemberMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GroupMemberMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GroupMemberMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GroupMemberProto.GroupMemberMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getMemberListFieldBuilder();
          getMemberUpdateFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        memberCmd_ = GroupMemberCmd.MEMBER_ADD;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentGroupId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        currentUserId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (memberListBuilder_ == null) {
          memberList_ = GroupMemberListMessage.getDefaultInstance();
        } else {
          memberListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (memberUpdateBuilder_ == null) {
          memberUpdate_ = GroupMemberUpdateMessage.getDefaultInstance();
        } else {
          memberUpdateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor;
      }

      public GroupMemberMessage getDefaultInstanceForType() {
        return GroupMemberMessage.getDefaultInstance();
      }

      public GroupMemberMessage build() {
        GroupMemberMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GroupMemberMessage buildPartial() {
        GroupMemberMessage result = new GroupMemberMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.memberCmd_ = memberCmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentGroupId_ = currentGroupId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currentUserId_ = currentUserId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (memberListBuilder_ == null) {
          result.memberList_ = memberList_;
        } else {
          result.memberList_ = memberListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (memberUpdateBuilder_ == null) {
          result.memberUpdate_ = memberUpdate_;
        } else {
          result.memberUpdate_ = memberUpdateBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GroupMemberMessage) {
          return mergeFrom((GroupMemberMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GroupMemberMessage other) {
        if (other == GroupMemberMessage.getDefaultInstance()) return this;
        if (other.hasMemberCmd()) {
          setMemberCmd(other.getMemberCmd());
        }
        if (other.hasCurrentGroupId()) {
          setCurrentGroupId(other.getCurrentGroupId());
        }
        if (other.hasCurrentUserId()) {
          setCurrentUserId(other.getCurrentUserId());
        }
        if (other.hasMemberList()) {
          mergeMemberList(other.getMemberList());
        }
        if (other.hasMemberUpdate()) {
          mergeMemberUpdate(other.getMemberUpdate());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasMemberCmd()) {
          
          return false;
        }
        if (!hasCurrentGroupId()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GroupMemberMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GroupMemberMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private GroupMemberCmd memberCmd_ = GroupMemberCmd.MEMBER_ADD;
      /**
       * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
       */
      public boolean hasMemberCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
       */
      public GroupMemberCmd getMemberCmd() {
        return memberCmd_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
       */
      public Builder setMemberCmd(GroupMemberCmd value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        memberCmd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.GroupMemberCmd member_cmd = 1;</code>
       */
      public Builder clearMemberCmd() {
        bitField0_ = (bitField0_ & ~0x00000001);
        memberCmd_ = GroupMemberCmd.MEMBER_ADD;
        onChanged();
        return this;
      }

      private int currentGroupId_ ;
      /**
       * <code>required int32 current_group_id = 2;</code>
       */
      public boolean hasCurrentGroupId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int32 current_group_id = 2;</code>
       */
      public int getCurrentGroupId() {
        return currentGroupId_;
      }
      /**
       * <code>required int32 current_group_id = 2;</code>
       */
      public Builder setCurrentGroupId(int value) {
        bitField0_ |= 0x00000002;
        currentGroupId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 current_group_id = 2;</code>
       */
      public Builder clearCurrentGroupId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currentGroupId_ = 0;
        onChanged();
        return this;
      }

      private int currentUserId_ ;
      /**
       * <code>optional int32 current_user_id = 3;</code>
       */
      public boolean hasCurrentUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 current_user_id = 3;</code>
       */
      public int getCurrentUserId() {
        return currentUserId_;
      }
      /**
       * <code>optional int32 current_user_id = 3;</code>
       */
      public Builder setCurrentUserId(int value) {
        bitField0_ |= 0x00000004;
        currentUserId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 current_user_id = 3;</code>
       */
      public Builder clearCurrentUserId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        currentUserId_ = 0;
        onChanged();
        return this;
      }

      private GroupMemberListMessage memberList_ = GroupMemberListMessage.getDefaultInstance();
      private SingleFieldBuilder<
          GroupMemberListMessage, GroupMemberListMessage.Builder, GroupMemberListMessageOrBuilder> memberListBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public boolean hasMemberList() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public GroupMemberListMessage getMemberList() {
        if (memberListBuilder_ == null) {
          return memberList_;
        } else {
          return memberListBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public Builder setMemberList(GroupMemberListMessage value) {
        if (memberListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          memberList_ = value;
          onChanged();
        } else {
          memberListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public Builder setMemberList(
          GroupMemberListMessage.Builder builderForValue) {
        if (memberListBuilder_ == null) {
          memberList_ = builderForValue.build();
          onChanged();
        } else {
          memberListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public Builder mergeMemberList(GroupMemberListMessage value) {
        if (memberListBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              memberList_ != GroupMemberListMessage.getDefaultInstance()) {
            memberList_ =
              GroupMemberListMessage.newBuilder(memberList_).mergeFrom(value).buildPartial();
          } else {
            memberList_ = value;
          }
          onChanged();
        } else {
          memberListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public Builder clearMemberList() {
        if (memberListBuilder_ == null) {
          memberList_ = GroupMemberListMessage.getDefaultInstance();
          onChanged();
        } else {
          memberListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public GroupMemberListMessage.Builder getMemberListBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getMemberListFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      public GroupMemberListMessageOrBuilder getMemberListOrBuilder() {
        if (memberListBuilder_ != null) {
          return memberListBuilder_.getMessageOrBuilder();
        } else {
          return memberList_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberListMessage member_list = 4;</code>
       */
      private SingleFieldBuilder<
          GroupMemberListMessage, GroupMemberListMessage.Builder, GroupMemberListMessageOrBuilder>
          getMemberListFieldBuilder() {
        if (memberListBuilder_ == null) {
          memberListBuilder_ = new SingleFieldBuilder<
              GroupMemberListMessage, GroupMemberListMessage.Builder, GroupMemberListMessageOrBuilder>(
                  memberList_,
                  getParentForChildren(),
                  isClean());
          memberList_ = null;
        }
        return memberListBuilder_;
      }

      private GroupMemberUpdateMessage memberUpdate_ = GroupMemberUpdateMessage.getDefaultInstance();
      private SingleFieldBuilder<
          GroupMemberUpdateMessage, GroupMemberUpdateMessage.Builder, GroupMemberUpdateMessageOrBuilder> memberUpdateBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public boolean hasMemberUpdate() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public GroupMemberUpdateMessage getMemberUpdate() {
        if (memberUpdateBuilder_ == null) {
          return memberUpdate_;
        } else {
          return memberUpdateBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public Builder setMemberUpdate(GroupMemberUpdateMessage value) {
        if (memberUpdateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          memberUpdate_ = value;
          onChanged();
        } else {
          memberUpdateBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public Builder setMemberUpdate(
          GroupMemberUpdateMessage.Builder builderForValue) {
        if (memberUpdateBuilder_ == null) {
          memberUpdate_ = builderForValue.build();
          onChanged();
        } else {
          memberUpdateBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public Builder mergeMemberUpdate(GroupMemberUpdateMessage value) {
        if (memberUpdateBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              memberUpdate_ != GroupMemberUpdateMessage.getDefaultInstance()) {
            memberUpdate_ =
              GroupMemberUpdateMessage.newBuilder(memberUpdate_).mergeFrom(value).buildPartial();
          } else {
            memberUpdate_ = value;
          }
          onChanged();
        } else {
          memberUpdateBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public Builder clearMemberUpdate() {
        if (memberUpdateBuilder_ == null) {
          memberUpdate_ = GroupMemberUpdateMessage.getDefaultInstance();
          onChanged();
        } else {
          memberUpdateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public GroupMemberUpdateMessage.Builder getMemberUpdateBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getMemberUpdateFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      public GroupMemberUpdateMessageOrBuilder getMemberUpdateOrBuilder() {
        if (memberUpdateBuilder_ != null) {
          return memberUpdateBuilder_.getMessageOrBuilder();
        } else {
          return memberUpdate_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage member_update = 5;</code>
       */
      private SingleFieldBuilder<
          GroupMemberUpdateMessage, GroupMemberUpdateMessage.Builder, GroupMemberUpdateMessageOrBuilder>
          getMemberUpdateFieldBuilder() {
        if (memberUpdateBuilder_ == null) {
          memberUpdateBuilder_ = new SingleFieldBuilder<
              GroupMemberUpdateMessage, GroupMemberUpdateMessage.Builder, GroupMemberUpdateMessageOrBuilder>(
                  memberUpdate_,
                  getParentForChildren(),
                  isClean());
          memberUpdate_ = null;
        }
        return memberUpdateBuilder_;
      }
    }

    static {
      defaultInstance = new GroupMemberMessage(true);
      defaultInstance.initFields();
    }
  }

  public interface GroupMemberListMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional string member_name = 1;</code>
     */
    boolean hasMemberName();
    /**
     * <code>optional string member_name = 1;</code>
     */
    String getMemberName();
    /**
     * <code>optional string member_name = 1;</code>
     */
    ByteString
        getMemberNameBytes();

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
     */
    boolean hasMemberType();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
     */
    GroupMemberType getMemberType();

    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    java.util.List<GroupMemberInfoMessage>
        getMemberInfosList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    GroupMemberInfoMessage getMemberInfos(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    int getMemberInfosCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    java.util.List<? extends GroupMemberInfoMessageOrBuilder>
        getMemberInfosOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    GroupMemberInfoMessageOrBuilder getMemberInfosOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberListMessage}
   */
  public static final class GroupMemberListMessage extends
      GeneratedMessage implements
      GroupMemberListMessageOrBuilder {
    // Use GroupMemberListMessage.newBuilder() to construct.
    private GroupMemberListMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupMemberListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final GroupMemberListMessage defaultInstance;
    public static GroupMemberListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupMemberListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GroupMemberListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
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
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              memberName_ = input.readBytes();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              GroupMemberType value = GroupMemberType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                memberType_ = value;
              }
              break;
            }
            case 82: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                memberInfos_ = new java.util.ArrayList<GroupMemberInfoMessage>();
                mutable_bitField0_ |= 0x00000004;
              }
              memberInfos_.add(input.readMessage(GroupMemberInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          memberInfos_ = java.util.Collections.unmodifiableList(memberInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupMemberListMessage.class, Builder.class);
    }

    public static Parser<GroupMemberListMessage> PARSER =
        new AbstractParser<GroupMemberListMessage>() {
      public GroupMemberListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GroupMemberListMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GroupMemberListMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int MEMBER_NAME_FIELD_NUMBER = 1;
    private Object memberName_;
    /**
     * <code>optional string member_name = 1;</code>
     */
    public boolean hasMemberName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string member_name = 1;</code>
     */
    public String getMemberName() {
      Object ref = memberName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          memberName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string member_name = 1;</code>
     */
    public ByteString
        getMemberNameBytes() {
      Object ref = memberName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        memberName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MEMBER_TYPE_FIELD_NUMBER = 2;
    private GroupMemberType memberType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
     */
    public boolean hasMemberType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
     */
    public GroupMemberType getMemberType() {
      return memberType_;
    }

    public static final int MEMBER_INFOS_FIELD_NUMBER = 10;
    private java.util.List<GroupMemberInfoMessage> memberInfos_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    public java.util.List<GroupMemberInfoMessage> getMemberInfosList() {
      return memberInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    public java.util.List<? extends GroupMemberInfoMessageOrBuilder>
        getMemberInfosOrBuilderList() {
      return memberInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    public int getMemberInfosCount() {
      return memberInfos_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    public GroupMemberInfoMessage getMemberInfos(int index) {
      return memberInfos_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
     */
    public GroupMemberInfoMessageOrBuilder getMemberInfosOrBuilder(
        int index) {
      return memberInfos_.get(index);
    }

    private void initFields() {
      memberName_ = "";
      memberType_ = GroupMemberType.NONE_MEMBER;
      memberInfos_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getMemberNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, memberType_.getNumber());
      }
      for (int i = 0; i < memberInfos_.size(); i++) {
        output.writeMessage(10, memberInfos_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getMemberNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, memberType_.getNumber());
      }
      for (int i = 0; i < memberInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(10, memberInfos_.get(i));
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

    public static GroupMemberListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GroupMemberListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GroupMemberListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GroupMemberListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GroupMemberListMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberListMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GroupMemberListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GroupMemberListMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GroupMemberProto.GroupMemberListMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getMemberInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        memberName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        memberType_ = GroupMemberType.NONE_MEMBER;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (memberInfosBuilder_ == null) {
          memberInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          memberInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor;
      }

      public GroupMemberListMessage getDefaultInstanceForType() {
        return GroupMemberListMessage.getDefaultInstance();
      }

      public GroupMemberListMessage build() {
        GroupMemberListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GroupMemberListMessage buildPartial() {
        GroupMemberListMessage result = new GroupMemberListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.memberName_ = memberName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.memberType_ = memberType_;
        if (memberInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            memberInfos_ = java.util.Collections.unmodifiableList(memberInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.memberInfos_ = memberInfos_;
        } else {
          result.memberInfos_ = memberInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GroupMemberListMessage) {
          return mergeFrom((GroupMemberListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GroupMemberListMessage other) {
        if (other == GroupMemberListMessage.getDefaultInstance()) return this;
        if (other.hasMemberName()) {
          bitField0_ |= 0x00000001;
          memberName_ = other.memberName_;
          onChanged();
        }
        if (other.hasMemberType()) {
          setMemberType(other.getMemberType());
        }
        if (memberInfosBuilder_ == null) {
          if (!other.memberInfos_.isEmpty()) {
            if (memberInfos_.isEmpty()) {
              memberInfos_ = other.memberInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMemberInfosIsMutable();
              memberInfos_.addAll(other.memberInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.memberInfos_.isEmpty()) {
            if (memberInfosBuilder_.isEmpty()) {
              memberInfosBuilder_.dispose();
              memberInfosBuilder_ = null;
              memberInfos_ = other.memberInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              memberInfosBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getMemberInfosFieldBuilder() : null;
            } else {
              memberInfosBuilder_.addAllMessages(other.memberInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GroupMemberListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GroupMemberListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object memberName_ = "";
      /**
       * <code>optional string member_name = 1;</code>
       */
      public boolean hasMemberName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string member_name = 1;</code>
       */
      public String getMemberName() {
        Object ref = memberName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          memberName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string member_name = 1;</code>
       */
      public ByteString
          getMemberNameBytes() {
        Object ref = memberName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          memberName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string member_name = 1;</code>
       */
      public Builder setMemberName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        memberName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_name = 1;</code>
       */
      public Builder clearMemberName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        memberName_ = getDefaultInstance().getMemberName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_name = 1;</code>
       */
      public Builder setMemberNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        memberName_ = value;
        onChanged();
        return this;
      }

      private GroupMemberType memberType_ = GroupMemberType.NONE_MEMBER;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
       */
      public boolean hasMemberType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
       */
      public GroupMemberType getMemberType() {
        return memberType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
       */
      public Builder setMemberType(GroupMemberType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        memberType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 2;</code>
       */
      public Builder clearMemberType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        memberType_ = GroupMemberType.NONE_MEMBER;
        onChanged();
        return this;
      }

      private java.util.List<GroupMemberInfoMessage> memberInfos_ =
        java.util.Collections.emptyList();
      private void ensureMemberInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          memberInfos_ = new java.util.ArrayList<GroupMemberInfoMessage>(memberInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilder<
          GroupMemberInfoMessage, GroupMemberInfoMessage.Builder, GroupMemberInfoMessageOrBuilder> memberInfosBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public java.util.List<GroupMemberInfoMessage> getMemberInfosList() {
        if (memberInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(memberInfos_);
        } else {
          return memberInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public int getMemberInfosCount() {
        if (memberInfosBuilder_ == null) {
          return memberInfos_.size();
        } else {
          return memberInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public GroupMemberInfoMessage getMemberInfos(int index) {
        if (memberInfosBuilder_ == null) {
          return memberInfos_.get(index);
        } else {
          return memberInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder setMemberInfos(
          int index, GroupMemberInfoMessage value) {
        if (memberInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMemberInfosIsMutable();
          memberInfos_.set(index, value);
          onChanged();
        } else {
          memberInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder setMemberInfos(
          int index, GroupMemberInfoMessage.Builder builderForValue) {
        if (memberInfosBuilder_ == null) {
          ensureMemberInfosIsMutable();
          memberInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          memberInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder addMemberInfos(GroupMemberInfoMessage value) {
        if (memberInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMemberInfosIsMutable();
          memberInfos_.add(value);
          onChanged();
        } else {
          memberInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder addMemberInfos(
          int index, GroupMemberInfoMessage value) {
        if (memberInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMemberInfosIsMutable();
          memberInfos_.add(index, value);
          onChanged();
        } else {
          memberInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder addMemberInfos(
          GroupMemberInfoMessage.Builder builderForValue) {
        if (memberInfosBuilder_ == null) {
          ensureMemberInfosIsMutable();
          memberInfos_.add(builderForValue.build());
          onChanged();
        } else {
          memberInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder addMemberInfos(
          int index, GroupMemberInfoMessage.Builder builderForValue) {
        if (memberInfosBuilder_ == null) {
          ensureMemberInfosIsMutable();
          memberInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          memberInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder addAllMemberInfos(
          Iterable<? extends GroupMemberInfoMessage> values) {
        if (memberInfosBuilder_ == null) {
          ensureMemberInfosIsMutable();
          GeneratedMessage.Builder.addAll(
              values, memberInfos_);
          onChanged();
        } else {
          memberInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder clearMemberInfos() {
        if (memberInfosBuilder_ == null) {
          memberInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          memberInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public Builder removeMemberInfos(int index) {
        if (memberInfosBuilder_ == null) {
          ensureMemberInfosIsMutable();
          memberInfos_.remove(index);
          onChanged();
        } else {
          memberInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public GroupMemberInfoMessage.Builder getMemberInfosBuilder(
          int index) {
        return getMemberInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public GroupMemberInfoMessageOrBuilder getMemberInfosOrBuilder(
          int index) {
        if (memberInfosBuilder_ == null) {
          return memberInfos_.get(index);  } else {
          return memberInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public java.util.List<? extends GroupMemberInfoMessageOrBuilder>
           getMemberInfosOrBuilderList() {
        if (memberInfosBuilder_ != null) {
          return memberInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(memberInfos_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public GroupMemberInfoMessage.Builder addMemberInfosBuilder() {
        return getMemberInfosFieldBuilder().addBuilder(
            GroupMemberInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public GroupMemberInfoMessage.Builder addMemberInfosBuilder(
          int index) {
        return getMemberInfosFieldBuilder().addBuilder(
            index, GroupMemberInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.GroupMemberInfoMessage member_infos = 10;</code>
       */
      public java.util.List<GroupMemberInfoMessage.Builder>
           getMemberInfosBuilderList() {
        return getMemberInfosFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          GroupMemberInfoMessage, GroupMemberInfoMessage.Builder, GroupMemberInfoMessageOrBuilder>
          getMemberInfosFieldBuilder() {
        if (memberInfosBuilder_ == null) {
          memberInfosBuilder_ = new RepeatedFieldBuilder<
              GroupMemberInfoMessage, GroupMemberInfoMessage.Builder, GroupMemberInfoMessageOrBuilder>(
                  memberInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          memberInfos_ = null;
        }
        return memberInfosBuilder_;
      }
    }

    static {
      defaultInstance = new GroupMemberListMessage(true);
      defaultInstance.initFields();
    }
  }

  public interface GroupMemberInfoMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    boolean hasMemberType();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    GroupMemberType getMemberType();

    /**
     * <code>optional string member_remark = 2;</code>
     */
    boolean hasMemberRemark();
    /**
     * <code>optional string member_remark = 2;</code>
     */
    String getMemberRemark();
    /**
     * <code>optional string member_remark = 2;</code>
     */
    ByteString
        getMemberRemarkBytes();

    /**
     * <code>optional int64 enter_time = 3;</code>
     */
    boolean hasEnterTime();
    /**
     * <code>optional int64 enter_time = 3;</code>
     */
    long getEnterTime();

    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    boolean hasUserView();
    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    UserInfoProto.UserViewInfoMessage getUserView();
    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberInfoMessage}
   */
  public static final class GroupMemberInfoMessage extends
      GeneratedMessage implements
      GroupMemberInfoMessageOrBuilder {
    // Use GroupMemberInfoMessage.newBuilder() to construct.
    private GroupMemberInfoMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupMemberInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final GroupMemberInfoMessage defaultInstance;
    public static GroupMemberInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupMemberInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GroupMemberInfoMessage(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              GroupMemberType value = GroupMemberType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                memberType_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              memberRemark_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              enterTime_ = input.readInt64();
              break;
            }
            case 34: {
              UserInfoProto.UserViewInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = userView_.toBuilder();
              }
              userView_ = input.readMessage(UserInfoProto.UserViewInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userView_);
                userView_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupMemberInfoMessage.class, Builder.class);
    }

    public static Parser<GroupMemberInfoMessage> PARSER =
        new AbstractParser<GroupMemberInfoMessage>() {
      public GroupMemberInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GroupMemberInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GroupMemberInfoMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int MEMBER_TYPE_FIELD_NUMBER = 1;
    private GroupMemberType memberType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    public boolean hasMemberType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    public GroupMemberType getMemberType() {
      return memberType_;
    }

    public static final int MEMBER_REMARK_FIELD_NUMBER = 2;
    private Object memberRemark_;
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public boolean hasMemberRemark() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public String getMemberRemark() {
      Object ref = memberRemark_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          memberRemark_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public ByteString
        getMemberRemarkBytes() {
      Object ref = memberRemark_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        memberRemark_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ENTER_TIME_FIELD_NUMBER = 3;
    private long enterTime_;
    /**
     * <code>optional int64 enter_time = 3;</code>
     */
    public boolean hasEnterTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 enter_time = 3;</code>
     */
    public long getEnterTime() {
      return enterTime_;
    }

    public static final int USER_VIEW_FIELD_NUMBER = 4;
    private UserInfoProto.UserViewInfoMessage userView_;
    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    public boolean hasUserView() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    public UserInfoProto.UserViewInfoMessage getUserView() {
      return userView_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
     */
    public UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
      return userView_;
    }

    private void initFields() {
      memberType_ = GroupMemberType.NONE_MEMBER;
      memberRemark_ = "";
      enterTime_ = 0L;
      userView_ = UserInfoProto.UserViewInfoMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, memberType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMemberRemarkBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, enterTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, userView_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, memberType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getMemberRemarkBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, enterTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, userView_);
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

    public static GroupMemberInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberInfoMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GroupMemberInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GroupMemberInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GroupMemberInfoMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GroupMemberInfoMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GroupMemberInfoMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GroupMemberInfoMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GroupMemberProto.GroupMemberInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getUserViewFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        memberType_ = GroupMemberType.NONE_MEMBER;
        bitField0_ = (bitField0_ & ~0x00000001);
        memberRemark_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        enterTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (userViewBuilder_ == null) {
          userView_ = UserInfoProto.UserViewInfoMessage.getDefaultInstance();
        } else {
          userViewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor;
      }

      public GroupMemberInfoMessage getDefaultInstanceForType() {
        return GroupMemberInfoMessage.getDefaultInstance();
      }

      public GroupMemberInfoMessage build() {
        GroupMemberInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GroupMemberInfoMessage buildPartial() {
        GroupMemberInfoMessage result = new GroupMemberInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.memberType_ = memberType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.memberRemark_ = memberRemark_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.enterTime_ = enterTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (userViewBuilder_ == null) {
          result.userView_ = userView_;
        } else {
          result.userView_ = userViewBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GroupMemberInfoMessage) {
          return mergeFrom((GroupMemberInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GroupMemberInfoMessage other) {
        if (other == GroupMemberInfoMessage.getDefaultInstance()) return this;
        if (other.hasMemberType()) {
          setMemberType(other.getMemberType());
        }
        if (other.hasMemberRemark()) {
          bitField0_ |= 0x00000002;
          memberRemark_ = other.memberRemark_;
          onChanged();
        }
        if (other.hasEnterTime()) {
          setEnterTime(other.getEnterTime());
        }
        if (other.hasUserView()) {
          mergeUserView(other.getUserView());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GroupMemberInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GroupMemberInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private GroupMemberType memberType_ = GroupMemberType.NONE_MEMBER;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public boolean hasMemberType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public GroupMemberType getMemberType() {
        return memberType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public Builder setMemberType(GroupMemberType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        memberType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public Builder clearMemberType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        memberType_ = GroupMemberType.NONE_MEMBER;
        onChanged();
        return this;
      }

      private Object memberRemark_ = "";
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public boolean hasMemberRemark() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public String getMemberRemark() {
        Object ref = memberRemark_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          memberRemark_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public ByteString
          getMemberRemarkBytes() {
        Object ref = memberRemark_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          memberRemark_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder setMemberRemark(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        memberRemark_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder clearMemberRemark() {
        bitField0_ = (bitField0_ & ~0x00000002);
        memberRemark_ = getDefaultInstance().getMemberRemark();
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder setMemberRemarkBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        memberRemark_ = value;
        onChanged();
        return this;
      }

      private long enterTime_ ;
      /**
       * <code>optional int64 enter_time = 3;</code>
       */
      public boolean hasEnterTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 enter_time = 3;</code>
       */
      public long getEnterTime() {
        return enterTime_;
      }
      /**
       * <code>optional int64 enter_time = 3;</code>
       */
      public Builder setEnterTime(long value) {
        bitField0_ |= 0x00000004;
        enterTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 enter_time = 3;</code>
       */
      public Builder clearEnterTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        enterTime_ = 0L;
        onChanged();
        return this;
      }

      private UserInfoProto.UserViewInfoMessage userView_ = UserInfoProto.UserViewInfoMessage.getDefaultInstance();
      private SingleFieldBuilder<
          UserInfoProto.UserViewInfoMessage, UserInfoProto.UserViewInfoMessage.Builder, UserInfoProto.UserViewInfoMessageOrBuilder> userViewBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public boolean hasUserView() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public UserInfoProto.UserViewInfoMessage getUserView() {
        if (userViewBuilder_ == null) {
          return userView_;
        } else {
          return userViewBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public Builder setUserView(UserInfoProto.UserViewInfoMessage value) {
        if (userViewBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userView_ = value;
          onChanged();
        } else {
          userViewBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public Builder setUserView(
          UserInfoProto.UserViewInfoMessage.Builder builderForValue) {
        if (userViewBuilder_ == null) {
          userView_ = builderForValue.build();
          onChanged();
        } else {
          userViewBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public Builder mergeUserView(UserInfoProto.UserViewInfoMessage value) {
        if (userViewBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              userView_ != UserInfoProto.UserViewInfoMessage.getDefaultInstance()) {
            userView_ =
              UserInfoProto.UserViewInfoMessage.newBuilder(userView_).mergeFrom(value).buildPartial();
          } else {
            userView_ = value;
          }
          onChanged();
        } else {
          userViewBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public Builder clearUserView() {
        if (userViewBuilder_ == null) {
          userView_ = UserInfoProto.UserViewInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          userViewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public UserInfoProto.UserViewInfoMessage.Builder getUserViewBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getUserViewFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      public UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
        if (userViewBuilder_ != null) {
          return userViewBuilder_.getMessageOrBuilder();
        } else {
          return userView_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 4;</code>
       */
      private SingleFieldBuilder<
          UserInfoProto.UserViewInfoMessage, UserInfoProto.UserViewInfoMessage.Builder, UserInfoProto.UserViewInfoMessageOrBuilder>
          getUserViewFieldBuilder() {
        if (userViewBuilder_ == null) {
          userViewBuilder_ = new SingleFieldBuilder<
              UserInfoProto.UserViewInfoMessage, UserInfoProto.UserViewInfoMessage.Builder, UserInfoProto.UserViewInfoMessageOrBuilder>(
                  userView_,
                  getParentForChildren(),
                  isClean());
          userView_ = null;
        }
        return userViewBuilder_;
      }
    }

    static {
      defaultInstance = new GroupMemberInfoMessage(true);
      defaultInstance.initFields();
    }
  }

  public interface GroupMemberUpdateMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    boolean hasMemberType();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    GroupMemberType getMemberType();

    /**
     * <code>optional string member_remark = 2;</code>
     */
    boolean hasMemberRemark();
    /**
     * <code>optional string member_remark = 2;</code>
     */
    String getMemberRemark();
    /**
     * <code>optional string member_remark = 2;</code>
     */
    ByteString
        getMemberRemarkBytes();

    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
     */
    boolean hasUpdateResult();
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
     */
    GroupMemberUpdateMessage.GroupMessageUpdateResult getUpdateResult();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberUpdateMessage}
   */
  public static final class GroupMemberUpdateMessage extends
      GeneratedMessage implements
      GroupMemberUpdateMessageOrBuilder {
    // Use GroupMemberUpdateMessage.newBuilder() to construct.
    private GroupMemberUpdateMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupMemberUpdateMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final GroupMemberUpdateMessage defaultInstance;
    public static GroupMemberUpdateMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupMemberUpdateMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GroupMemberUpdateMessage(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              GroupMemberType value = GroupMemberType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                memberType_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              memberRemark_ = input.readBytes();
              break;
            }
            case 80: {
              int rawValue = input.readEnum();
              GroupMessageUpdateResult value = GroupMessageUpdateResult.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                updateResult_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupMemberUpdateMessage.class, Builder.class);
    }

    public static Parser<GroupMemberUpdateMessage> PARSER =
        new AbstractParser<GroupMemberUpdateMessage>() {
      public GroupMemberUpdateMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GroupMemberUpdateMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GroupMemberUpdateMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult}
     */
    public enum GroupMessageUpdateResult
        implements ProtocolMessageEnum {
      /**
       * <code>UPDATE_SUCCESS = 0;</code>
       */
      UPDATE_SUCCESS(0, 0),
      /**
       * <code>REMARK_DIRTY = 1;</code>
       */
      REMARK_DIRTY(1, 1),
      /**
       * <code>REMARK_LEN = 2;</code>
       */
      REMARK_LEN(2, 2),
      ;

      /**
       * <code>UPDATE_SUCCESS = 0;</code>
       */
      public static final int UPDATE_SUCCESS_VALUE = 0;
      /**
       * <code>REMARK_DIRTY = 1;</code>
       */
      public static final int REMARK_DIRTY_VALUE = 1;
      /**
       * <code>REMARK_LEN = 2;</code>
       */
      public static final int REMARK_LEN_VALUE = 2;


      public final int getNumber() { return value; }

      public static GroupMessageUpdateResult valueOf(int value) {
        switch (value) {
          case 0: return UPDATE_SUCCESS;
          case 1: return REMARK_DIRTY;
          case 2: return REMARK_LEN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<GroupMessageUpdateResult>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<GroupMessageUpdateResult>
          internalValueMap =
            new Internal.EnumLiteMap<GroupMessageUpdateResult>() {
              public GroupMessageUpdateResult findValueByNumber(int number) {
                return GroupMessageUpdateResult.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupMemberProto.GroupMemberUpdateMessage.getDescriptor().getEnumTypes().get(0);
      }

      private static final GroupMessageUpdateResult[] VALUES = values();

      public static GroupMessageUpdateResult valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private GroupMessageUpdateResult(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int MEMBER_TYPE_FIELD_NUMBER = 1;
    private GroupMemberType memberType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    public boolean hasMemberType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
     */
    public GroupMemberType getMemberType() {
      return memberType_;
    }

    public static final int MEMBER_REMARK_FIELD_NUMBER = 2;
    private Object memberRemark_;
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public boolean hasMemberRemark() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public String getMemberRemark() {
      Object ref = memberRemark_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          memberRemark_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string member_remark = 2;</code>
     */
    public ByteString
        getMemberRemarkBytes() {
      Object ref = memberRemark_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        memberRemark_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UPDATE_RESULT_FIELD_NUMBER = 10;
    private GroupMessageUpdateResult updateResult_;
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
     */
    public boolean hasUpdateResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
     */
    public GroupMessageUpdateResult getUpdateResult() {
      return updateResult_;
    }

    private void initFields() {
      memberType_ = GroupMemberType.NONE_MEMBER;
      memberRemark_ = "";
      updateResult_ = GroupMessageUpdateResult.UPDATE_SUCCESS;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, memberType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMemberRemarkBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(10, updateResult_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, memberType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getMemberRemarkBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(10, updateResult_.getNumber());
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

    public static GroupMemberUpdateMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberUpdateMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberUpdateMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GroupMemberUpdateMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GroupMemberUpdateMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberUpdateMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GroupMemberUpdateMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GroupMemberUpdateMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GroupMemberUpdateMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GroupMemberUpdateMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GroupMemberUpdateMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.GroupMemberUpdateMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        GroupMemberUpdateMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GroupMemberUpdateMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GroupMemberProto.GroupMemberUpdateMessage.newBuilder()
      private Builder() {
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

      public Builder clear() {
        super.clear();
        memberType_ = GroupMemberType.NONE_MEMBER;
        bitField0_ = (bitField0_ & ~0x00000001);
        memberRemark_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        updateResult_ = GroupMessageUpdateResult.UPDATE_SUCCESS;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupMemberProto.internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor;
      }

      public GroupMemberUpdateMessage getDefaultInstanceForType() {
        return GroupMemberUpdateMessage.getDefaultInstance();
      }

      public GroupMemberUpdateMessage build() {
        GroupMemberUpdateMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GroupMemberUpdateMessage buildPartial() {
        GroupMemberUpdateMessage result = new GroupMemberUpdateMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.memberType_ = memberType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.memberRemark_ = memberRemark_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.updateResult_ = updateResult_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GroupMemberUpdateMessage) {
          return mergeFrom((GroupMemberUpdateMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GroupMemberUpdateMessage other) {
        if (other == GroupMemberUpdateMessage.getDefaultInstance()) return this;
        if (other.hasMemberType()) {
          setMemberType(other.getMemberType());
        }
        if (other.hasMemberRemark()) {
          bitField0_ |= 0x00000002;
          memberRemark_ = other.memberRemark_;
          onChanged();
        }
        if (other.hasUpdateResult()) {
          setUpdateResult(other.getUpdateResult());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GroupMemberUpdateMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GroupMemberUpdateMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private GroupMemberType memberType_ = GroupMemberType.NONE_MEMBER;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public boolean hasMemberType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public GroupMemberType getMemberType() {
        return memberType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public Builder setMemberType(GroupMemberType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        memberType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberType member_type = 1;</code>
       */
      public Builder clearMemberType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        memberType_ = GroupMemberType.NONE_MEMBER;
        onChanged();
        return this;
      }

      private Object memberRemark_ = "";
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public boolean hasMemberRemark() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public String getMemberRemark() {
        Object ref = memberRemark_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          memberRemark_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public ByteString
          getMemberRemarkBytes() {
        Object ref = memberRemark_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          memberRemark_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder setMemberRemark(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        memberRemark_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder clearMemberRemark() {
        bitField0_ = (bitField0_ & ~0x00000002);
        memberRemark_ = getDefaultInstance().getMemberRemark();
        onChanged();
        return this;
      }
      /**
       * <code>optional string member_remark = 2;</code>
       */
      public Builder setMemberRemarkBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        memberRemark_ = value;
        onChanged();
        return this;
      }

      private GroupMessageUpdateResult updateResult_ = GroupMessageUpdateResult.UPDATE_SUCCESS;
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
       */
      public boolean hasUpdateResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
       */
      public GroupMessageUpdateResult getUpdateResult() {
        return updateResult_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
       */
      public Builder setUpdateResult(GroupMessageUpdateResult value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        updateResult_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.GroupMemberUpdateMessage.GroupMessageUpdateResult update_result = 10;</code>
       */
      public Builder clearUpdateResult() {
        bitField0_ = (bitField0_ & ~0x00000004);
        updateResult_ = GroupMessageUpdateResult.UPDATE_SUCCESS;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new GroupMemberUpdateMessage(true);
      defaultInstance.initFields();
    }
  }

  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GroupMemberMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
            "\n\030group/group_member.proto\022\036com.taldedex" +
            ".chess.net.message\032\024user/user_info.proto" +
            "\"\251\002\n\022GroupMemberMessage\022B\n\nmember_cmd\030\001 " +
            "\002(\0162..com.taldedex.chess.net.message.Gro" +
            "upMemberCmd\022\030\n\020current_group_id\030\002 \002(\005\022\027\n" +
            "\017current_user_id\030\003 \001(\005\022K\n\013member_list\030\004 " +
            "\001(\01326.com.taldedex.chess.net.message.Gro" +
            "upMemberListMessage\022O\n\rmember_update\030\005 \001" +
            "(\01328.com.taldedex.chess.net.message.Grou" +
            "pMemberUpdateMessage\"\321\001\n\026GroupMemberInfo",
            "Message\022D\n\013member_type\030\001 \001(\0162/.com.talde" +
            "dex.chess.net.message.GroupMemberType\022\025\n" +
            "\rmember_remark\030\002 \001(\t\022\022\n\nenter_time\030\003 \001(\003" +
            "\022F\n\tuser_view\030\004 \001(\01323.com.taldedex.chess" +
            ".net.message.UserViewInfoMessage\"\301\001\n\026Gro" +
            "upMemberListMessage\022\023\n\013member_name\030\001 \001(\t" +
            "\022D\n\013member_type\030\002 \001(\0162/.com.taldedex.che" +
            "ss.net.message.GroupMemberType\022L\n\014member" +
            "_infos\030\n \003(\01326.com.taldedex.chess.net.me" +
            "ssage.GroupMemberInfoMessage\"\263\002\n\030GroupMe",
            "mberUpdateMessage\022D\n\013member_type\030\001 \001(\0162/" +
            ".com.taldedex.chess.net.message.GroupMem" +
            "berType\022\025\n\rmember_remark\030\002 \001(\t\022h\n\rupdate" +
            "_result\030\n \001(\0162Q.com.taldedex.chess.net.m" +
            "essage.GroupMemberUpdateMessage.GroupMes" +
            "sageUpdateResult\"P\n\030GroupMessageUpdateRe" +
            "sult\022\022\n\016UPDATE_SUCCESS\020\000\022\020\n\014REMARK_DIRTY" +
            "\020\001\022\016\n\nREMARK_LEN\020\002*W\n\016GroupMemberCmd\022\016\n\n" +
            "MEMBER_ADD\020\001\022\017\n\013MEMBER_LIST\020\002\022\021\n\rMEMBER_" +
            "REMOVE\020\003\022\021\n\rMEMBER_UPDATE\020\004*:\n\017GroupMemb",
            "erType\022\017\n\013NONE_MEMBER\020\000\022\n\n\006NORMAL\020\001\022\n\n\006H" +
            "OSTER\020\002B4\n\036com.taldedex.chess.net.messag" +
            "eB\020GroupMemberProtoH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_taldedex_chess_net_message_GroupMemberMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupMemberMessage_descriptor,
              new String[] { "MemberCmd", "CurrentGroupId", "CurrentUserId", "MemberList", "MemberUpdate", });
          internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupMemberInfoMessage_descriptor,
              new String[] { "MemberType", "MemberRemark", "EnterTime", "UserView", });
          internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupMemberListMessage_descriptor,
              new String[] { "MemberName", "MemberType", "MemberInfos", });
          internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupMemberUpdateMessage_descriptor,
              new String[] { "MemberType", "MemberRemark", "UpdateResult", });
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.taldedex.chess.net.message.UserInfoProto.getDescriptor(),
        }, assigner);
  }
}
