// Stand-in: Mojang authlib.
package com.mojang.authlib.properties;

public record Property(String name, String value) {
}
