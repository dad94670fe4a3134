/*
 * Looks up JttProtocolTypeEnum constants by their device type string, optionally with a version,
 * and answers version and capability questions about a type. Each lookup streams over every
 * constant with forEach. It keeps its result in an AtomicReference, which acts as a mutable holder
 * the lambda is allowed to write to. The scan never stops early, so a later matching constant
 * overwrites an earlier one and the last match in declaration order wins.
 */
package com.zw.common.utils;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class JttProtocolTypeEnumUtil {

    public static final int JTT_VERSION_2011 = 2011;
    public static final int JTT_VERSION_2013 = 2013;
    public static final int JTT_VERSION_2019 = 2019;

    public static JttProtocolTypeEnum[] getProtocolTypes() {
        return JttProtocolTypeEnum.values();
    }

    public static JttProtocolTypeEnum getEnumByDeviceType(String deviceType, Integer version) {
        // Stays empty when no constant matches both type and version, so the method then returns
        // null.
        AtomicReference<JttProtocolTypeEnum> protocolType = new AtomicReference<>();
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    if (Objects.equals(deviceType, type.getType())
                            && version == type.getVersion()) {
                        protocolType.set(type);
                    }
                });
        return protocolType.get();
    }

    public static JttProtocolTypeEnum getEnumByDeviceType(String deviceType) {
        AtomicReference<JttProtocolTypeEnum> protocolType = new AtomicReference<>();
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    if (Objects.equals(deviceType, type.getType())) {
                        protocolType.set(type);
                    }
                });
        return protocolType.get();
    }

    public static int getDeviceVersionByDeviceType(String deviceType) {
        // Starts at 0, which is the value returned for an unknown device type.
        AtomicReference<Integer> version = new AtomicReference<>(0);
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    if (Objects.equals(deviceType, type.getType())) {
                        version.set(type.getVersion());
                    }
                });
        return version.get();
    }

    public static boolean isCheckVersion2019ByType(String deviceType) {
        AtomicReference<Integer> version = new AtomicReference<>(0);
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    if (Objects.equals(deviceType, type.getType())) {
                        version.set(type.getVersion());
                    }
                });
        // An unknown type leaves version at 0, which gives false.
        return Objects.equals(version.get(), JTT_VERSION_2019);
    }

    public static boolean isCheckVersion2019ByType(JttProtocolTypeEnum protocolTypeEnum) {
        // protocolTypeEnum must not be null; its version is compared by value with
        // JTT_VERSION_2019 through Objects.equals.
        return Objects.equals(protocolTypeEnum.getVersion(), JTT_VERSION_2019);
    }

    public static boolean isJT808ProtocolType(String deviceType) {
        // Becomes true if any constant has this type; the version plays no part.
        AtomicReference<Boolean> matched = new AtomicReference<>(false);
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    if (Objects.equals(deviceType, type.getType())) {
                        matched.set(true);
                    }
                });
        return matched.get();
    }


    public static boolean isCheckVersion2013SafetyByType(String deviceType) {
        AtomicReference<Boolean> matched = new AtomicReference<>(false);
        Arrays.stream(JttProtocolTypeEnumUtil.getProtocolTypes())
                .forEach(type -> {
                    // Only the safety flag and the type are checked, not the version of the
                    // matching constant.
                    if (type.isSafety() && Objects.equals(deviceType, type.getType())) {
                        matched.set(true);
                    }
                });
        return matched.get();
    }

}
