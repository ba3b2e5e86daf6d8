/*
 * Defines three protocol buffer message types: a friend list with an optional update time and two
 * repeated lists of friend entries, a list of friend applications, and a paged search result that
 * carries a page index, a nickname and user entries. Each type pairs an immutable message with a
 * mutable Builder. Bytes come in through a static PARSER, whose private stream constructor reads
 * the input tag by tag into fields. Builders collect values, and buildPartial hands their lists to
 * a new message. Both sides read the static descriptors and accessor tables that the outer static
 * initializer fills once, when the class loads. Lists move between builders and messages without
 * copying and are copied only when a builder must change a list it does not own.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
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
 * Outer holder that cannot be instantiated. Its static state is the file descriptor and one
 * descriptor and field accessor table per message type, and the nested classes read that state
 * through their getDescriptor and internalGetFieldAccessorTable methods.
 */
public final class FriendListProto {
  private FriendListProto() {}
  /**
   * Empty because no extensions are declared for these messages, so nothing is added to the given
   * registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by FriendListMessage and its Builder, so calling code can read the
   * update time and either friend list without knowing whether it holds a finished message or one
   * still under construction.
   */
  public interface FriendListMessageOrBuilder
      extends MessageOrBuilder {

    // optional int64 update_time = 1;
    boolean hasUpdateTime();
    long getUpdateTime();

    // repeated .com.taldedex.chess.net.message.FriendInfoMessage update_friends = 3;
    List<FriendInfoProto.FriendInfoMessage> 
        getUpdateFriendsList();
    FriendInfoProto.FriendInfoMessage getUpdateFriends(int index);
    int getUpdateFriendsCount();
    List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
        getUpdateFriendsOrBuilderList();
    FriendInfoProto.FriendInfoMessageOrBuilder getUpdateFriendsOrBuilder(
        int index);

    // repeated .com.taldedex.chess.net.message.FriendInfoMessage online_friends = 4;
    List<FriendInfoProto.FriendInfoMessage> 
        getOnlineFriendsList();
    FriendInfoProto.FriendInfoMessage getOnlineFriends(int index);
    int getOnlineFriendsCount();
    List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
        getOnlineFriendsOrBuilderList();
    FriendInfoProto.FriendInfoMessageOrBuilder getOnlineFriendsOrBuilder(
        int index);
  }
  /**
   * Immutable friend-list message. Only the update time has a has-bit. The two lists carry no
   * presence flag, and an absent list reads as empty rather than null.
   */
  public static final class FriendListMessage extends
      GeneratedMessage
      implements FriendListMessageOrBuilder {
    // Use FriendListMessage.newBuilder() to construct.
    private FriendListMessage(Builder builder) {
      super(builder);
      // Keeps the builder's unknown fields, so that tags this schema does not define survive a
      // parse, rebuild and write cycle.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to create the default instance. Fields stay unset until
     * initFields runs right after it.
     */
    private FriendListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, assigned once in the static block at the end of this class. mergeFrom
     * compares against it by identity to skip work.
     */
    private static final FriendListMessage defaultInstance;
    public static FriendListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public FriendListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached only through PARSER. It loops over tags until end of input and
     * fills fields in whatever order they appear on the wire.
     */
    private FriendListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop, so that fields missing from the input read as their defaults and
      // untouched lists stay the shared empty list instead of null.
      initFields();
      // Local flags for this parse only. 0x2 means updateFriends_ has been replaced by a fresh
      // ArrayList, and 0x4 means the same for onlineFriends_. This keeps the shared empty list
      // from ever being written to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 marks the end of the input, so an empty byte array yields a message with
          // every field at its default.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below goes into unknownFields. parseUnknownField returns false
            // for an end-group tag, and that also ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 shifted left three bits with wire type 0 (varint). If the field
            // appears twice, the later value overwrites the earlier one and the has-bit stays set.
            case 8: {
              bitField0_ |= 0x00000001;
              updateTime_ = input.readInt64();
              break;
            }
            // Tag 26 is (3 << 3) | 2, a length-delimited entry of update_friends. The first
            // occurrence swaps the immutable empty list for a new ArrayList, and later occurrences
            // append to it.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                updateFriends_ = new ArrayList<FriendInfoProto.FriendInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads exactly the bytes given by the entry's length prefix, so entries
              // keep their wire order and a nested error surfaces as
              // InvalidProtocolBufferException.
              updateFriends_.add(input.readMessage(FriendInfoProto.FriendInfoMessage.PARSER, extensionRegistry));
              break;
            }
            // Tag 34 is (4 << 3) | 2, an online_friends entry, handled with the same lazy list
            // creation as field 3 but flagged with bit 0x4.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                onlineFriends_ = new ArrayList<FriendInfoProto.FriendInfoMessage>();
                mutable_bitField0_ |= 0x00000004;
              }
              onlineFriends_.add(input.readMessage(FriendInfoProto.FriendInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException, so callers of
        // parsePartialFrom deal with a single exception type, and the partial message goes along
        // with it.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. Any list this parse created is made unmodifiable,
        // so even a partial message handed out through the exception cannot have its lists
        // changed.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          updateFriends_ = Collections.unmodifiableList(updateFriends_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          onlineFriends_ = Collections.unmodifiableList(onlineFriends_);
        }
        // Freezes the collected unknown fields into this message; writeTo later writes them back
        // after the known fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the descriptor that the outer static block stored, so it is only valid after
     * FriendListProto has been initialized, which touching this static field triggers.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor;
    }

