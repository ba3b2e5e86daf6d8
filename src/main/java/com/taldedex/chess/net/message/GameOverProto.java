/*
 * Defines the protocol buffer messages for the end of a game: GameOverMessage holds a game id, a
 * manual id and key, the final GameState and a repeated list of GamePlayerResult entries, each
 * with a player id, several float scores, a title, a manual id, keepFail and a pushClub flag. The
 * static block turns the embedded serialized descriptor, plus the descriptor from GameStateProto,
 * into a FileDescriptor and stores the per-message descriptors and reflection accessor tables that
 * both message classes and their builders read. Incoming bytes pass through each type's PARSER
 * into a private parsing constructor. Outgoing messages are filled in a Builder, frozen by
 * buildPartial and written by writeTo, with a bitField0_ mask deciding which optional fields go on
 * the wire.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.taldedex.chess.net.message.GameStateProto.GameState;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameOverProto {
   /**
    * Private, so this holder is not instantiated from outside; callers use only its static members
    * and nested types.
    */
   private GameOverProto() {
   }

   /**
    * The body is empty, so the registry passed in is returned to the caller unchanged.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   /**
    * Returns the FileDescriptor stored by the assigner in the static block below; that block runs
    * when the class is first used, so callers outside it see it already filled in.
    */
   public static FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * These five fields are written once by the assigner below. The message classes and builders
    * read their descriptor and accessor table from them rather than looking them up again.
    */
   private static FileDescriptor descriptor;
   private static Descriptor internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GameOverMessage_fieldAccessorTable;
   private static Descriptor internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_taldedex_chess_net_message_GamePlayerResult_fieldAccessorTable;

   static {
      // Serialized form of this file's descriptor, split into string pieces; the library joins the
      // pieces and parses them, and the has/get/set methods below must agree with the field
      // numbers and types it declares.
      String[] descriptorData = {
              "\n\024game/game_over.proto\022\036com.taldedex.che" +
              "ss.net.message\032\025game/game_state.proto\"\320\001" +
              "\n\017GameOverMessage\022\017\n\007game_id\030\001 \001(\005\022\021\n\tma" +
              "nual_id\030\004 \001(\005\022\022\n\nmanual_key\030\005 \001(\003\022?\n\014res" +
              "ult_state\030\002 \001(\0162).com.taldedex.chess.net" +
              ".message.GameState\022D\n\nall_result\030\003 \003(\01320" +
              ".com.taldedex.chess.net.message.GamePlay" +
              "erResult\"\315\001\n\020GamePlayerResult\022\017\n\007user_id" +
              "\030\001 \001(\005\022\022\n\nuser_score\030\002 \001(\002\022\022\n\nbase_score" +
              "\030\003 \001(\002\022\021\n\tscore_add\030\004 \001(\002\022\022\n\nscore_rate\030",
              "\005 \001(\002\022\023\n\013total_score\030\006 \001(\002\022\r\n\005title\030\007 \001(" +
              "\005\022\021\n\tmanual_id\030\010 \001(\005\022\020\n\010keepFail\030\t \001(\005\022\020" +
              "\n\010pushClub\030\n \001(\010B1\n\036com.taldedex.chess.n" +
              "et.messageB\rGameOverProtoH\001"
      };

      // Callback the library invokes with the built root descriptor. Index 0 and index 1 pick the
      // two message types in the order the descriptor declares them, so GameOverMessage must stay
      // first and GamePlayerResult second.
      FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            descriptor = root;
            internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor = getDescriptor().getMessageTypes().get(0);
            // The names list the camel-case property names in the order the descriptor declares
            // the fields; reflection pairs each name with the matching hasX, getX and setX
            // methods, so a rename here without a matching method rename breaks reflective access.
            internal_static_com_taldedex_chess_net_message_GameOverMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor,
                    new String[] {"GameId", "ManualId", "ManualKey", "ResultState", "AllResult", });
            internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor = getDescriptor().getMessageTypes().get(1);
            internal_static_com_taldedex_chess_net_message_GamePlayerResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor,
                    new String[] {"UserId", "UserScore", "BaseScore", "ScoreAdd", "ScoreRate", "TotalScore", "Title", "ManualId", "KeepFail", "PushClub", });
            // Returning null tells the library there is no extension registry to apply to the
            // parsed descriptor.
            return null;
         }
      };

      // Builds the FileDescriptor from the serialized data. GameStateProto's descriptor is passed
      // as the dependency so the result_state field can resolve its enum type, which also forces
      // GameStateProto to be initialized before this class finishes loading.
      FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
              new FileDescriptor[] { GameStateProto.getDescriptor(), },
              assigner);
   }

   /**
    * Read-only view shared by GameOverMessage and its Builder, so code that only reads fields can
    * accept either one.
    */
   public interface GameOverMessageOrBuilder extends
           MessageOrBuilder {

      // optional int32 game_id = 1;
      boolean hasGameId();

      /**
       * Returns 0 when the field is unset; use hasGameId to tell an explicit 0 from an absent
       * value.
       */
      int getGameId();

      // optional int32 manual_id = 4;
      boolean hasManualId();

      int getManualId();

      // optional int64 manual_key = 5;
      boolean hasManualKey();

      long getManualKey();

      // optional .com.taldedex.chess.net.message.GameState result_state = 2;
      boolean hasResultState();

      /**
       * Returns GameState.ALIVE when the field is unset, because both initFields and the builder
       * start from that value.
       */
      GameState getResultState();

      // repeated .com.taldedex.chess.net.message.GamePlayerResult all_result = 3;
      List<GamePlayerResult>
      getAllResultList();

      GamePlayerResult getAllResult(int index);

      int getAllResultCount();

      List<? extends GamePlayerResultOrBuilder>
      getAllResultOrBuilderList();

      GamePlayerResultOrBuilder getAllResultOrBuilder(
              int index);
   }

   /**
    * Immutable message for a finished game. Instances come from the Builder, from PARSER, or from
    * the shared default instance. No field changes after construction, which the memoized size and
    * initialization checks depend on.
    */
   public static final class GameOverMessage extends
           GeneratedMessage
           implements GameOverMessageOrBuilder {
      // Use GameOverMessage.newBuilder() to construct.
      private GameOverMessage(GeneratedMessage.Builder<?> builder) {
         // The builder's unknown fields are carried over so that data read but not understood
         // survives a parse-modify-build round trip.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the default instance. It skips field setup; the static block at the end of
       * this class calls initFields on the result.
       */
      private GameOverMessage(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      /**
       * Shared empty instance with every has-bit clear; mergeFrom compares against it by identity
       * to skip work.
       */
      private static final GameOverMessage defaultInstance;

      public static GameOverMessage getDefaultInstance() {
         return defaultInstance;
      }

      public GameOverMessage getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Holds fields whose tag matched no case in the parser, plus result_state values that
       * GameState does not recognize. writeTo appends them after the known fields, so forwarding a
       * message keeps data this code does not understand.
       */
      private final UnknownFieldSet unknownFields;

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private GameOverMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // Defaults must be in place before reading, because any field absent from the input keeps
         // its initFields value.
         initFields();
         // Local bit 0x10 records whether allResult_ has been replaced by a fresh ArrayList.
         // initFields leaves it as a shared empty list, which must not be added to.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // Each tag is the field number shifted left by three and ORed with the wire type;
               // readTag returns 0 at end of input, which ends the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     // parseUnknownField stores the field in unknownFields and returns false only
                     // on an end-group tag, which also stops the loop.
                     if (!parseUnknownField(input, unknownFields,
                             extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tag 8 is field 1 with wire type 0 (1 << 3 | 0): game_id as a varint. If the
                  // field repeats, the last value read wins.
                  case 8: {
                     bitField0_ |= 0x00000001;
                     gameId_ = input.readInt32();
                     break;
                  }
                  // Tag 16 is field 2 as a varint enum. A number GameState does not know is kept
                  // as unknown varint field 2 and the has-bit stays clear, so getResultState still
                  // returns ALIVE while the raw number is re-sent by writeTo.
                  case 16: {
                     int rawValue = input.readEnum();
                     GameState value = GameState.valueOf(rawValue);
                     if (value == null) {
                        unknownFields.mergeVarintField(2, rawValue);
                     } else {
                        bitField0_ |= 0x00000008;
                        resultState_ = value;
                     }
                     break;
                  }
                  // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed
                  // GamePlayerResult. Each occurrence appends one element, and the ArrayList is
                  // created only on the first one, so a message with no results keeps the shared
                  // empty list.
                  case 26: {
                     if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                        allResult_ = new ArrayList<GamePlayerResult>();
                        mutable_bitField0_ |= 0x00000010;
                     }
                     allResult_.add(input.readMessage(GamePlayerResult.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 32 is field 4 (4 << 3 | 0): manual_id as a varint. It is stored under bit
                  // 0x2, so the bit positions do not follow the field numbers.
                  case 32: {
                     bitField0_ |= 0x00000002;
                     manualId_ = input.readInt32();
                     break;
                  }
                  // Tag 40 is field 5 (5 << 3 | 0): manual_key as a 64-bit varint, stored under
                  // bit 0x4.
                  case 40: {
                     bitField0_ |= 0x00000004;
                     manualKey_ = input.readInt64();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException so callers deal
            // with one exception type, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so even a partial message handed out through the
            // exception has an unmodifiable results list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
               allResult_ = Collections.unmodifiableList(allResult_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      /**
       * Same descriptor the assigner picked at index 0 in the static block of the enclosing class.
       */
      public static final Descriptor getDescriptor() {
         return GameOverProto.internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor;
      }

      /**
       * Binds the shared accessor table to this class and its Builder the first time reflection
       * needs it; later calls reuse the bound table.
       */
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return GameOverProto.internal_static_com_taldedex_chess_net_message_GameOverMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                 GameOverMessage.class, Builder.class);
      }

      /**
       * Each parse creates a new message through the parsing constructor. The parseFrom and
       * parseDelimitedFrom variants come from AbstractParser and all end up here.
       */
      public static Parser<GameOverMessage> PARSER = new AbstractParser<GameOverMessage>() {
         public GameOverMessage parsePartialFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return new GameOverMessage(input, extensionRegistry);
         }
      };

      @Override
      public Parser<GameOverMessage> getParserForType() {
         return PARSER;
      }

      /**
       * Has-bits for this message: 0x1 game_id, 0x2 manual_id, 0x4 manual_key, 0x8 result_state. A
       * field is serialized only when its bit is set, whatever its value.
       */
      private int bitField0_;
      // optional int32 game_id = 1;
      public static final int GAME_ID_FIELD_NUMBER = 1;
      private int gameId_;
      /**
       * True only when game_id was present in the input or set on the builder, even if its value
       * is 0.
       */
      public boolean hasGameId() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getGameId() {
         return gameId_;
      }

      // optional int32 manual_id = 4;
      public static final int MANUAL_ID_FIELD_NUMBER = 4;
      private int manualId_;
      /**
       * Bit 0x2 belongs to manual_id although its field number is 4; the mask order follows
       * declaration in the descriptor, not field numbers.
       */
      public boolean hasManualId() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getManualId() {
         return manualId_;
      }

      // optional int64 manual_key = 5;
      public static final int MANUAL_KEY_FIELD_NUMBER = 5;
      private long manualKey_;
      /**
       * Bit 0x4 marks manual_key (field 5).
       */
      public boolean hasManualKey() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public long getManualKey() {
         return manualKey_;
      }

      // optional .com.taldedex.chess.net.message.GameState result_state = 2;
      public static final int RESULT_STATE_FIELD_NUMBER = 2;
      private GameState resultState_;
      /**
       * Bit 0x8 marks result_state (field 2). It stays clear when the wire carried an enum number
       * GameState does not know.
       */
      public boolean hasResultState() {
         return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public GameState getResultState() {
         return resultState_;
      }

      // repeated .com.taldedex.chess.net.message.GamePlayerResult all_result = 3;
      public static final int ALL_RESULT_FIELD_NUMBER = 3;
      private List<GamePlayerResult> allResult_;
      /**
       * Returned without copying. The parsing constructor wraps the list as unmodifiable, and a
       * message built with no results holds the shared empty list.
       */
      public List<GamePlayerResult> getAllResultList() {
         return allResult_;
      }

      /**
       * Hands back the same list, typed as the read-only interface that GamePlayerResult
       * implements.
       */
      public List<? extends GamePlayerResultOrBuilder>
      getAllResultOrBuilderList() {
         return allResult_;
      }

      public int getAllResultCount() {
         return allResult_.size();
      }

      /**
       * An index outside 0 to getAllResultCount() - 1 throws IndexOutOfBoundsException from
       * List.get.
       */
      public GamePlayerResult getAllResult(int index) {
         return allResult_.get(index);
      }

      public GamePlayerResultOrBuilder getAllResultOrBuilder(
              int index) {
         return allResult_.get(index);
      }

      /**
       * Sets the values the getters report when a has-bit is clear. Called first by the parsing
       * constructor and by the static block that prepares the default instance.
       */
      private void initFields() {
         gameId_ = 0;
         manualId_ = 0;
         manualKey_ = 0L;
         resultState_ = GameState.ALIVE;
         allResult_ = Collections.emptyList();
      }

      /**
       * Memo: -1 means not yet checked and 1 means initialized. No code path here stores 0, so the
       * check always passes and the result is cached after the first call.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         }

         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Calling getSerializedSize first fills the memoized size before any bytes are written.
       * Fields go out in field-number order 1 to 5, not in has-bit order, followed by the unknown
       * fields. Example: a message with only game_id = 7 writes the two bytes 0x08 0x07.
       */
      public void writeTo(CodedOutputStream output)
              throws IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, gameId_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeEnum(2, resultState_.getNumber());
         }
         // Each result is written as its own length-delimited field 3, in list order, so parsing
         // rebuilds the same order.
         for (int i = 0; i < allResult_.size(); i++) {
            output.writeMessage(3, allResult_.get(i));
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(4, manualId_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(5, manualKey_);
         }
         getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not computed yet. Caching is valid because the message's fields do not change
       * after construction.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         // computeInt32Size counts the tag and the varint. For game_id = 7 that is 1 + 1 = 2
         // bytes; a negative int32 is sign-extended and takes 1 + 10 = 11 bytes.
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, gameId_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeEnumSize(2, resultState_.getNumber());
         }
         // computeMessageSize counts the tag, the length prefix and the nested message's own
         // serialized size, for each result.
         for (int i = 0; i < allResult_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, allResult_.get(i));
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(4, manualId_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(5, manualKey_);
         }
         // Unknown fields are included so the size matches exactly what writeTo emits.
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization's replacement object is left to GeneratedMessage.
       */
      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * The parseFrom overloads all delegate to PARSER and throw InvalidProtocolBufferException
       * when the bytes are malformed. ByteString and byte[] inputs are read as exactly one
       * message.
       */
      public static GameOverMessage parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GameOverMessage parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GameOverMessage parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GameOverMessage parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * Reads the stream to its end as a single message, so any bytes after the message would be
       * taken as more fields.
       */
      public static GameOverMessage parseFrom(java.io.InputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GameOverMessage parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then only that many bytes, so several messages can follow
       * one another on one stream.
       */
      public static GameOverMessage parseDelimitedFrom(java.io.InputStream input)
              throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static GameOverMessage parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      /**
       * Reads from a CodedInputStream the caller already holds, so its limits and position carry
       * over.
       */
      public static GameOverMessage parseFrom(
              CodedInputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GameOverMessage parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Starts from an empty builder with every has-bit clear and an empty results list.
       */
      public static Builder newBuilder() {
         return Builder.create();
      }
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies only the prototype's set fields, its results and its unknown fields into a fresh
       * builder through mergeFrom.
       */
      public static Builder newBuilder(GameOverMessage prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Creates a builder tied to a parent builder, so that edits made through it mark the parent
       * as changed.
       */
      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Mutable counterpart of GameOverMessage. It mirrors the message's fields and has-bits, and
       * adds bit 0x10 to record that allResult_ is a private ArrayList it may modify. The results
       * live either in allResult_ or, once a nested builder has been requested, in
       * allResultBuilder_, never in both.
       */
      public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements GameOverMessageOrBuilder {
         public static final Descriptor getDescriptor() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GameOverMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GameOverMessage.class, GameOverMessage.Builder.class);
         }

         private Builder() {
            maybeForceBuilderInitialization();
         }

         private Builder(
                 BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
         /**
          * When GeneratedMessage's alwaysUseFieldBuilders flag is set, the results list moves into
          * a RepeatedFieldBuilder right away instead of on the first request for an element
          * builder.
          */
         private void maybeForceBuilderInitialization() {
            if (GameOverMessage.alwaysUseFieldBuilders) {
               getAllResultFieldBuilder();
            }
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets every scalar to its default and clears its has-bit. The results are reset
          * through whichever holder is in use, so a field builder, once created, stays in place.
          */
         public Builder clear() {
            super.clear();
            gameId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            manualId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            manualKey_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            resultState_ = GameState.ALIVE;
            bitField0_ = (bitField0_ & ~0x00000008);
            if (allResultBuilder_ == null) {
               allResult_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000010);
            } else {
               allResultBuilder_.clear();
            }
            return this;
         }

         /**
          * Copies the current state through buildPartial, so the clone and this builder share the
          * results list until one of them modifies it and takes a copy.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public Descriptor getDescriptorForType() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GameOverMessage_descriptor;
         }

         public GameOverMessage getDefaultInstanceForType() {
            return GameOverMessage.getDefaultInstance();
         }

         /**
          * isInitialized returns true for this type in every case, so build never throws here and
          * behaves like buildPartial.
          */
         public GameOverMessage build() {
            GameOverMessage result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies every scalar value whether it was set or not; only the has-bits decide what the
          * message will report and serialize.
          */
         public GameOverMessage buildPartial() {
            GameOverMessage result = new GameOverMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.gameId_ = gameId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            result.manualId_ = manualId_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            result.manualKey_ = manualKey_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.resultState_ = resultState_;
            // With the plain list, the list is handed to the message as unmodifiable and the owned
            // bit is cleared. A later add on this builder then copies first. Example: add A, build
            // m1, add B; ensureAllResultIsMutable copies [A] before appending B, so m1 still holds
            // [A].
            if (allResultBuilder_ == null) {
               if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  allResult_ = Collections.unmodifiableList(allResult_);
                  bitField0_ = (bitField0_ & ~0x00000010);
               }
               result.allResult_ = allResult_;
            } else {
               // In field-builder mode, RepeatedFieldBuilder builds the element list for the
               // message.
               result.allResult_ = allResultBuilder_.build();
            }
            // Only bits 0x1 to 0x8 are carried over; the message has no ownership bit for its
            // list.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         /**
          * Another GameOverMessage takes the typed path below; any other Message is merged through
          * the base class's generic merge.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof GameOverMessage) {
               return mergeFrom((GameOverMessage)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Scalar fields set in other overwrite this builder's values, unset ones leave them
          * alone, and other's results are appended after the existing ones.
          */
         public Builder mergeFrom(GameOverMessage other) {
            // The default instance has nothing set and no results, so merging it would change
            // nothing.
            if (other == GameOverMessage.getDefaultInstance()) return this;
            if (other.hasGameId()) {
               setGameId(other.getGameId());
            }
            if (other.hasManualId()) {
               setManualId(other.getManualId());
            }
            if (other.hasManualKey()) {
               setManualKey(other.getManualKey());
            }
            if (other.hasResultState()) {
               setResultState(other.getResultState());
            }
            if (allResultBuilder_ == null) {
               if (!other.allResult_.isEmpty()) {
                  if (allResult_.isEmpty()) {
                     // When this builder holds no results, other's list is adopted without
                     // copying; the owned bit is cleared so any later change copies it first.
                     allResult_ = other.allResult_;
                     bitField0_ = (bitField0_ & ~0x00000010);
                  } else {
                     ensureAllResultIsMutable();
                     allResult_.addAll(other.allResult_);
                  }
                  onChanged();
               }
            } else {
               if (!other.allResult_.isEmpty()) {
                  // An empty field builder is dropped and other's list adopted directly. A new
                  // field builder is created only when alwaysUseFieldBuilders forces it.
                  if (allResultBuilder_.isEmpty()) {
                     allResultBuilder_.dispose();
                     allResultBuilder_ = null;
                     allResult_ = other.allResult_;
                     bitField0_ = (bitField0_ & ~0x00000010);
                     allResultBuilder_ =
                             GameOverMessage.alwaysUseFieldBuilders ?
                                     getAllResultFieldBuilder() : null;
                  } else {
                     allResultBuilder_.addAllMessages(other.allResult_);
                  }
               }
            }
            // Unknown fields from other are added to this builder's set.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         /**
          * Always true, as no field has to be set before building.
          */
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Parses a complete separate message and merges it in. If parsing fails, the fields read
          * before the error are still merged into this builder by the finally block, and then the
          * exception propagates.
          */
         public Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            GameOverMessage parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GameOverMessage) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Has-bits 0x1 to 0x8 as in the message, plus 0x10 for owning a mutable results list.
          */
         private int bitField0_;

         // optional int32 game_id = 1;
         private int gameId_ ;
         public boolean hasGameId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }

         public int getGameId() {
            return gameId_;
         }

         /**
          * Sets the has-bit even for 0, so hasGameId becomes true and the value is written on the
          * wire.
          */
         public Builder setGameId(int value) {
            bitField0_ |= 0x00000001;
            gameId_ = value;
            // onChanged lets a parent builder, if there is one, know that this builder changed.
            onChanged();
            return this;
         }

         /**
          * Clears the has-bit and restores the default, so the field is left out of the next built
          * message.
          */
         public Builder clearGameId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            gameId_ = 0;
            onChanged();
            return this;
         }

         // optional int32 manual_id = 4;
         private int manualId_ ;
         public boolean hasManualId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }

         public int getManualId() {
            return manualId_;
         }

         /**
          * Sets bit 0x2 even for 0, so manual_id is serialized after building.
          */
         public Builder setManualId(int value) {
            bitField0_ |= 0x00000002;
            manualId_ = value;
            onChanged();
            return this;
         }

         public Builder clearManualId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            manualId_ = 0;
            onChanged();
            return this;
         }

         // optional int64 manual_key = 5;
         private long manualKey_ ;
         public boolean hasManualKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }

         public long getManualKey() {
            return manualKey_;
         }

         /**
          * Sets bit 0x4; manual_key keeps the full 64-bit value, negative numbers included.
          */
         public Builder setManualKey(long value) {
            bitField0_ |= 0x00000004;
            manualKey_ = value;
            onChanged();
            return this;
         }

         public Builder clearManualKey() {
            bitField0_ = (bitField0_ & ~0x00000004);
            manualKey_ = 0L;
            onChanged();
            return this;
         }

         // optional .com.taldedex.chess.net.message.GameState result_state = 2;
         private GameState resultState_ = GameState.ALIVE;
         public boolean hasResultState() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }

         public GameState getResultState() {
            return resultState_;
         }

         /**
          * Null is rejected with NullPointerException before any state changes, so a failed call
          * leaves the builder as it was.
          */
         public Builder setResultState(GameState value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            resultState_ = value;
            onChanged();
            return this;
         }

         /**
          * Clearing restores ALIVE, the same value an unset field reports.
          */
         public Builder clearResultState() {
            bitField0_ = (bitField0_ & ~0x00000008);
            resultState_ = GameState.ALIVE;
            onChanged();
            return this;
         }

         // repeated .com.taldedex.chess.net.message.GamePlayerResult all_result = 3;
         private List<GamePlayerResult> allResult_ =
                 Collections.emptyList();
         /**
          * Copy-on-write: when the current list is shared (the empty default, a list taken from
          * another message, or one already handed to a built message), it is copied into a new
          * ArrayList before the first change.
          */
         private void ensureAllResultIsMutable() {
            if (!((bitField0_ & 0x00000010) == 0x00000010)) {
               allResult_ = new ArrayList<GamePlayerResult>(allResult_);
               bitField0_ |= 0x00000010;
            }
         }

         /**
          * Null until an element builder is requested. Once created it holds the results and
          * allResult_ becomes null, which is why every results accessor branches on this field.
          */
         private RepeatedFieldBuilder<
                 GamePlayerResult, GamePlayerResult.Builder, GamePlayerResultOrBuilder> allResultBuilder_;

         /**
          * In plain-list mode this returns a read-only view of the list held at the time of the
          * call.
          */
         public List<GamePlayerResult> getAllResultList() {
            if (allResultBuilder_ == null) {
               return Collections.unmodifiableList(allResult_);
            } else {
               return allResultBuilder_.getMessageList();
            }
         }

         public int getAllResultCount() {
            if (allResultBuilder_ == null) {
               return allResult_.size();
            } else {
               return allResultBuilder_.getCount();
            }
         }

         public GamePlayerResult getAllResult(int index) {
            if (allResultBuilder_ == null) {
               return allResult_.get(index);
            } else {
               return allResultBuilder_.getMessage(index);
            }
         }

         /**
          * Replaces the element at index; an index outside the list throws. Null is checked here
          * only on the plain-list path.
          */
         public Builder setAllResult(
                 int index, GamePlayerResult value) {
            if (allResultBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureAllResultIsMutable();
               allResult_.set(index, value);
               onChanged();
            } else {
               allResultBuilder_.setMessage(index, value);
            }
            return this;
         }
         /**
          * The given builder is built at call time, so later edits to it do not reach this
          * builder.
          */
         public Builder setAllResult(
                 int index, GamePlayerResult.Builder builderForValue) {
            if (allResultBuilder_ == null) {
               ensureAllResultIsMutable();
               allResult_.set(index, builderForValue.build());
               onChanged();
            } else {
               allResultBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
         }
         /**
          * Appends to the end of the results; null is rejected on the plain-list path.
          */
         public Builder addAllResult(GamePlayerResult value) {
            if (allResultBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureAllResultIsMutable();
               allResult_.add(value);
               onChanged();
            } else {
               allResultBuilder_.addMessage(value);
            }
            return this;
         }
         /**
          * Inserts at index and shifts later elements up by one; an index above the current count
          * throws.
          */
         public Builder addAllResult(
                 int index, GamePlayerResult value) {
            if (allResultBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureAllResultIsMutable();
               allResult_.add(index, value);
               onChanged();
            } else {
               allResultBuilder_.addMessage(index, value);
            }
            return this;
         }
         public Builder addAllResult(
                 GamePlayerResult.Builder builderForValue) {
            if (allResultBuilder_ == null) {
               ensureAllResultIsMutable();
               allResult_.add(builderForValue.build());
               onChanged();
            } else {
               allResultBuilder_.addMessage(builderForValue.build());
            }
            return this;
         }
         public Builder addAllResult(
                 int index, GamePlayerResult.Builder builderForValue) {
            if (allResultBuilder_ == null) {
               ensureAllResultIsMutable();
               allResult_.add(index, builderForValue.build());
               onChanged();
            } else {
               allResultBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
         }
         /**
          * Appends every element of values in iteration order, after making the list private to
          * this builder.
          */
         public Builder addAllAllResult(
                 Iterable<? extends GamePlayerResult> values) {
            if (allResultBuilder_ == null) {
               ensureAllResultIsMutable();
               GeneratedMessage.Builder.addAll(
                       values, allResult_);
               onChanged();
            } else {
               allResultBuilder_.addAllMessages(values);
            }
            return this;
         }
         /**
          * In plain-list mode the shared empty list is restored and the owned bit cleared; in
          * field-builder mode the field builder empties itself.
          */
         public Builder clearAllResult() {
            if (allResultBuilder_ == null) {
               allResult_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000010);
               onChanged();
            } else {
               allResultBuilder_.clear();
            }
            return this;
         }
         /**
          * Removes the element at index and shifts later ones down; the list is made private first
          * so built messages keep their copy.
          */
         public Builder removeAllResult(int index) {
            if (allResultBuilder_ == null) {
               ensureAllResultIsMutable();
               allResult_.remove(index);
               onChanged();
            } else {
               allResultBuilder_.remove(index);
            }
            return this;
         }
         /**
          * Switches this builder to field-builder mode for good, and returns a live builder whose
          * edits appear in the next built message.
          */
         public GamePlayerResult.Builder getAllResultBuilder(
                 int index) {
            return getAllResultFieldBuilder().getBuilder(index);
         }
         /**
          * Returns the stored element in plain-list mode, or the live element builder or message
          * in field-builder mode.
          */
         public GamePlayerResultOrBuilder getAllResultOrBuilder(
                 int index) {
            if (allResultBuilder_ == null) {
               return allResult_.get(index);  } else {
               return allResultBuilder_.getMessageOrBuilder(index);
            }
         }
         public List<? extends GamePlayerResultOrBuilder>
         getAllResultOrBuilderList() {
            if (allResultBuilder_ != null) {
               return allResultBuilder_.getMessageOrBuilderList();
            } else {
               return Collections.unmodifiableList(allResult_);
            }
         }
         /**
          * Appends an empty element and returns its builder; edits made through it show up when
          * this builder is built.
          */
         public GamePlayerResult.Builder addAllResultBuilder() {
            return getAllResultFieldBuilder().addBuilder(
                    GamePlayerResult.getDefaultInstance());
         }
         public GamePlayerResult.Builder addAllResultBuilder(
                 int index) {
            return getAllResultFieldBuilder().addBuilder(
                    index, GamePlayerResult.getDefaultInstance());
         }
         public List<GamePlayerResult.Builder>
         getAllResultBuilderList() {
            return getAllResultFieldBuilder().getBuilderList();
         }
         /**
          * Moves the plain list into a RepeatedFieldBuilder. It passes whether the list is
          * private, so the field builder knows whether to copy before changing it, and the parent
          * link for change notices. allResult_ is then set to null so the results have a single
          * holder.
          */
         private RepeatedFieldBuilder<
                 GamePlayerResult, GamePlayerResult.Builder, GamePlayerResultOrBuilder>
         getAllResultFieldBuilder() {
            if (allResultBuilder_ == null) {
               allResultBuilder_ = new RepeatedFieldBuilder<
                       GamePlayerResult, GamePlayerResult.Builder, GamePlayerResultOrBuilder>(
                       allResult_,
                       ((bitField0_ & 0x00000010) == 0x00000010),
                       getParentForChildren(),
                       isClean());
               allResult_ = null;
            }
            return allResultBuilder_;
         }
      }

      static {
         // The noInit constructor skips field setup, so initFields runs here to give the shared
         // default instance its default values.
         defaultInstance = new GameOverMessage(true);
         defaultInstance.initFields();
      }
   }

   /**
    * Read-only view shared by GamePlayerResult and its Builder.
    */
   public interface GamePlayerResultOrBuilder extends
           MessageOrBuilder {

      // optional int32 user_id = 1;
      boolean hasUserId();

      int getUserId();

      // optional float user_score = 2;
      boolean hasUserScore();

      float getUserScore();

      // optional float base_score = 3;
      boolean hasBaseScore();

      float getBaseScore();

      // optional float score_add = 4;
      boolean hasScoreAdd();

      float getScoreAdd();

      // optional float score_rate = 5;
      boolean hasScoreRate();

      float getScoreRate();

      // optional float total_score = 6;
      boolean hasTotalScore();

      float getTotalScore();

      // optional int32 title = 7;
      boolean hasTitle();

      int getTitle();

      // optional int32 manual_id = 8;
      boolean hasManualId();

      int getManualId();

      // optional int32 keepFail = 9;
      boolean hasKeepFail();

      int getKeepFail();

      // optional bool pushClub = 10;
      boolean hasPushClub();

      boolean getPushClub();
   }

   /**
    * Immutable per-player result entry. It is parsed from field 3 of GameOverMessage or assembled
    * with its Builder, and it tracks presence for its ten optional fields in one mask.
    */
   public static final class GamePlayerResult extends
           GeneratedMessage
           implements GamePlayerResultOrBuilder {
      // Use GamePlayerResult.newBuilder() to construct.
      private GamePlayerResult(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the default instance; the static block at the end of this class sets its
       * fields through initFields.
       */
      private GamePlayerResult(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      private static final GamePlayerResult defaultInstance;

      public static GamePlayerResult getDefaultInstance() {
         return defaultInstance;
      }

      public GamePlayerResult getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Holds fields whose tag matched no case below; writeTo appends them so a forwarded entry
       * keeps them.
       */
      private final UnknownFieldSet unknownFields;

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Same tag loop as GameOverMessage's parsing constructor, but with no repeated fields, so no
       * local ownership bits are needed.
       */
      private GamePlayerResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                  // Tag 8 is field 1 as a varint: user_id. A repeated field keeps the last value
                  // read.
                  case 8: {
                     bitField0_ |= 0x00000001;
                     userId_ = input.readInt32();
                     break;
                  }
                  // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), a fixed four-byte float:
                  // user_score.
                  case 21: {
                     bitField0_ |= 0x00000002;
                     userScore_ = input.readFloat();
                     break;
                  }
                  // Tag 29 (3 << 3 | 5): base_score as a fixed four-byte float.
                  case 29: {
                     bitField0_ |= 0x00000004;
                     baseScore_ = input.readFloat();
                     break;
                  }
                  // Tag 37 (4 << 3 | 5): score_add as a fixed four-byte float.
                  case 37: {
                     bitField0_ |= 0x00000008;
                     scoreAdd_ = input.readFloat();
                     break;
                  }
                  // Tag 45 (5 << 3 | 5): score_rate as a fixed four-byte float.
                  case 45: {
                     bitField0_ |= 0x00000010;
                     scoreRate_ = input.readFloat();
                     break;
                  }
                  // Tag 53 (6 << 3 | 5): total_score as a fixed four-byte float.
                  case 53: {
                     bitField0_ |= 0x00000020;
                     totalScore_ = input.readFloat();
                     break;
                  }
                  // Tag 56 (7 << 3 | 0): title as a varint.
                  case 56: {
                     bitField0_ |= 0x00000040;
                     title_ = input.readInt32();
                     break;
                  }
                  // Tag 64 (8 << 3 | 0): manual_id as a varint.
                  case 64: {
                     bitField0_ |= 0x00000080;
                     manualId_ = input.readInt32();
                     break;
                  }
                  // Tag 72 (9 << 3 | 0): keepFail as a varint.
                  case 72: {
                     bitField0_ |= 0x00000100;
                     keepFail_ = input.readInt32();
                     break;
                  }
                  // Tag 80 (10 << 3 | 0): pushClub, a varint read as a boolean.
                  case 80: {
                     bitField0_ |= 0x00000200;
                     pushClub_ = input.readBool();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial entry travels with the exception so Builder.mergeFrom can keep what was
            // read.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on failure too, so even a partial entry has a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }

      /**
       * Same descriptor the assigner picked at index 1 in the static block of the enclosing class.
       */
      public static final Descriptor getDescriptor() {
         return GameOverProto.internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return GameOverProto.internal_static_com_taldedex_chess_net_message_GamePlayerResult_fieldAccessorTable.ensureFieldAccessorsInitialized(
                 GamePlayerResult.class, Builder.class);
      }

      /**
       * Used on its own and by GameOverMessage's parser for each length-prefixed result element.
       */
      public static Parser<GamePlayerResult> PARSER = new AbstractParser<GamePlayerResult>() {
         public GamePlayerResult parsePartialFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return new GamePlayerResult(input, extensionRegistry);
         }
      };

      @Override
      public Parser<GamePlayerResult> getParserForType() {
         return PARSER;
      }

      /**
       * Has-bits follow field numbers here: field n uses bit 1 << (n - 1), from 0x1 for user_id to
       * 0x200 for pushClub.
       */
      private int bitField0_;
      // optional int32 user_id = 1;
      public static final int USER_ID_FIELD_NUMBER = 1;
      private int userId_;
      /**
       * True only when user_id was present in the input or set on the builder, even if it is 0.
       */
      public boolean hasUserId() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getUserId() {
         return userId_;
      }

      // optional float user_score = 2;
      public static final int USER_SCORE_FIELD_NUMBER = 2;
      private float userScore_;
      public boolean hasUserScore() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public float getUserScore() {
         return userScore_;
      }

      // optional float base_score = 3;
      public static final int BASE_SCORE_FIELD_NUMBER = 3;
      private float baseScore_;
      public boolean hasBaseScore() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public float getBaseScore() {
         return baseScore_;
      }

      // optional float score_add = 4;
      public static final int SCORE_ADD_FIELD_NUMBER = 4;
      private float scoreAdd_;
      public boolean hasScoreAdd() {
         return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public float getScoreAdd() {
         return scoreAdd_;
      }

      // optional float score_rate = 5;
      public static final int SCORE_RATE_FIELD_NUMBER = 5;
      private float scoreRate_;
      public boolean hasScoreRate() {
         return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public float getScoreRate() {
         return scoreRate_;
      }

      // optional float total_score = 6;
      public static final int TOTAL_SCORE_FIELD_NUMBER = 6;
      private float totalScore_;
      public boolean hasTotalScore() {
         return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public float getTotalScore() {
         return totalScore_;
      }

      // optional int32 title = 7;
      public static final int TITLE_FIELD_NUMBER = 7;
      private int title_;
      public boolean hasTitle() {
         return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public int getTitle() {
         return title_;
      }

      // optional int32 manual_id = 8;
      public static final int MANUAL_ID_FIELD_NUMBER = 8;
      private int manualId_;
      public boolean hasManualId() {
         return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getManualId() {
         return manualId_;
      }

      // optional int32 keepFail = 9;
      public static final int KEEPFAIL_FIELD_NUMBER = 9;
      private int keepFail_;
      public boolean hasKeepFail() {
         return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public int getKeepFail() {
         return keepFail_;
      }

      // optional bool pushClub = 10;
      public static final int PUSHCLUB_FIELD_NUMBER = 10;
      private boolean pushClub_;
      /**
       * Bit 0x200 marks pushClub; a false value that was explicitly set still counts as present
       * and is serialized.
       */
      public boolean hasPushClub() {
         return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      public boolean getPushClub() {
         return pushClub_;
      }

      /**
       * Defaults reported by the getters when a has-bit is clear: zero for the numbers and false
       * for pushClub.
       */
      private void initFields() {
         userId_ = 0;
         userScore_ = 0F;
         baseScore_ = 0F;
         scoreAdd_ = 0F;
         scoreRate_ = 0F;
         totalScore_ = 0F;
         title_ = 0;
         manualId_ = 0;
         keepFail_ = 0;
         pushClub_ = false;
      }

      /**
       * As in GameOverMessage, no path stores 0 in this memo, so the check always passes once
       * cached.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         }

         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Writes the set fields in field-number order 1 to 10, then the unknown fields; the size is
       * computed first so it is memoized.
       */
      public void writeTo(CodedOutputStream output)
              throws IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, userId_);
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeFloat(2, userScore_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeFloat(3, baseScore_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeFloat(4, scoreAdd_);
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeFloat(5, scoreRate_);
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeFloat(6, totalScore_);
         }
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt32(7, title_);
         }
         if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, manualId_);
         }
         if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(9, keepFail_);
         }
         if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBool(10, pushClub_);
         }
         getUnknownFields().writeTo(output);
      }

      /**
       * Cached after the first computation; valid because the entry's fields do not change after
       * construction.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, userId_);
         }
         // Each float field costs 1 tag byte + 4 value bytes = 5 bytes, whatever its value; an
         // entry with all five scores set spends 25 bytes on them.
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeFloatSize(2, userScore_);
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeFloatSize(3, baseScore_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeFloatSize(4, scoreAdd_);
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeFloatSize(5, scoreRate_);
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeFloatSize(6, totalScore_);
         }
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeInt32Size(7, title_);
         }
         if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeInt32Size(8, manualId_);
         }
         if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeInt32Size(9, keepFail_);
         }
         // A set pushClub costs 2 bytes: one tag byte and one varint byte for 0 or 1.
         if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBoolSize(10, pushClub_);
         }
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization's replacement object is left to GeneratedMessage.
       */
      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
       * malformed bytes.
       */
      public static GamePlayerResult parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GamePlayerResult parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GamePlayerResult parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GamePlayerResult parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GamePlayerResult parseFrom(java.io.InputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GamePlayerResult parseFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix, then that many bytes, so entries can be read one after
       * another from a stream.
       */
      public static GamePlayerResult parseDelimitedFrom(java.io.InputStream input)
              throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static GamePlayerResult parseDelimitedFrom(
              java.io.InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static GamePlayerResult parseFrom(
              CodedInputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GamePlayerResult parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies only the prototype's set fields and its unknown fields into a fresh builder.
       */
      public static Builder newBuilder(GamePlayerResult prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Creates a builder tied to a parent builder, such as GameOverMessage's
       * RepeatedFieldBuilder, so edits mark the parent changed.
       */
      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Mutable counterpart of GamePlayerResult with the same ten values and has-bits; it holds no
       * nested builders.
       */
      public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements GamePlayerResultOrBuilder {
         public static final Descriptor getDescriptor() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GamePlayerResult_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GamePlayerResult.class, GamePlayerResult.Builder.class);
         }

         private Builder() {
            maybeForceBuilderInitialization();
         }

         private Builder(
                 BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
         /**
          * The body is empty, since this type has no message-typed fields that would need field
          * builders.
          */
         private void maybeForceBuilderInitialization() {
            if (GamePlayerResult.alwaysUseFieldBuilders) {
            }
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets each field to its default and clears all ten has-bits, so the next build reports
          * nothing as set.
          */
         public Builder clear() {
            super.clear();
            userId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            userScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000002);
            baseScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000004);
            scoreAdd_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000008);
            scoreRate_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000010);
            totalScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000020);
            title_ = 0;
            bitField0_ = (bitField0_ & ~0x00000040);
            manualId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000080);
            keepFail_ = 0;
            bitField0_ = (bitField0_ & ~0x00000100);
            pushClub_ = false;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
         }

         /**
          * Copies the current state into a new builder through buildPartial.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public Descriptor getDescriptorForType() {
            return GameOverProto.internal_static_com_taldedex_chess_net_message_GamePlayerResult_descriptor;
         }

         public GamePlayerResult getDefaultInstanceForType() {
            return GamePlayerResult.getDefaultInstance();
         }

         /**
          * isInitialized returns true for this type in every case, so build behaves like
          * buildPartial.
          */
         public GamePlayerResult build() {
            GamePlayerResult result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies every value, set or not, and carries over each has-bit from 0x1 to 0x200 into
          * the new entry.
          */
         public GamePlayerResult buildPartial() {
            GamePlayerResult result = new GamePlayerResult(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.userId_ = userId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            result.userScore_ = userScore_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
               to_bitField0_ |= 0x00000004;
            }
            result.baseScore_ = baseScore_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.scoreAdd_ = scoreAdd_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.scoreRate_ = scoreRate_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
               to_bitField0_ |= 0x00000020;
            }
            result.totalScore_ = totalScore_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000040;
            }
            result.title_ = title_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
               to_bitField0_ |= 0x00000080;
            }
            result.manualId_ = manualId_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
               to_bitField0_ |= 0x00000100;
            }
            result.keepFail_ = keepFail_;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
               to_bitField0_ |= 0x00000200;
            }
            result.pushClub_ = pushClub_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         /**
          * A GamePlayerResult takes the typed path below; any other Message goes through the base
          * class's generic merge.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof GamePlayerResult) {
               return mergeFrom((GamePlayerResult)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Each field set in other overwrites this builder's value; unset fields leave it
          * unchanged, and unknown fields are added.
          */
         public Builder mergeFrom(GamePlayerResult other) {
            if (other == GamePlayerResult.getDefaultInstance()) return this;
            if (other.hasUserId()) {
               setUserId(other.getUserId());
            }
            if (other.hasUserScore()) {
               setUserScore(other.getUserScore());
            }
            if (other.hasBaseScore()) {
               setBaseScore(other.getBaseScore());
            }
            if (other.hasScoreAdd()) {
               setScoreAdd(other.getScoreAdd());
            }
            if (other.hasScoreRate()) {
               setScoreRate(other.getScoreRate());
            }
            if (other.hasTotalScore()) {
               setTotalScore(other.getTotalScore());
            }
            if (other.hasTitle()) {
               setTitle(other.getTitle());
            }
            if (other.hasManualId()) {
               setManualId(other.getManualId());
            }
            if (other.hasKeepFail()) {
               setKeepFail(other.getKeepFail());
            }
            if (other.hasPushClub()) {
               setPushClub(other.getPushClub());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         /**
          * Always true, as no field has to be set before building.
          */
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Parses a separate entry and merges it. On a parse error, whatever was read before the
          * error is still merged in by the finally block before the exception propagates.
          */
         public Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            GamePlayerResult parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GamePlayerResult) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Has-bits 0x1 to 0x200, one per field in field-number order.
          */
         private int bitField0_;

         // optional int32 user_id = 1;
         private int userId_ ;
         public boolean hasUserId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }

         public int getUserId() {
            return userId_;
         }

         /**
          * Sets the has-bit even for 0, so user_id is written on the wire.
          */
         public Builder setUserId(int value) {
            bitField0_ |= 0x00000001;
            userId_ = value;
            onChanged();
            return this;
         }

         public Builder clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            userId_ = 0;
            onChanged();
            return this;
         }

         // optional float user_score = 2;
         private float userScore_ ;
         public boolean hasUserScore() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }

         public float getUserScore() {
            return userScore_;
         }

         /**
          * Any float is stored as given, including NaN and negative values; setting one marks the
          * field present.
          */
         public Builder setUserScore(float value) {
            bitField0_ |= 0x00000002;
            userScore_ = value;
            onChanged();
            return this;
         }

         public Builder clearUserScore() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userScore_ = 0F;
            onChanged();
            return this;
         }

         // optional float base_score = 3;
         private float baseScore_ ;
         public boolean hasBaseScore() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }

         public float getBaseScore() {
            return baseScore_;
         }

         public Builder setBaseScore(float value) {
            bitField0_ |= 0x00000004;
            baseScore_ = value;
            onChanged();
            return this;
         }

         public Builder clearBaseScore() {
            bitField0_ = (bitField0_ & ~0x00000004);
            baseScore_ = 0F;
            onChanged();
            return this;
         }

         // optional float score_add = 4;
         private float scoreAdd_ ;
         public boolean hasScoreAdd() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }

         public float getScoreAdd() {
            return scoreAdd_;
         }

         public Builder setScoreAdd(float value) {
            bitField0_ |= 0x00000008;
            scoreAdd_ = value;
            onChanged();
            return this;
         }

         public Builder clearScoreAdd() {
            bitField0_ = (bitField0_ & ~0x00000008);
            scoreAdd_ = 0F;
            onChanged();
            return this;
         }

         // optional float score_rate = 5;
         private float scoreRate_ ;
         public boolean hasScoreRate() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
         }

         public float getScoreRate() {
            return scoreRate_;
         }

         /**
          * Sets bit 0x10, which in this builder belongs to score_rate and has no link to any list.
          */
         public Builder setScoreRate(float value) {
            bitField0_ |= 0x00000010;
            scoreRate_ = value;
            onChanged();
            return this;
         }

         public Builder clearScoreRate() {
            bitField0_ = (bitField0_ & ~0x00000010);
            scoreRate_ = 0F;
            onChanged();
            return this;
         }

         // optional float total_score = 6;
         private float totalScore_ ;
         public boolean hasTotalScore() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
         }

         public float getTotalScore() {
            return totalScore_;
         }

         public Builder setTotalScore(float value) {
            bitField0_ |= 0x00000020;
            totalScore_ = value;
            onChanged();
            return this;
         }

         public Builder clearTotalScore() {
            bitField0_ = (bitField0_ & ~0x00000020);
            totalScore_ = 0F;
            onChanged();
            return this;
         }

         // optional int32 title = 7;
         private int title_ ;
         public boolean hasTitle() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
         }

         public int getTitle() {
            return title_;
         }

         public Builder setTitle(int value) {
            bitField0_ |= 0x00000040;
            title_ = value;
            onChanged();
            return this;
         }

         public Builder clearTitle() {
            bitField0_ = (bitField0_ & ~0x00000040);
            title_ = 0;
            onChanged();
            return this;
         }

         // optional int32 manual_id = 8;
         private int manualId_ ;
         public boolean hasManualId() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
         }

         public int getManualId() {
            return manualId_;
         }

         public Builder setManualId(int value) {
            bitField0_ |= 0x00000080;
            manualId_ = value;
            onChanged();
            return this;
         }

         public Builder clearManualId() {
            bitField0_ = (bitField0_ & ~0x00000080);
            manualId_ = 0;
            onChanged();
            return this;
         }

         // optional int32 keepFail = 9;
         private int keepFail_ ;
         public boolean hasKeepFail() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
         }

         public int getKeepFail() {
            return keepFail_;
         }

         public Builder setKeepFail(int value) {
            bitField0_ |= 0x00000100;
            keepFail_ = value;
            onChanged();
            return this;
         }

         public Builder clearKeepFail() {
            bitField0_ = (bitField0_ & ~0x00000100);
            keepFail_ = 0;
            onChanged();
            return this;
         }

         // optional bool pushClub = 10;
         private boolean pushClub_ ;
         public boolean hasPushClub() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
         }

         public boolean getPushClub() {
            return pushClub_;
         }

         /**
          * Sets bit 0x200 even for false, so pushClub is written and hasPushClub reports true.
          */
         public Builder setPushClub(boolean value) {
            bitField0_ |= 0x00000200;
            pushClub_ = value;
            onChanged();
            return this;
         }

         /**
          * Clearing restores false and removes the has-bit, so the field is left out of the next
          * built entry.
          */
         public Builder clearPushClub() {
            bitField0_ = (bitField0_ & ~0x00000200);
            pushClub_ = false;
            onChanged();
            return this;
         }
      }

      static {
         // The noInit constructor skips field setup, so initFields runs here to give the shared
         // default entry its zero values.
         defaultInstance = new GamePlayerResult(true);
         defaultInstance.initFields();
      }
   }

}
