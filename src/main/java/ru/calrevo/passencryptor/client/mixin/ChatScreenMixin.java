/*
 * Mixin into class_408 that shadows two of its fields and injects a callback at the return of
 * method_25426. The callback reads neither field and changes nothing on the screen.
 */
package ru.calrevo.passencryptor.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_342;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_408.class)
public class ChatScreenMixin {

    @Shadow protected class_342 field_2382; // chatField
    @Shadow private String field_18973; // originalChatText

    @Inject(method = "method_25426", at = @At("RETURN")) // init()
    private void onInit(CallbackInfo ci) {
    }
}
