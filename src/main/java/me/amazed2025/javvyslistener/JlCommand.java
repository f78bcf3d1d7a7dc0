/*
 * Handles the jl command: with no arguments it prints the usage line, reload rereads the config,
 * and help lists both subcommands, each behind its own permission.
 */
package me.amazed2025.javvyslistener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JlCommand implements CommandExecutor {

    public JavvysListener plugin;

    public JlCommand(JavvysListener javvysListener){
        plugin = javvysListener;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(args.length == 0){
            sender.sendMessage("/jl help");
            return true;
        }

        if(args.length == 1){
            if(args[0].equalsIgnoreCase("reload")){
                if(sender.hasPermission("jl.reload")) {
                    plugin.getConfig();
                    // Reloading before saving keeps edits made to the file rather than overwriting
                    // them with the in-memory copy.
                    plugin.reloadConfig();
                    plugin.saveConfig();
                    sender.sendMessage("Config reloaded");
                    return true;
                }
            }
        }

        if(args[0].equalsIgnoreCase("help")){
            if(sender.hasPermission("jl.help")){
               sender.sendMessage("/jl help");
               sender.sendMessage("/jl reload - reloads config");
                return true;
            }
        }

        // Reached whenever no branch returned, including an unknown subcommand; returning false
        // makes Bukkit show the command's usage.
        sender.sendMessage("You don't have permission");
        return false;
    }
}
