// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        f_60439_ = properties;
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean replaceable;
        public boolean randomTicks;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Only clears collision here, while the game's builder also marks the block as not
         * occluding.
         */
        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        public Properties m_60977_() {
            randomTicks = true;
            return this;
        }

        public Properties m_222994_() {
            return this;
        }

        public Properties m_280170_() {
            replaceable = true;
            return this;
        }
    }
}
