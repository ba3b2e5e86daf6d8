/*
 * Declares the wire messages for replay requests: an envelope with a required ReplayCmd and
 * optional list, entry and user sections; a list section; a replay entry that nests a
 * UserInfoProto user view; a user entry; and two enums. Each message is immutable and comes either
 * from its PARSER, whose private constructor reads tags into fields, or from its Builder, which
 * tracks presence and list ownership in bit masks until buildPartial copies the state out.
 * Serialization caches sizes, writes only fields whose presence bits are set, then appends unknown
 * fields. A static initializer builds the file descriptor that getDescriptor, reflection and enum
 * lookups read.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.GeneratedMessage;
import com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage;
import com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder;

/**
 * Holds the four message types, their read interfaces and the two enums as nested members,
 * together with the static descriptor state they all look up. The class itself is never
 * instantiated, because its only constructor is private.
 */
public final class UserReplayProto {
	 /**
	  * registerAllExtensions has an empty body, so calling it leaves the given registry unchanged;
	  * no extension fields are declared among the types here.
	  */
	 private UserReplayProto() {} public static void registerAllExtensions(
	      com.google.protobuf.ExtensionRegistry registry) {
	  } public interface UserReplayMessageOrBuilder extends
     com.google.protobuf.MessageOrBuilder {

   // required .com.taldedex.chess.net.message.ReplayCmd replay_cmd = 1;
   boolean hasReplayCmd();
   /**
    * Read interface shared by UserReplayMessage and its Builder, so callers can inspect either
    * through the same has/get pairs. hasReplayCmd reports presence, while getReplayCmd still
    * yields REPLAY_LIST when nothing was set, so check presence before trusting the value.
    */
   ReplayCmd getReplayCmd();

   // optional .com.taldedex.chess.net.message.ReplayListMessage replay_list = 2;
   boolean hasReplayList();
   /**
    * Never returns null on either implementation; an unset section comes back as the
    * ReplayListMessage default instance.
    */
   ReplayListMessage getReplayList();
   /**
    * On a Builder that has opened a nested builder this returns that builder's live view;
    * otherwise it returns the stored nested message.
    */
   ReplayListMessageOrBuilder getReplayListOrBuilder();

   // optional .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 3;
   boolean hasReplayInfo();
   /**
    * Same contract as getReplayList: an unset replay_info reads as the ReplayInfoMessage default
    * instance, never null.
    */
   ReplayInfoMessage getReplayInfo();
   ReplayInfoMessageOrBuilder getReplayInfoOrBuilder();

   // repeated .com.taldedex.chess.net.message.ReplayUserMessage replay_users = 4;
   java.util.List<ReplayUserMessage> 
       getReplayUsersList();
   /**
    * Index-based access goes straight to the backing list, so an index outside 0 to count minus
    * one throws IndexOutOfBoundsException instead of returning a default.
    */
   ReplayUserMessage getReplayUsers(int index);
   /**
    * Zero both when the field never appeared on the wire and when every entry was removed;
    * repeated fields have no separate presence flag.
    */
   int getReplayUsersCount();
   java.util.List<? extends ReplayUserMessageOrBuilder> 
       getReplayUsersOrBuilderList();
   ReplayUserMessageOrBuilder getReplayUsersOrBuilder(
       int index);
 }
 /**
  * Immutable command envelope. replay_cmd is its only required field, and isInitialized,
  * Builder.build and the parseFrom helpers all refuse a message without it. The list, entry and
  * user sections are optional or repeated and are carried as-is.
  */
 public static final class UserReplayMessage extends
     com.google.protobuf.GeneratedMessage
     implements UserReplayMessageOrBuilder {
   // Use UserReplayMessage.newBuilder() to construct.
   private UserReplayMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
     // Used by Builder.buildPartial, which assigns the private fields directly after this
     // constructor returns; only the builder's unknown fields are taken here.
     super(builder);
     this.unknownFields = builder.getUnknownFields();
   }
   /**
    * Used only to create the default instance; the fields stay unset until the static block runs
    * initFields, and the unknown fields start as the empty set.
    */
   private UserReplayMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

   /**
    * Shared empty message returned by getDefaultInstance. Builders compare against it by
    * reference; for example, mergeFrom returns at once when handed this exact object.
    */
   private static final UserReplayMessage defaultInstance;
   public static UserReplayMessage getDefaultInstance() {
     return defaultInstance;
   }

   public UserReplayMessage getDefaultInstanceForType() {
     return defaultInstance;
   }

   /**
    * Fields read from the wire whose tags this type does not recognise, plus command numbers
    * outside ReplayCmd. They are written back after the known fields, so a message relayed
    * unchanged keeps them.
    */
   private final com.google.protobuf.UnknownFieldSet unknownFields;
   @Override
   public final com.google.protobuf.UnknownFieldSet
       getUnknownFields() {
     return this.unknownFields;
   }
   /**
    * Parsing constructor used by PARSER. It loops over tags until end of input or an end-group
    * tag, filling fields as it goes, and its finally block leaves the object consistent even when
    * parsing fails part way.
    */
   private UserReplayMessage(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     // Defaults are set before reading, so a field absent from the input reads as REPLAY_LIST, the
     // nested default instances or the empty list.
     initFields();
     // Local record of which repeated lists this parse has already allocated; bit 0x8 marks
     // replay_users. It is kept apart from bitField0_ because list fields have no presence bit in
     // the finished message.
     int mutable_bitField0_ = 0;
     com.google.protobuf.UnknownFieldSet.Builder unknownFields =
         com.google.protobuf.UnknownFieldSet.newBuilder();
     try {
       boolean done = false;
       while (!done) {
         // readTag returns 0 once the input is exhausted, which the case 0 branch turns into the
         // loop exit.
         int tag = input.readTag();
         // The default branch appears before the numbered cases, but a Java switch matches by
         // value, so its position has no effect on which tags reach it.
         switch (tag) {
           case 0:
             done = true;
             break;
           default: {
             // Unrecognised tags are skipped into the unknown-field set; parseUnknownField returns
             // false only for an end-group tag, which also ends this message.
             if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
               done = true;
             }
             break;
           }
           // Tag 8 is field 1 with wire type 0 (varint): 1 shifted left by 3, then or 0.
           case 8: {
             int rawValue = input.readEnum();
             // valueOf returns null for numbers outside 1 to 7. Such a number is kept as an
             // unknown varint under field 1 and replay_cmd stays unset. Example: a raw 9 leaves
             // hasReplayCmd false, so the parsed message then fails the required-field check.
             ReplayCmd value = ReplayCmd.valueOf(rawValue);
             if (value == null) {
               unknownFields.mergeVarintField(1, rawValue);
             } else {
               bitField0_ |= 0x00000001;
               replayCmd_ = value;
             }
             break;
           }
           // Tag 18 is field 2 with wire type 2 (length-delimited): 2 shifted left by 3 is 16,
           // plus 2.
           case 18: {
             ReplayListMessage.Builder subBuilder = null;
             // When replay_list already appeared earlier in the same input, the new occurrence is
             // merged into the earlier one instead of replacing it, following the protobuf rule
             // for repeated occurrences of a singular message field.
             if (((bitField0_ & 0x00000002) == 0x00000002)) {
               subBuilder = replayList_.toBuilder();
             }
             replayList_ = input.readMessage(ReplayListMessage.PARSER, extensionRegistry);
             if (subBuilder != null) {
               subBuilder.mergeFrom(replayList_);
               replayList_ = subBuilder.buildPartial();
             }
             // The presence bit is set only after the read succeeds, so a failure inside
             // readMessage leaves replay_list marked absent in the unfinished message.
             bitField0_ |= 0x00000002;
             break;
           }
           // Tag 26 is field 3, length-delimited: 3 shifted left by 3 is 24, plus 2. Merging of
           // repeat occurrences works as for replay_list.
           case 26: {
             ReplayInfoMessage.Builder subBuilder = null;
             if (((bitField0_ & 0x00000004) == 0x00000004)) {
               subBuilder = replayInfo_.toBuilder();
             }
             replayInfo_ = input.readMessage(ReplayInfoMessage.PARSER, extensionRegistry);
             if (subBuilder != null) {
               subBuilder.mergeFrom(replayInfo_);
               replayInfo_ = subBuilder.buildPartial();
             }
             bitField0_ |= 0x00000004;
             break;
           }
           // Tag 34 is field 4, length-delimited; each occurrence appends one ReplayUserMessage,
           // so entries keep their wire order.
           case 34: {
             // The list is allocated on the first element only; until then replayUsers_ is the
             // shared empty list from initFields, which cannot be added to.
             if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
               replayUsers_ = new java.util.ArrayList<ReplayUserMessage>();
               mutable_bitField0_ |= 0x00000008;
             }
             replayUsers_.add(input.readMessage(ReplayUserMessage.PARSER, extensionRegistry));
             break;
           }
         }
       }
     } catch (com.google.protobuf.InvalidProtocolBufferException e) {
       // Attaching this partly filled object lets Builder.mergeFrom recover whatever was read
       // before the error.
       throw e.setUnfinishedMessage(this);
     } catch (java.io.IOException e) {
       // Other I/O failures are rewrapped, so callers only ever see InvalidProtocolBufferException
       // from this constructor, again carrying the partial message.
       throw new com.google.protobuf.InvalidProtocolBufferException(
           e.getMessage()).setUnfinishedMessage(this);
     } finally {
       // Runs on success and failure alike: the list built during parsing is wrapped unmodifiable,
       // so the finished message cannot be changed through getReplayUsersList.
       if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
         replayUsers_ = java.util.Collections.unmodifiableList(replayUsers_);
       }
       // The collected unknown fields are frozen into the final field even on error, keeping the
       // partial message consistent.
       this.unknownFields = unknownFields.build();
       makeExtensionsImmutable();
     }
   }
   public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
     // Returns the message-type descriptor that the outer static initializer assigned from
     // position 0 of the file's message types.
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor;
   }

   protected FieldAccessorTable
       internalGetFieldAccessorTable() {
     // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its
     // Builder on first use; later calls reuse the already bound table.
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_UserReplayMessage_fieldAccessorTable
         .ensureFieldAccessorsInitialized(
             UserReplayMessage.class, Builder.class);
   }

   /**
    * Single shared parser whose parsePartialFrom runs the parsing constructor; the static
    * parseFrom helpers and Builder.mergeFrom all go through it.
    */
   public static com.google.protobuf.Parser<UserReplayMessage> PARSER =
       new com.google.protobuf.AbstractParser<UserReplayMessage>() {
     public UserReplayMessage parsePartialFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return new UserReplayMessage(input, extensionRegistry);
     }
   };
   @Override
