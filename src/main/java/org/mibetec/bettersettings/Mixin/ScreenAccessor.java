/*
 * Mixin accessor that exposes the field_33816 list of class_4068 elements held by every class_437
 * screen.
 */
package org.mibetec.bettersettings.Mixin;

import java.util.List;

import net.minecraft.class_4068;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("field_33816")
    List<class_4068> getDrawables();
}
