// Stand-in: Mojang authlib.
package com.mojang.authlib;

import com.mojang.authlib.properties.Property;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Properties are a plain map with one property per name, while authlib keeps them in a multimap.
 */
public record GameProfile(UUID id, String name, Map<String, Property> getProperties) {
    public GameProfile(UUID id, String name) {
        this(id, name, new HashMap<>());
    }
}
