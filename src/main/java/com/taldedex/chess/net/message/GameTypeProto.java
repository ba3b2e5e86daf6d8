package com.taldedex.chess.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class GameTypeProto {
	private static Descriptors.FileDescriptor descriptor;

	static {
		final String[] descriptorData = {
			"\n\024game/game_type.proto\022\036com.taldedex.che" +
			"ss.net.message*6\n\010GameType\022\022\n\016GAME_TYPE_" +
			"NONE\020\000\022\n\n\006NORMAL\020\001\022\n\n\006SCORES\020\002B1\n\036com.ta" +
			"ldedex.chess.net.messageB\rGameTypeProtoH" +
			"\001"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				GameTypeProto.descriptor = root;
				return null;
			}
		};

		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}

	private GameTypeProto() {
	}

	public enum GameType implements ProtocolMessageEnum {
		GAME_TYPE_NONE(0, 0),
		NORMAL(1, 1),
		SCORES(2, 2);

		public static final int GAME_TYPE_NONE_VALUE = 0;
		public static final int NORMAL_VALUE = 1;
		public static final int SCORES_VALUE = 2;

		public final int getNumber() {
			return this.value;
		}

		public static GameType valueOf(int value) {
			GameType type;
			switch (value) {
			case 0:
				type = GAME_TYPE_NONE;

				break;
			case 1:
				type = NORMAL;

				break;
			case 2:
				type = SCORES;

				break;
			default:
				type = null;
			}

			return type;
		}

		public static Internal.EnumLiteMap<GameType> internalGetValueMap() {
			return GameType.internalValueMap;
		}

		private static Internal.EnumLiteMap<GameType> internalValueMap = new Internal.EnumLiteMap<GameType>() {
			public GameTypeProto.GameType findValueByNumber(int number) {
				return GameTypeProto.GameType.valueOf(number);
			}
		};

		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
		}

		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		public static final Descriptors.EnumDescriptor getDescriptor() {
			return (Descriptors.EnumDescriptor) GameTypeProto.getDescriptor().getEnumTypes().get(0);
		}

		private static final GameType[] VALUES = values();

		public static GameType valueOf(Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private GameType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
}
