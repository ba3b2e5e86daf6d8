package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserItemProto {
  private UserItemProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

/**
 * Protobuf type {@code com.taldedex.chess.net.message.UserItemMessage}
 */
public static final class UserItemMessage extends
    GeneratedMessage implements UserItemMessageOrBuilder {
  // Use UserItemMessage.newBuilder() to construct.
  private UserItemMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private UserItemMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final UserItemMessage defaultInstance;
  public static UserItemMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public UserItemMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private UserItemMessage(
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
            com.taldedex.chess.net.message.UserItemProto.ItemCmd value = com.taldedex.chess.net.message.UserItemProto.ItemCmd.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              itemCmd_ = value;
            }
            break;
          }
          case 18: {
            com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = itemInfo_.toBuilder();
            }
            itemInfo_ = input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(itemInfo_);
              itemInfo_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = itemList_.toBuilder();
            }
            itemList_ = input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemListMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(itemList_);
              itemList_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = itemNotice_.toBuilder();
            }
            itemNotice_ = input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(itemNotice_);
              itemNotice_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor;
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_UserItemMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.taldedex.chess.net.message.UserItemProto.UserItemMessage.class, com.taldedex.chess.net.message.UserItemProto.UserItemMessage.Builder.class);
  }
  
  public static Parser<UserItemMessage> PARSER =
      new AbstractParser<UserItemMessage>() {
    public UserItemMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserItemMessage(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<UserItemMessage> getParserForType() {
    return PARSER;
  }
  
  private int bitField0_;
  // required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;
  public static final int ITEM_CMD_FIELD_NUMBER = 1;
  private com.taldedex.chess.net.message.UserItemProto.ItemCmd itemCmd_;
  /**
   * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
   */
  public boolean hasItemCmd() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemCmd getItemCmd() {
    return itemCmd_;
  }
  
  // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;
  public static final int ITEM_INFO_FIELD_NUMBER = 2;
  private com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage itemInfo_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  public boolean hasItemInfo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo() {
    return itemInfo_;
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder() {
    return itemInfo_;
  }
  
  // optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;
  public static final int ITEM_LIST_FIELD_NUMBER = 3;
  private com.taldedex.chess.net.message.UserItemProto.ItemListMessage itemList_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  public boolean hasItemList() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemListMessage getItemList() {
    return itemList_;
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder getItemListOrBuilder() {
    return itemList_;
  }
  
  // optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;
  public static final int ITEM_NOTICE_FIELD_NUMBER = 4;
  private com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage itemNotice_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  public boolean hasItemNotice() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage getItemNotice() {
    return itemNotice_;
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder getItemNoticeOrBuilder() {
    return itemNotice_;
  }
  
  private void initFields() {
    itemCmd_ = com.taldedex.chess.net.message.UserItemProto.ItemCmd.ITEM_LIST;
    itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
    itemList_ = com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance();
    itemNotice_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasItemCmd()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, itemCmd_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, itemInfo_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, itemList_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, itemNotice_);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, itemCmd_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, itemInfo_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, itemList_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, itemNotice_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.UserItemMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.taldedex.chess.net.message.UserItemProto.UserItemMessage prototype) {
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
   * Protobuf type {@code com.taldedex.chess.net.message.UserItemMessage}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements com.taldedex.chess.net.message.UserItemProto.UserItemMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_UserItemMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserItemProto.UserItemMessage.class, com.taldedex.chess.net.message.UserItemProto.UserItemMessage.Builder.class);
    }
    
    // Construct using com.taldedex.chess.net.message.UserItemProto.UserItemMessage.newBuilder()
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
        getItemInfoFieldBuilder();
        getItemListFieldBuilder();
        getItemNoticeFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }
    
    public Builder clear() {
      super.clear();
      itemCmd_ = com.taldedex.chess.net.message.UserItemProto.ItemCmd.ITEM_LIST;
      bitField0_ = (bitField0_ & ~0x00000001);
      if (itemInfoBuilder_ == null) {
        itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
      } else {
        itemInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      if (itemListBuilder_ == null) {
        itemList_ = com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance();
      } else {
        itemListBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      if (itemNoticeBuilder_ == null) {
        itemNotice_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance();
      } else {
        itemNoticeBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.UserItemMessage getDefaultInstanceForType() {
      return com.taldedex.chess.net.message.UserItemProto.UserItemMessage.getDefaultInstance();
    }
    
    public com.taldedex.chess.net.message.UserItemProto.UserItemMessage build() {
      com.taldedex.chess.net.message.UserItemProto.UserItemMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.UserItemMessage buildPartial() {
      com.taldedex.chess.net.message.UserItemProto.UserItemMessage result = new com.taldedex.chess.net.message.UserItemProto.UserItemMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.itemCmd_ = itemCmd_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (itemInfoBuilder_ == null) {
        result.itemInfo_ = itemInfo_;
      } else {
        result.itemInfo_ = itemInfoBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (itemListBuilder_ == null) {
        result.itemList_ = itemList_;
      } else {
        result.itemList_ = itemListBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      if (itemNoticeBuilder_ == null) {
        result.itemNotice_ = itemNotice_;
      } else {
        result.itemNotice_ = itemNoticeBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }
    
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.taldedex.chess.net.message.UserItemProto.UserItemMessage) {
        return mergeFrom((com.taldedex.chess.net.message.UserItemProto.UserItemMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    public Builder mergeFrom(com.taldedex.chess.net.message.UserItemProto.UserItemMessage other) {
      if (other == com.taldedex.chess.net.message.UserItemProto.UserItemMessage.getDefaultInstance()) return this;
      if (other.hasItemCmd()) {
        setItemCmd(other.getItemCmd());
      }
      if (other.hasItemInfo()) {
        mergeItemInfo(other.getItemInfo());
      }
      if (other.hasItemList()) {
        mergeItemList(other.getItemList());
      }
      if (other.hasItemNotice()) {
        mergeItemNotice(other.getItemNotice());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    public final boolean isInitialized() {
      if (!hasItemCmd()) {
        return false;
      }
      return true;
    }
    
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.taldedex.chess.net.message.UserItemProto.UserItemMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.taldedex.chess.net.message.UserItemProto.UserItemMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;
    
    // required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;
    private com.taldedex.chess.net.message.UserItemProto.ItemCmd itemCmd_ = com.taldedex.chess.net.message.UserItemProto.ItemCmd.ITEM_LIST;
    /**
     * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
     */
    public boolean hasItemCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemCmd getItemCmd() {
      return itemCmd_;
    }
    /**
     * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
     */
    public Builder setItemCmd(com.taldedex.chess.net.message.UserItemProto.ItemCmd value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      itemCmd_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
     */
    public Builder clearItemCmd() {
      bitField0_ = (bitField0_ & ~0x00000001);
      itemCmd_ = com.taldedex.chess.net.message.UserItemProto.ItemCmd.ITEM_LIST;
      onChanged();
      return this;
    }
    
    // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;
    private com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> itemInfoBuilder_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public boolean hasItemInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo() {
      if (itemInfoBuilder_ == null) {
        return itemInfo_;
      } else {
        return itemInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public Builder setItemInfo(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
      if (itemInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        itemInfo_ = value;
        onChanged();
      } else {
        itemInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public Builder setItemInfo(
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder builderForValue) {
      if (itemInfoBuilder_ == null) {
        itemInfo_ = builderForValue.build();
        onChanged();
      } else {
        itemInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public Builder mergeItemInfo(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
      if (itemInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            itemInfo_ != com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance()) {
          itemInfo_ =
            com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.newBuilder(itemInfo_).mergeFrom(value).buildPartial();
        } else {
          itemInfo_ = value;
        }
        onChanged();
      } else {
        itemInfoBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public Builder clearItemInfo() {
      if (itemInfoBuilder_ == null) {
        itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
        onChanged();
      } else {
        itemInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder getItemInfoBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getItemInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder() {
      if (itemInfoBuilder_ != null) {
        return itemInfoBuilder_.getMessageOrBuilder();
      } else {
        return itemInfo_;
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
     */
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
        getItemInfoFieldBuilder() {
      if (itemInfoBuilder_ == null) {
        itemInfoBuilder_ = new SingleFieldBuilder<
            com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder>(
                itemInfo_,
                getParentForChildren(),
                isClean());
        itemInfo_ = null;
      }
      return itemInfoBuilder_;
    }
    
    // optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;
    private com.taldedex.chess.net.message.UserItemProto.ItemListMessage itemList_ = com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance();
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemListMessage, com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder> itemListBuilder_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public boolean hasItemList() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessage getItemList() {
      if (itemListBuilder_ == null) {
        return itemList_;
      } else {
        return itemListBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public Builder setItemList(com.taldedex.chess.net.message.UserItemProto.ItemListMessage value) {
      if (itemListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        itemList_ = value;
        onChanged();
      } else {
        itemListBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public Builder setItemList(
        com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder builderForValue) {
      if (itemListBuilder_ == null) {
        itemList_ = builderForValue.build();
        onChanged();
      } else {
        itemListBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public Builder mergeItemList(com.taldedex.chess.net.message.UserItemProto.ItemListMessage value) {
      if (itemListBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            itemList_ != com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance()) {
          itemList_ =
            com.taldedex.chess.net.message.UserItemProto.ItemListMessage.newBuilder(itemList_).mergeFrom(value).buildPartial();
        } else {
          itemList_ = value;
        }
        onChanged();
      } else {
        itemListBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public Builder clearItemList() {
      if (itemListBuilder_ == null) {
        itemList_ = com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance();
        onChanged();
      } else {
        itemListBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder getItemListBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getItemListFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder getItemListOrBuilder() {
      if (itemListBuilder_ != null) {
        return itemListBuilder_.getMessageOrBuilder();
      } else {
        return itemList_;
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
     */
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemListMessage, com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder> 
        getItemListFieldBuilder() {
      if (itemListBuilder_ == null) {
        itemListBuilder_ = new SingleFieldBuilder<
            com.taldedex.chess.net.message.UserItemProto.ItemListMessage, com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder>(
                itemList_,
                getParentForChildren(),
                isClean());
        itemList_ = null;
      }
      return itemListBuilder_;
    }
    
    // optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;
    private com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage itemNotice_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance();
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder> itemNoticeBuilder_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public boolean hasItemNotice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage getItemNotice() {
      if (itemNoticeBuilder_ == null) {
        return itemNotice_;
      } else {
        return itemNoticeBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public Builder setItemNotice(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage value) {
      if (itemNoticeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        itemNotice_ = value;
        onChanged();
      } else {
        itemNoticeBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public Builder setItemNotice(
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder builderForValue) {
      if (itemNoticeBuilder_ == null) {
        itemNotice_ = builderForValue.build();
        onChanged();
      } else {
        itemNoticeBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public Builder mergeItemNotice(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage value) {
      if (itemNoticeBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            itemNotice_ != com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance()) {
          itemNotice_ =
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.newBuilder(itemNotice_).mergeFrom(value).buildPartial();
        } else {
          itemNotice_ = value;
        }
        onChanged();
      } else {
        itemNoticeBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public Builder clearItemNotice() {
      if (itemNoticeBuilder_ == null) {
        itemNotice_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance();
        onChanged();
      } else {
        itemNoticeBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder getItemNoticeBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getItemNoticeFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder getItemNoticeOrBuilder() {
      if (itemNoticeBuilder_ != null) {
        return itemNoticeBuilder_.getMessageOrBuilder();
      } else {
        return itemNotice_;
      }
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
     */
    private SingleFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder> 
        getItemNoticeFieldBuilder() {
      if (itemNoticeBuilder_ == null) {
        itemNoticeBuilder_ = new SingleFieldBuilder<
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder>(
                itemNotice_,
                getParentForChildren(),
                isClean());
        itemNotice_ = null;
      }
      return itemNoticeBuilder_;
    }
    
    // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.UserItemMessage)
  }
  
  static {
    defaultInstance = new UserItemMessage(true);
    defaultInstance.initFields();
  }
  
  // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.UserItemMessage)
}

public interface UserItemMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;
  /**
   * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
   */
  boolean hasItemCmd();
  /**
   * <code>required .com.taldedex.chess.net.message.ItemCmd item_cmd = 1;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemCmd getItemCmd();
  
  // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  boolean hasItemInfo();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 2;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder();
  
  // optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  boolean hasItemList();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemListMessage getItemList();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemListMessage item_list = 3;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder getItemListOrBuilder();
  
  // optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  boolean hasItemNotice();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage getItemNotice();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage item_notice = 4;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder getItemNoticeOrBuilder();
}

/**
 * Protobuf type {@code com.taldedex.chess.net.message.ItemInfoMessage}
 */
public static final class ItemInfoMessage extends
    GeneratedMessage implements ItemInfoMessageOrBuilder {
  // Use ItemInfoMessage.newBuilder() to construct.
  private ItemInfoMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private ItemInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final ItemInfoMessage defaultInstance;
  public static ItemInfoMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public ItemInfoMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private ItemInfoMessage(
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
            bitField0_ |= 0x00000001;
            itemId_ = input.readInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            tmptId_ = input.readInt32();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            amount_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            values_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            getTime_ = input.readInt64();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            validTime_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor;
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemInfoMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder.class);
  }
  
  public static Parser<ItemInfoMessage> PARSER =
      new AbstractParser<ItemInfoMessage>() {
    public ItemInfoMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ItemInfoMessage(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<ItemInfoMessage> getParserForType() {
    return PARSER;
  }
  
  private int bitField0_;
  // optional int32 item_id = 1;
  public static final int ITEM_ID_FIELD_NUMBER = 1;
  private int itemId_;
  /**
   * <code>optional int32 item_id = 1;</code>
   */
  public boolean hasItemId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 item_id = 1;</code>
   */
  public int getItemId() {
    return itemId_;
  }
  
  // optional int32 tmpt_id = 2;
  public static final int TMPT_ID_FIELD_NUMBER = 2;
  private int tmptId_;
  /**
   * <code>optional int32 tmpt_id = 2;</code>
   */
  public boolean hasTmptId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 tmpt_id = 2;</code>
   */
  public int getTmptId() {
    return tmptId_;
  }
  
  // optional int32 amount = 3;
  public static final int AMOUNT_FIELD_NUMBER = 3;
  private int amount_;
  /**
   * <code>optional int32 amount = 3;</code>
   */
  public boolean hasAmount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 amount = 3;</code>
   */
  public int getAmount() {
    return amount_;
  }
  
  // optional int32 values = 4;
  public static final int VALUES_FIELD_NUMBER = 4;
  private int values_;
  /**
   * <code>optional int32 values = 4;</code>
   */
  public boolean hasValues() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 values = 4;</code>
   */
  public int getValues() {
    return values_;
  }
  
  // optional int64 get_time = 5;
  public static final int GET_TIME_FIELD_NUMBER = 5;
  private long getTime_;
  /**
   * <code>optional int64 get_time = 5;</code>
   */
  public boolean hasGetTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int64 get_time = 5;</code>
   */
  public long getGetTime() {
    return getTime_;
  }
  
  // optional int32 valid_time = 6;
  public static final int VALID_TIME_FIELD_NUMBER = 6;
  private int validTime_;
  /**
   * <code>optional int32 valid_time = 6;</code>
   */
  public boolean hasValidTime() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional int32 valid_time = 6;</code>
   */
  public int getValidTime() {
    return validTime_;
  }
  
  private void initFields() {
    itemId_ = 0;
    tmptId_ = 0;
    amount_ = 0;
    values_ = 0;
    getTime_ = 0L;
    validTime_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, itemId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, tmptId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, amount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, values_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, getTime_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, validTime_);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, itemId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, tmptId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, amount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, values_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, getTime_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, validTime_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage prototype) {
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
   * Protobuf type {@code com.taldedex.chess.net.message.ItemInfoMessage}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder.class);
    }
    
    // Construct using com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.newBuilder()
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
      itemId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      tmptId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      amount_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      values_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      getTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000010);
      validTime_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }
    
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getDefaultInstanceForType() {
      return com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage build() {
      com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage buildPartial() {
      com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage result = new com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.itemId_ = itemId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.tmptId_ = tmptId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.amount_ = amount_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.values_ = values_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.getTime_ = getTime_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.validTime_ = validTime_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }
    
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage) {
        return mergeFrom((com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    public Builder mergeFrom(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage other) {
      if (other == com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance()) return this;
      if (other.hasItemId()) {
        setItemId(other.getItemId());
      }
      if (other.hasTmptId()) {
        setTmptId(other.getTmptId());
      }
      if (other.hasAmount()) {
        setAmount(other.getAmount());
      }
      if (other.hasValues()) {
        setValues(other.getValues());
      }
      if (other.hasGetTime()) {
        setGetTime(other.getGetTime());
      }
      if (other.hasValidTime()) {
        setValidTime(other.getValidTime());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;
    
    // optional int32 item_id = 1;
    private int itemId_ ;
    /**
     * <code>optional int32 item_id = 1;</code>
     */
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 item_id = 1;</code>
     */
    public int getItemId() {
      return itemId_;
    }
    /**
     * <code>optional int32 item_id = 1;</code>
     */
    public Builder setItemId(int value) {
      bitField0_ |= 0x00000001;
      itemId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 item_id = 1;</code>
     */
    public Builder clearItemId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      itemId_ = 0;
      onChanged();
      return this;
    }
    
    // optional int32 tmpt_id = 2;
    private int tmptId_ ;
    /**
     * <code>optional int32 tmpt_id = 2;</code>
     */
    public boolean hasTmptId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 tmpt_id = 2;</code>
     */
    public int getTmptId() {
      return tmptId_;
    }
    /**
     * <code>optional int32 tmpt_id = 2;</code>
     */
    public Builder setTmptId(int value) {
      bitField0_ |= 0x00000002;
      tmptId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 tmpt_id = 2;</code>
     */
    public Builder clearTmptId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tmptId_ = 0;
      onChanged();
      return this;
    }
    
    // optional int32 amount = 3;
    private int amount_ ;
    /**
     * <code>optional int32 amount = 3;</code>
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 amount = 3;</code>
     */
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>optional int32 amount = 3;</code>
     */
    public Builder setAmount(int value) {
      bitField0_ |= 0x00000004;
      amount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 amount = 3;</code>
     */
    public Builder clearAmount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      amount_ = 0;
      onChanged();
      return this;
    }
    
    // optional int32 values = 4;
    private int values_ ;
    /**
     * <code>optional int32 values = 4;</code>
     */
    public boolean hasValues() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 values = 4;</code>
     */
    public int getValues() {
      return values_;
    }
    /**
     * <code>optional int32 values = 4;</code>
     */
    public Builder setValues(int value) {
      bitField0_ |= 0x00000008;
      values_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 values = 4;</code>
     */
    public Builder clearValues() {
      bitField0_ = (bitField0_ & ~0x00000008);
      values_ = 0;
      onChanged();
      return this;
    }
    
    // optional int64 get_time = 5;
    private long getTime_ ;
    /**
     * <code>optional int64 get_time = 5;</code>
     */
    public boolean hasGetTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 get_time = 5;</code>
     */
    public long getGetTime() {
      return getTime_;
    }
    /**
     * <code>optional int64 get_time = 5;</code>
     */
    public Builder setGetTime(long value) {
      bitField0_ |= 0x00000010;
      getTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int64 get_time = 5;</code>
     */
    public Builder clearGetTime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      getTime_ = 0L;
      onChanged();
      return this;
    }
    
    // optional int32 valid_time = 6;
    private int validTime_ ;
    /**
     * <code>optional int32 valid_time = 6;</code>
     */
    public boolean hasValidTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 valid_time = 6;</code>
     */
    public int getValidTime() {
      return validTime_;
    }
    /**
     * <code>optional int32 valid_time = 6;</code>
     */
    public Builder setValidTime(int value) {
      bitField0_ |= 0x00000020;
      validTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 valid_time = 6;</code>
     */
    public Builder clearValidTime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      validTime_ = 0;
      onChanged();
      return this;
    }
    
    // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ItemInfoMessage)
  }
  
  static {
    defaultInstance = new ItemInfoMessage(true);
    defaultInstance.initFields();
  }
  
  // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ItemInfoMessage)
}

public interface ItemInfoMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // optional int32 item_id = 1;
  /**
   * <code>optional int32 item_id = 1;</code>
   */
  boolean hasItemId();
  /**
   * <code>optional int32 item_id = 1;</code>
   */
  int getItemId();
  
  // optional int32 tmpt_id = 2;
  /**
   * <code>optional int32 tmpt_id = 2;</code>
   */
  boolean hasTmptId();
  /**
   * <code>optional int32 tmpt_id = 2;</code>
   */
  int getTmptId();
  
  // optional int32 amount = 3;
  /**
   * <code>optional int32 amount = 3;</code>
   */
  boolean hasAmount();
  /**
   * <code>optional int32 amount = 3;</code>
   */
  int getAmount();
  
  // optional int32 values = 4;
  /**
   * <code>optional int32 values = 4;</code>
   */
  boolean hasValues();
  /**
   * <code>optional int32 values = 4;</code>
   */
  int getValues();
  
  // optional int64 get_time = 5;
  /**
   * <code>optional int64 get_time = 5;</code>
   */
  boolean hasGetTime();
  /**
   * <code>optional int64 get_time = 5;</code>
   */
  long getGetTime();
  
  // optional int32 valid_time = 6;
  /**
   * <code>optional int32 valid_time = 6;</code>
   */
  boolean hasValidTime();
  /**
   * <code>optional int32 valid_time = 6;</code>
   */
  int getValidTime();
}

/**
 * Protobuf type {@code com.taldedex.chess.net.message.ItemListMessage}
 */
public static final class ItemListMessage extends
    GeneratedMessage implements ItemListMessageOrBuilder {
  // Use ItemListMessage.newBuilder() to construct.
  private ItemListMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private ItemListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final ItemListMessage defaultInstance;
  public static ItemListMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public ItemListMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private ItemListMessage(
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
          case 8: {
            int rawValue = input.readEnum();
            com.taldedex.chess.net.message.UserItemProto.ItemMainType value = com.taldedex.chess.net.message.UserItemProto.ItemMainType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              itemMainType_ = value;
            }
            break;
          }
          case 16: {
            int rawValue = input.readEnum();
            com.taldedex.chess.net.message.UserItemProto.ItemSubType value = com.taldedex.chess.net.message.UserItemProto.ItemSubType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              itemSubType_ = value;
            }
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              itemInfos_ = new ArrayList<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage>();
              mutable_bitField0_ |= 0x00000004;
            }
            itemInfos_.add(input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        itemInfos_ = Collections.unmodifiableList(itemInfos_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor;
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemListMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.taldedex.chess.net.message.UserItemProto.ItemListMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder.class);
  }
  
  public static Parser<ItemListMessage> PARSER =
      new AbstractParser<ItemListMessage>() {
    public ItemListMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ItemListMessage(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<ItemListMessage> getParserForType() {
    return PARSER;
  }
  
  private int bitField0_;
  // optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;
  public static final int ITEM_MAIN_TYPE_FIELD_NUMBER = 1;
  private com.taldedex.chess.net.message.UserItemProto.ItemMainType itemMainType_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
   */
  public boolean hasItemMainType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemMainType getItemMainType() {
    return itemMainType_;
  }
  
  // optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;
  public static final int ITEM_SUB_TYPE_FIELD_NUMBER = 2;
  private com.taldedex.chess.net.message.UserItemProto.ItemSubType itemSubType_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
   */
  public boolean hasItemSubType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemSubType getItemSubType() {
    return itemSubType_;
  }
  
  // repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;
  public static final int ITEM_INFOS_FIELD_NUMBER = 3;
  private List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> itemInfos_;
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  public List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> getItemInfosList() {
    return itemInfos_;
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  public List<? extends com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
      getItemInfosOrBuilderList() {
    return itemInfos_;
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  public int getItemInfosCount() {
    return itemInfos_.size();
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfos(int index) {
    return itemInfos_.get(index);
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfosOrBuilder(
      int index) {
    return itemInfos_.get(index);
  }
  
  private void initFields() {
    itemMainType_ = com.taldedex.chess.net.message.UserItemProto.ItemMainType.NONE_MAIN_ITEM;
    itemSubType_ = com.taldedex.chess.net.message.UserItemProto.ItemSubType.NONE_SUB_ITEM;
    itemInfos_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, itemMainType_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, itemSubType_.getNumber());
    }
    for (int i = 0; i < itemInfos_.size(); i++) {
      output.writeMessage(3, itemInfos_.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, itemMainType_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, itemSubType_.getNumber());
    }
    for (int i = 0; i < itemInfos_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, itemInfos_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemListMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.taldedex.chess.net.message.UserItemProto.ItemListMessage prototype) {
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
   * Protobuf type {@code com.taldedex.chess.net.message.ItemListMessage}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements com.taldedex.chess.net.message.UserItemProto.ItemListMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserItemProto.ItemListMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemListMessage.Builder.class);
    }
    
    // Construct using com.taldedex.chess.net.message.UserItemProto.ItemListMessage.newBuilder()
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
        getItemInfosFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }
    
    public Builder clear() {
      super.clear();
      itemMainType_ = com.taldedex.chess.net.message.UserItemProto.ItemMainType.NONE_MAIN_ITEM;
      bitField0_ = (bitField0_ & ~0x00000001);
      itemSubType_ = com.taldedex.chess.net.message.UserItemProto.ItemSubType.NONE_SUB_ITEM;
      bitField0_ = (bitField0_ & ~0x00000002);
      if (itemInfosBuilder_ == null) {
        itemInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        itemInfosBuilder_.clear();
      }
      return this;
    }
    
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessage getDefaultInstanceForType() {
      return com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance();
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessage build() {
      com.taldedex.chess.net.message.UserItemProto.ItemListMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemListMessage buildPartial() {
      com.taldedex.chess.net.message.UserItemProto.ItemListMessage result = new com.taldedex.chess.net.message.UserItemProto.ItemListMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.itemMainType_ = itemMainType_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.itemSubType_ = itemSubType_;
      if (itemInfosBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          itemInfos_ = Collections.unmodifiableList(itemInfos_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.itemInfos_ = itemInfos_;
      } else {
        result.itemInfos_ = itemInfosBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }
    
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.taldedex.chess.net.message.UserItemProto.ItemListMessage) {
        return mergeFrom((com.taldedex.chess.net.message.UserItemProto.ItemListMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    public Builder mergeFrom(com.taldedex.chess.net.message.UserItemProto.ItemListMessage other) {
      if (other == com.taldedex.chess.net.message.UserItemProto.ItemListMessage.getDefaultInstance()) return this;
      if (other.hasItemMainType()) {
        setItemMainType(other.getItemMainType());
      }
      if (other.hasItemSubType()) {
        setItemSubType(other.getItemSubType());
      }
      if (itemInfosBuilder_ == null) {
        if (!other.itemInfos_.isEmpty()) {
          if (itemInfos_.isEmpty()) {
            itemInfos_ = other.itemInfos_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureItemInfosIsMutable();
            itemInfos_.addAll(other.itemInfos_);
          }
          onChanged();
        }
      } else {
        if (!other.itemInfos_.isEmpty()) {
          if (itemInfosBuilder_.isEmpty()) {
            itemInfosBuilder_.dispose();
            itemInfosBuilder_ = null;
            itemInfos_ = other.itemInfos_;
            bitField0_ = (bitField0_ & ~0x00000004);
            itemInfosBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders ?
                 getItemInfosFieldBuilder() : null;
          } else {
            itemInfosBuilder_.addAllMessages(other.itemInfos_);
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
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.taldedex.chess.net.message.UserItemProto.ItemListMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.taldedex.chess.net.message.UserItemProto.ItemListMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;
    
    // optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;
    private com.taldedex.chess.net.message.UserItemProto.ItemMainType itemMainType_ = com.taldedex.chess.net.message.UserItemProto.ItemMainType.NONE_MAIN_ITEM;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
     */
    public boolean hasItemMainType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemMainType getItemMainType() {
      return itemMainType_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
     */
    public Builder setItemMainType(com.taldedex.chess.net.message.UserItemProto.ItemMainType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      itemMainType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
     */
    public Builder clearItemMainType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      itemMainType_ = com.taldedex.chess.net.message.UserItemProto.ItemMainType.NONE_MAIN_ITEM;
      onChanged();
      return this;
    }
    
    // optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;
    private com.taldedex.chess.net.message.UserItemProto.ItemSubType itemSubType_ = com.taldedex.chess.net.message.UserItemProto.ItemSubType.NONE_SUB_ITEM;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
     */
    public boolean hasItemSubType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemSubType getItemSubType() {
      return itemSubType_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
     */
    public Builder setItemSubType(com.taldedex.chess.net.message.UserItemProto.ItemSubType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      itemSubType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
     */
    public Builder clearItemSubType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      itemSubType_ = com.taldedex.chess.net.message.UserItemProto.ItemSubType.NONE_SUB_ITEM;
      onChanged();
      return this;
    }
    
    // repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;
    private List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> itemInfos_ =
      Collections.emptyList();
    private void ensureItemInfosIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        itemInfos_ = new ArrayList<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage>(itemInfos_);
        bitField0_ |= 0x00000004;
       }
    }
    
    private RepeatedFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> itemInfosBuilder_;
    
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> getItemInfosList() {
      if (itemInfosBuilder_ == null) {
        return Collections.unmodifiableList(itemInfos_);
      } else {
        return itemInfosBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public int getItemInfosCount() {
      if (itemInfosBuilder_ == null) {
        return itemInfos_.size();
      } else {
        return itemInfosBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfos(int index) {
      if (itemInfosBuilder_ == null) {
        return itemInfos_.get(index);
      } else {
        return itemInfosBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder setItemInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
      if (itemInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemInfosIsMutable();
        itemInfos_.set(index, value);
        onChanged();
      } else {
        itemInfosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder setItemInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder builderForValue) {
      if (itemInfosBuilder_ == null) {
        ensureItemInfosIsMutable();
        itemInfos_.set(index, builderForValue.build());
        onChanged();
      } else {
        itemInfosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder addItemInfos(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
      if (itemInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemInfosIsMutable();
        itemInfos_.add(value);
        onChanged();
      } else {
        itemInfosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder addItemInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
      if (itemInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemInfosIsMutable();
        itemInfos_.add(index, value);
        onChanged();
      } else {
        itemInfosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder addItemInfos(
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder builderForValue) {
      if (itemInfosBuilder_ == null) {
        ensureItemInfosIsMutable();
        itemInfos_.add(builderForValue.build());
        onChanged();
      } else {
        itemInfosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder addItemInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder builderForValue) {
      if (itemInfosBuilder_ == null) {
        ensureItemInfosIsMutable();
        itemInfos_.add(index, builderForValue.build());
        onChanged();
      } else {
        itemInfosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder addAllItemInfos(
        Iterable<? extends com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> values) {
      if (itemInfosBuilder_ == null) {
        ensureItemInfosIsMutable();
        super.addAll(values, itemInfos_);
        onChanged();
      } else {
        itemInfosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder clearItemInfos() {
      if (itemInfosBuilder_ == null) {
        itemInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        itemInfosBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public Builder removeItemInfos(int index) {
      if (itemInfosBuilder_ == null) {
        ensureItemInfosIsMutable();
        itemInfos_.remove(index);
        onChanged();
      } else {
        itemInfosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder getItemInfosBuilder(
        int index) {
      return getItemInfosFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfosOrBuilder(
        int index) {
      if (itemInfosBuilder_ == null) {
        return itemInfos_.get(index);  } else {
        return itemInfosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public List<? extends com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
         getItemInfosOrBuilderList() {
      if (itemInfosBuilder_ != null) {
        return itemInfosBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(itemInfos_);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder addItemInfosBuilder() {
      return getItemInfosFieldBuilder().addBuilder(
          com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance());
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder addItemInfosBuilder(
        int index) {
      return getItemInfosFieldBuilder().addBuilder(
          index, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance());
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
     */
    public List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder> 
         getItemInfosBuilderList() {
      return getItemInfosFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
        getItemInfosFieldBuilder() {
      if (itemInfosBuilder_ == null) {
        itemInfosBuilder_ = new RepeatedFieldBuilder<
            com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder>(
                itemInfos_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        itemInfos_ = null;
      }
      return itemInfosBuilder_;
    }
    
    // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ItemListMessage)
  }
  
  static {
    defaultInstance = new ItemListMessage(true);
    defaultInstance.initFields();
  }
  
  // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ItemListMessage)
}

public interface ItemListMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
   */
  boolean hasItemMainType();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemMainType item_main_type = 1;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemMainType getItemMainType();
  
  // optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
   */
  boolean hasItemSubType();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemSubType item_sub_type = 2;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemSubType getItemSubType();
  
  // repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  List<com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage> 
      getItemInfosList();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfos(int index);
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  int getItemInfosCount();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  List<? extends com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
      getItemInfosOrBuilderList();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemInfoMessage item_infos = 3;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfosOrBuilder(
      int index);
}

/**
 * Protobuf type {@code com.taldedex.chess.net.message.ItemNoticeMessage}
 */
public static final class ItemNoticeMessage extends
    GeneratedMessage implements ItemNoticeMessageOrBuilder {
  // Use ItemNoticeMessage.newBuilder() to construct.
  private ItemNoticeMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private ItemNoticeMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final ItemNoticeMessage defaultInstance;
  public static ItemNoticeMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public ItemNoticeMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private ItemNoticeMessage(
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
          case 8: {
            int rawValue = input.readEnum();
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType value = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              noticeType_ = value;
            }
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              noticeInfos_ = new ArrayList<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage>();
              mutable_bitField0_ |= 0x00000002;
            }
            noticeInfos_.add(input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        noticeInfos_ = Collections.unmodifiableList(noticeInfos_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor;
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder.class);
  }
  
  public static Parser<ItemNoticeMessage> PARSER =
      new AbstractParser<ItemNoticeMessage>() {
    public ItemNoticeMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ItemNoticeMessage(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<ItemNoticeMessage> getParserForType() {
    return PARSER;
  }
  
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType}
   */
  public enum ItemNoticeType
      implements ProtocolMessageEnum {
    /**
     * <code>NONE_NOTICE = 0;</code>
     */
    NONE_NOTICE(0, 0),
    /**
     * <code>DAILY_TASK = 1;</code>
     */
    DAILY_TASK(1, 1),
    /**
     * <code>DAILY_CHECKIN = 2;</code>
     */
    DAILY_CHECKIN(2, 2),
    /**
     * <code>DAILY_DAY_ACTIVE = 3;</code>
     */
    DAILY_DAY_ACTIVE(3, 3),
    /**
     * <code>DAILY_WEEK_ACTIVE = 4;</code>
     */
    DAILY_WEEK_ACTIVE(4, 4),
    ;
    
    /**
     * <code>NONE_NOTICE = 0;</code>
     */
    public static final int NONE_NOTICE_VALUE = 0;
    /**
     * <code>DAILY_TASK = 1;</code>
     */
    public static final int DAILY_TASK_VALUE = 1;
    /**
     * <code>DAILY_CHECKIN = 2;</code>
     */
    public static final int DAILY_CHECKIN_VALUE = 2;
    /**
     * <code>DAILY_DAY_ACTIVE = 3;</code>
     */
    public static final int DAILY_DAY_ACTIVE_VALUE = 3;
    /**
     * <code>DAILY_WEEK_ACTIVE = 4;</code>
     */
    public static final int DAILY_WEEK_ACTIVE_VALUE = 4;
    
    
    public final int getNumber() { return value; }
    
    public static ItemNoticeType valueOf(int value) {
      switch (value) {
        case 0: return NONE_NOTICE;
        case 1: return DAILY_TASK;
        case 2: return DAILY_CHECKIN;
        case 3: return DAILY_DAY_ACTIVE;
        case 4: return DAILY_WEEK_ACTIVE;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<ItemNoticeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<ItemNoticeType>
        internalValueMap =
          new Internal.EnumLiteMap<ItemNoticeType>() {
            public ItemNoticeType findValueByNumber(int number) {
              return ItemNoticeType.valueOf(number);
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
      return com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDescriptor().getEnumTypes().get(0);
    }
    
    private static final ItemNoticeType[] VALUES = values();
    
    public static ItemNoticeType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private ItemNoticeType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType)
  }
  
  public interface ItemNoticeInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 tmpt_id = 1;
    /**
     * <code>optional int32 tmpt_id = 1;</code>
     */
    boolean hasTmptId();
    /**
     * <code>optional int32 tmpt_id = 1;</code>
     */
    int getTmptId();
    
    // optional int32 amount = 2;
    /**
     * <code>optional int32 amount = 2;</code>
     */
    boolean hasAmount();
    /**
     * <code>optional int32 amount = 2;</code>
     */
    int getAmount();
    
    // optional int32 vlaues = 3;
    /**
     * <code>optional int32 vlaues = 3;</code>
     */
    boolean hasVlaues();
    /**
     * <code>optional int32 vlaues = 3;</code>
     */
    int getVlaues();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage}
   */
  public static final class ItemNoticeInfoMessage extends
      GeneratedMessage implements ItemNoticeInfoMessageOrBuilder {
    // Use ItemNoticeInfoMessage.newBuilder() to construct.
    private ItemNoticeInfoMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ItemNoticeInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final ItemNoticeInfoMessage defaultInstance;
    public static ItemNoticeInfoMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public ItemNoticeInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private ItemNoticeInfoMessage(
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
              bitField0_ |= 0x00000001;
              tmptId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              amount_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              vlaues_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor;
    }
    
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder.class);
    }
    
    public static Parser<ItemNoticeInfoMessage> PARSER =
        new AbstractParser<ItemNoticeInfoMessage>() {
      public ItemNoticeInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ItemNoticeInfoMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<ItemNoticeInfoMessage> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    // optional int32 tmpt_id = 1;
    public static final int TMPT_ID_FIELD_NUMBER = 1;
    private int tmptId_;
    /**
     * <code>optional int32 tmpt_id = 1;</code>
     */
    public boolean hasTmptId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 tmpt_id = 1;</code>
     */
    public int getTmptId() {
      return tmptId_;
    }
    
    // optional int32 amount = 2;
    public static final int AMOUNT_FIELD_NUMBER = 2;
    private int amount_;
    /**
     * <code>optional int32 amount = 2;</code>
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 amount = 2;</code>
     */
    public int getAmount() {
      return amount_;
    }
    
    // optional int32 vlaues = 3;
    public static final int VLAUES_FIELD_NUMBER = 3;
    private int vlaues_;
    /**
     * <code>optional int32 vlaues = 3;</code>
     */
    public boolean hasVlaues() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 vlaues = 3;</code>
     */
    public int getVlaues() {
      return vlaues_;
    }
    
    private void initFields() {
      tmptId_ = 0;
      amount_ = 0;
      vlaues_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, tmptId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, amount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, vlaues_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, tmptId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, amount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, vlaues_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder.class);
      }
      
      // Construct using com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.newBuilder()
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
        tmptId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        amount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        vlaues_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor;
      }
      
      public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.getDefaultInstance();
      }
      
      public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage build() {
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage buildPartial() {
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage result = new com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tmptId_ = tmptId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.vlaues_ = vlaues_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage other) {
        if (other == com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.getDefaultInstance()) return this;
        if (other.hasTmptId()) {
          setTmptId(other.getTmptId());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasVlaues()) {
          setVlaues(other.getVlaues());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // optional int32 tmpt_id = 1;
      private int tmptId_ ;
      /**
       * <code>optional int32 tmpt_id = 1;</code>
       */
      public boolean hasTmptId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 tmpt_id = 1;</code>
       */
      public int getTmptId() {
        return tmptId_;
      }
      /**
       * <code>optional int32 tmpt_id = 1;</code>
       */
      public Builder setTmptId(int value) {
        bitField0_ |= 0x00000001;
        tmptId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 tmpt_id = 1;</code>
       */
      public Builder clearTmptId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tmptId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 amount = 2;
      private int amount_ ;
      /**
       * <code>optional int32 amount = 2;</code>
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 amount = 2;</code>
       */
      public int getAmount() {
        return amount_;
      }
      /**
       * <code>optional int32 amount = 2;</code>
       */
      public Builder setAmount(int value) {
        bitField0_ |= 0x00000002;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 amount = 2;</code>
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        amount_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 vlaues = 3;
      private int vlaues_ ;
      /**
       * <code>optional int32 vlaues = 3;</code>
       */
      public boolean hasVlaues() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 vlaues = 3;</code>
       */
      public int getVlaues() {
        return vlaues_;
      }
      /**
       * <code>optional int32 vlaues = 3;</code>
       */
      public Builder setVlaues(int value) {
        bitField0_ |= 0x00000004;
        vlaues_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 vlaues = 3;</code>
       */
      public Builder clearVlaues() {
        bitField0_ = (bitField0_ & ~0x00000004);
        vlaues_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage)
    }
    
    static {
      defaultInstance = new ItemNoticeInfoMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage)
  }
  
  private int bitField0_;
  // optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;
  public static final int NOTICE_TYPE_FIELD_NUMBER = 1;
  private com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType noticeType_;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
   */
  public boolean hasNoticeType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType getNoticeType() {
    return noticeType_;
  }
  
  // repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;
  public static final int NOTICE_INFOS_FIELD_NUMBER = 2;
  private List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> noticeInfos_;
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  public List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> getNoticeInfosList() {
    return noticeInfos_;
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  public List<? extends com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder> 
      getNoticeInfosOrBuilderList() {
    return noticeInfos_;
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  public int getNoticeInfosCount() {
    return noticeInfos_.size();
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage getNoticeInfos(int index) {
    return noticeInfos_.get(index);
  }
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder getNoticeInfosOrBuilder(
      int index) {
    return noticeInfos_.get(index);
  }
  
  private void initFields() {
    noticeType_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType.NONE_NOTICE;
    noticeInfos_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, noticeType_.getNumber());
    }
    for (int i = 0; i < noticeInfos_.size(); i++) {
      output.writeMessage(2, noticeInfos_.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, noticeType_.getNumber());
    }
    for (int i = 0; i < noticeInfos_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, noticeInfos_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage prototype) {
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
   * Protobuf type {@code com.taldedex.chess.net.message.ItemNoticeMessage}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.class, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.Builder.class);
    }
    
    // Construct using com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.newBuilder()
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
        getNoticeInfosFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }
    
    public Builder clear() {
      super.clear();
      noticeType_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType.NONE_NOTICE;
      bitField0_ = (bitField0_ & ~0x00000001);
      if (noticeInfosBuilder_ == null) {
        noticeInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        noticeInfosBuilder_.clear();
      }
      return this;
    }
    
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }
    
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.taldedex.chess.net.message.UserItemProto.internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage getDefaultInstanceForType() {
      return com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance();
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage build() {
      com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage buildPartial() {
      com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage result = new com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.noticeType_ = noticeType_;
      if (noticeInfosBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          noticeInfos_ = Collections.unmodifiableList(noticeInfos_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.noticeInfos_ = noticeInfos_;
      } else {
        result.noticeInfos_ = noticeInfosBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }
    
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage) {
        return mergeFrom((com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    public Builder mergeFrom(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage other) {
      if (other == com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.getDefaultInstance()) return this;
      if (other.hasNoticeType()) {
        setNoticeType(other.getNoticeType());
      }
      if (noticeInfosBuilder_ == null) {
        if (!other.noticeInfos_.isEmpty()) {
          if (noticeInfos_.isEmpty()) {
            noticeInfos_ = other.noticeInfos_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureNoticeInfosIsMutable();
            noticeInfos_.addAll(other.noticeInfos_);
          }
          onChanged();
        }
      } else {
        if (!other.noticeInfos_.isEmpty()) {
          if (noticeInfosBuilder_.isEmpty()) {
            noticeInfosBuilder_.dispose();
            noticeInfosBuilder_ = null;
            noticeInfos_ = other.noticeInfos_;
            bitField0_ = (bitField0_ & ~0x00000002);
            noticeInfosBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders ?
                 getNoticeInfosFieldBuilder() : null;
          } else {
            noticeInfosBuilder_.addAllMessages(other.noticeInfos_);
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
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;
    
    // optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;
    private com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType noticeType_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType.NONE_NOTICE;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
     */
    public boolean hasNoticeType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType getNoticeType() {
      return noticeType_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
     */
    public Builder setNoticeType(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      noticeType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
     */
    public Builder clearNoticeType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      noticeType_ = com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType.NONE_NOTICE;
      onChanged();
      return this;
    }
    
    // repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;
    private List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> noticeInfos_ =
      Collections.emptyList();
    private void ensureNoticeInfosIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        noticeInfos_ = new ArrayList<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage>(noticeInfos_);
        bitField0_ |= 0x00000002;
       }
    }
    
    private RepeatedFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder> noticeInfosBuilder_;
    
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> getNoticeInfosList() {
      if (noticeInfosBuilder_ == null) {
        return Collections.unmodifiableList(noticeInfos_);
      } else {
        return noticeInfosBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public int getNoticeInfosCount() {
      if (noticeInfosBuilder_ == null) {
        return noticeInfos_.size();
      } else {
        return noticeInfosBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage getNoticeInfos(int index) {
      if (noticeInfosBuilder_ == null) {
        return noticeInfos_.get(index);
      } else {
        return noticeInfosBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder setNoticeInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage value) {
      if (noticeInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeInfosIsMutable();
        noticeInfos_.set(index, value);
        onChanged();
      } else {
        noticeInfosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder setNoticeInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder builderForValue) {
      if (noticeInfosBuilder_ == null) {
        ensureNoticeInfosIsMutable();
        noticeInfos_.set(index, builderForValue.build());
        onChanged();
      } else {
        noticeInfosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder addNoticeInfos(com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage value) {
      if (noticeInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeInfosIsMutable();
        noticeInfos_.add(value);
        onChanged();
      } else {
        noticeInfosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder addNoticeInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage value) {
      if (noticeInfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeInfosIsMutable();
        noticeInfos_.add(index, value);
        onChanged();
      } else {
        noticeInfosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder addNoticeInfos(
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder builderForValue) {
      if (noticeInfosBuilder_ == null) {
        ensureNoticeInfosIsMutable();
        noticeInfos_.add(builderForValue.build());
        onChanged();
      } else {
        noticeInfosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder addNoticeInfos(
        int index, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder builderForValue) {
      if (noticeInfosBuilder_ == null) {
        ensureNoticeInfosIsMutable();
        noticeInfos_.add(index, builderForValue.build());
        onChanged();
      } else {
        noticeInfosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder addAllNoticeInfos(
        Iterable<? extends com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> values) {
      if (noticeInfosBuilder_ == null) {
        ensureNoticeInfosIsMutable();
        super.addAll(values, noticeInfos_);
        onChanged();
      } else {
        noticeInfosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder clearNoticeInfos() {
      if (noticeInfosBuilder_ == null) {
        noticeInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        noticeInfosBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public Builder removeNoticeInfos(int index) {
      if (noticeInfosBuilder_ == null) {
        ensureNoticeInfosIsMutable();
        noticeInfos_.remove(index);
        onChanged();
      } else {
        noticeInfosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder getNoticeInfosBuilder(
        int index) {
      return getNoticeInfosFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder getNoticeInfosOrBuilder(
        int index) {
      if (noticeInfosBuilder_ == null) {
        return noticeInfos_.get(index);  } else {
        return noticeInfosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public List<? extends com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder> 
         getNoticeInfosOrBuilderList() {
      if (noticeInfosBuilder_ != null) {
        return noticeInfosBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(noticeInfos_);
      }
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder addNoticeInfosBuilder() {
      return getNoticeInfosFieldBuilder().addBuilder(
          com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.getDefaultInstance());
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder addNoticeInfosBuilder(
        int index) {
      return getNoticeInfosFieldBuilder().addBuilder(
          index, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.getDefaultInstance());
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
     */
    public List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder> 
         getNoticeInfosBuilderList() {
      return getNoticeInfosFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder> 
        getNoticeInfosFieldBuilder() {
      if (noticeInfosBuilder_ == null) {
        noticeInfosBuilder_ = new RepeatedFieldBuilder<
            com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder>(
                noticeInfos_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        noticeInfos_ = null;
      }
      return noticeInfosBuilder_;
    }
    
    // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ItemNoticeMessage)
  }
  
  static {
    defaultInstance = new ItemNoticeMessage(true);
    defaultInstance.initFields();
  }
  
  // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ItemNoticeMessage)
}

public interface ItemNoticeMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
   */
  boolean hasNoticeType();
  /**
   * <code>optional .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeType notice_type = 1;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeType getNoticeType();
  
  // repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  List<com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage> 
      getNoticeInfosList();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessage getNoticeInfos(int index);
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  int getNoticeInfosCount();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  List<? extends com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder> 
      getNoticeInfosOrBuilderList();
  /**
   * <code>repeated .com.taldedex.chess.net.message.ItemNoticeMessage.ItemNoticeInfoMessage notice_infos = 2;</code>
   */
  com.taldedex.chess.net.message.UserItemProto.ItemNoticeMessage.ItemNoticeInfoMessageOrBuilder getNoticeInfosOrBuilder(
      int index);
}

/**
 * Protobuf enum {@code com.taldedex.chess.net.message.ItemSubType}
 */
public enum ItemSubType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>NONE_SUB_ITEM = 0;</code>
   */
  NONE_SUB_ITEM(0, 0),
  /**
   * <code>CHESS_ACTIVE = -301;</code>
   */
  CHESS_ACTIVE(1, -301),
  /**
   * <code>VIP_YEARS = -201;</code>
   */
  VIP_YEARS(2, -201),
  /**
   * <code>VIP_QUART = -202;</code>
   */
  VIP_QUART(3, -202),
  /**
   * <code>VIP_MONTH = -203;</code>
   */
  VIP_MONTH(4, -203),
  /**
   * <code>VIP_WEEKS = -204;</code>
   */
  VIP_WEEKS(5, -204),
  /**
   * <code>VIP_COURSE_YEARS = -211;</code>
   */
  VIP_COURSE_YEARS(6, -211),
  /**
   * <code>VIP_COURSE_QUART = -212;</code>
   */
  VIP_COURSE_QUART(7, -212),
  /**
   * <code>VIP_COURSE_MONTH = -213;</code>
   */
  VIP_COURSE_MONTH(8, -213),
  /**
   * <code>VIP_COURSE_WEEKS = -214;</code>
   */
  VIP_COURSE_WEEKS(9, -214),
  /**
   * <code>CHESS_FRUIT = -101;</code>
   */
  CHESS_FRUIT(10, -101),
  /**
   * <code>COUPONS_COMMON = 100;</code>
   */
  COUPONS_COMMON(11, 100),
  /**
   * <code>COUPONS_PACKET = 101;</code>
   */
  COUPONS_PACKET(12, 101),
  /**
   * <code>COUPONS_SINGLE = 102;</code>
   */
  COUPONS_SINGLE(13, 102),
  /**
   * <code>GIFTBAG_GENERAL = 301;</code>
   */
  GIFTBAG_GENERAL(14, 301),
  ;
  
  /**
   * <code>NONE_SUB_ITEM = 0;</code>
   */
  public static final int NONE_SUB_ITEM_VALUE = 0;
  /**
   * <code>CHESS_ACTIVE = -301;</code>
   */
  public static final int CHESS_ACTIVE_VALUE = -301;
  /**
   * <code>VIP_YEARS = -201;</code>
   */
  public static final int VIP_YEARS_VALUE = -201;
  /**
   * <code>VIP_QUART = -202;</code>
   */
  public static final int VIP_QUART_VALUE = -202;
  /**
   * <code>VIP_MONTH = -203;</code>
   */
  public static final int VIP_MONTH_VALUE = -203;
  /**
   * <code>VIP_WEEKS = -204;</code>
   */
  public static final int VIP_WEEKS_VALUE = -204;
  /**
   * <code>VIP_COURSE_YEARS = -211;</code>
   */
  public static final int VIP_COURSE_YEARS_VALUE = -211;
  /**
   * <code>VIP_COURSE_QUART = -212;</code>
   */
  public static final int VIP_COURSE_QUART_VALUE = -212;
  /**
   * <code>VIP_COURSE_MONTH = -213;</code>
   */
  public static final int VIP_COURSE_MONTH_VALUE = -213;
  /**
   * <code>VIP_COURSE_WEEKS = -214;</code>
   */
  public static final int VIP_COURSE_WEEKS_VALUE = -214;
  /**
   * <code>CHESS_FRUIT = -101;</code>
   */
  public static final int CHESS_FRUIT_VALUE = -101;
  /**
   * <code>COUPONS_COMMON = 100;</code>
   */
  public static final int COUPONS_COMMON_VALUE = 100;
  /**
   * <code>COUPONS_PACKET = 101;</code>
   */
  public static final int COUPONS_PACKET_VALUE = 101;
  /**
   * <code>COUPONS_SINGLE = 102;</code>
   */
  public static final int COUPONS_SINGLE_VALUE = 102;
  /**
   * <code>GIFTBAG_GENERAL = 301;</code>
   */
  public static final int GIFTBAG_GENERAL_VALUE = 301;
  
  
  public final int getNumber() { return value; }
  
  public static ItemSubType valueOf(int value) {
    switch (value) {
      case 0: return NONE_SUB_ITEM;
      case -301: return CHESS_ACTIVE;
      case -201: return VIP_YEARS;
      case -202: return VIP_QUART;
      case -203: return VIP_MONTH;
      case -204: return VIP_WEEKS;
      case -211: return VIP_COURSE_YEARS;
      case -212: return VIP_COURSE_QUART;
      case -213: return VIP_COURSE_MONTH;
      case -214: return VIP_COURSE_WEEKS;
      case -101: return CHESS_FRUIT;
      case 100: return COUPONS_COMMON;
      case 101: return COUPONS_PACKET;
      case 102: return COUPONS_SINGLE;
      case 301: return GIFTBAG_GENERAL;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<ItemSubType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<ItemSubType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ItemSubType>() {
          public ItemSubType findValueByNumber(int number) {
            return ItemSubType.valueOf(number);
          }
        };
  
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.getDescriptor().getEnumTypes().get(2);
  }
  
  private static final ItemSubType[] VALUES = values();
  
  public static ItemSubType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private ItemSubType(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
  // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ItemSubType)
}

/**
 * Protobuf enum {@code com.taldedex.chess.net.message.ItemMainType}
 */
public enum ItemMainType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>NONE_MAIN_ITEM = 0;</code>
   */
  NONE_MAIN_ITEM(0, 0),
  /**
   * <code>ACTIVE = -3;</code>
   */
  ACTIVE(1, -3),
  /**
   * <code>VIP = -2;</code>
   */
  VIP(2, -2),
  /**
   * <code>FRUIT = -1;</code>
   */
  FRUIT(3, -1),
  /**
   * <code>COUPONS = 1;</code>
   */
  COUPONS(4, 1),
  /**
   * <code>GENERAL = 2;</code>
   */
  GENERAL(5, 2),
  /**
   * <code>GIFTBAG = 3;</code>
   */
  GIFTBAG(6, 3),
  ;
  
  /**
   * <code>NONE_MAIN_ITEM = 0;</code>
   */
  public static final int NONE_MAIN_ITEM_VALUE = 0;
  /**
   * <code>ACTIVE = -3;</code>
   */
  public static final int ACTIVE_VALUE = -3;
  /**
   * <code>VIP = -2;</code>
   */
  public static final int VIP_VALUE = -2;
  /**
   * <code>FRUIT = -1;</code>
   */
  public static final int FRUIT_VALUE = -1;
  /**
   * <code>COUPONS = 1;</code>
   */
  public static final int COUPONS_VALUE = 1;
  /**
   * <code>GENERAL = 2;</code>
   */
  public static final int GENERAL_VALUE = 2;
  /**
   * <code>GIFTBAG = 3;</code>
   */
  public static final int GIFTBAG_VALUE = 3;
  
  
  public final int getNumber() { return value; }
  
  public static ItemMainType valueOf(int value) {
    switch (value) {
      case 0: return NONE_MAIN_ITEM;
      case -3: return ACTIVE;
      case -2: return VIP;
      case -1: return FRUIT;
      case 1: return COUPONS;
      case 2: return GENERAL;
      case 3: return GIFTBAG;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<ItemMainType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<ItemMainType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ItemMainType>() {
          public ItemMainType findValueByNumber(int number) {
            return ItemMainType.valueOf(number);
          }
        };
  
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.getDescriptor().getEnumTypes().get(1);
  }
  
  private static final ItemMainType[] VALUES = values();
  
  public static ItemMainType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private ItemMainType(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
  // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ItemMainType)
}

/**
 * Protobuf enum {@code com.taldedex.chess.net.message.ItemCmd}
 */
public enum ItemCmd
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>ITEM_LIST = 1;</code>
   */
  ITEM_LIST(0, 1),
  /**
   * <code>ITEM_ADD = 2;</code>
   */
  ITEM_ADD(1, 2),
  /**
   * <code>ITEM_REMOVE = 3;</code>
   */
  ITEM_REMOVE(2, 3),
  /**
   * <code>Item_NOTICE = 4;</code>
   */
  Item_NOTICE(3, 4),
  ;
  
  /**
   * <code>ITEM_LIST = 1;</code>
   */
  public static final int ITEM_LIST_VALUE = 1;
  /**
   * <code>ITEM_ADD = 2;</code>
   */
  public static final int ITEM_ADD_VALUE = 2;
  /**
   * <code>ITEM_REMOVE = 3;</code>
   */
  public static final int ITEM_REMOVE_VALUE = 3;
  /**
   * <code>Item_NOTICE = 4;</code>
   */
  public static final int Item_NOTICE_VALUE = 4;
  
  
  public final int getNumber() { return value; }
  
  public static ItemCmd valueOf(int value) {
    switch (value) {
      case 1: return ITEM_LIST;
      case 2: return ITEM_ADD;
      case 3: return ITEM_REMOVE;
      case 4: return Item_NOTICE;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<ItemCmd>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<ItemCmd>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ItemCmd>() {
          public ItemCmd findValueByNumber(int number) {
            return ItemCmd.valueOf(number);
          }
        };
  
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.taldedex.chess.net.message.UserItemProto.getDescriptor().getEnumTypes().get(0);
  }
  
  private static final ItemCmd[] VALUES = values();
  
  public static ItemCmd valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }
  
  private final int index;
  private final int value;
  
  private ItemCmd(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
  // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ItemCmd)
}

private static com.google.protobuf.Descriptors.Descriptor
  internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor;
private static
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_UserItemMessage_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
  internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor;
private static
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_ItemInfoMessage_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
  internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor;
private static
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_ItemListMessage_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
  internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor;
private static
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_fieldAccessorTable;
private static com.google.protobuf.Descriptors.Descriptor
  internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor;
private static
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_fieldAccessorTable;

public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
  return descriptor;
}
private static com.google.protobuf.Descriptors.FileDescriptor
    descriptor;
static {
  String[] descriptorData = {
          "\n\024user/user_item.proto\022\036com.taldedex.che" +
          "ss.net.message\"\234\002\n\017UserItemMessage\0229\n\010it" +
          "em_cmd\030\001 \002(\0162\'.com.taldedex.chess.net.me" +
          "ssage.ItemCmd\022B\n\titem_info\030\002 \001(\0132/.com.t" +
          "aldedex.chess.net.message.ItemInfoMessag" +
          "e\022B\n\titem_list\030\003 \001(\0132/.com.taldedex.ches" +
          "s.net.message.ItemListMessage\022F\n\013item_no" +
          "tice\030\004 \001(\01321.com.taldedex.chess.net.mess" +
          "age.ItemNoticeMessage\"y\n\017ItemInfoMessage" +
          "\022\017\n\007item_id\030\001 \001(\005\022\017\n\007tmpt_id\030\002 \001(\005\022\016\n\006am",
          "ount\030\003 \001(\005\022\016\n\006values\030\004 \001(\005\022\020\n\010get_time\030\005" +
          " \001(\003\022\022\n\nvalid_time\030\006 \001(\005\"\340\001\n\017ItemListMes" +
          "sage\022D\n\016item_main_type\030\001 \001(\0162,.com.talde" +
          "dex.chess.net.message.ItemMainType\022B\n\rit" +
          "em_sub_type\030\002 \001(\0162+.com.taldedex.chess.n" +
          "et.message.ItemSubType\022C\n\nitem_infos\030\003 \003" +
          "(\0132/.com.taldedex.chess.net.message.Item" +
          "InfoMessage\"\206\003\n\021ItemNoticeMessage\022U\n\013not" +
          "ice_type\030\001 \001(\0162@.com.taldedex.chess.net." +
          "message.ItemNoticeMessage.ItemNoticeType",
          "\022]\n\014notice_infos\030\002 \003(\0132G.com.taldedex.ch" +
          "ess.net.message.ItemNoticeMessage.ItemNo" +
          "ticeInfoMessage\032H\n\025ItemNoticeInfoMessage" +
          "\022\017\n\007tmpt_id\030\001 \001(\005\022\016\n\006amount\030\002 \001(\005\022\016\n\006vla" +
          "ues\030\003 \001(\005\"q\n\016ItemNoticeType\022\017\n\013NONE_NOTI" +
          "CE\020\000\022\016\n\nDAILY_TASK\020\001\022\021\n\rDAILY_CHECKIN\020\002\022" +
          "\024\n\020DAILY_DAY_ACTIVE\020\003\022\025\n\021DAILY_WEEK_ACTI" +
          "VE\020\004*H\n\007ItemCmd\022\r\n\tITEM_LIST\020\001\022\014\n\010ITEM_A" +
          "DD\020\002\022\017\n\013ITEM_REMOVE\020\003\022\017\n\013Item_NOTICE\020\004*\204" +
          "\001\n\014ItemMainType\022\022\n\016NONE_MAIN_ITEM\020\000\022\023\n\006A",
          "CTIVE\020\375\377\377\377\377\377\377\377\377\001\022\020\n\003VIP\020\376\377\377\377\377\377\377\377\377\001\022\022\n\005FR" +
          "UIT\020\377\377\377\377\377\377\377\377\377\001\022\013\n\007COUPONS\020\001\022\013\n\007GENERAL\020\002" +
          "\022\013\n\007GIFTBAG\020\003*\203\003\n\013ItemSubType\022\021\n\rNONE_SU" +
          "B_ITEM\020\000\022\031\n\014CHESS_ACTIVE\020\323\375\377\377\377\377\377\377\377\001\022\026\n\tV" +
          "IP_YEARS\020\267\376\377\377\377\377\377\377\377\001\022\026\n\tVIP_QUART\020\266\376\377\377\377\377\377" +
          "\377\377\001\022\026\n\tVIP_MONTH\020\265\376\377\377\377\377\377\377\377\001\022\026\n\tVIP_WEEKS" +
          "\020\264\376\377\377\377\377\377\377\377\001\022\035\n\020VIP_COURSE_YEARS\020\255\376\377\377\377\377\377\377" +
          "\377\001\022\035\n\020VIP_COURSE_QUART\020\254\376\377\377\377\377\377\377\377\001\022\035\n\020VIP" +
          "_COURSE_MONTH\020\253\376\377\377\377\377\377\377\377\001\022\035\n\020VIP_COURSE_W" +
          "EEKS\020\252\376\377\377\377\377\377\377\377\001\022\030\n\013CHESS_FRUIT\020\233\377\377\377\377\377\377\377\377",
          "\001\022\022\n\016COUPONS_COMMON\020d\022\022\n\016COUPONS_PACKET\020" +
          "e\022\022\n\016COUPONS_SINGLE\020f\022\024\n\017GIFTBAG_GENERAL" +
          "\020\255\002B1\n\036com.taldedex.chess.net.messageB\rU" +
          "serItemProtoH\001"
  };
  com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
    new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        descriptor = root;
        internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor =
          getDescriptor().getMessageTypes().get(0);
        internal_static_com_taldedex_chess_net_message_UserItemMessage_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_taldedex_chess_net_message_UserItemMessage_descriptor,
            new String[] { "ItemCmd", "ItemInfo", "ItemList", "ItemNotice", });
        internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_com_taldedex_chess_net_message_ItemInfoMessage_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_taldedex_chess_net_message_ItemInfoMessage_descriptor,
            new String[] { "ItemId", "TmptId", "Amount", "Values", "GetTime", "ValidTime", });
        internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_com_taldedex_chess_net_message_ItemListMessage_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_taldedex_chess_net_message_ItemListMessage_descriptor,
            new String[] { "ItemMainType", "ItemSubType", "ItemInfos", });
        internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor =
          getDescriptor().getMessageTypes().get(3);
        internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor,
            new String[] { "NoticeType", "NoticeInfos", });
        internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor =
          internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_descriptor.getNestedTypes().get(0);
        internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_taldedex_chess_net_message_ItemNoticeMessage_ItemNoticeInfoMessage_descriptor,
            new String[] { "TmptId", "Amount", "Vlaues", });
        return null;
      }
    };
  com.google.protobuf.Descriptors.FileDescriptor
    .internalBuildGeneratedFileFrom(descriptorData,
      new com.google.protobuf.Descriptors.FileDescriptor[] {
      }, assigner);
}

// @@protoc_insertion_point(outer_class_scope)
}
