// Stand-in for QuickSDK's OrderInfo.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, extrasParams;
    private int count;
    private double amount;

    public String getCpOrderID() { return cpOrderID; }
    public void setCpOrderID(String value) { cpOrderID = value; }
    public void setGoodsName(String value) { goodsName = value; }
    public void setGoodsID(String value) { goodsID = value; }
    public void setExtrasParams(String value) { extrasParams = value; }
    public void setCount(int value) { count = value; }
    public void setAmount(double value) { amount = value; }
}
