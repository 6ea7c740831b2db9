/*
 * Masks what a class_342 text field displays once its text begins with a configured command. The
 * hook replaces the String that method_48579 receives from class_327.method_27523, so only the
 * drawn slice changes while field_2092 keeps the real text. field_2103 maps each drawn character
 * back to its position in the full text, which decides whether it is part of the command or gets
 * masked.
 */
package ru.calrevo.passencryptor.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_342;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ru.calrevo.passencryptor.config.ConfigManager;
import ru.calrevo.passencryptor.config.PassConfig;

@Environment(EnvType.CLIENT)
@Mixin(class_342.class)
public class TextFieldWidgetMixin {

    @Shadow private String field_2092; // text
    @Shadow private int field_2103; // firstCharacterIndex

    @ModifyVariable(
            method = "method_48579",
            at = @At(
                    value = "INVOKE_ASSIGN",
                    target = "Lnet/minecraft/class_327;method_27523(Ljava/lang/String;I)Ljava/lang/String;"
            ),
            ordinal = 0
    )
    private String modifyVisibleText(String visibleText) {
        PassConfig config = ConfigManager.getConfig();
        if (!config.enabled) return visibleText;

        // 1. Проверяем, начинается ли текущий ввод с одной из команд из списка
        String matchedCommand = null;
        // Entries are trimmed and must either equal the whole text or be followed by a space. For
        // "/login abc", the entry "/l" fails both tests and "/login" matches. The first match in
        // list order wins.
        for (String cmd : config.commands) {
            // Убираем пробелы по краям для проверки, но сам формат command может их содержать
            String trimmed = cmd.trim();
            if (field_2092.equals(trimmed) || field_2092.startsWith(trimmed + " ")) {
                matchedCommand = trimmed;
                break;
            }
        }

        if (matchedCommand != null) {
            int cmdLen = matchedCommand.length();
            // The visible slice starts at the first visible character of the full text.
            int visibleStart = field_2103;

            StringBuilder result = new StringBuilder();
            for (int i = 0; i < visibleText.length(); i++) {
                int actualIndex = visibleStart + i;
                char c = visibleText.charAt(i);
                
                // With text "/login abc", field_2103 at 0 and mask "*", the output is "/login
                // ***". If the field is scrolled so field_2103 is 8, the visible "bc" becomes
                // "**".
                if (actualIndex < cmdLen) {
                    result.append(c);
                } else if (c == ' ') {
                    result.append(' ');
                } else {
                    String mask = config.maskSymbol;
                    // An empty mask would drop characters from view and a null one would print as
                    // "null", so both fall back to an asterisk.
                    if (mask == null || mask.isEmpty()) mask = "*";
                    result.append(mask); 
                }
            }
            return result.toString();
        }
        return visibleText;
    }
}
