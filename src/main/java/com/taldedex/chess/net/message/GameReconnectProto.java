/*
 * Defines two immutable message types and their builders for the wire format: one carries a game's
 * full state for a rejoining player (ids, mode, type, whose turn, turn time, draw flag, two text
 * fields, a list of player info messages and a disconnect time), and the other carries a game id,
 * a user id and a reconnect flag. Bytes come in through each type's PARSER, which runs a private
 * stream constructor that fills the fields and sets has-bits, and go out through writeTo, sized
 * first by getSerializedSize. Outgoing messages are assembled in a Builder and frozen by
 * buildPartial, which translates the builder's flag bits into the message's has-bits. The static
 * block builds the shared descriptors and accessor tables that both types and both builders use
 * for reflection.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.AbstractParser;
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

/**
 * Holder class that cannot be instantiated; its static fields hold the file descriptor plus one
 * descriptor and one accessor table per message type, and every message and builder reaches them
 * through getDescriptor and internalGetFieldAccessorTable.
 */
public final class GameReconnectProto {
    /**
     * Stays null until the assigner callback in the static block runs, so the static descriptors
     * are only usable once this class has finished initializing.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    /**
     * Descriptor of the reconnect message, taken as message type 0 of the built file descriptor;
     * the message's and the builder's getDescriptor both return this same object.
     */
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor;
    /**
     * Reflection table for the reconnect message, keyed by the eleven camel-case field names given
     * in the assigner; it is bound to the concrete classes lazily by
     * ensureFieldAccessorsInitialized on first use.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GameReconnectMessage_fieldAccessorTable;
    /**
     * Descriptor of the disconnect message, taken as message type 1 of the same file descriptor.
     */
    private static Descriptors.Descriptor internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor;
    /**
     * Reflection table for the disconnect message, built from its three camel-case field names.
     */
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_fieldAccessorTable;

