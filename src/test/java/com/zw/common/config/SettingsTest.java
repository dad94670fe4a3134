/*
 * Binds two configuration classes from kebab-case properties in a minimal Spring context, and
 * checks that the given values arrive while unset fields keep their defaults.
 */
package com.zw.common.config;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SettingsTest {

    @Test
    void settingsAreBoundWithDefaultsKept() {
        // Only the configuration-properties auto-configuration is loaded, so the test needs no
        // full application.
        new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class))
                .withUserConfiguration(SystemConfig.class, VedioConfig.class)
                .withPropertyValues("system.config.alarm-size=511", "system.config.show-log-details-enable=true",
                        "system.config.instruct-url=http://localhost/instruct",
                        "system.vedio.check-server-host=localhost", "system.vedio.check-port=7971")
                .run(context -> {
                    SystemConfig system = context.getBean(SystemConfig.class);
                    // Relaxed binding maps alarm-size onto alarmSize.
                    assertEquals(511, system.getAlarmSize());
                    assertTrue(system.isShowLogDetailsEnable());
                    assertEquals("http://localhost/instruct", system.getInstructUrl());
                    // These are not set above, so 20479 and 255 are the class's own defaults.
                    assertEquals(20479, system.getMaxAlarmSize());
                    assertEquals(255, system.getMinAlarmSize());
                    // The unset boolean stays false.
                    assertFalse(system.isStorage809Cache());
                    VedioConfig vedio = context.getBean(VedioConfig.class);
                    assertEquals("localhost", vedio.getCheckServerHost());
                    // The port is given as text and binds to a number.
                    assertEquals(7971, vedio.getCheckPort());
                    // Unset, and expected to stay null.
                    assertNull(vedio.getCheckResourceHost());
                });
    }
}
