/*
 * Defines the wire messages for chess game commands on the Protocol Buffers runtime: three enums
 * and two messages, where a ChessCommandMessage can carry one ChessMoveMessage. Bytes come in
 * through each message's static PARSER. Its private stream constructor reads tag by tag, sets a
 * presence bit for each field it sees, and keeps unrecognized fields and out-of-range enum numbers
 * as unknown fields. Bytes go out through writeTo and getSerializedSize, which emit only fields
 * whose presence bit is set. Values are assembled in the nested Builder classes, whose own
 * presence bits are copied into an immutable message by buildPartial. The static block at the end
 * builds the schema descriptor that every getDescriptor call and the reflective accessor tables
 * read, so it must complete before any descriptor lookup.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * 
 * <pre>
 *  Protobuf 类型
 * </pre>
 */
public final class GameChessProto {
  /**
   * The class only holds nested types and the schema descriptor; the private constructor prevents
   * instances.
   */
  private GameChessProto() {}
  /**
   * Leaves the given registry unchanged, because none of the types here declare extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * 
   * <pre>
   * 走棋的命令
   * </pre>
   * Protobuf enum {@code com.taldedex.chess.net.message.CommandType}
   */
  public enum CommandType
      implements ProtocolMessageEnum {
    /**
     * <code>MOVE = 1;</code>
     */
    MOVE(0, 1),
    /**
     * <code>RESIGN = 2;</code>
     */
    RESIGN(1, 2),
    /**
     * <code>DRAW = 3;</code>
     */
    DRAW(2, 3),
    /**
     * <code>CANCAL = 4;</code>
     */
    CANCAL(3, 4),
    /**
     * Each constant is built from (index, value). The index is its position in the schema's value
     * list and is used for descriptor lookups; the value is the number sent on the wire. For
     * example, DRAW is index 2 and value 3.
     */
    ;

    /**
     * <code>MOVE = 1;</code>
     */
    public static final int MOVE_VALUE = 1;
    /**
     * <code>RESIGN = 2;</code>
     */
    public static final int RESIGN_VALUE = 2;
    /**
     * <code>DRAW = 3;</code>
     */
    public static final int DRAW_VALUE = 3;
    /**
     * <code>CANCAL = 4;</code>
     */
    public static final int CANCAL_VALUE = 4;


    /**
     * Returns the wire number, not the position: RESIGN gives 2, while its index and ordinal are
     * both 1.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to a constant. Any number outside 1..4, including 0 and negatives, gives
     * null rather than an exception, and the message parser relies on that null to move the number
     * into unknown fields.
     */
    public static CommandType valueOf(int value) {
      switch (value) {
        case 1: return MOVE;
        case 2: return RESIGN;
        case 3: return DRAW;
        case 4: return CANCAL;
        default: return null;
      }
    }

    /**
     * Hands the runtime a shared number-to-constant lookup object, so it can resolve CommandType
     * numbers without reflection.
     */
    public static Internal.EnumLiteMap<CommandType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Every lookup is passed to valueOf(int), so an unlisted number such as 7 yields null here as
     * well.
     */
    private static Internal.EnumLiteMap<CommandType>
        internalValueMap =
          new Internal.EnumLiteMap<CommandType>() {
            public CommandType findValueByNumber(int number) {
              return CommandType.valueOf(number);
            }
          };

    /**
     * Indexes the schema's value list with this constant's index. This is correct only while the
     * constants are declared in the same order as the schema lists them.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * CommandType is the first enum in the file descriptor, so it is position 0. DrawType and
     * PieceTypes read positions 1 and 2, so reordering the schema's enums would shift all three
     * lookups.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GameChessProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, so that descriptor-based lookups reuse one array instead of calling values()
     * for a fresh copy each time.
     */
    private static final CommandType[] VALUES = values();

    /**
     * Checks by identity that the descriptor belongs to this enum type and throws
     * IllegalArgumentException otherwise. It then uses the descriptor's index as an array
     * subscript; a descriptor at index 3 returns CANCAL.
     */
    public static CommandType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the schema's value list; only getValueDescriptor reads it.
     */
    private final int index;
    /**
     * Wire number; getNumber returns it and the writers encode it.
     */
    private final int value;

    /**
     * Only the constant declarations above call this; the pairs there must stay consistent with
     * the schema.
     */
    private CommandType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.CommandType)
  }

  /**
   * 
   * <pre>
   * 求和走棋的命令
   * </pre>
   * Protobuf enum {@code com.taldedex.chess.net.message.DrawType}
   */
  public enum DrawType
      implements ProtocolMessageEnum {
    /**
     * <code>OFFER = 1;</code>
     */
    OFFER(0, 1),
    /**
     * <code>ACCEPT = 2;</code>
     */
    ACCEPT(1, 2),
    /**
     * <code>REFUSE = 3;</code>
     */
    REFUSE(2, 3),
    /**
     * <code>DRAW_REP = 4;</code>
     */
    DRAW_REP(3, 4),
    /**
     * <code>DRAW_50 = 5;</code>
     */
    DRAW_50(4, 5),
    /**
     * The constants pair a schema index with a wire number that is always one higher. For example,
     * DRAW_REP is index 3 and number 4, and DRAW_50 is index 4 and number 5.
     */
    ;

    /**
     * <code>OFFER = 1;</code>
     */
    public static final int OFFER_VALUE = 1;
    /**
     * <code>ACCEPT = 2;</code>
     */
    public static final int ACCEPT_VALUE = 2;
    /**
     * <code>REFUSE = 3;</code>
     */
    public static final int REFUSE_VALUE = 3;
    /**
     * <code>DRAW_REP = 4;</code>
     */
    public static final int DRAW_REP_VALUE = 4;
    /**
     * <code>DRAW_50 = 5;</code>
     */
    public static final int DRAW_50_VALUE = 5;


    /**
     * Gives the number used on the wire; for REFUSE that is 3.
     */
    public final int getNumber() { return value; }

    /**
     * Resolves numbers 1..5 to constants and returns null for anything else, such as 0 or 6. Both
     * message parsers treat that null as "keep the raw number as an unknown field".
     */
    public static DrawType valueOf(int value) {
      switch (value) {
        case 1: return OFFER;
        case 2: return ACCEPT;
        case 3: return REFUSE;
        case 4: return DRAW_REP;
        case 5: return DRAW_50;
        default: return null;
      }
    }

    /**
     * Exposes the lookup below to the runtime; it behaves exactly like valueOf(int).
     */
    public static Internal.EnumLiteMap<DrawType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Single shared instance delegating to valueOf(int), so an unknown number yields null, not an
     * exception.
     */
    private static Internal.EnumLiteMap<DrawType>
        internalValueMap =
          new Internal.EnumLiteMap<DrawType>() {
            public DrawType findValueByNumber(int number) {
              return DrawType.valueOf(number);
            }
          };

    /**
     * Reads the descriptor at this constant's index; declaration order must therefore match the
     * schema's order.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * DrawType is the second enum type in the file descriptor, which is why position 1 is read.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GameChessProto.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Array of all constants in declaration order, indexed by descriptor position in
     * valueOf(EnumValueDescriptor).
     */
    private static final DrawType[] VALUES = values();

    /**
     * Throws IllegalArgumentException for a descriptor of a different enum type; otherwise, for
     * example, the descriptor at index 1 returns ACCEPT.
     */
    public static DrawType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Schema position, used only for descriptor lookups.
     */
    private final int index;
    /**
     * Wire number returned by getNumber.
     */
    private final int value;

    /**
     * Only the constant list above calls this constructor.
     */
    private DrawType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.DrawType)
  }

  /**
   * 
   * <pre>
   * piec类型，用于棋子升变
   * </pre>
   * Protobuf enum {@code com.taldedex.chess.net.message.PieceTypes}
   */
  public enum PieceTypes
      implements ProtocolMessageEnum {
    /**
     * <code>WKING = 1;</code>
     */
    WKING(0, 1),
    /**
     * <code>WQUEEN = 2;</code>
     */
    WQUEEN(1, 2),
    /**
     * <code>WROOK = 3;</code>
     */
    WROOK(2, 3),
    /**
     * <code>WBISHOP = 4;</code>
     */
    WBISHOP(3, 4),
    /**
     * <code>WKNIGHT = 5;</code>
     */
    WKNIGHT(4, 5),
    /**
     * <code>WPAWN = 6;</code>
     */
    WPAWN(5, 6),
    /**
     * <code>BKING = 7;</code>
     */
    BKING(6, 7),
    /**
     * <code>BQUEEN = 8;</code>
     */
    BQUEEN(7, 8),
    /**
     * <code>BROOK = 9;</code>
     */
    BROOK(8, 9),
    /**
     * <code>BBISHOP = 10;</code>
     */
    BBISHOP(9, 10),
    /**
     * <code>BKNIGHT = 11;</code>
     */
    BKNIGHT(10, 11),
    /**
     * <code>BPAWN = 12;</code>
     */
    BPAWN(11, 12),
    /**
     * Twelve constants, each with a wire number one above its index, so the numbers run from 1 to
     * 12. For example, BROOK is index 8 and number 9.
     */
    ;

    /**
     * <code>WKING = 1;</code>
     */
    public static final int WKING_VALUE = 1;
    /**
     * <code>WQUEEN = 2;</code>
     */
    public static final int WQUEEN_VALUE = 2;
    /**
     * <code>WROOK = 3;</code>
     */
    public static final int WROOK_VALUE = 3;
    /**
     * <code>WBISHOP = 4;</code>
     */
    public static final int WBISHOP_VALUE = 4;
    /**
     * <code>WKNIGHT = 5;</code>
     */
    public static final int WKNIGHT_VALUE = 5;
    /**
     * <code>WPAWN = 6;</code>
     */
    public static final int WPAWN_VALUE = 6;
    /**
     * <code>BKING = 7;</code>
     */
    public static final int BKING_VALUE = 7;
    /**
     * <code>BQUEEN = 8;</code>
     */
    public static final int BQUEEN_VALUE = 8;
    /**
     * <code>BROOK = 9;</code>
     */
    public static final int BROOK_VALUE = 9;
    /**
     * <code>BBISHOP = 10;</code>
     */
    public static final int BBISHOP_VALUE = 10;
    /**
     * <code>BKNIGHT = 11;</code>
     */
    public static final int BKNIGHT_VALUE = 11;
    /**
     * <code>BPAWN = 12;</code>
     */
    public static final int BPAWN_VALUE = 12;


    /**
     * Returns the number written on the wire for this constant; WPAWN gives 6.
     */
    public final int getNumber() { return value; }

    /**
     * Accepts 1..12 and returns null for any other number; a promote value of 13 read from the
     * wire therefore ends up in unknown fields.
     */
    public static PieceTypes valueOf(int value) {
      switch (value) {
        case 1: return WKING;
        case 2: return WQUEEN;
        case 3: return WROOK;
        case 4: return WBISHOP;
        case 5: return WKNIGHT;
        case 6: return WPAWN;
        case 7: return BKING;
        case 8: return BQUEEN;
        case 9: return BROOK;
        case 10: return BBISHOP;
        case 11: return BKNIGHT;
        case 12: return BPAWN;
        default: return null;
      }
    }

    /**
     * Gives the runtime a shared lookup object backed by valueOf(int).
     */
    public static Internal.EnumLiteMap<PieceTypes>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Shared delegate with the same null-on-unknown behaviour as valueOf(int).
     */
    private static Internal.EnumLiteMap<PieceTypes>
        internalValueMap =
          new Internal.EnumLiteMap<PieceTypes>() {
            public PieceTypes findValueByNumber(int number) {
              return PieceTypes.valueOf(number);
            }
          };

    /**
     * Index-based lookup into the schema's value list; it relies on declaration order matching the
     * schema's order.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * PieceTypes is the third enum in the file descriptor, hence position 2.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GameChessProto.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Constants in declaration order, reused for descriptor-to-constant lookups.
     */
    private static final PieceTypes[] VALUES = values();

    /**
     * Rejects a foreign descriptor with IllegalArgumentException; otherwise it maps by index, so
     * index 11 returns BPAWN.
     */
    public static PieceTypes valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the schema's value list.
     */
    private final int index;
    /**
     * Number encoded on the wire.
     */
    private final int value;

    /**
     * Only the constant declarations call this.
     */
    private PieceTypes(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.PieceTypes)
  }

  /**
   * Read-only view shared by ChessCommandMessage and its Builder, so code can inspect either one
   * the same way. Each has method reports the presence bit. Each get method returns the stored
   * value, which is the field's default when that bit is clear.
   */
  public interface ChessCommandMessageOrBuilder
      extends MessageOrBuilder {

    // optional int32 game_id = 1;
    /**
     * <code>optional int32 game_id = 1;</code>
     */
    boolean hasGameId();
    /**
     * <code>optional int32 game_id = 1;</code>
     */
    int getGameId();

    // optional int32 user_id = 2;
    /**
     * <code>optional int32 user_id = 2;</code>
     */
    boolean hasUserId();
    /**
     * <code>optional int32 user_id = 2;</code>
     */
    int getUserId();

    // required .com.taldedex.chess.net.message.CommandType command_type = 3;
    /**
     * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
     */
    boolean hasCommandType();
    /**
     * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.CommandType getCommandType();

    // optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    boolean hasChessMove();
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage getChessMove();
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder getChessMoveOrBuilder();

    // optional .com.taldedex.chess.net.message.DrawType draw_type = 5;
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
     */
    boolean hasDrawType();
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType();
  }
  /**
   * 
   * <pre>
   * 发送者发送的消息
   * </pre>
   * Protobuf type {@code com.taldedex.chess.net.message.ChessCommandMessage}
   */
  public static final class ChessCommandMessage extends
      GeneratedMessage
      implements ChessCommandMessageOrBuilder {
    // Use ChessCommandMessage.newBuilder() to construct.
    private ChessCommandMessage(GeneratedMessage.Builder<?> builder) {
      // The superclass takes what it needs from the builder; the fields and presence bits
      // themselves are copied afterwards by Builder.buildPartial.
      super(builder);
      // Carries over unknown fields gathered in the builder, so that data the schema does not
      // recognize survives a rebuild and is written back out.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It skips field setup, which the static block then does
     * by calling initFields.
     */
    private ChessCommandMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message. mergeFrom compares against it by identity to skip work, so it must
     * remain the one instance returned here.
     */
    private static final ChessCommandMessage defaultInstance;
    public static ChessCommandMessage getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance-side access to the same shared default, for code that holds only a message
     * reference.
     */
    public ChessCommandMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire that this schema does not recognize, plus enum numbers outside the
     * known ranges. writeTo re-emits them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. It loops over tags until tag 0 (end of input or end of
     * an enclosing group) or until an unknown-field handler signals the end. Each tag is field
     * number times 8 plus wire type: 8, 16 and 24 are fields 1, 2 and 3 as varints, 34 is field 4
     * as a length-prefixed message, and 40 is field 5 as a varint.
     */
    private ChessCommandMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default before reading, so fields absent from the input read as 0,
      // MOVE, the empty move or OFFER.
      initFields();
      // Collects unrecognized data during the parse; the finally block freezes it into the
      // message.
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
              // Stores any tag not listed below into unknownFields. A false return means an
              // end-group tag was reached, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint: the presence bit is set, then the value is read. A repeated
            // occurrence simply overwrites the earlier one.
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
            // Field 3: reads the raw number and keeps it only if it maps to a constant. For
            // example, raw 9 goes into unknown fields under field 3 with the presence bit left
            // clear, so isInitialized then reports false.
            case 24: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameChessProto.CommandType value = com.taldedex.chess.net.message.GameChessProto.CommandType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                commandType_ = value;
              }
              break;
            }
            // Field 4, an embedded move. If one was already read, the earlier value is turned into
            // a builder so that the later occurrence is merged into it field by field rather than
            // replacing it.
            case 34: {
              com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = chessMove_.toBuilder();
              }
              // Parses the embedded bytes with the move's own parser, using the same extension
              // registry.
              chessMove_ = input.readMessage(com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.PARSER, extensionRegistry);
              // Merges the new occurrence over the earlier one: fields set in the new one win, and
              // unset fields keep their earlier values.
              if (subBuilder != null) {
                subBuilder.mergeFrom(chessMove_);
                chessMove_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Field 5 is handled like field 3: an out-of-range number such as 0 or 6 is kept as
            // unknown field 5 and the presence bit is not set.
            case 40: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameChessProto.DrawType value = com.taldedex.chess.net.message.GameChessProto.DrawType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                drawType_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still use the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped as protocol exceptions so that the constructor only
        // ever throws one exception type, still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the unknown fields read so far are always attached,
        // including to a partial message handed out through an exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the static initializer at the end stores; it is null if
     * called before that block has finished.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor;
    }

    /**
     * Supplies the reflective accessor table. Its first use binds the column names to this class's
     * and the Builder's methods.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessCommandMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.class, com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.Builder.class);
    }

    /**
     * Entry point for every static parseFrom overload. parsePartialFrom does not check the
     * required field; the library's parseFrom variants add that check.
     */
    public static Parser<ChessCommandMessage> PARSER =
        new AbstractParser<ChessCommandMessage>() {
      public ChessCommandMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each call parses into a new immutable instance through the stream constructor above.
        return new ChessCommandMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChessCommandMessage> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field: 0x01 game_id, 0x02 user_id, 0x04 command_type, 0x08 chess_move,
     * 0x10 draw_type. For example, a message with only command_type and draw_type set holds 0x14.
     */
    private int bitField0_;
    // optional int32 game_id = 1;
    public static final int GAME_ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when unset; hasGameId, not this value, tells an explicit 0 apart from an absent
     * field.
     */
    private int gameId_;
    /**
     * <code>optional int32 game_id = 1;</code>
     */
    public boolean hasGameId() {
      // True only if game_id was parsed or copied from a builder where it was set.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 game_id = 1;</code>
     */
    public int getGameId() {
      return gameId_;
    }

    // optional int32 user_id = 2;
    public static final int USER_ID_FIELD_NUMBER = 2;
    /**
     * Defaults to 0; only the 0x02 bit shows whether it was actually sent.
     */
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

    // required .com.taldedex.chess.net.message.CommandType command_type = 3;
    public static final int COMMAND_TYPE_FIELD_NUMBER = 3;
    /**
     * Defaults to MOVE, so getCommandType returns MOVE even when the field is absent; check
     * hasCommandType first.
     */
    private com.taldedex.chess.net.message.GameChessProto.CommandType commandType_;
    /**
     * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
     */
    public boolean hasCommandType() {
      // The one required field: when this is false, isInitialized and build fail.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.CommandType getCommandType() {
      return commandType_;
    }

    // optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;
    public static final int CHESS_MOVE_FIELD_NUMBER = 4;
    /**
     * Never null: it holds the shared empty move when the field is unset.
     */
    private com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage chessMove_;
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    public boolean hasChessMove() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage getChessMove() {
      // Returns the shared empty move when unset rather than null.
      return chessMove_;
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder getChessMoveOrBuilder() {
      // On an immutable message the stored move serves as its own read-only view.
      return chessMove_;
    }

    // optional .com.taldedex.chess.net.message.DrawType draw_type = 5;
    public static final int DRAW_TYPE_FIELD_NUMBER = 5;
    /**
     * Defaults to OFFER even when absent; hasDrawType separates the two cases.
     */
    private com.taldedex.chess.net.message.GameChessProto.DrawType drawType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
     */
    public boolean hasDrawType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType() {
      return drawType_;
    }

    /**
     * Sets the schema defaults. It is called before parsing and once on the default instance, and
     * it leaves bitField0_ untouched, so no field counts as present.
     */
    private void initFields() {
      gameId_ = 0;
      userId_ = 0;
      commandType_ = com.taldedex.chess.net.message.GameChessProto.CommandType.MOVE;
      chessMove_ = com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance();
      drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
    }
    /**
     * Cache with three states: -1 not yet computed, 0 missing the required field, 1 complete. The
     * message is immutable, so the answer cannot change once cached.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // command_type is the only required field, so its absence alone decides the result. A parse
      // whose command_type number was unrecognized also ends up here as false.
      if (!hasCommandType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, each only if its presence bit is set, and then appends
     * the unknown fields. An unset field therefore produces no bytes, even though its getter
     * returns a default.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded; the call fills the size caches, including the nested move's,
      // before any writing starts.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, gameId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, commandType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Writes field 4 as a length prefix followed by the move's bytes; the prefix comes from
        // the move's own getSerializedSize.
        output.writeMessage(4, chessMove_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, drawType_.getNumber());
      }
      // Unknown fields follow the known ones, so data this schema cannot read is passed on
      // unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; immutability makes a cached size permanent.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the encoded size of each present field (tag plus value) and the unknown fields. For
     * example, game_id = 1 with only command_type = MOVE present costs 2 + 2 = 4 bytes: one tag
     * byte and one value byte each.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // int32 values are encoded as varints, and negative numbers take 10 bytes, so a game_id of
        // -1 alone adds 11 bytes including its tag.
        size += CodedOutputStream.computeInt32Size(1, gameId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeEnumSize(3, commandType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(4, chessMove_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeEnumSize(5, drawType_.getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the runtime's replacement form, so the serialized stream
     * holds the encoded bytes rather than these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message from a ByteString. It throws InvalidProtocolBufferException for
     * malformed bytes or a missing command_type.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same as the ByteString form, but from a byte array.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes. It returns null if the stream is
     * already at its end, so loops reading messages one by one can stop on null.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from an already wrapped coded stream, reading until tag 0 or end of input.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder starts empty: all presence bits are clear and all fields hold their defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields and unknown fields; unset fields stay unset
     * in the new builder.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a new builder pre-filled from this message; later changes to the builder never
     * affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder linked to a parent builder, so changes made to it notify the enclosing
     * builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * 
     * <pre>
     * 发送者发送的消息
     * </pre>
     * Protobuf type {@code com.taldedex.chess.net.message.ChessCommandMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.GameChessProto.ChessCommandMessageOrBuilder {
      /**
       * Same descriptor as the message class, exposed on the builder for reflective use.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor;
      }

      /**
       * The table is shared with the message class, so both sides bind to the same accessor column
       * names.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessCommandMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.class, com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.newBuilder()
      private Builder() {
        // In the runtime's always-use-field-builders mode this creates the nested move builder
        // right away; otherwise it is created lazily.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent gets change notifications from this builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag is on, the nested field builder is created immediately, so the lazy
       * and eager paths of the chess_move accessors both get exercised.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getChessMoveFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears every presence bit. The nested move builder, if one exists,
       * is cleared in place rather than dropped, so its link to this builder stays.
       */
      public Builder clear() {
        super.clear();
        gameId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        commandType_ = com.taldedex.chess.net.message.GameChessProto.CommandType.MOVE;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (chessMoveBuilder_ == null) {
          chessMove_ = com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance();
        } else {
          chessMoveBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies through a partial build, so cloning works even when command_type is still missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.getDefaultInstance();
      }

      /**
       * Like buildPartial, but throws an UninitializedMessageException when command_type is unset,
       * for example on a builder where only setGameId was called.
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage build() {
        com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value into a new message unconditionally, but copies a presence bit only when
       * it is set here. For example, a builder with only command_type set gives a result whose
       * bitField0_ is 0x04, and whose other fields hold their defaults.
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage buildPartial() {
        com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage result = new com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage(this);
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
        result.commandType_ = commandType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        // Takes the move from whichever holder is active: the plain field, or the nested builder
        // once it exists, in which case the plain field is null.
        if (chessMoveBuilder_ == null) {
          result.chessMove_ = chessMove_;
        } else {
          result.chessMove_ = chessMoveBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.drawType_ = drawType_;
        result.bitField0_ = to_bitField0_;
        // Lets the runtime mark the builder as built, so later changes report to any parent again.
        onBuilt();
        return result;
      }

      /**
       * A message of this exact type takes the typed field-by-field merge; any other message goes
       * through the runtime's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields the other message has set, so unset fields in the other never erase
       * values here. The chess_move field is merged recursively rather than replaced.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage other) {
        // Merging the shared empty instance is a no-op, so it returns at once by identity.
        if (other == com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage.getDefaultInstance()) return this;
        if (other.hasGameId()) {
          setGameId(other.getGameId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasCommandType()) {
          setCommandType(other.getCommandType());
        }
        if (other.hasChessMove()) {
          mergeChessMove(other.getChessMove());
        }
        if (other.hasDrawType()) {
          setDrawType(other.getDrawType());
        }
        // Unknown fields from both sides are combined, so neither side's unrecognized data is
        // lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message's isInitialized but not cached, because builder state keeps
       * changing.
       */
      public final boolean isInitialized() {
        if (!hasCommandType()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses the stream into a temporary message and merges it in. When parsing fails, the
       * finally block still merges whatever was read before the error, and the exception is then
       * rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message the parse constructor attached to the exception, so the
          // fields read so far reach this builder.
          parsedMessage = (com.taldedex.chess.net.message.GameChessProto.ChessCommandMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's own presence bits, using the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      // optional int32 game_id = 1;
      private int gameId_ ;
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
        // Setting any value, including 0, marks the field as present, so an explicit game_id of 0
        // is written out.
        bitField0_ |= 0x00000001;
        gameId_ = value;
        // Notifies a parent builder, if any, that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 game_id = 1;</code>
       */
      public Builder clearGameId() {
        // Clears presence and restores 0, so the field is neither written nor reported as set.
        bitField0_ = (bitField0_ & ~0x00000001);
        gameId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 user_id = 2;
      private int userId_ ;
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
        // Marks user_id as present even when the value equals the default of 0.
        bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 user_id = 2;</code>
       */
      public Builder clearUserId() {
        // Drops the field entirely; getUserId then returns 0 and hasUserId returns false.
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
        onChanged();
        return this;
      }

      // required .com.taldedex.chess.net.message.CommandType command_type = 3;
      private com.taldedex.chess.net.message.GameChessProto.CommandType commandType_ = com.taldedex.chess.net.message.GameChessProto.CommandType.MOVE;
      /**
       * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
       */
      public boolean hasCommandType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.CommandType getCommandType() {
        return commandType_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
       */
      public Builder setCommandType(com.taldedex.chess.net.message.GameChessProto.CommandType value) {
        // null is rejected, because an absent value must be expressed with clearCommandType
        // instead.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        commandType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.CommandType command_type = 3;</code>
       */
      public Builder clearCommandType() {
        // Clearing the required field makes build fail again until it is set.
        bitField0_ = (bitField0_ & ~0x00000004);
        commandType_ = com.taldedex.chess.net.message.GameChessProto.CommandType.MOVE;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;
      private com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage chessMove_ = com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance();
      /**
       * Created lazily by getChessMoveFieldBuilder. After creation it owns the move, and the
       * branches in every chess_move accessor depend on whether it is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder> chessMoveBuilder_;
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public boolean hasChessMove() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage getChessMove() {
        // Reads from whichever holder is active; an unset field gives the shared empty move.
        if (chessMoveBuilder_ == null) {
          return chessMove_;
        } else {
          return chessMoveBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public Builder setChessMove(com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage value) {
        // Replaces the move outright, unlike mergeChessMove. The null check applies only on the
        // plain-field path; on the other path, SingleFieldBuilder.setMessage does its own
        // handling.
        if (chessMoveBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chessMove_ = value;
          onChanged();
        } else {
          chessMoveBuilder_.setMessage(value);
        }
        // The presence bit is set on both paths, so even an empty move given here is written out
        // as field 4.
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public Builder setChessMove(
          com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder builderForValue) {
        // Builds the given builder immediately, so later changes to that builder do not reach this
        // one.
        if (chessMoveBuilder_ == null) {
          chessMove_ = builderForValue.build();
          onChanged();
        } else {
          chessMoveBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public Builder mergeChessMove(com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage value) {
        // Merges into an existing move field by field when one is present and is not the shared
        // empty instance; otherwise the given move is stored as is. For example, an existing
        // statrIndex 12 merged with a move having only endIndex 28 results in both.
        if (chessMoveBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              chessMove_ != com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance()) {
            chessMove_ =
              com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.newBuilder(chessMove_).mergeFrom(value).buildPartial();
          } else {
            chessMove_ = value;
          }
          onChanged();
        } else {
          chessMoveBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public Builder clearChessMove() {
        // Restores the empty move and clears presence, so field 4 is no longer written.
        if (chessMoveBuilder_ == null) {
          chessMove_ = com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance();
          onChanged();
        } else {
          chessMoveBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder getChessMoveBuilder() {
        // Marks the field as present before returning a mutable builder, so editing through it
        // always leads to field 4 being written, even if nothing is changed.
        bitField0_ |= 0x00000008;
        onChanged();
        // Switches this field permanently to builder mode for this builder.
        return getChessMoveFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder getChessMoveOrBuilder() {
        // Returns a live view of the nested builder when one exists, so reads reflect edits made
        // through it.
        if (chessMoveBuilder_ != null) {
          return chessMoveBuilder_.getMessageOrBuilder();
        } else {
          return chessMove_;
        }
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.ChessMoveMessage chess_move = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder> 
          getChessMoveFieldBuilder() {
        // On first use, wraps the current move, links change notifications to this builder and
        // passes the current clean state. It then sets the plain field to null, so the field
        // builder becomes the single owner of the value.
        if (chessMoveBuilder_ == null) {
          chessMoveBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder>(
                  chessMove_,
                  getParentForChildren(),
                  isClean());
          chessMove_ = null;
        }
        return chessMoveBuilder_;
      }

      // optional .com.taldedex.chess.net.message.DrawType draw_type = 5;
      private com.taldedex.chess.net.message.GameChessProto.DrawType drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
       */
      public boolean hasDrawType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType() {
        return drawType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
       */
      public Builder setDrawType(com.taldedex.chess.net.message.GameChessProto.DrawType value) {
        // A null argument throws; absence is expressed with clearDrawType.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        drawType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 5;</code>
       */
      public Builder clearDrawType() {
        // Clears presence and resets to OFFER.
        bitField0_ = (bitField0_ & ~0x00000010);
        drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ChessCommandMessage)
    }

    static {
      // Creates the shared default through the noInit constructor and then sets its defaults.
      // Because no presence bit is set, it serializes to zero bytes.
      defaultInstance = new ChessCommandMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ChessCommandMessage)
  }

  /**
   * Read-only view shared by ChessMoveMessage and its Builder. All four fields are optional, and
   * each get method returns the default while the matching has method is false.
   */
  public interface ChessMoveMessageOrBuilder
      extends MessageOrBuilder {

    // optional int32 statrIndex = 1;
    /**
     * <code>optional int32 statrIndex = 1;</code>
     */
    boolean hasStatrIndex();
    /**
     * <code>optional int32 statrIndex = 1;</code>
     */
    int getStatrIndex();

    // optional int32 endIndex = 2;
    /**
     * <code>optional int32 endIndex = 2;</code>
     */
    boolean hasEndIndex();
    /**
     * <code>optional int32 endIndex = 2;</code>
     */
    int getEndIndex();

    // optional .com.taldedex.chess.net.message.PieceTypes promote = 3;
    /**
     * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
     */
    boolean hasPromote();
    /**
     * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.PieceTypes getPromote();

    // optional .com.taldedex.chess.net.message.DrawType draw_type = 4;
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
     */
    boolean hasDrawType();
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
     */
    com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType();
  }
  /**
   * 
   * <pre>
   *  走一步棋的信息
   * </pre>
   * Protobuf type {@code com.taldedex.chess.net.message.ChessMoveMessage}
   */
  public static final class ChessMoveMessage extends
      GeneratedMessage
      implements ChessMoveMessageOrBuilder {
    // Use ChessMoveMessage.newBuilder() to construct.
    private ChessMoveMessage(GeneratedMessage.Builder<?> builder) {
      // Presence bits and values are copied afterwards by Builder.buildPartial.
      super(builder);
      // Unknown data collected by the builder is kept, so it is re-emitted on write.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the shared default instance; initFields fills in the defaults
     * afterwards.
     */
    private ChessMoveMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty move. ChessCommandMessage uses it as the value of an unset chess_move, and
     * merges compare against it by identity.
     */
    private static final ChessMoveMessage defaultInstance;
    public static ChessMoveMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ChessMoveMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognized fields and unrecognized enum numbers gathered while parsing, written back after
     * the known fields.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until 0: 8 and 16 are fields 1 and 2 as varints, 24 is field 3 as an enum, 32 is
     * field 4 as an enum. Any other tag is kept as an unknown field.
     */
    private ChessMoveMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the defaults first, so omitted fields read as 0, 0, WKING and OFFER.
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
              // Stores unrecognized tags; a false return marks an end-group tag and stops the
              // loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Presence is set before the read. If readInt32 throws, the partial message reports
            // the field as present with its default value.
            case 8: {
              bitField0_ |= 0x00000001;
              statrIndex_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              endIndex_ = input.readInt32();
              break;
            }
            // promote numbers outside 1..12, such as 0 or 13, are kept as unknown field 3, and
            // hasPromote stays false.
            case 24: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameChessProto.PieceTypes value = com.taldedex.chess.net.message.GameChessProto.PieceTypes.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                promote_ = value;
              }
              break;
            }
            // draw_type is field 4 here, not 5 as in ChessCommandMessage. Numbers outside 1..5 go
            // to unknown field 4.
            case 32: {
              int rawValue = input.readEnum();
              com.taldedex.chess.net.message.GameChessProto.DrawType value = com.taldedex.chess.net.message.GameChessProto.DrawType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                drawType_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read move travels with the exception, so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Non-protocol I/O errors are rewrapped so callers handle a single exception type that
        // still carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so even a partial message has its unknown fields attached.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor stored by the outer static initializer, at position 1 among the message types.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor;
    }

    /**
     * Accessor table whose first use binds the column names to this class's and its Builder's
     * methods.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessMoveMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.class, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder.class);
    }

    /**
     * Static entry point for all parseFrom overloads; every move is complete, so the library's
     * completeness check never fails here.
     */
    public static Parser<ChessMoveMessage> PARSER =
        new AbstractParser<ChessMoveMessage>() {
      public ChessMoveMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse creates a new immutable move through the stream constructor.
        return new ChessMoveMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChessMoveMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 statrIndex, 0x02 endIndex, 0x04 promote, 0x08 draw_type. A move with
     * statrIndex and promote set holds 0x05.
     */
    private int bitField0_;
    // optional int32 statrIndex = 1;
    public static final int STATRINDEX_FIELD_NUMBER = 1;
    /**
     * Holds 0 when unset; only hasStatrIndex tells whether 0 was sent.
     */
    private int statrIndex_;
    /**
     * <code>optional int32 statrIndex = 1;</code>
     */
    public boolean hasStatrIndex() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 statrIndex = 1;</code>
     */
    public int getStatrIndex() {
      return statrIndex_;
    }

    // optional int32 endIndex = 2;
    public static final int ENDINDEX_FIELD_NUMBER = 2;
    /**
     * Defaults to 0; check hasEndIndex to tell whether the value was actually given.
     */
    private int endIndex_;
    /**
     * <code>optional int32 endIndex = 2;</code>
     */
    public boolean hasEndIndex() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 endIndex = 2;</code>
     */
    public int getEndIndex() {
      return endIndex_;
    }

    // optional .com.taldedex.chess.net.message.PieceTypes promote = 3;
    public static final int PROMOTE_FIELD_NUMBER = 3;
    /**
     * Defaults to WKING when absent, so a reader must check hasPromote before treating WKING as
     * the sent value.
     */
    private com.taldedex.chess.net.message.GameChessProto.PieceTypes promote_;
    /**
     * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
     */
    public boolean hasPromote() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.PieceTypes getPromote() {
      return promote_;
    }

    // optional .com.taldedex.chess.net.message.DrawType draw_type = 4;
    public static final int DRAW_TYPE_FIELD_NUMBER = 4;
    /**
     * Defaults to OFFER when absent; hasDrawType tells the two cases apart.
     */
    private com.taldedex.chess.net.message.GameChessProto.DrawType drawType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
     */
    public boolean hasDrawType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
     */
    public com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType() {
      return drawType_;
    }

    /**
     * Sets the schema defaults without touching the presence bits.
     */
    private void initFields() {
      statrIndex_ = 0;
      endIndex_ = 0;
      promote_ = com.taldedex.chess.net.message.GameChessProto.PieceTypes.WKING;
      drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
    }
    /**
     * -1 means not computed and 1 means complete; this message has no required fields, so the
     * value 0 never occurs.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // With no required fields, every move, including the empty one, counts as complete.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in number order and then the unknown fields. An empty move writes
     * nothing, so as field 4 of a command it costs only a tag byte and a zero length byte.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the returned value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, statrIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, endIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, promote_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, drawType_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Size cache; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag plus value size for each present field and then the unknown fields. For example,
     * statrIndex 12 and endIndex 28 take 2 + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, statrIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, endIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeEnumSize(3, promote_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeEnumSize(4, drawType_.getNumber());
      }
      // Unknown data counts toward the size, because writeTo emits it as well.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the runtime's encoded-bytes replacement.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole move from a ByteString; only malformed bytes cause an exception, since no
     * field is required.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same as the ByteString form, but from a byte array.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Consumes the stream until its end; use the delimited form for a stream holding several
     * moves.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; it returns null when the stream is already at
     * its end.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a coded stream until tag 0 or end of input.
     */
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders start with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's set fields and its unknown fields.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * A new, independent builder pre-filled from this move.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder attached to a parent, used when this move is edited through
     * ChessCommandMessage.Builder.getChessMoveBuilder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * 
     * <pre>
     *  走一步棋的信息
     * </pre>
     * Protobuf type {@code com.taldedex.chess.net.message.ChessMoveMessage}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.GameChessProto.ChessMoveMessageOrBuilder {
      /**
       * Same descriptor as the message class, for reflective access from the builder.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessMoveMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.class, com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.newBuilder()
      private Builder() {
        // Does nothing in practice, because this message has no nested message fields that would
        // need a field builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Records the parent so that edits here flag the enclosing command builder as changed.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag check has an empty body, because there is no nested field builder to create here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all four fields to their defaults and clears all presence bits.
       */
      public Builder clear() {
        super.clear();
        statrIndex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        endIndex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        promote_ = com.taldedex.chess.net.message.GameChessProto.PieceTypes.WKING;
        bitField0_ = (bitField0_ & ~0x00000004);
        drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies through a partial build into a new builder; it never throws, since no field is
       * required.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.GameChessProto.internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor;
      }

      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance();
      }

      /**
       * Never throws in practice, because isInitialized is always true for this message.
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage build() {
        com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all values, but carries over only the presence bits that are set. A builder where
       * only setEndIndex(28) was called yields a move with bitField0_ 0x02 and statrIndex 0.
       */
      public com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage buildPartial() {
        com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage result = new com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.statrIndex_ = statrIndex_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.endIndex_ = endIndex_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.promote_ = promote_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.drawType_ = drawType_;
        result.bitField0_ = to_bitField0_;
        // Lets the runtime mark this builder as built, so later edits notify the parent again.
        onBuilt();
        return result;
      }

      /**
       * A message of the exact type takes the typed merge; anything else goes through the
       * runtime's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage) {
          return mergeFrom((com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields the other move has set and combines unknown fields. Merging a
       * move with only promote set changes promote and keeps both indexes.
       */
      public Builder mergeFrom(com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage other) {
        // Merging the shared empty move changes nothing, so it returns at once by identity.
        if (other == com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage.getDefaultInstance()) return this;
        if (other.hasStatrIndex()) {
          setStatrIndex(other.getStatrIndex());
        }
        if (other.hasEndIndex()) {
          setEndIndex(other.getEndIndex());
        }
        if (other.hasPromote()) {
          setPromote(other.getPromote());
        }
        if (other.hasDrawType()) {
          setDrawType(other.getDrawType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Constant true, since the message declares no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary move and merges it in, including after a failure, when the partial
       * move taken from the exception is merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.GameChessProto.ChessMoveMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits with the same layout as the message's.
       */
      private int bitField0_;

      // optional int32 statrIndex = 1;
      private int statrIndex_ ;
      /**
       * <code>optional int32 statrIndex = 1;</code>
       */
      public boolean hasStatrIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 statrIndex = 1;</code>
       */
      public int getStatrIndex() {
        return statrIndex_;
      }
      /**
       * <code>optional int32 statrIndex = 1;</code>
       */
      public Builder setStatrIndex(int value) {
        // Any value, including 0, marks the field as present.
        bitField0_ |= 0x00000001;
        statrIndex_ = value;
        // Notifies a parent builder, if there is one, of the change.
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 statrIndex = 1;</code>
       */
      public Builder clearStatrIndex() {
        // Clears presence and restores 0, so the field is no longer written.
        bitField0_ = (bitField0_ & ~0x00000001);
        statrIndex_ = 0;
        onChanged();
        return this;
      }

      // optional int32 endIndex = 2;
      private int endIndex_ ;
      /**
       * <code>optional int32 endIndex = 2;</code>
       */
      public boolean hasEndIndex() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 endIndex = 2;</code>
       */
      public int getEndIndex() {
        return endIndex_;
      }
      /**
       * <code>optional int32 endIndex = 2;</code>
       */
      public Builder setEndIndex(int value) {
        // Marks endIndex as present and stores the value unchanged; the range is not checked.
        bitField0_ |= 0x00000002;
        endIndex_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 endIndex = 2;</code>
       */
      public Builder clearEndIndex() {
        // Removes endIndex from the output and resets it to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        endIndex_ = 0;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.PieceTypes promote = 3;
      private com.taldedex.chess.net.message.GameChessProto.PieceTypes promote_ = com.taldedex.chess.net.message.GameChessProto.PieceTypes.WKING;
      /**
       * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
       */
      public boolean hasPromote() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.PieceTypes getPromote() {
        return promote_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
       */
      public Builder setPromote(com.taldedex.chess.net.message.GameChessProto.PieceTypes value) {
        // null is rejected; use clearPromote to remove the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        promote_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.PieceTypes promote = 3;</code>
       */
      public Builder clearPromote() {
        // Clears presence and resets to WKING.
        bitField0_ = (bitField0_ & ~0x00000004);
        promote_ = com.taldedex.chess.net.message.GameChessProto.PieceTypes.WKING;
        onChanged();
        return this;
      }

      // optional .com.taldedex.chess.net.message.DrawType draw_type = 4;
      private com.taldedex.chess.net.message.GameChessProto.DrawType drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
       */
      public boolean hasDrawType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
       */
      public com.taldedex.chess.net.message.GameChessProto.DrawType getDrawType() {
        return drawType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
       */
      public Builder setDrawType(com.taldedex.chess.net.message.GameChessProto.DrawType value) {
        // A null argument throws; absence is expressed with clearDrawType.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        drawType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DrawType draw_type = 4;</code>
       */
      public Builder clearDrawType() {
        // Clears presence and resets to OFFER.
        bitField0_ = (bitField0_ & ~0x00000008);
        drawType_ = com.taldedex.chess.net.message.GameChessProto.DrawType.OFFER;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ChessMoveMessage)
    }

    static {
      // Shared empty move built without field setup; initFields then fills in the defaults, and
      // all presence bits stay clear.
      defaultInstance = new ChessMoveMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ChessMoveMessage)
  }

  /**
   * Filled in by the assigner in the static block; null until that block has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor;
  /**
   * Reflective accessor table for ChessMoveMessage, also set by the assigner.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_ChessMoveMessage_fieldAccessorTable;
  /**
   * Descriptor for ChessCommandMessage, set by the assigner from message position 0.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor;
  /**
   * Accessor table for ChessCommandMessage, set by the assigner.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_ChessCommandMessage_fieldAccessorTable;

  /**
   * Root descriptor for the schema; every enum's and message's getDescriptor reaches it through
   * this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once, inside the assigner callback during static initialization.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The library joins these pieces into one serialized schema descriptor and parses it; the text
    // must agree with the Java types above, or descriptor lookups and the accessor tables will
    // fail.
    String[] descriptorData = {
            "\n\025game/game_chess.proto\022\036com.taldedex.ch" +
            "ess.net.message\"\375\001\n\023ChessCommandMessage\022" +
            "\017\n\007game_id\030\001 \001(\005\022\017\n\007user_id\030\002 \001(\005\022A\n\014com" +
            "mand_type\030\003 \002(\0162+.com.taldedex.chess.net" +
            ".message.CommandType\022D\n\nchess_move\030\004 \001(\013" +
            "20.com.taldedex.chess.net.message.ChessM" +
            "oveMessage\022;\n\tdraw_type\030\005 \001(\0162(.com.tald" +
            "edex.chess.net.message.DrawType\"\262\001\n\020Ches" +
            "sMoveMessage\022\022\n\nstatrIndex\030\001 \001(\005\022\020\n\010endI" +
            "ndex\030\002 \001(\005\022;\n\007promote\030\003 \001(\0162*.com.talded",
            "ex.chess.net.message.PieceTypes\022;\n\tdraw_" +
            "type\030\004 \001(\0162(.com.taldedex.chess.net.mess" +
            "age.DrawType*9\n\013CommandType\022\010\n\004MOVE\020\001\022\n\n" +
            "\006RESIGN\020\002\022\010\n\004DRAW\020\003\022\n\n\006CANCAL\020\004*H\n\010DrawT" +
            "ype\022\t\n\005OFFER\020\001\022\n\n\006ACCEPT\020\002\022\n\n\006REFUSE\020\003\022\014" +
            "\n\010DRAW_REP\020\004\022\013\n\007DRAW_50\020\005*\232\001\n\nPieceTypes" +
            "\022\t\n\005WKING\020\001\022\n\n\006WQUEEN\020\002\022\t\n\005WROOK\020\003\022\013\n\007WB" +
            "ISHOP\020\004\022\013\n\007WKNIGHT\020\005\022\t\n\005WPAWN\020\006\022\t\n\005BKING" +
            "\020\007\022\n\n\006BQUEEN\020\010\022\t\n\005BROOK\020\t\022\013\n\007BBISHOP\020\n\022\013" +
            "\n\007BKNIGHT\020\013\022\t\n\005BPAWN\020\014B2\n\036com.taldedex.c",
            "hess.net.messageB\016GameChessProtoH\001"
    };
    // Callback the library invokes with the built descriptor, to fill the static fields above.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The root has to be stored first, because the lookups below go through getDescriptor.
            descriptor = root;
            // ChessMoveMessage is the second message type in the schema, hence position 1.
            internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor =
              getDescriptor().getMessageTypes().get(1);
            // The column names are matched to the accessor names, so "StatrIndex" binds to
            // getStatrIndex, hasStatrIndex, setStatrIndex and the related methods. They must be
            // listed in field order.
            internal_static_com_taldedex_chess_net_message_ChessMoveMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_ChessMoveMessage_descriptor,
                new String[] { "StatrIndex", "EndIndex", "Promote", "DrawType", });
            // ChessCommandMessage is the first message type, hence position 0.
            internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // Binds "GameId", "UserId", "CommandType", "ChessMove" and "DrawType" to the matching
            // accessors on the message and its Builder, in field-number order.
            internal_static_com_taldedex_chess_net_message_ChessCommandMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_ChessCommandMessage_descriptor,
                new String[] { "GameId", "UserId", "CommandType", "ChessMove", "DrawType", });
            // Returning null means there is no extension registry to supply.
            return null;
          }
        };
    // Builds the descriptor from the joined data with an empty dependency list, since the schema
    // imports nothing, and then calls the assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