public com.google.protobuf.Parser<UserReplayMessage> getParserForType() {
     return PARSER;
   }

   /**
    * Presence bits for the singular fields: 0x1 replay_cmd, 0x2 replay_list, 0x4 replay_info.
    * replay_users has no bit; an empty list stands for absence.
    */
   private int bitField0_;
   // required .com.taldedex.chess.net.message.ReplayCmd replay_cmd = 1;
   public static final int REPLAY_CMD_FIELD_NUMBER = 1;
   private ReplayCmd replayCmd_;
   /**
    * hasReplayCmd is the only way to tell an explicit REPLAY_LIST from an absent command, since
    * both read back as REPLAY_LIST.
    */
   public boolean hasReplayCmd() {
     return ((bitField0_ & 0x00000001) == 0x00000001);
   }
   public ReplayCmd getReplayCmd() {
     return replayCmd_;
   }

   // optional .com.taldedex.chess.net.message.ReplayListMessage replay_list = 2;
   public static final int REPLAY_LIST_FIELD_NUMBER = 2;
   private ReplayListMessage replayList_;
   public boolean hasReplayList() {
     return ((bitField0_ & 0x00000002) == 0x00000002);
   }
   /**
    * Never returns null: when replay_list is absent this is the ReplayListMessage default instance
    * set by initFields.
    */
   public ReplayListMessage getReplayList() {
     return replayList_;
   }
   /**
    * The message itself implements the OrBuilder interface, so the stored value is returned
    * directly.
    */
   public ReplayListMessageOrBuilder getReplayListOrBuilder() {
     return replayList_;
   }

   // optional .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 3;
   public static final int REPLAY_INFO_FIELD_NUMBER = 3;
   private ReplayInfoMessage replayInfo_;
   /**
    * Bit 0x4 is set by the parser on tag 26 and by buildPartial when the builder had it set.
    */
   public boolean hasReplayInfo() {
     return ((bitField0_ & 0x00000004) == 0x00000004);
   }
   /**
    * Like getReplayList, an absent replay_info yields the ReplayInfoMessage default rather than
    * null.
    */
   public ReplayInfoMessage getReplayInfo() {
     return replayInfo_;
   }
   public ReplayInfoMessageOrBuilder getReplayInfoOrBuilder() {
     return replayInfo_;
   }

   // repeated .com.taldedex.chess.net.message.ReplayUserMessage replay_users = 4;
   public static final int REPLAY_USERS_FIELD_NUMBER = 4;
   private java.util.List<ReplayUserMessage> replayUsers_;
   /**
    * The list is either the shared empty list or the unmodifiable wrapper made at parse or build
    * time, so callers cannot add to it.
    */
   public java.util.List<ReplayUserMessage> getReplayUsersList() {
     return replayUsers_;
   }
   public java.util.List<? extends ReplayUserMessageOrBuilder> 
       getReplayUsersOrBuilderList() {
     return replayUsers_;
   }
   /**
    * Counts the stored entries; an input with no field-4 records gives 0.
    */
   public int getReplayUsersCount() {
     return replayUsers_.size();
   }
   /**
    * Throws IndexOutOfBoundsException for an index not below getReplayUsersCount.
    */
   public ReplayUserMessage getReplayUsers(int index) {
     return replayUsers_.get(index);
   }
   public ReplayUserMessageOrBuilder getReplayUsersOrBuilder(
       int index) {
     return replayUsers_.get(index);
   }

   /**
    * Sets every field to its default; called by the parsing constructor before reading and by the
    * static block for the default instance. Builder-made messages skip it because buildPartial
    * assigns every field.
    */
   private void initFields() {
     replayCmd_ = ReplayCmd.REPLAY_LIST;
     replayList_ = ReplayListMessage.getDefaultInstance();
     replayInfo_ = ReplayInfoMessage.getDefaultInstance();
     replayUsers_ = java.util.Collections.emptyList();
   }
   /**
    * Caches the required-field check: -1 not yet computed, 0 missing replay_cmd, 1 complete.
    * Caching is sound because the message never changes after construction.
    */
   private byte memoizedIsInitialized = -1;
   public final boolean isInitialized() {
     byte isInitialized = memoizedIsInitialized;
     if (isInitialized != -1) return isInitialized == 1;

     // Only replay_cmd is checked; the nested list, entry and user messages are not consulted, and
     // their own isInitialized methods here return true without conditions.
     if (!hasReplayCmd()) {
       memoizedIsInitialized = 0;
       return false;
     }
     memoizedIsInitialized = 1;
     return true;
   }

   /**
    * Writes present fields in field-number order, then the repeated users, then unknown fields.
    * Only set bits produce output, so a field holding its default but never set is not written at
    * all.
    */
   public void writeTo(com.google.protobuf.CodedOutputStream output)
                       throws java.io.IOException {
     // Computes and caches sizes first; writeMessage prefixes each nested message with its length,
     // which comes from that message's cached getSerializedSize.
     getSerializedSize();
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       output.writeEnum(1, replayCmd_.getNumber());
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       output.writeMessage(2, replayList_);
     }
     if (((bitField0_ & 0x00000004) == 0x00000004)) {
       output.writeMessage(3, replayInfo_);
     }
     // Each user is written as its own field-4 record; an empty list writes nothing.
     for (int i = 0; i < replayUsers_.size(); i++) {
       output.writeMessage(4, replayUsers_.get(i));
     }
     // Unknown fields, including out-of-range command numbers kept at parse time, are appended
     // last.
     getUnknownFields().writeTo(output);
   }

   /**
    * Cached byte length, -1 until first computed; the message is immutable, so the value never
    * goes stale.
    */
   private int memoizedSerializedSize = -1;
   public int getSerializedSize() {
     int size = memoizedSerializedSize;
     if (size != -1) return size;

     size = 0;
     // Example: replay_cmd APPLY (wire number 3) costs 2 bytes, one for tag 8 and one for the
     // varint 3.
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       size += com.google.protobuf.CodedOutputStream
         .computeEnumSize(1, replayCmd_.getNumber());
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       size += com.google.protobuf.CodedOutputStream
         .computeMessageSize(2, replayList_);
     }
     if (((bitField0_ & 0x00000004) == 0x00000004)) {
       size += com.google.protobuf.CodedOutputStream
         .computeMessageSize(3, replayInfo_);
     }
     // Each user costs one tag byte, a length varint and the user's own size; an empty list adds
     // 0.
     for (int i = 0; i < replayUsers_.size(); i++) {
       size += com.google.protobuf.CodedOutputStream
         .computeMessageSize(4, replayUsers_.get(i));
     }
     // Unknown fields are counted too, so the total matches exactly what writeTo emits.
     size += getUnknownFields().getSerializedSize();
     memoizedSerializedSize = size;
     return size;
   }

   /**
    * Fixed at 0; Java serialization of this type goes through writeReplace below rather than
    * through these fields.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Delegates to GeneratedMessage.writeReplace, which swaps this object for a form holding its
    * serialized bytes, so the private fields are never serialized directly.
    */
   @Override
   protected Object writeReplace()
       throws java.io.ObjectStreamException {
     return super.writeReplace();
   }

   /**
    * Parses a complete message from a ByteString; PARSER.parseFrom throws
    * InvalidProtocolBufferException on truncated or malformed input and also when replay_cmd is
    * missing.
    */
   public static UserReplayMessage parseFrom(
       com.google.protobuf.ByteString data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   /**
    * The registry overloads pass the registry to nested readMessage calls; otherwise they behave
    * exactly like the plain forms.
    */
   public static UserReplayMessage parseFrom(
       com.google.protobuf.ByteString data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   /**
    * Same checks as the ByteString form, reading from a byte array.
    */
   public static UserReplayMessage parseFrom(byte[] data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static UserReplayMessage parseFrom(
       byte[] data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   /**
    * Reads to the end of the stream, so the stream must hold exactly one message.
    */
   public static UserReplayMessage parseFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static UserReplayMessage parseFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }
   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static UserReplayMessage parseDelimitedFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input);
   }
   public static UserReplayMessage parseDelimitedFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   /**
    * CodedInputStream forms let a caller reuse a stream that already has limits or state set.
    */
   public static UserReplayMessage parseFrom(
       com.google.protobuf.CodedInputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static UserReplayMessage parseFrom(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Returns a fresh Builder with nothing set; nothing is shared with any other builder.
    */
   public static Builder newBuilder() { return Builder.create(); }
   /**
    * Instance form used by the library's generic code, which has a message but not its static
    * type.
    */
   public Builder newBuilderForType() { return newBuilder(); }
   /**
    * Merges the prototype into a fresh builder, so only the prototype's present fields become set.
    */
   public static Builder newBuilder(UserReplayMessage prototype) {
     return newBuilder().mergeFrom(prototype);
   }
   /**
    * Starts a new Builder from this message; later changes to that builder do not affect this
    * message.
    */
   public Builder toBuilder() { return newBuilder(this); }

   /**
    * Builder tied to a parent builder, used when this message is edited as a nested field of
    * another builder so its changes reach the parent.
    */
   @Override
protected Builder newBuilderForType(
       BuilderParent parent) {
     Builder builder = new Builder(parent);
     return builder;
   }
   /**
    * Mutable counterpart: setters record presence in bitField0_, and build or buildPartial produce
    * an immutable UserReplayMessage. Nested fields are held as plain messages until a nested
    * builder is requested, after which a field builder owns the value.
    */
   public static final class Builder extends
       com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements UserReplayMessageOrBuilder {
     public static final com.google.protobuf.Descriptors.Descriptor
         getDescriptor() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor;
     }

     @Override
	protected FieldAccessorTable
         internalGetFieldAccessorTable() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_UserReplayMessage_fieldAccessorTable
           .ensureFieldAccessorsInitialized(
               UserReplayMessage.class, Builder.class);
     }

     // Construct using UserReplayProto.UserReplayMessage.newBuilder()
     private Builder() {
       // When GeneratedMessage.alwaysUseFieldBuilders is false the nested field builders stay
       // unset until first requested.
       maybeForceBuilderInitialization();
     }

     private Builder(
         BuilderParent parent) {
       super(parent);
       maybeForceBuilderInitialization();
     }
     /**
      * When that library flag is on, all three nested field builders are created up front, moving
      * the plain field values into them.
      */
     private void maybeForceBuilderInitialization() {
       if (GeneratedMessage.alwaysUseFieldBuilders) {
         getReplayListFieldBuilder();
         getReplayInfoFieldBuilder();
         getReplayUsersFieldBuilder();
       }
     }
     /**
      * Private factory behind newBuilder and clone.
      */
     private static Builder create() {
       return new Builder();
     }

     /**
      * Resets every field and presence bit; nested builders that already exist are cleared in
      * place rather than discarded, so builders handed out earlier stay attached.
      */
     @Override
	public Builder clear() {
       super.clear();
       replayCmd_ = ReplayCmd.REPLAY_LIST;
       bitField0_ = (bitField0_ & ~0x00000001);
       if (replayListBuilder_ == null) {
         replayList_ = ReplayListMessage.getDefaultInstance();
       } else {
         replayListBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00000002);
       if (replayInfoBuilder_ == null) {
         replayInfo_ = ReplayInfoMessage.getDefaultInstance();
       } else {
         replayInfoBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00000004);
       // Without a field builder the list goes back to the shared empty list and bit 0x8 is
       // cleared, so the next add first copies into a new ArrayList.
       if (replayUsersBuilder_ == null) {
         replayUsers_ = java.util.Collections.emptyList();
         bitField0_ = (bitField0_ & ~0x00000008);
       } else {
         replayUsersBuilder_.clear();
       }
       return this;
     }

     /**
      * Clones through buildPartial, so the copy is taken even when replay_cmd is missing.
      */
     @Override
	public Builder clone() {
       return create().mergeFrom(buildPartial());
     }

     /**
      * Same descriptor as the message type, since both describe one schema type.
      */
     @Override
	public com.google.protobuf.Descriptors.Descriptor
         getDescriptorForType() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor;
     }

     /**
      * Lets generic code reach the default message from a builder.
      */
     @Override
	public UserReplayMessage getDefaultInstanceForType() {
       return UserReplayMessage.getDefaultInstance();
     }

     /**
      * Throws UninitializedMessageException when replay_cmd was never set; buildPartial returns
      * the same object without that check.
      */
     @Override
	public UserReplayMessage build() {
       UserReplayMessage result = buildPartial();
       if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
       }
       return result;
     }

     /**
      * Copies state into a new message: presence bits are translated from builder layout to
      * message layout, and nested field builders are built into plain messages.
      */
     @Override
	public UserReplayMessage buildPartial() {
       UserReplayMessage result = new UserReplayMessage(this);
       // For the singular fields both layouts use 0x1, 0x2 and 0x4 alike; builder bit 0x8, which
       // marks list ownership, is not carried over.
       int from_bitField0_ = bitField0_;
       int to_bitField0_ = 0;
       if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
         to_bitField0_ |= 0x00000001;
       }
       // The value is copied whether or not it was set; only to_bitField0_ decides whether the
       // result reports it present.
       result.replayCmd_ = replayCmd_;
       if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
         to_bitField0_ |= 0x00000002;
       }
       // When a field builder exists it holds the current value, and replayList_ was nulled when
       // that builder was created, so the builder must be asked.
       if (replayListBuilder_ == null) {
         result.replayList_ = replayList_;
       } else {
         result.replayList_ = replayListBuilder_.build();
       }
       if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
         to_bitField0_ |= 0x00000004;
       }
       if (replayInfoBuilder_ == null) {
         result.replayInfo_ = replayInfo_;
       } else {
         result.replayInfo_ = replayInfoBuilder_.build();
       }
       // The owned list is wrapped unmodifiable and handed to the message as is; clearing bit 0x8
       // makes the next edit copy it first, so the built message never sees later builder changes.
       if (replayUsersBuilder_ == null) {
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
           replayUsers_ = java.util.Collections.unmodifiableList(replayUsers_);
           bitField0_ = (bitField0_ & ~0x00000008);
         }
         result.replayUsers_ = replayUsers_;
       } else {
         result.replayUsers_ = replayUsersBuilder_.build();
       }
       // Only the translated bits reach the result; builder-only bits stay behind.
       result.bitField0_ = to_bitField0_;
       // onBuilt marks this builder clean, so its next change notifies a parent builder again.
       onBuilt();
       return result;
     }

     /**
      * Generic merge: a UserReplayMessage takes the typed path below; any other message type falls
      * back to the reflection-based merge in the base class.
      */
     @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
       if (other instanceof UserReplayMessage) {
         return mergeFrom((UserReplayMessage)other);
       } else {
         super.mergeFrom(other);
         return this;
       }
     }

     /**
      * Merge rules: set singular fields overwrite, present nested messages merge field by field,
      * repeated users are appended after existing ones, and unknown fields are combined.
      */
     public Builder mergeFrom(UserReplayMessage other) {
       // The default instance has nothing set, so merging it is skipped by a reference comparison.
       if (other == UserReplayMessage.getDefaultInstance()) return this;
       // Only a present command overwrites; an unset one leaves this builder's command as it was.
       if (other.hasReplayCmd()) {
         setReplayCmd(other.getReplayCmd());
       }
       if (other.hasReplayList()) {
         mergeReplayList(other.getReplayList());
       }
       if (other.hasReplayInfo()) {
         mergeReplayInfo(other.getReplayInfo());
       }
       // Without a field builder, an empty own list simply adopts the other message's immutable
       // list, with bit 0x8 cleared so it is copied before any edit; otherwise the entries are
       // appended to an owned copy. Example: own [a] and other [b, c] give [a, b, c].
       if (replayUsersBuilder_ == null) {
         if (!other.replayUsers_.isEmpty()) {
           if (replayUsers_.isEmpty()) {
             replayUsers_ = other.replayUsers_;
             bitField0_ = (bitField0_ & ~0x00000008);
           } else {
             ensureReplayUsersIsMutable();
             replayUsers_.addAll(other.replayUsers_);
           }
           onChanged();
         }
       } else {
         // An empty field builder is disposed and replaced by the other list directly, and
         // recreated only when the library flag demands it; a non-empty builder receives the new
         // entries through addAllMessages.
         if (!other.replayUsers_.isEmpty()) {
           if (replayUsersBuilder_.isEmpty()) {
             replayUsersBuilder_.dispose();
             replayUsersBuilder_ = null;
             replayUsers_ = other.replayUsers_;
             bitField0_ = (bitField0_ & ~0x00000008);
             replayUsersBuilder_ = 
               GeneratedMessage.alwaysUseFieldBuilders ?
                  getReplayUsersFieldBuilder() : null;
           } else {
             replayUsersBuilder_.addAllMessages(other.replayUsers_);
           }
         }
       }
       // Unknown fields from the other message are merged in last.
       this.mergeUnknownFields(other.getUnknownFields());
       return this;
     }

     /**
      * Same required check as the message, but not cached, because builder fields keep changing.
      */
     @Override
	public final boolean isInitialized() {
       if (!hasReplayCmd()) {
         
         return false;
       }
       return true;
     }

     /**
      * Parses into a temporary message and merges it in; the finally block merges even on failure,
      * so whatever was read before the error still lands in this builder before the exception
      * propagates.
      */
     @Override
	public Builder mergeFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       UserReplayMessage parsedMessage = null;
       try {
         parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         // Recovers the partial message the parsing constructor attached before rethrowing.
         parsedMessage = (UserReplayMessage) e.getUnfinishedMessage();
         throw e;
       } finally {
         // Null only when the parser threw without attaching a partial message; then nothing is
         // merged.
         if (parsedMessage != null) {
           mergeFrom(parsedMessage);
         }
       }
       return this;
     }
     /**
      * Builder presence bits: 0x1 replay_cmd, 0x2 replay_list, 0x4 replay_info, and 0x8 meaning
      * replayUsers_ is a private ArrayList this builder may change in place.
      */
     private int bitField0_;

     // required .com.taldedex.chess.net.message.ReplayCmd replay_cmd = 1;
     private ReplayCmd replayCmd_ = ReplayCmd.REPLAY_LIST;
     public boolean hasReplayCmd() {
       return ((bitField0_ & 0x00000001) == 0x00000001);
     }
     public ReplayCmd getReplayCmd() {
       return replayCmd_;
     }
     /**
      * Null is refused; presence is set and onChanged notifies a parent builder if there is one.
      */
     public Builder setReplayCmd(ReplayCmd value) {
       if (value == null) {
         throw new NullPointerException();
       }
       bitField0_ |= 0x00000001;
       replayCmd_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears presence and restores REPLAY_LIST, so a later build fails the required check until a
      * command is set again.
      */
     public Builder clearReplayCmd() {
       bitField0_ = (bitField0_ & ~0x00000001);
       replayCmd_ = ReplayCmd.REPLAY_LIST;
       onChanged();
       return this;
     }

     // optional .com.taldedex.chess.net.message.ReplayListMessage replay_list = 2;
     private ReplayListMessage replayList_ = ReplayListMessage.getDefaultInstance();
     /**
      * Created lazily by getReplayListFieldBuilder; once it exists, replayList_ is null and every
      * accessor goes through it.
      */
     private com.google.protobuf.SingleFieldBuilder<
         ReplayListMessage, ReplayListMessage.Builder, ReplayListMessageOrBuilder> replayListBuilder_;
     public boolean hasReplayList() {
       return ((bitField0_ & 0x00000002) == 0x00000002);
     }
     /**
      * Returns the current nested value from whichever holder is active; an absent field yields
      * the ReplayListMessage default, not null.
      */
     public ReplayListMessage getReplayList() {
       if (replayListBuilder_ == null) {
         return replayList_;
       } else {
         return replayListBuilder_.getMessage();
       }
     }
     /**
      * With no field builder the value is stored directly after a null check; with one, setMessage
      * is used so builders handed out earlier see the new value.
      */
     public Builder setReplayList(ReplayListMessage value) {
       if (replayListBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         replayList_ = value;
         onChanged();
       } else {
         replayListBuilder_.setMessage(value);
       }
       bitField0_ |= 0x00000002;
       return this;
     }
     /**
      * Builds the given nested builder at once, so later changes to that builder do not reach this
      * field.
      */
     public Builder setReplayList(
         ReplayListMessage.Builder builderForValue) {
       if (replayListBuilder_ == null) {
         replayList_ = builderForValue.build();
         onChanged();
       } else {
         replayListBuilder_.setMessage(builderForValue.build());
       }
       bitField0_ |= 0x00000002;
       return this;
     }
     /**
      * If replay_list is already set to something other than the default instance, the value is
      * merged into it; otherwise the value simply replaces it. Either way presence is set
      * afterwards.
      */
     public Builder mergeReplayList(ReplayListMessage value) {
       if (replayListBuilder_ == null) {
         if (((bitField0_ & 0x00000002) == 0x00000002) &&
             replayList_ != ReplayListMessage.getDefaultInstance()) {
           replayList_ =
             ReplayListMessage.newBuilder(replayList_).mergeFrom(value).buildPartial();
         } else {
           replayList_ = value;
         }
         onChanged();
       } else {
         replayListBuilder_.mergeFrom(value);
       }
       bitField0_ |= 0x00000002;
       return this;
     }
     /**
      * Restores the default nested value and clears bit 0x2, so the field is no longer written.
      */
     public Builder clearReplayList() {
       if (replayListBuilder_ == null) {
         replayList_ = ReplayListMessage.getDefaultInstance();
         onChanged();
       } else {
         replayListBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00000002);
       return this;
     }
     /**
      * Asking for the nested builder marks replay_list present even if nothing is changed on it,
      * so the field will then be written as an empty message.
      */
     public ReplayListMessage.Builder getReplayListBuilder() {
       bitField0_ |= 0x00000002;
       onChanged();
       return getReplayListFieldBuilder().getBuilder();
     }
     /**
      * Prefers the live field builder's view, so callers see edits made through
      * getReplayListBuilder.
      */
     public ReplayListMessageOrBuilder getReplayListOrBuilder() {
       if (replayListBuilder_ != null) {
         return replayListBuilder_.getMessageOrBuilder();
       } else {
         return replayList_;
       }
     }
     /**
      * Moves the current value into a new SingleFieldBuilder, passing whether this builder is
      * currently clean, and nulls replayList_ so the value has a single holder from then on.
      */
     private com.google.protobuf.SingleFieldBuilder<
         ReplayListMessage, ReplayListMessage.Builder, ReplayListMessageOrBuilder> 
         getReplayListFieldBuilder() {
       if (replayListBuilder_ == null) {
         replayListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
             ReplayListMessage, ReplayListMessage.Builder, ReplayListMessageOrBuilder>(
                 replayList_,
                 getParentForChildren(),
                 isClean());
         // Nulling here is what forces every later accessor to consult the field builder.
         replayList_ = null;
       }
       return replayListBuilder_;
     }

     // optional .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 3;
     private ReplayInfoMessage replayInfo_ = ReplayInfoMessage.getDefaultInstance();
     private com.google.protobuf.SingleFieldBuilder<
         ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder> replayInfoBuilder_;
     public boolean hasReplayInfo() {
       return ((bitField0_ & 0x00000004) == 0x00000004);
     }
     public ReplayInfoMessage getReplayInfo() {
       if (replayInfoBuilder_ == null) {
         return replayInfo_;
       } else {
         // Once the field builder exists it is the only holder of replay_info.
         return replayInfoBuilder_.getMessage();
       }
     }
     /**
      * replay_info follows the same two-holder scheme as replay_list, with presence bit 0x4; null
      * is refused on the direct path before anything is stored.
      */
     public Builder setReplayInfo(ReplayInfoMessage value) {
       if (replayInfoBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         replayInfo_ = value;
         onChanged();
       } else {
         replayInfoBuilder_.setMessage(value);
       }
       bitField0_ |= 0x00000004;
       return this;
     }
     public Builder setReplayInfo(
         ReplayInfoMessage.Builder builderForValue) {
       if (replayInfoBuilder_ == null) {
         replayInfo_ = builderForValue.build();
         onChanged();
       } else {
         replayInfoBuilder_.setMessage(builderForValue.build());
       }
       bitField0_ |= 0x00000004;
       return this;
     }
     /**
      * Merges into an already set, non-default replay_info; an unset or default one is replaced
      * outright.
      */
     public Builder mergeReplayInfo(ReplayInfoMessage value) {
       if (replayInfoBuilder_ == null) {
         if (((bitField0_ & 0x00000004) == 0x00000004) &&
             replayInfo_ != ReplayInfoMessage.getDefaultInstance()) {
           replayInfo_ =
             ReplayInfoMessage.newBuilder(replayInfo_).mergeFrom(value).buildPartial();
         } else {
           replayInfo_ = value;
         }
         onChanged();
       } else {
         replayInfoBuilder_.mergeFrom(value);
       }
       bitField0_ |= 0x00000004;
       return this;
     }
     /**
      * Resets replay_info to its default and clears bit 0x4; a live field builder is cleared
      * rather than removed.
      */
     public Builder clearReplayInfo() {
       if (replayInfoBuilder_ == null) {
         replayInfo_ = ReplayInfoMessage.getDefaultInstance();
         onChanged();
       } else {
         replayInfoBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00000004);
       return this;
     }
     /**
      * Marks replay_info present and returns the nested builder, creating the field builder on
      * first call.
      */
     public ReplayInfoMessage.Builder getReplayInfoBuilder() {
       bitField0_ |= 0x00000004;
       onChanged();
       return getReplayInfoFieldBuilder().getBuilder();
     }
     public ReplayInfoMessageOrBuilder getReplayInfoOrBuilder() {
       if (replayInfoBuilder_ != null) {
         return replayInfoBuilder_.getMessageOrBuilder();
       } else {
         return replayInfo_;
       }
     }
     private com.google.protobuf.SingleFieldBuilder<
         ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder> 
         getReplayInfoFieldBuilder() {
       if (replayInfoBuilder_ == null) {
         replayInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
             ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder>(
                 replayInfo_,
                 getParentForChildren(),
                 isClean());
         replayInfo_ = null;
       }
       return replayInfoBuilder_;
     }

     // repeated .com.taldedex.chess.net.message.ReplayUserMessage replay_users = 4;
     private java.util.List<ReplayUserMessage> replayUsers_ =
       java.util.Collections.emptyList();
     /**
      * Copy-on-write guard: before any in-place change, a list not owned by this builder (the
      * shared empty list, a list adopted in a merge, or one already handed to a built message) is
      * copied into a new ArrayList and bit 0x8 set.
      */
     private void ensureReplayUsersIsMutable() {
       if (!((bitField0_ & 0x00000008) == 0x00000008)) {
         replayUsers_ = new java.util.ArrayList<ReplayUserMessage>(replayUsers_);
         bitField0_ |= 0x00000008;
        }
     }

     /**
      * Once created, this repeated field builder holds the users and replayUsers_ is null.
      */
     private com.google.protobuf.RepeatedFieldBuilder<
         ReplayUserMessage, ReplayUserMessage.Builder, ReplayUserMessageOrBuilder> replayUsersBuilder_;

     /**
      * Without a field builder the caller gets an unmodifiable view of the live list, so later
      * builder changes show through it.
      */
     public java.util.List<ReplayUserMessage> getReplayUsersList() {
       if (replayUsersBuilder_ == null) {
         return java.util.Collections.unmodifiableList(replayUsers_);
       } else {
         return replayUsersBuilder_.getMessageList();
       }
     }
     /**
      * Reads the count from whichever holder is active.
      */
     public int getReplayUsersCount() {
       if (replayUsersBuilder_ == null) {
         return replayUsers_.size();
       } else {
         return replayUsersBuilder_.getCount();
       }
     }
     /**
      * Index must be below the current count, or the underlying list or field builder throws.
      */
     public ReplayUserMessage getReplayUsers(int index) {
       if (replayUsersBuilder_ == null) {
         return replayUsers_.get(index);
       } else {
         return replayUsersBuilder_.getMessage(index);
       }
     }
     /**
      * Replaces the entry at index; the index must already exist.
      */
     public Builder setReplayUsers(
         int index, ReplayUserMessage value) {
       if (replayUsersBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayUsersIsMutable();
         replayUsers_.set(index, value);
         onChanged();
       } else {
         replayUsersBuilder_.setMessage(index, value);
       }
       return this;
     }
     /**
      * The given builder is built at the moment of the call; later changes to it are not seen
      * here.
      */
     public Builder setReplayUsers(
         int index, ReplayUserMessage.Builder builderForValue) {
       if (replayUsersBuilder_ == null) {
         ensureReplayUsersIsMutable();
         replayUsers_.set(index, builderForValue.build());
         onChanged();
       } else {
         replayUsersBuilder_.setMessage(index, builderForValue.build());
       }
       return this;
     }
     /**
      * Appends after the existing users; null is refused before the list is copied, so a rejected
      * call leaves the list untouched.
      */
     public Builder addReplayUsers(ReplayUserMessage value) {
       if (replayUsersBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayUsersIsMutable();
         replayUsers_.add(value);
         onChanged();
       } else {
         replayUsersBuilder_.addMessage(value);
       }
       return this;
     }
     /**
      * Inserts at index, shifting later users one place right; index may equal the count to
      * append.
      */
     public Builder addReplayUsers(
         int index, ReplayUserMessage value) {
       if (replayUsersBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayUsersIsMutable();
         replayUsers_.add(index, value);
         onChanged();
       } else {
         replayUsersBuilder_.addMessage(index, value);
       }
       return this;
     }
     /**
      * Builds the given builder immediately and appends the result.
      */
     public Builder addReplayUsers(
         ReplayUserMessage.Builder builderForValue) {
       if (replayUsersBuilder_ == null) {
         ensureReplayUsersIsMutable();
         replayUsers_.add(builderForValue.build());
         onChanged();
       } else {
         replayUsersBuilder_.addMessage(builderForValue.build());
       }
       return this;
     }
     /**
      * Inserts a freshly built entry at index with the same bounds as the value form.
      */
     public Builder addReplayUsers(
         int index, ReplayUserMessage.Builder builderForValue) {
       if (replayUsersBuilder_ == null) {
         ensureReplayUsersIsMutable();
         replayUsers_.add(index, builderForValue.build());
         onChanged();
       } else {
         replayUsersBuilder_.addMessage(index, builderForValue.build());
       }
       return this;
     }
     /**
      * Appends every given user to an owned copy of the list through the base builder's addAll.
      */
     public Builder addAllReplayUsers(
         Iterable<? extends ReplayUserMessage> values) {
       if (replayUsersBuilder_ == null) {
         ensureReplayUsersIsMutable();
         super.addAll(values, replayUsers_);
         onChanged();
       } else {
         replayUsersBuilder_.addAllMessages(values);
       }
       return this;
     }
     /**
      * Restores the shared empty list and clears ownership bit 0x8; with a field builder that
      * builder is cleared instead.
      */
     public Builder clearReplayUsers() {
       if (replayUsersBuilder_ == null) {
         replayUsers_ = java.util.Collections.emptyList();
         bitField0_ = (bitField0_ & ~0x00000008);
         onChanged();
       } else {
         replayUsersBuilder_.clear();
       }
       return this;
     }
     /**
      * Removes the entry at index, first copying the list if it is shared.
      */
     public Builder removeReplayUsers(int index) {
       if (replayUsersBuilder_ == null) {
         ensureReplayUsersIsMutable();
         replayUsers_.remove(index);
         onChanged();
       } else {
         replayUsersBuilder_.remove(index);
       }
       return this;
     }
     /**
      * Forces the repeated field builder into existence and returns the nested builder for that
      * index, whose edits are reflected back into this builder.
      */
     public ReplayUserMessage.Builder getReplayUsersBuilder(
         int index) {
       return getReplayUsersFieldBuilder().getBuilder(index);
     }
     /**
      * Returns the live nested builder's view if one is open for that entry, otherwise the stored
      * message.
      */
     public ReplayUserMessageOrBuilder getReplayUsersOrBuilder(
         int index) {
       if (replayUsersBuilder_ == null) {
         return replayUsers_.get(index);  } else {
         return replayUsersBuilder_.getMessageOrBuilder(index);
       }
     }
     /**
      * Unmodifiable view over the live list when no field builder exists.
      */
     public java.util.List<? extends ReplayUserMessageOrBuilder> 
          getReplayUsersOrBuilderList() {
       if (replayUsersBuilder_ != null) {
         return replayUsersBuilder_.getMessageOrBuilderList();
       } else {
         return java.util.Collections.unmodifiableList(replayUsers_);
       }
     }
     /**
      * Appends a new entry starting from the ReplayUserMessage default and returns its builder for
      * filling in.
      */
     public ReplayUserMessage.Builder addReplayUsersBuilder() {
       return getReplayUsersFieldBuilder().addBuilder(
           ReplayUserMessage.getDefaultInstance());
     }
     /**
      * Inserts the new default entry at index rather than at the end.
      */
     public ReplayUserMessage.Builder addReplayUsersBuilder(
         int index) {
       return getReplayUsersFieldBuilder().addBuilder(
           index, ReplayUserMessage.getDefaultInstance());
     }
     /**
      * Creates the field builder if needed and returns builders for every entry, so each one
      * becomes editable in place.
      */
     public java.util.List<ReplayUserMessage.Builder> 
          getReplayUsersBuilderList() {
       return getReplayUsersFieldBuilder().getBuilderList();
     }
     /**
      * Creates the repeated field builder from the current list, telling it whether the list is
      * owned (bit 0x8) so it knows whether it must copy before changing it, then nulls
      * replayUsers_.
      */
     private com.google.protobuf.RepeatedFieldBuilder<
         ReplayUserMessage, ReplayUserMessage.Builder, ReplayUserMessageOrBuilder> 
         getReplayUsersFieldBuilder() {
       if (replayUsersBuilder_ == null) {
         replayUsersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
             ReplayUserMessage, ReplayUserMessage.Builder, ReplayUserMessageOrBuilder>(
                 replayUsers_,
                 ((bitField0_ & 0x00000008) == 0x00000008),
                 getParentForChildren(),
                 isClean());
         replayUsers_ = null;
       }
       return replayUsersBuilder_;
     }
   }

   static {
     // The default instance is made with the no-init constructor and filled by initFields here,
     // once the class's static fields exist.
     defaultInstance = new UserReplayMessage(true);
     defaultInstance.initFields();
   }
 }

 /**
  * Read interface for the list section. Besides is_apply and flag it holds two repeated fields:
  * status values and full ReplayInfoMessage entries under field 10.
  */
 public interface ReplayListMessageOrBuilder extends
     com.google.protobuf.MessageOrBuilder {

   // optional bool is_apply = 1;
   boolean hasIsApply();
   boolean getIsApply();

   // repeated .com.taldedex.chess.net.message.ReplayStatus status = 2;
   java.util.List<ReplayStatus> getStatusList();
   int getStatusCount();
   ReplayStatus getStatus(int index);

   // optional int32 flag = 3;
   boolean hasFlag();
   int getFlag();

   // repeated .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 10;
   java.util.List<ReplayInfoMessage> 
       getReplayInfoList();
   ReplayInfoMessage getReplayInfo(int index);
   int getReplayInfoCount();
   java.util.List<? extends ReplayInfoMessageOrBuilder> 
       getReplayInfoOrBuilderList();
   ReplayInfoMessageOrBuilder getReplayInfoOrBuilder(
       int index);
 }
 /**
  * Immutable list section with no required fields, so it always passes isInitialized. It travels
  * inside UserReplayMessage as replay_list.
  */
 public static final class ReplayListMessage extends
     com.google.protobuf.GeneratedMessage
     implements ReplayListMessageOrBuilder {
   // Use ReplayListMessage.newBuilder() to construct.
   private ReplayListMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
     super(builder);
     this.unknownFields = builder.getUnknownFields();
   }
   private ReplayListMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

   private static final ReplayListMessage defaultInstance;
   /**
    * Shared empty list section, also what UserReplayMessage.getReplayList returns when that field
    * is absent.
    */
   public static ReplayListMessage getDefaultInstance() {
     return defaultInstance;
   }

   public ReplayListMessage getDefaultInstanceForType() {
     return defaultInstance;
   }

   private final com.google.protobuf.UnknownFieldSet unknownFields;
   @Override
   public final com.google.protobuf.UnknownFieldSet
       getUnknownFields() {
     return this.unknownFields;
   }
   /**
    * Parsing constructor for this type. It follows the same tag loop as the envelope and accepts
    * the status field both as one value per tag and in packed form.
    */
   private ReplayListMessage(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     initFields();
     // Tracks which lists this parse has allocated: 0x2 for status and 0x8 for replay_info. These
     // bits are local and unrelated to bitField0_ of the finished message, where 0x2 means flag.
     int mutable_bitField0_ = 0;
     com.google.protobuf.UnknownFieldSet.Builder unknownFields =
         com.google.protobuf.UnknownFieldSet.newBuilder();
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
           // Tag 8: field 1 as a varint; readBool treats any nonzero varint as true.
           case 8: {
             bitField0_ |= 0x00000001;
             isApply_ = input.readBool();
             break;
           }
           // Tag 16: one status value as a plain varint. Unknown numbers go into the unknown
           // fields under field 2, so they are preserved but absent from getStatusList.
           case 16: {
             int rawValue = input.readEnum();
             ReplayStatus value = ReplayStatus.valueOf(rawValue);
             if (value == null) {
               unknownFields.mergeVarintField(2, rawValue);
             } else {
               if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                 status_ = new java.util.ArrayList<ReplayStatus>();
                 mutable_bitField0_ |= 0x00000002;
               }
               status_.add(value);
             }
             break;
           }
           // Tag 18: the same field 2 in packed form, a length followed by varints back to back.
           // pushLimit restricts reads to that length and the loop runs until it is used up.
           // Example: length 3 holding 1, 4 and 7 yields APPLY_STATUS, REPLAY_STATUS and
           // PRAISE_STATUS.
           case 18: {
             int length = input.readRawVarint32();
             int oldLimit = input.pushLimit(length);
             while(input.getBytesUntilLimit() > 0) {
               int rawValue = input.readEnum();
               ReplayStatus value = ReplayStatus.valueOf(rawValue);
               if (value == null) {
                 unknownFields.mergeVarintField(2, rawValue);
               } else {
                 if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                   status_ = new java.util.ArrayList<ReplayStatus>();
                   mutable_bitField0_ |= 0x00000002;
                 }
                 status_.add(value);
               }
             }
             // Must follow the loop: leaving the limit pushed would make the rest of the message
             // look like end of input.
             input.popLimit(oldLimit);
             break;
           }
           // Tag 24: field 3, an int32 varint; the message-side presence bit for flag is 0x2.
           case 24: {
             bitField0_ |= 0x00000002;
             flag_ = input.readInt32();
             break;
           }
           // Tag 82 is field 10, length-delimited: 10 shifted left by 3 is 80, plus 2. Entries are
           // appended in wire order.
           case 82: {
             if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
               replayInfo_ = new java.util.ArrayList<ReplayInfoMessage>();
               mutable_bitField0_ |= 0x00000008;
             }
             replayInfo_.add(input.readMessage(ReplayInfoMessage.PARSER, extensionRegistry));
             break;
           }
         }
       }
     } catch (com.google.protobuf.InvalidProtocolBufferException e) {
       throw e.setUnfinishedMessage(this);
     } catch (java.io.IOException e) {
       throw new com.google.protobuf.InvalidProtocolBufferException(
           e.getMessage()).setUnfinishedMessage(this);
     } finally {
       // Both lists, if allocated during this parse, are wrapped unmodifiable here; lists never
       // allocated stay as the shared empty lists from initFields.
       if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
         status_ = java.util.Collections.unmodifiableList(status_);
       }
       if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
         replayInfo_ = java.util.Collections.unmodifiableList(replayInfo_);
       }
       this.unknownFields = unknownFields.build();
       makeExtensionsImmutable();
     }
   }
   public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor;
   }

   protected FieldAccessorTable
       internalGetFieldAccessorTable() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayListMessage_fieldAccessorTable
         .ensureFieldAccessorsInitialized(
             ReplayListMessage.class, Builder.class);
   }

   /**
    * Shared parser for list sections, also used by UserReplayMessage when it reads tag 18.
    */
   public static com.google.protobuf.Parser<ReplayListMessage> PARSER =
       new com.google.protobuf.AbstractParser<ReplayListMessage>() {
     public ReplayListMessage parsePartialFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return new ReplayListMessage(input, extensionRegistry);
     }
   };
   @Override
