package com.taldedex.chess.net.message;

public final class SceneTypeProto {
  private SceneTypeProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.ActionType}
   */
  public enum ActionType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>NONE_ACTION = 0;</code>
     */
    NONE_ACTION(0, 0),
    /**
     * <code>MESSAGE = 1;</code>
     */
    MESSAGE(1, 1),
    /**
     * <code>SYSTEMS = 9;</code>
     */
    SYSTEMS(2, 9),
    /**
     * <code>NOTICES = 10;</code>
     */
    NOTICES(3, 10),
    /**
     * <code>EXPLAIN = 11;</code>
     */
    EXPLAIN(4, 11),
    /**
     * <code>KICK = 12;</code>
     */
    KICK(5, 12),
    /**
     * <code>FORBID_MSG = 13;</code>
     */
    FORBID_MSG(6, 13),
    /**
     * <code>FORBID_ALL = 14;</code>
     */
    FORBID_ALL(7, 14),
    MODIFY_ROLE_RIGHT(8, 100),
    MODIFY_USER_RIGHT(9, 101),
    MODIFY_USER_ROLES(10, 102),
    USER_CONFIRM_RIGHT(11, 103),
    USER_CONFIRM_ROLES(12, 104),
    /**
     * <code>CHESS_LIVE = 200;</code>
     */
    CHESS_LIVE(13, 200),
    /**
     * <code>CHESS_LOAD = 201;</code>
     */
    CHESS_LOAD(14, 201),
    /**
     * <code>CHESS_SYNC = 202;</code>
     */
    CHESS_SYNC(15, 202),
    /**
     * <code>CHESS_MOVE = 203;</code>
     */
    CHESS_MOVE(16, 203),
    /**
     * <code>CHESS_INDX = 204;</code>
     */
    CHESS_INDX(17, 204),
    /**
     * <code>CHESS_DRAW = 205;</code>
     */
    CHESS_DRAW(18, 205),
    /**
     * <code>CHESS_MARK = 206;</code>
     */
    CHESS_MARK(19, 206),
    /**
     * <code>CHESS_CLER = 207;</code>
     */
    CHESS_CLER(20, 207),
    /**
     * <code>CHESS_FLIP = 208;</code>
     */
    CHESS_FLIP(21, 208),
    /**
     * <code>CHESS_VOTE = 209;</code>
     */
    CHESS_VOTE(22, 209),
    ;
  
    /**
     * <code>NONE_ACTION = 0;</code>
     */
    public static final int NONE_ACTION_VALUE = 0;
    /**
     * <code>MESSAGE = 1;</code>
     */
    public static final int MESSAGE_VALUE = 1;
    /**
     * <code>SYSTEMS = 9;</code>
     */
    public static final int SYSTEMS_VALUE = 9;
    /**
     * <code>NOTICES = 10;</code>
     */
    public static final int NOTICES_VALUE = 10;
    /**
     * <code>EXPLAIN = 11;</code>
     */
    public static final int EXPLAIN_VALUE = 11;
    /**
     * <code>KICK = 12;</code>
     */
    public static final int KICK_VALUE = 12;
    /**
     * <code>FORBID_MSG = 13;</code>
     */
    public static final int FORBID_MSG_VALUE = 13;
    /**
     * <code>FORBID_ALL = 14;</code>
     */
    public static final int FORBID_ALL_VALUE = 14;
    public static final int MODIFY_ROLE_RIGHT_VALUE = 100;
    public static final int MODIFY_USER_RIGHT_VALUE = 101;
    public static final int MODIFY_USER_ROLES_VALUE = 102;
    public static final int USER_CONFIRM_RIGHT_VALUE = 103;
    public static final int USER_CONFIRM_ROLES_VALUE = 104;
    /**
     * <code>CHESS_LIVE = 200;</code>
     */
    public static final int CHESS_LIVE_VALUE = 200;
    /**
     * <code>CHESS_LOAD = 201;</code>
     */
    public static final int CHESS_LOAD_VALUE = 201;
    /**
     * <code>CHESS_SYNC = 202;</code>
     */
    public static final int CHESS_SYNC_VALUE = 202;
    /**
     * <code>CHESS_MOVE = 203;</code>
     */
    public static final int CHESS_MOVE_VALUE = 203;
    /**
     * <code>CHESS_INDX = 204;</code>
     */
    public static final int CHESS_INDX_VALUE = 204;
    /**
     * <code>CHESS_DRAW = 205;</code>
     */
    public static final int CHESS_DRAW_VALUE = 205;
    /**
     * <code>CHESS_MARK = 206;</code>
     */
    public static final int CHESS_MARK_VALUE = 206;
    /**
     * <code>CHESS_CLER = 207;</code>
     */
    public static final int CHESS_CLER_VALUE = 207;
    /**
     * <code>CHESS_FLIP = 208;</code>
     */
    public static final int CHESS_FLIP_VALUE = 208;
    /**
     * <code>CHESS_VOTE = 209;</code>
     */
    public static final int CHESS_VOTE_VALUE = 209;
  
  
    public final int getNumber() { return value; }
  
    public static ActionType valueOf(int value) {
      switch (value) {
        case 0: return NONE_ACTION;
        case 1: return MESSAGE;
        case 9: return SYSTEMS;
        case 10: return NOTICES;
        case 11: return EXPLAIN;
        case 12: return KICK;
        case 13: return FORBID_MSG;
        case 14: return FORBID_ALL;
        case 100: return MODIFY_ROLE_RIGHT;
        case 101: return MODIFY_USER_RIGHT;
        case 102: return MODIFY_USER_ROLES;
        case 103: return USER_CONFIRM_RIGHT;
        case 104: return USER_CONFIRM_ROLES;
        case 200: return CHESS_LIVE;
        case 201: return CHESS_LOAD;
        case 202: return CHESS_SYNC;
        case 203: return CHESS_MOVE;
        case 204: return CHESS_INDX;
        case 205: return CHESS_DRAW;
        case 206: return CHESS_MARK;
        case 207: return CHESS_CLER;
        case 208: return CHESS_FLIP;
        case 209: return CHESS_VOTE;
        default: return null;
      }
    }
  
    public static com.google.protobuf.Internal.EnumLiteMap<ActionType>
    internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ActionType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ActionType>() {
            public ActionType findValueByNumber(int number) {
              return ActionType.valueOf(number);
            }
          };
  
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return SceneTypeProto.getDescriptor().getEnumTypes().get(0);
    }
  
    private static final ActionType[] VALUES = values();
  
    public static ActionType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
  
    private final int index;
    private final int value;
  
    private ActionType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ActionType)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.SceneResult}
   */
  public enum SceneResult
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>SUCCESS = 0;</code>
     */
    SUCCESS(0, 0),
    /**
     * <code>NOT_AUTH = 1;</code>
     */
    NOT_AUTH(1, 1),
    /**
     * <code>NOT_EXIST = 2;</code>
     */
    NOT_EXIST(2, 2),
    /**
     * <code>HAS_FULL = 3;</code>
     */
    HAS_FULL(3, 3),
    /**
     * <code>PWD_ERROR = 4;</code>
     */
    PWD_ERROR(4, 4),
    /**
     * <code>PAY_FAIL = 5;</code>
     */
    PAY_FAIL(5, 5),
    /**
     * <code>TYPE_ERROR = 6;</code>
     */
    TYPE_ERROR(6, 6),
    /**
     * <code>BLACK_LIST = 7;</code>
     */
    BLACK_LIST(7, 7),
    /**
     * <code>GUEST_LIST = 8;</code>
     */
    GUEST_LIST(8, 8),
    ;
  
    /**
     * <code>SUCCESS = 0;</code>
     */
    public static final int SUCCESS_VALUE = 0;
    /**
     * <code>NOT_AUTH = 1;</code>
     */
    public static final int NOT_AUTH_VALUE = 1;
    /**
     * <code>NOT_EXIST = 2;</code>
     */
    public static final int NOT_EXIST_VALUE = 2;
    /**
     * <code>HAS_FULL = 3;</code>
     */
    public static final int HAS_FULL_VALUE = 3;
    /**
     * <code>PWD_ERROR = 4;</code>
     */
    public static final int PWD_ERROR_VALUE = 4;
    /**
     * <code>PAY_FAIL = 5;</code>
     */
    public static final int PAY_FAIL_VALUE = 5;
    /**
     * <code>TYPE_ERROR = 6;</code>
     */
    public static final int TYPE_ERROR_VALUE = 6;
    /**
     * <code>BLACK_LIST = 7;</code>
     */
    public static final int BLACK_LIST_VALUE = 7;
    /**
     * <code>GUEST_LIST = 8;</code>
     */
    public static final int GUEST_LIST_VALUE = 8;
  
  
    public final int getNumber() { return value; }
  
    public static SceneResult valueOf(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return NOT_AUTH;
        case 2: return NOT_EXIST;
        case 3: return HAS_FULL;
        case 4: return PWD_ERROR;
        case 5: return PAY_FAIL;
        case 6: return TYPE_ERROR;
        case 7: return BLACK_LIST;
        case 8: return GUEST_LIST;
        default: return null;
      }
    }
  
    public static com.google.protobuf.Internal.EnumLiteMap<SceneResult>
    internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SceneResult>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SceneResult>() {
            public SceneResult findValueByNumber(int number) {
              return SceneResult.valueOf(number);
            }
          };
  
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return SceneTypeProto.getDescriptor().getEnumTypes().get(1);
    }
  
    private static final SceneResult[] VALUES = values();
  
    public static SceneResult valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
  
    private final int index;
    private final int value;
  
    private SceneResult(int index, int value) {
      this.index = index;
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.SceneResult)
  }


  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
            "\n\026scene/scene_type.proto\022\036com.taldedex.c" +
            "hess.net.message*\232\003\n\nActionType\022\017\n\013NONE_" +
            "ACTION\020\000\022\013\n\007MESSAGE\020\001\022\013\n\007SYSTEMS\020\t\022\013\n\007NO" +
            "TICES\020\n\022\013\n\007EXPLAIN\020\013\022\010\n\004KICK\020\014\022\016\n\nFORBID" +
            "_MSG\020\r\022\016\n\nFORBID_ALL\020\016\022\025\n\021MODIFY_ROLE_RI" +
            "GHT\020d\022\025\n\021MODIFY_USER_RIGHT\020e\022\025\n\021MODIFY_U" +
            "SER_ROLES\020f\022\026\n\022USER_CONFIRM_RIGHT\020g\022\026\n\022U" +
            "SER_CONFIRM_ROLES\020h\022\017\n\nCHESS_LIVE\020\310\001\022\017\n\n" +
            "CHESS_LOAD\020\311\001\022\017\n\nCHESS_SYNC\020\312\001\022\017\n\nCHESS_" +
            "MOVE\020\313\001\022\017\n\nCHESS_INDX\020\314\001\022\017\n\nCHESS_DRAW\020\315",
            "\001\022\017\n\nCHESS_MARK\020\316\001\022\017\n\nCHESS_CLER\020\317\001\022\017\n\nC" +
            "HESS_FLIP\020\320\001\022\017\n\nCHESS_VOTE\020\321\001*\222\001\n\013SceneR" +
            "esult\022\013\n\007SUCCESS\020\000\022\014\n\010NOT_AUTH\020\001\022\r\n\tNOT_" +
            "EXIST\020\002\022\014\n\010HAS_FULL\020\003\022\r\n\tPWD_ERROR\020\004\022\014\n\010" +
            "PAY_FAIL\020\005\022\016\n\nTYPE_ERROR\020\006\022\016\n\nBLACK_LIST" +
            "\020\007\022\016\n\nGUEST_LIST\020\010B2\n\036com.taldedex.chess" +
            ".net.messageB\016SceneTypeProtoH\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
