// Stand-in for the game's CommandOutput (net/minecraft/server/command/CommandOutput): what a command's feedback is sent to.
package net.minecraft;

public interface class_2165 {
    void method_43496(class_2561 message);
}