public com.google.protobuf.Parser<ReplayListMessage> getParserForType() {
     return PARSER;
   }

   /**
    * Message presence bits: 0x1 is_apply, 0x2 flag. The repeated status and replay_info fields
    * have no bits.
    */
   private int bitField0_;
   // optional bool is_apply = 1;
   public static final int IS_APPLY_FIELD_NUMBER = 1;
   private boolean isApply_;
   public boolean hasIsApply() {
     return ((bitField0_ & 0x00000001) == 0x00000001);
   }
   public boolean getIsApply() {
     return isApply_;
   }

   // repeated .com.taldedex.chess.net.message.ReplayStatus status = 2;
   public static final int STATUS_FIELD_NUMBER = 2;
   private java.util.List<ReplayStatus> status_;
   /**
    * The returned list cannot be modified; unknown status numbers seen on the wire are not in it.
    */
   public java.util.List<ReplayStatus> getStatusList() {
     return status_;
   }
   public int getStatusCount() {
     return status_.size();
   }
   public ReplayStatus getStatus(int index) {
     return status_.get(index);
   }

   // optional int32 flag = 3;
   public static final int FLAG_FIELD_NUMBER = 3;
   /**
    * flag defaults to 0; hasFlag separates an explicit 0 from absence.
    */
   private int flag_;
   public boolean hasFlag() {
     return ((bitField0_ & 0x00000002) == 0x00000002);
   }
   public int getFlag() {
     return flag_;
   }

   // repeated .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 10;
   public static final int REPLAY_INFO_FIELD_NUMBER = 10;
   private java.util.List<ReplayInfoMessage> replayInfo_;
   /**
    * Unmodifiable or shared empty list, in the order the entries were read or added.
    */
   public java.util.List<ReplayInfoMessage> getReplayInfoList() {
     return replayInfo_;
   }
   public java.util.List<? extends ReplayInfoMessageOrBuilder> 
       getReplayInfoOrBuilderList() {
     return replayInfo_;
   }
   public int getReplayInfoCount() {
     return replayInfo_.size();
   }
   public ReplayInfoMessage getReplayInfo(int index) {
     return replayInfo_.get(index);
   }
   public ReplayInfoMessageOrBuilder getReplayInfoOrBuilder(
       int index) {
     return replayInfo_.get(index);
   }

   /**
    * Defaults: false, empty status list, 0 and empty entry list.
    */
   private void initFields() {
     isApply_ = false;
     status_ = java.util.Collections.emptyList();
     flag_ = 0;
     replayInfo_ = java.util.Collections.emptyList();
   }
   private byte memoizedIsInitialized = -1;
   /**
    * No required fields: the first call stores 1 and every call returns true.
    */
   public final boolean isInitialized() {
     byte isInitialized = memoizedIsInitialized;
     if (isInitialized != -1) return isInitialized == 1;

     memoizedIsInitialized = 1;
     return true;
   }

   public void writeTo(com.google.protobuf.CodedOutputStream output)
                       throws java.io.IOException {
     // Computes sizes first so the nested replay_info lengths are cached before writing.
     getSerializedSize();
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       output.writeBool(1, isApply_);
     }
     // Status values are written unpacked, one field-2 varint each, even when they were read in
     // packed form; the parser accepts both.
     for (int i = 0; i < status_.size(); i++) {
       output.writeEnum(2, status_.get(i).getNumber());
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       output.writeInt32(3, flag_);
     }
     for (int i = 0; i < replayInfo_.size(); i++) {
       output.writeMessage(10, replayInfo_.get(i));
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
         .computeBoolSize(1, isApply_);
     }
     {
       // Status size is each value's varint length plus one tag byte per element, since tag 16
       // fits in one byte. Example: APPLY_STATUS (1) and REPLAY_STATUS (4) give dataSize 2 plus 2
       // tag bytes, 4 bytes in all.
       int dataSize = 0;
       for (int i = 0; i < status_.size(); i++) {
         dataSize += com.google.protobuf.CodedOutputStream
           .computeEnumSizeNoTag(status_.get(i).getNumber());
       }
       size += dataSize;
       size += 1 * status_.size();
     }
     // Example: flag 5 costs 2 bytes; a negative flag such as -1 costs 11, since negative int32
     // values are encoded as 10-byte varints.
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(3, flag_);
     }
     // Each replay_info entry adds one tag byte (82 is below 128), its length varint and its own
     // size.
     for (int i = 0; i < replayInfo_.size(); i++) {
       size += com.google.protobuf.CodedOutputStream
         .computeMessageSize(10, replayInfo_.get(i));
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

   public static ReplayListMessage parseFrom(
       com.google.protobuf.ByteString data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayListMessage parseFrom(
       com.google.protobuf.ByteString data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayListMessage parseFrom(byte[] data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayListMessage parseFrom(
       byte[] data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayListMessage parseFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayListMessage parseFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }
   public static ReplayListMessage parseDelimitedFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input);
   }
   public static ReplayListMessage parseDelimitedFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   public static ReplayListMessage parseFrom(
       com.google.protobuf.CodedInputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayListMessage parseFrom(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Fresh builder with no fields set and both lists at the shared empty list.
    */
   public static Builder newBuilder() { return Builder.create(); }
   public Builder newBuilderForType() { return newBuilder(); }
   public static Builder newBuilder(ReplayListMessage prototype) {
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
    * Builder for the list section. Its bit layout differs from the message's: 0x1 is_apply, 0x2
    * status list owned, 0x4 flag, 0x8 replay_info list owned.
    */
   public static final class Builder extends
       com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements ReplayListMessageOrBuilder {
     public static final com.google.protobuf.Descriptors.Descriptor
         getDescriptor() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor;
     }

     @Override
	protected FieldAccessorTable
         internalGetFieldAccessorTable() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayListMessage_fieldAccessorTable
           .ensureFieldAccessorsInitialized(
               ReplayListMessage.class, Builder.class);
     }

     // Construct using UserReplayProto.ReplayListMessage.newBuilder()
     private Builder() {
       maybeForceBuilderInitialization();
     }

     private Builder(
         BuilderParent parent) {
       super(parent);
       maybeForceBuilderInitialization();
     }
     /**
      * Only replay_info has a field builder; status is a plain enum list and needs none.
      */
     private void maybeForceBuilderInitialization() {
       if (GeneratedMessage.alwaysUseFieldBuilders) {
         getReplayInfoFieldBuilder();
       }
     }
     private static Builder create() {
       return new Builder();
     }

     /**
      * Resets all four fields and clears all four bits; the status list always reverts to the
      * shared empty list since it has no field builder.
      */
     @Override
	public Builder clear() {
       super.clear();
       isApply_ = false;
       bitField0_ = (bitField0_ & ~0x00000001);
       status_ = java.util.Collections.emptyList();
       bitField0_ = (bitField0_ & ~0x00000002);
       flag_ = 0;
       bitField0_ = (bitField0_ & ~0x00000004);
       if (replayInfoBuilder_ == null) {
         replayInfo_ = java.util.Collections.emptyList();
         bitField0_ = (bitField0_ & ~0x00000008);
       } else {
         replayInfoBuilder_.clear();
       }
       return this;
     }

     /**
      * Copies through buildPartial and a fresh builder, so both lists end up shared and are copied
      * on their next edit.
      */
     @Override
	public Builder clone() {
       return create().mergeFrom(buildPartial());
     }

     @Override
	public com.google.protobuf.Descriptors.Descriptor
         getDescriptorForType() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor;
     }

     @Override
	public ReplayListMessage getDefaultInstanceForType() {
       return ReplayListMessage.getDefaultInstance();
     }

     @Override
	public ReplayListMessage build() {
       ReplayListMessage result = buildPartial();
       if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
       }
       return result;
     }

     /**
      * Builds a message, translating builder bits to message bits: 0x1 stays 0x1, while builder
      * 0x4 (flag) becomes message 0x2. Example: builder bits 0x5 give message bits 0x3.
      */
     @Override
	public ReplayListMessage buildPartial() {
       ReplayListMessage result = new ReplayListMessage(this);
       int from_bitField0_ = bitField0_;
       int to_bitField0_ = 0;
       if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
         to_bitField0_ |= 0x00000001;
       }
       result.isApply_ = isApply_;
       // The owned status list is wrapped unmodifiable and shared with the result; clearing
       // builder bit 0x2 forces a copy before the next edit.
       if (((bitField0_ & 0x00000002) == 0x00000002)) {
         status_ = java.util.Collections.unmodifiableList(status_);
         bitField0_ = (bitField0_ & ~0x00000002);
       }
       result.status_ = status_;
       if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
         to_bitField0_ |= 0x00000002;
       }
       result.flag_ = flag_;
       // Same sharing scheme for replay_info when no field builder exists; otherwise the field
       // builder builds the list.
       if (replayInfoBuilder_ == null) {
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
           replayInfo_ = java.util.Collections.unmodifiableList(replayInfo_);
           bitField0_ = (bitField0_ & ~0x00000008);
         }
         result.replayInfo_ = replayInfo_;
       } else {
         result.replayInfo_ = replayInfoBuilder_.build();
       }
       result.bitField0_ = to_bitField0_;
       onBuilt();
       return result;
     }

     /**
      * A ReplayListMessage takes the typed merge; any other message type goes through reflection
      * in the base class.
      */
     @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
       if (other instanceof ReplayListMessage) {
         return mergeFrom((ReplayListMessage)other);
       } else {
         super.mergeFrom(other);
         return this;
       }
     }

     /**
      * is_apply and flag overwrite when set in other; status and replay_info entries are appended.
      * An empty own status list adopts other's list directly without copying.
      */
     public Builder mergeFrom(ReplayListMessage other) {
       if (other == ReplayListMessage.getDefaultInstance()) return this;
       if (other.hasIsApply()) {
         setIsApply(other.getIsApply());
       }
       // Example: own status [APPLY_PRE] merged with [APPLY_REFUSE, APPLY_TIMEOUT] becomes a
       // three-element list in that order.
       if (!other.status_.isEmpty()) {
         if (status_.isEmpty()) {
           status_ = other.status_;
           bitField0_ = (bitField0_ & ~0x00000002);
         } else {
           ensureStatusIsMutable();
           status_.addAll(other.status_);
         }
         onChanged();
       }
       if (other.hasFlag()) {
         setFlag(other.getFlag());
       }
       if (replayInfoBuilder_ == null) {
         if (!other.replayInfo_.isEmpty()) {
           if (replayInfo_.isEmpty()) {
             replayInfo_ = other.replayInfo_;
             bitField0_ = (bitField0_ & ~0x00000008);
           } else {
             ensureReplayInfoIsMutable();
             replayInfo_.addAll(other.replayInfo_);
           }
           onChanged();
         }
       } else {
         if (!other.replayInfo_.isEmpty()) {
           if (replayInfoBuilder_.isEmpty()) {
             replayInfoBuilder_.dispose();
             replayInfoBuilder_ = null;
             replayInfo_ = other.replayInfo_;
             bitField0_ = (bitField0_ & ~0x00000008);
             replayInfoBuilder_ = 
               GeneratedMessage.alwaysUseFieldBuilders ?
                  getReplayInfoFieldBuilder() : null;
           } else {
             replayInfoBuilder_.addAllMessages(other.replayInfo_);
           }
         }
       }
       this.mergeUnknownFields(other.getUnknownFields());
       return this;
     }

     /**
      * No required fields, so a builder is always buildable.
      */
     @Override
	public final boolean isInitialized() {
       return true;
     }

     @Override
	public Builder mergeFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       ReplayListMessage parsedMessage = null;
       try {
         parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         // Keeps whatever was parsed before the error so it can still be merged in the finally
         // block.
         parsedMessage = (ReplayListMessage) e.getUnfinishedMessage();
         throw e;
       } finally {
         if (parsedMessage != null) {
           mergeFrom(parsedMessage);
         }
       }
       return this;
     }
     /**
      * Bit 0x2 here is status-list ownership, and flag presence lives in 0x4, unlike the message's
      * layout.
      */
     private int bitField0_;

     // optional bool is_apply = 1;
     private boolean isApply_ ;
     public boolean hasIsApply() {
       return ((bitField0_ & 0x00000001) == 0x00000001);
     }
     public boolean getIsApply() {
       return isApply_;
     }
     /**
      * Sets is_apply and marks it present, so even false is written.
      */
     public Builder setIsApply(boolean value) {
       bitField0_ |= 0x00000001;
       isApply_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears presence and restores false, so the field is no longer written.
      */
     public Builder clearIsApply() {
       bitField0_ = (bitField0_ & ~0x00000001);
       isApply_ = false;
       onChanged();
       return this;
     }

     // repeated .com.taldedex.chess.net.message.ReplayStatus status = 2;
     private java.util.List<ReplayStatus> status_ =
       java.util.Collections.emptyList();
     /**
      * Copies the status list into a new ArrayList unless this builder already owns it (bit 0x2).
      */
     private void ensureStatusIsMutable() {
       if (!((bitField0_ & 0x00000002) == 0x00000002)) {
         status_ = new java.util.ArrayList<ReplayStatus>(status_);
         bitField0_ |= 0x00000002;
        }
     }
     /**
      * Returns an unmodifiable view over the live list, so later adds show through it.
      */
     public java.util.List<ReplayStatus> getStatusList() {
       return java.util.Collections.unmodifiableList(status_);
     }
     public int getStatusCount() {
       return status_.size();
     }
     public ReplayStatus getStatus(int index) {
       return status_.get(index);
     }
     /**
      * Null values are refused before the list is copied.
      */
     public Builder setStatus(
         int index, ReplayStatus value) {
       if (value == null) {
         throw new NullPointerException();
       }
       ensureStatusIsMutable();
       status_.set(index, value);
       onChanged();
       return this;
     }
     public Builder addStatus(ReplayStatus value) {
       if (value == null) {
         throw new NullPointerException();
       }
       ensureStatusIsMutable();
       status_.add(value);
       onChanged();
       return this;
     }
     /**
      * Appends every value from the iterable to an owned copy through the base builder's addAll.
      */
     public Builder addAllStatus(
         Iterable<? extends ReplayStatus> values) {
       ensureStatusIsMutable();
       super.addAll(values, status_);
       onChanged();
       return this;
     }
     /**
      * Reverts to the shared empty list and drops ownership.
      */
     public Builder clearStatus() {
       status_ = java.util.Collections.emptyList();
       bitField0_ = (bitField0_ & ~0x00000002);
       onChanged();
       return this;
     }

     // optional int32 flag = 3;
     private int flag_ ;
     /**
      * flag presence is bit 0x4 in the builder, although the built message reports it as 0x2.
      */
     public boolean hasFlag() {
       return ((bitField0_ & 0x00000004) == 0x00000004);
     }
     public int getFlag() {
       return flag_;
     }
     /**
      * Any int value is accepted, and setting 0 still marks the field present.
      */
     public Builder setFlag(int value) {
       bitField0_ |= 0x00000004;
       flag_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears bit 0x4 and restores 0.
      */
     public Builder clearFlag() {
       bitField0_ = (bitField0_ & ~0x00000004);
       flag_ = 0;
       onChanged();
       return this;
     }

     // repeated .com.taldedex.chess.net.message.ReplayInfoMessage replay_info = 10;
     private java.util.List<ReplayInfoMessage> replayInfo_ =
       java.util.Collections.emptyList();
     /**
      * Same copy-on-write guard as status, using bit 0x8 for replay_info.
      */
     private void ensureReplayInfoIsMutable() {
       if (!((bitField0_ & 0x00000008) == 0x00000008)) {
         replayInfo_ = new java.util.ArrayList<ReplayInfoMessage>(replayInfo_);
         bitField0_ |= 0x00000008;
        }
     }

     /**
      * Once created, holds the replay_info entries and replayInfo_ is null.
      */
     private com.google.protobuf.RepeatedFieldBuilder<
         ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder> replayInfoBuilder_;

     /**
      * Unmodifiable view of the live list when no field builder exists.
      */
     public java.util.List<ReplayInfoMessage> getReplayInfoList() {
       if (replayInfoBuilder_ == null) {
         return java.util.Collections.unmodifiableList(replayInfo_);
       } else {
         return replayInfoBuilder_.getMessageList();
       }
     }
     /**
      * Counts from whichever holder is active.
      */
     public int getReplayInfoCount() {
       if (replayInfoBuilder_ == null) {
         return replayInfo_.size();
       } else {
         return replayInfoBuilder_.getCount();
       }
     }
     public ReplayInfoMessage getReplayInfo(int index) {
       if (replayInfoBuilder_ == null) {
         return replayInfo_.get(index);
       } else {
         return replayInfoBuilder_.getMessage(index);
       }
     }
     /**
      * Replaces one entry; the index must already exist.
      */
     public Builder setReplayInfo(
         int index, ReplayInfoMessage value) {
       if (replayInfoBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayInfoIsMutable();
         replayInfo_.set(index, value);
         onChanged();
       } else {
         replayInfoBuilder_.setMessage(index, value);
       }
       return this;
     }
     public Builder setReplayInfo(
         int index, ReplayInfoMessage.Builder builderForValue) {
       if (replayInfoBuilder_ == null) {
         ensureReplayInfoIsMutable();
         replayInfo_.set(index, builderForValue.build());
         onChanged();
       } else {
         replayInfoBuilder_.setMessage(index, builderForValue.build());
       }
       return this;
     }
     /**
      * The direct path refuses null before touching the list.
      */
     public Builder addReplayInfo(ReplayInfoMessage value) {
       if (replayInfoBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayInfoIsMutable();
         replayInfo_.add(value);
         onChanged();
       } else {
         replayInfoBuilder_.addMessage(value);
       }
       return this;
     }
     /**
      * Inserts at index; later entries move one place right.
      */
     public Builder addReplayInfo(
         int index, ReplayInfoMessage value) {
       if (replayInfoBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         ensureReplayInfoIsMutable();
         replayInfo_.add(index, value);
         onChanged();
       } else {
         replayInfoBuilder_.addMessage(index, value);
       }
       return this;
     }
     /**
      * Builds the given builder immediately and appends the result.
      */
     public Builder addReplayInfo(
         ReplayInfoMessage.Builder builderForValue) {
       if (replayInfoBuilder_ == null) {
         ensureReplayInfoIsMutable();
         replayInfo_.add(builderForValue.build());
         onChanged();
       } else {
         replayInfoBuilder_.addMessage(builderForValue.build());
       }
       return this;
     }
     public Builder addReplayInfo(
         int index, ReplayInfoMessage.Builder builderForValue) {
       if (replayInfoBuilder_ == null) {
         ensureReplayInfoIsMutable();
         replayInfo_.add(index, builderForValue.build());
         onChanged();
       } else {
         replayInfoBuilder_.addMessage(index, builderForValue.build());
       }
       return this;
     }
     /**
      * Appends all given entries, either to an owned list copy or through the field builder.
      */
     public Builder addAllReplayInfo(
         Iterable<? extends ReplayInfoMessage> values) {
       if (replayInfoBuilder_ == null) {
         ensureReplayInfoIsMutable();
         super.addAll(values, replayInfo_);
         onChanged();
       } else {
         replayInfoBuilder_.addAllMessages(values);
       }
       return this;
     }
     /**
      * Clears all entries; with a field builder that builder is emptied rather than dropped.
      */
     public Builder clearReplayInfo() {
       if (replayInfoBuilder_ == null) {
         replayInfo_ = java.util.Collections.emptyList();
         bitField0_ = (bitField0_ & ~0x00000008);
         onChanged();
       } else {
         replayInfoBuilder_.clear();
       }
       return this;
     }
     /**
      * Removes one entry after making the list owned.
      */
     public Builder removeReplayInfo(int index) {
       if (replayInfoBuilder_ == null) {
         ensureReplayInfoIsMutable();
         replayInfo_.remove(index);
         onChanged();
       } else {
         replayInfoBuilder_.remove(index);
       }
       return this;
     }
     /**
      * Returns a live builder for an existing entry, creating the field builder first if needed.
      */
     public ReplayInfoMessage.Builder getReplayInfoBuilder(
         int index) {
       return getReplayInfoFieldBuilder().getBuilder(index);
     }
     /**
      * The live nested builder's view when one exists, otherwise the stored entry.
      */
     public ReplayInfoMessageOrBuilder getReplayInfoOrBuilder(
         int index) {
       if (replayInfoBuilder_ == null) {
         return replayInfo_.get(index);  } else {
         return replayInfoBuilder_.getMessageOrBuilder(index);
       }
     }
     /**
      * Field-builder view when present, else an unmodifiable view of the live list.
      */
     public java.util.List<? extends ReplayInfoMessageOrBuilder> 
          getReplayInfoOrBuilderList() {
       if (replayInfoBuilder_ != null) {
         return replayInfoBuilder_.getMessageOrBuilderList();
       } else {
         return java.util.Collections.unmodifiableList(replayInfo_);
       }
     }
     /**
      * Appends a default ReplayInfoMessage and returns its builder.
      */
     public ReplayInfoMessage.Builder addReplayInfoBuilder() {
       return getReplayInfoFieldBuilder().addBuilder(
           ReplayInfoMessage.getDefaultInstance());
     }
     /**
      * Inserts a default entry at index and returns its builder.
      */
     public ReplayInfoMessage.Builder addReplayInfoBuilder(
         int index) {
       return getReplayInfoFieldBuilder().addBuilder(
           index, ReplayInfoMessage.getDefaultInstance());
     }
     /**
      * Returns builders for every entry, making each editable in place.
      */
     public java.util.List<ReplayInfoMessage.Builder> 
          getReplayInfoBuilderList() {
       return getReplayInfoFieldBuilder().getBuilderList();
     }
     /**
      * Hands the list and its ownership flag to a new RepeatedFieldBuilder, then nulls
      * replayInfo_.
      */
     private com.google.protobuf.RepeatedFieldBuilder<
         ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder> 
         getReplayInfoFieldBuilder() {
       if (replayInfoBuilder_ == null) {
         replayInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
             ReplayInfoMessage, ReplayInfoMessage.Builder, ReplayInfoMessageOrBuilder>(
                 replayInfo_,
                 ((bitField0_ & 0x00000008) == 0x00000008),
                 getParentForChildren(),
                 isClean());
         replayInfo_ = null;
       }
       return replayInfoBuilder_;
     }
   }

   static {
     // Default list section, filled by initFields once the class is loaded.
     defaultInstance = new ReplayListMessage(true);
     defaultInstance.initFields();
   }
 }

 /**
  * Read interface for a single replay entry. Each string field has a String getter and a Bytes
  * getter over the same stored value, which converts lazily between the two forms.
  */
 public interface ReplayInfoMessageOrBuilder extends
     com.google.protobuf.MessageOrBuilder {

   // optional int32 replay_id = 1;
   boolean hasReplayId();
   int getReplayId();

   // optional string replay_name = 2;
   boolean hasReplayName();
   /**
    * Yields the empty string when replay_name is absent.
    */
   String getReplayName();
   com.google.protobuf.ByteString
       getReplayNameBytes();

   // optional int32 apply_user_id = 3;
   boolean hasApplyUserId();
   int getApplyUserId();

   // optional int32 replay_user_id = 4;
   boolean hasReplayUserId();
   int getReplayUserId();

   // optional string order_no = 5;
   boolean hasOrderNo();
   String getOrderNo();
   com.google.protobuf.ByteString
       getOrderNoBytes();

   // optional int32 price = 6;
   boolean hasPrice();
   int getPrice();

   // optional int32 manual_id = 7;
   boolean hasManualId();
   int getManualId();

   // optional string chess_manual = 8;
   boolean hasChessManual();
   String getChessManual();
   com.google.protobuf.ByteString
       getChessManualBytes();

   // optional bool is_white = 9;
   boolean hasIsWhite();
   boolean getIsWhite();

   // optional string messages = 10;
   boolean hasMessages();
   String getMessages();
   com.google.protobuf.ByteString
       getMessagesBytes();

   // optional string resource = 11;
   boolean hasResource();
   String getResource();
   com.google.protobuf.ByteString
       getResourceBytes();

   // optional int64 apply_time = 12;
   boolean hasApplyTime();
   long getApplyTime();

   // optional int64 valid_time = 13;
   boolean hasValidTime();
   long getValidTime();

   // optional .com.taldedex.chess.net.message.ReplayStatus status = 14;
   boolean hasStatus();
   ReplayStatus getStatus();

   // optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 15;
   boolean hasUserView();
   UserInfoProto.UserViewInfoMessage getUserView();
   UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder();
 }
 /**
  * Immutable replay entry with fifteen optional singular fields and no repeated ones, so it always
  * passes isInitialized. Presence of field n is 1 shifted left by n minus 1, from 0x1 for
  * replay_id up to 0x4000 for user_view.
  */
 public static final class ReplayInfoMessage extends
     com.google.protobuf.GeneratedMessage
     implements ReplayInfoMessageOrBuilder {
   // Use ReplayInfoMessage.newBuilder() to construct.
   private ReplayInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
     super(builder);
     this.unknownFields = builder.getUnknownFields();
   }
   /**
    * Only the default instance is built this way; initFields in the static block supplies its
    * field values.
    */
   private ReplayInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

   private static final ReplayInfoMessage defaultInstance;
   public static ReplayInfoMessage getDefaultInstance() {
     return defaultInstance;
   }

   public ReplayInfoMessage getDefaultInstanceForType() {
     return defaultInstance;
   }

   private final com.google.protobuf.UnknownFieldSet unknownFields;
   @Override
   public final com.google.protobuf.UnknownFieldSet
       getUnknownFields() {
     return this.unknownFields;
   }
   /**
    * Parsing constructor: every case sets one presence bit and reads one value; a field seen twice
    * keeps the last value, except user_view, whose occurrences are merged.
    */
   private ReplayInfoMessage(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     initFields();
     com.google.protobuf.UnknownFieldSet.Builder unknownFields =
         com.google.protobuf.UnknownFieldSet.newBuilder();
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
           // Tag 8: replay_id, field 1 as a varint.
           case 8: {
             bitField0_ |= 0x00000001;
             replayId_ = input.readInt32();
             break;
           }
           // Tag 18: replay_name. The raw bytes are stored without UTF-8 decoding; getReplayName
           // decodes them on first use.
           case 18: {
             bitField0_ |= 0x00000002;
             replayName_ = input.readBytes();
             break;
           }
           // Tags 24 and 32 are fields 3 and 4, both int32 varints.
           case 24: {
             bitField0_ |= 0x00000004;
             applyUserId_ = input.readInt32();
             break;
           }
           case 32: {
             bitField0_ |= 0x00000008;
             replayUserId_ = input.readInt32();
             break;
           }
           // Tag 42: order_no, field 5 length-delimited (5 shifted left by 3 is 40, plus 2),
           // stored as bytes.
           case 42: {
             bitField0_ |= 0x00000010;
             orderNo_ = input.readBytes();
             break;
           }
           // Tags 48 and 56 carry price and manual_id as int32 varints.
           case 48: {
             bitField0_ |= 0x00000020;
             price_ = input.readInt32();
             break;
           }
           case 56: {
             bitField0_ |= 0x00000040;
             manualId_ = input.readInt32();
             break;
           }
           // Tag 66: chess_manual, field 8, kept as raw bytes like the other strings.
           case 66: {
             bitField0_ |= 0x00000080;
             chessManual_ = input.readBytes();
             break;
           }
           // Tag 72: is_white, field 9; any nonzero varint reads as true.
           case 72: {
             bitField0_ |= 0x00000100;
             isWhite_ = input.readBool();
             break;
           }
           // Tags 82 and 90 are messages (field 10) and resource (field 11), both kept as bytes.
           case 82: {
             bitField0_ |= 0x00000200;
             messages_ = input.readBytes();
             break;
           }
           case 90: {
             bitField0_ |= 0x00000400;
             resource_ = input.readBytes();
             break;
           }
           // Tag 96: apply_time, field 12, read as a 64-bit varint into a long.
           case 96: {
             bitField0_ |= 0x00000800;
             applyTime_ = input.readInt64();
             break;
           }
           // Tag 104: valid_time, field 13, also an int64.
           case 104: {
             bitField0_ |= 0x00001000;
             validTime_ = input.readInt64();
             break;
           }
           // Tag 112: status, field 14. Numbers outside 0 to 7 are stored as an unknown field 14
           // and status stays unset, reading as APPLY_PRE.
           case 112: {
             int rawValue = input.readEnum();
             ReplayStatus value = ReplayStatus.valueOf(rawValue);
             if (value == null) {
               unknownFields.mergeVarintField(14, rawValue);
             } else {
               bitField0_ |= 0x00002000;
               status_ = value;
             }
             break;
           }
           // Tag 122: user_view, field 15 (15 shifted left by 3 is 120, plus 2); a repeated
           // occurrence merges into the one already read.
           case 122: {
             UserViewInfoMessage.Builder subBuilder = null;
             if (((bitField0_ & 0x00004000) == 0x00004000)) {
               subBuilder = userView_.toBuilder();
             }
             userView_ = input.readMessage(UserViewInfoMessage.PARSER, extensionRegistry);
             if (subBuilder != null) {
               subBuilder.mergeFrom(userView_);
               userView_ = subBuilder.buildPartial();
             }
             bitField0_ |= 0x00004000;
             break;
           }
         }
       }
     } catch (com.google.protobuf.InvalidProtocolBufferException e) {
       throw e.setUnfinishedMessage(this);
     } catch (java.io.IOException e) {
       throw new com.google.protobuf.InvalidProtocolBufferException(
           e.getMessage()).setUnfinishedMessage(this);
     } finally {
       // No repeated fields here, so only the unknown fields need freezing.
       this.unknownFields = unknownFields.build();
       makeExtensionsImmutable();
     }
   }
   public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor;
   }

   protected FieldAccessorTable
       internalGetFieldAccessorTable() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_fieldAccessorTable
         .ensureFieldAccessorsInitialized(
             ReplayInfoMessage.class, Builder.class);
   }

   /**
    * Shared parser for replay entries, used directly and by the list section and envelope for
    * nested reads.
    */
   public static com.google.protobuf.Parser<ReplayInfoMessage> PARSER =
       new com.google.protobuf.AbstractParser<ReplayInfoMessage>() {
     public ReplayInfoMessage parsePartialFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return new ReplayInfoMessage(input, extensionRegistry);
     }
   };
   @Override
