/*
 * Defines a protocol buffer message with four optional int32 fields (room_id, game_id, map_id,
 * diconnect_time), two optional enum fields (game_mode, game_type) and a repeated list of
 * GamePlayerInfoMessage entries, along with its mutable Builder and its file descriptor. Incoming
 * bytes go through the static parseFrom overloads into PARSER and then the stream-reading
 * constructor. Outgoing data is assembled with Builder setters, frozen by buildPartial into an
 * immutable message, and written by writeTo using sizes memoized in getSerializedSize. Presence of
 * each optional field is tracked in an int bit mask, and the Builder uses a different bit layout
 * from the message, which buildPartial translates. The outer class's static initializer must run
 * before any descriptor or reflection call, because it builds the descriptor and accessor table
 * from the embedded descriptor data and the three imported message files.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.GamePlayerInfoProto.GamePlayerInfoMessage;
import com.taldedex.chess.net.message.GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Non-instantiable holder for the message class, its read interface and the static descriptor
 * state that both the message and Builder read through getDescriptor.
 */
public final class GameCreatedProto
{
    /**
     * Private so the holder is never instantiated; all of its members are static.
     */
    private GameCreatedProto()
    {}

    /**
     * The body is empty, so any registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {}

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either without building first.
     */
    public interface GameCreatedMessageOrBuilder extends MessageOrBuilder
    {

        // optional int32 room_id = 1;
        /**
         * <code>optional int32 room_id = 1;</code>
         */
        boolean hasRoomId();

        /**
         * <code>optional int32 room_id = 1;</code>
         */
        int getRoomId();

        // optional int32 game_id = 2;
        /**
         * <code>optional int32 game_id = 2;</code>
         */
        boolean hasGameId();

        /**
         * <code>optional int32 game_id = 2;</code>
         */
        int getGameId();

        // optional int32 map_id = 3;
        /**
         * <code>optional int32 map_id = 3;</code>
         */
        boolean hasMapId();

        /**
         * <code>optional int32 map_id = 3;</code>
         */
        int getMapId();

        // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
         */
        boolean hasGameMode();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
         */
        GameModeProto.GameMode getGameMode();

        // optional .com.taldedex.chess.net.message.GameType game_type = 5;
        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
         */
        boolean hasGameType();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
         */
        GameTypeProto.GameType getGameType();

        // repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;
        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        List<GamePlayerInfoMessage>
        getPlayerInfosList();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        GamePlayerInfoMessage getPlayerInfos(int index);

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        int getPlayerInfosCount();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        List<? extends GamePlayerInfoMessageOrBuilder>
        getPlayerInfosOrBuilderList();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        GamePlayerInfoMessageOrBuilder getPlayerInfosOrBuilder(int index);

        // optional int32 diconnect_time = 7;
        /**
         * <code>optional int32 diconnect_time = 7;</code>
         */
        boolean hasDiconnectTime();

        /**
         * <code>optional int32 diconnect_time = 7;</code>
         */
        int getDiconnectTime();
    }

