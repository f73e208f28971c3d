// Stand-in for Fabric Loader's mixin start-up: a Java agent that sets up the real Mixin library
// with the configs fabric.mod.json names and applies them to the game stand-in's classes.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (JsonElement config : StandInLoader.modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        // The stand-in plays both sides, as the game does in single player, so client mixins apply too.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft get mixins here, unlike Fabric Loader, which
                // also applies them to mod classes; null keeps the bytes unchanged.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // The JVM drops a transformer's exceptions and would load the class without its
                    // mixins, so a failed mixin stops the run here instead.
                    t.printStackTrace();
                    System.exit(1);
                    return null;
                }
            }
        });
    }
}
