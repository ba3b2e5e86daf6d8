package com.taldedex.chess.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class GameTeamProto {
   private static Descriptors.FileDescriptor descriptor;

   // Builds the file descriptor from the serialized proto definition.
   static {
      String[] descriptorData = new String[]{
              "\n\024game/game_team.proto\022\036com.taldedex.che" +
              "ss.net.message*N\n\010GameTeam\022\026\n\tNONE_TEAM\020" +
              "\377\377\377\377\377\377\377\377\377\001\022\n\n\006SYSTEM\020\000\022\t\n\005WHITE\020\001\022\t\n\005BLA" +
              "CE\020\002\022\010\n\004VIEW\020\003B1\n\036com.taldedex.chess.net" +
              ".messageB\rGameTeamProtoH\001"
      };
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            GameTeamProto.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
   }

   private GameTeamProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static enum GameTeam implements ProtocolMessageEnum {
      NONE_TEAM(0, -1),
      SYSTEM(1, 0),
      WHITE(2, 1),
      BLACE(3, 2),
      VIEW(4, 3);

      public static final int NONE_TEAM_VALUE = -1;
      public static final int SYSTEM_VALUE = 0;
      public static final int WHITE_VALUE = 1;
      public static final int BLACE_VALUE = 2;
      public static final int VIEW_VALUE = 3;
      private static Internal.EnumLiteMap<GameTeamProto.GameTeam> internalValueMap = new Internal.EnumLiteMap<GameTeamProto.GameTeam>() {
         public GameTeamProto.GameTeam findValueByNumber(int number) {
            return GameTeamProto.GameTeam.valueOf(number);
         }
      };
      private static final GameTeamProto.GameTeam[] VALUES = values();
      private final int index;
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      public static GameTeamProto.GameTeam valueOf(int value) {
         switch(value) {
         case -1:
            return NONE_TEAM;
         case 0:
            return SYSTEM;
         case 1:
            return WHITE;
         case 2:
            return BLACE;
         case 3:
            return VIEW;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<GameTeamProto.GameTeam> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)GameTeamProto.getDescriptor().getEnumTypes().get(0);
      }

      public static GameTeamProto.GameTeam valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }

      private GameTeam(int index, int value) {
         this.index = index;
         this.value = value;
      }
   }
}
