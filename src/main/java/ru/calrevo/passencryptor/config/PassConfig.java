/*
 * Public mutable settings, read by the text-field mixin on each call and overwritten by the config
 * screen's save consumers.
 */
package ru.calrevo.passencryptor.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PassConfig {
    public boolean enabled = true;
    public String maskSymbol = "*";
    public List<String> commands = new ArrayList<>(Arrays.asList(
            "/l", "/log", "/login", "/reg", "/register"
    ));
}
