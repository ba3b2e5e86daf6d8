/*
 * Defines the wire messages for chess training exchanges: four enums (difficulty, result,
 * popularity action and popularity outcome) and six message types, each with an immutable message
 * class, a mutable Builder and a shared PARSER. Incoming bytes pass through PARSER into each
 * message's private stream constructor, which reads tags in a loop, stores field values with
 * presence bits, and keeps unrecognized data as unknown fields. Outgoing data goes through
 * writeTo, which writes only fields whose presence bit is set, after getSerializedSize has cached
 * the total length. Builders use the same bit scheme, and buildPartial copies their values into a
 * fresh message. Every descriptor lookup indexes by position into the file descriptor built by the
 * static initializer at the end of the outer class, so those positions must match the order in
 * that descriptor data.
 */
package com.taldedex.chess.net.message;

/**
 * Holder class only: it has a private constructor and no instance state, and it exists to scope
 * the nested enums, message classes and the descriptor statics they share.
 */
public final class UserTrainProto {
  private UserTrainProto() {}
  /**
   * Left empty because no extensions are declared for these messages, so passing a registry here
   * leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.TrainDiff}
   */
  public enum TrainDiff
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>EASYLY = 1;</code>
     */
    EASYLY(0, 1),
    /**
     * <code>NORMAL = 2;</code>
     */
    NORMAL(1, 2),
    /**
     * <code>HARDLY = 3;</code>
     */
    HARDLY(2, 3),
    /**
     * Each constant is built from a pair (index, value): index is its position in the descriptor's
     * value list and value is the number sent on the wire. For example NORMAL(1, 2) is the second
     * descriptor entry and is encoded as the varint 2.
     */
    ;

    /**
     * <code>EASYLY = 1;</code>
     */
    public static final int EASYLY_VALUE = 1;
    /**
     * <code>NORMAL = 2;</code>
     */
    public static final int NORMAL_VALUE = 2;
    /**
     * <code>HARDLY = 3;</code>
     */
    public static final int HARDLY_VALUE = 3;