    /**
     * Protobuf type {@code com.taldedex.chess.net.message.GameCreatedMessage}
     */
    public static final class GameCreatedMessage extends
            GeneratedMessage implements
            GameCreatedMessageOrBuilder
    {
        /**
         * Java serialization does not write fields directly; writeReplace hands the superclass a
         * substitute form instead.
         */
        private static final long serialVersionUID = 0L;
        // Use GameCreatedMessage.newBuilder() to construct.
        private GameCreatedMessage(GeneratedMessage.Builder<?> builder)
        {
            // Only used by Builder.buildPartial, which assigns every field value and the presence
            // bits after this constructor returns.
            super(builder);
            // Unknown fields collected by the builder (from merges or partial parses) carry over
            // into the built message, so writeTo re-emits them.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static initializer to create the default instance; the flag is ignored,
         * and field values come from the initFields call that follows there.
         */
        private GameCreatedMessage(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared instance with every field at its default and no presence bits set;
         * Builder.mergeFrom compares against it by identity to skip a no-op merge.
         */
        private static final GameCreatedMessage defaultInstance;

        public static GameCreatedMessage getDefaultInstance()
        {
            return defaultInstance;
        }

        /**
         * Returns the same shared default instance as the static getter, so generic library code
         * can reach it through an instance.
         */
        @Override
        public GameCreatedMessage getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Final and assigned once in each constructor; the parsing constructor assigns it in its
         * finally block so even a failed parse leaves it set.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Holds fields whose tags this class did not recognise and enum numbers that had no
         * matching constant; getSerializedSize and writeTo both include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Reads tag/value pairs until end of input and fills the fields directly; PARSER is the
         * only caller, and on failure the half-filled message is attached to the thrown exception.
         */
        private GameCreatedMessage(
                                   CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException
        {
            // Sets every field to its default first, so any field absent from the input reads as
            // 0, the NONE enum constant or an empty list.
            initFields();
            // Local flag that records whether playerInfos_ has been replaced by a private
            // ArrayList; it is kept apart from bitField0_ because bit 0x20 in bitField0_ means
            // diconnect_time is present.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try
            {
                while (!done)
                {
                    // A tag packs the field number and wire type as number << 3 | type, and
                    // readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        // End of input ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also ends the loop.
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8; tags 16, 24
                        // and 56 follow the same rule for fields 2, 3 and 7.
                        case 8:
                        {
                            // A later occurrence of the same field overwrites the earlier value,
                            // so the last one in the stream wins.
                            bitField0_ |= 0x00000001;
                            roomId_ = input.readInt32();
                            break;
                        }
                        case 16:
                        {
                            bitField0_ |= 0x00000002;
                            gameId_ = input.readInt32();
                            break;
                        }
                        case 24:
                        {
                            bitField0_ |= 0x00000004;
                            mapId_ = input.readInt32();
                            break;
                        }
                        case 32:
                        {
                            // The raw number is read first because it might not match any GameMode
                            // constant.
                            int rawValue = input.readEnum();
                            GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
                            // valueOf returns null for an unmatched number; that number is kept as
                            // unknown varint field 4 so re-serialising preserves it, and
                            // hasGameMode stays false.
                            if (value == null)
                            {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else
                            {
                                bitField0_ |= 0x00000008;
                                gameMode_ = value;
                            }
                            break;
                        }
                        case 40:
                        {
                            // Same handling as game_mode: an unmatched number becomes unknown
                            // varint field 5, and the presence bit is left clear.
                            int rawValue = input.readEnum();
                            GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
                            if (value == null)
                            {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else
                            {
                                bitField0_ |= 0x00000010;
                                gameType_ = value;
                            }
                            break;
                        }
                        // Tag 50 is field 6 with wire type 2 (length-delimited): 6 << 3 | 2 = 50;
                        // each occurrence holds one nested message.
                        case 50:
                        {
                            // The initial list is the shared immutable empty list, so the first
                            // element triggers the switch to a fresh ArrayList; later elements
                            // append to that same list in stream order.
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020)
                            {
                                playerInfos_ =
                                        new ArrayList<GamePlayerInfoMessage>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // Each element is parsed as a full nested message with the same
                            // extension registry.
                            playerInfos_.add(input.readMessage(GamePlayerInfoMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 56:
                        {
                            // In the message layout bit 0x20 marks diconnect_time; in the Builder
                            // the same field uses 0x40.
                            bitField0_ |= 0x00000020;
                            diconnectTime_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e)
            {
                // Attaching this lets callers such as Builder.mergeFrom recover the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e)
            {
                // Other I/O errors are wrapped so that every failure from this constructor is an
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally
            {
                // Runs on both success and failure, so even a partial message exposes the list
                // only through an unmodifiable wrapper.
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020)
                {
                    playerInfos_ = Collections.unmodifiableList(playerInfos_);
                }
                // The collected unknown fields become immutable here, after the loop, whether or
                // not parsing finished.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reading the outer class's static field triggers its static initializer, which assigns
         * this descriptor through the assigner callback.
         */
        public static final Descriptor
        getDescriptor()
        {
            return GameCreatedProto.internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            // Binds the accessor names in the table to the methods of these two classes on first
            // use; later calls return the already bound table.
            return GameCreatedProto.internal_static_com_taldedex_chess_net_message_GameCreatedMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GameCreatedMessage.class,
                    Builder.class);
        }

        /**
         * Each static parseFrom and parseDelimitedFrom overload goes through this parser; the
         * library's parseFrom variants call parsePartialFrom and then check isInitialized, which
         * never fails for this message.
         */
        public static Parser<GameCreatedMessage> PARSER =
                new AbstractParser<GameCreatedMessage>() {
                    @Override
                    public GameCreatedMessage parsePartialFrom(
                                                               CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                            throws
                            InvalidProtocolBufferException {
                        return new GameCreatedMessage(input, extensionRegistry);
                    }
                };

        /**
         * Lets generic library code parse this type from an instance without knowing the concrete
         * class.
         */
        @Override
        public Parser<GameCreatedMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the built message: 0x01 room_id, 0x02 game_id, 0x04 map_id, 0x08
         * game_mode, 0x10 game_type, 0x20 diconnect_time; player_infos has no bit and counts as
         * present when non-empty.
         */
        private int bitField0_;
        // optional int32 room_id = 1;
        public static final int ROOM_ID_FIELD_NUMBER
                = 1;
        private int roomId_;

        /**
         * <code>optional int32 room_id = 1;</code>
         */
        @Override
        public boolean hasRoomId()
        {
            // With bitField0_ = 0x05, this returns true and hasGameId returns false, because only
            // bits 0x01 and 0x04 are set.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 room_id = 1;</code>
         */
        @Override
        public int getRoomId()
        {
            // Returns 0 when the field is absent, so only hasRoomId tells an unset field apart
            // from an explicit 0.
            return roomId_;
        }

        // optional int32 game_id = 2;
        public static final int GAME_ID_FIELD_NUMBER
                = 2;
        private int gameId_;

        /**
         * <code>optional int32 game_id = 2;</code>
         */
        @Override
        public boolean hasGameId()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 game_id = 2;</code>
         */
        @Override
        public int getGameId()
        {
            return gameId_;
        }

        // optional int32 map_id = 3;
        public static final int MAP_ID_FIELD_NUMBER
                = 3;
        private int mapId_;

        /**
         * <code>optional int32 map_id = 3;</code>
         */
        @Override
        public boolean hasMapId()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int32 map_id = 3;</code>
         */
        @Override
        public int getMapId()
        {
            return mapId_;
        }

        // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
        public static final int GAME_MODE_FIELD_NUMBER
                = 4;
        private GameModeProto.GameMode gameMode_;

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
         */
        @Override
        public boolean hasGameMode()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
         */
        @Override
        public GameModeProto.GameMode getGameMode()
        {
            return gameMode_;
        }

        // optional .com.taldedex.chess.net.message.GameType game_type = 5;
        public static final int GAME_TYPE_FIELD_NUMBER
                = 5;
        private GameTypeProto.GameType gameType_;

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
         */
        @Override
        public boolean hasGameType()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
         */
        @Override
        public GameTypeProto.GameType getGameType()
        {
            return gameType_;
        }

        // repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;
        public static final int PLAYER_INFOS_FIELD_NUMBER
                = 6;
        private List<GamePlayerInfoMessage> playerInfos_;

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        @Override
        public List<GamePlayerInfoMessage> getPlayerInfosList()
        {
            // Returned without a copy; the constructors and buildPartial store either the shared
            // empty list or an unmodifiableList wrapper here.
            return playerInfos_;
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        @Override
        public List<? extends GamePlayerInfoMessageOrBuilder>
        getPlayerInfosOrBuilderList()
        {
            // Same list object as getPlayerInfosList, exposed through the wider read interface
            // type.
            return playerInfos_;
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        @Override
        public int getPlayerInfosCount()
        {
            // An absent field and an empty repeated field look the same: both give a count of 0.
            return playerInfos_.size();
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        @Override
        public GamePlayerInfoMessage getPlayerInfos(int index)
        {
            // Delegates to List.get, so an index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            return playerInfos_.get(index);
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
         */
        @Override
        public GamePlayerInfoMessageOrBuilder getPlayerInfosOrBuilder(int index)
        {
            return playerInfos_.get(index);
        }

        // optional int32 diconnect_time = 7;
        public static final int DICONNECT_TIME_FIELD_NUMBER
                = 7;
        private int diconnectTime_;

        /**
         * <code>optional int32 diconnect_time = 7;</code>
         */
        @Override
        public boolean hasDiconnectTime()
        {
            // Uses bit 0x20 because of the message layout; the Builder tests 0x40 for the same
            // field.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 diconnect_time = 7;</code>
         */
        @Override
        public int getDiconnectTime()
        {
            return diconnectTime_;
        }

        /**
         * The enum fields default to their NONE constants rather than null, so getGameMode and
         * getGameType return a non-null value on a freshly parsed or default message.
         */
        private void initFields()
        {
            roomId_ = 0;
            gameId_ = 0;
            mapId_ = 0;
            gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
            gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
            playerInfos_ = Collections.emptyList();
            diconnectTime_ = 0;
        }

        /**
         * Cache of the initialization check: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The method has no per-field checks, so the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
            {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws
                IOException
        {
            // Called first so that this message's size is memoized; the library relies on
            // getSerializedSize when it writes length prefixes for nested messages.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field-number order;
            // an absent field costs no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeInt32(1, roomId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeInt32(2, gameId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeInt32(3, mapId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                // Enums are written by their numeric value, not their name.
                output.writeEnum(4, gameMode_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.writeEnum(5, gameType_.getNumber());
            }
            // Each list element is written as its own field-6 entry in list order, so a parser
            // rebuilds the same order.
            for (int i = 0; i < playerInfos_.size(); i++)
            {
                output.writeMessage(6, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                output.writeInt32(7, diconnectTime_);
            }
            // Unknown fields go last, after all known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet; caching is valid because the message's fields are not changed
         * after construction.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                // Counts tag bytes plus the varint value: roomId_ = 5 gives 1 + 1 = 2 bytes,
                // roomId_ = 300 gives 1 + 2 = 3 bytes, and a negative int32 takes 1 + 10 bytes.
                size += CodedOutputStream.computeInt32Size(1, roomId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream.computeInt32Size(2, gameId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream.computeInt32Size(3, mapId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                // An enum costs the same as an int32 of its number.
                size += CodedOutputStream.computeEnumSize(4, gameMode_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream.computeEnumSize(5, gameType_.getNumber());
            }
            for (int i = 0; i < playerInfos_.size(); i++)
            {
                // Each element adds its tag, a length prefix and the nested message's own
                // serialized size.
                size += CodedOutputStream.computeMessageSize(6, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                size += CodedOutputStream.computeInt32Size(7, diconnectTime_);
            }
            // Unknown fields are included so the total matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws
                ObjectStreamException {
            // Delegates to the superclass, which supplies the serialized substitute form used for
            // Java serialization.
            return super.writeReplace();
        }

        /**
         * The ByteString and byte[] overloads report malformed data as
         * InvalidProtocolBufferException; the stream overloads below may also throw a plain
         * IOException from the stream.
         */
        public static GameCreatedMessage parseFrom(
                                                   ByteString data)
                throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameCreatedMessage parseFrom(
                                                   ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameCreatedMessage parseFrom(byte[] data)
                throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameCreatedMessage parseFrom(
                                                   byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so it cannot take several messages back to
         * back; use parseDelimitedFrom for that.
         */
        public static GameCreatedMessage parseFrom(InputStream input)
                throws
                IOException {
            return PARSER.parseFrom(input);
        }

        public static GameCreatedMessage parseFrom(
                                                   InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; it returns null when the stream is already at its end.
         */
        public static GameCreatedMessage parseDelimitedFrom(InputStream input)
                throws
                IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameCreatedMessage parseDelimitedFrom(
                                                            InputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameCreatedMessage parseFrom(
                                                   CodedInputStream input)
                throws
                IOException {
            return PARSER.parseFrom(input);
        }

        public static GameCreatedMessage parseFrom(
                                                   CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from default values with no presence bits set.
         */
        public static Builder newBuilder()
        {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copies only the fields that are set in the prototype, plus its list entries and unknown
         * fields, through mergeFrom.
         */
        public static Builder newBuilder(GameCreatedMessage prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Calling build on the returned Builder right away gives an equal but separate message.
         */
        @Override
        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested field of another builder; the parent is
         * notified of changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                                            BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.taldedex.chess.net.message.GameCreatedMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                GameCreatedMessageOrBuilder
        {
            /**
             * Same descriptor as GameCreatedMessage.getDescriptor, reachable from the Builder
             * type.
             */
            public static final Descriptor
            getDescriptor()
            {
                return GameCreatedProto.internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor;
            }

            /**
             * Shares the outer accessor table with the message class; both classes are bound on
             * the first call.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable()
            {
                return GameCreatedProto.internal_static_com_taldedex_chess_net_message_GameCreatedMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        GameCreatedMessage.class,
                        Builder.class);
            }

            // Construct using com.taldedex.chess.net.message.GameCreatedProto.GameCreatedMessage.newBuilder()
            private Builder()
            {
                // The list field builder is created eagerly only when the library's
                // alwaysUseFieldBuilders flag is set; otherwise the plain list is used until a
                // nested builder is requested.
                maybeForceBuilderInitialization();
            }

            private Builder(
                            BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Calling getPlayerInfosFieldBuilder here moves the list into a RepeatedFieldBuilder
             * and sets playerInfos_ to null.
             */
            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                {
                    getPlayerInfosFieldBuilder();
                }
            }

            /**
             * The only place the no-argument constructor is called, reached through
             * GameCreatedMessage.newBuilder.
             */
            private static Builder create()
            {
                return new Builder();
            }

            @Override
            public Builder clear()
            {
                // Resets state held by the superclass, such as unknown fields, before the fields
                // of this class.
                super.clear();
                roomId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                gameId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                mapId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
                bitField0_ = (bitField0_ & ~0x00000008);
                gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
                bitField0_ = (bitField0_ & ~0x00000010);
                // When a field builder is active it is emptied in place rather than replaced, so
                // later list calls keep going through it.
                if (playerInfosBuilder_ == null)
                {
                    playerInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else
                {
                    playerInfosBuilder_.clear();
                }
                diconnectTime_ = 0;
                // The Builder tracks diconnect_time with bit 0x40, because bit 0x20 here marks
                // that playerInfos_ is a privately owned list.
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone()
            {
                // buildPartial freezes the list, so the clone and this Builder then share one
                // immutable list, and each copies it before its next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptor
            getDescriptorForType()
            {
                return GameCreatedProto.internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor;
            }

            @Override
            public GameCreatedMessage getDefaultInstanceForType()
            {
                return GameCreatedMessage.getDefaultInstance();
            }

            @Override
            public GameCreatedMessage build()
            {
                // isInitialized on the message always returns true, so the exception branch is
                // never taken here.
                GameCreatedMessage result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameCreatedMessage buildPartial()
            {
                // Copies every value, including defaults of absent fields, but maps presence bits
                // to the message layout: builder bits 0x61 (room_id, owned list, diconnect_time)
                // become 0x21 (room_id, diconnect_time).
                GameCreatedMessage result = new GameCreatedMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.gameId_ = gameId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004))
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.mapId_ = mapId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008))
                {
                    to_bitField0_ |= 0x00000008;
                }
                result.gameMode_ = gameMode_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010))
                {
                    to_bitField0_ |= 0x00000010;
                }
                result.gameType_ = gameType_;
                if (playerInfosBuilder_ == null)
                {
                    // When the Builder owns a mutable list, it is wrapped and the ownership bit
                    // cleared, so the message and Builder share it and the Builder copies it
                    // before its next change.
                    if (((bitField0_ & 0x00000020) == 0x00000020))
                    {
                        playerInfos_ = Collections.unmodifiableList(playerInfos_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.playerInfos_ = playerInfos_;
                } else
                {
                    // When a field builder is active, it produces the list of built elements.
                    result.playerInfos_ = playerInfosBuilder_.build();
                }
                // Builder bit 0x40 becomes message bit 0x20 for diconnect_time.
                if (((from_bitField0_ & 0x00000040) == 0x00000040))
                {
                    to_bitField0_ |= 0x00000020;
                }
                result.diconnectTime_ = diconnectTime_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built so the library can track later changes for a parent
                // builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other)
            {
                // Messages of this exact type use the typed merge below; any other Message goes
                // through the superclass's descriptor-based merge.
                if (other instanceof GameCreatedMessage)
                {
                    return mergeFrom((GameCreatedMessage) other);
                } else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameCreatedMessage other)
            {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == GameCreatedMessage.getDefaultInstance())
                    return this;
                // Only fields set in other overwrite this Builder; fields absent from other keep
                // their current values.
                if (other.hasRoomId())
                {
                    setRoomId(other.getRoomId());
                }
                if (other.hasGameId())
                {
                    setGameId(other.getGameId());
                }
                if (other.hasMapId())
                {
                    setMapId(other.getMapId());
                }
                if (other.hasGameMode())
                {
                    setGameMode(other.getGameMode());
                }
                if (other.hasGameType())
                {
                    setGameType(other.getGameType());
                }
                // Lists are concatenated, not replaced: a builder holding [a] merged with other
                // holding [b, c] ends with [a, b, c].
                if (playerInfosBuilder_ == null)
                {
                    if (!other.playerInfos_.isEmpty())
                    {
                        // When this list is empty, other's immutable list is adopted without
                        // copying, and the ownership bit is cleared so the next edit copies it
                        // first.
                        if (playerInfos_.isEmpty())
                        {
                            playerInfos_ = other.playerInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else
                        {
                            ensurePlayerInfosIsMutable();
                            playerInfos_.addAll(other.playerInfos_);
                        }
                        onChanged();
                    }
                } else
                {
                    if (!other.playerInfos_.isEmpty())
                    {
                        // An empty field builder is thrown away so other's list can be adopted as
                        // is; a new field builder is created again only when
                        // alwaysUseFieldBuilders is set.
                        if (playerInfosBuilder_.isEmpty())
                        {
                            playerInfosBuilder_.dispose();
                            playerInfosBuilder_ = null;
                            playerInfos_ = other.playerInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            playerInfosBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders
                                            ? getPlayerInfosFieldBuilder() : null;
                        } else
                        {
                            // A non-empty field builder gets other's elements appended after its
                            // own.
                            playerInfosBuilder_.addAllMessages(other.playerInfos_);
                        }
                    }
                }
                if (other.hasDiconnectTime())
                {
                    setDiconnectTime(other.getDiconnectTime());
                }
                // Unknown fields from other are combined with those already held.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized()
            {
                // The Builder has no per-field checks, so this always returns true.
                return true;
            }

            @Override
            public Builder mergeFrom(
                                     CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws
                    IOException
            {
                // Parses a whole message and then merges it, so set fields in the input overwrite
                // this Builder's values and list entries are appended.
                GameCreatedMessage parsedMessage = null;
                try
                {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e)
                {
                    // On a parse error, the fields read before the error are still merged in the
                    // finally block, and then the exception propagates.
                    parsedMessage = (GameCreatedMessage) e.getUnfinishedMessage();
                    throw e;
                } finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits: 0x01 to 0x10 match the message layout, 0x20 means
             * playerInfos_ is a private ArrayList owned by this Builder, and 0x40 marks
             * diconnect_time.
             */
            private int bitField0_;

            // optional int32 room_id = 1;
            private int roomId_;

            /**
             * <code>optional int32 room_id = 1;</code>
             */
            @Override
            public boolean hasRoomId()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 room_id = 1;</code>
             */
            @Override
            public int getRoomId()
            {
                return roomId_;
            }

            /**
             * <code>optional int32 room_id = 1;</code>
             */
            public Builder setRoomId(int value)
            {
                // onChanged after each write lets a parent builder that holds this one as a nested
                // field see the change.
                bitField0_ |= 0x00000001;
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 room_id = 1;</code>
             */
            public Builder clearRoomId()
            {
                // Clearing drops the presence bit, so the field is omitted from the next built
                // message rather than sent as 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                roomId_ = 0;
                onChanged();
                return this;
            }

            // optional int32 game_id = 2;
            private int gameId_;

            /**
             * <code>optional int32 game_id = 2;</code>
             */
            @Override
            public boolean hasGameId()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 game_id = 2;</code>
             */
            @Override
            public int getGameId()
            {
                return gameId_;
            }

            /**
             * <code>optional int32 game_id = 2;</code>
             */
            public Builder setGameId(int value)
            {
                bitField0_ |= 0x00000002;
                gameId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 game_id = 2;</code>
             */
            public Builder clearGameId()
            {
                bitField0_ = (bitField0_ & ~0x00000002);
                gameId_ = 0;
                onChanged();
                return this;
            }

            // optional int32 map_id = 3;
            private int mapId_;

            /**
             * <code>optional int32 map_id = 3;</code>
             */
            @Override
            public boolean hasMapId()
            {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int32 map_id = 3;</code>
             */
            @Override
            public int getMapId()
            {
                return mapId_;
            }

            /**
             * <code>optional int32 map_id = 3;</code>
             */
            public Builder setMapId(int value)
            {
                bitField0_ |= 0x00000004;
                mapId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 map_id = 3;</code>
             */
            public Builder clearMapId()
            {
                bitField0_ = (bitField0_ & ~0x00000004);
                mapId_ = 0;
                onChanged();
                return this;
            }

            // optional .com.taldedex.chess.net.message.GameMode game_mode = 4;
            private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
             */
            @Override
            public boolean hasGameMode()
            {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
             */
            @Override
            public GameModeProto.GameMode getGameMode()
            {
                return gameMode_;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
             */
            public Builder setGameMode(GameModeProto.GameMode value)
            {
                // Null is refused; clearGameMode is the way to unset the field.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                gameMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 4;</code>
             */
            public Builder clearGameMode()
            {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Restores the NONE constant so getGameMode stays non-null after clearing.
                gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
                onChanged();
                return this;
            }

            // optional .com.taldedex.chess.net.message.GameType game_type = 5;
            private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
             */
            @Override
            public boolean hasGameType()
            {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
             */
            @Override
            public GameTypeProto.GameType getGameType()
            {
                return gameType_;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
             */
            public Builder setGameType(GameTypeProto.GameType value)
            {
                // Null is refused; clearGameType is the way to unset the field.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                gameType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 5;</code>
             */
            public Builder clearGameType()
            {
                bitField0_ = (bitField0_ & ~0x00000010);
                gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
                onChanged();
                return this;
            }

            // repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;
            private List<GamePlayerInfoMessage> playerInfos_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: the list may be the shared empty list, a list adopted from another
             * message, or one already handed to a built message, so it is copied into a fresh
             * ArrayList before the first change.
             */
            private void ensurePlayerInfosIsMutable()
            {
                if (!((bitField0_ & 0x00000020) == 0x00000020))
                {
                    playerInfos_ = new ArrayList<GamePlayerInfoMessage>(playerInfos_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Once this is non-null it holds the elements and playerInfos_ is null, so each list
             * method checks which of the two is active before touching either.
             */
            private
            RepeatedFieldBuilder<
                    GamePlayerInfoMessage,
                    GamePlayerInfoMessage.Builder,
                    GamePlayerInfoMessageOrBuilder>
                    playerInfosBuilder_;

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            @Override
            public List<GamePlayerInfoMessage> getPlayerInfosList()
            {
                if (playerInfosBuilder_ == null)
                {
                    // Read-only view, so callers cannot bypass the copy-on-write bit by editing
                    // the list directly.
                    return Collections.unmodifiableList(playerInfos_);
                } else
                {
                    return playerInfosBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            @Override
            public int getPlayerInfosCount()
            {
                if (playerInfosBuilder_ == null)
                {
                    return playerInfos_.size();
                } else
                {
                    return playerInfosBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            @Override
            public GamePlayerInfoMessage getPlayerInfos(int index)
            {
                if (playerInfosBuilder_ == null)
                {
                    return playerInfos_.get(index);
                } else
                {
                    return playerInfosBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder setPlayerInfos(
                                          int index,
                                          GamePlayerInfoMessage value)
            {
                if (playerInfosBuilder_ == null)
                {
                    // On the plain list path a null element is refused before the list is copied
                    // or changed.
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.set(index, value);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder setPlayerInfos(
                                          int index,
                                          GamePlayerInfoMessage.Builder builderForValue)
            {
                if (playerInfosBuilder_ == null)
                {
                    ensurePlayerInfosIsMutable();
                    // The element is built at call time, so later changes to builderForValue do
                    // not reach this list.
                    playerInfos_.set(index, builderForValue.build());
                    onChanged();
                } else
                {
                    playerInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder addPlayerInfos(GamePlayerInfoMessage value)
            {
                if (playerInfosBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(value);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder addPlayerInfos(
                                          int index,
                                          GamePlayerInfoMessage value)
            {
                if (playerInfosBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(index, value);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder addPlayerInfos(
                                          GamePlayerInfoMessage.Builder builderForValue)
            {
                if (playerInfosBuilder_ == null)
                {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(builderForValue.build());
                    onChanged();
                } else
                {
                    playerInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder addPlayerInfos(
                                          int index,
                                          GamePlayerInfoMessage.Builder builderForValue)
            {
                if (playerInfosBuilder_ == null)
                {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(index, builderForValue.build());
                    onChanged();
                } else
                {
                    playerInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder addAllPlayerInfos(
                                             Iterable<? extends GamePlayerInfoMessage> values)
            {
                if (playerInfosBuilder_ == null)
                {
                    ensurePlayerInfosIsMutable();
                    // Appends the elements in the order the Iterable returns them, after the list
                    // has been made private.
                    GeneratedMessage.Builder.addAll(
                            values, playerInfos_);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder clearPlayerInfos()
            {
                if (playerInfosBuilder_ == null)
                {
                    // Goes back to the shared empty list and drops ownership, so the next add
                    // makes a fresh copy.
                    playerInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public Builder removePlayerInfos(int index)
            {
                if (playerInfosBuilder_ == null)
                {
                    ensurePlayerInfosIsMutable();
                    // Later elements shift down by one; an index out of range throws
                    // IndexOutOfBoundsException.
                    playerInfos_.remove(index);
                    onChanged();
                } else
                {
                    playerInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public GamePlayerInfoMessage.Builder getPlayerInfosBuilder(int index)
            {
                // Switches this Builder to field-builder mode for the list; the returned element
                // builder stays linked, so its edits appear in the next build.
                return getPlayerInfosFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            @Override
            public GamePlayerInfoMessageOrBuilder getPlayerInfosOrBuilder(int index)
            {
                if (playerInfosBuilder_ == null)
                {
                    return playerInfos_.get(index);
                } else
                {
                    return playerInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            @Override
            public List<? extends GamePlayerInfoMessageOrBuilder>
            getPlayerInfosOrBuilderList()
            {
                if (playerInfosBuilder_ != null)
                {
                    return playerInfosBuilder_.getMessageOrBuilderList();
                } else
                {
                    return Collections.unmodifiableList(playerInfos_);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public GamePlayerInfoMessage.Builder addPlayerInfosBuilder()
            {
                // Appends a new element seeded from the default GamePlayerInfoMessage and returns
                // its builder for in-place editing.
                return getPlayerInfosFieldBuilder().addBuilder(
                        GamePlayerInfoMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public GamePlayerInfoMessage.Builder addPlayerInfosBuilder(
                                                                       int index)
            {
                return getPlayerInfosFieldBuilder().addBuilder(
                        index, GamePlayerInfoMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 6;</code>
             */
            public List<GamePlayerInfoMessage.Builder>
            getPlayerInfosBuilderList()
            {
                // Calling this also switches the list into field-builder mode.
                return getPlayerInfosFieldBuilder().getBuilderList();
            }

            private
            RepeatedFieldBuilder<
                    GamePlayerInfoMessage,
                    GamePlayerInfoMessage.Builder,
                    GamePlayerInfoMessageOrBuilder>
            getPlayerInfosFieldBuilder()
            {
                if (playerInfosBuilder_ == null)
                {
                    // Hands over the current list, whether this Builder owns it (bit 0x20), the
                    // parent used for change notification, and the current clean state.
                    playerInfosBuilder_ =
                            new RepeatedFieldBuilder<
                                    GamePlayerInfoMessage,
                                    GamePlayerInfoMessage.Builder,
                                    GamePlayerInfoMessageOrBuilder>(
                                    playerInfos_,
                                    ((bitField0_ & 0x00000020) == 0x00000020),
                                    getParentForChildren(),
                                    isClean());
                    // Nulled so the field builder alone holds the elements; the plain-list
                    // branches are not taken after this point.
                    playerInfos_ = null;
                }
                return playerInfosBuilder_;
            }

            // optional int32 diconnect_time = 7;
            private int diconnectTime_;

            /**
             * <code>optional int32 diconnect_time = 7;</code>
             */
            @Override
            public boolean hasDiconnectTime()
            {
                // Builder bit 0x40, translated to message bit 0x20 in buildPartial.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int32 diconnect_time = 7;</code>
             */
            @Override
            public int getDiconnectTime()
            {
                return diconnectTime_;
            }

            /**
             * <code>optional int32 diconnect_time = 7;</code>
             */
            public Builder setDiconnectTime(int value)
            {
                // Sets Builder bit 0x40 for diconnect_time; buildPartial turns it into message bit
                // 0x20.
                bitField0_ |= 0x00000040;
                diconnectTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 diconnect_time = 7;</code>
             */
            public Builder clearDiconnectTime()
            {
                // Clearing drops bit 0x40 and resets the value to 0, so the next build omits the
                // field.
                bitField0_ = (bitField0_ & ~0x00000040);
                diconnectTime_ = 0;
                onChanged();
                return this;
            }
        }

        static
        {
            // Runs when the message class is initialized, so getDefaultInstance never returns
            // null; initFields gives it the same defaults a parsed empty input would get.
            defaultInstance = new GameCreatedMessage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Both fields stay null until the assigner in the static block below runs; the getters above
     * read them directly.
     */
    private static Descriptor
    internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor;
    private static
    FieldAccessorTable
    internal_static_com_taldedex_chess_net_message_GameCreatedMessage_fieldAccessorTable;

    /**
     * File-level descriptor, passed as a dependency to descriptor files that import this one.
     */
    public static FileDescriptor
    getDescriptor()
    {
        return descriptor;
    }

    private static FileDescriptor descriptor;
    static
    {
        // Serialized description of this file's message, split into string pieces that the library
        // joins and parses; the field numbers and types in it must match the tags and read calls
        // used in the parsing constructor and writeTo.
        String[] descriptorData = {
                "\n\027game/game_created.proto\022\036com.taldedex." +
                "chess.net.message\032\033game/game_player_info" +
                ".proto\032\024game/game_type.proto\032\024game/game_" +
                "mode.proto\"\245\002\n\022GameCreatedMessage\022\017\n\007roo" +
                "m_id\030\001 \001(\005\022\017\n\007game_id\030\002 \001(\005\022\016\n\006map_id\030\003 " +
                "\001(\005\022;\n\tgame_mode\030\004 \001(\0162(.com.taldedex.ch" +
                "ess.net.message.GameMode\022;\n\tgame_type\030\005 " +
                "\001(\0162(.com.taldedex.chess.net.message.Gam" +
                "eType\022K\n\014player_infos\030\006 \003(\01325.com.talded" +
                "ex.chess.net.message.GamePlayerInfoMessa",
                "ge\022\026\n\016diconnect_time\030\007 \001(\005B4\n\036com.talded" +
                "ex.chess.net.messageB\020GameCreatedProtoH\001"
        };
        // The library calls this once with the built file descriptor, which fills in the static
        // fields above.
        FileDescriptor.InternalDescriptorAssigner assigner =
                new FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry
                    assignDescriptors(
                                      FileDescriptor root) {
                        descriptor = root;
                        // Index 0 because this file's descriptor holds one message type.
                        internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are the camel-case field names in field-number order; the
                        // reflection table matches them to the has, get and set methods of both
                        // classes.
                        internal_static_com_taldedex_chess_net_message_GameCreatedMessage_fieldAccessorTable = new
                                FieldAccessorTable(
                                        internal_static_com_taldedex_chess_net_message_GameCreatedMessage_descriptor,
                                        new String[] {
                                                "RoomId",
                                                "GameId",
                                                "MapId",
                                                "GameMode",
                                                "GameType",
                                                "PlayerInfos",
                                                "DiconnectTime",
                                        });
                        // Returning null means no extension registry is needed for this file.
                        return null;
                    }
                };
        // The three imported files' descriptors are fetched first, which runs their static
        // initializers, and then this file's descriptor is built against them.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new FileDescriptor[] {
                        GamePlayerInfoProto.getDescriptor(),
                        GameTypeProto.getDescriptor(),
                        GameModeProto.getDescriptor(),
                }, assigner);
    }

}