public com.google.protobuf.Parser<ReplayInfoMessage> getParserForType() {
     return PARSER;
   }

   /**
    * One presence bit per field, 0x1 through 0x4000, in field-number order.
    */
   private int bitField0_;
   // optional int32 replay_id = 1;
   public static final int REPLAY_ID_FIELD_NUMBER = 1;
   private int replayId_;
   public boolean hasReplayId() {
     return ((bitField0_ & 0x00000001) == 0x00000001);
   }
   public int getReplayId() {
     return replayId_;
   }

   // optional string replay_name = 2;
   public static final int REPLAY_NAME_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString; parsing stores a ByteString, builders may store
    * either, and the getters convert and cache.
    */
   private Object replayName_;
   public boolean hasReplayName() {
     return ((bitField0_ & 0x00000002) == 0x00000002);
   }
   /**
    * Decodes stored bytes as UTF-8 and caches the String only if the bytes were valid; invalid
    * bytes keep the ByteString, so writeTo reproduces the original bytes while callers get decoded
    * text with replacement characters.
    */
   public String getReplayName() {
     Object ref = replayName_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       com.google.protobuf.ByteString byteString =
           (com.google.protobuf.ByteString) ref;
       String s = byteString.toStringUtf8();
       if (byteString.isValidUtf8()) {
         replayName_ = s;
       }
       return s;
     }
   }
   /**
    * Encodes a stored String to UTF-8 and caches the ByteString, so repeated serialization does
    * not re-encode; a stored ByteString is returned as is.
    */
   public com.google.protobuf.ByteString
       getReplayNameBytes() {
     Object ref = replayName_;
     if (ref instanceof String) {
       com.google.protobuf.ByteString b = 
           com.google.protobuf.ByteString.copyFromUtf8(
               (String) ref);
       // After this swap the String getter will decode again, caching the String once more if the
       // bytes are valid.
       replayName_ = b;
       return b;
     } else {
       return (com.google.protobuf.ByteString) ref;
     }
   }

   // optional int32 apply_user_id = 3;
   public static final int APPLY_USER_ID_FIELD_NUMBER = 3;
   private int applyUserId_;
   /**
    * apply_user_id and replay_user_id are independent ints, each with its own presence bit.
    */
   public boolean hasApplyUserId() {
     return ((bitField0_ & 0x00000004) == 0x00000004);
   }
   public int getApplyUserId() {
     return applyUserId_;
   }

   // optional int32 replay_user_id = 4;
   public static final int REPLAY_USER_ID_FIELD_NUMBER = 4;
   private int replayUserId_;
   public boolean hasReplayUserId() {
     return ((bitField0_ & 0x00000008) == 0x00000008);
   }
   public int getReplayUserId() {
     return replayUserId_;
   }

   // optional string order_no = 5;
   public static final int ORDER_NO_FIELD_NUMBER = 5;
   private Object orderNo_;
   public boolean hasOrderNo() {
     return ((bitField0_ & 0x00000010) == 0x00000010);
   }
   /**
    * Same lazy decoding as replay_name: a valid UTF-8 order number is cached as a String, an
    * invalid one stays bytes.
    */
   public String getOrderNo() {
     Object ref = orderNo_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       com.google.protobuf.ByteString byteString =
           (com.google.protobuf.ByteString) ref;
       String s = byteString.toStringUtf8();
       if (byteString.isValidUtf8()) {
         orderNo_ = s;
       }
       return s;
     }
   }
   /**
    * Used by writeTo and getSerializedSize, so serializing caches the encoded form.
    */
   public com.google.protobuf.ByteString
       getOrderNoBytes() {
     Object ref = orderNo_;
     if (ref instanceof String) {
       com.google.protobuf.ByteString b = 
           com.google.protobuf.ByteString.copyFromUtf8(
               (String) ref);
       orderNo_ = b;
       return b;
     } else {
       return (com.google.protobuf.ByteString) ref;
     }
   }

   // optional int32 price = 6;
   public static final int PRICE_FIELD_NUMBER = 6;
   /**
    * price is a plain int32 with default 0; hasPrice separates an explicit 0 from absence.
    */
   private int price_;
   public boolean hasPrice() {
     return ((bitField0_ & 0x00000020) == 0x00000020);
   }
   public int getPrice() {
     return price_;
   }

   // optional int32 manual_id = 7;
   public static final int MANUAL_ID_FIELD_NUMBER = 7;
   private int manualId_;
   public boolean hasManualId() {
     return ((bitField0_ & 0x00000040) == 0x00000040);
   }
   public int getManualId() {
     return manualId_;
   }

   // optional string chess_manual = 8;
   public static final int CHESS_MANUAL_FIELD_NUMBER = 8;
   private Object chessManual_;
   public boolean hasChessManual() {
     return ((bitField0_ & 0x00000080) == 0x00000080);
   }
   /**
    * Lazy UTF-8 decoding, with the String cached only for valid input.
    */
   public String getChessManual() {
     Object ref = chessManual_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       com.google.protobuf.ByteString byteString =
           (com.google.protobuf.ByteString) ref;
       String s = byteString.toStringUtf8();
       if (byteString.isValidUtf8()) {
         chessManual_ = s;
       }
       return s;
     }
   }
   /**
    * Encoded once and cached, so a long chess_manual is not re-encoded for both sizing and
    * writing.
    */
   public com.google.protobuf.ByteString
       getChessManualBytes() {
     Object ref = chessManual_;
     if (ref instanceof String) {
       com.google.protobuf.ByteString b = 
           com.google.protobuf.ByteString.copyFromUtf8(
               (String) ref);
       chessManual_ = b;
       return b;
     } else {
       return (com.google.protobuf.ByteString) ref;
     }
   }

   // optional bool is_white = 9;
   public static final int IS_WHITE_FIELD_NUMBER = 9;
   private boolean isWhite_;
   public boolean hasIsWhite() {
     return ((bitField0_ & 0x00000100) == 0x00000100);
   }
   public boolean getIsWhite() {
     return isWhite_;
   }

   // optional string messages = 10;
   public static final int MESSAGES_FIELD_NUMBER = 10;
   private Object messages_;
   public boolean hasMessages() {
     return ((bitField0_ & 0x00000200) == 0x00000200);
   }
   /**
    * Same decode-and-cache rule as the other string fields.
    */
   public String getMessages() {
     Object ref = messages_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       com.google.protobuf.ByteString byteString =
           (com.google.protobuf.ByteString) ref;
       String s = byteString.toStringUtf8();
       if (byteString.isValidUtf8()) {
         messages_ = s;
       }
       return s;
     }
   }
   /**
    * Caches the encoded bytes on first call.
    */
   public com.google.protobuf.ByteString
       getMessagesBytes() {
     Object ref = messages_;
     if (ref instanceof String) {
       com.google.protobuf.ByteString b = 
           com.google.protobuf.ByteString.copyFromUtf8(
               (String) ref);
       messages_ = b;
       return b;
     } else {
       return (com.google.protobuf.ByteString) ref;
     }
   }

   // optional string resource = 11;
   public static final int RESOURCE_FIELD_NUMBER = 11;
   private Object resource_;
   public boolean hasResource() {
     return ((bitField0_ & 0x00000400) == 0x00000400);
   }
   /**
    * Same decode-and-cache rule as the other string fields.
    */
   public String getResource() {
     Object ref = resource_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       com.google.protobuf.ByteString byteString =
           (com.google.protobuf.ByteString) ref;
       String s = byteString.toStringUtf8();
       if (byteString.isValidUtf8()) {
         resource_ = s;
       }
       return s;
     }
   }
   /**
    * Caches the encoded bytes on first call.
    */
   public com.google.protobuf.ByteString
       getResourceBytes() {
     Object ref = resource_;
     if (ref instanceof String) {
       com.google.protobuf.ByteString b = 
           com.google.protobuf.ByteString.copyFromUtf8(
               (String) ref);
       resource_ = b;
       return b;
     } else {
       return (com.google.protobuf.ByteString) ref;
     }
   }

   // optional int64 apply_time = 12;
   public static final int APPLY_TIME_FIELD_NUMBER = 12;
   /**
    * apply_time and valid_time are stored as longs; nothing here assigns them a unit.
    */
   private long applyTime_;
   public boolean hasApplyTime() {
     return ((bitField0_ & 0x00000800) == 0x00000800);
   }
   public long getApplyTime() {
     return applyTime_;
   }

   // optional int64 valid_time = 13;
   public static final int VALID_TIME_FIELD_NUMBER = 13;
   private long validTime_;
   public boolean hasValidTime() {
     return ((bitField0_ & 0x00001000) == 0x00001000);
   }
   public long getValidTime() {
     return validTime_;
   }

   // optional .com.taldedex.chess.net.message.ReplayStatus status = 14;
   public static final int STATUS_FIELD_NUMBER = 14;
   /**
    * Reads as APPLY_PRE (number 0) when absent or when the wire held an unknown number.
    */
   private ReplayStatus status_;
   public boolean hasStatus() {
     return ((bitField0_ & 0x00002000) == 0x00002000);
   }
   public ReplayStatus getStatus() {
     return status_;
   }

   // optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 15;
   public static final int USER_VIEW_FIELD_NUMBER = 15;
   /**
    * Nested view from UserInfoProto; never null, since the default UserViewInfoMessage is returned
    * when absent.
    */
   private UserViewInfoMessage userView_;
   public boolean hasUserView() {
     return ((bitField0_ & 0x00004000) == 0x00004000);
   }
   public UserViewInfoMessage getUserView() {
     return userView_;
   }
   public UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
     return userView_;
   }

   /**
    * Defaults: zeros, empty strings, false, APPLY_PRE and the UserViewInfoMessage default
    * instance.
    */
   private void initFields() {
     replayId_ = 0;
     replayName_ = "";
     applyUserId_ = 0;
     replayUserId_ = 0;
     orderNo_ = "";
     price_ = 0;
     manualId_ = 0;
     chessManual_ = "";
     isWhite_ = false;
     messages_ = "";
     resource_ = "";
     applyTime_ = 0L;
     validTime_ = 0L;
     status_ = ReplayStatus.APPLY_PRE;
     userView_ = UserViewInfoMessage.getDefaultInstance();
   }
   private byte memoizedIsInitialized = -1;
   /**
    * No required fields are declared, so the result is always true and is cached as 1.
    */
   public final boolean isInitialized() {
     byte isInitialized = memoizedIsInitialized;
     if (isInitialized != -1) return isInitialized == 1;

     memoizedIsInitialized = 1;
     return true;
   }

   public void writeTo(com.google.protobuf.CodedOutputStream output)
                       throws java.io.IOException {
     // Sizes are computed first so the nested user_view length is cached before writeMessage needs
     // it.
     getSerializedSize();
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       output.writeInt32(1, replayId_);
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       // Strings go out through the Bytes getter, which converts and caches a String value once.
       output.writeBytes(2, getReplayNameBytes());
     }
     if (((bitField0_ & 0x00000004) == 0x00000004)) {
       output.writeInt32(3, applyUserId_);
     }
     if (((bitField0_ & 0x00000008) == 0x00000008)) {
       output.writeInt32(4, replayUserId_);
     }
     if (((bitField0_ & 0x00000010) == 0x00000010)) {
       output.writeBytes(5, getOrderNoBytes());
     }
     if (((bitField0_ & 0x00000020) == 0x00000020)) {
       output.writeInt32(6, price_);
     }
     if (((bitField0_ & 0x00000040) == 0x00000040)) {
       output.writeInt32(7, manualId_);
     }
     if (((bitField0_ & 0x00000080) == 0x00000080)) {
       output.writeBytes(8, getChessManualBytes());
     }
     if (((bitField0_ & 0x00000100) == 0x00000100)) {
       output.writeBool(9, isWhite_);
     }
     if (((bitField0_ & 0x00000200) == 0x00000200)) {
       output.writeBytes(10, getMessagesBytes());
     }
     if (((bitField0_ & 0x00000400) == 0x00000400)) {
       output.writeBytes(11, getResourceBytes());
     }
     if (((bitField0_ & 0x00000800) == 0x00000800)) {
       output.writeInt64(12, applyTime_);
     }
     if (((bitField0_ & 0x00001000) == 0x00001000)) {
       output.writeInt64(13, validTime_);
     }
     if (((bitField0_ & 0x00002000) == 0x00002000)) {
       // Writes the enum's wire number, not its position; for this enum the two coincide.
       output.writeEnum(14, status_.getNumber());
     }
     if (((bitField0_ & 0x00004000) == 0x00004000)) {
       output.writeMessage(15, userView_);
     }
     getUnknownFields().writeTo(output);
   }

   private int memoizedSerializedSize = -1;
   public int getSerializedSize() {
     int size = memoizedSerializedSize;
     if (size != -1) return size;

     size = 0;
     // Sizes follow the same presence bits as writeTo, so the two always agree on which fields
     // exist.
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(1, replayId_);
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       // Example: a replay_name of 5 ASCII characters costs 7 bytes: tag 18, a length byte 5 and
       // the 5 bytes.
       size += com.google.protobuf.CodedOutputStream
         .computeBytesSize(2, getReplayNameBytes());
     }
     if (((bitField0_ & 0x00000004) == 0x00000004)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(3, applyUserId_);
     }
     if (((bitField0_ & 0x00000008) == 0x00000008)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(4, replayUserId_);
     }
     if (((bitField0_ & 0x00000010) == 0x00000010)) {
       size += com.google.protobuf.CodedOutputStream
         .computeBytesSize(5, getOrderNoBytes());
     }
     if (((bitField0_ & 0x00000020) == 0x00000020)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(6, price_);
     }
     if (((bitField0_ & 0x00000040) == 0x00000040)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(7, manualId_);
     }
     if (((bitField0_ & 0x00000080) == 0x00000080)) {
       size += com.google.protobuf.CodedOutputStream
         .computeBytesSize(8, getChessManualBytes());
     }
     if (((bitField0_ & 0x00000100) == 0x00000100)) {
       size += com.google.protobuf.CodedOutputStream
         .computeBoolSize(9, isWhite_);
     }
     if (((bitField0_ & 0x00000200) == 0x00000200)) {
       size += com.google.protobuf.CodedOutputStream
         .computeBytesSize(10, getMessagesBytes());
     }
     if (((bitField0_ & 0x00000400) == 0x00000400)) {
       size += com.google.protobuf.CodedOutputStream
         .computeBytesSize(11, getResourceBytes());
     }
     if (((bitField0_ & 0x00000800) == 0x00000800)) {
       // Example: apply_time 300 costs 3 bytes, tag 96 plus a 2-byte varint, since 300 exceeds
       // 127.
       size += com.google.protobuf.CodedOutputStream
         .computeInt64Size(12, applyTime_);
     }
     if (((bitField0_ & 0x00001000) == 0x00001000)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt64Size(13, validTime_);
     }
     if (((bitField0_ & 0x00002000) == 0x00002000)) {
       size += com.google.protobuf.CodedOutputStream
         .computeEnumSize(14, status_.getNumber());
     }
     if (((bitField0_ & 0x00004000) == 0x00004000)) {
       size += com.google.protobuf.CodedOutputStream
         .computeMessageSize(15, userView_);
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

   public static ReplayInfoMessage parseFrom(
       com.google.protobuf.ByteString data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayInfoMessage parseFrom(
       com.google.protobuf.ByteString data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayInfoMessage parseFrom(byte[] data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayInfoMessage parseFrom(
       byte[] data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayInfoMessage parseFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayInfoMessage parseFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }
   public static ReplayInfoMessage parseDelimitedFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input);
   }
   public static ReplayInfoMessage parseDelimitedFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   public static ReplayInfoMessage parseFrom(
       com.google.protobuf.CodedInputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayInfoMessage parseFrom(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Fresh builder with all fifteen fields at their defaults and no presence bits.
    */
   public static Builder newBuilder() { return Builder.create(); }
   public Builder newBuilderForType() { return newBuilder(); }
   public static Builder newBuilder(ReplayInfoMessage prototype) {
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
    * Builder for a replay entry with the same fifteen presence bits as the message, so
    * buildPartial copies them one to one.
    */
   public static final class Builder extends
       com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements ReplayInfoMessageOrBuilder {
     public static final com.google.protobuf.Descriptors.Descriptor
         getDescriptor() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor;
     }

     @Override
	protected FieldAccessorTable
         internalGetFieldAccessorTable() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_fieldAccessorTable
           .ensureFieldAccessorsInitialized(
               ReplayInfoMessage.class, Builder.class);
     }

     // Construct using UserReplayProto.ReplayInfoMessage.newBuilder()
     private Builder() {
       maybeForceBuilderInitialization();
     }

     private Builder(
         BuilderParent parent) {
       super(parent);
       maybeForceBuilderInitialization();
     }
     /**
      * Only user_view has a field builder; when the library flag is set it is created here.
      */
     private void maybeForceBuilderInitialization() {
       if (GeneratedMessage.alwaysUseFieldBuilders) {
         getUserViewFieldBuilder();
       }
     }
     private static Builder create() {
       return new Builder();
     }

     /**
      * Resets all fifteen fields to their defaults and clears every presence bit; a live user_view
      * builder is cleared in place.
      */
     @Override
	public Builder clear() {
       super.clear();
       replayId_ = 0;
       bitField0_ = (bitField0_ & ~0x00000001);
       replayName_ = "";
       bitField0_ = (bitField0_ & ~0x00000002);
       applyUserId_ = 0;
       bitField0_ = (bitField0_ & ~0x00000004);
       replayUserId_ = 0;
       bitField0_ = (bitField0_ & ~0x00000008);
       orderNo_ = "";
       bitField0_ = (bitField0_ & ~0x00000010);
       price_ = 0;
       bitField0_ = (bitField0_ & ~0x00000020);
       manualId_ = 0;
       bitField0_ = (bitField0_ & ~0x00000040);
       chessManual_ = "";
       bitField0_ = (bitField0_ & ~0x00000080);
       isWhite_ = false;
       bitField0_ = (bitField0_ & ~0x00000100);
       messages_ = "";
       bitField0_ = (bitField0_ & ~0x00000200);
       resource_ = "";
       bitField0_ = (bitField0_ & ~0x00000400);
       applyTime_ = 0L;
       bitField0_ = (bitField0_ & ~0x00000800);
       validTime_ = 0L;
       bitField0_ = (bitField0_ & ~0x00001000);
       status_ = ReplayStatus.APPLY_PRE;
       bitField0_ = (bitField0_ & ~0x00002000);
       if (userViewBuilder_ == null) {
         userView_ = UserViewInfoMessage.getDefaultInstance();
       } else {
         userViewBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00004000);
       return this;
     }

     /**
      * Copies through buildPartial, so string fields keep whichever String or ByteString form they
      * held.
      */
     @Override
	public Builder clone() {
       return create().mergeFrom(buildPartial());
     }

     @Override
	public com.google.protobuf.Descriptors.Descriptor
         getDescriptorForType() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor;
     }

     @Override
	public ReplayInfoMessage getDefaultInstanceForType() {
       return ReplayInfoMessage.getDefaultInstance();
     }

     /**
      * No required fields here, so the check never throws in practice.
      */
     @Override
	public ReplayInfoMessage build() {
       ReplayInfoMessage result = buildPartial();
       if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
       }
       return result;
     }

     /**
      * Copies every value and its presence bit across unchanged; string fields are copied as
      * whatever String or ByteString they currently hold.
      */
     @Override
	public ReplayInfoMessage buildPartial() {
       ReplayInfoMessage result = new ReplayInfoMessage(this);
       int from_bitField0_ = bitField0_;
       int to_bitField0_ = 0;
       if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
         to_bitField0_ |= 0x00000001;
       }
       result.replayId_ = replayId_;
       if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
         to_bitField0_ |= 0x00000002;
       }
       result.replayName_ = replayName_;
       if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
         to_bitField0_ |= 0x00000004;
       }
       result.applyUserId_ = applyUserId_;
       if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
         to_bitField0_ |= 0x00000008;
       }
       result.replayUserId_ = replayUserId_;
       if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
         to_bitField0_ |= 0x00000010;
       }
       result.orderNo_ = orderNo_;
       if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
         to_bitField0_ |= 0x00000020;
       }
       result.price_ = price_;
       if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
         to_bitField0_ |= 0x00000040;
       }
       result.manualId_ = manualId_;
       if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
         to_bitField0_ |= 0x00000080;
       }
       result.chessManual_ = chessManual_;
       if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
         to_bitField0_ |= 0x00000100;
       }
       result.isWhite_ = isWhite_;
       if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
         to_bitField0_ |= 0x00000200;
       }
       result.messages_ = messages_;
       if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
         to_bitField0_ |= 0x00000400;
       }
       result.resource_ = resource_;
       if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
         to_bitField0_ |= 0x00000800;
       }
       result.applyTime_ = applyTime_;
       if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
         to_bitField0_ |= 0x00001000;
       }
       result.validTime_ = validTime_;
       if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
         to_bitField0_ |= 0x00002000;
       }
       result.status_ = status_;
       if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
         to_bitField0_ |= 0x00004000;
       }
       // With a field builder the nested user view is built from it; otherwise the stored message
       // is shared.
       if (userViewBuilder_ == null) {
         result.userView_ = userView_;
       } else {
         result.userView_ = userViewBuilder_.build();
       }
       result.bitField0_ = to_bitField0_;
       onBuilt();
       return result;
     }

     /**
      * A ReplayInfoMessage takes the typed merge; other message types go through reflection.
      */
     @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
       if (other instanceof ReplayInfoMessage) {
         return mergeFrom((ReplayInfoMessage)other);
       } else {
         super.mergeFrom(other);
         return this;
       }
     }

     /**
      * Fields present in other overwrite these, and user_view merges field by field. String fields
      * copy the raw stored object directly instead of going through the setters, which avoids a
      * decode.
      */
     public Builder mergeFrom(ReplayInfoMessage other) {
       if (other == ReplayInfoMessage.getDefaultInstance()) return this;
       if (other.hasReplayId()) {
         setReplayId(other.getReplayId());
       }
       if (other.hasReplayName()) {
         // Presence is set and the raw value taken without conversion; other's value may still be
         // a ByteString.
         bitField0_ |= 0x00000002;
         replayName_ = other.replayName_;
         onChanged();
       }
       if (other.hasApplyUserId()) {
         setApplyUserId(other.getApplyUserId());
       }
       if (other.hasReplayUserId()) {
         setReplayUserId(other.getReplayUserId());
       }
       if (other.hasOrderNo()) {
         bitField0_ |= 0x00000010;
         orderNo_ = other.orderNo_;
         onChanged();
       }
       if (other.hasPrice()) {
         setPrice(other.getPrice());
       }
       if (other.hasManualId()) {
         setManualId(other.getManualId());
       }
       if (other.hasChessManual()) {
         bitField0_ |= 0x00000080;
         chessManual_ = other.chessManual_;
         onChanged();
       }
       if (other.hasIsWhite()) {
         setIsWhite(other.getIsWhite());
       }
       if (other.hasMessages()) {
         bitField0_ |= 0x00000200;
         messages_ = other.messages_;
         onChanged();
       }
       if (other.hasResource()) {
         bitField0_ |= 0x00000400;
         resource_ = other.resource_;
         onChanged();
       }
       if (other.hasApplyTime()) {
         setApplyTime(other.getApplyTime());
       }
       if (other.hasValidTime()) {
         setValidTime(other.getValidTime());
       }
       if (other.hasStatus()) {
         setStatus(other.getStatus());
       }
       if (other.hasUserView()) {
         mergeUserView(other.getUserView());
       }
       this.mergeUnknownFields(other.getUnknownFields());
       return this;
     }

     @Override
	public final boolean isInitialized() {
       return true;
     }

     /**
      * A failed parse still merges whatever was read before the exception propagates.
      */
     @Override
	public Builder mergeFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       ReplayInfoMessage parsedMessage = null;
       try {
         parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         parsedMessage = (ReplayInfoMessage) e.getUnfinishedMessage();
         throw e;
       } finally {
         if (parsedMessage != null) {
           mergeFrom(parsedMessage);
         }
       }
       return this;
     }
     /**
      * Builder presence bits, same layout as the message: bit n minus 1 for field n.
      */
     private int bitField0_;

     // optional int32 replay_id = 1;
     private int replayId_ ;
     public boolean hasReplayId() {
       return ((bitField0_ & 0x00000001) == 0x00000001);
     }
     public int getReplayId() {
       return replayId_;
     }
     /**
      * Any int is accepted; presence is set even for 0.
      */
     public Builder setReplayId(int value) {
       bitField0_ |= 0x00000001;
       replayId_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears bit 0x1 and restores 0.
      */
     public Builder clearReplayId() {
       bitField0_ = (bitField0_ & ~0x00000001);
       replayId_ = 0;
       onChanged();
       return this;
     }

     // optional string replay_name = 2;
     private Object replayName_ = "";
     public boolean hasReplayName() {
       return ((bitField0_ & 0x00000002) == 0x00000002);
     }
     /**
      * Unlike the message getter, this caches the decoded String even when the bytes were not
      * valid UTF-8, so later serialization re-encodes the decoded text rather than the original
      * bytes.
      */
     public String getReplayName() {
       Object ref = replayName_;
       if (!(ref instanceof String)) {
         String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
         replayName_ = s;
         return s;
       } else {
         return (String) ref;
       }
     }
     public com.google.protobuf.ByteString
         getReplayNameBytes() {
       Object ref = replayName_;
       if (ref instanceof String) {
         com.google.protobuf.ByteString b = 
             com.google.protobuf.ByteString.copyFromUtf8(
                 (String) ref);
         replayName_ = b;
         return b;
       } else {
         return (com.google.protobuf.ByteString) ref;
       }
     }
     /**
      * Null is refused; the String is stored as is and encoded only when bytes are needed.
      */
     public Builder setReplayName(
         String value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
       replayName_ = value;
       onChanged();
       return this;
     }
     /**
      * Resets to the default instance's replay_name, the empty string, and drops presence.
      */
     public Builder clearReplayName() {
       bitField0_ = (bitField0_ & ~0x00000002);
       replayName_ = getDefaultInstance().getReplayName();
       onChanged();
       return this;
     }
     /**
      * Stores the bytes without checking UTF-8; they are decoded only if a String getter is
      * called.
      */
     public Builder setReplayNameBytes(
         com.google.protobuf.ByteString value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
       replayName_ = value;
       onChanged();
       return this;
     }

     // optional int32 apply_user_id = 3;
     private int applyUserId_ ;
     public boolean hasApplyUserId() {
       return ((bitField0_ & 0x00000004) == 0x00000004);
     }
     public int getApplyUserId() {
       return applyUserId_;
     }
     public Builder setApplyUserId(int value) {
       bitField0_ |= 0x00000004;
       applyUserId_ = value;
       onChanged();
       return this;
     }
     public Builder clearApplyUserId() {
       bitField0_ = (bitField0_ & ~0x00000004);
       applyUserId_ = 0;
       onChanged();
       return this;
     }

     // optional int32 replay_user_id = 4;
     private int replayUserId_ ;
     public boolean hasReplayUserId() {
       return ((bitField0_ & 0x00000008) == 0x00000008);
     }
     public int getReplayUserId() {
       return replayUserId_;
     }
     /**
      * Sets replay_user_id under bit 0x8; independent of apply_user_id.
      */
     public Builder setReplayUserId(int value) {
       bitField0_ |= 0x00000008;
       replayUserId_ = value;
       onChanged();
       return this;
     }
     public Builder clearReplayUserId() {
       bitField0_ = (bitField0_ & ~0x00000008);
       replayUserId_ = 0;
       onChanged();
       return this;
     }

     // optional string order_no = 5;
     private Object orderNo_ = "";
     public boolean hasOrderNo() {
       return ((bitField0_ & 0x00000010) == 0x00000010);
     }
     /**
      * Decodes and caches a String on first call, whatever the validity of the bytes.
      */
     public String getOrderNo() {
       Object ref = orderNo_;
       if (!(ref instanceof String)) {
         String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
         orderNo_ = s;
         return s;
       } else {
         return (String) ref;
       }
     }
     /**
      * Encodes a String value once and caches the ByteString.
      */
     public com.google.protobuf.ByteString
         getOrderNoBytes() {
       Object ref = orderNo_;
       if (ref instanceof String) {
         com.google.protobuf.ByteString b = 
             com.google.protobuf.ByteString.copyFromUtf8(
                 (String) ref);
         orderNo_ = b;
         return b;
       } else {
         return (com.google.protobuf.ByteString) ref;
       }
     }
     /**
      * Null is refused; clearOrderNo below restores the empty string and drops bit 0x10.
      */
     public Builder setOrderNo(
         String value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
       orderNo_ = value;
       onChanged();
       return this;
     }
     public Builder clearOrderNo() {
       bitField0_ = (bitField0_ & ~0x00000010);
       orderNo_ = getDefaultInstance().getOrderNo();
       onChanged();
       return this;
     }
     public Builder setOrderNoBytes(
         com.google.protobuf.ByteString value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
       orderNo_ = value;
       onChanged();
       return this;
     }

     // optional int32 price = 6;
     private int price_ ;
     public boolean hasPrice() {
       return ((bitField0_ & 0x00000020) == 0x00000020);
     }
     public int getPrice() {
       return price_;
     }
     /**
      * Setting price to 0 still marks it present, so 0 is written as field 6.
      */
     public Builder setPrice(int value) {
       bitField0_ |= 0x00000020;
       price_ = value;
       onChanged();
       return this;
     }
     public Builder clearPrice() {
       bitField0_ = (bitField0_ & ~0x00000020);
       price_ = 0;
       onChanged();
       return this;
     }

     // optional int32 manual_id = 7;
     private int manualId_ ;
     public boolean hasManualId() {
       return ((bitField0_ & 0x00000040) == 0x00000040);
     }
     public int getManualId() {
       return manualId_;
     }
     /**
      * manual_id is accepted as any int and marked present under bit 0x40.
      */
     public Builder setManualId(int value) {
       bitField0_ |= 0x00000040;
       manualId_ = value;
       onChanged();
       return this;
     }
     public Builder clearManualId() {
       bitField0_ = (bitField0_ & ~0x00000040);
       manualId_ = 0;
       onChanged();
       return this;
     }

     // optional string chess_manual = 8;
     private Object chessManual_ = "";
     public boolean hasChessManual() {
       return ((bitField0_ & 0x00000080) == 0x00000080);
     }
     /**
      * Decodes and caches on first call, like the other builder string getters.
      */
     public String getChessManual() {
       Object ref = chessManual_;
       if (!(ref instanceof String)) {
         String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
         chessManual_ = s;
         return s;
       } else {
         return (String) ref;
       }
     }
     public com.google.protobuf.ByteString
         getChessManualBytes() {
       Object ref = chessManual_;
       if (ref instanceof String) {
         com.google.protobuf.ByteString b = 
             com.google.protobuf.ByteString.copyFromUtf8(
                 (String) ref);
         chessManual_ = b;
         return b;
       } else {
         return (com.google.protobuf.ByteString) ref;
       }
     }
     /**
      * chess_manual setters follow the same rules as replay_name, under bit 0x80.
      */
     public Builder setChessManual(
         String value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
       chessManual_ = value;
       onChanged();
       return this;
     }
     public Builder clearChessManual() {
       bitField0_ = (bitField0_ & ~0x00000080);
       chessManual_ = getDefaultInstance().getChessManual();
       onChanged();
       return this;
     }
     public Builder setChessManualBytes(
         com.google.protobuf.ByteString value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
       chessManual_ = value;
       onChanged();
       return this;
     }

     // optional bool is_white = 9;
     private boolean isWhite_ ;
     public boolean hasIsWhite() {
       return ((bitField0_ & 0x00000100) == 0x00000100);
     }
     public boolean getIsWhite() {
       return isWhite_;
     }
     /**
      * Setting is_white to false still marks it present and writes it.
      */
     public Builder setIsWhite(boolean value) {
       bitField0_ |= 0x00000100;
       isWhite_ = value;
       onChanged();
       return this;
     }
     public Builder clearIsWhite() {
       bitField0_ = (bitField0_ & ~0x00000100);
       isWhite_ = false;
       onChanged();
       return this;
     }

     // optional string messages = 10;
     private Object messages_ = "";
     public boolean hasMessages() {
       return ((bitField0_ & 0x00000200) == 0x00000200);
     }
     /**
      * Decodes and caches a String on first call.
      */
     public String getMessages() {
       Object ref = messages_;
       if (!(ref instanceof String)) {
         String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
         messages_ = s;
         return s;
       } else {
         return (String) ref;
       }
     }
     public com.google.protobuf.ByteString
         getMessagesBytes() {
       Object ref = messages_;
       if (ref instanceof String) {
         com.google.protobuf.ByteString b = 
             com.google.protobuf.ByteString.copyFromUtf8(
                 (String) ref);
         messages_ = b;
         return b;
       } else {
         return (com.google.protobuf.ByteString) ref;
       }
     }
     /**
      * messages setters follow the same null and presence rules, under bit 0x200.
      */
     public Builder setMessages(
         String value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
       messages_ = value;
       onChanged();
       return this;
     }
     public Builder clearMessages() {
       bitField0_ = (bitField0_ & ~0x00000200);
       messages_ = getDefaultInstance().getMessages();
       onChanged();
       return this;
     }
     public Builder setMessagesBytes(
         com.google.protobuf.ByteString value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
       messages_ = value;
       onChanged();
       return this;
     }

     // optional string resource = 11;
     private Object resource_ = "";
     public boolean hasResource() {
       return ((bitField0_ & 0x00000400) == 0x00000400);
     }
     /**
      * Decodes and caches a String on first call.
      */
     public String getResource() {
       Object ref = resource_;
       if (!(ref instanceof String)) {
         String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
         resource_ = s;
         return s;
       } else {
         return (String) ref;
       }
     }
     public com.google.protobuf.ByteString
         getResourceBytes() {
       Object ref = resource_;
       if (ref instanceof String) {
         com.google.protobuf.ByteString b = 
             com.google.protobuf.ByteString.copyFromUtf8(
                 (String) ref);
         resource_ = b;
         return b;
       } else {
         return (com.google.protobuf.ByteString) ref;
       }
     }
     /**
      * resource setters follow the same null and presence rules, under bit 0x400.
      */
     public Builder setResource(
         String value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
       resource_ = value;
       onChanged();
       return this;
     }
     public Builder clearResource() {
       bitField0_ = (bitField0_ & ~0x00000400);
       resource_ = getDefaultInstance().getResource();
       onChanged();
       return this;
     }
     public Builder setResourceBytes(
         com.google.protobuf.ByteString value) {
       if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
       resource_ = value;
       onChanged();
       return this;
     }

     // optional int64 apply_time = 12;
     private long applyTime_ ;
     public boolean hasApplyTime() {
       return ((bitField0_ & 0x00000800) == 0x00000800);
     }
     public long getApplyTime() {
       return applyTime_;
     }
     /**
      * Any long is accepted; no range is checked.
      */
     public Builder setApplyTime(long value) {
       bitField0_ |= 0x00000800;
       applyTime_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears bit 0x800 and restores 0.
      */
     public Builder clearApplyTime() {
       bitField0_ = (bitField0_ & ~0x00000800);
       applyTime_ = 0L;
       onChanged();
       return this;
     }

     // optional int64 valid_time = 13;
     private long validTime_ ;
     public boolean hasValidTime() {
       return ((bitField0_ & 0x00001000) == 0x00001000);
     }
     public long getValidTime() {
       return validTime_;
     }
     /**
      * Any long is accepted and marked present under bit 0x1000.
      */
     public Builder setValidTime(long value) {
       bitField0_ |= 0x00001000;
       validTime_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears bit 0x1000 and restores 0.
      */
     public Builder clearValidTime() {
       bitField0_ = (bitField0_ & ~0x00001000);
       validTime_ = 0L;
       onChanged();
       return this;
     }

     // optional .com.taldedex.chess.net.message.ReplayStatus status = 14;
     private ReplayStatus status_ = ReplayStatus.APPLY_PRE;
     public boolean hasStatus() {
       return ((bitField0_ & 0x00002000) == 0x00002000);
     }
     public ReplayStatus getStatus() {
       return status_;
     }
     /**
      * Null is refused; any of the eight ReplayStatus values is accepted.
      */
     public Builder setStatus(ReplayStatus value) {
       if (value == null) {
         throw new NullPointerException();
       }
       bitField0_ |= 0x00002000;
       status_ = value;
       onChanged();
       return this;
     }
     /**
      * Clearing reverts to APPLY_PRE, which is also what an unset field reads as.
      */
     public Builder clearStatus() {
       bitField0_ = (bitField0_ & ~0x00002000);
       status_ = ReplayStatus.APPLY_PRE;
       onChanged();
       return this;
     }

     // optional .com.taldedex.chess.net.message.UserViewInfoMessage user_view = 15;
     private UserViewInfoMessage userView_ = UserViewInfoMessage.getDefaultInstance();
     private com.google.protobuf.SingleFieldBuilder<
         UserViewInfoMessage, UserViewInfoMessage.Builder, UserViewInfoMessageOrBuilder> userViewBuilder_;
     /**
      * Bit 0x4000 is set by setters, merges and getUserViewBuilder.
      */
     public boolean hasUserView() {
       return ((bitField0_ & 0x00004000) == 0x00004000);
     }
     public UserViewInfoMessage getUserView() {
       if (userViewBuilder_ == null) {
         return userView_;
       } else {
         return userViewBuilder_.getMessage();
       }
     }
     /**
      * The direct path refuses null; with a field builder the value goes through setMessage.
      */
     public Builder setUserView(UserViewInfoMessage value) {
       if (userViewBuilder_ == null) {
         if (value == null) {
           throw new NullPointerException();
         }
         userView_ = value;
         onChanged();
       } else {
         userViewBuilder_.setMessage(value);
       }
       bitField0_ |= 0x00004000;
       return this;
     }
     /**
      * Builds the given builder immediately, detaching later changes to it.
      */
     public Builder setUserView(
         UserViewInfoMessage.Builder builderForValue) {
       if (userViewBuilder_ == null) {
         userView_ = builderForValue.build();
         onChanged();
       } else {
         userViewBuilder_.setMessage(builderForValue.build());
       }
       bitField0_ |= 0x00004000;
       return this;
     }
     /**
      * Merges into an existing non-default user_view, otherwise replaces it; presence is set in
      * both cases.
      */
     public Builder mergeUserView(UserViewInfoMessage value) {
       if (userViewBuilder_ == null) {
         if (((bitField0_ & 0x00004000) == 0x00004000) &&
             userView_ != UserViewInfoMessage.getDefaultInstance()) {
           userView_ =
             UserViewInfoMessage.newBuilder(userView_).mergeFrom(value).buildPartial();
         } else {
           userView_ = value;
         }
         onChanged();
       } else {
         userViewBuilder_.mergeFrom(value);
       }
       bitField0_ |= 0x00004000;
       return this;
     }
     /**
      * Restores the default user view and clears bit 0x4000.
      */
     public Builder clearUserView() {
       if (userViewBuilder_ == null) {
         userView_ = UserViewInfoMessage.getDefaultInstance();
         onChanged();
       } else {
         userViewBuilder_.clear();
       }
       bitField0_ = (bitField0_ & ~0x00004000);
       return this;
     }
     /**
      * Marks user_view present and returns a nested builder whose changes flow back into this
      * builder.
      */
     public UserViewInfoMessage.Builder getUserViewBuilder() {
       bitField0_ |= 0x00004000;
       onChanged();
       return getUserViewFieldBuilder().getBuilder();
     }
     /**
      * Prefers the live nested builder's view so in-progress edits are visible.
      */
     public UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
       if (userViewBuilder_ != null) {
         return userViewBuilder_.getMessageOrBuilder();
       } else {
         return userView_;
       }
     }
     /**
      * Moves userView_ into a new SingleFieldBuilder and nulls it, leaving that builder the only
      * holder.
      */
     private com.google.protobuf.SingleFieldBuilder<
         UserViewInfoMessage, UserViewInfoMessage.Builder, UserViewInfoMessageOrBuilder> 
         getUserViewFieldBuilder() {
       if (userViewBuilder_ == null) {
         userViewBuilder_ = new com.google.protobuf.SingleFieldBuilder<
             UserViewInfoMessage, UserViewInfoMessage.Builder, UserViewInfoMessageOrBuilder>(
                 userView_,
                 getParentForChildren(),
                 isClean());
         userView_ = null;
       }
       return userViewBuilder_;
     }
   }

   static {
     // Default replay entry, filled by initFields during class initialization.
     defaultInstance = new ReplayInfoMessage(true);
     defaultInstance.initFields();
   }
 }

 /**
  * Read interface for a user entry: two optional int32 fields.
  */
 public interface ReplayUserMessageOrBuilder extends
     com.google.protobuf.MessageOrBuilder {

   // optional int32 replay_user_id = 1;
   boolean hasReplayUserId();
   int getReplayUserId();

   // optional int32 replay_price = 2;
   boolean hasReplayPrice();
   int getReplayPrice();
 }
 /**
  * Immutable user entry carried in UserReplayMessage.replay_users; both fields are optional, so it
  * always passes isInitialized.
  */
 public static final class ReplayUserMessage extends
     com.google.protobuf.GeneratedMessage
     implements ReplayUserMessageOrBuilder {
   // Use ReplayUserMessage.newBuilder() to construct.
   private ReplayUserMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
     super(builder);
     this.unknownFields = builder.getUnknownFields();
   }
   private ReplayUserMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

   private static final ReplayUserMessage defaultInstance;
   public static ReplayUserMessage getDefaultInstance() {
     return defaultInstance;
   }

   public ReplayUserMessage getDefaultInstanceForType() {
     return defaultInstance;
   }

   private final com.google.protobuf.UnknownFieldSet unknownFields;
   @Override
   public final com.google.protobuf.UnknownFieldSet
       getUnknownFields() {
     return this.unknownFields;
   }
   /**
    * Parsing constructor for the user entry; besides end and unknown tags, it handles only tags 8
    * and 16.
    */
   private ReplayUserMessage(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     initFields();
     com.google.protobuf.UnknownFieldSet.Builder unknownFields =
         com.google.protobuf.UnknownFieldSet.newBuilder();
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
           // Tag 8: replay_user_id, field 1; a later occurrence overwrites an earlier one.
           case 8: {
             bitField0_ |= 0x00000001;
             replayUserId_ = input.readInt32();
             break;
           }
           // Tag 16: replay_price, field 2 as a varint.
           case 16: {
             bitField0_ |= 0x00000002;
             replayPrice_ = input.readInt32();
             break;
           }
         }
       }
     } catch (com.google.protobuf.InvalidProtocolBufferException e) {
       throw e.setUnfinishedMessage(this);
     } catch (java.io.IOException e) {
       throw new com.google.protobuf.InvalidProtocolBufferException(
           e.getMessage()).setUnfinishedMessage(this);
     } finally {
       this.unknownFields = unknownFields.build();
       makeExtensionsImmutable();
     }
   }
   public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor;
   }

   protected FieldAccessorTable
       internalGetFieldAccessorTable() {
     return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayUserMessage_fieldAccessorTable
         .ensureFieldAccessorsInitialized(
             ReplayUserMessage.class, Builder.class);
   }

   /**
    * Shared parser, also used by the envelope for each tag-34 record.
    */
   public static com.google.protobuf.Parser<ReplayUserMessage> PARSER =
       new com.google.protobuf.AbstractParser<ReplayUserMessage>() {
     public ReplayUserMessage parsePartialFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws com.google.protobuf.InvalidProtocolBufferException {
       return new ReplayUserMessage(input, extensionRegistry);
     }
   };
   @Override
