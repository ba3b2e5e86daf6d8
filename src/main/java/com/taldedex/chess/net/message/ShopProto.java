/*
 * Defines a cart message with one required shop category, a repeated list of int32 ids, an
 * optional discount kind, an optional coupon number and an optional price, along with the two
 * enums these fields use, in the protocol buffers wire format. Callers fill a Builder, whose
 * presence bits record which fields were set, and build() or buildPartial() copies those values
 * into an immutable message. PARSER runs the private parsing constructor, which reads tags into
 * the same fields. writeTo and getSerializedSize walk the fields in number order. A static block
 * builds the file descriptor, which the enums and the reflection accessor table then look up by
 * position.
 */
package com.taldedex.chess.net.message;

public final class ShopProto {
  /**
   * The private constructor blocks instances, so only the static members are used.
   */
  private ShopProto() {}
  /**
   * The body is empty, so the registry passed in is returned to the caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.ShopType}
   */
  public enum ShopType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>ITEM = 1;</code>
     */
    ITEM(0, 1),
    /**
     * <code>COURSE_SINGLE = 2;</code>
     */
    COURSE_SINGLE(1, 2),
    /**
     * <code>COURSE_PACKET = 3;</code>
     */
    COURSE_PACKET(2, 3),
    /**
     * <code>REPLAY = 4;</code>
     */
    REPLAY(3, 4),
    /**
     * <code>COACH_COURSE = 5;</code>
     */
    COACH_COURSE(4, 5),
    /**
     * <code>COACH_COURSE_BALE = 6;</code>
     */
    COACH_COURSE_BALE(5, 6),
    ;

    /**
     * <code>ITEM = 1;</code>
     */
    public static final int ITEM_VALUE = 1;
    /**
     * <code>COURSE_SINGLE = 2;</code>
     */
    public static final int COURSE_SINGLE_VALUE = 2;
    /**
     * <code>COURSE_PACKET = 3;</code>
     */
    public static final int COURSE_PACKET_VALUE = 3;
    /**
     * <code>REPLAY = 4;</code>
     */
    public static final int REPLAY_VALUE = 4;
    /**
     * <code>COACH_COURSE = 5;</code>
     */
    public static final int COACH_COURSE_VALUE = 5;
    /**
     * <code>COACH_COURSE_BALE = 6;</code>
     */
    public static final int COACH_COURSE_BALE_VALUE = 6;