    /**
     * Reflection support. ensureFieldAccessorsInitialized binds the accessor names from the outer
     * static block to this class's and Builder's methods the first time any reflective access
     * needs them.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FriendListMessage.class, Builder.class);
    }

    /**
     * Single entry point for all parseFrom overloads. parsePartialFrom only runs the stream
     * constructor, while the library's parseFrom variants also check isInitialized before
     * returning.
     */
    public static Parser<FriendListMessage> PARSER =
        new AbstractParser<FriendListMessage>() {
      public FriendListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FriendListMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FriendListMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits of the finished message. Only 0x1, for update time, is used here, and buildPartial
     * sets it from the builder's bit.
     */
    private int bitField0_;
    // optional int64 update_time = 1;
    public static final int UPDATE_TIME_FIELD_NUMBER = 1;
    private long updateTime_;
    /**
     * Lets callers tell an update time that was never set from one set to 0. After
     * setUpdateTime(0), this returns true while getUpdateTime still returns 0.
     */
    public boolean hasUpdateTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUpdateTime() {
      return updateTime_;
    }

    // repeated .com.taldedex.chess.net.message.FriendInfoMessage update_friends = 3;
    public static final int UPDATE_FRIENDS_FIELD_NUMBER = 3;
    private List<FriendInfoProto.FriendInfoMessage> updateFriends_;
    /**
     * Returns the stored list directly, without a wrapper. It is either the shared empty list or a
     * list already made unmodifiable by the parser or buildPartial.
     */
    public List<FriendInfoProto.FriendInfoMessage> getUpdateFriendsList() {
      return updateFriends_;
    }
    /**
     * The same list object serves as the OrBuilder view, because every finished entry message is
     * also its own read-only view.
     */
    public List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
        getUpdateFriendsOrBuilderList() {
      return updateFriends_;
    }
    public int getUpdateFriendsCount() {
      // Counts the entries in the list. When the field is missing this is 0, not an error, because
      // initFields leaves an empty list.
      return updateFriends_.size();
    }
    public FriendInfoProto.FriendInfoMessage getUpdateFriends(int index) {
      // Passes the index straight to the list, so an index outside 0 to count − 1 throws
      // IndexOutOfBoundsException.
      return updateFriends_.get(index);
    }
    public FriendInfoProto.FriendInfoMessageOrBuilder getUpdateFriendsOrBuilder(
        int index) {
      return updateFriends_.get(index);
    }

    // repeated .com.taldedex.chess.net.message.FriendInfoMessage online_friends = 4;
    public static final int ONLINE_FRIENDS_FIELD_NUMBER = 4;
    private List<FriendInfoProto.FriendInfoMessage> onlineFriends_;
    public List<FriendInfoProto.FriendInfoMessage> getOnlineFriendsList() {
      return onlineFriends_;
    }
    public List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
        getOnlineFriendsOrBuilderList() {
      return onlineFriends_;
    }
    public int getOnlineFriendsCount() {
      return onlineFriends_.size();
    }
    public FriendInfoProto.FriendInfoMessage getOnlineFriends(int index) {
      return onlineFriends_.get(index);
    }
    public FriendInfoProto.FriendInfoMessageOrBuilder getOnlineFriendsOrBuilder(
        int index) {
      return onlineFriends_.get(index);
    }

    /**
     * Defaults for every field: update time 0 and both lists shared immutable empty lists. It is
     * called by the parsing constructor and by the default instance setup.
     */
    private void initFields() {
      updateTime_ = 0L;
      updateFriends_ = Collections.emptyList();
      onlineFriends_ = Collections.emptyList();
    }
    /**
     * Three-state cache: −1 not yet computed, 0 not initialized, 1 initialized. Caching is valid
     * because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // This type has no required fields and its entries are not checked here, so the answer is
      // always true once computed.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, then the retained unknown fields. The output stays
     * wire-compatible with what the parsing constructor reads.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called only for its side effect: it fills the size caches of this message and its entries
      // before the length-prefixed writes below use them.
      getSerializedSize();
      // Writes the update time only when its has-bit is set, so an unset value produces no bytes,
      // while an explicit 0 produces two.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, updateTime_);
      }
      // Each entry becomes its own tag-3 record with a length prefix. An empty list writes
      // nothing, and a reader rebuilds the list in the same order.
      for (int i = 0; i < updateFriends_.size(); i++) {
        output.writeMessage(3, updateFriends_.get(i));
      }
      for (int i = 0; i < onlineFriends_.size(); i++) {
        output.writeMessage(4, onlineFriends_.get(i));
      }
      // Appending unknown fields last means a message parsed from a newer schema writes out the
      // extra data it could not interpret.
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte count, where −1 means not computed. It is safe to keep because the fields are
     * fixed after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Adds up tag plus value sizes. For an update time of 5 that is one tag byte plus one varint
      // byte, so 2; a negative int64 costs 1 + 10 = 11 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, updateTime_);
      }
      // computeMessageSize counts the tag, the varint length prefix and the nested message's own
      // serialized size.
      for (int i = 0; i < updateFriends_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, updateFriends_.get(i));
      }
      for (int i = 0; i < onlineFriends_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, onlineFriends_.get(i));
      }
      // Unknown fields are counted too, so the memoized size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version, paired with writeReplace below, which hands Java serialization over to
     * the superclass's replacement object.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER. These full variants throw if isInitialized
     * fails and wrap input errors as InvalidProtocolBufferException.
     */
    public static FriendListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants read until the stream ends, so the stream must carry exactly one message;
     * use parseDelimitedFrom for several messages in a row.
     */
    public static FriendListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. At a clean end of stream it
     * returns null instead of throwing.
     */
    public static FriendListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FriendListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FriendListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder whose list fields are the shared empty lists until something is
     * added.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder pre-filled by merging the prototype. The prototype's lists are adopted as
     * they are and copied only when the builder first changes them.
     */
    public static Builder newBuilder(FriendListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded with this message's values; changes to it never affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the library when this message sits inside another builder, so that changes made
     * through this child builder are reported to the parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for FriendListMessage. Its bitField0_ means something different from the
     * message's: 0x1 says update time is set, while 0x2 and 0x4 say this builder owns a private
     * mutable ArrayList for update friends and online friends.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FriendListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message class's, taken from the outer static state.
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FriendListMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.FriendListProto.FriendListMessage.newBuilder()
      private Builder() {
        // Runs only the optional eager setup; otherwise list fields start as the shared empty
        // lists.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Records the parent builder, to which changes made through this nested builder are
        // reported.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library-wide alwaysUseFieldBuilders flag is on, this creates both
       * RepeatedFieldBuilders up front, so every list operation takes the field-builder branch
       * from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (FriendListMessage.alwaysUseFieldBuilders) {
          getUpdateFriendsFieldBuilder();
          getOnlineFriendsFieldBuilder();
        }
      }
      /**
       * Private factory behind newBuilder; it keeps construction inside this class.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the default state. The base class clears unknown fields, and each list is either
       * reset to the empty list or, in field-builder mode, emptied in place.
       */
      public Builder clear() {
        super.clear();
        updateTime_ = 0L;
        // Clearing the bit makes hasUpdateTime report false again, and buildPartial will not mark
        // the field as present.
        bitField0_ = (bitField0_ & ~0x00000001);
        // Each list is stored either as a plain list (field builder null) or inside a
        // RepeatedFieldBuilder, and every list method checks which mode is active.
        if (updateFriendsBuilder_ == null) {
          updateFriends_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          updateFriendsBuilder_.clear();
        }
        if (onlineFriendsBuilder_ == null) {
          onlineFriends_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          onlineFriendsBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder. Lists end up
       * shared and are copied only when either side changes them.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor;
      }

      public FriendListMessage getDefaultInstanceForType() {
        return FriendListMessage.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when the result is not initialized. For this type
       * isInitialized is always true, so build and buildPartial behave the same.
       */
      public FriendListMessage build() {
        FriendListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Transfers the builder's state into a new message. Owned lists are frozen and handed over
       * instead of copied, so the builder has to copy them again before its next edit.
       */
      public FriendListMessage buildPartial() {
        FriendListMessage result = new FriendListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the update time's presence is carried over; the list ownership bits never reach the
        // message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied whether or not it is set; when unset it is 0, and the message's has-bit keeps it
        // from being written.
        result.updateTime_ = updateTime_;
        // If the builder owns a mutable list, the list is wrapped unmodifiable and the ownership
        // bit is cleared. A later add then triggers ensureUpdateFriendsIsMutable to copy, so the
        // built message never changes.
        if (updateFriendsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            updateFriends_ = Collections.unmodifiableList(updateFriends_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.updateFriends_ = updateFriends_;
        } else {
          // In field-builder mode the RepeatedFieldBuilder produces the message list itself,
          // building any nested entry builders at this point.
          result.updateFriends_ = updateFriendsBuilder_.build();
        }
        if (onlineFriendsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            onlineFriends_ = Collections.unmodifiableList(onlineFriends_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.onlineFriends_ = onlineFriends_;
        } else {
          result.onlineFriends_ = onlineFriendsBuilder_.build();
        }
        // Assigned at the end, after every presence check, so the message gets only the has-bits
        // computed above.
        result.bitField0_ = to_bitField0_;
        // Lets the base class reset its change tracking after a build, so later changes to this
        // builder are reported to a parent again.
        onBuilt();
        return result;
      }

      /**
       * Same-type messages take the typed merge below. Any other message goes to the base class's
       * descriptor-driven merge, which rejects messages of a different type.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FriendListMessage) {
          return mergeFrom((FriendListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FriendListMessage other) {
        // The default instance has no fields set, so merging it would change nothing; the identity
        // check skips the work.
        if (other == FriendListMessage.getDefaultInstance()) return this;
        // A scalar set in the other message overwrites ours: 100 merged with 200 gives 200, and if
        // the other lacks an update time, 100 stays.
        if (other.hasUpdateTime()) {
          setUpdateTime(other.getUpdateTime());
        }
        // Lists are appended, never replaced. If ours is empty, the other message's immutable list
        // is adopted directly and the ownership bit cleared, so no copy happens until a later
        // edit.
        if (updateFriendsBuilder_ == null) {
          if (!other.updateFriends_.isEmpty()) {
            if (updateFriends_.isEmpty()) {
              updateFriends_ = other.updateFriends_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Our list already has entries, so we take ownership by copying, then append the
              // other's entries after ours.
              ensureUpdateFriendsIsMutable();
              updateFriends_.addAll(other.updateFriends_);
            }
            onChanged();
          }
        } else {
          if (!other.updateFriends_.isEmpty()) {
            // An empty field builder is discarded and the other list adopted, avoiding a copy. The
            // field builder is recreated only if the global flag insists on field builders.
            if (updateFriendsBuilder_.isEmpty()) {
              updateFriendsBuilder_.dispose();
              updateFriendsBuilder_ = null;
              updateFriends_ = other.updateFriends_;
              bitField0_ = (bitField0_ & ~0x00000002);
              updateFriendsBuilder_ = 
                FriendListMessage.alwaysUseFieldBuilders ?
                   getUpdateFriendsFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its existing entries and builders and appends the
              // other's entries as new messages.
              updateFriendsBuilder_.addAllMessages(other.updateFriends_);
            }
          }
        }
        if (onlineFriendsBuilder_ == null) {
          if (!other.onlineFriends_.isEmpty()) {
            if (onlineFriends_.isEmpty()) {
              onlineFriends_ = other.onlineFriends_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureOnlineFriendsIsMutable();
              onlineFriends_.addAll(other.onlineFriends_);
            }
            // Only signals a change when something was actually appended, so an empty incoming
            // list leaves the builder unchanged.
            onChanged();
          }
        } else {
          if (!other.onlineFriends_.isEmpty()) {
            if (onlineFriendsBuilder_.isEmpty()) {
              onlineFriendsBuilder_.dispose();
              onlineFriendsBuilder_ = null;
              onlineFriends_ = other.onlineFriends_;
              bitField0_ = (bitField0_ & ~0x00000004);
              onlineFriendsBuilder_ = 
                FriendListMessage.alwaysUseFieldBuilders ?
                   getOnlineFriendsFieldBuilder() : null;
            } else {
              onlineFriendsBuilder_.addAllMessages(other.onlineFriends_);
            }
          }
        }
        // Unknown fields from the other message are merged too, so merging keeps data this schema
        // does not define.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No required fields exist, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses directly into this builder. Fields already present are merged by the rules of
       * mergeFrom(FriendListMessage) rather than replaced.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FriendListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the fields read before the failure are recovered from the exception
          // and merged in the finally block before the error is rethrown.
          parsedMessage = (FriendListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Null only when the parser failed without attaching a partial message. Otherwise
          // whatever was parsed is merged on success and on failure alike.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder flags: 0x1 means update time is set; 0x2 and 0x4 mean the matching list is a
       * private ArrayList this builder may change in place.
       */
      private int bitField0_;

      // optional int64 update_time = 1;
      private long updateTime_ ;
      public boolean hasUpdateTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUpdateTime() {
        return updateTime_;
      }
      /**
       * Setting any value, including 0, marks the field as present, and onChanged tells a parent
       * builder that this one changed.
       */
      public Builder setUpdateTime(long value) {
        bitField0_ |= 0x00000001;
        updateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the value to 0, so buildPartial neither marks nor writes the
       * field.
       */
      public Builder clearUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        updateTime_ = 0L;
        onChanged();
        return this;
      }

      // repeated .com.taldedex.chess.net.message.FriendInfoMessage update_friends = 3;
      private List<FriendInfoProto.FriendInfoMessage> updateFriends_ =
        Collections.emptyList();
      /**
       * Copy-on-write step. If the list may be shared (the empty list, or one adopted from a
       * message), a private ArrayList copy replaces it and ownership is recorded before any
       * change.
       */
      private void ensureUpdateFriendsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          updateFriends_ = new ArrayList<FriendInfoProto.FriendInfoMessage>(updateFriends_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until a builder-based accessor asks for it. Once set, it holds every update-friend
       * entry and updateFriends_ is null.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder> updateFriendsBuilder_;

      /**
       * The plain list is wrapped so callers cannot change builder state behind its back; in
       * field-builder mode the builder supplies its own read-only list.
       */
      public List<FriendInfoProto.FriendInfoMessage> getUpdateFriendsList() {
        if (updateFriendsBuilder_ == null) {
          return Collections.unmodifiableList(updateFriends_);
        } else {
          return updateFriendsBuilder_.getMessageList();
        }
      }
      public int getUpdateFriendsCount() {
        if (updateFriendsBuilder_ == null) {
          return updateFriends_.size();
        } else {
          return updateFriendsBuilder_.getCount();
        }
      }
      public FriendInfoProto.FriendInfoMessage getUpdateFriends(int index) {
        if (updateFriendsBuilder_ == null) {
          return updateFriends_.get(index);
        } else {
          return updateFriendsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index, which must already exist. Null is rejected explicitly here;
       * in field-builder mode the RepeatedFieldBuilder handles the value.
       */
      public Builder setUpdateFriends(
          int index, FriendInfoProto.FriendInfoMessage value) {
        if (updateFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateFriendsIsMutable();
          updateFriends_.set(index, value);
          onChanged();
        } else {
          updateFriendsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setUpdateFriends(
          int index, FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (updateFriendsBuilder_ == null) {
          ensureUpdateFriendsIsMutable();
          // The given builder is built at call time, so changes made to it afterwards are not seen
          // by this list.
          updateFriends_.set(index, builderForValue.build());
          onChanged();
        } else {
          updateFriendsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; the first add on a shared list copies it through
       * ensureUpdateFriendsIsMutable.
       */
      public Builder addUpdateFriends(FriendInfoProto.FriendInfoMessage value) {
        if (updateFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateFriendsIsMutable();
          updateFriends_.add(value);
          onChanged();
        } else {
          updateFriendsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries right; index may equal the count, which appends.
       */
      public Builder addUpdateFriends(
          int index, FriendInfoProto.FriendInfoMessage value) {
        if (updateFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUpdateFriendsIsMutable();
          updateFriends_.add(index, value);
          onChanged();
        } else {
          updateFriendsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addUpdateFriends(
          FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (updateFriendsBuilder_ == null) {
          ensureUpdateFriendsIsMutable();
          updateFriends_.add(builderForValue.build());
          onChanged();
        } else {
          updateFriendsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addUpdateFriends(
          int index, FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (updateFriendsBuilder_ == null) {
          ensureUpdateFriendsIsMutable();
          updateFriends_.add(index, builderForValue.build());
          onChanged();
        } else {
          updateFriendsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value in iteration order, using the base-class helper that adds them to the
       * owned list.
       */
      public Builder addAllUpdateFriends(
          Iterable<? extends FriendInfoProto.FriendInfoMessage> values) {
        if (updateFriendsBuilder_ == null) {
          ensureUpdateFriendsIsMutable();
          super.addAll(values, updateFriends_);
          onChanged();
        } else {
          updateFriendsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list and clears ownership, so the next add allocates a new
       * list.
       */
      public Builder clearUpdateFriends() {
        if (updateFriendsBuilder_ == null) {
          updateFriends_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          updateFriendsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes and shifts later entries left. The shared-list copy happens first, so a list
       * adopted from a built message is never changed.
       */
      public Builder removeUpdateFriends(int index) {
        if (updateFriendsBuilder_ == null) {
          ensureUpdateFriendsIsMutable();
          updateFriends_.remove(index);
          onChanged();
        } else {
          updateFriendsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a live nested builder. Calling it switches this field permanently into
       * field-builder mode, and edits to the returned builder show up in the next build.
       */
      public FriendInfoProto.FriendInfoMessage.Builder getUpdateFriendsBuilder(
          int index) {
        return getUpdateFriendsFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the finished entry in plain-list mode, or the entry's builder view when one is
       * active, without building it.
       */
      public FriendInfoProto.FriendInfoMessageOrBuilder getUpdateFriendsOrBuilder(
          int index) {
        if (updateFriendsBuilder_ == null) {
          return updateFriends_.get(index);  } else {
          return updateFriendsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
           getUpdateFriendsOrBuilderList() {
        if (updateFriendsBuilder_ != null) {
          return updateFriendsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(updateFriends_);
        }
      }
      /**
       * Appends a default entry and returns its builder, so the caller can fill it in place; this
       * also forces field-builder mode.
       */
      public FriendInfoProto.FriendInfoMessage.Builder addUpdateFriendsBuilder() {
        return getUpdateFriendsFieldBuilder().addBuilder(
            FriendInfoProto.FriendInfoMessage.getDefaultInstance());
      }
      public FriendInfoProto.FriendInfoMessage.Builder addUpdateFriendsBuilder(
          int index) {
        return getUpdateFriendsFieldBuilder().addBuilder(
            index, FriendInfoProto.FriendInfoMessage.getDefaultInstance());
      }
      public List<FriendInfoProto.FriendInfoMessage.Builder> 
           getUpdateFriendsBuilderList() {
        return getUpdateFriendsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder on first use, passing in the current list and whether
       * this builder owns it, so the field builder knows whether it can change that list without
       * copying.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder> 
          getUpdateFriendsFieldBuilder() {
        if (updateFriendsBuilder_ == null) {
          updateFriendsBuilder_ = new RepeatedFieldBuilder<
              FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder>(
                  updateFriends_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // From here on the plain reference must not be used; every list method checks
          // updateFriendsBuilder_ first and goes through it.
          updateFriends_ = null;
        }
        return updateFriendsBuilder_;
      }

      // repeated .com.taldedex.chess.net.message.FriendInfoMessage online_friends = 4;
      private List<FriendInfoProto.FriendInfoMessage> onlineFriends_ =
        Collections.emptyList();
      /**
       * Copy-on-write for the online list under ownership bit 0x4; it leaves the update list's
       * storage untouched.
       */
      private void ensureOnlineFriendsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          onlineFriends_ = new ArrayList<FriendInfoProto.FriendInfoMessage>(onlineFriends_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Field builder for online friends, null until first needed; it follows the same one-way
       * switch as the update-friends field builder.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder> onlineFriendsBuilder_;

      /**
       * Read-only snapshot wrapper in plain mode; in field-builder mode the field builder's own
       * message list.
       */
      public List<FriendInfoProto.FriendInfoMessage> getOnlineFriendsList() {
        if (onlineFriendsBuilder_ == null) {
          return Collections.unmodifiableList(onlineFriends_);
        } else {
          return onlineFriendsBuilder_.getMessageList();
        }
      }
      public int getOnlineFriendsCount() {
        if (onlineFriendsBuilder_ == null) {
          return onlineFriends_.size();
        } else {
          return onlineFriendsBuilder_.getCount();
        }
      }
      public FriendInfoProto.FriendInfoMessage getOnlineFriends(int index) {
        if (onlineFriendsBuilder_ == null) {
          return onlineFriends_.get(index);
        } else {
          return onlineFriendsBuilder_.getMessage(index);
        }
      }
      /**
       * Overwrites an existing online entry; an index at or beyond the count throws rather than
       * growing the list.
       */
      public Builder setOnlineFriends(
          int index, FriendInfoProto.FriendInfoMessage value) {
        if (onlineFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOnlineFriendsIsMutable();
          onlineFriends_.set(index, value);
          onChanged();
        } else {
          onlineFriendsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setOnlineFriends(
          int index, FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (onlineFriendsBuilder_ == null) {
          ensureOnlineFriendsIsMutable();
          onlineFriends_.set(index, builderForValue.build());
          onChanged();
        } else {
          onlineFriendsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one online entry, copying a shared list first so messages built earlier keep their
       * contents.
       */
      public Builder addOnlineFriends(FriendInfoProto.FriendInfoMessage value) {
        if (onlineFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOnlineFriendsIsMutable();
          onlineFriends_.add(value);
          onChanged();
        } else {
          onlineFriendsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addOnlineFriends(
          int index, FriendInfoProto.FriendInfoMessage value) {
        if (onlineFriendsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureOnlineFriendsIsMutable();
          onlineFriends_.add(index, value);
          onChanged();
        } else {
          onlineFriendsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addOnlineFriends(
          FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (onlineFriendsBuilder_ == null) {
          ensureOnlineFriendsIsMutable();
          onlineFriends_.add(builderForValue.build());
          onChanged();
        } else {
          onlineFriendsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addOnlineFriends(
          int index, FriendInfoProto.FriendInfoMessage.Builder builderForValue) {
        if (onlineFriendsBuilder_ == null) {
          ensureOnlineFriendsIsMutable();
          onlineFriends_.add(index, builderForValue.build());
          onChanged();
        } else {
          onlineFriendsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Adds all given entries after the current ones, in iteration order.
       */
      public Builder addAllOnlineFriends(
          Iterable<? extends FriendInfoProto.FriendInfoMessage> values) {
        if (onlineFriendsBuilder_ == null) {
          ensureOnlineFriendsIsMutable();
          super.addAll(values, onlineFriends_);
          onChanged();
        } else {
          onlineFriendsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets online friends to empty and drops ownership; in field-builder mode it empties the
       * field builder instead.
       */
      public Builder clearOnlineFriends() {
        if (onlineFriendsBuilder_ == null) {
          onlineFriends_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          onlineFriendsBuilder_.clear();
        }
        return this;
      }
      public Builder removeOnlineFriends(int index) {
        if (onlineFriendsBuilder_ == null) {
          ensureOnlineFriendsIsMutable();
          onlineFriends_.remove(index);
          onChanged();
        } else {
          onlineFriendsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches online friends into field-builder mode and returns the builder at index, which
       * must already exist.
       */
      public FriendInfoProto.FriendInfoMessage.Builder getOnlineFriendsBuilder(
          int index) {
        return getOnlineFriendsFieldBuilder().getBuilder(index);
      }
      public FriendInfoProto.FriendInfoMessageOrBuilder getOnlineFriendsOrBuilder(
          int index) {
        if (onlineFriendsBuilder_ == null) {
          return onlineFriends_.get(index);  } else {
          return onlineFriendsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends FriendInfoProto.FriendInfoMessageOrBuilder> 
           getOnlineFriendsOrBuilderList() {
        if (onlineFriendsBuilder_ != null) {
          return onlineFriendsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(onlineFriends_);
        }
      }
      public FriendInfoProto.FriendInfoMessage.Builder addOnlineFriendsBuilder() {
        return getOnlineFriendsFieldBuilder().addBuilder(
            FriendInfoProto.FriendInfoMessage.getDefaultInstance());
      }
      public FriendInfoProto.FriendInfoMessage.Builder addOnlineFriendsBuilder(
          int index) {
        return getOnlineFriendsFieldBuilder().addBuilder(
            index, FriendInfoProto.FriendInfoMessage.getDefaultInstance());
      }
      public List<FriendInfoProto.FriendInfoMessage.Builder> 
           getOnlineFriendsBuilderList() {
        return getOnlineFriendsFieldBuilder().getBuilderList();
      }
      /**
       * Lazily builds the online field builder from the current list and its ownership flag, then
       * nulls the plain reference.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder> 
          getOnlineFriendsFieldBuilder() {
        if (onlineFriendsBuilder_ == null) {
          onlineFriendsBuilder_ = new RepeatedFieldBuilder<
              FriendInfoProto.FriendInfoMessage, FriendInfoProto.FriendInfoMessage.Builder, FriendInfoProto.FriendInfoMessageOrBuilder>(
                  onlineFriends_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          onlineFriends_ = null;
        }
        return onlineFriendsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.FriendListMessage)
    }

    static {
      // Creates the shared default instance with the no-init constructor, then fills defaults,
      // because that constructor sets only unknown fields.
      defaultInstance = new FriendListMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.FriendListMessage)
  }

  /**
   * Read-only view shared by FriendApplyListMessage and its Builder, exposing the repeated
   * application entries.
   */
  public interface FriendApplyListMessageOrBuilder
      extends MessageOrBuilder {

    // repeated .com.taldedex.chess.net.message.FriendApplyInfoMessage apply_infos = 1;
    List<FriendInfoProto.FriendApplyInfoMessage> 
        getApplyInfosList();
    FriendInfoProto.FriendApplyInfoMessage getApplyInfos(int index);
    int getApplyInfosCount();
    List<? extends FriendInfoProto.FriendApplyInfoMessageOrBuilder> 
        getApplyInfosOrBuilderList();
    FriendInfoProto.FriendApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
        int index);
  }
  /**
   * Immutable message holding one repeated list of application entries. Unlike the friend list,
   * its initialization check looks at every entry.
   */
  public static final class FriendApplyListMessage extends
      GeneratedMessage
      implements FriendApplyListMessageOrBuilder {
    // Use FriendApplyListMessage.newBuilder() to construct.
    private FriendApplyListMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance; initFields supplies the empty
     * list afterwards.
     */
    private FriendApplyListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FriendApplyListMessage defaultInstance;
    public static FriendApplyListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public FriendApplyListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private FriendApplyListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the empty list before parsing, so input without field 1 yields zero entries instead
      // of null.
      initFields();
      // Bit 0x1 of this local flag records that applyInfos_ was swapped for a fresh ArrayList
      // during this parse.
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
            // Tag 10 is (1 << 3) | 2, a length-delimited apply_infos entry. Each occurrence
            // appends one parsed entry.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                applyInfos_ = new ArrayList<FriendInfoProto.FriendApplyInfoMessage>();
                mutable_bitField0_ |= 0x00000001;
              }
              applyInfos_.add(input.readMessage(FriendInfoProto.FriendApplyInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial results ride along on the exception, so Builder.mergeFrom can keep the entries
        // already read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list in every case, including failure, so a partially parsed message is just
        // as unmodifiable.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          applyInfos_ = Collections.unmodifiableList(applyInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Second message type in the file descriptor; the outer static block stores it at index 1.
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FriendApplyListMessage.class, Builder.class);
    }

    /**
     * Parser for application lists. The full parse methods throw when any entry reports
     * uninitialized, because isInitialized checks entries.
     */
    public static Parser<FriendApplyListMessage> PARSER =
        new AbstractParser<FriendApplyListMessage>() {
      public FriendApplyListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FriendApplyListMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FriendApplyListMessage> getParserForType() {
      return PARSER;
    }

    // repeated .com.taldedex.chess.net.message.FriendApplyInfoMessage apply_infos = 1;
    public static final int APPLY_INFOS_FIELD_NUMBER = 1;
    private List<FriendInfoProto.FriendApplyInfoMessage> applyInfos_;
    /**
     * Read-only list from the parser or buildPartial, returned without a further wrapper.
     */
    public List<FriendInfoProto.FriendApplyInfoMessage> getApplyInfosList() {
      return applyInfos_;
    }
    public List<? extends FriendInfoProto.FriendApplyInfoMessageOrBuilder> 
        getApplyInfosOrBuilderList() {
      return applyInfos_;
    }
    public int getApplyInfosCount() {
      // Zero for a message with no field-1 entries.
      return applyInfos_.size();
    }
    public FriendInfoProto.FriendApplyInfoMessage getApplyInfos(int index) {
      return applyInfos_.get(index);
    }
    public FriendInfoProto.FriendApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
        int index) {
      return applyInfos_.get(index);
    }

    /**
     * Only the list needs a default; there are no scalar fields or has-bits in this type.
     */
    private void initFields() {
      applyInfos_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks each entry's isInitialized and caches the outcome. One uninitialized entry among
     * three stores 0 and returns false on every later call without rechecking.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getApplyInfosCount(); i++) {
        if (!getApplyInfos(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches first, then writes each entry as a tag-1 record followed by the
      // unknown fields.
      getSerializedSize();
      for (int i = 0; i < applyInfos_.size(); i++) {
        output.writeMessage(1, applyInfos_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each entry adds its tag, length prefix and body; with no entries and no unknown fields the
      // size is 0.
      for (int i = 0; i < applyInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, applyInfos_.get(i));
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

    /**
     * Parse overloads, all delegating to PARSER; input with an uninitialized entry makes these
     * full variants throw.
     */
    public static FriendApplyListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendApplyListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendApplyListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendApplyListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendApplyListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendApplyListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, or returns null when the stream is already at its end.
     */
    public static FriendApplyListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FriendApplyListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FriendApplyListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendApplyListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype in by merging, so its list is adopted and copied only when this builder
     * first changes it.
     */
    public static Builder newBuilder(FriendApplyListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Nested-builder construction, used by the library when this message is a field of another
      // builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for application lists. Bit 0x1 of its bitField0_ means the builder owns a mutable
     * applyInfos_ list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FriendApplyListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FriendApplyListMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.FriendListProto.FriendApplyListMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates the field builder eagerly only when the global flag asks for field builders
       * everywhere.
       */
      private void maybeForceBuilderInitialization() {
        if (FriendApplyListMessage.alwaysUseFieldBuilders) {
          getApplyInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Empties the list, either by returning to the shared empty list or by clearing the active
       * field builder.
       */
      public Builder clear() {
        super.clear();
        if (applyInfosBuilder_ == null) {
          applyInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          applyInfosBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshot-and-merge copy; afterwards each builder copies the shared list before changing
       * it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor;
      }

      public FriendApplyListMessage getDefaultInstanceForType() {
        return FriendApplyListMessage.getDefaultInstance();
      }

      /**
       * Unlike the friend list, this can throw, because an entry that fails its own isInitialized
       * makes the result uninitialized.
       */
      public FriendApplyListMessage build() {
        FriendApplyListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the list to the message. An owned list is made unmodifiable and ownership dropped,
       * so this builder copies it before its next change.
       */
      public FriendApplyListMessage buildPartial() {
        FriendApplyListMessage result = new FriendApplyListMessage(this);
        int from_bitField0_ = bitField0_;
        if (applyInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            applyInfos_ = Collections.unmodifiableList(applyInfos_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.applyInfos_ = applyInfos_;
        } else {
          result.applyInfos_ = applyInfosBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FriendApplyListMessage) {
          return mergeFrom((FriendApplyListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's entries, or adopts its list directly when ours is empty;
       * unknown fields are merged last.
       */
      public Builder mergeFrom(FriendApplyListMessage other) {
        if (other == FriendApplyListMessage.getDefaultInstance()) return this;
        if (applyInfosBuilder_ == null) {
          if (!other.applyInfos_.isEmpty()) {
            if (applyInfos_.isEmpty()) {
              applyInfos_ = other.applyInfos_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureApplyInfosIsMutable();
              applyInfos_.addAll(other.applyInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.applyInfos_.isEmpty()) {
            // An empty field builder is disposed so the incoming immutable list can be adopted
            // without copying.
            if (applyInfosBuilder_.isEmpty()) {
              applyInfosBuilder_.dispose();
              applyInfosBuilder_ = null;
              applyInfos_ = other.applyInfos_;
              bitField0_ = (bitField0_ & ~0x00000001);
              applyInfosBuilder_ = 
                FriendApplyListMessage.alwaysUseFieldBuilders ?
                   getApplyInfosFieldBuilder() : null;
            } else {
              applyInfosBuilder_.addAllMessages(other.applyInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checked on every call without caching, since the builder's entries can change between
       * calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getApplyInfosCount(); i++) {
          if (!getApplyInfos(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Merges parsed input into this builder. Entries read before a parse error are still merged
       * before the exception leaves.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FriendApplyListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Retrieves whatever the failed parse managed to build, so the finally block can merge
          // it.
          parsedMessage = (FriendApplyListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated .com.taldedex.chess.net.message.FriendApplyInfoMessage apply_infos = 1;
      private List<FriendInfoProto.FriendApplyInfoMessage> applyInfos_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard for applyInfos_. The first change after adopting a shared list copies
       * it into a private ArrayList.
       */
      private void ensureApplyInfosIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          applyInfos_ = new ArrayList<FriendInfoProto.FriendApplyInfoMessage>(applyInfos_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Once created, this holds all application entries, and applyInfos_ is null.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendApplyInfoMessage, FriendInfoProto.FriendApplyInfoMessage.Builder, FriendInfoProto.FriendApplyInfoMessageOrBuilder> applyInfosBuilder_;

      /**
       * Read-only view of the current entries in either storage mode.
       */
      public List<FriendInfoProto.FriendApplyInfoMessage> getApplyInfosList() {
        if (applyInfosBuilder_ == null) {
          return Collections.unmodifiableList(applyInfos_);
        } else {
          return applyInfosBuilder_.getMessageList();
        }
      }
      public int getApplyInfosCount() {
        if (applyInfosBuilder_ == null) {
          return applyInfos_.size();
        } else {
          return applyInfosBuilder_.getCount();
        }
      }
      public FriendInfoProto.FriendApplyInfoMessage getApplyInfos(int index) {
        if (applyInfosBuilder_ == null) {
          return applyInfos_.get(index);
        } else {
          return applyInfosBuilder_.getMessage(index);
        }
      }
      /**
       * Null values are rejected in plain-list mode before the list is copied or changed.
       */
      public Builder setApplyInfos(
          int index, FriendInfoProto.FriendApplyInfoMessage value) {
        if (applyInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplyInfosIsMutable();
          applyInfos_.set(index, value);
          onChanged();
        } else {
          applyInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setApplyInfos(
          int index, FriendInfoProto.FriendApplyInfoMessage.Builder builderForValue) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          applyInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          applyInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addApplyInfos(FriendInfoProto.FriendApplyInfoMessage value) {
        if (applyInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplyInfosIsMutable();
          applyInfos_.add(value);
          onChanged();
        } else {
          applyInfosBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addApplyInfos(
          int index, FriendInfoProto.FriendApplyInfoMessage value) {
        if (applyInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplyInfosIsMutable();
          applyInfos_.add(index, value);
          onChanged();
        } else {
          applyInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addApplyInfos(
          FriendInfoProto.FriendApplyInfoMessage.Builder builderForValue) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          applyInfos_.add(builderForValue.build());
          onChanged();
        } else {
          applyInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addApplyInfos(
          int index, FriendInfoProto.FriendApplyInfoMessage.Builder builderForValue) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          applyInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          applyInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Bulk append; the owned list receives every value after the existing ones.
       */
      public Builder addAllApplyInfos(
          Iterable<? extends FriendInfoProto.FriendApplyInfoMessage> values) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          super.addAll(values, applyInfos_);
          onChanged();
        } else {
          applyInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list and clears ownership, so nothing shared is changed.
       */
      public Builder clearApplyInfos() {
        if (applyInfosBuilder_ == null) {
          applyInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          applyInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * Removing from a list adopted from a message first copies it, leaving the message's list
       * intact.
       */
      public Builder removeApplyInfos(int index) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          applyInfos_.remove(index);
          onChanged();
        } else {
          applyInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder mode and returns a live nested builder for an existing entry.
       */
      public FriendInfoProto.FriendApplyInfoMessage.Builder getApplyInfosBuilder(
          int index) {
        return getApplyInfosFieldBuilder().getBuilder(index);
      }
      public FriendInfoProto.FriendApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
          int index) {
        if (applyInfosBuilder_ == null) {
          return applyInfos_.get(index);  } else {
          return applyInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends FriendInfoProto.FriendApplyInfoMessageOrBuilder> 
           getApplyInfosOrBuilderList() {
        if (applyInfosBuilder_ != null) {
          return applyInfosBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(applyInfos_);
        }
      }
      /**
       * Appends a default entry as a builder for the caller to fill in place.
       */
      public FriendInfoProto.FriendApplyInfoMessage.Builder addApplyInfosBuilder() {
        return getApplyInfosFieldBuilder().addBuilder(
            FriendInfoProto.FriendApplyInfoMessage.getDefaultInstance());
      }
      public FriendInfoProto.FriendApplyInfoMessage.Builder addApplyInfosBuilder(
          int index) {
        return getApplyInfosFieldBuilder().addBuilder(
            index, FriendInfoProto.FriendApplyInfoMessage.getDefaultInstance());
      }
      public List<FriendInfoProto.FriendApplyInfoMessage.Builder> 
           getApplyInfosBuilderList() {
        return getApplyInfosFieldBuilder().getBuilderList();
      }
      /**
       * Moves the plain list into a new RepeatedFieldBuilder, telling it whether the list is
       * owned, then nulls the plain reference.
       */
      private RepeatedFieldBuilder<
          FriendInfoProto.FriendApplyInfoMessage, FriendInfoProto.FriendApplyInfoMessage.Builder, FriendInfoProto.FriendApplyInfoMessageOrBuilder> 
          getApplyInfosFieldBuilder() {
        if (applyInfosBuilder_ == null) {
          applyInfosBuilder_ = new RepeatedFieldBuilder<
              FriendInfoProto.FriendApplyInfoMessage, FriendInfoProto.FriendApplyInfoMessage.Builder, FriendInfoProto.FriendApplyInfoMessageOrBuilder>(
                  applyInfos_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          applyInfos_ = null;
        }
        return applyInfosBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.FriendApplyListMessage)
    }

    static {
      // Default instance for application lists, created with no-init and then given the empty
      // list.
      defaultInstance = new FriendApplyListMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.FriendApplyListMessage)
  }

  /**
   * Read-only view shared by FriendSearchListMessage and its Builder: optional page index,
   * optional nickname as text or raw bytes, and repeated user entries.
   */
  public interface FriendSearchListMessageOrBuilder
      extends MessageOrBuilder {

    // optional int32 page_index = 1;
    boolean hasPageIndex();
    int getPageIndex();

    // optional string nick_name = 2;
    boolean hasNickName();
    String getNickName();
    ByteString
        getNickNameBytes();

    // repeated .com.taldedex.chess.net.message.UserInfoMessage user_infos = 3;
    List<UserInfoProto.UserInfoMessage> 
        getUserInfosList();
    UserInfoProto.UserInfoMessage getUserInfos(int index);
    int getUserInfosCount();
    List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
        getUserInfosOrBuilderList();
    UserInfoProto.UserInfoMessageOrBuilder getUserInfosOrBuilder(
        int index);
  }
  /**
   * Immutable search-result message. It has two has-bits, 0x1 for the page index and 0x2 for the
   * nickname, while the user list carries no presence flag.
   */
  public static final class FriendSearchListMessage extends
      GeneratedMessage
      implements FriendSearchListMessageOrBuilder {
    // Use FriendSearchListMessage.newBuilder() to construct.
    private FriendSearchListMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance before initFields runs.
     */
    private FriendSearchListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FriendSearchListMessage defaultInstance;
    public static FriendSearchListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public FriendSearchListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private FriendSearchListMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so a missing nickname reads as the default string and a missing
      // list reads as empty.
      initFields();
      // Local bit 0x4 marks that userInfos_ was replaced by a fresh ArrayList during this parse.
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
            // Tag 8 is field 1 as a varint; readInt32 truncates the varint to 32 bits.
            case 8: {
              bitField0_ |= 0x00000001;
              pageIndex_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2. The raw bytes are stored without UTF-8 checking, and
            // decoding waits until getNickName is called.
            case 18: {
              bitField0_ |= 0x00000002;
              nickName_ = input.readBytes();
              break;
            }
            // Tag 26 is (3 << 3) | 2, one user_infos entry, appended in wire order.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                userInfos_ = new ArrayList<UserInfoProto.UserInfoMessage>();
                mutable_bitField0_ |= 0x00000004;
              }
              userInfos_.add(input.readMessage(UserInfoProto.UserInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception, so a builder merge can keep fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Only a list this parse created needs freezing; the shared empty list from initFields is
        // already immutable.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          userInfos_ = Collections.unmodifiableList(userInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FriendSearchListMessage.class, Builder.class);
    }

    public static Parser<FriendSearchListMessage> PARSER =
        new AbstractParser<FriendSearchListMessage>() {
      public FriendSearchListMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FriendSearchListMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FriendSearchListMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Message has-bits: 0x1 page index present, 0x2 nickname present.
     */
    private int bitField0_;
    // optional int32 page_index = 1;
    public static final int PAGE_INDEX_FIELD_NUMBER = 1;
    private int pageIndex_;
    /**
     * Separates an explicit page index of 0 from no page index at all.
     */
    public boolean hasPageIndex() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getPageIndex() {
      return pageIndex_;
    }

    // optional string nick_name = 2;
    public static final int NICK_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Each accessor converts on demand and caches the form
     * it produced.
     */
    private Object nickName_;
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid. With
     * invalid bytes, every call decodes again and getNickNameBytes keeps returning the original
     * bytes.
     */
    public String getNickName() {
      Object ref = nickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and caches the bytes, so later writes and size checks
     * reuse them.
     */
    public ByteString
        getNickNameBytes() {
      Object ref = nickName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nickName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated .com.taldedex.chess.net.message.UserInfoMessage user_infos = 3;
    public static final int USER_INFOS_FIELD_NUMBER = 3;
    private List<UserInfoProto.UserInfoMessage> userInfos_;
    /**
     * Returned as stored: the shared empty list or a list frozen by the parser or buildPartial.
     */
    public List<UserInfoProto.UserInfoMessage> getUserInfosList() {
      return userInfos_;
    }
    public List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
        getUserInfosOrBuilderList() {
      return userInfos_;
    }
    public int getUserInfosCount() {
      return userInfos_.size();
    }
    public UserInfoProto.UserInfoMessage getUserInfos(int index) {
      return userInfos_.get(index);
    }
    public UserInfoProto.UserInfoMessageOrBuilder getUserInfosOrBuilder(
        int index) {
      return userInfos_.get(index);
    }

    /**
     * Defaults: page index 0, nickname as a String, user list as the shared empty list.
     */
    private void initFields() {
      pageIndex_ = 0;
      nickName_ = "";
      userInfos_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields and the entries are not checked, so this always reports true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Size caches are filled before writing, including the nickname bytes that getNickNameBytes
      // caches.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // int32 is written as a varint, so page index 3 costs 2 bytes with its tag, while −1 costs
        // 11, because negative int32 values are sign-extended to 10 varint bytes.
        output.writeInt32(1, pageIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes the byte form of the nickname, converting and caching it if only the String form
        // was held.
        output.writeBytes(2, getNickNameBytes());
      }
      // One tag-3 record per user entry, in list order; an empty list adds nothing.
      for (int i = 0; i < userInfos_.size(); i++) {
        output.writeMessage(3, userInfos_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Size mirrors writeTo exactly: present scalars, each entry, then unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, pageIndex_);
      }
      // computeBytesSize counts the tag, the length varint and the UTF-8 byte count, not the
      // character count.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNickNameBytes());
      }
      for (int i = 0; i < userInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, userInfos_.get(i));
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

    /**
     * Parse overloads delegating to PARSER; with no required fields, the full variants fail only
     * on malformed input.
     */
    public static FriendSearchListMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendSearchListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendSearchListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendSearchListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendSearchListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendSearchListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited reading for several search results in one stream; returns null at a clean end.
     */
    public static FriendSearchListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FriendSearchListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FriendSearchListMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendSearchListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded from the prototype. Its nickname object and user list are taken over as they
     * are, without copying.
     */
    public static Builder newBuilder(FriendSearchListMessage prototype) {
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
     * Builder for search results. Bits 0x1 and 0x2 mark page index and nickname as set, and 0x4
     * marks that the builder owns its user list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FriendSearchListMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FriendSearchListMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.FriendListProto.FriendSearchListMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates the user-info field builder eagerly only when the global field-builder flag is
       * set.
       */
      private void maybeForceBuilderInitialization() {
        if (FriendSearchListMessage.alwaysUseFieldBuilders) {
          getUserInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both scalars and clears their has-bits, then empties the user list in whichever
       * storage mode is active.
       */
      public Builder clear() {
        super.clear();
        pageIndex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (userInfosBuilder_ == null) {
          userInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          userInfosBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies via a built snapshot; the nickname object and user list stay shared until changed.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FriendListProto.internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor;
      }

      public FriendSearchListMessage getDefaultInstanceForType() {
        return FriendSearchListMessage.getDefaultInstance();
      }

      /**
       * Always succeeds, because isInitialized is always true for this type.
       */
      public FriendSearchListMessage build() {
        FriendSearchListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each scalar's presence bit separately, passes the nickname object in whichever form
       * it currently holds, and freezes an owned user list before handing it over.
       */
      public FriendSearchListMessage buildPartial() {
        FriendSearchListMessage result = new FriendSearchListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pageIndex_ = pageIndex_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The message may receive either a String or a ByteString here; its own accessors convert
        // later as needed.
        result.nickName_ = nickName_;
        if (userInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            userInfos_ = Collections.unmodifiableList(userInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.userInfos_ = userInfos_;
        } else {
          result.userInfos_ = userInfosBuilder_.build();
        }
        // Only bits 0x1 and 0x2 reach the message; the list ownership bit 0x4 stays with the
        // builder.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FriendSearchListMessage) {
          return mergeFrom((FriendSearchListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in the other message overwrite ours, user entries are appended, and
       * unknown fields are merged.
       */
      public Builder mergeFrom(FriendSearchListMessage other) {
        if (other == FriendSearchListMessage.getDefaultInstance()) return this;
        if (other.hasPageIndex()) {
          setPageIndex(other.getPageIndex());
        }
        if (other.hasNickName()) {
          // Copies the raw nickname object without decoding, so bytes that are not valid UTF-8
          // pass through unchanged.
          bitField0_ |= 0x00000002;
          nickName_ = other.nickName_;
          onChanged();
        }
        if (userInfosBuilder_ == null) {
          if (!other.userInfos_.isEmpty()) {
            // If our user list is empty, the other's immutable list is adopted directly and
            // ownership cleared, so the next edit copies it.
            if (userInfos_.isEmpty()) {
              userInfos_ = other.userInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureUserInfosIsMutable();
              userInfos_.addAll(other.userInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.userInfos_.isEmpty()) {
            // An empty field builder is thrown away so the incoming list can be adopted instead of
            // copied entry by entry.
            if (userInfosBuilder_.isEmpty()) {
              userInfosBuilder_.dispose();
              userInfosBuilder_ = null;
              userInfos_ = other.userInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              userInfosBuilder_ = 
                FriendSearchListMessage.alwaysUseFieldBuilders ?
                   getUserInfosFieldBuilder() : null;
            } else {
              userInfosBuilder_.addAllMessages(other.userInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Nothing is required, so any builder state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges parsed input; page index and nickname are overwritten when present, and user
       * entries are appended.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FriendSearchListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partly parsed message from the exception so its fields are merged before
          // rethrowing.
          parsedMessage = (FriendSearchListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder flags: 0x1 page index set, 0x2 nickname set, 0x4 user list owned and mutable.
       */
      private int bitField0_;

      // optional int32 page_index = 1;
      private int pageIndex_ ;
      public boolean hasPageIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getPageIndex() {
        return pageIndex_;
      }
      /**
       * Marks page index present even for 0 and notifies any parent builder.
       */
      public Builder setPageIndex(int value) {
        bitField0_ |= 0x00000001;
        pageIndex_ = value;
        onChanged();
        return this;
      }
      /**
       * Presence is cleared and the value reset to 0, so the field is not written.
       */
      public Builder clearPageIndex() {
        bitField0_ = (bitField0_ & ~0x00000001);
        pageIndex_ = 0;
        onChanged();
        return this;
      }

      // optional string nick_name = 2;
      private Object nickName_ = "";
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message version, this caches the decoded String even when the bytes are not
       * valid UTF-8, so the original bytes are lost from the builder after this call.
       */
      public String getNickName() {
        Object ref = nickName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          nickName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes and caches UTF-8 bytes when a String is held; otherwise returns the stored bytes
       * unchanged.
       */
      public ByteString
          getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nickName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before touching state, then stores the String and marks the nickname present.
       */
      public Builder setNickName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickName_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the value from the default instance's nickname.
       */
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickName_ = getDefaultInstance().getNickName();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes without UTF-8 validation; decoding happens only when a String is
       * requested.
       */
      public Builder setNickNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickName_ = value;
        onChanged();
        return this;
      }

      // repeated .com.taldedex.chess.net.message.UserInfoMessage user_infos = 3;
      private List<UserInfoProto.UserInfoMessage> userInfos_ =
        Collections.emptyList();
      /**
       * Copy-on-write for user entries under bit 0x4: a shared list is copied into a private
       * ArrayList before the first change.
       */
      private void ensureUserInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          userInfos_ = new ArrayList<UserInfoProto.UserInfoMessage>(userInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Field builder for user entries, null until requested; after that, userInfos_ is null and
       * unused.
       */
      private RepeatedFieldBuilder<
          UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder> userInfosBuilder_;

      /**
       * Wrapped to stop callers from changing the builder's list directly; the field builder
       * supplies its own view.
       */
      public List<UserInfoProto.UserInfoMessage> getUserInfosList() {
        if (userInfosBuilder_ == null) {
          return Collections.unmodifiableList(userInfos_);
        } else {
          return userInfosBuilder_.getMessageList();
        }
      }
      public int getUserInfosCount() {
        if (userInfosBuilder_ == null) {
          return userInfos_.size();
        } else {
          return userInfosBuilder_.getCount();
        }
      }
      public UserInfoProto.UserInfoMessage getUserInfos(int index) {
        if (userInfosBuilder_ == null) {
          return userInfos_.get(index);
        } else {
          return userInfosBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing user entry; null is rejected here in plain-list mode.
       */
      public Builder setUserInfos(
          int index, UserInfoProto.UserInfoMessage value) {
        if (userInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserInfosIsMutable();
          userInfos_.set(index, value);
          onChanged();
        } else {
          userInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setUserInfos(
          int index, UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userInfosBuilder_ == null) {
          ensureUserInfosIsMutable();
          userInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          userInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one user entry after copying a shared list if needed.
       */
      public Builder addUserInfos(UserInfoProto.UserInfoMessage value) {
        if (userInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserInfosIsMutable();
          userInfos_.add(value);
          onChanged();
        } else {
          userInfosBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addUserInfos(
          int index, UserInfoProto.UserInfoMessage value) {
        if (userInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserInfosIsMutable();
          userInfos_.add(index, value);
          onChanged();
        } else {
          userInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addUserInfos(
          UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userInfosBuilder_ == null) {
          ensureUserInfosIsMutable();
          userInfos_.add(builderForValue.build());
          onChanged();
        } else {
          userInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addUserInfos(
          int index, UserInfoProto.UserInfoMessage.Builder builderForValue) {
        if (userInfosBuilder_ == null) {
          ensureUserInfosIsMutable();
          userInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          userInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all given user entries in order after any existing ones.
       */
      public Builder addAllUserInfos(
          Iterable<? extends UserInfoProto.UserInfoMessage> values) {
        if (userInfosBuilder_ == null) {
          ensureUserInfosIsMutable();
          super.addAll(values, userInfos_);
          onChanged();
        } else {
          userInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list, so the next add allocates a fresh owned list.
       */
      public Builder clearUserInfos() {
        if (userInfosBuilder_ == null) {
          userInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          userInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry; the copy-on-write step keeps previously built messages unchanged.
       */
      public Builder removeUserInfos(int index) {
        if (userInfosBuilder_ == null) {
          ensureUserInfosIsMutable();
          userInfos_.remove(index);
          onChanged();
        } else {
          userInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Permanently switches user entries to field-builder mode and returns a live builder for the
       * entry.
       */
      public UserInfoProto.UserInfoMessage.Builder getUserInfosBuilder(
          int index) {
        return getUserInfosFieldBuilder().getBuilder(index);
      }
      public UserInfoProto.UserInfoMessageOrBuilder getUserInfosOrBuilder(
          int index) {
        if (userInfosBuilder_ == null) {
          return userInfos_.get(index);  } else {
          return userInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends UserInfoProto.UserInfoMessageOrBuilder> 
           getUserInfosOrBuilderList() {
        if (userInfosBuilder_ != null) {
          return userInfosBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(userInfos_);
        }
      }
      /**
       * Appends a default user entry and returns its builder for editing in place.
       */
      public UserInfoProto.UserInfoMessage.Builder addUserInfosBuilder() {
        return getUserInfosFieldBuilder().addBuilder(
            UserInfoProto.UserInfoMessage.getDefaultInstance());
      }
      public UserInfoProto.UserInfoMessage.Builder addUserInfosBuilder(
          int index) {
        return getUserInfosFieldBuilder().addBuilder(
            index, UserInfoProto.UserInfoMessage.getDefaultInstance());
      }
      public List<UserInfoProto.UserInfoMessage.Builder> 
           getUserInfosBuilderList() {
        return getUserInfosFieldBuilder().getBuilderList();
      }
      /**
       * Wraps the current user list and its ownership flag in a RepeatedFieldBuilder on first use,
       * then drops the plain reference.
       */
      private RepeatedFieldBuilder<
          UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder> 
          getUserInfosFieldBuilder() {
        if (userInfosBuilder_ == null) {
          userInfosBuilder_ = new RepeatedFieldBuilder<
              UserInfoProto.UserInfoMessage, UserInfoProto.UserInfoMessage.Builder, UserInfoProto.UserInfoMessageOrBuilder>(
                  userInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          userInfos_ = null;
        }
        return userInfosBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.FriendSearchListMessage)
    }

    static {
      // Shared default search result, created with no-init and then given default values by
      // initFields.
      defaultInstance = new FriendSearchListMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.FriendSearchListMessage)
  }

  /**
   * Per-type descriptors and accessor tables, null until the static block below assigns them; the
   * nested classes' getDescriptor and internalGetFieldAccessorTable read them.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_FriendListMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_fieldAccessorTable;

  /**
   * File-level descriptor, set by the assigner during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for the three message types, split across string literals that the library
    // joins and parses as one descriptor.
    String[] descriptorData = {
            "\n\030friend/friend_list.proto\022\036com.taldedex" +
            ".chess.net.message\032\024user/user_info.proto" +
            "\032\030friend/friend_info.proto\"\276\001\n\021FriendLis" +
            "tMessage\022\023\n\013update_time\030\001 \001(\003\022I\n\016update_" +
            "friends\030\003 \003(\01321.com.taldedex.chess.net.m" +
            "essage.FriendInfoMessage\022I\n\016online_frien" +
            "ds\030\004 \003(\01321.com.taldedex.chess.net.messag" +
            "e.FriendInfoMessage\"e\n\026FriendApplyListMe" +
            "ssage\022K\n\013apply_infos\030\001 \003(\01326.com.taldede" +
            "x.chess.net.message.FriendApplyInfoMessa",
            "ge\"\205\001\n\027FriendSearchListMessage\022\022\n\npage_i" +
            "ndex\030\001 \001(\005\022\021\n\tnick_name\030\002 \001(\t\022C\n\nuser_in" +
            "fos\030\003 \003(\0132/.com.taldedex.chess.net.messa" +
            "ge.UserInfoMessageB3\n\036com.taldedex.chess" +
            ".net.messageB\017FriendListProtoH\001"
    };
    // Callback the library runs once the file descriptor is built. It stores the root and derives
    // each message type's descriptor and accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Stored first, because the lines below call getDescriptor, which reads this field.
          descriptor = root;
          // Message types are taken by position: index 0 is the friend list, 1 the application
          // list and 2 the search result.
          internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor names must match the field order and the accessor methods' base names, or
          // reflective access fails when the table is first used.
          internal_static_com_taldedex_chess_net_message_FriendListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_FriendListMessage_descriptor,
              new String[] { "UpdateTime", "UpdateFriends", "OnlineFriends", });
          internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_FriendApplyListMessage_descriptor,
              new String[] { "ApplyInfos", });
          internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_FriendSearchListMessage_descriptor,
              new String[] { "PageIndex", "NickName", "UserInfos", });
          // Returns no extension registry, since none of these types declares extensions.
          return null;
        }
      };
    // Builds the file descriptor from the serialized schema and the two dependency descriptors,
    // then calls the assigner. The dependencies' getDescriptor calls run first, as they are
    // arguments.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          UserInfoProto.getDescriptor(),
          FriendInfoProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