public com.google.protobuf.Parser<ReplayUserMessage> getParserForType() {
     return PARSER;
   }

   /**
    * 0x1 replay_user_id, 0x2 replay_price.
    */
   private int bitField0_;
   // optional int32 replay_user_id = 1;
   public static final int REPLAY_USER_ID_FIELD_NUMBER = 1;
   private int replayUserId_;
   public boolean hasReplayUserId() {
     return ((bitField0_ & 0x00000001) == 0x00000001);
   }
   public int getReplayUserId() {
     return replayUserId_;
   }

   // optional int32 replay_price = 2;
   public static final int REPLAY_PRICE_FIELD_NUMBER = 2;
   private int replayPrice_;
   public boolean hasReplayPrice() {
     return ((bitField0_ & 0x00000002) == 0x00000002);
   }
   public int getReplayPrice() {
     return replayPrice_;
   }

   /**
    * Both fields default to 0.
    */
   private void initFields() {
     replayUserId_ = 0;
     replayPrice_ = 0;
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
     // Writes only present fields in field order, then unknown fields.
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       output.writeInt32(1, replayUserId_);
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       output.writeInt32(2, replayPrice_);
     }
     getUnknownFields().writeTo(output);
   }

   private int memoizedSerializedSize = -1;
   public int getSerializedSize() {
     int size = memoizedSerializedSize;
     if (size != -1) return size;

     size = 0;
     // Example: replay_user_id 1000 and replay_price 50 give 3 plus 2, 5 bytes: 1000 needs a
     // 2-byte varint and 50 a single byte, each after one tag byte.
     if (((bitField0_ & 0x00000001) == 0x00000001)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(1, replayUserId_);
     }
     if (((bitField0_ & 0x00000002) == 0x00000002)) {
       size += com.google.protobuf.CodedOutputStream
         .computeInt32Size(2, replayPrice_);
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

   public static ReplayUserMessage parseFrom(
       com.google.protobuf.ByteString data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayUserMessage parseFrom(
       com.google.protobuf.ByteString data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayUserMessage parseFrom(byte[] data)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data);
   }
   public static ReplayUserMessage parseFrom(
       byte[] data,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws com.google.protobuf.InvalidProtocolBufferException {
     return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ReplayUserMessage parseFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayUserMessage parseFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }
   public static ReplayUserMessage parseDelimitedFrom(java.io.InputStream input)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input);
   }
   public static ReplayUserMessage parseDelimitedFrom(
       java.io.InputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   public static ReplayUserMessage parseFrom(
       com.google.protobuf.CodedInputStream input)
       throws java.io.IOException {
     return PARSER.parseFrom(input);
   }
   public static ReplayUserMessage parseFrom(
       com.google.protobuf.CodedInputStream input,
       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
       throws java.io.IOException {
     return PARSER.parseFrom(input, extensionRegistry);
   }

   public static Builder newBuilder() { return Builder.create(); }
   public Builder newBuilderForType() { return newBuilder(); }
   /**
    * Copies only the prototype's present fields into a fresh builder.
    */
   public static Builder newBuilder(ReplayUserMessage prototype) {
     return newBuilder().mergeFrom(prototype);
   }
   public Builder toBuilder() { return newBuilder(this); }

   @Override
protected Builder newBuilderForType(
       BuilderParent parent) {
     Builder builder = new Builder(parent);
     return builder;
   }
   public static final class Builder extends
       com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements ReplayUserMessageOrBuilder {
     public static final com.google.protobuf.Descriptors.Descriptor
         getDescriptor() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor;
     }

     @Override
	protected FieldAccessorTable
         internalGetFieldAccessorTable() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayUserMessage_fieldAccessorTable
           .ensureFieldAccessorsInitialized(
               ReplayUserMessage.class, Builder.class);
     }

     // Construct using UserReplayProto.ReplayUserMessage.newBuilder()
     private Builder() {
       maybeForceBuilderInitialization();
     }

     private Builder(
         BuilderParent parent) {
       super(parent);
       maybeForceBuilderInitialization();
     }
     /**
      * No nested fields, so the flag check has nothing to create.
      */
     private void maybeForceBuilderInitialization() {
       if (GeneratedMessage.alwaysUseFieldBuilders) {
       }
     }
     private static Builder create() {
       return new Builder();
     }

     @Override
	public Builder clear() {
       super.clear();
       replayUserId_ = 0;
       bitField0_ = (bitField0_ & ~0x00000001);
       replayPrice_ = 0;
       bitField0_ = (bitField0_ & ~0x00000002);
       return this;
     }

     /**
      * Copies through buildPartial into a fresh builder.
      */
     @Override
	public Builder clone() {
       return create().mergeFrom(buildPartial());
     }

     @Override
	public com.google.protobuf.Descriptors.Descriptor
         getDescriptorForType() {
       return UserReplayProto.internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor;
     }

     @Override
	public ReplayUserMessage getDefaultInstanceForType() {
       return ReplayUserMessage.getDefaultInstance();
     }

     /**
      * No required fields here, so build never throws for this type.
      */
     @Override
	public ReplayUserMessage build() {
       ReplayUserMessage result = buildPartial();
       if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
       }
       return result;
     }

     /**
      * Both bits map one to one from builder to message.
      */
     @Override
	public ReplayUserMessage buildPartial() {
       ReplayUserMessage result = new ReplayUserMessage(this);
       int from_bitField0_ = bitField0_;
       int to_bitField0_ = 0;
       if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
         to_bitField0_ |= 0x00000001;
       }
       result.replayUserId_ = replayUserId_;
       if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
         to_bitField0_ |= 0x00000002;
       }
       result.replayPrice_ = replayPrice_;
       result.bitField0_ = to_bitField0_;
       onBuilt();
       return result;
     }

     /**
      * A ReplayUserMessage takes the typed merge; other message types go through reflection.
      */
     @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
       if (other instanceof ReplayUserMessage) {
         return mergeFrom((ReplayUserMessage)other);
       } else {
         super.mergeFrom(other);
         return this;
       }
     }

     /**
      * Each field present in other overwrites the one here; unknown fields are combined.
      */
     public Builder mergeFrom(ReplayUserMessage other) {
       if (other == ReplayUserMessage.getDefaultInstance()) return this;
       if (other.hasReplayUserId()) {
         setReplayUserId(other.getReplayUserId());
       }
       if (other.hasReplayPrice()) {
         setReplayPrice(other.getReplayPrice());
       }
       this.mergeUnknownFields(other.getUnknownFields());
       return this;
     }

     @Override
	public final boolean isInitialized() {
       return true;
     }

     /**
      * A failed parse still merges what was read before rethrowing.
      */
     @Override
	public Builder mergeFrom(
         com.google.protobuf.CodedInputStream input,
         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
       ReplayUserMessage parsedMessage = null;
       try {
         parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         parsedMessage = (ReplayUserMessage) e.getUnfinishedMessage();
         throw e;
       } finally {
         if (parsedMessage != null) {
           mergeFrom(parsedMessage);
         }
       }
       return this;
     }
     private int bitField0_;

     // optional int32 replay_user_id = 1;
     private int replayUserId_ ;
     public boolean hasReplayUserId() {
       return ((bitField0_ & 0x00000001) == 0x00000001);
     }
     public int getReplayUserId() {
       return replayUserId_;
     }
     /**
      * Any int is accepted; presence is set even for 0.
      */
     public Builder setReplayUserId(int value) {
       bitField0_ |= 0x00000001;
       replayUserId_ = value;
       onChanged();
       return this;
     }
     /**
      * Clears bit 0x1 and restores 0.
      */
     public Builder clearReplayUserId() {
       bitField0_ = (bitField0_ & ~0x00000001);
       replayUserId_ = 0;
       onChanged();
       return this;
     }

     // optional int32 replay_price = 2;
     private int replayPrice_ ;
     public boolean hasReplayPrice() {
       return ((bitField0_ & 0x00000002) == 0x00000002);
     }
     public int getReplayPrice() {
       return replayPrice_;
     }
     /**
      * Sets replay_price and marks it present; no range check is made.
      */
     public Builder setReplayPrice(int value) {
       bitField0_ |= 0x00000002;
       replayPrice_ = value;
       onChanged();
       return this;
     }
     public Builder clearReplayPrice() {
       bitField0_ = (bitField0_ & ~0x00000002);
       replayPrice_ = 0;
       onChanged();
       return this;
     }
   }

   static {
     // Default user entry, filled by initFields during class initialization.
     defaultInstance = new ReplayUserMessage(true);
     defaultInstance.initFields();
   }
 }

 /**
  * Command values for UserReplayMessage.replay_cmd. Each constant carries its position in the
  * descriptor (index) and its wire number (value); there is no constant for wire number 0.
  */
 public enum ReplayCmd
     implements com.google.protobuf.ProtocolMessageEnum {
   /**
    * Example of the two numbers: REPLAY_LIST has index 0 and wire number 1.
    */
   REPLAY_LIST(0, 1),
   REPLAY_USERS(1, 2),
   APPLY(2, 3),
   ACCEPT(3, 4),
   REFUSE(4, 5),
   COMPLETE(5, 6),
   DELETE(6, 7),
   ;

   public static final int REPLAY_LIST_VALUE = 1;
   public static final int REPLAY_USERS_VALUE = 2;
   public static final int APPLY_VALUE = 3;
   public static final int ACCEPT_VALUE = 4;
   public static final int REFUSE_VALUE = 5;
   public static final int COMPLETE_VALUE = 6;
   public static final int DELETE_VALUE = 7;


   /**
    * Returns the wire number, which is what writeEnum emits and what valueOf(int) expects.
    */
   public final int getNumber() { return value; }

   /**
    * Maps a wire number back to a constant; 0 and any number above 7 give null, which the parsers
    * treat as an unknown value.
    */
   public static ReplayCmd valueOf(int value) {
     switch (value) {
       case 1: return REPLAY_LIST;
       case 2: return REPLAY_USERS;
       case 3: return APPLY;
       case 4: return ACCEPT;
       case 5: return REFUSE;
       case 6: return COMPLETE;
       case 7: return DELETE;
       default: return null;
     }
   }

   /**
    * Lookup object the protobuf runtime uses to resolve wire numbers, delegating to valueOf(int).
    */
   public static com.google.protobuf.Internal.EnumLiteMap<ReplayCmd>
       internalGetValueMap() {
     return internalValueMap;
   }
   private static com.google.protobuf.Internal.EnumLiteMap<ReplayCmd>
       internalValueMap =
         new com.google.protobuf.Internal.EnumLiteMap<ReplayCmd>() {
           @Override
		public ReplayCmd findValueByNumber(int number) {
             return ReplayCmd.valueOf(number);
           }
         };

   /**
    * Uses the position index, not the wire number, to pick the value descriptor; REPLAY_LIST at
    * index 0 gets the first value.
    */
   @Override
public final com.google.protobuf.Descriptors.EnumValueDescriptor
       getValueDescriptor() {
     return getDescriptor().getValues().get(index);
   }
   @Override
public final com.google.protobuf.Descriptors.EnumDescriptor
       getDescriptorForType() {
     return getDescriptor();
   }
   /**
    * The first enum type of the file descriptor, which the outer static initializer builds.
    */
   public static final com.google.protobuf.Descriptors.EnumDescriptor
       getDescriptor() {
     return UserReplayProto.getDescriptor().getEnumTypes().get(0);
   }

   /**
    * Cached copy of values(), indexed by descriptor position.
    */
   private static final ReplayCmd[] VALUES = values();

   /**
    * Rejects descriptors of another enum type, then indexes VALUES by descriptor position, 0 to 6
    * for this enum.
    */
   public static ReplayCmd valueOf(
       com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
     if (desc.getType() != getDescriptor()) {
       throw new IllegalArgumentException(
         "EnumValueDescriptor is not for this type.");
     }
     return VALUES[desc.getIndex()];
   }

   /**
    * index is the descriptor position and value the wire number; for ReplayCmd they differ by one.
    */
   private final int index;
   private final int value;

   private ReplayCmd(int index, int value) {
     this.index = index;
     this.value = value;
   }
 }

 /**
  * Status values used by ReplayListMessage.status and ReplayInfoMessage.status. Index and wire
  * number are equal here, from APPLY_PRE at 0 to PRAISE_STATUS at 7, and APPLY_PRE is what an
  * unset status reads as.
  */
 public enum ReplayStatus
     implements com.google.protobuf.ProtocolMessageEnum {
   /**
    * Wire number 0, so a status written as 0 parses back as APPLY_PRE.
    */
   APPLY_PRE(0, 0),
   APPLY_STATUS(1, 1),
   APPLY_REFUSE(2, 2),
   APPLY_TIMEOUT(3, 3),
   REPLAY_STATUS(4, 4),
   REPLAY_COMPLETE(5, 5),
   REPLAY_TIMEOUT(6, 6),
   PRAISE_STATUS(7, 7),
   ;

   public static final int APPLY_PRE_VALUE = 0;
   public static final int APPLY_STATUS_VALUE = 1;
   public static final int APPLY_REFUSE_VALUE = 2;
   public static final int APPLY_TIMEOUT_VALUE = 3;
   public static final int REPLAY_STATUS_VALUE = 4;
   public static final int REPLAY_COMPLETE_VALUE = 5;
   public static final int REPLAY_TIMEOUT_VALUE = 6;
   public static final int PRAISE_STATUS_VALUE = 7;


   public final int getNumber() { return value; }

   /**
    * Valid wire numbers are 0 to 7; anything else, including negatives, yields null.
    */
   public static ReplayStatus valueOf(int value) {
     switch (value) {
       case 0: return APPLY_PRE;
       case 1: return APPLY_STATUS;
       case 2: return APPLY_REFUSE;
       case 3: return APPLY_TIMEOUT;
       case 4: return REPLAY_STATUS;
       case 5: return REPLAY_COMPLETE;
       case 6: return REPLAY_TIMEOUT;
       case 7: return PRAISE_STATUS;
       default: return null;
     }
   }

   /**
    * Runtime lookup that resolves wire numbers through valueOf(int).
    */
   public static com.google.protobuf.Internal.EnumLiteMap<ReplayStatus>
       internalGetValueMap() {
     return internalValueMap;
   }
   private static com.google.protobuf.Internal.EnumLiteMap<ReplayStatus>
       internalValueMap =
         new com.google.protobuf.Internal.EnumLiteMap<ReplayStatus>() {
           // Returns null for unknown numbers, like valueOf.
           @Override
		public ReplayStatus findValueByNumber(int number) {
             return ReplayStatus.valueOf(number);
           }
         };

   @Override
public final com.google.protobuf.Descriptors.EnumValueDescriptor
       getValueDescriptor() {
     return getDescriptor().getValues().get(index);
   }
   /**
    * Same descriptor for every constant of this enum.
    */
   @Override
public final com.google.protobuf.Descriptors.EnumDescriptor
       getDescriptorForType() {
     return getDescriptor();
   }
   public static final com.google.protobuf.Descriptors.EnumDescriptor
       getDescriptor() {
     // Second enum type of the file descriptor, at position 1.
     return UserReplayProto.getDescriptor().getEnumTypes().get(1);
   }

   /**
    * Cached values(), indexed by descriptor position 0 to 7.
    */
   private static final ReplayStatus[] VALUES = values();

   /**
    * Same descriptor check as ReplayCmd before indexing VALUES.
    */
   public static ReplayStatus valueOf(
       com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
     if (desc.getType() != getDescriptor()) {
       throw new IllegalArgumentException(
         "EnumValueDescriptor is not for this type.");
     }
     return VALUES[desc.getIndex()];
   }

   /**
    * For this enum the descriptor position and the wire number are always equal.
    */
   private final int index;
   private final int value;

   /**
    * Enum constructors are private, so the eight constants above are the only instances.
    */
   private ReplayStatus(int index, int value) {
     this.index = index;
     this.value = value;
   }
 }

 /**
  * Descriptor and accessor-table pairs for each message type, assigned once by the static
  * initializer below and read by each type's getDescriptor and internalGetFieldAccessorTable.
  */
 private static com.google.protobuf.Descriptors.Descriptor
   internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable
     internal_static_com_taldedex_chess_net_message_UserReplayMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
   internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable
     internal_static_com_taldedex_chess_net_message_ReplayListMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
   internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable
     internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
   internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable
     internal_static_com_taldedex_chess_net_message_ReplayUserMessage_fieldAccessorTable;

 /**
  * Returns the file descriptor that the static block below assigns during class initialization.
  */
 public static com.google.protobuf.Descriptors.FileDescriptor
     getDescriptor() {
   return descriptor;
 }
 private static com.google.protobuf.Descriptors.FileDescriptor
     descriptor;
 static {
   // Serialized form of the file descriptor, split across several string literals that the library
   // joins when building it; the content must stay byte-exact, since every descriptor lookup here
   // depends on it.
   String[] descriptorData = {
           "\n\026user/user_replay.proto\022\036com.taldedex.c" +
           "hess.net.message\032\024user/user_info.proto\"\253" +
           "\002\n\021UserReplayMessage\022=\n\nreplay_cmd\030\001 \002(\016" +
           "2).com.taldedex.chess.net.message.Replay" +
           "Cmd\022F\n\013replay_list\030\002 \001(\01321.com.taldedex." +
           "chess.net.message.ReplayListMessage\022F\n\013r" +
           "eplay_info\030\003 \001(\01321.com.taldedex.chess.ne" +
           "t.message.ReplayInfoMessage\022G\n\014replay_us" +
           "ers\030\004 \003(\01321.com.taldedex.chess.net.messa" +
           "ge.ReplayUserMessage\"\271\001\n\021ReplayListMessa",
           "ge\022\020\n\010is_apply\030\001 \001(\010\022<\n\006status\030\002 \003(\0162,.c" +
           "om.taldedex.chess.net.message.ReplayStat" +
           "us\022\014\n\004flag\030\003 \001(\005\022F\n\013replay_info\030\n \003(\01321." +
           "com.taldedex.chess.net.message.ReplayInf" +
           "oMessage\"\230\003\n\021ReplayInfoMessage\022\021\n\treplay" +
           "_id\030\001 \001(\005\022\023\n\013replay_name\030\002 \001(\t\022\025\n\rapply_" +
           "user_id\030\003 \001(\005\022\026\n\016replay_user_id\030\004 \001(\005\022\020\n" +
           "\010order_no\030\005 \001(\t\022\r\n\005price\030\006 \001(\005\022\021\n\tmanual" +
           "_id\030\007 \001(\005\022\024\n\014chess_manual\030\010 \001(\t\022\020\n\010is_wh" +
           "ite\030\t \001(\010\022\020\n\010messages\030\n \001(\t\022\020\n\010resource\030",
           "\013 \001(\t\022\022\n\napply_time\030\014 \001(\003\022\022\n\nvalid_time\030" +
           "\r \001(\003\022<\n\006status\030\016 \001(\0162,.com.taldedex.che" +
           "ss.net.message.ReplayStatus\022F\n\tuser_view" +
           "\030\017 \001(\01323.com.taldedex.chess.net.message." +
           "UserViewInfoMessage\"A\n\021ReplayUserMessage" +
           "\022\026\n\016replay_user_id\030\001 \001(\005\022\024\n\014replay_price" +
           "\030\002 \001(\005*k\n\tReplayCmd\022\017\n\013REPLAY_LIST\020\001\022\020\n\014" +
           "REPLAY_USERS\020\002\022\t\n\005APPLY\020\003\022\n\n\006ACCEPT\020\004\022\n\n" +
           "\006REFUSE\020\005\022\014\n\010COMPLETE\020\006\022\n\n\006DELETE\020\007*\243\001\n\014" +
           "ReplayStatus\022\r\n\tAPPLY_PRE\020\000\022\020\n\014APPLY_STA",
           "TUS\020\001\022\020\n\014APPLY_REFUSE\020\002\022\021\n\rAPPLY_TIMEOUT" +
           "\020\003\022\021\n\rREPLAY_STATUS\020\004\022\023\n\017REPLAY_COMPLETE" +
           "\020\005\022\022\n\016REPLAY_TIMEOUT\020\006\022\021\n\rPRAISE_STATUS\020" +
           "\007B3\n\036com.taldedex.chess.net.messageB\017Use" +
           "rReplayProtoH\001"
   };
   // Callback run once the file descriptor exists: it records the root, then looks up each message
   // type by position and builds its accessor table for reflection.
   com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
     new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
       @Override
	public com.google.protobuf.ExtensionRegistry assignDescriptors(
           com.google.protobuf.Descriptors.FileDescriptor root) {
         // Stored first because getDescriptor, called on the following lines, reads this field.
         descriptor = root;
         internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor =
           getDescriptor().getMessageTypes().get(0);
         // Accessor names are paired with the descriptor's fields by position, so their order must
         // follow field order: replay_cmd, replay_list, replay_info, replay_users.
         internal_static_com_taldedex_chess_net_message_UserReplayMessage_fieldAccessorTable = new
           GeneratedMessage.FieldAccessorTable(
             internal_static_com_taldedex_chess_net_message_UserReplayMessage_descriptor,
             new String[] { "ReplayCmd", "ReplayList", "ReplayInfo", "ReplayUsers", });
         // Position 1 of the message types is taken as ReplayListMessage, matching the order the
         // getters above expect.
         internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor =
           getDescriptor().getMessageTypes().get(1);
         internal_static_com_taldedex_chess_net_message_ReplayListMessage_fieldAccessorTable = new
           GeneratedMessage.FieldAccessorTable(
             internal_static_com_taldedex_chess_net_message_ReplayListMessage_descriptor,
             new String[] { "IsApply", "Status", "Flag", "ReplayInfo", });
         // Position 2 is taken as ReplayInfoMessage.
         internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor =
           getDescriptor().getMessageTypes().get(2);
         // Fifteen names, one per field of ReplayInfoMessage in field-number order; each is
         // combined with prefixes such as get, set and has to find the matching methods by
         // reflection.
         internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_fieldAccessorTable = new
           GeneratedMessage.FieldAccessorTable(
             internal_static_com_taldedex_chess_net_message_ReplayInfoMessage_descriptor,
             new String[] { "ReplayId", "ReplayName", "ApplyUserId", "ReplayUserId", "OrderNo", "Price", "ManualId", "ChessManual", "IsWhite", "Messages", "Resource", "ApplyTime", "ValidTime", "Status", "UserView", });
         // Position 3 is taken as ReplayUserMessage, whose table lists its two fields in order.
         internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor =
           getDescriptor().getMessageTypes().get(3);
         internal_static_com_taldedex_chess_net_message_ReplayUserMessage_fieldAccessorTable = new
           GeneratedMessage.FieldAccessorTable(
             internal_static_com_taldedex_chess_net_message_ReplayUserMessage_descriptor,
             new String[] { "ReplayUserId", "ReplayPrice", });
         // Returning null means no extension registry is needed for the descriptor's options.
         return null;
       }
     };
   // Builds the file descriptor from the serialized data with UserInfoProto's descriptor as its
   // one dependency, which is therefore loaded first, then calls the assigner above.
   com.google.protobuf.Descriptors.FileDescriptor
     .internalBuildGeneratedFileFrom(descriptorData,
       new com.google.protobuf.Descriptors.FileDescriptor[] {
         UserInfoProto.getDescriptor(),
       }, assigner);
 }
}
