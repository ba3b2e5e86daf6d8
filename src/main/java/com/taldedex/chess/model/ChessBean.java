/*
 * Holds a purchasable bean package. Name, price and amount are kept as strings and only read here;
 * isSelected is a public selection flag.
 */
package com.taldedex.chess.model;

/**
 * 可购买的棋豆（金币）套餐
 */
public class ChessBean {
    private String name;
    private String price;
    private String amount;
    public boolean isSelected;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }
}
