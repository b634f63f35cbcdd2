// Stand-in for Forge 47.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    final String name;
    boolean registered;

    Capability(String name) {
        this.name = name;
    }

    public boolean isRegistered() {
        return registered;
    }
}
