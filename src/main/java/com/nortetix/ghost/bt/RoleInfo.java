/*
 * Holds one game role's server, identity, VIP and level figures, balance, party membership,
 * profession, friend list and a create-role flag, exposing each field through a getter and nothing
 * else.
 */
package com.nortetix.ghost.bt;

/**
 * With no constructor or setters here, a plain new instance reports zero, false or null for every
 * property.
 */
public class RoleInfo {
    private int serverId;
    private String serverName;
    private String userRoleName;
    private long userRoleId;
    private int vipLevel;
    private long userRoleBalance;
    private int userRoleLevel;
    private String partyName;
    private long roleCreateTime;
    private int partyId;
    private String gameRoleGender;
    /**
     * Power is stored as text, unlike the numeric level and balance fields, so callers that need a
     * number must parse it themselves.
     */
    private String gameRolePower;
    private int partyRoleId;
    private String partyRoleName;
    private String professionId;
    private String profession;
    /**
     * The friend list is a single String rather than a collection, and getFriendlist returns it
     * unchanged.
     */
    private String friendlist;
    private boolean createRole;

    public int getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getUserRoleName() { return userRoleName; }
    public long getUserRoleId() { return userRoleId; }
    public int getVipLevel() { return vipLevel; }
    public long getUserRoleBalance() { return userRoleBalance; }
    public int getUserRoleLevel() { return userRoleLevel; }
    public String getPartyName() { return partyName; }
    public long getRoleCreateTime() { return roleCreateTime; }
    public int getPartyId() { return partyId; }
    public String getGameRoleGender() { return gameRoleGender; }
    public String getGameRolePower() { return gameRolePower; }
    public int getPartyRoleId() { return partyRoleId; }
    public String getPartyRoleName() { return partyRoleName; }
    public String getProfessionId() { return professionId; }
    public String getProfession() { return profession; }
    public String getFriendlist() { return friendlist; }
    public boolean getCreateRole() { return createRole; }
}
