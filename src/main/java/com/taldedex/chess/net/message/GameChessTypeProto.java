/*
 * Defines the protobuf enum GameChessType with seven constants numbered 0 to 6, plus its file
 * descriptor. valueOf(int), which internalValueMap uses, maps a wire number to a constant.
 * valueOf(EnumValueDescriptor) maps a descriptor value back through its index into VALUES. The
 * static initializer at the end sets the file descriptor that both getDescriptor methods read.
 */
package com.taldedex.chess.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class GameChessTypeProto {

    private GameChessTypeProto() {}
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Protobuf enum {@code com.taldedex.chess.net.message.GameChessType}
     */
    public enum GameChessType implements ProtocolMessageEnum {

        /**
         * The first argument is the position in the descriptor's value list and the second is the
         * wire number; for every constant here the two are equal.
         */
        NONE(0, 0),

        CHESS_TIME1(1, 1),

        CHESS_TIME2(2, 2),

        CHESS_TIME3(3, 3),

        CHESS_TIME4(4, 4),

        CHESS_COM(5, 5),

        CHESS_WHL(6, 6),
        ;

        public static final int NONE_VALUE = 0;

        public static final int CHESS_TIME1_VALUE = 1;

        public static final int CHESS_TIME2_VALUE = 2;

        public static final int CHESS_TIME3_VALUE = 3;

        public static final int CHESS_TIME4_VALUE = 4;

        public static final int CHESS_COM_VALUE = 5;

        public static final int CHESS_WHL_VALUE = 6;

        @Override
        public final int getNumber() { return value; }

        /**
         * Returns null instead of throwing for any number outside 0 to 6, such as 7, so callers
         * must check the result.
         */
        public static GameChessType valueOf(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return CHESS_TIME1;
                case 2: return CHESS_TIME2;
                case 3: return CHESS_TIME3;
                case 4: return CHESS_TIME4;
                case 5: return CHESS_COM;
                case 6: return CHESS_WHL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<GameChessType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<GameChessType>
                internalValueMap =
                new Internal.EnumLiteMap<GameChessType>() {
                    @Override
                    public GameChessType findValueByNumber(int number) {
                        return GameChessType.valueOf(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Looks up by index, the position in the descriptor, not by the wire number.
            return getDescriptor().getValues().get(index);
        }
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return GameChessTypeProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once, because values() returns a new array on every call.
         */
        private static final GameChessType[] VALUES = values();

        public static GameChessType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to another enum type. Without this check, a
            // foreign descriptor's index could pick an unrelated constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private GameChessType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Builds the file descriptor from its serialized data with no dependencies. The enum is
        // the first enum type in that file, which is what getDescriptor in the enum relies on. The
        // assigner only stores the root and returns null because there are no extensions.
        String[] descriptorData = {
                "\n\032game/game_chess_type.proto\022\036com.talded" +
                "ex.chess.net.message*{\n\rGameChessType\022\010\n" +
                "\004NONE\020\000\022\017\n\013CHESS_TIME1\020\001\022\017\n\013CHESS_TIME2\020" +
                "\002\022\017\n\013CHESS_TIME3\020\003\022\017\n\013CHESS_TIME4\020\004\022\r\n\tC" +
                "HESS_COM\020\005\022\r\n\tCHESS_WHL\020\006B6\n\036com.taldede" +
                "x.chess.net.messageB\022GameChessTypeProtoH" +
                "\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