    /**
     * Returns the wire number rather than the Java ordinal; HARDLY.getNumber() is 3, while
     * HARDLY.ordinal() is 2.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant. Only 1, 2 and 3 are accepted; any other number, such
     * as 0 or 4, gives null, and the message parsers in this class turn that null into an unknown
     * field instead of throwing.
     */
    public static TrainDiff valueOf(int value) {
      switch (value) {
        case 1: return EASYLY;
        case 2: return NORMAL;
        case 3: return HARDLY;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup through the library's EnumLiteMap interface so generic
     * code can resolve enum numbers without reflection.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TrainDiff>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The map holds no table of its own; each lookup calls valueOf(int), so it inherits the same
     * null result for numbers outside 1 to 3.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TrainDiff>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrainDiff>() {
            public TrainDiff findValueByNumber(int number) {
              return TrainDiff.valueOf(number);
            }
          };

    /**
     * Looks up this constant's descriptor entry by index, not by wire number: EASYLY uses index 0,
     * so it gets the first value entry even though its number is 1.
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
     * TrainDiff is taken as enum type 0 of the file descriptor; the position has to agree with the
     * order of enums in the descriptor data built at the bottom of the outer class.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserTrainProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call; valueOf(desc) reads this
     * array instead.
     */
    private static final TrainDiff[] VALUES = values();

    /**
     * Resolves a descriptor back to a constant. The type check compares descriptors by identity,
     * and the lookup relies on VALUES order matching descriptor indices, which holds because each
     * constant's index equals its declaration position.
     */
    public static TrainDiff valueOf(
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
     * Stores both numbers; index serves descriptor lookups and value serves encoding, so the two
     * must be kept in step with the descriptor data when constants are added or reordered.
     */
    private TrainDiff(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.TrainDiff)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.TrainResult}
   */
  public enum TrainResult
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>CONTINUE = 0;</code>
     */
    CONTINUE(0, 0),
    /**
     * <code>RIGHT = 1;</code>
     */
    RIGHT(1, 1),
    /**
     * <code>WRONG = 2;</code>
     */
    WRONG(2, 2),
    /**
     * Here index and value coincide for every constant, for example WRONG(2, 2), because the wire
     * numbers start at 0.
     */
    ;

    /**
     * <code>CONTINUE = 0;</code>
     */
    public static final int CONTINUE_VALUE = 0;
    /**
     * <code>RIGHT = 1;</code>
     */
    public static final int RIGHT_VALUE = 1;
    /**
     * <code>WRONG = 2;</code>
     */
    public static final int WRONG_VALUE = 2;


    /**
     * Wire number of the constant; for this enum it happens to equal the ordinal as well.
     */
    public final int getNumber() { return value; }

    /**
     * Unlike TrainDiff, 0 is a defined number here (CONTINUE), so a decoded varint 0 yields
     * CONTINUE; 3, larger numbers and negative numbers return null.
     */
    public static TrainResult valueOf(int value) {
      switch (value) {
        case 0: return CONTINUE;
        case 1: return RIGHT;
        case 2: return WRONG;
        default: return null;
      }
    }

    /**
     * Library-facing lookup from wire number to constant, returning the shared map defined below.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TrainResult>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so unknown numbers resolve to null in the same way.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TrainResult>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrainResult>() {
            public TrainResult findValueByNumber(int number) {
              return TrainResult.valueOf(number);
            }
          };

    /**
     * Uses the descriptor index to find this constant's value descriptor; for RIGHT that is entry
     * 1.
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
     * TrainResult is enum type 1 of the file descriptor; it is also the type of two different
     * message fields (train_result and result), which share this descriptor.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserTrainProto.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values() used for descriptor-to-constant mapping without allocating on each
     * call.
     */
    private static final TrainResult[] VALUES = values();

    /**
     * Throws IllegalArgumentException when the descriptor belongs to another enum; otherwise the
     * descriptor index picks the constant from VALUES.
     */
    public static TrainResult valueOf(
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
     * Records the descriptor index and wire number; the two are equal for all three constants of
     * this enum.
     */
    private TrainResult(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.TrainResult)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.TrainPopularity}
   */
  public enum TrainPopularity
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>IN_POPULAR = 1;</code>
     */
    IN_POPULAR(0, 1),
    /**
     * <code>DE_POPULAR = 2;</code>
     */
    DE_POPULAR(1, 2),
    /**
     * Only two constants exist, numbered 1 and 2, so the first constant has index 0 but value 1.
     */
    ;

    /**
     * <code>IN_POPULAR = 1;</code>
     */
    public static final int IN_POPULAR_VALUE = 1;
    /**
     * <code>DE_POPULAR = 2;</code>
     */
    public static final int DE_POPULAR_VALUE = 2;


    /**
     * Wire number; IN_POPULAR gives 1 and DE_POPULAR gives 2.
     */
    public final int getNumber() { return value; }

    /**
     * Accepts only 1 and 2; a wire value of 0 returns null, so a sender that leaves this field at
     * 0 ends up in unknown fields rather than in train_popularity.
     */
    public static TrainPopularity valueOf(int value) {
      switch (value) {
        case 1: return IN_POPULAR;
        case 2: return DE_POPULAR;
        default: return null;
      }
    }

    /**
     * Returns the shared number lookup used by library code that decodes this enum.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TrainPopularity>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous map that forwards every lookup to valueOf(int), with its null result for unlisted
     * numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TrainPopularity>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrainPopularity>() {
            public TrainPopularity findValueByNumber(int number) {
              return TrainPopularity.valueOf(number);
            }
          };

    /**
     * Descriptor entry chosen by index: DE_POPULAR has index 1 and so gets the second entry.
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
     * TrainPopularity is enum type 2 of the file descriptor; reordering the enums in that data
     * would make this position point at another enum.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserTrainProto.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached constant array read by valueOf(desc), kept in declaration order.
     */
    private static final TrainPopularity[] VALUES = values();

    /**
     * Rejects a descriptor from any other enum by identity check, then converts its index into a
     * constant.
     */
    public static TrainPopularity valueOf(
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
     * Index is the descriptor position and value the wire number; for IN_POPULAR these are 0 and
     * 1.
     */
    private TrainPopularity(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.TrainPopularity)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.TrainPopularityResult}
   */
  public enum TrainPopularityResult
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>ALREADY = 0;</code>
     */
    ALREADY(0, 0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1, 1),
    /**
     * <code>FAILURE = 2;</code>
     */
    FAILURE(2, 2),
    /**
     * Three outcomes with numbers 0 to 2; index and value are equal for each.
     */
    ;

    /**
     * <code>ALREADY = 0;</code>
     */
    public static final int ALREADY_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>FAILURE = 2;</code>
     */
    public static final int FAILURE_VALUE = 2;


    /**
     * Wire number; ALREADY encodes as 0, which is also the default used when the field is absent.
     */
    public final int getNumber() { return value; }

    /**
     * Accepts 0, 1 and 2; anything else returns null and is kept by the parser as an unknown
     * varint.
     */
    public static TrainPopularityResult valueOf(int value) {
      switch (value) {
        case 0: return ALREADY;
        case 1: return SUCCESS;
        case 2: return FAILURE;
        default: return null;
      }
    }

    /**
     * Library-facing lookup for this enum's wire numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TrainPopularityResult>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards to valueOf(int), so the same three numbers are recognized.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TrainPopularityResult>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TrainPopularityResult>() {
            public TrainPopularityResult findValueByNumber(int number) {
              return TrainPopularityResult.valueOf(number);
            }
          };

    /**
     * Finds the value descriptor by index; FAILURE uses index 2.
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
     * TrainPopularityResult is enum type 3, the last enum in the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserTrainProto.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * Cached values() array used only by valueOf(desc).
     */
    private static final TrainPopularityResult[] VALUES = values();

    /**
     * Descriptor-to-constant mapping, guarded by a type identity check that throws
     * IllegalArgumentException on mismatch.
     */
    public static TrainPopularityResult valueOf(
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
     * Stores descriptor index and wire number; both are equal for each constant of this enum.
     */
    private TrainPopularityResult(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.TrainPopularityResult)
  }

  /**
   * Read-only view shared by TrainDiffMessage and its Builder, so code that only reads train_diff
   * can accept either form.
   */
  public interface TrainDiffMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
     */
    boolean hasTrainDiff();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainDiffMessage}
   */
  public static final class TrainDiffMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainDiffMessageOrBuilder {
    // Use TrainDiffMessage.newBuilder() to construct.
    private TrainDiffMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Copies values through the library base class and then takes the builder's unknown fields,
      // so data the builder could not place is kept in the built message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance; it skips field setup,
     * which initFields does afterwards, and starts with an empty unknown field set.
     */
    private TrainDiffMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty message; mergeFrom compares against it by identity to skip work.
     */
    private static final TrainDiffMessage defaultInstance;
    public static TrainDiffMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainDiffMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds data that no case in the parsing switch claimed, including enum numbers that valueOf
     * rejected; writeTo and getSerializedSize include it, so such data survives a parse and
     * re-serialize round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. initFields runs first so any field missing from the
     * input reads as its default, with its presence bit clear.
     */
    private TrainDiffMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the case 0 branch below treats as
          // the end of the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not handled below is stored in unknownFields; parseUnknownField returns
            // false for an end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), that is train_diff.
            case 8: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainDiff value = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.valueOf(rawValue);
              // A number that TrainDiff does not define, such as 7, is kept as a varint under
              // field 1 in unknownFields; hasTrainDiff stays false and getTrainDiff keeps
              // returning EASYLY. If field 1 appears several times, the last valid value wins.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                trainDiff_ = value;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so that Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rethrown as InvalidProtocolBufferException, again carrying the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the final unknownFields field is assigned on every
        // path before the object escapes.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Message type 0 of the file descriptor, assigned by the static initializer of the outer
     * class.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor;
    }

    /**
     * Returns the reflection table; ensureFieldAccessorsInitialized binds the accessor methods on
     * first use, pairing this class with its Builder.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDiffMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.Builder.class);
    }

    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload; parsePartialFrom simply
     * runs the stream constructor above.
     */
    public static com.google.protobuf.Parser<TrainDiffMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainDiffMessage>() {
      public TrainDiffMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainDiffMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainDiffMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits; only bit 0x01 is used, for train_diff. It is set by the parser and by
     * buildPartial, never by the getters.
     */
    private int bitField0_;
    // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;
    public static final int TRAIN_DIFF_FIELD_NUMBER = 1;
    /**
     * Holds EASYLY after initFields even when the field is absent, so the getter does not return
     * null; hasTrainDiff tells absent and explicit EASYLY apart.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainDiff trainDiff_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
     */
    public boolean hasTrainDiff() {
      // True only when bit 0x01 is set, that is when field 1 was parsed with a known number or set
      // on the builder.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff() {
      return trainDiff_;
    }

    /**
     * Sets the default value; called by the parsing constructor and for the default instance.
     */
    private void initFields() {
      trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized. No field is
     * required, so the check below always stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize is called first so the size is cached before any bytes are written. The
     * field is emitted only when present, followed by the preserved unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, trainDiff_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Size cache: -1 means not yet computed. Computing it once is enough because a built message
     * does not change.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the encoded length of each present field and of the unknown fields. For train_diff =
     * HARDLY, computeEnumSize(1, 3) is 2 bytes (tag byte 8 plus varint 3), so an otherwise empty
     * message serializes to 2 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, trainDiff_.getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object rather than writing these
     * fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER and fail with InvalidProtocolBufferException on
     * malformed input; the overloads differ only in input form and in whether an extension
     * registry is passed.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can be read one after another from the same stream.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder whose field holds EASYLY with its presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the present fields and unknown fields of prototype into a new builder; absent fields
     * stay unset rather than being copied as defaults.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded from this message, for making a modified copy.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent, so changes inside it are reported to the enclosing
     * builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainDiffMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessageOrBuilder {
      /**
       * Same descriptor as the message class, exposed statically on the builder.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDiffMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.newBuilder()
      private Builder() {
        // Private constructor behind newBuilder and create.
        maybeForceBuilderInitialization();
      }

      /**
       * Constructor for builders nested under a parent builder; the parent is notified when this
       * one changes.
       */
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has nothing to prepare because this message has no message-typed fields that would need
       * nested builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the value to EASYLY and clears bit 0x01 after the superclass clears unknown fields.
       */
      public Builder clear() {
        super.clear();
        trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies the current state through buildPartial into a new builder, so the copy does not
       * share mutable state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.getDefaultInstance();
      }

      /**
       * Builds and then checks isInitialized; since that check is always true here, the exception
       * branch is never reached.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message, copies the value unconditionally and copies bit 0x01 only if set; an
       * unset value is still EASYLY, so copying it does no harm.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trainDiff_ = trainDiff_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A TrainDiffMessage is merged through the typed overload below; any other message goes to
       * the superclass, which merges through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op checked by identity. Otherwise the other message's
       * train_diff replaces ours only when it is present, and unknown fields are appended.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage.getDefaultInstance()) return this;
        if (other.hasTrainDiff()) {
          setTrainDiff(other.getTrainDiff());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, because no field is required.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from a stream and merges the result. When parsing fails, the finally block still
       * merges the partial message taken from the exception before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainDiffMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;
      private com.taldedex.chess.net.message.UserTrainProto.TrainDiff trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
       */
      public boolean hasTrainDiff() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff() {
        return trainDiff_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
       */
      public Builder setTrainDiff(com.taldedex.chess.net.message.UserTrainProto.TrainDiff value) {
        // Rejects null because the field must always hold a constant; clearTrainDiff is the way to
        // unset it.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        trainDiff_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 1;</code>
       */
      public Builder clearTrainDiff() {
        // Clears the presence bit and restores EASYLY, then reports the change so any parent
        // builder is marked dirty.
        bitField0_ = (bitField0_ & ~0x00000001);
        trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainDiffMessage)
    }

    static {
      // Creates the shared default instance without parsing and then fills in default values; its
      // bitField0_ stays 0, so no field reports as present.
      defaultInstance = new TrainDiffMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainDiffMessage)
  }

  /**
   * Read-only view shared by TrainNextMessage and its Builder, covering one int, one bool, one
   * nested TrainInfoMessage and a repeated list of TrainDetailInfoMessage.
   */
  public interface TrainNextMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 train_pgn_id = 4;
    /**
     * <code>optional int32 train_pgn_id = 4;</code>
     */
    boolean hasTrainPgnId();
    /**
     * <code>optional int32 train_pgn_id = 4;</code>
     */
    int getTrainPgnId();

    // optional bool is_init = 1;
    /**
     * <code>optional bool is_init = 1;</code>
     */
    boolean hasIsInit();
    /**
     * <code>optional bool is_init = 1;</code>
     */
    boolean getIsInit();

    // optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    boolean hasTrainInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getTrainInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder getTrainInfoOrBuilder();

    // repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> 
        getDetailInfosList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfos(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    int getDetailInfosCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    java.util.List<? extends com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> 
        getDetailInfosOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfosOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainNextMessage}
   */
  public static final class TrainNextMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainNextMessageOrBuilder {
    // Use TrainNextMessage.newBuilder() to construct.
    private TrainNextMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds the message from a Builder's collected values and keeps the builder's unknown
      // fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor for the default instance only; fields are filled in afterwards by initFields in
     * the static block.
     */
    private TrainNextMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final TrainNextMessage defaultInstance;
    public static TrainNextMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainNextMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER; fields start at their defaults and are overwritten as
     * tags arrive.
     */
    private TrainNextMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local flag for the repeated field: bit 0x08 records whether detailInfos_ has been swapped
      // from the shared empty list to a new ArrayList, so the swap happens once and the finally
      // block knows whether to wrap the list.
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
            // Tag 8 is field 1 (is_init), varint; note it uses presence bit 0x02, because bits
            // follow declaration order while field numbers do not.
            case 8: {
              bitField0_ |= 0x00000002;
              isInit_ = input.readBool();
              break;
            }
            // Tag 18 is field 2 (train_info), length-delimited (2 << 3 | 2).
            case 18: {
              com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder subBuilder = null;
              // If train_info was already read, the new occurrence is merged into the earlier one
              // instead of replacing it: for example a first copy with pgn_id set and a second
              // with total_count set end up as one message with both values.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = trainInfo_.toBuilder();
              }
              trainInfo_ = input.readMessage(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(trainInfo_);
                trainInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 26 is field 3, length-delimited; each occurrence adds one element. The first one
            // replaces the immutable empty list from initFields with an ArrayList, since adding to
            // that empty list would fail.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                detailInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage>();
                mutable_bitField0_ |= 0x00000008;
              }
              detailInfos_.add(input.readMessage(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.PARSER, extensionRegistry));
              break;
            }
            // Tag 32 is field 4 (train_pgn_id), varint, which owns presence bit 0x01.
            case 32: {
              bitField0_ |= 0x00000001;
              trainPgnId_ = input.readInt32();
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
        // Wraps the list only if the parser created it, so the finished message exposes a
        // read-only list; an untouched field keeps the shared empty list.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          detailInfos_ = java.util.Collections.unmodifiableList(detailInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Message type 1 of the file descriptor.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message, bound lazily to the message and builder classes.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainNextMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.Builder.class);
    }

    /**
     * Parser shared by every parse overload of this message and by Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<TrainNextMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainNextMessage>() {
      public TrainNextMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainNextMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainNextMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 train_pgn_id, 0x02 is_init, 0x04 train_info. The repeated field has no
     * presence bit; its emptiness stands in for presence.
     */
    private int bitField0_;
    // optional int32 train_pgn_id = 4;
    public static final int TRAIN_PGN_ID_FIELD_NUMBER = 4;
    /**
     * Field number 4 but first in declaration order, which is why it owns bit 0x01.
     */
    private int trainPgnId_;
    /**
     * <code>optional int32 train_pgn_id = 4;</code>
     */
    public boolean hasTrainPgnId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 train_pgn_id = 4;</code>
     */
    public int getTrainPgnId() {
      return trainPgnId_;
    }

    // optional bool is_init = 1;
    public static final int IS_INIT_FIELD_NUMBER = 1;
    private boolean isInit_;
    /**
     * <code>optional bool is_init = 1;</code>
     */
    public boolean hasIsInit() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool is_init = 1;</code>
     */
    public boolean getIsInit() {
      return isInit_;
    }

    // optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;
    public static final int TRAIN_INFO_FIELD_NUMBER = 2;
    /**
     * Holds TrainInfoMessage's default instance when absent, so callers can read its fields
     * without a null check; hasTrainInfo distinguishes absent from explicitly empty.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage trainInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public boolean hasTrainInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getTrainInfo() {
      // Returns the stored message itself, which is immutable, so no copy is needed.
      return trainInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder getTrainInfoOrBuilder() {
      return trainInfo_;
    }

    // repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;
    public static final int DETAIL_INFOS_FIELD_NUMBER = 3;
    private java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> detailInfos_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    public java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> getDetailInfosList() {
      // Returns the internal list directly; after parsing or building it is either the shared
      // empty list or an unmodifiable wrapper, so callers cannot change it.
      return detailInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    public java.util.List<? extends com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> 
        getDetailInfosOrBuilderList() {
      // Same list as getDetailInfosList, viewed through the read-only interface type.
      return detailInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    public int getDetailInfosCount() {
      // Element count; 0 when field 3 never appeared.
      return detailInfos_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfos(int index) {
      // Plain list access, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
      return detailInfos_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfosOrBuilder(
        int index) {
      return detailInfos_.get(index);
    }

    /**
     * Defaults: 0, false, the nested default instance and the shared immutable empty list.
     */
    private void initFields() {
      trainPgnId_ = 0;
      isInit_ = false;
      trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
      detailInfos_ = java.util.Collections.emptyList();
    }
    /**
     * No required fields exist here or in the nested messages, so this always returns true once
     * computed.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in field-number order (1, 2, 3, 4) rather than bit order; each list
     * element is written as its own field-3 entry, so a list of three produces three tagged
     * records.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(1, isInit_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(2, trainInfo_);
      }
      for (int i = 0; i < detailInfos_.size(); i++) {
        output.writeMessage(3, detailInfos_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(4, trainPgnId_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each present field and of every list element. For example
     * train_pgn_id = 300 adds 3 bytes (tag 32 plus a two-byte varint); a negative int32 takes 10
     * varint bytes plus the tag.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isInit_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, trainInfo_);
      }
      // Each element contributes its tag, its length prefix and its own cached size, which is why
      // writeTo computes sizes before writing.
      for (int i = 0; i < detailInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, detailInfos_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, trainPgnId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads all funnel into PARSER; they differ only in the input type and optional
     * extension registry.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, for streams carrying several messages
     * in sequence.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with both nested fields in plain, non-builder form until a nested builder is
     * requested.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder pre-filled by merging prototype, including its list and nested message.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded from this message's current values.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant that reports changes to a parent builder, used when this message is edited
     * inside another builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainNextMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainNextMessageOrBuilder {
      /**
       * Static descriptor access on the builder, same value as the message class.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor;
      }

      /**
       * Reflection table for the builder, shared with the message class.
       */
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainNextMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.newBuilder()
      private Builder() {
        // Default constructor; may create nested builders eagerly depending on a library flag.
        maybeForceBuilderInitialization();
      }

      /**
       * Constructor for a builder that lives inside a parent builder.
       */
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, both nested field builders are
       * created at once; otherwise the plain fields are used until a nested builder is first
       * requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTrainInfoFieldBuilder();
          getDetailInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field. When a nested builder already exists it is cleared in place rather
       * than dropped, so builders handed out earlier stay attached; the list's mutable bit is
       * cleared only on the plain path.
       */
      public Builder clear() {
        super.clear();
        trainPgnId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        isInit_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (trainInfoBuilder_ == null) {
          trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
        } else {
          trainInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (detailInfosBuilder_ == null) {
          detailInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          detailInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Snapshot through buildPartial merged into a new builder, so the clone and the original
        // do not share a mutable list.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor;
      }

      /**
       * Default instance used by the library as the prototype for this builder's type.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.getDefaultInstance();
      }

      /**
       * Builds and checks initialization; the check cannot fail because no field is required.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies scalar values and bits 0x01 to 0x04, builds the nested message from its builder
       * when one exists, and hands the list over as described below.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trainPgnId_ = trainPgnId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isInit_ = isInit_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // In plain mode the stored message is shared as is; in builder mode the nested builder
        // produces a new message.
        if (trainInfoBuilder_ == null) {
          result.trainInfo_ = trainInfo_;
        } else {
          result.trainInfo_ = trainInfoBuilder_.build();
        }
        // If this builder owns a mutable list, it is wrapped read-only and the ownership bit is
        // cleared, because the result now shares it; the next edit here copies it first through
        // ensureDetailInfosIsMutable.
        if (detailInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            detailInfos_ = java.util.Collections.unmodifiableList(detailInfos_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.detailInfos_ = detailInfos_;
        } else {
          result.detailInfos_ = detailInfosBuilder_.build();
        }
        // Only bits 0x01 to 0x04 are copied to the message; the builder's bit 0x08 is about list
        // ownership and has no meaning there.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for TrainNextMessage; other message types go to the descriptor-based merge in
       * the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in other overwrite ours, train_info is merged field by field, list
       * elements are appended after ours, and unknown fields are combined.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage.getDefaultInstance()) return this;
        if (other.hasTrainPgnId()) {
          setTrainPgnId(other.getTrainPgnId());
        }
        if (other.hasIsInit()) {
          setIsInit(other.getIsInit());
        }
        // Merges rather than replaces, so fields set here and absent in other survive.
        if (other.hasTrainInfo()) {
          mergeTrainInfo(other.getTrainInfo());
        }
        // Plain list mode. When our list is empty, other's read-only list is shared directly with
        // the ownership bit cleared, avoiding a copy; otherwise ours is made mutable and other's
        // elements are appended.
        if (detailInfosBuilder_ == null) {
          if (!other.detailInfos_.isEmpty()) {
            if (detailInfos_.isEmpty()) {
              detailInfos_ = other.detailInfos_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureDetailInfosIsMutable();
              detailInfos_.addAll(other.detailInfos_);
            }
            onChanged();
          }
        } else {
          // Builder mode. An empty field builder is disposed and replaced by sharing other's list,
          // and is recreated only when the library flag demands field builders; a non-empty one
          // receives other's elements.
          if (!other.detailInfos_.isEmpty()) {
            if (detailInfosBuilder_.isEmpty()) {
              detailInfosBuilder_.dispose();
              detailInfosBuilder_ = null;
              detailInfos_ = other.detailInfos_;
              bitField0_ = (bitField0_ & ~0x00000008);
              detailInfosBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getDetailInfosFieldBuilder() : null;
            } else {
              detailInfosBuilder_.addAllMessages(other.detailInfos_);
            }
          }
        }
        // Unknown fields from other are merged after the known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge; on a parse failure the partial message attached to the exception is still
       * merged before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainNextMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x01 to 0x04 mirror the message's presence bits; bit 0x08 means detailInfos_ is a
       * private ArrayList this builder may modify in place.
       */
      private int bitField0_;

      // optional int32 train_pgn_id = 4;
      private int trainPgnId_ ;
      /**
       * <code>optional int32 train_pgn_id = 4;</code>
       */
      public boolean hasTrainPgnId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 train_pgn_id = 4;</code>
       */
      public int getTrainPgnId() {
        return trainPgnId_;
      }
      /**
       * <code>optional int32 train_pgn_id = 4;</code>
       */
      public Builder setTrainPgnId(int value) {
        // A primitive needs no null check; setting 0 still marks the field present, so 0 is
        // written on the wire.
        bitField0_ |= 0x00000001;
        trainPgnId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 train_pgn_id = 4;</code>
       */
      public Builder clearTrainPgnId() {
        // Clears bit 0x01 and restores 0, so the field is omitted when serialized.
        bitField0_ = (bitField0_ & ~0x00000001);
        trainPgnId_ = 0;
        onChanged();
        return this;
      }

      // optional bool is_init = 1;
      private boolean isInit_ ;
      /**
       * <code>optional bool is_init = 1;</code>
       */
      public boolean hasIsInit() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bool is_init = 1;</code>
       */
      public boolean getIsInit() {
        return isInit_;
      }
      /**
       * <code>optional bool is_init = 1;</code>
       */
      public Builder setIsInit(boolean value) {
        // Setting false marks is_init present; hasIsInit then returns true even though the value
        // equals the default.
        bitField0_ |= 0x00000002;
        isInit_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool is_init = 1;</code>
       */
      public Builder clearIsInit() {
        // Unsets is_init so it is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000002);
        isInit_ = false;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;
      private com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
      /**
       * Null until a nested builder is requested. Once created it owns the current value and
       * trainInfo_ is set to null, so every accessor below checks which of the two is active.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder> trainInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public boolean hasTrainInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getTrainInfo() {
        // Returns the stored message in plain mode, or the nested builder's current message in
        // builder mode.
        if (trainInfoBuilder_ == null) {
          return trainInfo_;
        } else {
          return trainInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder setTrainInfo(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage value) {
        // The null check applies on the plain path; in builder mode the value goes to the nested
        // builder. Either way bit 0x04 is set afterwards.
        if (trainInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          trainInfo_ = value;
          onChanged();
        } else {
          trainInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder setTrainInfo(
          com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to that builder are not seen here.
        if (trainInfoBuilder_ == null) {
          trainInfo_ = builderForValue.build();
          onChanged();
        } else {
          trainInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder mergeTrainInfo(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage value) {
        if (trainInfoBuilder_ == null) {
          // Merges field by field only when train_info is already present and not the default
          // instance (compared by identity); otherwise the incoming message is stored as is,
          // skipping a pointless copy.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              trainInfo_ != com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance()) {
            trainInfo_ =
              com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.newBuilder(trainInfo_).mergeFrom(value).buildPartial();
          } else {
            trainInfo_ = value;
          }
          onChanged();
        } else {
          trainInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder clearTrainInfo() {
        // Resets to the default instance, or clears the nested builder in place, and then clears
        // bit 0x04.
        if (trainInfoBuilder_ == null) {
          trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          trainInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder getTrainInfoBuilder() {
        // Marks train_info present before returning the nested builder, so even an untouched
        // nested builder makes hasTrainInfo true and the field is serialized.
        bitField0_ |= 0x00000004;
        onChanged();
        return getTrainInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder getTrainInfoOrBuilder() {
        // Returns whichever form is active without building, so reading through it never triggers
        // a build.
        if (trainInfoBuilder_ != null) {
          return trainInfoBuilder_.getMessageOrBuilder();
        } else {
          return trainInfo_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder> 
          getTrainInfoFieldBuilder() {
        // Created on first request from the current value, this builder's parent link and its
        // clean state; from then on the nested builder is the only holder of the value.
        if (trainInfoBuilder_ == null) {
          trainInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder>(
                  trainInfo_,
                  getParentForChildren(),
                  isClean());
          trainInfo_ = null;
        }
        return trainInfoBuilder_;
      }

      // repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;
      private java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> detailInfos_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: when bit 0x08 is clear the list may be the shared empty list or a list also
       * held by a built message, so it is copied into a new ArrayList before the first change.
       */
      private void ensureDetailInfosIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          detailInfos_ = new java.util.ArrayList<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage>(detailInfos_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null while the list is kept as a plain List; once created, it holds the elements and
       * detailInfos_ is set to null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> detailInfosBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> getDetailInfosList() {
        // Plain mode returns a read-only view over the builder's own list, so callers cannot
        // bypass the copy-on-write step.
        if (detailInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(detailInfos_);
        } else {
          return detailInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public int getDetailInfosCount() {
        // Counts elements in whichever form is active.
        if (detailInfosBuilder_ == null) {
          return detailInfos_.size();
        } else {
          return detailInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfos(int index) {
        if (detailInfosBuilder_ == null) {
          return detailInfos_.get(index);
        } else {
          return detailInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder setDetailInfos(
          int index, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage value) {
        // Replaces the element at index, which must be in 0 to size-1 or List.set throws
        // IndexOutOfBoundsException; null is rejected on the plain path.
        if (detailInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDetailInfosIsMutable();
          detailInfos_.set(index, value);
          onChanged();
        } else {
          detailInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder setDetailInfos(
          int index, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder builderForValue) {
        // Builds the given builder once and stores the result at index.
        if (detailInfosBuilder_ == null) {
          ensureDetailInfosIsMutable();
          detailInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          detailInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder addDetailInfos(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage value) {
        // Appends one element after making the list private to this builder.
        if (detailInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDetailInfosIsMutable();
          detailInfos_.add(value);
          onChanged();
        } else {
          detailInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder addDetailInfos(
          int index, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage value) {
        // Inserts at index, which may range from 0 to the current size; later elements shift
        // right.
        if (detailInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDetailInfosIsMutable();
          detailInfos_.add(index, value);
          onChanged();
        } else {
          detailInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder addDetailInfos(
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder builderForValue) {
        // Appends the message built from builderForValue at the time of the call.
        if (detailInfosBuilder_ == null) {
          ensureDetailInfosIsMutable();
          detailInfos_.add(builderForValue.build());
          onChanged();
        } else {
          detailInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder addDetailInfos(
          int index, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder builderForValue) {
        // Inserts the built message at index; later changes to builderForValue are not reflected.
        if (detailInfosBuilder_ == null) {
          ensureDetailInfosIsMutable();
          detailInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          detailInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder addAllDetailInfos(
          java.lang.Iterable<? extends com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage> values) {
        // Appends every value in order through the inherited addAll helper after ensuring the list
        // is owned by this builder.
        if (detailInfosBuilder_ == null) {
          ensureDetailInfosIsMutable();
          super.addAll(values, detailInfos_);
          onChanged();
        } else {
          detailInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder clearDetailInfos() {
        // Drops all elements by pointing at the shared empty list and clearing the ownership bit,
        // so a later add copies it first.
        if (detailInfosBuilder_ == null) {
          detailInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          detailInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public Builder removeDetailInfos(int index) {
        // Removes the element at index after copy-on-write; the indexes of later elements drop by
        // one.
        if (detailInfosBuilder_ == null) {
          ensureDetailInfosIsMutable();
          detailInfos_.remove(index);
          onChanged();
        } else {
          detailInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder getDetailInfosBuilder(
          int index) {
        // Switches the field to builder mode, if not already in it, and returns a live builder for
        // the element at index.
        return getDetailInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfosOrBuilder(
          int index) {
        // Reads the element at index without building, from whichever form is active.
        if (detailInfosBuilder_ == null) {
          return detailInfos_.get(index);  } else {
          return detailInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public java.util.List<? extends com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> 
           getDetailInfosOrBuilderList() {
        // Returns a read-only list view in either mode.
        if (detailInfosBuilder_ != null) {
          return detailInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(detailInfos_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder addDetailInfosBuilder() {
        // Appends a new element holding TrainDetailInfoMessage's default instance and returns its
        // builder for in-place editing.
        return getDetailInfosFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder addDetailInfosBuilder(
          int index) {
        // Inserts a default element at index and returns its builder.
        return getDetailInfosFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_infos = 3;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder> 
           getDetailInfosBuilderList() {
        // Returns builders for every element, switching the field to builder mode.
        return getDetailInfosFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> 
          getDetailInfosFieldBuilder() {
        // Creates the repeated field builder from the current list and tells it whether that list
        // is owned by this builder (bit 0x08), so a shared list is not changed in place;
        // detailInfos_ is then set to null.
        if (detailInfosBuilder_ == null) {
          detailInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder>(
                  detailInfos_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          detailInfos_ = null;
        }
        return detailInfosBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainNextMessage)
    }

    static {
      // Default instance built without parsing; initFields gives it the nested default instance
      // and the shared empty list.
      defaultInstance = new TrainNextMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainNextMessage)
  }

  /**
   * Read-only view shared by TrainProgressMessage and its Builder: a bool, a string held as text
   * or bytes, a TrainResult and one nested TrainDetailInfoMessage.
   */
  public interface TrainProgressMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional bool is_giveup = 1;
    /**
     * <code>optional bool is_giveup = 1;</code>
     */
    boolean hasIsGiveup();
    /**
     * <code>optional bool is_giveup = 1;</code>
     */
    boolean getIsGiveup();

    // optional string train_pgn = 2;
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    boolean hasTrainPgn();
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    java.lang.String getTrainPgn();
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    com.google.protobuf.ByteString
        getTrainPgnBytes();

    // optional .com.taldedex.chess.net.message.TrainResult train_result = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
     */
    boolean hasTrainResult();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainResult getTrainResult();

    // optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    boolean hasDetailInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfo();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfoOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainProgressMessage}
   */
  public static final class TrainProgressMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainProgressMessageOrBuilder {
    // Use TrainProgressMessage.newBuilder() to construct.
    private TrainProgressMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds from a Builder and keeps its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; fields are set later by initFields.
     */
    private TrainProgressMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final TrainProgressMessage defaultInstance;
    public static TrainProgressMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainProgressMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private TrainProgressMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing constructor; defaults are applied first, and each recognized tag overwrites one
      // field and sets its bit.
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
            // Tag 8: field 1 (is_giveup), varint, bit 0x01.
            case 8: {
              bitField0_ |= 0x00000001;
              isGiveup_ = input.readBool();
              break;
            }
            // Tag 18: field 2 (train_pgn), length-delimited. The raw bytes are stored without
            // UTF-8 decoding; decoding waits for the first getTrainPgn call.
            case 18: {
              bitField0_ |= 0x00000002;
              trainPgn_ = input.readBytes();
              break;
            }
            // Tag 24: field 3 (train_result), varint. A number outside 0 to 2, such as 5, goes to
            // unknown fields under field 3 and leaves hasTrainResult false.
            case 24: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainResult value = com.taldedex.chess.net.message.UserTrainProto.TrainResult.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                trainResult_ = value;
              }
              break;
            }
            // Tag 34: field 4 (detail_info), length-delimited (4 << 3 | 2); a repeated occurrence
            // is merged into the earlier one.
            case 34: {
              com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = detailInfo_.toBuilder();
              }
              detailInfo_ = input.readMessage(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detailInfo_);
                detailInfo_ = subBuilder.buildPartial();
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
      // Message type 2 of the file descriptor.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table, bound on first use to the message and builder classes.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainProgressMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.Builder.class);
    }

    /**
     * Parser used by every parse overload and by Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<TrainProgressMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainProgressMessage>() {
      public TrainProgressMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainProgressMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainProgressMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 is_giveup, 0x02 train_pgn, 0x04 train_result, 0x08 detail_info, matching
     * field numbers 1 to 4.
     */
    private int bitField0_;
    // optional bool is_giveup = 1;
    public static final int IS_GIVEUP_FIELD_NUMBER = 1;
    private boolean isGiveup_;
    /**
     * <code>optional bool is_giveup = 1;</code>
     */
    public boolean hasIsGiveup() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bool is_giveup = 1;</code>
     */
    public boolean getIsGiveup() {
      return isGiveup_;
    }

    // optional string train_pgn = 2;
    public static final int TRAIN_PGN_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the getters convert between the two on demand and
     * keep the converted form.
     */
    private java.lang.Object trainPgn_;
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    public boolean hasTrainPgn() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    public java.lang.String getTrainPgn() {
      // A String is returned directly. Bytes are decoded; the decoded String is cached only when
      // the bytes are valid UTF-8, so invalid bytes are kept and re-serialized unchanged instead
      // of being replaced by the decoder's substitute characters.
      java.lang.Object ref = trainPgn_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          trainPgn_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string train_pgn = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTrainPgnBytes() {
      // Encodes a String as UTF-8 and caches the ByteString in its place, so repeated
      // serialization does not encode again.
      java.lang.Object ref = trainPgn_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        trainPgn_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .com.taldedex.chess.net.message.TrainResult train_result = 3;
    public static final int TRAIN_RESULT_FIELD_NUMBER = 3;
    /**
     * Holds CONTINUE when absent; hasTrainResult separates that from an explicit CONTINUE.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainResult trainResult_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
     */
    public boolean hasTrainResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainResult getTrainResult() {
      return trainResult_;
    }

    // optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;
    public static final int DETAIL_INFO_FIELD_NUMBER = 4;
    /**
     * Holds the nested default instance when absent, so reads need no null check.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage detailInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    public boolean hasDetailInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfo() {
      return detailInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfoOrBuilder() {
      return detailInfo_;
    }

    /**
     * Defaults: false, an empty string, CONTINUE and the nested default instance.
     */
    private void initFields() {
      isGiveup_ = false;
      trainPgn_ = "";
      trainResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
      detailInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance();
    }
    /**
     * No field is required, so the cached result is always 1 once computed.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The string is written through its byte form, which may convert and cache it; fields go out
     * in order 1 to 4, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, isGiveup_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTrainPgnBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, trainResult_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, detailInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums present fields. For example train_pgn = "e4" adds 4 bytes: tag 18, a one-byte length
     * and two UTF-8 bytes; an enum value 2 adds 2 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isGiveup_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTrainPgnBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, trainResult_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, detailInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads, all delegating to PARSER.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variants for reading successive messages from one stream.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder; detail_info stays in plain form until a nested builder is requested.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder pre-filled by merging prototype.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder that reports changes to a parent builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainProgressMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainProgressMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under the library flag alwaysUseFieldBuilders the nested builder for detail_info is
       * created at once.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getDetailInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields and their bits; an existing nested builder is cleared in place so
       * builders handed out earlier stay attached.
       */
      public Builder clear() {
        super.clear();
        isGiveup_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        trainPgn_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        trainResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (detailInfoBuilder_ == null) {
          detailInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance();
        } else {
          detailInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        // Independent copy made through buildPartial.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.getDefaultInstance();
      }

      /**
       * Build with an initialization check that cannot fail, since no field is required.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value and each set bit; train_pgn is passed in whichever form, String or
       * ByteString, the builder currently holds.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.isGiveup_ = isGiveup_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.trainPgn_ = trainPgn_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.trainResult_ = trainResult_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // In builder mode the nested value comes from building the nested builder.
        if (detailInfoBuilder_ == null) {
          result.detailInfo_ = detailInfo_;
        } else {
          result.detailInfo_ = detailInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this message; other types use the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite ours, detail_info is merged field by field, and unknown
       * fields are combined.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage.getDefaultInstance()) return this;
        if (other.hasIsGiveup()) {
          setIsGiveup(other.getIsGiveup());
        }
        // Copies the raw object (String or ByteString) without conversion, so merging never
        // decodes or encodes the text.
        if (other.hasTrainPgn()) {
          bitField0_ |= 0x00000002;
          trainPgn_ = other.trainPgn_;
          onChanged();
        }
        if (other.hasTrainResult()) {
          setTrainResult(other.getTrainResult());
        }
        if (other.hasDetailInfo()) {
          mergeDetailInfo(other.getDetailInfo());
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
        // Stream merge that keeps partially parsed fields even when parsing fails.
        com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainProgressMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits with the same layout as the message.
       */
      private int bitField0_;

      // optional bool is_giveup = 1;
      private boolean isGiveup_ ;
      /**
       * <code>optional bool is_giveup = 1;</code>
       */
      public boolean hasIsGiveup() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bool is_giveup = 1;</code>
       */
      public boolean getIsGiveup() {
        return isGiveup_;
      }
      /**
       * <code>optional bool is_giveup = 1;</code>
       */
      public Builder setIsGiveup(boolean value) {
        // Marks is_giveup present; false is written on the wire once set.
        bitField0_ |= 0x00000001;
        isGiveup_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool is_giveup = 1;</code>
       */
      public Builder clearIsGiveup() {
        // Unsets is_giveup and restores false.
        bitField0_ = (bitField0_ & ~0x00000001);
        isGiveup_ = false;
        onChanged();
        return this;
      }

      // optional string train_pgn = 2;
      private java.lang.Object trainPgn_ = "";
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public boolean hasTrainPgn() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public java.lang.String getTrainPgn() {
        // Unlike the message getter, this always caches the decoded String, even for invalid
        // UTF-8, since the builder's value is being edited anyway.
        java.lang.Object ref = trainPgn_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          trainPgn_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTrainPgnBytes() {
        // Converts a String to UTF-8 bytes and keeps the bytes as the stored form.
        java.lang.Object ref = trainPgn_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          trainPgn_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public Builder setTrainPgn(
          java.lang.String value) {
        // Rejects null; an empty string is allowed and still marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        trainPgn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public Builder clearTrainPgn() {
        // Restores the empty default text, read from the default instance, and clears bit 0x02.
        bitField0_ = (bitField0_ & ~0x00000002);
        trainPgn_ = getDefaultInstance().getTrainPgn();
        onChanged();
        return this;
      }
      /**
       * <code>optional string train_pgn = 2;</code>
       */
      public Builder setTrainPgnBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, without checking that they are valid UTF-8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        trainPgn_ = value;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainResult train_result = 3;
      private com.taldedex.chess.net.message.UserTrainProto.TrainResult trainResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
       */
      public boolean hasTrainResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainResult getTrainResult() {
        return trainResult_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
       */
      public Builder setTrainResult(com.taldedex.chess.net.message.UserTrainProto.TrainResult value) {
        // Rejects null; use clearTrainResult to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        trainResult_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult train_result = 3;</code>
       */
      public Builder clearTrainResult() {
        // Clears bit 0x04 and returns the value to CONTINUE.
        bitField0_ = (bitField0_ & ~0x00000004);
        trainResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;
      private com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage detailInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance();
      /**
       * Null until a nested builder for detail_info is requested; once set it owns the value and
       * detailInfo_ becomes null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> detailInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public boolean hasDetailInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDetailInfo() {
        // Returns the plain value or the nested builder's current message, depending on which is
        // active.
        if (detailInfoBuilder_ == null) {
          return detailInfo_;
        } else {
          return detailInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public Builder setDetailInfo(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage value) {
        // Replaces detail_info; null is rejected on the plain path, and bit 0x08 is set in both
        // modes.
        if (detailInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          detailInfo_ = value;
          onChanged();
        } else {
          detailInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public Builder setDetailInfo(
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder builderForValue) {
        // Builds builderForValue once; later edits to it are not seen.
        if (detailInfoBuilder_ == null) {
          detailInfo_ = builderForValue.build();
          onChanged();
        } else {
          detailInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public Builder mergeDetailInfo(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage value) {
        if (detailInfoBuilder_ == null) {
          // Merges only when detail_info is present and not the default instance by identity;
          // otherwise the incoming message replaces it outright.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              detailInfo_ != com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance()) {
            detailInfo_ =
              com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.newBuilder(detailInfo_).mergeFrom(value).buildPartial();
          } else {
            detailInfo_ = value;
          }
          onChanged();
        } else {
          detailInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public Builder clearDetailInfo() {
        // Resets detail_info, clearing a nested builder in place when one exists, then drops bit
        // 0x08.
        if (detailInfoBuilder_ == null) {
          detailInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          detailInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder getDetailInfoBuilder() {
        // Marks detail_info present before returning the nested builder, so fetching the builder
        // alone causes the field to be serialized.
        bitField0_ |= 0x00000008;
        onChanged();
        return getDetailInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder getDetailInfoOrBuilder() {
        // Read access without building, from the active form.
        if (detailInfoBuilder_ != null) {
          return detailInfoBuilder_.getMessageOrBuilder();
        } else {
          return detailInfo_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDetailInfoMessage detail_info = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder> 
          getDetailInfoFieldBuilder() {
        // Creates the nested builder on first use from the current value and parent link, then
        // sets the plain field to null.
        if (detailInfoBuilder_ == null) {
          detailInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder>(
                  detailInfo_,
                  getParentForChildren(),
                  isClean());
          detailInfo_ = null;
        }
        return detailInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainProgressMessage)
    }

    static {
      // Shared default instance with no presence bits set.
      defaultInstance = new TrainProgressMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainProgressMessage)
  }

  /**
   * Read-only view shared by TrainPopularityMessage and its Builder: two enums and three int
   * counters.
   */
  public interface TrainPopularityMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
     */
    boolean hasTrainPopularity();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainPopularity getTrainPopularity();

    // optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
     */
    boolean hasPopularityResult();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult getPopularityResult();

    // optional int32 popularity = 3;
    /**
     * <code>optional int32 popularity = 3;</code>
     */
    boolean hasPopularity();
    /**
     * <code>optional int32 popularity = 3;</code>
     */
    int getPopularity();

    // optional int32 in_popularity = 4;
    /**
     * <code>optional int32 in_popularity = 4;</code>
     */
    boolean hasInPopularity();
    /**
     * <code>optional int32 in_popularity = 4;</code>
     */
    int getInPopularity();

    // optional int32 de_popularity = 5;
    /**
     * <code>optional int32 de_popularity = 5;</code>
     */
    boolean hasDePopularity();
    /**
     * <code>optional int32 de_popularity = 5;</code>
     */
    int getDePopularity();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainPopularityMessage}
   */
  public static final class TrainPopularityMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainPopularityMessageOrBuilder {
    // Use TrainPopularityMessage.newBuilder() to construct.
    private TrainPopularityMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds from a Builder, keeping its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; defaults follow from initFields in the static block.
     */
    private TrainPopularityMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final TrainPopularityMessage defaultInstance;
    public static TrainPopularityMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainPopularityMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor; every case below is a varint field with a fixed bit.
     */
    private TrainPopularityMessage(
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
            // Tag 8: field 1 enum. A wire value of 0 is not a TrainPopularity number, so it is
            // stored as an unknown varint under field 1 and hasTrainPopularity stays false.
            case 8: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainPopularity value = com.taldedex.chess.net.message.UserTrainProto.TrainPopularity.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                trainPopularity_ = value;
              }
              break;
            }
            // Tag 16: field 2 enum; here 0 is valid and decodes to ALREADY, while 3 or more goes
            // to unknown fields under field 2.
            case 16: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult value = com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                popularityResult_ = value;
              }
              break;
            }
            // Tags 24, 32 and 40 are fields 3, 4 and 5 as plain int32 varints, with bits 0x04,
            // 0x08 and 0x10.
            case 24: {
              bitField0_ |= 0x00000004;
              popularity_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              inPopularity_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              dePopularity_ = input.readInt32();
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
      // Message type 3 of the file descriptor.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message, bound on first use.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.Builder.class);
    }

    /**
     * Parser shared by every parse overload and by Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<TrainPopularityMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainPopularityMessage>() {
      public TrainPopularityMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainPopularityMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainPopularityMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits 0x01 to 0x10 follow fields 1 to 5 in order.
     */
    private int bitField0_;
    // optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;
    public static final int TRAIN_POPULARITY_FIELD_NUMBER = 1;
    /**
     * IN_POPULAR when absent; check hasTrainPopularity before treating it as sent.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainPopularity trainPopularity_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
     */
    public boolean hasTrainPopularity() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainPopularity getTrainPopularity() {
      return trainPopularity_;
    }

    // optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;
    public static final int POPULARITY_RESULT_FIELD_NUMBER = 2;
    /**
     * ALREADY when absent, since it is the first declared constant; an explicit ALREADY shows only
     * through hasPopularityResult.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult popularityResult_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
     */
    public boolean hasPopularityResult() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult getPopularityResult() {
      return popularityResult_;
    }

    // optional int32 popularity = 3;
    public static final int POPULARITY_FIELD_NUMBER = 3;
    private int popularity_;
    /**
     * <code>optional int32 popularity = 3;</code>
     */
    public boolean hasPopularity() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 popularity = 3;</code>
     */
    public int getPopularity() {
      return popularity_;
    }

    // optional int32 in_popularity = 4;
    public static final int IN_POPULARITY_FIELD_NUMBER = 4;
    private int inPopularity_;
    /**
     * <code>optional int32 in_popularity = 4;</code>
     */
    public boolean hasInPopularity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 in_popularity = 4;</code>
     */
    public int getInPopularity() {
      return inPopularity_;
    }

    // optional int32 de_popularity = 5;
    public static final int DE_POPULARITY_FIELD_NUMBER = 5;
    private int dePopularity_;
    /**
     * <code>optional int32 de_popularity = 5;</code>
     */
    public boolean hasDePopularity() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 de_popularity = 5;</code>
     */
    public int getDePopularity() {
      return dePopularity_;
    }

    /**
     * Enum defaults are the first declared constants, IN_POPULAR and ALREADY, and the counters
     * start at 0.
     */
    private void initFields() {
      trainPopularity_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularity.IN_POPULAR;
      popularityResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult.ALREADY;
      popularity_ = 0;
      inPopularity_ = 0;
      dePopularity_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so this always reports true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in order 1 to 5 followed by unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, trainPopularity_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, popularityResult_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, popularity_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, inPopularity_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, dePopularity_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Presence, not value, decides inclusion: popularity = 0 that was explicitly set still costs 2
     * bytes (tag 24 plus varint 0).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, trainPopularity_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, popularityResult_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, popularity_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, inPopularity_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, dePopularity_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads, all delegating to PARSER.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variants for successive messages on one stream.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all five fields unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder pre-filled from prototype's present fields.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant attached to a parent builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainPopularityMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No message-typed fields exist, so there are no nested builders to prepare.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all five fields to their defaults and clears bits 0x01 to 0x10.
       */
      public Builder clear() {
        super.clear();
        trainPopularity_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularity.IN_POPULAR;
        bitField0_ = (bitField0_ & ~0x00000001);
        popularityResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult.ALREADY;
        bitField0_ = (bitField0_ & ~0x00000002);
        popularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        inPopularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        dePopularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Independent copy through buildPartial.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.getDefaultInstance();
      }

      /**
       * Build with an initialization check that always passes here.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all five values unconditionally and each presence bit only when set.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trainPopularity_ = trainPopularity_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.popularityResult_ = popularityResult_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.popularity_ = popularity_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.inPopularity_ = inPopularity_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.dePopularity_ = dePopularity_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this message; other message types fall back to the descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in other overwrites ours; absent ones leave ours untouched. Merging the
       * default instance returns at once.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage.getDefaultInstance()) return this;
        if (other.hasTrainPopularity()) {
          setTrainPopularity(other.getTrainPopularity());
        }
        if (other.hasPopularityResult()) {
          setPopularityResult(other.getPopularityResult());
        }
        if (other.hasPopularity()) {
          setPopularity(other.getPopularity());
        }
        if (other.hasInPopularity()) {
          setInPopularity(other.getInPopularity());
        }
        if (other.hasDePopularity()) {
          setDePopularity(other.getDePopularity());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge that keeps partially parsed fields on failure before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainPopularityMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits with the message's layout.
       */
      private int bitField0_;

      // optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;
      private com.taldedex.chess.net.message.UserTrainProto.TrainPopularity trainPopularity_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularity.IN_POPULAR;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
       */
      public boolean hasTrainPopularity() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainPopularity getTrainPopularity() {
        return trainPopularity_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
       */
      public Builder setTrainPopularity(com.taldedex.chess.net.message.UserTrainProto.TrainPopularity value) {
        // Rejects null; clearTrainPopularity unsets the field instead.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        trainPopularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularity train_popularity = 1;</code>
       */
      public Builder clearTrainPopularity() {
        // Clears bit 0x01 and returns to IN_POPULAR.
        bitField0_ = (bitField0_ & ~0x00000001);
        trainPopularity_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularity.IN_POPULAR;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;
      private com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult popularityResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult.ALREADY;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
       */
      public boolean hasPopularityResult() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult getPopularityResult() {
        return popularityResult_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
       */
      public Builder setPopularityResult(com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult value) {
        // Rejects null for the result enum as well.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        popularityResult_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainPopularityResult popularity_result = 2;</code>
       */
      public Builder clearPopularityResult() {
        // Clears bit 0x02 and returns to ALREADY.
        bitField0_ = (bitField0_ & ~0x00000002);
        popularityResult_ = com.taldedex.chess.net.message.UserTrainProto.TrainPopularityResult.ALREADY;
        onChanged();
        return this;
      }

      // optional int32 popularity = 3;
      private int popularity_ ;
      /**
       * <code>optional int32 popularity = 3;</code>
       */
      public boolean hasPopularity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 popularity = 3;</code>
       */
      public int getPopularity() {
        return popularity_;
      }
      /**
       * <code>optional int32 popularity = 3;</code>
       */
      public Builder setPopularity(int value) {
        // Any int is accepted, including negatives, which take 10 varint bytes on the wire.
        bitField0_ |= 0x00000004;
        popularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 popularity = 3;</code>
       */
      public Builder clearPopularity() {
        // Unsets popularity so it is omitted from the output.
        bitField0_ = (bitField0_ & ~0x00000004);
        popularity_ = 0;
        onChanged();
        return this;
      }

      // optional int32 in_popularity = 4;
      private int inPopularity_ ;
      /**
       * <code>optional int32 in_popularity = 4;</code>
       */
      public boolean hasInPopularity() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 in_popularity = 4;</code>
       */
      public int getInPopularity() {
        return inPopularity_;
      }
      /**
       * <code>optional int32 in_popularity = 4;</code>
       */
      public Builder setInPopularity(int value) {
        // Marks in_popularity present with the given count.
        bitField0_ |= 0x00000008;
        inPopularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 in_popularity = 4;</code>
       */
      public Builder clearInPopularity() {
        bitField0_ = (bitField0_ & ~0x00000008);
        inPopularity_ = 0;
        onChanged();
        return this;
      }

      // optional int32 de_popularity = 5;
      private int dePopularity_ ;
      /**
       * <code>optional int32 de_popularity = 5;</code>
       */
      public boolean hasDePopularity() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 de_popularity = 5;</code>
       */
      public int getDePopularity() {
        return dePopularity_;
      }
      /**
       * <code>optional int32 de_popularity = 5;</code>
       */
      public Builder setDePopularity(int value) {
        // Marks de_popularity present with the given count.
        bitField0_ |= 0x00000010;
        dePopularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 de_popularity = 5;</code>
       */
      public Builder clearDePopularity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        dePopularity_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainPopularityMessage)
    }

    static {
      // Default instance with every field at its default and no bits set.
      defaultInstance = new TrainPopularityMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainPopularityMessage)
  }

  /**
   * Read-only view shared by TrainInfoMessage and its Builder: eight int32 fields, one float and
   * one string.
   */
  public interface TrainInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 pgn_id = 1;
    /**
     * <code>optional int32 pgn_id = 1;</code>
     */
    boolean hasPgnId();
    /**
     * <code>optional int32 pgn_id = 1;</code>
     */
    int getPgnId();

    // optional int32 total_count = 2;
    /**
     * <code>optional int32 total_count = 2;</code>
     */
    boolean hasTotalCount();
    /**
     * <code>optional int32 total_count = 2;</code>
     */
    int getTotalCount();

    // optional int32 success_count = 3;
    /**
     * <code>optional int32 success_count = 3;</code>
     */
    boolean hasSuccessCount();
    /**
     * <code>optional int32 success_count = 3;</code>
     */
    int getSuccessCount();

    // optional int32 failure_count = 4;
    /**
     * <code>optional int32 failure_count = 4;</code>
     */
    boolean hasFailureCount();
    /**
     * <code>optional int32 failure_count = 4;</code>
     */
    int getFailureCount();

    // optional int32 giveup_count = 5;
    /**
     * <code>optional int32 giveup_count = 5;</code>
     */
    boolean hasGiveupCount();
    /**
     * <code>optional int32 giveup_count = 5;</code>
     */
    int getGiveupCount();

    // optional float cur_score = 6;
    /**
     * <code>optional float cur_score = 6;</code>
     */
    boolean hasCurScore();
    /**
     * <code>optional float cur_score = 6;</code>
     */
    float getCurScore();

    // optional int32 popularity = 7;
    /**
     * <code>optional int32 popularity = 7;</code>
     */
    boolean hasPopularity();
    /**
     * <code>optional int32 popularity = 7;</code>
     */
    int getPopularity();

    // optional int32 in_popularity = 8;
    /**
     * <code>optional int32 in_popularity = 8;</code>
     */
    boolean hasInPopularity();
    /**
     * <code>optional int32 in_popularity = 8;</code>
     */
    int getInPopularity();

    // optional int32 de_popularity = 9;
    /**
     * <code>optional int32 de_popularity = 9;</code>
     */
    boolean hasDePopularity();
    /**
     * <code>optional int32 de_popularity = 9;</code>
     */
    int getDePopularity();

    // optional string fen = 10;
    /**
     * <code>optional string fen = 10;</code>
     */
    boolean hasFen();
    /**
     * <code>optional string fen = 10;</code>
     */
    java.lang.String getFen();
    /**
     * <code>optional string fen = 10;</code>
     */
    com.google.protobuf.ByteString
        getFenBytes();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainInfoMessage}
   */
  public static final class TrainInfoMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainInfoMessageOrBuilder {
    // Use TrainInfoMessage.newBuilder() to construct.
    private TrainInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds from a Builder, keeping its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; defaults are applied afterwards.
     */
    private TrainInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final TrainInfoMessage defaultInstance;
    public static TrainInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor for ten optional fields, each mapped to one bit from 0x001 to 0x200.
     */
    private TrainInfoMessage(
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
            // Tags 8 to 40 step by 8 because fields 1 to 5 are all varints: field n has tag n <<
            // 3.
            case 8: {
              bitField0_ |= 0x00000001;
              pgnId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              totalCount_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              successCount_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              failureCount_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              giveupCount_ = input.readInt32();
              break;
            }
            // Tag 53 is field 6 with wire type 5, a fixed 32-bit value (6 << 3 | 5), read as a
            // float.
            case 53: {
              bitField0_ |= 0x00000020;
              curScore_ = input.readFloat();
              break;
            }
            // Tags 56, 64 and 72 are varint fields 7, 8 and 9.
            case 56: {
              bitField0_ |= 0x00000040;
              popularity_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              inPopularity_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              dePopularity_ = input.readInt32();
              break;
            }
            // Tag 82 is field 10 (fen), length-delimited (10 << 3 | 2); raw bytes are kept until
            // first decoded.
            case 82: {
              bitField0_ |= 0x00000200;
              fen_ = input.readBytes();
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
      // Message type 4 of the file descriptor; the nested train_info field of TrainNextMessage
      // uses this type.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message, bound on first use.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder.class);
    }

    /**
     * Parser used by every parse overload, by Builder.mergeFrom, and by TrainNextMessage when it
     * reads field 2.
     */
    public static com.google.protobuf.Parser<TrainInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainInfoMessage>() {
      public TrainInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainInfoMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Ten presence bits, 0x001 for pgn_id up to 0x200 for fen, following field numbers 1 to 10.
     */
    private int bitField0_;
    // optional int32 pgn_id = 1;
    public static final int PGN_ID_FIELD_NUMBER = 1;
    private int pgnId_;
    /**
     * <code>optional int32 pgn_id = 1;</code>
     */
    public boolean hasPgnId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 pgn_id = 1;</code>
     */
    public int getPgnId() {
      return pgnId_;
    }

    // optional int32 total_count = 2;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 2;
    private int totalCount_;
    /**
     * <code>optional int32 total_count = 2;</code>
     */
    public boolean hasTotalCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 total_count = 2;</code>
     */
    public int getTotalCount() {
      return totalCount_;
    }

    // optional int32 success_count = 3;
    public static final int SUCCESS_COUNT_FIELD_NUMBER = 3;
    private int successCount_;
    /**
     * <code>optional int32 success_count = 3;</code>
     */
    public boolean hasSuccessCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 success_count = 3;</code>
     */
    public int getSuccessCount() {
      return successCount_;
    }

    // optional int32 failure_count = 4;
    public static final int FAILURE_COUNT_FIELD_NUMBER = 4;
    private int failureCount_;
    /**
     * <code>optional int32 failure_count = 4;</code>
     */
    public boolean hasFailureCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 failure_count = 4;</code>
     */
    public int getFailureCount() {
      return failureCount_;
    }

    // optional int32 giveup_count = 5;
    public static final int GIVEUP_COUNT_FIELD_NUMBER = 5;
    private int giveupCount_;
    /**
     * <code>optional int32 giveup_count = 5;</code>
     */
    public boolean hasGiveupCount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 giveup_count = 5;</code>
     */
    public int getGiveupCount() {
      return giveupCount_;
    }

    // optional float cur_score = 6;
    public static final int CUR_SCORE_FIELD_NUMBER = 6;
    /**
     * Float field, default 0F; it always takes 4 bytes on the wire when present.
     */
    private float curScore_;
    /**
     * <code>optional float cur_score = 6;</code>
     */
    public boolean hasCurScore() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional float cur_score = 6;</code>
     */
    public float getCurScore() {
      return curScore_;
    }

    // optional int32 popularity = 7;
    public static final int POPULARITY_FIELD_NUMBER = 7;
    private int popularity_;
    /**
     * <code>optional int32 popularity = 7;</code>
     */
    public boolean hasPopularity() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 popularity = 7;</code>
     */
    public int getPopularity() {
      return popularity_;
    }

    // optional int32 in_popularity = 8;
    public static final int IN_POPULARITY_FIELD_NUMBER = 8;
    private int inPopularity_;
    /**
     * <code>optional int32 in_popularity = 8;</code>
     */
    public boolean hasInPopularity() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 in_popularity = 8;</code>
     */
    public int getInPopularity() {
      return inPopularity_;
    }

    // optional int32 de_popularity = 9;
    public static final int DE_POPULARITY_FIELD_NUMBER = 9;
    private int dePopularity_;
    /**
     * <code>optional int32 de_popularity = 9;</code>
     */
    public boolean hasDePopularity() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 de_popularity = 9;</code>
     */
    public int getDePopularity() {
      return dePopularity_;
    }

    // optional string fen = 10;
    public static final int FEN_FIELD_NUMBER = 10;
    /**
     * Holds String or ByteString, converted lazily by the two getters below.
     */
    private java.lang.Object fen_;
    /**
     * <code>optional string fen = 10;</code>
     */
    public boolean hasFen() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string fen = 10;</code>
     */
    public java.lang.String getFen() {
      // Decodes bytes on demand and caches the String only when the bytes are valid UTF-8, so
      // invalid input is re-sent byte for byte.
      java.lang.Object ref = fen_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fen_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string fen = 10;</code>
     */
    public com.google.protobuf.ByteString
        getFenBytes() {
      // Encodes a String to UTF-8 once and caches the bytes for later serialization.
      java.lang.Object ref = fen_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        fen_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults: all counters 0, score 0F, empty fen.
     */
    private void initFields() {
      pgnId_ = 0;
      totalCount_ = 0;
      successCount_ = 0;
      failureCount_ = 0;
      giveupCount_ = 0;
      curScore_ = 0F;
      popularity_ = 0;
      inPopularity_ = 0;
      dePopularity_ = 0;
      fen_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so this always returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in order 1 to 10, the float as fixed 32 bits and fen through its byte
     * form, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, pgnId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, totalCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, successCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, failureCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, giveupCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(6, curScore_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, popularity_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, inPopularity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, dePopularity_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getFenBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Adds each present field. cur_score always adds 5 bytes (tag 53 plus four), and a
     * 56-character fen adds 58 bytes (tag, one-byte length, 56 bytes).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, pgnId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, totalCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, successCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, failureCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, giveupCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(6, curScore_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, popularity_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, inPopularity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, dePopularity_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getFenBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads, all delegating to PARSER.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variants for successive messages on one stream.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all ten fields unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder pre-filled from prototype's present fields.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant attached to a parent builder, as used by TrainNextMessage's nested builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainInfoMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No message-typed fields, so nothing is prepared here.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all ten fields to their defaults and clears bits 0x001 to 0x200.
       */
      public Builder clear() {
        super.clear();
        pgnId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        totalCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        successCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        failureCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        giveupCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        curScore_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        popularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        inPopularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        dePopularity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        fen_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Independent copy through buildPartial.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
      }

      /**
       * Build with an initialization check that cannot fail.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all ten values unconditionally and each bit only when set; fen keeps whichever form
       * the builder holds.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pgnId_ = pgnId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.totalCount_ = totalCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.successCount_ = successCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.failureCount_ = failureCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.giveupCount_ = giveupCount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.curScore_ = curScore_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.popularity_ = popularity_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.inPopularity_ = inPopularity_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.dePopularity_ = dePopularity_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.fen_ = fen_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this message; other types use the superclass merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites each of our fields with other's value only where other has it present; merging
       * the default instance does nothing.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance()) return this;
        if (other.hasPgnId()) {
          setPgnId(other.getPgnId());
        }
        if (other.hasTotalCount()) {
          setTotalCount(other.getTotalCount());
        }
        if (other.hasSuccessCount()) {
          setSuccessCount(other.getSuccessCount());
        }
        if (other.hasFailureCount()) {
          setFailureCount(other.getFailureCount());
        }
        if (other.hasGiveupCount()) {
          setGiveupCount(other.getGiveupCount());
        }
        if (other.hasCurScore()) {
          setCurScore(other.getCurScore());
        }
        if (other.hasPopularity()) {
          setPopularity(other.getPopularity());
        }
        if (other.hasInPopularity()) {
          setInPopularity(other.getInPopularity());
        }
        if (other.hasDePopularity()) {
          setDePopularity(other.getDePopularity());
        }
        // Copies fen's raw object, String or ByteString, without converting.
        if (other.hasFen()) {
          bitField0_ |= 0x00000200;
          fen_ = other.fen_;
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
        // Stream merge that keeps partially parsed fields when parsing fails.
        com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      // optional int32 pgn_id = 1;
      private int pgnId_ ;
      /**
       * <code>optional int32 pgn_id = 1;</code>
       */
      public boolean hasPgnId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 pgn_id = 1;</code>
       */
      public int getPgnId() {
        return pgnId_;
      }
      /**
       * <code>optional int32 pgn_id = 1;</code>
       */
      public Builder setPgnId(int value) {
        // Marks pgn_id present; 0 is written once set.
        bitField0_ |= 0x00000001;
        pgnId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 pgn_id = 1;</code>
       */
      public Builder clearPgnId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        pgnId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 total_count = 2;
      private int totalCount_ ;
      /**
       * <code>optional int32 total_count = 2;</code>
       */
      public boolean hasTotalCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 total_count = 2;</code>
       */
      public int getTotalCount() {
        return totalCount_;
      }
      /**
       * <code>optional int32 total_count = 2;</code>
       */
      public Builder setTotalCount(int value) {
        // Marks total_count present with the given value.
        bitField0_ |= 0x00000002;
        totalCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 total_count = 2;</code>
       */
      public Builder clearTotalCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        totalCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 success_count = 3;
      private int successCount_ ;
      /**
       * <code>optional int32 success_count = 3;</code>
       */
      public boolean hasSuccessCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 success_count = 3;</code>
       */
      public int getSuccessCount() {
        return successCount_;
      }
      /**
       * <code>optional int32 success_count = 3;</code>
       */
      public Builder setSuccessCount(int value) {
        // Marks success_count present with the given value.
        bitField0_ |= 0x00000004;
        successCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 success_count = 3;</code>
       */
      public Builder clearSuccessCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        successCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 failure_count = 4;
      private int failureCount_ ;
      /**
       * <code>optional int32 failure_count = 4;</code>
       */
      public boolean hasFailureCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 failure_count = 4;</code>
       */
      public int getFailureCount() {
        return failureCount_;
      }
      /**
       * <code>optional int32 failure_count = 4;</code>
       */
      public Builder setFailureCount(int value) {
        // Marks failure_count present with the given value.
        bitField0_ |= 0x00000008;
        failureCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 failure_count = 4;</code>
       */
      public Builder clearFailureCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        failureCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 giveup_count = 5;
      private int giveupCount_ ;
      /**
       * <code>optional int32 giveup_count = 5;</code>
       */
      public boolean hasGiveupCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 giveup_count = 5;</code>
       */
      public int getGiveupCount() {
        return giveupCount_;
      }
      /**
       * <code>optional int32 giveup_count = 5;</code>
       */
      public Builder setGiveupCount(int value) {
        // Marks giveup_count present with the given value.
        bitField0_ |= 0x00000010;
        giveupCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 giveup_count = 5;</code>
       */
      public Builder clearGiveupCount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        giveupCount_ = 0;
        onChanged();
        return this;
      }

      // optional float cur_score = 6;
      private float curScore_ ;
      /**
       * <code>optional float cur_score = 6;</code>
       */
      public boolean hasCurScore() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional float cur_score = 6;</code>
       */
      public float getCurScore() {
        return curScore_;
      }
      /**
       * <code>optional float cur_score = 6;</code>
       */
      public Builder setCurScore(float value) {
        // Marks cur_score present; the float is sent as its 32-bit pattern.
        bitField0_ |= 0x00000020;
        curScore_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float cur_score = 6;</code>
       */
      public Builder clearCurScore() {
        // Unsets cur_score and restores 0F.
        bitField0_ = (bitField0_ & ~0x00000020);
        curScore_ = 0F;
        onChanged();
        return this;
      }

      // optional int32 popularity = 7;
      private int popularity_ ;
      /**
       * <code>optional int32 popularity = 7;</code>
       */
      public boolean hasPopularity() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 popularity = 7;</code>
       */
      public int getPopularity() {
        return popularity_;
      }
      /**
       * <code>optional int32 popularity = 7;</code>
       */
      public Builder setPopularity(int value) {
        // Marks popularity present with the given value.
        bitField0_ |= 0x00000040;
        popularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 popularity = 7;</code>
       */
      public Builder clearPopularity() {
        bitField0_ = (bitField0_ & ~0x00000040);
        popularity_ = 0;
        onChanged();
        return this;
      }

      // optional int32 in_popularity = 8;
      private int inPopularity_ ;
      /**
       * <code>optional int32 in_popularity = 8;</code>
       */
      public boolean hasInPopularity() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 in_popularity = 8;</code>
       */
      public int getInPopularity() {
        return inPopularity_;
      }
      /**
       * <code>optional int32 in_popularity = 8;</code>
       */
      public Builder setInPopularity(int value) {
        // Marks in_popularity present with the given value.
        bitField0_ |= 0x00000080;
        inPopularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 in_popularity = 8;</code>
       */
      public Builder clearInPopularity() {
        bitField0_ = (bitField0_ & ~0x00000080);
        inPopularity_ = 0;
        onChanged();
        return this;
      }

      // optional int32 de_popularity = 9;
      private int dePopularity_ ;
      /**
       * <code>optional int32 de_popularity = 9;</code>
       */
      public boolean hasDePopularity() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 de_popularity = 9;</code>
       */
      public int getDePopularity() {
        return dePopularity_;
      }
      /**
       * <code>optional int32 de_popularity = 9;</code>
       */
      public Builder setDePopularity(int value) {
        // Marks de_popularity present with the given value.
        bitField0_ |= 0x00000100;
        dePopularity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 de_popularity = 9;</code>
       */
      public Builder clearDePopularity() {
        bitField0_ = (bitField0_ & ~0x00000100);
        dePopularity_ = 0;
        onChanged();
        return this;
      }

      // optional string fen = 10;
      private java.lang.Object fen_ = "";
      /**
       * <code>optional string fen = 10;</code>
       */
      public boolean hasFen() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string fen = 10;</code>
       */
      public java.lang.String getFen() {
        // Always caches the decoded String, even for invalid UTF-8, unlike the message getter.
        java.lang.Object ref = fen_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          fen_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string fen = 10;</code>
       */
      public com.google.protobuf.ByteString
          getFenBytes() {
        // Converts a String to UTF-8 bytes and stores the bytes in its place.
        java.lang.Object ref = fen_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fen_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string fen = 10;</code>
       */
      public Builder setFen(
          java.lang.String value) {
        // Rejects null; an empty fen is accepted and still marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        fen_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string fen = 10;</code>
       */
      public Builder clearFen() {
        // Restores the empty default from the default instance and clears bit 0x200.
        bitField0_ = (bitField0_ & ~0x00000200);
        fen_ = getDefaultInstance().getFen();
        onChanged();
        return this;
      }
      /**
       * <code>optional string fen = 10;</code>
       */
      public Builder setFenBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes without any UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        fen_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainInfoMessage)
    }

    static {
      // Default instance with every field at its default and no bits set.
      defaultInstance = new TrainInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainInfoMessage)
  }

  /**
   * Read-only view shared by TrainDetailInfoMessage and its Builder: two int32 ids, a TrainResult,
   * two floats and one int64.
   */
  public interface TrainDetailInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 user_id = 1;
    /**
     * <code>optional int32 user_id = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>optional int32 user_id = 1;</code>
     */
    int getUserId();

    // optional int32 pgn_id = 2;
    /**
     * <code>optional int32 pgn_id = 2;</code>
     */
    boolean hasPgnId();
    /**
     * <code>optional int32 pgn_id = 2;</code>
     */
    int getPgnId();

    // optional .com.taldedex.chess.net.message.TrainResult result = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
     */
    boolean hasResult();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainResult getResult();

    // optional float train_score = 4;
    /**
     * <code>optional float train_score = 4;</code>
     */
    boolean hasTrainScore();
    /**
     * <code>optional float train_score = 4;</code>
     */
    float getTrainScore();

    // optional float train_costs = 5;
    /**
     * <code>optional float train_costs = 5;</code>
     */
    boolean hasTrainCosts();
    /**
     * <code>optional float train_costs = 5;</code>
     */
    float getTrainCosts();

    // optional int64 train_times = 6;
    /**
     * <code>optional int64 train_times = 6;</code>
     */
    boolean hasTrainTimes();
    /**
     * <code>optional int64 train_times = 6;</code>
     */
    long getTrainTimes();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.TrainDetailInfoMessage}
   */
  public static final class TrainDetailInfoMessage extends
      com.google.protobuf.GeneratedMessage
      implements TrainDetailInfoMessageOrBuilder {
    // Use TrainDetailInfoMessage.newBuilder() to construct.
    private TrainDetailInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Builds from a Builder, keeping its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; defaults are applied afterwards.
     */
    private TrainDetailInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final TrainDetailInfoMessage defaultInstance;
    public static TrainDetailInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public TrainDetailInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used directly by PARSER and, through it, for elements of
     * TrainNextMessage's list and TrainProgressMessage's detail_info.
     */
    private TrainDetailInfoMessage(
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
            // Tags 8 and 16 are varint fields 1 and 2 (user_id, pgn_id).
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              pgnId_ = input.readInt32();
              break;
            }
            // Tag 24: field 3 enum. Numbers other than 0 to 2 are kept as unknown varints under
            // field 3, leaving result_ at CONTINUE.
            case 24: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainResult value = com.taldedex.chess.net.message.UserTrainProto.TrainResult.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                result_ = value;
              }
              break;
            }
            // Tag 37 is field 4 with fixed 32-bit wire type (4 << 3 | 5), read as a float.
            case 37: {
              bitField0_ |= 0x00000008;
              trainScore_ = input.readFloat();
              break;
            }
            // Tag 45 is field 5, also a fixed 32-bit float (5 << 3 | 5).
            case 45: {
              bitField0_ |= 0x00000010;
              trainCosts_ = input.readFloat();
              break;
            }
            // Tag 48 is field 6 as a varint (6 << 3 | 0), read as a 64-bit int.
            case 48: {
              bitField0_ |= 0x00000020;
              trainTimes_ = input.readInt64();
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
      // Message type 5, the last message type in the file descriptor.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table for this message, bound on first use.
      return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder.class);
    }

    /**
     * Parser shared by every parse overload, by Builder.mergeFrom, and by the two messages that
     * embed this type.
     */
    public static com.google.protobuf.Parser<TrainDetailInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<TrainDetailInfoMessage>() {
      public TrainDetailInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TrainDetailInfoMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TrainDetailInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits 0x01 to 0x20 follow fields 1 to 6.
     */
    private int bitField0_;
    // optional int32 user_id = 1;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    /**
     * <code>optional int32 user_id = 1;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 user_id = 1;</code>
     */
    public int getUserId() {
      return userId_;
    }

    // optional int32 pgn_id = 2;
    public static final int PGN_ID_FIELD_NUMBER = 2;
    private int pgnId_;
    /**
     * <code>optional int32 pgn_id = 2;</code>
     */
    public boolean hasPgnId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 pgn_id = 2;</code>
     */
    public int getPgnId() {
      return pgnId_;
    }

    // optional .com.taldedex.chess.net.message.TrainResult result = 3;
    public static final int RESULT_FIELD_NUMBER = 3;
    /**
     * CONTINUE when absent; hasResult distinguishes that from an explicit CONTINUE.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainResult result_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
     */
    public boolean hasResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainResult getResult() {
      return result_;
    }

    // optional float train_score = 4;
    public static final int TRAIN_SCORE_FIELD_NUMBER = 4;
    private float trainScore_;
    /**
     * <code>optional float train_score = 4;</code>
     */
    public boolean hasTrainScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional float train_score = 4;</code>
     */
    public float getTrainScore() {
      return trainScore_;
    }

    // optional float train_costs = 5;
    public static final int TRAIN_COSTS_FIELD_NUMBER = 5;
    private float trainCosts_;
    /**
     * <code>optional float train_costs = 5;</code>
     */
    public boolean hasTrainCosts() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional float train_costs = 5;</code>
     */
    public float getTrainCosts() {
      return trainCosts_;
    }

    // optional int64 train_times = 6;
    public static final int TRAIN_TIMES_FIELD_NUMBER = 6;
    /**
     * Sixty-four-bit value, default 0L.
     */
    private long trainTimes_;
    /**
     * <code>optional int64 train_times = 6;</code>
     */
    public boolean hasTrainTimes() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 train_times = 6;</code>
     */
    public long getTrainTimes() {
      return trainTimes_;
    }

    /**
     * Defaults: ids 0, CONTINUE, floats 0F and 0L.
     */
    private void initFields() {
      userId_ = 0;
      pgnId_ = 0;
      result_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
      trainScore_ = 0F;
      trainCosts_ = 0F;
      trainTimes_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the cached answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in order 1 to 6, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, pgnId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, result_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFloat(4, trainScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFloat(5, trainCosts_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, trainTimes_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums present fields. For example train_times = 1000 adds 3 bytes (tag 48 plus a two-byte
     * varint), and each float adds 5 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pgnId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, result_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(4, trainScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(5, trainCosts_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, trainTimes_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization id for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads, all delegating to PARSER.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variants for successive messages on one stream.
     */
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all six fields unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder pre-filled from prototype's present fields.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant attached to a parent builder, used when this message is edited inside
     * another message's builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.TrainDetailInfoMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.class, com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No message-typed fields, so nothing is prepared here.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all six fields and clears bits 0x01 to 0x20.
       */
      public Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        pgnId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        result_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
        bitField0_ = (bitField0_ & ~0x00000004);
        trainScore_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        trainCosts_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        trainTimes_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Independent copy through buildPartial.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.UserTrainProto.internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor;
      }

      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance();
      }

      /**
       * Build with an initialization check that cannot fail.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage build() {
        com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values unconditionally and each bit only when set.
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage buildPartial() {
        com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage result = new com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.pgnId_ = pgnId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.trainScore_ = trainScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.trainCosts_ = trainCosts_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.trainTimes_ = trainTimes_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this message; other types use the superclass merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite ours one by one; merging the default instance returns
       * immediately.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage other) {
        if (other == com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasPgnId()) {
          setPgnId(other.getPgnId());
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasTrainScore()) {
          setTrainScore(other.getTrainScore());
        }
        if (other.hasTrainCosts()) {
          setTrainCosts(other.getTrainCosts());
        }
        if (other.hasTrainTimes()) {
          setTrainTimes(other.getTrainTimes());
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
        // Stream merge that keeps partially parsed fields on failure before rethrowing.
        com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.UserTrainProto.TrainDetailInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      // optional int32 user_id = 1;
      private int userId_ ;
      /**
       * <code>optional int32 user_id = 1;</code>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 user_id = 1;</code>
       */
      public int getUserId() {
        return userId_;
      }
      /**
       * <code>optional int32 user_id = 1;</code>
       */
      public Builder setUserId(int value) {
        // Marks user_id present with the given value.
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 user_id = 1;</code>
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 pgn_id = 2;
      private int pgnId_ ;
      /**
       * <code>optional int32 pgn_id = 2;</code>
       */
      public boolean hasPgnId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 pgn_id = 2;</code>
       */
      public int getPgnId() {
        return pgnId_;
      }
      /**
       * <code>optional int32 pgn_id = 2;</code>
       */
      public Builder setPgnId(int value) {
        // Marks pgn_id present with the given value.
        bitField0_ |= 0x00000002;
        pgnId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 pgn_id = 2;</code>
       */
      public Builder clearPgnId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        pgnId_ = 0;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainResult result = 3;
      private com.taldedex.chess.net.message.UserTrainProto.TrainResult result_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
       */
      public boolean hasResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainResult getResult() {
        return result_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
       */
      public Builder setResult(com.taldedex.chess.net.message.UserTrainProto.TrainResult value) {
        // Rejects null; clearResult unsets the field instead.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        result_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainResult result = 3;</code>
       */
      public Builder clearResult() {
        // Clears bit 0x04 and returns result to CONTINUE.
        bitField0_ = (bitField0_ & ~0x00000004);
        result_ = com.taldedex.chess.net.message.UserTrainProto.TrainResult.CONTINUE;
        onChanged();
        return this;
      }

      // optional float train_score = 4;
      private float trainScore_ ;
      /**
       * <code>optional float train_score = 4;</code>
       */
      public boolean hasTrainScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional float train_score = 4;</code>
       */
      public float getTrainScore() {
        return trainScore_;
      }
      /**
       * <code>optional float train_score = 4;</code>
       */
      public Builder setTrainScore(float value) {
        // Marks train_score present; sent as a fixed 32-bit float.
        bitField0_ |= 0x00000008;
        trainScore_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float train_score = 4;</code>
       */
      public Builder clearTrainScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        trainScore_ = 0F;
        onChanged();
        return this;
      }

      // optional float train_costs = 5;
      private float trainCosts_ ;
      /**
       * <code>optional float train_costs = 5;</code>
       */
      public boolean hasTrainCosts() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional float train_costs = 5;</code>
       */
      public float getTrainCosts() {
        return trainCosts_;
      }
      /**
       * <code>optional float train_costs = 5;</code>
       */
      public Builder setTrainCosts(float value) {
        // Marks train_costs present; sent as a fixed 32-bit float.
        bitField0_ |= 0x00000010;
        trainCosts_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float train_costs = 5;</code>
       */
      public Builder clearTrainCosts() {
        bitField0_ = (bitField0_ & ~0x00000010);
        trainCosts_ = 0F;
        onChanged();
        return this;
      }

      // optional int64 train_times = 6;
      private long trainTimes_ ;
      /**
       * <code>optional int64 train_times = 6;</code>
       */
      public boolean hasTrainTimes() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 train_times = 6;</code>
       */
      public long getTrainTimes() {
        return trainTimes_;
      }
      /**
       * <code>optional int64 train_times = 6;</code>
       */
      public Builder setTrainTimes(long value) {
        // Marks train_times present; a negative long takes 10 varint bytes.
        bitField0_ |= 0x00000020;
        trainTimes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 train_times = 6;</code>
       */
      public Builder clearTrainTimes() {
        // Unsets train_times and restores 0L.
        bitField0_ = (bitField0_ & ~0x00000020);
        trainTimes_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.TrainDetailInfoMessage)
    }

    static {
      // Default instance with no bits set and all fields at their defaults.
      defaultInstance = new TrainDetailInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.TrainDetailInfoMessage)
  }

  /**
   * Descriptor and reflection table per message type, assigned only by the assigner in the static
   * block below and read by the getDescriptor and internalGetFieldAccessorTable methods above.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainDiffMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainNextMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainProgressMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainInfoMessage_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_fieldAccessorTable;

  /**
   * File descriptor for all enums and messages here; enum and message getDescriptor methods index
   * into it by position.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split over several string literals; the library joins the pieces
    // and parses the result, so the text must not be edited by hand.
    java.lang.String[] descriptorData = {
            "\n\025user/user_train.proto\022\036com.taldedex.ch" +
            "ess.net.message\"Q\n\020TrainDiffMessage\022=\n\nt" +
            "rain_diff\030\001 \001(\0162).com.taldedex.chess.net" +
            ".message.TrainDiff\"\315\001\n\020TrainNextMessage\022" +
            "\024\n\014train_pgn_id\030\004 \001(\005\022\017\n\007is_init\030\001 \001(\010\022D" +
            "\n\ntrain_info\030\002 \001(\01320.com.taldedex.chess." +
            "net.message.TrainInfoMessage\022L\n\014detail_i" +
            "nfos\030\003 \003(\01326.com.taldedex.chess.net.mess" +
            "age.TrainDetailInfoMessage\"\314\001\n\024TrainProg" +
            "ressMessage\022\021\n\tis_giveup\030\001 \001(\010\022\021\n\ttrain_",
            "pgn\030\002 \001(\t\022A\n\014train_result\030\003 \001(\0162+.com.ta" +
            "ldedex.chess.net.message.TrainResult\022K\n\013" +
            "detail_info\030\004 \001(\01326.com.taldedex.chess.n" +
            "et.message.TrainDetailInfoMessage\"\367\001\n\026Tr" +
            "ainPopularityMessage\022I\n\020train_popularity" +
            "\030\001 \001(\0162/.com.taldedex.chess.net.message." +
            "TrainPopularity\022P\n\021popularity_result\030\002 \001" +
            "(\01625.com.taldedex.chess.net.message.Trai" +
            "nPopularityResult\022\022\n\npopularity\030\003 \001(\005\022\025\n" +
            "\rin_popularity\030\004 \001(\005\022\025\n\rde_popularity\030\005 ",
            "\001(\005\"\335\001\n\020TrainInfoMessage\022\016\n\006pgn_id\030\001 \001(\005" +
            "\022\023\n\013total_count\030\002 \001(\005\022\025\n\rsuccess_count\030\003" +
            " \001(\005\022\025\n\rfailure_count\030\004 \001(\005\022\024\n\014giveup_co" +
            "unt\030\005 \001(\005\022\021\n\tcur_score\030\006 \001(\002\022\022\n\npopulari" +
            "ty\030\007 \001(\005\022\025\n\rin_popularity\030\010 \001(\005\022\025\n\rde_po" +
            "pularity\030\t \001(\005\022\013\n\003fen\030\n \001(\t\"\265\001\n\026TrainDet" +
            "ailInfoMessage\022\017\n\007user_id\030\001 \001(\005\022\016\n\006pgn_i" +
            "d\030\002 \001(\005\022;\n\006result\030\003 \001(\0162+.com.taldedex.c" +
            "hess.net.message.TrainResult\022\023\n\013train_sc" +
            "ore\030\004 \001(\002\022\023\n\013train_costs\030\005 \001(\002\022\023\n\013train_",
            "times\030\006 \001(\003*/\n\tTrainDiff\022\n\n\006EASYLY\020\001\022\n\n\006" +
            "NORMAL\020\002\022\n\n\006HARDLY\020\003*1\n\013TrainResult\022\014\n\010C" +
            "ONTINUE\020\000\022\t\n\005RIGHT\020\001\022\t\n\005WRONG\020\002*1\n\017Train" +
            "Popularity\022\016\n\nIN_POPULAR\020\001\022\016\n\nDE_POPULAR" +
            "\020\002*>\n\025TrainPopularityResult\022\013\n\007ALREADY\020\000" +
            "\022\013\n\007SUCCESS\020\001\022\013\n\007FAILURE\020\002B2\n\036com.talded" +
            "ex.chess.net.messageB\016UserTrainProtoH\001"
    };
    // Callback run by the library once the file descriptor is built; it fills in every static
    // descriptor field above.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // Assigned first because the following lines read it through getDescriptor().
            descriptor = root;
            // Message types are taken by position: 0 TrainDiffMessage, 1 TrainNextMessage, 2
            // TrainProgressMessage, 3 TrainPopularityMessage, 4 TrainInfoMessage, 5
            // TrainDetailInfoMessage.
            internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The string array gives camel-case field names, from which the table finds the
            // matching get, set and has methods by reflection; the names must match the accessors
            // of each class.
            internal_static_com_taldedex_chess_net_message_TrainDiffMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainDiffMessage_descriptor,
                new java.lang.String[] { "TrainDiff", });
            internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_com_taldedex_chess_net_message_TrainNextMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainNextMessage_descriptor,
                new java.lang.String[] { "TrainPgnId", "IsInit", "TrainInfo", "DetailInfos", });
            internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor =
              getDescriptor().getMessageTypes().get(2);
            internal_static_com_taldedex_chess_net_message_TrainProgressMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainProgressMessage_descriptor,
                new java.lang.String[] { "IsGiveup", "TrainPgn", "TrainResult", "DetailInfo", });
            internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor =
              getDescriptor().getMessageTypes().get(3);
            internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainPopularityMessage_descriptor,
                new java.lang.String[] { "TrainPopularity", "PopularityResult", "Popularity", "InPopularity", "DePopularity", });
            internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor =
              getDescriptor().getMessageTypes().get(4);
            internal_static_com_taldedex_chess_net_message_TrainInfoMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainInfoMessage_descriptor,
                new java.lang.String[] { "PgnId", "TotalCount", "SuccessCount", "FailureCount", "GiveupCount", "CurScore", "Popularity", "InPopularity", "DePopularity", "Fen", });
            internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor =
              getDescriptor().getMessageTypes().get(5);
            internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_TrainDetailInfoMessage_descriptor,
                new java.lang.String[] { "UserId", "PgnId", "Result", "TrainScore", "TrainCosts", "TrainTimes", });
            // Returns null, so no extension registry is handed back; no extensions are declared.
            return null;
          }
        };
    // Builds the file descriptor from the data above with an empty dependency array, since these
    // types refer only to each other, then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