    /**
     * Returns the wire number given as the second constructor argument, not the position; for
     * example ITEM gives 1 while its index is 0.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to its constant and returns null for anything outside 1 to 6, including
     * 0; the parser relies on that null to keep unknown numbers as unknown fields.
     */
    public static ShopType valueOf(int value) {
      switch (value) {
        case 1: return ITEM;
        case 2: return COURSE_SINGLE;
        case 3: return COURSE_PACKET;
        case 4: return REPLAY;
        case 5: return COACH_COURSE;
        case 6: return COACH_COURSE_BALE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ShopType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the protobuf library; it defers to valueOf(int), so it also yields
     * null for numbers that are not listed.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ShopType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ShopType>() {
            public ShopType findValueByNumber(int number) {
              return ShopType.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // index is the position in the descriptor's value list, so the order of the constants must
      // match the order of values in the descriptor data.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // ShopType is read as enum 0 of the file descriptor and DiscountType as enum 1, so that
      // order in the descriptor data must not change.
      return com.taldedex.chess.net.message.ShopProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached because values() returns a new array on each call; it is indexed by descriptor index,
     * which equals the ordinal here.
     */
    private static final ShopType[] VALUES = values();

    public static ShopType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Compares by identity, so a value descriptor from another enum is rejected even when its
      // index would fit in VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the descriptor's value list, counted from 0.
     */
    private final int index;
    /**
     * Number written on the wire and returned by getNumber.
     */
    private final int value;

    private ShopType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.ShopType)
  }

  /**
   * Protobuf enum {@code com.taldedex.chess.net.message.DiscountType}
   */
  public enum DiscountType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0, 0),
    /**
     * <code>COUPON_ITEM = 1;</code>
     */
    COUPON_ITEM(1, 1),
    /**
     * <code>COUPON_CODE = 2;</code>
     */
    COUPON_CODE(2, 2),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>COUPON_ITEM = 1;</code>
     */
    public static final int COUPON_ITEM_VALUE = 1;
    /**
     * <code>COUPON_CODE = 2;</code>
     */
    public static final int COUPON_CODE_VALUE = 2;


    /**
     * Here index and number coincide for every constant, for example NONE is index 0 and number 0.
     */
    public final int getNumber() { return value; }

    /**
     * Numbers 0 to 2 map to constants; any other value, such as 3, returns null and the parser
     * then stores it as an unknown field 3.
     */
    public static DiscountType valueOf(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return COUPON_ITEM;
        case 2: return COUPON_CODE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DiscountType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<DiscountType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DiscountType>() {
            public DiscountType findValueByNumber(int number) {
              return DiscountType.valueOf(number);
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
      // Position 1 among the file's enums; see the matching lookup in ShopType.
      return com.taldedex.chess.net.message.ShopProto.getDescriptor().getEnumTypes().get(1);
    }

    private static final DiscountType[] VALUES = values();

    public static DiscountType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Safe indexing depends on the type check above, which guarantees the index is within 0 to
      // 2.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private DiscountType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.taldedex.chess.net.message.DiscountType)
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads can
   * accept either one.
   */
  public interface ShopCartMessageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
     */
    boolean hasShopType();
    /**
     * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
     */
    com.taldedex.chess.net.message.ShopProto.ShopType getShopType();

    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    java.util.List<java.lang.Integer> getGoodsIdsList();
    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    int getGoodsIdsCount();
    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    int getGoodsIds(int index);

    /**
     * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
     */
    boolean hasCouponType();
    /**
     * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
     */
    com.taldedex.chess.net.message.ShopProto.DiscountType getCouponType();

    /**
     * <code>optional int32 couponId = 4;</code>
     */
    boolean hasCouponId();
    /**
     * <code>optional int32 couponId = 4;</code>
     */
    int getCouponId();

    /**
     * <code>optional int32 realPrice = 5;</code>
     */
    boolean hasRealPrice();
    /**
     * <code>optional int32 realPrice = 5;</code>
     */
    int getRealPrice();
  }

  /**
   * Protobuf type {@code com.taldedex.chess.net.message.ShopCartMessage}
   */
  public static final class ShopCartMessage extends
      com.google.protobuf.GeneratedMessage
      implements ShopCartMessageOrBuilder {
    // Use ShopCartMessage.newBuilder() to construct.
    private ShopCartMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The field values are not copied here; buildPartial assigns them after this constructor
      // returns.
      super(builder);
      // The builder's unknown fields move into the message, so unrecognized data is kept across a
      // build.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, whose fields the static block then sets through
     * initFields.
     */
    private ShopCartMessage(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final ShopCartMessage defaultInstance;
    public static ShopCartMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ShopCartMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds the tags this class does not handle, plus enum numbers with no matching constant, so
     * writeTo can emit them again.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0, meaning end of input, or until parseUnknownField returns false; each
     * tag is the field number shifted left by 3 and ORed with the wire type.
     */
    private ShopCartMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that any field missing from the input keeps its default value.
      initFields();
      // Local flag for this parse only: bit 0x2 means goodsIds_ now points at a fresh ArrayList
      // rather than the shared empty list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of default within the switch has no effect; any unrecognized tag is
            // stored in unknownFields.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. An unknown number such as 9 goes to the unknown
            // fields, hasShopType stays false, and the message then fails isInitialized.
            case 8: {
              int rawValue = input.readEnum();
              ShopType value = ShopType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                shopType_ = value;
              }
              break;
            }
            // Tag 16 is one unpacked field-2 element; the first element replaces the shared empty
            // list with a private ArrayList.
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                goodsIds_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              goodsIds_.add(input.readInt32());
              break;
            }
            // Tag 18 is the packed form of field 2: a length followed by varints. The pushed limit
            // confines reading to those bytes, and popLimit restores the outer limit.
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // A zero-length packed block allocates nothing and leaves the list empty.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                goodsIds_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                goodsIds_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 24 is field 3; as with field 1, an unlisted number is kept as an unknown varint
            // field instead of being set.
            case 24: {
              int rawValue = input.readEnum();
              DiscountType value = DiscountType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                couponType_ = value;
              }
              break;
            }
            // Tag 32 is field 4, read with no range check; if the field repeats in the input, the
            // last value wins.
            case 32: {
              bitField0_ |= 0x00000004;
              couponId_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5, handled the same way as field 4.
            case 40: {
              bitField0_ |= 0x00000008;
              realPrice_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller can recover the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type, again with the partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure, so even an unfinished message has a
        // frozen list and built unknown fields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          goodsIds_ = java.util.Collections.unmodifiableList(goodsIds_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.taldedex.chess.net.message.ShopProto.internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to this class and its Builder the first time they are
      // needed.
      return com.taldedex.chess.net.message.ShopProto.internal_static_com_taldedex_chess_net_message_ShopCartMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.taldedex.chess.net.message.ShopProto.ShopCartMessage.class, com.taldedex.chess.net.message.ShopProto.ShopCartMessage.Builder.class);
    }

    /**
     * Each parse creates a new message through the parsing constructor. parsePartialFrom does not
     * check the required shopType, but the library's parseFrom does and throws when it is missing.
     */
    public static com.google.protobuf.Parser<ShopCartMessage> PARSER =
        new com.google.protobuf.AbstractParser<ShopCartMessage>() {
      public ShopCartMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ShopCartMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ShopCartMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the built message: 0x1 shopType, 0x2 couponType, 0x4 couponId, 0x8
     * realPrice. The repeated field has no bit.
     */
    private int bitField0_;
    public static final int SHOPTYPE_FIELD_NUMBER = 1;
    private com.taldedex.chess.net.message.ShopProto.ShopType shopType_;
    /**
     * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
     */
    public boolean hasShopType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
     */
    public com.taldedex.chess.net.message.ShopProto.ShopType getShopType() {
      // Returns ITEM when the field is unset, so call hasShopType to tell an explicit ITEM from an
      // absent value.
      return shopType_;
    }

    public static final int GOODSIDS_FIELD_NUMBER = 2;
    private java.util.List<java.lang.Integer> goodsIds_;
    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    public java.util.List<java.lang.Integer>
        getGoodsIdsList() {
      // In this file the field is only ever set to an empty list or to a list wrapped as
      // unmodifiable.
      return goodsIds_;
    }
    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    public int getGoodsIdsCount() {
      return goodsIds_.size();
    }
    /**
     * <code>repeated int32 goodsIds = 2;</code>
     */
    public int getGoodsIds(int index) {
      // Unboxes the element; an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
      return goodsIds_.get(index);
    }

    public static final int COUPONTYPE_FIELD_NUMBER = 3;
    private com.taldedex.chess.net.message.ShopProto.DiscountType couponType_;
    /**
     * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
     */
    public boolean hasCouponType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
     */
    public com.taldedex.chess.net.message.ShopProto.DiscountType getCouponType() {
      // Returns NONE when the field is unset; hasCouponType tells the two cases apart.
      return couponType_;
    }

    public static final int COUPONID_FIELD_NUMBER = 4;
    private int couponId_;
    /**
     * <code>optional int32 couponId = 4;</code>
     */
    public boolean hasCouponId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 couponId = 4;</code>
     */
    public int getCouponId() {
      // Returns 0 when the field is unset, the same as an explicit 0; check hasCouponId.
      return couponId_;
    }

    public static final int REALPRICE_FIELD_NUMBER = 5;
    private int realPrice_;
    /**
     * <code>optional int32 realPrice = 5;</code>
     *
     * <pre>
     *实付款
     * </pre>
     */
    public boolean hasRealPrice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 realPrice = 5;</code>
     *
     * <pre>
     *实付款
     * </pre>
     */
    public int getRealPrice() {
      return realPrice_;
    }

    /**
     * ShopType has no number 0, so its default is the first constant, ITEM; the Builder's field
     * initializers and clear() use the same defaults.
     */
    private void initFields() {
      shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
      goodsIds_ = java.util.Collections.emptyList();
      couponType_ = com.taldedex.chess.net.message.ShopProto.DiscountType.NONE;
      couponId_ = 0;
      realPrice_ = 0;
    }
    /**
     * -1 means not computed yet, 0 means false, 1 means true; caching is valid because the fields
     * do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // shopType is the only required field, so its presence bit alone decides the result.
      if (!hasShopType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called only to fill memoizedSerializedSize before anything is written; the returned value
      // is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, shopType_.getNumber());
      }
      // Every id is written with its own tag 16, the unpacked form, even though the parser also
      // accepts the packed tag 18.
      for (int i = 0; i < goodsIds_.size(); i++) {
        output.writeInt32(2, goodsIds_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(3, couponType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, couponId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, realPrice_);
      }
      // Unknown fields go last, so unlisted enum numbers read earlier are written out again.
      getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until the first call computes the size.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, shopType_.getNumber());
      }
      {
        // Sums the varint sizes of the ids; for example, ids 5 and 300 take 1 and 2 bytes, so
        // dataSize is 3.
        int dataSize = 0;
        for (int i = 0; i < goodsIds_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(goodsIds_.get(i));
        }
        size += dataSize;
        // Adds one byte per element for tag 16, which fits in a single byte, so the example above
        // totals 3 + 2 = 5 bytes.
        size += 1 * getGoodsIdsList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, couponType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, couponId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, realPrice_);
      }
      // Includes the unknown fields, which writeTo also emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to the parent, so Java serialization writes whatever replacement object the
      // parent supplies.
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads go through PARSER and throw if the input lacks shopType.
     */
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream.
     */
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.taldedex.chess.net.message.ShopProto.ShopCartMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and copies in only the fields the prototype has set.
     */
    public static Builder newBuilder(com.taldedex.chess.net.message.ShopProto.ShopCartMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // A builder with a parent reports each change to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.taldedex.chess.net.message.ShopCartMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.taldedex.chess.net.message.ShopProto.ShopCartMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.taldedex.chess.net.message.ShopProto.internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.taldedex.chess.net.message.ShopProto.internal_static_com_taldedex_chess_net_message_ShopCartMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.taldedex.chess.net.message.ShopProto.ShopCartMessage.class, com.taldedex.chess.net.message.ShopProto.ShopCartMessage.Builder.class);
      }

      // Construct using com.taldedex.chess.net.message.ShopProto.ShopCartMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bits differ from the message bits: 0x1 shopType, 0x2 goodsIds holds a private
       * mutable copy, 0x4 couponType, 0x8 couponId, 0x10 realPrice.
       */
      public Builder clear() {
        super.clear();
        shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
        bitField0_ = (bitField0_ & ~0x00000001);
        // Together with clearing bit 0x2, this makes the next add allocate a new list instead of
        // writing to the shared empty one.
        goodsIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        couponType_ = com.taldedex.chess.net.message.ShopProto.DiscountType.NONE;
        bitField0_ = (bitField0_ & ~0x00000004);
        couponId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        realPrice_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, which freezes this builder's list; the clone and this builder
        // then share it until either one mutates and takes a copy.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.taldedex.chess.net.message.ShopProto.internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor;
      }

      public com.taldedex.chess.net.message.ShopProto.ShopCartMessage getDefaultInstanceForType() {
        return com.taldedex.chess.net.message.ShopProto.ShopCartMessage.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when shopType was never set.
       */
      public com.taldedex.chess.net.message.ShopProto.ShopCartMessage build() {
        com.taldedex.chess.net.message.ShopProto.ShopCartMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.taldedex.chess.net.message.ShopProto.ShopCartMessage buildPartial() {
        com.taldedex.chess.net.message.ShopProto.ShopCartMessage result = new com.taldedex.chess.net.message.ShopProto.ShopCartMessage(this);
        // Builder bits are renumbered into message bits; for example, builder bits 0x15 (shopType,
        // couponType, realPrice) become 0x1 | 0x2 | 0x8 = 0x0B.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether set or not; unset fields hold their defaults, and only the
        // bits record presence.
        result.shopType_ = shopType_;
        // Hands over the list as unmodifiable and drops the mutable bit, so later edits to this
        // builder copy the list rather than change the built message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          goodsIds_ = java.util.Collections.unmodifiableList(goodsIds_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.goodsIds_ = goodsIds_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.couponType_ = couponType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.couponId_ = couponId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.realPrice_ = realPrice_;
        result.bitField0_ = to_bitField0_;
        // Lets the library know the builder has produced a message.
        onBuilt();
        return result;
      }

      /**
       * Messages of any other type are merged by the parent class, field by field through
       * reflection.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.taldedex.chess.net.message.ShopProto.ShopCartMessage) {
          return mergeFrom((com.taldedex.chess.net.message.ShopProto.ShopCartMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.taldedex.chess.net.message.ShopProto.ShopCartMessage other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == com.taldedex.chess.net.message.ShopProto.ShopCartMessage.getDefaultInstance()) return this;
        // Only fields that other has set overwrite this builder's values; unset fields in other
        // leave them unchanged.
        if (other.hasShopType()) {
          setShopType(other.getShopType());
        }
        // Ids are appended rather than replaced: an empty builder list [] merged with [1,2] shares
        // other's list, while [3] merged with [1,2] gives a private [3,1,2].
        if (!other.goodsIds_.isEmpty()) {
          if (goodsIds_.isEmpty()) {
            goodsIds_ = other.goodsIds_;
            // Clearing the mutable bit marks the shared list as not owned, so the next edit copies
            // it first.
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureGoodsIdsIsMutable();
            goodsIds_.addAll(other.goodsIds_);
          }
          onChanged();
        }
        if (other.hasCouponType()) {
          setCouponType(other.getCouponType());
        }
        if (other.hasCouponId()) {
          setCouponId(other.getCouponId());
        }
        if (other.hasRealPrice()) {
          setRealPrice(other.getRealPrice());
        }
        // Unknown fields from other are merged into this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Nothing is cached here, because the builder's fields can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasShopType()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses from the stream and merges the result into this builder. When parsing fails, the
       * fields read so far are still merged in the finally block before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.taldedex.chess.net.message.ShopProto.ShopCartMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.taldedex.chess.net.message.ShopProto.ShopCartMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits of the builder, laid out as described at clear().
       */
      private int bitField0_;

      private com.taldedex.chess.net.message.ShopProto.ShopType shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
      /**
       * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
       */
      public boolean hasShopType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
       */
      public com.taldedex.chess.net.message.ShopProto.ShopType getShopType() {
        return shopType_;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
       */
      public Builder setShopType(com.taldedex.chess.net.message.ShopProto.ShopType value) {
        // Null is rejected; call clearShopType to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        shopType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.taldedex.chess.net.message.ShopType shopType = 1;</code>
       */
      public Builder clearShopType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        shopType_ = com.taldedex.chess.net.message.ShopProto.ShopType.ITEM;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; bit 0x2 set means this builder owns a private
       * ArrayList.
       */
      private java.util.List<java.lang.Integer> goodsIds_ = java.util.Collections.emptyList();
      private void ensureGoodsIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          // Copies the current contents before the first change, so a list shared with a built
          // message or with another message is never modified.
          goodsIds_ = new java.util.ArrayList<java.lang.Integer>(goodsIds_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public java.util.List<java.lang.Integer>
          getGoodsIdsList() {
        // A read-only view of the current list object; once ensureGoodsIdsIsMutable swaps in a
        // copy, views taken earlier no longer follow edits.
        return java.util.Collections.unmodifiableList(goodsIds_);
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public int getGoodsIdsCount() {
        return goodsIds_.size();
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public int getGoodsIds(int index) {
        return goodsIds_.get(index);
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public Builder setGoodsIds(
          int index, int value) {
        ensureGoodsIdsIsMutable();
        // An index outside the current size throws IndexOutOfBoundsException from the list.
        goodsIds_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public Builder addGoodsIds(int value) {
        ensureGoodsIdsIsMutable();
        goodsIds_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public Builder addAllGoodsIds(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureGoodsIdsIsMutable();
        // The parent class's addAll adds each element from values to the private list.
        super.addAll(values, goodsIds_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 goodsIds = 2;</code>
       */
      public Builder clearGoodsIds() {
        goodsIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private com.taldedex.chess.net.message.ShopProto.DiscountType couponType_ = com.taldedex.chess.net.message.ShopProto.DiscountType.NONE;
      /**
       * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
       */
      public boolean hasCouponType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
       */
      public com.taldedex.chess.net.message.ShopProto.DiscountType getCouponType() {
        return couponType_;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
       */
      public Builder setCouponType(com.taldedex.chess.net.message.ShopProto.DiscountType value) {
        // Null is rejected; call clearCouponType to return to NONE and unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        couponType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.taldedex.chess.net.message.DiscountType couponType = 3;</code>
       */
      public Builder clearCouponType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        couponType_ = com.taldedex.chess.net.message.ShopProto.DiscountType.NONE;
        onChanged();
        return this;
      }

      private int couponId_ ;
      /**
       * <code>optional int32 couponId = 4;</code>
       */
      public boolean hasCouponId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 couponId = 4;</code>
       */
      public int getCouponId() {
        return couponId_;
      }
      /**
       * <code>optional int32 couponId = 4;</code>
       */
      public Builder setCouponId(int value) {
        // Any int is accepted, negatives included; no range check is made.
        bitField0_ |= 0x00000008;
        couponId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 couponId = 4;</code>
       */
      public Builder clearCouponId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        couponId_ = 0;
        onChanged();
        return this;
      }

      private int realPrice_ ;
      /**
       * <code>optional int32 realPrice = 5;</code>
       *
       * <pre>
       *实付款
       * </pre>
       */
      public boolean hasRealPrice() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 realPrice = 5;</code>
       *
       * <pre>
       *实付款
       * </pre>
       */
      public int getRealPrice() {
        return realPrice_;
      }
      /**
       * <code>optional int32 realPrice = 5;</code>
       *
       * <pre>
       *实付款
       * </pre>
       */
      public Builder setRealPrice(int value) {
        // Sets bit 0x10, which buildPartial turns into message bit 0x8.
        bitField0_ |= 0x00000010;
        realPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 realPrice = 5;</code>
       *
       * <pre>
       *实付款
       * </pre>
       */
      public Builder clearRealPrice() {
        // Returns the field to 0 and clears its presence bit, so writeTo will skip it.
        bitField0_ = (bitField0_ & ~0x00000010);
        realPrice_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.taldedex.chess.net.message.ShopCartMessage)
    }

    static {
      // Built once, when the class loads, with every field at its default and no presence bits
      // set.
      defaultInstance = new ShopCartMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.taldedex.chess.net.message.ShopCartMessage)
  }

  /**
   * Both static fields are null until the assigner in the static block below runs.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_taldedex_chess_net_message_ShopCartMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The string pieces are joined and passed to internalBuildGeneratedFileFrom, which builds the
    // file descriptor from them; the enum and message positions used above depend on this data.
    java.lang.String[] descriptorData = {
            "\n\016pay/shop.proto\022\036com.taldedex.chess.net" +
            ".message\"\306\001\n\017ShopCartMessage\022:\n\010shopType" +
            "\030\001 \002(\0162(.com.taldedex.chess.net.message." +
            "ShopType\022\020\n\010goodsIds\030\002 \003(\005\022@\n\ncouponType" +
            "\030\003 \001(\0162,.com.taldedex.chess.net.message." +
            "DiscountType\022\020\n\010couponId\030\004 \001(\005\022\021\n\trealPr" +
            "ice\030\005 \001(\005*o\n\010ShopType\022\010\n\004ITEM\020\001\022\021\n\rCOURS" +
            "E_SINGLE\020\002\022\021\n\rCOURSE_PACKET\020\003\022\n\n\006REPLAY\020" +
            "\004\022\020\n\014COACH_COURSE\020\005\022\025\n\021COACH_COURSE_BALE" +
            "\020\006*:\n\014DiscountType\022\010\n\004NONE\020\000\022\017\n\013COUPON_I",
            "TEM\020\001\022\017\n\013COUPON_CODE\020\002B-\n\036com.taldedex.c" +
            "hess.net.messageB\tShopProtoH\001"
    };
    // Callback run once the file descriptor is built; it fills in the static descriptor fields
    // that the rest of this class reads.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            // ShopCartMessage is message type 0 in the file descriptor.
            internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_com_taldedex_chess_net_message_ShopCartMessage_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_com_taldedex_chess_net_message_ShopCartMessage_descriptor,
                new java.lang.String[] { "ShopType", "GoodsIds", "CouponType", "CouponId", "RealPrice", });
            // Returning null means no extension registry is supplied.
            return null;
          }
        };
    // The empty array means the descriptor is built with no imported files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
