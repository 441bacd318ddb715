/*
 * A read-only pay request: order number, goods, count, amount, extra parameters and the paying
 * role. It has no setters and no constructor, so it is filled only by reflection, and any key left
 * out stays 0 or null.
 */
package com.nortetix.ghost.bt;

public class PayJson {
    private int serverId;
    private String userServer;
    private String userRoleName;
    private String userRoleId;
    private int userLevel;
    /**
     * In the pay test, the order number CP-9 shows up again as cpOrderID in the failure log.
     */
    private String cpOrderNo;
    private String quantifier;
    private int count;
    /**
     * This is text, such as "6.00" in the pay test, while OrderInfo.setAmount takes a double.
     */
    private String amount;
    private String goodsId;
    private String extrasParams;

    public int getServerId() { return serverId; }
    public String getUserServer() { return userServer; }
    public String getUserRoleName() { return userRoleName; }
    public String getUserRoleId() { return userRoleId; }
    public int getUserLevel() { return userLevel; }
    public String getCpOrderNo() { return cpOrderNo; }
    public String getQuantifier() { return quantifier; }
    public int getCount() { return count; }
    public String getAmount() { return amount; }
    public String getGoodsId() { return goodsId; }
    public String getExtrasParams() { return extrasParams; }
}
