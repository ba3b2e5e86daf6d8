/*
 * Defines the GameState protocol buffer enum: sixteen named constants with wire numbers 0 through
 * 15, plus lookups from a number or from a descriptor value back to a constant. The static block
 * builds the file descriptor from serialized schema data when the class loads, and the enum's
 * descriptor methods read enum type 0 from it. Each constant's index and number are equal, so a
 * constant's position in VALUES and its wire number coincide.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class GameStateProto {
    private GameStateProto() {
    }

    /**
     * No extensions are declared, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Each constant is built from an (index, value) pair: the index is its position among the
     * descriptor's values, and the value is the number written on the wire.
     */
    public static enum GameState implements ProtocolMessageEnum {
        ALIVE(0, 0),

        WHITE_MATE(1, 1),

        BLACK_MATE(2, 2),

        WHITE_STALEMATE(3, 3),

        BLACK_STALEMATE(4, 4),

        DRAW_REP(5, 5),

        DRAW_50(6, 6),

        DRAW_NO_MATE(7, 7),

        DRAW_AGREE(8, 8),

        RESIGN_WHITE(9, 9),

        RESIGN_BLACK(10, 10),

        WHITE_TIMEOUT(11, 11),

        BLACK_TIMEOUT(12, 12),

        SYS_CANCEL(13, 13),

        WHITE_CANCEL(14, 14),

        BLACK_CANCEL(15, 15);

        public static final int ALIVE_VALUE = 0;
        public static final int WHITE_MATE_VALUE = 1;
        public static final int BLACK_MATE_VALUE = 2;
        public static final int WHITE_STALEMATE_VALUE = 3;
        public static final int BLACK_STALEMATE_VALUE = 4;
        public static final int DRAW_REP_VALUE = 5;
        public static final int DRAW_50_VALUE = 6;
        public static final int DRAW_NO_MATE_VALUE = 7;
        public static final int DRAW_AGREE_VALUE = 8;
        public static final int RESIGN_WHITE_VALUE = 9;
        public static final int RESIGN_BLACK_VALUE = 10;
        public static final int WHITE_TIMEOUT_VALUE = 11;
        public static final int BLACK_TIMEOUT_VALUE = 12;
        public static final int SYS_CANCEL_VALUE = 13;
        public static final int WHITE_CANCEL_VALUE = 14;
        public static final int BLACK_CANCEL_VALUE = 15;
        /**
         * Adapter that lets protobuf runtime code map wire numbers to constants; it only calls
         * valueOf(int).
         */
        private static Internal.EnumLiteMap<GameState> internalValueMap;
        /**
         * Cached copy of values(), so that valueOf(EnumValueDescriptor) indexes one array instead
         * of cloning a new one on each call.
         */
        private static final GameState[] VALUES;

        static {
            internalValueMap =
                new Internal.EnumLiteMap<GameState>() {
                    public GameState findValueByNumber(int number) {
                        return GameState.valueOf(number);
                    }
                };

            VALUES = values();
        }

        private final int index;
        private final int value;

        /**
         * Returns the wire number; for example, DRAW_AGREE gives 8.
         */
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps a wire number to its constant and returns null for any number outside 0 to 15, such
         * as 16 or -1, so callers must handle null for numbers that have no constant.
         */
        public static GameState valueOf(int value) {
            GameState localGameState;
            switch (value) {
                case 0:
                    localGameState = ALIVE;
                    break;
                case 1:
                    localGameState = WHITE_MATE;
                    break;
                case 2:
                    localGameState = BLACK_MATE;
                    break;
                case 3:
                    localGameState = WHITE_STALEMATE;
                    break;
                case 4:
                    localGameState = BLACK_STALEMATE;
                    break;
                case 5:
                    localGameState = DRAW_REP;
                    break;
                case 6:
                    localGameState = DRAW_50;
                    break;
                case 7:
                    localGameState = DRAW_NO_MATE;
                    break;
                case 8:
                    localGameState = DRAW_AGREE;
                    break;
                case 9:
                    localGameState = RESIGN_WHITE;
                    break;
                case 10:
                    localGameState = RESIGN_BLACK;
                    break;
                case 11:
                    localGameState = WHITE_TIMEOUT;
                    break;
                case 12:
                    localGameState = BLACK_TIMEOUT;
                    break;
                case 13:
                    localGameState = SYS_CANCEL;
                    break;
                case 14:
                    localGameState = WHITE_CANCEL;
                    break;
                case 15:
                    localGameState = BLACK_CANCEL;
                    break;
                default:
                    localGameState = null;
            }

            return localGameState;
        }

        public static Internal.EnumLiteMap<GameState> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Looks the constant up by index, not by number; the two are equal for every constant
         * here.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * This enum is enum type 0 of the file descriptor built in the static block below.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) GameStateProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects a descriptor value that belongs to another enum type with
         * IllegalArgumentException, then maps the value by its position in VALUES.
         */
        public static GameState valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private GameState(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Set by the assigner in the static block below; null until that block runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized schema data for this enum, parsed when the class loads.
        String[] descriptorData = {
                "\n\025game/game_state.proto\022\036com.taldedex.ch" +
                "ess.net.message*\233\002\n\tGameState\022\t\n\005ALIVE\020\000" +
                "\022\016\n\nWHITE_MATE\020\001\022\016\n\nBLACK_MATE\020\002\022\023\n\017WHIT" +
                "E_STALEMATE\020\003\022\023\n\017BLACK_STALEMATE\020\004\022\014\n\010DR" +
                "AW_REP\020\005\022\013\n\007DRAW_50\020\006\022\020\n\014DRAW_NO_MATE\020\007\022" +
                "\016\n\nDRAW_AGREE\020\010\022\020\n\014RESIGN_WHITE\020\t\022\020\n\014RES" +
                "IGN_BLACK\020\n\022\021\n\rWHITE_TIMEOUT\020\013\022\021\n\rBLACK_" +
                "TIMEOUT\020\014\022\016\n\nSYS_CANCEL\020\r\022\020\n\014WHITE_CANCE" +
                "L\020\016\022\020\n\014BLACK_CANCEL\020\017B2\n\036com.taldedex.ch" +
                "ess.net.messageB\016GameStateProtoH\001"
        };
        // Stores only the file descriptor, because the file declares no message types and the enum
        // finds its own descriptor on demand through getDescriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    GameStateProto.descriptor = root;
                    return null;
                }
            };
        // An empty dependency array is passed, so the schema is built without reference to other
        // files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}
