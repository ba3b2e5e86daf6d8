package com.taldedex.chess.net.message;

/**
 * Outer holder class. It is never instantiated and only groups the enums, message classes,
 * descriptor statics and the file descriptor, so nested types are referred to as GroupApplyProto.X
 * from other code.
 */
public final class GroupApplyProto {
  private GroupApplyProto() {}
  /**
   * The schema declares no extensions, so there is nothing to add to the registry. Callers may
   * still pass any registry to the parse methods without effect on these types.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Command selector for GroupApplyMessage. Each constant holds two numbers: index is its position
   * in the descriptor's value list, and value is the number written on the wire. The two differ
   * here (APPLY_EDIT is index 0 but wire value 1), so neither can stand in for the other.
   */
  public enum GroupApplyCmd
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Wire value 1 is also the default that initFields and the builder use for apply_cmd. Because
     * the default is a real command, the has-bit is the only way to tell "sent as APPLY_EDIT"
     * apart from "never sent".
     */
    APPLY_EDIT(0, 1),
    APPLY_LIST(1, 2),
    ;

    /**
     * Public wire-number constants. They must stay equal to the second constructor argument of the
     * matching constant, because valueOf(int) switches on these numbers literally.
     */
    public static final int APPLY_EDIT_VALUE = 1;
    public static final int APPLY_LIST_VALUE = 2;


    /**
     * Returns the wire number, not the ordinal. For example, APPLY_LIST.getNumber() is 2, while
     * APPLY_LIST.ordinal() is 1.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant and returns null for any other number, such as 0 or 3.
     * The parsers rely on that null to divert the raw number into unknown fields instead of
     * setting the field.
     */
    public static GroupApplyCmd valueOf(int value) {
      switch (value) {
        case 1: return APPLY_EDIT;
        case 2: return APPLY_LIST;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupApplyCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the library for enum resolution by number. It delegates to
     * valueOf(int), so the two lookups cannot disagree.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<GroupApplyCmd>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupApplyCmd>() {
            public GroupApplyCmd findValueByNumber(int number) {
              return GroupApplyCmd.valueOf(number);
            }
          };

    /**
     * Uses index rather than the wire number to pick the descriptor value. With index, APPLY_LIST
     * reaches position 1 of the value list, whereas its wire number 2 would overrun a two-entry
     * list.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * This enum is the first top-level enum in the file descriptor, hence get(0). The position has
     * to match the order of the serialized schema, or reflection would resolve to GroupApplyStatus
     * instead.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupApplyProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Snapshot of values() taken once, so valueOf(descriptor) can index it without allocating a
     * fresh array per call.
     */
    private static final GroupApplyCmd[] VALUES = values();

    /**
     * Reflection-side lookup. It rejects a value descriptor belonging to another enum type and
     * then indexes VALUES by the descriptor's position, which lines up because constants are
     * declared in descriptor order.
     */
    public static GroupApplyCmd valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Descriptor position of the constant, kept apart from the wire number that is stored in
     * value.
     */
    private final int index;
    private final int value;

    private GroupApplyCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }

  }

  /**
   * Application state shared by the info, list and edit messages. Wire numbers are APPLY 0, AGREE
   * 1 and REFUSE -1, so index and number diverge from the third constant onward.
   */
  public enum GroupApplyStatus
      implements com.google.protobuf.ProtocolMessageEnum {
    APPLY(0, 0),
    AGREE(1, 1),
    /**
     * A negative enum number is written as a sign-extended 64-bit varint. REFUSE therefore costs
     * ten bytes of value plus the tag: computeEnumSize(3, -1) gives 1 + 10 = 11 bytes in
     * GroupApplyInfoMessage.
     */
    REFUSE(2, -1),
    ;

    public static final int APPLY_VALUE = 0;
    public static final int AGREE_VALUE = 1;
    public static final int REFUSE_VALUE = -1;


    /**
     * Returns the wire number. For REFUSE that is -1 while its index is 2, so any code that uses
     * this as an array index would fail for REFUSE.
     */
    public final int getNumber() { return value; }

    /**
     * Number-to-constant lookup that accepts only 0, 1 and -1. Any other number, for example 2,
     * yields null, and the parsers then keep the raw number as an unknown varint.
     */
    public static GroupApplyStatus valueOf(int value) {
      switch (value) {
        case 0: return APPLY;
        case 1: return AGREE;
        case -1: return REFUSE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupApplyStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<GroupApplyStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupApplyStatus>() {
            public GroupApplyStatus findValueByNumber(int number) {
              return GroupApplyStatus.valueOf(number);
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
      // GroupApplyStatus is the second top-level enum in the file descriptor, after GroupApplyCmd,
      // hence get(1).
      return com.taldedex.chess.net.message.GroupApplyProto.getDescriptor().getEnumTypes().get(1);
    }

    private static final GroupApplyStatus[] VALUES = values();

    public static GroupApplyStatus valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Indexes by descriptor position. For REFUSE, the descriptor index is 2, which reaches
      // VALUES[2] even though its wire number is -1.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private GroupApplyStatus(int index, int value) {
      this.index = index;
      this.value = value;
    }

  }

  /**
   * Read-side view shared by GroupApplyMessage and its Builder, so code that only inspects fields
   * can accept either form.
   */
  public interface GroupApplyMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * Each scalar or message field is paired with a has-method. The matching getter returns a
     * default when the field is absent instead of null, so the has-method is the only presence
     * test.
     */
    boolean hasApplyCmd();
    GroupApplyCmd getApplyCmd();


    boolean hasCurrentGroupId();
    int getCurrentGroupId();

    boolean hasApplyEdit();
    GroupApplyEditMessage getApplyEdit();
    GroupApplyEditMessageOrBuilder getApplyEditOrBuilder();

    boolean hasApplyList();
    GroupApplyListMessage getApplyList();
    GroupApplyListMessageOrBuilder getApplyListOrBuilder();
  }
  /**
   * Top-level request or response. apply_cmd (field 1) and current_group_id (field 2) are required
   * by isInitialized; apply_edit (field 3) and apply_list (field 4) are optional nested messages.
   * Instances are immutable once built or parsed.
   */
  public static final class GroupApplyMessage extends
      com.google.protobuf.GeneratedMessage
      implements GroupApplyMessageOrBuilder {
    /**
     * Used only by Builder.buildPartial. It takes over the builder's unknown fields, and
     * buildPartial then writes the field values and has-bits directly into the new instance.
     */
    private GroupApplyMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used once for the default instance. It skips parsing and leaves fields unset until the
     * static block calls initFields.
     */
    private GroupApplyMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance with no has-bits set. Builders compare against it by identity in
     * mergeFrom to skip work.
     */
    private static final GroupApplyMessage defaultInstance;
    public static GroupApplyMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupApplyMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this schema does not know, plus enum numbers that valueOf rejects. They are
     * written back out after the known fields, so unknown data survives a parse and re-serialise
     * round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor that PARSER calls. It reads tags until end of input or an end-group tag,
     * sets a has-bit for each recognised field, and routes everything else into unknownFields.
     */
    private GroupApplyMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults must be in place before reading, because fields that never appear in the input
      // keep these values, and the nested-message cases test them.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (field << 3) | type. The case labels below
          // follow from that: field 1 varint is 8, field 2 varint is 16, and fields 3 and 4
          // length-delimited are 26 and 34.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Unrecognised tags are kept in unknownFields. parseUnknownField returns false for an
            // end-group tag, which also stops parsing, so this message can be read when embedded
            // as a group.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // apply_cmd arrives as a varint. Only a number that GroupApplyCmd.valueOf recognises
            // sets the has-bit.
            case 8: {
              int rawValue = input.readEnum();
              GroupApplyCmd value = GroupApplyCmd.valueOf(rawValue);
              // An out-of-range command (for example 3) goes to unknown fields under field 1, and
              // hasApplyCmd stays false. The message then fails isInitialized, so the checking
              // parse entry points reject it even though the bytes were read.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                applyCmd_ = value;
              }
              break;
            }
            // current_group_id is a plain int32 varint. A negative id is accepted here but
            // occupies ten value bytes on the wire.
            case 16: {
              bitField0_ |= 0x00000002;
              currentGroupId_ = input.readInt32();
              break;
            }
            // apply_edit is length-delimited. The nested bytes are parsed by
            // GroupApplyEditMessage.PARSER within the length limit.
            case 26: {
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder subBuilder = null;
              // If field 3 appears a second time, the new value is merged into the earlier one
              // rather than replacing it. Scalars set in both copies take the later value, and
              // fields set only in the first copy survive.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = applyEdit_.toBuilder();
              }
              // The freshly parsed sub-message temporarily replaces applyEdit_. When a previous
              // value existed, the merge below then folds it back in, with the previous value as
              // base.
              applyEdit_ = input.readMessage(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(applyEdit_);
                applyEdit_ = subBuilder.buildPartial();
              }
              // The has-bit is set after a successful read only, so a truncated nested message
              // leaves hasApplyEdit as it was before this tag.
              bitField0_ |= 0x00000004;
              break;
            }
            // apply_list uses the same read-then-merge handling as apply_edit, with
            // GroupApplyListMessage.PARSER. A second occurrence appends its entries to the first.
            case 34: {
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = applyList_.toBuilder();
              }
              applyList_ = input.readMessage(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(applyList_);
                applyList_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the error, so Builder.mergeFrom can recover the
        // fields read before the failure through getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as a protocol-buffer exception, carrying the same
        // partial message, so callers handle a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even the unfinished message carries the unknown
        // fields gathered so far and has immutable extensions.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the static descriptor slot that the file-level assigner fills. It is null until the
     * outer class's static initializer has completed.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor;
    }

