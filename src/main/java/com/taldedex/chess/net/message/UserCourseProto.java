/*
 * Defines two protobuf wire-format messages and one enum for exchanging course data.
 * UserCourseMessage carries a required CourseCmd and a repeated list of UserCourseInfoMessage
 * records; each record holds three optional scalar fields. Incoming bytes flow through each type's
 * PARSER into a private stream constructor that loops over tags, while outgoing messages are
 * assembled in a Builder whose buildPartial copies fields and presence bits into an immutable
 * message. The static initializer at the end builds the file descriptor and fills the descriptor
 * and accessor-table statics that every getDescriptor and internalGetFieldAccessorTable method
 * reads, so reflection-based access depends on that block having run.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor, so it is never instantiated and serves only as a
 * namespace for the nested types and the shared descriptor statics.
 */
public final class UserCourseProto {
  private UserCourseProto() {}
  /**
   * The body is empty, so any registry passed in is returned to the caller unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.CourseCmd}
   */
  public enum CourseCmd
      implements ProtocolMessageEnum {
    /**
     * <code>ALL_COURSE = 1;</code>
     */
    ALL_COURSE(0, 1),
    /**
     * <code>ADD_COURSE = 2;</code>
     */
    ADD_COURSE(1, 2),
    /**
     * Positions given to the constants must stay consecutive from 0 and in declaration order,
     * because valueOf(EnumValueDescriptor) indexes the values() array with the descriptor's index.
     */
    ;

    /**
     * <code>ALL_COURSE = 1;</code>
     */
    public static final int ALL_COURSE_VALUE = 1;
    /**
     * <code>ADD_COURSE = 2;</code>
     */
    public static final int ADD_COURSE_VALUE = 2;


    /**
     * Returns the wire number, not the ordinal: ADD_COURSE gives 2 here, while its ordinal and
     * index are 1.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to a constant. Any number other than 1 or 2, such as 0, 3 or a negative
     * value, yields null, which the parsing constructor treats as an unrecognized value.
     */
    public static CourseCmd valueOf(int value) {
      switch (value) {
        case 1: return ALL_COURSE;
        case 2: return ADD_COURSE;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup used by the protobuf runtime; it shares the
     * null-for-unknown rule of valueOf(int).
     */
    public static Internal.EnumLiteMap<CourseCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<CourseCmd>
        internalValueMap =
          new Internal.EnumLiteMap<CourseCmd>() {
            // Delegates to valueOf(int), so the map and the switch can never disagree about which
            // numbers are known.
            public CourseCmd findValueByNumber(int number) {
              return CourseCmd.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up this constant's descriptor by its index, so ADD_COURSE (index 1) gets the second
      // value of the enum descriptor.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Calling UserCourseProto.getDescriptor() triggers the outer class's static initializer, so
      // the file descriptor is built before this enum descriptor (enum type 0) is read.
      return UserCourseProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on each call.
     */
    private static final CourseCmd[] VALUES = values();

    public static CourseCmd valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors belonging to another enum type, since their index would point into the
      // wrong constant list.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index-based lookup: a descriptor with index 1 returns VALUES[1], which is ADD_COURSE.
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the descriptor's value list; differs from value, which is the wire number.
     */
    private final int index;
    private final int value;

    private CourseCmd(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.CourseCmd)
  }

  /**
   * Read-only accessors shared by the message and its Builder, so code that only reads fields can
   * accept either.
   */
  public interface UserCourseMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
     */
    boolean hasCourseCmd();
    /**
     * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
     */
    CourseCmd getCourseCmd();

    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    List<UserCourseInfoMessage> 
        getCourseInfosList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    UserCourseInfoMessage getCourseInfos(int index);
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    int getCourseInfosCount();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    List<? extends UserCourseInfoMessageOrBuilder> 
        getCourseInfosOrBuilderList();
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    UserCourseInfoMessageOrBuilder getCourseInfosOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.UserCourseMessage}
   */
  public static final class UserCourseMessage extends
      GeneratedMessage implements
      UserCourseMessageOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use UserCourseMessage.newBuilder() to construct.
    private UserCourseMessage(GeneratedMessage.Builder<?> builder) {
      // Field values are not copied here; buildPartial assigns them directly after this
      // constructor returns.
      super(builder);
      // Takes over whatever unrecognized fields the builder accumulated, so they survive into the
      // built message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static initializer alone to make the default instance; fields stay unset until
     * initFields runs there.
     */
    private UserCourseMessage(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Single shared empty message; Builder.mergeFrom compares by identity against it to skip
     * merging.
     */
    private static final UserCourseMessage defaultInstance;
    public static UserCourseMessage getDefaultInstance() {
      return defaultInstance;
    }

    public UserCourseMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Keeps fields this type does not recognize, including out-of-range course_cmd numbers, and
     * writeTo emits them again so they round-trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream; reached through PARSER rather than called directly.
     */
    private UserCourseMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first so fields absent from the input read as ALL_COURSE and an empty list.
      initFields();
      // Local flag: bit 0x2 records that courseInfos_ has been replaced by a fresh ArrayList
      // during this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not handled below is kept in unknownFields; parseUnknownField returns
              // false on an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
            case 8: {
              int rawValue = input.readEnum();
              CourseCmd value = CourseCmd.valueOf(rawValue);
              // An unrecognized number, for example 7, is stored as a varint under field 1 in
              // unknownFields instead of being dropped, and hasCourseCmd stays false. A repeated
              // valid tag overwrites the earlier value.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                courseCmd_ = value;
              }
              break;
            }
            // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
            case 18: {
              // On the first entry the shared empty list is replaced by a new ArrayList; later
              // entries append, keeping wire order and any duplicates.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                courseInfos_ = new ArrayList<UserCourseInfoMessage>();
                mutable_bitField0_ |= 0x00000002;
              }
              courseInfos_.add(input.readMessage(UserCourseInfoMessage.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rethrown as the protobuf exception type, with the same partial
        // message attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, freezing the list so the message (even a partial one)
        // is not modifiable through getCourseInfosList.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          courseInfos_ = Collections.unmodifiableList(courseInfos_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static filled in by the outer class's descriptor assigner.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to this class and its Builder on first use so reflective get/set
      // by field name works.
      return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserCourseMessage.class, Builder.class);
    }

    /**
     * parsePartialFrom skips the required-field check; the inherited parseFrom methods run it and
     * throw if course_cmd is missing.
     */
    public static Parser<UserCourseMessage> PARSER =
        new AbstractParser<UserCourseMessage>() {
      public UserCourseMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserCourseMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UserCourseMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 means course_cmd was set or parsed; it is the only bit the message itself uses.
     */
    private int bitField0_;
    public static final int COURSE_CMD_FIELD_NUMBER = 1;
    private CourseCmd courseCmd_;
    /**
     * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
     */
    public boolean hasCourseCmd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
     */
    public CourseCmd getCourseCmd() {
      return courseCmd_;
    }

    public static final int COURSE_INFOS_FIELD_NUMBER = 2;
    /**
     * Never null after construction; the parse and plain-list build paths leave it either the
     * shared empty list or a list wrapped unmodifiable.
     */
    private List<UserCourseInfoMessage> courseInfos_;
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    public List<UserCourseInfoMessage> getCourseInfosList() {
      // Returns the field itself, not a copy.
      return courseInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    public List<? extends UserCourseInfoMessageOrBuilder> 
        getCourseInfosOrBuilderList() {
      return courseInfos_;
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    public int getCourseInfosCount() {
      return courseInfos_.size();
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    public UserCourseInfoMessage getCourseInfos(int index) {
      // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
      return courseInfos_.get(index);
    }
    /**
     * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
     */
    public UserCourseInfoMessageOrBuilder getCourseInfosOrBuilder(
        int index) {
      return courseInfos_.get(index);
    }

    /**
     * Defaults used for absent fields; called by the stream constructor and the default instance
     * setup.
     */
    private void initFields() {
      courseCmd_ = CourseCmd.ALL_COURSE;
      courseInfos_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching is sound because the
     * message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The only requirement is that course_cmd is present; course_infos entries are not visited,
      // and their own isInitialized always returns true.
      if (!hasCourseCmd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first fills the memoized sizes of nested entries, which writeMessage
      // uses for each length prefix.
      getSerializedSize();
      // Absent fields are not written at all, so an unset course_cmd produces no bytes even though
      // the getter returns ALL_COURSE.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, courseCmd_.getNumber());
      }
      // Each entry is written as its own field 2 record in list order.
      for (int i = 0; i < courseInfos_.size(); i++) {
        output.writeMessage(2, courseInfos_.get(i));
      }
      // Unknown fields go last, so unrecognized enum numbers read earlier are sent on again.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; safe to cache because the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and payload sizes. Example: course_cmd ADD_COURSE and one entry holding only
     * course_id 5 gives 2 bytes for field 1, and 1 tag + 1 length + 2 body = 4 bytes for the
     * entry, 6 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, courseCmd_.getNumber());
      }
      for (int i = 0; i < courseInfos_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, courseInfos_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Defers to the base class, so Java serialization of this message goes through its protobuf
      // byte form.
      return super.writeReplace();
    }

    /**
     * These parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException if the
     * bytes are malformed or course_cmd is missing.
     */
    public static UserCourseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCourseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserCourseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCourseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserCourseMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCourseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message; returns null instead of throwing when the
     * stream is already at its end.
     */
    public static UserCourseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserCourseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserCourseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCourseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a blank builder and merges the prototype, so only the prototype's present fields
     * and its entries are copied.
     */
    public static Builder newBuilder(UserCourseMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives a mutable copy of this message; changes to the builder do not affect this instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, which is notified through onChanged when
     * this one is edited.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.UserCourseMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UserCourseMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserCourseMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCourseProto.UserCourseMessage.newBuilder()
      private Builder() {
        // Runs only so the course_infos field builder can be created eagerly when the runtime flag
        // asks for it.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Static runtime flag; when true, course_infos is held in a RepeatedFieldBuilder from the
        // start instead of a plain list.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getCourseInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * super.clear resets unknown fields; the presence bits are cleared alongside the values so
       * has* methods report false afterwards.
       */
      public Builder clear() {
        super.clear();
        courseCmd_ = CourseCmd.ALL_COURSE;
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clears whichever representation is active: the plain list is swapped for the shared
        // empty list, otherwise the field builder empties itself.
        if (courseInfosBuilder_ == null) {
          courseInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          courseInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Copies via buildPartial, so a builder still missing course_cmd can be cloned without an
        // exception.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor;
      }

      public UserCourseMessage getDefaultInstanceForType() {
        return UserCourseMessage.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when course_cmd was never set: newBuilder().build()
       * fails, while setCourseCmd(ALL_COURSE).build() succeeds even though that equals the
       * default.
       */
      public UserCourseMessage build() {
        UserCourseMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public UserCourseMessage buildPartial() {
        UserCourseMessage result = new UserCourseMessage(this);
        // Builder and message use the same bit for course_cmd, so the presence bit is carried over
        // one-for-one.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when unset; hasCourseCmd on the result then reports false while
        // the getter returns ALL_COURSE.
        result.courseCmd_ = courseCmd_;
        if (courseInfosBuilder_ == null) {
          // Freezes the builder's own list and clears its ownership bit, so the next edit on this
          // builder copies it first instead of changing the list the built message now shares.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            courseInfos_ = Collections.unmodifiableList(courseInfos_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.courseInfos_ = courseInfos_;
        } else {
          // With a field builder active, the entries come from its build, which collects the
          // current state of any nested builders.
          result.courseInfos_ = courseInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of this exact type take the typed merge below; any other message is merged
       * reflectively through descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof UserCourseMessage) {
          return mergeFrom((UserCourseMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(UserCourseMessage other) {
        // Merging the default instance adds nothing, so it returns at once.
        if (other == UserCourseMessage.getDefaultInstance()) return this;
        // Only a present course_cmd overrides ours; if other leaves it unset, our value and
        // presence bit are kept.
        if (other.hasCourseCmd()) {
          setCourseCmd(other.getCourseCmd());
        }
        if (courseInfosBuilder_ == null) {
          if (!other.courseInfos_.isEmpty()) {
            // When our list is empty the other message's list is shared rather than copied, and
            // the ownership bit is cleared so any later edit copies it first.
            if (courseInfos_.isEmpty()) {
              courseInfos_ = other.courseInfos_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise copy-on-write then append, giving our entries followed by the other's:
              // [a] merged with [b, c] becomes [a, b, c].
              ensureCourseInfosIsMutable();
              courseInfos_.addAll(other.courseInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.courseInfos_.isEmpty()) {
            // An empty field builder is discarded so the other's list can be shared; it is
            // recreated at once only when the runtime flag demands field builders.
            if (courseInfosBuilder_.isEmpty()) {
              courseInfosBuilder_.dispose();
              courseInfosBuilder_ = null;
              courseInfos_ = other.courseInfos_;
              bitField0_ = (bitField0_ & ~0x00000002);
              courseInfosBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getCourseInfosFieldBuilder() : null;
            } else {
              courseInfosBuilder_.addAllMessages(other.courseInfos_);
            }
          }
        }
        // Unknown fields of both messages are combined, so unrecognized data from either survives.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized here, because the builder's fields can still change.
       */
      public final boolean isInitialized() {
        if (!hasCourseCmd()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UserCourseMessage parsedMessage = null;
        try {
          // Parses without the required-field check so a message lacking course_cmd can still be
          // merged.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is taken from the exception, merged in the
          // finally block, and the error is then rethrown.
          parsedMessage = (UserCourseMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means course_cmd is set; bit 0x2 means courseInfos_ is this builder's own
       * ArrayList and may be modified in place.
       */
      private int bitField0_;

      private CourseCmd courseCmd_ = CourseCmd.ALL_COURSE;
      /**
       * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
       */
      public boolean hasCourseCmd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
       */
      public CourseCmd getCourseCmd() {
        return courseCmd_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
       */
      public Builder setCourseCmd(CourseCmd value) {
        // Null is refused so courseCmd_ never holds null.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        courseCmd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CourseCmd course_cmd = 1;</code>
       */
      public Builder clearCourseCmd() {
        // Clears presence and restores the default, so build() will fail again until course_cmd is
        // set.
        bitField0_ = (bitField0_ & ~0x00000001);
        courseCmd_ = CourseCmd.ALL_COURSE;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureCourseInfosIsMutable replaces it before
       * the first edit.
       */
      private List<UserCourseInfoMessage> courseInfos_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList once. Adding a then b: the first call copies
       * the empty list and sets bit 0x2, the second sees the bit and appends directly.
       */
      private void ensureCourseInfosIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          courseInfos_ = new ArrayList<UserCourseInfoMessage>(courseInfos_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until getCourseInfosFieldBuilder runs; once set, courseInfos_ is null and every
       * accessor must use this builder instead.
       */
      private RepeatedFieldBuilder<
          UserCourseInfoMessage, UserCourseInfoMessage.Builder, UserCourseInfoMessageOrBuilder> courseInfosBuilder_;

      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public List<UserCourseInfoMessage> getCourseInfosList() {
        if (courseInfosBuilder_ == null) {
          // Returns a read-only view of the current list, not a copy.
          return Collections.unmodifiableList(courseInfos_);
        } else {
          return courseInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public int getCourseInfosCount() {
        if (courseInfosBuilder_ == null) {
          return courseInfos_.size();
        } else {
          return courseInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public UserCourseInfoMessage getCourseInfos(int index) {
        if (courseInfosBuilder_ == null) {
          return courseInfos_.get(index);
        } else {
          return courseInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder setCourseInfos(
          int index, UserCourseInfoMessage value) {
        if (courseInfosBuilder_ == null) {
          // Null is refused on the plain-list path so the list never contains null entries.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCourseInfosIsMutable();
          courseInfos_.set(index, value);
          onChanged();
        } else {
          courseInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder setCourseInfos(
          int index, UserCourseInfoMessage.Builder builderForValue) {
        if (courseInfosBuilder_ == null) {
          ensureCourseInfosIsMutable();
          // build() on the passed builder snapshots its current values; later edits to that
          // builder do not reach this list.
          courseInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          courseInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder addCourseInfos(UserCourseInfoMessage value) {
        if (courseInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCourseInfosIsMutable();
          courseInfos_.add(value);
          onChanged();
        } else {
          courseInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder addCourseInfos(
          int index, UserCourseInfoMessage value) {
        if (courseInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCourseInfosIsMutable();
          // Inserts before the given position; an index above the current size throws
          // IndexOutOfBoundsException.
          courseInfos_.add(index, value);
          onChanged();
        } else {
          courseInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder addCourseInfos(
          UserCourseInfoMessage.Builder builderForValue) {
        if (courseInfosBuilder_ == null) {
          ensureCourseInfosIsMutable();
          courseInfos_.add(builderForValue.build());
          onChanged();
        } else {
          courseInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder addCourseInfos(
          int index, UserCourseInfoMessage.Builder builderForValue) {
        if (courseInfosBuilder_ == null) {
          ensureCourseInfosIsMutable();
          courseInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          courseInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder addAllCourseInfos(
          Iterable<? extends UserCourseInfoMessage> values) {
        if (courseInfosBuilder_ == null) {
          ensureCourseInfosIsMutable();
          // Copies the elements of values into the now-owned list after any existing entries.
          super.addAll(values, courseInfos_);
          onChanged();
        } else {
          courseInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder clearCourseInfos() {
        if (courseInfosBuilder_ == null) {
          // Drops the builder's own list and the ownership bit, returning to the shared empty
          // list.
          courseInfos_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          courseInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public Builder removeCourseInfos(int index) {
        if (courseInfosBuilder_ == null) {
          ensureCourseInfosIsMutable();
          // Makes the list owned before removing, so a list shared with a built message or another
          // message is left intact.
          courseInfos_.remove(index);
          onChanged();
        } else {
          courseInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public UserCourseInfoMessage.Builder getCourseInfosBuilder(
          int index) {
        // Switches course_infos to the field builder if needed; edits made through the returned
        // builder show up in this list.
        return getCourseInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public UserCourseInfoMessageOrBuilder getCourseInfosOrBuilder(
          int index) {
        if (courseInfosBuilder_ == null) {
          // Returns the stored message on the plain-list path and the live builder or message on
          // the field-builder path.
          return courseInfos_.get(index);  } else {
          return courseInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public List<? extends UserCourseInfoMessageOrBuilder> 
           getCourseInfosOrBuilderList() {
        if (courseInfosBuilder_ != null) {
          return courseInfosBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(courseInfos_);
        }
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public UserCourseInfoMessage.Builder addCourseInfosBuilder() {
        // Appends an entry with all fields unset and returns its builder so the caller can fill it
        // in.
        return getCourseInfosFieldBuilder().addBuilder(
            UserCourseInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public UserCourseInfoMessage.Builder addCourseInfosBuilder(
          int index) {
        return getCourseInfosFieldBuilder().addBuilder(
            index, UserCourseInfoMessage.getDefaultInstance());
      }
      /**
       * <code>repeated .com.taldedex.chess.net.message.UserCourseInfoMessage course_infos = 2;</code>
       */
      public List<UserCourseInfoMessage.Builder> 
           getCourseInfosBuilderList() {
        // Forces the field builder and returns one nested builder per entry.
        return getCourseInfosFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          UserCourseInfoMessage, UserCourseInfoMessage.Builder, UserCourseInfoMessageOrBuilder> 
          getCourseInfosFieldBuilder() {
        if (courseInfosBuilder_ == null) {
          // Hands over the current list together with the ownership bit, so the field builder
          // knows whether it may change that list in place or must copy it.
          courseInfosBuilder_ = new RepeatedFieldBuilder<
              UserCourseInfoMessage, UserCourseInfoMessage.Builder, UserCourseInfoMessageOrBuilder>(
                  courseInfos_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // The list now belongs to the field builder; nulling it here ensures no accessor reads a
          // stale copy.
          courseInfos_ = null;
        }
        return courseInfosBuilder_;
      }
      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.UserCourseMessage)
    }

    static {
      // Created with the constructor that skips copying, then given defaults, so its command reads
      // ALL_COURSE and its list is empty.
      defaultInstance = new UserCourseMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.UserCourseMessage)
  }

  /**
   * Read-only accessors shared by UserCourseInfoMessage and its Builder.
   */
  public interface UserCourseInfoMessageOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional int32 course_id = 1;</code>
     */
    boolean hasCourseId();
    /**
     * <code>optional int32 course_id = 1;</code>
     */
    int getCourseId();

    /**
     * <code>optional int64 buy_times = 2;</code>
     */
    boolean hasBuyTimes();
    /**
     * <code>optional int64 buy_times = 2;</code>
     */
    long getBuyTimes();

    /**
     * <code>optional bool is_coachs = 3;</code>
     */
    boolean hasIsCoachs();
    /**
     * <code>optional bool is_coachs = 3;</code>
     */
    boolean getIsCoachs();
  }
  /**
   * Protobuf type {@code com.taldedex.chess.net.message.UserCourseInfoMessage}
   */
  public static final class UserCourseInfoMessage extends
      GeneratedMessage implements
      UserCourseInfoMessageOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use UserCourseInfoMessage.newBuilder() to construct.
    private UserCourseInfoMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Carries the builder's unrecognized fields into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    private UserCourseInfoMessage(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final UserCourseInfoMessage defaultInstance;
    public static UserCourseInfoMessage getDefaultInstance() {
      return defaultInstance;
    }

    public UserCourseInfoMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one record; reached through PARSER or as a nested field 2 entry of
     * UserCourseMessage.
     */
    private UserCourseInfoMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Absent fields read as 0, 0L and false after this call.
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
              // Unhandled tags are preserved in unknownFields; a false return on an end-group tag
              // stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 varint; a repeated occurrence overwrites the previous course_id.
            case 8: {
              bitField0_ |= 0x00000001;
              courseId_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 varint: (2 << 3) | 0 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              buyTimes_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 varint: (3 << 3) | 0 = 24; any nonzero varint reads as true.
            case 24: {
              bitField0_ |= 0x00000004;
              isCoachs_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially read record so callers can keep the fields already decoded.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure so the partial record still has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserCourseInfoMessage.class, Builder.class);
    }

    public static Parser<UserCourseInfoMessage> PARSER =
        new AbstractParser<UserCourseInfoMessage>() {
      public UserCourseInfoMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserCourseInfoMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UserCourseInfoMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 course_id, 0x2 buy_times, 0x4 is_coachs.
     */
    private int bitField0_;
    public static final int COURSE_ID_FIELD_NUMBER = 1;
    private int courseId_;
    /**
     * <code>optional int32 course_id = 1;</code>
     */
    public boolean hasCourseId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 course_id = 1;</code>
     */
    public int getCourseId() {
      // Returns 0 when absent; use hasCourseId to tell that apart from an explicit 0.
      return courseId_;
    }

    public static final int BUY_TIMES_FIELD_NUMBER = 2;
    private long buyTimes_;
    /**
     * <code>optional int64 buy_times = 2;</code>
     */
    public boolean hasBuyTimes() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 buy_times = 2;</code>
     */
    public long getBuyTimes() {
      return buyTimes_;
    }

    public static final int IS_COACHS_FIELD_NUMBER = 3;
    private boolean isCoachs_;
    /**
     * <code>optional bool is_coachs = 3;</code>
     */
    public boolean hasIsCoachs() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool is_coachs = 3;</code>
     */
    public boolean getIsCoachs() {
      return isCoachs_;
    }

    /**
     * Defaults reported by the getters for absent fields.
     */
    private void initFields() {
      courseId_ = 0;
      buyTimes_ = 0L;
      isCoachs_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * This type has no required fields, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Presence, not value, decides what is written: after setCourseId(0) the field is sent as
      // tag 8 followed by a 0 varint, while an unset course_id sends nothing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, courseId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, buyTimes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isCoachs_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example sizes: course_id -1 takes 11 bytes (1 tag plus a 10-byte sign-extended varint),
     * buy_times 300 takes 3, and is_coachs takes 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, courseId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, buyTimes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isCoachs_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * With no required fields, these overloads fail only on malformed or truncated input.
     */
    public static UserCourseInfoMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCourseInfoMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserCourseInfoMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCourseInfoMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserCourseInfoMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCourseInfoMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed record and returns null when the stream has no more data.
     */
    public static UserCourseInfoMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserCourseInfoMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserCourseInfoMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCourseInfoMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges only the fields present in the prototype into a blank builder.
     */
    public static Builder newBuilder(UserCourseInfoMessage prototype) {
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
     * Protobuf type {@code com.taldedex.chess.net.message.UserCourseInfoMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UserCourseInfoMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserCourseInfoMessage.class, Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.UserCourseProto.UserCourseInfoMessage.newBuilder()
      private Builder() {
        // Kept for the same construction path as other builders; here it has nothing to set up.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The block is empty because every field of this type is a scalar, so no nested field
       * builder is needed.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each value is reset together with its presence bit so has* methods report false
       * afterwards.
       */
      public Builder clear() {
        super.clear();
        courseId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        buyTimes_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        isCoachs_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Copies through buildPartial into a fresh builder, including unknown fields.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserCourseProto.internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor;
      }

      public UserCourseInfoMessage getDefaultInstanceForType() {
        return UserCourseInfoMessage.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so build() does not throw for missing fields.
       */
      public UserCourseInfoMessage build() {
        UserCourseInfoMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public UserCourseInfoMessage buildPartial() {
        UserCourseInfoMessage result = new UserCourseInfoMessage(this);
        // Builder and message share bit positions, so each presence bit is copied one-for-one;
        // values are copied even when unset.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.courseId_ = courseId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.buyTimes_ = buyTimes_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isCoachs_ = isCoachs_;
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that a message was built from it.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof UserCourseInfoMessage) {
          // Same-type messages take the typed merge; others are merged reflectively.
          return mergeFrom((UserCourseInfoMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite ours: ours with course_id 3 merged with other
       * holding only buy_times 10 gives course_id 3 and buy_times 10.
       */
      public Builder mergeFrom(UserCourseInfoMessage other) {
        if (other == UserCourseInfoMessage.getDefaultInstance()) return this;
        if (other.hasCourseId()) {
          setCourseId(other.getCourseId());
        }
        if (other.hasBuyTimes()) {
          setBuyTimes(other.getBuyTimes());
        }
        if (other.hasIsCoachs()) {
          setIsCoachs(other.getIsCoachs());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No field of this type is required.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UserCourseInfoMessage parsedMessage = null;
        try {
          // On failure the partly read record is still merged in the finally block before the
          // exception is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserCourseInfoMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 course_id, 0x2 buy_times, 0x4 is_coachs.
       */
      private int bitField0_;

      private int courseId_ ;
      /**
       * <code>optional int32 course_id = 1;</code>
       */
      public boolean hasCourseId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 course_id = 1;</code>
       */
      public int getCourseId() {
        return courseId_;
      }
      /**
       * <code>optional int32 course_id = 1;</code>
       */
      public Builder setCourseId(int value) {
        // Marks the field present even for 0, so the value is written on the wire.
        bitField0_ |= 0x00000001;
        courseId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 course_id = 1;</code>
       */
      public Builder clearCourseId() {
        // Clears presence and resets to 0, so the field is omitted on the wire again.
        bitField0_ = (bitField0_ & ~0x00000001);
        courseId_ = 0;
        onChanged();
        return this;
      }

      private long buyTimes_ ;
      /**
       * <code>optional int64 buy_times = 2;</code>
       */
      public boolean hasBuyTimes() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 buy_times = 2;</code>
       */
      public long getBuyTimes() {
        return buyTimes_;
      }
      /**
       * <code>optional int64 buy_times = 2;</code>
       */
      public Builder setBuyTimes(long value) {
        // Any long is accepted; the value is written as a varint by writeTo.
        bitField0_ |= 0x00000002;
        buyTimes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 buy_times = 2;</code>
       */
      public Builder clearBuyTimes() {
        bitField0_ = (bitField0_ & ~0x00000002);
        buyTimes_ = 0L;
        onChanged();
        return this;
      }

      private boolean isCoachs_ ;
      /**
       * <code>optional bool is_coachs = 3;</code>
       */
      public boolean hasIsCoachs() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool is_coachs = 3;</code>
       */
      public boolean getIsCoachs() {
        return isCoachs_;
      }
      /**
       * <code>optional bool is_coachs = 3;</code>
       */
      public Builder setIsCoachs(boolean value) {
        // Sets presence for false too, so false is sent explicitly rather than left absent.
        bitField0_ |= 0x00000004;
        isCoachs_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool is_coachs = 3;</code>
       */
      public Builder clearIsCoachs() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isCoachs_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.UserCourseInfoMessage)
    }

    static {
      // Shared empty record; every field unset and reading 0, 0L or false.
      defaultInstance = new UserCourseInfoMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.UserCourseInfoMessage)
  }

  /**
   * Null until the outer static initializer's assigner runs; read by the getDescriptor and
   * accessor-table methods of both message types.
   */
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_UserCourseMessage_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_fieldAccessorTable;

  /**
   * Calling this triggers the class's static initializer if it has not run, so the returned
   * descriptor is built.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the message definitions, split into string chunks that
    // internalBuildGeneratedFileFrom joins and parses; it must stay consistent with the nested
    // classes, whose field numbers and names it describes.
    String[] descriptorData = {
            "\n\026user/user_course.proto\022\036com.taldedex.c" +
            "hess.net.message\"\237\001\n\021UserCourseMessage\022=" +
            "\n\ncourse_cmd\030\001 \002(\0162).com.taldedex.chess." +
            "net.message.CourseCmd\022K\n\014course_infos\030\002 " +
            "\003(\01325.com.taldedex.chess.net.message.Use" +
            "rCourseInfoMessage\"P\n\025UserCourseInfoMess" +
            "age\022\021\n\tcourse_id\030\001 \001(\005\022\021\n\tbuy_times\030\002 \001(" +
            "\003\022\021\n\tis_coachs\030\003 \001(\010*+\n\tCourseCmd\022\016\n\nALL" +
            "_COURSE\020\001\022\016\n\nADD_COURSE\020\002B3\n\036com.taldede" +
            "x.chess.net.messageB\017UserCourseProtoH\001"
    };
    // Callback run once the file descriptor is built; it stores the root and derives the
    // per-message statics from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Message types are looked up by position, so UserCourseMessage must be type 0 and
            // UserCourseInfoMessage type 1 in the descriptor.
            internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The names are matched against accessor methods such as getCourseCmd and setCourseCmd
            // when the table is first bound to its classes.
            internal_static_com_taldedex_chess_net_message_UserCourseMessage_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_UserCourseMessage_descriptor,
                new String[] { "CourseCmd", "CourseInfos", });
            internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_UserCourseInfoMessage_descriptor,
                new String[] { "CourseId", "BuyTimes", "IsCoachs", });
            // Returns null because there are no extensions to register.
            return null;
          }
        };
    // The empty array means the descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
