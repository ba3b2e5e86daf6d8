/*
 * Defines the wire messages for a daily training exchange: a two-value command enum, a per-entry
 * message (an id, a nested training-info message, a difficulty enum and a finished flag), and an
 * outer message with a required command, a list of entries and one optional sync entry. Each
 * message class parses itself in a private constructor that reads tagged fields from a
 * CodedInputStream and records which optional fields were present in a bit mask. writeTo emits
 * only those fields, plus any unknown ones. Builders hold the mutable state, hand a field over to
 * a nested field builder when one is requested, and produce immutable messages through
 * buildPartial. The static block at the end builds the file descriptor, and the descriptor and
 * accessor-table getters read fields that only that block sets.
 */
package com.taldedex.chess.net.message;

/**
 * Serves only as a namespace for the nested types and the static descriptor state; the private
 * constructor below means it is never instantiated.
 */
public final class DailyTrainProto {
  private DailyTrainProto() {}
  /**
   * The body is empty because this file declares no extensions, so whatever registry is passed in
   * is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.DailyTrainCmd}
   */
  public enum DailyTrainCmd
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>TRAIN_LIST = 1;</code>
     */
    TRAIN_LIST(0, 1),
    /**
     * <code>TRAIN_SYNC = 2;</code>
     */
    TRAIN_SYNC(1, 2),
    /**
     * Each constant carries two numbers: its position among the descriptor's values (0 or 1) and
     * its number on the wire (1 or 2). getValueDescriptor uses the first; getNumber and
     * serialization use the second.
     */
    ;

    /**
     * <code>TRAIN_LIST = 1;</code>
     */
    public static final int TRAIN_LIST_VALUE = 1;
    /**
     * <code>TRAIN_SYNC = 2;</code>
     */
    public static final int TRAIN_SYNC_VALUE = 2;


