// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public record TagKey<T>(String location, Set<T> values) {
    public TagKey(String location) {
        this(location, new HashSet<>());
    }
}