    /**
     * Reflection table binding descriptor fields to the accessor methods.
     * ensureFieldAccessorsInitialized resolves the methods lazily on first use, with the message
     * and builder classes as targets.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupApplyMessage.class, Builder.class);
    }

    /**
     * Shared parser instance. parsePartialFrom only runs the parsing constructor; the library's
     * parseFrom wrappers add the isInitialized check, which is what rejects messages missing
     * required fields.
     */
    public static com.google.protobuf.Parser<GroupApplyMessage> PARSER =
        new com.google.protobuf.AbstractParser<GroupApplyMessage>() {
      public GroupApplyMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupApplyMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<GroupApplyMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bit mask: 0x1 apply_cmd, 0x2 current_group_id, 0x4 apply_edit, 0x8 apply_list. For
     * example, a parsed message with the command and group id only holds 0x3.
     */
    private int bitField0_;
    public static final int APPLY_CMD_FIELD_NUMBER = 1;
    private GroupApplyCmd applyCmd_;

    public boolean hasApplyCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns APPLY_EDIT when the field was never set, because initFields puts that default in
     * place.
     */
    public GroupApplyCmd getApplyCmd() {
      return applyCmd_;
    }


    public static final int CURRENT_GROUP_ID_FIELD_NUMBER = 2;
    private int currentGroupId_;

    public boolean hasCurrentGroupId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns 0 when absent. 0 can also be a sent value, so hasCurrentGroupId decides which it is.
     */
    public int getCurrentGroupId() {
      return currentGroupId_;
    }

    public static final int APPLY_EDIT_FIELD_NUMBER = 3;
    private com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage applyEdit_;

    public boolean hasApplyEdit() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Never returns null: an absent apply_edit yields GroupApplyEditMessage's default instance, so
     * chained getters work but carry only defaults.
     */
    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage getApplyEdit() {
      return applyEdit_;
    }

    /**
     * The built message serves as its own read-only view, so this returns the same object as
     * getApplyEdit.
     */
    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder getApplyEditOrBuilder() {
      return applyEdit_;
    }

    public static final int APPLY_LIST_FIELD_NUMBER = 4;
    private com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage applyList_;

    public boolean hasApplyList() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage getApplyList() {
      return applyList_;
    }

    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder getApplyListOrBuilder() {
      return applyList_;
    }

    /**
     * Defaults for every field. It is run by the parsing constructor and the default-instance
     * setup, but not by the builder constructor, which uses field initialisers instead.
     */
    private void initFields() {
      applyCmd_ = GroupApplyCmd.APPLY_EDIT;
      currentGroupId_ = 0;
      applyEdit_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance();
      applyList_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance();
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true. This is only valid because the
     * message cannot change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // apply_cmd and current_group_id are the required fields. Either one missing makes build()
      // throw and makes the checking parse methods fail, while buildPartial and parsePartialFrom
      // still accept them.
      if (!hasApplyCmd()) {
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

    /**
     * Serialises set fields in ascending field number, then the unknown fields. Unset optional
     * fields write nothing, so defaults never appear on the wire.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills memoised sizes down the tree, so the nested
      // writeMessage calls can emit length prefixes without recomputing sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum is written by wire number, not by index. APPLY_LIST is therefore written as tag
        // byte 8 followed by value byte 2.
        output.writeEnum(1, applyCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, currentGroupId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, applyEdit_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, applyList_);
      }
      // Unknown fields go last, after all known fields, including any out-of-range enum numbers
      // kept from parsing.
      getUnknownFields().writeTo(output);
    }

    /**
     * Cache of the encoded length, -1 until first computed. This works because the message is
     * immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sizes add tag bytes plus value bytes. With apply_cmd APPLY_LIST and current_group_id 300,
      // the cmd costs 1 + 1 = 2 bytes, and 300 needs two varint bytes so the id costs 1 + 2 = 3,
      // giving a total of 5 with no nested or unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, applyCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, currentGroupId_);
      }
      // A nested message adds a tag, a length varint and its own size. An edit payload holding
      // only user_id 7 is 2 bytes, so this adds 1 + 1 + 2 = 4.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, applyEdit_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, applyList_);
      }
      // Unknown fields count toward the size because writeTo emits them, so the two methods stay
      // in step.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialisation is delegated to the superclass's replacement object, rather than writing
     * these private fields directly.
     */
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse entry points for each input form. They go through PARSER and therefore check required
     * fields, throwing InvalidProtocolBufferException when apply_cmd or current_group_id is
     * absent.
     */
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages share one stream, where plain parseFrom(InputStream) would read to end of stream.
     */
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder from an empty state. Required fields must be set before build() will
     * succeed.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message into a new builder through mergeFrom. Only fields whose has-bits are set in
     * the prototype are carried over.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns an editable copy. Changes to the builder never affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field of
     * another builder, so changes propagate upward through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of GroupApplyMessage. Nested message fields live either in a plain field
     * or in a lazily created SingleFieldBuilder, never both at once.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage.class, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage.Builder.class);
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
       * alwaysUseFieldBuilders is a library switch. When it is on, nested field builders are
       * created up front instead of on first getXBuilder call, which exercises the builder code
       * path from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getApplyEditFieldBuilder();
          getApplyListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and drops its has-bit. For nested fields that already
       * have a field builder, the builder is cleared in place so that existing child builders stay
       * attached.
       */
      public Builder clear() {
        super.clear();
        applyCmd_ = GroupApplyCmd.APPLY_EDIT;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentGroupId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (applyEditBuilder_ == null) {
          applyEdit_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance();
        } else {
          applyEditBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (applyListBuilder_ == null) {
          applyList_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance();
        } else {
          applyListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through buildPartial, so a clone can be taken even while required fields are still
       * missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage.getDefaultInstance();
      }

      /**
       * Fails with UninitializedMessageException when apply_cmd or current_group_id has not been
       * set, for example after newBuilder() followed only by setApplyEdit(...).
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage build() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the message without the required-field check. Values are always copied, but a
       * has-bit is copied only when set in the builder, so unset fields read back as defaults.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage buildPartial() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage result = new com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.applyCmd_ = applyCmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentGroupId_ = currentGroupId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Takes the nested value from whichever holder is active. When a field builder exists, the
        // plain field is null, so the branch is required.
        if (applyEditBuilder_ == null) {
          result.applyEdit_ = applyEdit_;
        } else {
          result.applyEdit_ = applyEditBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (applyListBuilder_ == null) {
          result.applyList_ = applyList_;
        } else {
          result.applyList_ = applyListBuilder_.build();
        }
        // Only the bits gathered above are stored. The builder keeps its own mask, so building
        // does not reset the builder.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next change notifies any parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Generic merge. Another GroupApplyMessage takes the typed path, and any other message type
       * falls back to the library's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Field-by-field merge. Scalars and enums present in other overwrite this builder's values,
       * nested messages are merged recursively, and absent fields leave existing values alone.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage other) {
        // Merging the default instance would change nothing, so it returns at once; the comparison
        // is by identity.
        if (other == com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage.getDefaultInstance()) return this;
        if (other.hasApplyCmd()) {
          setApplyCmd(other.getApplyCmd());
        }
        if (other.hasCurrentGroupId()) {
          setCurrentGroupId(other.getCurrentGroupId());
        }
        // apply_edit is merged rather than replaced. If both sides carry an edit payload, fields
        // set only on this builder's side survive.
        if (other.hasApplyEdit()) {
          mergeApplyEdit(other.getApplyEdit());
        }
        if (other.hasApplyList()) {
          mergeApplyList(other.getApplyList());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field rule as the message, without memoisation, because a builder can change
       * between calls.
       */
      public final boolean isInitialized() {
        if (!hasApplyCmd()) {
          
          return false;
        }
        if (!hasCurrentGroupId()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses from a stream and merges the result into this builder. On a parse error, the fields
       * read before the failure are still merged in the finally block before the exception
       * propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Recovers the partial message attached by the parsing constructor, so a failed parse
          // still leaves its partial fields in this builder.
          parsedMessage = (com.taldedex.chess.net.message.GroupApplyProto.GroupApplyMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's own has-bit mask, using the same bit layout as the message.
       */
      private int bitField0_;


      private GroupApplyCmd applyCmd_ = GroupApplyCmd.APPLY_EDIT;
      public boolean hasApplyCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public GroupApplyCmd getApplyCmd() {
        return applyCmd_;
      }
      /**
       * Rejects null, since an enum field cannot hold "no value". Call clearApplyCmd to unset the
       * field instead.
       */
      public Builder setApplyCmd(GroupApplyCmd value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        applyCmd_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the has-bit and restores APPLY_EDIT, so getApplyCmd keeps returning a constant
       * rather than null.
       */
      public Builder clearApplyCmd() {
        bitField0_ = (bitField0_ & ~0x00000001);
        applyCmd_ = GroupApplyCmd.APPLY_EDIT;
        onChanged();
        return this;
      }

      private int currentGroupId_ ;
      public boolean hasCurrentGroupId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCurrentGroupId() {
        return currentGroupId_;
      }
      /**
       * Any int is accepted, including 0 and negatives; the has-bit is what marks 0 as
       * deliberately set.
       */
      public Builder setCurrentGroupId(int value) {
        bitField0_ |= 0x00000002;
        currentGroupId_ = value;
        onChanged();
        return this;
      }
      public Builder clearCurrentGroupId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currentGroupId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Plain holder for apply_edit, in use while no field builder exists. Once
       * getApplyEditFieldBuilder runs, this is set to null and the builder owns the value.
       */
      private com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage applyEdit_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance();
      /**
       * Lazily created holder that lets callers edit the nested message in place through
       * getApplyEditBuilder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder> applyEditBuilder_;
      public boolean hasApplyEdit() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Reads from whichever holder is active, so the result is correct before and after the
       * switch to a field builder.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage getApplyEdit() {
        if (applyEditBuilder_ == null) {
          return applyEdit_;
        } else {
          return applyEditBuilder_.getMessage();
        }
      }
      /**
       * Replaces the nested value. Null is rejected only on the plain path; on the field-builder
       * path, the check is left to SingleFieldBuilder.setMessage.
       */
      public Builder setApplyEdit(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage value) {
        if (applyEditBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          applyEdit_ = value;
          onChanged();
        } else {
          applyEditBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds the given builder immediately, so later edits to that builder do not reach this
       * message.
       */
      public Builder setApplyEdit(
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder builderForValue) {
        if (applyEditBuilder_ == null) {
          applyEdit_ = builderForValue.build();
          onChanged();
        } else {
          applyEditBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into the existing value only when apply_edit is set and not the shared default
       * instance; otherwise it simply stores the argument. This avoids a needless copy for the
       * common first-set case.
       */
      public Builder mergeApplyEdit(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage value) {
        if (applyEditBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              applyEdit_ != com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance()) {
            applyEdit_ =
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.newBuilder(applyEdit_).mergeFrom(value).buildPartial();
          } else {
            applyEdit_ = value;
          }
          onChanged();
        } else {
          applyEditBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default instance and drops the has-bit. An existing field builder is cleared
       * rather than discarded.
       */
      public Builder clearApplyEdit() {
        if (applyEditBuilder_ == null) {
          applyEdit_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance();
          onChanged();
        } else {
          applyEditBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks apply_edit present before returning the child builder. Merely asking for it
       * therefore makes the field serialise, even if it is never edited.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder getApplyEditBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getApplyEditFieldBuilder().getBuilder();
      }
      /**
       * Gives a read view without forcing creation of a field builder.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder getApplyEditOrBuilder() {
        if (applyEditBuilder_ != null) {
          return applyEditBuilder_.getMessageOrBuilder();
        } else {
          return applyEdit_;
        }
      }
      /**
       * Switches apply_edit from the plain field to a SingleFieldBuilder on first call. The
       * builder is seeded with the current value and linked to this builder through
       * getParentForChildren, so child edits mark this builder dirty.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder> 
          getApplyEditFieldBuilder() {
        if (applyEditBuilder_ == null) {
          applyEditBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder>(
                  applyEdit_,
                  getParentForChildren(),
                  isClean());
          // Nulled so that only one holder owns the value; each accessor checks applyEditBuilder_
          // first for this reason.
          applyEdit_ = null;
        }
        return applyEditBuilder_;
      }

      /**
       * apply_list follows the same two-holder scheme as apply_edit: a plain field until
       * getApplyListFieldBuilder is called, and the field builder after that.
       */
      private com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage applyList_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder> applyListBuilder_;
      public boolean hasApplyList() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage getApplyList() {
        if (applyListBuilder_ == null) {
          return applyList_;
        } else {
          return applyListBuilder_.getMessage();
        }
      }
      public Builder setApplyList(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage value) {
        if (applyListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          applyList_ = value;
          onChanged();
        } else {
          applyListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setApplyList(
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder builderForValue) {
        if (applyListBuilder_ == null) {
          applyList_ = builderForValue.build();
          onChanged();
        } else {
          applyListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into a present, non-default list payload. Because that is a list merge, entries
       * from value are appended after the existing ones.
       */
      public Builder mergeApplyList(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage value) {
        if (applyListBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              applyList_ != com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance()) {
            applyList_ =
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.newBuilder(applyList_).mergeFrom(value).buildPartial();
          } else {
            applyList_ = value;
          }
          onChanged();
        } else {
          applyListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearApplyList() {
        if (applyListBuilder_ == null) {
          applyList_ = com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance();
          onChanged();
        } else {
          applyListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets the has-bit before handing out the child builder, so an empty apply_list is still
       * written once this has been called.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder getApplyListBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getApplyListFieldBuilder().getBuilder();
      }
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder getApplyListOrBuilder() {
        if (applyListBuilder_ != null) {
          return applyListBuilder_.getMessageOrBuilder();
        } else {
          return applyList_;
        }
      }
      /**
       * Creates the field builder for apply_list on first use, moving the current value into it
       * and nulling applyList_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder> 
          getApplyListFieldBuilder() {
        if (applyListBuilder_ == null) {
          applyListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder>(
                  applyList_,
                  getParentForChildren(),
                  isClean());
          applyList_ = null;
        }
        return applyListBuilder_;
      }


    }

    static {
      // Builds the default instance once at class load, without parsing, then fills its defaults.
      // Every getDefaultInstance call returns this object.
      defaultInstance = new GroupApplyMessage(true);
      defaultInstance.initFields();
    }


  }

  /**
   * Read view of one application entry: user id, time, status, and an embedded user view from the
   * user-info schema.
   */
  public interface GroupApplyInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    boolean hasUserId();
    int getUserId();

    boolean hasApplyTime();
    long getApplyTime();

    boolean hasApplyStatus();
    GroupApplyStatus getApplyStatus();

    boolean hasUserView();
    com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage getUserView();
    com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder();
  }
  /**
   * One entry in an application list. All four fields are optional, so isInitialized is always
   * true and build() never throws for missing fields.
   */
  public static final class GroupApplyInfoMessage extends
      com.google.protobuf.GeneratedMessage
      implements GroupApplyInfoMessageOrBuilder {
    private GroupApplyInfoMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupApplyInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final GroupApplyInfoMessage defaultInstance;
    public static GroupApplyInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupApplyInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses an application entry. It uses the same tag loop, unknown-field handling and error
     * wrapping as GroupApplyMessage.
     */
    private GroupApplyInfoMessage(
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
            // Tag 8 is field 1, varint: user_id as int32.
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2, varint, read as a signed 64-bit value without zig-zag decoding.
            // Negative times would take ten bytes.
            case 16: {
              bitField0_ |= 0x00000002;
              applyTime_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3, varint: apply_status. Numbers other than 0, 1 and -1 are kept as
            // unknown varints under field 3, and the has-bit stays clear.
            case 24: {
              int rawValue = input.readEnum();
              GroupApplyStatus value = GroupApplyStatus.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                applyStatus_ = value;
              }
              break;
            }
            // Tag 34 is field 4, length-delimited: user_view, parsed by the user-info schema's
            // parser. A repeated occurrence is merged into the earlier one.
            case 34: {
              com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = userView_.toBuilder();
              }
              userView_ = input.readMessage(com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userView_);
                userView_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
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
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupApplyInfoMessage.class, Builder.class);
    }

    public static com.google.protobuf.Parser<GroupApplyInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<GroupApplyInfoMessage>() {
      public GroupApplyInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupApplyInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<GroupApplyInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits: 0x1 user_id, 0x2 apply_time, 0x4 apply_status, 0x8 user_view.
     */
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUserId() {
      return userId_;
    }

    public static final int APPLY_TIME_FIELD_NUMBER = 2;
    private long applyTime_;

    public boolean hasApplyTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getApplyTime() {
      return applyTime_;
    }

    public static final int APPLY_STATUS_FIELD_NUMBER = 3;
    private GroupApplyStatus applyStatus_;

    public boolean hasApplyStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public GroupApplyStatus getApplyStatus() {
      return applyStatus_;
    }

    /**
     * Embedded message owned by the user-info schema. It defaults to that type's default instance
     * rather than null.
     */
    public static final int USER_VIEW_FIELD_NUMBER = 4;
    private com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage userView_;

    public boolean hasUserView() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage getUserView() {
      return userView_;
    }

    public com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
      return userView_;
    }

    /**
     * Defaults: id 0, time 0, status APPLY, and an empty user view. Since APPLY is wire value 0,
     * an unset status and an explicit APPLY both read as APPLY; only hasApplyStatus tells them
     * apart.
     */
    private void initFields() {
      userId_ = 0;
      applyTime_ = 0L;
      applyStatus_ = GroupApplyStatus.APPLY;
      userView_ = com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the first call caches true and later calls return it directly.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in field order 1 to 4, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, applyTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, applyStatus_.getNumber());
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
      // For example, user_id 5, apply_time 1000 and apply_status AGREE give 1 + 1, 1 + 2 and 1 + 1
      // bytes, for a total of 7. A REFUSE status would instead add 1 + 10.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, applyTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, applyStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, userView_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage prototype) {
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
       implements com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.class, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder.class);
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
       * Only user_view is a nested message here, so it is the only field builder that can be
       * forced early.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getUserViewFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the scalars to defaults and clears every has-bit. user_view keeps its field builder
       * if one exists, but that builder is emptied.
       */
      public Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        applyTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        applyStatus_ = GroupApplyStatus.APPLY;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (userViewBuilder_ == null) {
          userView_ = com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.getDefaultInstance();
        } else {
          userViewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage build() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies scalar values unconditionally and carries over has-bits only where set. user_view
       * is taken from the active holder.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage buildPartial() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage result = new com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.applyTime_ = applyTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.applyStatus_ = applyStatus_;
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

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each field present in other. user_view is merged recursively, not replaced, so
       * fields set only on this side survive.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage other) {
        if (other == com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasApplyTime()) {
          setApplyTime(other.getApplyTime());
        }
        if (other.hasApplyStatus()) {
          setApplyStatus(other.getApplyStatus());
        }
        if (other.hasUserView()) {
          mergeUserView(other.getUserView());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No required fields exist, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;


      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        onChanged();
        return this;
      }

      private long applyTime_ ;
      public boolean hasApplyTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getApplyTime() {
        return applyTime_;
      }
      public Builder setApplyTime(long value) {
        bitField0_ |= 0x00000002;
        applyTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearApplyTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        applyTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder default matches the message default, APPLY, so clearing and never setting look the
       * same to getApplyStatus.
       */
      private GroupApplyStatus applyStatus_ = GroupApplyStatus.APPLY;
      public boolean hasApplyStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public GroupApplyStatus getApplyStatus() {
        return applyStatus_;
      }
      public Builder setApplyStatus(GroupApplyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        applyStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearApplyStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        applyStatus_ = GroupApplyStatus.APPLY;
        onChanged();
        return this;
      }

      private com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage userView_ = com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder> userViewBuilder_;
      public boolean hasUserView() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage getUserView() {
        if (userViewBuilder_ == null) {
          return userView_;
        } else {
          return userViewBuilder_.getMessage();
        }
      }
      public Builder setUserView(com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage value) {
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
      public Builder setUserView(
          com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder builderForValue) {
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
       * Merges into an existing non-default user view. Otherwise it stores the argument directly,
       * avoiding a copy through a builder.
       */
      public Builder mergeUserView(com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage value) {
        if (userViewBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              userView_ != com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.getDefaultInstance()) {
            userView_ =
              com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.newBuilder(userView_).mergeFrom(value).buildPartial();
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
      public Builder clearUserView() {
        if (userViewBuilder_ == null) {
          userView_ = com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          userViewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks user_view present and hands out an editable child builder whose changes flow back
       * into this builder.
       */
      public com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder getUserViewBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getUserViewFieldBuilder().getBuilder();
      }
      public com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder getUserViewOrBuilder() {
        if (userViewBuilder_ != null) {
          return userViewBuilder_.getMessageOrBuilder();
        } else {
          return userView_;
        }
      }
      /**
       * Moves user_view into a SingleFieldBuilder on first call and nulls the plain field, so
       * later reads go through the field builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder> 
          getUserViewFieldBuilder() {
        if (userViewBuilder_ == null) {
          userViewBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessage.Builder, com.taldedex.chess.net.message.UserInfoProto.UserViewInfoMessageOrBuilder>(
                  userView_,
                  getParentForChildren(),
                  isClean());
          userView_ = null;
        }
        return userViewBuilder_;
      }


    }

    static {
      // Creates the empty application entry shared by getDefaultInstance and used as the merge
      // short-circuit.
      defaultInstance = new GroupApplyInfoMessage(true);
      defaultInstance.initFields();
    }


  }

  /**
   * Read view of a list payload: an optional status plus a repeated sequence of application
   * entries.
   */
  public interface GroupApplyListMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    boolean hasApplyStatus();
    GroupApplyStatus getApplyStatus();

    java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> 
        getApplyInfosList();
    com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage getApplyInfos(int index);
    int getApplyInfosCount();
    java.util.List<? extends com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder> 
        getApplyInfosOrBuilderList();
    com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
        int index);
  }
  /**
   * List payload. Field 1 is an optional status, and field 10 is a repeated list of
   * GroupApplyInfoMessage entries that keep wire order. A repeated field has no has-bit, so an
   * empty list is simply written as nothing.
   */
  public static final class GroupApplyListMessage extends
      com.google.protobuf.GeneratedMessage
      implements GroupApplyListMessageOrBuilder {
    private GroupApplyListMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupApplyListMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final GroupApplyListMessage defaultInstance;
    public static GroupApplyListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupApplyListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private GroupApplyListMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local flag, in bit 0x2, telling whether applyInfos_ has been replaced by a fresh ArrayList
      // during this parse. Until then, it still points at the shared empty list from initFields,
      // which cannot be added to.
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
            case 8: {
              int rawValue = input.readEnum();
              GroupApplyStatus value = GroupApplyStatus.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                applyStatus_ = value;
              }
              break;
            }
            // Tag 82 is field 10, length-delimited (10 << 3 | 2). Each occurrence carries one
            // entry, so three tags give three list elements in the order read.
            case 82: {
              // The list is allocated only on the first entry. A message with no field-10 tags
              // keeps the immutable empty list and allocates nothing.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                applyInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              applyInfos_.add(input.readMessage(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.PARSER, extensionRegistry));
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
        // Freezes the list only if one was allocated, so getApplyInfosList hands out a read-only
        // list. This also runs when parsing fails, so the partial message is frozen too.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          applyInfos_ = java.util.Collections.unmodifiableList(applyInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupApplyListMessage.class, Builder.class);
    }

    public static com.google.protobuf.Parser<GroupApplyListMessage> PARSER =
        new com.google.protobuf.AbstractParser<GroupApplyListMessage>() {
      public GroupApplyListMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupApplyListMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<GroupApplyListMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int APPLY_STATUS_FIELD_NUMBER = 1;
    private GroupApplyStatus applyStatus_;

    public boolean hasApplyStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public GroupApplyStatus getApplyStatus() {
      return applyStatus_;
    }

    /**
     * Repeated field stored as a list. It is always non-null: empty by default, and unmodifiable
     * once construction finishes.
     */
    public static final int APPLY_INFOS_FIELD_NUMBER = 10;
    private java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> applyInfos_;

    /**
     * Returns the stored list itself. It is read-only, so callers cannot alter the message through
     * it.
     */
    public java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> getApplyInfosList() {
      return applyInfos_;
    }

    public java.util.List<? extends com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder> 
        getApplyInfosOrBuilderList() {
      return applyInfos_;
    }

    /**
     * Returns 0 for a message with no entries, since the field is initialised to an empty list
     * rather than null.
     */
    public int getApplyInfosCount() {
      return applyInfos_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as the underlying list
     * does.
     */
    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage getApplyInfos(int index) {
      return applyInfos_.get(index);
    }

    public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
        int index) {
      return applyInfos_.get(index);
    }

    /**
     * An empty immutable list is the default. The parser swaps in an ArrayList only when an entry
     * actually arrives.
     */
    private void initFields() {
      applyStatus_ = GroupApplyStatus.APPLY;
      applyInfos_ = java.util.Collections.emptyList();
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
        output.writeEnum(1, applyStatus_.getNumber());
      }
      // Each entry is written as its own field-10 record, never packed, which matches how the
      // parser reads one entry per tag.
      for (int i = 0; i < applyInfos_.size(); i++) {
        output.writeMessage(10, applyInfos_.get(i));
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
          .computeEnumSize(1, applyStatus_.getNumber());
      }
      // Each entry adds a tag byte, a length varint and the entry's size. Two entries of 7 bytes
      // each add 2 × (1 + 1 + 7) = 18.
      for (int i = 0; i < applyInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, applyInfos_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage prototype) {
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
       implements com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.class, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.Builder.class);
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
       * The repeated entries are the only nested messages, so their RepeatedFieldBuilder is the
       * only one that can be forced early.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getApplyInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets status to APPLY and empties the entries. In the plain path, bit 0x2 is cleared
       * because the empty default list is shared, not privately owned.
       */
      public Builder clear() {
        super.clear();
        applyStatus_ = GroupApplyStatus.APPLY;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (applyInfosBuilder_ == null) {
          applyInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          applyInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage build() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bit 0x1 is the status has-bit. In the builder, bit 0x2 means "applyInfos_ is a private
       * mutable copy", and it is not copied to the message, since repeated fields carry no
       * has-bit.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage buildPartial() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage result = new com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.applyStatus_ = applyStatus_;
        // Freezes the builder's list and hands it to the message without copying. Clearing bit 0x2
        // forces ensureApplyInfosIsMutable to copy before the builder changes it again, so the
        // built message's list never changes under it.
        if (applyInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            applyInfos_ = java.util.Collections.unmodifiableList(applyInfos_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.applyInfos_ = applyInfos_;
        } else {
          result.applyInfos_ = applyInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites status when other has one, and appends other's entries after this builder's
       * entries, keeping their order.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage other) {
        if (other == com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage.getDefaultInstance()) return this;
        if (other.hasApplyStatus()) {
          setApplyStatus(other.getApplyStatus());
        }
        // Plain path. When this builder has no entries yet, it reuses other's read-only list
        // directly and marks it not owned; otherwise it copies to a private list first and then
        // appends.
        if (applyInfosBuilder_ == null) {
          if (!other.applyInfos_.isEmpty()) {
            if (applyInfos_.isEmpty()) {
              applyInfos_ = other.applyInfos_;
              // Clearing the ownership bit means that a later add copies first. For example,
              // adopting three entries and then adding one builds a new four-entry ArrayList,
              // leaving other's list untouched.
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureApplyInfosIsMutable();
              applyInfos_.addAll(other.applyInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.applyInfos_.isEmpty()) {
            // An empty field builder is dropped in favour of sharing other's list cheaply. It is
            // recreated at once only when the library forces field builders.
            if (applyInfosBuilder_.isEmpty()) {
              applyInfosBuilder_.dispose();
              applyInfosBuilder_ = null;
              applyInfos_ = other.applyInfos_;
              bitField0_ = (bitField0_ & ~0x00000002);
              applyInfosBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getApplyInfosFieldBuilder() : null;
            } else {
              // The field builder is already holding entries, so the new ones are appended through
              // it to keep existing child builders valid.
              applyInfosBuilder_.addAllMessages(other.applyInfos_);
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
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.GroupApplyProto.GroupApplyListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;


      private GroupApplyStatus applyStatus_ = GroupApplyStatus.APPLY;
      public boolean hasApplyStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public GroupApplyStatus getApplyStatus() {
        return applyStatus_;
      }
      public Builder setApplyStatus(GroupApplyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        applyStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearApplyStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        applyStatus_ = GroupApplyStatus.APPLY;
        onChanged();
        return this;
      }

      /**
       * Plain holder for entries. It starts as the shared empty list and becomes a private
       * ArrayList on first mutation.
       */
      private java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> applyInfos_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. If bit 0x2 is clear, the current list may be shared with a built
       * message or another builder, so it is copied into a new ArrayList first, and then marked as
       * owned.
       */
      private void ensureApplyInfosIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          applyInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage>(applyInfos_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Lazily created holder that allows per-entry child builders. Once it exists, applyInfos_ is
       * null and every accessor reads through this builder.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder> applyInfosBuilder_;

      /**
       * Returns a read-only view in the plain path, so callers must use the add and set methods to
       * change entries.
       */
      public java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> getApplyInfosList() {
        if (applyInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(applyInfos_);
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
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage getApplyInfos(int index) {
        if (applyInfosBuilder_ == null) {
          return applyInfos_.get(index);
        } else {
          return applyInfosBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index. The index must already exist (0 to count - 1), otherwise the
       * underlying list throws.
       */
      public Builder setApplyInfos(
          int index, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage value) {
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
          int index, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder builderForValue) {
        if (applyInfosBuilder_ == null) {
          ensureApplyInfosIsMutable();
          applyInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          applyInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end after the copy-on-write step. Null is rejected only on the plain path;
       * the field-builder path leaves that to RepeatedFieldBuilder.
       */
      public Builder addApplyInfos(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage value) {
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
      /**
       * Inserts at index and shifts later entries right; index may equal the count to append.
       */
      public Builder addApplyInfos(
          int index, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage value) {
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
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder builderForValue) {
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
          int index, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder builderForValue) {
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
       * Adds every element of values through the library helper, which also rejects null elements.
       * Once the field builder is active, all messages are added through it instead.
       */
      public Builder addAllApplyInfos(
          java.lang.Iterable<? extends com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage> values) {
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
       * Restores the shared empty list and clears the ownership bit, so nothing is copied until
       * the next add.
       */
      public Builder clearApplyInfos() {
        if (applyInfosBuilder_ == null) {
          applyInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          applyInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry and shifts later ones left, copying first if the list is shared.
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
       * Forces the switch to a RepeatedFieldBuilder and returns a live builder for the entry at
       * index, whose edits flow back into this builder.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder getApplyInfosBuilder(
          int index) {
        return getApplyInfosFieldBuilder().getBuilder(index);
      }
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder getApplyInfosOrBuilder(
          int index) {
        if (applyInfosBuilder_ == null) {
          return applyInfos_.get(index);  } else {
          return applyInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder> 
           getApplyInfosOrBuilderList() {
        if (applyInfosBuilder_ != null) {
          return applyInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(applyInfos_);
        }
      }
      /**
       * Appends a new empty entry and returns its builder for filling in place.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder addApplyInfosBuilder() {
        return getApplyInfosFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.getDefaultInstance());
      }
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder addApplyInfosBuilder(
          int index) {
        return getApplyInfosFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.getDefaultInstance());
      }
      public java.util.List<com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder> 
           getApplyInfosBuilderList() {
        return getApplyInfosFieldBuilder().getBuilderList();
      }
      /**
       * Moves entries into a RepeatedFieldBuilder on first call. The ownership bit is passed as
       * its "list is mutable" flag, so a shared list is copied before it is modified.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder> 
          getApplyInfosFieldBuilder() {
        if (applyInfosBuilder_ == null) {
          applyInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessage.Builder, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyInfoMessageOrBuilder>(
                  applyInfos_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Nulled so that only the field builder holds the entries from now on.
          applyInfos_ = null;
        }
        return applyInfosBuilder_;
      }


    }

    static {
      // Creates the shared empty list payload returned by getDefaultInstance.
      defaultInstance = new GroupApplyListMessage(true);
      defaultInstance.initFields();
    }


  }

  /**
   * Read view of an edit payload: target status, user id, and the result code of the edit.
   */
  public interface GroupApplyEditMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    boolean hasApplyStatus();
    GroupApplyStatus getApplyStatus();

    boolean hasUserId();
    int getUserId();

    boolean hasEditResult();
    com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.GroupApplyEditResult getEditResult();
  }
  /**
   * Edit payload. Field 1 is the status to apply, field 2 the user id, and field 10 the result
   * code from the nested GroupApplyEditResult enum. All three are optional, so isInitialized is
   * always true.
   */
  public static final class GroupApplyEditMessage extends
      com.google.protobuf.GeneratedMessage
      implements GroupApplyEditMessageOrBuilder {
    private GroupApplyEditMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupApplyEditMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final GroupApplyEditMessage defaultInstance;
    public static GroupApplyEditMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GroupApplyEditMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses an edit payload with the same loop and error handling as the other messages. All
     * three fields are varints, so there are no nested reads.
     */
    private GroupApplyEditMessage(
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
            case 8: {
              int rawValue = input.readEnum();
              GroupApplyStatus value = GroupApplyStatus.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                applyStatus_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readInt32();
              break;
            }
            // Tag 80 is field 10, varint (10 << 3 | 0). It still fits in one tag byte because it
            // is below 128.
            case 80: {
              int rawValue = input.readEnum();
              GroupApplyEditResult value = GroupApplyEditResult.valueOf(rawValue);
              // A result number outside 0 to 7 is kept as an unknown varint under field 10, and
              // hasEditResult stays false.
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                editResult_ = value;
              }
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
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupApplyEditMessage.class, Builder.class);
    }

    public static com.google.protobuf.Parser<GroupApplyEditMessage> PARSER =
        new com.google.protobuf.AbstractParser<GroupApplyEditMessage>() {
      public GroupApplyEditMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupApplyEditMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<GroupApplyEditMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Result codes for an edit. Index and wire number coincide for every constant (0 to 7), unlike
     * the two top-level enums.
     */
    public enum GroupApplyEditResult
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * Wire value 0 is also the default, so an absent result reads as EDIT_SUCCESS; only
       * hasEditResult tells an actual success from no answer.
       */
      EDIT_SUCCESS(0, 0),
      EDIT_FAILURE(1, 1),
      GROUP_FULLED(2, 2),
      NOT_EDIT_AUTHEN(3, 3),
      NOT_FIND_USER_ID(4, 4),
      NOT_FIND_GROUP_ID(5, 5),
      GROUP_NUMS_LIMIT(6, 6),
      ALREADY_IN_GROUP(7, 7),
      ;

      public static final int EDIT_SUCCESS_VALUE = 0;
      public static final int EDIT_FAILURE_VALUE = 1;
      public static final int GROUP_FULLED_VALUE = 2;
      public static final int NOT_EDIT_AUTHEN_VALUE = 3;
      public static final int NOT_FIND_USER_ID_VALUE = 4;
      public static final int NOT_FIND_GROUP_ID_VALUE = 5;
      public static final int GROUP_NUMS_LIMIT_VALUE = 6;
      public static final int ALREADY_IN_GROUP_VALUE = 7;


      public final int getNumber() { return value; }

      /**
       * Accepts only 0 to 7 and returns null otherwise, which triggers the unknown-field path in
       * the parser.
       */
      public static GroupApplyEditResult valueOf(int value) {
        switch (value) {
          case 0: return EDIT_SUCCESS;
          case 1: return EDIT_FAILURE;
          case 2: return GROUP_FULLED;
          case 3: return NOT_EDIT_AUTHEN;
          case 4: return NOT_FIND_USER_ID;
          case 5: return NOT_FIND_GROUP_ID;
          case 6: return GROUP_NUMS_LIMIT;
          case 7: return ALREADY_IN_GROUP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<GroupApplyEditResult>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<GroupApplyEditResult>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<GroupApplyEditResult>() {
              public GroupApplyEditResult findValueByNumber(int number) {
                return GroupApplyEditResult.valueOf(number);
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
        // This enum is nested in the edit message, so it is the first enum of that message's
        // descriptor, not of the file.
        return com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDescriptor().getEnumTypes().get(0);
      }

      private static final GroupApplyEditResult[] VALUES = values();

      public static GroupApplyEditResult valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private GroupApplyEditResult(int index, int value) {
        this.index = index;
        this.value = value;
      }

    }

    /**
     * Has-bits: 0x1 apply_status, 0x2 user_id, 0x4 edit_result.
     */
    private int bitField0_;
    public static final int APPLY_STATUS_FIELD_NUMBER = 1;
    private GroupApplyStatus applyStatus_;

    public boolean hasApplyStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public GroupApplyStatus getApplyStatus() {
      return applyStatus_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getUserId() {
      return userId_;
    }

    /**
     * Field number 10 leaves a gap after 2, so its tag byte is 80 rather than 24.
     */
    public static final int EDIT_RESULT_FIELD_NUMBER = 10;
    private GroupApplyEditResult editResult_;

    public boolean hasEditResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public GroupApplyEditResult getEditResult() {
      return editResult_;
    }

    /**
     * Defaults are APPLY, 0 and EDIT_SUCCESS, which are each wire value 0. A fully default edit
     * payload therefore serialises to zero bytes unless has-bits are set.
     */
    private void initFields() {
      applyStatus_ = GroupApplyStatus.APPLY;
      userId_ = 0;
      editResult_ = GroupApplyEditResult.EDIT_SUCCESS;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes status, user id and result in field-number order, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, applyStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(10, editResult_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // With status AGREE, user_id 7 and result GROUP_FULLED, each field costs one tag byte and
      // one value byte, for a total of 6. A negative user_id would instead cost 1 + 10.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, applyStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, editResult_.getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage prototype) {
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
       implements com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.class, com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.Builder.class);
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
       * The edit message has no nested message fields, so there is nothing to force even when
       * field builders are always used.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all three fields to their zero-valued defaults and drops their has-bits.
       */
      public Builder clear() {
        super.clear();
        applyStatus_ = GroupApplyStatus.APPLY;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        editResult_ = GroupApplyEditResult.EDIT_SUCCESS;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage build() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values and only the has-bits that are set, so an unset result still reads
       * EDIT_SUCCESS on the built message.
       */
      public com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage buildPartial() {
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage result = new com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.applyStatus_ = applyStatus_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.editResult_ = editResult_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites each field that other has set, leaving the rest of this builder untouched.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage other) {
        if (other == com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage.getDefaultInstance()) return this;
        if (other.hasApplyStatus()) {
          setApplyStatus(other.getApplyStatus());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasEditResult()) {
          setEditResult(other.getEditResult());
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
        com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.GroupApplyProto.GroupApplyEditMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;


      private GroupApplyStatus applyStatus_ = GroupApplyStatus.APPLY;
      public boolean hasApplyStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public GroupApplyStatus getApplyStatus() {
        return applyStatus_;
      }
      public Builder setApplyStatus(GroupApplyStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        applyStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearApplyStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        applyStatus_ = GroupApplyStatus.APPLY;
        onChanged();
        return this;
      }

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
        onChanged();
        return this;
      }

      private GroupApplyEditResult editResult_ = GroupApplyEditResult.EDIT_SUCCESS;
      public boolean hasEditResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public GroupApplyEditResult getEditResult() {
        return editResult_;
      }
      /**
       * Null is rejected; use clearEditResult to unset the field instead.
       */
      public Builder setEditResult(GroupApplyEditResult value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        editResult_ = value;
        onChanged();
        return this;
      }
      public Builder clearEditResult() {
        bitField0_ = (bitField0_ & ~0x00000004);
        editResult_ = GroupApplyEditResult.EDIT_SUCCESS;
        onChanged();
        return this;
      }


    }

    static {
      // Creates the shared empty edit payload at class load.
      defaultInstance = new GroupApplyEditMessage(true);
      defaultInstance.initFields();
    }


  }

  /**
   * Descriptor and accessor-table slots for each message type. They stay null until the assigner
   * below runs in the static initializer, so they may only be used after class initialisation.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_GroupApplyMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_fieldAccessorTable;

  /**
   * File-level descriptor. The enums' getDescriptor methods index into its enum list, and the
   * messages' descriptors come from its message list.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for the file, split into string chunks that the library joins and parses
    // as one byte sequence. The split points carry no meaning of their own.
    java.lang.String[] descriptorData = {
            "\n\027group/group_apply.proto\022\036com.taldedex." +
            "chess.net.message\032\024user/user_info.proto\"" +
            "\205\002\n\021GroupApplyMessage\022@\n\tapply_cmd\030\001 \002(\016" +
            "2-.com.taldedex.chess.net.message.GroupA" +
            "pplyCmd\022\030\n\020current_group_id\030\002 \002(\005\022I\n\napp" +
            "ly_edit\030\003 \001(\01325.com.taldedex.chess.net.m" +
            "essage.GroupApplyEditMessage\022I\n\napply_li" +
            "st\030\004 \001(\01325.com.taldedex.chess.net.messag" +
            "e.GroupApplyListMessage\"\314\001\n\025GroupApplyIn" +
            "foMessage\022\017\n\007user_id\030\001 \001(\005\022\022\n\napply_time",
            "\030\002 \001(\003\022F\n\014apply_status\030\003 \001(\01620.com.talde" +
            "dex.chess.net.message.GroupApplyStatus\022F" +
            "\n\tuser_view\030\004 \001(\01323.com.taldedex.chess.n" +
            "et.message.UserViewInfoMessage\"\253\001\n\025Group" +
            "ApplyListMessage\022F\n\014apply_status\030\001 \001(\01620" +
            ".com.taldedex.chess.net.message.GroupApp" +
            "lyStatus\022J\n\013apply_infos\030\n \003(\01325.com.tald" +
            "edex.chess.net.message.GroupApplyInfoMes" +
            "sage\"\216\003\n\025GroupApplyEditMessage\022F\n\014apply_" +
            "status\030\001 \001(\01620.com.taldedex.chess.net.me",
            "ssage.GroupApplyStatus\022\017\n\007user_id\030\002 \001(\005\022" +
            "_\n\013edit_result\030\n \001(\0162J.com.taldedex.ches" +
            "s.net.message.GroupApplyEditMessage.Grou" +
            "pApplyEditResult\"\272\001\n\024GroupApplyEditResul" +
            "t\022\020\n\014EDIT_SUCCESS\020\000\022\020\n\014EDIT_FAILURE\020\001\022\020\n" +
            "\014GROUP_FULLED\020\002\022\023\n\017NOT_EDIT_AUTHEN\020\003\022\024\n\020" +
            "NOT_FIND_USER_ID\020\004\022\025\n\021NOT_FIND_GROUP_ID\020" +
            "\005\022\024\n\020GROUP_NUMS_LIMIT\020\006\022\024\n\020ALREADY_IN_GR" +
            "OUP\020\007*/\n\rGroupApplyCmd\022\016\n\nAPPLY_EDIT\020\001\022\016" +
            "\n\nAPPLY_LIST\020\002*=\n\020GroupApplyStatus\022\t\n\005AP",
            "PLY\020\000\022\t\n\005AGREE\020\001\022\023\n\006REFUSE\020\377\377\377\377\377\377\377\377\377\001B3\n" +
            "\036com.taldedex.chess.net.messageB\017GroupAp" +
            "plyProtoH\001"
    };
    // Callback run once the file descriptor is built. It stores the root and derives each message
    // descriptor and accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Must be assigned first, since the lines below read it through getDescriptor().
          descriptor = root;
          // Message positions follow schema order: 0 GroupApplyMessage, 1 GroupApplyInfoMessage, 2
          // GroupApplyListMessage, 3 GroupApplyEditMessage. A wrong index would bind a class to
          // another message's fields.
          internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are camel-case field names. Reflection appends them to get, set, has and
          // clear to find the accessors, so they must match the method names in the classes above.
          internal_static_com_taldedex_chess_net_message_GroupApplyMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupApplyMessage_descriptor,
              new java.lang.String[] { "ApplyCmd", "CurrentGroupId", "ApplyEdit", "ApplyList", });
          // Entry messages expose UserId, ApplyTime, ApplyStatus and UserView to reflection, which
          // lines up with the accessors in GroupApplyInfoMessage.
          internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupApplyInfoMessage_descriptor,
              new java.lang.String[] { "UserId", "ApplyTime", "ApplyStatus", "UserView", });
          // For the repeated ApplyInfos field, reflection looks up the list-style accessors such
          // as getApplyInfosList and getApplyInfosCount.
          internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupApplyListMessage_descriptor,
              new java.lang.String[] { "ApplyStatus", "ApplyInfos", });
          // The edit message's nested result enum is reached through this descriptor, which
          // GroupApplyEditResult.getDescriptor reads.
          internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_GroupApplyEditMessage_descriptor,
              new java.lang.String[] { "ApplyStatus", "UserId", "EditResult", });
          // No extension registry is needed because the schema declares no extensions.
          return null;
        }
      };
    // Builds the file descriptor from the serialized chunks, resolving references against the
    // user-info schema's descriptor. That class is therefore initialised first, before the
    // assigner fills the slots above.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.taldedex.chess.net.message.UserInfoProto.getDescriptor(),
        }, assigner);
  }

}
