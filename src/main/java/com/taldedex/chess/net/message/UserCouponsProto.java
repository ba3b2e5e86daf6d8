/*
 * Defines the wire messages for a coupon command exchange. A top-level UserCouponsMessage carries
 * a required CouponsCmd plus an optional coupon record and an optional coupon list, and the record
 * and list nest ConfineMessage and FilterMessage entries. Each message is immutable once built, is
 * parsed by its PARSER through a tag-dispatch constructor, and is written by writeTo after
 * getSerializedSize has cached its length. Builders hold the mutable state, track field presence
 * and list ownership in bitField0_ bits, and hand their values to a new message in buildPartial. A
 * static initializer builds the file descriptor and the accessor tables that reflection uses.
 */
package com.taldedex.chess.net.message;

/**
 * Outer holder for the enums, message classes and descriptor state below. The private constructor
 * keeps it from being instantiated, so it is only used through its static members and nested
 * types.
 */
public final class UserCouponsProto {
  private UserCouponsProto() {}
  /**
   * Adds nothing to the given registry, because none of the types in this class declare
   * extensions. A caller that parses with an ExtensionRegistry may still call it, and nothing
   * happens.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.CouponsCmd}
   */
  public enum CouponsCmd
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>COUPONS_LIST = 1;</code>
     */
    COUPONS_LIST(0, 1),
    /**
     * <code>COUPONS_ADD = 2;</code>
     */
    COUPONS_ADD(1, 2),
    /**
     * <code>COUPONS_REMOVE = 3;</code>
     */
    COUPONS_REMOVE(2, 3),
    ;

    /**
     * <code>COUPONS_LIST = 1;</code>
     */
    public static final int COUPONS_LIST_VALUE = 1;
    /**
     * <code>COUPONS_ADD = 2;</code>
     */
    public static final int COUPONS_ADD_VALUE = 2;
    /**
     * <code>COUPONS_REMOVE = 3;</code>
     */
    public static final int COUPONS_REMOVE_VALUE = 3;


    /**
     * Returns the protocol number that goes on the wire, which differs from the position stored in
     * index. For example, COUPONS_ADD has index 1 but number 2. writeTo in UserCouponsMessage
     * emits this number through writeEnum, never the index.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant through a fixed switch. Any number outside 1..3,
     * including 0, yields null. The parsing constructor of UserCouponsMessage relies on that null
     * to divert an unrecognized number into its unknown fields instead of failing, so a new
     * constant here also needs a new case.
     */
    public static CouponsCmd valueOf(int value) {
      switch (value) {
        case 1: return COUPONS_LIST;
        case 2: return COUPONS_ADD;
        case 3: return COUPONS_REMOVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CouponsCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed out by internalGetValueMap. It only delegates to valueOf(int), so both
     * paths agree on which numbers are known, and both return null for unknown ones.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<CouponsCmd>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CouponsCmd>() {
            public CouponsCmd findValueByNumber(int number) {
              return CouponsCmd.valueOf(number);
            }
          };

    /**
     * Indexes the descriptor's value list by the declaration position kept in index. The first
     * constructor argument of every constant must therefore equal its position in the descriptor's
     * value order, as COUPONS_LIST(0, 1) through COUPONS_REMOVE(2, 3) do.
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
     * Reads the first enum type of the file descriptor, which triggers UserCouponsProto's static
     * initializer on first use. Position 0 ties this enum to the order in which enums appear in
     * the serialized descriptor, where ConfineType sits at position 1.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Copy of values() taken once, because values() returns a fresh array on every call.
     * valueOf(EnumValueDescriptor) indexes into this array.
     */
    private static final CouponsCmd[] VALUES = values();

    /**
     * Converts a reflective value descriptor back to a constant. The identity check throws
     * IllegalArgumentException for a descriptor of any other enum type, since its index would
     * point at an unrelated constant here. For a matching descriptor the index selects from
     * VALUES; for example, index 2 gives COUPONS_REMOVE.
     */
    public static CouponsCmd valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position among the enum's declared values, used only for descriptor lookups. The value field
     * holds the wire number that getNumber returns.
     */
    private final int index;
    private final int value;

    /**
     * Stores the declaration position and the wire number. Both are final, so a constant's number
     * cannot change at runtime.
     */
    private CouponsCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.CouponsCmd)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.ConfineType}
   */
  public enum ConfineType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>COUPONS_ERROR = 0;</code>
     */
    COUPONS_ERROR(0, 0),
    /**
     * <code>COURSES = 1;</code>
     */
    COURSES(1, 1),
    /**
     * <code>TEACHER = 2;</code>
     */
    TEACHER(2, 2),
    /**
     * <code>PRICE = 3;</code>
     */
    PRICE(3, 3),
    /**
     * <code>LEVEL = 4;</code>
     */
    LEVEL(4, 4),
    /**
     * <code>LABEL = 5;</code>
     */
    LABEL(5, 5),
    ;

    /**
     * <code>COUPONS_ERROR = 0;</code>
     */
    public static final int COUPONS_ERROR_VALUE = 0;
    /**
     * <code>COURSES = 1;</code>
     */
    public static final int COURSES_VALUE = 1;
    /**
     * <code>TEACHER = 2;</code>
     */
    public static final int TEACHER_VALUE = 2;
    /**
     * <code>PRICE = 3;</code>
     */
    public static final int PRICE_VALUE = 3;
    /**
     * <code>LEVEL = 4;</code>
     */
    public static final int LEVEL_VALUE = 4;
    /**
     * <code>LABEL = 5;</code>
     */
    public static final int LABEL_VALUE = 5;


    /**
     * Returns the wire number. For this enum the index and the number coincide, so LABEL gives 5
     * either way. Callers should still use getNumber, because the two are stored separately and
     * only the number is written.
     */
    public final int getNumber() { return value; }

    /**
     * Accepts 0..5 and returns null for anything else, such as 6 or -1. Unlike CouponsCmd, 0 is a
     * valid number here and maps to COUPONS_ERROR. COUPONS_ERROR is also the default that
     * ConfineMessage reports when confine_type was never set.
     */
    public static ConfineType valueOf(int value) {
      switch (value) {
        case 0: return COUPONS_ERROR;
        case 1: return COURSES;
        case 2: return TEACHER;
        case 3: return PRICE;
        case 4: return LEVEL;
        case 5: return LABEL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ConfineType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Same delegation as the CouponsCmd map: numbers resolve through valueOf(int), so an unknown
     * number comes back as null.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ConfineType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ConfineType>() {
            public ConfineType findValueByNumber(int number) {
              return ConfineType.valueOf(number);
            }
          };

    /**
     * Looks up the value descriptor by index. The indexes 0..5 given to the constants must match
     * the descriptor's value order, or reflection would report the wrong name for a constant.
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
     * Second enum type in the file descriptor. The position must follow the declaration order in
     * the serialized descriptor, where CouponsCmd comes first.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.getDescriptor().getEnumTypes().get(1);
    }

    private static final ConfineType[] VALUES = values();

    /**
     * Rejects descriptors of other enum types before indexing VALUES. A ConfineType descriptor at
     * index 3 returns PRICE.
     */
    public static ConfineType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    /**
     * Stores the declaration position and the wire number, both final. Every constant here passes
     * the same number twice, which is why index-based and number-based lookups give the same
     * constant for this enum.
     */
    private ConfineType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ConfineType)
  }

