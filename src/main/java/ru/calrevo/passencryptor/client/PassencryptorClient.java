/*
 * Loads the mod's stored settings through ConfigManager once, when the client entrypoint is
 * initialized.
 */
package ru.calrevo.passencryptor.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.calrevo.passencryptor.config.ConfigManager;

@Environment(EnvType.CLIENT)
public class PassencryptorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ConfigManager.load();
	}
}
