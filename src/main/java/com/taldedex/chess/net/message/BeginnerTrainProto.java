/*
 * Defines two protocol buffer message types and the two enums they use: an outer message with a
 * required command, an optional type value and a repeated list of nested records, and the record
 * type with a required type, id and step count. Each message is immutable once created, while its
 * Builder collects values together with presence bits, and build() or buildPartial() copies them
 * into a new message. Parsing goes from the parseFrom overloads through PARSER into a private
 * stream constructor that reads tags in a loop and keeps unrecognised tags and out-of-range enum
 * numbers as unknown fields. Descriptor lookups and reflective field access depend on the static
 * block at the end. That block builds the file descriptor and the accessor tables, which the
 * getDescriptor and internalGetFieldAccessorTable methods then look up by position.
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
 * Holder class that is never instantiated. It nests the enums and messages and owns the descriptor
 * state set up in its static initializer.
 */
public final class BeginnerTrainProto {
    
    private BeginnerTrainProto() {}
    
    /**
     * Adds nothing to the registry because no extension fields are defined here. The empty body
     * means callers can pass any registry without effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.TrainCmd}
     */
    public enum TrainCmd
            implements ProtocolMessageEnum {
        /**
         * <code>GET_INFO = 1;</code>
         */
        GET_INFO(0, 1),
        /**
         * <code>SAVE_INFO = 2;</code>
         */
        SAVE_INFO(1, 2),
        /**
         * Each constant passes (index, number). The index is its position in the descriptor's
         * value list and the number is what goes on the wire, so GET_INFO has index 0 but number
         * 1.
         */
        ;
        
        /**
         * <code>GET_INFO = 1;</code>
         */
        public static final int GET_INFO_VALUE = 1;
        /**
         * <code>SAVE_INFO = 2;</code>
         */
        public static final int SAVE_INFO_VALUE = 2;
        
        
        /**
         * Returns the wire number rather than the ordinal. For example, SAVE_INFO gives 2 while
         * its index is 1, and writeTo and getSerializedSize encode this value.
         */
        public final int getNumber() { return value; }
        
        /**
         * Maps a wire number back to a constant. Any number other than 1 or 2, including 0 and
         * negatives, yields null, which the parsing constructor treats as an unknown value rather
         * than an error.
         */
        public static TrainCmd valueOf(int value) {
            switch (value) {
                case 1: return GET_INFO;
                case 2: return SAVE_INFO;
                default: return null;
            }
        }
        
        public static Internal.EnumLiteMap<TrainCmd>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object the protobuf runtime uses to turn numbers into constants. It delegates to
         * valueOf(int), so unknown numbers resolve to null here as well.
         */
        private static Internal.EnumLiteMap<TrainCmd>
                internalValueMap =
                new Internal.EnumLiteMap<TrainCmd>() {
                    public TrainCmd findValueByNumber(int number) {
                        return TrainCmd.valueOf(number);
                    }
                };
        
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's value list with index, so each constructor's first argument
            // must match that constant's position in the descriptor.
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Finds this enum by position as the first enum type of the file descriptor, with
            // TrainType second. Reordering the enums in the descriptor data would make both
            // lookups return the wrong type.
            return BeginnerTrainProto.getDescriptor().getEnumTypes().get(0);
        }
        
        /**
         * Cached result of values(), because values() returns a fresh array copy on every call.
         * valueOf(descriptor) indexes this array directly.
         */
        private static final TrainCmd[] VALUES = values();
        