    /**
     * Returns the wire number, not the position; for example TRAIN_SYNC gives 2 although its index
     * is 1.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant. Any other number, including 0 and negatives, yields
     * null, which the DailyTrainMessage parser treats as an unknown value rather than as an error.
     */
    public static DailyTrainCmd valueOf(int value) {
      switch (value) {
        case 1: return TRAIN_LIST;
        case 2: return TRAIN_SYNC;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup object. It only forwards to valueOf(int), so it
     * returns null for the same unrecognised numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<DailyTrainCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single anonymous instance shared by every caller of internalGetValueMap; it holds no state
     * of its own.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<DailyTrainCmd>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DailyTrainCmd>() {
            public DailyTrainCmd findValueByNumber(int number) {
              return DailyTrainCmd.valueOf(number);
            }
          };

    /**
     * Looks up the descriptor's value list by position, not by wire number: TRAIN_SYNC reads entry
     * 1. Using the wire number here would read past the end of the two-entry list.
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
     * Takes enum type 0 of the file descriptor, which the outer static block assigns. Calling this
     * therefore requires DailyTrainProto to have finished class initialisation.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return DailyTrainProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Caches values() once, because each call to values() returns a fresh array copy.
     */
    private static final DailyTrainCmd[] VALUES = values();

    /**
     * Rejects a descriptor that belongs to another enum type with IllegalArgumentException, then
     * uses the descriptor's index into VALUES. This relies on declaration order matching
     * descriptor order: TRAIN_LIST at 0, TRAIN_SYNC at 1.
     */
    public static DailyTrainCmd valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the descriptor's value list, used only by getValueDescriptor.
     */
    private final int index;
    /**
     * Number written to and read from the wire.
     */
    private final int value;

    private DailyTrainCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.DailyTrainCmd)
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one. train_diff has no OrBuilder getter because an enum has no builder.
   */
  public interface DailyTrainInfoMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 train_id = 1;
    /**
     * <code>optional int32 train_id = 1;</code>
     */
    boolean hasTrainId();
    /**
     * <code>optional int32 train_id = 1;</code>
     */
    int getTrainId();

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

    // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
     */
    boolean hasTrainDiff();
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
     */
    com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff();

    // optional bool is_finished = 4;
    /**
     * <code>optional bool is_finished = 4;</code>
     */
    boolean hasIsFinished();
    /**
     * <code>optional bool is_finished = 4;</code>
     */
    boolean getIsFinished();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.DailyTrainInfoMessage}
   */
  public static final class DailyTrainInfoMessage extends
      com.google.protobuf.GeneratedMessage
      implements DailyTrainInfoMessageOrBuilder {
    // Use DailyTrainInfoMessage.newBuilder() to construct.
    private DailyTrainInfoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The superclass constructor takes what it needs from the builder. Field values themselves
      // are assigned afterwards by Builder.buildPartial, which writes straight into the new
      // object's fields.
      super(builder);
      // Unknown fields collected by the builder carry over into the built message, so unrecognised
      // data read earlier is written again on output.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block for the default instance. It leaves every field at its Java
     * default until initFields is called there.
     */
    private DailyTrainInfoMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance. Builder.mergeFrom compares against it by identity to skip work, so
     * merging the default instance does nothing.
     */
    private static final DailyTrainInfoMessage defaultInstance;
    public static DailyTrainInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public DailyTrainInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Final but assigned in both constructors; in the parsing constructor the assignment sits in a
     * finally block, so it is set even when parsing fails.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private DailyTrainInfoMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that any field missing from the input reads as its default instead of null.
      initFields();
      // Collects fields whose tag no case recognises, plus enum numbers that TrainDiff.valueOf
      // cannot map. They are kept instead of dropped.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads one tag per pass until end of input or an end-group tag stops the loop.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message.
            case 0:
              done = true;
              break;
            // Stores an unrecognised field in unknownFields. parseUnknownField returns false when
            // the tag closes a group, and that also ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left three bits, ORed with the wire type. 8 = (1
            // << 3) | 0, so this is field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              trainId_ = input.readInt32();
              break;
            }
            // 18 = (2 << 3) | 2, field 2 as a length-delimited record. If field 2 occurs more than
            // once, the earlier value is turned into a builder and the new one is merged into it,
            // so the fields of both occurrences combine.
            case 18: {
              com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = trainInfo_.toBuilder();
              }
              trainInfo_ = input.readMessage(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(trainInfo_);
                trainInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // 24 = (3 << 3) | 0, field 3 as a varint. A number TrainDiff does not know is kept as
            // an unknown varint under field 3, so it is written out again. Presence stays off, so
            // hasTrainDiff is false and getTrainDiff returns the default.
            case 24: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.UserTrainProto.TrainDiff value = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                trainDiff_ = value;
              }
              break;
            }
            // 32 = (4 << 3) | 0, field 4 as a varint read as a bool.
            case 32: {
              bitField0_ |= 0x00000008;
              isFinished_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message to the exception so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same
        // message, so callers of the parser see a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the unknown fields on both success and failure, so even an unfinished message
        // has a non-null set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DailyTrainInfoMessage.class, Builder.class);
    }

    /**
     * Every parse goes through the parsing constructor. The AbstractParser parseFrom variants also
     * check isInitialized on the result, which for this type is always true.
     */
    public static com.google.protobuf.Parser<DailyTrainInfoMessage> PARSER =
        new com.google.protobuf.AbstractParser<DailyTrainInfoMessage>() {
      public DailyTrainInfoMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DailyTrainInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<DailyTrainInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 train_id, 0x02 train_info, 0x04 train_diff, 0x08 is_finished. For
     * example, a message with only train_id and is_finished set holds 0x09. The has methods,
     * writeTo and getSerializedSize all test these bits.
     */
    private int bitField0_;
    // optional int32 train_id = 1;
    public static final int TRAIN_ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when absent, so only hasTrainId distinguishes an explicit 0 from a missing value.
     */
    private int trainId_;
    /**
     * <code>optional int32 train_id = 1;</code>
     */
    public boolean hasTrainId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 train_id = 1;</code>
     */
    public int getTrainId() {
      return trainId_;
    }

    // optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;
    public static final int TRAIN_INFO_FIELD_NUMBER = 2;
    /**
     * Never null once initFields has run; when the field is absent it holds TrainInfoMessage's
     * default instance.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage trainInfo_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public boolean hasTrainInfo() {
      // Tests the presence bit only. getTrainInfo returns a usable object whether or not this is
      // true.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getTrainInfo() {
      return trainInfo_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder getTrainInfoOrBuilder() {
      return trainInfo_;
    }

    // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;
    public static final int TRAIN_DIFF_FIELD_NUMBER = 3;
    /**
     * When absent, holds EASYLY, the value set by initFields.
     */
    private com.taldedex.chess.net.message.UserTrainProto.TrainDiff trainDiff_;
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
     */
    public boolean hasTrainDiff() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
     */
    public com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff() {
      return trainDiff_;
    }

    // optional bool is_finished = 4;
    public static final int IS_FINISHED_FIELD_NUMBER = 4;
    /**
     * Holds false when absent; hasIsFinished tells an explicit false from a missing field.
     */
    private boolean isFinished_;
    /**
     * <code>optional bool is_finished = 4;</code>
     */
    public boolean hasIsFinished() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool is_finished = 4;</code>
     */
    public boolean getIsFinished() {
      return isFinished_;
    }

    /**
     * Sets every field to the value a getter returns when its presence bit is off. It is called at
     * the start of parsing and once for the default instance.
     */
    private void initFields() {
      trainId_ = 0;
      trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
      trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
      isFinished_ = false;
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * This message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field number, then the unknown fields, so the output
     * parses back into an equal message.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before writing, so size lookups made while writing reuse the
      // cached value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, trainId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, trainInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, trainDiff_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isFinished_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching is valid because the fields are not changed once buildPartial has returned the
     * message.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the encoded size of each present field. For example, train_id = 5 alone costs 1 tag
     * byte plus 1 varint byte, giving 2; train_id = -1 costs 1 plus 10, because a negative int32
     * is encoded as a ten-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, trainId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, trainInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, trainDiff_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isFinished_);
      }
      // Unknown fields count too, since writeTo writes them as well.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses the superclass's replacement object instead of writing these fields
     * directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload forwards to PARSER. The ByteString and
     * byte[] forms throw InvalidProtocolBufferException; the stream forms may also throw
     * IOException.
     */
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. At a clean end of stream it
     * returns null instead of throwing, which lets a caller read a sequence of messages until
     * null.
     */
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from the default values with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom, so only the prototype's present fields become
     * present in the new builder.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder; the parent receives change
     * notifications from the returned builder.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.DailyTrainInfoMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder {
      /**
       * Reads the same static descriptor as the message class, so it also depends on the outer
       * static block.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DailyTrainInfoMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.newBuilder()
      private Builder() {
        // Creates the nested field builder early only when the runtime's alwaysUseFieldBuilders
        // flag is set; otherwise it is created on the first request.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Apart from the flag case, trainInfoBuilder_ stays null until getTrainInfoBuilder or
       * getTrainInfoFieldBuilder is called.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTrainInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to the default and clears its presence bit. If a nested builder exists,
       * it is cleared in place rather than dropped, so builders handed out earlier stay attached.
       */
      public Builder clear() {
        super.clear();
        trainId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (trainInfoBuilder_ == null) {
          trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
        } else {
          trainInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
        bitField0_ = (bitField0_ & ~0x00000004);
        isFinished_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through an intermediate partial build, so the clone shares the current sub-message
       * objects but later edits to either builder do not reach the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor;
      }

      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized is false, which never happens for this type, so this
       * behaves like buildPartial.
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage build() {
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whether or not it is present, but sets only the result's presence bits
       * that are set here; an absent field therefore carries its default and reports has as false.
       * The builder and message masks use the same four bits, so bits copy one for one.
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage buildPartial() {
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage result = new com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trainId_ = trainId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // With a nested builder, its build() output is used, so edits made through
        // getTrainInfoBuilder appear in the result.
        if (trainInfoBuilder_ == null) {
          result.trainInfo_ = trainInfo_;
        } else {
          result.trainInfo_ = trainInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.trainDiff_ = trainDiff_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isFinished_ = isFinished_;
        result.bitField0_ = to_bitField0_;
        // Tells the superclass a message was built, so later edits through this builder notify a
        // parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path when other is this message type; any other message goes through the
       * superclass's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage) {
          return mergeFrom((com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar and enum fields in other overwrite this builder's values, train_info merges
       * field by field, and unknown fields are appended. For example, a builder with train_id 3
       * merged with a message holding train_id 7 and is_finished true ends with 7 and true, and
       * its train_diff is unchanged.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage other) {
        // Identity check: merging the shared default instance changes nothing, so it returns at
        // once.
        if (other == com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance()) return this;
        if (other.hasTrainId()) {
          setTrainId(other.getTrainId());
        }
        if (other.hasTrainInfo()) {
          mergeTrainInfo(other.getTrainInfo());
        }
        if (other.hasTrainDiff()) {
          setTrainDiff(other.getTrainDiff());
        }
        if (other.hasIsFinished()) {
          setIsFinished(other.getIsFinished());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true because no field in this message is required.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message first and merges it afterwards. If parsing fails, the partial
       * message taken from the exception is still merged before the exception propagates, so
       * fields read before the error remain in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Stays null only if the parser threw without attaching a partial message, in which case
        // nothing is merged.
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x01 train_id, 0x02 train_info, 0x04 train_diff, 0x08
       * is_finished.
       */
      private int bitField0_;

      // optional int32 train_id = 1;
      private int trainId_ ;
      /**
       * <code>optional int32 train_id = 1;</code>
       */
      public boolean hasTrainId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 train_id = 1;</code>
       */
      public int getTrainId() {
        return trainId_;
      }
      /**
       * <code>optional int32 train_id = 1;</code>
       */
      public Builder setTrainId(int value) {
        // Setting a value marks it present even when it equals the default, so setTrainId(0)
        // writes the field while a cleared builder does not.
        bitField0_ |= 0x00000001;
        trainId_ = value;
        // Tells a parent builder, if there is one, that this builder's content has changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 train_id = 1;</code>
       */
      public Builder clearTrainId() {
        // Clearing drops the presence bit and restores 0, so the field is neither written nor
        // reported by hasTrainId.
        bitField0_ = (bitField0_ & ~0x00000001);
        trainId_ = 0;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;
      private com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
      /**
       * Null until a nested builder is requested. Once created it owns the value and trainInfo_ is
       * set to null, which is why each accessor below branches on which of the two is in use.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder, com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder> trainInfoBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public boolean hasTrainInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage getTrainInfo() {
        // Reads from whichever of the plain field or the nested builder currently owns the value.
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
        // A null value throws NullPointerException on the direct path. The presence bit is set in
        // both branches.
        if (trainInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          trainInfo_ = value;
          onChanged();
        } else {
          trainInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder setTrainInfo(
          com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder builderForValue) {
        // Builds builderForValue immediately, so later changes to that builder are not seen here.
        if (trainInfoBuilder_ == null) {
          trainInfo_ = builderForValue.build();
          onChanged();
        } else {
          trainInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder mergeTrainInfo(com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage value) {
        // If a non-default value is already present, the two are merged field by field. Otherwise
        // value simply replaces it, because merging into an empty message would copy every field
        // anyway. For example, with train_info absent, value is stored as is.
        if (trainInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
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
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public Builder clearTrainInfo() {
        // Restores the default instance, or clears the nested builder in place, and drops the
        // presence bit.
        if (trainInfoBuilder_ == null) {
          trainInfo_ = com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          trainInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessage.Builder getTrainInfoBuilder() {
        // Marks the field present before returning the builder, so even an untouched nested
        // builder makes hasTrainInfo true and the field is written on build.
        bitField0_ |= 0x00000002;
        onChanged();
        return getTrainInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainInfoMessage train_info = 2;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainInfoMessageOrBuilder getTrainInfoOrBuilder() {
        // Reads through the nested builder when one exists so that unbuilt edits are visible;
        // otherwise returns the stored message.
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
        // Creates the nested builder from the current value and hands ownership to it; trainInfo_
        // becomes null and is not read again while the builder exists.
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

      // optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;
      private com.taldedex.chess.net.message.UserTrainProto.TrainDiff trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
       */
      public boolean hasTrainDiff() {
        // Tests bit 0x04; the default EASYLY returned by getTrainDiff does not by itself make the
        // field present.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
       */
      public com.taldedex.chess.net.message.UserTrainProto.TrainDiff getTrainDiff() {
        return trainDiff_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
       */
      public Builder setTrainDiff(com.taldedex.chess.net.message.UserTrainProto.TrainDiff value) {
        // Enum fields cannot be null. Unlike the parser, the builder has no unknown-number path,
        // so only known TrainDiff constants can be set.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        trainDiff_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.TrainDiff train_diff = 3;</code>
       */
      public Builder clearTrainDiff() {
        // Restores EASYLY and drops the presence bit, so the field is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000004);
        trainDiff_ = com.taldedex.chess.net.message.UserTrainProto.TrainDiff.EASYLY;
        onChanged();
        return this;
      }

      // optional bool is_finished = 4;
      private boolean isFinished_ ;
      /**
       * <code>optional bool is_finished = 4;</code>
       */
      public boolean hasIsFinished() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bool is_finished = 4;</code>
       */
      public boolean getIsFinished() {
        return isFinished_;
      }
      /**
       * <code>optional bool is_finished = 4;</code>
       */
      public Builder setIsFinished(boolean value) {
        // Marks the field present even for false, so an explicit false is written to the wire.
        bitField0_ |= 0x00000008;
        isFinished_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool is_finished = 4;</code>
       */
      public Builder clearIsFinished() {
        // Drops the presence bit and restores false.
        bitField0_ = (bitField0_ & ~0x00000008);
        isFinished_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.DailyTrainInfoMessage)
    }

    static {
      // Built through the no-init constructor and then initFields. Its presence bits stay 0, so
      // each has method returns false on it.
      defaultInstance = new DailyTrainInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.DailyTrainInfoMessage)
  }

  /**
   * Read-only view shared by DailyTrainMessage and its Builder. The list is exposed both as a list
   * of messages and as a list of read-only views.
   */
  public interface DailyTrainMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;
    /**
     * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
     */
    boolean hasTrainCmd();
    /**
     * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
     */
    com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd getTrainCmd();

    // repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> 
        getTrainListList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainList(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    int getTrainListCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    java.util.List<? extends com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> 
        getTrainListOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainListOrBuilder(
        int index);

    // optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    boolean hasTrainSync();
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainSync();
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainSyncOrBuilder();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.DailyTrainMessage}
   */
  public static final class DailyTrainMessage extends
      com.google.protobuf.GeneratedMessage
      implements DailyTrainMessageOrBuilder {
    // Use DailyTrainMessage.newBuilder() to construct.
    private DailyTrainMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // As for the info message, field values are assigned afterwards by Builder.buildPartial.
      super(builder);
      // Unknown fields collected by the builder carry over into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block for the default instance.
     */
    private DailyTrainMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, compared by identity in Builder.mergeFrom.
     */
    private static final DailyTrainMessage defaultInstance;
    public static DailyTrainMessage getDefaultInstance() {
      return defaultInstance;
    }

    public DailyTrainMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Assigned in the finally block of the parsing constructor, so it is set even when parsing
     * fails.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private DailyTrainMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Gives train_list an empty immutable list and train_sync a default instance before any
      // input is read.
      initFields();
      // Tracks only whether trainList_ has been replaced by a growable ArrayList. It is kept apart
      // from bitField0_ because the list has no presence bit of its own.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads one tag per pass until end of input or an end-group tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            // Unrecognised tags are stored as unknown fields; an end-group tag makes
            // parseUnknownField return false and ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. An unrecognised command number, such as 3, goes to the
            // unknown fields and leaves bit 0x01 clear, so isInitialized is false and the checking
            // parseFrom methods throw for a missing required field.
            case 8: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd value = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                trainCmd_ = value;
              }
              break;
            }
            // Tag 18 is field 2 as a length-delimited record. Each occurrence appends one entry in
            // wire order; the growable list is created on the first one.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                trainList_ = new java.util.ArrayList<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              trainList_.add(input.readMessage(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.PARSER, extensionRegistry));
              break;
            }
            // Tag 26 is field 3 as a length-delimited record. A repeated occurrence is merged into
            // the earlier value. In this class's mask train_sync is bit 0x02.
            case 26: {
              com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = trainSync_.toBuilder();
              }
              trainSync_ = input.readMessage(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(trainSync_);
                trainSync_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so Builder.mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Rewraps other I/O failures so callers see InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable on success and on failure alike, so no message, partial
        // or complete, exposes a mutable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          trainList_ = java.util.Collections.unmodifiableList(trainList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DailyTrainMessage.class, Builder.class);
    }

    public static com.google.protobuf.Parser<DailyTrainMessage> PARSER =
        new com.google.protobuf.AbstractParser<DailyTrainMessage>() {
      public DailyTrainMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DailyTrainMessage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<DailyTrainMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 train_cmd, 0x02 train_sync. The list has no bit; its size alone says
     * whether it has entries.
     */
    private int bitField0_;
    // required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;
    public static final int TRAIN_CMD_FIELD_NUMBER = 1;
    /**
     * Holds TRAIN_LIST when absent, so only hasTrainCmd tells a missing command from an explicit
     * TRAIN_LIST.
     */
    private com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd trainCmd_;
    /**
     * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
     */
    public boolean hasTrainCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
     */
    public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd getTrainCmd() {
      return trainCmd_;
    }

    // repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;
    public static final int TRAIN_LIST_FIELD_NUMBER = 2;
    /**
     * Either the empty immutable list or an unmodifiable wrapper, so the getters below can return
     * it without copying.
     */
    private java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> trainList_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    public java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> getTrainListList() {
      // The returned list cannot be modified; adding entries needs a builder.
      return trainList_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    public java.util.List<? extends com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> 
        getTrainListOrBuilderList() {
      return trainList_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    public int getTrainListCount() {
      // Returns 0 when no entries were present.
      return trainList_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainList(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getTrainListCount() - 1.
      return trainList_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
     */
    public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainListOrBuilder(
        int index) {
      return trainList_.get(index);
    }

    // optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;
    public static final int TRAIN_SYNC_FIELD_NUMBER = 3;
    private com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage trainSync_;
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    public boolean hasTrainSync() {
      // Tests bit 0x02 of this class's mask. The builder keeps the same field in bit 0x04.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainSync() {
      // Returns the default instance when the field is absent, never null.
      return trainSync_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
     */
    public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainSyncOrBuilder() {
      return trainSync_;
    }

    /**
     * Sets the values getters return when nothing was read: TRAIN_LIST, an empty list and the info
     * message's default instance.
     */
    private void initFields() {
      trainCmd_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd.TRAIN_LIST;
      trainList_ = java.util.Collections.emptyList();
      trainSync_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches its answer in memoizedIsInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // train_cmd is the one required field, so a message without it is reported as not
      // initialized; this result is cached as well.
      if (!hasTrainCmd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the command, then each list entry as its own field 2 record in list order, then
     * train_sync and the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing so nested size lookups during writing reuse it.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, trainCmd_.getNumber());
      }
      for (int i = 0; i < trainList_.size(); i++) {
        output.writeMessage(2, trainList_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, trainSync_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: TRAIN_SYNC plus two empty entries costs 2 bytes for the command (tag byte 8, value
     * 2) plus 2 bytes per entry (tag byte and zero length), 6 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, trainCmd_.getNumber());
      }
      // Each entry adds its own tag and length prefix; there is no shared prefix for the whole
      // list.
      for (int i = 0; i < trainList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, trainList_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, trainSync_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed at 0 for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parse overload forwards to PARSER. The non-partial forms reject a message whose
     * train_cmd is missing.
     */
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Returns null at a clean end of stream instead of throwing.
     */
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts with no command set, so build() fails until setTrainCmd is called.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message's present fields into a new builder.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder that must receive change
     * notifications.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.DailyTrainMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DailyTrainMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage.newBuilder()
      private Builder() {
        // Nested builders are created here only when the runtime's alwaysUseFieldBuilders flag is
        // set.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Creates both the list builder and the sync builder when the flag is set; otherwise each
        // waits until it is first requested.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTrainListFieldBuilder();
          getTrainSyncFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears train_cmd, which makes the builder uninitialized again, and resets the list and
       * train_sync. Existing nested builders are cleared in place.
       */
      public Builder clear() {
        super.clear();
        trainCmd_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd.TRAIN_LIST;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (trainListBuilder_ == null) {
          trainList_ = java.util.Collections.emptyList();
          // The list bit is dropped only on the plain-list path, where trainList_ now points at
          // the shared empty list that must not be modified.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          trainListBuilder_.clear();
        }
        if (trainSyncBuilder_ == null) {
          trainSync_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance();
        } else {
          trainSyncBuilder_.clear();
        }
        // Bit 0x04 is train_sync's presence bit in the builder mask.
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone starts from the same entry objects but has its
       * own list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DailyTrainProto.internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor;
      }

      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage.getDefaultInstance();
      }

      /**
       * Throws when train_cmd is unset, because isInitialized requires it; buildPartial skips this
       * check.
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage build() {
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds without checking the required field. Builder bit 0x04 (train_sync) becomes message
       * bit 0x02, and builder bit 0x02 (list is mutable) has no counterpart in the message.
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage buildPartial() {
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage result = new com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.trainCmd_ = trainCmd_;
        // On the plain-list path the list is frozen and its mutable bit cleared. The built message
        // shares that same list, so the next edit here must copy it first through
        // ensureTrainListIsMutable.
        if (trainListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            trainList_ = java.util.Collections.unmodifiableList(trainList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.trainList_ = trainList_;
        } else {
          result.trainList_ = trainListBuilder_.build();
        }
        // Moves train_sync presence from builder bit 0x04 to message bit 0x02.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        if (trainSyncBuilder_ == null) {
          result.trainSync_ = trainSync_;
        } else {
          result.trainSync_ = trainSyncBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for this message type and the superclass's reflective merge for any
       * other.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage) {
          return mergeFrom((com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A present command overwrites, list entries are appended after the existing ones,
       * train_sync merges field by field, and unknown fields are appended. For example, a builder
       * holding [A] merged with [B, C] ends with [A, B, C].
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage other) {
        if (other == com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage.getDefaultInstance()) return this;
        if (other.hasTrainCmd()) {
          setTrainCmd(other.getTrainCmd());
        }
        if (trainListBuilder_ == null) {
          if (!other.trainList_.isEmpty()) {
            // When the builder's list is empty, it simply shares other's immutable list and clears
            // the mutable bit, so the first later edit copies it rather than changing other's
            // list.
            if (trainList_.isEmpty()) {
              trainList_ = other.trainList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureTrainListIsMutable();
              trainList_.addAll(other.trainList_);
            }
            onChanged();
          }
        } else {
          // With a list builder in use but empty, the builder is disposed and other's list adopted
          // as the plain list; a new list builder is made again only if the runtime flag asks for
          // one.
          if (!other.trainList_.isEmpty()) {
            if (trainListBuilder_.isEmpty()) {
              trainListBuilder_.dispose();
              trainListBuilder_ = null;
              trainList_ = other.trainList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              trainListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getTrainListFieldBuilder() : null;
            } else {
              trainListBuilder_.addAllMessages(other.trainList_);
            }
          }
        }
        if (other.hasTrainSync()) {
          mergeTrainSync(other.getTrainSync());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Mirrors the message: only a set train_cmd makes the builder initialized, so build() and
       * the checking merge paths depend on it.
       */
      public final boolean isInitialized() {
        if (!hasTrainCmd()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message and then merges it. On failure the partial message is still merged
       * before the exception propagates, so fields read before the error stay in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.DailyTrainProto.DailyTrainMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x01 train_cmd, 0x02 trainList_ is a private mutable ArrayList, 0x04
       * train_sync. This differs from the message's layout, and buildPartial translates between
       * the two.
       */
      private int bitField0_;

      // required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;
      private com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd trainCmd_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd.TRAIN_LIST;
      /**
       * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
       */
      public boolean hasTrainCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd getTrainCmd() {
        return trainCmd_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
       */
      public Builder setTrainCmd(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd value) {
        // A null command throws. Only TRAIN_LIST or TRAIN_SYNC can be set here.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        trainCmd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.DailyTrainCmd train_cmd = 1;</code>
       */
      public Builder clearTrainCmd() {
        // Restores TRAIN_LIST and drops the bit, so build() throws until a command is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        trainCmd_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainCmd.TRAIN_LIST;
        onChanged();
        return this;
      }

      // repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;
      private java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> trainList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: when bit 0x02 is clear, trainList_ may be shared with a built message, with
       * another message, or may be the empty immutable list, so it is copied into a new ArrayList
       * before the first change.
       */
      private void ensureTrainListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          trainList_ = new java.util.ArrayList<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage>(trainList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until a list builder is requested. Once created it owns the entries and trainList_ is
       * null, so every list method below branches on it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> trainListBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> getTrainListList() {
        // Wraps the list so callers cannot change the builder's entries through the returned list.
        if (trainListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(trainList_);
        } else {
          return trainListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public int getTrainListCount() {
        if (trainListBuilder_ == null) {
          return trainList_.size();
        } else {
          return trainListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainList(int index) {
        // Throws IndexOutOfBoundsException for an index outside the current entries.
        if (trainListBuilder_ == null) {
          return trainList_.get(index);
        } else {
          return trainListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder setTrainList(
          int index, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage value) {
        // Replaces an existing entry only; the index must already exist. Null is rejected on the
        // plain-list path.
        if (trainListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrainListIsMutable();
          trainList_.set(index, value);
          onChanged();
        } else {
          trainListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder setTrainList(
          int index, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to it do not reach the stored entry.
        if (trainListBuilder_ == null) {
          ensureTrainListIsMutable();
          trainList_.set(index, builderForValue.build());
          onChanged();
        } else {
          trainListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder addTrainList(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage value) {
        // Appends one entry, copying the list first if it is still shared. Null is rejected on the
        // plain-list path.
        if (trainListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrainListIsMutable();
          trainList_.add(value);
          onChanged();
        } else {
          trainListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder addTrainList(
          int index, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage value) {
        // Inserts at index and shifts later entries up by one; index may equal the current count,
        // which appends.
        if (trainListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTrainListIsMutable();
          trainList_.add(index, value);
          onChanged();
        } else {
          trainListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder addTrainList(
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder builderForValue) {
        // Builds the passed builder immediately and appends the result.
        if (trainListBuilder_ == null) {
          ensureTrainListIsMutable();
          trainList_.add(builderForValue.build());
          onChanged();
        } else {
          trainListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder addTrainList(
          int index, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder builderForValue) {
        // Inserts the built value at index, shifting later entries.
        if (trainListBuilder_ == null) {
          ensureTrainListIsMutable();
          trainList_.add(index, builderForValue.build());
          onChanged();
        } else {
          trainListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder addAllTrainList(
          java.lang.Iterable<? extends com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage> values) {
        // Appends every value in iteration order through the inherited addAll helper, after making
        // sure the list is a private copy.
        if (trainListBuilder_ == null) {
          ensureTrainListIsMutable();
          super.addAll(values, trainList_);
          onChanged();
        } else {
          trainListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder clearTrainList() {
        // Points back at the shared empty list and drops the mutable bit, so the next add
        // allocates a fresh list.
        if (trainListBuilder_ == null) {
          trainList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          trainListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public Builder removeTrainList(int index) {
        // Removes one entry and shifts later ones down; copies the list first if it is shared.
        if (trainListBuilder_ == null) {
          ensureTrainListIsMutable();
          trainList_.remove(index);
          onChanged();
        } else {
          trainListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder getTrainListBuilder(
          int index) {
        // Forces the list builder into existence; from then on all list access goes through
        // trainListBuilder_.
        return getTrainListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainListOrBuilder(
          int index) {
        // Returns the stored entry, or the entry's builder view once a list builder exists.
        if (trainListBuilder_ == null) {
          return trainList_.get(index);  } else {
          return trainListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public java.util.List<? extends com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> 
           getTrainListOrBuilderList() {
        // Returns the list builder's live view when one exists; otherwise an unmodifiable wrapper
        // of the plain list.
        if (trainListBuilder_ != null) {
          return trainListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(trainList_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder addTrainListBuilder() {
        // Appends a default entry and returns its builder. The entry counts toward
        // getTrainListCount immediately, even before it is edited.
        return getTrainListFieldBuilder().addBuilder(
            com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder addTrainListBuilder(
          int index) {
        // Inserts a default entry at index and returns its builder.
        return getTrainListFieldBuilder().addBuilder(
            index, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.DailyTrainInfoMessage train_list = 2;</code>
       */
      public java.util.List<com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder> 
           getTrainListBuilderList() {
        // Returns builders for every entry, which forces each entry into an editable builder.
        return getTrainListFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list to a new list builder together with whether that list is a private
       * mutable copy, which tells it whether it may change the list in place. trainList_ then
       * becomes null and is not read while the builder exists.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> 
          getTrainListFieldBuilder() {
        if (trainListBuilder_ == null) {
          trainListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder>(
                  trainList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          trainList_ = null;
        }
        return trainListBuilder_;
      }

      // optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;
      private com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage trainSync_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance();
      /**
       * Null until requested. Once created it owns the value and trainSync_ is null, so accessors
       * branch on it.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder> trainSyncBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public boolean hasTrainSync() {
        // Tests builder bit 0x04; in the built message the same field uses bit 0x02.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage getTrainSync() {
        // Returns the default instance when nothing was set, not null.
        if (trainSyncBuilder_ == null) {
          return trainSync_;
        } else {
          return trainSyncBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public Builder setTrainSync(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage value) {
        // A null value throws on the direct path. Presence bit 0x04 is set in both branches.
        if (trainSyncBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          trainSync_ = value;
          onChanged();
        } else {
          trainSyncBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public Builder setTrainSync(
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder builderForValue) {
        // Builds builderForValue immediately and stores the result.
        if (trainSyncBuilder_ == null) {
          trainSync_ = builderForValue.build();
          onChanged();
        } else {
          trainSyncBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public Builder mergeTrainSync(com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage value) {
        // Merges field by field into an existing non-default value; otherwise value replaces it
        // outright. For example, stored train_id 4 merged with a value holding only is_finished
        // true gives train_id 4 and is_finished true.
        if (trainSyncBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              trainSync_ != com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance()) {
            trainSync_ =
              com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.newBuilder(trainSync_).mergeFrom(value).buildPartial();
          } else {
            trainSync_ = value;
          }
          onChanged();
        } else {
          trainSyncBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public Builder clearTrainSync() {
        // Restores the default instance, or clears the nested builder in place, and drops bit
        // 0x04.
        if (trainSyncBuilder_ == null) {
          trainSync_ = com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.getDefaultInstance();
          onChanged();
        } else {
          trainSyncBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder getTrainSyncBuilder() {
        // Marks train_sync present before returning its builder, so an untouched nested builder
        // still causes the field to be written.
        bitField0_ |= 0x00000004;
        onChanged();
        return getTrainSyncFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      public com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder getTrainSyncOrBuilder() {
        // Reads through the nested builder when present so that unbuilt edits are visible.
        if (trainSyncBuilder_ != null) {
          return trainSyncBuilder_.getMessageOrBuilder();
        } else {
          return trainSync_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DailyTrainInfoMessage train_sync = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder>
          getTrainSyncFieldBuilder() {
        // Creates the nested builder from the current value and hands ownership to it, nulling
        // trainSync_.
        if (trainSyncBuilder_ == null) {
          trainSyncBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessage.Builder, com.taldedex.chess.net.message.DailyTrainProto.DailyTrainInfoMessageOrBuilder>(
                  trainSync_,
                  getParentForChildren(),
                  isClean());
          trainSync_ = null;
        }
        return trainSyncBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.DailyTrainMessage)
    }

    static {
      // Built with the no-init constructor and then initFields; all presence bits stay 0 and the
      // list is empty.
      defaultInstance = new DailyTrainMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.DailyTrainMessage)
  }

  /**
   * Null until the assigner in the static block runs; getDescriptor and
   * internalGetFieldAccessorTable of DailyTrainMessage and its Builder read it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor;
  /**
   * Reflection table for DailyTrainMessage, set by the assigner. ensureFieldAccessorsInitialized
   * binds it to the message and builder classes on first use.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_DailyTrainMessage_fieldAccessorTable;
  /**
   * Descriptor for DailyTrainInfoMessage, set by the assigner as message type 1.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor;
  /**
   * Reflection table for DailyTrainInfoMessage, set by the assigner.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_fieldAccessorTable;

  /**
   * Returns null if called before the static block's assigner has run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file, split across string literals. The runtime joins the
    // pieces and parses them, so the bytes must not be edited by hand.
    java.lang.String[] descriptorData = {
            "\n\027daily/daily_train.proto\022\036com.taldedex." +
            "chess.net.message\032\025user/user_train.proto" +
            "\"\353\001\n\021DailyTrainMessage\022@\n\ttrain_cmd\030\001 \002(" +
            "\0162-.com.taldedex.chess.net.message.Daily" +
            "TrainCmd\022I\n\ntrain_list\030\002 \003(\01325.com.talde" +
            "dex.chess.net.message.DailyTrainInfoMess" +
            "age\022I\n\ntrain_sync\030\003 \001(\01325.com.taldedex.c" +
            "hess.net.message.DailyTrainInfoMessage\"\303" +
            "\001\n\025DailyTrainInfoMessage\022\020\n\010train_id\030\001 \001" +
            "(\005\022D\n\ntrain_info\030\002 \001(\01320.com.taldedex.ch",
            "ess.net.message.TrainInfoMessage\022=\n\ntrai" +
            "n_diff\030\003 \001(\0162).com.taldedex.chess.net.me" +
            "ssage.TrainDiff\022\023\n\013is_finished\030\004 \001(\010*/\n\r" +
            "DailyTrainCmd\022\016\n\nTRAIN_LIST\020\001\022\016\n\nTRAIN_S" +
            "YNC\020\002B3\n\036com.taldedex.chess.net.messageB" +
            "\017DailyTrainProtoH\001"
    };
    // Callback run once the file descriptor is built. It stores the root, then takes message types
    // by position (0 DailyTrainMessage, 1 DailyTrainInfoMessage), and that order must match the
    // serialized data.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are the camel-case field names in field order; reflection uses them to find
          // the matching getters and setters on the message and builder classes.
          internal_static_com_taldedex_chess_net_message_DailyTrainMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_DailyTrainMessage_descriptor,
              new java.lang.String[] { "TrainCmd", "TrainList", "TrainSync", });
          internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_taldedex_chess_net_message_DailyTrainInfoMessage_descriptor,
              new java.lang.String[] { "TrainId", "TrainInfo", "TrainDiff", "IsFinished", });
          // Returns null because this file has no extensions to register.
          return null;
        }
      };
    // Builds the descriptor with UserTrainProto's descriptor as its one dependency. Evaluating
    // UserTrainProto.getDescriptor() in the array initialises that class first, which is needed
    // because the info message refers to its types.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.taldedex.chess.net.message.UserTrainProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
