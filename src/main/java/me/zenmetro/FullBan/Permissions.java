package me.zenmetro.FullBan;

import org.bukkit.permissions.Permission;

public class Permissions {
    public Permission FullBanmain = new Permission("FullBan.ban");
}
