/*
 * Mixin accessor that exposes the field_22739 entry list of class_350 as an untyped list, which
 * SettingsRegistry walks to reach option rows.
 */
package org.mibetec.bettersettings.Mixin;

import java.util.List;

import net.minecraft.class_350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_350.class)
public interface EntryListWidgetAccessor {
    @Accessor("field_22739")
    List<?> getChildren();
}
