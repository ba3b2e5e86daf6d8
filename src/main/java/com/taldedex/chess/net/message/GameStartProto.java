/*
 * Holds one protocol buffer message type with a single optional int32 game id, field number 1,
 * plus its builder and the descriptor objects that reflection needs. Bytes come in through the
 * static parseFrom overloads, which all delegate to PARSER, which runs the stream-reading
 * constructor; messages are otherwise assembled in a Builder and frozen by build or buildPartial.
 * Whether the id is present is tracked apart from its value, in bit 0 of bitField0_, on both the
 * message and the builder. The descriptor and accessor-table fields are filled by the outer
 * class's static block, and getDescriptor and the reflective accessors read them.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GameStartProto {
    private GameStartProto() {
    }

    /**
     * No extensions are declared, so registering adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface GameStartMessageOrBuilder extends MessageOrBuilder {
        boolean hasGameId();

        int getGameId();
    }

    public static final class GameStartMessage extends GeneratedMessage implements GameStartMessageOrBuilder {
        public static final int GAME_ID_FIELD_NUMBER = 1;
        /**
         * Shared entry point for every static parse method and for Builder.mergeFrom;
         * parsePartialFrom returns whatever the constructor read, without the initialization check
         * that build performs.
         */
        public static Parser<GameStartMessage> PARSER =
            new AbstractParser<GameStartMessage>() {
                public GameStartMessage parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new GameStartMessage(input, extensionRegistry);
                }
            };
        /**
         * Empty message returned by getDefaultInstance: gameId_ is 0 and no presence bit is set,
         * so hasGameId is false on it; Builder.mergeFrom compares against it by identity.
         */
        private static final GameStartMessage defaultInstance;
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        /**
         * Bit 0 set means game_id was read from the wire or copied from a builder that set it; a
         * zero gameId_ with the bit clear reads as absent, and with the bit set as an explicit 0.
         */
        private int bitField0_;
        private int gameId_;
        /**
         * -1 means not computed yet; isInitialized stores 1 here after its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not computed; getSerializedSize caches the byte count here, which holds only
         * because a built message never changes.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Uses the no-init constructor, so creating the default instance reads no input and
            // copies no builder.
            defaultInstance = new GameStartMessage(true);
            defaultInstance.initFields();
        }

        /**
         * Takes the builder's unknown fields; buildPartial fills gameId_ and bitField0_ after this
         * returns.
         */
        private GameStartMessage(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameStartMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group
         * tag, keeping unrecognised fields in an unknown-field set so that writing the message out
         * again preserves them. A repeated field 1 overwrites the earlier value, so the last one
         * wins.
         */
        private GameStartMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is (field number << 3) | wire type, so field 1 as a varint gives
                        // (1 << 3) | 0 = 8.
                        case 8:
                            // field 1 (game_id), varint
                            this.bitField0_ |= 1;
                            this.gameId_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly read message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that callers see a single exception type, with
                // the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so a partial message handed out through
                // setUnfinishedMessage still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static GameStartMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor;
        }

        public static GameStartMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameStartMessage parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameStartMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameStartMessage parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameStartMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameStartMessage parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream.
         */
        public static GameStartMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameStartMessage parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameStartMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameStartMessage parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder that holds the prototype's present fields and its unknown fields.
         */
        public static Builder newBuilder(GameStartMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Parser<GameStartMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Tests presence, not value: a message parsed from an explicit 0 returns true, while the
         * default instance also has gameId 0 but returns false.
         */
        public boolean hasGameId() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public int getGameId() {
            return this.gameId_;
        }

        private void initFields() {
            this.gameId_ = 0;
        }

        /**
         * There are no required fields, so the answer is always true; the first call only stores
         * it as 1.
         */
        public final boolean isInitialized() {
            boolean b = true;
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized != -1) {
                b = isInitialized == 1;
            } else {
                this.memoizedIsInitialized = ((byte) 1);
            }

            return b;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before any bytes are written.
            getSerializedSize();

            // Writes the field only when its presence bit is set, so an absent id costs no bytes.
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeInt32(1, this.gameId_);
            }

            getUnknownFields().writeTo(output);
        }

        /**
         * Example: an id of 5 costs one tag byte plus one varint byte, 2 in all; a negative id is
         * sign-extended to a 10-byte varint, which gives 11. Unknown fields add their own size on
         * top.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;

            if (size == -1) {
                size = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.gameId_);
                }

                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
            }

            return size;
        }

        /**
         * Delegates the choice of replacement object for Java serialization to GeneratedMessage.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public GameStartMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reflective access goes through the accessor table built in the outer static block;
         * ensureFieldAccessorsInitialized binds it to these two classes on first use.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GameStartMessage.class, Builder.class);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder attached to a parent builder, for use when this message is nested inside another
         * builder.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own presence bit and value; buildPartial copies both into
         * each message it builds, so later builder changes do not reach messages already built.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GameStartProto.GameStartMessageOrBuilder {
            private int bitField0_;
            private int gameId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GameStartProto.GameStartMessage.class,
                        Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GameStartProto.GameStartMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 has every bit set except bit 0, so only the game_id presence bit is cleared; for
             * example 0b1 becomes 0b0.
             */
            public Builder clear() {
                super.clear();
                this.gameId_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Clones by building a snapshot and merging it into a fresh builder, so the clone has
             * the same presence bit and the same value.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor;
            }

            public GameStartProto.GameStartMessage getDefaultInstanceForType() {
                return GameStartProto.GameStartMessage.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so this never throws and acts like
             * buildPartial.
             */
            public GameStartProto.GameStartMessage build() {
                GameStartProto.GameStartMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bit 0 across explicitly, so only known presence bits reach the message;
             * gameId_ is copied unconditionally, so an unset id carries its 0 default.
             */
            public GameStartProto.GameStartMessage buildPartial() {
                GameStartProto.GameStartMessage result = new GameStartProto.GameStartMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.gameId_ = this.gameId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for this message type; any other message goes through the
             * reflective merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if ((other instanceof GameStartProto.GameStartMessage)) {
                    return mergeFrom((GameStartProto.GameStartMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the default instance does nothing. Otherwise a present id overwrites the
             * builder's id, an absent one leaves it unchanged, and unknown fields are appended.
             */
            public Builder mergeFrom(GameStartProto.GameStartMessage other) {
                if (other == GameStartProto.GameStartMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGameId()) {
                    setGameId(other.getGameId());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Whatever was parsed before a failure is merged in the finally block before the
             * exception propagates, so the builder keeps the partial data.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
                GameStartProto.GameStartMessage parsedMessage = null;
                try {
                    parsedMessage = GameStartProto.GameStartMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameStartProto.GameStartMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGameId() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getGameId() {
                return this.gameId_;
            }

            /**
             * Sets the presence bit along with the value, so setGameId(0) still makes hasGameId
             * true and causes the field to be written.
             */
            public Builder setGameId(int value) {
                this.bitField0_ |= 1;
                this.gameId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and value together, which restores this field to its state in a
             * fresh builder.
             */
            public Builder clearGameId() {
                this.bitField0_ &= -2;
                this.gameId_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * The descriptor and accessor table stay null until the assigner below runs during class
     * initialization.
     */
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GameStartMessage_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized form of the schema file, parsed when the class loads to build the descriptor.
        String[] descriptorData = {
                "\n\025game/game_start.proto\022\036com.taldedex.ch" +
                "ess.net.message\"#\n\020GameStartMessage\022\017\n\007g" +
                "ame_id\030\001 \001(\005B2\n\036com.taldedex.chess.net.m" +
                "essageB\016GameStartProtoH\001"
        };
        // Called with the built file descriptor: it stores the descriptor, takes message type 0 as
        // this message's descriptor, and builds the accessor table, in which GameId is the
        // camel-case name used to find the get, has and set methods.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    GameStartProto.descriptor = root;
                    GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor = (Descriptors.Descriptor) GameStartProto.getDescriptor().getMessageTypes().get(0);
                    GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GameStartProto.internal_static_com_taldedex_chess_net_message_GameStartMessage_descriptor,
                        new String[]{"GameId"});
                    return null;
                }
            };
        // An empty dependency array is passed, so the schema is built without reference to other
        // files.
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                assigner);
    }
}