  /**
   * Read-only view shared by UserCouponsMessage and its Builder, so code that only inspects the
   * command and the nested parts can accept either one without forcing a build. The has methods
   * report presence separately, because the get methods return defaults when a field is absent.
   */
  public interface UserCouponsMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;
    /**
     * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
     */
    boolean hasCouponsCmd();
    /**
     * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd getCouponsCmd();

    // optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    boolean hasCouponsInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder();

    // optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    boolean hasCouponsList();
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage getCouponsList();
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder getCouponsListOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.UserCouponsMessage}
   */
  public static final class UserCouponsMessage extends
      com.google.protobuf.GeneratedMessage
      implements UserCouponsMessageOrBuilder {
    // Use UserCouponsMessage.newBuilder() to construct.
    private UserCouponsMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds a message from a builder's state, and buildPartial then fills the fields directly.
      // The builder's unknown fields are kept, so unrecognized data read earlier is written back
      // out.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It skips parsing and starts with an empty unknown-field
     * set, and the static block then calls initFields to set the field defaults.
     */
    private UserCouponsMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, created in the static block. Builder.mergeFrom compares against it by
     * identity to skip merging an empty message.
     */
    private static final UserCouponsMessage defaultInstance;
    public static UserCouponsMessage getDefaultInstance() {
      return defaultInstance;
    }

    public UserCouponsMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire that this schema does not know, including command numbers that
     * CouponsCmd.valueOf rejects. They are written again at the end of writeTo and counted in
     * getSerializedSize, so they survive a round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It starts from defaults and reads tags until the input
     * ends or an end-group tag is seen. It fills fields and presence bits as each known tag
     * arrives, and anything else lands in the unknown-field set. On failure the partly filled
     * message is attached to the thrown exception.
     */
    private UserCouponsMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults must be set before the loop, because a field that is absent from the input is
      // never assigned inside it. Without this call, the getters would return null for missing
      // fields.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number * 8 + type. The cases below are
          // therefore 8 for field 1 as a varint, 18 (2 * 8 + 2) for field 2 as length-delimited
          // data, and 26 for field 3. Tag 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched by a case, such as one for a field added by a newer schema, is
            // kept in unknownFields. The position of default in the switch does not matter, since
            // it is only chosen when no case matches. parseUnknownField returns false on an
            // end-group tag, which also ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Reads the raw number before resolving it so that an unknown command number is not
              // lost. A null from valueOf sends the number to unknownFields as field 1 and leaves
              // hasCouponsCmd false, so such a message fails isInitialized.
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd value = com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                couponsCmd_ = value;
              }
              break;
            }
            // If coupons_info already appeared earlier in the same input, the new occurrence is
            // merged into the earlier one instead of replacing it. The old value becomes a
            // builder, the new one is read, and the two are combined with buildPartial, so later
            // scalar fields win and repeated ones append.
            case 18: {
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = couponsInfo_.toBuilder();
              }
              couponsInfo_ = input.readMessage(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(couponsInfo_);
                couponsInfo_ = subBuilder.buildPartial();
              }
              // The presence bit is set after reading, so even an empty nested record (length 0)
              // marks coupons_info as present, and writeTo will emit it again.
              bitField0_ |= 0x00000002;
              break;
            }
            // Handles coupons_list (field 3, tag 26) with the same merge-on-repeat rule as
            // coupons_info, using presence bit 0x4.
            case 26: {
              com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = couponsList_.toBuilder();
              }
              couponsList_ = input.readMessage(com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(couponsList_);
                couponsList_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields parsed so far to the exception, which lets Builder.mergeFrom recover
        // the partial message before it rethrows.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // A plain I/O failure is rewrapped as InvalidProtocolBufferException with the same text
        // and the partial result, so callers see one exception type from parsing.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message ends up with an
        // immutable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor stored by the outer class's static initializer. Referencing the outer
     * class makes sure that initializer has run before the field is read.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor;
    }

    /**
     * Accessor table used for reflective field access. ensureFieldAccessorsInitialized binds it to
     * this class and its Builder on the first call, finding methods through the camel-case names
     * listed in the static initializer.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_UserCouponsMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.class, com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.Builder.class);
    }

    /**
     * Parser shared by every parseFrom overload. parsePartialFrom only runs the parsing
     * constructor, so a missing coupons_cmd is not rejected at this point. The complete parse
     * methods that AbstractParser provides check isInitialized afterwards and reject such a
     * message there.
     */
    public static com.google.protobuf.Parser<UserCouponsMessage> PARSER =
        new com.google.protobuf.AbstractParser<UserCouponsMessage>() {
      public UserCouponsMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserCouponsMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<UserCouponsMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for coupons_cmd, 0x2 for coupons_info and 0x4 for coupons_list. A field
     * counts as set only when its bit is on, whatever value its member holds.
     */
    private int bitField0_;
    // required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;
    public static final int COUPONS_CMD_FIELD_NUMBER = 1;
    private com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd couponsCmd_;
    /**
     * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
     */
    public boolean hasCouponsCmd() {
      // True only when the command was read from input or set on the builder. getCouponsCmd still
      // returns COUPONS_LIST when this is false, so check this first to tell an explicit list
      // command from a missing one.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd getCouponsCmd() {
      return couponsCmd_;
    }

    // optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
    public static final int COUPONS_INFO_FIELD_NUMBER = 2;
    private com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage couponsInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public boolean hasCouponsInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo() {
      // Never null. An absent nested record reads as the shared CouponsInfoMessage default
      // instance, so use hasCouponsInfo to tell an absent record from an empty one.
      return couponsInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder() {
      return couponsInfo_;
    }

    // optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;
    public static final int COUPONS_LIST_FIELD_NUMBER = 3;
    private com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage couponsList_;
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    public boolean hasCouponsList() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage getCouponsList() {
      return couponsList_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder getCouponsListOrBuilder() {
      return couponsList_;
    }

    /**
     * Default values for all three fields. It is called from the parsing constructor and, for the
     * default instance, from the static block. The builder's clear method restores the same
     * defaults.
     */
    private void initFields() {
      couponsCmd_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd.COUPONS_LIST;
      couponsInfo_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance();
      couponsList_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance();
    }
    /**
     * Caches the initialization result: -1 means not yet computed, 0 means a required field is
     * missing and 1 means complete. The cache stays valid because a built message's fields do not
     * change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // coupons_cmd is the only required field, so a message without it is incomplete whatever the
      // nested parts hold. The nested types have no required fields, so they are not checked.
      if (!hasCouponsCmd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in field-number order and then any unknown fields. A parsed
     * message therefore round-trips, including data this schema does not know.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the memoized sizes of this message and its nested messages.
      // The nested writeMessage calls use those sizes for their length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, couponsCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, couponsInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, couponsList_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte count, -1 until it is first computed. Like memoizedIsInitialized, it relies on
     * the message staying unchanged after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums the tag and payload bytes of each present field. For example, coupons_cmd set to
      // COUPONS_ADD alone costs 2 bytes, one for tag 8 and one for the varint 2. A present but
      // empty coupons_info adds 2 more, for tag 18 and length 0.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, couponsCmd_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, couponsInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, couponsList_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version for Java serialization. writeReplace hands the work to the base class,
     * which substitutes its own serializable form for this object.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteString, byte array and stream forms
     * differ only in their source, and the ones that take an ExtensionRegistryLite pass it on to
     * the nested reads.
     */
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field at its default and no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype by merging it into an empty builder. Because mergeFrom skips the default
     * instance, newBuilder(getDefaultInstance()) returns an untouched builder.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, so edits made through this nested builder can mark the
     * parent as changed.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.UserCouponsMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_UserCouponsMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.class, com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.newBuilder()
      private Builder() {
        // Plain builder with no parent. maybeForceBuilderInitialization creates the nested field
        // builders only when the library's alwaysUseFieldBuilders flag is on.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both nested fields start in builder mode at once.
       * Otherwise their field builders are created lazily by the first get...Builder call.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getCouponsInfoFieldBuilder();
          getCouponsListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit. A nested field that has
       * already switched to a field builder is cleared through that builder instead of being
       * replaced, so existing child builders stay attached.
       */
      public Builder clear() {
        super.clear();
        couponsCmd_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd.COUPONS_LIST;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (couponsInfoBuilder_ == null) {
          couponsInfo_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance();
        } else {
          couponsInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (couponsListBuilder_ == null) {
          couponsList_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance();
        } else {
          couponsListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so the clone
       * shares no mutable builder state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.getDefaultInstance();
      }

      /**
       * Returns the message only when coupons_cmd has been set. Otherwise it throws an
       * UninitializedMessageException, whereas buildPartial would return the incomplete message.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage build() {
        com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies the field values and presence bits into it. A value is
       * copied even when its bit is off, so the message always holds a non-null default, and only
       * the bits decide what is written. A nested field comes from its field builder when one
       * exists.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage buildPartial() {
        com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage result = new com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage(this);
        // from_bitField0_ is a snapshot of the builder's bits, and to_bitField0_ collects the
        // message's bits. Here the layout is the same on both sides (0x1, 0x2, 0x4), so each bit
        // is copied across unchanged.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.couponsCmd_ = couponsCmd_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (couponsInfoBuilder_ == null) {
          result.couponsInfo_ = couponsInfo_;
        } else {
          result.couponsInfo_ = couponsInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (couponsListBuilder_ == null) {
          result.couponsList_ = couponsList_;
        } else {
          result.couponsList_ = couponsListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Dispatches to the typed merge when other is a UserCouponsMessage. Any other message type
       * falls back to the base class's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Field-by-field merge. A set command in other overwrites this one, nested records merge
       * into the existing ones instead of replacing them, and unknown fields are appended. Fields
       * that are absent in other leave this builder's values untouched.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage other) {
        // The identity check against the default instance skips all work, since that instance has
        // no set fields and no unknown fields.
        if (other == com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage.getDefaultInstance()) return this;
        if (other.hasCouponsCmd()) {
          setCouponsCmd(other.getCouponsCmd());
        }
        if (other.hasCouponsInfo()) {
          mergeCouponsInfo(other.getCouponsInfo());
        }
        if (other.hasCouponsList()) {
          mergeCouponsList(other.getCouponsList());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message's check, but not cached, because the builder's state keeps
       * changing.
       */
      public final boolean isInitialized() {
        if (!hasCouponsCmd()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses from a stream into this builder. Whatever was read before a parse error is still
       * merged in the finally block before the exception propagates, so the builder can hold
       * partial data after a failed call.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserCouponsProto.UserCouponsMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, in the same layout as the message: 0x1 for the command, 0x2 for
       * coupons_info and 0x4 for coupons_list.
       */
      private int bitField0_;

      // required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;
      private com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd couponsCmd_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd.COUPONS_LIST;
      /**
       * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
       */
      public boolean hasCouponsCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd getCouponsCmd() {
        return couponsCmd_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
       */
      public Builder setCouponsCmd(com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd value) {
        // Null is rejected, because an absent command is expressed through clearCouponsCmd, which
        // clears the bit. The value is stored and marked present, and onChanged notifies any
        // parent builder.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        couponsCmd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CouponsCmd coupons_cmd = 1;</code>
       */
      public Builder clearCouponsCmd() {
        // Clears presence and restores COUPONS_LIST. getCouponsCmd still returns a value, but
        // build fails until a command is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        couponsCmd_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsCmd.COUPONS_LIST;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
      private com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage couponsInfo_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance();
      /**
       * Created on demand by getCouponsInfoFieldBuilder. While it is null the value lives in
       * couponsInfo_. Once it exists it owns the value and couponsInfo_ is null, so every method
       * checks this field first to pick the right storage.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> couponsInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public boolean hasCouponsInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo() {
        // Reads from whichever storage is active. It returns the default instance when nothing was
        // set, never null.
        if (couponsInfoBuilder_ == null) {
          return couponsInfo_;
        } else {
          return couponsInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder setCouponsInfo(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage value) {
        // Replaces the nested record outright, with no merging. Null is rejected here whenever no
        // field builder exists yet.
        if (couponsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          couponsInfo_ = value;
          onChanged();
        } else {
          couponsInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder setCouponsInfo(
          com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder builderForValue) {
        // Builds the supplied builder immediately, so later edits to builderForValue do not reach
        // this field.
        if (couponsInfoBuilder_ == null) {
          couponsInfo_ = builderForValue.build();
          onChanged();
        } else {
          couponsInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder mergeCouponsInfo(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage value) {
        // Merges field by field into the existing record, but only when one was explicitly set and
        // is not the shared default; otherwise value is stored as it is. For example, merging a
        // record with coupons_status true into one holding only item_info yields a record with
        // both.
        if (couponsInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              couponsInfo_ != com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance()) {
            couponsInfo_ =
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.newBuilder(couponsInfo_).mergeFrom(value).buildPartial();
          } else {
            couponsInfo_ = value;
          }
          onChanged();
        } else {
          couponsInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder clearCouponsInfo() {
        // Resets to the default record and clears bit 0x2. In builder mode the field builder is
        // cleared instead of discarded.
        if (couponsInfoBuilder_ == null) {
          couponsInfo_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          couponsInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder getCouponsInfoBuilder() {
        // Marks the field present and hands out a mutable child builder, which switches this field
        // to builder mode. Edits made through the returned builder appear in the next build, and
        // even an untouched child builder makes coupons_info present.
        bitField0_ |= 0x00000002;
        onChanged();
        return getCouponsInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder() {
        // Returns the live child builder when one exists and the stored message otherwise. Callers
        // should only read from the result.
        if (couponsInfoBuilder_ != null) {
          return couponsInfoBuilder_.getMessageOrBuilder();
        } else {
          return couponsInfo_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> 
          getCouponsInfoFieldBuilder() {
        // Switches storage on first use. The current value seeds a SingleFieldBuilder linked to
        // this builder as its parent, and couponsInfo_ is set to null so the two stores can never
        // disagree.
        if (couponsInfoBuilder_ == null) {
          couponsInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder>(
                  couponsInfo_,
                  getParentForChildren(),
                  isClean());
          couponsInfo_ = null;
        }
        return couponsInfoBuilder_;
      }

      // optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;
      private com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage couponsList_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance();
      /**
       * Field builder for coupons_list. It follows the same two-mode storage rule as
       * couponsInfoBuilder_, with presence bit 0x4.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder> couponsListBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public boolean hasCouponsList() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage getCouponsList() {
        if (couponsListBuilder_ == null) {
          return couponsList_;
        } else {
          return couponsListBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public Builder setCouponsList(com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage value) {
        if (couponsListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          couponsList_ = value;
          onChanged();
        } else {
          couponsListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public Builder setCouponsList(
          com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder builderForValue) {
        if (couponsListBuilder_ == null) {
          couponsList_ = builderForValue.build();
          onChanged();
        } else {
          couponsListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public Builder mergeCouponsList(com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage value) {
        // Merges into an explicitly set, non-default list record. Merging appends the other
        // record's filters and coupon entries to the existing ones. Otherwise value is stored
        // directly.
        if (couponsListBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              couponsList_ != com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance()) {
            couponsList_ =
              com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.newBuilder(couponsList_).mergeFrom(value).buildPartial();
          } else {
            couponsList_ = value;
          }
          onChanged();
        } else {
          couponsListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public Builder clearCouponsList() {
        if (couponsListBuilder_ == null) {
          couponsList_ = com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance();
          onChanged();
        } else {
          couponsListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder getCouponsListBuilder() {
        // Like getCouponsInfoBuilder, this sets bit 0x4 first, so even an untouched child builder
        // makes coupons_list present and it is serialized as an empty record.
        bitField0_ |= 0x00000004;
        onChanged();
        return getCouponsListFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder getCouponsListOrBuilder() {
        if (couponsListBuilder_ != null) {
          return couponsListBuilder_.getMessageOrBuilder();
        } else {
          return couponsList_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.CouponsListMessage coupons_list = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder> 
          getCouponsListFieldBuilder() {
        // Moves the current coupons_list value into a new SingleFieldBuilder and sets couponsList_
        // to null. After this, every accessor reads through couponsListBuilder_.
        if (couponsListBuilder_ == null) {
          couponsListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder>(
                  couponsList_,
                  getParentForChildren(),
                  isClean());
          couponsList_ = null;
        }
        return couponsListBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.UserCouponsMessage)
    }

    static {
      // The default instance uses the non-parsing constructor and then gets its field defaults. It
      // has no presence bits set, so it reports no command and isInitialized returns false for it.
      defaultInstance = new UserCouponsMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.UserCouponsMessage)
  }

  /**
   * Read-only view of a confine entry, shared by the message and its builder: an optional
   * ConfineType and a list of int parameters.
   */
  public interface ConfineMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;
    /**
     * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
     */
    boolean hasConfineType();
    /**
     * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.ConfineType getConfineType();

    // repeated int32 coupons_params = 2;
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    java.util.List<java.lang.Integer> getCouponsParamsList();
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    int getCouponsParamsCount();
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    int getCouponsParams(int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.ConfineMessage}
   */
  public static final class ConfineMessage extends
      com.google.protobuf.GeneratedMessage
      implements ConfineMessageOrBuilder {
    // Use ConfineMessage.newBuilder() to construct.
    private ConfineMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Takes the state that buildPartial fills in afterwards, together with the builder's unknown
      // fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ConfineMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final ConfineMessage defaultInstance;
    public static ConfineMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ConfineMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses confine_type (tag 8) and coupons_params. The parameters may arrive one value per tag
     * 16 or packed under tag 18, and both forms may be mixed in the same input, appending to one
     * list in order of arrival.
     */
    private ConfineMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local bit 0x2 records that couponsParams_ was replaced by a fresh ArrayList during this
      // parse. Only then is the list wrapped as unmodifiable at the end; otherwise the shared
      // empty default is left as it is.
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
              // An unknown ConfineType number, such as 9, is kept as unknown field 1, and
              // confine_type stays absent and reads as COUPONS_ERROR.
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserCouponsProto.ConfineType value = com.taldedex.chess.net.message.UserCouponsProto.ConfineType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                confineType_ = value;
              }
              break;
            }
            case 16: {
              // Replaces the immutable default list with an ArrayList on the first element only;
              // later elements append to that same list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                couponsParams_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              couponsParams_.add(input.readInt32());
              break;
            }
            case 18: {
              // Packed form: a length prefix followed by back-to-back varints. pushLimit keeps
              // reading inside that span; for example, the bytes 02 05 07 after the tag give
              // length 2 and the values 5 and 7. popLimit then restores the outer limit.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is only allocated when the packed span holds data, so an empty packed
              // field (length 0) leaves the default empty list in place.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                couponsParams_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                couponsParams_.add(input.readInt32());
              }
              input.popLimit(limit);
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
        // Freezes the parsed list, so the finished message cannot be changed through
        // getCouponsParamsList.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          couponsParams_ = java.util.Collections.unmodifiableList(couponsParams_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_ConfineMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.class, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder.class);
    }

    public static com.google.protobuf.Parser<ConfineMessage> PARSER =
        new com.google.protobuf.AbstractParser<ConfineMessage>() {
      public ConfineMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ConfineMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ConfineMessage> getParserForType() {
      return PARSER;
    }

    /**
     * The message uses only bit 0x1, for confine_type. The repeated field has no presence bit; it
     * counts as set when it is non-empty.
     */
    private int bitField0_;
    // optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;
    public static final int CONFINE_TYPE_FIELD_NUMBER = 1;
    private com.taldedex.chess.net.message.UserCouponsProto.ConfineType confineType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
     */
    public boolean hasConfineType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.ConfineType getConfineType() {
      // Returns COUPONS_ERROR when confine_type is absent, the same value as an explicit 0.
      // hasConfineType is the only way to tell the two apart.
      return confineType_;
    }

    // repeated int32 coupons_params = 2;
    public static final int COUPONS_PARAMS_FIELD_NUMBER = 2;
    private java.util.List<java.lang.Integer> couponsParams_;
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    public java.util.List<java.lang.Integer>
        getCouponsParamsList() {
      // Returns the message's own list. It is unmodifiable when it came from parsing or from
      // buildPartial, and it is the shared empty list for a default value.
      return couponsParams_;
    }
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    public int getCouponsParamsCount() {
      return couponsParams_.size();
    }
    /**
     * <code>repeated int32 coupons_params = 2;</code>
     */
    public int getCouponsParams(int index) {
      // Unboxes the stored Integer. An index outside 0..count-1 makes the list throw
      // IndexOutOfBoundsException.
      return couponsParams_.get(index);
    }

    private void initFields() {
      confineType_ = com.taldedex.chess.net.message.UserCouponsProto.ConfineType.COUPONS_ERROR;
      couponsParams_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always complete, because neither field is required. The cache is set to 1 on the first call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each parameter unpacked, with one tag 16 per element, even though parsing also
     * accepts the packed form.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, confineType_.getNumber());
      }
      for (int i = 0; i < couponsParams_.size(); i++) {
        output.writeInt32(2, couponsParams_.get(i));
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
          .computeEnumSize(1, confineType_.getNumber());
      }
      {
        // Unpacked size is each value's varint bytes plus one tag byte per element. For the
        // parameters [5, 300] that is 1 + 2 data bytes and 2 tag bytes, 5 bytes in all. A negative
        // value costs 10 data bytes, because an int32 is sign-extended to 64 bits on the wire.
        int dataSize = 0;
        for (int i = 0; i < couponsParams_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(couponsParams_.get(i));
        }
        size += dataSize;
        size += 1 * getCouponsParamsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Entry points for building a ConfineMessage. newBuilder(prototype) merges the prototype into
     * a fresh builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.ConfineMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_ConfineMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.class, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Does nothing in either case, since neither field is a nested message that would need a
       * field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets confine_type to COUPONS_ERROR and the list to the shared empty list, clearing both
       * the presence bit and the list-ownership bit.
       */
      public Builder clear() {
        super.clear();
        confineType_ = com.taldedex.chess.net.message.UserCouponsProto.ConfineType.COUPONS_ERROR;
        bitField0_ = (bitField0_ & ~0x00000001);
        couponsParams_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage build() {
        com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies confine_type and its bit, then hands the list over. If the builder owns a mutable
       * list (bit 0x2), the list is wrapped as unmodifiable and the bit is cleared. A later edit
       * through the builder then copies the list in ensureCouponsParamsIsMutable instead of
       * changing the message's list.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage buildPartial() {
        com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage result = new com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.confineType_ = confineType_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          couponsParams_ = java.util.Collections.unmodifiableList(couponsParams_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.couponsParams_ = couponsParams_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set confine_type in other overwrites this one, and its parameters are appended. When
       * this builder's list is empty, it adopts other's immutable list and clears the ownership
       * bit, so the copy waits until the next edit. Otherwise it copies if needed and appends; for
       * example, [1] merged with [2, 3] gives [1, 2, 3].
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage other) {
        if (other == com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.getDefaultInstance()) return this;
        if (other.hasConfineType()) {
          setConfineType(other.getConfineType());
        }
        if (!other.couponsParams_.isEmpty()) {
          if (couponsParams_.isEmpty()) {
            couponsParams_ = other.couponsParams_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCouponsParamsIsMutable();
            couponsParams_.addAll(other.couponsParams_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No required fields, so the builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge into this builder. A partial message from a failed parse is still merged
       * before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 is confine_type presence, and 0x2 means couponsParams_ is a private
       * ArrayList this builder may modify. Without 0x2, the list may be shared with a message or
       * be the immutable empty default.
       */
      private int bitField0_;

      // optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;
      private com.taldedex.chess.net.message.UserCouponsProto.ConfineType confineType_ = com.taldedex.chess.net.message.UserCouponsProto.ConfineType.COUPONS_ERROR;
      /**
       * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
       */
      public boolean hasConfineType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineType getConfineType() {
        return confineType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
       */
      public Builder setConfineType(com.taldedex.chess.net.message.UserCouponsProto.ConfineType value) {
        // Null is rejected. To unset the type, use clearConfineType, which also restores
        // COUPONS_ERROR.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        confineType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ConfineType confine_type = 1;</code>
       */
      public Builder clearConfineType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        confineType_ = com.taldedex.chess.net.message.UserCouponsProto.ConfineType.COUPONS_ERROR;
        onChanged();
        return this;
      }

      // repeated int32 coupons_params = 2;
      private java.util.List<java.lang.Integer> couponsParams_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. The first edit after the list was handed to a message, adopted from
       * another message or left at the empty default copies it into a new ArrayList and sets bit
       * 0x2, so later edits reuse that copy.
       */
      private void ensureCouponsParamsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          couponsParams_ = new java.util.ArrayList<java.lang.Integer>(couponsParams_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public java.util.List<java.lang.Integer>
          getCouponsParamsList() {
        // Wraps the current list read-only, so callers cannot edit it without going through
        // ensureCouponsParamsIsMutable.
        return java.util.Collections.unmodifiableList(couponsParams_);
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public int getCouponsParamsCount() {
        return couponsParams_.size();
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public int getCouponsParams(int index) {
        return couponsParams_.get(index);
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public Builder setCouponsParams(
          int index, int value) {
        // Copies the list first if needed, then replaces the element. index must be within the
        // current size, or the list throws.
        ensureCouponsParamsIsMutable();
        couponsParams_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public Builder addCouponsParams(int value) {
        ensureCouponsParamsIsMutable();
        couponsParams_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public Builder addAllCouponsParams(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        // Appends every value in iteration order after making sure the list is private to this
        // builder.
        ensureCouponsParamsIsMutable();
        super.addAll(values, couponsParams_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 coupons_params = 2;</code>
       */
      public Builder clearCouponsParams() {
        // Replaces the list instead of emptying it in place, since the current list may be shared
        // with a built message.
        couponsParams_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ConfineMessage)
    }

    static {
      // Default ConfineMessage: no type set and an empty parameter list.
      defaultInstance = new ConfineMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ConfineMessage)
  }

  /**
   * Read-only view of a filter, shared by the message and its builder: an optional ShopType from
   * the shop messages and a list of goods ids.
   */
  public interface FilterMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.ShopType shop_type = 1;
    /**
     * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
     */
    boolean hasShopType();
    /**
     * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
     */
    com.taldedex.chess.net.message.ShopProto.ShopType getShopType();

    // repeated int32 goods_ids = 2;
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    java.util.List<java.lang.Integer> getGoodsIdsList();
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    int getGoodsIdsCount();
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    int getGoodsIds(int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.FilterMessage}
   */
  public static final class FilterMessage extends
      com.google.protobuf.GeneratedMessage
      implements FilterMessageOrBuilder {
    // Use FilterMessage.newBuilder() to construct.
    private FilterMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FilterMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final FilterMessage defaultInstance;
    public static FilterMessage getDefaultInstance() {
      return defaultInstance;
    }

    public FilterMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses shop_type at tag 8 and goods_ids at tag 16 (one per tag) or tag 18 (packed). It
     * follows the same steps as the ConfineMessage parser, including freezing the id list at the
     * end.
     */
    private FilterMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
              // Resolves the number through ShopProto.ShopType.valueOf. A null result means that
              // enum does not know the number, so the value goes to unknown field 1 instead of
              // being stored, and shop_type stays absent.
              com.taldedex.chess.net.message.ShopProto.ShopType value = com.taldedex.chess.net.message.ShopProto.ShopType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                shopType_ = value;
              }
              break;
            }
            case 16: {
              // The first id allocates the ArrayList and sets local bit 0x2; later ids, packed or
              // not, append to the same list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                goodsIds_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              goodsIds_.add(input.readInt32());
              break;
            }
            case 18: {
              // Packed goods ids. For example, length 3 followed by 0A AC 02 yields the ids 10 and
              // 300, because 300 needs two varint bytes. The loop stops exactly at the pushed
              // limit.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                goodsIds_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                goodsIds_.add(input.readInt32());
              }
              input.popLimit(limit);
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
        // Freezes the list only if this parse created it, so the shared empty default is never
        // wrapped.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          goodsIds_ = java.util.Collections.unmodifiableList(goodsIds_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_FilterMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.class, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder.class);
    }

    public static com.google.protobuf.Parser<FilterMessage> PARSER =
        new com.google.protobuf.AbstractParser<FilterMessage>() {
      public FilterMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FilterMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<FilterMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional .com.taldedex.chess.net.message.ShopType shop_type = 1;
    public static final int SHOP_TYPE_FIELD_NUMBER = 1;
    private com.taldedex.chess.net.message.ShopProto.ShopType shopType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
     */
    public boolean hasShopType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
     */
    public com.taldedex.chess.net.message.ShopProto.ShopType getShopType() {
      // Returns ShopType.ITEM when shop_type is absent, which is the default set by initFields.
      // Use hasShopType to detect absence.
      return shopType_;
    }

    // repeated int32 goods_ids = 2;
    public static final int GOODS_IDS_FIELD_NUMBER = 2;
    private java.util.List<java.lang.Integer> goodsIds_;
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    public java.util.List<java.lang.Integer>
        getGoodsIdsList() {
      return goodsIds_;
    }
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    public int getGoodsIdsCount() {
      return goodsIds_.size();
    }
    /**
     * <code>repeated int32 goods_ids = 2;</code>
     */
    public int getGoodsIds(int index) {
      return goodsIds_.get(index);
    }

    /**
     * Field defaults: ITEM for the shop type and the shared immutable empty list for the ids.
     */
    private void initFields() {
      shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
      goodsIds_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes shop_type when it is present, then each id under its own tag 16, then the unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, shopType_.getNumber());
      }
      for (int i = 0; i < goodsIds_.size(); i++) {
        output.writeInt32(2, goodsIds_.get(i));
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
          .computeEnumSize(1, shopType_.getNumber());
      }
      {
        // One tag byte is added per element, because field 2 with varint type encodes as the
        // single byte 16. The ids [10, 300, 7] cost 1 + 2 + 1 data bytes plus 3 tag bytes, 7 bytes
        // in all.
        int dataSize = 0;
        for (int i = 0; i < goodsIds_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(goodsIds_.get(i));
        }
        size += dataSize;
        size += 1 * getGoodsIdsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Entry points for building a FilterMessage. toBuilder copies this message's values into a new
     * builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.UserCouponsProto.FilterMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.FilterMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_FilterMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.class, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores ITEM and the empty id list and clears both bits: 0x1 for shop_type presence and
       * 0x2 for list ownership.
       */
      public Builder clear() {
        super.clear();
        shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
        bitField0_ = (bitField0_ & ~0x00000001);
        goodsIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage build() {
        com.taldedex.chess.net.message.UserCouponsProto.FilterMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies shop_type and its presence bit. If the builder owns its id list, the list is frozen
       * and ownership is dropped before the message takes it, so the builder copies before its
       * next edit.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage buildPartial() {
        com.taldedex.chess.net.message.UserCouponsProto.FilterMessage result = new com.taldedex.chess.net.message.UserCouponsProto.FilterMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.shopType_ = shopType_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          goodsIds_ = java.util.Collections.unmodifiableList(goodsIds_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.goodsIds_ = goodsIds_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserCouponsProto.FilterMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserCouponsProto.FilterMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A set shop_type in other overwrites this one, and ids are appended in order. An empty
       * local list just adopts other's list without copying. For example, [4] merged with [4, 9]
       * gives [4, 4, 9], because duplicates are kept.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserCouponsProto.FilterMessage other) {
        if (other == com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.getDefaultInstance()) return this;
        if (other.hasShopType()) {
          setShopType(other.getShopType());
        }
        if (!other.goodsIds_.isEmpty()) {
          if (goodsIds_.isEmpty()) {
            goodsIds_ = other.goodsIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureGoodsIdsIsMutable();
            goodsIds_.addAll(other.goodsIds_);
          }
          onChanged();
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
        com.taldedex.chess.net.message.UserCouponsProto.FilterMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserCouponsProto.FilterMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 for shop_type presence, 0x2 when goodsIds_ is an ArrayList owned by this
       * builder.
       */
      private int bitField0_;

      // optional .com.taldedex.chess.net.message.ShopType shop_type = 1;
      private com.taldedex.chess.net.message.ShopProto.ShopType shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
      /**
       * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
       */
      public boolean hasShopType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
       */
      public com.taldedex.chess.net.message.ShopProto.ShopType getShopType() {
        return shopType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
       */
      public Builder setShopType(com.taldedex.chess.net.message.ShopProto.ShopType value) {
        // Null is rejected. An absent type is expressed with clearShopType, which restores ITEM
        // and clears the presence bit.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        shopType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ShopType shop_type = 1;</code>
       */
      public Builder clearShopType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
        onChanged();
        return this;
      }

      // repeated int32 goods_ids = 2;
      private java.util.List<java.lang.Integer> goodsIds_ = java.util.Collections.emptyList();
      /**
       * Copies the current ids into a new ArrayList on the first edit after they were shared or
       * defaulted, and marks the list as owned.
       */
      private void ensureGoodsIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          goodsIds_ = new java.util.ArrayList<java.lang.Integer>(goodsIds_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public java.util.List<java.lang.Integer>
          getGoodsIdsList() {
        return java.util.Collections.unmodifiableList(goodsIds_);
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public int getGoodsIdsCount() {
        return goodsIds_.size();
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public int getGoodsIds(int index) {
        return goodsIds_.get(index);
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public Builder setGoodsIds(
          int index, int value) {
        // Replaces the id at index after making the list private. An index beyond the current size
        // throws from the list.
        ensureGoodsIdsIsMutable();
        goodsIds_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public Builder addGoodsIds(int value) {
        ensureGoodsIdsIsMutable();
        goodsIds_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public Builder addAllGoodsIds(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        // Makes the list private before bulk-appending, so values never land in a list that a
        // built message also holds.
        ensureGoodsIdsIsMutable();
        super.addAll(values, goodsIds_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goods_ids = 2;</code>
       */
      public Builder clearGoodsIds() {
        // Replaces the list with the shared empty one instead of clearing it in place, since a
        // built message may still hold the old list.
        goodsIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.FilterMessage)
    }

    static {
      // Default FilterMessage: no shop type set and no ids.
      defaultInstance = new FilterMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.FilterMessage)
  }

  /**
   * Read-only view of one coupon record, shared by the message and its builder: an optional item
   * description from the item messages, a list of ConfineMessage restrictions and an optional
   * status flag.
   */
  public interface CouponsInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    boolean hasItemInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder();

    // repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> 
        getConfinesList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage getConfines(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    int getConfinesCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder> 
        getConfinesOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder getConfinesOrBuilder(
        int index);

    // optional bool coupons_status = 3;
    /**
     * <code>optional bool coupons_status = 3;</code>
     */
    boolean hasCouponsStatus();
    /**
     * <code>optional bool coupons_status = 3;</code>
     */
    boolean getCouponsStatus();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.CouponsInfoMessage}
   */
  public static final class CouponsInfoMessage extends
      com.google.protobuf.GeneratedMessage
      implements CouponsInfoMessageOrBuilder {
    // Use CouponsInfoMessage.newBuilder() to construct.
    private CouponsInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CouponsInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final CouponsInfoMessage defaultInstance;
    public static CouponsInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public CouponsInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. item_info arrives at tag 10, each confine entry at tag 18 and
     * coupons_status at tag 24. Unknown tags are kept, and a failure attaches the partly read
     * record to the exception.
     */
    private CouponsInfoMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local bit 0x2 marks that confines_ was replaced by a fresh list during this parse. It has
      // the same value as the coupons_status presence bit, but it lives in a separate variable, so
      // the two never collide.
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
            // item_info is field 1, length-delimited. A repeated occurrence merges into the
            // earlier value, as coupons_info does in UserCouponsMessage, and bit 0x1 marks
            // presence.
            case 10: {
              com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = itemInfo_.toBuilder();
              }
              itemInfo_ = input.readMessage(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(itemInfo_);
                itemInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Each tag 18 carries one whole ConfineMessage, appended in input order. Message
            // entries cannot be packed, so no alternate form is handled here.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                confines_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              confines_.add(input.readMessage(com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.PARSER, extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint, and readBool treats any nonzero varint as true. The
            // message uses presence bit 0x2 for this field even though its number is 3, because
            // only the fields that need presence get bits.
            case 24: {
              bitField0_ |= 0x00000002;
              couponsStatus_ = input.readBool();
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
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          confines_ = java.util.Collections.unmodifiableList(confines_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.class, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder.class);
    }

    public static com.google.protobuf.Parser<CouponsInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<CouponsInfoMessage>() {
      public CouponsInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CouponsInfoMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<CouponsInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Message bits: 0x1 for item_info and 0x2 for coupons_status. The builder uses 0x4 for
     * coupons_status, and buildPartial translates between the two layouts.
     */
    private int bitField0_;
    // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;
    public static final int ITEM_INFO_FIELD_NUMBER = 1;
    private com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage itemInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    public boolean hasItemInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo() {
      // Returns the item message's default instance when item_info is absent, never null; use
      // hasItemInfo to detect absence.
      return itemInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
     */
    public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder() {
      return itemInfo_;
    }

    // repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;
    public static final int CONFINES_FIELD_NUMBER = 2;
    private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> confines_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> getConfinesList() {
      return confines_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder> 
        getConfinesOrBuilderList() {
      // Returns the same list as getConfinesList. On a built message every entry is a finished
      // ConfineMessage.
      return confines_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    public int getConfinesCount() {
      return confines_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage getConfines(int index) {
      return confines_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder getConfinesOrBuilder(
        int index) {
      return confines_.get(index);
    }

    // optional bool coupons_status = 3;
    public static final int COUPONS_STATUS_FIELD_NUMBER = 3;
    private boolean couponsStatus_;
    /**
     * <code>optional bool coupons_status = 3;</code>
     */
    public boolean hasCouponsStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool coupons_status = 3;</code>
     */
    public boolean getCouponsStatus() {
      // Returns false both when coupons_status is absent and when it was sent as false.
      // hasCouponsStatus separates the two cases.
      return couponsStatus_;
    }

    private void initFields() {
      itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
      confines_ = java.util.Collections.emptyList();
      couponsStatus_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field here is required, and the nested confines have no required fields either, so the
     * check always succeeds.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes item_info, then each confine entry under its own tag, then coupons_status, then the
     * unknown fields. This follows field-number order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, itemInfo_);
      }
      for (int i = 0; i < confines_.size(); i++) {
        output.writeMessage(2, confines_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(3, couponsStatus_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // For example, a record with one empty confine entry and coupons_status true costs 2 bytes
      // for tag 18 and length 0, plus 2 bytes for tag 24 and the value 1, so 4 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, itemInfo_);
      }
      for (int i = 0; i < confines_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, confines_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, couponsStatus_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.CouponsInfoMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.class, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is on, both item_info and confines start in builder mode.
       * coupons_status is a plain bool and never needs a field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getItemInfoFieldBuilder();
          getConfinesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bit 0x2 tracks ownership of the confines list, so it is cleared only in list mode;
       * in builder mode the RepeatedFieldBuilder is cleared instead. Bit 0x4, the status presence
       * bit, is always cleared.
       */
      public Builder clear() {
        super.clear();
        if (itemInfoBuilder_ == null) {
          itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
        } else {
          itemInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (confinesBuilder_ == null) {
          confines_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          confinesBuilder_.clear();
        }
        couponsStatus_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage build() {
        com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates builder bits to message bits. For example, a builder with bits 0x5 (item_info
       * and status set) gives a message with 0x3: 0x1 stays and 0x4 becomes 0x2. Builder bit 0x2
       * means list ownership and never reaches the message.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage buildPartial() {
        com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage result = new com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (itemInfoBuilder_ == null) {
          result.itemInfo_ = itemInfo_;
        } else {
          result.itemInfo_ = itemInfoBuilder_.build();
        }
        // In list mode an owned list is frozen and ownership is dropped before the message takes
        // it. In builder mode the RepeatedFieldBuilder builds an immutable list of finished
        // entries.
        if (confinesBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            confines_ = java.util.Collections.unmodifiableList(confines_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.confines_ = confines_;
        } else {
          result.confines_ = confinesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.couponsStatus_ = couponsStatus_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges item_info field by field, appends the confine entries and overwrites coupons_status
       * when other sets it. In list mode an empty local list adopts other's list without copying;
       * otherwise entries are appended after an ownership check.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage other) {
        if (other == com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance()) return this;
        if (other.hasItemInfo()) {
          mergeItemInfo(other.getItemInfo());
        }
        if (confinesBuilder_ == null) {
          if (!other.confines_.isEmpty()) {
            if (confines_.isEmpty()) {
              confines_ = other.confines_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureConfinesIsMutable();
              confines_.addAll(other.confines_);
            }
            onChanged();
          }
        } else {
          // In builder mode, an empty RepeatedFieldBuilder is disposed and other's list is adopted
          // directly, and a new field builder is made only if alwaysUseFieldBuilders requires one.
          // A non-empty field builder instead appends other's entries.
          if (!other.confines_.isEmpty()) {
            if (confinesBuilder_.isEmpty()) {
              confinesBuilder_.dispose();
              confinesBuilder_ = null;
              confines_ = other.confines_;
              bitField0_ = (bitField0_ & ~0x00000002);
              confinesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getConfinesFieldBuilder() : null;
            } else {
              confinesBuilder_.addAllMessages(other.confines_);
            }
          }
        }
        // Copies the status only when other marks it present, so a false in other that was never
        // set does not overwrite a true here.
        if (other.hasCouponsStatus()) {
          setCouponsStatus(other.getCouponsStatus());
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
        com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 for item_info presence, 0x2 for ownership of the confines list and 0x4
       * for coupons_status presence.
       */
      private int bitField0_;

      // optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;
      private com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> itemInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public boolean hasItemInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage getItemInfo() {
        if (itemInfoBuilder_ == null) {
          return itemInfo_;
        } else {
          return itemInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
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
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public Builder setItemInfo(
          com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder builderForValue) {
        if (itemInfoBuilder_ == null) {
          itemInfo_ = builderForValue.build();
          onChanged();
        } else {
          itemInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public Builder mergeItemInfo(com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage value) {
        // Merges into an explicitly set, non-default item record and otherwise stores value as it
        // is. Either way bit 0x1 ends up set.
        if (itemInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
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
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public Builder clearItemInfo() {
        if (itemInfoBuilder_ == null) {
          itemInfo_ = com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          itemInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder getItemInfoBuilder() {
        // Marks item_info present and returns a child builder, switching the field to builder
        // mode. Edits made through it appear in the next build.
        bitField0_ |= 0x00000001;
        onChanged();
        return getItemInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      public com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder getItemInfoOrBuilder() {
        if (itemInfoBuilder_ != null) {
          return itemInfoBuilder_.getMessageOrBuilder();
        } else {
          return itemInfo_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ItemInfoMessage item_info = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder> 
          getItemInfoFieldBuilder() {
        // On first use, moves the current item value into a SingleFieldBuilder linked to this
        // builder and sets itemInfo_ to null. After that, all reads and writes go through
        // itemInfoBuilder_.
        if (itemInfoBuilder_ == null) {
          itemInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessage.Builder, com.taldedex.chess.net.message.UserItemProto.ItemInfoMessageOrBuilder>(
                  itemInfo_,
                  getParentForChildren(),
                  isClean());
          itemInfo_ = null;
        }
        return itemInfoBuilder_;
      }

      // repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;
      private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> confines_ =
        java.util.Collections.emptyList();
      /**
       * Copies the confine entries into a new ArrayList the first time the builder edits a list it
       * does not own, then marks ownership with bit 0x2.
       */
      private void ensureConfinesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          confines_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage>(confines_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Field builder for confines, null until getConfinesFieldBuilder runs. While it exists it
       * owns the entries and confines_ is null, so every confines method branches on it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder> confinesBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> getConfinesList() {
        // Returns a read-only view in list mode, or the field builder's current list of messages
        // in builder mode.
        if (confinesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(confines_);
        } else {
          return confinesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public int getConfinesCount() {
        if (confinesBuilder_ == null) {
          return confines_.size();
        } else {
          return confinesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage getConfines(int index) {
        if (confinesBuilder_ == null) {
          return confines_.get(index);
        } else {
          return confinesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder setConfines(
              int index, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage value) {
        // Replaces the entry at index. Null is rejected in list mode. The list is made private
        // before it is changed, so a built message keeps its own entries.
        if (confinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConfinesIsMutable();
          confines_.set(index, value);
          onChanged();
        } else {
          confinesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder setConfines(
              int index, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder builderForValue) {
        if (confinesBuilder_ == null) {
          ensureConfinesIsMutable();
          confines_.set(index, builderForValue.build());
          onChanged();
        } else {
          confinesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder addConfines(com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage value) {
        // Appends one finished ConfineMessage. Null is rejected in list mode, and the list is made
        // private before the add.
        if (confinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConfinesIsMutable();
          confines_.add(value);
          onChanged();
        } else {
          confinesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder addConfines(
              int index, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage value) {
        // Inserts at index and shifts later entries one place to the right. An index beyond the
        // current size throws.
        if (confinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureConfinesIsMutable();
          confines_.add(index, value);
          onChanged();
        } else {
          confinesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder addConfines(
              com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder builderForValue) {
        if (confinesBuilder_ == null) {
          ensureConfinesIsMutable();
          confines_.add(builderForValue.build());
          onChanged();
        } else {
          confinesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder addConfines(
              int index, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder builderForValue) {
        if (confinesBuilder_ == null) {
          ensureConfinesIsMutable();
          confines_.add(index, builderForValue.build());
          onChanged();
        } else {
          confinesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder addAllConfines(
              java.lang.Iterable<? extends com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage> values) {
        // Appends every entry in iteration order, through the list in list mode or the field
        // builder in builder mode.
        if (confinesBuilder_ == null) {
          ensureConfinesIsMutable();
          super.addAll(values, confines_);
          onChanged();
        } else {
          confinesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder clearConfines() {
        // Empties the confines. In list mode the list is swapped for the shared empty one and
        // ownership is dropped; in builder mode the field builder is cleared.
        if (confinesBuilder_ == null) {
          confines_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          confinesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public Builder removeConfines(int index) {
        // Removes the entry at index and shifts later entries one place to the left. The list is
        // made private first in list mode.
        if (confinesBuilder_ == null) {
          ensureConfinesIsMutable();
          confines_.remove(index);
          onChanged();
        } else {
          confinesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder getConfinesBuilder(
              int index) {
        // Switches confines to builder mode and returns the child builder for one entry, so that
        // entry can be edited in place.
        return getConfinesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder getConfinesOrBuilder(
              int index) {
        if (confinesBuilder_ == null) {
          return confines_.get(index);
        } else {
          return confinesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder> 
           getConfinesOrBuilderList() {
        if (confinesBuilder_ != null) {
          return confinesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(confines_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder addConfinesBuilder() {
        // Appends a new entry that starts from the ConfineMessage default and returns its builder.
        // The entry is included in the next build even if it is never edited.
        return getConfinesFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder addConfinesBuilder(
              int index) {
        return getConfinesFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.ConfineMessage confines = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder> 
           getConfinesBuilderList() {
        return getConfinesFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder> 
          getConfinesFieldBuilder() {
        // Creates the RepeatedFieldBuilder from the current list and passes the ownership flag, so
        // it knows whether it must copy the list before changing it. confines_ is then set to
        // null, because the field builder now owns the entries.
        if (confinesBuilder_ == null) {
          confinesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.ConfineMessageOrBuilder>(
                  confines_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          confines_ = null;
        }
        return confinesBuilder_;
      }

      // optional bool coupons_status = 3;
      private boolean couponsStatus_ ;
      /**
       * <code>optional bool coupons_status = 3;</code>
       */
      public boolean hasCouponsStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool coupons_status = 3;</code>
       */
      public boolean getCouponsStatus() {
        return couponsStatus_;
      }
      /**
       * <code>optional bool coupons_status = 3;</code>
       */
      public Builder setCouponsStatus(boolean value) {
        // Stores the flag and sets presence bit 0x4, so even false is written once it has been
        // set.
        bitField0_ |= 0x00000004;
        couponsStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool coupons_status = 3;</code>
       */
      public Builder clearCouponsStatus() {
        // Clears presence bit 0x4 and restores false, so coupons_status is left out of the next
        // build's output.
        bitField0_ = (bitField0_ & ~0x00000004);
        couponsStatus_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.CouponsInfoMessage)
    }

    static {
      // Default CouponsInfoMessage: no item, no confines and no status set.
      defaultInstance = new CouponsInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.CouponsInfoMessage)
  }

  /**
   * Read-only view of a coupon listing, shared by the message and its builder: a list of
   * FilterMessage entries and a list of CouponsInfoMessage records.
   */
  public interface CouponsListMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> 
        getFiltersList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.FilterMessage getFilters(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    int getFiltersCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder> 
        getFiltersOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder getFiltersOrBuilder(
        int index);

    // repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> 
        getCouponsInfoList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    int getCouponsInfoCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> 
        getCouponsInfoOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.CouponsListMessage}
   */
  public static final class CouponsListMessage extends
      com.google.protobuf.GeneratedMessage
      implements CouponsListMessageOrBuilder {
    // Use CouponsListMessage.newBuilder() to construct.
    private CouponsListMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CouponsListMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final CouponsListMessage defaultInstance;
    public static CouponsListMessage getDefaultInstance() {
      return defaultInstance;
    }

    public CouponsListMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. Both fields are repeated nested messages, read one element per tag: 10
     * for filters and 18 for coupon records. Unknown tags are kept.
     */
    private CouponsListMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bits 0x1 and 0x2 track which of the two lists was replaced by a fresh ArrayList during
      // this parse, so only those lists are frozen at the end.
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
            // Each tag 10 appends one parsed FilterMessage, keeping the order of the input.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                filters_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage>();
                mutable_bitField0_ |= 0x00000001;
              }
              filters_.add(input.readMessage(com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.PARSER, extensionRegistry));
              break;
            }
            // Each tag 18 appends one parsed CouponsInfoMessage. Here coupons_info is a list,
            // unlike the single coupons_info field of UserCouponsMessage.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                couponsInfo_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              couponsInfo_.add(input.readMessage(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.PARSER, extensionRegistry));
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
        // Freezes whichever lists this parse created, whether parsing finished or failed.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          filters_ = java.util.Collections.unmodifiableList(filters_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          couponsInfo_ = java.util.Collections.unmodifiableList(couponsInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsListMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.class, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder.class);
    }

    public static com.google.protobuf.Parser<CouponsListMessage> PARSER =
        new com.google.protobuf.AbstractParser<CouponsListMessage>() {
      public CouponsListMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CouponsListMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<CouponsListMessage> getParserForType() {
      return PARSER;
    }

    // repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;
    public static final int FILTERS_FIELD_NUMBER = 1;
    /**
     * This message has no presence bits. Both fields are repeated, so a field counts as present
     * only when its list is non-empty.
     */
    private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> filters_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> getFiltersList() {
      return filters_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder> 
        getFiltersOrBuilderList() {
      return filters_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    public int getFiltersCount() {
      return filters_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage getFilters(int index) {
      return filters_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder getFiltersOrBuilder(
        int index) {
      return filters_.get(index);
    }

    // repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
    public static final int COUPONS_INFO_FIELD_NUMBER = 2;
    /**
     * Coupon records in input order. The list is the shared empty one when none were read.
     */
    private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> couponsInfo_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> getCouponsInfoList() {
      return couponsInfo_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> 
        getCouponsInfoOrBuilderList() {
      return couponsInfo_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public int getCouponsInfoCount() {
      return couponsInfo_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo(int index) {
      return couponsInfo_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder(
        int index) {
      return couponsInfo_.get(index);
    }

    private void initFields() {
      filters_ = java.util.Collections.emptyList();
      couponsInfo_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes every filter first, then every coupon record, each element under its own tag, then
     * the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < filters_.size(); i++) {
        output.writeMessage(1, filters_.get(i));
      }
      for (int i = 0; i < couponsInfo_.size(); i++) {
        output.writeMessage(2, couponsInfo_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // For example, two empty filters and one empty coupon record cost 2 bytes each (a tag and a
      // zero length), 6 bytes in all.
      size = 0;
      for (int i = 0; i < filters_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, filters_.get(i));
      }
      for (int i = 0; i < couponsInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, couponsInfo_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.CouponsListMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsListMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.class, com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getFiltersFieldBuilder();
          getCouponsInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Empties both lists. In list mode each list is swapped for the shared empty one and its
       * ownership bit is cleared; in builder mode the field builder is cleared.
       */
      public Builder clear() {
        super.clear();
        if (filtersBuilder_ == null) {
          filters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          filtersBuilder_.clear();
        }
        if (couponsInfoBuilder_ == null) {
          couponsInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          couponsInfoBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance();
      }

      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage build() {
        com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Unlike the other builders, this one passes no presence bits. Both of its bits track list
       * ownership only, and the message has no bitField0_ to fill. Each owned list is frozen and
       * disowned before the message takes it.
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage buildPartial() {
        com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage result = new com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage(this);
        int from_bitField0_ = bitField0_;
        if (filtersBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            filters_ = java.util.Collections.unmodifiableList(filters_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.filters_ = filters_;
        } else {
          result.filters_ = filtersBuilder_.build();
        }
        if (couponsInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            couponsInfo_ = java.util.Collections.unmodifiableList(couponsInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.couponsInfo_ = couponsInfo_;
        } else {
          result.couponsInfo_ = couponsInfoBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's filters and coupon records to this builder's lists. An empty local list in
       * list mode adopts other's list without copying. Unknown fields are merged last.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage other) {
        if (other == com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage.getDefaultInstance()) return this;
        if (filtersBuilder_ == null) {
          if (!other.filters_.isEmpty()) {
            if (filters_.isEmpty()) {
              filters_ = other.filters_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureFiltersIsMutable();
              filters_.addAll(other.filters_);
            }
            onChanged();
          }
        } else {
          // In builder mode an empty field builder is disposed, other's filters are adopted, and a
          // new field builder is made only when alwaysUseFieldBuilders requires one. A non-empty
          // field builder appends other's filters instead.
          if (!other.filters_.isEmpty()) {
            if (filtersBuilder_.isEmpty()) {
              filtersBuilder_.dispose();
              filtersBuilder_ = null;
              filters_ = other.filters_;
              bitField0_ = (bitField0_ & ~0x00000001);
              filtersBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getFiltersFieldBuilder() : null;
            } else {
              filtersBuilder_.addAllMessages(other.filters_);
            }
          }
        }
        if (couponsInfoBuilder_ == null) {
          if (!other.couponsInfo_.isEmpty()) {
            if (couponsInfo_.isEmpty()) {
              couponsInfo_ = other.couponsInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCouponsInfoIsMutable();
              couponsInfo_.addAll(other.couponsInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.couponsInfo_.isEmpty()) {
            if (couponsInfoBuilder_.isEmpty()) {
              couponsInfoBuilder_.dispose();
              couponsInfoBuilder_ = null;
              couponsInfo_ = other.couponsInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              couponsInfoBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getCouponsInfoFieldBuilder() : null;
            } else {
              couponsInfoBuilder_.addAllMessages(other.couponsInfo_);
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
        com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserCouponsProto.CouponsListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 means filters_ is an ArrayList owned by this builder, and 0x2 means the
       * same for couponsInfo_.
       */
      private int bitField0_;

      // repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;
      private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> filters_ =
        java.util.Collections.emptyList();
      /**
       * Copies the filters into a new ArrayList on the first edit of a list this builder does not
       * own, and sets bit 0x1.
       */
      private void ensureFiltersIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          filters_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage>(filters_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Field builder for filters, null until getFiltersFieldBuilder runs. Once it exists,
       * filters_ is null and every filters method goes through it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.FilterMessage, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder> filtersBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> getFiltersList() {
        if (filtersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(filters_);
        } else {
          return filtersBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public int getFiltersCount() {
        if (filtersBuilder_ == null) {
          return filters_.size();
        } else {
          return filtersBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage getFilters(int index) {
        if (filtersBuilder_ == null) {
          return filters_.get(index);
        } else {
          return filtersBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder setFilters(
              int index, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage value) {
        // Replaces the filter at index. Null is rejected in list mode, and the list is made
        // private first.
        if (filtersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.set(index, value);
          onChanged();
        } else {
          filtersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder setFilters(
              int index, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.set(index, builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder addFilters(com.taldedex.chess.net.message.UserCouponsProto.FilterMessage value) {
        // Appends one finished filter. Null is rejected in list mode, and the list is made private
        // before the add.
        if (filtersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.add(value);
          onChanged();
        } else {
          filtersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder addFilters(
              int index, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage value) {
        if (filtersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.add(index, value);
          onChanged();
        } else {
          filtersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder addFilters(
              com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.add(builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder addFilters(
              int index, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.add(index, builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder addAllFilters(
              java.lang.Iterable<? extends com.taldedex.chess.net.message.UserCouponsProto.FilterMessage> values) {
        // Appends every filter in iteration order, through the list in list mode or the field
        // builder in builder mode.
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          super.addAll(values, filters_);
          onChanged();
        } else {
          filtersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder clearFilters() {
        // Empties the filters. In list mode the list is swapped for the shared empty one and bit
        // 0x1 is cleared; in builder mode the field builder is cleared.
        if (filtersBuilder_ == null) {
          filters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          filtersBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public Builder removeFilters(int index) {
        // Removes the filter at index. An index beyond the current size throws.
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.remove(index);
          onChanged();
        } else {
          filtersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder getFiltersBuilder(
              int index) {
        // Switches filters to builder mode and returns a child builder for the entry at index, so
        // it can be edited in place.
        return getFiltersFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder getFiltersOrBuilder(
              int index) {
        if (filtersBuilder_ == null) {
          return filters_.get(index);
        } else {
          return filtersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder> 
           getFiltersOrBuilderList() {
        if (filtersBuilder_ != null) {
          return filtersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(filters_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder addFiltersBuilder() {
        // Appends a filter that starts from the FilterMessage default and returns its builder. The
        // filter is included in the next build even if it is never edited.
        return getFiltersFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder addFiltersBuilder(
              int index) {
        return getFiltersFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.FilterMessage filters = 1;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder> 
           getFiltersBuilderList() {
        return getFiltersFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.FilterMessage, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder> 
          getFiltersFieldBuilder() {
        // Creates the RepeatedFieldBuilder from the current filters and tells it whether this
        // builder owns that list. filters_ is then set to null, because the field builder now owns
        // the entries.
        if (filtersBuilder_ == null) {
          filtersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.UserCouponsProto.FilterMessage, com.taldedex.chess.net.message.UserCouponsProto.FilterMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.FilterMessageOrBuilder>(
                  filters_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          filters_ = null;
        }
        return filtersBuilder_;
      }

      // repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;
      private java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> couponsInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copies the coupon records into a new ArrayList on the first edit of a list this builder
       * does not own, and sets bit 0x2.
       */
      private void ensureCouponsInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          couponsInfo_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage>(couponsInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> couponsInfoBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> getCouponsInfoList() {
        // Returns a read-only view in list mode, or the field builder's current list of messages
        // in builder mode.
        if (couponsInfoBuilder_ == null) {
          return java.util.Collections.unmodifiableList(couponsInfo_);
        } else {
          return couponsInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public int getCouponsInfoCount() {
        if (couponsInfoBuilder_ == null) {
          return couponsInfo_.size();
        } else {
          return couponsInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage getCouponsInfo(int index) {
        if (couponsInfoBuilder_ == null) {
          return couponsInfo_.get(index);
        } else {
          return couponsInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder setCouponsInfo(
              int index, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage value) {
        if (couponsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCouponsInfoIsMutable();
          couponsInfo_.set(index, value);
          onChanged();
        } else {
          couponsInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder setCouponsInfo(
              int index, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder builderForValue) {
        if (couponsInfoBuilder_ == null) {
          ensureCouponsInfoIsMutable();
          couponsInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          couponsInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder addCouponsInfo(com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage value) {
        // Appends one coupon record. Null is rejected in list mode, and the list is made private
        // before the add.
        if (couponsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCouponsInfoIsMutable();
          couponsInfo_.add(value);
          onChanged();
        } else {
          couponsInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder addCouponsInfo(
              int index, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage value) {
        if (couponsInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCouponsInfoIsMutable();
          couponsInfo_.add(index, value);
          onChanged();
        } else {
          couponsInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder addCouponsInfo(
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder builderForValue) {
        if (couponsInfoBuilder_ == null) {
          ensureCouponsInfoIsMutable();
          couponsInfo_.add(builderForValue.build());
          onChanged();
        } else {
          couponsInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder addCouponsInfo(
              int index, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder builderForValue) {
        if (couponsInfoBuilder_ == null) {
          ensureCouponsInfoIsMutable();
          couponsInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          couponsInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder addAllCouponsInfo(
              java.lang.Iterable<? extends com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage> values) {
        if (couponsInfoBuilder_ == null) {
          ensureCouponsInfoIsMutable();
          super.addAll(values, couponsInfo_);
          onChanged();
        } else {
          couponsInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder clearCouponsInfo() {
        // Empties the coupon records. In list mode the list is swapped for the shared empty one
        // and bit 0x2 is cleared; in builder mode the field builder is cleared.
        if (couponsInfoBuilder_ == null) {
          couponsInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          couponsInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public Builder removeCouponsInfo(int index) {
        // Removes the coupon record at index and shifts later records one place to the left.
        if (couponsInfoBuilder_ == null) {
          ensureCouponsInfoIsMutable();
          couponsInfo_.remove(index);
          onChanged();
        } else {
          couponsInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder getCouponsInfoBuilder(
              int index) {
        return getCouponsInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder getCouponsInfoOrBuilder(
              int index) {
        if (couponsInfoBuilder_ == null) {
          return couponsInfo_.get(index);
        } else {
          return couponsInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public java.util.List<? extends com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> 
           getCouponsInfoOrBuilderList() {
        if (couponsInfoBuilder_ != null) {
          return couponsInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(couponsInfo_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder addCouponsInfoBuilder() {
        // Appends a coupon record that starts from the CouponsInfoMessage default and returns its
        // builder for editing.
        return getCouponsInfoFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder addCouponsInfoBuilder(
              int index) {
        return getCouponsInfoFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.CouponsInfoMessage coupons_info = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder> 
           getCouponsInfoBuilderList() {
        return getCouponsInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder> 
          getCouponsInfoFieldBuilder() {
        // Creates the RepeatedFieldBuilder from the current records with the ownership flag from
        // bit 0x2, then sets couponsInfo_ to null so that only the field builder holds them.
        if (couponsInfoBuilder_ == null) {
          couponsInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessage.Builder, com.taldedex.chess.net.message.UserCouponsProto.CouponsInfoMessageOrBuilder>(
                  couponsInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          couponsInfo_ = null;
        }
        return couponsInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.CouponsListMessage)
    }

    static {
      // Default CouponsListMessage: both lists are empty.
      defaultInstance = new CouponsListMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.CouponsListMessage)
  }

  /**
   * Message descriptors and accessor tables, one pair per message type. They are assigned only in
   * the static initializer below, and each message class reads its own pair.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_UserCouponsMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_ConfineMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_FilterMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_CouponsListMessage_fieldAccessorTable;

  /**
   * File descriptor for every type in this class. The enums reach their descriptors through this
   * method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set by the assigner during class initialization. It is null before then, so nothing may read
   * it earlier than the static block.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file's descriptor, split into string pieces that are joined and
    // parsed when the descriptor is built. It must stay consistent with the classes above, because
    // the enums and messages find their descriptors by position in it.
    java.lang.String[] descriptorData = {
            "\n\027user/user_coupons.proto\022\036com.taldedex." +
            "chess.net.message\032\016pay/shop.proto\032\024user/" +
            "user_item.proto\"\351\001\n\022UserCouponsMessage\022?" +
            "\n\013coupons_cmd\030\001 \002(\0162*.com.taldedex.chess" +
            ".net.message.CouponsCmd\022H\n\014coupons_info\030" +
            "\002 \001(\01322.com.taldedex.chess.net.message.C" +
            "ouponsInfoMessage\022H\n\014coupons_list\030\003 \001(\0132" +
            "2.com.taldedex.chess.net.message.Coupons" +
            "ListMessage\"k\n\016ConfineMessage\022A\n\014confine" +
            "_type\030\001 \001(\0162+.com.taldedex.chess.net.mes",
            "sage.ConfineType\022\026\n\016coupons_params\030\002 \003(\005" +
            "\"_\n\rFilterMessage\022;\n\tshop_type\030\001 \001(\0162(.c" +
            "om.taldedex.chess.net.message.ShopType\022\021" +
            "\n\tgoods_ids\030\002 \003(\005\"\262\001\n\022CouponsInfoMessage" +
            "\022B\n\titem_info\030\001 \001(\0132/.com.taldedex.chess" +
            ".net.message.ItemInfoMessage\022@\n\010confines" +
            "\030\002 \003(\0132..com.taldedex.chess.net.message." +
            "ConfineMessage\022\026\n\016coupons_status\030\003 \001(\010\"\236" +
            "\001\n\022CouponsListMessage\022>\n\007filters\030\001 \003(\0132-" +
            ".com.taldedex.chess.net.message.FilterMe",
            "ssage\022H\n\014coupons_info\030\002 \003(\01322.com.talded" +
            "ex.chess.net.message.CouponsInfoMessage*" +
            "C\n\nCouponsCmd\022\020\n\014COUPONS_LIST\020\001\022\017\n\013COUPO" +
            "NS_ADD\020\002\022\022\n\016COUPONS_REMOVE\020\003*[\n\013ConfineT" +
            "ype\022\021\n\rCOUPONS_ERROR\020\000\022\013\n\007COURSES\020\001\022\013\n\007T" +
            "EACHER\020\002\022\t\n\005PRICE\020\003\022\t\n\005LEVEL\020\004\022\t\n\005LABEL\020" +
            "\005B4\n\036com.taldedex.chess.net.messageB\020Use" +
            "rCouponsProtoH\001"
    };
    // Callback that receives the finished file descriptor and wires the static fields of this
    // class to it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // The root is stored first, because the getDescriptor calls on the following lines read
          // this field.
          descriptor = root;
          // Message types are taken by position, 0 through 4, in the order UserCouponsMessage,
          // ConfineMessage, FilterMessage, CouponsInfoMessage, CouponsListMessage. A change in
          // that order must be made here as well.
          internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each string array lists the camel-case field names in field order. The accessor table
          // uses these names to find methods such as getCouponsCmd and hasCouponsCmd, so a renamed
          // accessor must be renamed here too.
          internal_static_com_taldedex_chess_net_message_UserCouponsMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_UserCouponsMessage_descriptor,
              new java.lang.String[] { "CouponsCmd", "CouponsInfo", "CouponsList", });
          internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_ConfineMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_ConfineMessage_descriptor,
              new java.lang.String[] { "ConfineType", "CouponsParams", });
          internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_taldedex_chess_net_message_FilterMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_FilterMessage_descriptor,
              new java.lang.String[] { "ShopType", "GoodsIds", });
          internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_CouponsInfoMessage_descriptor,
              new java.lang.String[] { "ItemInfo", "Confines", "CouponsStatus", });
          internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_taldedex_chess_net_message_CouponsListMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_CouponsListMessage_descriptor,
              new java.lang.String[] { "Filters", "CouponsInfo", });
          // No extension registry is returned, because none of these types declare extensions.
          return null;
        }
      };
    // Builds the file descriptor from the serialized data, with the descriptors of ShopProto and
    // UserItemProto as dependencies. Calling their getDescriptor methods here initializes those
    // classes first, so FilterMessage and CouponsInfoMessage can refer to ShopType and
    // ItemInfoMessage.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.taldedex.chess.net.message.ShopProto.getDescriptor(),
          com.taldedex.chess.net.message.UserItemProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
