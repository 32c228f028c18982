// Stand-in for the mod loader's client launcher: applies the mod's mixins with the Mixin library, runs its main entrypoints, then starts the stand-in game.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClient {
    private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.", "com.google.", "net.fabricmc."};
    private static final List<String> entrypoints = new ArrayList<>();
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        ClassLoader parent = KnotClient.class.getClassLoader();
        if (transformer == null) {
            MixinBootstrap.init();
            try (InputStream in = parent.getResourceAsStream("fabric.mod.json")) {
                JsonObject mod = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                // Only the one fabric.mod.json on the class path is read here, whereas the mod
                // loader finds and reads one for every mod.
                for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
                for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) entrypoints.add(main.getAsString());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinServiceKnot.transformerFactory.createTransformer();
        }
        // The game directory comes from the first argument, or the working directory when none is
        // given, whereas the mod loader's launcher reads it from the --gameDir option.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "").toAbsolutePath();
        FabricLoader.INSTANCE.setGameDir(gameDir);
        ClassLoader loader = new KnotClassLoader(parent);
        Thread.currentThread().setContextClassLoader(loader);
        for (String main : entrypoints) {
            ((ModInitializer) loader.loadClass(main).getConstructor().newInstance()).onInitialize();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) new String[] {gameDir.toString()});
    }

    static class KnotClassLoader extends ClassLoader {
        KnotClassLoader(ClassLoader parent) {
            super(parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            for (String prefix : PARENT_PACKAGES) {
                if (name.startsWith(prefix)) return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                byte[] bytes = null;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in != null) bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                if (bytes == null) throw new ClassNotFoundException(name);
                return defineClass(name, bytes, 0, bytes.length);
            }
        }
    }
}
