/*
 * Defines a protocol buffer message with one repeated field, a list of UserInfoMessage entries
 * under field number 1, along with its builder, a read-only accessor interface shared by both, and
 * the descriptor setup. Incoming bytes go through the static parseFrom methods to PARSER, whose
 * parsePartialFrom runs the stream constructor; that constructor collects each field-1 entry in
 * arrival order and keeps every other tag as an unknown field. Output runs through
 * getSerializedSize and then writeTo. The builder holds the list either as a plain list whose
 * ownership is tracked by a bit flag, or inside a RepeatedFieldBuilder once per-element builders
 * are requested, and each builder accessor first checks which of the two forms is live. The outer
 * static initializer fills the descriptor fields that getDescriptor and the accessor tables read,
 * so it must complete before reflection is used.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and nested types; the private constructor below prevents instances of
 * the outer class.
 */
public  final class HallUserListProto {
  private HallUserListProto() {}
  /**
   * The body is empty, so calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.HallUserListMessage}
   *
   * <pre>
   *大厅在线用户列表信息
   * </pre>
   */
  public static final class HallUserListMessage extends
      GeneratedMessage
      implements HallUserListMessageOrBuilder {
    // Use HallUserListMessage.newBuilder() to construct.
    private HallUserListMessage(GeneratedMessage.Builder<?> builder) {
      // The list is not copied here; buildPartial assigns userList_ on the new message right after
      // this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block at the end of this class; userList_ stays unset until that
     * block calls initFields.
     */
    private HallUserListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message built once in the static block; mergeFrom(HallUserListMessage) compares
     * against it by identity to skip work.
     */
    private static final HallUserListMessage defaultInstance;
    public static HallUserListMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public HallUserListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields whose tags the parse loop did not recognize, so writeTo and getSerializedSize
     * include them again.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the stream ends or an end-group tag appears, appending each field-1 entry
     * to the list and routing all others to unknownFields.
     */
    private HallUserListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the shared empty list, so a message with no field-1 tags ends with an empty
      // list rather than null.
      initFields();
      // Bit 0x1 records that userList_ was replaced by a fresh ArrayList during this parse, which
      // the finally block uses to decide whether to wrap it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false for an end-group tag, which stops the loop;
              // otherwise it stores the field in unknownFields and reading continues.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10. The first
            // such tag swaps the shared empty list for an ArrayList, so three entries on the wire
            // give a list of size 3 in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userList_ = new ArrayList<UserInfoProto.UserInfoMessage>();
                mutable_bitField0_ |= 0x00000001;
              }
              userList_.add(input.readMessage(UserInfoProto.UserInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so Builder.mergeFrom can still merge what was read
        // before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped the same way, so callers of PARSER see only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message ends with a read-only list and
        // built unknown fields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          userList_ = Collections.unmodifiableList(userList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The outer static field is filled by the assigner in the static block at the bottom of the
      // file.
      return HallUserListProto.internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
      // Builder on first use.
      return HallUserListProto.internal_static_com_taldedex_chess_net_message_HallUserListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HallUserListMessage.class, HallUserListMessage.Builder.class);
    }
    
    /**
     * Each parse creates a new message through the stream constructor; every static parseFrom and
     * parseDelimitedFrom method goes through this object.
     */
    public static Parser<HallUserListMessage> PARSER =
        new AbstractParser<HallUserListMessage>() {
      public HallUserListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new HallUserListMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<HallUserListMessage> getParserForType() {
      return PARSER;
    }
    
    /**
     * Field number used as the tag in writeTo and getSerializedSize, matching case 10 in the parse
     * loop.
     */
    public static final int USER_LIST_FIELD_NUMBER = 1;
    /**
     * After construction this holds the shared empty list or the list passed in by the parse
     * constructor or buildPartial.
     */
    private List<UserInfoProto.UserInfoMessage> userList_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    public List<UserInfoProto.UserInfoMessage> getUserListList() {
      // Returns the stored list itself, with no copy made.
      return userList_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    public List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
        getUserListOrBuilderList() {
      return userList_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    public int getUserListCount() {
      // Counts the stored list, so it is 0 for the default instance.
      return userList_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    public UserInfoProto.UserInfoMessage getUserList(int index) {
      // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
      return userList_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    public UserInfoProto.UserInfoMessageOrBuilder getUserListOrBuilder(
        int index) {
      return userList_.get(index);
    }
    
    private void initFields() {
      // Gives the field its empty value before parsing or when the default instance is created.
      userList_ = Collections.emptyList();
    }
    /**
     * Holds -1 until the first check and 1 afterward; with no required fields the check always
     * ends at true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes first, so the length prefixes written for each nested
      // message come from memoized values.
      getSerializedSize();
      // Each entry is written as its own field-1 record, in list order.
      for (int i = 0; i < userList_.size(); i++) {
        output.writeMessage(1, userList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Holds -1 until the first call; caching is possible because a built message does not change
     * afterward.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < userList_.size(); i++) {
        // Each entry costs its tag, a length prefix and its body: for example, a 20-byte entry
        // takes 1 + 1 + 20 = 22 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, userList_.get(i));
      }
      // Unknown fields kept from parsing count toward the total, since writeTo also emits them.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates Java serialization to GeneratedMessage.
      return super.writeReplace();
    }
    
    public static HallUserListMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload hands its input to PARSER; malformed input raises
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static HallUserListMessage parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallUserListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HallUserListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HallUserListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallUserListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static HallUserListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix before the message body, so several messages can be read one
      // after another from one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static HallUserListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static HallUserListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static HallUserListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Each call returns a fresh, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(HallUserListMessage prototype) {
      // Seeds a new builder by merging the prototype, so the new builder starts out sharing the
      // prototype's read-only list.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the library when this message is edited as a nested field, so that changes in this
      // builder are reported to the parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.HallUserListMessage}
     *
     * <pre>
     *大厅在线用户列表信息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements HallUserListMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Returns the same descriptor as the message class, set by the outer static block.
        return HallUserListProto.internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HallUserListProto.internal_static_com_taldedex_chess_net_message_HallUserListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                HallUserListMessage.class, HallUserListMessage.Builder.class);
      }
      
      // Construct using HallUserListProto.HallUserListMessage.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is set, switches to RepeatedFieldBuilder
        // mode at once instead of on first use.
        maybeForceBuilderInitialization();
      }
    
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getUserListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        // Resets the list in whichever mode is live and clears the ownership bit, so the next edit
        // starts from a new ArrayList.
        super.clear();
        if (userListBuilder_ == null) {
          userList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          userListBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        // Builds a snapshot and merges it into a fresh builder, so the clone starts out sharing a
        // read-only list and copies it on its first edit.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return HallUserListProto.internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor;
      }
      
      public HallUserListMessage getDefaultInstanceForType() {
        return HallUserListMessage.getDefaultInstance();
      }
      
      public HallUserListMessage build() {
        // isInitialized always returns true here, so this check never throws; build behaves like
        // buildPartial.
        HallUserListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public HallUserListMessage buildPartial() {
        // Creating the result first calls onBuilt after the list is handed over, so the builder
        // can report later changes to a parent.
        HallUserListMessage result = new HallUserListMessage(this);
        int from_bitField0_ = bitField0_;
        if (userListBuilder_ == null) {
          // Freezes the owned list and drops the bit, so the next edit in this builder copies it
          // and the built message never shares a list that can still change.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            userList_ = Collections.unmodifiableList(userList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.userList_ = userList_;
        } else {
          // In field-builder mode the RepeatedFieldBuilder produces the read-only list of built
          // entries.
          result.userList_ = userListBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed path below; any other type falls back to
        // the library's reflective merge.
        if (other instanceof HallUserListMessage) {
          return mergeFrom((HallUserListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(HallUserListMessage other) {
        // Merging the shared empty instance changes nothing, so it returns at once.
        if (other == HallUserListMessage.getDefaultInstance()) return this;
        if (userListBuilder_ == null) {
          if (!other.userList_.isEmpty()) {
            // An empty local list takes the other message's read-only list with no copy, and the
            // cleared bit forces a copy on the next edit; otherwise entries are appended, so [a]
            // merged with [b, c] gives [a, b, c].
            if (userList_.isEmpty()) {
              userList_ = other.userList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureUserListIsMutable();
              userList_.addAll(other.userList_);
            }
            onChanged();
          }
        } else {
          if (!other.userList_.isEmpty()) {
            // An empty field builder is discarded and the other list is adopted directly, as in
            // plain-list mode; the builder is recreated only if alwaysUseFieldBuilders is set.
            if (userListBuilder_.isEmpty()) {
              userListBuilder_.dispose();
              userListBuilder_ = null;
              userList_ = other.userList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              userListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getUserListFieldBuilder() : null;
            } else {
              userListBuilder_.addAllMessages(other.userList_);
            }
          }
        }
        // Unknown fields from the other message are merged as well, so they survive the round
        // trip.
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
        HallUserListMessage parsedMessage = null;
        try {
          // Parses a complete message first and then merges it, so the parsed entries are appended
          // to this builder's existing list.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is still merged in the finally block before
          // the exception is rethrown.
          parsedMessage = (HallUserListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means userList_ is an ArrayList owned by this builder and safe to change; when
       * clear, the list may be shared and must be copied first.
       */
      private int bitField0_;
      
      private List<UserInfoProto.UserInfoMessage> userList_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList only when the ownership bit is clear, then
       * sets the bit, so repeated edits copy only once.
       */
      private void ensureUserListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userList_ = new ArrayList<UserInfoProto.UserInfoMessage>(userList_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until getUserListFieldBuilder runs; once set, userList_ is null and every read and
       * write goes through this object.
       */
      private RepeatedFieldBuilder<
          UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder> userListBuilder_;
    
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public List<UserInfoProto.UserInfoMessage> getUserListList() {
        if (userListBuilder_ == null) {
          // Wraps the list in a read-only view, so callers cannot change builder state around the
          // ownership bit.
          return Collections.unmodifiableList(userList_);
        } else {
          return userListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public int getUserListCount() {
        if (userListBuilder_ == null) {
          // Each read accessor checks which storage mode is live, because the other field is null
          // or stale.
          return userList_.size();
        } else {
          return userListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public UserInfoProto.UserInfoMessage getUserList(int index) {
        if (userListBuilder_ == null) {
          return userList_.get(index);
        } else {
          return userListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder setUserList(
          int index, UserInfoProto.UserInfoMessage value) {
        if (userListBuilder_ == null) {
          // In plain-list mode a null value is rejected here before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          userList_.set(index, value);
          onChanged();
        } else {
          userListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder setUserList(
          int index, UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          // The builder argument is built at call time, so later edits to that builder do not
          // reach this list.
          userList_.set(index, builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder addUserList(UserInfoProto.UserInfoMessage value) {
        if (userListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          // Appends to the end; onChanged then reports the edit to any parent builder.
          userList_.add(value);
          onChanged();
        } else {
          userListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder addUserList(
          int index, UserInfoProto.UserInfoMessage value) {
        if (userListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          // Inserts before the element at index, shifting later entries; an index from 0 to the
          // count is accepted by ArrayList.add.
          userList_.add(index, value);
          onChanged();
        } else {
          userListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder addUserList(
          UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.add(builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder addUserList(
          int index, UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.add(index, builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder addAllUserList(
          Iterable<? extends UserInfoProto.UserInfoMessage> values) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          // Copies the values into the owned list in iteration order through the library helper.
          super.addAll(values, userList_);
          onChanged();
        } else {
          userListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder clearUserList() {
        if (userListBuilder_ == null) {
          // Puts back the shared empty list rather than clearing in place, since the current list
          // may belong to a built message.
          userList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          userListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public Builder removeUserList(int index) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          // Removes the entry at index and shifts later entries down; an index outside the list
          // throws from ArrayList.remove.
          userList_.remove(index);
          onChanged();
        } else {
          userListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public UserInfoProto.UserInfoMessage.Builder getUserListBuilder(
          int index) {
        // Switches the builder into field-builder mode for good and returns a live builder for
        // that entry, whose edits show up on the next build.
        return getUserListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public UserInfoProto.UserInfoMessageOrBuilder getUserListOrBuilder(
          int index) {
        if (userListBuilder_ == null) {
          // Returns the stored message in plain-list mode, or in field-builder mode the entry's
          // builder if one was created, else its message.
          return userList_.get(index);  } else {
          return userListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
           getUserListOrBuilderList() {
        if (userListBuilder_ != null) {
          return userListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(userList_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public UserInfoProto.UserInfoMessage.Builder addUserListBuilder() {
        // Appends a default UserInfoMessage and returns its builder for in-place editing; this
        // also switches to field-builder mode.
        return getUserListFieldBuilder().addBuilder(
            UserInfoProto.UserInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public UserInfoProto.UserInfoMessage.Builder addUserListBuilder(
          int index) {
        return getUserListFieldBuilder().addBuilder(
            index, UserInfoProto.UserInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
       */
      public List<UserInfoProto.UserInfoMessage.Builder> 
           getUserListBuilderList() {
        // Returns the builders of all entries, creating any that do not exist, which also fixes
        // field-builder mode.
        return getUserListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder> 
          getUserListFieldBuilder() {
        // Hands the current list and its ownership bit to a new RepeatedFieldBuilder, then nulls
        // userList_ so no later code reads a stale copy.
        if (userListBuilder_ == null) {
          userListBuilder_ = new RepeatedFieldBuilder<
              UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder>(
                  userList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          userList_ = null;
        }
        return userListBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.HallUserListMessage)
    }
    
    static {
      // The noInit constructor leaves the list unset, so initFields must run right after it to
      // give the default instance its empty list.
      defaultInstance = new HallUserListMessage(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.HallUserListMessage)
  }
  
  /**
   * Read-only view shared by the message and its builder, so code can read the list from either
   * without building.
   */
  public interface HallUserListMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.taldedex.chess.net.message.HallUserListMessage)
      com.google.protobuf.MessageOrBuilder {
  
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    List<UserInfoProto.UserInfoMessage> 
        getUserListList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    UserInfoProto.UserInfoMessage getUserList(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    int getUserListCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
        getUserListOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserInfoMessage user_list = 1;</code>
     */
    UserInfoProto.UserInfoMessageOrBuilder getUserListOrBuilder(
        int index);
  }
  /**
   * Both fields stay null until the assigner in the static block below runs.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_HallUserListMessage_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the file, passed as-is to the library to rebuild the schema at
    // class load time.
    String[] descriptorData = {
            "\n\031hall/hall_user_list.proto\022\036com.taldede" +
            "x.chess.net.message\032\024user/user_info.prot" +
            "o\"Y\n\023HallUserListMessage\022B\n\tuser_list\030\001 " +
            "\003(\0132/.com.taldedex.chess.net.message.Use" +
            "rInfoMessageB5\n\036com.taldedex.chess.net.m" +
            "essageB\021HallUserListProtoH\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called back by the library once the file descriptor is built, to store it and derive the
        // message descriptor.
        public ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the first message type in the file as this message's descriptor.
          internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name "UserList" is the stem from which the accessor table finds the
          // getUserListList-style methods by reflection.
          internal_static_com_taldedex_chess_net_message_HallUserListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_HallUserListMessage_descriptor,
              new String[] { "UserList", });
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // Lists UserInfoProto's descriptor as a dependency, so that class is loaded and its schema
    // built before this file's is.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          UserInfoProto.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
