// Stand-in for QuickSDK's GameRoleInfo: keeps what its setters set.
package com.quicksdk.entity;

public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, vipLevel, gameBalance, gameUserLevel, partyName, roleCreateTime, partyId, gameRoleGender, gameRolePower, partyRoleId, partyRoleName, professionId, profession, friendlist;

    public void setServerID(String value) { serverID = value; }
    public String getServerID() { return serverID; }
    public void setServerName(String value) { serverName = value; }
    public void setGameRoleName(String value) { gameRoleName = value; }
    public void setGameRoleID(String value) { gameRoleID = value; }
    public String getGameRoleID() { return gameRoleID; }
    public void setVipLevel(String value) { vipLevel = value; }
    public void setGameBalance(String value) { gameBalance = value; }
    public void setGameUserLevel(String value) { gameUserLevel = value; }
    public void setPartyName(String value) { partyName = value; }
    public void setRoleCreateTime(String value) { roleCreateTime = value; }
    public String getRoleCreateTime() { return roleCreateTime; }
    public void setPartyId(String value) { partyId = value; }
    public void setGameRoleGender(String value) { gameRoleGender = value; }
    public void setGameRolePower(String value) { gameRolePower = value; }
    public void setPartyRoleId(String value) { partyRoleId = value; }
    public void setPartyRoleName(String value) { partyRoleName = value; }
    public void setProfessionId(String value) { professionId = value; }
    public void setProfession(String value) { profession = value; }
    public void setFriendlist(String value) { friendlist = value; }
    public String getFriendlist() { return friendlist; }
}
