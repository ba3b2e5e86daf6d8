/*
 * Holds one cart payment read from a shop message: the goods ids, coupon type and id, shop type
 * and final price.
 */
package com.taldedex.chess.model;

import com.taldedex.chess.net.message.ShopProto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * item支付
 * @ClassName: ShopCartInfo
 */
public class ShopCartInfo implements Serializable{
	private ArrayList<Integer> goodsId;
	private ShopProto.DiscountType couponType;
	private int couponId;
	private ShopProto.ShopType shopType;
	private int realPrice;
	
	
	/**
	 * Copies the goods ids into a new list. A null message leaves every field at its default, so
	 * getGoodsId then returns null, the price is 0 and both enum fields are null.
	 */
	public static ShopCartInfo getInstance(ShopProto.ShopCartMessage itemPay) {
		ShopCartInfo info = new ShopCartInfo();
		if (itemPay!=null) {
			info.goodsId = new ArrayList<Integer>();
			info.goodsId.addAll(itemPay.getGoodsIdsList());
			info.couponType = itemPay.getCouponType();
			info.couponId = itemPay.getCouponId();
			info.shopType = itemPay.getShopType();
			info.realPrice = itemPay.getRealPrice();
		}
		return info;
	}
	public int getRealPrice() {
		return realPrice;
	}
	
	
	
	public ShopProto.DiscountType getCouponType() {
		return couponType;
	}
	
	public int getCouponId() {
		return couponId;
	}
	
	public ArrayList<Integer> getGoodsId() {
		return goodsId;
	}
	
	public ShopProto.ShopType getShopType() {
		return shopType;
	}
	
	
}