    static {
        // Serialized schema, split into string chunks for the descriptor builder below; nothing
        // else in the class reads it.
        String[] descriptorData = {
                "\n\031game/game_reconnect.proto\022\036com.taldede" +
                "x.chess.net.message\032\033game/game_player_in" +
                "fo.proto\032\024game/game_type.proto\032\024game/gam" +
                "e_mode.proto\"\360\002\n\024GameReconnectMessage\022\017\n" +
                "\007game_id\030\001 \001(\005\022\016\n\006map_id\030\002 \001(\005\022;\n\tgame_m" +
                "ode\030\003 \001(\0162(.com.taldedex.chess.net.messa" +
                "ge.GameMode\022;\n\tgame_type\030\004 \001(\0162(.com.tal" +
                "dedex.chess.net.message.GameType\022\024\n\014turn" +
                "_user_id\030\005 \001(\005\022\021\n\tturn_time\030\006 \001(\003\022\024\n\014is_" +
                "show_draw\030\007 \001(\010\022\013\n\003pgn\030\010 \001(\t\022\013\n\003fen\030\t \001(",
                "\t\022K\n\014player_infos\030\n \003(\01325.com.taldedex.c" +
                "hess.net.message.GamePlayerInfoMessage\022\027" +
                "\n\017disconnect_time\030\013 \001(\005\"O\n\025GameDisconnec" +
                "tMessage\022\017\n\007game_id\030\001 \001(\005\022\017\n\007user_id\030\002 \001" +
                "(\005\022\024\n\014is_reconnect\030\003 \001(\010B6\n\036com.taldedex" +
                ".chess.net.messageB\022GameReconnectProtoH\001"
        };
        // Callback run by internalBuildGeneratedFileFrom once the file descriptor exists; it is
        // the only place the static descriptor and table fields are assigned.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        // Stored first because the following lines call getDescriptor(), which
                        // just returns this field.
                        descriptor = root;
                        // Index 0 refers to the first message type in the file's declared order;
                        // the table built next depends on this being the reconnect message.
                        internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Names are listed in field-number order 1 to 11; the table looks up
                        // methods such as getGameId and hasGameId from each name, so a name must
                        // match its accessor exactly.
                        internal_static_com_taldedex_chess_net_message_GameReconnectMessage_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor,
                                new String[]{"GameId", "MapId", "GameMode", "GameType", "TurnUserId", "TurnTime", "IsShowDraw", "Pgn", "Fen", "PlayerInfos", "DisconnectTime",});
                        // Index 1 is the second message type in the file.
                        internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        // Three names, in field-number order, matching the disconnect message's
                        // accessors.
                        internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor,
                                new String[]{"GameId", "UserId", "IsReconnect",});
                        // No ExtensionRegistry is returned, so the descriptor is kept as first
                        // built.
                        return null;
                    }
                };
        // The three dependency descriptors are fetched here; calling their getDescriptor
        // initializes those classes first, so the referenced enum and player info types exist
        // before this file is linked against them.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]
                                {
                                        GamePlayerInfoProto.getDescriptor(), GameTypeProto.getDescriptor(), GameModeProto.getDescriptor(),
                                }, assigner);
    }

    /**
     * Private and empty: the class is only a namespace for the static descriptor state and the
     * nested types.
     */
    private GameReconnectProto() {
    }

    /**
     * The body is empty, so calling it leaves the registry unchanged.
     */
    public static void
    registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor assigned in the static block; any caller runs after class
     * initialization, so it is set by then.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both the reconnect message and its builder, so code can read
     * either through one type; each optional field pairs a has method, which tells explicit values
     * from absent ones, with a getter that returns the default when absent.
     */
    public interface GameReconnectMessageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        boolean hasGameId();

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        int getGameId();

        /**
         * <code>optional int32 map_id = 2;</code>
         */
        boolean hasMapId();

        /**
         * <code>optional int32 map_id = 2;</code>
         */
        int getMapId();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
         */
        boolean hasGameMode();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
         */
        GameModeProto.GameMode
        getGameMode();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
         */
        boolean hasGameType();

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
         */
        GameTypeProto.GameType
        getGameType();

        /**
         * <code>optional int32 turn_user_id = 5;</code>
         */
        boolean hasTurnUserId();

        /**
         * <code>optional int32 turn_user_id = 5;</code>
         */
        int getTurnUserId();

        /**
         * <code>optional int64 turn_time = 6;</code>
         */
        boolean hasTurnTime();

        /**
         * <code>optional int64 turn_time = 6;</code>
         */
        long getTurnTime();

        /**
         * <code>optional bool is_show_draw = 7;</code>
         */
        boolean hasIsShowDraw();

        /**
         * <code>optional bool is_show_draw = 7;</code>
         */
        boolean getIsShowDraw();

        /**
         * <code>optional string pgn = 8;</code>
         */
        boolean hasPgn();

        /**
         * <code>optional string pgn = 8;</code>
         */
        java.lang.String getPgn();

        /**
         * <code>optional string pgn = 8;</code>
         */
        com.google.protobuf.ByteString
        getPgnBytes();

        /**
         * <code>optional string fen = 9;</code>
         */
        boolean hasFen();

        /**
         * <code>optional string fen = 9;</code>
         */
        java.lang.String getFen();

        /**
         * <code>optional string fen = 9;</code>
         */
        com.google.protobuf.ByteString
        getFenBytes();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage>
        getPlayerInfosList();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        GamePlayerInfoProto.GamePlayerInfoMessage
        getPlayerInfos(int index);

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        int getPlayerInfosCount();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        java.util.List<? extends GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder>
        getPlayerInfosOrBuilderList();

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder
        getPlayerInfosOrBuilder(
                int index);

        /**
         * <code>optional int32 disconnect_time = 11;</code>
         */
        boolean hasDisconnectTime();

        /**
         * <code>optional int32 disconnect_time = 11;</code>
         */
        int getDisconnectTime();
    }

    /**
     * Protobuf type {@code com.taldedex.chess.net.message.GameReconnectMessage}
     *
     * <pre>
     *游戏重连消息
     * </pre>
     */
    public static final class GameReconnectMessage extends
            GeneratedMessage implements
            GameReconnectMessageOrBuilder {
        // Use GameReconnectMessage.newBuilder() to construct.
        private GameReconnectMessage(
                GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial: the superclass takes the builder's shared state and the
            // unknown fields the builder collected are carried over, so writeTo can re-emit them;
            // field values are copied afterwards by buildPartial itself.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block to make the default instance; the flag is ignored, and
         * fields stay at Java defaults until initFields is called right after.
         */
        private GameReconnectMessage(
                boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared instance with every field at its default and no has-bit set; Builder.mergeFrom
         * compares against it by identity to skip merging entirely.
         */
        private static final GameReconnectMessage
                defaultInstance;

        public static GameReconnectMessage
        getDefaultInstance() {
            return defaultInstance;
        }

        public GameReconnectMessage
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose tags this class does not handle and enum numbers that have no
         * constant; writeTo appends them after the known fields so a parse and rewrite keeps them.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reached only through PARSER. It reads tags until readTag returns 0 at end of input or
         * parseUnknownField reports an end-group tag. A tag is the field number shifted left three
         * bits OR the wire type, so 8 is field 1 as a varint and 82 is (10 << 3) | 2, field 10
         * length-delimited.
         */
        private GameReconnectMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are written before the loop because absent fields keep them: an empty input
            // yields a message with every has-bit clear, gameMode_ at GAME_MODE_NONE and an empty
            // player list.
            initFields();
            // Local flag word, separate from bitField0_: its bit 0x200 only records that
            // playerInfos_ has been replaced by a fresh ArrayList, whereas 0x200 in bitField0_ is
            // the has-bit of disconnect_time.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Returns 0 at end of input, which the first case treats as the normal end of
                    // the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Listed before the numbered cases, but a switch matches by value
                        // regardless of order; any tag not listed, including a known field number
                        // with an unexpected wire type, lands here and is kept in unknownFields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each scalar case sets its has-bit and then stores the value; a field
                        // that repeats on the wire is overwritten, so game_id 5 followed by
                        // game_id 7 leaves getGameId() at 7.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            gameId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            mapId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            // The enum arrives as a raw varint number; valueOf returns null when
                            // no GameMode constant has that number.
                            int rawValue = input.readEnum();
                            GameModeProto.GameMode value = GameModeProto.GameMode.valueOf(rawValue);
                            if (value == null) {
                                // An unknown number is kept under field 3 in the unknown set while
                                // the has-bit stays clear and gameMode_ stays GAME_MODE_NONE, so
                                // hasGameMode() is false yet writeTo still emits the number, after
                                // the known fields.
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                gameMode_ = value;
                            }
                            break;
                        }
                        case 32: {
                            // Same handling as game_mode: numbers without a GameType constant go
                            // to the unknown set under field 4 and leave the has-bit clear.
                            int rawValue = input.readEnum();
                            GameTypeProto.GameType value = GameTypeProto.GameType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                gameType_ = value;
                            }
                            break;
                        }
                        case 40: {
                            // turn_user_id is read as int32, so a negative value sent as a
                            // ten-byte sign-extended varint comes back as the same negative int.
                            bitField0_ |= 0x00000010;
                            turnUserId_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            // turn_time is the only 64-bit field; readInt64 keeps the full range
                            // without truncation.
                            turnTime_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            // readBool treats any nonzero varint as true.
                            isShowDraw_ = input.readBool();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            // pgn is kept as the raw ByteString from the wire; decoding to a
                            // String is deferred until getPgn is called.
                            pgn_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            // fen is kept as raw bytes the same way as pgn and decoded lazily by
                            // getFen.
                            fen_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            // The first field-10 record swaps the shared empty list from
                            // initFields for an ArrayList; later records append to it, so three
                            // player records on the wire give a list of three in wire order.
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                playerInfos_ = new java.util.ArrayList<GamePlayerInfoProto.GamePlayerInfoMessage>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            // Each record is one length-delimited nested message parsed by the
                            // player info type's own PARSER with the same extension registry.
                            playerInfos_.add(input.readMessage(GamePlayerInfoProto.GamePlayerInfoMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 88: {
                            // disconnect_time takes bit 0x200 here because player_infos, being
                            // repeated, has no has-bit; the builder keeps this field in 0x400 and
                            // buildPartial maps it down.
                            bitField0_ |= 0x00000200;
                            disconnectTime_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object so a caller such as Builder.mergeFrom can
                // still use the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other IO failure is rewrapped into the exception type this constructor
                // declares, again carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure; the list is only wrapped unmodifiable if this
                // constructor created it, otherwise it is still the immutable empty list from
                // initFields.
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    playerInfos_ = java.util.Collections.unmodifiableList(playerInfos_);
                }
                // The unknown-field set is built and stored even after a failed parse, so the
                // unfinished message attached to the exception has a complete unknownFields value.
                this.unknownFields = unknownFields.build();
                // Freezes any extension state held by the superclass as the last step of making
                // the parsed object immutable.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static lookup into the holder class; the same descriptor is returned for every instance
         * and for the builder.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to this class and its Builder the
         * first time reflection needs it and returns the same table afterwards.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameReconnectMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GameReconnectMessage.class, GameReconnectMessage.Builder.class);
        }

        /**
         * One parser shared by every parseFrom and parseDelimitedFrom overload; parsePartialFrom
         * only runs the stream constructor, and the superclass parse methods add the
         * initialization check on top.
         */
        public static Parser<GameReconnectMessage> PARSER =
                new AbstractParser<GameReconnectMessage>() {
                    public GameReconnectMessage
                    parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each call creates a new message; there is no reuse between parses.
                        return new GameReconnectMessage(input, extensionRegistry);
                    }
                };

        /**
         * Lets code holding only the Message interface find this type's parser.
         */
        @Override
        public Parser<GameReconnectMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits of the message: field n for n from 1 to 9 uses bit 1 << (n - 1), and field 11
         * uses 0x200; a message holding only map_id and turn_time has 0x2 | 0x20 = 0x22.
         */
        private int bitField0_;
        public static final int GAME_ID_FIELD_NUMBER = 1;
        private int gameId_;

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        public boolean hasGameId() {
            // Tells an explicit zero apart from an absent field; getGameId returns 0 in both
            // cases.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        public int getGameId() {
            return gameId_;
        }

        public static final int MAP_ID_FIELD_NUMBER = 2;
        private int mapId_;

        /**
         * <code>optional int32 map_id = 2;</code>
         */
        public boolean hasMapId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 map_id = 2;</code>
         */
        public int getMapId() {
            return mapId_;
        }

        public static final int GAME_MODE_FIELD_NUMBER = 3;
        private GameModeProto.GameMode gameMode_;

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
         */
        public boolean hasGameMode() {
            // False both when the field was absent and when its number had no GameMode constant on
            // parse.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
         */
        public GameModeProto.GameMode getGameMode() {
            return gameMode_;
        }

        public static final int GAME_TYPE_FIELD_NUMBER = 4;
        private GameTypeProto.GameType gameType_;

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
         */
        public boolean hasGameType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
         */
        public GameTypeProto.GameType getGameType() {
            return gameType_;
        }

        public static final int TURN_USER_ID_FIELD_NUMBER = 5;
        private int turnUserId_;

        /**
         * <code>optional int32 turn_user_id = 5;</code>
         */
        public boolean hasTurnUserId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 turn_user_id = 5;</code>
         */
        public int getTurnUserId() {
            return turnUserId_;
        }

        public static final int TURN_TIME_FIELD_NUMBER = 6;
        private long turnTime_;

        /**
         * <code>optional int64 turn_time = 6;</code>
         */
        public boolean hasTurnTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int64 turn_time = 6;</code>
         */
        public long getTurnTime() {
            return turnTime_;
        }

        public static final int IS_SHOW_DRAW_FIELD_NUMBER = 7;
        private boolean isShowDraw_;

        /**
         * <code>optional bool is_show_draw = 7;</code>
         */
        public boolean hasIsShowDraw() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional bool is_show_draw = 7;</code>
         */
        public boolean getIsShowDraw() {
            return isShowDraw_;
        }

        public static final int PGN_FIELD_NUMBER = 8;
        /**
         * Holds either a String or a ByteString; getPgn and getPgnBytes convert between them and
         * cache the converted form in place, which leaves the logical value unchanged.
         */
        private Object pgn_;

        /**
         * <code>optional string pgn = 8;</code>
         */
        public boolean hasPgn() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional string pgn = 8;</code>
         */
        public java.lang.String getPgn() {
            // Fast path returns a previously cached String.
            Object ref = pgn_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Bytes are decoded on demand; invalid sequences still decode, with substitution
                // characters, to a String.
                java.lang.String s = bs.toStringUtf8();
                // The String replaces the bytes only when they are valid UTF-8, so invalid input
                // keeps its exact original bytes for getPgnBytes and writeTo and is decoded again
                // on each getPgn call.
                if (bs.isValidUtf8()) {
                    pgn_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string pgn = 8;</code>
         */
        public com.google.protobuf.ByteString
        getPgnBytes() {
            Object ref = pgn_;
            // A cached String is encoded once and the ByteString replaces it, so later size and
            // write calls reuse the bytes; alternating calls to the two getters switch the stored
            // form back and forth.
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                pgn_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int FEN_FIELD_NUMBER = 9;
        /**
         * Same String-or-ByteString storage as pgn_, with the same caching in getFen and
         * getFenBytes.
         */
        private Object fen_;

        /**
         * <code>optional string fen = 9;</code>
         */
        public boolean hasFen() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional string fen = 9;</code>
         */
        public java.lang.String getFen() {
            Object ref = fen_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // As with pgn, only valid UTF-8 is replaced by its decoded String.
                if (bs.isValidUtf8()) {
                    fen_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string fen = 9;</code>
         */
        public com.google.protobuf.ByteString
        getFenBytes() {
            Object ref = fen_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                // The encoded bytes replace the cached String, as in getPgnBytes.
                fen_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int PLAYER_INFOS_FIELD_NUMBER = 10;
        /**
         * Always immutable after construction, either the empty list or an unmodifiable wrapper,
         * so the list getters hand it out directly without copying.
         */
        private java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage> playerInfos_;

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        public java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage> getPlayerInfosList() {
            // Returns the stored list itself; callers cannot change it because it is unmodifiable.
            return playerInfos_;
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        public java.util.List<? extends GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder>
        getPlayerInfosOrBuilderList() {
            // The same list is returned as its OrBuilder view, since every element is a built
            // message that is also its own OrBuilder.
            return playerInfos_;
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        public int getPlayerInfosCount() {
            // A repeated field has no has-bit, so a count of zero is how absence shows.
            return playerInfos_.size();
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        public GamePlayerInfoProto.GamePlayerInfoMessage getPlayerInfos(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return playerInfos_.get(index);
        }

        /**
         * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
         */
        public GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder getPlayerInfosOrBuilder(
                int index) {
            return playerInfos_.get(index);
        }

        public static final int DISCONNECT_TIME_FIELD_NUMBER = 11;
        private int disconnectTime_;

        /**
         * <code>optional int32 disconnect_time = 11;</code>
         */
        public boolean hasDisconnectTime() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional int32 disconnect_time = 11;</code>
         */
        public int getDisconnectTime() {
            return disconnectTime_;
        }

        /**
         * Default values for every field; pgn_ and fen_ start as empty Strings, so their getters
         * return "" without decoding.
         */
        private void initFields() {
            gameId_ = 0;
            mapId_ = 0;
            gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
            gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
            turnUserId_ = 0;
            turnTime_ = 0L;
            isShowDraw_ = false;
            pgn_ = "";
            fen_ = "";
            playerInfos_ = java.util.Collections.emptyList();
            disconnectTime_ = 0;
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field is checked, so the first call caches 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in ascending field number and only when their has-bit is set, so an unset
         * field costs no bytes; unknown fields follow at the end.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The result is discarded: the call memoizes this message's size and, through
            // computeMessageSize, each player info's size, so the length prefixes written for the
            // nested messages reuse those cached values.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, gameId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, mapId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Enums are written by number; an enum left at its default but with no has-bit is
                // not written at all.
                output.writeEnum(3, gameMode_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, gameType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, turnUserId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, turnTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, isShowDraw_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // getPgnBytes may replace a cached String with bytes as a side effect; the bytes
                // written are the same either way.
                output.writeBytes(8, getPgnBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getFenBytes());
            }
            // Each list element is written as its own field-10 record in list order; an empty list
            // writes nothing.
            for (int i = 0; i < playerInfos_.size(); i++) {
                output.writeMessage(10, playerInfos_.get(i));
            }
            // Checked with 0x200, the message's bit for field 11; this is distinct from the
            // builder's 0x400.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(11, disconnectTime_);
            }
            // Re-emits unknown tags and unrecognized enum numbers captured during parsing or
            // carried over from a builder.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; caching is valid because fields do not change after
         * construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus value size for each set field, in the same order and under the same
         * conditions as writeTo. With only game_id = 5 the size is 1 tag byte + 1 varint byte = 2;
         * game_id = 300 needs two varint bytes, giving 3; game_id = -1 is sign-extended to a
         * ten-byte varint, giving 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, gameId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, mapId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeEnumSize(3, gameMode_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, gameType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, turnUserId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, turnTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(7, isShowDraw_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // Length-delimited size: tag, length varint, then the byte count, so a three-byte
                // pgn adds 1 + 1 + 3 = 5.
                size += CodedOutputStream
                        .computeBytesSize(8, getPgnBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getFenBytes());
            }
            // Each player adds its tag, its length prefix and its own memoized size.
            for (int i = 0; i < playerInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(11, disconnectTime_);
            }
            // Unknown fields count toward the size so it matches what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the replacement object supplied by the superclass rather
         * than through these private fields.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER; the complete-parse variants would reject
         * an uninitialized result, which cannot occur since isInitialized always returns true.
         */
        public static GameReconnectMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameReconnectMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameReconnectMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameReconnectMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream up to its end as one message, so the stream must contain nothing after
         * it.
         */
        public static GameReconnectMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameReconnectMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, allowing several messages
         * back to back on one stream; the parser returns null if the stream ends before the
         * prefix.
         */
        public static GameReconnectMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameReconnectMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameReconnectMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameReconnectMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder with every field cleared and the list empty.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set, plus its list and unknown fields, through
         * mergeFrom.
         */
        public static Builder newBuilder(GameReconnectMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a builder from this message's current values; the message itself is unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the superclass when this message sits inside a parent builder, so edits here
         * report to the parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.taldedex.chess.net.message.GameReconnectMessage}
         *
         * <pre>
         *游戏重连消息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                GameReconnectMessageOrBuilder {
            /**
             * Same descriptor object the message class returns.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor;
            }

            /**
             * Shares the message's accessor table, bound to both classes on first use.
             */
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameReconnectMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        GameReconnectMessage.class, GameReconnectMessage.Builder.class);
            }

            // Construct using GameReconnectProto.GameReconnectMessage.newBuilder()
            private Builder() {
                // Private: builders are only obtained through create, newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is stored by the superclass and later receives change notices from
                // onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, the player list is switched to
             * its field builder right away instead of on first nested-builder access.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPlayerInfosFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit. If the list has a field builder
             * it is cleared in place and kept, so player info builders handed out earlier are
             * detached from this builder rather than left pointing at a replaced list.
             */
            public Builder clear() {
                super.clear();
                gameId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                mapId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
                bitField0_ = (bitField0_ & ~0x00000004);
                gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
                bitField0_ = (bitField0_ & ~0x00000008);
                turnUserId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                turnTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                isShowDraw_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                pgn_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                fen_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                if (playerInfosBuilder_ == null) {
                    // Back to the shared empty list with the ownership bit cleared, so the next
                    // change copies before writing.
                    playerInfos_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    playerInfosBuilder_.clear();
                }
                disconnectTime_ = 0;
                // The builder's has-bit for disconnect_time is 0x400, because 0x200 here marks
                // list ownership.
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a new builder; the
             * list frozen by buildPartial is shared until either builder changes it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameReconnectMessage_descriptor;
            }

            public GameReconnectMessage getDefaultInstanceForType() {
                return GameReconnectMessage.getDefaultInstance();
            }

            /**
             * Identical to buildPartial in effect, since the isInitialized check always passes.
             */
            public GameReconnectMessage build() {
                GameReconnectMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value unconditionally but sets a has-bit only where this builder's bit
             * is set; unset values are still at their defaults, so nothing differs on the wire.
             */
            public GameReconnectMessage buildPartial() {
                GameReconnectMessage result = new GameReconnectMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.gameId_ = gameId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.mapId_ = mapId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.gameMode_ = gameMode_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.gameType_ = gameType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.turnUserId_ = turnUserId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.turnTime_ = turnTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.isShowDraw_ = isShowDraw_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.pgn_ = pgn_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.fen_ = fen_;
                // In list mode, ownership passes to the result: a mutable list is wrapped
                // unmodifiable and the ownership bit cleared, so the next change to this builder
                // copies via ensurePlayerInfosIsMutable instead of altering the list now inside
                // the built message.
                if (playerInfosBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        playerInfos_ = java.util.Collections.unmodifiableList(playerInfos_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.playerInfos_ = playerInfos_;
                } else {
                    // In field-builder mode the RepeatedFieldBuilder produces the list for the
                    // result.
                    result.playerInfos_ = playerInfosBuilder_.build();
                }
                // Bit translation for disconnect_time: builder 0x400 becomes message 0x200. A
                // builder holding game_id and disconnect_time has 0x401, and its result gets
                // 0x201.
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.disconnectTime_ = disconnectTime_;
                result.bitField0_ = to_bitField0_;
                // Notifies the superclass that a message was built from this state.
                onBuilt();
                return result;
            }

            /**
             * A message of this same class takes the typed merge below; any other type goes to the
             * superclass, which merges field by field through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GameReconnectMessage) {
                    return mergeFrom((GameReconnectMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars present in other overwrite this builder's values, absent ones leave them
             * unchanged, list entries are appended and unknown fields merged.
             */
            public Builder mergeFrom(GameReconnectMessage other) {
                // The default instance has nothing set and no unknown fields, so merging it would
                // change nothing.
                if (other == GameReconnectMessage.getDefaultInstance()) return this;
                if (other.hasGameId()) {
                    setGameId(other.getGameId());
                }
                if (other.hasMapId()) {
                    setMapId(other.getMapId());
                }
                if (other.hasGameMode()) {
                    setGameMode(other.getGameMode());
                }
                if (other.hasGameType()) {
                    setGameType(other.getGameType());
                }
                if (other.hasTurnUserId()) {
                    setTurnUserId(other.getTurnUserId());
                }
                if (other.hasTurnTime()) {
                    setTurnTime(other.getTurnTime());
                }
                if (other.hasIsShowDraw()) {
                    setIsShowDraw(other.getIsShowDraw());
                }
                if (other.hasPgn()) {
                    // Copies the stored String or ByteString as is and sets the bit directly,
                    // because setPgn accepts only a String and would not take raw bytes.
                    bitField0_ |= 0x00000080;
                    pgn_ = other.pgn_;
                    onChanged();
                }
                if (other.hasFen()) {
                    // Same raw copy as pgn, preserving whichever form other holds.
                    bitField0_ |= 0x00000100;
                    fen_ = other.fen_;
                    onChanged();
                }
                if (playerInfosBuilder_ == null) {
                    // An empty list in other leaves this builder untouched, without even a change
                    // notice.
                    if (!other.playerInfos_.isEmpty()) {
                        // Copy-on-write: if this builder's list is empty, other's immutable list
                        // is shared and the ownership bit cleared. Merging a message with two
                        // players into an empty builder stores that same list; adding a third
                        // player then copies it into a new ArrayList of three.
                        if (playerInfos_.isEmpty()) {
                            playerInfos_ = other.playerInfos_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                        } else {
                            ensurePlayerInfosIsMutable();
                            playerInfos_.addAll(other.playerInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.playerInfos_.isEmpty()) {
                        // In field-builder mode with nothing in it, the field builder is discarded
                        // and other's list adopted by sharing, as in list mode; a new field
                        // builder is created only when alwaysUseFieldBuilders is on.
                        if (playerInfosBuilder_.isEmpty()) {
                            playerInfosBuilder_.dispose();
                            playerInfosBuilder_ = null;
                            playerInfos_ = other.playerInfos_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                            playerInfosBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getPlayerInfosFieldBuilder() : null;
                        } else {
                            // Otherwise other's players are appended after this builder's existing
                            // entries.
                            playerInfosBuilder_.addAllMessages(other.playerInfos_);
                        }
                    }
                }
                if (other.hasDisconnectTime()) {
                    setDisconnectTime(other.getDisconnectTime());
                }
                // Unknown fields from other are merged into this builder's own set and travel into
                // the built message.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so a builder can always be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one whole message and merges it: scalars present in the input overwrite,
             * player entries are appended.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GameReconnectMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is still merged in the finally
                    // block before the exception propagates, so fields read before the error do
                    // end up in this builder.
                    parsedMessage = (GameReconnectMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder flags: bits 0x1 to 0x100 are has-bits for fields 1 to 9, 0x200 means
             * playerInfos_ is a list this builder owns and may change in place, and 0x400 is the
             * has-bit for disconnect_time.
             */
            private int bitField0_;
            private int gameId_;

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public boolean hasGameId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public int getGameId() {
                return gameId_;
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public Builder setGameId(int value) {
                // Each setter sets the bit, stores the value, then calls onChanged so a parent
                // builder, if any, sees the change; the builder is returned for chaining.
                bitField0_ |= 0x00000001;
                gameId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public Builder clearGameId() {
                // Clearing drops the bit and restores the default, so hasGameId() turns false and
                // the field is left out of the built message's output.
                bitField0_ = (bitField0_ & ~0x00000001);
                gameId_ = 0;
                onChanged();
                return this;
            }

            private int mapId_;

            /**
             * <code>optional int32 map_id = 2;</code>
             */
            public boolean hasMapId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 map_id = 2;</code>
             */
            public int getMapId() {
                return mapId_;
            }

            /**
             * <code>optional int32 map_id = 2;</code>
             */
            public Builder setMapId(int value) {
                bitField0_ |= 0x00000002;
                mapId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 map_id = 2;</code>
             */
            public Builder clearMapId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                mapId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Enum defaults are given at declaration because the builder has no initFields step.
             */
            private GameModeProto.GameMode gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
             */
            public boolean hasGameMode() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
             */
            public GameModeProto.GameMode getGameMode() {
                return gameMode_;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
             */
            public Builder setGameMode(GameModeProto.GameMode value) {
                // Null is rejected; absence is expressed with clearGameMode, not with a null
                // value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                gameMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameMode game_mode = 3 [default = GAME_MODE_NONE];</code>
             */
            public Builder clearGameMode() {
                // Resets to GAME_MODE_NONE, matching the message's default so getters agree on
                // absent fields.
                bitField0_ = (bitField0_ & ~0x00000004);
                gameMode_ = GameModeProto.GameMode.GAME_MODE_NONE;
                onChanged();
                return this;
            }

            private GameTypeProto.GameType gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
             */
            public boolean hasGameType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
             */
            public GameTypeProto.GameType getGameType() {
                return gameType_;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
             */
            public Builder setGameType(GameTypeProto.GameType value) {
                // Null check as for game mode; use clearGameType to remove the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                gameType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.taldedex.chess.net.message.GameType game_type = 4 [default = GAME_TYPE_NONE];</code>
             */
            public Builder clearGameType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                gameType_ = GameTypeProto.GameType.GAME_TYPE_NONE;
                onChanged();
                return this;
            }

            private int turnUserId_;

            /**
             * <code>optional int32 turn_user_id = 5;</code>
             */
            public boolean hasTurnUserId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 turn_user_id = 5;</code>
             */
            public int getTurnUserId() {
                return turnUserId_;
            }

            /**
             * <code>optional int32 turn_user_id = 5;</code>
             */
            public Builder setTurnUserId(int value) {
                bitField0_ |= 0x00000010;
                turnUserId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 turn_user_id = 5;</code>
             */
            public Builder clearTurnUserId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                turnUserId_ = 0;
                onChanged();
                return this;
            }

            private long turnTime_;

            /**
             * <code>optional int64 turn_time = 6;</code>
             */
            public boolean hasTurnTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int64 turn_time = 6;</code>
             */
            public long getTurnTime() {
                return turnTime_;
            }

            /**
             * <code>optional int64 turn_time = 6;</code>
             */
            public Builder setTurnTime(long value) {
                // Accepts any long; no range is enforced here.
                bitField0_ |= 0x00000020;
                turnTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 turn_time = 6;</code>
             */
            public Builder clearTurnTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                turnTime_ = 0L;
                onChanged();
                return this;
            }

            private boolean isShowDraw_;

            /**
             * <code>optional bool is_show_draw = 7;</code>
             */
            public boolean hasIsShowDraw() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional bool is_show_draw = 7;</code>
             */
            public boolean getIsShowDraw() {
                return isShowDraw_;
            }

            /**
             * <code>optional bool is_show_draw = 7;</code>
             */
            public Builder setIsShowDraw(boolean value) {
                // Setting false still sets the has-bit, so false is written explicitly, unlike a
                // cleared field.
                bitField0_ |= 0x00000040;
                isShowDraw_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool is_show_draw = 7;</code>
             */
            public Builder clearIsShowDraw() {
                bitField0_ = (bitField0_ & ~0x00000040);
                isShowDraw_ = false;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as the message's pgn_, starting as an empty
             * String.
             */
            private Object pgn_ = "";

            /**
             * <code>optional string pgn = 8;</code>
             */
            public boolean hasPgn() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional string pgn = 8;</code>
             */
            public java.lang.String getPgn() {
                Object ref = pgn_;
                // Bytes set by setPgnBytes or a merge are decoded here and the resulting String is
                // cached whatever the bytes contained.
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    pgn_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string pgn = 8;</code>
             */
            public com.google.protobuf.ByteString
            getPgnBytes() {
                Object ref = pgn_;
                // A String is encoded once and the bytes replace it, as in the message's getter.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    pgn_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string pgn = 8;</code>
             */
            public Builder setPgn(
                    java.lang.String value) {
                // Null is rejected; clearPgn is the way to remove the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                pgn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string pgn = 8;</code>
             */
            public Builder clearPgn() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // The default comes from the default instance, whose pgn_ is "" after initFields.
                pgn_ = getDefaultInstance().getPgn();
                onChanged();
                return this;
            }

            /**
             * <code>optional string pgn = 8;</code>
             */
            public Builder setPgnBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are stored as given with no UTF-8 check here; decoding happens only
                // when getPgn is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                pgn_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage and conversions as pgn_.
             */
            private Object fen_ = "";

            /**
             * <code>optional string fen = 9;</code>
             */
            public boolean hasFen() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional string fen = 9;</code>
             */
            public java.lang.String getFen() {
                Object ref = fen_;
                // Caches the decoded String regardless of the bytes, as getPgn does.
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    fen_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * <code>optional string fen = 9;</code>
             */
            public com.google.protobuf.ByteString
            getFenBytes() {
                Object ref = fen_;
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
             * <code>optional string fen = 9;</code>
             */
            public Builder setFen(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                fen_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string fen = 9;</code>
             */
            public Builder clearFen() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // The default instance supplies "" as the cleared value.
                fen_ = getDefaultInstance().getFen();
                onChanged();
                return this;
            }

            /**
             * <code>optional string fen = 9;</code>
             */
            public Builder setFenBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                // Raw bytes are stored without a UTF-8 check, as in setPgnBytes.
                fen_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; with bit 0x200 clear the builder does not
             * own it and must copy before any change.
             */
            private java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage> playerInfos_ =
                    java.util.Collections.emptyList();

            /**
             * Called before every in-place change in list mode: the first call copies the current
             * list into an ArrayList and sets the ownership bit, later calls do nothing until
             * buildPartial or a merge clears the bit.
             */
            private void ensurePlayerInfosIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    playerInfos_ = new java.util.ArrayList<GamePlayerInfoProto.GamePlayerInfoMessage>(playerInfos_);
                    bitField0_ |= 0x00000200;
                }
            }

            /**
             * Null until getPlayerInfosFieldBuilder runs; once set, playerInfos_ is null and every
             * list method routes through it for the rest of this builder's life.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    GamePlayerInfoProto.GamePlayerInfoMessage, GamePlayerInfoProto.GamePlayerInfoMessage.Builder, GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder> playerInfosBuilder_;

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage> getPlayerInfosList() {
                // List mode returns an unmodifiable view so callers cannot change the list behind
                // the ownership bit.
                if (playerInfosBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(playerInfos_);
                } else {
                    return playerInfosBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public int getPlayerInfosCount() {
                if (playerInfosBuilder_ == null) {
                    return playerInfos_.size();
                } else {
                    return playerInfosBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public GamePlayerInfoProto.GamePlayerInfoMessage getPlayerInfos(int index) {
                if (playerInfosBuilder_ == null) {
                    return playerInfos_.get(index);
                } else {
                    return playerInfosBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder setPlayerInfos(
                    int index, GamePlayerInfoProto.GamePlayerInfoMessage value) {
                // Null is rejected before the list is copied for writing; the index must already
                // exist, otherwise set throws.
                if (playerInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.set(index, value);
                    onChanged();
                } else {
                    playerInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder setPlayerInfos(
                    int index, GamePlayerInfoProto.GamePlayerInfoMessage.Builder builderForValue) {
                // The nested builder is built at call time; later changes to it do not reach this
                // list.
                if (playerInfosBuilder_ == null) {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    playerInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder addPlayerInfos(GamePlayerInfoProto.GamePlayerInfoMessage value) {
                // Appends at the end; the list is copied first if this builder does not own it.
                if (playerInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(value);
                    onChanged();
                } else {
                    playerInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder addPlayerInfos(
                    int index, GamePlayerInfoProto.GamePlayerInfoMessage value) {
                // Inserts at index, shifting later entries; index may equal the count to append.
                if (playerInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(index, value);
                    onChanged();
                } else {
                    playerInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder addPlayerInfos(
                    GamePlayerInfoProto.GamePlayerInfoMessage.Builder builderForValue) {
                if (playerInfosBuilder_ == null) {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    playerInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder addPlayerInfos(
                    int index, GamePlayerInfoProto.GamePlayerInfoMessage.Builder builderForValue) {
                if (playerInfosBuilder_ == null) {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    playerInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder addAllPlayerInfos(
                    Iterable<? extends GamePlayerInfoProto.GamePlayerInfoMessage> values) {
                // The given elements are added to the owned list in iteration order.
                if (playerInfosBuilder_ == null) {
                    ensurePlayerInfosIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, playerInfos_);
                    onChanged();
                } else {
                    playerInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder clearPlayerInfos() {
                // Replaces the list with the shared empty one rather than clearing in place,
                // because without ownership the current list may also belong to a built message.
                if (playerInfosBuilder_ == null) {
                    playerInfos_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onChanged();
                } else {
                    playerInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public Builder removePlayerInfos(int index) {
                // Removes one entry and shifts later ones down; the list is copied first if not
                // owned.
                if (playerInfosBuilder_ == null) {
                    ensurePlayerInfosIsMutable();
                    playerInfos_.remove(index);
                    onChanged();
                } else {
                    playerInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public GamePlayerInfoProto.GamePlayerInfoMessage.Builder getPlayerInfosBuilder(
                    int index) {
                // Switches this builder to field-builder mode permanently and returns an editable
                // builder for the existing entry; its edits appear in the next built message.
                return getPlayerInfosFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder getPlayerInfosOrBuilder(
                    int index) {
                if (playerInfosBuilder_ == null) {
                    return playerInfos_.get(index);
                } else {
                    return playerInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public java.util.List<? extends GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder>
            getPlayerInfosOrBuilderList() {
                if (playerInfosBuilder_ != null) {
                    return playerInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(playerInfos_);
                }
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public GamePlayerInfoProto.GamePlayerInfoMessage.Builder addPlayerInfosBuilder() {
                // Appends a default player entry and returns its builder for filling in place.
                return getPlayerInfosFieldBuilder().addBuilder(
                        GamePlayerInfoProto.GamePlayerInfoMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public GamePlayerInfoProto.GamePlayerInfoMessage.Builder addPlayerInfosBuilder(
                    int index) {
                return getPlayerInfosFieldBuilder().addBuilder(
                        index, GamePlayerInfoProto.GamePlayerInfoMessage.getDefaultInstance());
            }

            /**
             * <code>repeated .com.taldedex.chess.net.message.GamePlayerInfoMessage player_infos = 10;</code>
             */
            public java.util.List<GamePlayerInfoProto.GamePlayerInfoMessage.Builder>
            getPlayerInfosBuilderList() {
                // Forces field-builder mode, then exposes one builder per entry.
                return getPlayerInfosFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilder<
                    GamePlayerInfoProto.GamePlayerInfoMessage, GamePlayerInfoProto.GamePlayerInfoMessage.Builder, GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder>
            getPlayerInfosFieldBuilder() {
                // Hands the current list and its ownership flag to the RepeatedFieldBuilder so it
                // knows whether it must copy before changing, wires change notices to this builder
                // via getParentForChildren, passes the builder's current change state, then nulls
                // playerInfos_ so the list has a single owner.
                if (playerInfosBuilder_ == null) {
                    playerInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            GamePlayerInfoProto.GamePlayerInfoMessage, GamePlayerInfoProto.GamePlayerInfoMessage.Builder, GamePlayerInfoProto.GamePlayerInfoMessageOrBuilder>(
                            playerInfos_,
                            ((bitField0_ & 0x00000200) == 0x00000200),
                            getParentForChildren(),
                            isClean());
                    playerInfos_ = null;
                }
                return playerInfosBuilder_;
            }

            private int disconnectTime_;

            /**
             * <code>optional int32 disconnect_time = 11;</code>
             */
            public boolean hasDisconnectTime() {
                // Uses 0x400, not the message's 0x200, because bit 0x200 in this builder marks
                // list ownership.
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional int32 disconnect_time = 11;</code>
             */
            public int getDisconnectTime() {
                return disconnectTime_;
            }

            /**
             * <code>optional int32 disconnect_time = 11;</code>
             */
            public Builder setDisconnectTime(int value) {
                // Sets 0x400, which buildPartial maps to the message's 0x200 has-bit.
                bitField0_ |= 0x00000400;
                disconnectTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 disconnect_time = 11;</code>
             */
            public Builder clearDisconnectTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                disconnectTime_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.GameReconnectMessage)
        }

        static {
            // Builds the default instance without parsing and gives it the field defaults, so
            // getDefaultInstance never returns an object with unset references.
            defaultInstance = new GameReconnectMessage(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.GameReconnectMessage)
    }

    /**
     * Read-only view shared by the disconnect message and its builder, with a has method and a
     * getter for each of its three fields.
     */
    public interface GameDisconnectMessageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        boolean hasGameId();

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        int getGameId();

        /**
         * <code>optional int32 user_id = 2;</code>
         */
        boolean hasUserId();

        /**
         * <code>optional int32 user_id = 2;</code>
         */
        int getUserId();

        /**
         * <code>optional bool is_reconnect = 3;</code>
         */
        boolean hasIsReconnect();

        /**
         * <code>optional bool is_reconnect = 3;</code>
         */
        boolean getIsReconnect();
    }

    /**
     * Protobuf type {@code com.taldedex.chess.net.message.GameDisconnectMessage}
     */
    public static final class GameDisconnectMessage extends
            GeneratedMessage implements
            GameDisconnectMessageOrBuilder {
        // Use GameDisconnectMessage.newBuilder() to construct.
        private GameDisconnectMessage(
                GeneratedMessage.Builder<?> builder) {
            // Carries the builder's unknown fields into the new message; buildPartial fills in the
            // values afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block for the default instance; the flag is ignored.
         */
        private GameDisconnectMessage(
                boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Default instance with every field unset, used by mergeFrom's identity check.
         */
        private static final GameDisconnectMessage
                defaultInstance;

        public static GameDisconnectMessage
        getDefaultInstance() {
            return defaultInstance;
        }

        public GameDisconnectMessage
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown tags found while parsing, written back at the end by writeTo.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads varint fields 1 to 3 until end of input. The bytes 08 05 10 07 18 01 give game_id
         * 5, user_id 7 and is_reconnect true with all three has-bits set, 0x7.
         */
        private GameDisconnectMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so fields missing from the input read as 0 or false.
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
                        // Tags not listed, such as a known number with a different wire type, go
                        // to the unknown set; an end-group tag ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A repeated occurrence overwrites, so the last game_id on the wire wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            gameId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            userId_ = input.readInt32();
                            break;
                        }
                        // Any nonzero varint reads as true.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            isReconnect_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so the unfinished message has its unknown fields
                // too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GameDisconnectMessage.class, GameDisconnectMessage.Builder.class);
        }

        /**
         * Single parser shared by all parse overloads of this type; each call builds a new
         * message.
         */
        public static Parser<GameDisconnectMessage> PARSER =
                new AbstractParser<GameDisconnectMessage>() {
                    public GameDisconnectMessage
                    parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameDisconnectMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameDisconnectMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: 0x1 game_id, 0x2 user_id, 0x4 is_reconnect; there is no repeated field, so
         * bits match the builder's one to one.
         */
        private int bitField0_;
        public static final int GAME_ID_FIELD_NUMBER = 1;
        private int gameId_;

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        public boolean hasGameId() {
            // Tells an explicit 0 apart from an absent game id.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 game_id = 1;</code>
         */
        public int getGameId() {
            return gameId_;
        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        private int userId_;

        /**
         * <code>optional int32 user_id = 2;</code>
         */
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 user_id = 2;</code>
         */
        public int getUserId() {
            return userId_;
        }

        public static final int IS_RECONNECT_FIELD_NUMBER = 3;
        private boolean isReconnect_;

        /**
         * <code>optional bool is_reconnect = 3;</code>
         */
        public boolean hasIsReconnect() {
            // False when is_reconnect was never set, even though getIsReconnect then returns false
            // as well.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional bool is_reconnect = 3;</code>
         */
        public boolean getIsReconnect() {
            return isReconnect_;
        }

        /**
         * Defaults for the parse constructor and the default instance.
         */
        private void initFields() {
            gameId_ = 0;
            userId_ = 0;
            isReconnect_ = false;
        }

        /**
         * Same -1, 0, 1 cache as the reconnect message.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field is checked, so this always caches and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in number order, then unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Memoizes the size; with no nested messages there are no length prefixes to prepare.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, gameId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, isReconnect_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * With game_id 5, user_id 7 and is_reconnect true, each field costs one tag byte and one
         * value byte, giving 6; a negative id costs 11 bytes because int32 is sign-extended to a
         * ten-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, gameId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(3, isReconnect_);
            }
            size += getUnknownFields().getSerializedSize();
            // Cached because fields are fixed after construction.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parse overload delegates to PARSER, mirroring the reconnect message.
         */
        public static GameDisconnectMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDisconnectMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameDisconnectMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameDisconnectMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameDisconnectMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDisconnectMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can share one stream.
         */
        public static GameDisconnectMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameDisconnectMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameDisconnectMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameDisconnectMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with all three fields cleared.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields set on the prototype, plus its unknown fields.
         */
        public static Builder newBuilder(GameDisconnectMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bound to a parent builder so edits notify it through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.taldedex.chess.net.message.GameDisconnectMessage}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                GameDisconnectMessageOrBuilder {
            /**
             * Same descriptor object as the message class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor;
            }

            /**
             * Shares the message's accessor table for reflective access.
             */
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        GameDisconnectMessage.class, GameDisconnectMessage.Builder.class);
            }

            // Construct using GameReconnectProto.GameDisconnectMessage.newBuilder()
            private Builder() {
                // Private; builders come from create, newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The body is empty because this type has no message-typed fields that would need
             * field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores each default and clears each bit, so the builder matches a fresh one.
             */
            public Builder clear() {
                super.clear();
                gameId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                isReconnect_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through a built snapshot into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GameReconnectProto.internal_static_com_taldedex_chess_net_message_GameDisconnectMessage_descriptor;
            }

            public GameDisconnectMessage getDefaultInstanceForType() {
                return GameDisconnectMessage.getDefaultInstance();
            }

            /**
             * Same as buildPartial in effect, since the initialization check always passes.
             */
            public GameDisconnectMessage build() {
                GameDisconnectMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values and the set bits one to one; unset values sit at their defaults
             * and are not written.
             */
            public GameDisconnectMessage buildPartial() {
                GameDisconnectMessage result = new GameDisconnectMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.gameId_ = gameId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.isReconnect_ = isReconnect_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Same-class messages take the typed merge; other types go to the superclass's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GameDisconnectMessage) {
                    return mergeFrom((GameDisconnectMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameDisconnectMessage other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == GameDisconnectMessage.getDefaultInstance()) return this;
                if (other.hasGameId()) {
                    setGameId(other.getGameId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                // Merged only when other has the field, so an unset false in other does not
                // overwrite a true here.
                if (other.hasIsReconnect()) {
                    setIsReconnect(other.getIsReconnect());
                }
                // Other's unknown fields are added to this builder's set.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so a builder can always be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it; on error the partly read message is still merged
             * before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GameDisconnectMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameDisconnectMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Has-bits 0x1, 0x2 and 0x4 for fields 1 to 3, the same layout the built message uses.
             */
            private int bitField0_;
            private int gameId_;

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public boolean hasGameId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public int getGameId() {
                return gameId_;
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public Builder setGameId(int value) {
                // Sets the bit and value, notifies any parent, returns the builder for chaining.
                bitField0_ |= 0x00000001;
                gameId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 game_id = 1;</code>
             */
            public Builder clearGameId() {
                // Drops the bit and restores 0, so the field is not written.
                bitField0_ = (bitField0_ & ~0x00000001);
                gameId_ = 0;
                onChanged();
                return this;
            }

            private int userId_;

            /**
             * <code>optional int32 user_id = 2;</code>
             */
            public boolean hasUserId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 user_id = 2;</code>
             */
            public int getUserId() {
                return userId_;
            }

            /**
             * <code>optional int32 user_id = 2;</code>
             */
            public Builder setUserId(int value) {
                // Any int is accepted; no range is checked here.
                bitField0_ |= 0x00000002;
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 user_id = 2;</code>
             */
            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                userId_ = 0;
                onChanged();
                return this;
            }

            private boolean isReconnect_;

            /**
             * <code>optional bool is_reconnect = 3;</code>
             */
            public boolean hasIsReconnect() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional bool is_reconnect = 3;</code>
             */
            public boolean getIsReconnect() {
                return isReconnect_;
            }

            /**
             * <code>optional bool is_reconnect = 3;</code>
             */
            public Builder setIsReconnect(boolean value) {
                // Setting false still marks the field as present, so false is written explicitly.
                bitField0_ |= 0x00000004;
                isReconnect_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool is_reconnect = 3;</code>
             */
            public Builder clearIsReconnect() {
                // Clears the bit and resets to false, so hasIsReconnect() returns false.
                bitField0_ = (bitField0_ & ~0x00000004);
                isReconnect_ = false;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.GameDisconnectMessage)
        }

        static {
            // Default instance built without parsing and given the field defaults.
            defaultInstance = new GameDisconnectMessage(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.GameDisconnectMessage)
    }
}