        public static TrainCmd valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor belonging to another enum, because its index would
            // otherwise silently pick an unrelated constant here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Relies on the descriptor index equalling the declaration order of the constants. For
            // example, index 1 returns SAVE_INFO.
            return VALUES[desc.getIndex()];
        }
        
        /**
         * Position in the descriptor's value list, read only by getValueDescriptor.
         */
        private final int index;
        /**
         * Wire number returned by getNumber and used when encoding.
         */
        private final int value;
        
        private TrainCmd(int index, int value) {
            this.index = index;
            this.value = value;
        }
        
    }
    
    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.TrainType}
     */
    public enum TrainType
            implements ProtocolMessageEnum {
        /**
         * <code>ROOK = 1;</code>
         */
        ROOK(0, 1),
        /**
         * <code>BISHOP = 2;</code>
         */
        BISHOP(1, 2),
        /**
         * <code>QUEEN = 3;</code>
         */
        QUEEN(2, 3),
        /**
         * <code>KING = 4;</code>
         */
        KING(3, 4),
        /**
         * <code>KNIGHT = 5;</code>
         */
        KNIGHT(4, 5),
        /**
         * <code>PAWN = 6;</code>
         */
        PAWN(5, 6),
        /**
         * Indexes run 0 to 5 and wire numbers 1 to 6, always one apart. ROOK is index 0 and number
         * 1, and PAWN is index 5 and number 6.
         */
        ;
        
        /**
         * <code>ROOK = 1;</code>
         */
        public static final int ROOK_VALUE = 1;
        /**
         * <code>BISHOP = 2;</code>
         */
        public static final int BISHOP_VALUE = 2;
        /**
         * <code>QUEEN = 3;</code>
         */
        public static final int QUEEN_VALUE = 3;
        /**
         * <code>KING = 4;</code>
         */
        public static final int KING_VALUE = 4;
        /**
         * <code>KNIGHT = 5;</code>
         */
        public static final int KNIGHT_VALUE = 5;
        /**
         * <code>PAWN = 6;</code>
         */
        public static final int PAWN_VALUE = 6;
        
        
        /**
         * Returns the wire number written by both message types, e.g. KNIGHT encodes as 5.
         */
        public final int getNumber() { return value; }
        
        /**
         * Numbers 1 to 6 map to constants. 0, 7 or any other value returns null, so a parsed
         * unrecognised type ends up in the unknown fields instead of in trainType.
         */
        public static TrainType valueOf(int value) {
            switch (value) {
                case 1: return ROOK;
                case 2: return BISHOP;
                case 3: return QUEEN;
                case 4: return KING;
                case 5: return KNIGHT;
                case 6: return PAWN;
                default: return null;
            }
        }
        
        public static Internal.EnumLiteMap<TrainType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Runtime lookup that delegates to valueOf(int), so it shares that method's null result
         * for unknown numbers.
         */
        private static Internal.EnumLiteMap<TrainType>
                internalValueMap =
                new Internal.EnumLiteMap<TrainType>() {
                    public TrainType findValueByNumber(int number) {
                        return TrainType.valueOf(number);
                    }
                };
        
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the stored index, which must match this constant's position in the descriptor's
            // value list.
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Second enum type of the file descriptor, after TrainCmd; the lookup is by position.
            return BeginnerTrainProto.getDescriptor().getEnumTypes().get(1);
        }
        
        /**
         * Cached copy of values(), indexed by valueOf(descriptor) so no array is cloned per
         * lookup.
         */
        private static final TrainType[] VALUES = values();
        
        public static TrainType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A descriptor from TrainCmd or any other enum is refused, since its index would map
            // to an unrelated constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index 4 returns KNIGHT here, because declaration order matches descriptor order.
            return VALUES[desc.getIndex()];
        }
        
        private final int index;
        private final int value;
        
        private TrainType(int index, int value) {
            this.index = index;
            this.value = value;
        }
        
    }
    
    /**
     * Read-only view shared by the message and its Builder, so code that only reads values can
     * accept either one. On a builder it reflects the current, possibly incomplete, state.
     */
    public interface BeginnerTrainMessageOrBuilder
            extends MessageOrBuilder {
        
        // required .com.taldedex.chess.net.message.TrainCmd command = 1;
        /**
         * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
         */
        boolean hasCommand();
        /**
         * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
         */
        TrainCmd getCommand();
        
        // optional .com.taldedex.chess.net.message.TrainType trainType = 2;
        /**
         * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
         */
        boolean hasTrainType();
        /**
         * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
         */
        TrainType getTrainType();
        
        // repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        List<BeginnerTrainInfoMessage>
        getTrainInfosList();
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        BeginnerTrainInfoMessage getTrainInfos(int index);
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        int getTrainInfosCount();
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        List<? extends BeginnerTrainInfoMessageOrBuilder>
        getTrainInfosOrBuilderList();
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        BeginnerTrainInfoMessageOrBuilder getTrainInfosOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.BeginnerTrainMessage}
     */
    public static final class BeginnerTrainMessage extends
            GeneratedMessage implements BeginnerTrainMessageOrBuilder {
        // Use BeginnerTrainMessage.newBuilder() to construct.
        private BeginnerTrainMessage(GeneratedMessage.Builder<?> builder) {
            // Only the unknown fields are taken from the builder here. buildPartial assigns the
            // field values and presence bits after this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. It bypasses any builder and starts with an empty
         * unknown-field set, and initFields is then called from the static block.
         */
        private BeginnerTrainMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}
        
        /**
         * Shared instance with every presence bit clear and the defaults from initFields.
         * Builder.mergeFrom recognises it by identity and returns without doing anything.
         */
        private static final BeginnerTrainMessage defaultInstance;
        public static BeginnerTrainMessage getDefaultInstance() {
            return defaultInstance;
        }
        
        public BeginnerTrainMessage getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Holds tags this class does not recognise and enum numbers outside the known ranges, so
         * writeTo sends them back out unchanged.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Builds a message straight from the stream. It reads tags until tag 0 (end of input) or
         * until parseUnknownField refuses a tag, which happens for an end-group tag.
         */
        private BeginnerTrainMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag: bit 0x4 is set once trainInfos_ has been replaced by a private
            // ArrayList. The initial value from initFields is an immutable empty list that cannot
            // be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Java matches case labels by value, so putting default before the numbered
                    // cases does not stop tags 8, 16 and 26 from reaching their own branches.
                    switch (tag) {
                        // A tag of 0 means the input ended at a field boundary.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Stores any unlisted field in unknownFields. A false return signals
                            // an end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type, because (1 << 3) | 0 = 8.
                        case 8: {
                            int rawValue = input.readEnum();
                            TrainCmd value = TrainCmd.valueOf(rawValue);
                            // An out-of-range number such as 5 is kept as unknown field 1 and the
                            // presence bit stays clear, so isInitialized later reports the
                            // required command as missing.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                // A repeated occurrence overwrites the earlier one, so the last
                                // valid value in the stream wins.
                                bitField0_ |= 0x00000001;
                                command_ = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type, because (2 << 3) | 0 = 16.
                        // Unknown numbers are handled the same way as for the command.
                        case 16: {
                            int rawValue = input.readEnum();
                            TrainType value = TrainType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                trainType_ = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3 with length-delimited wire type, because (3 << 3) | 2
                        // = 26.
                        case 26: {
                            // The ArrayList is swapped in lazily on the first record, so a message
                            // with no records keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                trainInfos_ = new ArrayList<BeginnerTrainInfoMessage>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each record is read through the nested parser's partial path, so a
                            // record missing a required field is accepted at this point. The outer
                            // isInitialized check is what catches it.
                            trainInfos_.add(input.readMessage(BeginnerTrainInfoMessage.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, freezing the list so that neither a finished
                // nor an unfinished message can be changed through getTrainInfosList.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    trainInfos_ = Collections.unmodifiableList(trainInfos_);
                }
                // The unknown fields are finalised here as well, so an unfinished message handed
                // out through an exception still has a complete set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Static field assigned by the outer class's static initializer. The first access to
            // the outer class triggers that initializer.
            return BeginnerTrainProto.beginnerTrainMessageDescriptor;
        }
        
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The shared table is bound to this class and its Builder on first use, so reflective
            // get and set calls can find the accessor methods.
            return BeginnerTrainProto.beginnerTrainMessageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BeginnerTrainMessage.class, BeginnerTrainMessage.Builder.class);
        }
        
        /**
         * Entry point for every parseFrom overload. parsePartialFrom runs the stream constructor
         * without checking required fields, while the inherited parseFrom variants add that check.
         */
        public static Parser<BeginnerTrainMessage> PARSER =
                new AbstractParser<BeginnerTrainMessage>() {
                    public BeginnerTrainMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BeginnerTrainMessage(input, extensionRegistry);
                    }
                };
        
        /**
         * Lets generic code obtain the same parser from an instance.
         */
        @Override
        public Parser<BeginnerTrainMessage> getParserForType() {
            return PARSER;
        }
        
        /**
         * Presence bits: 0x1 for command and 0x2 for trainType. The repeated field has no bit,
         * because an empty list already means absent.
         */
        private int bitField0_;
        // required .com.taldedex.chess.net.message.TrainCmd command = 1;
        public static final int COMMAND_FIELD_NUMBER = 1;
        private TrainCmd command_;
        /**
         * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
         */
        public boolean hasCommand() {
            // True only when the command was read from the stream or set on a builder. The
            // GET_INFO default returned by getCommand does not count.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
         */
        public TrainCmd getCommand() {
            // Returns GET_INFO when the field is unset, so check hasCommand to tell an explicit
            // GET_INFO from a missing one.
            return command_;
        }
        
        // optional .com.taldedex.chess.net.message.TrainType trainType = 2;
        public static final int TRAINTYPE_FIELD_NUMBER = 2;
        private TrainType trainType_;
        /**
         * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
         */
        public boolean hasTrainType() {
            // Checks bit 0x2, which stays clear when the stream held an unknown type number.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
         */
        public TrainType getTrainType() {
            // Returns ROOK when the field is unset; pair it with hasTrainType to tell the two
            // apart.
            return trainType_;
        }
        
        // repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;
        public static final int TRAININFOS_FIELD_NUMBER = 3;
        private List<BeginnerTrainInfoMessage> trainInfos_;
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        public List<BeginnerTrainInfoMessage> getTrainInfosList() {
            // Returns the stored list itself, which is either the immutable empty list or an
            // unmodifiable wrapper, so the message cannot be changed through it.
            return trainInfos_;
        }
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        public List<? extends BeginnerTrainInfoMessageOrBuilder>
        getTrainInfosOrBuilderList() {
            // Same list as getTrainInfosList, typed for code that accepts either messages or
            // builders.
            return trainInfos_;
        }
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        public int getTrainInfosCount() {
            return trainInfos_.size();
        }
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        public BeginnerTrainInfoMessage getTrainInfos(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at least
            // getTrainInfosCount().
            return trainInfos_.get(index);
        }
        /**
         * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
         */
        public BeginnerTrainInfoMessageOrBuilder getTrainInfosOrBuilder(
                int index) {
            return trainInfos_.get(index);
        }
        
        /**
         * Default values applied before parsing and to the default instance. The presence bits are
         * left untouched, so these defaults read as unset.
         */
        private void initFields() {
            command_ = TrainCmd.GET_INFO;
            trainType_ = TrainType.ROOK;
            trainInfos_ = Collections.emptyList();
        }
        /**
         * -1 means not yet computed, 0 means false and 1 means true. Caching is valid because a
         * finished message never changes.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            
            // Only the command is required at this level; trainType is optional and is not
            // checked.
            if (!hasCommand()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every nested record must also be complete. For example, a single record without
            // steps makes the whole message report false.
            for (int i = 0; i < getTrainInfosCount(); i++) {
                if (!getTrainInfos(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the sizes first, because writeMessage needs each nested record's
            // size for its length prefix, and the memoized values are reused there.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // an unset trainType is omitted rather than written as ROOK.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, command_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, trainType_.getNumber());
            }
            // Each record is written as a separate field-3 entry, in list order.
            for (int i = 0; i < trainInfos_.size(); i++) {
                output.writeMessage(3, trainInfos_.get(i));
            }
            // Unknown fields go last, so values this class could not interpret are still
            // forwarded.
            getUnknownFields().writeTo(output);
        }
        
        /**
         * -1 means not yet computed. The cached total stays correct because the message is
         * immutable.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            // Each enum field costs one tag byte plus its varint. For example, command SAVE_INFO
            // (2) adds 1 + 1 = 2 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, command_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, trainType_.getNumber());
            }
            // Each record adds a tag byte, a varint length and its own size. A 6-byte record adds
            // 1 + 1 + 6 = 8 bytes, so a message with SAVE_INFO and that one record totals 10.
            for (int i = 0; i < trainInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, trainInfos_.get(i));
            }
            // Bytes for retained unknown fields are counted too, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Fixed value, so Java serialization does not derive an identifier from the class's shape.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization to the superclass's replacement object instead of
            // serializing these fields directly.
            return super.writeReplace();
        }
        
        /**
         * Every overload delegates to PARSER. Unlike the partial path, these reject a result whose
         * command or any record's required field is missing.
         */
        public static BeginnerTrainMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BeginnerTrainMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BeginnerTrainMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BeginnerTrainMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BeginnerTrainMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BeginnerTrainMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null if the stream is already at its end.
         */
        public static BeginnerTrainMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static BeginnerTrainMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static BeginnerTrainMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BeginnerTrainMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Builders start with no presence bits set. newBuilder(prototype) then merges in only the
         * fields the prototype has set.
         */
        public static BeginnerTrainMessage.Builder newBuilder() { return BeginnerTrainMessage.Builder.create(); }
        public BeginnerTrainMessage.Builder newBuilderForType() { return newBuilder(); }
        public static BeginnerTrainMessage.Builder newBuilder(BeginnerTrainMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Returns a new builder seeded from this message; later edits to it do not affect this
         * message.
         */
        public BeginnerTrainMessage.Builder toBuilder() { return newBuilder(this); }
        
        /**
         * Called by the runtime when this message is edited as a nested builder, so that the given
         * parent is told about changes.
         */
        @Override
        protected BeginnerTrainMessage.Builder newBuilderForType(
                BuilderParent parent) {
            BeginnerTrainMessage.Builder builder = new BeginnerTrainMessage.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.taldedex.chess.net.message.BeginnerTrainMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<BeginnerTrainMessage.Builder>
                implements BeginnerTrainMessageOrBuilder {
            /**
             * Same descriptor the message class returns, read from the outer class's static field.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return BeginnerTrainProto.beginnerTrainMessageDescriptor;
            }
            
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BeginnerTrainProto.beginnerTrainMessageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BeginnerTrainMessage.class, BeginnerTrainMessage.Builder.class);
            }
            
            // Construct using BeginnerTrainProto.BeginnerTrainMessage.newBuilder()
            private Builder() {
                // Creates the records' field builder up front only when the runtime's
                // alwaysUseFieldBuilders flag is on. Otherwise the plain list is used until a
                // nested builder is requested.
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getTrainInfosFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Resets values and presence bits together. In field-builder mode the records are
             * cleared through that builder, which stays in use.
             */
            public BeginnerTrainMessage.Builder clear() {
                super.clear();
                command_ = TrainCmd.GET_INFO;
                bitField0_ = (bitField0_ & ~0x00000001);
                trainType_ = TrainType.ROOK;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (trainInfosBuilder_ == null) {
                    trainInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    trainInfosBuilder_.clear();
                }
                return this;
            }
            
            public BeginnerTrainMessage.Builder clone() {
                // Copies through buildPartial, so a builder still missing its command can be
                // cloned.
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BeginnerTrainProto.beginnerTrainMessageDescriptor;
            }
            
            public BeginnerTrainMessage getDefaultInstanceForType() {
                return BeginnerTrainMessage.getDefaultInstance();
            }
            
            /**
             * Throws an uninitialized-message exception if the command is unset or any record
             * lacks trainType, trainId or steps. buildPartial skips this check.
             */
            public BeginnerTrainMessage build() {
                BeginnerTrainMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Copies every value even when its presence bit is clear, but carries only the set
             * bits into the result, so unset fields still read as absent.
             */
            public BeginnerTrainMessage buildPartial() {
                BeginnerTrainMessage result = new BeginnerTrainMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.command_ = command_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.trainType_ = trainType_;
                // In plain-list mode the builder's list is frozen and shared with the result.
                // Clearing bit 0x4 makes the next edit copy the list first, so the built message
                // never sees later changes.
                if (trainInfosBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        trainInfos_ = Collections.unmodifiableList(trainInfos_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.trainInfos_ = trainInfos_;
                } else {
                    // In field-builder mode the nested builder produces its own immutable list.
                    result.trainInfos_ = trainInfosBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Marks the builder as handed off, so the next change notifies any parent builder
                // again.
                onBuilt();
                return result;
            }
            
            /**
             * Other message types fall back to the superclass's descriptor-driven merge, which
             * matches fields by reflection.
             */
            public BeginnerTrainMessage.Builder mergeFrom(Message other) {
                if (other instanceof BeginnerTrainMessage) {
                    return mergeFrom((BeginnerTrainMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public BeginnerTrainMessage.Builder mergeFrom(BeginnerTrainMessage other) {
                // Merging the default instance would change nothing, so the method returns at
                // once. This is an identity check, not an equality check.
                if (other == BeginnerTrainMessage.getDefaultInstance()) return this;
                // Only fields that are set in other overwrite, so an unset command there leaves
                // this builder's command as it was.
                if (other.hasCommand()) {
                    setCommand(other.getCommand());
                }
                if (other.hasTrainType()) {
                    setTrainType(other.getTrainType());
                }
                // Records are appended, never replaced. Merging a message with 2 records into a
                // builder holding 3 yields 5.
                if (trainInfosBuilder_ == null) {
                    if (!other.trainInfos_.isEmpty()) {
                        // An empty builder adopts the other message's immutable list by reference
                        // and clears bit 0x4, so a later edit copies the list before writing.
                        if (trainInfos_.isEmpty()) {
                            trainInfos_ = other.trainInfos_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureTrainInfosIsMutable();
                            trainInfos_.addAll(other.trainInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.trainInfos_.isEmpty()) {
                        // An empty field builder is discarded and replaced by the other message's
                        // list. A new field builder is created only when the runtime flag demands
                        // one.
                        if (trainInfosBuilder_.isEmpty()) {
                            trainInfosBuilder_.dispose();
                            trainInfosBuilder_ = null;
                            trainInfos_ = other.trainInfos_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            trainInfosBuilder_ = 
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getTrainInfosFieldBuilder() : null;
                        } else {
                            trainInfosBuilder_.addAllMessages(other.trainInfos_);
                        }
                    }
                }
                // Unknown fields are merged too, so values from both sides survive the next write.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Applies the same rules as the message's check but without caching, since the builder
             * can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasCommand()) {
                    return false;
                }
                for (int i = 0; i < getTrainInfosCount(); i++) {
                    if (!getTrainInfos(i).isInitialized()) {
                        
                        return false;
                    }
                }
                return true;
            }
            
            /**
             * Parses with the partial parser and merges the result. On a parse error the part read
             * so far is still merged in the finally block before the exception propagates.
             */
            public BeginnerTrainMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BeginnerTrainMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BeginnerTrainMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1 and 0x2 mark command and trainType as set. Bit 0x4 means trainInfos_ is a
             * private ArrayList that this builder may modify.
             */
            private int bitField0_;
            
            // required .com.taldedex.chess.net.message.TrainCmd command = 1;
            private TrainCmd command_ = TrainCmd.GET_INFO;
            /**
             * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
             */
            public boolean hasCommand() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
             */
            public TrainCmd getCommand() {
                return command_;
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
             */
            public BeginnerTrainMessage.Builder setCommand(TrainCmd value) {
                // Null is refused; use clearCommand to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                command_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainCmd command = 1;</code>
             */
            public BeginnerTrainMessage.Builder clearCommand() {
                // Clears the bit and restores GET_INFO, so build() fails until a command is set
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                command_ = TrainCmd.GET_INFO;
                onChanged();
                return this;
            }
            
            // optional .com.taldedex.chess.net.message.TrainType trainType = 2;
            private TrainType trainType_ = TrainType.ROOK;
            /**
             * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
             */
            public boolean hasTrainType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
             */
            public TrainType getTrainType() {
                return trainType_;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
             */
            public BeginnerTrainMessage.Builder setTrainType(TrainType value) {
                // Null is refused; clearTrainType is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                trainType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional .com.taldedex.chess.net.message.TrainType trainType = 2;</code>
             */
            public BeginnerTrainMessage.Builder clearTrainType() {
                // Restores ROOK and clears the bit, so writeTo then leaves the optional field out.
                bitField0_ = (bitField0_ & ~0x00000002);
                trainType_ = TrainType.ROOK;
                onChanged();
                return this;
            }
            
            // repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;
            private List<BeginnerTrainInfoMessage> trainInfos_ =
                    Collections.emptyList();
            /**
             * Copy-on-write step: when bit 0x4 is clear the list may be shared with a built or
             * merged message, so it is copied into a new ArrayList before any change.
             */
            private void ensureTrainInfosIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    trainInfos_ = new ArrayList<BeginnerTrainInfoMessage>(trainInfos_);
                    bitField0_ |= 0x00000004;
                }
            }
            
            /**
             * Null until a nested builder is requested or the runtime flag forces one. While it is
             * set, it owns the records and trainInfos_ is null.
             */
            private RepeatedFieldBuilder<
                    BeginnerTrainInfoMessage, BeginnerTrainInfoMessage.Builder, BeginnerTrainInfoMessageOrBuilder> trainInfosBuilder_;
            
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public List<BeginnerTrainInfoMessage> getTrainInfosList() {
                if (trainInfosBuilder_ == null) {
                    // Read-only view over the builder's current list.
                    return Collections.unmodifiableList(trainInfos_);
                } else {
                    return trainInfosBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public int getTrainInfosCount() {
                if (trainInfosBuilder_ == null) {
                    return trainInfos_.size();
                } else {
                    return trainInfosBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainInfoMessage getTrainInfos(int index) {
                if (trainInfosBuilder_ == null) {
                    return trainInfos_.get(index);
                } else {
                    return trainInfosBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder setTrainInfos(
                    int index, BeginnerTrainInfoMessage value) {
                // Replaces an existing entry. The index must lie within 0 to count - 1, or the
                // list throws.
                if (trainInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrainInfosIsMutable();
                    trainInfos_.set(index, value);
                    onChanged();
                } else {
                    trainInfosBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder setTrainInfos(
                    int index, BeginnerTrainInfoMessage.Builder builderForValue) {
                // The given builder is built immediately, so this throws if that record lacks a
                // required field.
                if (trainInfosBuilder_ == null) {
                    ensureTrainInfosIsMutable();
                    trainInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    trainInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder addTrainInfos(BeginnerTrainInfoMessage value) {
                // Appends at the end after making the list private to this builder.
                if (trainInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrainInfosIsMutable();
                    trainInfos_.add(value);
                    onChanged();
                } else {
                    trainInfosBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder addTrainInfos(
                    int index, BeginnerTrainInfoMessage value) {
                // Inserts at the index and shifts later records right. An index equal to the count
                // appends.
                if (trainInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrainInfosIsMutable();
                    trainInfos_.add(index, value);
                    onChanged();
                } else {
                    trainInfosBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder addTrainInfos(
                    BeginnerTrainInfoMessage.Builder builderForValue) {
                // Builds the record first; an incomplete record makes build() throw before
                // anything is added.
                if (trainInfosBuilder_ == null) {
                    ensureTrainInfosIsMutable();
                    trainInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    trainInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder addTrainInfos(
                    int index, BeginnerTrainInfoMessage.Builder builderForValue) {
                if (trainInfosBuilder_ == null) {
                    ensureTrainInfosIsMutable();
                    trainInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    trainInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder addAllTrainInfos(
                    Iterable<? extends BeginnerTrainInfoMessage> values) {
                // Appends each element in iteration order after making the list private to this
                // builder.
                if (trainInfosBuilder_ == null) {
                    ensureTrainInfosIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, trainInfos_);
                    onChanged();
                } else {
                    trainInfosBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder clearTrainInfos() {
                // Falls back to the shared empty list instead of clearing in place, because the
                // current list may be shared with a built message.
                if (trainInfosBuilder_ == null) {
                    trainInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    trainInfosBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainMessage.Builder removeTrainInfos(int index) {
                // Copies the list first if it is shared, then removes the entry and shifts later
                // records left.
                if (trainInfosBuilder_ == null) {
                    ensureTrainInfosIsMutable();
                    trainInfos_.remove(index);
                    onChanged();
                } else {
                    trainInfosBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainInfoMessage.Builder getTrainInfosBuilder(
                    int index) {
                // Switches this builder to field-builder mode permanently. After this call, every
                // list operation goes through trainInfosBuilder_.
                return getTrainInfosFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainInfoMessageOrBuilder getTrainInfosOrBuilder(
                    int index) {
                // Returns either a finished record or a live nested builder, depending on which
                // mode is active.
                if (trainInfosBuilder_ == null) {
                    return trainInfos_.get(index);
                } else {
                    return trainInfosBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public List<? extends BeginnerTrainInfoMessageOrBuilder>
            getTrainInfosOrBuilderList() {
                if (trainInfosBuilder_ != null) {
                    return trainInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(trainInfos_);
                }
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainInfoMessage.Builder addTrainInfosBuilder() {
                // Appends an empty record and returns its builder. That record keeps build()
                // failing until trainType, trainId and steps are all set on it.
                return getTrainInfosFieldBuilder().addBuilder(
                        BeginnerTrainInfoMessage.getDefaultInstance());
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public BeginnerTrainInfoMessage.Builder addTrainInfosBuilder(
                    int index) {
                return getTrainInfosFieldBuilder().addBuilder(
                        index, BeginnerTrainInfoMessage.getDefaultInstance());
            }
            /**
             * <code>repeated .com.taldedex.chess.net.message.BeginnerTrainInfoMessage trainInfos = 3;</code>
             */
            public List<BeginnerTrainInfoMessage.Builder>
            getTrainInfosBuilderList() {
                return getTrainInfosFieldBuilder().getBuilderList();
            }
            /**
             * Creates the nested builder lazily from the current list. It passes bit 0x4 so the
             * builder knows whether it may modify that list in place, plus the parent and clean
             * state used for change notification.
             */
            private RepeatedFieldBuilder<
                    BeginnerTrainInfoMessage, BeginnerTrainInfoMessage.Builder, BeginnerTrainInfoMessageOrBuilder>
            getTrainInfosFieldBuilder() {
                if (trainInfosBuilder_ == null) {
                    trainInfosBuilder_ = new RepeatedFieldBuilder<
                            BeginnerTrainInfoMessage, BeginnerTrainInfoMessage.Builder, BeginnerTrainInfoMessageOrBuilder>(
                            trainInfos_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // Drops the plain list so no code path reads stale entries; from here on the
                    // field builder holds the only copy.
                    trainInfos_ = null;
                }
                return trainInfosBuilder_;
            }
        }
        
        static {
            // The default instance bypasses the builder constructor and then receives its
            // defaults, with all presence bits left at zero.
            defaultInstance = new BeginnerTrainMessage(true);
            defaultInstance.initFields();
        }
    }
    
    /**
     * Read-only view shared by the record message and its Builder; all three fields must be
     * present for either to count as complete.
     */
    public interface BeginnerTrainInfoMessageOrBuilder
            extends MessageOrBuilder {
        
        // required .com.taldedex.chess.net.message.TrainType trainType = 1;
        /**
         * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
         */
        boolean hasTrainType();
        /**
         * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
         */
        TrainType getTrainType();
        
        // required int32 trainId = 2;
        /**
         * <code>required int32 trainId = 2;</code>
         */
        boolean hasTrainId();
        /**
         * <code>required int32 trainId = 2;</code>
         */
        int getTrainId();
        
        // required int32 steps = 3;
        /**
         * <code>required int32 steps = 3;</code>
         */
        boolean hasSteps();
        /**
         * <code>required int32 steps = 3;</code>
         */
        int getSteps();
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.BeginnerTrainInfoMessage}
     */
    public static final class BeginnerTrainInfoMessage extends
            GeneratedMessage implements BeginnerTrainInfoMessageOrBuilder {
        // Use BeginnerTrainInfoMessage.newBuilder() to construct.
        private BeginnerTrainInfoMessage(GeneratedMessage.Builder<?> builder) {
            // Field values and presence bits are filled in by buildPartial after this constructor
            // returns; only the unknown fields come from the builder here.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block to create the default instance before initFields runs.
         */
        private BeginnerTrainInfoMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}
        
        private static final BeginnerTrainInfoMessage defaultInstance;
        public static BeginnerTrainInfoMessage getDefaultInstance() {
            return defaultInstance;
        }
        
        public BeginnerTrainInfoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until the end of input or an end-group tag. No list is involved, so no
         * ownership flag is needed.
         */
        private BeginnerTrainInfoMessage(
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
                        // Tag 8 is field 1 with varint wire type. An unknown type number such as 7
                        // goes to the unknown fields and hasTrainType stays false.
                        case 8: {
                            int rawValue = input.readEnum();
                            TrainType value = TrainType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                trainType_ = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type. It is read as int32, so
                        // negative values round-trip, and the last occurrence wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            trainId_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type, because (3 << 3) | 0 = 24.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            steps_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial record so Builder.mergeFrom can keep whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so an unfinished record carries a complete
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BeginnerTrainProto.beginnerTrainInfoMessageDescriptor;
        }
        
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BeginnerTrainProto.beginnerTrainInfoMessageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BeginnerTrainInfoMessage.class, BeginnerTrainInfoMessage.Builder.class);
        }
        
        /**
         * Also used by the outer message's stream constructor to read each nested record without
         * checking required fields.
         */
        public static Parser<BeginnerTrainInfoMessage> PARSER =
                new AbstractParser<BeginnerTrainInfoMessage>() {
                    public BeginnerTrainInfoMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new BeginnerTrainInfoMessage(input, extensionRegistry);
                    }
                };
        
        @Override
        public Parser<BeginnerTrainInfoMessage> getParserForType() {
            return PARSER;
        }
        
        /**
         * Presence bits: 0x1 for trainType, 0x2 for trainId and 0x4 for steps. All three must be
         * set for isInitialized to return true.
         */
        private int bitField0_;
        // required .com.taldedex.chess.net.message.TrainType trainType = 1;
        public static final int TRAINTYPE_FIELD_NUMBER = 1;
        private TrainType trainType_;
        /**
         * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
         */
        public boolean hasTrainType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
         */
        public TrainType getTrainType() {
            return trainType_;
        }
        
        // required int32 trainId = 2;
        public static final int TRAINID_FIELD_NUMBER = 2;
        private int trainId_;
        /**
         * <code>required int32 trainId = 2;</code>
         */
        public boolean hasTrainId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required int32 trainId = 2;</code>
         */
        public int getTrainId() {
            // Returns 0 when unset, so hasTrainId is the only way to tell an explicit 0 from a
            // missing value.
            return trainId_;
        }
        
        // required int32 steps = 3;
        public static final int STEPS_FIELD_NUMBER = 3;
        private int steps_;
        /**
         * <code>required int32 steps = 3;</code>
         */
        public boolean hasSteps() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required int32 steps = 3;</code>
         */
        public int getSteps() {
            // Also 0 when unset; use hasSteps to tell the two apart.
            return steps_;
        }
        
        /**
         * Defaults used before parsing and for the default instance. The presence bits stay clear.
         */
        private void initFields() {
            trainType_ = TrainType.ROOK;
            trainId_ = 0;
            steps_ = 0;
        }
        /**
         * Same three-state cache as the outer message: -1 means unknown, 0 false and 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            
            // Checks the three required fields in turn, and the first missing one fixes the cached
            // result to false.
            if (!hasTrainType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTrainId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSteps()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache so that a parent's size and write passes agree with this
            // record's output.
            getSerializedSize();
            // Each field is written only if its presence bit is set, in field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, trainType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, trainId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, steps_);
            }
            getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            // With KNIGHT (5), trainId 10 and steps 3, each field costs one tag byte plus one
            // value byte, for 6 bytes in all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, trainType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A negative int32 is sign-extended to a 10-byte varint, so trainId -1 costs 1 +
                // 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(2, trainId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, steps_);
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
         * Every overload delegates to PARSER. These reject a record missing trainType, trainId or
         * steps, unlike the partial path used for nested records.
         */
        public static BeginnerTrainInfoMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BeginnerTrainInfoMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BeginnerTrainInfoMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BeginnerTrainInfoMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BeginnerTrainInfoMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BeginnerTrainInfoMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes; it returns null if the stream is
         * already exhausted.
         */
        public static BeginnerTrainInfoMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static BeginnerTrainInfoMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static BeginnerTrainInfoMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BeginnerTrainInfoMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        public static BeginnerTrainInfoMessage.Builder newBuilder() { return BeginnerTrainInfoMessage.Builder.create(); }
        public BeginnerTrainInfoMessage.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and copies only the fields the prototype has set.
         */
        public static BeginnerTrainInfoMessage.Builder newBuilder(BeginnerTrainInfoMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public BeginnerTrainInfoMessage.Builder toBuilder() { return newBuilder(this); }
        
        @Override
        protected BeginnerTrainInfoMessage.Builder newBuilderForType(
                BuilderParent parent) {
            BeginnerTrainInfoMessage.Builder builder = new BeginnerTrainInfoMessage.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.taldedex.chess.net.message.BeginnerTrainInfoMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<BeginnerTrainInfoMessage.Builder>
                implements BeginnerTrainInfoMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return BeginnerTrainProto.beginnerTrainInfoMessageDescriptor;
            }
            
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BeginnerTrainProto.beginnerTrainInfoMessageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BeginnerTrainInfoMessage.class, BeginnerTrainInfoMessage.Builder.class);
            }
            
            // Construct using BeginnerTrainProto.BeginnerTrainInfoMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The body is empty because this record has no message-typed fields that would need a
             * field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Resets all three values to their defaults and clears every presence bit, so build()
             * fails until they are set again.
             */
            public BeginnerTrainInfoMessage.Builder clear() {
                super.clear();
                trainType_ = TrainType.ROOK;
                bitField0_ = (bitField0_ & ~0x00000001);
                trainId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                steps_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            
            public BeginnerTrainInfoMessage.Builder clone() {
                // Goes through buildPartial, so an incomplete builder can still be cloned.
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BeginnerTrainProto.beginnerTrainInfoMessageDescriptor;
            }
            
            public BeginnerTrainInfoMessage getDefaultInstanceForType() {
                return BeginnerTrainInfoMessage.getDefaultInstance();
            }
            
            /**
             * Throws if any of the three fields is unset; buildPartial does the same copy without
             * the check.
             */
            public BeginnerTrainInfoMessage build() {
                BeginnerTrainInfoMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * All three fields are single values, so they are copied directly and the presence
             * bits carry over one to one.
             */
            public BeginnerTrainInfoMessage buildPartial() {
                BeginnerTrainInfoMessage result = new BeginnerTrainInfoMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.trainType_ = trainType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.trainId_ = trainId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.steps_ = steps_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            public BeginnerTrainInfoMessage.Builder mergeFrom(Message other) {
                if (other instanceof BeginnerTrainInfoMessage) {
                    return mergeFrom((BeginnerTrainInfoMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public BeginnerTrainInfoMessage.Builder mergeFrom(BeginnerTrainInfoMessage other) {
                // Returns at once for the default instance, which has nothing set to merge.
                if (other == BeginnerTrainInfoMessage.getDefaultInstance()) return this;
                // Only fields set in other overwrite. For example, merging {steps=4} into
                // {trainId=2, steps=1} gives trainId 2 and steps 4.
                if (other.hasTrainType()) {
                    setTrainType(other.getTrainType());
                }
                if (other.hasTrainId()) {
                    setTrainId(other.getTrainId());
                }
                if (other.hasSteps()) {
                    setSteps(other.getSteps());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Same checks as the record's isInitialized, without caching, since the builder can
             * still change.
             */
            public final boolean isInitialized() {
                if (!hasTrainType()) {
                    return false;
                }
                if (!hasTrainId()) {
                    return false;
                }
                if (!hasSteps()) {
                    return false;
                }
                return true;
            }
            
            /**
             * Merges whatever was parsed, including a partial record left by an error, before any
             * exception propagates.
             */
            public BeginnerTrainInfoMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BeginnerTrainInfoMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BeginnerTrainInfoMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1, 0x2 and 0x4 mark trainType, trainId and steps as set.
             */
            private int bitField0_;
            
            // required .com.taldedex.chess.net.message.TrainType trainType = 1;
            private TrainType trainType_ = TrainType.ROOK;
            /**
             * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
             */
            public boolean hasTrainType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
             */
            public TrainType getTrainType() {
                return trainType_;
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
             */
            public BeginnerTrainInfoMessage.Builder setTrainType(TrainType value) {
                // Null is refused; clearTrainType unsets the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                trainType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required .com.taldedex.chess.net.message.TrainType trainType = 1;</code>
             */
            public BeginnerTrainInfoMessage.Builder clearTrainType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                trainType_ = TrainType.ROOK;
                onChanged();
                return this;
            }
            
            // required int32 trainId = 2;
            private int trainId_;
            /**
             * <code>required int32 trainId = 2;</code>
             */
            public boolean hasTrainId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required int32 trainId = 2;</code>
             */
            public int getTrainId() {
                return trainId_;
            }
            /**
             * <code>required int32 trainId = 2;</code>
             */
            public BeginnerTrainInfoMessage.Builder setTrainId(int value) {
                // Any int is accepted, including 0 and negatives. Setting the bit is what makes
                // the value present.
                bitField0_ |= 0x00000002;
                trainId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int32 trainId = 2;</code>
             */
            public BeginnerTrainInfoMessage.Builder clearTrainId() {
                // Clears the bit and resets the value to 0, so build() fails until trainId is set
                // again.
                bitField0_ = (bitField0_ & ~0x00000002);
                trainId_ = 0;
                onChanged();
                return this;
            }
            
            // required int32 steps = 3;
            private int steps_;
            /**
             * <code>required int32 steps = 3;</code>
             */
            public boolean hasSteps() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>required int32 steps = 3;</code>
             */
            public int getSteps() {
                return steps_;
            }
            /**
             * <code>required int32 steps = 3;</code>
             */
            public BeginnerTrainInfoMessage.Builder setSteps(int value) {
                // Any int is accepted; the bit makes the value count as present even when it is 0.
                bitField0_ |= 0x00000004;
                steps_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int32 steps = 3;</code>
             */
            public BeginnerTrainInfoMessage.Builder clearSteps() {
                // Clears the bit and resets steps to 0, so the record counts as incomplete again.
                bitField0_ = (bitField0_ & ~0x00000004);
                steps_ = 0;
                onChanged();
                return this;
            }
        }
        
        static {
            defaultInstance = new BeginnerTrainInfoMessage(true);
            defaultInstance.initFields();
        }
    }
    
    /**
     * Assigned once by the assigner in the static block below. The nested classes read these
     * fields through their getDescriptor and internalGetFieldAccessorTable methods.
     */
    private static Descriptors.Descriptor
            beginnerTrainMessageDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            beginnerTrainMessageFieldAccessorTable;
    private static Descriptors.Descriptor
            beginnerTrainInfoMessageDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            beginnerTrainInfoMessageFieldAccessorTable;
    
    /**
     * Returns the file descriptor built by the static initializer; calling it triggers that
     * initializer if it has not run yet.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor split across string literals. Its contents must stay in step
        // with the positional enum and message lookups and with the accessor names used below.
        String[] descriptorData = {
                "\n\032train/beginner_train.proto\022\036com.talded" +
                "ex.chess.net.message\"\335\001\n\024BeginnerTrainMe" +
                "ssage\0229\n\007command\030\001 \002(\0162(.com.taldedex.ch" +
                "ess.net.message.TrainCmd\022<\n\ttrainType\030\002 " +
                "\001(\0162).com.taldedex.chess.net.message.Tra" +
                "inType\022L\n\ntrainInfos\030\003 \003(\01328.com.taldede" +
                "x.chess.net.message.BeginnerTrainInfoMes" +
                "sage\"x\n\030BeginnerTrainInfoMessage\022<\n\ttrai" +
                "nType\030\001 \002(\0162).com.taldedex.chess.net.mes" +
                "sage.TrainType\022\017\n\007trainId\030\002 \002(\005\022\r\n\005steps",
                "\030\003 \002(\005*\'\n\010TrainCmd\022\014\n\010GET_INFO\020\001\022\r\n\tSAVE" +
                "_INFO\020\002*L\n\tTrainType\022\010\n\004ROOK\020\001\022\n\n\006BISHOP" +
                "\020\002\022\t\n\005QUEEN\020\003\022\010\n\004KING\020\004\022\n\n\006KNIGHT\020\005\022\010\n\004P" +
                "AWN\020\006B6\n\036com.taldedex.chess.net.messageB" +
                "\022BeginnerTrainProtoH\001"
        };
        // Callback the runtime invokes once the descriptor data has been parsed, which is where
        // the static descriptor fields get their values.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Message descriptors are taken by position, with the outer message first
                        // and the record second.
                        beginnerTrainMessageDescriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Camel-case field names that the accessor table turns into lookups of
                        // methods such as getCommand and hasCommand, so they must match those
                        // methods' names.
                        beginnerTrainMessageFieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                beginnerTrainMessageDescriptor,
                                new String[] { "Command", "TrainType", "TrainInfos", });
                        beginnerTrainInfoMessageDescriptor =
                                getDescriptor().getMessageTypes().get(1);
                        // Names for the record's three fields, in field order, matching its
                        // getTrainType, getTrainId and getSteps accessors.
                        beginnerTrainInfoMessageFieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                beginnerTrainInfoMessageDescriptor,
                                new String[] { "TrainType", "TrainId", "Steps", });
                        // Returns null because no extensions need to be registered for this file.
                        return null;
                    }
                };
        // Parses the descriptor data, links it against an empty dependency list and then runs the
        // assigner, which completes initialization.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
